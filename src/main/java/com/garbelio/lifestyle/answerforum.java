/*
 * Shows a paged list of forum replies fetched from a server, inside a pull-to-refresh recycler
 * view under a custom action bar with close and add buttons. The Android lifecycle methods wait
 * for the first layout pass and then raise the events "globals", "activity_create" and
 * "activity_resume" through the process-wide BA, which routes them to the underscore-prefixed
 * static subs below. _loadlist posts a JSON request for the current page. _job_new_onresponse then
 * appends each returned row to five parallel lists and refreshes the adapter, and the _recycler_*
 * callbacks build and fill the row views from those lists. Every static sub reaches the live
 * instance through mostCurrent, so the subs work only while an instance is current. Scrolling to
 * the bottom advances the page up to lastPage, and a swipe refresh clears everything and starts
 * again from page 0.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Hosts both the platform lifecycle glue and the screen's logic. Instance fields hold views and
 * state for one activity object, while static fields hold the process-wide BA, the paging counters
 * and the pointer to the current instance.
 */
public class answerforum extends Activity implements B4AActivity{
	/**
	 * Points at the instance in the foreground. It is set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set. Every static sub below dereferences it, so a sub running
	 * while it is null would fail.
	 */
	public static answerforum mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per creation; onCreate resets it to false
	 * before posting a new wait.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed to
	 * that event as the firstTime flag and then cleared, so later instances see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, on the first onCreate in the process, from the application context so it
	 * outlives any single activity. Later instances reuse it, and all hooks and events go through
	 * it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so two copies do not stay alive, and the weak reference leaves it collectable meanwhile.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the activity
     * marked as running instead of paused.
     */
    public static boolean dontPause;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// The first creation in the process builds processBA, loads the event subs of this class
		// by reflection and records the display density that BALayout uses to scale sizes.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.answerforum");
			 
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (answerforum).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout completes. The shared activityBA
        // reference is cleared so nothing reaches a BA that belonged to an earlier instance in the
        // meantime.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		// BALayout is the root view; its real size is unknown until Android runs a layout pass,
		// which is why creation continues in WaitForLayout.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // startFromActivity decides whether the wait is posted from here; only when it returns
        // true is the wait queued 5 ms later by this method.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once.
	 * It is static and reads mostCurrent, so a poll stops quietly when no instance is current or
	 * when the flag is already set.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// Width 0 means no layout pass has happened yet. The poll is re-posted instead of
			// blocking, which keeps the UI thread free to perform that pass.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, fixing the root to the
			// size seen at the first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once sizes are known. It builds the activity BA, creates the globals,
	 * raises activity_create and then resumes. Both checks against mostCurrent stop work for an
	 * instance that was replaced, either before it started or while activity_create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.answerforum");
        
