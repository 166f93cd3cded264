/*
 * Shows the scored answers to a questionnaire loaded from a server, sorted by answer value into
 * five tabs, and lets the user add or remove each question from a routine list kept on the server.
 * The lifecycle methods pass event names such as 'globals', 'activity_create' and
 * 'activity_resume' to processBA, and these match the underscore subs below. _activity_create
 * builds the bars and posts the result request. _job_new_onresponse fills _list_answer0 to
 * _list_answer5 and builds the tabs. Tab and check clicks then rebuild cards or post add and
 * delete requests, and static fields carry the clicked row to the later reply.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class resultbelief extends Activity implements B4AActivity{
	 /**
	  * Set once WaitForLayout sees a nonzero layout width; onCreate resets it so each new instance
	  * waits for its own layout.
	  */
	 static boolean afterFirstLayout;
	 /**
	  * True only until the first afterFirstLayout in this process; it is passed to activity_create
	  * and then cleared, so later instances get false.
	  */
	 static boolean isFirst = true;
	    private static boolean processGlobalsRun = false;
	    BALayout layout;
	    /**
	     * Process-wide: the first onCreate creates it and later instances reuse it. Every
	     * lifecycle method below sends hooks and events through it, so it must exist before any of
	     * them runs.
	     */
	    public static BA processBA;
	    /**
	     * Per instance and null until afterFirstLayout; onResume uses that null to tell a create
	     * still in progress from a real resume.
	     */
	    BA activityBA;
	    ActivityWrapper _activity;
	    /**
	     * Filled lazily by addMenuItem. It stays null when no item was added, and
	     * onCreateOptionsMenu then returns false.
	     */
	    ArrayList<B4AMenuItem> menuItems;
	    public static final boolean fullScreen = false;
	    public static final boolean includeTitle = true;
        /**
         * Set in onPause only when this instance is not finishing, so the next onCreate can finish
         * it if it is still alive and is not the new instance; onDestroy clears it.
         */
        public static WeakReference<Activity> previousOne;
        /**
         * When true, onPause still sends the pause event but keeps the process marked running and
         * leaves mostCurrent set.
         */
        public static boolean dontPause;
        /**
         * The instance the static subs below act on. It is set in onCreate and onResume and
         * cleared in onPause unless dontPause, so the runnables and afterFirstLayout check it
         * before touching views.
         */
        public static resultbelief mostCurrent;
	      /**
	       * Question id and on-screen position of the row whose check was last tapped. They
	       * outlive the click so the add and delete reply handlers know which row and list entry
	       * to update; only one pair is held, so a second tap before a reply replaces it.
	       */
	      public static String _index_sre_id = "";
	public static String _index_sre_tg = "";
	/**
	 * Raw JSON text of the 'answer' field from the result reply, read by _parse_answers.
	 */
	public static String _str_answer = "";
    /**
     * Cached sub lookup: null means not yet checked, so the lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public Retrofit _job_new = null;
	/**
	 * Latest enqueued call. Each request replaces it, so _cancel_call reaches only the most recent
	 * one.
	 */
	public Amir_CallBack _call_cancell = null;
	public ScrollViewWrapper _sv_main = null;
	public AHSwipeToRefresh _swipe_refresh = null;
	public PanelWrapper _pa_action_bar = null;
	public LabelWrapper _lb_close = null;
	public LabelWrapper _lb_onvan = null;
	public PanelWrapper _pa_step = null;
	public LabelWrapper _lb_step1 = null;
	public LabelWrapper _lb_step2 = null;
	public LabelWrapper _lb_step3 = null;
	public LabelWrapper _lb_step4 = null;
	public LabelWrapper _lb_step5 = null;
	/**
	 * Holds the cards of the selected tab; _lb_step_click empties and refills it.
	 */
	public PanelWrapper _p_asli_answer = null;
	/**
	 * Buckets of answer maps keyed by their value string '0' to '5'. Buckets 1 to 5 back the five
	 * tabs, and bucket 0 feeds the continue button.
	 */
	public List _list_answer0 = null;
	public List _list_answer1 = null;
	public List _list_answer2 = null;
	public List _list_answer3 = null;
	public List _list_answer4 = null;
	public List _list_answer5 = null;
	public LabelWrapper _lb_continu_question = null;
	/**
	 * Maps with an 'id_belief' key, one per question already in the routine. The result reply
	 * replaces the list, and it is then edited locally after an add or delete succeeds.
	 */
	public List _list_routine_wealth = null;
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
	public support _support = null;
	public thanksgiving _thanksgiving = null;
	public toastshow _toastshow = null;
	public wallet _wallet = null;
	public webdigikala _webdigikala = null;
	public wishes _wishes = null;
	public zzztestappshow _zzztestappshow = null;
	public httputils2service _httputils2service = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Recorded first so WaitForLayout and afterFirstLayout can tell whether this instance is
        // still the current one.
        mostCurrent = this;
        // The first instance builds processBA and sets the density scale. A later instance instead
        // finishes the previous one, if the weak reference to it still resolves and is a different
        // activity.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.resultbelief");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (resultbelief).");
				p.finish();
			}
		}
        // Marked paused and the shared activityBA reference cleared until afterFirstLayout sets up
        // this instance and sends resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Sizes are not known yet, so WaitForLayout polls for them. When startFromActivity returns
		// true, the first poll is posted here after 5 ms; otherwise wl is only handed to that
		// helper.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a nonzero width. It then copies the
	 * measured size into the layout params and runs afterFirstLayout once, guarded by the
	 * afterFirstLayout flag and a non-null mostCurrent.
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
			// Copies the measured height and width into the layout params so later layout passes
			// keep these pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns if a newer instance became current while polling. Otherwise it builds activityBA and
	 * the activity wrapper, resets the view id counter, runs the process and instance globals,
	 * then sends activity_create with isFirst and then activity_resume. The order matters:
	 * _globals creates the wrapper fields that _activity_create then initializes.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.resultbelief");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode path: 'SHELL' is sent only on the first create, then 'CREATE' with the
        // runtime objects, and the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.resultbelief", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (resultbelief) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this activity or start another, so currency is checked again
		// before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (resultbelief) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt with items added during create; failures are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are stored until onCreateOptionsMenu turns them into platform menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled by reflection only when an 'activity_actionbarhomeclick' sub
	 * exists, and a hook returning true takes over the menu. Otherwise each stored item becomes an
	 * entry with its icon, shown in the bar when addToBar is set (1 is SHOW_AS_ACTION_IF_ROOM).
	 * Each entry also gets a listener that raises the item's lowercased event name plus '_click'.
	 */
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 /**
  * A home button click becomes 'activity_actionbarhomeclick'; other items go to the platform
  * handler.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook may change the menu; returning true always keeps the menu shown.
 */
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
    /**
     * Focus changes are forwarded only when a matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Passes the item title as the sender and appends '_click' to the stored event name. It always
	 * reports the click as handled.
	 */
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
		return resultbelief.class;
	}
	/**
	 * A hook returning true consumes the key. If an 'activity_keypress' sub exists, Back on API 18
	 * and above is posted to run after this call returns and is consumed here. Other keys run at
	 * once and reach the platform only when the sub leaves them unhandled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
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
		return super.onKeyDown(keyCode, event);
	}
    /**
     * runDirectly treats a null or true result as consumed. A false result finishes the activity
     * for Back and returns false for other keys. _activity_keypress below returns false for every
     * key, so Back reaches finish() here after the sub's own Finish, and other keys go to
     * super.onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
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
	/**
	 * Same pattern as onKeyDown without the delayed Back path; the 'activity_keyup' lookup is
	 * cached in onKeyUpSubExist.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls see it, then passes it to the hook.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before create has finished (_activity null) or for a stale instance. Otherwise
     * it dismisses message boxes and sends 'activity_pause' with whether the activity is
     * finishing. Unless dontPause is set, it also marks the process paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (resultbelief) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (resultbelief) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the weak reference so the next onCreate has no previous instance to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Becomes current again. When activityBA exists, resume is posted through ResumeMessage;
     * during the first create it is still null, and afterFirstLayout sends resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and, when run, goes on only if that activity is still mostCurrent.
     * A resume queued before a pause, or before a newer instance took over, is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (resultbelief) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * processBA receives the full result first; the hook gets only the request and result codes,
	 * not the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * The 'globals' event name matches _globals below, which creates fresh wrapper objects for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Sends one 'activity_permissionresult' per permission, reading both arrays by the same index.
     * A grant code of 0 is PackageManager.PERMISSION_GRANTED, so the flag is true only for granted
     * permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
 * failure, including a missing class or method, is rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }

/**
 * Selected-tab style: a theme color 1 background with 10dip corners and white text. _reset_step
 * undoes it, and _lb_step_click applies this to the tapped tab and _reset_step to the other four.
 */
