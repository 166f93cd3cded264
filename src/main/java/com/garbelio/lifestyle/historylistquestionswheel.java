/*
 * Lists the user's past balance-wheel questionnaire submissions, fetched page by page from a
 * server as JSON and shown in a pull-to-refresh RecyclerView. The Android lifecycle methods
 * forward into a B4A runtime: onCreate waits for the first layout pass, then afterFirstLayout
 * raises the globals, activity_create and activity_resume events, which reach the static
 * underscore-prefixed subs. _activity_create builds the views, resets paging and calls _loadlist,
 * whose asynchronous reply arrives in _job_new_onresponse or _job_new_onfailure. A successful
 * reply appends to four parallel lists that the recycler callbacks read by index. Scrolling to the
 * bottom advances _page and calls _loadlist again, while pulling to refresh clears everything and
 * reloads page "0".
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Combines the Android lifecycle glue with the screen's subs, which are static and reach the live
 * instance through mostCurrent. Static state survives a new instance being created, so paging
 * values and processBA carry over between instances in the same process.
 */
public class historylistquestionswheel extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Static subs dereference it for views and lists, so they
	 * must only run while an instance is current.
	 */
	public static historylistquestionswheel mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout, and reset by onCreate so each new instance
	 * waits for its own first layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Weak reference to an instance that paused without finishing. When processBA already exists,
	 * onCreate finishes that instance if it differs from the one being created. onDestroy clears
	 * it.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * True until the first activity_create of this process has been raised. It is passed as the
     * FirstTime argument and then cleared, so later instances receive false.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide runtime object, created on the first onCreate and reused by later instances. It
     * raises events, runs hooks and looks up subs by name.
     */
    public static BA processBA;
    /**
     * Per-instance runtime object bound to layout. It stays null until afterFirstLayout, and
     * onResume relies on that null to tell that creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. While it is null, onCreateOptionsMenu adds nothing and returns
     * false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // mostCurrent is set before anything else so that the layout poller and later events
        // target this new instance.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First creation in the process: build processBA, load its sub table from this class, and
		// record the display density used for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.historylistquestionswheel");
			processBA.loadHtSubs(this.getClass());
	        double scale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(scale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (historylistquestionswheel).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout unpauses them. The shared activityBA reference
        // is dropped until the new instance builds its own.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Clearing the flag lets the poller below run its body for this instance, even if an
		// earlier instance had already completed a layout.
		afterFirstLayout = false;
        // The poller is handed to the starter helper as well. When the helper returns true, it is
        // also posted directly after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the content layout has a nonzero width, then pins the measured size
	 * and calls afterFirstLayout exactly once. It stops silently if layout already completed or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means the layout has not been measured yet, so the runnable re-posts
			// itself and tries again later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, replacing the params
			// setContentView assigned.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so that any poller still queued returns at once
			// instead of repeating creation.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs after the first measured layout. It builds activityBA and the activity wrapper, then
	 * raises globals, activity_create and activity_resume in that order. A stale instance that is
	 * no longer current does nothing.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.historylistquestionswheel");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance, and CREATE passes this
        // instance's runtime objects before the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.historylistquestionswheel", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up first, then module globals: _globals allocates the wrappers
        // and lists that _activity_create initializes. Running create first would dereference
        // nulls.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (historylistquestionswheel) Create, isFirst = " + isFirst + " **");
        // FirstTime is true only on the first creation in the process. The flag is cleared right
        // after the event.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause (onPause clears mostCurrent) or to another instance
		// taking over, the resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (historylistquestionswheel) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with items added during create. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            	try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
            	} catch (Exception e) {
            		e.printStackTrace();
            	}
			}
			// The event name is lowercased with the runtime's culture so that it matches sub
			// lookup, for example "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A press on the action-bar home icon is raised as activity_actionbarhomeclick and consumed.
    // All other items go to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown. The hook may still change the menu before it
    // appears.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 	@Override
 	protected void onStop() {
        super.onStop();
    processBA.runHook("onstop", this, null);
}
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, so screens without a handler pay no
       // dispatch cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    	/**
    	 * Raises <eventName>_click with the item title as sender and always reports the click as
    	 * handled.
    	 */
    	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class, so other modules can start this screen by passing getObject to
     * StartActivity, as this screen itself does for the detail screen.
     */
    public static Class<?> getObject() {
		return historylistquestionswheel.class;
	}
    /**
     * Cached sub-existence flags: null means not yet looked up. Each is resolved once per instance
     * on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the keypress event is raised later
			// from the handler queue, so its return value only decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are raised synchronously, and a handled result consumes the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key. A false result falls
			// through to the platform default.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
			    return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Raises activity_keypress either from the handler queue (run) or inline (runDirectly). A null
	 * or true result counts as handled. A false result for Back finishes the activity. For this
	 * screen _activity_keypress always returns false, so Back always reaches finish().
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
		        return true;
		    }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (historylistquestionswheel) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (historylistquestionswheel) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the shared reference whichever instance was stored.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
      * Deferred resume that holds the instance weakly. When it runs, it unpauses events and raises
      * activity_resume only if that instance is still current, so a resume queued before a pause
      * or a newer instance is dropped.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			historylistquestionswheel current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (historylistquestionswheel) Resume **");
		    // mostCurrent is re-read after unpausing, and the event is raised only if it still
		    // refers to the same instance.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and allocates this instance's wrappers and
		// lists.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, pairing its name with
        // grantResults[i] == 0 (the platform's granted value). It relies on both arrays having the
        // same length, and events go through raiseEventFromDifferentThread rather than being
        // raised inline.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Page requested next, kept as a string. It starts at "0", is sent in each request, compared as a
 * string with _lastpage, and parsed as a number when advancing.
 */
