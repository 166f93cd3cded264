/*
 * Connects an Android activity to the B4A runtime and uses it to run a page shell: a full-screen
 * page host, a six-slot bottom bar, a story overlay and a version check sent to the server.
 * onCreate builds the process-wide processBA once per process and then polls until the root layout
 * has a size. afterFirstLayout then creates the per-instance activityBA and raises globals,
 * activity_create and activity_resume, in that order. Later lifecycle callbacks, key presses, menu
 * clicks and permission results are raised as named events such as activity_keypress and
 * activity_pause, which the underscore-prefixed static methods of the same names handle. Static
 * fields are shared state: mostCurrent points at the live instance, and page indices such as
 * _current_page keep their values across instances.
 */
package com.garbelio.lifestyle;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings({"ResultOfMethodCallIgnored","RedundantCast",
                    "unchecked","serial","deprecation"})
public class menu extends Activity implements B4AActivity{
	// The instance in front. onCreate and onResume set it, and onPause clears it unless dontPause
	// is set. Every static handler below reaches its views through it.
	public static menu mostCurrent;
	// Root view. WaitForLayout polls its width to learn when the first layout pass is done.
	BALayout layout;
	// Process-wide runtime. Only the first instance in a process creates it, and later instances
	// reuse it along with the handlers it loaded.
	public static BA processBA;
	// Per-instance runtime. It stays null until afterFirstLayout, and onResume uses that null to
	// tell a first creation from a return to the screen.
	BA activityBA;
    ActivityWrapper _activity;
    // Filled through addMenuItem. While it is null, onCreateOptionsMenu adds nothing and returns
    // false.
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    // Weak link to an instance that paused without finishing. A newer instance finishes it in
    // onCreate, so only one copy stays alive, and the weak reference lets the old activity be
    // collected.
    public static WeakReference<Activity> previousOne;
    // When set, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
    // unchanged.
    public static boolean dontPause;
    // Makes WaitForLayout hand over to afterFirstLayout only once per onCreate. onCreate resets
    // it.
    static boolean afterFirstLayout;
    // True only for the first activity_create in the process. It is passed to that handler as its
    // first-time flag and cleared right after.
    static boolean isFirst = true;

    // Creates the list on first use. Duplicates are kept, and each one becomes a separate menu
    // entry.
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	// Sets up the runtime before any view exists. The create event itself waits until the root
	// layout has a measured size.
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA, loads this class's handlers and
        // records the device density once.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.menu");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			// An earlier instance that is still alive and is not this one is finished here.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
        // The runtime stays paused until afterFirstLayout switches it back on, just before
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to any earlier activityBA. afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Cleared so that WaitForLayout does its work for this new instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll starts 5 ms later, but only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	// Checks every 5 ms until the root has a width. It then fixes the layout params to the
	// measured pixel size and continues in afterFirstLayout.
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not run yet. Each retry waits another 5
			// ms.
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
	// Runs once the layout has a size. It builds activityBA, resets view ids, initializes process
	// globals and then instance globals, raises activity_create with isFirst, and finally resumes.
	// It returns early if another instance has become current in the meantime.
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.menu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised on the first creation, and CREATE passes the runtime
        // objects and density on.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before instance globals, so both are set by the time
        // activity_create runs.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create handler may have started another activity that replaced
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11 on, the options menu is rebuilt through reflection, so items added during
        // activity_create, such as mnu_profile, appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	// Enables the action bar home button only when activity_actionbarhomeclick exists. A hook can
	// take over menu creation; otherwise each stored item is added with its title, optional icon
	// and a click listener.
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
				        // Passing 1 to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM, so
				        // items marked addToBar sit in the bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul and "_click" is added. For example,
			// mnu_profile raises mnu_profile_click, which _mnu_profile_click handles.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
 // A tap on the action bar home button raises activity_actionbarhomeclick and is consumed. Other
 // items go to the default handling.
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
// The hook's result is ignored, and returning true keeps the menu showing.
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
 // Passes the start callback on to any registered hook.
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 // Passes the stop callback on to any registered hook.
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    // The event is raised only when its handler exists.
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	// Sends a menu click to the handler named when the item was added, with the item title as
	// sender.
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
    // Lets other code start this activity by class.
    public static Class<?> getObject() {
		return menu.class;
	}
	// Cached answers from subExists. Null means not checked yet, so each handler is looked up at
	// most once per instance.
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	// A hook gets the key first. If activity_keypress exists, Back on API 18 and above is posted
	// to run later and always counts as consumed; other keys run at once.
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
				// Other keys are consumed only when runDirectly reports true; otherwise the
				// default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	// Runs activity_keypress, either posted for Back with kc set or directly through runDirectly.
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for Back finishes the activity.
		 * For example, _activity_keypress returns false for Back when no story is open, so Back
		 * finishes the activity, while other keys fall through.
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
    // Works like onKeyDown for activity_keyup, but without any posting: a null or true result
    // consumes the key.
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
	// setIntent makes later getIntent calls return the new intent rather than the one that started
	// the activity.
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    // Skipped before creation has finished (_activity is null) and for an instance that is no
    // longer current. Otherwise it closes any message box, raises activity_pause with the
    // finishing flag, and then pauses the runtime.
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menu) Pause event (activity is not paused). **");
        // Raises the pause event only while some instance is still current.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is pausing without finishing is remembered, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	// Forgets the remembered instance so no later onCreate tries to finish it.
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    // Makes this instance current. The resume event is posted only after the first create, because
    // during creation afterFirstLayout raises it itself.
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
    // Holds its activity weakly and does nothing if that activity is no longer the current one
    // when the post runs.
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            menu mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
            // Checked again after the runtime has been unpaused, before activity_resume is raised.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     // The runtime receives the full result, including the data intent. The hook receives only the
     // two codes.
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
      // Raises globals, which _globals handles by giving this instance fresh view and page
      // objects.
      private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
     }

