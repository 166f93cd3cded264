/*
 * An Android screen, run by the B4A runtime, that shows a paged list of entries fetched from a
 * server. Each entry can be opened, edited or deleted, and the list can be reloaded by swiping.
 * onCreate creates the process BA once, then WaitForLayout polls until the layout has a size, and
 * afterFirstLayout creates the activity BA, runs _globals and raises activity_create.
 * _activity_create builds the views and calls _loadquantums, which posts the user token and page
 * number; _job_new_onresponse appends each entry's fields to four parallel lists and refreshes the
 * adapter. All state is static and reached through mostCurrent, so the event handlers expect a
 * live current instance.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class morequantum extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Every static handler below reaches views and lists
	 * through it, so it must be non-null when they run.
	 */
	public static morequantum mostCurrent;
	/**
	 * Makes WaitForLayout run afterFirstLayout only once after each onCreate, which resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised. It is passed on
	 * as the first-time flag and limits the SHELL event to one raise.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate that finds it null and then
	 * shared by every later instance for events and hooks.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to this activity's layout. It is created in afterFirstLayout and
	 * stays null before that, which onResume relies on.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read when the options menu is built; it stays null if no
     * item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it so that only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * List position of the entry picked for deletion. The delete label's tag sets it and
     * _delete_quantum reads it to look up the id.
     */
    public static int _init_index_selection = 0;
    /**
     * Page being requested, kept as text: "0" for the first page. It is compared as text with
     * _lastpage and parsed as a double when it is advanced.
     */
    public static String _currentpage = "";
    /**
     * Last page number as the server reports it in each entry's lastPage field; the last entry of
     * a response wins, and an empty response leaves it unchanged.
     */
    public static String _lastpage = "";
    /**
     * Set to the first page's item count, then increased by _pageitemcount each time the next page
     * is requested.
     */
    public static int _pagestartindex = 0;
    /**
     * Item count of the first page only; later pages do not change it.
     */
    public static int _pageitemcount = 0;

    public anywheresoftware.b4a.keywords.Common __c = null;
    public com.aghajari.rv.Amir_RecyclerView _recyclerview = null;
    public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
    /**
     * Retrofit client set up by _library._initializeretrofit in _activity_create. Both requests in
     * this file are built from it.
     */
    public aghajari.retrofit.Retrofit _job_new = null;
    /**
     * The most recent call. Each request replaces it, so _cancelrequest can only cancel the latest
     * one.
     */
    public aghajari.retrofit.Amir_CallBack _call_cancell = null;
    public anywheresoftware.b4a.objects.PanelWrapper _actionbarpanel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
    /**
     * These four lists are parallel: index i in each describes the same entry. They are appended
     * to together in _job_new_onresponse and cleared together in _str_refresh, and their sizes
     * must stay equal because binding reads every list at the same index.
     */
    public anywheresoftware.b4a.objects.collections.List _list_id = null;
    public anywheresoftware.b4a.objects.collections.List _list_quantum = null;
    public anywheresoftware.b4a.objects.collections.List _list_title = null;
    public anywheresoftware.b4a.objects.collections.List _list_date = null;
    /**
     * The module fields below are not assigned anywhere here. The handlers use them only to call
     * into other modules, such as _library, _allurl, _toastshow and _mppersiandate, and to name
     * activities for StartActivity.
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
    public com.garbelio.lifestyle.moremagazinechallenge _moremagazinechallenge = null;
    public com.garbelio.lifestyle.moremeditation _moremeditation = null;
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
 * Calls initializeProcessGlobals on the main module by reflection, using the application's package
 * name. Any failure is rethrown unchecked, which aborts the create sequence in afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that a WaitForLayout or ResumeMessage still queued for an
        // older instance sees that it is no longer current.
        mostCurrent = this;
		// Only the first instance in the process creates processBA, loads this class's event subs
		// and records the display density that later dip conversions scale by.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.morequantum");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (morequantum).");
				p.finish();
			}
		}
		// The process counts as paused until afterFirstLayout raises activity_resume, so events
		// are not delivered to views that do not exist yet.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        // Drops the previous instance's activity context; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the WaitForLayout created next does its work again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when the starter helper returns true; the runnable
        // is handed to the helper in either case.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
		    BA.handler.postDelayed(wl, 5);
        }

	}
    /**
     * Raises the globals event, which reaches _globals and creates fresh view wrappers and lists
     * and resets the paging values.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Reposts itself every 5 ms until the layout has a non-zero width. It then fixes the layout params
 * to the measured size and runs afterFirstLayout. It stops quietly if that already happened or if
 * no instance is current.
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
		// Locks the root layout to its first measured size; the percentage-based sizes used in
		// _activity_create are computed against this size.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Finishes creation once the layout has a size. If a newer instance has become current in the
 * meantime, this one does nothing.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.morequantum");
    
    // Shares the new activity context with the process context through a weak reference, so the
    // process context does not keep this instance alive.
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for the views this instance creates.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
	anywheresoftware.b4a.Msgbox.isDismissing = false;
	if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.morequantum", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Order matters: process globals, then _globals, then activity_create. _activity_create calls
    // Initialize on wrappers that _globals creates, and on a first run those wrappers would still
    // be null.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (morequantum) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so a later instance of this activity receives false.
		isFirst = false;
		// Checked again because activity_create may finish this activity or be overtaken by a
		// newer instance; resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (morequantum) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu by reflection so that items added during activity_create
        // appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are stored in insertion order and turned into real menu entries by
	 * onCreateOptionsMenu.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, and it is enabled by reflection. Errors are printed and do not stop
            // menu creation.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and the stored items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no stored items means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar are passed 1 through setShowAsAction by
				        // reflection.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each entry raises the event named by the item, lowercased with the runtime's locale,
            // plus "_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick and is consumed; all other ids go to
    // the default handling.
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
    // Always returns true, so the menu is shown whatever the hook did.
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
       // The focus change is forwarded only when an activity_windowfocuschanged handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a menu click to its event, with the item's title as the sender, and always reports
	 * the click as handled.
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
     * Returns the class object that other modules pass to StartActivity to open this screen.
     */
    public static Class<?> getObject() {
		return morequantum.class;
	}
    /**
     * Whether the key handlers exist is looked up once per instance on the first key press and
     * cached here. Null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later the back key is handled on a later message-loop turn and
			// reported as consumed at once. Other keys are handled directly and reach the default
			// handling only if the handler lets them through.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
		 * A null or true result from activity_keypress consumes the key. A false result for back
		 * finishes the activity. Here _activity_keypress returns false after starting the quantum
		 * screen, so back reaches finish() and returns true. Any other false result falls through.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown. activity_keyup is raised only if it exists, and a null or
        // true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing before afterFirstLayout has created _activity, or when a newer instance is
        // already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (morequantum) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (morequantum) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause is only reported, and this instance keeps receiving events
        // as mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance, whichever instance it points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. Later resumes post a ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers a deferred activity_resume. It is dropped if another instance has become current,
     * or if this one paused before the message ran. Holding the activity weakly keeps a queued
     * message from retaining it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			morequantum mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (morequantum) Resume **");
		    // Checked again after logging, in case mostCurrent changed in between.
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the request and result codes, not the returned intent, which goes
        // to processBA.onActivityResult instead.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per permission. A grant result of 0
		// (PERMISSION_GRANTED) gives true and anything else false, paired with the permission
		// name.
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
 * Builds the screen. A 56dip bar sits on top, and the swipe-to-refresh area fills the rest with
 * the RecyclerView inside it. Example: on a 1080x1920 px layout at density 3, 56dip is 168 px, so
 * the refresh area starts at y 168 and is 1920 - 168 = 1752 px tall.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The "STR" event prefix ties the swipe gesture to _str_refresh.
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
		mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 //Refresh Color
		mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
		//Initialize RecyclerView
		mostCurrent._recyclerview.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
		//Add Refresh layout
		mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._recyclerview.getObject()));
		//Set Adapter
		mostCurrent._recyclerview.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recyclerview.DefaultAdapter().getObject()));
		// The bar panel is added after the refresh area, so it draws on top of it.
		mostCurrent._actionbarpanel.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbarpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 
mostCurrent._actionbarpanel.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));

mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
		// The close label is a 56dip square at the right edge: in the example above it starts at x
		// 1080 - 168 = 912.
		mostCurrent._actionbarpanel.AddView((android.view.View)(mostCurrent._lb_close.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315)))));

mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));

mostCurrent._lb_close.setTextSize((float) (30));

mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
 //Apply Style
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);

// The title label spans the whole bar width, so its centered text is centered on the screen rather
// than beside the close label.
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
		mostCurrent._actionbarpanel.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u0622\u0641\u0631\u06cc\u0646\u0634\u200c\u0647\u0627\u06cc \u06a9\u0648\u0627\u0646\u062a\u0645\u06cc\u200c"));

mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);

mostCurrent._lb_onvan.setTextSize((float) (20));

mostCurrent._lb_onvan.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());

		//Initialize Value
		_currentpage = BA.NumberToString(0);
		_lastpage = BA.NumberToString(0);
		_pagestartindex =0;
		_pageitemcount =0;
		//Initialize List
		mostCurrent._list_id.Initialize();
				mostCurrent._list_quantum.Initialize();
				mostCurrent._list_title.Initialize();
				mostCurrent._list_date.Initialize();
				//Initialize Retrofit
		mostCurrent._library._initializeretrofit(mostCurrent.activityBA, mostCurrent._job_new);
 //Load data
		_loadquantums();
return "";
}

/**
 * Requests one page. It turns the refresh spinner on, posts JSON of the form
 * {"request_params":{"username":token,"page":_currentpage}} to the listQuantum URL, and leaves the
 * reply to the job_new handlers. Nothing is cleared here, so results are appended to the lists
 * already held.
 */
