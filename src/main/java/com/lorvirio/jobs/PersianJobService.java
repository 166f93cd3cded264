/*
 * Hands job start and stop to events on the process object, and finishes jobs when a broadcast
 * from JobManager.finishJob arrives. onStartJob records the parameters by id and registers a
 * FinishReceiver. The receiver removes that entry before calling jobFinished, so this path
 * finishes each job at most once. Each event's boolean result becomes the value returned to the
 * system.
 */
package com.lorvirio.jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import anywheresoftware.b4a.BA;

import java.util.HashMap;
import java.util.Map;

import com.lorvirio.core.JobExtra;

@BA.ShortName("PersianJobService")
public class PersianJobService extends JobService {

    // Each job that is running, by its id, so that a second job does not hide the first.
    private final Map<Integer, JobParameters> params = new HashMap<>();


    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        try {
            // From API 33 a runtime receiver must declare whether it is exported, and NOT_EXPORTED
            // limits it to this app's broadcasts. A new receiver is registered on every start, and
            // a failure is only logged so the job still proceeds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(new FinishReceiver(),new IntentFilter("com.persian.FinishReceiver"),Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(new FinishReceiver(),new IntentFilter("com.persian.FinishReceiver"));
            }
        }catch (Exception e){ e.printStackTrace();}

        try {
            params.put(jobParameters.getJobId(),jobParameters);
            // processBA is read by reflection as a static field declared on the runtime class. If
            // it is absent, the error is logged and false is returned.
            BA processBA = (BA) getClass().getDeclaredField("processBA").get(null);
            // The event name passed is "service_onstartjob".
            Object kk = processBA.raiseEvent2(this, true, "Service_onStartJob".toLowerCase(), false,new JobExtra(jobParameters));
            // A null or non-Boolean event result makes this cast throw, which ends in the false
            // return below.
            return (boolean) kk;
        } catch (Exception e) {
            BA.LogError(e.getMessage());
        }
        return false;
    }


    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        try {
            BA processBA = (BA) getClass().getDeclaredField("processBA").get(null);
            // For onStopJob, returning true asks the system to reschedule the job.
            Object kk = processBA.raiseEvent2(this, true, "Service_onStopJob".toLowerCase(), false,new JobExtra(jobParameters));
            return (boolean) kk;
        } catch (Exception e) {
            BA.LogError(e.getMessage());
        }
        return false;
    }

    public class FinishReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent==null){
                return;
            }

            int jobId_result = intent.getIntExtra("jobId",-1);
            // A missing extra reads as -1; broadcasts for jobs that are not running here, or
            // that another receiver has finished already, are ignored.
            JobParameters jobParams = params.remove(jobId_result);
            if(jobParams == null){
                return;
            }

            // A missing extra means no reschedule.
            boolean wantsReschedule= intent.getBooleanExtra("wantsReschedule",false);
            BA.LogError("jobFinish::"+jobId_result);
            jobFinished(jobParams,wantsReschedule);
        }


    }


}
