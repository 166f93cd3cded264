package com.lorvirio;

import anywheresoftware.b4a.BA;
import com.lorvirio.core.JobExtra;
import com.lorvirio.jobs.PersianJobService;

/** A job service module as B4A generates it: a static processBA and Service_onStartJob / Service_onStopJob subs. */
public class jobtest extends PersianJobService {
    public static BA processBA;
    static String started;

    @Override
    public void onCreate() {
        super.onCreate();
        processBA = new BA(this, null, null, "com.lorvirio", "com.lorvirio.jobtest");
        processBA.loadHtSubs(jobtest.class);
    }

    public static boolean _service_onstartjob(JobExtra extra) {
        started = extra.getString("who");
        return true;
    }

    public static boolean _service_onstopjob(JobExtra extra) {
        return extra.getIJobId() == 7;
    }
}