public static String _loadquantums() throws Exception{
 //Show SwipeRefresh
 if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False){
						mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };

 //Create LinkedHashMap
				anywheresoftware.b4a.objects.collections.Map _ph_input = new anywheresoftware.b4a.objects.collections.Map();
 //Create LinkedHashMap
				anywheresoftware.b4a.objects.collections.Map _ph_output = new anywheresoftware.b4a.objects.collections.Map();
 //Initialize
				_ph_output.Initialize();
				//Initialize
				_ph_input.Initialize();
				//set username
				_ph_input.Put("username",mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken"));
				//set page
				_ph_input.Put("page",_currentpage);
				//set Output
				_ph_output.Put("request_params",_ph_input.getObject());
				//Convert Map To Json
				anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _parsedata = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_parsedata.Initialize(_ph_output);
				//Create RequestBody
				aghajari.retrofit.RequestBodyCreate _obj_builder = new aghajari.retrofit.RequestBodyCreate();
//		Get Url
		mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"listQuantum"),_obj_builder.WithString("application/json",_parsedata.ToString()));
//		Enqueue
		mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * On back, cancels the pending request, finishes, and opens the quantum screen. Returning false
 * makes HandleKeyDelayed.runDirectly also call finish for the back key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK){
 //Cancel Request
_cancelrequest();
 //Finish
mostCurrent._activity.Finish();
//Start Activity
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._quantum.getObject()));
}return false;
}
/**
 * Cancels only the call stored last. Any exception from Cancel is recorded and logged, not
 * rethrown, so navigation goes ahead.
 */
