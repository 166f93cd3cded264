/*
 * Runs an about screen that fetches text and four social links from the server and shows them in a
 * pull-to-refresh scroll view, bridging the Android Activity lifecycle to events raised by name
 * through processBA. Control flows from onCreate, to WaitForLayout polling until the root layout
 * has a width, to afterFirstLayout, which builds activityBA, runs the process and activity globals
 * and raises activity_create. That event matches _activity_create, which builds the action bar and
 * the refresh container and calls _load_about to post a JSON request. The response comes back as
 * job_new_onResponse or job_new_onFailure; a map reply fills the link statics and calls
 * _show_about to lay out the card and icon row. Every static handler reaches views through the
 * shared static mostCurrent, so these handlers need a live, non-paused instance to be current.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Class-level statics (mostCurrent, processBA, previousOne, the flags) outlive any one instance,
 * so a rotated or re-created screen finds the process state already built and only redoes the
 * per-instance views.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored","RedundantCast",
                    "unchecked","serial","deprecation"})
public class about extends Activity implements B4AActivity{
	// Set in onCreate and onResume, and cleared in onPause unless dontPause is set; WaitForLayout
	// and ResumeMessage bail out when it is null or points at another instance.
	public static about mostCurrent;
	private static boolean processGlobalsRun;
	BALayout layout;
	// Built once per process by the first onCreate that finds it null; every later instance reuses
	// it, so the subs loaded by loadHtSubs and the device scale are shared.
	public static BA processBA;
	// Stays null from onCreate until afterFirstLayout runs; onResume relies on that null to skip
	// posting a ResumeMessage while the first layout is still pending.
	BA activityBA;
    ActivityWrapper _activity;
    // Created lazily by addMenuItem; while it is null, onCreateOptionsMenu returns false and no
    // options menu appears.
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    // Weak reference to an instance that paused without finishing; the next onCreate finishes that
    // instance if it is still alive and is not the new one, and onDestroy clears the reference.
    public static WeakReference<Activity> previousOne;
    // When true, onPause still raises activity_pause but leaves mostCurrent set and the BA
    // unpaused, so handlers keep working.
    public static boolean dontPause;
    // Reset to false by each onCreate and set by WaitForLayout, which stops rescheduling itself
    // once the flag is true.
    static boolean afterFirstLayout;
    // True only until the first activity_create of the process has been raised; it is passed to
    // that event and gates the SHELL event.
    static boolean isFirst = true;
    
    // Items collect in call order, and onCreateOptionsMenu adds them to the menu in that same
    // order.
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	// onCreate only prepares the empty root layout; the real set-up waits for a measured layout in
	// WaitForLayout so percentage-based sizes are known.
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA and sets the scale; a later
        // creation instead finishes the previous live instance recorded by onPause.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.about");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (about).");
				p.finish();
			}
		}
        // The BA stays marked paused until afterFirstLayout has raised activity_create, so nothing
        // treats this instance as resumed too early.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared reference to the old instance's activityBA before the new one exists,
        // so nothing is routed to the old layout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The runnable is handed to the starter helper as well; it is posted here after 5 ms only
        // when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	// Reposts itself every 5 ms while the root layout width is still 0, then runs afterFirstLayout
	// once for the current instance.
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
			// Copies the measured pixel size into the layout params, so the root keeps the size
			// that percentage sizes are computed from.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	// Runs once per instance after the first layout; the order is activityBA, shared weak
	// reference, view wrappers, globals, activity_create, then the first resume.
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.about");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create data is sent as events and the activity wrapper is rebuilt for
        // the shell before the normal create path runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.about", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals (reached through main) are set up before this screen's globals and
        // before activity_create uses the other modules.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (about) Create, isFirst = " + isFirst + " **");
        // isFirst is cleared right after the event, so only the first instance in the process sees
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may lead to onPause, which clears mostCurrent, or to another instance
		// becoming current; either way the resume step below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (about) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is rebuilt through reflection on API 11 and above so that items added during
        // activity_create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	// Enables the action bar home button by reflection only when a handler for it exists; a hook
	// returning true replaces the menu building below.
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
                    // On Android the value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes
                    // on the bar only when addToBar is set and there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click listener raises "<lower-cased event name>_click", lower-cased with BA.cul,
			// so handler lookup does not depend on the case used for the item.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; other ids go to the default handling.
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
    // The hook result is ignored and true is returned, so the menu is always shown after
    // preparation.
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
    // The focus event is raised only when a handler for it exists.
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	// Holds the lower-cased event name chosen when the menu was built, and raises the click from
	// the UI with the item title as sender.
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
    public static Class<?> getObject() {
		return about.class;
	}
	// A null value means the lookup has not been done yet; the first key press calls subExists
	// once and caches the answer for this instance.
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	// A hook returning true consumes the key before any event is raised.
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, back is consumed at once and its handling is posted to run
			// later; for example, pressing back returns true here and the keypress event fires on
			// the next handler pass.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously; a false result lets the default handling
				// run.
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
		 * A null or true result from the keypress event consumes the key; a false result on back
		 * finishes the activity, and a false result on any other key returns false.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Same one-time lookup and caching as for key down, for the keyup event.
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
		// Replaces the stored intent so that getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    // Skips pausing for an instance that never finished creation (_activity null) or that has been
    // replaced; it raises activity_pause with isFinishing as UserClosed.
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The log line reports whether the pause was a real pause or only the event with dontPause
        // set.
        if (!dontPause)
            BA.LogInfo("** Activity (about) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (about) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the BA paused and clears mostCurrent, which makes pending
        // ResumeMessage and WaitForLayout runs return early.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a screen that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	// Forgets any remembered previous instance once this one is destroyed.
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    // Makes this the current instance at once; the resume event itself is posted and runs later in
    // ResumeMessage.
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
    // Holds the instance weakly and, when run, resumes only if that instance is still current, so
    // a queued resume for a replaced screen does nothing.
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            about mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (about) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     // Passes the result to processBA first, then to the hook, which gets the codes but not the
     // data.
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
         
	}
      // Raises the globals event, which reaches _globals and replaces every view wrapper and link
      // field with fresh values for this instance.
      private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
     }

// Raises one event per permission in the arrays; grantResults[i] == 0 means PERMISSION_GRANTED, so
// each event carries the permission name and a granted flag.
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}
// Calls main.initializeProcessGlobals by reflection on the package name; any failure is rethrown
// unchecked and stops the create.
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
// View wrappers are replaced with new objects by _globals on each create, then initialized in
// _activity_create or _show_about.
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll_view = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swipe_refresh = null;
public Retrofit _job_new = null;
public Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_action_bar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_about = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_about = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_media = null;
// Reset in _globals and filled from the response just before _show_about creates the icons, so by
// the time an icon exists its link has been read.
public static String _telegram_url = "";
public static String _instagram_url = "";
public static String _facebook_url = "";
public static String _linkedin_url = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _lb_telegram = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lb_instagram = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lb_facebook = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lb_linkedin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_div1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_div2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_div3 = null;
// These module references are not assigned anywhere in this file; calls through them pass
// activityBA explicitly.
public dateutils _dateutils = null;
public com.garbelio.lifestyle.main _main = null;
public com.garbelio.lifestyle.settingall _settingall = null;
public com.garbelio.lifestyle.library _library = null;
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
// The action bar is 56dip high at the top, and the swipe-refresh container fills the rest; the
// request starts only after Retrofit has been initialized.
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA,"STR");
// The container starts 56dip down and is 100%y minus 56dip tall; for example, at density 2 on an
// 800 px tall screen it starts at 112 px and is 688 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swipe_refresh.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56)));
mostCurrent._swipe_refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The scroll view starts with its visible height; _show_about later sets the real content height
// of its inner panel.
mostCurrent._scroll_view.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56)));
mostCurrent._swipe_refresh.AddView((android.view.View)(mostCurrent._scroll_view.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll_view.getObject()))));
 // action bar with the close button and the title
mostCurrent._pa_action_bar.Initialize(mostCurrent.activityBA,"ActionBar");
// The event prefix "ActionBar" and the later "STR" prefix tie the views to handlers by name, so
// the pull gesture reaches _str_refresh.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pa_action_bar.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._pa_action_bar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right edge; for example, at width 1080 and density 3 it
// starts at 1080 - 168 = 912 px.
mostCurrent._pa_action_bar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56)),(int) (0),Common.DipToCurrent((int) (56)),Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The glyph is drawn with the Material Icons typeface set a few lines below, so the character only
// shows as an icon in that font.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// Adds a click effect to the close label, whose click reaches _lb_close_click.
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the full bar width with centered text, so the title stays centered
// whatever the width of the close label.
mostCurrent._pa_action_bar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// Must run before _load_about, which builds its call from _job_new.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_load_about();
return "";
}
// Back cancels the pending request and closes the screen; the method returns false for every key,
// including back.
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancel_request();
mostCurrent._activity.Finish();
 };
return false;
}
// Cancels the call stored by the latest _load_about; an exception is stored as LastException and
// logged instead of thrown, so the callers still finish the screen.
public static String  _cancel_request() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("314155780",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
// Runs on every create, so a new instance never reuses views from an old one.
public static String  _globals() throws Exception{
mostCurrent._scroll_view = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._pa_action_bar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pa_about = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_about = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_media = new anywheresoftware.b4a.objects.PanelWrapper();
_telegram_url = "";
_instagram_url = "";
_facebook_url = "";
_linkedin_url = "";
mostCurrent._lb_telegram = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_instagram = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_facebook = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_linkedin = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_div1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_div2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_div3 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
// A canceled call only logs; any other failure either retries or stops the spinner and shows a
// toast.
public static String  _job_new_onfailure(Amir_CallBack _callback,String _callid) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("313762562","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("313762565",_callid,0);
 // a refused stream is retried right away
if (_callid.contains("REFUSED_STREAM")) { 
_load_about();
 }else {
// The spinner is turned off only when the container exists and is refreshing.
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("313762573",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// If the failure handling itself throws, the exception is logged and the request is sent again.
_load_about();
 };
 };
return "";
}
// The spinner stops before parsing, so it ends on every response, even a malformed one.
public static String  _job_new_onresponse(Amir_CallBack _callback,Amir_RetrofitResponse _response,Amir_ResponseBody _responsebody) throws Exception{
String _st = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _rest_m = null;
anywheresoftware.b4a.objects.collections.Map _res_m = null;
anywheresoftware.b4a.objects.collections.Map _mm = null;
String _abouts = "";
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_st = "";
// For an unsuccessful HTTP status the error body is parsed instead, so the server's result code
// can still be read.
if (_response.isSuccessful()) { 
_st = _responsebody.getString();
 }else {
_st = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_st);
_rest_m = new anywheresoftware.b4a.objects.collections.Map();
_rest_m = _parser.NextObject();
_res_m = new anywheresoftware.b4a.objects.collections.Map();
// The reply must hold a "result" object; a missing key or a wrong type throws and falls to the
// catch, which shows the toast and logs the error.
_res_m.setObject((java.util.Map)(_rest_m.Get((Object)("result"))));
// For example, {"result":{"code":200,"message":{"about":"text","telegram":"t"}}} takes the map
// branch, while {"result":{"code":500}} shows the retry toast.
if ((int)(BA.ObjectToNumber(_res_m.Get((Object)("code"))))==200) { 
// A code of 200 with a map message carries the content; a code of 200 with a string message is
// treated as a status word.
if (_res_m.Get((Object)("message")) instanceof java.util.Map) { 
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.setObject((java.util.Map)(_res_m.Get((Object)("message"))));
_abouts = BA.ObjectToString(_mm.Get((Object)("about")));
_telegram_url = BA.ObjectToString(_mm.Get((Object)("telegram")));
_instagram_url = BA.ObjectToString(_mm.Get((Object)("instagram")));
_facebook_url = BA.ObjectToString(_mm.Get((Object)("facebook")));
_linkedin_url = BA.ObjectToString(_mm.Get((Object)("linkedin")));
_show_about(_abouts);
 }else {
// switchObjectToInt gives the index of the matching value, so case 0 is the only match and any
// other status word shows nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(_res_m.Get((Object)("message"))),"nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("313697072",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
// Cancels the in-flight request before finishing, so a late response is not handled for a closed
// screen.
public static String  _lb_close_click() throws Exception{
_cancel_request();
mostCurrent._activity.Finish();
return "";
}
// Each icon click opens the link read from the last map response; a failure to open it is logged
// and stored as LastException without being rethrown.
public static String  _lb_facebook_click() throws Exception{
try {
mostCurrent._library._openbrowser(mostCurrent.activityBA,_facebook_url);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("314024708",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
// Same pattern as the other icon handlers, using the instagram link.
public static String  _lb_instagram_click() throws Exception{
try {
mostCurrent._library._openbrowser(mostCurrent.activityBA,_instagram_url);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("313959172",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
// Same pattern as the other icon handlers, using the linkedin link.
public static String  _lb_linkedin_click() throws Exception{
try {
mostCurrent._library._openbrowser(mostCurrent.activityBA,_linkedin_url);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("314090244",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
// Same pattern as the other icon handlers, using the telegram link.
public static String  _lb_telegram_click() throws Exception{
try {
mostCurrent._library._openbrowser(mostCurrent.activityBA,_telegram_url);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("313893636",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
 // posts the user token and purpose id to the "aboutUs" endpoint; the answer arrives in job_new_onResponse / job_new_onFailure
public static String  _load_about() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m_send = null;
anywheresoftware.b4a.objects.collections.Map _request_params = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
RequestBodyCreate _rbb = null;
// The spinner is turned on only when it is not already running, so a pull gesture that has already
// started it leaves it unchanged.
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_m_send = new anywheresoftware.b4a.objects.collections.Map();
_m_send.Initialize();
_request_params = new anywheresoftware.b4a.objects.collections.Map();
_request_params.Initialize();
// Builds the body {"request_params":{"username":<UserToken>,"id":<IDPurpose>}} from the two stored
// settings.
_request_params.Put((Object)("username"),mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken"));
_request_params.Put((Object)("id"),mostCurrent._library._getsetting(mostCurrent.activityBA,"IDPurpose"));
_m_send.Put((Object)("request_params"),(Object)(_request_params.getObject()));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize(_m_send);
_rbb = new RequestBodyCreate();
// _call_cancell is replaced on every call, so _cancel_request always targets the latest request.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"aboutUs"),_rbb.WithString("application/json",_jg.ToString()));
// The "job_new" prefix routes the callbacks to _job_new_onresponse and _job_new_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
 // builds the about card and the row of social media icons inside the scroll view
public static String  _show_about(String _matn) throws Exception{
// The card is placed first, the label is sized to its text, and the card height, icon row position
// and scroll height are all derived from that label height.
int _hh = 0;
mostCurrent._pa_about.Initialize(mostCurrent.activityBA,"pa_about");
// The card sits 5%x from the left and top and is 90%x wide; its starting 90%x height is replaced
// once the text is measured.
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._pa_about.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pa_about.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._pa_about.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._lb_about.Initialize(mostCurrent.activityBA,"lb_about");
// The label is inset 3%x inside the card and is 84%x wide, which is 90 minus 2 × 3.
mostCurrent._pa_about.AddView((android.view.View)(mostCurrent._lb_about.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (84),mostCurrent.activityBA),Common.PerXToCurrent((float) (84),mostCurrent.activityBA));
mostCurrent._lb_about.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_about.setText(BA.ObjectToCharSequence(_matn));
mostCurrent._lb_about.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_about.setTextSize((float) (16));
mostCurrent._lb_about.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setjustification(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_about.getObject()))));
// The label height is set to the measured height of its text, so long text makes the card taller
// instead of being clipped.
mostCurrent._lb_about.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._lb_about),mostCurrent._lb_about.getText()));
// Card height is label height plus top inset plus bottom inset; for example, at width 1000 px, a
// 400 px label gives 400 + 30 + 30 = 460.
_hh = (int) (mostCurrent._lb_about.getHeight()+mostCurrent._lb_about.getTop()+Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._pa_about.setHeight(_hh);
mostCurrent._p_media.Initialize(mostCurrent.activityBA,"p_media");
// The icon row starts 20dip below the card's bottom; in the example above that is 50 + 460 +
// 20dip.
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._p_media.getObject()),(int) (0),(int) (mostCurrent._pa_about.getHeight()+mostCurrent._pa_about.getTop()+Common.DipToCurrent((int) (20))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._lb_telegram.Initialize(mostCurrent.activityBA,"lb_telegram");
// Four 56dip slots are centered on the middle, and each 30dip icon sits 13dip into its slot; at
// width 1080 and density 3 the icons start at 243, 411, 579 and 747 px.
mostCurrent._p_media.AddView((android.view.View)(mostCurrent._lb_telegram.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))-Common.DipToCurrent((int) (56))+Common.DipToCurrent((int) (13))),Common.DipToCurrent((int) (13)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._lb_telegram.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lb_telegram.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ab_telegram.png").getObject()));
mostCurrent._lb_instagram.Initialize(mostCurrent.activityBA,"lb_instagram");
mostCurrent._p_media.AddView((android.view.View)(mostCurrent._lb_instagram.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))+Common.DipToCurrent((int) (13))),Common.DipToCurrent((int) (13)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._lb_instagram.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lb_instagram.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ab_instagram.png").getObject()));
mostCurrent._lb_facebook.Initialize(mostCurrent.activityBA,"lb_facebook");
mostCurrent._p_media.AddView((android.view.View)(mostCurrent._lb_facebook.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+Common.DipToCurrent((int) (13))),Common.DipToCurrent((int) (13)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._lb_facebook.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lb_facebook.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ab_facebook.png").getObject()));
mostCurrent._lb_linkedin.Initialize(mostCurrent.activityBA,"lb_linkedin");
mostCurrent._p_media.AddView((android.view.View)(mostCurrent._lb_linkedin.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+Common.DipToCurrent((int) (56))+Common.DipToCurrent((int) (13))),Common.DipToCurrent((int) (13)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
mostCurrent._lb_linkedin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lb_linkedin.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ab_linkedin.png").getObject()));
 // vertical dividers between the icons
mostCurrent._lb_div1.Initialize(mostCurrent.activityBA,"lb_div1");
// Dividers are 1dip wide and 40dip tall, at 55dip left of center, at center, and 55dip right of
// center, falling between the icon slots.
mostCurrent._p_media.AddView((android.view.View)(mostCurrent._lb_div1.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (55))),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (40)));
mostCurrent._library._drawdashedline(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_div1.getObject()))),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_div2.Initialize(mostCurrent.activityBA,"lb_div2");
mostCurrent._p_media.AddView((android.view.View)(mostCurrent._lb_div2.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (0))),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (40)));
mostCurrent._library._drawdashedline(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_div2.getObject()))),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_div3.Initialize(mostCurrent.activityBA,"lb_div3");
mostCurrent._p_media.AddView((android.view.View)(mostCurrent._lb_div3.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+Common.DipToCurrent((int) (55))),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (40)));
mostCurrent._library._drawdashedline(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_div3.getObject()))),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.True);
// Scroll height is the icon row bottom plus 56dip plus 20dip, which leaves space below the row
// when scrolled to the end.
mostCurrent._scroll_view.getPanel().setHeight((int) (mostCurrent._p_media.getHeight()+mostCurrent._p_media.getTop()+Common.DipToCurrent((int) (56))+Common.DipToCurrent((int) (20))));
return "";
}
// The pull gesture clears the old card and row before reloading, so each response adds one set of
// views.
public static String  _str_refresh() throws Exception{
// The guard avoids touching the scroll panel before _activity_create has initialized it.
if (mostCurrent._scroll_view.IsInitialized()) { 
mostCurrent._scroll_view.getPanel().RemoveAllViews();
 };
_load_about();
return "";
}
// This screen does no work on pause; the request is cancelled only on close or back.
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
// Nothing is refreshed on resume; the content loads on create and on pull only.
public static String  _activity_resume() throws Exception{
return "";
}
// This screen declares no process-wide globals of its own.
public static String  _process_globals() throws Exception{
return "";
}
}
