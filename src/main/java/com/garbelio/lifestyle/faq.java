/*
 * Shows a frequently-asked-questions screen: it posts the stored user token to the "faq" URL,
 * parses the returned question and category lists, and draws each question as a collapsible card
 * inside a pull-to-refresh scroll view, with a bar of category tags above it. Startup runs
 * onCreate, then WaitForLayout polls until the root layout has a width, then afterFirstLayout
 * builds the activity BA, raises the globals and activity_create events, and _activity_create lays
 * out the fixed views and calls _requestfaq. The reply comes back through _job_new_onresponse or
 * _job_new_onfailure, which fill _list_faq and _list_category and call _buildcategorytags, which
 * in turn calls _loadfaq for the "0" tag. Tapping a card switches it between the two heights kept
 * at its index in _list_now_hight and _list_hight, and shifts every later card by the difference.
 * The event handlers are static and reach the live instance through mostCurrent, the instance last
 * set by onCreate or onResume.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem. State that must
 * outlive one instance, such as processBA, mostCurrent and previousOne, is kept in static fields,
 * while each instance keeps its own layout, activityBA and view wrappers.
 */
public class faq extends Activity implements B4AActivity{
	/**
	 * The instance that the static handlers act on. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set. WaitForLayout and ResumeMessage compare against it so
	 * that work queued for a replaced instance is dropped.
	 */
	public static faq mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, so afterFirstLayout runs once
	 * per onCreate. onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared right after that event, so only
	 * the first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created in onCreate only while it is still null. It outlives single
	 * instances and carries event dispatch, the paused flag and the lifecycle hooks.
	 */
	public static BA processBA;
    /**
     * Per-instance BA built in afterFirstLayout. It stays null until then, which lets onResume
     * skip posting a ResumeMessage while creation is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance if it is still alive and is not the new one; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Cached lookup of an activity_keypress handler. Null means it has not been checked yet, so
     * the lookup runs on the first key press of each instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache as onKeySubExist, for the activity_keyup handler.
     */
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public ScrollViewWrapper scrollView = null;
    public AHSwipeToRefresh swipeRefresh = null;
    /**
     * Retrofit client, set up in _activity_create by lib._initializeretrofit and used by
     * _requestfaq to create each call.
     */
    public Retrofit _job_new = null;
    /**
     * The call most recently enqueued by _requestfaq. Each new request replaces it, and
     * _cancelrequest cancels whichever call it holds.
     */
    public Amir_CallBack _call_cancell = null;
    public PanelWrapper actionBar = null;
    public LabelWrapper _lb_close = null;
    public LabelWrapper _lb_onvan = null;
    public List _list_faq = null;
    public List _list_category = null;
    /**
     * Working views reused by _loadfaq. Every card initializes them again, so after the loop they
     * refer to the views of the last card built, which _loadfaq then uses to place the support
     * panel.
     */
    public PanelWrapper _p_item = null;
    public LabelWrapper _lb_shape_item = null;
    public LabelWrapper _lb_title_item = null;
    public LabelWrapper _lb_descr_item = null;
    /**
     * Y position in pixels where _loadfaq puts the next card. Each build resets it to 10dip and
     * advances it by the card height plus 12dip.
     */
    public static int itemTop = 0;
    /**
     * Expanded height of each shown card, indexed by the number stored in the card's tag: the
     * bottom of the description label plus 2%x.
     */
    public List _list_hight = null;
    /**
     * Collapsed height of each shown card at the same index: the bottom of the title label plus
     * 2%x. The two lists are cleared together and appended together, so their indexes stay
     * aligned.
     */
    public List _list_now_hight = null;
    /**
     * Support card placed under the last question card. _shiftitems moves it whenever a card
     * changes height.
     */
    public PanelWrapper _p_support = null;
    public LabelWrapper _lb_question_support = null;
    public LabelWrapper _lb_day_support = null;
    public LabelWrapper _lb_go_support = null;
    public B4XViewWrapper.XUI xui = null;
    /**
     * Horizontal tag bar built in _buildcategorytags, holding one tag per category plus the
     * trailing tag with value "0". Taps reach _asscrollingtags1_itemclick.
     */
    public asscrollingtags scrollingTags = null;
/**
 * References to other modules of the program. Of these, the code in this file reaches lib, allurl,
 * toastshow and contactus.
 */
public b4a.example.dateutils dateutils = null;
public main main = null;
public settingall settingall = null;
public library lib = null;
public about about = null;
public abundance abundance = null;
public actimagecrop actimagecrop = null;
public addbarragethanksgiving addbarragethanksgiving = null;
public addemphatic addemphatic = null;
public addforum addforum = null;
public addmanualbuyabundance addmanualbuyabundance = null;
public addmeditation addmeditation = null;
public addpurpose addpurpose = null;
public addquantum addquantum = null;
public addresultuser addresultuser = null;
public addsuccesses addsuccesses = null;
public addthanksgiving addthanksgiving = null;
public addthanksgivingcategory addthanksgivingcategory = null;
public addwallet addwallet = null;
public addwishes addwishes = null;
public addwishescategory addwishescategory = null;
public alarmservice alarmservice = null;
public allactivityfinish allactivityfinish = null;
public allurl allurl = null;
public answerforum answerforum = null;
public asperformhapticfeedback asperformhapticfeedback = null;
public balancewheel balancewheel = null;
public barragethanksgiving barragethanksgiving = null;
public category category = null;
public categoryemphatic categoryemphatic = null;
public categorylearnwealth categorylearnwealth = null;
public categorymagazinechallenge categorymagazinechallenge = null;
public categorymeditation categorymeditation = null;
public categoryresultuser categoryresultuser = null;
public categorythanksgiving categorythanksgiving = null;
public categorywishes categorywishes = null;
public contactus contactus = null;
public earning earning = null;
public editcategorythanksgiving editcategorythanksgiving = null;
public editcategorywishes editcategorywishes = null;
public editemphatic editemphatic = null;
public editprofile editprofile = null;
public editpurpose editpurpose = null;
public editquantum editquantum = null;
public editquestionbelief editquestionbelief = null;
public editsuccesses editsuccesses = null;
public editthanksgiving editthanksgiving = null;
public editwishes editwishes = null;
public emotional emotional = null;
public emphatic emphatic = null;
public firebasemessaging firebasemessaging = null;
public fullscreenvideo fullscreenvideo = null;
public fullscreenvideo2 fullscreenvideo2 = null;
public fullscreenvideoportrait fullscreenvideoportrait = null;
public growthchart growthchart = null;
public historyallabundance historyallabundance = null;
public historybuyabundance historybuyabundance = null;
public historyemotional historyemotional = null;
public historylistquestionswheel historylistquestionswheel = null;
public historyotherbudgeting historyotherbudgeting = null;
public historyquestionswheel historyquestionswheel = null;
public historysubscribe historysubscribe = null;
public historywallet historywallet = null;
public intro intro = null;
public learn learn = null;
public learnhome learnhome = null;
public learnhomemore learnhomemore = null;
public listmechallenge listmechallenge = null;
public listnotification listnotification = null;
public listreadyemphatic listreadyemphatic = null;
public listthanksgiving listthanksgiving = null;
public login login = null;
public meditation meditation = null;
public menu menu = null;
public moreemphatic moreemphatic = null;
public moreforum moreforum = null;
public morelearnwealth morelearnwealth = null;
public moremagazinechallenge moremagazinechallenge = null;
public moremeditation moremeditation = null;
public morequantum morequantum = null;
public moreresultuser moreresultuser = null;
public moresuccesses moresuccesses = null;
public morewishes morewishes = null;
public mppersiandate mppersiandate = null;
public opennotification opennotification = null;
public profile profile = null;
public quantum quantum = null;
public questionbelief questionbelief = null;
public questionswheel questionswheel = null;
public requestwithdrawal requestwithdrawal = null;
public resultbelief resultbelief = null;
public resultuser resultuser = null;
public routinewealth routinewealth = null;
public rules rules = null;
public settingabundance settingabundance = null;
public showbelief showbelief = null;
public showbuyabundance showbuyabundance = null;
public showchallenge showchallenge = null;
public showemphatic showemphatic = null;
public showhistorylistquestionswheel showhistorylistquestionswheel = null;
public showmagazine showmagazine = null;
public showmeditation showmeditation = null;
public showotherbudgeting showotherbudgeting = null;
public showpurpose showpurpose = null;
public showquantum showquantum = null;
public showresultuser showresultuser = null;
public specialpurposecategory specialpurposecategory = null;
public starter starter = null;
public subscribe subscribe = null;
public successes successes = null;
public support support = null;
public thanksgiving thanksgiving = null;
public toastshow toastshow = null;
public wallet wallet = null;
public webdigikala webdigikala = null;
public wishes wishes = null;
public zzztestappshow zzztestappshow = null;
public httputils2service httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mostCurrent is claimed first so the static handlers and WaitForLayout see this instance
		// from the start.
		mostCurrent = this;
        // The first instance in the process creates processBA and loads this class's handler
        // methods into it. Later instances reuse processBA and instead finish any paused instance
        // left in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.faq");
			processBA.loadHtSubs(this.getClass());
	        // The screen density is stored so the dip sizes used in the layout code are scaled to
	        // pixels, e.g. 56dip becomes 112 px at density 2.0.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (faq).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout clears the flag, which happens
        // after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared activity BA reference left by a previous instance; afterFirstLayout
        // sets a new one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The view tree is built only after the first layout, because PerXToCurrent and
		// PerYToCurrent sizes need the real width and height. WaitForLayout is posted after 5 ms
		// only when startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the root layout has been measured. It builds the activity BA, raises globals and
	 * then activity_create, and finally marks the activity as running and raises activity_resume.
	 */
	private void afterFirstLayout() {
        // Skips the work when another instance became current while this one was waiting for
        // layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.faq");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so this instance's views are numbered from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create event also goes to the shell, with both BAs, the density and
        // the instance. The activity wrapper is then reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.faq", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: main's process globals, then this activity's globals, and only then
        // activity_create. _activity_create calls Initialize on the wrappers that _globals
        // creates, so they must exist first.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (faq) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause or to another instance, mostCurrent no longer matches,
		// and no resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (faq) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later, so the menu is
        // rebuilt from items added during activity_create. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	/**
	 * Collects the items that onCreateOptionsMenu later turns into real menu entries, in the order
	 * they were added.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}	
	/**
	 * Builds the options menu from menuItems. A hook that returns true takes over entirely, and an
	 * empty list returns false so that no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists.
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
			// Each item gets its title and an icon when it has one. On API 11 and later, addToBar
			// also makes it show as an action.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
			}
			// The event name is lower-cased so the raised "<name>_click" matches the handler names
			// looked up through processBA.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
         // Item id 16908332 is routed to the activity_actionbarhomeclick event and reported as
         // handled. Every other item falls back to the default handling.
         if (item.getItemId() == 16908332) {
             processBA.raiseEvent(null, "activity_actionbarhomeclick");
             return true;
         }
         else
             return super.onOptionsItemSelected(item); 
	}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Gives a hook the chance to change the menu before it is shown. True is always returned, so
    // the menu is always displayed.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // Forwards onStart to any registered hook; onStop below does the same for stop.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread with the item title as sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class is used as this module's identity, for example when passed to
     * scrollingTags._initialize and to CallSubDelayed.
     */
    public static Class<?> getObject() {
		return faq.class;
	}
    /**
     * A hook can claim the key first; otherwise activity_keypress handles it. Key code 4 on API 18
     * and later is posted to the handler and reported as handled at once. Other keys run the
     * handler synchronously and return its outcome.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                Boolean res =  new HandleKeyDelayed().runDirectly(keyCode);
                if (res != null)
                    return res;
            }
				
		}
		return false;
	
    }
	/**
	 * Raises activity_keypress for one key. A null or true result counts as handled. A false
	 * result for the back key finishes the activity, and any other false result lets the system
	 * handle the key. When run from the handler post, the returned value is ignored, so only the
	 * finish branch has an effect there.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public Boolean runDirectly(int kc) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
			if (res == null || res == true) {
                return true;
            }
            else if (kc == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        Boolean res = onKeyDownHandler(keyCode, event);
        // A null or true result consumes the key; only an explicit false reaches the default key
        // handling.
        if (res == null || res == true) {
            return true;
        }
        else
		    return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same structure as onKeyDown: a hook first, then the activity_keyup handler, whose null
		// or true result consumes the key.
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
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing before afterFirstLayout has built _activity, or for an instance that is no
        // longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        // Open message boxes are dismissed before the pause event is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (faq) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (faq) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing is remembered in previousOne, so the next onCreate can finish
        // this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a later onCreate does not try to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Claims mostCurrent again, because onPause may have cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers activity_resume to a later pass of the main thread's message queue,
        	// and ResumeMessage checks that this instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // The result is first handed to processBA, which delivers it to whatever code started the
         // request. Only the request and result codes are passed to the hook.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and creates this instance's wrapper
		// objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per requested permission, with true when its
        // grant result equals 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Calls main.initializeProcessGlobals through reflection, using the package name.
                // Any failure, including a missing class or method, is rethrown as an unchecked
                // exception and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Lays out the fixed parts of the screen: the action bar from 0 to 56dip and the swipe view from
 * 112dip to the bottom, which holds the scroll view. The 56dip band between them is filled later
 * by the tag bar from _buildcategorytags. The method then initializes the four lists and the
 * Retrofit client and sends the first request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent.lib._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent.swipeRefresh.Initialize(mostCurrent.activityBA,"STR");
// Height is the full screen height minus 112dip; for example, on a 1920 px screen at density 3,
// 112dip is 336 px, which leaves 1584 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.swipeRefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112))));
mostCurrent.swipeRefresh.SetColorScheme2(mostCurrent.lib._getgradientcolors(mostCurrent.activityBA));
// The scroll view's inner panel starts as tall as the swipe view. _loadfaq later sets the panel
// height to fit the cards.
mostCurrent.scrollView.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112))));
mostCurrent.swipeRefresh.AddView((android.view.View)(mostCurrent.scrollView.getObject()));
mostCurrent.lib._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.scrollView.getObject()))));
mostCurrent.actionBar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent.actionBar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent.actionBar.setColor(mostCurrent.lib._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right edge: left = 100%x - 56dip, e.g. 1080 - 168 = 912
// px at density 3.
mostCurrent.actionBar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Shows one glyph from the Material Icons typeface that is set a few lines below.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315)))));
mostCurrent._lb_close.setTextColor(mostCurrent.lib._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent.lib._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the full bar width and is centred, so the title stays centred regardless
// of the close label.
mostCurrent.actionBar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u067e\u0631\u0633\u0634\u200c\u0647\u0627\u06cc \u0645\u062a\u062f\u0627\u0648\u0644"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The lists must be initialized before the reply or _loadfaq touch them. The reply later replaces
// _list_faq and _list_category entirely.
mostCurrent._list_faq.Initialize();
mostCurrent._list_category.Initialize();
mostCurrent._list_hight.Initialize();
mostCurrent._list_now_hight.Initialize();
// The Retrofit client must be set up before _requestfaq builds a call from _job_new.
mostCurrent.lib._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_requestfaq();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back cancels the pending request, so a cancelled call that reaches _job_new_onfailure only logs,
// and then finishes the activity. The false result is what HandleKeyDelayed receives.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Highlights the tapped tag and rebuilds the cards for its category. The tapped label gets the
 * theme colour at alpha 15, and every other label is set to white.
 */
public static String  _asscrollingtags1_itemclick(int _index,Object _value) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
// One more tag than categories exists: the trailing "all" tag.
{
final int step2 = 1;
// The inclusive limit visits size+1 labels; for example, 4 categories give labels 0 to 4.
final int limit2 = mostCurrent._list_category.getSize();
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_xview = mostCurrent.scrollingTags._getlabel(_i);
if (_i==_index) { 
_xview.setColor(mostCurrent.lib._getcolorwithalpha(mostCurrent.activityBA,mostCurrent.lib._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (15)));
 }else {
_xview.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 }
;
}
// The tag value is a category id, or "0" for the trailing tag. True makes _loadfaq clear the old
// cards and both height lists first, so the new indexes start at 0.
_loadfaq(BA.ObjectToString(_value),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Cancels the last enqueued call. An exception from Cancel is stored as the last exception and
 * logged, not rethrown, so callers go on to finish the activity.
 */
public static String  _cancelrequest() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("3125108228",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Swaps the arrow glyph on the card with the clicked index. It scans every view under the scroll
 * panel for TextViews whose tag contains "lb_shape_item" and reads the index that _loadfaq stored
 * after the comma.
 */
public static String  _togglesshapeicon(int _clickedindex) throws Exception{
BA.IterableList _childviews = null;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v2 = null;
anywheresoftware.b4a.objects.LabelWrapper _childlabel = null;
String _closecode = "";
_childviews = mostCurrent.scrollView.getPanel().GetAllViewsRecursive();
{
final int limit4 = _childviews.getSize();
for (_i = 0; _i < limit4; _i++) {
_v2 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_childviews.Get(_i))));
if (_v2.getObjectOrNull() instanceof TextView) { 
_childlabel = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_v2.getObject())));
if (_childlabel.getTag()!= null && BA.ObjectToString(_childlabel.getTag()).contains("lb_shape_item")) { 
// Splitting "lb_shape_item,3" on the comma gives "3" at position 1, which is compared with the
// clicked index as a string.
if (anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_childlabel.getTag()))[(int) (1)].equals(BA.NumberToString(_clickedindex))) { 
// The closed glyph is the one _loadfaq sets when it builds the card; lib._isdefaulticonfont
// decides which font's glyph pair applies.
_closecode = mostCurrent.lib._isdefaulticonfont(mostCurrent.activityBA).equals("true") ? BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe90b)))) : BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe148))));
// A label that shows the closed glyph gets the other glyph of its pair, and any other text goes
// back to the closed glyph, so repeated taps alternate.
if (_childlabel.getText().equals(_closecode)) { 
if (mostCurrent.lib._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
_childlabel.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0x17e)))));
 }else {
_childlabel.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe15d)))));
 };
 }else {
if (mostCurrent.lib._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
_childlabel.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe90b)))));
 }else {
_childlabel.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe148)))));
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
 * Moves every card whose tag index is greater than _changedindex by the height change of the
 * changed card. It then puts the support panel 20dip under the last card and sets the scroll panel
 * to end 56dip below it.
 */
