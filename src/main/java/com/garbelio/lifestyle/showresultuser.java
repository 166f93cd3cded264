/*
 * Shows one user-result record fetched from the server. After the first layout pass,
 * _activity_create builds a pull-to-refresh scroll area under a 56dip bar, and _load_data posts
 * the saved user token and result id as JSON. The reply reaches _job_new_onresponse or
 * _job_new_onfailure through the job_new event prefix. A code-200 map goes to _fill_result, which
 * lays out an optional image/video slider, category and date labels, a white title card and, when
 * a sound link exists, an audio row whose play label, seek bar and 400 ms timer stay in step. The
 * lifecycle methods keep the static mostCurrent pointing at the visible instance, and the static _
 * subs reach their views through it.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class showresultuser extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. WaitForLayout,
	 * ResumeMessage and the static _ subs read views and BA objects through this field, so it must
	 * point at the instance whose fields were filled by _globals.
	 */
	public static showresultuser mostCurrent;
	/**
	 * Reset to false on every onCreate and set true by WaitForLayout once the layout has a width.
	 * A queued poll that finds it true stops, so afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after that event. It is
	 * true only for the first instance created in this process, because it is static.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process and built only when it is still null. Later
	 * instances reuse it, so process-level state such as the timer events outlives any single
	 * activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to this activity's layout; it stays null until afterFirstLayout runs,
	 * and onResume uses that null to tell a fresh creation from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and read once by onCreateOptionsMenu; null means no items were
     * added and the options menu is not shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * untouched, and logs that the activity is not really paused.
     */
    public static boolean dontPause;
    /**
     * Shared timer created by _process_globals and initialized with a 400 ms interval and the
     * timer_play prefix only when _fill_result finds a sound link; until then IsInitialized is
     * false and the play toggle skips it.
     */
    public static Timer _timer_play = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // Two paths follow. With no process BA yet, it is created, subs are loaded from this
        // class, and the display density is recorded for layout scaling. Otherwise, an older
        // instance kept in previousOne is finished so that only one stays alive.
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.showresultuser");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps a recreated instance from finishing itself when the weak
			// reference still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showresultuser).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_create and
        // activity_resume, so events queued before the views exist are held back.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the shared weak link to the previous instance's BA; afterFirstLayout sets it again
        // for this instance once the new BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted from here, 5 ms later, only when startFromActivity returns
        // true; with false this method posts nothing itself.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width. For
	 * example, a first run at 5 ms that sees width 0 reposts itself and checks again at about 10
	 * ms. Once it sees a width, it pins the size and hands off to afterFirstLayout on the current
	 * instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A null mostCurrent means the instance paused before its first layout, so the poll
			// ends without building anything.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps the
			// size it had at its first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; only the current
        // one builds its BA and raises events.
        if (this != mostCurrent)
			return;
		// The activity BA is built only now, because percentage-based sizes in _activity_create
		// depend on the laid-out root.
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.showresultuser");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter before this instance creates its views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL only on the first creation, then CREATE with the BA objects and
        // density, and re-initializes the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.showresultuser", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must run before globals, and globals before activity_create. _globals
        // creates the wrapper objects that _activity_create calls Initialize on, so swapping these
        // calls would leave those fields null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showresultuser) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start or finish activities, so another instance may have become
		// mostCurrent; the resume steps below then run only for the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showresultuser) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection on API 11 and later; a failure is
        // printed and the activity continues without rebuilding the menu.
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
		// The list is created on first use, so an activity that never adds items keeps menuItems
		// null.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// When activity_actionbarhomeclick exists, the action bar home button is enabled by
		// reflection, so taps reach onOptionsItemSelected as android.R.id.home.
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes a platform menu item in insertion order, with its icon, an
		// optional action-bar placement and a click listener built from the event name in lower
		// case.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				       // The value 1 is the platform's show-if-room action flag, applied only to
				       // items marked addToBar.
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
    // Only the home button is handled here, by raising activity_actionbarhomeclick; other items go
    // to the superclass, because normal items use their own click listeners.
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
    // The hook result is ignored and the menu is always shown.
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
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if the sub exists, and the flag tells whether the window
       // gained or lost focus.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises the stored lower-case event name plus "_click", for example "save_click" for event
	 * name "Save", with the item title as sender, and always reports the click as consumed.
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
     * Returns the class itself; _fill_result passes it to the seek bar as the target for its
     * seekVoiceResult events.
     */
    public static Class<?> getObject() {
		return showresultuser.class;
	}
	/**
	 * Null until the first key event, then caches whether the key sub exists, so the lookup runs
	 * once per instance.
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
            // On API 18 and later, back is handled on a later handler pass and reported as
            // consumed at once; the sub's answer then only decides whether runDirectly finishes
            // the activity.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
				// Other keys run the sub synchronously; only a true or null result consumes the
				// key, and false falls through to the superclass.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
				    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code, either at once through runDirectly or from the
	 * handler through run with kc set.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled. A false result for back finishes the
			// activity. This branch is reached for back here, because _activity_keypress returns
			// False.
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
		// Same lazy lookup as onKeyDown, for activity_keyup; a true or null result consumes the
		// key-up event.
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
		// setIntent makes later getIntent calls return the new intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override 
	public void onPause() {
		super.onPause();
        // A null _activity means the pause came before afterFirstLayout, so no pause event is
        // raised for a screen that never ran activity_create.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (showresultuser) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (showresultuser) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // In a real pause, events are held and mostCurrent is cleared, so queued callbacks such as
        // ResumeMessage see null and do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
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
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before anything else so that static subs and the posted ResumeMessage
        // see this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference to the resuming instance. When it runs, it checks that the
     * instance is still current, clears the paused flag and raises activity_resume with that
     * instance's wrapper.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			showresultuser current = mostCurrent;
			// A pause or a newer instance between posting and running makes this message do
			// nothing.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showresultuser) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is passed to the process BA first; the hook receives only the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals" on the process BA, which runs _globals and creates this instance's fresh
	 * view and player wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with its name and whether its grant
        // result equals 0, the platform's granted value; two permissions give two events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
     * wrapped in a RuntimeException, which ends the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * HTTP client set up by _library._initializeretrofit in _activity_create; each _load_data builds a
 * new call from it.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Latest enqueued call; each _load_data replaces it, and _stop_and_cancel cancels whatever it
 * holds.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_banner = null;
public com.garbelio.lifestyle.ximagesliderig _ximagesliderig1 = null;
/**
 * Initialized only when _fill_result finds slides, and then holds a single slider container;
 * _stop_player checks IsInitialized before walking it.
 */
