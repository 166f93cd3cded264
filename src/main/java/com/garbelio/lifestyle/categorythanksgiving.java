/*
 * Shows the user's thanksgiving categories as a list of cards loaded from a server, and lets the
 * user open, edit, delete or add a category. The lifecycle half keeps one live instance in the
 * static mostCurrent, waits for the first layout before building activityBA, and passes create,
 * resume, pause, key and menu callbacks to processBA under names such as activity_create, which
 * matches _activity_create below. _activity_create builds the bar and the pull-to-refresh scroll
 * view, then _load_categories posts a JSON request whose reply reaches _job_new_onresponse, which
 * fills _list_item and calls _build_list to lay out one card per entry. Deleting runs
 * _show_delete_dialog, _delete_thanksgiving and then _job_delete_onresponse, which on success
 * calls _str_refresh to clear and reload. The static event methods reach views and data only
 * through mostCurrent.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity for the category list. The Android callbacks in the first part forward to processBA and
 * runHook, and the static underscore methods after the field list hold the screen's own behaviour.
 */
@SuppressWarnings("deprecation")
public class categorythanksgiving extends Activity implements B4AActivity{
	/**
	 * Instance the static handlers act on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. A stale instance compares itself with it in
	 * afterFirstLayout, onPause and ResumeMessage and then does nothing.
	 */
	public static categorythanksgiving mostCurrent;
	/**
	 * Weak link to an instance that paused without finishing. A later onCreate in the same process
	 * finishes it, so only one copy of this screen stays alive. onDestroy clears it whichever
	 * instance it points to.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but logs that the activity is not paused, and
	 * it leaves mostCurrent and the paused flag unchanged.
	 */
	public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Stops WaitForLayout once afterFirstLayout has run. onCreate resets it to false so every new
     * instance waits for its own first layout.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised. Its value is passed as
     * the firsttime argument, then it is set to false for every later instance.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. onCreate builds it only while it is null, so it
	 * outlives single activity instances, and all static handlers use it to post events and
	 * requests.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout creates it. onResume uses that null to tell a first start,
     * whose resume event comes from afterFirstLayout, from a later return to the screen.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created by the first addMenuItem call. While it is null onCreateOptionsMenu adds nothing and
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA, loads its handler table and records
        // the screen density. Any later instance instead finishes a previous instance that paused
        // without finishing.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.categorythanksgiving");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            // The p != this test keeps an instance from finishing itself when previousOne still
            // points at it.
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (categorythanksgiving).");
                p.finish();
            }
        }
        // The screen counts as paused from here until afterFirstLayout or ResumeMessage clears the
        // flag, because views and activityBA do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared link to the old activityBA so nothing reaches the previous instance's
        // views before afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Views are measured only after layout, so WaitForLayout polls for a real size. It is
        // posted after 5 ms only when startFromActivity returns true.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
	 
	/**
	 * This event will be raised for Android permission results.
	 */
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult event for each permission, pairing its name with a
		// flag that is true when the result is 0, which is PackageManager.PERMISSION_GRANTED.
		// permissions and grantResults are read at the same index, so both arrays must have the
		// same length.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Index in _list_item of the card whose delete icon was tapped last.
 * _lb_delete_item_thanksgiving_click sets it, and _delete_thanksgiving reads it both on the first
 * send and on every resend from _job_delete_onfailure. _globals resets it to 0.
 */
public static int _init_index_selection_thanksgiving = 0;
/**
 * Set to true in _lb_add_click just before this screen starts the add screen and finishes. It is
 * static, so it survives this instance, and _process_globals sets it back to false.
 */
public static boolean _add_clicked = false;
/**
 * Vertical position in pixels, inside the scroll panel, where the next card goes. _build_list sets
 * it below the header texts, moves it down after each card and uses the final value for the panel
 * height.
 */
