/*
 * Runs the app's settings screen as an Android activity on the BA runtime: a top bar with a close
 * label and a title, and below it a swipe-to-refresh scroll list of eight rows that open another
 * activity or a dialog, or flip a switch for a daily alarm or the stored hasAbundanceGame setting.
 * The Android lifecycle callbacks create a shared process-level BA once and wait until the root
 * layout has a nonzero size. They then build an activity-level BA and raise the globals,
 * activity_create and activity_resume events, which run the static underscore handlers below. The
 * static mostCurrent field links those static handlers to the live instance, and every handler
 * reads its views through it, so each assumes afterFirstLayout has finished. Settings are saved
 * and read through _lib as "true"/"false" strings, and the alarm switch schedules or cancels a
 * repeating alarm with id 1 through AlarmCore.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Static fields here are shared by every instance, so a recreated activity reuses processBA and
 * can tell whether this is the first create in the process.
 */
public class settingall  extends Activity implements B4AActivity{
	/**
	 * The instance currently in front: set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set; the static event handlers reach every view through it.
	 */
	public static settingall mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs at most once per onCreate; onCreate resets it
	 * to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; its value is passed as
	 * that event's first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing, so the next onCreate can finish it
     * rather than leave two copies alive; being weak, it does not keep a destroyed instance in
     * memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set first so that handlers raised during creation find this instance.
        mostCurrent = this;
		// processBA is static, so it is built only on the first create in the process; later
		// creates reuse it and instead close any stale instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.settingall");
			processBA.loadHtSubs(this.getClass());
	        // The density is stored globally so that the dip-based sizes used in activity_create
	        // scale to this screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The comparison with this skips the case where the stored instance is the one being
			// created.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (settingall).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has created and resumed it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Clears the old activity-level BA, so nothing reaches a previous instance's views before
        // afterFirstLayout builds the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The first layout poll is posted here, 5 ms later, only when startFromActivity returns
        // true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then pins its size and finishes
	 * creation; it has to wait because activity_create sizes its views as percentages of this
	 * layout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A later run, after creation has already started, does nothing.
			if (afterFirstLayout)
				return;
			// Stops polling when no activity is current, for example after an early pause.
			if (mostCurrent == null)
				return;
            