public static String  _shiftitems(int _changedindex,boolean _isexpanding) throws Exception{
BA.IterableList _childviews = null;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v2 = null;
anywheresoftware.b4a.objects.PanelWrapper _childp = null;
String[] _classparts = null;
int _currentbottom = 0;
_childviews = mostCurrent.scrollView.getPanel().GetAllViewsRecursive();
_currentbottom = (int) (0);
{
final int limit5 = _childviews.getSize();
for (_i = 0; _i < limit5; _i++) {
_v2 = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_childviews.Get(_i))));
if (_v2.getObjectOrNull() instanceof ViewGroup) { 
_childp = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_v2.getObject())));
// Only card panels carry a "p_item" tag. The support panel has no tag set in this code, and labels
// are not ViewGroups, so neither is moved here.
if (_childp.getTag()!= null && BA.ObjectToString(_childp.getTag()).contains("p_item")) { 
_classparts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_childp.getTag()));
// Example: with _list_hight(2)=300 and _list_now_hight(2)=120, expanding card 2 moves cards 3, 4
// and later down by 180 px, and collapsing moves them up by 180 px.
if ((double)(Double.parseDouble(_classparts[(int) (1)]))>_changedindex) { 
if (_isexpanding) { 
_childp.setTop((int) (_childp.getTop()+BA.ObjectToNumber(mostCurrent._list_hight.Get(_changedindex))-BA.ObjectToNumber(mostCurrent._list_now_hight.Get(_changedindex))));
 }else {
_childp.setTop((int) (_childp.getTop()-BA.ObjectToNumber(mostCurrent._list_hight.Get(_changedindex))+BA.ObjectToNumber(mostCurrent._list_now_hight.Get(_changedindex))));
 };
 };