public static int _list_top = 0;
/**
 * Scroll view that holds all cards. It sits inside _swipe_refresh, and _build_list sets the height
 * of its inner panel last so the whole list can scroll.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_list = null;
/**
 * Pull-to-refresh container. It was initialized with the event prefix STR, so a pull runs
 * _str_refresh. Its spinner is turned on in _load_categories and turned off in every callback.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _swipe_refresh = null;
/**
 * HTTP client that _library._initializeretrofit sets up in _activity_create. Both the list request
 * and the delete request are built from it.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Each PostBody in _load_categories or _delete_thanksgiving replaces this, so it holds only the
 * latest call, and _cancel_request can stop only that one.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_add = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_category = null;
/**
 * List of maps with string keys id, name and count, in server order. The index of each entry is
 * stored as the tag on its card and on that card's icons.
 */
public anywheresoftware.b4a.objects.collections.List _list_item = null;
/**
 * _p_item and the label fields after it are reused. Every loop pass in _build_list initializes
 * them again for a new card, so afterwards they point at the last card only. Click handlers find
 * the tapped card through Sender and its tag instead.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_count_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lo_go_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_delete_item_thanksgiving = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_div_item_thanksgiving = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_edit_item_thanksgiving = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Fields for the app's other modules. Of these, the code here calls _library, _allurl and
 * _toastshow, and it starts _addthanksgivingcategory, _editcategorythanksgiving and
 * _listthanksgiving through their getObject classes.
 */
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
 * Polls every 5 ms until the layout has a width, then fixes its layout params to the measured size
 * and calls afterFirstLayout. It returns at once when that has already happened or when no
 * instance is current, which ends the polling.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
		// A width of 0 means the layout has not been measured yet, so the runnable posts itself
		// again. The retries have no limit.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// The measured height and width are written back into the layout params, so the pixel
			// size that _activity_create's percentage values use is fixed.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
/**
 * Builds the per-activity state in a fixed order: activityBA, the shared weak link, the activity
 * wrapper, process and module globals, and then the create and resume events. A stale instance
 * returns before any of it.
 */