            // A width of 0 means the layout has not been measured yet, so the poll retries in 5
            // ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout params to the measured pixel size before any view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and then raises globals, activity_create and activity_resume in
	 * that order; globals must come first because activity_create calls Initialize on the wrappers
	 * that _globals creates, and those fields are null before it runs.
	 */
	private void afterFirstLayout() {
        // A newer instance took over while the layout wait was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.settingall");
        // Published as a weak reference, so the process BA can reach this activity's views without
        // keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that this create adds.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the extra SHELL and CREATE events hand the shell the objects it needs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.settingall", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized through the main module before this module's own
        // globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (settingall) Create, isFirst = " + isFirst + " **");
            // activity_create runs synchronously and may finish this activity or start another
            // one, which is why mostCurrent is checked again below.
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create handler ended or replaced this instance, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (settingall) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so that the menu is rebuilt from items
        // added during create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                    android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
	}
	 /**
	  * Collects menu items, creating the list on first use; onCreateOptionsMenu later turns each
	  * one into a real menu entry.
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
            // The home button is enabled by reflection on ActionBar only when a handler for it
            // exists; any error is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are passed 1 through setShowAsAction by reflection;
                    // other items keep the default placement.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul to match handler names, and a click raises
            // name_click with the item title as the sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item whose id equals this fixed value raises activity_actionbarhomeclick; every
    // other item gets the default handling.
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
    // The hook's result is ignored, and the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * The start and stop hooks only notify observers; their results are not used.
  */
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
       // Focus changes are forwarded only when a handler is defined.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one menu item's lower-cased event name; each click raises name_click from the UI
	 * thread and reports the click as handled.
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
     * Returns the class that StartActivity receives to open this screen;
     * _dialogchangeicon_buttonpressed uses it to restart the screen.
     */
    public static Class<?> getObject() {
		return settingall.class;
	}
    /**
     * Cached results of whether activity_keypress and activity_keyup handlers exist; they stay
     * null until the first key event, so each lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above, Back is consumed at once and handled on a later message-loop
			// turn rather than inside the key callback.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once, and if the handler does not consume them they
				// fall through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and decides whether the key was consumed; it works both when
	 * posted, using kc, and when called directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as consumed. Example: _activity_keypress returns False,
			// so Back reaches finish() below, while any other key returns false to the default
			// handling.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key presses, a null or true result consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent instead of the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 

	public void onPause() {
		super.onPause();
        // There is nothing to pause when the pause arrives before afterFirstLayout has built
        // _activity.
        if (_activity == null)
            return;
		// A replaced instance that pauses late must not raise events for the current one.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (settingall) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (settingall) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(): true when the activity is going away, false when it only
        // moves to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the process stays marked active and mostCurrent keeps this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembers an instance that stays alive in the background so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak handle, so a later onCreate has no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume is posted rather than raised inline, so it runs after this lifecycle
        	// callback returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries a weak handle to the instance that resumed; when run, it raises activity_resume only
     * if that instance is still mostCurrent, so a resume posted just before a pause or a
     * replacement is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            settingall mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (settingall) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA receives the full result including the data intent, while the hook receives
		// only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and gives every view field a fresh wrapper
	 * before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult for each permission, pairing permissions[i] with
        // grantResults[i], and a result of 0 is sent as true. Example: two permissions with
        // results {0, -1} produce (first, true) and then (second, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the main class of this package by name and runs its initializeProcessGlobals; any
     * failure, such as a missing class, is rethrown unchecked and stops the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static running y offset, in pixels, where the next list row goes; both _globals and
 * activity_create reset it to 0.
 */
public static int _itemsheight = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
/**
 * The row fields are re-initialized once per row, so after activity_create they point at the last
 * row's views, and _lb_alarm and _swichalarm point at the views in row index 6.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_go_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_div_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_alarm = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _swichalarm = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _swichgame = null;
/**
 * The alarm helper and the model it acts on: activity_create binds the model to alarmservice, and
 * isAlarmON, _scheduledailyalarm and _cancelalarm all use it with alarm id 1.
 */
public com.lorvirio.core.AlarmCore _alarmcore = null;
public com.lorvirio.core.AlarmModel _alarmmodel = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public library _lib = null;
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
public support _support = null;
public thanksgiving _thanksgiving = null;
public toastshow _toastshow = null;
public wallet _wallet = null;
public webdigikala _webdigikala = null;
public wishes _wishes = null;
public zzztestappshow _zzztestappshow = null;
public httputils2service _httputils2service = null;
/**
 * Builds the whole screen in code: a 56 dip top bar, and under it a swipe-refresh holding a scroll
 * view with one 66 dip row per title in _lst. The icon glyphs come from one of two sets chosen by
 * the icon font setting; row indexes 6 and 7 get switches seeded from saved settings, and the
 * other rows get an arrow label. The layout is the same on every create, because _firsttime is not
 * read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String[] _arritem = null;
int _i = 0;
settingall.mostCurrent._activity.setColor(mostCurrent._lib._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// The swipe-refresh sits below the bar at top 56 dip, full width, with a height of 100%y minus 56
// dip, so the bar and the list never overlap.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._lib._getgradientcolors(mostCurrent.activityBA));
// The scroll view gets the same visible height as its container.
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._scrollview.getObject()));
mostCurrent._lib._hidescrollbars(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scrollview.getObject())));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
// The bar is placed at 0,0 with full width and 56 dip height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(mostCurrent._lib._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 dip square at the right end of the bar, at x = 100%x - 56 dip; on a 360
// dip wide screen that is x = 304 dip.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._lib._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lib._setclickeffect(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title spans the full bar width and centers its text.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0628\u06cc\u0634\u062a\u0631"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// Binds the alarm model to alarmservice before the isAlarmON log below and before any later
// schedule or cancel.
mostCurrent._alarmmodel.initialize(processBA,mostCurrent._alarmservice.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("32162723",BA.ObjectToString(mostCurrent._alarmcore.isAlarmON(mostCurrent._alarmmodel,(int) (1))),0);
// The row titles in display order; an item's position is also its row tag minus one and selects
// its branch in _p_item_click.
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.Add((Object)("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"));
_lst.Add((Object)("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627"));
_lst.Add((Object)("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646"));
_lst.Add((Object)("\u0642\u0648\u0627\u0646\u06cc\u0646"));
_lst.Add((Object)("\u0645\u0639\u0631\u0641\u06cc \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646"));
_lst.Add((Object)("\u062a\u063a\u06cc\u06cc\u0631 \u0622\u06cc\u06a9\u0646\u200c\u0647\u0627"));
_lst.Add((Object)("\u06cc\u0627\u062f\u0622\u0648\u0631"));
_lst.Add((Object)("\u0628\u0627\u0632\u06cc \u0641\u0631\u0627\u0648\u0627\u0646\u06cc"));
// One icon per title, pre-filled with empty strings so every slot holds a string even if the list
// has more entries than the icons set below.
_arritem = new String[_lst.getSize()];
java.util.Arrays.fill(_arritem,"");
// the item icons depend on which icon font is selected
if (mostCurrent._lib._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
_arritem[(int) (0)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x011c)));
_arritem[(int) (1)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe99a)));
_arritem[(int) (2)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0209)));
_arritem[(int) (3)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0247)));
_arritem[(int) (4)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x0094)));
_arritem[(int) (5)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe903)));
_arritem[(int) (6)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xec3a)));
_arritem[(int) (7)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xea7d)));
 }else {
_arritem[(int) (0)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe88f)));
_arritem[(int) (1)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8a8)));
_arritem[(int) (2)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe864)));
_arritem[(int) (3)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe90e)));
_arritem[(int) (4)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe80d)));
_arritem[(int) (5)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe1c1)));
_arritem[(int) (6)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe855)));
_arritem[(int) (7)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe338)));
 };
// Reset before the rows are placed so they start at y = 0, even when activity_create runs again in
// the same process, since the field is static.
_itemsheight = (int) (0);
mostCurrent._lb_div_item.Initialize(mostCurrent.activityBA,"lb_div");
// A 1 dip divider line at the very top of the list.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_div_item.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._lb_div_item.setColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (4)));
{
final int step28 = 1;
// An inclusive loop from 0 to size - 1, which gives 8 rows for the 8 titles.
final int limit28 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
mostCurrent._p_item.Initialize(mostCurrent.activityBA,"p_item");
// Row i is placed at y = _itemsheight and is 66 dip high; for example, rows 0, 1 and 2 start at 0,
// 66 and 132 dip.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_item.getObject()),(int) (0),_itemsheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66)));
// The tag is the 1-based row number that _p_item_click reads back, so the third row (i = 2) gets
// tag 3.
mostCurrent._p_item.setTag((Object)(_i+1));
// getHeight returns the 66 dip just assigned, so after 8 rows _itemsheight is 528 dip.
_itemsheight = (int) (_itemsheight+mostCurrent._p_item.getHeight());
mostCurrent._lb_shape_item.Initialize(mostCurrent.activityBA,"lb_shape_item");
// The icon label is 56 dip wide at the right edge of the row.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_shape_item.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66)));
mostCurrent._lb_shape_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_shape_item.setText(BA.ObjectToCharSequence(_arritem[_i]));
mostCurrent._lb_shape_item.setTextColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_shape_item.setTextSize((float) (27));
mostCurrent._lb_shape_item.setTypeface(mostCurrent._lib._loadicontypeface(mostCurrent.activityBA).getObject());
mostCurrent._lb_item.Initialize(mostCurrent.activityBA,"lb_item");
// The title label starts at x = 112 dip with width 100%x - 168 dip; on a 360 dip screen it covers
// 112 to 304, where the icon starts, and the left 112 dip leave room for the 66 dip switch or
// arrow.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_item.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))*2),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))*3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66)));
mostCurrent._lb_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_item.setText(BA.ObjectToCharSequence(_lst.Get(_i)));
mostCurrent._lb_item.setTextColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (9)));
mostCurrent._lb_item.setTextSize((float) (15));
mostCurrent._lb_item.setTypeface(mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// highlight the update item when a new version is available
if (_i==2 && menu._bol_download) { 
mostCurrent._lb_item.setTextColor(mostCurrent._lib._getpalettecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_shape_item.setTextColor(mostCurrent._lib._getpalettecolor(mostCurrent.activityBA,(int) (1)));
 }else {
mostCurrent._lb_item.setTextColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (9)));
mostCurrent._lb_shape_item.setTextColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (6)));
 };
// Row index 6 (tag 7) gets the alarm switch and index 7 (tag 8) gets the game switch; every other
// row gets an arrow.
if (_i==6) { 
mostCurrent._swichalarm.Initialize(mostCurrent.activityBA,"swichAlarm");
// The switch fills the left 66 dip square of the row.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._swichalarm.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66)));
mostCurrent._swichalarm.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Only the exact stored string "true" turns the switch on; any other value leaves it off.
if (mostCurrent._lib._getsetting(mostCurrent.activityBA,"hasAlarm").equals("true")) { 
mostCurrent._swichalarm.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._swichalarm.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// label over the switch that catches taps while battery optimization is not ignored
mostCurrent._lb_alarm.Initialize(mostCurrent.activityBA,"lb_Alarm");
// The overlay uses the same 66 dip square as the switch and is added after it, so it lies above
// the switch.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_alarm.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66)));
// The overlay is visible exactly when _isbatteryoptimizationignored returns false; below SDK 23
// that method returns true, so the overlay stays hidden.
mostCurrent._lb_alarm.setVisible(anywheresoftware.b4a.keywords.Common.Not(_isbatteryoptimizationignored()));
 }else if(_i==7) { 
mostCurrent._swichgame.Initialize(mostCurrent.activityBA,"swichGame");
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._swichgame.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66)));
mostCurrent._swichgame.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if (mostCurrent._lib._getsetting(mostCurrent.activityBA,"hasAbundanceGame").equals("true")) { 
mostCurrent._swichgame.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._swichgame.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Rows that open something get an arrow label in the left 66 dip square.
mostCurrent._lb_go_item.Initialize(mostCurrent.activityBA,"lb_go_item");
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_go_item.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66)));
mostCurrent._lb_go_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_go_item.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe314))));
mostCurrent._lb_go_item.setTextColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (9)));
mostCurrent._lb_go_item.setTextSize((float) (27));
mostCurrent._lb_go_item.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
 };
// Each row ends with a 1 dip divider at y = 65 dip, its last dip.
mostCurrent._lb_div_item.Initialize(mostCurrent.activityBA,"lb_div");
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_div_item.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._lb_div_item.setColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (4)));
 }
};
// After the loop _p_item is the last row, so the height is its top + 66 dip + 10%x; on a 360 dip
// screen that is 462 + 66 + 36 = 564 dip, which leaves spare space below the last divider.
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._p_item.getHeight()+mostCurrent._p_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
return "";
}
/**
 * Back closes this screen and opens the menu activity. switchObjectToInt returns 0 only for Back,
 * so other keys match no case, and every key returns False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(menu.getObject()));
 break;
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Guards on IsInitialized because activity_create creates _swichalarm only for the alarm row.
 */
public static String  _activity_resume() throws Exception{
// back from the battery settings: drop the overlay and apply the pending toggle
if (mostCurrent._swichalarm.IsInitialized()) { 
// All three conditions must hold: the overlay exists, it is still shown, and the app is now
// exempt. The switch is flipped rather than set, so a switch that was off ends on and one that was
// on ends off.
if (mostCurrent._lb_alarm.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._lb_alarm.getVisible()==anywheresoftware.b4a.keywords.Common.True && _isbatteryoptimizationignored()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lb_alarm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._swichalarm.setChecked(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._swichalarm.getChecked()));
 };};
return "";
}
/**
 * Only the positive button acts: it saves TypeIconFont as "1" when _isdefaulticonfont reports
 * "true" and as "0" otherwise, then restarts this activity so that activity_create rebuilds the
 * rows with the glyph set that setting selects.
 */