// Raises one event per permission. The second value is true when the result is 0,
// PackageManager.PERMISSION_GRANTED. For example, two permissions produce two events.
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}
// Calls initializeProcessGlobals on the package's main class through reflection. Any failure is
// rethrown as a RuntimeException, which stops creation.
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
// The bar height in pixels, set in activity_create from 60 dip.
public static int _bottom_bar_height = 0;
// The index of the page shown, 0 to 4. It keeps its value across instances.
public static int _current_page = 0;
// A requested start page. -1 means no request.
public static int _startpage = -1;
// A requested bar item counted from 1. 0 means no request.
public static int _var_menu = 0;
// Set from the version response: true when the server reports a higher version than this build.
public static boolean _bol_download = false;
// The link returned with the version response.
public static String _str_link_app = "";
public static boolean _bol_add_time_perpose = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public aghajari.retrofit.Retrofit _job_version = null;
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_fragment = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_page = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_bottom_bar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_item = null;
// One label per bar slot, filled by _build_bottom_bar and recoloured by _loadfragment.
public anywheresoftware.b4a.objects.LabelWrapper[] _lb_icon_item = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lb_title_item = null;
// The full-screen story overlay, hidden except while a story is open.
public anywheresoftware.b4a.objects.PanelWrapper _pa_story = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close_story = null;
public com.garbelio.lifestyle.ximagesliderig _ximagesliderig2 = null;
// Page objects. _loadfragment replaces each one with a fresh instance whenever that page is
// opened.
public com.garbelio.lifestyle.home _page_home = null;
public com.garbelio.lifestyle.magazine _page_magazine = null;
public com.garbelio.lifestyle.purpose _page_purpose = null;
public com.garbelio.lifestyle.challenge _page_challenge = null;
public com.garbelio.lifestyle.wealth _page_wealth = null;
// Builds the page host and the bottom bar, opens the requested page and asks the server whether a
// newer version exists. A caller picks the page before starting this activity: resultbelief sets
// _var_menu to a bar item number (1 to 5), profile sets _startpage and login _current_page to a
// page index (0 to 4). Pages: 0 home, 1 magazine, 2 purpose, 3 challenge, 4 wealth.
public static String  _activity_create(boolean _firsttime) throws Exception{
// DipToCurrent scales by density, so on a density 2 screen the bar is 120 px tall.
_bottom_bar_height = Common.DipToCurrent((int) (60));
mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._pa_fragment.Initialize(mostCurrent.activityBA,"");
// The host fills the whole screen and is added first, so the bar and the story overlay sit above
// it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pa_fragment.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_build_bottom_bar();
mostCurrent._pa_story.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pa_story.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pa_story.setColor(Common.Colors.Black);
// above the bottom bar, whose shadow lifts it over the views added later
library._setshadowwithcolor(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._pa_story.getObject())),Common.DipToCurrent((int) (10)),Common.Colors.Transparent);
// Stays hidden until _show_story opens it.
mostCurrent._pa_story.setVisible(Common.False);
// _var_menu is applied first and _startpage after it, so _startpage wins when both are set. For
// example, _var_menu 3 gives page 2, unless _startpage is 4, which gives page 4. Both are reset,
// so a later creation does not reuse them.
if (_var_menu>0) { 
_current_page = (int) (_var_menu-1);
_var_menu = (int) (0);
 };