// The last card is the one whose index is the size of _list_hight minus 1. Its bottom is read
// after any move in the same pass, and _p_item_click resized the changed card before calling here,
// so the value reflects the new layout. If no card carries that index, _currentbottom stays 0.
if (_classparts[(int) (1)].equals(BA.NumberToString(mostCurrent._list_hight.getSize()-1))) { 
_currentbottom = (int) (_childp.getHeight()+_childp.getTop());};
 };
 };
 }
};
mostCurrent._p_support.setTop((int) (_currentbottom+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// Uses the same formula as the end of _loadfaq: the support panel's bottom plus 56dip.
mostCurrent.scrollView.getPanel().setHeight((int) (mostCurrent._p_support.getHeight()+mostCurrent._p_support.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
return "";
}
public static String  _cs_click(Object _sender) throws Exception{
// Passes the sender, turned into a string, to lib._openbrowser.
mostCurrent.lib._openbrowser(mostCurrent.activityBA,BA.ObjectToString(_sender));
return "";
}
/**
 * Scrolls every HorizontalScrollView found anywhere in the activity fully to one end.
 * _buildcategorytags schedules it with CallSubDelayed, so it runs after that method returns and
 * the new tag bar is in the view tree.
 */
public static String  _fullscrollhozz() throws Exception{
BA.IterableList _childviews = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hx = null;
_childviews = mostCurrent._activity.GetAllViewsRecursive();
{
final int limit3 = _childviews.getSize();
for (_i = 0; _i < limit3; _i++) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_childviews.Get(_i))));
if (_v.getObjectOrNull() instanceof HorizontalScrollView) { 
_hx = (anywheresoftware.b4a.objects.HorizontalScrollViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper(), (android.widget.HorizontalScrollView)(_v.getObject())));
_hx.FullScroll(anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
return "";
}
/**
 * Creates fresh, uninitialized wrappers for every view and list field and resets itemTop.
 * afterFirstLayout raises it before activity_create, which then calls Initialize on these objects.
 */
public static String  _globals() throws Exception{
mostCurrent.scrollView = new ScrollViewWrapper();
mostCurrent.swipeRefresh = new AHSwipeToRefresh();
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent.actionBar = new PanelWrapper();
mostCurrent._p_support = new PanelWrapper();
mostCurrent._p_item = new PanelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._lb_shape_item = new LabelWrapper();
mostCurrent._lb_title_item = new LabelWrapper();
mostCurrent._lb_descr_item = new LabelWrapper();
mostCurrent._lb_question_support = new LabelWrapper();
mostCurrent._lb_day_support = new LabelWrapper();
mostCurrent._lb_go_support = new LabelWrapper();
mostCurrent._list_faq = new List();
mostCurrent._list_category = new List();
mostCurrent.xui = new B4XViewWrapper.XUI();
mostCurrent.scrollingTags = new asscrollingtags();
itemTop = (int) (0);
mostCurrent._list_hight = new List();
mostCurrent._list_now_hight = new List();
return "";
}
/**
 * Failure path of the call enqueued with the "job_new" prefix. A cancelled call is only logged. A
 * message containing REFUSED_STREAM sends the request again at once; any other failure stops the
 * spinner and shows a toast. If this handling throws, the exception is logged and the request is
 * sent again.
 */
public static String  _job_new_onfailure(Amir_CallBack _call,String _message) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3124452866","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3124452869",_message,0);
if (_message.contains("REFUSED_STREAM")) { 
_requestfaq();
 }else {
// The refreshing state is checked first, so the spinner is only switched off when it is actually
// running.
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()) { 
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent.toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("3124452877",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_requestfaq();
 };
 };
return "";
}
/**
 * Reads the body, or the error body when the response is not successful, and expects
 * {"result":{"code":..,"message":..}}. Code 200 with an object message fills the lists and builds
 * the tags. Code 200 with the string "nousername" shows one toast, any other code shows another,
 * and exceptions show the latter toast and are logged.
 */
public static String  _job_new_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
String _str = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
anywheresoftware.b4a.objects.collections.Map _rootmap = null;
anywheresoftware.b4a.objects.collections.Map _resultmap = null;
anywheresoftware.b4a.objects.collections.Map _messengermap = null;
anywheresoftware.b4a.objects.collections.List _question = null;
anywheresoftware.b4a.objects.collections.List _category = null;
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser1 = null;
anywheresoftware.b4a.objects.collections.Map _rootmap1 = null;
anywheresoftware.b4a.objects.collections.Map _resultmap1 = null;
// The spinner is stopped before parsing, so it stops even when parsing fails.
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()) { 
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
try {
_str = "";
if (_response.isSuccessful()) { 
_str = _body.getString();
 }else {
_str = _response.ErrorBody().getString();
 };
_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonparser.Initialize(_str);
_rootmap = _jsonparser.NextObject();
_resultmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rootmap.Get((Object)("result")))));
// The code is read as a number and truncated to int; for example, 200 or 200.0 both take the
// success branch.
if ((int)(BA.ObjectToNumber(_resultmap.Get((Object)("code"))))==200) { 
if (_resultmap.Get((Object)("message")) instanceof java.util.Map) { 
_jsonparser1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonparser1.Initialize(_str);
_rootmap1 = _jsonparser1.NextObject();
_resultmap1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rootmap1.Get((Object)("result")))));
_messengermap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_resultmap1.Get((Object)("message")))));
// message.question becomes the card source and message.category becomes the tag source. A missing
// key or a value that is not a list throws, which lands in the catch block below.
_question = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_messengermap.Get((Object)("question")))));
_category = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_messengermap.Get((Object)("category")))));
// The lists are replaced, not appended to, so the data from any earlier reply is dropped.
mostCurrent._list_faq = _question;
mostCurrent._list_category = _category;
_buildcategorytags();
 }else {
// switchObjectToInt gives 0 only for "nousername". Any other non-object message on code 200
// matches no case and shows nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(_resultmap.Get((Object)("message"))),"nousername")) {
case 0: {
mostCurrent.toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 }else {
mostCurrent.toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
mostCurrent.toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3124387377",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _lb_close_click() throws Exception{
// Same steps as the back key: cancel the pending call, then close the screen.
_cancelrequest();
mostCurrent._activity.Finish();
return "";
}
public static String  _lb_go_support_click() throws Exception{
// Opens the contactus activity on top of this one; this screen stays open.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.contactus.getObject()));
return "";
}
/**
 * Builds {"request_params":{"username":<UserToken setting>}} as JSON and posts it to allurl's
 * "faq" URL through _job_new. The "job_new" prefix given to Enqueue selects _job_new_onresponse or
 * _job_new_onfailure for the reply.
 */
public static String  _requestfaq() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
anywheresoftware.b4a.objects.collections.Map _main = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jgen = null;
RequestBodyCreate _body = null;
// Turns the spinner on only when the swipe view is initialized and not already refreshing, so a
// retry from the failure handler does not restart it.
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);};
_params = new anywheresoftware.b4a.objects.collections.Map();
_main = new anywheresoftware.b4a.objects.collections.Map();
_main.Initialize();
_params.Initialize();
_params.Put((Object)("username"),(Object)(mostCurrent.lib._getsetting(mostCurrent.activityBA,"UserToken")));
_main.Put((Object)("request_params"),(Object)(_params.getObject()));
_jgen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jgen.Initialize(_main);
_body = new RequestBodyCreate();
// The new call is kept in _call_cancell so that back and close can cancel it.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent.allurl._buildurl(mostCurrent.activityBA,"faq"),_body.WithString("application/json",_jgen.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Toggles the tapped card using its tag. A third part of "false" expands the card to
 * _list_hight(index) and shifts later cards down; otherwise the card collapses to
 * _list_now_hight(index) and later cards shift up. The tag is rewritten first so the next tap
 * reverses the action, and the arrow glyph is swapped last.
 */