public static String  _dialogchangeicon_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
if (_action.equals(de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) { 
if (mostCurrent._lib._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
mostCurrent._lib._savesetting(mostCurrent.activityBA,"TypeIconFont","1");
 }else {
mostCurrent._lib._savesetting(mostCurrent.activityBA,"TypeIconFont","0");
 };
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(settingall.getObject()));
 };
return "";
}
/**
 * The positive button opens menu._str_link_app in a browser; other actions match no case and do
 * nothing here.
 */
public static String  _dialogupdate_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0:
mostCurrent._lib._openbrowser(mostCurrent.activityBA,menu._str_link_app);
 break;
}
;
return "";
}
/**
 * Creates fresh, uninitialized wrappers for every view field and for the alarm objects, and resets
 * _itemsheight; it runs through initializeGlobals before activity_create calls Initialize on them.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_item = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_shape_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_go_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_div_item = new anywheresoftware.b4a.objects.LabelWrapper();
_itemsheight = 0;
mostCurrent._lb_alarm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._swichalarm = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._swichgame = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._alarmcore = new com.lorvirio.core.AlarmCore();
mostCurrent._alarmmodel = new com.lorvirio.core.AlarmModel();
return "";
}
/**
 * The answer comes from the activity itself by reflection on SDK 23 and above; below 23 the method
 * returns true, so the alarm row never shows its overlay.
 */