public anywheresoftware.b4a.objects.collections.List _slider_containers = null;
/**
 * Flat list of type/link maps taken from the response; initialized in _activity_create, appended
 * to by _fill_result and cleared by _str_refresh.
 */
public anywheresoftware.b4a.objects.collections.List _list_slider = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_text = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_play_voice_result = null;
/**
 * Replaced by a new uninitialized wrapper in _stop_and_cancel, so IsInitialized checks after a
 * stop or refresh are false until _fill_result loads a sound again.
 */
public anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _mediaplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_play_voice_result = null;
public com.garbelio.lifestyle.b4xseekbar _seek_voice_result = null;
/**
 * These module fields are declared null and never assigned in this class; members such as
 * _library, _toastshow, _allurl and _mppersiandate are reached through them.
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
 * Builds the fixed chrome: a pull-to-refresh view holding the scroll view below a 56dip bar, and
 * the bar itself with a close label and a title. It then sets up the HTTP client and starts the
 * first load. The body is laid out later by _fill_result.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The "STR" prefix routes the pull gesture to _str_refresh.
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// The refresh view starts at 56dip and fills the rest of the height. For example, at density 2
// with a 1600px activity, 56dip is 112px, so the top is 112 and the height is 1488.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The scroll view is given the same height as the refresh view around it.
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._scrollview.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scrollview.getObject())));
mostCurrent._pa_actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pa_actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._pa_actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right end of the bar; on a 1080px width at density 2
// its left edge is 1080 − 112 = 968.
mostCurrent._pa_actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
// The glyph set on the line above only renders as intended with the Material Icons typeface set
// here.
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the full bar width and is centred, so its text stays centred on the screen
// whatever the close label's size.
mostCurrent._pa_actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u0646\u062a\u06cc\u062c\u0647"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// The slider list must be initialized before _load_data, because the response handler appends to
// it through _fill_result.
mostCurrent._list_slider.Initialize();
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_load_data();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt returns 0 when the key code equals KEYCODE_BACK, so only back stops media,
// cancels the request and finishes; other keys do nothing.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
_stop_and_cancel();
mostCurrent._activity.Finish();
 break; }
}
;
// Returning False tells HandleKeyDelayed the key was not consumed.
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Stops the player, timer and slider playback, releases the player and swaps in a fresh
 * uninitialized wrapper, then cancels the pending call. An exception at any step skips the steps
 * after it and is only logged.
 */
