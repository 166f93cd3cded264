// Stand-in for the B4A runtime's Msgbox: keeps the app's open dialogs so an activity pause can close them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<WeakReference<Dialog>> dialogs = new ArrayList<WeakReference<Dialog>>();

    /** Registers a shown dialog so that dismiss closes it. */
    public static void trackDialog(Dialog d) { dialogs.add(new WeakReference<Dialog>(d)); }

    /** Closes every tracked dialog (progress dialogs only when includeProgressDialogs). */
    public static void dismiss(boolean includeProgressDialogs) {
        isDismissing = true;
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i).get();
            if (d != null && !includeProgressDialogs && d instanceof android.app.ProgressDialog) continue;
            if (d != null && d.isShowing()) d.dismiss();
            dialogs.remove(i);
        }
    }
}