if (_startpage>-1) { 
_current_page = _startpage;
_startpage = (int) (-1);
 };
// The first page appears without the slide animation.
_loadfragment(_current_page,Common.False);
// the user's profile, from an item in the action bar
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644"),"mnu_profile",(android.graphics.Bitmap)(Common.Null),Common.True);
// Retrofit must be initialized before _check_version uses _job_version.
library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_version);
_check_version();
return "";
}
// Only Back is consumed, and only when it closes an open story. For any other Back the activity is
// finished and false is returned.
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pa_story.getVisible()) { 
_close_story();
return Common.True;
 };
 // back leaves the app; activity_pause stops the page
mostCurrent._activity.Finish();
 };
return false;
}
// Pauses the shown page only if its object has been initialized. When the user closes the
// activity, it also stops the page and cancels the version request; a failure while cancelling is
// logged.
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_current_page==0 && mostCurrent._page_home.IsInitialized()) { 
mostCurrent._page_home._fragment_onpause("home");
}else if(_current_page==1 && mostCurrent._page_magazine.IsInitialized()) { 
mostCurrent._page_magazine._fragment_onpause("magazine");
}else if(_current_page==2 && mostCurrent._page_purpose.IsInitialized()) { 
mostCurrent._page_purpose._fragment_onpause("purpose");
}else if(_current_page==3 && mostCurrent._page_challenge.IsInitialized()) { 
mostCurrent._page_challenge._fragment_onpause("challenge");
}else if(_current_page==4 && mostCurrent._page_wealth.IsInitialized()) { 
mostCurrent._page_wealth._fragment_onpause("wealth");
 };
