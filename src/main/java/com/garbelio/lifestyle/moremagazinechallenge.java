/*
 * Shows a paged, pull-to-refresh list of records fetched as JSON over HTTP, on top of the B4A
 * runtime. The Android lifecycle methods build one process-wide BA and, once the layout has a real
 * size, a per-activity BA. They then raise named events such as "globals", "activity_create" and
 * "activity_resume", which BA resolves to the static underscore methods loaded by loadHtSubs.
 * _activity_create builds the views, resets paging and calls _load_data. _job_new_onresponse
 * appends each returned record to seven parallel lists that the recycler callbacks read by
 * position. Reaching the list's end requests the next page, and a refresh clears everything and
 * starts again at page "0".
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

public class moremagazinechallenge extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weakly holds an instance that paused without finishing, so that a later onCreate can finish
     * it and keep only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still logs and raises activity_pause but keeps mostCurrent and does not
     * mark processBA as paused.
     */
    public static boolean dontPause;
    /**
     * The instance that event handlers act on. onCreate and onResume set it, and onPause clears it
     * unless dontPause is set. Every static handler below reads views and lists through it.
     */
    public static moremagazinechallenge mostCurrent;
    /**
     * Cleared by onCreate and set by WaitForLayout, so afterFirstLayout runs at most once per
     * creation.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create of the process has been raised, and then cleared
     * for every later instance.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances, so it outlives
	 * any single activity.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs. onResume uses that null to tell a first creation
     * apart from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Cached result of subExists for activity_keyup. Null means the lookup has not run yet.
	 */
	private Boolean onKeyUpSubExist = null;
	/**
	 * Cached result of subExists for activity_keypress. It is filled on the first key press and
	 * reused after that.
	 */
	private Boolean onKeySubExist = null;
	
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Current page number kept as a string: "0" for the first page, compared as a string and parsed as
 * a double when incremented.
 */
public static String _page = "";
/**
 * Last page number reported by the server as a string. Loading stops when _page reaches it.
 */
public static String _last_page = "";
/**
 * Running item count: set from the first page's size and raised by _page_size each time another
 * page is requested.
 */
public static int _item_total = 0;
public static int _page_size = 0;
public com.aghajari.rv.Amir_RecyclerView _recycler = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swipe_refresh = null;
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * The most recent enqueued call. Each _load_data replaces it, so _cancel_request can only cancel
 * the latest request.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
/**
 * The seven lists from here to _list_date are parallel, and index i in each holds a field of the
 * same record. Every append and clear touches all seven, so their sizes stay equal.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_category = null;
public anywheresoftware.b4a.objects.collections.List _list_image = null;
public anywheresoftware.b4a.objects.collections.List _list_title = null;
public anywheresoftware.b4a.objects.collections.List _list_text = null;
public anywheresoftware.b4a.objects.collections.List _list_visitor = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
/**
 * These module references are declared null, and no method in this class assigns them.
 */
public b4a.example.dateutils _dateutils = null;
public com.garbelio.lifestyle.main _main_2 = null;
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
public com.garbelio.lifestyle.firebasemessaging _firebasemessaging = null;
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
 * Returns the class object. StartActivity in this file receives such objects from other modules'
 * getObject.
 */
public static Class<?> getObject() {
		return moremagazinechallenge.class;
	}