public static String  _cancelrequest() throws Exception{
try {
 //Cancel Using retrofit
mostCurrent._call_cancell.Cancel();
} 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("3175374340",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sends a delete request for the entry at _init_index_selection, with the same JSON shape as a
 * page load but with an id instead of the page. It expects that index to still point at the chosen
 * entry in _list_id; Get throws for a position outside the list.
 */
public static String  _delete_quantum() throws Exception{
 //Create LinkedHashMap
				anywheresoftware.b4a.objects.collections.Map _ph_output = new anywheresoftware.b4a.objects.collections.Map();
 //Create LinkedHashMap
				anywheresoftware.b4a.objects.collections.Map _ph_input = new anywheresoftware.b4a.objects.collections.Map();
 //Initialize
				_ph_output.Initialize();
				//Initialize
				_ph_input.Initialize();
				//set username
				_ph_input.Put("username",mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken"));
				//set id
				_ph_input.Put("id",mostCurrent._list_id.Get(_init_index_selection));
				//set Output.
				_ph_output.Put("request_params",_ph_input.getObject());
				//Convert Map To Json
				anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _parsedata = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_parsedata.Initialize(_ph_output);
				//Create RequestBody
				aghajari.retrofit.RequestBodyCreate _obj_builder = new aghajari.retrofit.RequestBodyCreate();
//		Get Url
		mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"deleteQuantum"),_obj_builder.WithString("application/json",_parsedata.ToString()));
//		Enqueue
		mostCurrent._call_cancell.Enqueue(processBA,"job_delete",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Only the positive button deletes. A non-cancelable progress dialog is shown first, and the
 * job_delete handlers hide it again.
 */
public static String  _dialogmsgdelete_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _name,String _action) throws Exception{
 //Check isPositive
 if (_action.equals(de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)){
 //Show ProgressDialog
							anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),anywheresoftware.b4a.keywords.Common.False);
				//Do Delete
				_delete_quantum();
}return "";
}
/**
 * Creates new, uninitialized wrappers and resets selection and paging. afterFirstLayout runs it
 * for every new instance before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._recyclerview = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._actionbarpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
_init_index_selection = 0;
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_quantum = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_title = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
_currentpage = "";
_lastpage = "";
_pagestartindex = 0;
_pageitemcount = 0;
return "";
}
/**
 * The clicked label is the sender. Its tag holds the list position set in
 * _recycler_onbindviewholder, not the server id.
 */
