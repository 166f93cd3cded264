/*
 * Builds and runs a learning screen: it posts a JSON request built from stored settings, then
 * builds a banner with an embedded video player, a shortened description and a scrollable list of
 * item rows from the reply. onCreate waits for the first layout through WaitForLayout, and
 * afterFirstLayout then creates the activity BA and raises the "globals", "activity_create" and
 * "activity_resume" events in that order. The static event subs all reach the views through
 * mostCurrent, so they may only run while an instance is current. The player and its view are
 * process-level statics. The reply list _list_item, the row tags "p_item_learn,<index>" and the
 * setting idLearnVideosPosition tie row clicks, playback and saved positions together.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;

import java.lang.ref.WeakReference;

public class learn extends Activity implements B4AActivity{
	/**
	 * The instance that every static sub works on. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set, so subs that run after a pause find it null.
	 */
	public static learn mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a laid-out width. It stops a second WaitForLayout run,
	 * or a late one, from calling afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared after the first create.
	 * Because it is static, later instances in the same process get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and kept for later instances. Hooks, events,
	 * settings lookups and the player all go through it.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs. onResume checks it to tell a fresh create, which
     * raises resume itself, apart from a normal resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate in the same
     * process finishes that instance, so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the activity paused and
     * does not clear mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. It is looked up on the first key press only,
     * and onKeyUpSubExist below does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Copied from the chosen item's "display_direction" in _play_video. _lblenterfullscreen_click uses
 * it to choose between the landscape and the portrait fullscreen activity.
 */
public static String _display_direction = "";
/**
 * The player view and the player are process globals created in _process_globals. _build_header
 * loads the "Player" layout and attaches the player to the view.
 */
public static SimpleExoPlayerViewWrapper _simpleexoplayerview1 = null;
public static SimpleExoPlayerWrapper _player = null;
/**
 * The first reply item's "daysleft" value, also saved under the setting DaysLeftUser.
 */
public static String _days_left = "";
public ScrollViewWrapper _scroll_list = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swipe_refresh = null;
/**
 * The Retrofit client, set up by _library._initializeretrofit. _call_cancell holds the handle of
 * the most recent call; _send_request replaces it, so _cancel_call only reaches the latest
 * request.
 */
public aghajari.retrofit.Retrofit _job_new = null;
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public PanelWrapper _action_bar = null;
public LabelWrapper _lb_close = null;
public LabelWrapper _lb_onvan = null;
/**
 * The maps from the reply's "message" list. A row's position here is the index stored in its tag.
 * Element 0 also supplies the banner, the description and daysleft.
 */
public anywheresoftware.b4a.objects.collections.List _list_item = null;
public PanelWrapper _p_banner = null;
public ImageViewWrapper _img_banner = null;
public LabelWrapper _lb_play_banner = null;
public PanelWrapper _p_banner_video = null;
public LabelWrapper _lb_enter_fullscreen = null;
public LabelWrapper _lb_description = null;
public PanelWrapper _p_learning = null;
public LabelWrapper _lb_title_learn = null;
/**
 * These row wrappers are initialised again for every row in _load_list_learn, so after the loop
 * they point at the last row's views. Clicks find their row through Sender and the tag instead.
 */
public PanelWrapper _p_item_learn = null;
public ImageViewWrapper _img_item_learn = null;
public LabelWrapper _lb_plaay_item_learn = null;
public LabelWrapper _lb_title_item_learn = null;
public LabelWrapper _lb_minit_item_learn = null;
/**
 * Running top offset for the next list row. At the end of _load_list_learn it becomes the height
 * of the scroll panel's content.
 */
public static int _items_height = 0;
public rotateloadingwrapper.rotateLoadingWrapper _loading_ring = null;
public ScrollViewWrapper _scroll_learn = null;
/**
 * References to the app's other modules. The shown code uses _library for settings, colours,
 * typefaces and layout helpers, _allurl for the request URL, _toastshow for messages and the
 * fullscreen modules as activity targets.
 */
public b4a.example.dateutils _dateutils = null;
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
public support _support = null;
public thanksgiving _thanksgiving = null;
public toastshow _toastshow = null;
public wallet _wallet = null;
public webdigikala _webdigikala = null;
public wishes _wishes = null;
public zzztestappshow _zzztestappshow = null;
public com.garbelio.lifestyle.httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The first instance in a process builds processBA from the application context and sets
        // the device scale. A later instance instead finishes any earlier one still held in
        // previousOne.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.learn");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (learn).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout runs, so events raised before then
        // are not delivered as if the UI existed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the activity BA reference left by an earlier instance, so nothing targets its old
        // views while this one is being built.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // WaitForLayout is posted after 5 ms only when the starter helper returns true. On false
        // the shown code does not post it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