public static String _page = "";
/**
 * Last page number reported by the server. Every item in a response overwrites it, so the value
 * from the final item wins.
 */
public static String _lastpage = "";
/**
 * Running count, increased by _newitems each time a further page is requested. For example, if the
 * first page brings 10 items, after two scroll loads it reads 30, whatever those pages actually
 * return.
 */
public static int _totalitems = 0;
/**
 * Size of the first page, set only when a response arrives while _page is "0".
 */
public static int _newitems = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recycler = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * Client object prepared by the library module in _activity_create. _loadlist builds each request
 * from it.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * The most recently enqueued call, kept so that _cancelrequest can cancel it when the screen
 * closes.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
/**
 * Four parallel lists: index i in each describes the same history entry (id, formatted date,
 * "answered / total" text, lowest-scoring area). They are only appended together, so their sizes
 * stay equal, and _list_id's size is the item count.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
public anywheresoftware.b4a.objects.collections.List _list_answer = null;
public anywheresoftware.b4a.objects.collections.List _list_priority = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Module references. This screen calls into _library, _allurl, _mppersiandate and _toastshow
 * through them, and starts the detail screen through _showhistorylistquestionswheel.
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
 * Invokes initializeProcessGlobals on the package's main class by reflection. Any failure is
 * rethrown as a RuntimeException, which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Builds the screen and resets paging. The lists are initialized before _loadlist because
 * responses add to them, and _initializeretrofit must run before _loadlist uses _job_new.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The "STR" event prefix makes the pull gesture raise _str_refresh.
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// Placed below the 56dip bar, full width, with height equal to the full activity height minus
// 56dip. For example, on an 800 px tall activity at density 2 it is 800 - 112 = 688 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// Linear list with the "Recycler" prefix, so item count, view creation, binding, offsets and
// scroll changes arrive in the _recycler_* subs. It lives inside the swipe view.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._recycler.getObject()));
mostCurrent._recycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
// The bar is added after the swipe view and occupies the top 56dip that the swipe view leaves
// free.
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// A 56dip square at the right end of the bar. Its left edge is the full width minus 56dip, for
// example 720 - 112 = 608 px at density 2.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Material Icons glyph
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58133))));
// Coloured with theme colour 1 and drawn with the Material Icons typeface set below, because the
// text is a single icon character.
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),true);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title spans the whole bar width and is centred. It is added after the close label.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("تاریخچه چرخ تعادل شما"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject()));
// Paging is reset to "0" on every creation, because these statics keep the values of any earlier
// instance. _globals had set them to empty strings.
_page = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_totalitems = (int) (0);
_newitems = (int) (0);
// _globals only constructs the list wrappers. They must be initialized here before responses add
// to them or the adapter reads their size.
mostCurrent._list_id.Initialize();
mostCurrent._list_date.Initialize();
mostCurrent._list_answer.Initialize();
mostCurrent._list_priority.Initialize();
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadlist();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Builds a record pairing a display name with the part sum stored at indexValue, which must be 0
 * to 7 for the eight-entry list that _parseanswer passes in.
 */
