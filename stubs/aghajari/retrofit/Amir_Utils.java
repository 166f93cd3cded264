// Stand-in for the aghajari Retrofit library's utilities: network availability checks.
package aghajari.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import anywheresoftware.b4a.BA;

public class Amir_Utils {
    /** True when the platform reports a connected network. */
    public static boolean IsNetworkAvailable(BA ba) {
        ConnectivityManager cm = (ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the platform has validated that the active network reaches the internet. */
    public boolean CheckNetwork() {
        ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network n = cm.getActiveNetwork();
        NetworkCapabilities caps = n == null ? null : cm.getNetworkCapabilities(n);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
