/*
 * Shows a pull-to-refresh, paged list of learning items as cards under a 56dip top bar, and opens
 * the learn screen for a tapped card. The Android lifecycle methods pass control to the BA
 * runtime, which raises the named events handled by the static underscore methods at the end. Once
 * the first layout pass is done, afterFirstLayout raises "globals" (running _globals) and then
 * activity_create, which builds the views and calls _loaddata. _loaddata posts a JSON request
 * whose reply reaches _job_new_onresponse or _job_new_onfailure; replies append to six parallel
 * lists that back the recycler adapter. Scrolling to the bottom advances the page counter and
 * loads again, and a refresh clears everything and starts again from page 0.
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
 * Activity whose state lives mostly in static fields shared across instances, so that a recreated
 * activity and the posted runnables (WaitForLayout, ResumeMessage) act on whichever instance is
 * current.
 */
public class learnhomemore extends Activity implements B4AActivity{
	/**
	 * The instance that events and the static handlers act on; it is set in onCreate and onResume
	 * and cleared in onPause unless dontPause is set, and every static handler below reads its
	 * views through it.
	 */
	public static learnhomemore mostCurrent;
	/**
	 * Whether WaitForLayout has already finished for the current create; onCreate resets it so
	 * that each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to
	 * activity_create as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA runtime, created once by the first onCreate and reused by later instances;
	 * it raises all the named events that this class handles.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to a paused instance that was not finishing; the next onCreate finishes it,
     * so that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Page number sent with the next request, held as a numeric string; it starts at "0" and is
     * parsed as a double when compared with _lastpage or incremented.
     */
    public static String _currentpage = "";
    /**
     * Last page number as reported by the server in the items of the latest reply; paging stops
     * once _currentpage equals it numerically.
     */
    public static String _lastpage = "";
    /**
     * Position counter for newly loaded pages; it is set to the size of page 0 and grows by
     * _previousitemcount on each scroll-triggered load, but the binding code does not read it.
     */
    public static int _firstnewposition = 0;
    /**
     * Item count of the first page, recorded when page 0 arrives and added to _firstnewposition on
     * each later page.
     */
    public static int _previousitemcount = 0;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Pull-to-refresh container with event prefix "STR" (handled by _str_refresh); it holds the
     * recycler and shows the busy spinner during requests.
     */
    public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
    public com.aghajari.rv.Amir_RecyclerView _recycler = null;
    /**
     * Retrofit client set up in _activity_create and used by _loaddata to create each call.
     */
    public aghajari.retrofit.Retrofit _job_new = null;
    /**
     * The call in flight, replaced on every _loaddata so that _cancelrequest can cancel the latest
     * request.
     */
    public aghajari.retrofit.Amir_CallBack _call_cancell = null;
    public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
    /**
     * Six parallel lists, one entry per item at the same index: id, title, image URL, count,
     * Persian date and category. They are appended together in _job_new_onresponse and cleared
     * together in _str_refresh, so their sizes always match and _recycler_getitemcount can use the
     * size of _list_id alone.
     */
    public anywheresoftware.b4a.objects.collections.List _list_id = null;
    public anywheresoftware.b4a.objects.collections.List _list_text = null;
    public anywheresoftware.b4a.objects.collections.List _list_image = null;
    public anywheresoftware.b4a.objects.collections.List _list_count = null;
    public anywheresoftware.b4a.objects.collections.List _list_date = null;
    public anywheresoftware.b4a.objects.collections.List _list_category = null;
    public b4a.example.dateutils _dateutils = null;
    public main _main = null;
    public settingall _settingall = null;
    public library _library_b4a = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before anything else so the platform's Activity setup is done before the runtime
		// touches the window.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates the shared runtime, loads its event subs and
		// stores the screen density used for dip conversion; later instances instead finish any
		// earlier instance that still lingers.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.learnhomemore");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (learnhomemore).");
				p.finish();
			}
		}
        // Marks the runtime paused and clears its activity link until afterFirstLayout builds a
        // fresh activity BA, so events are not delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        processBA.sharedProcessBA.activityBA = null;
		// A BALayout is the root view; views are placed on it by absolute position once its size
		// is known.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// If the starter helper returns true, layout polling starts here after 5 ms; otherwise
		// WaitForLayout is passed to the helper, which takes charge of running it.
		WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then fixes the layout's size to
	 * its measured values and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Guards against running twice and against running after onPause has cleared
			// mostCurrent.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
	        
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing the measured width and height in the layout params keeps later
			// percentage-based sizes (PerXToCurrent, PerYToCurrent) stable.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA, raises globals and then activity_create with the isFirst flag,
	 * and then raises activity_resume. Globals must come first, because _activity_create uses the
	 * wrapper objects that _globals allocates and that are null before it runs.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was pending; in that
        // case this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.learnhomemore");
        // The runtime keeps only a weak link to the activity BA, so it does not hold the activity
        // alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is sent SHELL (first time only) and CREATE with the runtime
        // objects, and the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.learnhomemore", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (learnhomemore) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or finished this one; if it is no
		// longer current, resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (learnhomemore) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, so that menu items added during
        // activity_create are rebuilt.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // sub exists; failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation completely. With no items gathered, false
        // is returned and no menu is shown.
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
				        // Items marked addToBar are given the show-as-action flag value 1 through
				        // reflection; other items stay in the overflow.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click" in lower case, for example an event name "Save"
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item id is treated as the action bar home button and raises
        // activity_actionbarhomeclick; all other ids go to the default handling.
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
        // Always returns true so the menu is shown, whatever the hook did.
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
       // The focus event is raised only if a handler sub exists, which avoids a runtime lookup
       // miss on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the runtime the class to use when this activity is started by type, as
     * _p_grid_asli_click does for learn.
     */
    public static Class<?> getObject() {
		return learnhomemore.class;
	}
    /**
     * Cached results of subExists for the key handlers; null means not yet looked up, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before the activity_keypress logic.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is reported as handled at once and the keypress
			// event runs later on the handler; other keys run the event synchronously and fall
			// back to the default handling when it returns false.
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
	 * Raises activity_keypress for one key code, either posted as a Runnable (using kc) or run
	 * directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for the back key still
			// finishes the activity, and a false result for any other key lets the platform handle
			// it.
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
        // Same pattern as onKeyDown for activity_keyup, without special handling of the back key.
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
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No pause event is raised if the activity never reached afterFirstLayout (no wrapper) or
        // is no longer the current instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (learnhomemore) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (learnhomemore) Pause event (activity is not paused). **");
        // isFinishing is passed as the user-closed flag of activity_pause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the runtime is paused and mostCurrent cleared, so that pending
        // posts such as WaitForLayout and ResumeMessage do nothing until onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the link to the previous instance so the next onCreate does not try to finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Reclaims current status, so that events and the static handlers act on this instance
        // again.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised at once, so it runs after the platform finishes
        	// onResume; on the first create, resume is raised by afterFirstLayout instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds the activity weakly and does nothing if another instance became
     * current or the activity paused again before the post ran.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (learnhomemore) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime gets the result first, so pending result callbacks are served before the
		// hook sees the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and allocates this class's view and list wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, with a granted flag that is true
        // when the result equals 0 (PERMISSION_GRANTED). permissions and grantResults are read at
        // the same index, so their lengths are assumed to match.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Finds the app's main class by reflection and runs its initializeProcessGlobals; any failure,
 * including a missing class, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Builds the screen from code. A 56dip bar sits at the top; the refresh container starts at 56dip
 * and takes the rest of the height (on an 800 px tall screen with density 2, 56dip is 112 px, so
 * it is 688 px tall) and holds the recycler. It then resets paging to page 0, readies the six
 * lists and the Retrofit client, and loads the first page.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library_b4a._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// Height is 100% of the activity height minus the 56dip bar, so the list ends at the bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library_b4a._getgradientcolors(mostCurrent.activityBA));
// Builds the recycler as a vertical list with event prefix "Recycler", which routes its callbacks
// to the _recycler_ handlers below.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._recycler.getObject()));
mostCurrent._recycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(mostCurrent._library_b4a._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right end of the bar: its left edge is the full width
// minus 56dip.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The close label shows one Material Icons glyph picked by code point, which is why the Material
// Icons typeface is set below.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library_b4a._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library_b4a._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the full bar width, so its centered text stays in the middle of the
// screen.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library_b4a._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// Paging state starts at page "0" with no known last page, matching what _str_refresh sets.
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_firstnewposition = (int) (0);
_previousitemcount = (int) (0);
mostCurrent._list_id.Initialize();
mostCurrent._list_text.Initialize();
mostCurrent._list_image.Initialize();
mostCurrent._list_count.Initialize();
mostCurrent._list_date.Initialize();
mostCurrent._list_category.Initialize();
// The client must be initialized before _loaddata creates a call from it.
mostCurrent._library_b4a._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loaddata();
return "";
}
/**
 * On back, the pending request is cancelled and the activity is finished here. The method always
 * returns False, so for other keys HandleKeyDelayed falls back to the default key handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Cancels the latest call; any exception, for example when no request has been made yet, is
 * recorded and logged and never thrown to the caller.
 */
