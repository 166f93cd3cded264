/*
 * Shows a support screen: on creation it shows a progress dialog, builds a full-screen WebView
 * with a close label, and posts the stored user token as JSON to a profile endpoint through
 * Retrofit. The response handler picks one outcome: a subscription-purchase dialog, a
 * complete-your-profile dialog, or loading a web page whose query string carries the user's name,
 * device info, phone and email. The page-finished event then hides the progress dialog. The
 * Android lifecycle methods turn callbacks into BA events raised by name on processBA. mostCurrent
 * holds the live instance, and every static handler reads its views and pending call from it.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

public class support extends Activity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set. Every static handler below reads its views through it, so they expect an active
	 * instance.
	 */
	public static support mostCurrent;
	/**
	 * Set to false in onCreate and to true by WaitForLayout, so afterFirstLayout runs at most once
	 * per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed on
	 * as the firsttime argument, so the short startup sleep only happens on the first creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA, built only on the first onCreate. Events are raised on it by sub name,
	 * for example "activity_resume" or "job_new_onresponse".
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises the pause event but leaves the activity marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
        /**
         * Caches whether an activity_keypress sub exists. It is null until the first key-down, so
         * the lookup happens only once.
         */
        private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * The Retrofit client. _globals creates it, library._initializeretrofit configures it, and
 * _requestprofile takes its CallBack to issue the profile request.
 */
public Retrofit _job_new = null;
/**
 * Holds the most recently enqueued call, so back, close and dialog-negative paths can cancel it.
 * Each _requestprofile replaces it, so only the latest request can be cancelled.
 */
public Amir_CallBack _call_cancell = null;
public LabelWrapper _lb_close = null;
public WebViewWrapper _webview = null;
public WebViewSettings _websettings = null;
public IME _ime = null;
public dateutils _dateutils = null;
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
public starter _starter = null;
public subscribe _subscribe = null;
public successes _successes = null;
public thanksgiving _thanksgiving = null;
public toastshow _toastshow = null;
public wallet _wallet = null;
public webdigikala _webdigikala = null;
public wishes _wishes = null;
public zzztestappshow _zzztestappshow = null;
public httputils2service _httputils2service = null;

/**
 * Raises the resume event for an instance that resumes after it was already created. The event is
 * posted to the handler rather than run inline. The weak reference lets a queued message skip an
 * activity that has since been replaced.
 */
private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			support mc = mostCurrent;
			// By the time the runnable runs, another instance may have become current, or this one
			// may have paused. In either case no resume is raised.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (support) Resume **");
			// Checked again just before raising the event, so activity_resume is only raised for
			// the instance that is current at that moment.
			if (mc != mostCurrent)
				return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);

		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process, this builds processBA from the application context
		// and loads its sub table. On later creations it instead finishes the stale instance that
		// onPause recorded.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.support");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (support).");
				p.finish();
			}
		}
        // The activity stays marked paused, and the activity BA reference stays cleared, until
        // afterFirstLayout builds activityBA and clears the paused flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper receives wl. When the call returns true, the layout poll starts here
        // after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a measured width, then pins its layout params to
	 * the measured size. For example, width 0 on the first pass reposts the runnable, and width
	 * 1080 on a later pass fixes the params and triggers afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation once the size is known. The steps run in a fixed order: build activityBA,
	 * publish it, reset view ids, wrap the activity, run the process globals and then the globals,
	 * raise activity_create, and finally resume. _globals must run before activity_create, because
	 * _activity_create uses the webview, IME and label objects that _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.support");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.support", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (support) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Flipped only after activity_create has been raised, so that handler sees true exactly
		// once per process.
		isFirst = false;
		// activity_create may have finished this activity or let another instance take over. If
		// so, no resume event is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (support) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilding the options menu makes onCreateOptionsMenu run again, so it picks up items
        // that addMenuItem received during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Creates the list on first use. onCreateOptionsMenu renders the items in insertion order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when a handler
            // sub for it exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means Android shows no options menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are passed to setShowAsAction, which is called
                    // reflectively.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" with the
			// item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick. Every other item goes to the default
    // handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists, which avoids a lookup failure on each
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return support.class;
	}
	/**
	 * Hooks run first and can consume the key. A back key on SDK 18 or later is consumed at once
	 * and its event is posted to run later. Other keys run synchronously, and if runDirectly
	 * returns false they reach super.onKeyDown. Trace: _activity_keypress below returns False for
	 * every key, so a back press also reaches finish() in runDirectly, while any other key returns
	 * false and falls through.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the event means the key was handled. A false result on the
		 * back key finishes the activity. Any other false result leaves the key unhandled.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 if (onKeyDownHandler(keyCode, event))
		 	return true;
		 return super.onKeyDown(keyCode, event);
	 }
	 /**
	  * Mirrors the key-down path without deferral. The activity_keyup lookup is cached, and a null
	  * or true event result consumes the key.
	  */
	 private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpHandler(keyCode, event))
			return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout runs, so a pause during creation raises
        // nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (support) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (support) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is recorded, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference keeps the next onCreate from finishing an instance that is
		// already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the message is posted, because ResumeMessage compares against
        // it. On the first creation the resume event is raised by afterFirstLayout instead.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to processBA with its data. The hook receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with the pair (permission,
        // granted). Granted means a result of 0, the platform's granted value. The loop assumes
        // grantResults is at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls the main class's initializeProcessGlobals reflectively. Any failure is rethrown as a
 * RuntimeException, which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Starts the resumable create sub with a null parent. resume keeps running states until it reaches
 * the end or a Sleep returns from it.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