public static String  _stop_and_cancel() throws Exception{
try { 
_stop_player();
if (mostCurrent._mediaplayer.IsInitialized()) { 
mostCurrent._mediaplayer.Release();
// After the swap, later IsInitialized checks see a player that was never loaded, so no handler
// touches the released one.
mostCurrent._mediaplayer = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
 };
// A cancelled call that reaches _job_new_onfailure is only logged there, because that handler
// checks isCanceled first.
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3223150085",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _globals() throws Exception{
// Runs once per instance creation, before _activity_create, and gives every view, list and player
// field a new uninitialized wrapper tied to this instance.
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._pa_actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_banner = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ximagesliderig1 = new com.garbelio.lifestyle.ximagesliderig();
mostCurrent._slider_containers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_slider = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lb_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pa_title = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pa_play_voice_result = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mediaplayer = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
mostCurrent._lb_play_voice_result = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._seek_voice_result = new com.garbelio.lifestyle.b4xseekbar();
return "";
}
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _message) throws Exception{
// A call cancelled by _stop_and_cancel is only logged, with no toast and no retry.
if (_callback.isCanceled()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3222560258","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3222560261",_message,0);
// A message containing REFUSED_STREAM sends a new request at once; each such failure starts
// another load.
if (_message.contains("REFUSED_STREAM")) { 
_load_data();
 }else {
// For any other failure the refresh spinner is stopped before the connection toast is shown.
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3222560269",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// If handling the failure throws, the error is logged and the load is tried again.
_load_data();
 };
 };
return "";
}
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
String _call = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsp = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.Map _re2 = null;
// The spinner is stopped first, so it ends even when parsing below fails.
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
 };
try { 
// An unsuccessful HTTP status still has its error body parsed, so a server error in the expected
// JSON shape is handled by the same code check.
if (_response.isSuccessful()==anywheresoftware.b4a.keywords.Common.True) { 
_call = _body.getString();
 }else {
_call = _response.ErrorBody().getString();
 };
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(_call);
_map1 = _jsp.NextObject();
// The reply must be an object whose "result" holds "code" and "message"; any other shape throws
// and lands in the catch, which shows the error toast.
_result = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("result"))));
if ((int) BA.ObjectToNumber(_result.Get((Object)("code")))==200) { 
// With code 200, a map message carries the record, for example
// {"result":"{...}","date":...,"name_category":"A","name":"B"}. Its "result" is passed on as a
// string and parsed again in _fill_result, so it has to hold JSON text.
if (_result.Get((Object)("message")) instanceof java.util.Map) { 
_re2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_result.Get((Object)("message"))));
_fill_result(BA.ObjectToString(_re2.Get((Object)("result"))),BA.ObjectToString(_re2.Get((Object)("date"))),BA.ObjectToString(_re2.Get((Object)("name_category"))),BA.ObjectToString(_re2.Get((Object)("name"))));
 }else {
// Index 0 means the message is "nousername" and shows the user-not-found toast; other string
// messages at code 200 show nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(_result.Get((Object)("message"))),"nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 }else {
// Any code other than 200 gets the generic retry toast.
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3222494765",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _lb_close_click() throws Exception{
// Stops media and the pending call before finishing, so no response or timer tick runs against
// views that are closing.
_stop_and_cancel();
mostCurrent._activity.Finish();
return "";
}
public static String  _lbplayvoiceresult_click() throws Exception{
// the label shows the play icon while the player is idle
final String _charclick = (mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) ? BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x1d1))) : BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe039)));
// The label text decides the state: the idle glyph means start playing, any other text means
// pause.
if (mostCurrent._lb_play_voice_result.getText().equals(_charclick)) { 
if (mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
mostCurrent._lb_play_voice_result.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x1c2))));
 }else {
mostCurrent._lb_play_voice_result.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe036))));
 };