public static boolean  _isbatteryoptimizationignored() throws Exception{
anywheresoftware.b4j.object.JavaObject _reflection = null;
if (mostCurrent._lib._getsdkversion(mostCurrent.activityBA)>=23) { 
// calls the activity's isIgnoringBatteryOptimizations method
_reflection = new anywheresoftware.b4j.object.JavaObject();
_reflection.InitializeContext(processBA);
return BA.ObjectToBoolean(_reflection.RunMethod("isIgnoringBatteryOptimizations",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * While the app is not exempt, this opens the battery permission screen; once exempt, it hides the
 * overlay and flips the switch as _activity_resume does. Any exception is stored and logged
 * instead of propagating.
 */
public static String  _lb_alarm_click() throws Exception{
anywheresoftware.b4j.object.JavaObject _reflection = null;
try {
if (_isbatteryoptimizationignored()==anywheresoftware.b4a.keywords.Common.False) { 
_reflection = new anywheresoftware.b4j.object.JavaObject();
_reflection.InitializeContext(processBA);
_reflection.RunMethod("ShowPermissionDialog",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
mostCurrent._lb_alarm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._swichalarm.setChecked(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._swichalarm.getChecked()));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("32555915",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Closes this screen and opens the menu activity, the same path Back takes.
 */
public static String  _lb_close_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(menu.getObject()));
return "";
}
/**
 * Asks whether to switch icon fonts; the answer arrives in _dialogchangeicon_buttonpressed through
 * the DialogChangeIcon event prefix.
 */
public static String  _msg_changeicone() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"DialogChangeIcon");
_builder.Content(BA.ObjectToCharSequence(mostCurrent._lib._buildregularcs(mostCurrent.activityBA,"\u0627\u06af\u0631 \u0622\u06cc\u06a9\u0646\u200c\u0647\u0627 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u062f\u0631\u0633\u062a \u0646\u0645\u0627\u06cc\u0634 \u0646\u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0628\u0627 \u0632\u062f\u0646 \u062f\u06a9\u0645\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u0622\u06cc\u06a9\u0646 \u0627\u06cc\u0646 \u0645\u0634\u06a9\u0644 \u0631\u0627 \u0628\u0631\u0637\u0631\u0641 \u06a9\u0646\u06cc\u062f").getObject()));
_builder.PositiveText(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u0622\u06cc\u06a9\u0646")).NegativeText(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644\u06cc \u0646\u062f\u0627\u0631\u062f"));
_builder.WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder.ContentColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (6)));
_builder.Theme(_builder.THEME_LIGHT);
_builder.Typeface((android.graphics.Typeface)(mostCurrent._lib._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._lib._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lib._setdialoggravity(mostCurrent.activityBA,_builder);
_builder.Show();
return "";
}
/**
 * Shown from row tag 3 when menu._bol_download is false, with a single positive button.
 */
public static String  _msg_last_update() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"DialogLastUpdate");
_builder.Content(BA.ObjectToCharSequence(mostCurrent._lib._buildregularcs(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\u060c \u0634\u0645\u0627 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0644\u0627\u06cc\u0641 \u0627\u0633\u062a\u0627\u06cc\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u200c\u0646\u0645\u0627\u0626\u06cc\u062f.").getObject()));
_builder.PositiveText(BA.ObjectToCharSequence("\u0627\u0648\u06a9\u06cc"));
_builder.WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder.ContentColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (6)));
_builder.Theme(_builder.THEME_LIGHT);
_builder.Typeface((android.graphics.Typeface)(mostCurrent._lib._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._lib._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lib._setdialoggravity(mostCurrent.activityBA,_builder);
_builder.Show();
return "";
}
/**
 * Shown from row tag 3 when menu._bol_download is true; its buttons reach
 * _dialogupdate_buttonpressed through the DialogUpdate prefix.
 */
public static String  _msg_update() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"DialogUpdate");
_builder.Content(BA.ObjectToCharSequence(mostCurrent._lib._buildregularcs(mostCurrent.activityBA,"\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0627\u06cc \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u06cc\u0627\u0641\u062a \u0634\u062f.\n\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\u060c \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u0648\u06cc\u0698\u06af\u06cc\u200c\u0647\u0627 \u0648 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0644\u0627\u06cc\u0641 \u0627\u0633\u062a\u0627\u06cc\u0644\u060c \u0644\u0637\u0641\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f.").getObject()));
_builder.PositiveText(BA.ObjectToCharSequence("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc"));
_builder.WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder.NegativeText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a\u200c\u200c"));
_builder.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder.ContentColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (6)));
_builder.Theme(_builder.THEME_LIGHT);
_builder.Typeface((android.graphics.Typeface)(mostCurrent._lib._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._lib._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lib._setdialoggravity(mostCurrent.activityBA,_builder);
_builder.Show();
return "";
}
/**
 * Routes a row tap by the tag set in activity_create. switchObjectToInt returns the position of
 * the matching value, so tag 1 gives case 0 and tag 8 gives case 7, and a tag outside 1..8 matches
 * nothing. Tag 7 behaves like a tap on the overlay, and tag 8 flips the game switch.
 */
public static String  _p_item_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the tapped row panel, because each row is registered with the p_item event prefix.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_p.getTag(),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(about.getObject()));
 break;
case 1:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(contactus.getObject()));
 break;
