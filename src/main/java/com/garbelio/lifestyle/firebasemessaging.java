/*
 * Receives push messages through the Firebase wrapper and turns each one into a system
 * notification, with the lifecycle glue that runs this module's subs as an Android service. The
 * nested receiver wraps any incoming broadcast into a start intent for the service. onCreate
 * builds the process-wide processBA once and raises service_create, which initializes
 * _messagewrapper under the prefix "fm". onStartCommand then reaches handleStart, which raises
 * service_start, and the resumable sub passes the intent to the wrapper, whose arrival event lands
 * in _fm_messagearrived. That handler stores the type and link in static fields that
 * _bigtext_notification reads to choose the screen a notification opens.
 */
package com.garbelio.lifestyle;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;

public class firebasemessaging extends Service {
    /**
     * Forwards each broadcast to the service, packing the original intent into the extra
     * "b4a_internal_intent" so the service can unwrap it later.
     */
    public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
            // With a null broadcast intent the service still starts, just without the extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    /**
     * Live service instance, set in onCreate and cleared in onDestroy; the static subs reach
     * instance fields such as _service, _main, _opennotification and _library through it.
     */
    static firebasemessaging mostCurrent;
	/**
	 * Shared by every static sub in this class and created only once per process, so it outlives a
	 * destroy and recreate of the service.
	 */
	public static BA processBA;
    /**
     * Helper bound to the current instance, rebuilt on every onCreate; the resumable start sub
     * stops automatic foreground through it.
     */
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        
        // Only the first creation in a process builds processBA, loads process globals and fills
        // the sub table; later creations reuse all of it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		    
            }
            try {
                // Invokes main.initializeProcessGlobals by reflection so the static globals exist
                // before any event runs; any failure is rethrown unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, the table that handleStart searches for "service_start".
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the deferred runnable queued
        // in onStartCommand raises it instead.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // If the helper does not take the start runnable, a queued runnable raises service_create
        // and then service_start, in that order, so _messagewrapper is initialized before
        // HandleIntent is called.
        if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY stops the system from restarting the service after it is killed unless
        // new start intents are pending.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// Uses the lowercase sub name; if the table has no "service_start" entry, starting the
    	// service raises nothing.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The parameter count decides whether the start intent is wrapped and passed to
    		// service_start or left out.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
    	// service_destroy is raised while processBA.service and mostCurrent still point here; they
    	// are cleared only afterwards.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means the service cannot be bound.
		return null;
	}

/**
 * Created unconfigured in _process_globals and given its "fm" event prefix only in
 * _service_create.
 */
public static FirebaseNotificationsService.FirebaseMessageWrapper _messagewrapper;
public static String _token = "";
public static String _str_type = "";
public static String _str_link = "";
/**
 * Set true by the first arriving message; only _process_globals sets it back to false.
 */
