/*
 * Shows a paged, pull-to-refresh list of meditation entries fetched from a server, and opens
 * another screen when an entry is tapped. The Android lifecycle methods at the top build a
 * process-wide BA context, wait for the first layout pass, then raise script-level events such as
 * globals, activity_create and activity_resume, which the underscore-prefixed static methods
 * handle. _activity_create builds the action bar, swipe container and recycler, resets the paging
 * state and calls _loadlist, which posts a JSON request. _job_new_onresponse appends the returned
 * items to four parallel lists and refreshes the adapter, whose _recycler_ callbacks read those
 * lists by index. Scrolling to the end loads the next page, and a pull-to-refresh clears
 * everything and restarts from page zero; all handlers reach views and lists through the static
 * mostCurrent instance.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class moremeditation extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static handlers below reach every view and list through it, so they
	 * assume it is not null while they run.
	 */
	public static moremeditation mostCurrent;
	/**
	 * Stops WaitForLayout from running the create sequence twice; onCreate sets it back to false
	 * for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process has been raised; its value is
	 * passed to that handler as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context, built by the first onCreate and kept for later instances; every
	 * raiseEvent and runHook call goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context, built only in afterFirstLayout; it stays null until then, which
	 * onResume uses to tell a pending create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Built lazily by addMenuItem and read in onCreateOptionsMenu; it stays null when no item was
     * ever added, and then no options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process context as paused.
     */
    public static boolean dontPause;
    /**
     * Set to true by both tap handlers before they open the detail screen; _process_globals sets
     * it to false.
     */
    public static boolean _itemclicked;
    /**
     * Current page number as text, "0" for the first page. It is sent as the "page" field,
     * compared as text with _lastpage in the offset callback and parsed as a double in the scroll
     * callback.
     */
    public static String _currentpage = "";
/**
 * Last page index from the server. Each returned item overwrites it, so the value from the last
 * item of the latest response wins.
 */
public static String _lastpage = "";
/**
 * Running count of loaded items, set from the first page and raised by _pagesize on each
 * scroll-triggered load.
 */
public static int _loadedcount = 0;
/**
 * Item count of page zero, used as the step for _loadedcount.
 */
public static int _pagesize = 0;