private void afterFirstLayout() {
	if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.categorythanksgiving");
    
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // ViewWrapper.lastId is set back to 0 before any views are added in activity_create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only under processBA's shell-mode check, raising SHELL for the first instance and
        // CREATE with the new objects before the activity wrapper is set up again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.categorythanksgiving", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create. initializeGlobals leads to _globals, which
        // creates the wrapper objects that _activity_create then initializes; without it those
        // fields would still be null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (categorythanksgiving) Create, isFirst = " + isFirst + " **");
        // Passes isFirst as the firsttime argument, then clears it so later instances get false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event can change mostCurrent, for example when the handler finishes or
		// replaces the screen. In that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (categorythanksgiving) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and later so that menu items
        // added during create are shown. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
/**
 * Collects menu items in call order. They appear only if added before onCreateOptionsMenu runs or
 * before the menu is invalidated again.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        // The home button is enabled only when an activity_actionbarhomeclick handler exists.
        // Reflection errors are printed and the menu is still built.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
        		    getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
    // A hook that returns true takes over menu creation completely, and the items are not added.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;		
	if (menuItems == null)
		return false;
	// Each item gets its title, its icon if it has one, show-as-action value 1 on API 11 and later
	// when addToBar is set, and a listener that raises its lower-cased event name plus _click.
	for (B4AMenuItem bmi : menuItems) {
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
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id is turned into activity_actionbarhomeclick. Every other item goes to the
    // default handling.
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
    // Hooks may change the menu here. Returning true always keeps the menu visible.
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
 * Raises activity_windowfocuschanged with the new focus state only when a handler with that name
 * exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Raises eventName_click with the item's title as the sender whenever a menu item built in
 * onCreateOptionsMenu is tapped, and always consumes the click.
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
     * Class that other modules pass to StartActivity, in the same way this class starts
     * _listthanksgiving through getObject.
     */
    public static Class<?> getObject() {
		return categorythanksgiving.class;
	}
    /**
     * These caches store whether the key handlers exist. Null means not checked yet, so subExists
     * runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handled on a later message and reported as
			// consumed at once. Other keys run inline and reach super only when runDirectly
			// returns false.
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
	/**
	 * runDirectly raises activity_keypress. A null or true result consumes the key. A false result
	 * for the back key calls finish(). Any other false result lets onKeyDown pass the key to
	 * super. Here _activity_keypress always returns false, so after pressing back it has already
	 * called Finish and runDirectly calls finish() as well.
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
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    /**
     * Works like onKeyDown but without the delayed path. When activity_keyup returns null or true
     * the key is consumed. Otherwise, or when no handler exists, the key goes to super.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes getIntent return the most recent one rather than the one
		// that first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has built _activity, or for an instance that is no
     * longer current. Otherwise it closes any message box, raises activity_pause with isFinishing
     * as the user-closed flag, and, unless dontPause is set, marks the screen paused and clears
     * mostCurrent. An instance that is not finishing is remembered in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (categorythanksgiving) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (categorythanksgiving) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	/**
	 * Makes this instance current again. A ResumeMessage is posted only after the first layout has
	 * built activityBA. On a first start the resume event comes from afterFirstLayout instead, so
	 * it is not raised twice.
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
     * Holds the activity weakly and raises activity_resume only if that instance is still current
     * when the message runs. It checks again after clearing the paused flag, so a pause that came
     * in between does not get a resume event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            categorythanksgiving mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (categorythanksgiving) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Hands the result to processBA first and then to the hooks, which receive only the
        // request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
    /**
     * Raises the globals event, which matches _globals below. It must run for every new instance
     * before activity_create.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
			}
/**
 * Builds the fixed frame: a 56dip bar at the top and the pull-to-refresh area below it, then the
 * list and client setup, and finally the first load. _load_categories must come last because it
 * uses _job_new, _list_item and _swipe_refresh.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The event prefix STR links a pull gesture to _str_refresh.
mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA,"STR");
// Placed just under the bar with full width and the remaining height. For a 400px by 800px layout
// at density 1 that is y = 56, width 400 and height 800 - 56 = 744.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swipe_refresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swipe_refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The scroll view gets the same 100%y minus 56dip height as its container, so its first visible
// area fills the space under the bar.
mostCurrent._sv_list.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._swipe_refresh.AddView((android.view.View)(mostCurrent._sv_list.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._sv_list.getObject()))));
mostCurrent._p_actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
// The bar is added after the refresh area and covers the top 56dip of the screen at full width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._p_actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The event name lb_close sends taps to _lb_close_click.
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// Placed as a 56dip square at the right end of the bar. On a 400px wide layout at density 1 its
// left edge is 400 - 56 = 344.
mostCurrent._p_actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Material Icons glyph
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label covers the whole bar width and is centred. It is added after the close button
// and before the add button.
mostCurrent._p_actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc\u200c \u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The event name lb_add sends taps to _lb_add_click. The label is a 56dip square at the left end
// of the bar.
mostCurrent._lb_add.Initialize(mostCurrent.activityBA,"lb_add");
mostCurrent._p_actionbar.AddView((android.view.View)(mostCurrent._lb_add.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_add.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_add.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe148))));
mostCurrent._lb_add.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_add.setTextSize((float) (30));
mostCurrent._lb_add.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_add.getObject()))),anywheresoftware.b4a.keywords.Common.True);
// The list starts empty. _job_new_onresponse only appends to it, and _str_refresh clears it before
// each reload.
mostCurrent._list_item.Initialize();
// The client has to be configured before _load_categories builds a call from it.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_load_categories();
return "";
}
/**
 * No work on pause. The lifecycle code above still raises this event with the user-closed flag.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * No work on resume. The list is loaded only in create and by a pull to refresh.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * On back, the latest request is cancelled, so its failure callback takes the isCanceled branch
 * and only logs, and then the screen finishes. It returns false for every key, so other keys reach
 * the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancel_request();
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Lays out the list from the top of the scroll panel: a header label, a description label, and
 * then one card per _list_item entry, with _list_top moving down after each one. It adds views
 * without removing old ones, so callers must clear the panel first, as _str_refresh does. With an
 * empty list only the two labels are added.
 */
public static String  _build_list() throws Exception{
String _str_count = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _getlist_item = null;
mostCurrent._lb_title_category.Initialize(mostCurrent.activityBA,"lb_title_category");
// Header at 5%x from the left and top with 90%x width. Its 10%x height is then replaced by the
// measured text height.
mostCurrent._sv_list.getPanel().AddView((android.view.View)(mostCurrent._lb_title_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_title_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_category.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc"));
mostCurrent._lb_title_category.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_category.setTextSize((float) (17));
mostCurrent._lb_title_category.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_title_category.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_category,mostCurrent._lb_title_category.getText()));
mostCurrent._lb_descr_category.Initialize(mostCurrent.activityBA,"lb_descr_category");
// Description placed 2%x below the header's measured bottom. For a 400px wide layout and a 30px
// header that is 20 + 30 + 8 = 58.
mostCurrent._sv_list.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_category.getHeight()+mostCurrent._lb_title_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_descr_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_category.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u06cc\u06a9 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f"));
mostCurrent._lb_descr_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_descr_category.setTextSize((float) (15));
mostCurrent._lb_descr_category.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_descr_category.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_category,mostCurrent._lb_descr_category.getText()));
// The first card starts 5%x below the description. With the description at 58 and 25px high,
// _list_top is 58 + 25 + 20 = 103.
_list_top = (int) (mostCurrent._lb_descr_category.getHeight()+mostCurrent._lb_descr_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
{
final int step42 = 1;
// limit is size minus 1, so an empty list gives -1 and the loop body never runs.
final int limit42 = (int) (mostCurrent._list_item.getSize()-1);
_i = (int) (0) ;
for (;(step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42) ;_i = ((int)(0 + _i + step42))  ) {
_getlist_item = new anywheresoftware.b4a.objects.collections.Map();
_getlist_item.setObject((java.util.Map)(mostCurrent._list_item.Get(_i)));
// The event name p_item sends taps on the card to _p_item_click. Cards are 90%x wide, and the
// starting height of 10%x is replaced after all child views are placed.
mostCurrent._p_item.Initialize(mostCurrent.activityBA,"p_item");
mostCurrent._sv_list.getPanel().AddView((android.view.View)(mostCurrent._p_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_list_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_item.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (mostCurrent._p_item.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// The tag stores the card's position in _list_item, so _p_item_click can find the entry. This
// holds only while the list and the cards are rebuilt together.
mostCurrent._p_item.setTag((Object)(_i));
mostCurrent._lb_title_item.Initialize(mostCurrent.activityBA,"lb_title_item");
// The title starts 56dip from the card's left, after the 46dip arrow label, and stops 10dip short
// of the card's right edge: width is 90%x - 56dip - 10dip.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_title_item.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_item.setText(BA.ObjectToCharSequence(_getlist_item.Get((Object)("name"))));
mostCurrent._lb_title_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_item.setTextSize((float) (16));
mostCurrent._lb_title_item.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_title_item.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_item,mostCurrent._lb_title_item.getText()));
// The title is never shorter than 46dip, so a single line lines up with the 46dip arrow label
// beside it.
if (mostCurrent._lb_title_item.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46))) { 
mostCurrent._lb_title_item.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
 };
// The event name lo_go_item is given to the 46dip arrow label in the card's top-left corner, which
// shows a Material Icons glyph.
mostCurrent._lo_go_item.Initialize(mostCurrent.activityBA,"lo_go_item");
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lo_go_item.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
mostCurrent._lo_go_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lo_go_item.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe314))));
mostCurrent._lo_go_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lo_go_item.setTextSize((float) (30));
mostCurrent._lo_go_item.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_count_item.Initialize(mostCurrent.activityBA,"lb_count_item");
// The count row starts 2%x below the title's bottom. Its label sits at 30%x from the card's left
// and is 60%x - 10dip wide, so it ends 10dip before the card's 90%x right edge.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_count_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_count_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The count string is passed through _library._formatnumber and followed by a fixed suffix.
_str_count = mostCurrent._library._formatnumber(mostCurrent.activityBA,BA.ObjectToString(_getlist_item.Get((Object)("count"))));
mostCurrent._lb_count_item.setText(BA.ObjectToCharSequence(_str_count+"  \u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc"));
mostCurrent._lb_count_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_count_item.setTextSize((float) (15));
mostCurrent._lb_count_item.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_delete_item_thanksgiving.Initialize(mostCurrent.activityBA,"lb_delete_item_thanksgiving");
// The delete icon sits 3%x from the card's left on the same row as the count. Its event name sends
// taps to _lb_delete_item_thanksgiving_click.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_delete_item_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_delete_item_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// the icon glyph depends on the icon font mode
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_delete_item_thanksgiving.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x2a1))));
 }else {
mostCurrent._lb_delete_item_thanksgiving.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))));
 };