/**
 * Creates processBA only on the first run, and otherwise finishes a different surviving instance.
 * It then installs a BALayout as the content view and schedules WaitForLayout. Events stay paused
 * until the layout has a size.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.moremagazinechallenge");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			// Records the screen density so that BALayout can scale dip values.
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (moremagazinechallenge).");
				p.finish();
			}
		}
        // Keeps the activity marked as paused until afterFirstLayout unpauses it, because no views
        // exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops any earlier activity's BA from the shared reference until afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout performs the first-layout work again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then finishes creation through
	 * afterFirstLayout. It gives up quietly if creation has already finished or no instance is
	 * current.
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
			// Copies the measured height and width into the layout params, so later layout passes
			// keep this size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the layout has a size. It builds activityBA and runs the globals and
	 * activity_create events, then raises activity_resume. _globals must come before
	 * activity_create, because _activity_create calls Initialize on the wrappers that _globals
	 * creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.moremagazinechallenge");
        // Publishes this activity's BA through a weak reference, so the shared process state does
        // not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The shell-mode branch raises SHELL once for the first instance and CREATE for each one,
        // then reinitializes _activity for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.moremagazinechallenge", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs the main module's process globals before this activity's own globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (moremagazinechallenge) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips the resume
		// steps.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (moremagazinechallenge) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is invalidated through reflection, so menu items
        // added during create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list on first use. The items are turned into real menu entries the next time
	 * onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button if an activity_actionbarhomeclick handler exists. It lets
	 * the hook take over, then adds one menu entry per stored item. With no stored items it
	 * returns false and no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar get setShowAsAction(1), called through
				        // reflection.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so the click event is always "<name>_click"
			// in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this one fixed item id raises activity_actionbarhomeclick and is consumed. Other ids go
    // to the platform.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets the hook adjust the menu and always returns true, so the menu is shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
     * Forwards focus changes only when an activity_windowfocuschanged handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item's title as the sender and always reports the click
	 * as handled.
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
     * The hook may consume the key first. With an activity_keypress handler, Back on API 18 and
     * later is posted to the handler and consumed at once, and the posted task decides later.
     * Other keys are handled on the spot and consumed only when runDirectly returns true.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result finishes
		 * the activity for Back, and returns false for other keys so onKeyDown passes them to the
		 * platform. _activity_keypress here returns false for every key, so Back always reaches
		 * finish().
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown without the delayed Back path. A null or true result from
     * activity_keyup consumes the key.
     */
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	 * Stores the new intent so that later getIntent calls return it, then passes it to the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing if creation never finished (_activity null) or this is not the current
     * instance. Otherwise it raises activity_pause with the finishing flag. Unless dontPause is
     * set, it marks the process paused and clears mostCurrent. An instance that is not finishing
     * is kept in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (moremagazinechallenge) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (moremagazinechallenge) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when not finishing, so the next onCreate can finish this leftover
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne after the hook, so a destroyed instance is not finished a second time.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current. Resume is raised here only when activityBA already exists. On a
     * first creation, afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the posted message runs. A stale message is ignored.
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
            BA.LogInfo("** Activity (moremagazinechallenge) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA first. The hook then gets only the request and result codes,
	 * not the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and creates fresh wrapper objects for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission. A grant result of 0 is reported
     * as true and any other value as false. For example, two permissions with results {0, -1}
     * produce events (p0, true) and (p1, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
     * Calls the main module's static initializeProcessGlobals through reflection, using the
     * package name. Any failure is rethrown as a RuntimeException, which aborts the activity's
     * creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the whole screen in code. A 56dip bar sits at the top, and below it a swipe-refresh
 * container holds the list. Paging and the seven lists are reset, Retrofit is set up, and the
 * first page is requested. For example, on a 640-pixel-tall activity at density 1, the swipe area
 * starts at y=56 and is 584 pixels high.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The "STR" prefix sends the pull-to-refresh gesture to _str_refresh.
mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swipe_refresh.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swipe_refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The "Recycler" prefix routes item count, view creation, binding, offsets and scroll events to
// the _recycler_* methods below.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._swipe_refresh.AddView((android.view.View)(mostCurrent._recycler.getObject()));
mostCurrent._recycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
mostCurrent._pnl_actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._pnl_actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right edge of the bar. Its x is the full width minus
// 56dip.
mostCurrent._pnl_actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The glyph is a code point from the Material Icons typeface, which is set further down.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the full bar width from x=0, so its centred text is centred on the screen.
mostCurrent._pnl_actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The setting TypeCatMagzChall chooses between two titles: "1" selects the first string and any
// other value the second. _p_grid_asli_click uses the same test to choose which screen to open.
if ((mostCurrent._library._getsetting(mostCurrent.activityBA,"TypeCatMagzChall")).equals("1")) { 
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u0686\u0627\u0644\u0634\u200c\u0647\u0627"));
 }else {
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a\u200c \u0645\u062c\u0644\u0647 \u0648 \u0645\u0642\u0627\u0644\u0647\u200c\u0647\u0627\u200c"));
 };
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// Paging is reset before the first request, so the first response is treated as page "0".
_page = BA.NumberToString(0);
_last_page = BA.NumberToString(0);
_item_total = (int) (0);
_page_size = (int) (0);
// The lists must be initialised before _load_data, because the response handler appends to them
// and the item count reads their size.
mostCurrent._list_id.Initialize();
mostCurrent._list_category.Initialize();
mostCurrent._list_image.Initialize();
mostCurrent._list_title.Initialize();
mostCurrent._list_text.Initialize();
mostCurrent._list_visitor.Initialize();
mostCurrent._list_date.Initialize();
// _job_new is set up here, before _load_data builds a call from it.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_load_data();
return "";
}
/**
 * No pause work is needed, so nothing is saved when the activity pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Back cancels the pending request and finishes the activity. The method returns false for every
 * key, so the key handler always decides what happens next.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancel_request();
mostCurrent._activity.Finish();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Cancels the latest call. Any exception is stored as the last exception and logged, not thrown,
 * so closing the screen goes on.
 */
public static String  _cancel_request() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("3172490756",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Gives each instance new wrapper objects and empty lists. The scalar paging fields are set to ""
 * and 0 here, and _activity_create then sets them to "0" and 0.
 */
public static String  _globals() throws Exception{
mostCurrent._recycler = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._pnl_actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
_page = "";
_last_page = "";
_item_total = 0;
_page_size = 0;
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_category = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_image = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_title = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_text = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_visitor = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * A cancelled call only logs, so closing the screen shows no message. For other failures the
 * spinner stops and a toast is shown. Any exception while handling the failure is logged and the
 * page is requested again.
 */
public static String  _job_new_onfailure(Amir_CallBack _call_it,String _message) throws Exception{
if (_call_it.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3171966466","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3171966469",_message,(int) (0));
// A refused stream is retried right away; other failures show a connection message.
if (_message.contains("REFUSED_STREAM")) { 
_load_data();
 }else {
// The spinner is stopped only if it was created and is still spinning.
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("3171966477",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_load_data();
 };
 };
return "";
}
/**
 * Stops the spinner first, whatever the outcome. It then parses {"result":{"code":...,
 * "message":...}}. Code 200 with a list message appends one record per element. Code 200 with a
 * text message only reacts to "nousername". Any other code shows an error toast.
 */
public static String  _job_new_onresponse(Amir_CallBack _call_it,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.Map _maas = null;
anywheresoftware.b4a.objects.collections.List _ll = null;
anywheresoftware.b4a.objects.collections.Map _m3 = null;
int _i = 0;
String _id = "";
String _category = "";
String _image = "";
String _title = "";
String _text = "";
String _visitor = "";
String _date = "";
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
// A failed HTTP status is still parsed from the error body, so the server's result.code decides
// the outcome, not the HTTP status.
if (_response.isSuccessful()) { 
_json = _body.getString();
 }else {
_json = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_map = _parser.NextObject();
_maas = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.Get("result")));
if ((int) (BA.ObjectToNumber(_maas.Get("code")))==200) { 
if ((_maas.Get("message")) instanceof java.util.List) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_map = _parser.NextObject();
_maas = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.Get("result")));
// _ll wraps the message array. Each element is a map with the keys read below.
_ll = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_maas.Get("message")));
{
final int step73 = 1;
// The loop runs from 0 to size-1. An empty array gives a limit of -1, so nothing is appended and
// _last_page keeps its old value.
final int limit73 = (int) (_ll.getSize()-1);
_i = (int) (0) ;
for (;(step73 > 0 && _i <= limit73) || (step73 < 0 && _i >= limit73) ;_i = ((int)(0 + _i + step73))  ) {
_m3 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ll.Get(_i)));
_id = BA.ObjectToString(_m3.Get((Object)("id")));
_category = BA.ObjectToString(_m3.Get((Object)("category")));
_image = BA.ObjectToString(_m3.Get((Object)("image")));
_title = BA.ObjectToString(_m3.Get((Object)("title")));
_text = BA.ObjectToString(_m3.Get((Object)("text")));
_visitor = BA.ObjectToString(_m3.Get((Object)("visitor")));
_date = BA.ObjectToString(_m3.Get((Object)("date")));
// lastPage is read from every element, so the last element's value wins. For example, elements
// reporting 3, 3, 4 leave _last_page as "4".
_last_page = BA.ObjectToString(_m3.Get((Object)("lastPage")));
// The date is adjusted by timezone and then converted by mppersiandate before it is stored, so the
// list holds ready-to-show text.
_date = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,mostCurrent._mppersiandate._adjustbytimezone(mostCurrent.activityBA,_date));
// Exactly one value goes into each of the seven lists per element, which keeps them the same
// length.
mostCurrent._list_id.Add((Object)(_id));
mostCurrent._list_category.Add((Object)(_category));
mostCurrent._list_image.Add((Object)(_image));
mostCurrent._list_title.Add((Object)(_title));
mostCurrent._list_text.Add((Object)(_text));
mostCurrent._list_visitor.Add((Object)(_visitor));
mostCurrent._list_date.Add((Object)(_date));
 }
};
// The first page sets the running total and the page size.
if ((_page).equals(BA.NumberToString(0))) { 
// Only the page "0" response sets these, both from that page's item count, and later pages keep
// that size.
_item_total = _page_size = _ll.getSize();
 };