public static String  _p_item_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
String[] _classparts = null;
int _changedindex = 0;
_panel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// Tag format: "p_item,<index>,<expanded>"
_classparts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_panel.getTag()));
// The index is parsed through a double and truncated, so a tag of "p_item,3,false" gives 3. That
// value indexes both height lists, so it must be below their size.
_changedindex = (int)(Double.parseDouble(_classparts[(int) (1)]));
if (_classparts[(int) (2)].equals("false")) { 
_panel.setTag("p_item,"+BA.NumberToString(_changedindex)+",true");
_panel.setHeight((int) (BA.ObjectToNumber(mostCurrent._list_hight.Get(_changedindex))));
_shiftitems(_changedindex,anywheresoftware.b4a.keywords.Common.True);
 }else {
_panel.setTag("p_item,"+BA.NumberToString(_changedindex)+",false");
_panel.setHeight((int) (BA.ObjectToNumber(mostCurrent._list_now_hight.Get(_changedindex))));
_shiftitems(_changedindex,anywheresoftware.b4a.keywords.Common.False);
 };
_togglesshapeicon(_changedindex);
return "";
}
/**
 * Puts a placeholder label 56dip under the action bar, full width and 56dip tall, and gives it to
 * scrollingTags as the place for the tag bar. Each category map adds one tag with its name and id,
 * and a final tag with value "0" is added already highlighted. The method then schedules
 * _fullscrollhozz and builds the cards with _loadfaq("0", False).
 */