mostCurrent._lb_delete_item_thanksgiving.setTextColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_delete_item_thanksgiving.setTextSize((float) (22));
mostCurrent._lb_delete_item_thanksgiving.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
// The card index on the delete icon is read into _init_index_selection_thanksgiving when it is
// tapped.
mostCurrent._lb_delete_item_thanksgiving.setTag((Object)(_i));
mostCurrent._lb_div_item_thanksgiving.Initialize(mostCurrent.activityBA,"lb_div_item_thanksgiving");
// A 1dip by 40dip divider placed 1dip right of the delete icon and 2dip lower. On a 400px layout
// at density 1 the icon spans 12 to 57, so the divider sits at x = 58.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_div_item_thanksgiving.getObject()),(int) (mostCurrent._lb_delete_item_thanksgiving.getWidth()+mostCurrent._lb_delete_item_thanksgiving.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_div_item_thanksgiving.setColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (4)));
mostCurrent._lb_edit_item_thanksgiving.Initialize(mostCurrent.activityBA,"lb_edit_item_thanksgiving");
// The edit icon starts 1dip right of the divider, at x = 60 in the same example, and its event
// name sends taps to _lb_edit_item_thanksgiving_click.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_edit_item_thanksgiving.getObject()),(int) (mostCurrent._lb_div_item_thanksgiving.getWidth()+mostCurrent._lb_div_item_thanksgiving.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_edit_item_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Same font-mode choice as the delete icon. The check is a string comparison with "true", so any
// other return value selects the second glyph.
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_edit_item_thanksgiving.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x8d))));
 }else {
mostCurrent._lb_edit_item_thanksgiving.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3c9))));
 };