public static String  _lb_delete_item_quantum_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
//The tag holds the item index
_init_index_selection = (int) (BA.ObjectToNumber(_lb.getTag()));
_showdeletedialog();
return "";
}
/**
 * Same steps as the back key in _activity_keypress: cancel the request, finish, and open the
 * quantum screen.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._quantum.getObject()));
return "";
}
/**
 * Copies text, id and title of the tagged position into the TextQuantum, IDQuantum and
 * TitleQuantum settings, then opens the editquantum screen and finishes this one. All three reads
 * use the same tag, so the three lists must agree at that index.
 */
public static String  _lb_edit_item_quantum_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._library._savesetting(mostCurrent.activityBA,"TextQuantum",BA.ObjectToString(mostCurrent._list_quantum.Get((int)(BA.ObjectToNumber(_lb.getTag())))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDQuantum",BA.ObjectToString(mostCurrent._list_id.Get((int)(BA.ObjectToNumber(_lb.getTag())))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"TitleQuantum",BA.ObjectToString(mostCurrent._list_title.Get((int)(BA.ObjectToNumber(_lb.getTag())))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._editquantum.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * The card panel's tag holds the entry's server id, not its position, so it can be stored directly
 * as IDQuantum before showquantum opens. This screen stays open underneath.
 */
public static String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDQuantum",BA.ObjectToString(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showquantum.getObject()));
return "";
}
/**
 * The adapter's row count is the id list's size, and binding reads the other three lists at the
 * same positions.
 */
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
/**
 * Adds 10dip below the very last row, and only once the last page is loaded. Example: with
 * _currentpage and _lastpage both "2" and 30 rows, only index 29 gets the extra space.
 */
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _position,Object _viewholder,int _itemindex) throws Exception{
 //Extra bottom space after the last item of the last page
if ((_currentpage).equals(_lastpage) && _itemindex==mostCurrent._recyclerview.getAdapter2().getItemCount()-1) {
_position.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return "";
}
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_delete_item_quantum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_div_item_quantum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_edit_item_quantum = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_name_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_delete_item_quantum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_div_item_quantum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_edit_item_quantum = new anywheresoftware.b4a.objects.LabelWrapper();
// These GetView indexes follow the AddView order in _recycler_oncreateviewholder. Inside the card:
// header 0, title 1, delete 2, divider 3, edit 4. Inside the header: number 0, date 1. Reordering
// either side breaks the casts or binds the wrong label.
_panel.setObject((android.view.ViewGroup)(_view.GetView((int) (0)).getObject()));
_p_grid_asli.setObject((android.view.ViewGroup)(_panel.GetView((int) (0)).getObject()));
_lb_name_item_forum.setObject((android.widget.TextView)(_p_grid_asli.GetView((int) (0)).getObject()));
_lb_date_item_forum.setObject((android.widget.TextView)(_p_grid_asli.GetView((int) (1)).getObject()));
_lb_title_item_forum.setObject((android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
_lb_delete_item_quantum.setObject((android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
_lb_div_item_quantum.setObject((android.widget.TextView)(_panel.GetView((int) (3)).getObject()));
_lb_edit_item_quantum.setObject((android.widget.TextView)(_panel.GetView((int) (4)).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _panel.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The card is tagged with the server id, while the delete and edit labels get the row position
// further down. The click handlers depend on this difference.
_panel.setTag(mostCurrent._list_id.Get(_index));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid_asli.getObject()))),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_name_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Shows a fixed prefix followed by the position counted from 1, so row 0 reads as 1.
_lb_name_item_forum.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 "+BA.NumberToString((_index+1))));
_lb_name_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (8)));
_lb_name_item_forum.setTextSize((float) (14));
_lb_name_item_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
_lb_date_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_index)));
_lb_date_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_date_item_forum.setTextSize((float) (13));
_lb_date_item_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_title_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._list_title.Get(_index)));
_lb_title_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_title_item_forum.setTextSize((float) (16));
_lb_title_item_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// The title height is measured from its text, and everything below it is positioned from that
// height.
_lb_title_item_forum.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_title_item_forum,_lb_title_item_forum.getText()));
// Example at 1080 px width and density 3: if the title top is 173 px and it measures 90 px, the
// delete label's top is 173 + 90 + 21 (2% of the width) = 284 px.
_lb_delete_item_quantum.setTop(_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_lb_delete_item_quantum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The icon glyph depends on _isdefaulticonfont returning exactly the text "true"; any other value selects
// the second glyph.
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
_lb_delete_item_quantum.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0x2a1)))));
 }else {
_lb_delete_item_quantum.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872)))));
 };