public static String _highlight_step(LabelWrapper _lb_step) throws Exception{
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb_step.getObject())),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),Common.DipToCurrent((int) (10)));
_lb_step.setTextColor(Colors.White);
return "";
}
/**
 * Builds a fixed 56dip bar at the top and a swipe-to-refresh view filling the rest, with the
 * scroll view inside it, then initializes the lists and sends the result request. The tabs and
 * cards are added later by _build_steps when the reply arrives, so the scroll panel stays empty
 * until then. _firsttime is not read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA,"STR");
// The refresh view starts 56dip down, below the bar, and its height is the screen height minus
// that bar so the two do not overlap. Example at density 1 on an 800px screen: top 56, height 744.
mostCurrent._activity.AddView((View)(mostCurrent._swipe_refresh.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))));
mostCurrent._swipe_refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
mostCurrent._sv_main.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))));
mostCurrent._swipe_refresh.AddView((View)(mostCurrent._sv_main.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._sv_main.getObject())));
mostCurrent._pa_action_bar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((View)(mostCurrent._pa_action_bar.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._pa_action_bar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right end, with its left edge at full width minus
// 56dip. The title label added next spans the whole bar.
mostCurrent._pa_action_bar.AddView((View)(mostCurrent._lb_close.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),(int) (0),Common.DipToCurrent((int) (56)),Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (58133)))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_close.getObject())),true);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._pa_action_bar.AddView((View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("تحلیل آزمون"));
mostCurrent._lb_onvan.setTextColor(Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
// The lists are initialized here because _globals only creates the wrappers; _parse_answers adds
// to them and _show_answers reads them.
mostCurrent._list_answer0.Initialize();
mostCurrent._list_answer1.Initialize();
mostCurrent._list_answer2.Initialize();
mostCurrent._list_answer3.Initialize();
mostCurrent._list_answer4.Initialize();
mostCurrent._list_answer5.Initialize();
mostCurrent._list_routine_wealth.Initialize();
// _job_new is passed to the library's init call before _request_result_belief builds a call on it.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_request_result_belief();
// The dialog cannot be cancelled. It is hidden by _job_new_onresponse, or by a failure that is
// neither a cancel nor a retry.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"درحال بارگذاری سوالات...").getObject()),false);
return "";
}
/**
 * Back cancels the pending call, sets the menu screen's _var_menu to 5, finishes this screen and
 * starts the menu screen. It returns false for every key, so HandleKeyDelayed does not count the
 * key as handled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_cancel_call();
mostCurrent._menu._var_menu = (int) (5);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
 };
return false;
}
// True when the check label of the given row still shows the empty-box glyph.
public static boolean  _is_item_unchecked(String _index) throws Exception{
ConcreteViewWrapper _cv = null;
LabelWrapper _lb = null;
String _tag = "";
{
// Walks every view under the scroll panel at any depth. For the first label whose tag contains
// 'lb_shape_check_item' and whose third comma field equals _index, it compares the text with the
// glyph that _set_check_item writes for the off state. No match returns false, which makes
// _lb_check_item_click send a delete.
final BA.IterableList group2 = mostCurrent._sv_main.getPanel().GetAllViewsRecursive();
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_cv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group2.Get(index2)));
if (_cv.getObjectOrNull() instanceof TextView) { 
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cv.getObject()));
if (_lb.getTag()!= null) { 
_tag = BA.ObjectToString(_lb.getTag());
if (_tag.contains("lb_shape_check_item")) { 
// The tag is 'lb_shape_check_item,<id>,<position>', and field 2 is the 0-based position within the
// shown tab. Positions repeat across tabs, but _lb_step_click empties the container first, so only
// one tab's cards exist at a time.
if (Regex.Split(",",_tag)[2].equals(_index)) { 
return (_lb.getText()).equals(BA.ObjectToString(Common.Chr((int) (61640))));
 };
 };
 };
 };
 }
};
return false;
}
/**
 * Cancels whichever call was stored last. Any exception from Cancel is recorded and logged rather
 * than thrown, so closing the screen goes on.
 */