public static String  _buildcategorytags() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb_guf = null;
anywheresoftware.b4a.objects.B4XViewWrapper _guf_scrolltag = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mapp = null;
_lb_guf = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_guf.Initialize(mostCurrent.activityBA,"lb_guf");
mostCurrent._activity.AddView((android.view.View)(_lb_guf.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_guf_scrolltag = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _lb_guf.getObject()));
mostCurrent.scrollingTags._initialize(mostCurrent.activityBA,getObject(),"ASScrollingTags1");
mostCurrent.scrollingTags._addtoparent(mostCurrent._activity.getObject(),_guf_scrolltag,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent.scrollingTags._getlabelproperties().TextColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent.scrollingTags._getlabelproperties().xFont = mostCurrent.xui.CreateFont((android.graphics.Typeface)(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(float) (15));
{
final int step9 = 1;
// The limit is size-1, so an empty category list adds no category tags, only the trailing one.
final int limit9 = (int) (mostCurrent._list_category.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_mapp = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_category.Get(_i))));
mostCurrent.scrollingTags._addtag(BA.ObjectToString(_mapp.Get((Object)("name"))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent.lib._getthemecolor(mostCurrent.activityBA,(int) (1)),_mapp.Get((Object)("id")));
 }
};
// Added last and already highlighted, matching the first _loadfaq call with "0". Its label index
// equals the number of categories, which is why _asscrollingtags1_itemclick loops up to the size
// inclusive.
mostCurrent.scrollingTags._addtag("\u0647\u0645\u0647",mostCurrent.lib._getcolorwithalpha(mostCurrent.activityBA,mostCurrent.lib._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent.lib._getthemecolor(mostCurrent.activityBA,(int) (1)),(Object)("0"));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"FullScrollHozz");
// False skips the clearing step of _loadfaq, and the cards are added to whatever the scroll panel
// already holds.
_loadfaq("0",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds the card list. With "0" every question is shown, and each tag index equals its list
 * position; any other value shows only the questions whose category equals it. Each card starts
 * collapsed to its title, and its two heights are appended to the height lists at the card's
 * index. The support panel follows, and the scroll panel height is set to reach 56dip past it.
 */
public static String  _loadfaq(String _category,boolean _isrefresh) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mapp = null;
int _c = 0;
int _shown = 0;
// With isRefresh, both height lists and all old views are removed first, so new indexes start at 0
// again. The spinner is switched on and then off within this same block.
if (_isrefresh) { 
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._list_hight.Clear();
mostCurrent._list_now_hight.Clear();
mostCurrent.scrollView.getPanel().RemoveAllViews();
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()) { 
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
 };
// Cards start 10dip from the top of the scroll panel.
itemTop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
// Stays 0 while no card has been added; the support panel placement below depends on it.
_c = (int) (0);
if ((_category).equals("0")) { 
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._list_faq.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_mapp = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_faq.Get(_i))));
mostCurrent._p_item.Initialize(mostCurrent.activityBA,"p_item");
// A card is 90%x wide and starts at 5%x. The 10dip height is replaced below once the title has
// been measured; for example, on a 1000 px width the card spans 50 to 950 px.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._p_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),itemTop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent.lib._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_item.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent.lib._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._p_item.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// Tag format "p_item,<index>,false", which _p_item_click and _shiftitems split on commas.
mostCurrent._p_item.setTag("p_item,"+BA.NumberToString(_i)+",false");
mostCurrent._lb_shape_item.Initialize(mostCurrent.activityBA,"lb_shape_item");
// The arrow label sits at the card's right edge: left = 90%x - 40dip, e.g. 900 - 80 = 820 px on a
// 1000 px width at density 2.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_shape_item.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_shape_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if (mostCurrent.lib._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
mostCurrent._lb_shape_item.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe90b)))));
 }else {
mostCurrent._lb_shape_item.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe148)))));
 };