_lb_delete_item_quantum.setTextColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (1)));
_lb_delete_item_quantum.setTextSize((float) (22));
_lb_delete_item_quantum.setTypeface(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject());
// The position tag is read by _lb_delete_item_quantum_click and becomes _init_index_selection.
_lb_delete_item_quantum.setTag(_index);
_lb_div_item_quantum.setTop(_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_lb_div_item_quantum.setColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (4)));
_lb_edit_item_quantum.setTop(_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_lb_edit_item_quantum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
_lb_edit_item_quantum.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0x8d)))));
 }else {
_lb_edit_item_quantum.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3c9)))));
 };
_lb_edit_item_quantum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_edit_item_quantum.setTextSize((float) (22));
_lb_edit_item_quantum.setTypeface(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject());
_lb_edit_item_quantum.setTag(_index);
// The card ends 10dip below the edit label, and the row adds 25dip of spacing. Continuing the
// example: 284 + 135 (45dip) + 30 = 449 px card, 449 + 75 = 524 px row.
_panel.setHeight(_lb_edit_item_quantum.getHeight()+_lb_edit_item_quantum.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_view.setHeight(_panel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
return "";
}
/**
 * Builds the view tree once for each recycled holder; _recycler_onbindviewholder fills it and
 * resizes it per row. The card's 27% width height is only a starting value, because binding
 * overwrites it.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.PanelWrapper _pa_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_delete_item_quantum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_div_item_quantum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_edit_item_quantum = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_pa_name_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_name_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_delete_item_quantum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_div_item_quantum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_edit_item_quantum = new anywheresoftware.b4a.objects.LabelWrapper();
 //Card panel
_panel.Initialize(mostCurrent.activityBA,"p_grid_asli");
_view.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
 //Header with number and date
_pa_name_item_forum.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
_panel.AddView((android.view.View)(_pa_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_name_item_forum.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
_pa_name_item_forum.AddView((android.view.View)(_lb_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_date_item_forum.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
_pa_name_item_forum.AddView((android.view.View)(_lb_date_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_title_item_forum.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
// The title starts 2% of the width below the header and gets a 10dip height, which binding
// replaces with the measured one.
_panel.AddView((android.view.View)(_lb_title_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_delete_item_quantum.Initialize(mostCurrent.activityBA,"lb_delete_item_Quantum");
_panel.AddView((android.view.View)(_lb_delete_item_quantum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lb_div_item_quantum.Initialize(mostCurrent.activityBA,"lb_div_item_Quantum");
// Delete, divider and edit sit side by side, 1dip apart. Example at density 3 and 1080 px width:
// delete left 32 px and width 135, divider left 32 + 135 + 3 = 170 px and width 3, edit left 170 +
// 3 + 3 = 176 px.
_panel.AddView((android.view.View)(_lb_div_item_quantum.getObject()),_lb_delete_item_quantum.getWidth()+_lb_delete_item_quantum.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_edit_item_quantum.Initialize(mostCurrent.activityBA,"lb_edit_item_Quantum");
_panel.AddView((android.view.View)(_lb_edit_item_quantum.getObject()),_lb_div_item_quantum.getWidth()+_lb_div_item_quantum.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
return "";
}
/**
 * Loads the next page only when three things hold: the list cannot scroll further down, scrolling
 * has come to rest (state 0), and the current page is below the last page. Example: _currentpage
 * "0" and _lastpage "3" give page 1, and _pagestartindex grows by _pageitemcount.
 */
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._recyclerview.getObject());
 //Load the next page when the list reached its end and stopped scrolling
