// Stand-in for the B4A runtime's Phone library: device facts, the content chooser and browser intents.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class Phone {
    public static int getSdkVersion() { return Build.VERSION.SDK_INT; }

    public static String getModel() { return Build.MODEL; }

    public static String getManufacturer() { return Build.MANUFACTURER; }

    /** Lets the user pick content (ACTION_GET_CONTENT) and raises eventName_result(success, dir, fileName) with dir "ContentDir". */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) { this.eventName = eventName.toLowerCase(BA.cul); }

        public void Show(final BA ba, String mimeType, String title) {
            Intent in = new Intent(Intent.ACTION_GET_CONTENT);
            in.setType(mimeType);
            in.addCategory(Intent.CATEGORY_OPENABLE);
            final ContentChooser sender = this;
            ba.startActivityForResult(new BA.OnActivityResultListener() {
                public void ResultArrived(int resultCode, Intent data) {
                    boolean ok = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
                    ba.raiseEventFromDifferentThread(sender, null, 0, eventName + "_result", false,
                            new Object[] {ok, ok ? anywheresoftware.b4a.objects.streams.File.getDirContent() : "", ok ? data.getData().toString() : ""});
                }
            }, Intent.createChooser(in, title));
        }
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) { return new Intent(Intent.ACTION_VIEW, Uri.parse(url)); }
    }
}