mostCurrent._lb_edit_item_thanksgiving.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_edit_item_thanksgiving.setTextSize((float) (22));
mostCurrent._lb_edit_item_thanksgiving.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
// The same index tag lets _lb_edit_item_thanksgiving_click find the entry.
mostCurrent._lb_edit_item_thanksgiving.setTag((Object)(_i));
// The card ends 5dip below the edit icon. With a 46dip title at top 5, a 2%x gap of 8 and the
// 45dip icon, the height at density 1 is 59 + 45 + 5 = 109.
mostCurrent._p_item.setHeight((int) (mostCurrent._lb_edit_item_thanksgiving.getTop()+mostCurrent._lb_edit_item_thanksgiving.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// Cards are spaced 20dip apart, so with the first card at 103 and 109px high the next starts at
// 232.
_list_top = (int) (_list_top+mostCurrent._p_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }
}
;
// The panel height is the bottom of the last card plus 20dip and another 56dip, so the last card
// can scroll fully into view above the bottom edge.
mostCurrent._sv_list.getPanel().setHeight((int) (_list_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
return "";
}
/**
 * Cancels only the call currently held in _call_cancell. Any exception is caught, stored and
 * logged, never thrown, so callers always go on to finish the screen.
 */
public static String  _cancel_request() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("382509828",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the body {"request_params":{"username":token,"id":id}} from the saved UserToken setting
 * and the id of the entry at _init_index_selection_thanksgiving, then posts it to the URL that
 * _allurl builds for deleteCategoryThanksgiving. The prefix job_delete sends the reply to
 * _job_delete_onresponse or _job_delete_onfailure. The entry must still be in _list_item when this
 * runs, including on resends.
 */
public static String  _delete_thanksgiving() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map_request = null;
anywheresoftware.b4a.objects.collections.Map _jobparams = null;
JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _requestcreate = null;
_map_request = new anywheresoftware.b4a.objects.collections.Map();
_jobparams = new anywheresoftware.b4a.objects.collections.Map();
_map_request.Initialize();
_jobparams.Initialize();
_jobparams.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_jobparams.Put((Object)("id"),(Object)(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_item.Get(_init_index_selection_thanksgiving))))).Get((Object)("id"))));
_map_request.Put((Object)("request_params"),(Object)(_jobparams.getObject()));
_json = new JSONParser.JSONGenerator();
_json.Initialize(_map_request);
_requestcreate = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"deleteCategoryThanksgiving"),_requestcreate.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_delete",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Only the positive button deletes. The progress dialog cannot be dismissed by the user and is
 * hidden at the end of _job_delete_onresponse, or in _job_delete_onfailure when the request is
 * not sent again.
 */
