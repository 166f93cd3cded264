/*
 * Schedules and cancels jobs through the system JobScheduler, looked up again from the application
 * context on each call. It ends a running job by sending a broadcast rather than calling the
 * service directly.
 */
package com.lorvirio.core;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

@BA.ShortName("PersianJobScheduler")
public class JobManager {

    /**
     * These match the JobScheduler result codes that scheduleJob returns.
     */
    public static final int Result_FAILURE = 0;
    public static final int Result_SUCCESS = 1;



    public int scheduleJob(BA ba , PersianJobInfo jobInfo) {
        JobScheduler jobScheduler= (JobScheduler) ba.context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // build() runs on each call. Scheduling an id that is already pending replaces that job.
        int i =jobScheduler.schedule(jobInfo.getObject().build());
        return i;

    }

    public void cancelJob(BA ba ,int jobid) {
        JobScheduler jobScheduler= (JobScheduler) ba.context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(jobid);

    }

    public void finishJob(BA ba ,int jobId,boolean wantsReschedule) {
        // The broadcast is limited to this app's package and is read by
        // PersianJobService.FinishReceiver. If no running job there has this id, nothing happens.
        ba.context.sendBroadcast(new Intent("com.persian.FinishReceiver").setPackage(ba.context.getPackageName()).putExtra("wantsReschedule",wantsReschedule).putExtra("jobId",jobId));

    }

    public void cancelAllJob(BA ba) {
        JobScheduler jobScheduler = (JobScheduler)ba.context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancelAll();

    }




}
