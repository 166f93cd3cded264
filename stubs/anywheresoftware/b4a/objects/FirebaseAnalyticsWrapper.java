// Stand-in for Firebase Analytics: there is no analytics backend here, so it only logs that analytics is on.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class FirebaseAnalyticsWrapper {
    public void Initialize() { BA.LogInfo("Analytics stand-in: events are not sent anywhere."); }
}