public static String  _dialogmsgdelete_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dlg,String _action) throws Exception{
if ((_action).equals(de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),anywheresoftware.b4a.keywords.Common.False);
// The request runs in the background, so the method returns while the progress dialog stays up
// until a delete callback hides it.
_delete_thanksgiving();
 };
return "";
}

/**
 * Calls initializeProcessGlobals on the app's main class by reflection, using the package name.
 * Any failure, including a missing method, is rethrown as a RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
/**
 * Gives each new instance fresh, uninitialized wrappers and an empty list, and sets the selection
 * index and list position back to 0. Nothing carries over from an earlier instance except the
 * static flags.
 */
public static String  _globals() throws Exception{
mostCurrent._sv_list = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._p_actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_add = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_title_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._list_item = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._p_item = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_title_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_count_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lo_go_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_delete_item_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_div_item_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_edit_item_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
_init_index_selection_thanksgiving = 0;
_list_top = 0;
return "";
}
/**
 * A cancelled call is only logged, and the progress dialog is left as it is. A REFUSED_STREAM
 * error sends the same delete again right away, with no limit on retries. Any other error hides
 * the progress dialog, stops the spinner and shows a connection toast. If that handling throws,
 * the error is logged and the delete is sent again.
 */
public static String  _job_delete_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _error) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("382444290","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("382444293",_error,0);
if (_error.contains("REFUSED_STREAM")) { 
_delete_thanksgiving();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("382444301",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_delete_thanksgiving();
 };
 };
return "";
}
/**
 * The spinner is stopped first. A failed HTTP status still has its error body parsed, so the
 * server's JSON decides the outcome. The JSON must contain an object under "result" with "code"
 * and "message".
 */
public static String  _job_delete_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _responsestring = "";
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _rss = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
String _message = "";
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_responsestring = "";
if (_response.isSuccessful()) { 
_responsestring = _responsebody.getString();
 }else {
_responsestring = _response.ErrorBody().getString();
 };