if (_userclosed) { 
_stop_page();
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("1",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
// Six equal slots from right to left: the five pages, then "more", which opens settingall.
public static String  _build_bottom_bar() throws Exception{
// The icon codes are glyphs in the Material Icons typeface, drawn through Chr.
String[] _titles = null;
int[] _icons = null;
int _w = 0;
int _i = 0;
_titles = new String[]{"\u062e\u0627\u0646\u0647","\u0645\u062c\u0644\u0647","\u0627\u0647\u062f\u0627\u0641","\u0686\u0627\u0644\u0634\u200c\u0647\u0627","\u0645\u062f\u0627\u0631 \u062b\u0631\u0648\u062a","\u0628\u06cc\u0634\u062a\u0631"};
_icons = new int[]{0xe88a,0xe865,0xe153,0xe80e,0xe227,0xe5d2};
// Both label arrays are sized from the titles, one per slot, six in all.
mostCurrent._lb_icon_item = new anywheresoftware.b4a.objects.LabelWrapper[_titles.length];
mostCurrent._lb_title_item = new anywheresoftware.b4a.objects.LabelWrapper[_titles.length];
mostCurrent._pa_bottom_bar.Initialize(mostCurrent.activityBA,"");
// Anchored to the bottom edge. For example, on a 1920 px screen with a 120 px bar, the bar's top
// is at 1800.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pa_bottom_bar.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bottom_bar_height),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_bottom_bar_height);
mostCurrent._pa_bottom_bar.setColor(Common.Colors.White);
library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._pa_bottom_bar.getObject())),Common.DipToCurrent((int) (8)));
// Equal widths. For example, 1080 px split across 6 slots gives 180 px each.
_w = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_titles.length);
for (_i = 0; _i < _titles.length; _i++) {
mostCurrent._pa_item = new anywheresoftware.b4a.objects.PanelWrapper();
// The event name pa_item sends every slot's click to _pa_item_click.
mostCurrent._pa_item.Initialize(mostCurrent.activityBA,"pa_item");
// Slot _i starts at the full width minus (_i+1) slot widths. With 180 px slots, slot 0 sits at 900
// on the right edge and slot 5 at 0.
mostCurrent._pa_bottom_bar.AddView((android.view.View)(mostCurrent._pa_item.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_i+1)*_w),(int) (0),_w,_bottom_bar_height);
// The tag holds the slot index, which _pa_item_click reads to choose a page.
mostCurrent._pa_item.setTag((Object)(_i));
library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pa_item.getObject()))),Common.True);
mostCurrent._lb_icon_item[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_icon_item[_i].Initialize(mostCurrent.activityBA,"");
// The icon is 28 dip tall at 6 dip from the top. The title below it starts at 34 dip and is 22 dip
// tall, inside the 60 dip bar.
mostCurrent._pa_item.AddView((android.view.View)(mostCurrent._lb_icon_item[_i].getObject()),(int) (0),Common.DipToCurrent((int) (6)),_w,Common.DipToCurrent((int) (28)));
mostCurrent._lb_icon_item[_i].setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_icon_item[_i].setText(BA.ObjectToCharSequence(Common.Chr(_icons[_i])));
mostCurrent._lb_icon_item[_i].setTextSize((float) (24));
mostCurrent._lb_icon_item[_i].setTypeface(Common.Typeface.getMATERIALICONS());
mostCurrent._lb_title_item[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_title_item[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._pa_item.AddView((android.view.View)(mostCurrent._lb_title_item[_i].getObject()),(int) (0),Common.DipToCurrent((int) (34)),_w,Common.DipToCurrent((int) (22)));
mostCurrent._lb_title_item[_i].setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.TOP));
mostCurrent._lb_title_item[_i].setText(BA.ObjectToCharSequence(_titles[_i]));
mostCurrent._lb_title_item[_i].setTextSize((float) (11));
mostCurrent._lb_title_item[_i].setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject()));
 }