// Play is called only on a loaded player that is not already playing; after _stop_and_cancel the
// player is uninitialized and only the glyph changes.
if (mostCurrent._mediaplayer.IsInitialized() && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mediaplayer.IsPlaying())) { 
mostCurrent._mediaplayer.Play();
 };
// The timer is enabled only if _fill_result initialized it for a sound link.
if (_timer_play.IsInitialized() && anywheresoftware.b4a.keywords.Common.Not(_timer_play.getEnabled())) { 
_timer_play.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if (mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
mostCurrent._lb_play_voice_result.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x1d1))));
 }else {
mostCurrent._lb_play_voice_result.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe039))));
 };
// Pausing mirrors the start branch: the idle glyph is shown again, and the player and timer stop
// only if they are running.
if (mostCurrent._mediaplayer.IsInitialized() && mostCurrent._mediaplayer.IsPlaying()) { 
mostCurrent._mediaplayer.Pause();
 };
if (_timer_play.IsInitialized() && _timer_play.getEnabled()) { 
_timer_play.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Shows the spinner, then posts {"request_params":{"username":<UserToken>,"id":<IdResultUser>}},
 * both read from saved settings, as application/json to the URL built for showResultUser. The call
 * is stored in _call_cancell and enqueued under the job_new prefix, so the answer comes back to
 * _job_new_onresponse or _job_new_onfailure.
 */
public static String  _load_data() throws Exception{
aghajari.retrofit.RequestBodyCreate _body = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _send_item = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsg = null;
// The spinner is switched on only if it is not already showing, as in a pull that started it.
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._swiperefresh.getRefreshing())) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);};
 };
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_send_item = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_send_item.Initialize();
_send_item.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_send_item.Put((Object)("id"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IdResultUser")));
_map1.Put((Object)("request_params"),(Object)(_send_item.getObject()));
_jsg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsg.Initialize(_map1);
_body = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"showResultUser"),_body.WithString("application/json",_jsg.ToString()));
// The call is enqueued on processBA, not the activity BA, with a null tag.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * At the end of playback the label goes back to the idle glyph, so the next tap takes the play
 * branch; the seek bar is reset to 0.
 */
public static String  _mediaplayer_complete() throws Exception{
if (mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
mostCurrent._lb_play_voice_result.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x1d1))));
 }else {
mostCurrent._lb_play_voice_result.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe039))));
 };
mostCurrent._seek_voice_result._setvalue((int) (0));
return "";
}
public static String  _process_globals() throws Exception{
// The timer is only created here; its interval and event target are set later by _fill_result.
_timer_play = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _seekvoiceresult_touchstatechanged(boolean _istouch) throws Exception{
com.garbelio.lifestyle.b4xseekbar _s = null;
anywheresoftware.b4j.object.JavaObject _j = null;
// Sender is the seek bar that raised the event; its base view's parent receives the flag, true at
// touch start and false at release.
_s = (com.garbelio.lifestyle.b4xseekbar)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
// stop the parent scroll view from taking over the drag
_j = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _s._base_view.getParent().getObject());
_j.RunMethod("requestDisallowInterceptTouchEvent",new Object[]{(Object)(_istouch)});
return "";
}
public static String  _seekvoiceresult_valuechanged(int _value) throws Exception{
// Only changes made while the user is touching seek the player, so the timer's own _setvalue calls
// never move playback.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._seek_voice_result._is_touching())) {
return "";}
// The 0–100 value is scaled to milliseconds of the duration; value 25 on a 200000 ms track seeks
// to 50000 ms. The tick call then redraws the bar from the new position.
mostCurrent._library._setmediaposition(mostCurrent.activityBA,mostCurrent._mediaplayer,(int) (_value/100.0*mostCurrent._mediaplayer.getDuration()));
_timer_play_tick();
return "";
}
/**
 * Parses the record JSON, converts the date, gathers slides, and stacks the views top-down in the
 * scroll panel, with each top taken from the bottom of the view above plus a gap. The panel height
 * is set last from the bottom view plus 56dip.
 */