case 2:
if (menu._bol_download) { 
_msg_update();
 }else {
_msg_last_update();
 };
 break;
case 3:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(rules.getObject()));
 break;
case 4:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(earning.getObject()));
 break;
case 5:
_msg_changeicone();
 break;
case 6:
_lb_alarm_click();
 break;
case 7:
mostCurrent._swichgame.setChecked(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._swichgame.getChecked()));
 break;
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The spinner stops as soon as a pull starts, since no reload is done here.
 */
public static String  _str_refresh() throws Exception{
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Saves hasAlarm as a string and keeps the real alarm in step: turning it on schedules the daily
 * alarm, and turning it off cancels alarm id 1.
 */
public static String  _swichalarm_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._lib._savesetting(mostCurrent.activityBA,"hasAlarm","true");
_scheduledailyalarm();
 }else {
mostCurrent._lib._savesetting(mostCurrent.activityBA,"hasAlarm","false");
_cancelalarm();
 };
return "";
}
/**
 * Only saves hasAbundanceGame; nothing else happens here.
 */
public static String  _swichgame_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._lib._savesetting(mostCurrent.activityBA,"hasAbundanceGame","true");
 }else {
mostCurrent._lib._savesetting(mostCurrent.activityBA,"hasAbundanceGame","false");
 };