public static com.garbelio.lifestyle.balancewheel._answertoqestion  _createanswer(String _namevalue,int _indexvalue,anywheresoftware.b4a.objects.collections.List _answerlist) throws Exception{
com.garbelio.lifestyle.balancewheel._answertoqestion _item = null;
_item = new com.garbelio.lifestyle.balancewheel._answertoqestion();
_item.Name = _namevalue;
_item.Answer = (int) (BA.ObjectToNumber(_answerlist.Get(_indexvalue)));
return _item;
}
/**
 * Cancels the last enqueued call. Any exception from Cancel is stored as the last exception and
 * logged, so callers always go on to finish the activity.
 */
public static String  _cancelrequest() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("3139329540",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs from the globals event before _activity_create. It allocates fresh wrappers and lists for
 * the new instance and blanks the paging statics, which _activity_create then sets to "0".
 */
public static String  _globals() throws Exception{
mostCurrent._recycler = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
_page = "";
_lastpage = "";
_totalitems = 0;
_newitems = 0;
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_answer = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_priority = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * A cancelled call (as after _cancelrequest on closing) is only logged, without a toast. Otherwise
 * a refused stream retries the same page, and other failures stop the spinner and show a
 * connection toast. An exception while handling the failure triggers a retry of the same page.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _response) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3138739714","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3138739717",_response,0);
// the server refused the stream, so the request is sent again
if (_response.contains("REFUSED_STREAM")) { 
_loadlist();
 }else {
// The initialization check keeps a failure that arrives before the swipe view exists from touching
// it.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(false);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",false);
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("3138739725",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_loadlist();
 };
 };
return "";
}
/**
 * Stops the spinner first, whatever the outcome. It then expects a top-level "result" object
 * holding "code" and "message". A 200 code with a list message appends items, a 200 code with a
 * string message may show a toast, and any other code shows the generic error toast.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
String _responsetext = "";
anywheresoftware.b4a.objects.collections.JSONParser _parse = null;
anywheresoftware.b4a.objects.collections.Map _json = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.JSONParser _parse1 = null;
anywheresoftware.b4a.objects.collections.List _list_all = null;
anywheresoftware.b4a.objects.collections.Map _map_all = null;
int _i = 0;
String _date = "";
String _id = "";
String _answer = "";
String[] _summary = null;
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(false);
 };
try {
// a failed request still carries a JSON error body
if (_response.isSuccessful()) {
// Parsing and everything after it is inside try, so malformed JSON or a missing "result" ends in
// the generic error toast plus a log entry.
_responsetext = _body.getString();
 }else {
_responsetext = _response.ErrorBody().getString();
 };
_parse = new anywheresoftware.b4a.objects.collections.JSONParser();
_parse.Initialize(_responsetext);
_json = _parse.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result.setObject((java.util.Map)(_json.Get((Object)("result"))));
if ((int)(BA.ObjectToNumber(_result.Get((Object)("code"))))==200) { 
if (_result.Get((Object)("message")) instanceof java.util.List) { 
_parse1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_parse1.Initialize(_responsetext);
_json = _parse1.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result.setObject((java.util.Map)(_json.Get((Object)("result"))));
_list_all = new anywheresoftware.b4a.objects.collections.List();
_list_all.setObject((java.util.List)(_result.Get((Object)("message"))));
{
final int limit20 = _list_all.getSize();
// Each list element is a map with "date", "lastPage", "id" and "answer", where "answer" is itself
// a JSON string read by _parseanswer.
for (_i = 0; _i < limit20; _i++) {
_map_all = new anywheresoftware.b4a.objects.collections.Map();
_map_all.setObject((java.util.Map)(_list_all.Get(_i)));
_date = BA.ObjectToString(_map_all.Get((Object)("date")));
_lastpage = BA.ObjectToString(_map_all.Get((Object)("lastPage")));
_id = BA.ObjectToString(_map_all.Get((Object)("id")));
_answer = BA.ObjectToString(_map_all.Get((Object)("answer")));
mostCurrent._list_id.Add((Object)(_id));
// The raw date is passed through _mppersiandate's _adjustbytimezone and then its _topersiandate,
// and the result is stored for display.
mostCurrent._list_date.Add((Object)(mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,mostCurrent._mppersiandate._adjustbytimezone(mostCurrent.activityBA,_date))));
// answered questions, all questions and the first priority, separated by commas
_summary = anywheresoftware.b4a.keywords.Regex.Split(",",_parseanswer(_answer));
// For example, a summary of "45,64,X" stores "45 / 64" in the answer list and "X" in the priority
// list. A summary with fewer than three fields throws, which ends in the generic error toast.
mostCurrent._list_answer.Add((Object)(_summary[0]+" / "+_summary[1]));
mostCurrent._list_priority.Add((Object)(_summary[2]));
 }
};
// Counts are set only for the first page. For example, 10 items on page "0" set both _totalitems
// and _newitems to 10.
if ((_page).equals(BA.NumberToString(0))) {
_totalitems = _newitems = _list_all.getSize();
 };
// The whole adapter is notified after appending, so every visible row rebinds.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else {
// Only the message "nousername" has a reaction, a toast. Any other string message is ignored.
switch (BA.switchObjectToInt(BA.ObjectToString(_result.Get((Object)("message"))),"nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",false);
 break; }
}
;
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",false);
 };
 } 
       catch (Exception e66) {
			processBA.setLastException(e66);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",false);
anywheresoftware.b4a.keywords.Common.LogImpl("3138674239",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same steps as the Back key: cancel the pending request, then close.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
return "";
}
/**
 * Sender is the tapped button created in the view holder. Its tag holds that row's id, which is
 * saved under the setting "idWheel" before the detail screen starts.
 */