public static String  _fill_result(String _result1,String _date,String _name_category,String _name) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json1 = null;
anywheresoftware.b4a.objects.collections.Map _datmap1 = null;
String _title = "";
String _sound = "";
String _description = "";
String _new_date = "";
anywheresoftware.b4a.objects.collections.Map _image = null;
anywheresoftware.b4a.objects.collections.Map _video = null;
int _i4 = 0;
com.garbelio.lifestyle.main._slidercontainer _sl = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
String _type = "";
String _link = "";
int _i5 = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb_guf = null;
anywheresoftware.b4a.objects.B4XViewWrapper _b4x = null;
_json1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_json1.Initialize(_result1);
_datmap1 = _json1.NextObject();
_title = BA.ObjectToString(_datmap1.Get((Object)("title")));
_sound = BA.ObjectToString(_datmap1.Get((Object)("sound")));
_description = BA.ObjectToString(_datmap1.Get((Object)("description")));
// The server date is passed through _adjustbytimezone before _topersiandate formats it for the
// date label.
_new_date = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,mostCurrent._mppersiandate._adjustbytimezone(mostCurrent.activityBA,_date));
_image = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_datmap1.Get((Object)("image"))));
_video = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_datmap1.Get((Object)("video"))));
// image and video links are keyed link1, link2, ...
{
final int step = 1;
// The links are read by index, not by key. A map of size 3 yields link1, link2 and link3, so a map
// {link1, link3} of size 2 yields link1 and a null link2.
final int limit = (int) (_image.getSize()-1);
_i4 = (int) (0) ;
for (;_i4 <= limit ;_i4 = _i4 + step ) {
mostCurrent._list_slider.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("type"),(Object)("image"),(Object)("link"),_image.Get((Object)("link"+BA.NumberToString(_i4+1)))}).getObject());
 }
};
{
final int step = 1;
// Video links follow the image links in the list, so the slider shows every image before any
// video.
final int limit = (int) (_video.getSize()-1);
_i4 = (int) (0) ;
for (;_i4 <= limit ;_i4 = _i4 + step ) {
mostCurrent._list_slider.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("type"),(Object)("video"),(Object)("link"),_video.Get((Object)("link"+BA.NumberToString(_i4+1)))}).getObject());
 }
};
mostCurrent._p_banner.Initialize(mostCurrent.activityBA,"p_banner");
// The banner is 25% of the activity height, 5dip from the top. It is added and its ImageSlider
// layout loaded before the slide count is known, and it is hidden below when the list is empty.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_banner.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._p_banner.LoadLayout("ImageSlider",mostCurrent.activityBA);
if (mostCurrent._list_slider.getSize()>0) { 
mostCurrent._p_banner.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sl = new com.garbelio.lifestyle.main._slidercontainer();
_sl.Initialize();
_sl.slider = mostCurrent._ximagesliderig1;
_sl.items.Initialize();
// Autoplay is switched off, so slides change only when the user swipes.
_sl.slider._setautoplay(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._slider_containers.Initialize();
{
final int step = 1;
final int limit = (int) (mostCurrent._list_slider.getSize()-1);
_i5 = (int) (0) ;
for (;_i5 <= limit ;_i5 = _i5 + step ) {
_item = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_slider.Get(_i5)));
_type = BA.ObjectToString(_item.Get((Object)("type")));
_link = BA.ObjectToString(_item.Get((Object)("link")));
if ((_type).equals("image")) { 
// Image items carry the link under "image"; video items carry it under "video" with type "uri".
_sl.items.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("data"),(Object)("your-data"),(Object)("image"),(Object)(_link)}).getObject());
 }else {
_sl.items.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("data"),(Object)("your-data"),(Object)("video"),(Object)(_link),(Object)("type"),(Object)("uri")}).getObject());
 };
 }
};
_sl.slider._setitems(_sl.items);
// The container is stored, so _stop_player can stop autoplay and video on leaving or refreshing.
mostCurrent._slider_containers.Add((Object)(_sl));
 }else {
mostCurrent._p_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._lb_category.Initialize(mostCurrent.activityBA,"lb_category");
// Category and date share one row: category on the right half starting at 50%x, date on the left
// from 5%x, each 45%x wide. With the banner visible, the row top is banner top + height + 5dip;
// with a 1600px activity at density 2 that is 10 + 400 + 10 = 420px. Otherwise the top is 0.
if (mostCurrent._p_banner.getVisible()) { 
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_category.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),(int) (mostCurrent._p_banner.getHeight()+mostCurrent._p_banner.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 }else {
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_category.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 };
mostCurrent._lb_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_category.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc: "+_name_category));
mostCurrent._lb_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_category.setTextSize((float) (16));
mostCurrent._lb_category.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_date.Initialize(mostCurrent.activityBA,"lb_date");
if (mostCurrent._p_banner.getVisible()) { 
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_date.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (mostCurrent._p_banner.getHeight()+mostCurrent._p_banner.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 }else {
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_date.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 };
mostCurrent._lb_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_date.setText(BA.ObjectToCharSequence(_new_date));
mostCurrent._lb_date.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_date.setTextSize((float) (15));
mostCurrent._lb_date.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._pa_title.Initialize(mostCurrent.activityBA,"pa_title");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._pa_title.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (mostCurrent._lb_date.getHeight()+mostCurrent._lb_date.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pa_title.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._pa_title.getObject())),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
mostCurrent._lb_name.Initialize(mostCurrent.activityBA,"lb_name");
// The name label sits at the card's top, 40dip high, inset 3%x.
mostCurrent._pa_title.AddView((android.view.View)(mostCurrent._lb_name.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_name.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_name.setText(BA.ObjectToCharSequence("\u062a\u0648\u0633\u0637: "+_name));
mostCurrent._lb_name.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_name.setTextSize((float) (16));
mostCurrent._lb_name.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_title.Initialize(mostCurrent.activityBA,"lb_title");
mostCurrent._pa_title.AddView((android.view.View)(mostCurrent._lb_title.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (mostCurrent._lb_name.getHeight()+mostCurrent._lb_name.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._lb_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lb_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title.setTextSize((float) (19));
mostCurrent._lb_title.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// The title height must be measured before lb_text is added, because the text label's top is
// computed from the title's height.
mostCurrent._lb_title.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title,mostCurrent._lb_title.getText()));
mostCurrent._lb_text.Initialize(mostCurrent.activityBA,"lb_text");
mostCurrent._pa_title.AddView((android.view.View)(mostCurrent._lb_text.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (mostCurrent._lb_title.getHeight()+mostCurrent._lb_title.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._lb_text.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_text.setText(BA.ObjectToCharSequence(_description));
mostCurrent._lb_text.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_text.setTextSize((float) (15));
mostCurrent._lb_text.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._library._setjustification(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_text.getObject())));
// The description height is measured after justification is applied, since it is measured with the
// final text settings.
mostCurrent._lb_text.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_text,mostCurrent._lb_text.getText()));
// The card height is the text bottom plus a 3%x margin. For a text top of 200px, a height of 300px
// and a 1080px width, it is 200 + 300 + 32 = 532px.
mostCurrent._pa_title.setHeight((int) (mostCurrent._lb_text.getHeight()+mostCurrent._lb_text.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
// the server sends the text "null" when there is no sound
if (_sound.toLowerCase().trim().equals("null")) { 
// Without sound, the card is the last view, and the panel ends 56dip below it.
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._pa_title.getHeight()+mostCurrent._pa_title.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
 }else {
mostCurrent._pa_play_voice_result.Initialize(mostCurrent.activityBA,"paPlayVoiceResult");
// The audio row sits 20dip below the card, 90%x wide and 56dip high.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._pa_play_voice_result.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (mostCurrent._pa_title.getHeight()+mostCurrent._pa_title.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// The corner radius is half the row height, giving round ends; a 112px row gets radius 56.
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pa_play_voice_result.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (mostCurrent._pa_play_voice_result.getHeight()/2));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._pa_play_voice_result.getObject())),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
mostCurrent._lb_play_voice_result.Initialize(mostCurrent.activityBA,"lbPlayVoiceResult");
// The play label is a 46dip square, 10dip from the left and 5dip from the top.
mostCurrent._pa_play_voice_result.AddView((android.view.View)(mostCurrent._lb_play_voice_result.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
mostCurrent._lb_play_voice_result.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if (mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
// The label starts with the idle glyph that _lbplayvoiceresult_click compares against, so the
// first tap plays.
mostCurrent._lb_play_voice_result.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x1d1))));
 }else {
mostCurrent._lb_play_voice_result.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe039))));
 };