return;
}
/**
 * A state machine over the create steps: 0 shows the progress dialog, 1 branches on firsttime, 3
 * sleeps, 7 continues after the sleep, and 6 builds the views and sends the request. Trace with
 * firsttime false: 0, 1, 6, then -1 in a single call. Trace with firsttime true: 0, 1, 3, then it
 * returns, and the later resume enters 7, then 6, then -1.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(support parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
support parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//show the progress dialog and paint the background
this.state = 1;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),Common.False);
mostCurrent._activity.setColor(Common.Colors.White);
 if (true) break;

case 1:
//wait briefly only on the first start
this.state = 6;
if (_firsttime) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
// Sleep schedules a later resume of this object after 40 ms. The state is set to 7 before
// returning, so that resume continues at case 7.
Common.Sleep(mostCurrent.activityBA,this,40);
this.state = 7;
return;
case 7:
this.state = 6;
if (true) break;

case 6:
//build the views and request the profile
this.state = -1;
// The event prefix "web" routes page-finished events to _web_pagefinished.
mostCurrent._webview.Initialize(mostCurrent.activityBA,"web");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._webview.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._webview.setJavaScriptEnabled(true);
mostCurrent._webview.setZoomEnabled(false);
WebViewSettings.setDOMStorageEnabled(mostCurrent._webview.getObject(),true);
// Height-changed events use the prefix "IME1" and go to _ime1_heightchanged, which sets the
// webview height to the new height.
mostCurrent._ime.Initialize("IME1");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 by 56 dip square at the top-left corner. It is added after the webview,
// and BringToFront keeps it above the webview.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (56)),Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe315))));
// The transparent text makes the glyph invisible, but the label still takes clicks through
// lb_close_click.
mostCurrent._lb_close.setTextColor(Common.Colors.Transparent);
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lb_close.BringToFront();
// This must run before _requestprofile, which takes its callback from _job_new.
library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_requestprofile();
 if (true) break;

default:
break;
}
}
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The back key cancels the pending call, finishes the activity and opens the menu. If any of those
 * steps throws, the same steps run again and the exception is logged. False is returned for every
 * key, so the handling of other keys continues in runDirectly.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
try { 
_cancelcall();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
_cancelcall();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
Common.LogImpl("3231735306",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
if (true) return Common.False;
return false;
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Any exception from Cancel is recorded and logged rather than thrown, so callers still go on to
 * finish the activity.
 */
public static String  _cancelcall() throws Exception{
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("3231604228",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The positive button opens the profile activity. The negative button behaves like the close
 * label. Any other action does nothing.
 */
public static String  _dialoglogout_buttonpressed(MaterialDialogWrapper _d,String _action) throws Exception{
if ((_action).equals(MaterialDialogWrapper.ACTION_POSITIVE)) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._profile.getObject()));
 }else if((_action).equals(MaterialDialogWrapper.ACTION_NEGATIVE)) { 
_lb_close_click();
 }else {
 };
return "";
}
/**
 * The positive button starts the subscribe activity and then finishes this one. The negative
 * button behaves like the close label.
 */
public static String  _dialogmsgbuy_buttonpressed(MaterialDialogWrapper _d,String _action) throws Exception{
if ((_action).equals(MaterialDialogWrapper.ACTION_POSITIVE)) { 
Common.StartActivity(processBA,(Object)(mostCurrent._subscribe.getObject()));
mostCurrent._activity.Finish();
 }else if((_action).equals(MaterialDialogWrapper.ACTION_NEGATIVE)) { 
_lb_close_click();
 }else {
 };
return "";
}
/**
 * Creates fresh, uninitialized wrappers for each creation. afterFirstLayout runs it before
 * activity_create, which initializes and adds these views.
 */