public static String  _lb_more_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._library._savesetting(mostCurrent.activityBA,"idWheel",BA.ObjectToString(_label.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showhistorylistquestionswheel.getObject()));
return "";
}
/**
 * Shows the spinner if it is not already on, then posts {"request_params":{"username":<UserToken
 * setting>,"page":_page}} as JSON to the URL built for "historyListWheel". The call is stored in
 * _call_cancell and enqueued with the "job_new" prefix, so its reply reaches _job_new_onresponse
 * or _job_new_onfailure.
 */
public static String  _loadlist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.Map _ma = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsg = null;
aghajari.retrofit.RequestBodyCreate _request_body_create = null;
// When the refresh gesture called this, the spinner is already on and is left alone.
if (mostCurrent._swiperefresh.IsInitialized() && !mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(true);
 };
_map = new anywheresoftware.b4a.objects.collections.Map();
_ma = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_ma.Initialize();
_ma.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_ma.Put((Object)("page"),(Object)(_page));
_map.Put((Object)("request_params"),(Object)(_ma.getObject()));
_jsg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsg.Initialize(_map);
_request_body_create = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"historyListWheel"),_request_body_create.WithString("application/json",_jsg.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Reads only _list_id. The other three lists grow in step with it, so every index below this count
 * is valid in all four. Before the first response it is 0.
 */
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _view,int _index) throws Exception{
// extra space below the last item once the last page is loaded
if ((_page).equals(_lastpage) && _index==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
_outrect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return "";
}
/**
 * Finds the row's views by child index, in the order _recycler_oncreateviewholder adds them: grid
 * 0 in base; title panel 0 in grid; number 0 and date 1 in the title panel; then answer caption 1,
 * answer 2, priority caption 3, priority 4 and button 5 in grid. Reordering AddView calls there
 * breaks this binding.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _base,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid = null;
anywheresoftware.b4a.objects.PanelWrapper _p_onvan = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_number = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_shap_answer = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_answer = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_shap_priority = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_priority = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_more = null;
_p_grid = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_base.GetView((int) (0)).getObject()));
_p_onvan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p_grid.GetView((int) (0)).getObject()));
_lb_number = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_onvan.GetView((int) (0)).getObject()));
_lb_date = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_onvan.GetView((int) (1)).getObject()));
_lb_shap_answer = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (1)).getObject()));
_lb_answer = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (2)).getObject()));
_lb_shap_priority = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (3)).getObject()));
_lb_priority = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (4)).getObject()));
_lb_more = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (5)).getObject()));
// Both the card and its button carry the row id. The click handler reads the button's tag.
_p_grid.setTag(mostCurrent._list_id.Get(_index));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p_grid.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_onvan.getObject()))),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_number.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Numbering is one-based: index 0 shows 1 after the fixed label.
_lb_number.setText(BA.ObjectToCharSequence("شماره "+BA.NumberToString((_index+1))));
_lb_number.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_number.setTextSize((float) (16));
_lb_number.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject()));
_lb_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_index)));
_lb_date.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_date.setTextSize((float) (13));
_lb_date.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
_lb_shap_answer.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_shap_answer.setText(BA.ObjectToCharSequence("سوالات پاسخ داده شده / کل"));
_lb_shap_answer.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_shap_answer.setTextSize((float) (14));
_lb_shap_answer.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
_lb_answer.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_answer.setText(BA.ObjectToCharSequence(mostCurrent._list_answer.Get(_index)));
_lb_answer.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_answer.setTextSize((float) (13));
_lb_answer.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
_lb_shap_priority.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_shap_priority.setText(BA.ObjectToCharSequence("اولویت اول"));
_lb_shap_priority.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_shap_priority.setTextSize((float) (14));
_lb_shap_priority.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
_lb_priority.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_priority.setText(BA.ObjectToCharSequence(mostCurrent._list_priority.Get(_index)));
_lb_priority.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_priority.setTextSize((float) (13));
_lb_priority.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
_lb_more.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_more.setText(BA.ObjectToCharSequence("مشاهده بیشتر"));
_lb_more.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_more.setTextSize((float) (14));
_lb_more.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_more.getObject()))),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_more.setTag(mostCurrent._list_id.Get(_index));
// The card height is recomputed to end 15dip below the button, and the row adds 25dip. With the
// card's top at 5dip, that leaves 20dip of space below each card.
_p_grid.setHeight((int) (_lb_more.getTop()+_lb_more.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_base.setHeight((int) (_p_grid.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
return "";
}
/**
 * Builds one row layout per view holder; binding only fills it. The card is inset 3% of the width
 * on each side and starts 27% of the width tall. Each following row of labels is placed from the
 * previous row's top plus height, for example the answer row at 15dip + 40dip + 2% of width, about
 * 62dip on a 360dip-wide screen.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _base,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid = null;
anywheresoftware.b4a.objects.PanelWrapper _p_onvan = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_number = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_shap_answer = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_answer = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_shap_priority = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_priority = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_more = null;
_p_grid = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid.Initialize(mostCurrent.activityBA,"p_grid_asli");
// The starting height is a placeholder. _recycler_onbindviewholder resizes both the card and the
// row from the button's position.
_base.AddView((android.view.View)(_p_grid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
_p_onvan = new anywheresoftware.b4a.objects.PanelWrapper();
_p_onvan.Initialize(mostCurrent.activityBA,"p_onvan");
_p_grid.AddView((android.view.View)(_p_onvan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_number = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_number.Initialize(mostCurrent.activityBA,"lb_title");
_p_onvan.AddView((android.view.View)(_lb_number.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date.Initialize(mostCurrent.activityBA,"lb_date");
_p_onvan.AddView((android.view.View)(_lb_date.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_shap_answer = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_shap_answer.Initialize(mostCurrent.activityBA,"lb_shap_answer");
_p_grid.AddView((android.view.View)(_lb_shap_answer.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (_p_onvan.getTop()+_p_onvan.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_answer = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_answer.Initialize(mostCurrent.activityBA,"lb_answer");
_p_grid.AddView((android.view.View)(_lb_answer.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_p_onvan.getTop()+_p_onvan.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_shap_priority = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_shap_priority.Initialize(mostCurrent.activityBA,"lb_shap_priority");
_p_grid.AddView((android.view.View)(_lb_shap_priority.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (_lb_answer.getTop()+_lb_answer.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_priority = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_priority.Initialize(mostCurrent.activityBA,"lb_priority");
_p_grid.AddView((android.view.View)(_lb_priority.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_lb_answer.getTop()+_lb_answer.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_more = new anywheresoftware.b4a.objects.LabelWrapper();
// Of the labels created here, only "lb_more" has a click sub in this module (_lb_more_click). The
// other event names have none.
_lb_more.Initialize(mostCurrent.activityBA,"lb_more");
_p_grid.AddView((android.view.View)(_lb_more.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_lb_priority.getTop()+_lb_priority.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Loads the next page when the list cannot scroll further down, the new state is idle (0, the
 * platform's SCROLL_STATE_IDLE), and _page is numerically below _lastpage. For example, with _page
 * "0" and _lastpage "3", reaching the bottom raises _page to 1, adds _newitems to _totalitems and
 * requests it. Once _page equals _lastpage, scrolling loads nothing.
 */
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._recycler.getObject()));
// load the next page once the list can no longer scroll down and has come to rest
if (!BA.ObjectToBoolean(_jo.RunMethod("canScrollVertically",new Object[]{(Object)(1)}))) { 
if (_newstate==0 && Double.parseDouble(_page)<Double.parseDouble(_lastpage)) { 
_page = BA.NumberToString((double)(Double.parseDouble(_page))+1);
_totalitems = (int) (_totalitems+_newitems);
_loadlist();
 };
 };