/**
 * Cached result of looking up an activity_keypress handler; it is filled on the first key press
 * and reused after that. The next field does the same for activity_keyup.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recycler = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
public aghajari.retrofit.Retrofit _job_new = null;
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
/**
 * The four lists are parallel: index i in each describes the same entry, and every append in
 * _job_new_onresponse adds to all four together. The adapter takes its item count from _list_id.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_title = null;
public anywheresoftware.b4a.objects.collections.List _list_name = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.lifestyle.main _main2 = null;
public com.garbelio.lifestyle.settingall _settingall = null;
/**
 * Of these module references, the handlers below call _library, _toastshow, _allurl,
 * _mppersiandate and _showmeditation.
 */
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
  * Returns the Class object, not an instance. This file passes another module's getObject() result
  * to StartActivity in the same way.
  */
 public static Class<?> getObject() {
		return moremeditation.class;
	}
	/**
	 * Sets this instance as current, prepares the process context and an empty BALayout, and
	 * starts polling for the first layout. The script-level create runs later, not here.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the handler methods of
		// this class into it, and records the display density used for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.moremeditation");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (moremeditation).");
				p.finish();
			}
		}
        // The process context stays marked as paused until afterFirstLayout clears the mark after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity context; afterFirstLayout stores a weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout runs the create sequence again for this new instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true;
        // otherwise this method posts nothing, and the runnable has already been passed to that
        // call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a measured width. It then pins the layout to that
	 * size and runs afterFirstLayout exactly once per onCreate.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root keeps these fixed
			// dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance context and activity wrapper, runs the globals and activity_create
	 * handlers in that order, then raises activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // nothing is created.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.moremeditation");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter so ids for this activity's views start again from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, a SHELL event (first time only) and a CREATE event carrying both contexts
        // are raised, and the activity wrapper is reinitialized against the new context.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.moremeditation", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first through main's method, then this activity's globals. _globals
        // must run before activity_create because it builds the view wrappers that
        // _activity_create initializes.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (moremeditation) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances in the same process get false.
		isFirst = false;
		// mostCurrent is checked again after the create handler; if another instance is current by
		// now, no resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (moremeditation) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection, so items added during
        // create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	/**
	 * Collects menu items before the menu is built; the order of calls is the order of the items.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	 }
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick handler exists.
	 * It then lets the hook take over, and otherwise adds each collected item with a click
	 * listener. It returns false, so no menu is shown, when no item was added.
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
        for (final B4AMenuItem bmi : menuItems) {
            final MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is the value of MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
                        // addToBar are placed in the action bar when space allows.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul before it is stored; an item named "Save"
            // raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }   
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection; any other item
  * falls through to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Runs the hook and always returns true, so the menu is always displayed.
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
 * The focus event is raised only when a handler for it exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises "<eventName>_click" with the item's title as the sender, and always consumes the
	 * click.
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
    /**
     * A hook that returns true consumes the key. Otherwise, when an activity_keypress handler
     * exists, the back key on API 18 and later is deferred to a posted HandleKeyDelayed and
     * reported as handled at once, while other keys go to the handler synchronously.
     */
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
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
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code, either at once or later as a posted Runnable with
	 * kc set.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true consumes the key. False consumes it too for the back
		 * key, but first finishes the activity. False for any other key returns false, so
		 * onKeyDown passes that key to the system.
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
     * Raises activity_keyup only if that handler exists; a null or true result consumes the key,
     * and false lets the system handle it.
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
	 * Stores the new intent, so getIntent returns it from now on, then runs the hook.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Returns early when create has not finished (_activity is null) or this instance is no longer
     * current. Otherwise it raises activity_pause, passing isFinishing as the user-closed flag.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (moremeditation) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (moremeditation) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the process context paused and clears mostCurrent, so pending
        // ResumeMessage runnables for this instance do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so a destroyed instance is not finished again by a later create.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During the first create activityBA is still null, and afterFirstLayout raises resume itself.
     * After that, resume is posted so it runs after the current message.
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
     * Holds a weak reference to the instance that resumed. When it runs, it unpauses the context
     * and raises activity_resume only if that same instance is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            moremeditation current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (moremeditation) Resume **");
		    // mostCurrent is checked again after the log call, and the event is skipped if it
		    // changed.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    	
    }
	/**
	 * Passes the result to the process context first; the hook then receives the request and
	 * result codes but not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and builds fresh wrapper objects for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with the permission name and
     * whether its grant result equals 0, the value of PackageManager.PERMISSION_GRANTED. Two
     * permissions in one request give two events.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls main's initializeProcessGlobals by reflection. Any failure is rethrown as a
 * RuntimeException, so the create sequence stops.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
/**
 * Builds the screen: a 56dip action bar with close and title labels, and below it a swipe
 * container holding a list-mode recycler. It then resets the paging state and requests page zero.
 * The event prefixes "STR", "Recycler" and "lb_close" route to _str_refresh, the _recycler_
 * callbacks and _lb_close_click.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// The swipe container starts 56dip from the top and fills the rest of the height: on an activity
// 640dip tall it spans 584dip, directly under the action bar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The recycler is built in list mode and uses its default adapter, which asks the _recycler_
// handlers below for the item count, the row views and the binding.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._recycler.getObject()));
mostCurrent._recycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 by 56 dip square at the right edge of the action bar.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Material icons glyph for the close button
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the full bar width and is added after the close label.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// When the stored category setting equals this exact string, the first title is shown, otherwise
// the second. _loadlist sends the same setting as the "category" field.
if ((mostCurrent._library._getsetting(mostCurrent.activityBA,"IDCategoryMeditation")).equals("9000000000")) { 
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0645\u0631\u0627\u0642\u0628\u0647\u200c\u0647\u0627\u06cc \u0634\u0645\u0627"));
 }else {
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u0645\u0631\u0627\u0642\u0628\u0647\u200c\u0647\u0627"));
 };
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// Page state is reset before the first request, so _loadlist asks for page "0", and the response
// sets _pagesize from that first page.
_lastpage = BA.NumberToString(0);
_currentpage = BA.NumberToString(0);
_loadedcount = (int) (0);
_pagesize = (int) (0);
// Each list is initialized empty before any response can append to it.
mostCurrent._list_id.Initialize();
mostCurrent._list_title.Initialize();
mostCurrent._list_name.Initialize();
mostCurrent._list_date.Initialize();
// The Retrofit wrapper must be initialized before _loadlist builds a call on it.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadlist();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only the back key matches case 0. It cancels any pending request and finishes the activity, and
// other keys do nothing. Because this always returns False, runDirectly then also reaches its
// back-key branch.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
_callcancell();
mostCurrent._activity.Finish();
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Cancels the call stored by the last _loadlist. Any exception from Cancel is recorded as the last
 * exception and logged, so closing the screen still goes ahead.
 */