public static String  _cancel_call() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("3193658884",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Uses the same search and tag rule as _is_item_unchecked but updates every matching label instead
 * of stopping at the first. True sets the on glyph in theme color 1, false the off glyph in gray
 * 4. These two glyph codes must match those in _show_answers and _is_item_unchecked, or the next
 * tap would choose the wrong request.
 */
public static String  _set_check_item(String _id,boolean _check_unchek) throws Exception{
ConcreteViewWrapper _cv = null;
LabelWrapper _lb = null;
String _tag = "";
{
final BA.IterableList group2 = mostCurrent._sv_main.getPanel().GetAllViewsRecursive();
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_cv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group2.Get(index2)));
if (_cv.getObjectOrNull() instanceof TextView) { 
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cv.getObject()));
if (_lb.getTag()!= null) { 
_tag = BA.ObjectToString(_lb.getTag());
if (_tag.contains("lb_shape_check_item")) { 
if (Regex.Split(",",_tag)[2].equals(_id)) { 
if (_check_unchek) { 
_lb.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (61770)))));
_lb.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
 }else {
_lb.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (61640)))));
_lb.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (4)));
 };
 };
 };
 };
 };
 }
};
return "";
}
/**
 * Scans _list_routine_wealth in order for an entry whose 'id_belief' equals _index under
 * Object.equals; an empty list gives false. _show_answers calls it for each card to pick the
 * starting check glyph.
 */
public static boolean  _is_routine_wealth(String _index) throws Exception{
int _last_i = 0;
Map _map_routine_wealth = null;
int _i = 0;
_last_i = (int) (mostCurrent._list_routine_wealth.getSize()-1);
for (_i = 0; _i <= _last_i; _i++) {
_map_routine_wealth = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._list_routine_wealth.Get(_i)));
if ((_map_routine_wealth.Get((Object)("id_belief"))).equals((Object)(_index))) { 
return true;
 };
}
return false;
}
/**
 * Builds one card per answer in bucket _i (1 to 5) inside _p_asli_answer, stacking them from _top
 * 0 with 20dip gaps, then sizes the container and the scroll panel to fit. Each card holds the
 * numbered question, its value with the text from _answer_text, a check glyph, a routine label and
 * a retest label. The click handlers parse the tags set here.
 */
public static String  _show_answers(int _i) throws Exception{
PanelWrapper _p_item = null;
LabelWrapper _lb_item = null;
PanelWrapper _p_value = null;
LabelWrapper _lb_num_value = null;
LabelWrapper _lb_str_value = null;
PanelWrapper _p_butone_p = null;
LabelWrapper _lb_check_item = null;
LabelWrapper _lb_ro = null;
LabelWrapper _lb_new_test = null;
List _list_answer = null;
Map _map_answer = null;
int _last_i = 0;
String _question_test = "";
String _value = "";
String _id = "";
String _index = "";
int _top = 0;
int _j = 0;
_p_item = new PanelWrapper();
_lb_item = new LabelWrapper();
_p_value = new PanelWrapper();
_lb_num_value = new LabelWrapper();
_lb_str_value = new LabelWrapper();
_p_butone_p = new PanelWrapper();
_lb_check_item = new LabelWrapper();
_lb_ro = new LabelWrapper();
_lb_new_test = new LabelWrapper();
_list_answer = new List();
// Only 1 to 5 select a bucket; bucket 0 is never shown as cards.
if (_i==1) { 
_list_answer = mostCurrent._list_answer1;
 }else if(_i==2) { 
_list_answer = mostCurrent._list_answer2;
 }else if(_i==3) { 
_list_answer = mostCurrent._list_answer3;
 }else if(_i==4) { 
_list_answer = mostCurrent._list_answer4;
 }else if(_i==5) { 
_list_answer = mostCurrent._list_answer5;
 };
_last_i = (int) (_list_answer.getSize()-1);
_top = (int) (0);
for (_j = 0; _j <= _last_i; _j++) {
_map_answer = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list_answer.Get(_j)));
_question_test = BA.ObjectToString(_map_answer.Get((Object)("test")));
_id = BA.ObjectToString(_map_answer.Get((Object)("id")));
BA.ObjectToString(_map_answer.Get((Object)("sound")));
_value = BA.ObjectToString(_map_answer.Get((Object)("value")));
_index = BA.ObjectToString(_map_answer.Get((Object)("index")));
_p_item.Initialize(mostCurrent.activityBA,"p_item");
mostCurrent._p_asli_answer.AddView((View)(_p_item.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_item.getObject())),Colors.White,Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(_p_item.getObject())),Common.DipToCurrent((int) (6)));
// The card tag is the question id, which _p_item_click saves before opening the detail screen.
_p_item.setTag((Object)(_id));
_lb_item.Initialize(mostCurrent.activityBA,"lb_item");
_p_item.AddView((View)(_lb_item.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (84),mostCurrent.activityBA),Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_lb_item.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_lb_item.setText(BA.ObjectToCharSequence(BA.NumberToString(_j+1)+"- "+_question_test));
_lb_item.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_item.setTextSize((float) (15));
_lb_item.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
// The question label's height is measured from its text so long questions wrap, and the value row
// below is placed from this height.
_lb_item.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_item,_lb_item.getText()));
_p_value.Initialize(mostCurrent.activityBA,"p_value");
_p_item.AddView((View)(_p_value.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+_lb_item.getHeight()+_lb_item.getTop()),Common.PerXToCurrent((float) (84),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_value.getObject())),mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (3)),Common.DipToCurrent((int) (5)));
_lb_num_value.Initialize(mostCurrent.activityBA,"lb_num_value");
// The number badge sits 35dip in from the value row's right end. Half its height becomes the
// corner radius, which makes the 30dip square round.
_p_value.AddView((View)(_lb_num_value.getObject()),(int) (_p_value.getWidth()-Common.DipToCurrent((int) (35))),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
_lb_num_value.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_lb_num_value.setText(BA.ObjectToCharSequence(_value));
_lb_num_value.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_num_value.setTextSize((float) (12));
_lb_num_value.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb_num_value.getObject())),Colors.White,(int) (_lb_num_value.getHeight()/(double)2));
_lb_str_value.Initialize(mostCurrent.activityBA,"lb_str_value");
_p_value.AddView((View)(_lb_str_value.getObject()),Common.DipToCurrent((int) (10)),(int) (0),(int) (_p_value.getWidth()-Common.DipToCurrent((int) (37))-Common.DipToCurrent((int) (15))),Common.DipToCurrent((int) (40)));
_lb_str_value.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
// parseDouble throws on a non-numeric value. Every map in bucket _i has value equal to _i, so this
// text is always _answer_text(_i).
_lb_str_value.setText(BA.ObjectToCharSequence(_answer_text((int) (Double.parseDouble(_value)))));
_lb_str_value.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_str_value.setTextSize((float) (15));
_lb_str_value.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
_p_butone_p.Initialize(mostCurrent.activityBA,"p_butone_p");
_p_item.AddView((View)(_p_butone_p.getObject()),(int) (0),(int) (Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+_p_value.getHeight()+_p_value.getTop()),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_lb_check_item.Initialize(mostCurrent.activityBA,"lb_check_item");
_p_butone_p.AddView((View)(_lb_check_item.getObject()),(int) (Common.PerXToCurrent((float) (87),mostCurrent.activityBA)-Common.DipToCurrent((int) (45))),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_lb_check_item.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
// The starting glyph shows whether the id is already in the routine list. After that, only
// _set_check_item changes it, after a server reply.
if (_is_routine_wealth(_id)) { 
_lb_check_item.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (61770)))));
_lb_check_item.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
 }else {
_lb_check_item.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (61640)))));
_lb_check_item.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (4)));
 };