// The adapter is told the whole data set changed, so every item added by this page is shown.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else {
// Only the message "nousername" is matched and shows a toast. Any other text falls through with no
// feedback.
switch (BA.switchObjectToInt(BA.ObjectToString(_maas.Get("message")),"nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 }else {
// Any result.code other than 200 shows the same error toast that the exception path uses.
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e83) {
			// A bad JSON body, a missing result map or a failed cast ends up here. It shows the
			// error toast and logs the exception.
			processBA.setLastException(e83);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3171900999",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Same steps as Back in _activity_keypress: cancel the pending call, then finish.
 */
public static String  _lb_close_click() throws Exception{
_cancel_request();
mostCurrent._activity.Finish();
return "";
}
/**
 * Turns the spinner on if it is not already running. It builds
 * {"request_params":{"username","category","type","page"}} from stored settings and the current
 * _page, and posts it as JSON to the "listChallengeMagazine" URL.
 */
public static String  _load_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _jsonbuilder = null;
anywheresoftware.b4a.objects.collections.Map _requestparams = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
aghajari.retrofit.RequestBodyCreate _body = null;
if (mostCurrent._swipe_refresh.IsInitialized() && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._swipe_refresh.getRefreshing())) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_jsonbuilder = new anywheresoftware.b4a.objects.collections.Map();
_requestparams = new anywheresoftware.b4a.objects.collections.Map();
_jsonbuilder.Initialize();
_requestparams.Initialize();
// The "username" field is filled from the setting stored under "UserToken".
_requestparams.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_requestparams.Put((Object)("category"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDCatMagzChall")));
_requestparams.Put((Object)("type"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"TypeCatMagzChall")));
// The page is sent as the string held in _page, for example "0" for the first request.
_requestparams.Put((Object)("page"),(Object)(_page));
_jsonbuilder.Put((Object)("request_params"),(Object)(_requestparams.getObject()));
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize(_jsonbuilder);
_body = new aghajari.retrofit.RequestBodyCreate();
// The new call replaces _call_cancell before it is enqueued, so a cancel that follows always
// targets this request.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"listChallengeMagazine"),_body.WithString("application/json",_jsongenerator.ToString()));
// The "job_new" prefix delivers the result to _job_new_onresponse or _job_new_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Runs when a card is tapped (the card's event name is set in _recycler_oncreateviewholder). The
 * sender's tag holds the record id set during binding. It is saved as IDChallenge or IDMagazine
 * depending on TypeCatMagzChall, and the matching screen is started.
 */
public static String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender = null;
_sender = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (mostCurrent._library._getsetting(mostCurrent.activityBA,"TypeCatMagzChall").equals("1")) { 
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDChallenge",BA.ObjectToString(_sender.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showchallenge.getObject()));
 }else {
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDMagazine",BA.ObjectToString(_sender.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showmagazine.getObject()));
 };
return "";
}
/**
 * Loads the image URL asynchronously into the view. Picasso resizes it to the view's current width
 * and height, shows a white placeholder, centre-crops it, and applies a transform built from 0 and
 * 10dip.
 */
public static String  _load_image(String _pic,anywheresoftware.b4a.objects.ImageViewWrapper _imageview) throws Exception{
com.dr.trans.AdvanceTransform _transform = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
Picasso _app_picaso = null;
_app_picaso = new Picasso();
_transform = new com.dr.trans.AdvanceTransform();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_app_picaso.Initialize(processBA);
// The view is created as a 20%x square in _recycler_oncreateviewholder, so the resize target is
// that size.
_app_picaso.LoadUrl(_pic).Resize(_imageview.getWidth(),_imageview.getHeight()).PlaceholderDrawable(_cd.getObject()).CenterCrop().Transform(_transform.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))).IntoImageView(_imageview.getObject());
return "";
}
/**
 * The row count comes from _list_id alone, which relies on all seven lists being the same length.
 */