static class WaitForLayout implements Runnable {
	/**
	 * Polls every 5 ms until the root layout has a width. It then fixes the layout params to the
	 * measured size and runs afterFirstLayout once on the current instance.
	 */
	public void run() {
		// Returns early if the layout was already handled or if no instance is current, for
		// example when the activity was paused before its first layout.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pins the measured height and width into the layout params, so later size reads such as
		// the PerX and PerY helpers see fixed values.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance may have become current while the layout was pending; only the current one
    // goes on to build its UI.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.learn");
    
    // Publishes the new activity BA through a weak reference in the shared process BA, and
    // restarts view id numbering at 0 for this activity's views.
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // The shell-mode branch raises the extra SHELL and CREATE events and rebinds the activity
    // wrapper before the normal create path runs.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.learn", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Order matters: process globals, then "globals" (which creates fresh wrappers in _globals),
    // and only then activity_create, which uses those wrappers.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (learn) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create can finish the activity or lead to onPause clearing mostCurrent. In that
	// case resume is skipped for this instance.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (learn) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On API 11 and later, the options menu is rebuilt through reflection, so menu items added
    // during activity_create appear.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
/**
 * Collects menu items lazily. onCreateOptionsMenu turns them into real menu entries.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        // When an activity_actionbarhomeclick sub exists, the action bar home button is enabled
        // through reflection. A failure there is only printed.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
    // A hook that returns true takes over the menu. With no collected items the method returns
    // false and no menu is shown.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                // Items flagged addToBar get setShowAsAction(1) through reflection. Each item's
                // click raises its lower-cased event name plus "_click".
                if (bmi.addToBar) {
			        java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
                    m.invoke(mi, 1);
                }
            } catch (Exception e) {
				e.printStackTrace();
			}
        }
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
    return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this fixed item id raises activity_actionbarhomeclick and is consumed.
    // Every other item goes to the framework.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    // onStart and onStop only forward to the registered hooks.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Forwards focus changes only when the matching sub exists, with hasFocus as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		// Raises "<eventName>_click" with the item title as sender. Returning true marks the click
		// as handled.
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
} 
    public static Class<?> getObject() {
		// Returns the activity class.
		return learn.class;
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Raises activity_keypress. A null or true result consumes the key. A false result on Back
         * finishes the activity, and on any other key lets the framework handle it.
         * _activity_keypress here always returns False, so only Back ends up consumed.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is posted to the handler and reported as consumed at once.
			// Other keys are sent to the sub on the spot, and only a true result stops the
			// framework default.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key. Otherwise the framework
			// handles it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent as the current one before hooks see it, so code that later reads
		// getIntent gets the latest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns if the create never finished (_activity is still null) or if another instance is
        // current. Either way no pause event is raised for this one.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (learn) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (learn) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, so the sub can tell a user
        // close apart from a backgrounding.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered weakly, so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the remembered instance and runs the destroy hook.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is delivered through a posted message rather than inline, so it runs after the
        // framework has finished its own resume work.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		/**
		 * Skips the event when no instance is current or a different instance took over after
		 * posting. It checks again after logging, before raising activity_resume.
		 */
		public void run() {
			learn current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (learn) Resume **");
		    if (current != mostCurrent)
		    	return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Hands the result to processBA for pending callbacks, then runs the hook with only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals and creates fresh view and collection wrappers for
		// this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when the grant
        // result is 0. For example, results [0, -1] for permissions A and B give (A, true) then
        // (B, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
    
        try {
            // Runs main's initializeProcessGlobals by reflection, using the class name built from
            // the application package. Any failure is rethrown unchecked, which aborts the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Builds the static frame. The swipe-refresh view sits under the 56 dip action bar at full width
// and 112 dip high. It holds a hidden scroll list and acts as the loading spinner until a reply
// arrives.
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swipe_refresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112)));
mostCurrent._swipe_refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The inner scroll list gets 112 dip of content height. Its scrollbars are hidden and the list
// itself stays invisible.
mostCurrent._scroll_list.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112)));
mostCurrent._swipe_refresh.AddView((android.view.View)(mostCurrent._scroll_list.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll_list.getObject())));
mostCurrent._scroll_list.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._action_bar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._action_bar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._action_bar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is 56 by 56 dip at the right edge: its left is 100%x minus 56 dip, so it ends
// exactly at the screen edge.
mostCurrent._action_bar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58133))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the full action bar width and the same 56 dip height. It is added after
// the close label.
mostCurrent._action_bar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0622\u0645\u0648\u0632\u0634"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The list is initialised before the request is sent, so a reply always finds a usable list.
// _send_request must come last, because it starts the spinner on the swipe-refresh view built
// above.
mostCurrent._list_item.Initialize();
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_send_request();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back cancels the pending call, saves the playback position and releases the player, then
// finishes. It returns False in every case.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancel_call();
_release_player();
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _cancel_call() throws Exception{
// Cancels only the call stored in _call_cancell. Any exception is recorded and logged, not
// rethrown, so close and back always go on to release the player.
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("3149291012",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _set_item_selected(String _idselect) throws Exception{
PanelWrapper _parent_panel = null;
String _strid = "";
anywheresoftware.b4a.objects.ConcreteViewWrapper _thechild = null;
// highlight the item with the given index and clear the others
{
// Looks at every descendant of the list panel, not just the direct children. Only ViewGroups whose
// tag contains "p_item_learn" are row panels, and a tag like "p_item_learn,3" gives index "3" as
// its second field.
final anywheresoftware.b4a.BA.IterableList allViews = mostCurrent._scroll_learn.getPanel().GetAllViewsRecursive();
final int viewCount = allViews.getSize();
int index = 0;
for (; index < viewCount;index++){
_thechild = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(allViews.Get(index)));
if (_thechild.getObjectOrNull() instanceof android.view.ViewGroup) { 
_parent_panel = (PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_thechild.getObject()));
if (_parent_panel.getTag()!= null) { 
_strid = BA.ObjectToString(_parent_panel.getTag());
if (_strid.contains("p_item_learn")) { 
if (anywheresoftware.b4a.keywords.Common.Regex.Split(",",_strid)[(int) (1)].equals(_idselect)) { 
// The matching row gets the theme colour at alpha 50 with 10 dip corners. Every other row is reset
// to transparent, so only one row stays highlighted.
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_parent_panel.getObject())),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 }else {
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_parent_panel.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
 };
 };
 }
}
};
// The index string goes through Double.parseDouble before the int cast, so "3" plays list item 3.
_play_video((int)(Double.parseDouble(_idselect)));
return "";
}
public static int  _get_playback_state() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// Reads the underlying ExoPlayer from the wrapper's "player" field and calls getPlaybackState by
// reflection. The result is the raw state number that _statechanged_event compares.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _player);
return (int)(BA.ObjectToNumber(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.GetField("player"))).RunMethod("getPlaybackState",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public static String  _globals() throws Exception{
// Runs once per activity instance through the "globals" event. It replaces every view and
// collection wrapper and resets _items_height, _days_left and _display_direction. The player and
// its view are process globals and are not touched here.
mostCurrent._scroll_list = new ScrollViewWrapper();
mostCurrent._swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._action_bar = new PanelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._list_item = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._p_banner = new PanelWrapper();
mostCurrent._img_banner = new ImageViewWrapper();
mostCurrent._lb_play_banner = new LabelWrapper();
mostCurrent._p_banner_video = new PanelWrapper();
mostCurrent._lb_enter_fullscreen = new LabelWrapper();
mostCurrent._lb_description = new LabelWrapper();
mostCurrent._p_learning = new PanelWrapper();
mostCurrent._lb_title_learn = new LabelWrapper();
mostCurrent._p_item_learn = new PanelWrapper();
mostCurrent._img_item_learn = new ImageViewWrapper();
mostCurrent._lb_plaay_item_learn = new LabelWrapper();
mostCurrent._lb_title_item_learn = new LabelWrapper();
mostCurrent._lb_minit_item_learn = new LabelWrapper();
_items_height = 0;
mostCurrent._loading_ring = new rotateloadingwrapper.rotateLoadingWrapper();
mostCurrent._scroll_learn = new ScrollViewWrapper();
_days_left = "";
_display_direction = "";
return "";
}
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _s,String _errormsg) throws Exception{
// A cancelled call, as after back or close, is only logged; no toast is shown.
if (_s.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3148307970","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3148307973",_errormsg,0);
// A failure whose message contains REFUSED_STREAM is resent at once, with no delay and no count of
// attempts.
if (_errormsg.contains("REFUSED_STREAM")) { 
_send_request();
 }else {
// Any other failure stops and hides the spinner and shows a toast.
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getVisible()) { 
mostCurrent._swipe_refresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("3148307982",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// If handling the failure itself throws, the error is logged and the request is sent again.
_send_request();
 };
 };
return "";
}
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _s,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jspin = null;
anywheresoftware.b4a.objects.collections.Map _mp1 = null;
anywheresoftware.b4a.objects.collections.Map _mp2 = null;
anywheresoftware.b4a.objects.collections.List _ll = null;
String _resultresponse = "";
// The spinner is stopped and hidden before parsing, so it goes away whether parsing succeeds or
// not.
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getVisible()) { 
mostCurrent._swipe_refresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
try {
// An unsuccessful HTTP status still parses the error body as JSON, so the app-level code inside
// "result" decides the outcome.
if (_response.isSuccessful()) { 
_resultresponse = _responsebody.getString();
 }else {
_resultresponse = _response.ErrorBody().getString();
 };
_jspin = new anywheresoftware.b4a.objects.collections.JSONParser();
_jspin.Initialize(_resultresponse);
_mp1 = _jspin.NextObject();
_mp2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp1.Get((Object)("result"))));
// Expects {"result":{"code":...,"message":...}}. Code 200 with a list stores the list, saves item
// 0's daysleft and builds the page. Code 200 with "nousername" shows a toast. Code 200 with any
// other non-list message does nothing, and any other code shows the error toast.
if ((int)(BA.ObjectToNumber(_mp2.Get((Object)("code"))))==200) {
if (_mp2.Get((Object)("message")) instanceof java.util.List) { 
_ll = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mp2.Get((Object)("message"))));
mostCurrent._list_item = _ll;
// An empty list makes Get(0) throw. The catch below then shows the error toast and the page is
// never built.
_days_left = BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_item.Get((int) (0)))))).Get((Object)("daysleft")));
mostCurrent._library._savesetting(mostCurrent.activityBA,"DaysLeftUser",_days_left);
_build_header();
 }else if (BA.switchObjectToInt(BA.ObjectToString(_mp2.Get((Object)("message"))),"nousername")==0) {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e58) {
			processBA.setLastException(e58);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3148242479",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _lb_close_click() throws Exception{
// Does the same as Back: cancel the call, save the playback position and release the player, then
// finish.
_cancel_call();
_release_player();
mostCurrent._activity.Finish();
return "";
}
public static String  _lb_description_click() throws Exception{
String _description = "";
MaterialDialogBuilderWrapper _materialmsg = null;
// Always shows item 0's full description, the same text that _build_header shortens for the
// description label.
_description = BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_item.Get((int) (0)))))).Get((Object)("description")));
_materialmsg = new MaterialDialogBuilderWrapper();
_materialmsg.Initialize(mostCurrent.activityBA,"DialogLogOut");
_materialmsg.Title(BA.ObjectToCharSequence("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a")).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
_materialmsg.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,_description).getObject()));
// The dialog uses the light theme with an OK button and red widget, positive and negative colours.
// The content is grey and built through _buildregularcs.
_materialmsg.PositiveText(BA.ObjectToCharSequence("\u0627\u0648\u06a9\u06cc")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xff),(int) (0xff),(int) (0),(int) (0)));
_materialmsg.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xff),(int) (0xff),(int) (0),(int) (0))).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xff),(int) (0xff),(int) (0),(int) (0))).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_materialmsg.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_materialmsg.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_materialmsg);
_materialmsg.Show();
return "";
}
public static String  _lblenterfullscreen_click() throws Exception{
// A display_direction of "1" opens the landscape fullscreen activity; both of the first two
// branches start the same one. Any other value, including the empty default, opens the portrait
// one.
if ((_display_direction).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fullscreenvideo.getObject()));
 }else if((_display_direction).equals("1")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fullscreenvideo.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fullscreenvideoportrait.getObject()));
 };
