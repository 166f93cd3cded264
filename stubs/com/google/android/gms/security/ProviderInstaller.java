// Stand-in for Google Play services' ProviderInstaller: the platform's own security provider is kept, so the install always succeeds.
package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class ProviderInstaller {
    public interface ProviderInstallListener {
        void onProviderInstalled();
        void onProviderInstallFailed(int errorCode, Intent recoveryIntent);
    }

    /** Reports success to the listener from the main thread, after the caller has returned. */
    public static void installIfNeededAsync(Context context, final ProviderInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { listener.onProviderInstalled(); }
        });
    }
}
