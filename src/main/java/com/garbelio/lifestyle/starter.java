/*
 * Runs as the app's starter service: it creates the process-wide BA object once, brings up shared
 * clients, and offers static helpers that post JSON reports to the server. Broadcasts reach it
 * through starter_BR, which starts the service. onCreate sets up processBA, the process globals
 * and the sub table, then raises service_create. That event runs ResumableSub_Service_Create,
 * which waits for the Play Services provider install, attempts a TLS 1.2 context, then initializes
 * analytics, topic subscription, the file provider and the shared Retrofit client _job_new.
 * _addtimegrowthchart, _updatetimegrowthchart and _adderror post through _job_new, and their
 * replies are only logged by the matching job_*_onresponse/onfailure subs.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_SSLContext;
import aghajari.retrofit.Retrofit;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class starter extends Service{
	/**
	 * Turns any broadcast sent to it into a start of this service. The original intent travels as
	 * the "b4a_internal_intent" extra; a null intent starts the service with no extra.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}

	}
    /**
     * Set at the start of onCreate. The create sub and _service_start reach instance fields such
     * as _library, _firebasemessaging and _service through it, so they depend on onCreate having
     * run first.
     */
    static starter mostCurrent;
	/**
	 * Built only on the first onCreate in a process. Later creates reuse it and skip the globals
	 * and sub-table setup.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Shared by all three posting helpers. It is constructed in _process_globals and passed to
     * _library._initializeretrofit in state 11 of the create sub.
     */
    public static Retrofit _job_new;
    public static fileprovider _fileprovider;
    public static RuntimePermissions _runtimepermissions;
    public static FirebaseAnalyticsWrapper _firebaseanalytics;
    public Common __c = null;
    public dateutils _dateutils = null;
    /**
     * These module references start as null. In this file only _library, _allurl and
     * _firebasemessaging are read, always through mostCurrent.
     */
    public main _main_2 = null;
    public settingall _settingall = null;
    public library _library = null;
    public about _about = null;
    public abundance _abundance = null;
    public actimagecrop _actimagecrop = null;
    public addbarragethanksgiving _addbarragethanksgiving = null;
    public addemphatic _addemphatic = null;
    public addforum _addforum = null;
    public addmanualbuyabundance _addmanualbuyabundance = null;
    public addmeditation _addmeditation = null;
    public addpurpose _addpurpose = null;
    public addquantum _addquantum = null;
    public addresultuser _addresultuser = null;
    public addsuccesses _addsuccesses = null;
    public addthanksgiving _addthanksgiving = null;
    public addthanksgivingcategory _addthanksgivingcategory = null;
    public addwallet _addwallet = null;
    public addwishes _addwishes = null;
    public addwishescategory _addwishescategory = null;
    public alarmservice _alarmservice = null;
    public allactivityfinish _allactivityfinish = null;
    public allurl _allurl = null;
    public answerforum _answerforum = null;
    public asperformhapticfeedback _asperformhapticfeedback = null;
    public balancewheel _balancewheel = null;
    public barragethanksgiving _barragethanksgiving = null;
    public category _category = null;
    public categoryemphatic _categoryemphatic = null;
    public categorylearnwealth _categorylearnwealth = null;
    public categorymagazinechallenge _categorymagazinechallenge = null;
    public categorymeditation _categorymeditation = null;
    public categoryresultuser _categoryresultuser = null;
    public categorythanksgiving _categorythanksgiving = null;
    public categorywishes _categorywishes = null;
    public contactus _contactus = null;
    public earning _earning = null;
    public editcategorythanksgiving _editcategorythanksgiving = null;
    public editcategorywishes _editcategorywishes = null;
    public editemphatic _editemphatic = null;
    public editprofile _editprofile = null;
    public editpurpose _editpurpose = null;
    public editquantum _editquantum = null;
    public editquestionbelief _editquestionbelief = null;
    public editsuccesses _editsuccesses = null;
    public editthanksgiving _editthanksgiving = null;
    public editwishes _editwishes = null;
    public emotional _emotional = null;
    public emphatic _emphatic = null;
    public faq _faq = null;
    public firebasemessaging _firebasemessaging = null;
    public fullscreenvideo _fullscreenvideo = null;
    public fullscreenvideo2 _fullscreenvideo2 = null;
    public fullscreenvideoportrait _fullscreenvideoportrait = null;
    public growthchart _growthchart = null;
    public historyallabundance _historyallabundance = null;
    public historybuyabundance _historybuyabundance = null;
    public historyemotional _historyemotional = null;
    public historylistquestionswheel _historylistquestionswheel = null;
    public historyotherbudgeting _historyotherbudgeting = null;
    public historyquestionswheel _historyquestionswheel = null;
    public historysubscribe _historysubscribe = null;
    public historywallet _historywallet = null;
    public intro _intro = null;
    public learn _learn = null;
    public learnhome _learnhome = null;
    public learnhomemore _learnhomemore = null;
    public listmechallenge _listmechallenge = null;
    public listnotification _listnotification = null;
    public listreadyemphatic _listreadyemphatic = null;
    public listthanksgiving _listthanksgiving = null;
    public login _login = null;
    public meditation _meditation = null;
    public menu _menu = null;
    public moreemphatic _moreemphatic = null;
    public moreforum _moreforum = null;
    public morelearnwealth _morelearnwealth = null;
    public moremagazinechallenge _moremagazinechallenge = null;
    public moremeditation _moremeditation = null;
    public morequantum _morequantum = null;
    public moreresultuser _moreresultuser = null;
    public moresuccesses _moresuccesses = null;
    public morewishes _morewishes = null;
    public mppersiandate _mppersiandate = null;
    public opennotification _opennotification = null;
    public profile _profile = null;
    public quantum _quantum = null;
    public questionbelief _questionbelief = null;
    public questionswheel _questionswheel = null;
    public requestwithdrawal _requestwithdrawal = null;
    public resultbelief _resultbelief = null;
    public resultuser _resultuser = null;
    public routinewealth _routinewealth = null;
    public rules _rules = null;
    public settingabundance _settingabundance = null;
    public showbelief _showbelief = null;
    public showbuyabundance _showbuyabundance = null;
    public showchallenge _showchallenge = null;
    public showemphatic _showemphatic = null;
    public showhistorylistquestionswheel _showhistorylistquestionswheel = null;
    public showmagazine _showmagazine = null;
    public showmeditation _showmeditation = null;
    public showotherbudgeting _showotherbudgeting = null;
    public showpurpose _showpurpose = null;
    public showquantum _showquantum = null;
    public showresultuser _showresultuser = null;
    public specialpurposecategory _specialpurposecategory = null;
    public subscribe _subscribe = null;
    public successes _successes = null;
    public support _support = null;
    public thanksgiving _thanksgiving = null;
    public toastshow _toastshow = null;
    public wallet _wallet = null;
    public webdigikala _webdigikala = null;
    public wishes _wishes = null;
    public zzztestappshow _zzztestappshow = null;
    public httputils2service _httputils2service = null;
    /**
     * Hands the framework this module's class.
     */
    public static Class<?> getObject() {
		return starter.class;
	}

	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // This guard makes the BA setup, the globals call and the sub-table load happen once per
        // process, even if the service is created again.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Process globals of all modules are set up by the main module
                java.lang.reflect.Method m = Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals");
                m.invoke(null, null);
            } catch (Exception e) {
                // The checked reflection failure is rethrown unchecked because onCreate cannot
                // declare it. A missing main.initializeProcessGlobals therefore aborts service
                // creation.
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, the name-to-method table that handleStart searches for
            // "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new ServiceHelper is bound to each created instance, unlike processBA, which outlives
        // it.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Runs _service_create, which starts the resumable create sub. The network setup then
        // continues asynchronously after onCreate returns.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Runs any starts that onStartCommand queued with addWaitForLayout.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is forwarded with flags and startId both set to 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns true, the if body is the empty statement and
    	// nothing more happens here. Otherwise the runnable is queued; it re-raises
    	// service_create, runs handleStart and then removes itself from the wait list.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }));
        else {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after killing it unless start
		// intents are still pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Lands in _service_taskremoved, whose body is empty.
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// If "service_start" is missing from htSubs, the start is only logged. If present, the
    	// parameter count decides whether the intent is wrapped through handleStartIntent or the
    	// event is raised with no arguments.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
    	}
    }
	
	@Override
	public void onDestroy() {
        // Only logs; no service_destroy event is raised from here.
        super.onDestroy();BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    public static void _service_create() throws Exception{
// The parent is null and the result is null, so resume enters at state 0 with no earlier values.
new ResumableSub_Service_Create(null).resume(processBA, null);
    }
// Installs the Play Services security provider, sets up TLS 1.2 and then the app services
public static class ResumableSub_Service_Create extends BA.ResumableSub {
public ResumableSub_Service_Create(starter parent) {
this.parent = parent;
}
starter parent;
/**
 * These live on the object rather than as locals because they must survive the return at the
 * WaitFor and be read again when resume is called.
 */
JavaObject _jo = null;
JavaObject _context = null;
Object _listener = null;
String _methodname = "";
Object[] _args = null;
Amir_SSLContext _sslcontext = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and either breaks, which loops back to the switch, or returns.
    // Returns happen at -1 and right after registering the WaitFor.
    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_jo = new JavaObject();
_jo.InitializeStatic("com.google.android.gms.security.ProviderInstaller");
_context = new JavaObject();
_context.InitializeContext(processBA);
// Relaxes the StrictMode thread policy on this thread before the provider install and later
// network setup begin.
_disablestrictmode();
// Creates a proxy for ProviderInstallListener. Its callbacks raise "listener_event" with the
// called method's name and arguments, which is what the WaitFor below resumes on.
_listener = _jo.CreateEventFromUI(processBA,"com.google.android.gms.security.ProviderInstaller.ProviderInstallListener","listener",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("3224919561","Installing security provider if needed...",0);
_jo.RunMethod("installIfNeededAsync",new Object[] {_context.getObject(),_listener});
// Resumes in state 12 once the listener reports back
anywheresoftware.b4a.keywords.Common.WaitFor("listener_event", processBA, this, null);
this.state = 12;
return;
case 12:
this.state = 1;
// result[0] is the name of the listener method that fired, and result[1] holds its arguments.
_methodname = (String) result[0];
_args = (Object[]) result[1];
if (true) break;

case 1:
this.state = 6;
// Only "onProviderInstalled" counts as success. Any other callback goes to state 5, which logs its
// first argument.
if ((_methodname).equals("onProviderInstalled")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("3224919565","Provider installed successfully",0);
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("3224919567","Error installing provider: "+BA.ObjectToString(_args[(int) (0)]),0);
 if (true) break;

// Setting catchState to 10 before entering state 8 makes any exception in the SSL steps jump to
// state 10 instead of leaving the sub.
case 6:
this.state = 11;
this.catchState = 10;
this.state = 8;
if (true) break;

case 8:
this.state = 11;
this.catchState = 10;
_sslcontext = new Amir_SSLContext();
// Requests the "TLSv1.2" protocol. Key managers, trust managers and the random source are all
// passed as Null.
_sslcontext.Initializer().NewInstance("TLSv1.2");
_sslcontext.InitContext((javax.net.ssl.KeyManager[])(anywheresoftware.b4a.keywords.Common.Null),(javax.net.ssl.TrustManager[])(anywheresoftware.b4a.keywords.Common.Null),(java.security.SecureRandom)(anywheresoftware.b4a.keywords.Common.Null));
_sslcontext.CreateSSLEngine();
 if (true) break;

case 10:
this.state = 11;
// Clearing catchState makes any later exception propagate out of resume.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("3224919576",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 11:
// Reached after both a successful SSL block and its catch, so the services below start either way.
// The -1 state ends the loop after this case.
this.state = -1;
this.catchState = 0;
_firebaseanalytics.Initialize();
// SubscribeToTopics is queued with CallSubDelayed, so it runs after this create step returns
// rather than inline.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,starter.mostCurrent._firebasemessaging.getObject(),"SubscribeToTopics");
_fileprovider._initialize(processBA);
starter.mostCurrent._library._initializeretrofit(processBA,starter._job_new);
 if (true) break;

            }
} catch (Exception e) {
// An error inside the SSL block continues in its catch state
if (this.catchState == 0)
    throw e;
// With a non-zero catchState, the loop continues at the catch state. The exception is stored so
// that LastException in state 10 can log it.
this.state = this.catchState;
processBA.setLastException(e);
}
        }
    }
}

    public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Reached through handleStart whenever "service_start" is raised. It drops the automatic