return "";
}
/**
 * Reached from _lb_alarm_click through JavaObject. If the app is already exempt it opens the
 * general battery optimization settings; otherwise it asks for this package's exemption with a
 * package: URI. Coming back from either screen runs onResume and then _activity_resume.
 */
public void  ShowPermissionDialog() {
			android.content.Intent myIntent = new android.content.Intent();
					String pkg = getPackageName();

					// isIgnoringBatteryOptimizations needs SDK 23, and _lb_alarm_click calls this
					// method only after _isbatteryoptimizationignored returns false, which happens
					// only on SDK 23 and above.
					PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
					if (pm.isIgnoringBatteryOptimizations(pkg)) {
			BA.LogInfo("isIgnoringBatteryOptimizations TRUE");
			myIntent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
					} else {
			BA.LogInfo("isIgnoringBatteryOptimizations FALSE");
			myIntent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
			myIntent.setData(android.net.Uri.parse("package:" + pkg));
					}
					startActivity(myIntent);
			}
/**
 * Called by name from _isbatteryoptimizationignored, and only on SDK 23 and above.
 */
public boolean  isIgnoringBatteryOptimizations() {
							String pkg = getPackageName();
							PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
							return pm.isIgnoringBatteryOptimizations(pkg);
					}
/**
 * Uses the same model, flag and alarm id 1 as _scheduledailyalarm.
 */
