/*
 * Builds a JobInfo.Builder for a job service class named by the object passed to initialize. Each
 * fluent setter forwards to the builder and returns this so calls can chain. The job id is kept
 * for GetId, and extras gather in one PersistableBundle that is attached again on every putData.
 * initialize must come before any setter, and JobManager.scheduleJob builds the final JobInfo.
 */
package com.lorvirio.core;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.Build;
import android.os.PersistableBundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("PersianJobInfo")
public class PersianJobInfo extends AbsObjectWrapper<JobInfo.Builder>{

    private PersistableBundle extras = new PersistableBundle();
    private int jobId;

    /**
     * These equal the JobInfo network type values and pass to setRequiredNetworkType unchanged.
     */
    public static final int Network_Type_ANY = 1;
    public static final int Network_Type_CELLULAR = 4;
    public static final int Network_Type_NONE = 0;
    public static final int Network_Type_NOT_ROAMING = 3;
    public static final int Network_Type_UNMETERED = 2;

    public static final int BACKOFF_LINEAR = JobInfo.BACKOFF_POLICY_LINEAR;
    public static final int BACKOFF_EXPONENTIAL = JobInfo.BACKOFF_POLICY_EXPONENTIAL;

    public PersianJobInfo initialize(BA ba,int code, Object obj){

        try {

            // The same six-character strip as in AlarmModel, but here the lower-cased name is
            // itself the job class, with no receiver suffix.
            String packagee= String.valueOf(obj).substring(6);

            // jobId is stored before the class lookup, so it holds the code even if the lookup
            // throws.
            jobId=code;
            packagee = packagee.toLowerCase();
            ComponentName cl = new ComponentName(ba.context , Class.forName(packagee));
            setObject(new JobInfo.Builder(jobId,cl));
        } catch (Exception e) {
            // Errors are printed and rethrown, so initialize does not return without a builder.
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return this;
    }


    public PersianJobInfo SetPeriodic(long intervalMillis,long flexMillis){
        // The flex form exists only from API 24. Older releases use the single-argument form and
        // ignore flexMillis.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getObject().setPeriodic(intervalMillis,flexMillis);
        }else{
            getObject().setPeriodic(intervalMillis);
        }
        return this;
    }


    public PersianJobInfo SetTriggerContentMaxDelay(long timeMs){
        // Before API 24 the call is skipped and the builder keeps its default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getObject().setTriggerContentMaxDelay(timeMs);
        }
        return this;
    }


    public int GetId(){
        return jobId;
    }


    public PersianJobInfo SetPersisted(boolean isPersisted){
        getObject().setPersisted(isPersisted);
        return this;
    }


    public PersianJobInfo SetBackoffCriteria(long initialBackoffMillis,int backoffPolicy){
        getObject().setBackoffCriteria(initialBackoffMillis,backoffPolicy);
        return this;
    }


    public PersianJobInfo SetImportantWhileForeground(boolean isImportantWhileForeground){
        getObject().setImportantWhileForeground(isImportantWhileForeground);
        return this;
    }


    public PersianJobInfo SetRequiresCharging(boolean requires){
        getObject().setRequiresCharging(requires);
        return this;
    }


    public PersianJobInfo SetRequiresBatteryNotLow(boolean batteryNotLow){
        getObject().setRequiresBatteryNotLow(batteryNotLow);
        return this;
    }


    public PersianJobInfo SetRequiresStorageNotLow(boolean storageNotLow){
        getObject().setRequiresStorageNotLow(storageNotLow);
        return this;
    }


    public PersianJobInfo SetRequiresDeviceIdle(boolean requires){
        getObject().setRequiresDeviceIdle(requires);
        return this;
    }


    public PersianJobInfo SetMinimumLatency(long minLatencyMillis){
        getObject().setMinimumLatency(minLatencyMillis);
        return this;
    }


    public PersianJobInfo SetOverrideDeadline(long maxExecutionDelayMillis){
        getObject().setOverrideDeadline(maxExecutionDelayMillis);
        return this;
    }


    public PersianJobInfo SetRequiredNetworkType(int networkType){
        getObject().setRequiredNetworkType(networkType);
        return this;
    }


    public PersianJobInfo SetPrefetch(boolean prefetch){
        getObject().setPrefetch(prefetch);
        return this;
    }



    /**
     * Only String, Integer, Double, Boolean and Long are stored. Any other type, or null, is
     * skipped, yet the bundle is still set. A repeated key overwrites the earlier value. For
     * example, putData("n", 5) stores an Integer that JobExtra.getInt("n") reads back.
     */
    public PersianJobInfo putData(String key,Object obj){
        if(obj instanceof  String){
            extras.putString(key,(String) obj);
        }else if(obj instanceof  Integer){
            extras.putInt(key,(Integer) obj);
        }else if(obj instanceof  Double){
            extras.putDouble(key,(Double) obj);
        }else if(obj instanceof  Boolean){
            extras.putBoolean(key,(Boolean) obj);
        }else if(obj instanceof  Long){
            extras.putLong(key,(Long) obj);
        }
        // Setting the shared bundle on every call keeps the builder holding all extras added so
        // far.
        getObject().setExtras(extras);
        return this;
    }


}
