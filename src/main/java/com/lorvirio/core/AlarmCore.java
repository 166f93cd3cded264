/*
 * Wraps the scheduling calls of AlarmManagerModel for the B4A runtime. Each public method takes
 * the Intent held by an initialized AlarmModel and converts the delay, and any interval, from the
 * given TimeUnit to milliseconds. It then passes these, with the request code, PendingIntent flags
 * and alarm type, to AlarmManagerModel using the application context. The static fields re-expose
 * TimeUnit, PendingIntent flag and AlarmManager type constants for those arguments.
 */
package com.lorvirio.core;

import android.app.AlarmManager;
import android.app.PendingIntent;

import anywheresoftware.b4a.BA;

import com.lorvirio.models.AlarmManagerModel;

import java.util.Date;
import java.util.concurrent.TimeUnit;

@BA.Version(2f)
@BA.ShortName("PersianAlarmManager")
public class AlarmCore {


    public static TimeUnit TimeUnit_MILLISECONDS = TimeUnit.MILLISECONDS;
    public static TimeUnit TimeUnit_SECONDS = TimeUnit.SECONDS;
    public static TimeUnit TimeUnit_MINUTES  = TimeUnit.MINUTES;
    public static TimeUnit TimeUnit_HOURS = TimeUnit.HOURS;
    public static TimeUnit TimeUnit_DAYS = TimeUnit.DAYS;

    public static int FLAG_CANCEL_CURRENT = PendingIntent.FLAG_CANCEL_CURRENT;
    public static int FLAG_IMMUTABLE = PendingIntent.FLAG_IMMUTABLE;
    public static int FLAG_NO_CREATE = PendingIntent.FLAG_NO_CREATE;
    public static int FLAG_ONE_SHOT = PendingIntent.FLAG_ONE_SHOT;
    public static int FLAG_UPDATE_CURRENT = PendingIntent.FLAG_UPDATE_CURRENT;

    public static int AlarmManager_RTC_WAKEUP = AlarmManager.RTC_WAKEUP;
    public static int AlarmManager_RTC = AlarmManager.RTC;
    public static int AlarmManager_ELAPSED_REALTIME = AlarmManager.ELAPSED_REALTIME;
    public static int AlarmManager_ELAPSED_REALTIME_WAKEUP = AlarmManager.ELAPSED_REALTIME_WAKEUP;


    /**
     * The delay goes through resolvedelay, so MINUTES with delay 5 reaches AlarmManagerModel as
     * 300000 ms.
     */
    public void setExact(AlarmModel AlarmModel, int Requestcode, int PendingIntent, int Type, TimeUnit timeUnit, long delay){
        AlarmManagerModel.setExact(BA.applicationContext, AlarmModel.getBaseIntent(), Requestcode, PendingIntent, Type, resolvedelay(timeUnit,delay));
    }


    public void setClock(AlarmModel AlarmModel, int Requestcode, int PendingIntent, int Type, TimeUnit timeUnit, long delay){
        AlarmManagerModel.setClock(BA.applicationContext, AlarmModel.getBaseIntent(), Requestcode, PendingIntent, Type, resolvedelay(timeUnit,delay));
    }

    public void setWindow(AlarmModel AlarmModel, int Requestcode, int PendingIntent, int Type, TimeUnit timeUnit, long delay){
        AlarmManagerModel.setWindow(BA.applicationContext, AlarmModel.getBaseIntent(), Requestcode, PendingIntent, Type, resolvedelay(timeUnit,delay));
    }

    /**
     * The delay and the interval share one TimeUnit, so HOURS with delay 1 and interval 24 passes
     * 3600000 and 86400000.
     */
    public void setRepeating(AlarmModel AlarmModel, int Requestcode, int PendingIntent, int Type, TimeUnit timeUnit,long delay,long interval_miss){
        AlarmManagerModel.setRepeating(BA.applicationContext,AlarmModel.getBaseIntent(), Requestcode, PendingIntent, Type, resolvedelay(timeUnit,delay),getTimeMilis(timeUnit,interval_miss));
    }

    public void setInexactRepeating(AlarmModel AlarmModel, int Requestcode, int PendingIntent, int Type, TimeUnit timeUnit,long delay,long interval_miss){
        AlarmManagerModel.setInexactRepeating(BA.applicationContext,AlarmModel.getBaseIntent(), Requestcode, PendingIntent, Type, resolvedelay(timeUnit,delay),getTimeMilis(timeUnit,interval_miss));
    }

    /**
     * The argument order here is flags and then request code, the reverse of the set methods.
     */
    public void cancelAlarm(AlarmModel AlarmModel, int PendingIntent, int Requestcode){
        AlarmManagerModel.cancelAllarm(BA.applicationContext, AlarmModel.getBaseIntent(),PendingIntent,Requestcode);
    }

    public boolean isAlarmON(AlarmModel AlarmModel, int PendingIntent){
        return AlarmManagerModel.isAlarmSet(BA.applicationContext,AlarmModel.getBaseIntent(),PendingIntent);
    }


    /**
     * TimeUnit.toMillis saturates at Long.MAX_VALUE or Long.MIN_VALUE on overflow instead of
     * wrapping.
     */
    private long getTimeMilis(TimeUnit timeUnit,long  value){
        return timeUnit.toMillis(value);
    }

    private long resolvedelay(TimeUnit timeUnit,long value){
        return getTimeMilis(timeUnit,value);
    }

    /**
     * Whole seconds since the epoch, reduced modulo Integer.MAX_VALUE so the cast fits an int. For
     * example, 4294967300000 ms gives 4294967300 s, and modulo 2147483647 that is 6. Two calls
     * within the same second return the same value.
     */
    public int GenerateUniqId() {
        return (int)((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
    }






}