mostCurrent._lb_shape_item.setTextColor(mostCurrent.lib._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_shape_item.setTextSize((float) (26));
mostCurrent._lb_shape_item.setTypeface((android.graphics.Typeface)(mostCurrent.lib._loadicontypeface(mostCurrent.activityBA).getObject()));
// The index in this tag is what _togglesshapeicon matches against the clicked card.
mostCurrent._lb_shape_item.setTag((Object)("lb_shape_item,"+BA.NumberToString(_i)));
mostCurrent._lb_title_item.Initialize(mostCurrent.activityBA,"lb_title_item");
// The title width is 90%x - 3%x - 40dip, which leaves room for the arrow label on the right.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_title_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_title_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_item.setText(BA.ObjectToCharSequence(_mapp.Get((Object)("title"))));
mostCurrent._lb_title_item.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,7));
mostCurrent._lb_title_item.setTextSize((float) (16));
mostCurrent._lb_title_item.setTypeface((android.graphics.Typeface)(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The title takes its measured text height, but never less than 40dip, so it is never shorter than
// the arrow label.
mostCurrent._lb_title_item.setHeight(mostCurrent.lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_item,mostCurrent._lb_title_item.getText()));
if (mostCurrent._lb_title_item.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
mostCurrent._lb_title_item.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));};
mostCurrent._lb_descr_item.Initialize(mostCurrent.activityBA,"lb_descr_item");
// The description starts 3%x below the title, which is below the card's initial height, so it is
// clipped until the card expands.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_descr_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_descr_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_item.setText(BA.ObjectToCharSequence(_mapp.Get((Object)("text"))));
mostCurrent._lb_descr_item.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,5));
mostCurrent._lb_descr_item.setTextSize((float) (14));
mostCurrent._lb_descr_item.setTypeface((android.graphics.Typeface)(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// Links in the description are made clickable before its height is measured.
mostCurrent.lib._linkifylabel(mostCurrent.activityBA,mostCurrent._lb_descr_item,(int) (14));
mostCurrent._lb_descr_item.setHeight(mostCurrent.lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_item,mostCurrent._lb_descr_item.getText()));
// The card is cut to its collapsed height: title bottom plus 2%x.
mostCurrent._p_item.setHeight((int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
// Worked example on a 1000 px width: a title at 20 px with a height of 100 gives a collapsed
// height of 140. A description at 20+100+30=150 with a height of 200 gives an expanded height of
// 370 px.
mostCurrent._list_hight.Add((Object)(mostCurrent._lb_descr_item.getHeight()+mostCurrent._lb_descr_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._list_now_hight.Add((Object)(mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
// The next card starts 12dip below this card's collapsed bottom.
itemTop = (int) (itemTop+mostCurrent._p_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_c = (int) (1);
 }
};
 }else {
// Shown items are numbered by their position among the filtered items.
_shown = 0;
{
final int step66 = 1;
final int limit66 = (int) (mostCurrent._list_faq.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit66 ;_i = _i + step66 ) {
_mapp = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_faq.Get(_i))));
// Matching uses equals against the String argument, so an item's category value must be that same
// String to be shown.
if (_mapp.Get((Object)("category")).equals((Object)(_category))) { 
mostCurrent._p_item.Initialize(mostCurrent.activityBA,"p_item");
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._p_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),itemTop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent.lib._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_item.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent.lib._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._p_item.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// Using _shown keeps the indexes contiguous from 0 for the filtered set, which matches the
// positions at which the heights are appended to the lists that _p_item_click and _shiftitems look
// up.
mostCurrent._p_item.setTag("p_item,"+BA.NumberToString(_shown)+",false");
mostCurrent._lb_shape_item.Initialize(mostCurrent.activityBA,"lb_shape_item");
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_shape_item.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_shape_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if (mostCurrent.lib._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
mostCurrent._lb_shape_item.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe90b)))));
 }else {
mostCurrent._lb_shape_item.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe148)))));
 };