public static String  _cancelrequest() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("3151846916",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Allocates fresh wrapper objects and resets paging for each new instance, so that no views or
 * list data carry over from an earlier instance of the static fields.
 */
public static String  _globals() throws Exception{
mostCurrent._recycler = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
_currentpage = "";
_lastpage = "";
_firstnewposition = 0;
_previousitemcount = 0;
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_text = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_image = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_count = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_category = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * A failed request is dropped silently if it was cancelled, retried at once if the message
 * contains REFUSED_STREAM, and otherwise stops the spinner and shows a toast.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _msg) throws Exception{
if (_call.isCanceled()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3151322626","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3151322629",_msg,(int) (0));
// A REFUSED_STREAM failure repeats the same page request with unchanged paging state; there is no
// retry limit here.
if (_msg.contains("REFUSED_STREAM")) { 
_loaddata();
 }else {
// The spinner is stopped only if the container exists and is spinning, so a late failure after
// refresh was stopped does nothing to it.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._toastshow.showToastPosition3 /*String*/ (mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("3151322637",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
// If handling the failure itself throws, the error is logged and the request is sent again.
_loaddata();
 };
 };
return "";
}
/**
 * Parses the reply body, or the error body when the HTTP status is not successful, as JSON, and
 * reads result.code. With code 200 and a message array, each element's fields are appended to the
 * six lists; a message string "nousername" gives a toast; any other code gives an error toast.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
String _bodystring = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp1 = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _id = "";
String _text = "";
String _category = "";
String _count = "";
String _image = "";
String _date = "";
String _datepersian = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.objects.collections.Map _checkcode = null;
int _cmd = 0;
// The spinner is stopped first, so it stops whether the reply parses or not.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
try {
_bodystring = "";
// The error body is parsed too, because the server's result object with its code and message can
// come with a non-success status.
if (_response.isSuccessful()==anywheresoftware.b4a.keywords.Common.True) { 
_bodystring = _body.getString();
 }else {
_bodystring = _response.ErrorBody().getString();
 };
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_bodystring);
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = _jp.NextObject();
_checkcode = new anywheresoftware.b4a.objects.collections.Map();
_checkcode.setObject((java.util.Map)(_m1.Get((Object)("result"))));
_cmd = (int)(BA.ObjectToNumber(_checkcode.Get((Object)("code"))));
if (_cmd==200) { 
// A list in message means item data; otherwise message is a status string, handled in the switch
// below.
if (_checkcode.Get((Object)("message")) instanceof java.util.List) { 
_jp1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp1.Initialize(_bodystring);
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = _jp1.NextObject();
_checkcode = new anywheresoftware.b4a.objects.collections.Map();
_checkcode.setObject((java.util.Map)(_m1.Get((Object)("result"))));
_l = new anywheresoftware.b4a.objects.collections.List();
_l.setObject((java.util.List)(_checkcode.Get((Object)("message"))));
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step45 = 1;
// The loop runs from 0 to size minus 1, so an empty array adds nothing and leaves _lastpage
// unchanged.
final int limit45 = (int) (_l.getSize()-1);
for (_i = (int) (0); _i <= limit45 ; _i = _i + step45 ) {
_m.setObject((java.util.Map)(_l.Get(_i)));
_id = BA.ObjectToString(_m.Get((Object)("id")));
_text = BA.ObjectToString(_m.Get((Object)("title")));
_category = BA.ObjectToString(_m.Get((Object)("category")));
_count = BA.ObjectToString(_m.Get((Object)("count")));
_image = BA.ObjectToString(_m.Get((Object)("image")));
_date = BA.ObjectToString(_m.Get((Object)("date")));
// Every item carries lastPage, and the value from the last item wins; with 3 items reporting "4",
// _lastpage becomes "4".
_lastpage = BA.ObjectToString(_m.Get((Object)("lastPage")));
// Dates are stored already converted to Persian form, so binding only shows the text.
_datepersian = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,_date);
mostCurrent._list_id.Add((Object)(_id));
mostCurrent._list_text.Add((Object)(_text));
mostCurrent._list_image.Add((Object)(_image));
mostCurrent._list_count.Add((Object)(_count));
mostCurrent._list_date.Add((Object)(_datepersian));
mostCurrent._list_category.Add((Object)(_category));
 }
};
// Only the reply to page 0 records the page size, which later scroll loads add to
// _firstnewposition.
if ((_currentpage).equals(BA.NumberToString(0))) { 
_firstnewposition = _previousitemcount = _l.getSize();
 };
// The adapter is told the whole data set changed, so every item added by this page is shown.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else {
// Only the status string "nousername" is matched (case 0); any other string shows nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(_checkcode.Get((Object)("message"))),"nousername")) {
case 0: 
mostCurrent._toastshow.showToastPosition3 /*String*/ (mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
 };
 }else {
mostCurrent._toastshow.showToastPosition3 /*String*/ (mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e93) {
			processBA.setLastException(e93);
mostCurrent._toastshow.showToastPosition3 /*String*/ (mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3151257157",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Cancels the request before finishing, so its reply does not arrive after the activity has
 * closed.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
return "";
}
/**
 * Sends one page request: the body is
 * {"request_params":{"username":…,"category":…,"page":_currentpage}}, using the saved UserToken
 * and IDCategoryLearn settings, posted as application/json to the URL built for listLearnHome.
 */
public static String  _loaddata() throws Exception{
aghajari.retrofit.RequestBodyCreate _r = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
aghajari.retrofit.Retrofit.CallbackMethods _method = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
String _json = "";
// The spinner is turned on only if it is not already spinning, so a pull-to-refresh start is left
// alone.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);};
_map = new anywheresoftware.b4a.objects.collections.Map();
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
_map.Initialize();
_map.Put((Object)("username"),(Object)(mostCurrent._library_b4a._getsetting(mostCurrent.activityBA,"UserToken")));
_map.Put((Object)("category"),(Object)(mostCurrent._library_b4a._getsetting(mostCurrent.activityBA,"IDCategoryLearn")));
_map.Put((Object)("page"),(Object)(_currentpage));
_m1.Put((Object)("request_params"),(Object)(_map.getObject()));
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize(_m1);
_r = new aghajari.retrofit.RequestBodyCreate();
_method = mostCurrent._job_new.CallBack();
_json = _jsongenerator.ToString();
// The new call is kept in _call_cancell before it is enqueued, so a back press or close tap can
// cancel it.
mostCurrent._call_cancell = _method.PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"listLearnHome"),_r.WithString("application/json",_json));
// "job_new" is the event prefix that delivers the reply to _job_new_onresponse or
// _job_new_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Card tap handler: the sender is the card panel whose tag holds the item id set in
 * _recycler_onbindviewholder. Both settings are saved before the learn activity starts, so it can
 * read which item to show.
 */
public static String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
_pa = new anywheresoftware.b4a.objects.PanelWrapper();
_pa = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._library_b4a._savesetting(mostCurrent.activityBA,"TypeShowLearn","darius");
mostCurrent._library_b4a._savesetting(mostCurrent.activityBA,"IDShowLearn",BA.ObjectToString(_pa.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._learn.getObject()));
return "";
}
/**
 * Loads an image URL into the view at the view's own size with center crop, using a white drawable
 * as the placeholder while loading, and a transform built with 0 and 10dip.
 */