mostCurrent._lb_play_voice_result.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_play_voice_result.setTextSize((float) (32));
mostCurrent._lb_play_voice_result.setTypeface(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject());
_lb_guf = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_guf.Initialize(mostCurrent.activityBA,"lb_guf");
mostCurrent._pa_play_voice_result.AddView((android.view.View)(_lb_guf.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// lb_guf's view, wrapped as a B4XView, is handed to the seek bar's _create_view together with the
// same left, top, width and height used to place it.
_b4x = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lb_guf.getObject()));
// The seek bar raises its events on this class with the seekVoiceResult prefix, which reach
// _seekvoiceresult_touchstatechanged and _seekvoiceresult_valuechanged.
mostCurrent._seek_voice_result._initialize(mostCurrent.activityBA,getObject(),"seekVoiceResult");
mostCurrent._seek_voice_result._create_view(mostCurrent._pa_play_voice_result.getObject(),_b4x,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (5)),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (1),(int) (100),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// The player is bound to processBA with the mediaplayer prefix, so completion goes to
// _mediaplayer_complete; the sound link is loaded as a stream.
mostCurrent._mediaplayer.Initialize(processBA,"mediaplayer");
mostCurrent._mediaplayer.Load(processBA,_sound);
// The timer ticks every 400 ms from now on, but _timer_play_tick only moves the bar while the
// player is playing.
_timer_play.Initialize(processBA,"timer_play",(long) (400));
_timer_play.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The panel height ends 56dip below the audio row, so the whole row can scroll into view.
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._pa_play_voice_result.getHeight()+mostCurrent._pa_play_voice_result.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
 };
