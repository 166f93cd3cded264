// Stand-in for the B4A runtime's RuntimePermissions: checks dangerous permissions and asks the running activity for them.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Raises activity_permissionresult(permission, granted) on ba: at once when granted, else after the activity's request. */
    public void CheckAndRequest(BA ba, String permission) {
        BA a = ba.activityBA();
        if (Check(permission) || a == null || a.activity == null) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[] {permission, Check(permission)});
            return;
        }
        a.activity.requestPermissions(new String[] {permission}, 1);
    }
}