public static String  _loadimage(String _url,anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _picas = null;
com.dr.trans.AdvanceTransform _t = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_picas = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_t = new com.dr.trans.AdvanceTransform();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_picas.Initialize(processBA);
// The image view's size is set in _recycler_oncreateviewholder as 20%x square, so these width and
// height values are already known.
_picas.LoadUrl(_url).Resize(_img.getWidth(),_img.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_cd.getObject())).CenterCrop().Transform(_t.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))).IntoImageView(_img.getObject());
return "";
}
/**
 * Item count comes from _list_id, which always has the same size as the other five lists.
 */
public static int  _recycler_getitemcount() throws Exception{
if (true) return mostCurrent._list_id.getSize();
return 0;
}
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _item,int _position) throws Exception{
// Extra 10dip bottom space goes only under the final item, and only once every page has been
// loaded (_currentpage equals _lastpage), so a partly loaded list gets no bottom gap.
if ((_currentpage).equals(_lastpage) && _position==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
_outrect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return "";
}
/**
 * Fills a recycled row for one position. Views are found by child index, so the indices must match
 * the order of AddView calls in _recycler_oncreateviewholder: row child 0 is the card; card
 * children 0 to 3 are the header panel, image, title and the fourth label (used for the count);
 * header children 0 and 1 are category and date.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
anywheresoftware.b4a.objects.PanelWrapper _pa2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_category = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_count = null;
_pa = new anywheresoftware.b4a.objects.PanelWrapper();
_pa = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_viewholder.GetView((int) (0)).getObject())));
_pa2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pa2 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pa.GetView((int) (0)).getObject())));
_lb_category = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_category = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pa2.GetView((int) (0)).getObject())));
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pa2.GetView((int) (1)).getObject())));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pa.GetView((int) (1)).getObject())));
_lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pa.GetView((int) (2)).getObject())));
_lb_count = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_count = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pa.GetView((int) (3)).getObject())));
mostCurrent._library_b4a._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pa.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library_b4a._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pa.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The tag carries the item id to _p_grid_asli_click.
_pa.setTag(mostCurrent._list_id.Get(_position));
// The header strip gets a faint tint of theme color 1 (alpha argument 7) with 7dip corners.
mostCurrent._library_b4a._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pa2.getObject()))),mostCurrent._library_b4a._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library_b4a._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_category.setText(BA.ObjectToCharSequence(mostCurrent._list_category.Get(_position)));
_lb_category.setTextColor(mostCurrent._library_b4a._getgraycolor(mostCurrent.activityBA,(int) (8)));
_lb_category.setTextSize((float) (14));
_lb_category.setTypeface((android.graphics.Typeface)(mostCurrent._library_b4a._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
_lb_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
_lb_date.setTextColor(mostCurrent._library_b4a._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_date.setTextSize((float) (13));
_lb_date.setTypeface((android.graphics.Typeface)(mostCurrent._library_b4a._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_loadimage(BA.ObjectToString(mostCurrent._list_image.Get(_position)),_img);
_lb_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title.setText(BA.ObjectToCharSequence(mostCurrent._list_text.Get(_position)));
_lb_title.setTextColor(mostCurrent._library_b4a._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_title.setTextSize((float) (15));
_lb_title.setTypeface((android.graphics.Typeface)(mostCurrent._library_b4a._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The title is sized to its measured text, and the count label is placed 1%x below it, so long
// titles push the count down.
_lb_title.setHeight(mostCurrent._library_b4a._measuretextheight(mostCurrent.activityBA,_lb_title,_lb_title.getText()));
_lb_count.setTop((int) (_lb_title.getTop()+_lb_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
_lb_count.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_count.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._list_count.Get(_position))+"  \u0641\u0627\u06cc\u0644"));
_lb_count.setTextColor(mostCurrent._library_b4a._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_count.setTextSize((float) (14));
_lb_count.setTypeface((android.graphics.Typeface)(mostCurrent._library_b4a._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_count.setHeight(mostCurrent._library_b4a._measuretextheight(mostCurrent.activityBA,_lb_count,_lb_count.getText()));
// The card grows to fit whichever ends lower: the count label or the image.
if (_lb_count.getTop()+_lb_count.getHeight()>_img.getTop()+_img.getHeight()) { 
// With a count label ending at 350 px and an image ending at 390 px, the card becomes 390 px plus
// 10dip.
_pa.setHeight((int) (_lb_count.getTop()+_lb_count.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
_pa.setHeight((int) (_img.getTop()+_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
// The row is 25dip taller than the card; together with the card's 5dip top offset this leaves
// 20dip of gap below each card.
_viewholder.setHeight((int) (_pa.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
return "";
}
/**
 * Creates a row's views once. The card is 90%x wide at 5%x from the left and 5dip down, with a
 * 40dip header panel that holds the category at the right and the date at the left. The image is a
 * 20%x square at the right below the header, and two labels sit to its left. Heights here are
 * placeholders that binding resizes.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
anywheresoftware.b4a.objects.PanelWrapper _pa2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_category = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_descr = null;
_pa = new anywheresoftware.b4a.objects.PanelWrapper();
_pa.Initialize(mostCurrent.activityBA,"p_grid_asli");
_viewholder.AddView((android.view.View)(_pa.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
_pa2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pa2.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
_pa.AddView((android.view.View)(_pa2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_category = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_category.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
_pa2.AddView((android.view.View)(_lb_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
_pa2.AddView((android.view.View)(_lb_date.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"img_item");
// The image and title top are the header's bottom plus 2%x; on a 1080 px wide screen with density
// 3 that is 32 + 120 + 22, about 174 px.
_pa.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67),mostCurrent.activityBA),(int) (_pa2.getTop()+_pa2.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
_pa.AddView((android.view.View)(_lb_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_pa2.getTop()+_pa2.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_descr = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_descr.Initialize(mostCurrent.activityBA,"lb_descr_item_forum");
// This label is the fourth child of the card, which _recycler_onbindviewholder reads at index 3
// and fills with the item count.
_pa.AddView((android.view.View)(_lb_descr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_lb_title.getTop()+_lb_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
/**
 * The recycler is wrapped in a JavaObject so that canScrollVertically can be called by reflection
 * with direction 1 (down).
 */
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._recycler.getObject())));
// Load the next page once the list can no longer scroll down and has come to rest (state 0).
if (BA.ObjectToBoolean(_jo.RunMethod("canScrollVertically",new Object[]{(Object)(1)}))==anywheresoftware.b4a.keywords.Common.False) { 
// Only when scrolling has stopped and more pages remain: with _currentpage "0" and _lastpage "3",
// page 1 is requested next, and the loads stop once the two are equal.
if (_newstate==0 && (double)(Double.parseDouble(_currentpage))<(double)(Double.parseDouble(_lastpage))) { 
_currentpage = BA.NumberToString(Double.parseDouble(_currentpage)+1);
_firstnewposition = (int) (_firstnewposition+_previousitemcount);
_loaddata();
 };
 };
return "";
}
/**
 * Pull-to-refresh: resets paging, clears all six lists and tells the adapter before loading, so
 * the recycler does not bind positions that the cleared lists no longer hold; it then requests
 * page 0 again.
 */
public static String  _str_refresh() throws Exception{
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_firstnewposition = (int) (0);
_previousitemcount = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_text.Clear();
mostCurrent._list_image.Clear();
mostCurrent._list_count.Clear();
mostCurrent._list_date.Clear();
mostCurrent._list_category.Clear();
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_loaddata();
return "";
}
/**
 * Empty handlers; the runtime raises these events on pause and resume, but this screen keeps no
 * state that needs saving or restoring.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Empty; this class declares no process-level globals of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