return "";
}
public static String  _send_request() throws Exception{
anywheresoftware.b4a.objects.collections.Map _all_mp = null;
anywheresoftware.b4a.objects.collections.Map _all_mp_request = null;
aghajari.retrofit.RequestBodyCreate _mediaTypeHtmlRb = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _all_request = null;
// Turns the spinner on if it is initialised and not already refreshing.
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_all_mp = new anywheresoftware.b4a.objects.collections.Map();
_all_mp_request = new anywheresoftware.b4a.objects.collections.Map();
_all_mp_request.Initialize();
_all_mp.Initialize();
// The body is {"request_params":{"username":UserToken,"type":TypeShowLearn,"idshow":IDShowLearn}},
// with every value read from stored settings.
_all_mp.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_all_mp.Put((Object)("type"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"TypeShowLearn")));
_all_mp.Put((Object)("idshow"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDShowLearn")));
_all_mp_request.Put((Object)("request_params"),(Object)(_all_mp.getObject()));
_all_request = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_all_request.Initialize(_all_mp_request);
_mediaTypeHtmlRb = new aghajari.retrofit.RequestBodyCreate();
// The new call replaces _call_cancell and is enqueued with the "job_new" prefix. Its results
// arrive in _job_new_onresponse or _job_new_onfailure.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"learn"),_mediaTypeHtmlRb.WithString("application/json",_all_request.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _load_list_learn() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _all_mp = null;
String _videos = "";
String _videopdf = "";
String _image = "";
// The initial content height given here is replaced at the end by the summed row heights plus 20
// dip.
mostCurrent._scroll_learn.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lb_description.getHeight()+mostCurrent._lb_description.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
// The scroll view starts 10 dip below the title inside p_learning. Its height is p_learning's
// height minus the title's bottom minus 20 dip, so it stops short of the panel's rounded bottom.
mostCurrent._p_learning.AddView((android.view.View)(mostCurrent._scroll_learn.getObject()),(int) (0),(int) (mostCurrent._lb_title_learn.getHeight()+mostCurrent._lb_title_learn.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (mostCurrent._p_learning.getHeight()-mostCurrent._lb_title_learn.getHeight()-mostCurrent._lb_title_learn.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll_learn.getObject())));
_items_height = (int) (0);
{
final int step = 1;
// limit is size minus 1, so an empty list skips the loop and leaves a 20 dip content panel.
final int limit = (int) ((mostCurrent._list_item.getSize()-1));
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_all_mp = new anywheresoftware.b4a.objects.collections.Map();
_all_mp.setObject((java.util.Map)(mostCurrent._list_item.Get(_i)));
_videos = BA.ObjectToString(_all_mp.Get((Object)("videos")));
// videos is lower-cased and trimmed only for the comparison below. The click handler reads the raw
// value again when it opens a link.
_videos = _videos.toLowerCase().trim();
_videopdf = BA.ObjectToString(_all_mp.Get((Object)("video_pdf")));
mostCurrent._p_item_learn.Initialize(mostCurrent.activityBA,"p_item_learn");
// Each row starts 10 dip high at the running offset and is tagged "p_item_learn,<i>". Its real
// height is set once its labels are measured.
mostCurrent._scroll_learn.getPanel().AddView((android.view.View)(mostCurrent._p_item_learn.getObject()),(int) (0),(int) (_items_height+0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._p_item_learn.setTag((Object)("p_item_learn,"+BA.NumberToString(_i)));
mostCurrent._img_item_learn.Initialize(mostCurrent.activityBA,"img_item_learn");
// The 100 dip square image sits at x = 87%x minus 100 dip and y = 10 dip, which places it on the
// right of the row.
mostCurrent._p_item_learn.AddView((android.view.View)(mostCurrent._img_item_learn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65+22),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._img_item_learn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_image = BA.ObjectToString(_all_mp.Get((Object)("image")));
_load_image(_image,mostCurrent._img_item_learn,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_plaay_item_learn.Initialize(mostCurrent.activityBA,"lb_plaay_item_learn");
// The 40 dip play label sits at x = 87%x minus 70 dip and y = 40 dip. Its centre (87%x minus 50
// dip, 60 dip) matches the image centre.
mostCurrent._p_item_learn.AddView((android.view.View)(mostCurrent._lb_plaay_item_learn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65+22),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_plaay_item_learn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The glyph depends on the item: videos equal to "null" plus "85", then video_pdf equal to "1",
// then anything else. Each case has two glyphs, and _isdefaulticonfont returning "true" picks the
// first of the pair.
if ((_videos).equals("null"+BA.NumberToString(85))) { 
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_plaay_item_learn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (60131))));
 }else {
mostCurrent._lb_plaay_item_learn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59545))));
 };
 }else if((_videopdf).equals(BA.NumberToString(1))) { 
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_plaay_item_learn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (60274))));
 }else {
mostCurrent._lb_plaay_item_learn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57399))));
 };
 }else if((_videopdf).equals("1")) { 
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_plaay_item_learn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (60274))));
 }else {
mostCurrent._lb_plaay_item_learn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57399))));
 };
 }else {
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_plaay_item_learn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59928))));
 }else {
mostCurrent._lb_plaay_item_learn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58048))));
 };
 };