if (BA.ObjectToBoolean(_jo.RunMethod("canScrollVertically",new Object[]{(Object)(1)}))==anywheresoftware.b4a.keywords.Common.False) { 
if (_newstate==0 && (double)(Double.parseDouble(_currentpage))<(double)(Double.parseDouble(_lastpage))) { 
_currentpage = BA.NumberToString(Double.parseDouble(_currentpage)+1.0);
_pagestartindex = (int) (_pagestartindex+_pageitemcount);
_loadquantums();
 };
 };
return "";
}
/**
 * Asks for confirmation before deleting. The "DialogMsgDelete" prefix sends the button result to
 * _dialogmsgdelete_buttonpressed, and only the positive button acts there.
 */
public static String  _showdeletedialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _b = null;
_b = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_b.Initialize(mostCurrent.activityBA,"DialogMsgDelete");
_b.Theme(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.THEME_LIGHT);
_b.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0622\u06cc\u0627 \u0642\u0635\u062f \u062d\u0630\u0641 \u0627\u06cc\u0646 \u0622\u0641\u0631\u06cc\u0646\u0634 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f\u061f").getObject()));
_b.PositiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).NegativeText(BA.ObjectToCharSequence("\u0646\u0647")).NeutralText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_b.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_b.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_b);
_b.Show();
return "";
}
/**
 * Runs on a swipe and after a successful delete. Paging goes back to page "0" and all four lists
 * are emptied. The adapter is notified before the reload so that it does not bind rows from the
 * emptied lists while the request is pending.
 */
public static String  _str_refresh() throws Exception{
 //Reset paging
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_pagestartindex = (int) (0);
_pageitemcount = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_quantum.Clear();
mostCurrent._list_title.Clear();
mostCurrent._list_date.Clear();
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
_loadquantums();
return "";
}
/**
 * A cancelled call is only logged. A failure message containing REFUSED_STREAM resends the same
 * delete at once, with no limit on retries. Any other failure hides the progress dialog, stops the
 * spinner and shows a toast. An exception inside this handling also resends the delete.
 */
