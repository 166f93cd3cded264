package com.lorvirio.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Battery optimisation: whether this app is exempt, and the settings screens that change it.
 */
public class PowerMgr {

    public static boolean isOptimizationIgnored(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * The list of apps whose optimisation the user can change.
     */
    public static Intent getPowerManageIntent(Context context) {
        return new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Asks the user to exempt this app, unless it already is.
     */
    public static void askIgnoreOptimization(Context context) {
        if (isOptimizationIgnored(context))
            return;
        context.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName())));
    }
}
