// Stand-in for the B4A runtime's preference library: the app's default SharedPreferences.
package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class preferenceactivity {
    public static class PreferenceManager {
        private static SharedPreferences prefs() {
            return BA.applicationContext.getSharedPreferences(BA.applicationContext.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE);
        }

        /** The stored value, or "" when key was never set. */
        public String GetString(String key) { return prefs().getString(key, ""); }

        public void SetString(String key, String value) { prefs().edit().putString(key, value).commit(); }
    }
}
