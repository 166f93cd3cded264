/*
 * Exercises the com.lorvirio library on Robolectric in the way a B4A module calls it. Each test
 * gets a fresh BA for the alarmtest module. Alarms are set, checked and cancelled through
 * AlarmCore and AlarmModel, and the test reads them back from the shadow alarm manager. Jobs go
 * through JobManager into the platform JobScheduler, and jobtest stands in as the job service
 * whose subs receive the start and stop calls. PowerModel and TimeUtils are checked against the
 * shadow PowerManager and java.util.Calendar.
 */
package com.lorvirio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.provider.Settings;

import anywheresoftware.b4a.BA;
import com.lorvirio.core.*;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** The com.lorvirio library called the way a B4A module calls it. */
@RunWith(RobolectricTestRunner.class)
public class LorvirioTest {
    Application app;
    BA ba;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Built before each test, so no state carries over between tests.
        ba = new BA(app, null, null, "com.lorvirio", "com.lorvirio.alarmtest");
    }

    @Test
    public void alarmsAreSetSeenAndCancelled() {
        // Allows exact alarms in the shadow manager before setExact and setClock are called.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        AlarmModel model = new AlarmModel();
        model.initialize(ba, alarmtest.class);
        model.putStringExtra("kind", "daily");
        // The model's intent targets the nested receiver alarmtest_BR rather than the module class
        // itself.
        assertEquals(alarmtest.alarmtest_BR.class.getName(), model.getBaseIntent().getComponent().getClassName());
        AlarmCore core = new AlarmCore();
        // The same flags are used to set, check and cancel each alarm.
        int flags = AlarmCore.FLAG_UPDATE_CURRENT;
        long at = System.currentTimeMillis() + 60000;

        core.setExact(model, 0, flags, AlarmCore.AlarmManager_RTC_WAKEUP, AlarmCore.TimeUnit_MILLISECONDS, at);
        assertEquals(at, alarms.peekNextScheduledAlarm().triggerAtTime);
        assertTrue(core.isAlarmON(model, flags));
        core.cancelAlarm(model, flags, 0);
        assertFalse(core.isAlarmON(model, flags));
        // Cancelling removes the alarm from the manager, so each later alarm is the only one
        // scheduled and peekNextScheduledAlarm reads it.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        core.setClock(model, 0, flags, AlarmCore.AlarmManager_RTC_WAKEUP, AlarmCore.TimeUnit_SECONDS, at / 1000);
        // A time given in seconds loses its milliseconds; for example at = 90123 ms gives 90 s,
        // which schedules at 90000 ms.
        assertEquals(at / 1000 * 1000, alarms.peekNextScheduledAlarm().getAlarmClockInfo().getTriggerTime());
        core.cancelAlarm(model, flags, 0);
        core.setWindow(model, 0, flags, AlarmCore.AlarmManager_RTC, AlarmCore.TimeUnit_MILLISECONDS, at);
        assertEquals(at, alarms.peekNextScheduledAlarm().triggerAtTime);
        core.cancelAlarm(model, flags, 0);
        // The start of 5 minutes becomes 300000 ms and the interval of 60 minutes becomes 3600000
        // ms. The ELAPSED_REALTIME trigger is taken as given, not added to the current time.
        core.setRepeating(model, 0, flags, AlarmCore.AlarmManager_ELAPSED_REALTIME, AlarmCore.TimeUnit_MINUTES, 5, 60);
        ShadowAlarmManager.ScheduledAlarm repeating = alarms.peekNextScheduledAlarm();
        assertEquals(300000, repeating.triggerAtTime);
        assertEquals(3600000, repeating.interval);
        core.cancelAlarm(model, flags, 0);
        core.setInexactRepeating(model, 0, flags, AlarmCore.AlarmManager_RTC, AlarmCore.TimeUnit_HOURS, 1, 24);
        // An interval of 24 hours is 24 * 3600000 = 86400000 ms.
        assertEquals(86400000L, alarms.peekNextScheduledAlarm().interval);
        assertTrue(core.isAlarmON(model, flags));
        // The id is compared with the current time in seconds, allowing a difference of 1.
        assertEquals(System.currentTimeMillis() / 1000, core.GenerateUniqId(), 1);
    }

    @Test
    public void jobsAreScheduledCancelledAndFinished() throws Exception {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        JobManager jobs = new JobManager();
        // Job 7 carries unmetered network, charging, a 1000 ms latency and two extras, which are
        // read back from the pending JobInfo.
        PersianJobInfo info = new PersianJobInfo().initialize(ba, 7, jobtest.class)
                .SetRequiredNetworkType(PersianJobInfo.Network_Type_UNMETERED).SetRequiresCharging(true)
                .SetMinimumLatency(1000).putData("who", "b4a").putData("count", 3);
        assertEquals(JobManager.Result_SUCCESS, jobs.scheduleJob(ba, info));
        // Job 8 exists only to show that cancelJob removes that single job.
        jobs.scheduleJob(ba, new PersianJobInfo().initialize(ba, 8, jobtest.class).SetMinimumLatency(1000));
        android.app.job.JobInfo pending = scheduler.getPendingJob(7);
        assertEquals("com.lorvirio.jobtest", pending.getService().getClassName());
        assertTrue(pending.isRequireCharging());
        assertEquals(3, pending.getExtras().getInt("count"));
        jobs.cancelJob(ba, 8);
        assertNull(scheduler.getPendingJob(8));
        jobs.cancelAllJob(ba);
        assertTrue(scheduler.getAllPendingJobs().isEmpty());

        // create() runs jobtest.onCreate, which builds processBA and loads its subs, so the start
        // and stop calls below reach _service_onstartjob and _service_onstopjob.
        ServiceController<jobtest> controller = Robolectric.buildService(jobtest.class).create();
        jobtest service = controller.get();
        // _service_onstartjob stores the "who" extra, so started becomes "b4a".
        assertTrue(service.onStartJob(params(7, pending.getExtras())));
        assertEquals("b4a", jobtest.started);
        assertTrue(service.onStartJob(params(8, pending.getExtras())));
        // Id 9 was never started, so finishing it must leave the service unfinished.
        jobs.finishJob(ba, 9, false);
        // Runs the pending main-looper work before the shadow's state is read.
        ShadowLooper.idleMainLooper();
        assertFalse(shadowOf(service).getIsJobFinished());
        jobs.finishJob(ba, 7, true);
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(service).getIsJobFinished());
        // The true passed to finishJob comes back as a reschedule request.
        assertTrue(shadowOf(service).getIsRescheduleNeeded());
        // onStopJob returns what _service_onstopjob returns, which is true only for job id 7.
        assertTrue(service.onStopJob(params(7, pending.getExtras())));
        assertFalse(service.onStopJob(params(9, pending.getExtras())));
    }

    private static JobParameters params(int id, PersistableBundle extras) {
        // Carries only a job id and extras; every other argument is null, 0 or false.
        return new JobParameters(null, null, id, extras, null, null, 0, false, false, false, null, null, null);
    }

    @Test
    public void batteryOptimizerAndTimeUtils() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Built on a started activity, so the request intent from askIgnoreOptimization can be
        // read back from that activity.
        BA activityBA = new BA(activity, null, ba, "com.lorvirio", "com.lorvirio.alarmtest");
        PowerModel power = new PowerModel();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, power.PowerManageIntent().getAction());
        // The shadow PowerManager reports the package as not ignored until it is told otherwise.
        assertFalse(power.isOptimizationIgnored(activityBA));
        power.askIgnoreOptimization(activityBA);
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.getAction());
        assertEquals("package:" + app.getPackageName(), asked.getDataString());
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertTrue(power.isOptimizationIgnored(activityBA));
        power.askIgnoreOptimization(activityBA);
        // Once the package is ignored, asking again starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        TimeUtils time = new TimeUtils();
        time.initialize();
        // 18:50 plus 15 minutes rolls the hour over: 19:05.
        time.set(TimeUtils.HOUR_OF_DAY, 18).set(TimeUtils.MINUTE, 50).set(TimeUtils.SECOND, 0).add(TimeUtils.MINUTE, 15);
        assertEquals(19, time.get(TimeUtils.HOUR_OF_DAY));
        assertEquals(5, time.get(TimeUtils.MINUTE));
        Calendar c = Calendar.getInstance();
        // GetTimeInMillis gives an instant that the default Calendar also reads as hour 19.
        c.setTimeInMillis(time.GetTimeInMillis());
        assertEquals(19, c.get(Calendar.HOUR_OF_DAY));
    }
}
