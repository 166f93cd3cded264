/*
 * Runs the reminder alarm as a service: a broadcast receiver starts it, and each start posts a
 * notification when the hasAlarm setting is "true". Lifecycle callbacks create or reuse a
 * process-wide BA and raise service_create, service_start and service_destroy on it. When
 * StarterHelper is not ready, onStartCommand queues the create and start events to run later.
 */
package com.garbelio.lifestyle;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class alarmservice extends Service {
    /**
     * Copies any incoming intent into the extra b4a_internal_intent and starts this service; with
     * a null intent it starts with no extra.
     */
    public static class alarmservice_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (alarmservice) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, alarmservice.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    static alarmservice mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    
    public static Class<?> getObject() {
		return alarmservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        
        // First creation in the process: build the BA, initialize the main class's process globals
        // through reflection (any failure becomes a RuntimeException), then load this class's
        // event methods.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.alarmservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		    
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.alarmservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter allows it; otherwise the runnable
        // queued in onStartCommand raises it before the start event.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (alarmservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    /**
     * Runs handleStart directly when StarterHelper accepts the runnable; otherwise it queues a
     * runnable that raises create, then start, then removes itself from the wait list.
     */
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (alarmservice) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY keeps the system from recreating the service after killing it.
        return android.app.Service.START_NOT_STICKY;
    }
    /**
     * Looks up the service_start method; if it declares parameters, the intent is wrapped and
     * passed, and if no such method exists nothing is raised.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (alarmservice) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    /**
     * Raises service_destroy before detaching the service and marking the BA paused.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (alarmservice) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

	/**
	 * Binding is not supported, so clients get null.
	 */
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

public Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
// The daily reminder that settingall schedules (hasAlarm) arrives here through alarmservice_BR. It
// posts the reminder notification, which opens the app.
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
com.garbelio.lifestyle.nb6 _n = null;
anywheresoftware.b4a.objects.NotificationWrapper _notify1 = null;
// Only the exact setting "true" posts the notification, but foreground mode is stopped on every
// start.
if (library._getsetting(processBA,"hasAlarm").equals("true")) { 
_n = new com.garbelio.lifestyle.nb6();
_n._initialize(processBA,"default",Common.Application.getLabelName(),"HIGH")._smallicon(Common.Application.getIcon())._autocancel(true);
_n._bigtextstyle("\u06cc\u0627\u062f\u0622\u0648\u0631","","\u0648\u0642\u062a \u0627\u0646\u062c\u0627\u0645 \u0631\u0648\u062a\u06cc\u0646 \u0631\u0648\u0632\u0627\u0646\u0647 \u0627\u0633\u062a");
_notify1 = _n._build("\u06cc\u0627\u062f\u0622\u0648\u0631","\u0648\u0642\u062a \u0627\u0646\u062c\u0627\u0645 \u0631\u0648\u062a\u06cc\u0646 \u0631\u0648\u0632\u0627\u0646\u0647 \u0627\u0633\u062a","alarm",(Object)(main.getObject()));
// The fixed id 2 means a later reminder replaces the earlier one instead of adding a second.
_notify1.Notify((int) (2));
 };
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