public static boolean _msg_recive = false;
public Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.lifestyle.main _main = null;
public com.garbelio.lifestyle.settingall _settingall = null;
public com.garbelio.lifestyle.library _library = null;
public com.garbelio.lifestyle.about _about = null;
public com.garbelio.lifestyle.abundance _abundance = null;
public com.garbelio.lifestyle.actimagecrop _actimagecrop = null;
public com.garbelio.lifestyle.addbarragethanksgiving _addbarragethanksgiving = null;
public com.garbelio.lifestyle.addemphatic _addemphatic = null;
public com.garbelio.lifestyle.addforum _addforum = null;
public com.garbelio.lifestyle.addmanualbuyabundance _addmanualbuyabundance = null;
public com.garbelio.lifestyle.addmeditation _addmeditation = null;
public com.garbelio.lifestyle.addpurpose _addpurpose = null;
public com.garbelio.lifestyle.addquantum _addquantum = null;
public com.garbelio.lifestyle.addresultuser _addresultuser = null;
public com.garbelio.lifestyle.addsuccesses _addsuccesses = null;
public com.garbelio.lifestyle.addthanksgiving _addthanksgiving = null;
public com.garbelio.lifestyle.addthanksgivingcategory _addthanksgivingcategory = null;
public com.garbelio.lifestyle.addwallet _addwallet = null;
public com.garbelio.lifestyle.addwishes _addwishes = null;
public com.garbelio.lifestyle.addwishescategory _addwishescategory = null;
public com.garbelio.lifestyle.alarmservice _alarmservice = null;
public com.garbelio.lifestyle.allactivityfinish _allactivityfinish = null;
public com.garbelio.lifestyle.allurl _allurl = null;
public com.garbelio.lifestyle.answerforum _answerforum = null;
public com.garbelio.lifestyle.asperformhapticfeedback _asperformhapticfeedback = null;
public com.garbelio.lifestyle.balancewheel _balancewheel = null;
public com.garbelio.lifestyle.barragethanksgiving _barragethanksgiving = null;
public com.garbelio.lifestyle.category _category = null;
public com.garbelio.lifestyle.categoryemphatic _categoryemphatic = null;
public com.garbelio.lifestyle.categorylearnwealth _categorylearnwealth = null;
public com.garbelio.lifestyle.categorymagazinechallenge _categorymagazinechallenge = null;
public com.garbelio.lifestyle.categorymeditation _categorymeditation = null;
public com.garbelio.lifestyle.categoryresultuser _categoryresultuser = null;
public com.garbelio.lifestyle.categorythanksgiving _categorythanksgiving = null;
public com.garbelio.lifestyle.categorywishes _categorywishes = null;
public com.garbelio.lifestyle.contactus _contactus = null;
public com.garbelio.lifestyle.earning _earning = null;
public com.garbelio.lifestyle.editcategorythanksgiving _editcategorythanksgiving = null;
public com.garbelio.lifestyle.editcategorywishes _editcategorywishes = null;
public com.garbelio.lifestyle.editemphatic _editemphatic = null;
public com.garbelio.lifestyle.editprofile _editprofile = null;
public com.garbelio.lifestyle.editpurpose _editpurpose = null;
public com.garbelio.lifestyle.editquantum _editquantum = null;
public com.garbelio.lifestyle.editquestionbelief _editquestionbelief = null;
public com.garbelio.lifestyle.editsuccesses _editsuccesses = null;
public com.garbelio.lifestyle.editthanksgiving _editthanksgiving = null;
public com.garbelio.lifestyle.editwishes _editwishes = null;
public com.garbelio.lifestyle.emotional _emotional = null;
public com.garbelio.lifestyle.emphatic _emphatic = null;
public com.garbelio.lifestyle.faq _faq = null;
public com.garbelio.lifestyle.fullscreenvideo _fullscreenvideo = null;
public com.garbelio.lifestyle.fullscreenvideo2 _fullscreenvideo2 = null;
public com.garbelio.lifestyle.fullscreenvideoportrait _fullscreenvideoportrait = null;
public com.garbelio.lifestyle.growthchart _growthchart = null;
public com.garbelio.lifestyle.historyallabundance _historyallabundance = null;
public com.garbelio.lifestyle.historybuyabundance _historybuyabundance = null;
public com.garbelio.lifestyle.historyemotional _historyemotional = null;
public com.garbelio.lifestyle.historylistquestionswheel _historylistquestionswheel = null;
public com.garbelio.lifestyle.historyotherbudgeting _historyotherbudgeting = null;
public com.garbelio.lifestyle.historyquestionswheel _historyquestionswheel = null;
public com.garbelio.lifestyle.historysubscribe _historysubscribe = null;
public com.garbelio.lifestyle.historywallet _historywallet = null;
public com.garbelio.lifestyle.intro _intro = null;
public com.garbelio.lifestyle.learn _learn = null;
public com.garbelio.lifestyle.learnhome _learnhome = null;
public com.garbelio.lifestyle.learnhomemore _learnhomemore = null;
public com.garbelio.lifestyle.listmechallenge _listmechallenge = null;
public com.garbelio.lifestyle.listnotification _listnotification = null;
public com.garbelio.lifestyle.listreadyemphatic _listreadyemphatic = null;
public com.garbelio.lifestyle.listthanksgiving _listthanksgiving = null;
public com.garbelio.lifestyle.login _login = null;
public com.garbelio.lifestyle.meditation _meditation = null;
public com.garbelio.lifestyle.menu _menu = null;
public com.garbelio.lifestyle.moreemphatic _moreemphatic = null;
public com.garbelio.lifestyle.moreforum _moreforum = null;
public com.garbelio.lifestyle.morelearnwealth _morelearnwealth = null;
public com.garbelio.lifestyle.moremagazinechallenge _moremagazinechallenge = null;
public com.garbelio.lifestyle.moremeditation _moremeditation = null;
public com.garbelio.lifestyle.morequantum _morequantum = null;
public com.garbelio.lifestyle.moreresultuser _moreresultuser = null;
public com.garbelio.lifestyle.moresuccesses _moresuccesses = null;
public com.garbelio.lifestyle.morewishes _morewishes = null;
public com.garbelio.lifestyle.mppersiandate _mppersiandate = null;
public com.garbelio.lifestyle.opennotification _opennotification = null;
public com.garbelio.lifestyle.profile _profile = null;
public com.garbelio.lifestyle.quantum _quantum = null;
public com.garbelio.lifestyle.questionbelief _questionbelief = null;
public com.garbelio.lifestyle.questionswheel _questionswheel = null;
public com.garbelio.lifestyle.requestwithdrawal _requestwithdrawal = null;
public com.garbelio.lifestyle.resultbelief _resultbelief = null;
public com.garbelio.lifestyle.resultuser _resultuser = null;
public com.garbelio.lifestyle.routinewealth _routinewealth = null;
public com.garbelio.lifestyle.rules _rules = null;
public com.garbelio.lifestyle.settingabundance _settingabundance = null;
public com.garbelio.lifestyle.showbelief _showbelief = null;
public com.garbelio.lifestyle.showbuyabundance _showbuyabundance = null;
public com.garbelio.lifestyle.showchallenge _showchallenge = null;
public com.garbelio.lifestyle.showemphatic _showemphatic = null;
public com.garbelio.lifestyle.showhistorylistquestionswheel _showhistorylistquestionswheel = null;
public com.garbelio.lifestyle.showmagazine _showmagazine = null;
public com.garbelio.lifestyle.showmeditation _showmeditation = null;
public com.garbelio.lifestyle.showotherbudgeting _showotherbudgeting = null;
public com.garbelio.lifestyle.showpurpose _showpurpose = null;
public com.garbelio.lifestyle.showquantum _showquantum = null;
public com.garbelio.lifestyle.showresultuser _showresultuser = null;
public com.garbelio.lifestyle.specialpurposecategory _specialpurposecategory = null;
public com.garbelio.lifestyle.starter _starter = null;
public com.garbelio.lifestyle.subscribe _subscribe = null;
public com.garbelio.lifestyle.successes _successes = null;
public com.garbelio.lifestyle.support _support = null;
public com.garbelio.lifestyle.thanksgiving _thanksgiving = null;
public com.garbelio.lifestyle.toastshow _toastshow = null;
public com.garbelio.lifestyle.wallet _wallet = null;
public com.garbelio.lifestyle.webdigikala _webdigikala = null;
public com.garbelio.lifestyle.wishes _wishes = null;
public com.garbelio.lifestyle.zzztestappshow _zzztestappshow = null;
public com.garbelio.lifestyle.httputils2service _httputils2service = null;