        // Publishes the new activity BA weakly through the shared process BA, replacing the null
        // set in onCreate.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL once per process and then CREATE, handing over the BA objects,
        // the activity wrapper and the density before the wrapper is reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.answerforum", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here: _globals creates the wrapper objects that _activity_create
        // immediately initialises, so raising activity_create first would dereference null fields
        // such as _swiperefresh.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (answerforum) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start or bring another instance forward; if this one is no longer
		// current, resuming it is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (answerforum) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection so it is rebuilt with
        // items added during create. Any failure is only printed and creation goes on.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items lazily, in the order added. onCreateOptionsMenu turns them into platform
	 * items.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button by reflection only when an activity_actionbarhomeclick
	 * sub exists. A hook returning true takes over menu creation. With no collected items it
	 * returns false, so no menu is shown.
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
			// Items flagged addToBar get show-as-action 1, the platform's "if room" mode. It is
			// set by reflection and only on API 11 and later.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item's listener raises the lowercased event name plus "_click"; for example, an
			// event name "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // The home button is consumed here and becomes the activity_actionbarhomeclick event; other
     // items fall through to the platform.
     if (item.getItemId() == android.R.id.home) {
    	 processBA.raiseEvent(null, "activity_actionbarhomeclick");
    	 return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu before display. It always returns true, so the menu is always shown.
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
     * Window focus changes are forwarded only when an activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" through the UI-thread event path, with the menu item's title as the
	 * sender.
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
     * Returns this class so other modules can pass it to StartActivity, the way _lb_add_click
     * passes the add-forum screen.
     */
    public static Class<?> getObject() {
		return answerforum.class;
	}
    /**
     * Cache whether the key subs exist. Each is looked up once per instance, the first time a key
     * event arrives.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook can consume the key first. With an activity_keypress sub, Back on API 18 and later is
	 * posted and reported as handled at once, and the real outcome is decided later in
	 * HandleKeyDelayed.run. Other keys are decided inline, and an unhandled one falls to the
	 * platform.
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
    /**
     * Runs the activity_keypress sub either now or from a posted message. A null or true result
     * means consumed; a false result on Back finishes the activity; any other false lets the key
     * through.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            // With this screen's _activity_keypress, which always returns false, Back finishes the
            // activity here and returns true, while every other key returns false and reaches
            // super.onKeyDown.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
            	finish();
                return true;	
            }
            return false;
		}
    	
    }
		
	
	/**
	 * Same pattern as onKeyDown for key release. A null or true result from activity_keyup
	 * consumes the event, otherwise the platform handles it.
	 */
	@Override
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
                return true;
	    if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		    if (res == null || res)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return the newest intent before hooks see it.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing until creation has finished (_activity set) or when this instance is no longer
     * current. Otherwise it dismisses any message box and raises activity_pause with isFinishing
     * as UserClosed.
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
            BA.LogInfo("** Activity (answerforum) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (answerforum) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // static subs run later must not assume an instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	/**
	 * Drops the remembered instance on any destroy, whichever instance is being destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Becomes current right away, but the resume event is posted so it runs after the platform
     * finishes resuming.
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
     * Carries a weak reference to the instance that resumed. When it runs, it drops out if that
     * instance was paused or replaced, so a stale resume raises no event.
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
            BA.LogInfo("** Activity (answerforum) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards results to processBA first, then lets hooks see only the request and result codes,
	 * without the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which reaches _globals below and creates fresh view and list
	 * objects for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, paired with a flag that is true when
     * its result is 0, the platform's granted value.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's "main" class by reflection. Any failure is
     * rethrown unchecked, which aborts creation.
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
 * Read from the "DaysLeftUser" setting once in _activity_create and parsed as a number in
 * _lb_add_click.
 */
public static String _daysleft = "";
/**
 * Current page number held as text. It is sent in each request, compared textually with _lastpage
 * and parsed as a number for paging.
 */
public static String _page = "";
/**
 * Last page reported by the server in the rows of the latest response. It bounds infinite
 * scrolling and controls the bottom spacing of the last row.
 */
public static String _lastpage = "";
/**
 * _total is set to the row count of page 0 and never changes afterwards. Each later page adds it
 * to _offset before loading, so with 10 rows on page 0, _offset goes 10, 20, 30.
 */
public static int _offset = 0;
public static int _total = 0;
/**
 * Recycler view wrapped in the swipe-refresh layout. Its default adapter calls the _recycler_*
 * subs through the "Recycler" event prefix.
 */
public com.aghajari.rv.Amir_RecyclerView _recyclerview = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * Retrofit client configured by the library helper in _activity_create. _call_cancell holds the
 * most recent call, so _cancelcall targets only that request.
 */
public aghajari.retrofit.Retrofit _job_new = null;
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_add = null;
/**
 * Five parallel lists: index i in each describes the same row. Every append and clear touches all
 * five together, and _recycler_getitemcount uses the size of _list_id.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_title = null;
public anywheresoftware.b4a.objects.collections.List _list_name = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
public anywheresoftware.b4a.objects.collections.List _list_text = null;
/**
 * References to the app's other modules, read here only as targets of calls: _library for settings
 * and drawing helpers, _toastshow for messages, _allurl for the endpoint, _mppersiandate for dates
 * and _addforum as a StartActivity target.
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
 * Back cancels the pending request and finishes the activity. The sub always returns false, which
 * HandleKeyDelayed.runDirectly reads as "not consumed".
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelcall();
mostCurrent._activity.Finish();
};
return false;
}
/**
 * Cancels the latest request so its callback reports a cancelled call instead of touching a
 * closing screen. Exceptions from Cancel are caught and logged, so closing still proceeds.
 */
public static String  _cancelcall() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("359899908",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs on each activity creation and replaces every view and list field with a new, uninitialised
 * object. The lists stay unusable until _activity_create initialises them.
 */
public static String  _globals() throws Exception{
mostCurrent._recyclerview = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_add = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._page = "";
mostCurrent._lastpage = "";
_total = 0;
_offset = 0;
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_title = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_name = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_text = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._daysleft = "";
return "";
}
/**
 * Callback for a failed request. A cancelled call is only logged. An error containing
 * "REFUSED_STREAM" resends the same page at once. Any other error stops the refresh spinner and
 * shows a toast, and an exception while handling it also resends the page.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _err) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("359441154","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("359441157",_err,0);
if (_err.contains("REFUSED_STREAM")) { 
_loadlist();
 }else {
// The spinner is switched off only if it exists and is spinning, which avoids touching a refresh
// view that was never initialised.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("359441165",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_loadlist();
 };
 };
return "";
}
/**
 * Callback for a completed request. It takes the body on success or the error body otherwise, and
 * reads "result". With code 200, a list in "message" becomes rows and the text "nousername" gives
 * a toast. Any other code, or a parse failure, gives a generic error toast.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _rootmap = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
String _jsonstringx = "";
anywheresoftware.b4a.objects.collections.List _mlist = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _re = null;
String _id = "";
String _title = "";
String _name = "";
String _date = "";
String _text = "";
// The spinner stops before parsing, so it is switched off whatever the response contains.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
_jsonstringx = "";
if ((_response.isSuccessful())) { 
_jsonstringx = _body.getString();
 }else {
_jsonstringx = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_jsonstringx);
_rootmap = new anywheresoftware.b4a.objects.collections.Map();
_rootmap = _parser.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_rootmap.Get((Object)("result"))));
if ((int) BA.ObjectToNumber(_result.Get((Object)("code")))==200) { 
if (_result.Get((Object)("message")) instanceof java.util.List) { 
// When the lists are empty, for example on the first load or after a refresh, a header row with id
// 0 is built from four stored settings. _recycler_onbindviewholder shows this row with its title.
if ((mostCurrent._list_id.getSize()==0)) { 
mostCurrent._list_id.Add((Object)(0));
mostCurrent._list_name.Add((Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"NameAnswerForum")));
mostCurrent._list_date.Add((Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"DateAnswerForum")));
mostCurrent._list_title.Add((Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"TitleAnswerForum")));
mostCurrent._list_text.Add((Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"TextAnswerForum")));
 };
// Parses the same string again, giving the same result map, and wraps the "message" array as
// _mlist for iteration.
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_jsonstringx);
_rootmap = new anywheresoftware.b4a.objects.collections.Map();
_rootmap = _parser.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_rootmap.Get((Object)("result"))));
_mlist = new anywheresoftware.b4a.objects.collections.List();
_mlist.setObject((java.util.List)(_result.Get((Object)("message"))));
{
final int step32 = 1;
// The limit is size - 1, so an empty message array gives -1 and the loop body never runs; the step
// is always 1, so only the ascending half of the condition applies.
final int limit32 = (int) (_mlist.getSize()-1);
_i = (int) (0) ;
for (;(step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32) ;_i = ((int)(0 + _i + step32))  ) {
_re = new anywheresoftware.b4a.objects.collections.Map();
_re.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mlist.Get(_i)));
_id = BA.ObjectToString(_re.Get((Object)("id")));
_title = BA.ObjectToString(_re.Get((Object)("title")));
_name = BA.ObjectToString(_re.Get((Object)("name")));
_date = BA.ObjectToString(_re.Get((Object)("date")));
_text = BA.ObjectToString(_re.Get((Object)("text")));
// Every row overwrites _lastpage, so the last row's value wins. An empty array leaves the previous
// value in place.
mostCurrent._lastpage = BA.ObjectToString(_re.Get((Object)("lastPage")));
// Adjusts the raw server date for the time zone, then converts it to a Persian-calendar string for
// display.
_date = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,mostCurrent._mppersiandate._adjustbytimezone(mostCurrent.activityBA,_date));
// A name that reads "null" after conversion, in any case and ignoring spaces, is replaced with a
// fixed label. For example, " NULL " is replaced, while "Nullah" is kept.
if (((_name.toLowerCase().trim()).equals("null"))) { 
_name = "ناشناس";
 };
mostCurrent._list_id.Add((Object)(_id));
mostCurrent._list_name.Add((Object)(_name));
mostCurrent._list_date.Add((Object)(_date));
mostCurrent._list_title.Add((Object)(_title));
mostCurrent._list_text.Add((Object)(_text));
 }
};
// Only page 0 sets the paging size. Example: 10 rows on page 0 give _offset = _total = 10; the
// header row is not counted.
if ((mostCurrent._page).equals(BA.NumberToString(0))) { 
_offset = _total = _mlist.getSize();
 };
// The adapter is told the whole data set changed, so every item added by this page is shown.
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
 }else if (BA.switchObjectToInt(BA.ObjectToString(_result.Get((Object)("message"))),(Object)("nousername"))==0) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
 }catch (Exception e78) {
			processBA.setLastException(e78);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("359375692",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Opens the add-forum screen when the stored days-left value is above zero, for example "12"; a
 * value such as "0" shows a toast instead.
 */
public static String  _lb_add_click() throws Exception{
if ((double)(Double.parseDouble(_daysleft))>0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addforum.getObject()));
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"شما اشتراک فعالی ندارید",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Cancels the pending request before finishing, so no callback arrives for a finished screen.
 */
public static String  _lb_close_click() throws Exception{
_cancelcall();
mostCurrent._activity.Finish();
return "";
}
/**
 * Sends one page request. The spinner is shown if it is not already spinning. The body is
 * {"request_params":{"username","page","id_forum","type"}}, with the token, forum id and type
 * taken from settings, and is posted as JSON to the "showListForum" URL.
 */
public static String  _loadlist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _parameter = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
aghajari.retrofit.RequestBodyCreate _requestbody = null;
if (mostCurrent._swiperefresh.IsInitialized() && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._swiperefresh.getRefreshing())) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_parameter = new anywheresoftware.b4a.objects.collections.Map();
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_parameter.Initialize();
_parameter.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_parameter.Put((Object)("page"),(Object)(mostCurrent._page));
_parameter.Put((Object)("id_forum"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDAddForum")));
_parameter.Put((Object)("type"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"TypeAddForum")));
_data.Put((Object)("request_params"),(Object)(_parameter.getObject()));
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize(_data);
_requestbody = new aghajari.retrofit.RequestBodyCreate();
// Replaces _call_cancell with the new call, so a later _cancelcall cancels this request rather
// than an older one.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"showListForum"),_requestbody.WithString("application/json",_jsongenerator.ToString()));
// The "job_new" prefix routes the results to _job_new_onresponse and _job_new_onfailure on
// processBA.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Count of rows, including the header row once the first successful response has arrived.
 */
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
/**
 * Adds 10 dip below the final row only once the current page equals the last page, as text. For
 * example, with page "3" and lastPage "3" the gap appears; with "2" and "3" it does not.
 */
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _v,int _i) throws Exception{
if (((mostCurrent._page).equals(mostCurrent._lastpage)) && (_i==mostCurrent._recyclerview.getAdapter2().getItemCount()-1)) { 
_outrect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return "";
}
/**
 * Fills a row created by _recycler_oncreateviewholder. It finds child views by position, so the
 * indexes here must match the order of AddView there: panel 0 is the card; card 0 is the name
 * strip, card 1 the title and card 2 the text; strip 0 is the name and strip 1 the date.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_main = null;
anywheresoftware.b4a.objects.PanelWrapper _p_back = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_text = null;
_p_main = new anywheresoftware.b4a.objects.PanelWrapper();
_p_main.setObject((android.view.ViewGroup)(_panel.GetView((int) (0)).getObject()));
_p_back = new anywheresoftware.b4a.objects.PanelWrapper();
_p_back.setObject((android.view.ViewGroup)(_p_main.GetView((int) (0)).getObject()));
_lb_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name.setObject((android.widget.TextView)(_p_back.GetView((int) (0)).getObject()));
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date.setObject((android.widget.TextView)(_p_back.GetView((int) (1)).getObject()));
_lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title.setObject((android.widget.TextView)(_p_main.GetView((int) (1)).getObject()));
_lb_text = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_text.setObject((android.widget.TextView)(_p_main.GetView((int) (2)).getObject()));
// white rounded card with a shadow
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_main.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p_main.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// Tags the card with the row's id, the same value used below to decide whether the title is shown.
_p_main.setTag(mostCurrent._list_id.Get(_index));
// The name strip gets theme color 1 at alpha level 7 from the library, with 7 dip corners.
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_back.getObject()))),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_name.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Names are shortened by the library helper to 40 before display.
_lb_name.setText(BA.ObjectToCharSequence(mostCurrent._library._truncatetext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_name.Get(_index)),(int) (40))));
_lb_name.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_name.setTextSize((float) (15));
_lb_name.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_index)));
_lb_date.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_date.setTextSize((float) (13));
_lb_date.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// The title is placed under the name strip plus 2% of the screen width. Its height is then
// measured from its text, so long titles push the text down.
_lb_title.setTop(_p_back.getHeight()+_p_back.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_lb_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title.setText(BA.ObjectToCharSequence(mostCurrent._list_title.Get(_index)));
_lb_title.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_title.setTextSize((float) (16));
_lb_title.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
_lb_title.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_title,_lb_title.getText()));
// the title is shown only on the first (question) row
if (anywheresoftware.b4a.keywords.Common.Not((BA.ObjectToString(mostCurrent._list_id.Get(_index)).equals(BA.NumberToString(0))) || (BA.ObjectToString(mostCurrent._list_id.Get(_index)).equals("0")))) { 
_lb_text.setTop(_p_back.getHeight()+_p_back.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_lb_title.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_lb_text.setTop(_lb_title.getHeight()+_lb_title.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_lb_title.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_lb_text.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_text.setText(BA.ObjectToCharSequence(mostCurrent._list_text.Get(_index)));
_lb_text.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_text.setTextSize((float) (14));
_lb_text.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// The text height is measured from its content, so the card grows to fit each answer.
_lb_text.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_text,_lb_text.getText()));
// The card ends 3% of the screen width below the text. The row is 25 dip taller than the card;
// with the card's top at 5 dip, 20 dip remain as a gap below it.
_p_main.setHeight(_lb_text.getHeight()+_lb_text.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_panel.setHeight(_p_main.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
return "";
}
/**
 * Builds the view tree of one row; _recycler_onbindviewholder depends on the order of these
 * AddView calls. The card spans 90% of the width with a 5% margin, and its starting heights are
 * placeholders that binding recomputes.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_main = null;
anywheresoftware.b4a.objects.PanelWrapper _p_back = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_text = null;
_p_main = new anywheresoftware.b4a.objects.PanelWrapper();
_p_main.Initialize(mostCurrent.activityBA,"p_grid_asli");
_panel.AddView((android.view.View)(_p_main.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
_p_back = new anywheresoftware.b4a.objects.PanelWrapper();
_p_back.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
_p_main.AddView((android.view.View)(_p_back.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
// The name sits at 42% of the width and the date at 2%, both 40% wide, so in the 84% strip the
// name is on the right and the date on the left.
_p_back.AddView((android.view.View)(_lb_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
_p_back.AddView((android.view.View)(_lb_date.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
// The title's starting top is the strip's top and height (3% of the width plus 40 dip) plus 2% of
// the width, matching the position set again during binding.
_p_main.AddView((android.view.View)(_lb_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_p_back.getHeight()+_p_back.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_text = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_text.Initialize(mostCurrent.activityBA,"lb_descr_item_forum");
_p_main.AddView((android.view.View)(_lb_text.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_lb_title.getHeight()+_lb_title.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
/**
 * Calls RecyclerView.canScrollVertically(1) through JavaObject; false means the list cannot move
 * further down. State 0 is the idle scroll state.
 */
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
com.aghajari.rv.Amir_RecyclerView _recycler1 = null;
anywheresoftware.b4j.object.JavaObject _host = null;
_host = new anywheresoftware.b4j.object.JavaObject();
_host.setObject((java.lang.Object)(mostCurrent._recyclerview.getObject()));
// load the next page once the list cannot scroll further down and has come to rest
if (anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(_host.RunMethod("canScrollVertically",new Object[]{(Object)(1)})))) { 
_recycler1 = mostCurrent._recyclerview;
if (_newstate==0) { 
// Pages are compared as numbers. Example: page "0" with lastPage "3" becomes page "1"; with 10
// rows on page 0, _offset goes from 10 to 20 and the next page is requested.
if ((double)(Double.parseDouble(mostCurrent._page))<Double.parseDouble(mostCurrent._lastpage)) { 
mostCurrent._page = BA.NumberToString(Double.parseDouble(mostCurrent._page)+1);
// offset is advanced before the request.
_offset = (int) (_offset+_total);
_loadlist();
 };
 };
 };
return "";
}
/**
 * Called through the "STR" event prefix when the user pulls to refresh. It resets paging to 0,
 * clears all five lists and refreshes the adapter so old rows disappear at once, then reloads. The
 * response re-adds the header row because the lists are empty.
 */
public static String  _str_refresh() throws Exception{
mostCurrent._page = BA.NumberToString(0);
mostCurrent._lastpage = BA.NumberToString(0);
_offset = (int) (0);
_total = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_title.Clear();
mostCurrent._list_name.Clear();
mostCurrent._list_date.Clear();
mostCurrent._list_text.Clear();
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
_loadlist();
return "";
}
/**
 * Builds the screen: a 56 dip action bar on top and the swipe-refresh layout filling the rest of
 * the height, with the recycler inside. It then initialises the lists and paging state and
 * requests page 0.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// The refresh layout starts at 56 dip and is 100% of the height minus 56 dip tall, so it fills
// exactly the area under the action bar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// A linear list recycler with the "Recycler" prefix; its default adapter is what the _recycler_*
// subs and NotifyDataSetChanged calls act on.
mostCurrent._recyclerview.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._recyclerview.getObject()));
mostCurrent._recyclerview.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recyclerview.DefaultAdapter().getObject()));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 dip square at the right edge, drawn as a Material Icons glyph with a
// click effect; taps reach _lb_close_click.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the full bar width, with its text centred.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("پاسخ کاربران"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_add.Initialize(mostCurrent.activityBA,"lb_add");
// The add label is a 56 dip square at the left edge, also a Material Icons glyph, handled by
// _lb_add_click.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_add.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_add.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_add.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe148))));
mostCurrent._lb_add.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_add.setTextSize((float) (30));
mostCurrent._lb_add.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_add.getObject()))),anywheresoftware.b4a.keywords.Common.True);
// Days left is read once here, so a change to the setting while this screen is open is not seen by
// _lb_add_click.
mostCurrent._daysleft = mostCurrent._library._getsetting(mostCurrent.activityBA,"DaysLeftUser");
mostCurrent._page = BA.NumberToString(0);
mostCurrent._lastpage = BA.NumberToString(0);
_offset = (int) (0);
_total = (int) (0);
// The lists created in _globals are initialised here; appending in the response callback needs
// this to have happened first.
mostCurrent._list_id.Initialize();
mostCurrent._list_title.Initialize();
mostCurrent._list_name.Initialize();
mostCurrent._list_date.Initialize();
mostCurrent._list_text.Initialize();
// The library helper configures the Retrofit client before the first request uses it.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadlist();
return "";
}
/**
 * Needs no work on pause; a pending request is cancelled only by the close button and Back.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Needs no work on resume; the list keeps the rows already loaded.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * No process-wide state is set up for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