public static String  _callcancell() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("3173735940",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Gives each instance new view, network and list objects. This runs before activity_create, which
 * then sets the page strings from empty to "0".
 */
public static String  _globals() throws Exception{
mostCurrent._recycler = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._currentpage = "";
mostCurrent._lastpage = "";
_loadedcount = 0;
_pagesize = 0;
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_title = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_name = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * A cancelled call, such as one cancelled by closing the screen, is only logged. A REFUSED_STREAM
 * error sends the same request again. Any other error stops the refresh spinner and shows a toast,
 * and an exception while handling the error also leads to a new request.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _error) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3173211650","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3173211653",_error,(int) (0));
// the server refused the stream, so the request is simply sent again
if (_error.contains("REFUSED_STREAM")) { 
_loadlist();
 }else {
// The spinner is turned off only when it is initialized and spinning.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("3173211661",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_loadlist();
 };
 };
return "";
}
/**
 * Expects JSON shaped like
 * {"result":{"code":200,"message":[{"id","title","category","date","lastPage"},...]}}. Items are
 * appended to the four lists, and any other outcome shows a toast. The spinner is stopped first,
 * whatever the outcome.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonparsers = null;
anywheresoftware.b4a.objects.collections.Map _my_map = null;
anywheresoftware.b4a.objects.collections.Map _map_data = null;
anywheresoftware.b4a.objects.collections.Map _map_item = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _i = 0;
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
_json = "";
// A failed HTTP response still has its error body parsed, so a server error that carries a
// "result" map goes through the same checks.
if (_response.isSuccessful()) { 
_json = _responsebody.getString();
 }else {
_json = _response.ErrorBody().getString();
 };
_jsonparsers = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonparsers.Initialize(_json);
_my_map = new anywheresoftware.b4a.objects.collections.Map();
_my_map = _jsonparsers.NextObject();
_map_data = new anywheresoftware.b4a.objects.collections.Map();
// Any failure here, such as text that is not a JSON object or an entry that is not a map, is
// caught at the end and shows the generic error toast.
_map_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_my_map.Get((Object)("result"))));
// The code is read as a number, so a numeric 200 and a string "200" both pass.
if ((int) (BA.ObjectToNumber(_map_data.Get((Object)("code"))))==200) { 
if (_map_data.Get((Object)("message")) instanceof java.util.List) { 
// The same JSON text is parsed again, which yields the same "result" map before the message list
// is read from it.
_jsonparsers = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonparsers.Initialize(_json);
_my_map = new anywheresoftware.b4a.objects.collections.Map();
_my_map = _jsonparsers.NextObject();
_map_data = new anywheresoftware.b4a.objects.collections.Map();
_map_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_my_map.Get((Object)("result"))));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.setObject((java.util.List)(_map_data.Get((Object)("message"))));
_map_item = new anywheresoftware.b4a.objects.collections.Map();
{
final int step21 = 1;
final int limit21 = (int) (_list.getSize()-1);
// Steps _i from 0 to size-1: for 10 items it runs with _i = 0..9. For an empty list the limit is
// -1 and the body never runs, though the adapter is still notified.
for (_i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21)) ) {
_map_item = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i)));
String _tv_id = BA.ObjectToString(_map_item.Get((Object)("id")));
String _tv_title = BA.ObjectToString(_map_item.Get((Object)("title")));
String _name = BA.ObjectToString(_map_item.Get((Object)("category")));
String _tv_dateen = BA.ObjectToString(_map_item.Get((Object)("date")));
// Every item carries lastPage, and each one overwrites _lastpage, so the last item's value is the
// one kept.
_lastpage = BA.ObjectToString(_map_item.Get((Object)("lastPage")));
// The server date string is converted with _topersiandate before it is stored, so _list_date holds
// the converted text that is shown.
String _tv_date = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,_tv_dateen);
// All four lists get one entry per item in the same order, which keeps index i aligned across
// them.
mostCurrent._list_id.Add((Object)(_tv_id));
mostCurrent._list_title.Add((Object)(_tv_title));
mostCurrent._list_name.Add((Object)(_name));
mostCurrent._list_date.Add((Object)(_tv_date));
 }
};
// the first page sets both the loaded count and the page size
if (_currentpage.equals(BA.NumberToString(0))) { 
// Later pages never change the page size. Each scroll-triggered load adds the first page's size to
// the loaded count, so the counters assume every page is as long as page 0.
_loadedcount = _pagesize = _list.getSize();
 };
// The adapter is told the whole data set changed, so it rereads the item count from the lists
// whatever number of items this response added.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else {
// Case 0 is taken only when the message text equals "nousername"; any other non-list message shows
// nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(_map_data.Get((Object)("message"))),"nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 }else {
// A result code other than 200 shows the generic error toast.
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e45) {
			// The exception is recorded as the last exception, shown as a toast and then logged.
			processBA.setLastException(e45);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3173146177",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Cancels the pending request before finishing, so a late response can reach only the failure
 * handler's cancelled branch.
 */