return "";
}
/**
 * Reads an object holding part1 to part8. Each part's size N gives the keys question1 to
 * questionN, each with an "answer" score. Part sums go into _partall at index i-1, _answernumber
 * counts questions whose score passes the zero check, and _allnumber counts every question. The
 * result is "answered,total,name" with the name of the lowest-sum part.
 */
public static String  _parseanswer(String _answerjson) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parse = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.Map _part = null;
anywheresoftware.b4a.objects.collections.Map _question = null;
anywheresoftware.b4a.objects.collections.List _partall = null;
anywheresoftware.b4a.objects.collections.List _priority = null;
String _score = "";
int _sume = 0;
int _answernumber = 0;
int _allnumber = 0;
int _i = 0;
int _n = 0;
_parse = new anywheresoftware.b4a.objects.collections.JSONParser();
_parse.Initialize(_answerjson);
_map = _parse.NextObject();
_partall = new anywheresoftware.b4a.objects.collections.List();
_partall.Initialize();
_priority = new anywheresoftware.b4a.objects.collections.List();
_priority.Initialize();
// eight parts, "part1" to "part8", each holding "question1" to "questionN"
for (_i = 1; _i <= 8; _i++) {
_part = new anywheresoftware.b4a.objects.collections.Map();
_part.setObject((java.util.Map)(_map.Get((Object)("part"+BA.NumberToString(_i)))));
final int limit5 = _part.getSize();
_sume = 0;
for (_n = 1; _n <= limit5; _n++) {
_question = new anywheresoftware.b4a.objects.collections.Map();
_question.setObject((java.util.Map)(_part.Get((Object)("question"+BA.NumberToString(_n)))));
_score = BA.ObjectToString(_question.Get((Object)("answer")));
// Each score is parsed as a double and the running sum truncated to int, so a sum of 3 plus a
// score of "4.5" becomes 7.
_sume = (int) (_sume+Double.parseDouble(_score));
if (!_score.equals(BA.NumberToString(0)) || !_score.equals("0")) { 
_answernumber = (int) (_answernumber+1);
 };
 }
_partall.Add((Object)(_sume));
_allnumber = (int) (_allnumber+_part.getSize());
 }