// foreground mode that ServiceHelper manages.
mostCurrent._service.StopAutomaticForeground();
return "";
    }
/**
 * The body is empty. The create sub gets this event's method name and arguments through its
 * WaitFor result.
 */
public static void _listener_event(String _methodname,Object[] _args) throws Exception{
}
    public static String  _service_destroy() throws Exception{
return "";
    }
    public static String  _service_taskremoved() throws Exception{
return "";
    }
    /**
     * The message goes in as the short error and the stack trace text as the long error. The post
     * is only queued, so the server's answer is logged later by the job_insert subs.
     */
    public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Reports the error to the server; false keeps the default error handling
_adderror(_error.getMessage(),_stacktrace);
return false;
    }
// Sends the start time of a growth chart entry; the answer arrives in job_start
public static String  _addtimegrowthchart(String _type,String _whichtime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _parametrs_jsobb_job_start = null;
anywheresoftware.b4a.objects.collections.Map _body_jsobb_job_start = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong_addtimegrowthchart = null;
aghajari.retrofit.RequestBodyCreate _body_jsob_addtimegrowthchart = null;
_parametrs_jsobb_job_start = new anywheresoftware.b4a.objects.collections.Map();
_body_jsobb_job_start = new anywheresoftware.b4a.objects.collections.Map();
_jsong_addtimegrowthchart = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_body_jsob_addtimegrowthchart = new aghajari.retrofit.RequestBodyCreate();
// Both maps must be initialized before any Put, or the calls below would act on an uninitialized
// map.
_body_jsobb_job_start.Initialize();
_parametrs_jsobb_job_start.Initialize();
_parametrs_jsobb_job_start.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(processBA,"UserToken")));
_parametrs_jsobb_job_start.Put((Object)("type"),(Object)(_type));
_parametrs_jsobb_job_start.Put((Object)("which_time"),(Object)(_whichtime));
// The "time" value is DateTime.getTimeZoneOffset(), the device's current time zone offset, not a
// timestamp.
_parametrs_jsobb_job_start.Put((Object)("time"),(Object)(DateTime.getTimeZoneOffset()));
// Putting getObject() nests the raw map, so the JSON becomes
// {"request_params":{"username":…,"type":…,"which_time":…,"time":…}}.
_body_jsobb_job_start.Put((Object)("request_params"),(Object)(_parametrs_jsobb_job_start.getObject()));
_jsong_addtimegrowthchart.Initialize(_body_jsobb_job_start);
// The "addTimeGrowthChart" key is turned into a full URL by _allurl._buildurl. The "job_start"
// prefix routes the reply to _job_start_onresponse or _job_start_onfailure, and this method
// returns before any reply arrives.
_job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(processBA,"addTimeGrowthChart"),_body_jsob_addtimegrowthchart.WithString("application/json",_jsong_addtimegrowthchart.ToString())).Enqueue(processBA,"job_start",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
    }