_lb_check_item.setTextSize((float) (30));
_lb_check_item.setTypeface(TypefaceWrapper.getFONTAWESOME());
// The tag 'lb_shape_check_item,<id>,<j>' is parsed by _lb_check_item_click, _is_item_unchecked and
// _set_check_item, so changing its layout means changing all three.
_lb_check_item.setTag((Object)("lb_shape_check_item,"+_id+","+BA.NumberToString(_j)));
// The routine label reuses the check glyph's event name, so tapping the text also toggles. Its tag
// begins 'lb_check_item': it still splits into id and position for the click handler, but it does
// not contain the search string used to find the glyph.
_lb_ro.Initialize(mostCurrent.activityBA,"lb_check_item");
_p_butone_p.AddView((View)(_lb_ro.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (57),mostCurrent.activityBA)-Common.DipToCurrent((int) (46))),Common.DipToCurrent((int) (50)));
_lb_ro.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_lb_ro.setText(BA.ObjectToCharSequence("اضافه به روتین مدار ثروت"));
_lb_ro.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_ro.setTextSize((float) (15));
_lb_ro.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
_lb_ro.setTag((Object)("lb_check_item,"+_id+","+BA.NumberToString(_j)));
_lb_new_test.Initialize(mostCurrent.activityBA,"lb_new_item");
_p_butone_p.AddView((View)(_lb_new_test.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_lb_new_test.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
_lb_new_test.setText(BA.ObjectToCharSequence("تست مجدد"));
_lb_new_test.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_new_test.setTextSize((float) (15));
_lb_new_test.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
// The retest tag is the question's 0-based index from the reply; _lb_new_item_click saves it.
_lb_new_test.setTag((Object)(_index));
// Card height chain, worked at 1000px width and density 1 with a 40px question: question top 30,
// value row top 30+40+30 = 100 with height 40, button row top 20+40+100 = 160 with height 50. The
// card height is then 160+50+20 = 230, and the next card's top is 0+230+20 = 250.
_p_item.setHeight((int) (_p_butone_p.getHeight()+_p_butone_p.getTop()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_top = (int) (_p_item.getHeight()+_top+Common.DipToCurrent((int) (20)));
}
mostCurrent._p_asli_answer.setHeight(_top);
// The scroll panel gets 56dip beyond the cards, the height of the continue label pinned over the
// bottom of the screen, plus a 20dip margin, so the last card can scroll above that label.
mostCurrent._sv_main.getPanel().setHeight((int) (mostCurrent._p_asli_answer.getHeight()+mostCurrent._p_asli_answer.getTop()+Common.DipToCurrent((int) (56))+Common.DipToCurrent((int) (20))));
return "";
}
/**
 * Reads the answer JSON as an object with keys 'question1' to 'questionN', where N is the object's
 * size, and files each question map into the bucket named by its 'value'. Example: with three keys
 * and question2 holding value '4', {id, test, sound, value '4', index 1} is added to
 * _list_answer4. Values other than '0' to '5' are not stored, and the buckets are appended to, not
 * cleared.
 */
public static String  _parse_answers() throws Exception{
JSONParser _parser = null;
Map _map_answer = null;
Map _map_question_test = null;
int _last_ = 0;
int _i = 0;
String _question_test = "";
String _id = "";
String _question_sound = "";
String _value = "";
_parser = new JSONParser();
_parser.Initialize(_str_answer);
_map_answer = _parser.NextObject();
_last_ = (int) (_map_answer.getSize()-1);
for (_i = 0; _i <= _last_; _i++) {
// The stored 'index' is _i, the 0-based position, one less than the number in the key.
_map_question_test = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map_answer.Get((Object)("question"+BA.NumberToString(_i+1)))));
_question_test = BA.ObjectToString(_map_question_test.Get((Object)("test")));
_id = BA.ObjectToString(_map_question_test.Get((Object)("id")));
_question_sound = BA.ObjectToString(_map_question_test.Get((Object)("sound")));
_value = BA.ObjectToString(_map_question_test.Get((Object)("value")));
if ((_value).equals(BA.NumberToString(0))) { 
mostCurrent._list_answer0.Add((Object)(Common.createMap(new Object[]{(Object)("id"),(Object)(_id),(Object)("test"),(Object)(_question_test),(Object)("sound"),(Object)(_question_sound),(Object)("value"),(Object)(_value),(Object)("index"),(Object)(_i)}).getObject()));
 }else if((_value).equals(BA.NumberToString(1))) { 
mostCurrent._list_answer1.Add((Object)(Common.createMap(new Object[]{(Object)("id"),(Object)(_id),(Object)("test"),(Object)(_question_test),(Object)("sound"),(Object)(_question_sound),(Object)("value"),(Object)(_value),(Object)("index"),(Object)(_i)}).getObject()));
 }else if((_value).equals(BA.NumberToString(2))) { 
mostCurrent._list_answer2.Add((Object)(Common.createMap(new Object[]{(Object)("id"),(Object)(_id),(Object)("test"),(Object)(_question_test),(Object)("sound"),(Object)(_question_sound),(Object)("value"),(Object)(_value),(Object)("index"),(Object)(_i)}).getObject()));
 }else if((_value).equals(BA.NumberToString(3))) { 
mostCurrent._list_answer3.Add((Object)(Common.createMap(new Object[]{(Object)("id"),(Object)(_id),(Object)("test"),(Object)(_question_test),(Object)("sound"),(Object)(_question_sound),(Object)("value"),(Object)(_value),(Object)("index"),(Object)(_i)}).getObject()));
 }else if((_value).equals(BA.NumberToString(4))) { 
mostCurrent._list_answer4.Add((Object)(Common.createMap(new Object[]{(Object)("id"),(Object)(_id),(Object)("test"),(Object)(_question_test),(Object)("sound"),(Object)(_question_sound),(Object)("value"),(Object)(_value),(Object)("index"),(Object)(_i)}).getObject()));
 }else if((_value).equals(BA.NumberToString(5))) { 
mostCurrent._list_answer5.Add((Object)(Common.createMap(new Object[]{(Object)("id"),(Object)(_id),(Object)("test"),(Object)(_question_test),(Object)("sound"),(Object)(_question_sound),(Object)("value"),(Object)(_value),(Object)("index"),(Object)(_i)}).getObject()));
 };
}
return "";
}
/**
 * Unselected-tab style: a white background with 10dip corners and gray 5 text, the same way
 * _build_steps draws tabs 2 to 5.
 */