_parser = new JSONParser();
_parser.Initialize(_responsestring);
_rss = new anywheresoftware.b4a.objects.collections.Map();
_rss = _parser.NextObject();
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rss.Get((Object)("result"))));
// For code 200, "done" shows a success toast and reloads, "nousername" shows a user toast, and any
// other message shows nothing. Any other code, or a parse failure that lands in the catch, shows
// the generic error toast.
if ((int) (BA.ObjectToNumber(_item.Get((Object)("code")))) == 200) {
_message = BA.ObjectToString(_item.Get((Object)("message")));
if (_message.equals("done")) {
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()) { 
 }else {
// The spinner is turned on before the reload, so _load_categories finds it already refreshing and
// does not set it again.
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_str_refresh();
 }else if (_message.equals("nousername")) {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("382378790",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Every path through the response, including the catch, ends by hiding the progress dialog shown
// in _dialogmsgdelete_buttonpressed.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Works like _job_delete_onfailure but for the list request. A REFUSED_STREAM error or an
 * exception in the handling calls _load_categories again. There is no progress dialog here, so
 * only the spinner is stopped.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _error) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("381854466","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("381854469",_error,0);
if (_error.contains("REFUSED_STREAM")) { 
_load_categories();
 }else {
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("381854477",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_load_categories();
 };
 };
return "";
}
/**
 * For code 200 with a JSON array as message, each element's id, name and count are appended to
 * _list_item and the cards are built. For
 * {"result":{"code":200,"message":[{"id":"7","name":"Home","count":"3"}]}} one card is added with
 * the title Home. A non-list message equal to nousername shows a toast.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _responsestring = "";
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _rss = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.List _sublist = null;
anywheresoftware.b4a.objects.collections.Map _thissub = null;
int _i = 0;
String _id = "";
String _name = "";
String _count = "";
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_responsestring = "";
if (_response.isSuccessful()) { 
_responsestring = _responsebody.getString();
 }else {
_responsestring = _response.ErrorBody().getString();
 };
_parser = new JSONParser();
_parser.Initialize(_responsestring);
_rss = new anywheresoftware.b4a.objects.collections.Map();
_rss = _parser.NextObject();
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rss.Get((Object)("result"))));
if ((int) (BA.ObjectToNumber(_item.Get((Object)("code")))) == 200) {
// An empty array still reaches _build_list, which then draws only the two header labels.
if (_item.Get((Object)("message")) instanceof java.util.List) {
_sublist = new anywheresoftware.b4a.objects.collections.List();
_sublist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_item.Get((Object)("message"))));
_thissub = new anywheresoftware.b4a.objects.collections.Map();
{
final int step28 = 1;
final int limit28 = (int) (_sublist.getSize()-1);
for (_i = (int) (0) ;(step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28);_i = ((int)(0 + _i + step28))) {
_thissub = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_sublist.Get(_i)));
_id = BA.ObjectToString(_thissub.Get((Object)("id")));
_name = BA.ObjectToString(_thissub.Get((Object)("name")));
_count = BA.ObjectToString(_thissub.Get((Object)("count")));
// All three values are stored as strings, so count is text by the time _build_list formats it.
mostCurrent._list_item.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),(Object)(_id),(Object)("name"),(Object)(_name),(Object)("count"),(Object)(_count)}).getObject()));
 }
};
// _build_list appends views without clearing, so the panel must be empty at this point.
// _str_refresh empties it before each reload.
_build_list();
 }else if (BA.switchObjectToInt(BA.ObjectToString(_item.Get((Object)("message"))),"nousername") == 0) {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("381788978",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sets the static flag, starts the add-category screen and finishes this one, so the list is
 * loaded again when this screen is next created.
 */
public static String  _lb_add_click() throws Exception{
_add_clicked = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addthanksgivingcategory.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Cancels the pending request, so its failure callback only logs, then closes the screen.
 */
public static String  _lb_close_click() throws Exception{
_cancel_request();
mostCurrent._activity.Finish();
return "";
}
/**
 * Sender is the tapped delete label, and its tag is the card index. The index goes into a static
 * field so the dialog callback and any later resend delete the same entry.
 */
public static String  _lb_delete_item_thanksgiving_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _getlabel_sender = null;
_getlabel_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_getlabel_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_init_index_selection_thanksgiving = (int) (BA.ObjectToNumber(_getlabel_sender.getTag()));
_show_delete_dialog();
return "";
}
/**
 * The entry's id and name are saved under fixed setting keys before the edit screen starts, and
 * this screen finishes. The index comes from the tapped label's tag.
 */
public static String  _lb_edit_item_thanksgiving_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _getlabel_sender = null;
anywheresoftware.b4a.objects.collections.Map _getlist_item = null;
_getlabel_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_getlabel_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_getlist_item = new anywheresoftware.b4a.objects.collections.Map();
_getlist_item.setObject((java.util.Map)(mostCurrent._list_item.Get((int)(BA.ObjectToNumber(_getlabel_sender.getTag())))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDCategoryThanksgiving",BA.ObjectToString(_getlist_item.Get((Object)("id"))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"NameCategoryThanksgiving",BA.ObjectToString(_getlist_item.Get((Object)("name"))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._editcategorythanksgiving.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Turns the spinner on unless it is already refreshing. It then posts
 * {"request_params":{"username":token}} to the URL for categoryThanksgiving, and the prefix
 * job_new sends the reply to _job_new_onresponse or _job_new_onfailure. The new call replaces
 * whatever _call_cancell held before.
 */
public static String  _load_categories() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map_request = null;
anywheresoftware.b4a.objects.collections.Map _jobparams = null;
JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _requestcreate = null;
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()) { 
 }else {
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_map_request = new anywheresoftware.b4a.objects.collections.Map();
_jobparams = new anywheresoftware.b4a.objects.collections.Map();
_map_request.Initialize();
_jobparams.Initialize();
_jobparams.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_map_request.Put((Object)("request_params"),(Object)(_jobparams.getObject()));
_json = new JSONParser.JSONGenerator();
_json.Initialize(_map_request);
_requestcreate = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"categoryThanksgiving"),_requestcreate.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * The card panel's tag gives the index of the entry whose id is saved for the next screen. Unlike
 * add and edit, this screen is not finished, so it stays behind the opened list.
 */
public static String  _p_item_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _getpanel_sender = null;
anywheresoftware.b4a.objects.collections.Map _getlist_item = null;
_getpanel_sender = new anywheresoftware.b4a.objects.PanelWrapper();
_getpanel_sender.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_getlist_item = new anywheresoftware.b4a.objects.collections.Map();
_getlist_item.setObject((java.util.Map)(mostCurrent._list_item.Get((int)(BA.ObjectToNumber(_getpanel_sender.getTag())))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDCategoryThanksgiving",BA.ObjectToString(_getlist_item.Get((Object)("id"))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._listthanksgiving.getObject()));
return "";
}
/**
 * Puts the process-wide flag _add_clicked back to false.
 */
public static String  _process_globals() throws Exception{
_add_clicked = false;
return "";
}
/**
 * The prefix DialogMsgDelete sends button presses to _dialogmsgdelete_buttonpressed. It has three
 * buttons with fixed texts, red widget and button colours, the same typeface for title and
 * content, and gravity set by _library before Show.
 */
public static String  _show_delete_dialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mdtitle = null;
_mdtitle = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_mdtitle.Initialize(mostCurrent.activityBA,"DialogMsgDelete");
_mdtitle.Theme(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.THEME_LIGHT);
_mdtitle.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0622\u06cc\u0627 \u0642\u0635\u062f \u062d\u0630\u0641 \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f\u061f").getObject()));
_mdtitle.PositiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).NegativeText(BA.ObjectToCharSequence("\u0646\u0647")).NeutralText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646"));
_mdtitle.WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mdtitle.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mdtitle.ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_mdtitle.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_mdtitle);
_mdtitle.Show();
return "";
}
/**
 * Runs when the user pulls, through the STR prefix, and after a successful delete. Data and views
 * are cleared before the reload, because _job_new_onresponse appends to _list_item and _build_list
 * adds views. The IsInitialized check skips the view removal while _sv_list has not been
 * initialized.
 */
public static String  _str_refresh() throws Exception{
mostCurrent._list_item.Clear();
if (mostCurrent._sv_list.IsInitialized()) {
mostCurrent._sv_list.getPanel().RemoveAllViews();
 };
_load_categories();
return "";
}
}