mostCurrent._lb_shape_item.setTextColor(mostCurrent.lib._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_shape_item.setTextSize((float) (26));
mostCurrent._lb_shape_item.setTypeface((android.graphics.Typeface)(mostCurrent.lib._loadicontypeface(mostCurrent.activityBA).getObject()));
mostCurrent._lb_shape_item.setTag((Object)("lb_shape_item,"+BA.NumberToString(_shown)));
mostCurrent._lb_title_item.Initialize(mostCurrent.activityBA,"lb_title_item");
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_title_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_title_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_item.setText(BA.ObjectToCharSequence(_mapp.Get((Object)("title"))));
mostCurrent._lb_title_item.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,7));
mostCurrent._lb_title_item.setTextSize((float) (16));
mostCurrent._lb_title_item.setTypeface((android.graphics.Typeface)(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_title_item.setHeight(mostCurrent.lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_item,mostCurrent._lb_title_item.getText()));
if (mostCurrent._lb_title_item.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
mostCurrent._lb_title_item.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));};
mostCurrent._lb_descr_item.Initialize(mostCurrent.activityBA,"lb_descr_item");
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_descr_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_descr_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_item.setText(BA.ObjectToCharSequence(_mapp.Get((Object)("text"))));
mostCurrent._lb_descr_item.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,5));
mostCurrent._lb_descr_item.setTextSize((float) (14));
mostCurrent._lb_descr_item.setTypeface((android.graphics.Typeface)(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent.lib._linkifylabel(mostCurrent.activityBA,mostCurrent._lb_descr_item,(int) (14));
mostCurrent._lb_descr_item.setHeight(mostCurrent.lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_item,mostCurrent._lb_descr_item.getText()));
mostCurrent._p_item.setHeight((int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._list_hight.Add((Object)(mostCurrent._lb_descr_item.getHeight()+mostCurrent._lb_descr_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._list_now_hight.Add((Object)(mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
itemTop = (int) (itemTop+mostCurrent._p_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_shown = _shown + 1;
_c = (int) (1);
 };
 }
};
 };
mostCurrent._p_support.Initialize(mostCurrent.activityBA,"p_support");
// _c is nonzero when at least one card was added. Then _p_item is the last card, and the support
// panel goes 20dip under it; otherwise the panel goes at itemTop, which is still 10dip.
if (_c!=0) { 
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._p_support.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_item.getHeight()+mostCurrent._p_item.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 }else {
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._p_support.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),itemTop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 };
mostCurrent.lib._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_support.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent.lib._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._p_support.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._lb_question_support.Initialize(mostCurrent.activityBA,"lb_question_support");
// Question label at 3%x with 84%x width; its height is replaced by the measured text height two
// lines below.
mostCurrent._p_support.AddView((android.view.View)(mostCurrent._lb_question_support.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_question_support.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_question_support.setText(BA.ObjectToCharSequence("\u067e\u0627\u0633\u062e \u0633\u0648\u0627\u0644\u0627\u062a \u0631\u0648 \u067e\u06cc\u062f\u0627 \u0646\u06a9\u0631\u062f\u06cc\u061f"));
mostCurrent._lb_question_support.setTextColor(mostCurrent.lib._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_question_support.setTextSize((float) (17));
mostCurrent._lb_question_support.setTypeface((android.graphics.Typeface)(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_question_support.setHeight(mostCurrent.lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_question_support,mostCurrent._lb_question_support.getText()));
mostCurrent._lb_day_support.Initialize(mostCurrent.activityBA,"lb_day_support");
// Hours label 15dip under the question label; it is also resized to its measured text height.
mostCurrent._p_support.AddView((android.view.View)(mostCurrent._lb_day_support.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._lb_question_support.getHeight()+mostCurrent._lb_question_support.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_day_support.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_day_support.setText(BA.ObjectToCharSequence("\u0634\u0646\u0628\u0647 \u062a\u0627 \u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647   9:00-19:00"));
mostCurrent._lb_day_support.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,5));
mostCurrent._lb_day_support.setTextSize((float) (14));
mostCurrent._lb_day_support.setTypeface((android.graphics.Typeface)(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_day_support.setHeight(mostCurrent.lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_day_support,mostCurrent._lb_day_support.getText()));
mostCurrent._lb_go_support.Initialize(mostCurrent.activityBA,"lb_go_support");
// The button label is 70%x wide at 10%x, 20dip below the hours label, and filled with the theme
// colour.
mostCurrent._p_support.AddView((android.view.View)(mostCurrent._lb_go_support.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (mostCurrent._lb_day_support.getHeight()+mostCurrent._lb_day_support.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
mostCurrent._lb_go_support.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_go_support.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc"));
mostCurrent._lb_go_support.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_go_support.setTextSize((float) (16));
mostCurrent._lb_go_support.setTypeface((android.graphics.Typeface)(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent.lib._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_go_support.getObject()))),mostCurrent.lib._getthemecolor(mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Support panel height = button bottom + 3%x, so it wraps all three labels.
mostCurrent._p_support.setHeight(mostCurrent._lb_go_support.getHeight()+mostCurrent._lb_go_support.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
// The scroll panel ends 56dip below the support panel; _shiftitems later applies the same formula
// after each toggle.
mostCurrent.scrollView.getPanel().setHeight((int) (mostCurrent._p_support.getHeight()+mostCurrent._p_support.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
return "";
}
/**
 * Refresh handler for the "STR" swipe view. It only stops the spinner; no new request is sent.
 */
public static String  _str_refresh() throws Exception{
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Empty handlers. The activity_pause and activity_resume events raised by the lifecycle code
 * arrive here and do nothing.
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
 * Raises activity_resume after onResume, but only while the instance it was created for is still
 * mostCurrent. The check is repeated after the paused flag is cleared.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
	@Override
	public void run() {
		faq mc = mostCurrent;
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (faq) Resume **");
        if (mc != mostCurrent)
			return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
/**
 * Polls every 5 ms until the root layout has a nonzero width. It then copies the measured height
 * and width into the layout params, sets afterFirstLayout, and calls afterFirstLayout on the
 * current instance once.
 */
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		// A run that is already queued exits once the flag is set or once no instance is current.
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
}
