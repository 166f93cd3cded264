// Stand-in for the B4A runtime's PackageManager wrapper: launch intents of installed apps.
package anywheresoftware.b4a.phone;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
    /** The launch intent of packageName; not initialized when that app is not installed. */
    public IntentWrapper GetApplicationIntent(String packageName) {
        Intent in = BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName);
        IntentWrapper w = new IntentWrapper();
        w.setObject(in);
        return w;
    }
}