// Each fixed label is tied to one part index, not listed in part order. For example, the first
// label reads index 3, the sum of part4.
_priority.Add((Object)(_createanswer("وضعیت مالی",(int) (3),_partall)));
_priority.Add((Object)(_createanswer("کسب و کار",(int) (0),_partall)));
_priority.Add((Object)(_createanswer("رشد فردی",(int) (7),_partall)));
_priority.Add((Object)(_createanswer("سبک زندگی",(int) (6),_partall)));
_priority.Add((Object)(_createanswer("وضعیت جسمانی",(int) (1),_partall)));
_priority.Add((Object)(_createanswer("روابط اجتماعی",(int) (2),_partall)));
_priority.Add((Object)(_createanswer("خانواده",(int) (5),_partall)));
_priority.Add((Object)(_createanswer("مسائل معنوی",(int) (4),_partall)));
// ascending order: the part with the lowest score comes first
_priority.SortType("Answer",true);
// After the ascending sort, element 0 is the smallest sum. For example, sums of 30, 25, 40, 12,
// 50, 33, 28, 41 make part4 (index 3) the result, and the string becomes something like
// "60,64,<label for index 3>".
return BA.NumberToString(_answernumber)+","+BA.NumberToString(_allnumber)+","+((com.garbelio.lifestyle.balancewheel._answertoqestion)(_priority.Get((int) (0)))).Name;
}
/**
 * Pull-to-refresh handler. It resets paging to "0", clears all four lists and notifies the adapter
 * so the old rows vanish before page "0" is requested again.
 */
public static String  _str_refresh() throws Exception{
_page = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_totalitems = (int) (0);
_newitems = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_date.Clear();
mostCurrent._list_answer.Clear();
mostCurrent._list_priority.Clear();
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_loadlist();
return "";
}
/**
 * Pausing and resuming need no work here. A pending request is cancelled only by Back or the close
 * label.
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
}