public static String  _job_delete_onfailure(aghajari.retrofit.Amir_CallBack _cb,String _response) throws Exception{
if (_cb.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3175308802","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3175308805",_response,0);
if (_response.contains("REFUSED_STREAM")) { 
 //Retry
_delete_quantum();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("3175308813",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_delete_quantum();
 };
 };
return "";
}
/**
 * Parses the body, or the error body for non-success statuses, as JSON and reads result.code and
 * result.message. Code 200 with "done" shows a toast and reloads from page 0. "nousername" shows a
 * toast, any other message does nothing, and other codes show an error toast.
 */
public static String  _job_delete_onresponse(aghajari.retrofit.Amir_CallBack _cb,aghajari.retrofit.Amir_RetrofitResponse _rs,final aghajari.retrofit.Amir_ResponseBody _data) throws Exception{
String _response = "";
anywheresoftware.b4a.objects.collections.JSONParser _ph = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _message = null;
int _code = 0;
String _action_request = "";
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
_response = "";
if (_rs.isSuccessful()) { 
_response = _data.getString();
 }else {
_response = _rs.ErrorBody().getString();
 };
_ph = new anywheresoftware.b4a.objects.collections.JSONParser();
_ph.Initialize(_response);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _ph.NextObject();
_message = new anywheresoftware.b4a.objects.collections.Map();
_message = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("result"))));
_code = (int) (BA.ObjectToNumber(_message.Get((Object)("code"))));
if (_code==200) { 
_action_request = BA.ObjectToString(_message.Get((Object)("message")));
switch (BA.switchObjectToInt(_action_request,"done","nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_str_refresh();
 break; }
case 1: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3175243302",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Outside the try, so the progress dialog is hidden whether the parse succeeded or failed.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Same retry rules as _job_delete_onfailure, applied to the page load: REFUSED_STREAM or an
 * exception reloads the same page at once. Other failures stop the spinner and show a toast.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _cb,String _response) throws Exception{
if (_cb.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3174456834","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3174456837",_response,0);
if (_response.contains("REFUSED_STREAM")) { 
 //Retry
_loadquantums();
 }else {
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("3174456845",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_loadquantums();
 };
 };
return "";
}
/**
 * Handles a page. With code 200 and a list in result.message, each item's id, title, quantum text
 * and date is appended to the parallel lists, in that order of list fields. A non-list message is
 * checked only for "nousername". The adapter is notified after all rows have been added.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _cb,aghajari.retrofit.Amir_RetrofitResponse _rs,final aghajari.retrofit.Amir_ResponseBody _data) throws Exception{
String _response = "";
anywheresoftware.b4a.objects.collections.JSONParser _ph = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _message = null;
int _code = 0;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.List _lists = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
int _i = 0;
String _id_quantum = "";
String _title_quantum = "";
String _text_quantum = "";
String _date_quantum = "";
String _persian_date = "";
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
_response = "";
if (_rs.isSuccessful()) { 
_response = _data.getString();
 }else {
_response = _rs.ErrorBody().getString();
 };
_ph = new anywheresoftware.b4a.objects.collections.JSONParser();
_ph.Initialize(_response);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _ph.NextObject();
_message = new anywheresoftware.b4a.objects.collections.Map();
_message = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("result"))));
_code = (int) (BA.ObjectToNumber(_message.Get((Object)("code"))));
if (_code==200) { 
// The response is parsed a second time here, so the item list comes from a fresh map rather than
// the one already read.
if (_message.Get((Object)("message")) instanceof java.util.List) { 
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_response);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _p.NextObject();
_message = new anywheresoftware.b4a.objects.collections.Map();
_message = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("result"))));
_lists = new anywheresoftware.b4a.objects.collections.List();
_lists = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_message.Get((Object)("message"))));
_map = new anywheresoftware.b4a.objects.collections.Map();
{
// The limit is size - 1, so an empty page gives -1 and the loop does not run; the lists and
// _lastpage then stay unchanged.
final int limit = (int) (_lists.getSize()-1);
for (_i = 0 ; _i <= limit; _i++) {
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lists.Get(_i)));
_id_quantum = BA.ObjectToString(_map.Get((Object)("id")));
_title_quantum = BA.ObjectToString(_map.Get((Object)("title")));
_text_quantum = BA.ObjectToString(_map.Get((Object)("quantum")));
_date_quantum = BA.ObjectToString(_map.Get((Object)("date")));
_lastpage = BA.ObjectToString(_map.Get((Object)("lastPage")));
// The server date is converted through _mppersiandate._topersiandate, and only the converted text
// is stored for display.
_persian_date = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,_date_quantum);
mostCurrent._list_id.Add((Object)(_id_quantum));
mostCurrent._list_quantum.Add((Object)(_text_quantum));
mostCurrent._list_title.Add((Object)(_title_quantum));
mostCurrent._list_date.Add((Object)(_persian_date));
 }
};
 //First page sets the paging counters
if ((_currentpage).equals(BA.NumberToString(0))) { 
_pagestartindex = _lists.getSize();
_pageitemcount = _lists.getSize();
 };
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
 }else {
switch (BA.switchObjectToInt(BA.ObjectToString(_message.Get((Object)("message"))),"nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 }
;
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			// Any exception from parsing or casting, for example a missing result key, shows the
			// generic error toast and logs the exception. The spinner was already turned off
			// above.
			processBA.setLastException(e);mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3174391361",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