mostCurrent._lb_plaay_item_learn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_plaay_item_learn.setTextSize((float) (23));
mostCurrent._lb_plaay_item_learn.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
// Corner radius is half the label height, so the 40 dip label gets a 20 dip radius and shows as a
// round dark badge.
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_plaay_item_learn.getObject())),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (40)),(int) (mostCurrent._lb_plaay_item_learn.getHeight()/(double)2));
mostCurrent._lb_title_item_learn.Initialize(mostCurrent.activityBA,"lb_title_item_learn");
mostCurrent._p_item_learn.AddView((android.view.View)(mostCurrent._lb_title_item_learn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lb_title_item_learn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_item_learn.setText(BA.ObjectToCharSequence(_all_mp.Get((Object)("title"))));
mostCurrent._lb_title_item_learn.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_item_learn.setTextSize((float) (14));
mostCurrent._lb_title_item_learn.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// The title takes its measured text height, with a floor of 50 dip, so long titles push the
// minutes label down.
mostCurrent._lb_title_item_learn.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_item_learn,mostCurrent._lb_title_item_learn.getText()));
if (mostCurrent._lb_title_item_learn.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
mostCurrent._lb_title_item_learn.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));};
mostCurrent._lb_minit_item_learn.Initialize(mostCurrent.activityBA,"lb_minit_item_learn");
mostCurrent._p_item_learn.AddView((android.view.View)(mostCurrent._lb_minit_item_learn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._lb_title_item_learn.getHeight()+mostCurrent._lb_title_item_learn.getTop()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lb_minit_item_learn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The minutes label appends one suffix when video_pdf is "1" and another for any other value.
if ((_videopdf).equals(BA.NumberToString(1))) { 
mostCurrent._lb_minit_item_learn.setText(BA.ObjectToCharSequence(BA.ObjectToString(_all_mp.Get((Object)("minutes")))+"  \u062f\u0642\u06cc\u0642\u0647"));
 }else if((_videopdf).equals("1")) { 
mostCurrent._lb_minit_item_learn.setText(BA.ObjectToCharSequence(BA.ObjectToString(_all_mp.Get((Object)("minutes")))+"  \u062f\u0642\u06cc\u0642\u0647"));
 }else {
mostCurrent._lb_minit_item_learn.setText(BA.ObjectToCharSequence(BA.ObjectToString(_all_mp.Get((Object)("minutes")))+"  \u0635\u0641\u062d\u0647"));
 };
mostCurrent._lb_minit_item_learn.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_minit_item_learn.setTextSize((float) (13));
mostCurrent._lb_minit_item_learn.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_minit_item_learn.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_minit_item_learn,mostCurrent._lb_minit_item_learn.getText()));
if (mostCurrent._lb_minit_item_learn.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
mostCurrent._lb_minit_item_learn.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));};
// The row height is the lower of the minutes label bottom and the image bottom, plus 10 dip. For
// example, a 50 dip title gives a minutes bottom of 105 dip against the image's 110, so the row is
// 120 dip; an 80 dip title gives 135, so the row is 145 dip.
if (mostCurrent._lb_minit_item_learn.getHeight()+mostCurrent._lb_minit_item_learn.getTop()>mostCurrent._img_item_learn.getHeight()+mostCurrent._img_item_learn.getTop()) { 
mostCurrent._p_item_learn.setHeight((int) (mostCurrent._lb_minit_item_learn.getHeight()+mostCurrent._lb_minit_item_learn.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
mostCurrent._p_item_learn.setHeight((int) (mostCurrent._img_item_learn.getHeight()+mostCurrent._img_item_learn.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
_items_height = (int) (_items_height+mostCurrent._p_item_learn.getHeight());
 }
};
// The content panel is sized to the summed row heights plus 20 dip, so the last row can scroll
// clear of the bottom edge.
mostCurrent._scroll_learn.getPanel().setHeight((int) (_items_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
return "";
}
public static String  _show_buy_dialog() throws Exception{
MaterialDialogBuilderWrapper _materialmsg = null;
// Shows a one-button informational dialog in the light theme. Its red button colours and grey
// content match the description dialog.
_materialmsg = new MaterialDialogBuilderWrapper();
_materialmsg.Initialize(mostCurrent.activityBA,"DialogMsgBuy");
_materialmsg.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_materialmsg.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627\u06cc \u0627\u062e\u062a\u0635\u0627\u0635\u06cc\u060c \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u06cc\u06a9\u06cc \u0627\u0632 \u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u0647\u0627\u06cc \u0622\u0645\u0648\u0632\u0634 \u062a\u062e\u0635\u0635\u06cc \u0641\u0639\u0627\u0644 \u0628\u0627\u0634\u062f").getObject()));
_materialmsg.PositiveText(BA.ObjectToCharSequence("\u0627\u0648\u06a9\u06cc")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xff),(int) (0xff),(int) (0),(int) (0)));
_materialmsg.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xff),(int) (0xff),(int) (0),(int) (0))).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xff),(int) (0xff),(int) (0),(int) (0))).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_materialmsg.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_materialmsg);
_materialmsg.Show();
return "";
}
public static String  _p_item_learn_click() throws Exception{
PanelWrapper _panel_sender = null;
String _id_learn = "";
anywheresoftware.b4a.objects.collections.Map _all_mp = null;
String _videos = "";
String _videopdf = "";
String _linkvideo = "";
_panel_sender = (PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The sender panel's tag "p_item_learn,<i>" gives the list index. The same index string is passed
// on to _set_item_selected.
_id_learn = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_panel_sender.getTag()))[(int) (1)];
_all_mp = new anywheresoftware.b4a.objects.collections.Map();
_all_mp.setObject((java.util.Map)(mostCurrent._list_item.Get((int)(Double.parseDouble(_id_learn)))));
_videos = BA.ObjectToString(_all_mp.Get((Object)("videos")));
_videos = _videos.toLowerCase().trim();
_videopdf = BA.ObjectToString(_all_mp.Get((Object)("video_pdf")));
// A lower-cased "null" plus "85" in videos shows the dialog. A video_pdf of "1" selects the row
// and plays it inline. Anything else opens the raw videos value in a browser.
if ((_videos).equals("null"+BA.NumberToString(85))) { 
_show_buy_dialog();
 }else if((_videopdf).equals(BA.NumberToString(1))) {
_set_item_selected(_id_learn);
 }else if((_videopdf).equals("1")) {
_set_item_selected(_id_learn);
 }else {
// Reads the raw field again because _videos was lower-cased, and URLs can be case-sensitive.
_linkvideo = BA.ObjectToString(_all_mp.Get((Object)("videos")));
mostCurrent._library._openbrowser(mostCurrent.activityBA,_linkvideo);
 };