return "";
}
// Posts JSON of the form {"request_params": {username, android_ios, device}}, with username taken
// from the UserToken setting, to the mainHome URL. The reply arrives in the job_version handlers,
// and the call is kept so that activity_pause can cancel it.
public static String  _check_version() throws Exception{
anywheresoftware.b4a.objects.collections.Map _request_params = null;
anywheresoftware.b4a.objects.collections.Map _dataobject = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsonbuilder = null;
aghajari.retrofit.RequestBodyCreate _body = null;
_request_params = new anywheresoftware.b4a.objects.collections.Map();
_request_params.Initialize();
_request_params.Put((Object)("username"),(Object)(library._getsetting(mostCurrent.activityBA,"UserToken")));
_request_params.Put((Object)("android_ios"),(Object)(main._str_android_ios));
_request_params.Put((Object)("device"),(Object)(library._getdevicemodel(mostCurrent.activityBA)));
_dataobject = new anywheresoftware.b4a.objects.collections.Map();
_dataobject.Initialize();
_dataobject.Put((Object)("request_params"),(Object)(_request_params.getObject()));
_jsonbuilder = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsonbuilder.Initialize(_dataobject);
_body = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_version.CallBack().PostBody(allurl._buildurl(mostCurrent.activityBA,"mainHome"),_body.WithString("application/json",_jsonbuilder.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_version",Common.Null);
return "";
}
// Stops autoplay and video before the overlay's views are removed.
public static String  _close_story() throws Exception{
mostCurrent._ximagesliderig2._stopautoplay();
mostCurrent._ximagesliderig2._stopvideo();
mostCurrent._pa_story.RemoveAllViews();
mostCurrent._pa_story.setVisible(Common.False);
// the home page repaints its story ring, which is no longer highlighted
if (_current_page==0 && mostCurrent._page_home.IsInitialized()) { 
mostCurrent._page_home._position_story();
 };
return "";
}
// Runs on every creation before activity_create, so each instance starts with fresh wrappers and
// page objects.
public static String  _globals() throws Exception{
mostCurrent._job_version = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._pa_fragment = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pa_page = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pa_bottom_bar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pa_item = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pa_story = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close_story = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ximagesliderig2 = new com.garbelio.lifestyle.ximagesliderig();
mostCurrent._page_home = new com.garbelio.lifestyle.home();
mostCurrent._page_magazine = new com.garbelio.lifestyle.magazine();
mostCurrent._page_purpose = new com.garbelio.lifestyle.purpose();
mostCurrent._page_challenge = new com.garbelio.lifestyle.challenge();
mostCurrent._page_wealth = new com.garbelio.lifestyle.wealth();
return "";
}
// This and the goto methods below each start one activity through processBA and return at once.
public static String  _gotoabundance() throws Exception{
Common.StartActivity(processBA,(Object)(abundance.getObject()));
return "";
}
public static String  _gotoaddpurpose() throws Exception{
Common.StartActivity(processBA,(Object)(addpurpose.getObject()));
return "";
}
public static String  _gotobalancewheel() throws Exception{
Common.StartActivity(processBA,(Object)(balancewheel.getObject()));
return "";
}
public static String  _gotobelief() throws Exception{
Common.StartActivity(processBA,(Object)(questionbelief.getObject()));
return "";
}
public static String  _gotocategory() throws Exception{
Common.StartActivity(processBA,(Object)(category.getObject()));
return "";
}
public static String  _gotoemphatic() throws Exception{
Common.StartActivity(processBA,(Object)(emphatic.getObject()));
return "";
}
public static String  _gotomeditation() throws Exception{
Common.StartActivity(processBA,(Object)(meditation.getObject()));
return "";
}
public static String  _gotoquantum() throws Exception{
Common.StartActivity(processBA,(Object)(quantum.getObject()));
return "";
}
public static String  _gotoresultbelief() throws Exception{
Common.StartActivity(processBA,(Object)(resultbelief.getObject()));
return "";
}
public static String  _gotoroutinewealth() throws Exception{
Common.StartActivity(processBA,(Object)(routinewealth.getObject()));
return "";
}
public static String  _gotoshowpurpose() throws Exception{
Common.StartActivity(processBA,(Object)(showpurpose.getObject()));
return "";
}
public static String  _gotoshowsubscrip() throws Exception{
Common.StartActivity(processBA,(Object)(subscribe.getObject()));
return "";
}
public static String  _gotosuccesses() throws Exception{
Common.StartActivity(processBA,(Object)(successes.getObject()));
return "";
}
public static String  _gotothanksgiving() throws Exception{
Common.StartActivity(processBA,(Object)(thanksgiving.getObject()));
return "";
}
public static String  _gotowishes() throws Exception{
Common.StartActivity(processBA,(Object)(wishes.getObject()));
return "";
}
// A newer version exists when this build's version code is below the server's max_version;
// settingall highlights its update row and opens _str_link_app.
public static String  _job_version_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _callid) throws Exception{
// A failed call only logs its call id. _bol_download and _str_link_app keep their earlier values.
Common.LogImpl("1",_callid,0);
return "";
}
// Parses the body as {"result": {"code", "message": {"max_version", "link"}}}.
public static String  _job_version_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.Map _message = null;
try { 
// An unsuccessful HTTP response leaves both flags as they were.
if (_response.isSuccessful()==Common.False) { 
return "";
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_responsebody.getString());
_root = _parser.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result.setObject((java.util.Map)(_root.Get((Object)("result"))));
// The flags are read only when code is 200 and message is a map.
if ((int)(BA.ObjectToNumber(_result.Get((Object)("code"))))==200 && _result.Get((Object)("message")) instanceof java.util.Map) { 
_message = new anywheresoftware.b4a.objects.collections.Map();
_message.setObject((java.util.Map)(_result.Get((Object)("message"))));
// For example, a version code of 12 with max_version "13" gives true, and with "12" gives false. A
// non-numeric value throws and is caught below.
_bol_download = anywheresoftware.b4a.keywords.B4AApplication.getVersionCode()<Double.parseDouble(BA.ObjectToString(_message.Get((Object)("max_version"))));
_str_link_app = BA.ObjectToString(_message.Get((Object)("link")));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("1",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
// The close label created in _show_story sends its clicks here through the name lb_close_story.
public static String  _lb_close_story_click() throws Exception{
_close_story();
return "";
}
// Shows page _index (0 to 4) in a fresh panel; the page builds itself through _initialize. With
// _animated the page slides in from the side of its bar item.
public static String  _loadfragment(int _index,boolean _animated) throws Exception{
// An index outside 0 to 4 falls back to home, so 7 opens page 0.
if (_index<0 || _index>4) { 
_index = (int) (0);
 };
// The old page is stopped before its views are removed.
_stop_page();
mostCurrent._pa_fragment.RemoveAllViews();
mostCurrent._pa_page = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pa_page.Initialize(mostCurrent.activityBA,"");
if (_animated) { 
// Starts one screen width off to the side. Going from page 0 to 3 on a 1080 px screen, the page
// starts at -1080 and slides to 0 over 250 ms; going to a lower index, it starts at +1080.
mostCurrent._pa_fragment.AddView((android.view.View)(mostCurrent._pa_page.getObject()),(int) (_index>_current_page ? -Common.PerXToCurrent((float) (100),mostCurrent.activityBA) : Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
}else {
mostCurrent._pa_fragment.AddView((android.view.View)(mostCurrent._pa_page.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
// Updated after the slide direction has been worked out and before the new page is built.
_current_page = _index;
switch (_index) {
case 0: {
mostCurrent._page_home = new com.garbelio.lifestyle.home();
mostCurrent._page_home._initialize(mostCurrent.activityBA,mostCurrent._pa_page);
 break; }
case 1: {
mostCurrent._page_magazine = new com.garbelio.lifestyle.magazine();
mostCurrent._page_magazine._initialize(mostCurrent.activityBA,mostCurrent._pa_page);
 break; }
case 2: {
mostCurrent._page_purpose = new com.garbelio.lifestyle.purpose();
mostCurrent._page_purpose._initialize(mostCurrent.activityBA,mostCurrent._pa_page);
 break; }
case 3: {
mostCurrent._page_challenge = new com.garbelio.lifestyle.challenge();
mostCurrent._page_challenge._initialize(mostCurrent.activityBA,mostCurrent._pa_page);
 break; }
case 4: {
mostCurrent._page_wealth = new com.garbelio.lifestyle.wealth();
mostCurrent._page_wealth._initialize(mostCurrent.activityBA,mostCurrent._pa_page);
 break; }
}
;
if (_animated) { 
mostCurrent._pa_page.SetLayoutAnimated((int) (250),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
// The selected slot uses the theme colour and all others use gray. Slot 5 is never coloured as
// selected.
for (int _i = 0; _i < mostCurrent._lb_icon_item.length; _i++) {
if (_i==_index) { 
mostCurrent._lb_icon_item[_i].setTextColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_title_item[_i].setTextColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
}else {
mostCurrent._lb_icon_item[_i].setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_title_item[_i].setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (6)));
 };
 }
return "";
}
// Opens the profile screen from the action bar item.
public static String  _mnu_profile_click() throws Exception{
Common.StartActivity(processBA,(Object)(profile.getObject()));
return "";
}
// Reads the tapped slot from its tag. Slot 5 opens settingall, and a tap on the page already shown
// does nothing.
public static String  _pa_item_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
if ((int)(BA.ObjectToNumber(_p.getTag()))==5) { 
Common.StartActivity(processBA,(Object)(settingall.getObject()));
}else if((int)(BA.ObjectToNumber(_p.getTag()))!=_current_page) { 
_loadfragment((int)(BA.ObjectToNumber(_p.getTag())),Common.True);
 };
return "";
}
// Resets the process-wide fields to their defaults, with -1 and 0 meaning no page request.
public static String  _process_globals() throws Exception{
_bottom_bar_height = 0;
_current_page = 0;
_startpage = -1;
_var_menu = 0;
_bol_download = false;
_str_link_app = "";
_bol_add_time_perpose = false;
return "";
}
// True when the last story of the home list (setting lastIDStoryHome) has been opened here.
public static boolean  _returnlastidshow() throws Exception{
// Compares the two saved setting strings for equality.
return library._getsetting(mostCurrent.activityBA,"lastIDStoryShow").equals(library._getsetting(mostCurrent.activityBA,"lastIDStoryHome"));
}
// Opens the day's stories full screen, growing from the size of the tapped story circle, and
// records the last story as seen.
public static String  _show_story(anywheresoftware.b4a.objects.collections.List _list,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
// Only the image of each story map is passed on to the slider.
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.objects.collections.Map _story = null;
int _i = 0;
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
for (_i = 0; _i < _list.getSize(); _i++) {
_story = new anywheresoftware.b4a.objects.collections.Map();
_story.setObject((java.util.Map)(_list.Get(_i)));
_items.Add(Common.createMap(new Object[]{(Object)("image"),_story.Get((Object)("image"))}).getObject());
 }
mostCurrent._pa_story.RemoveAllViews();
mostCurrent._pa_story.SetLayout((int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pa_story.LoadLayout("story_layout",mostCurrent.activityBA);
mostCurrent._ximagesliderig2._setitems(_items);
mostCurrent._ximagesliderig2._setautoplay(Common.True);
mostCurrent._lb_close_story.Initialize(mostCurrent.activityBA,"lb_close_story");
// A 56 dip close label in the top-left corner, drawn as a Material Icons glyph.
mostCurrent._pa_story.AddView((android.view.View)(mostCurrent._lb_close_story.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (56)),Common.DipToCurrent((int) (56)));
mostCurrent._lb_close_story.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close_story.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe5cd))));
mostCurrent._lb_close_story.setTextColor(Common.Colors.White);
mostCurrent._lb_close_story.setTextSize((float) (28));
mostCurrent._lb_close_story.setTypeface(Common.Typeface.getMATERIALICONS());
// Starts at the tapped panel's size, centred on the screen. On a 1080x1920 screen with a 200x200
// panel, it starts at 440, 860 and grows to full screen over 300 ms.
mostCurrent._pa_story.SetLayout((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_panel.getWidth())/(double)2),(int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_panel.getHeight())/(double)2),_panel.getWidth(),_panel.getHeight());
mostCurrent._pa_story.setVisible(Common.True);
mostCurrent._pa_story.SetLayoutAnimated((int) (300),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_story = new anywheresoftware.b4a.objects.collections.Map();
// The id of the last entry in _list is saved as the last story shown, which _returnlastidshow
// later compares.
_story.setObject((java.util.Map)(_list.Get((int) (_list.getSize()-1))));
library._savesetting(mostCurrent.activityBA,"lastIDStoryShow",BA.ObjectToString(_story.Get((Object)("id"))));
return "";
}
// Stops the page that is shown, so its pending request is cancelled.
public static String  _stop_page() throws Exception{
// Only the page shown is stopped, and only if its object has been initialized.
if (_current_page==0 && mostCurrent._page_home.IsInitialized()) { 
mostCurrent._page_home._fragment_onstop("home");
}else if(_current_page==1 && mostCurrent._page_magazine.IsInitialized()) { 
mostCurrent._page_magazine._fragment_onstop("magazine");
}else if(_current_page==2 && mostCurrent._page_purpose.IsInitialized()) { 
mostCurrent._page_purpose._fragment_onstop("purpose");
}else if(_current_page==3 && mostCurrent._page_challenge.IsInitialized()) { 
mostCurrent._page_challenge._fragment_onstop("challenge");
}else if(_current_page==4 && mostCurrent._page_wealth.IsInitialized()) { 
mostCurrent._page_wealth._fragment_onstop("wealth");
 };
return "";
}
}
