/*
 * Switching the reminder on first sends the battery-optimisation request intent and sets no alarm.
 * Once the shadow PowerManager reports the app as exempt, pausing and resuming the top activity
 * lets settingall finish switching on. The test computes the expected next 18:00 and checks the
 * alarm's type, time, daily interval and request code. It then fires the alarm's PendingIntent so
 * alarmservice posts the notification, and sends the notification's content intent to reach main.
 * Back in settings, a second tap switches the reminder off.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** The reminder row asks to ignore battery optimisation, then on return switches on: hasAlarm is saved and a daily inexact alarm is set at the next 18:00 under request code 1; when it fires alarmservice shows the reminder, whose tap opens main; switching off cancels the alarm. */
@RunWith(RobolectricTestRunner.class)
public class DailyReminderTest {
    @Test
    public void onFireTapOff() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        SettingsUpdateTest.openSettings(h);
        AlarmManager am = (AlarmManager) h.app.getSystemService(Context.ALARM_SERVICE);
        ((View) h.viewWithText("یادآور").getParent()).performClick();
        h.run(200);
        // The request leaves as an intent captured in h.outside, and no alarm exists yet.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, h.outside.get(h.outside.size() - 1).getAction());
        assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
        shadowOf((PowerManager) h.app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(h.app.getPackageName(), true);
        // The resume makes the screen check again; without it the exemption is not noticed.
        h.stack.get(h.stack.size() - 1).pause().resume();
        h.run(200);
        assertEquals("true", h.setting("hasAlarm"));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).peekNextScheduledAlarm();
        Calendar next = Calendar.getInstance();
        // At 19:30 the next 18:00 is tomorrow, and at 09:00 it is today; any time from 18:00 on
        // moves to the next day.
        if (next.get(Calendar.HOUR_OF_DAY) >= 18) next.add(Calendar.DAY_OF_YEAR, 1);
        next.set(Calendar.HOUR_OF_DAY, 18);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // Both times are compared in whole seconds, dropping the trigger's milliseconds.
        assertEquals(next.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);
        // 86,400,000 ms is 24 hours, so the alarm repeats daily.
        assertEquals(86400000L, alarm.getIntervalMs());
        assertEquals(1, shadowOf(alarm.operation).getRequestCode());

        // Sending the operation delivers what the alarm delivers when it fires.
        alarm.operation.send();
        NotificationManager nm = (NotificationManager) h.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(h.until(() -> !shadowOf(nm).getAllNotifications().isEmpty()));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("یادآور", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("وقت انجام روتین روزانه است", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        n.contentIntent.send();
        assertTrue(h.untilTop(main.class));

        // Finishing main reveals settingall underneath.
        h.top().finish();
        assertTrue(h.untilTop(settingall.class));
        ((View) h.viewWithText("یادآور").getParent()).performClick();
        // The second tap turns the reminder off at once, with no battery request.
        assertEquals("false", h.setting("hasAlarm"));
        assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
        h.stop();
    }
}