return "";
}
public static String  _load_image(String _http_adress,anywheresoftware.b4a.objects.ImageViewWrapper _img,int _position_backcolor) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _p = null;
com.dr.trans.AdvanceTransform _myt = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_p = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_myt = new com.dr.trans.AdvanceTransform();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The placeholder is a flat drawable in the given colour with radius 0. It shows while the picture
// loads.
_cd.Initialize(_position_backcolor,(int) (0));
_p.Initialize(processBA);
// Picasso loads the URL resized to the image view's current width and height, centre-crops it and
// applies AdvanceTransform(0, 10 dip) before putting it in the view.
_p.LoadUrl(_http_adress).Resize(_img.getWidth(),_img.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_cd.getObject())).CenterCrop().Transform(_myt.Transform(0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))).IntoImageView((android.widget.ImageView)(_img.getObject()));
return "";
}
public static String  _player_ready() throws Exception{
// Turns the player controls on and shows them, together with the fullscreen label.
_simpleexoplayerview1.setUseController(anywheresoftware.b4a.keywords.Common.True);
_show_controller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_enter_fullscreen.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _play_video(int _pos_play) throws Exception{
anywheresoftware.b4a.objects.collections.Map _all_mp = null;
String _videos = "";
String _title = "";
String _id_learn = "";
Object _source = null;
// keep the position of the video that was playing before
if (!((mostCurrent._library._getsetting(mostCurrent.activityBA,"idLearnVideosPosition")).equals(BA.NumberToString(0)) && (mostCurrent._library._getsetting(mostCurrent.activityBA,"idLearnVideosPosition")).equals("0"))) {
if (_player.getPosition()>0) { 
// Positions are stored under a setting whose name is the value of idLearnVideosPosition. For
// example, type "2" and id "15" store the position under the setting "2,15".
mostCurrent._library._savesetting(mostCurrent.activityBA,mostCurrent._library._getsetting(mostCurrent.activityBA,"idLearnVideosPosition"),BA.NumberToString(_player.getPosition()));
 };
 };
_all_mp = new anywheresoftware.b4a.objects.collections.Map();
_all_mp.setObject((java.util.Map)(mostCurrent._list_item.Get(_pos_play)));
_videos = BA.ObjectToString(_all_mp.Get((Object)("videos")));
_title = BA.ObjectToString(_all_mp.Get((Object)("title")));
_id_learn = BA.ObjectToString(_all_mp.Get((Object)("id")));
// Records "<TypeShowLearn>,<id>" as the key of the video now playing. That key is used both to
// restore the position below and to save it again later.
mostCurrent._library._savesetting(mostCurrent.activityBA,"idLearnVideosPosition",mostCurrent._library._getsetting(mostCurrent.activityBA,"TypeShowLearn")+","+_id_learn);
_display_direction = BA.ObjectToString(_all_mp.Get((Object)("display_direction")));
// Pauses the old video and hides the controls and fullscreen label until the new video reports its
// state. The black video panel then covers the banner, which has the same bounds.
if (_player.getIsPlaying()) { 
_player.Pause();};
_simpleexoplayerview1.setUseController(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_enter_fullscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
_show_controller(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_banner_video.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Saves the title of the video now playing under TitleVideoShow.
mostCurrent._library._savesetting(mostCurrent.activityBA,"TitleVideoShow",_title);
_source = _player.CreateUriSource(_videos);
_player.Prepare(_source);
// Restores the saved position for this video's key. The stored value must parse as a number, or
// parseDouble throws before Play.
_player.setPosition((int)(Double.parseDouble(mostCurrent._library._getsetting(mostCurrent.activityBA,mostCurrent._library._getsetting(mostCurrent.activityBA,"idLearnVideosPosition")))));
_player.Play();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the player and its view outlive single activity instances.
_player = new SimpleExoPlayerWrapper();
_simpleexoplayerview1 = new SimpleExoPlayerViewWrapper();
return "";
}
public static String  _build_header() throws Exception{
anywheresoftware.b4a.objects.collections.Map _all_mp = null;
String _url_image = "";
anywheresoftware.b4a.objects.CSBuilder _csb = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
Object _j = null;
_all_mp = new anywheresoftware.b4a.objects.collections.Map();
// Element 0 of the reply supplies the banner image and the description for the whole header.
_all_mp.setObject((java.util.Map)(mostCurrent._list_item.Get((int) (0))));
mostCurrent._p_banner.Initialize(mostCurrent.activityBA,"p_banner");
// The banner sits at 5%x, 15 dip below the action bar, and is 90%x wide and 25%y high. The video
// panel added below uses the same bounds, so the two stack exactly.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_banner.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+mostCurrent._action_bar.getHeight()+mostCurrent._action_bar.getTop()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_banner.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._img_banner.Initialize(mostCurrent.activityBA,"img_banner");
mostCurrent._p_banner.AddView((android.view.View)(mostCurrent._img_banner.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._img_banner.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_url_image = BA.ObjectToString(_all_mp.Get((Object)("banner")));
_load_image(_url_image,mostCurrent._img_banner,mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_play_banner.Initialize(mostCurrent.activityBA,"lb_play_banner");
// The 80 dip play label is centred on the banner: x = 45%x minus 40 dip and y = 12.5%y minus 40
// dip, half of 90%x and 25%y less half its size. It is then hidden.
mostCurrent._p_banner.AddView((android.view.View)(mostCurrent._lb_play_banner.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._lb_play_banner.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_play_banner.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (60274))));
 }else {
mostCurrent._lb_play_banner.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57399))));
 };
mostCurrent._lb_play_banner.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_play_banner.setTextSize((float) (40));
mostCurrent._lb_play_banner.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_play_banner.getObject())),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (40)),(int) (mostCurrent._lb_play_banner.getHeight()/(double)2));
mostCurrent._lb_play_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_banner_video.Initialize(mostCurrent.activityBA,"p_banner_video");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_banner_video.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._action_bar.getHeight()+mostCurrent._action_bar.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_banner_video.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The video panel starts black and hidden. _play_video shows it when a row is played.
mostCurrent._p_banner_video.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._p_banner_video.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The player is initialised with the "player" event prefix before the "Player" layout is loaded
// into the panel. Only then is the player attached to the view.
_player.Initialize(processBA,"player");
mostCurrent._p_banner_video.LoadLayout("Player",mostCurrent.activityBA);
_simpleexoplayerview1.setPlayer(_player);
_simpleexoplayerview1.setUseController(anywheresoftware.b4a.keywords.Common.False);
// listen to the player state to show or hide the loading ring
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _player);
// The listener's onPlayerStateChanged calls reach _statechanged_event. The visibility listener
// below sends its calls to _visibilitychange_event, and the slash-separated class name is turned
// into a dotted one before use.
_j = _jo.CreateEventFromUI(processBA,"com.google.android.exoplayer2.Player$EventListener","statechanged",(Object)(anywheresoftware.b4a.keywords.Common.False));
_jo.GetFieldJO("player").RunMethod("addListener",new Object[]{_j});
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _simpleexoplayerview1.getObject());
_jo.RunMethod("setControllerVisibilityListener",new Object[]{_jo.CreateEventFromUI(processBA,"com/google/android/exoplayer2/ui/PlayerControlView.VisibilityListener".replace("/","."),"VisibilityChange",anywheresoftware.b4a.keywords.Common.Null)});
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._p_banner_video.getObject());
// Clipping to the outline, together with the 10 dip rounded black background set next, rounds the
// video's corners.
_jo.RunMethod("setClipToOutline",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_banner_video.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._loading_ring.Initialize(processBA,"LVCircularRing1");
// The 60 dip loading ring is centred on the video panel: x = 45%x minus 30 dip and y = 12.5%y
// minus 30 dip. It starts at once, and its visibility then follows the player state.
mostCurrent._p_banner_video.AddView((android.view.View)(mostCurrent._loading_ring.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._loading_ring.setCircleWidth((int) (5));
mostCurrent._loading_ring.setShadowColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._loading_ring.setCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xFF),(int) (0xFF),(int) (0xFF),(int) (0xFF)));
mostCurrent._loading_ring.setFadeInTime((long) (10));
mostCurrent._loading_ring.setFadeOutTime((long) (3000));
mostCurrent._loading_ring.start();
mostCurrent._lb_enter_fullscreen.Initialize(mostCurrent.activityBA,"lblEnterFullScreen");
// The fullscreen label sits 4 dip in from the panel's top right. A 1000 dip radius on a
// translucent black background makes it fully round, and it stays hidden until playback is ready.
mostCurrent._p_banner_video.AddView((android.view.View)(mostCurrent._lb_enter_fullscreen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_enter_fullscreen.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_enter_fullscreen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58832))));
mostCurrent._lb_enter_fullscreen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_enter_fullscreen.setTextSize((float) (25));
mostCurrent._lb_enter_fullscreen.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_enter_fullscreen.getObject())),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0x96),(int) (0x00),(int) (0x00),(int) (0x00)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._lb_enter_fullscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_description.Initialize(mostCurrent.activityBA,"lb_description");
// The description sits 20 dip under the banner. Its 10 dip starting height is replaced by the
// measured text height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_description.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_banner.getHeight()+mostCurrent._p_banner.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_description.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
// The description is cut by _truncatetext to 150 and followed by an accent-coloured suffix.
// Tapping the label opens the full text in _lb_description_click.
_csb.Color(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (8))).Append(BA.ObjectToCharSequence(mostCurrent._library._truncatetext(mostCurrent.activityBA,BA.ObjectToString(_all_mp.Get((Object)("description"))),(int) (150)))).Pop().Color(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1))).Append(BA.ObjectToCharSequence("  \u0628\u06cc\u0634\u062a\u0631")).Pop().PopAll();
mostCurrent._lb_description.setText(BA.ObjectToCharSequence(_csb.getObject()));
mostCurrent._lb_description.setTextSize((float) (15));
mostCurrent._lb_description.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_description.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_description,mostCurrent._lb_description.getText()));
mostCurrent._p_learning.Initialize(mostCurrent.activityBA,"p_learning");
// p_learning starts 20 dip under the description, and its height ends 20 dip above the bottom of
// the screen. _load_list_learn reads these sizes, so it must run after this layout.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_learning.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_description.getHeight()+mostCurrent._lb_description.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lb_description.getHeight()+mostCurrent._lb_description.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_learning.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._p_learning.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._lb_title_learn.Initialize(mostCurrent.activityBA,"lb_title_learn");
// The list title goes inside p_learning with a 3%x inset and takes its measured height. The scroll
// view is placed relative to its bottom.
mostCurrent._p_learning.AddView((android.view.View)(mostCurrent._lb_title_learn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_learn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_learn.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627"));
mostCurrent._lb_title_learn.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_learn.setTextSize((float) (15));
mostCurrent._lb_title_learn.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_title_learn.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_learn,mostCurrent._lb_title_learn.getText()));
// Builds the rows last, because the row layout depends on the heights of p_learning and the list
// title.
_load_list_learn();
return "";
}
public static String  _show_controller(boolean _visible) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// Calls the view's showController or hideController by reflection on the underlying player view.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _simpleexoplayerview1.getObject());
if (_visible) { 
_jo.RunMethod("showController",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_jo.RunMethod("hideController",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
public static Object  _statechanged_event(String _methodname,Object[] _args) throws Exception{
// Handles only onPlayerStateChanged; any other listener method is ignored. Every call returns Null
// to the listener proxy.
switch (BA.switchObjectToInt(_methodname,"onPlayerStateChanged")) {
case 0: {
// ExoPlayer state 2 is STATE_BUFFERING and 3 is STATE_READY. The loading ring is shown and the
// fullscreen label hidden while buffering, and the reverse once ready. Other states leave them as
// they were.
if (_get_playback_state()==2) { 
((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._loading_ring.getObject()))).setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_enter_fullscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_get_playback_state()==3) { 
((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._loading_ring.getObject()))).setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_enter_fullscreen.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.Null;
}
public static String  _release_player() throws Exception{
try {
// Acts only when the player view is initialised. It saves the current position under the key of
// the video last played, then pauses and releases the player. Any exception is logged and
// swallowed, so the activity can still finish.
if (_simpleexoplayerview1.IsInitialized()) { 
mostCurrent._library._savesetting(mostCurrent.activityBA,mostCurrent._library._getsetting(mostCurrent.activityBA,"idLearnVideosPosition"),BA.NumberToString(_player.getPosition()));
_player.Pause();
_player.Release();
};
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("3149356552",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _str_refresh() throws Exception{
// Runs on the swipe gesture through the "STR" event prefix. It only stops and hides the spinner;
// the request is not sent again.
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getVisible()) { 
mostCurrent._swipe_refresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static Object  _visibilitychange_event(String _methodname,Object[] _args) throws Exception{
boolean _visible = false;
// The first argument is the controller's new visibility. Only 0, the Android View.VISIBLE value,
// counts as visible, and the controller and the fullscreen label follow it together.
if (0==BA.ObjectToNumber(_args[(int) (0)])) { 
_visible = anywheresoftware.b4a.keywords.Common.True;};
_show_controller(_visible);
mostCurrent._lb_enter_fullscreen.setVisible(_visible);
return anywheresoftware.b4a.keywords.Common.Null;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Pausing saves nothing. The player is released only through Back or the close label.
return "";
}
public static String  _activity_resume() throws Exception{
// Resume does nothing; the video is not restarted.
return "";
}
}