public static String  _reset_step(LabelWrapper _lb_step) throws Exception{
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb_step.getObject())),Colors.White,Common.DipToCurrent((int) (10)));
_lb_step.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
return "";
}
/**
 * Posts {'request_params': {'username', 'id'}} as JSON to the 'deleteRoutineWealth' URL, taking id
 * from _index_sre_id, which the last check click set. The 'job_delete' prefix matches the two
 * handlers below, and the call replaces _call_cancell.
 */
public static String  _delete_routine_wealth() throws Exception{
Map _map_request = null;
Map _map_main = null;
JSONParser.JSONGenerator _jsongen = null;
RequestBodyCreate _mediabody = null;
_map_request = new Map();
_map_main = new Map();
_map_main.Initialize();
_map_request.Initialize();
_map_request.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_map_request.Put((Object)("id"),(Object)(_index_sre_id));
_map_main.Put((Object)("request_params"),(Object)(_map_request.getObject()));
_jsongen = new JSONParser.JSONGenerator();
_jsongen.Initialize(_map_main);
_mediabody = new RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"deleteRoutineWealth"),_mediabody.WithString("application/json",_jsongen.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_delete",Common.Null);
return "";
}
/**
 * Creates new, uninitialized wrappers and resets the static strings for this instance;
 * _activity_create and _build_steps initialize the views afterwards. Resetting the statics here
 * drops any row id left by an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._sv_main = new ScrollViewWrapper();
mostCurrent._swipe_refresh = new AHSwipeToRefresh();
mostCurrent._pa_action_bar = new PanelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._pa_step = new PanelWrapper();
mostCurrent._lb_step1 = new LabelWrapper();
mostCurrent._lb_step2 = new LabelWrapper();
mostCurrent._lb_step3 = new LabelWrapper();
mostCurrent._lb_step4 = new LabelWrapper();
mostCurrent._lb_step5 = new LabelWrapper();
mostCurrent._p_asli_answer = new PanelWrapper();
_str_answer = "";
mostCurrent._list_answer0 = new List();
mostCurrent._list_answer1 = new List();
mostCurrent._list_answer2 = new List();
mostCurrent._list_answer3 = new List();
mostCurrent._list_answer4 = new List();
mostCurrent._list_answer5 = new List();
mostCurrent._lb_continu_question = new LabelWrapper();
_index_sre_id = "";
_index_sre_tg = "";
mostCurrent._list_routine_wealth = new List();
return "";
}
/**
 * Keeps the index of the last entry whose 'id_belief' equals _id and removes it; '999' marks no
 * match, and then nothing is removed. Example: ids 'a', 'b', 'c' with _id 'b' leave _i as '1', so
 * RemoveAt(1) runs.
 */
public static String  _remove_routine_wealth(String _id) throws Exception{
int _last_i = 0;
String _i = "";
int _i_i = 0;
Map _map_routine_wealth = null;
_last_i = (int) (mostCurrent._list_routine_wealth.getSize()-1);
_i = "999";
for (_i_i = 0; _i_i <= _last_i; _i_i++) {
_map_routine_wealth = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._list_routine_wealth.Get(_i_i)));
if ((_map_routine_wealth.Get((Object)("id_belief"))).equals((Object)(_id))) { 
_i = BA.NumberToString(_i_i);
 };
}
if ((_i).equals("999") == false && (_i).equals(BA.NumberToString(999)) == false) { 
mostCurrent._list_routine_wealth.RemoveAt((int) (Double.parseDouble(_i)));
 };
return "";
}
/**
 * Posts the saved user token, id_belief from _index_sre_id and the device time zone offset to
 * 'addRoutineWealth'. The 'job_insert' prefix matches the two handlers below.
 */
public static String  _add_routine_wealth() throws Exception{
Map _map_request = null;
Map _map_main = null;
JSONParser.JSONGenerator _jsongen = null;
RequestBodyCreate _mediabody = null;
_map_request = new Map();
_map_main = new Map();
_map_main.Initialize();
_map_request.Initialize();
_map_request.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_map_request.Put((Object)("id_belief"),(Object)(_index_sre_id));
_map_request.Put((Object)("time"),(Object)(DateTime.getTimeZoneOffset()));
_map_main.Put((Object)("request_params"),(Object)(_map_request.getObject()));
_jsongen = new JSONParser.JSONGenerator();
_jsongen.Initialize(_map_main);
_mediabody = new RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"addRoutineWealth"),_mediabody.WithString("application/json",_jsongen.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",Common.Null);
return "";
}
/**
 * A cancelled call is only logged. A failure text containing 'REFUSED_STREAM', or an exception
 * while handling the failure, sends the delete again at once, and nothing counts these repeats.
 * Any other failure hides the dialog, stops the spinner and shows a connection toast.
 */