return "";
}
/**
 * Pauses playback, disables the timer and stops autoplay and video on each stored slider. Each
 * step checks IsInitialized first, so it works before any data has loaded; an exception is logged
 * and skips what remains.
 */
public static String  _stop_player() throws Exception{
int _i1 = 0;
com.garbelio.lifestyle.main._slidercontainer _sl1 = null;
try { 
if (mostCurrent._mediaplayer.IsInitialized() && mostCurrent._mediaplayer.IsPlaying()) { 
mostCurrent._mediaplayer.Pause();
 };
if (_timer_play.IsInitialized() && _timer_play.getEnabled()) { 
_timer_play.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._slider_containers.IsInitialized()) { 
{
final int step = 1;
final int limit = (int) (mostCurrent._slider_containers.getSize()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit ;_i1 = _i1 + step ) {
_sl1 = (com.garbelio.lifestyle.main._slidercontainer)(mostCurrent._slider_containers.Get(_i1));
_sl1.slider._stopautoplay();
_sl1.slider._stopvideo();
 }
};
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3223084555",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Handles the pull gesture. It stops media and the pending call, empties both slide lists and
 * removes every scroll-panel view, then reloads. _fill_result appends to _list_slider and adds new
 * views, so skipping the clears would duplicate slides and stack old views under new ones.
 */
public static String  _str_refresh() throws Exception{
_stop_and_cancel();
if (mostCurrent._slider_containers.IsInitialized()) { 
mostCurrent._slider_containers.Clear();};
if (mostCurrent._list_slider.IsInitialized()) { 
mostCurrent._list_slider.Clear();};
if (mostCurrent._scrollview.IsInitialized()) { 
mostCurrent._scrollview.getPanel().RemoveAllViews();};
_load_data();
return "";
}
public static String  _timer_play_tick() throws Exception{
// The bar shows position as a percentage of duration; 30000 ms of 120000 gives 25. The cast to
// double keeps the division from truncating to 0.
if (mostCurrent._mediaplayer.IsPlaying()) { 
mostCurrent._seek_voice_result._setvalue((int) (mostCurrent._library._getmediaposition(mostCurrent.activityBA,mostCurrent._mediaplayer)/(double)mostCurrent._mediaplayer.getDuration()*100));
 };
return "";
}
/**
 * Receives the isFinishing flag from onPause and does nothing; media is stopped only by the back
 * key, the close label and refresh.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Buffering progress from the mediaplayer events arrives here and is ignored.
 */
public static String  _mediaplayer_streambuffer(int _progress) throws Exception{
return "";
}
}
