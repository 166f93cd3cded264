package com.lorvirio.models;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Sets and cancels AlarmManager alarms for a broadcast PendingIntent of the given intent. The time
 * passed in is the trigger time for the alarm type (wall clock for RTC types, uptime for ELAPSED
 * types).
 */
public class AlarmManagerModel {

    private static AlarmManager manager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Android 12 and later refuse a PendingIntent without a mutability flag, so FLAG_IMMUTABLE is
     * added when neither flag was given.
     */
    private static PendingIntent pending(Context context, Intent intent, int requestCode, int flags) {
        if (Build.VERSION.SDK_INT >= 31 && (flags & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE)) == 0)
            flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static void setExact(Context context, Intent intent, int requestCode, int flags, int type, long time) {
        manager(context).setExact(type, time, pending(context, intent, requestCode, flags));
    }

    public static void setClock(Context context, Intent intent, int requestCode, int flags, int type, long time) {
        PendingIntent pi = pending(context, intent, requestCode, flags);
        manager(context).setAlarmClock(new AlarmManager.AlarmClockInfo(time, pi), pi);
    }

    public static void setWindow(Context context, Intent intent, int requestCode, int flags, int type, long time) {
        manager(context).setWindow(type, time, AlarmManager.INTERVAL_FIFTEEN_MINUTES, pending(context, intent, requestCode, flags));
    }

    public static void setRepeating(Context context, Intent intent, int requestCode, int flags, int type, long time, long interval) {
        manager(context).setRepeating(type, time, interval, pending(context, intent, requestCode, flags));
    }

    public static void setInexactRepeating(Context context, Intent intent, int requestCode, int flags, int type, long time, long interval) {
        manager(context).setInexactRepeating(type, time, interval, pending(context, intent, requestCode, flags));
    }

    public static void cancelAllarm(Context context, Intent intent, int flags, int requestCode) {
        PendingIntent pi = pending(context, intent, requestCode, flags);
        manager(context).cancel(pi);
        pi.cancel();
    }

    /**
     * Asks for the existing PendingIntent only (FLAG_NO_CREATE); request code 0, as the caller
     * passes none.
     */
    public static boolean isAlarmSet(Context context, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, 0, intent, flags | PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null;
    }
}