public static String  _globals() throws Exception{
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._webview = new WebViewWrapper();
mostCurrent._websettings = new WebViewSettings();
mostCurrent._ime = new IME();
return "";
}
/**
 * Resizes the webview to the new height, so its height follows the keyboard's height changes.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
mostCurrent._webview.setHeight(_newheight);
return "";
}
/**
 * A cancelled call is only logged, because back, close and the dialogs cancel on purpose. An error
 * containing REFUSED_STREAM sends the request again. Any other error hides the progress dialog and
 * shows a toast. If that handling itself throws, the exception is logged and the request is sent
 * again.
 */
public static String  _job_new_onfailure(Amir_CallBack _callback,String _error) throws Exception{
if (_callback.isCanceled()) { 
Common.LogImpl("3231276546","isCanceled",0);
 }else {
try { 
Common.LogImpl("3231276549",_error,0);
if (_error.contains("REFUSED_STREAM")) { 
//retry the request
_requestprofile();
 }else {
Common.ProgressDialogHide();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",Common.False);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("3231276557",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_requestprofile();
 };
 };
return "";
}
/**
 * Parses the body on success, or the error body otherwise, so a JSON error reply is still read.
 * The expected shape is {"result": {"code": ..., "message": ...}}. Trace: code 200 with a message
 * object whose oneyears is "false" shows the buy dialog. Code 200 with complete fields loads the
 * web profile. A code other than 200 leads to the message switch.
 */
public static String  _job_new_onresponse(Amir_CallBack _callback,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
JSONParser _parser = null;
Map _result_map_ = null;
Map _mes_result = null;
String _name = "";
String _family = "";
String _mobile_no = "";
String _email = "";
try { 
String _text = _response.isSuccessful() ? _body.getString() : _response.ErrorBody().getString();
_parser = new JSONParser();
_parser.Initialize(_text);
_result_map_ = _parser.NextObject();
_result_map_ = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_result_map_.Get((Object)("result"))));
if ((int) BA.ObjectToNumber(_result_map_.Get((Object)("code")))==200) {
if (_result_map_.Get((Object)("message")) instanceof java.util.Map) { 
_mes_result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_result_map_.Get((Object)("message"))));
_name = BA.ObjectToString(_mes_result.Get((Object)("name")));
_family = BA.ObjectToString(_mes_result.Get((Object)("family")));
_email = BA.ObjectToString(_mes_result.Get((Object)("email")));
_mobile_no = BA.ObjectToString(_mes_result.Get((Object)("phone")));
// An email that is blank or the literal "null" in any case is replaced by a fixed placeholder
// text.
if (_email.trim().equals("") || _email.trim().toLowerCase().equals("null")) { 
_email = "\u0646\u0627\u0645\u0634\u062e\u0635";
 };
// oneyears is compared to "false" after trimming and lowercasing. Any other value continues to the
// profile-completeness check.
if (BA.ObjectToString(_mes_result.Get((Object)("oneyears"))).toLowerCase().trim().equals("false")) { 
//no active subscription
Common.ProgressDialogHide();
_showbuydialog();
 }else {
// A name, family or phone that is empty or the literal "null" after trim, in any case, counts as
// missing. For example, a name of " Null " opens the complete-profile dialog.
if (_name.trim().equals("") || _name.trim().toLowerCase().equals("null") || _family.trim().equals("") || _family.trim().toLowerCase().equals("null") || _mobile_no.trim().equals("") || _mobile_no.trim().toLowerCase().equals("null")) { 
//profile is incomplete
Common.ProgressDialogHide();
_msg_logout();
 }else {
// Name and family are joined with one space before encoding.
_loadwebprofile(_name+" "+_family,_mobile_no,_email);
 };
 };
 }else {
// The message "nousername" gets its own toast; any other message shows the general error.
switch (BA.switchObjectToInt(BA.ObjectToString(_result_map_.Get((Object)("message"))),"nousername")) {
case 0: {
Common.ProgressDialogHide();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",Common.False);
 break;
}
default: {
Common.ProgressDialogHide();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",Common.False);
 break;
}
}
;
 };
 }else {
// A result code other than 200 hides the progress dialog and shows the general error toast.
Common.ProgressDialogHide();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",Common.False);
 };
 } 
       catch (Exception e84) {
			// Malformed JSON or a missing "result" or "code" ends here: the progress dialog is
			// hidden, the general error toast is shown, and the exception is logged.
			processBA.setLastException(e84);
Common.ProgressDialogHide();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",Common.False);
Common.LogImpl("3231211068",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Does the same as the back key: cancel the call, finish, and open the menu. On failure it repeats
 * those steps and logs the exception.
 */
public static String  _lb_close_click() throws Exception{
try { 
_cancelcall();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
_cancelcall();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
Common.LogImpl("3231669769",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Posts {"request_params": {"username": <saved UserToken>}} as application/json to the showProfile
 * URL built by allurl. The call is enqueued with the prefix "job_new", so the result arrives in
 * _job_new_onresponse or _job_new_onfailure. The new call replaces _call_cancell.
 */
public static String  _requestprofile() throws Exception{
Map _map1 = null;
Map _map_bodypost = null;
JSONParser.JSONGenerator _json = null;
Retrofit.CallbackMethods _callback = null;
RequestBodyCreate _rb = null;
_map_bodypost = new Map();
_map1 = new Map();
_map1.Initialize();
_map_bodypost.Initialize();
_map_bodypost.Put((Object)("username"),(Object)(library._getsetting(mostCurrent.activityBA,"UserToken")));
_map1.Put((Object)("request_params"),(Object)(_map_bodypost.getObject()));
_json = new JSONParser.JSONGenerator();
_json.Initialize(_map1);
_rb = new RequestBodyCreate();
_callback = mostCurrent._job_new.CallBack();
mostCurrent._call_cancell = _callback.PostBody(allurl._buildurl(mostCurrent.activityBA,"showProfile"),_rb.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",Common.Null);
return "";
}
/**
 * The event prefix "DialogLogOut" sends button presses to _dialoglogout_buttonpressed. The dialog
 * uses a light theme, red buttons and a gray content color from the library.
 */
public static String  _msg_logout() throws Exception{
MaterialDialogBuilderWrapper _dialog = null;
_dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"DialogLogOut");
_dialog.Content(BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0645\u0627\u0626\u06cc\u062f").getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence("\u062a\u06a9\u0645\u06cc\u0644 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644")).NegativeText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a")).WidgetColor(Common.Colors.Red);
_dialog.NegativeColor(Common.Colors.Red).PositiveColor(Common.Colors.Red).ContentColor(library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_dialog.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_dialog.Typeface((Typeface)(library._loadtypefacealt(mostCurrent.activityBA,Common.False).getObject()),(Typeface)(library._loadtypefacealt(mostCurrent.activityBA,Common.False).getObject()));
library._setdialoggravity(mostCurrent.activityBA,_dialog);
_dialog.Show();
return "";
}
/**
 * The event prefix "DialogMsgBuy" sends button presses to _dialogmsgbuy_buttonpressed. The
 * typefaces are loaded with True, where the logout dialog passes False.
 */
public static String  _showbuydialog() throws Exception{
MaterialDialogBuilderWrapper _dialog = null;
_dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"DialogMsgBuy");
_dialog.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_dialog.Content(BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0628\u0647\u0631\u0647\u200c\u0645\u0646\u062f\u06cc \u0627\u0632 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062e\u0635\u0648\u0635\u06cc \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0634\u062a\u0631\u0627\u06a9 \u0645\u0634\u0627\u0648\u0631\u0647 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u0641\u0639\u0627\u0644 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f").getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9")).NegativeText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a")).WidgetColor(Common.Colors.Red);
_dialog.NegativeColor(Common.Colors.Red).PositiveColor(Common.Colors.Red).ContentColor(library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_dialog.Typeface((Typeface)(library._loadtypefacealt(mostCurrent.activityBA,Common.True).getObject()),(Typeface)(library._loadtypefacealt(mostCurrent.activityBA,Common.True).getObject()));
library._setdialoggravity(mostCurrent.activityBA,_dialog);
_dialog.Show();
return "";
}
/**
 * The query string is appended to allurl._baseurl. Once the page loads, _web_pagefinished hides
 * the progress dialog shown in activity_create.
 */
public static String  _loadwebprofile(String _name,String _phone,String _email) throws Exception{
// Name, about and email are URL-encoded. Phone is appended as given.
mostCurrent._webview.LoadUrl(allurl._baseurl+"?name="+library._encodeurl(mostCurrent.activityBA,_name)+"&about="+library._encodeurl(mostCurrent.activityBA,library._getdeviceinfo(mostCurrent.activityBA))+"&phone="+_phone+"&email="+library._encodeurl(mostCurrent.activityBA,_email));
return "";
}
/**
 * Every finished page hides the progress dialog, including pages reached by later navigation.
 */
public static String  _web_pagefinished(String _url) throws Exception{
Common.ProgressDialogHide();
return "";
}
}