public static int  _recycler_getitemcount() throws Exception{
if (true) return mostCurrent._list_id.getSize();
return 0;
}
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect,Object _view_item,int _position) throws Exception{
// Extra bottom space under the last item of the last page.
if ((_page).equals(_last_page) && _position==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
// For example, with _page and _last_page both "3" and 40 items, only position 39 gets the 10dip
// bottom offset.
_rect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return "";
}
/**
 * Fills a row built by _recycler_oncreateviewholder and sizes it to its content. The names here
 * differ from that method's: _cardview is its _p_asli, _p_asli is _pa_name, _lb_titlee is
 * _lb_title, _lb_text is _lb_descr and _panel is _p_answer.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _Position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cardview = null;
anywheresoftware.b4a.objects.PanelWrapper _p_asli = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_category = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_titlee = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_text = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_like = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_visitor = null;
_cardview = new anywheresoftware.b4a.objects.PanelWrapper();
_p_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_category = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lb_titlee = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_text = new anywheresoftware.b4a.objects.LabelWrapper();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_like = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_visitor = new anywheresoftware.b4a.objects.LabelWrapper();
// These child indexes follow the AddView order in _recycler_oncreateviewholder. Reordering the
// views there breaks these casts.
_cardview.setObject((android.view.ViewGroup)(_item.GetView((int) (0)).getObject()));
_p_asli.setObject((android.view.ViewGroup)(_cardview.GetView((int) (0)).getObject()));
_lb_category.setObject((android.widget.TextView)(_p_asli.GetView((int) (0)).getObject()));
_lb_date.setObject((android.widget.TextView)(_p_asli.GetView((int) (1)).getObject()));
_imageview.setObject((android.widget.ImageView)(_cardview.GetView((int) (1)).getObject()));
_lb_titlee.setObject((android.widget.TextView)(_cardview.GetView((int) (2)).getObject()));
_lb_text.setObject((android.widget.TextView)(_cardview.GetView((int) (3)).getObject()));
_panel.setObject((android.view.ViewGroup)(_cardview.GetView((int) (4)).getObject()));
_lb_like.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_lb_visitor.setObject((android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
// The card gets a white drawable with 8dip and a 5dip shadow, both set through library helpers.
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cardview.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_cardview.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The record id stored as the tag is what _p_grid_asli_click reads when the card is tapped.
_cardview.setTag(mostCurrent._list_id.Get(_Position));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_asli.getObject()))),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_category.setText(BA.ObjectToCharSequence(mostCurrent._list_category.Get(_Position)));
_lb_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_category.setTextSize((float) (15));
_lb_category.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_Position)));
_lb_date.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_date.setTextSize((float) (13));
_lb_date.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_imageview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Loads the record's image into the view at its current size.
_load_image(BA.ObjectToString(mostCurrent._list_image.Get(_Position)),_imageview);
// The title starts 2%x below the header panel. The title and text heights are measured from their
// shortened text, using the limits 75 and 100 passed to _truncatetext, so the heights change per
// item.
_lb_titlee.setTop((int) (_p_asli.getTop()+_p_asli.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_lb_titlee.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_titlee.setText(BA.ObjectToCharSequence(mostCurrent._library._truncatetext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_title.Get(_Position)),(int) (75))));
_lb_titlee.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_titlee.setTextSize((float) (16));
_lb_titlee.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
_lb_titlee.setHeight((int) (mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_titlee,_lb_titlee.getText())));
// The text starts 5dip below the measured title. For example, a title at top 100 with height 48
// places the text at 153 pixels at density 1.
_lb_text.setTop((int) (_lb_titlee.getTop()+_lb_titlee.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lb_text.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_text.setText(BA.ObjectToCharSequence(mostCurrent._library._truncatetext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_text.Get(_Position)),(int) (100))));
_lb_text.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_text.setTextSize((float) (14));
_lb_text.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_text.setHeight((int) (mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_text,_lb_text.getText())));
// The bottom panel goes below whichever is lower: the text or the image.
if (_lb_text.getTop()+_lb_text.getHeight()>_imageview.getTop()+_imageview.getHeight()) { 
// For example, with the text ending at 200 and the image at 180, the panel top is 200 plus 2%x.
_panel.setTop((int) (_lb_text.getTop()+_lb_text.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 }else {
_panel.setTop((int) (_imageview.getTop()+_imageview.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 };
_lb_like.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The library returns the string "true" or something else, and this picks one of two icon glyphs
// for the like label.
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
_lb_like.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xea47))));
 }else {
_lb_like.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8f4))));
 };
_lb_like.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_like.setTextSize((float) (18));
_lb_like.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
_lb_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The visitor count is formatted by the library, and a fixed suffix text follows it.
_lb_visitor.setText(BA.ObjectToCharSequence(mostCurrent._library._formatnumber(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_visitor.Get(_Position)))+"  \u0628\u0627\u0632\u062f\u06cc\u062f"));
_lb_visitor.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_visitor.setTextSize((float) (13));
_lb_visitor.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The card ends 5dip below the bottom panel, and the row is 25dip taller than the card. For
// example, a panel at top 300 and 40 high gives a 345 card and a 370 row at density 1.
_cardview.setHeight((int) (_panel.getTop()+_panel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_item.setHeight((int) (_cardview.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
return "";
}
/**
 * Builds the view tree once per row holder. The card panel is inset 5%x and 90%x wide. It holds a
 * header with two labels, an image column at 67%x, title and text labels, and a bottom panel with
 * two labels. The 10dip heights and the tops of the text and bottom panel are starting values that
 * binding replaces.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_asli = null;
anywheresoftware.b4a.objects.PanelWrapper _pa_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_item = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_descr = null;
anywheresoftware.b4a.objects.PanelWrapper _p_answer = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_like = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_visitor = null;
_p_asli = new anywheresoftware.b4a.objects.PanelWrapper();
// The "p_grid_asli" event name ties taps on this card to _p_grid_asli_click.
_p_asli.Initialize(mostCurrent.activityBA,"p_grid_asli");
_item.AddView((android.view.View)(_p_asli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
_pa_name = new anywheresoftware.b4a.objects.PanelWrapper();
_pa_name.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
_p_asli.AddView((android.view.View)(_pa_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
_pa_name.AddView((android.view.View)(_lb_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
_pa_name.AddView((android.view.View)(_lb_date.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_img_item = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_item.Initialize(mostCurrent.activityBA,"img_item");
// The image is a 20%x square placed 2%x below the header, to the right of the 62%x-wide text
// column that starts at 3%x.
_p_asli.AddView((android.view.View)(_img_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67),mostCurrent.activityBA),(int) (_pa_name.getHeight()+_pa_name.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
_p_asli.AddView((android.view.View)(_lb_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_pa_name.getHeight()+_pa_name.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_descr = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_descr.Initialize(mostCurrent.activityBA,"lb_descr_item_forum");
_p_asli.AddView((android.view.View)(_lb_descr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_lb_title.getHeight()+_lb_title.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_p_answer = new anywheresoftware.b4a.objects.PanelWrapper();
_p_answer.Initialize(mostCurrent.activityBA,"p_answer_item_forum");
_p_asli.AddView((android.view.View)(_p_answer.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_lb_descr.getHeight()+_lb_descr.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_like = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_like.Initialize(mostCurrent.activityBA,"lb_textt_answer_item_forum");
// The like label is a square whose side is the panel's 40dip height, and the visitor label starts
// 2dip to its right. For example, at density 2 the like label is 80 by 80 and the visitor label
// starts at x=82.
_p_answer.AddView((android.view.View)(_lb_like.getObject()),(int) (0),(int) (0),_p_answer.getHeight(),_p_answer.getHeight());
_lb_visitor = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_visitor.Initialize(mostCurrent.activityBA,"lb_textt_answer_item_forum");
_p_answer.AddView((android.view.View)(_lb_visitor.getObject()),(int) (_p_answer.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_p_answer.getHeight());
return "";
}
/**
 * Asks the RecyclerView directly, through JavaObject, whether it can scroll down. At the end of
 * the list and with state 0, it requests the next page while _page is below _last_page. For
 * example, _page "0" and _last_page "3" moves to page 1, and nothing happens once _page reaches
 * "3".
 */
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
// When the list can no longer scroll down and is idle, load the next page.
if (!BA.ObjectToBoolean(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._recycler.getObject())).RunMethod("canScrollVertically",new Object[]{(Object)(1)}))) { 
// Both values are compared as parsed doubles. Before any response both are "0", so no extra page
// is requested.
if (_newstate==0 && Double.parseDouble(_page)<Double.parseDouble(_last_page)) { 
_page = BA.NumberToString(Double.parseDouble(_page)+1);
// The total is raised before the request is sent.
_item_total = (int) (_item_total+_page_size);
_load_data();
 };
 };
return "";
}
/**
 * Runs on pull-to-refresh. It resets paging, clears all seven lists together and notifies the
 * adapter so the list shows empty, then requests page "0" again.
 */
public static String  _str_refresh() throws Exception{
_page = BA.NumberToString(0);
_last_page = BA.NumberToString(0);
_item_total = (int) (0);
_page_size = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_category.Clear();
mostCurrent._list_image.Clear();
mostCurrent._list_title.Clear();
mostCurrent._list_text.Clear();
mostCurrent._list_visitor.Clear();
mostCurrent._list_date.Clear();
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_load_data();
return "";
}
/**
 * No process-level state is declared here, so the method only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