// Sends the end time of a growth chart entry; the answer arrives in job_end
public static String  _updatetimegrowthchart(String _type,String _whichtime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _parametrs_jsobb_job_end = null;
anywheresoftware.b4a.objects.collections.Map _body_jsobb_job_end = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong_updatetimegrowthchart = null;
aghajari.retrofit.RequestBodyCreate _body_jsob_updatetimegrowthchart = null;
// The body is built exactly as in _addtimegrowthchart. Only the "updateTimeGrowthChart" endpoint
// key and the "job_end" callback prefix differ.
_parametrs_jsobb_job_end = new anywheresoftware.b4a.objects.collections.Map();
_body_jsobb_job_end = new anywheresoftware.b4a.objects.collections.Map();
_jsong_updatetimegrowthchart = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_body_jsob_updatetimegrowthchart = new aghajari.retrofit.RequestBodyCreate();
_body_jsobb_job_end.Initialize();
_parametrs_jsobb_job_end.Initialize();
_parametrs_jsobb_job_end.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(processBA,"UserToken")));
_parametrs_jsobb_job_end.Put((Object)("type"),(Object)(_type));
_parametrs_jsobb_job_end.Put((Object)("which_time"),(Object)(_whichtime));
_parametrs_jsobb_job_end.Put((Object)("time"),(Object)(DateTime.getTimeZoneOffset()));
_body_jsobb_job_end.Put((Object)("request_params"),(Object)(_parametrs_jsobb_job_end.getObject()));
_jsong_updatetimegrowthchart.Initialize(_body_jsobb_job_end);
_job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(processBA,"updateTimeGrowthChart"),_body_jsob_updatetimegrowthchart.WithString("application/json",_jsong_updatetimegrowthchart.ToString())).Enqueue(processBA,"job_end",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
    }
