// Stand-in for the B4A runtime's Application keyword: facts about the installed app.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4AApplication {
    private static PackageInfo info() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getPackageName() { return BA.applicationContext.getPackageName(); }

    public static String getVersionName() { return info().versionName; }

    public static int getVersionCode() { return info().versionCode; }

    public static String getLabelName() {
        return String.valueOf(BA.applicationContext.getPackageManager().getApplicationLabel(BA.applicationContext.getApplicationInfo()));
    }

    /** The app's launcher icon as a bitmap. */
    public static CanvasWrapper.BitmapWrapper getIcon() {
        Drawable d = BA.applicationContext.getPackageManager().getApplicationIcon(BA.applicationContext.getApplicationInfo());
        Bitmap b = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(b);
        return w;
    }
}
