package com.lorvirio;

/** A module as B4A generates it: PersianAlarmModel targets its nested receiver "<module>_BR". */
public class alarmtest {
    public static class alarmtest_BR extends android.content.BroadcastReceiver {
        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) { }
    }
}