/**
 * Failures are only logged, never sent back through _adderror, so a failed error report cannot
 * trigger another report.
 */
public static String  _job_insert_onfailure(aghajari.retrofit.Amir_CallBack _job,String _error) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3225312770",_error,0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3225312772",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
    }
public static String  _job_insert_onresponse(aghajari.retrofit.Amir_CallBack _job,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
try {
// A successful response logs its body. Any other status logs the error body instead.
String _s = _response.isSuccessful() ? _responsebody.getString() : _response.ErrorBody().getString();
anywheresoftware.b4a.keywords.Common.LogImpl("3225247242",_s,0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3225247245",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
    }
public static String  _job_end_onfailure(aghajari.retrofit.Amir_CallBack _job,String _error) throws Exception{
try {
// The "end:  " prefix separates update replies from start replies in the log.
anywheresoftware.b4a.keywords.Common.LogImpl("3225705986","end:  "+_error,0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3225705988",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
    }
/**
 * Same as _job_start_onresponse, but for replies to _updatetimegrowthchart.
 */
public static String  _job_end_onresponse(aghajari.retrofit.Amir_CallBack _job,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3225640458","end:  "+BA.ObjectToString((_response.isSuccessful()?(Object)(_responsebody.getString()):(Object)(_response.ErrorBody().getString()))),0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3225640461",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
    }
/**
 * Like the other handlers, the try/catch keeps any exception here from propagating, logging it
 * instead.
 */
public static String  _job_start_onfailure(aghajari.retrofit.Amir_CallBack _job,String _error) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3225509378","start:  "+_error,0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3225509380",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
    }
/**
 * Chooses between the body and the error body by isSuccessful, as _job_insert_onresponse does, but
 * tags the line with "start:  ".
 */
public static String  _job_start_onresponse(aghajari.retrofit.Amir_CallBack _job,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3225443850","start:  "+BA.ObjectToString((_response.isSuccessful()?(Object)(_responsebody.getString()):(Object)(_response.ErrorBody().getString()))),0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3225443853",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
    }
// Sends an error report with device model and app version; the answer arrives in job_insert
public static String  _adderror(String _error,String _longerror) throws Exception{
anywheresoftware.b4a.objects.collections.Map _parametrs_jsobb_job_insert = null;
anywheresoftware.b4a.objects.collections.Map _body_jsobb_job_insert = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsonggb_job_insert = null;
aghajari.retrofit.RequestBodyCreate _body_jsob_adderror = null;
_parametrs_jsobb_job_insert = new anywheresoftware.b4a.objects.collections.Map();
_body_jsobb_job_insert = new anywheresoftware.b4a.objects.collections.Map();
_jsonggb_job_insert = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_body_jsob_adderror = new aghajari.retrofit.RequestBodyCreate();
_body_jsobb_job_insert.Initialize();
_parametrs_jsobb_job_insert.Initialize();
// The same "UserToken" setting as in the growth chart calls is sent under "username".
_parametrs_jsobb_job_insert.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(processBA,"UserToken")));
_parametrs_jsobb_job_insert.Put((Object)("error"),(Object)(_error));
_parametrs_jsobb_job_insert.Put((Object)("longerror"),(Object)(_longerror));
_parametrs_jsobb_job_insert.Put((Object)("model"),(Object)(mostCurrent._library._getdevicemodel(processBA)));
// Combines the version code and the version name. For example, code 12 with name "1.4" gives
// "V12-C1.4".
_parametrs_jsobb_job_insert.Put((Object)("version"),(Object)("V"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"-C"+anywheresoftware.b4a.keywords.Common.Application.getVersionName()));
_body_jsobb_job_insert.Put((Object)("request_params"),(Object)(_parametrs_jsobb_job_insert.getObject()));
_jsonggb_job_insert.Initialize(_body_jsobb_job_insert);
// Posts to the "addError" endpoint. The "job_insert" prefix sends the reply to
// _job_insert_onresponse or _job_insert_onfailure.
_job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(processBA,"addError"),_body_jsob_adderror.WithString("application/json",_jsonggb_job_insert.ToString())).Enqueue(processBA,"job_insert",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
    }
public static String  _process_globals() throws Exception{
// These objects are only constructed here. The file provider, analytics and _job_new are
// initialized later, in state 11 of the create sub.
_fileprovider = new fileprovider();
_runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_firebaseanalytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
// _job_new must exist before state 11 hands it to _initializeretrofit.
_job_new = new aghajari.retrofit.Retrofit();
return "";
    }
// Allows network and disk access on the main thread
public static String  _disablestrictmode() throws Exception{
anywheresoftware.b4j.object.JavaObject _o = null;
anywheresoftware.b4j.object.JavaObject _policy = null;
anywheresoftware.b4j.object.JavaObject _smpolicy = null;
_o = new anywheresoftware.b4j.object.JavaObject();
// Reads Build.VERSION.SDK_INT by reflection. Only a value above 9 changes the policy; on 9 or
// lower the method does nothing.
_o.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_o.GetField("SDK_INT"))>9) { 
_policy = new anywheresoftware.b4j.object.JavaObject();
// Builder().permitAll().build() is chained through RunMethodJO, which returns each result wrapped
// so the next call can run on it.
_policy = _policy.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_smpolicy = new anywheresoftware.b4j.object.JavaObject();
_smpolicy.InitializeStatic("android.os.StrictMode");
// setThreadPolicy applies only to the calling thread, here the thread that runs state 0 of the
// create sub.
_smpolicy.RunMethod("setThreadPolicy",new Object[]{(Object)(_policy.getObject())});
 };
return "";
    }
}