public static String  _cancelalarm() throws Exception{
mostCurrent._alarmcore.cancelAlarm(mostCurrent._alarmmodel,mostCurrent._alarmcore.FLAG_UPDATE_CURRENT,(int) (1));
return "";
}
/**
 * Computes the next 18:00:00 and registers an inexact repeating RTC wakeup alarm that starts then.
 */
public static String  _scheduledailyalarm() throws Exception{
com.lorvirio.core.TimeUtils _timeutils = null;
long _startmillis = 0L;
_timeutils = new com.lorvirio.core.TimeUtils();
_timeutils.initialize();
// after 18:00 the first alarm goes to the next day
if (_timeutils.get(_timeutils.HOUR_OF_DAY)>=18) { 
_timeutils.add(_timeutils.DAY_OF_YEAR,(int) (1));
 };
_timeutils.set(_timeutils.HOUR_OF_DAY,(int) (18)).set(_timeutils.MINUTE,(int) (0)).set(_timeutils.SECOND,(int) (0));
// The start time in epoch milliseconds.
_startmillis = _timeutils.GetTimeInMillis();
// repeats once a day
mostCurrent._alarmcore.setInexactRepeating(mostCurrent._alarmmodel,(int) (1),mostCurrent._alarmcore.FLAG_UPDATE_CURRENT,mostCurrent._alarmcore.AlarmManager_RTC_WAKEUP,mostCurrent._alarmcore.TimeUnit_MILLISECONDS,_startmillis,86400000L);
return "";
}
}
