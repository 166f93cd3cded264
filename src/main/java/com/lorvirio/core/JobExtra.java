/*
 * Wraps the JobParameters of a running job, exposing its id and typed reads from its extras.
 */
package com.lorvirio.core;

import android.app.job.JobParameters;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("JobExtra")
public class JobExtra extends AbsObjectWrapper<JobParameters>{

    public JobExtra(){}


    public JobExtra(JobParameters o) {
        setObject(o);
    }

    public int getIJobId(){
        return getObject().getJobId();
    }

    /**
     * These reads use PersistableBundle defaults for a missing key: 0, null, 0L, false or 0.0.
     */
    public int getInt(String Key){
        return getObject().getExtras().getInt(Key);
    }

    public String getString(String Key){
        return getObject().getExtras().getString(Key);
    }

    public long getLong(String Key){
        return getObject().getExtras().getLong(Key);
    }

    public boolean getBoolean(String Key){
        return getObject().getExtras().getBoolean(Key);
    }

    public double getDouble(String Key){
        return getObject().getExtras().getDouble(Key);
    }
}