public static String  _job_delete_onfailure(Amir_CallBack _call,String _msg_error) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("3193527810","isCanceled",0);
 }else {
try {
Common.LogImpl("3193527813",_msg_error,0);
if (_msg_error.contains("REFUSED_STREAM")) { 
_delete_routine_wealth();
 }else {
Common.ProgressDialogHide();
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",false);
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.LogImpl("3193527822",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_delete_routine_wealth();
 };
 };
return "";
}
/**
 * Stops the spinner, then parses the body, or the error body when the response is not successful,
 * so the JSON result code rather than the HTTP status decides the outcome. With code 200, 'done'
 * turns the row's check off and removes the id from the local list; 'nousername' shows a toast;
 * any other message shows nothing. The message must match exactly. The dialog is hidden on every
 * path.
 */
public static String  _job_delete_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
String _stringbody = "";
JSONParser _parser = null;
Map _map_answer = null;
Map _map_result = null;
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
try {
if (_response.isSuccessful()) { 
_stringbody = _body.getString();
 }else {
_stringbody = _response.ErrorBody().getString();
 };
_parser = new JSONParser();
_parser.Initialize(_stringbody);
_map_answer = _parser.NextObject();
_map_result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map_answer.Get((Object)("result"))));
if ((int) BA.ObjectToNumber(_map_result.Get((Object)("code"))) == 200) { 
switch (BA.switchObjectToInt(BA.ObjectToString(_map_result.Get((Object)("message"))),"done","nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"با موفقیت حذف گردید.",false);
// The label is found by the position in _index_sre_tg and the list entry by the id in
// _index_sre_id; the click stored both before the request was sent.
_set_check_item(_index_sre_tg,false);
_remove_routine_wealth(_index_sre_id);
 break; }
case 1: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",false);
 break; }
}
;
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",false);
 };
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",false);
Common.LogImpl("3193462314",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
Common.ProgressDialogHide();
return "";
}
/**
 * Same handling as _job_delete_onfailure, but the repeat goes through _add_routine_wealth.
 */
public static String  _job_insert_onfailure(Amir_CallBack _call,String _msg_error) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("3193331202","isCanceled",0);
 }else {
try {
Common.LogImpl("3193331205",_msg_error,0);
if (_msg_error.contains("REFUSED_STREAM")) { 
_add_routine_wealth();
 }else {
Common.ProgressDialogHide();
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",false);
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.LogImpl("3193331214",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_add_routine_wealth();
 };
 };
return "";
}
/**
 * Unlike the delete handler, trims and lowercases the message before matching. 'done' sets the
 * check on and appends an entry so _is_routine_wealth sees it without a reload. 'nousername',
 * 'error' and 'maxroutine' each show their own fixed toast.
 */
public static String  _job_insert_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
String _stringbody = "";
JSONParser _parser = null;
Map _map_answer = null;
Map _map_result = null;
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
try {
if (_response.isSuccessful()) { 
_stringbody = _body.getString();
 }else {
_stringbody = _response.ErrorBody().getString();
 };
_parser = new JSONParser();
_parser.Initialize(_stringbody);
_map_answer = _parser.NextObject();
_map_result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map_answer.Get((Object)("result"))));
if ((int) BA.ObjectToNumber(_map_result.Get((Object)("code"))) == 200) { 
switch (BA.switchObjectToInt(BA.ObjectToString(_map_result.Get((Object)("message"))).toLowerCase().trim(),"done","nousername","error","maxroutine")) {
case 0: {
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"با موفقیت ثبت گردید.",false);
_set_check_item(_index_sre_tg,true);
// The local entry's 'id' is fixed at '1'; only 'id_belief' is read elsewhere in this file.
mostCurrent._list_routine_wealth.Add((Object)(Common.createMap(new Object[]{(Object)("id"),(Object)("1"),(Object)("id_belief"),(Object)(_index_sre_id)}).getObject()));
 break; }
case 1: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",false);
 break; }
case 2: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",false);
 break; }
case 3: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062d\u062f\u0627\u06a9\u062b\u0631  5  \u0631\u0648\u062a\u06cc\u0646 \u0642\u0627\u0628\u0644 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f",false);
 break; }
}
;
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",false);
 };
 } 
       catch (Exception e39) {
			processBA.setLastException(e39);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",false);
Common.LogImpl("3193265712",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
Common.ProgressDialogHide();
return "";
}
/**
 * Failure path of the result request. Cancels are only logged; 'REFUSED_STREAM' text or an
 * exception calls _request_result_belief again. Other failures hide the dialog and show a
 * connection toast, leaving the screen without tabs.
 */
public static String  _job_new_onfailure(Amir_CallBack _call,String _msg_error) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("3192217090","isCanceled",0);
 }else {
try {
Common.LogImpl("3192217093",_msg_error,0);
if (_msg_error.contains("REFUSED_STREAM")) { 
_request_result_belief();
 }else {
Common.ProgressDialogHide();
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",false);
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.LogImpl("3192217102",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_request_result_belief();
 };
 };
return "";
}
/**
 * With code 200 and a map in 'message', stores its 'answer' text, replaces the routine list with
 * its 'routineWealth' list, then parses and builds the tabs. This order is required because
 * _build_steps calls _show_answers, which reads both the buckets and the routine list. The dialog
 * is hidden on every path.
 */
public static String  _job_new_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
String _stringbody = "";
JSONParser _parser = null;
Map _map_answer = null;
Map _map_result = null;
Map _map_result2 = null;
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
try {
if (_response.isSuccessful()) { 
_stringbody = _body.getString();
 }else {
_stringbody = _response.ErrorBody().getString();
 };
_parser = new JSONParser();
_parser.Initialize(_stringbody);
_map_answer = _parser.NextObject();
_map_result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map_answer.Get((Object)("result"))));
if ((int) BA.ObjectToNumber(_map_result.Get((Object)("code"))) == 200) { 
// 'message' is a map on success and a string otherwise, so its type is checked before it is
// unwrapped.
if (_map_result.Get((Object)("message")) instanceof java.util.Map) { 
_map_result2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map_result.Get((Object)("message"))));
_str_answer = BA.ObjectToString(_map_result2.Get((Object)("answer")));
mostCurrent._list_routine_wealth = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_map_result2.Get((Object)("routineWealth"))));
_parse_answers();
_build_steps();
 }else if (BA.switchObjectToInt(BA.ObjectToString(_map_result.Get((Object)("message"))),"nousername") == 0) {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",false);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",false);
 };
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",false);
Common.LogImpl("3192151600",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
Common.ProgressDialogHide();
return "";
}
/**
 * Shared by the check glyph and the routine label. It splits the sender's tag into prefix, id and
 * position, stores them in the statics and shows a wait dialog. It then sends an add when the row
 * shows the off glyph, otherwise a delete. Example: tag 'lb_shape_check_item,17,2' sets
 * _index_sre_id to '17' and _index_sre_tg to '2'.
 */