public static String  _lb_close_click() throws Exception{
_callcancell();
mostCurrent._activity.Finish();
return "";
}
/**
 * The sender is the "more" label of a row, whose tag _recycler_onbindviewholder set to that row's
 * id. The id is saved as the IDMeditation setting, then the detail screen is started and this one
 * finishes.
 */
public static String  _lb_more_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_itemclicked = anywheresoftware.b4a.keywords.Common.True;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDMeditation",BA.ObjectToString(_lb.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showmeditation.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the spinner if it is not already running, then posts
 * {"request_params":{"username":token,"page":_currentpage,"category":categoryId}} as JSON. The
 * response is routed to the job_new_ handlers. For the third page the body carries the page text
 * taken from _currentpage, for example "2".
 */
public static String  _loadlist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _my_map = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
aghajari.retrofit.RequestBodyCreate _requestbody = null;
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_my_map = new anywheresoftware.b4a.objects.collections.Map();
_my_map.Initialize();
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_data.Put((Object)("page"),(Object)(_currentpage));
_data.Put((Object)("category"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDCategoryMeditation")));
_my_map.Put((Object)("request_params"),(Object)(_data.getObject()));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize(_my_map);
_requestbody = new aghajari.retrofit.RequestBodyCreate();
// The new call replaces _call_cancell, so _callcancell always targets the most recent request.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"listMeditation"),_requestbody.WithString("application/json",_jg.ToString()));
// The "job_new" prefix routes the result to _job_new_onresponse or _job_new_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Same flow as _lb_more_click, but the sender is the row's outer panel, whose tag also holds the
 * entry id.
 */
public static String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_itemclicked = anywheresoftware.b4a.keywords.Common.True;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDMeditation",BA.ObjectToString(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showmeditation.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs once per process and sets _itemclicked to False.
 */
public static String  _process_globals() throws Exception{
_itemclicked = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Row count equals the size of _list_id; the four lists always grow together, so they have the
 * same size.
 */
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _item,int _position) throws Exception{
// extra space below the last item once the last page is loaded
if (_currentpage.equals(_lastpage) && _position==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
// Only the bottom edge is set. With pages "3" of "3" and 12 rows, only position 11 gets the 10dip
// gap.
_outrect.setBottom((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
return "";
}
/**
 * Finds the views by child index in the order _recycler_oncreateviewholder added them: prt has
 * child 0 item, item has children head, title and more, and head has children name and date.
 * Reordering those AddView calls breaks these lookups. The method then fills the texts from the
 * lists at _index and recomputes the heights.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _prt,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_item = null;
anywheresoftware.b4a.objects.PanelWrapper _p_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_namesub = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_more = null;
_p_item = new anywheresoftware.b4a.objects.PanelWrapper();
_p_item.setObject((android.view.ViewGroup)(_prt.GetView((int) (0)).getObject()));
_p_title = new anywheresoftware.b4a.objects.PanelWrapper();
_p_title.setObject((android.view.ViewGroup)(_p_item.GetView((int) (0)).getObject()));
_lb_namesub = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_namesub.setObject((android.widget.TextView)(_p_title.GetView((int) (0)).getObject()));
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date.setObject((android.widget.TextView)(_p_title.GetView((int) (1)).getObject()));
_lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title.setObject((android.widget.TextView)(_p_item.GetView((int) (1)).getObject()));
_lb_more = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_more.setObject((android.widget.TextView)(_p_item.GetView((int) (2)).getObject()));
// The white rounded background and the shadow are reapplied on every bind, because rows are
// reused.
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_item.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p_item.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The panel tag and the "more" label tag both get the entry id, so either tap target can open the
// same entry.
_p_item.setTag(mostCurrent._list_id.Get(_index));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_title.getObject()))),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_namesub.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Category names are cut by _truncatetext with a limit of 40 before they are shown.
_lb_namesub.setText(BA.ObjectToCharSequence(mostCurrent._library._truncatetext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_name.Get(_index)),(int) (40))));
_lb_namesub.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_namesub.setTextSize((float) (15));
_lb_namesub.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_index)));
_lb_date.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_date.setTextSize((float) (13));
_lb_date.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// The title is placed 4%x below the header panel's bottom edge.
_lb_title.setTop((int) (_p_title.getTop()+_p_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
_lb_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title.setText(BA.ObjectToCharSequence(mostCurrent._list_title.Get(_index)));
_lb_title.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_title.setTextSize((float) (16));
_lb_title.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The title height is measured from its text, so long titles make the row taller.
_lb_title.setHeight((int) (mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_title,_lb_title.getText())));
// The "more" button is placed 4%x below the measured title, so it moves with the title height.
_lb_more.setTop((int) (_lb_title.getTop()+_lb_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
_lb_more.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_more.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
_lb_more.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_more.setTextSize((float) (14));
_lb_more.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_more.getObject()))),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_more.setTag(mostCurrent._list_id.Get(_index));
// Heights are built from the bottom up. If the "more" label's top is 200 and its height 40 at
// density 1, the item becomes 255 px tall and the row 280 px.
_p_item.setHeight((int) (_lb_more.getTop()+_lb_more.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_prt.setHeight((int) (_p_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
return "";
}
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _prt,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item = null;
anywheresoftware.b4a.objects.PanelWrapper _head = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_namesub = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_more = null;
_item = new anywheresoftware.b4a.objects.PanelWrapper();
// The outer panel uses the event prefix "p_grid_asli", which routes taps on a row to
// _p_grid_asli_click.
_item.Initialize(mostCurrent.activityBA,"p_grid_asli");
// The 27%x height is only a starting value; each bind replaces it with the measured height.
_prt.AddView((android.view.View)(_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
_head = new anywheresoftware.b4a.objects.PanelWrapper();
_head.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
// The header strip sits 3%x in from the item's left and top edges, is 84%x wide and 40dip tall.
_item.AddView((android.view.View)(_head.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_namesub = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_namesub.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
// The name label takes the right part of the header and the date label the left part, matching the
// right and left gravities set during binding.
_head.AddView((android.view.View)(_lb_namesub.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
_head.AddView((android.view.View)(_lb_date.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
// The 10dip title height is a starting value that binding replaces with the measured text height.
_item.AddView((android.view.View)(_lb_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_head.getTop()+_head.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_more = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_more.Initialize(mostCurrent.activityBA,"lb_more");
// The label's "lb_more" prefix routes taps to _lb_more_click.
_item.AddView((android.view.View)(_lb_more.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_lb_title.getTop()+_lb_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Loads the next page once the list has stopped at its bottom and pages remain.
 */
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
anywheresoftware.b4j.object.JavaObject _javo = null;
boolean _public_canscrollvertically = false;
_javo = new anywheresoftware.b4j.object.JavaObject();
_javo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._recycler.getObject());
// canScrollVertically(1) is called by reflection on the underlying view; false means no more
// content below. A state of 0 is RecyclerView.SCROLL_STATE_IDLE.
_public_canscrollvertically = BA.ObjectToBoolean(_javo.RunMethod("canScrollVertically",new Object[]{(Object)(1)}));
// load the next page when the list reached its end and came to rest
if (_public_canscrollvertically==anywheresoftware.b4a.keywords.Common.False && _newstate==0 && Double.parseDouble(_currentpage)<Double.parseDouble(_lastpage)) { 
// The page text is parsed as a double, incremented, and turned back into text with
// BA.NumberToString. With pages "1" of "3" this requests page 2, and after page 3 no further load
// starts.
_currentpage = BA.NumberToString(Double.parseDouble(_currentpage)+1);
// The loaded count is advanced before the request is sent.
_loadedcount = (int) (_loadedcount+_pagesize);
// A new request starts only from the idle state at the bottom, and each new page raises
// _currentpage by one.
_loadlist();
 };
return "";
}
/**
 * Handles the swipe refresh: it resets paging to page zero and empties all four lists.
 */
public static String  _str_refresh() throws Exception{
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_loadedcount = (int) (0);
_pagesize = (int) (0);
// All four lists are cleared together to keep their indexes aligned.
mostCurrent._list_id.Clear();
mostCurrent._list_title.Clear();
mostCurrent._list_name.Clear();
mostCurrent._list_date.Clear();
// The adapter is notified before the request is sent, so the old rows disappear at once instead of
// when the response arrives.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
// Page zero is requested again, and its response sets _pagesize and _loadedcount anew.
_loadlist();
return "";
}
}