/**
 * Puts every static global back to its start value and gives _messagewrapper a new, not yet
 * initialized wrapper.
 */
public static String  _process_globals() throws Exception{
_messagewrapper = new FirebaseNotificationsService.FirebaseMessageWrapper();
_token = "";
_str_type = "";
_str_link = "";
_msg_recive = false;
return "";
}
/**
 * Sets the received flag first, so even a message that fails later counts. It then reads the data
 * map and hands title and body to the notification builder. Any exception is stored as processBA's
 * last exception and logged, and the caller gets "" either way.
 */
public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _rm) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _stitle = "";
String _sbody = "";
try {
_msg_recive = Common.True;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _rm.GetData();
Common.LogImpl("3126025732",BA.ObjectToString(_m),0);
// Reads the keys "title", "body", "type" and "link" from the data payload; type and link are kept
// in statics because the notification builder and later screens read them from there.
_stitle = BA.ObjectToString(_m.Get((Object)("title")));
_sbody = BA.ObjectToString(_m.Get((Object)("body")));
_str_type = BA.ObjectToString(_m.Get((Object)("type")));
_str_link = BA.ObjectToString(_m.Get((Object)("link")));
_bigtext_notification(_stitle,_sbody);
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("3126025739",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Builds a notification on channel "default", labelled with the application name and the priority
 * "HIGH". It has the app icon as small icon, auto-cancel and big-text style, and is then posted.
 * The target screen depends on _str_type. For example, type "3" opens the notification screen; "2"
 * opens main and also saves "BagdeNotific" as "true"; an empty type opens main and saves nothing.
 */
public static String  _bigtext_notification(String _title,String _msg) throws Exception{
com.garbelio.lifestyle.nb6 _n = null;
com.garbelio.lifestyle.nb6 _initialized = null;
anywheresoftware.b4a.objects.NotificationWrapper _notify1 = null;
_n = new com.garbelio.lifestyle.nb6();
_initialized = _n._initialize(processBA,"default",Common.Application.getLabelName(),"HIGH");
_initialized._smallicon(Common.Application.getIcon())._autocancel(true);
_n._bigtextstyle(_title,"",_msg);
_notify1 = new anywheresoftware.b4a.objects.NotificationWrapper();
// Type 3 opens the notification screen, anything else opens the main screen
if ((_str_type.equals("3") || _str_type.equals(BA.NumberToString(3)))) { 
_notify1 = _n._build(_title,_msg,"tag",(Object)(mostCurrent._opennotification.getObject()));
 }else {
_notify1 = _n._build(_title,_msg,"tag",(Object)(mostCurrent._main.getObject()));
 };
if ((_str_type.equals("2") || _str_type.equals(BA.NumberToString(2)))) { 
mostCurrent._library._savesetting(processBA,"BagdeNotific","true");
 };
// Every message is posted under the same fixed id 1.
_notify1.Notify((int) (1));
return "";
}
/**
 * Runs the start logic as a resumable sub with no parent, starting at state 0.
 */
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(com.garbelio.lifestyle.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.garbelio.lifestyle.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

// Hands the starting intent to the message wrapper, yields once, then leaves automatic foreground mode
@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // States step 0 to 1; state 1 goes to 3 if the intent is initialized, otherwise to 6; state 3
    // hands the intent to the wrapper and goes to 6; state 6 sets 7 and yields; state 7 stops
    // automatic foreground and ends at -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (_startingintent.IsInitialized()) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
_messagewrapper.HandleIntent((android.content.Intent)(_startingintent.getObject()));
if (true) break;

case 6:
this.state = -1;
// Sleep(0) returns control at once and schedules this sub to resume through processBA, which
// re-enters at state 7.
Common.Sleep(processBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = -1;
;
// Runs only after the yield, so the intent handling in state 3 has already finished before
// foreground mode is dropped.
parent.mostCurrent._service.StopAutomaticForeground();
 if (true) break;
            }
        }
    }
}
/**
 * Copies the wrapper's current token into _token and returns "", so callers read the token from
 * _token.
 */
public static String  _reterntoken() throws Exception{
_token = _messagewrapper.getToken();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Prefix "fm" makes the wrapper's events reach subs named fm_..., such as _fm_messagearrived; this
 * runs before service_start in either branch of onStartCommand.
 */
public static String  _service_create() throws Exception{
_messagewrapper.Initialize(processBA,"fm");
return "";
}
/**
 * Subscribes to the topic "general" only once the wrapper is initialized; before service_create
 * has run, the call does nothing.
 */
public static String  _subscribetotopics() throws Exception{
if (_messagewrapper.IsInitialized()) { 
_messagewrapper.SubscribeToTopic("general");
 };
return "";
}
}