public static String  _lb_check_item_click() throws Exception{
LabelWrapper _lb = null;
String[] _tag_list = null;
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
_tag_list = Regex.Split(",",BA.ObjectToString(_lb.getTag()));
_index_sre_tg = _tag_list[2];
_index_sre_id = _tag_list[1];
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"لطفا کمی صبر کنید...").getObject()),false);
if (_is_item_unchecked(_index_sre_tg)) { 
_add_routine_wealth();
 }else {
_delete_routine_wealth();
 };
return "";
}
/**
 * Same steps as Back in _activity_keypress: cancel the pending call, set the menu's _var_menu to
 * 5, finish, and open the menu screen.
 */
public static String  _lb_close_click() throws Exception{
_cancel_call();
mostCurrent._menu._var_menu = (int) (5);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
return "";
}
/**
 * Saves under 'sTagNewBeliefID' the 0-based index of the first answer with value '0', or '0' when
 * there is none, then opens the question editor and finishes. Example: if the first value-0 entry
 * came from question4, '3' is saved.
 */
public static String  _lb_continu_question_click() throws Exception{
String _sttt = "";
Map _map_answer = null;
if (mostCurrent._list_answer0.getSize()==0) { 
_sttt = BA.NumberToString(0);
 }else {
_map_answer = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._list_answer0.Get((int) (0))));
_sttt = BA.ObjectToString(_map_answer.Get((Object)("index")));
 };
mostCurrent._library._savesetting(mostCurrent.activityBA,"sTagNewBeliefID",_sttt);
Common.StartActivity(processBA,(Object)(mostCurrent._editquestionbelief.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Saves the card's question index under the same 'sTagNewBeliefID' key as the continue button, so
 * the editor receives a 0-based index either way.
 */
public static String  _lb_new_item_click() throws Exception{
LabelWrapper _lb = null;
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._library._savesetting(mostCurrent.activityBA,"sTagNewBeliefID",BA.ObjectToString(_lb.getTag()));
Common.StartActivity(processBA,(Object)(mostCurrent._editquestionbelief.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * The tab tag is an int from 1 to 5 and selects a 0-based case, so tag 3 reaches case 2, which
 * highlights tab 3 and resets the rest. The container is then emptied and filled by
 * _show_answers(3). A tag outside 1 to 5 changes no tab style but still clears the container and
 * calls _show_answers.
 */
public static String  _lb_step_click() throws Exception{
LabelWrapper _lb = null;
int _id = 0;
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_lb.getTag(),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5))) {
case 0: {
_highlight_step(mostCurrent._lb_step1);
_reset_step(mostCurrent._lb_step2);
_reset_step(mostCurrent._lb_step3);
_reset_step(mostCurrent._lb_step4);
_reset_step(mostCurrent._lb_step5);
 break; }
case 1: {
_highlight_step(mostCurrent._lb_step2);
_reset_step(mostCurrent._lb_step1);
_reset_step(mostCurrent._lb_step3);
_reset_step(mostCurrent._lb_step4);
_reset_step(mostCurrent._lb_step5);
 break; }
case 2: {
_highlight_step(mostCurrent._lb_step3);
_reset_step(mostCurrent._lb_step2);
_reset_step(mostCurrent._lb_step1);
_reset_step(mostCurrent._lb_step4);
_reset_step(mostCurrent._lb_step5);
 break; }
case 3: {
_highlight_step(mostCurrent._lb_step4);
_reset_step(mostCurrent._lb_step2);
_reset_step(mostCurrent._lb_step3);
_reset_step(mostCurrent._lb_step1);
_reset_step(mostCurrent._lb_step5);
 break; }
case 4: {
_highlight_step(mostCurrent._lb_step5);
_reset_step(mostCurrent._lb_step2);
_reset_step(mostCurrent._lb_step3);
_reset_step(mostCurrent._lb_step4);
_reset_step(mostCurrent._lb_step1);
 break; }
}
;
// Clearing first keeps only one tab's cards on screen, which the position-based glyph lookup
// depends on.
mostCurrent._p_asli_answer.RemoveAllViews();
_id = (int)(BA.ObjectToNumber(_lb.getTag()));
_show_answers(_id);
return "";
}
/**
 * Posts the saved 'UserToken' and 'IDBelief' settings as username and id to 'resultBelief'; the
 * reply goes to the 'job_new' handlers. _job_new_onfailure calls this again on retryable errors.
 */
public static String  _request_result_belief() throws Exception{
Map _map_request = null;
Map _map_main = null;
JSONParser.JSONGenerator _jsongen = null;
RequestBodyCreate _mediabody = null;
_map_request = new Map();
_map_main = new Map();
_map_main.Initialize();
_map_request.Initialize();
_map_request.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_map_request.Put((Object)("id"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDBelief")));
_map_main.Put((Object)("request_params"),(Object)(_map_request.getObject()));
_jsongen = new JSONParser.JSONGenerator();
_jsongen.Initialize(_map_main);
_mediabody = new RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"resultBelief"),_mediabody.WithString("application/json",_jsongen.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",Common.Null);
return "";
}
/**
 * Saves '0' under 'IDLearnBelief' and the card's question id under 'IDShowBelief', then opens the
 * detail screen without finishing this one.
 */
public static String  _p_item_click() throws Exception{
PanelWrapper _p = null;
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDLearnBelief","0");
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDShowBelief",BA.ObjectToString(_p.getTag()));
Common.StartActivity(processBA,(Object)(mostCurrent._showbelief.getObject()));
return "";
}
/**
 * Adds five square tabs, each 14%X wide, at left offsets 5, 24, 43, 62 and 81%X, so tab 1 is
 * rightmost and the gaps are 5%X. Tab 1 starts highlighted to match the _show_answers(1) call
 * below. The answer container starts 5%X below the tab row, at 24%X, and the continue label is
 * pinned over the bottom 56dip.
 */
public static String  _build_steps() throws Exception{
mostCurrent._pa_step.Initialize(mostCurrent.activityBA,"pa_step");
mostCurrent._sv_main.getPanel().AddView((View)(mostCurrent._pa_step.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._lb_step5.Initialize(mostCurrent.activityBA,"lb_step");
mostCurrent._pa_step.AddView((View)(mostCurrent._lb_step5.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._lb_step5.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_step5.setText(BA.ObjectToCharSequence("5"));
mostCurrent._lb_step5.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_step5.setTextSize((float) (18));
mostCurrent._lb_step5.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_step5.getObject())),Colors.White,Common.DipToCurrent((int) (10)));
// The integer tags 1 to 5 pick the bucket in _lb_step_click and are converted to a number there,
// so they must stay numeric.
mostCurrent._lb_step5.setTag((Object)(5));
mostCurrent._library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._lb_step5.getObject())),Common.DipToCurrent((int) (6)));
mostCurrent._lb_step4.Initialize(mostCurrent.activityBA,"lb_step");
mostCurrent._pa_step.AddView((View)(mostCurrent._lb_step4.getObject()),Common.PerXToCurrent((float) (24),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._lb_step4.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_step4.setText(BA.ObjectToCharSequence("4"));
mostCurrent._lb_step4.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_step4.setTextSize((float) (18));
mostCurrent._lb_step4.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_step4.getObject())),Colors.White,Common.DipToCurrent((int) (10)));
mostCurrent._lb_step4.setTag((Object)(4));
mostCurrent._library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._lb_step4.getObject())),Common.DipToCurrent((int) (6)));
mostCurrent._lb_step3.Initialize(mostCurrent.activityBA,"lb_step");
mostCurrent._pa_step.AddView((View)(mostCurrent._lb_step3.getObject()),Common.PerXToCurrent((float) (43),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._lb_step3.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_step3.setText(BA.ObjectToCharSequence("3"));
mostCurrent._lb_step3.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_step3.setTextSize((float) (18));
mostCurrent._lb_step3.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_step3.getObject())),Colors.White,Common.DipToCurrent((int) (10)));
mostCurrent._lb_step3.setTag((Object)(3));
mostCurrent._library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._lb_step3.getObject())),Common.DipToCurrent((int) (6)));
mostCurrent._lb_step2.Initialize(mostCurrent.activityBA,"lb_step");
mostCurrent._pa_step.AddView((View)(mostCurrent._lb_step2.getObject()),Common.PerXToCurrent((float) (62),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._lb_step2.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_step2.setText(BA.ObjectToCharSequence("2"));
mostCurrent._lb_step2.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_step2.setTextSize((float) (18));
mostCurrent._lb_step2.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_step2.getObject())),Colors.White,Common.DipToCurrent((int) (10)));
mostCurrent._lb_step2.setTag((Object)(2));
mostCurrent._library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._lb_step2.getObject())),Common.DipToCurrent((int) (6)));
mostCurrent._lb_step1.Initialize(mostCurrent.activityBA,"lb_step");
mostCurrent._pa_step.AddView((View)(mostCurrent._lb_step1.getObject()),Common.PerXToCurrent((float) (81),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._lb_step1.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_step1.setText(BA.ObjectToCharSequence("1"));
mostCurrent._lb_step1.setTextColor(Colors.White);
mostCurrent._lb_step1.setTextSize((float) (18));
mostCurrent._lb_step1.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_step1.getObject())),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),Common.DipToCurrent((int) (10)));
mostCurrent._lb_step1.setTag((Object)(1));
mostCurrent._library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._lb_step1.getObject())),Common.DipToCurrent((int) (6)));
mostCurrent._p_asli_answer.Initialize(mostCurrent.activityBA,"p_asli_answer");
mostCurrent._sv_main.getPanel().AddView((View)(mostCurrent._p_asli_answer.getObject()),(int) (0),(int) (mostCurrent._pa_step.getHeight()+mostCurrent._pa_step.getTop()+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_show_answers((int) (1));
mostCurrent._lb_continu_question.Initialize(mostCurrent.activityBA,"lb_continu_question");
mostCurrent._activity.AddView((View)(mostCurrent._lb_continu_question.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._lb_continu_question.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_continu_question.setText(BA.ObjectToCharSequence("ادامه آزمون"));
mostCurrent._lb_continu_question.setTextColor(Colors.White);
mostCurrent._lb_continu_question.setTextSize((float) (18));
mostCurrent._lb_continu_question.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_continu_question.setColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
/**
 * Handler for the 'STR' prefix given to the refresh view in _activity_create: it only stops the
 * spinner and reloads nothing.
 */
public static String  _str_refresh() throws Exception{
mostCurrent._swipe_refresh.setRefreshing(false);
return "";
}
/**
 * Pause needs no action here, so the event from onPause ends at this empty sub.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Maps a value from 1 to 5 to its fixed label. Any other value, including 0, returns an empty
 * string.
 */
public static String  _answer_text(int _i) throws Exception{
if (_i==1) { 
return "\u0627\u0635\u0644\u0627 \u0635\u062f\u0642 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f";
 }else if(_i==2) { 
return "\u06a9\u0645\u06cc \u0635\u062f\u0642 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f";
 }else if(_i==3) { 
return "\u0641\u0631\u0642\u06cc \u0646\u062f\u0627\u0631\u062f";
 }else if(_i==4) { 
return "\u06a9\u0645\u06cc \u0635\u062f\u0642 \u0645\u06cc\u200c\u06a9\u0646\u062f";
 }else if(_i==5) { 
return "\u06a9\u0627\u0645\u0644\u0627 \u0635\u062f\u0642 \u0645\u06cc\u200c\u06a9\u0646\u062f";
 }else {
return "";
 }
}

}
