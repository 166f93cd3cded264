/*
 * Shows a single challenge fetched from a server and lets the user join it, inside an Android
 * activity whose lifecycle callbacks are forwarded to handlers by event name. onCreate sets up the
 * shared processBA and a root layout, then WaitForLayout polls until the layout has a size, after
 * which afterFirstLayout raises globals, activity_create and activity_resume, which correspond to
 * the static underscore methods near the end. _activity_create builds the fixed screen frame and
 * calls _load_challenge, whose reply reaches _job_new_onresponse; that parses the JSON and hands
 * the fields to _fill_challenge, which lays out the slider, labels and bottom join bar. Tapping
 * that bar calls _add_challenge_user, whose reply arrives at _job_insert_onresponse. Every handler
 * is static and acts on the instance held in mostCurrent, so it assumes that field is set, and the
 * strings _str_active and _str_active_challenge carry the challenge state from the response
 * handlers to the click handler.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class showchallenge extends android.app.Activity implements B4AActivity{
	/**
	 * The instance that all static handlers act on; set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so code reading it while the activity is paused sees null.
	 */
	public static showchallenge mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout; onCreate resets it to false so
	 * each new instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is the firsttime
	 * argument of _activity_create and, being static, stays false for later instances.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity; onCreate creates it only while it is null, so
	 * later instances reuse the same object.
	 */
	public static BA processBA;
    /**
     * Per-instance counterpart built in afterFirstLayout; onResume uses its being non-null to tell
     * a return to the activity apart from a first start that is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing; a later onCreate finishes it when it
     * is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the activity paused and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * The server's active flag kept as text; the code treats exactly "1" as an active challenge.
     * Being static it outlives an instance until _globals resets it to "".
     */
    public static String _str_active = "";
/**
 * The server's active_challenge flag, lowercased and trimmed; "true" means the user has already
 * joined, and _job_insert_onresponse sets it to "true" after a successful join.
 */
public static String _str_active_challenge = "";
    /**
     * Null means not looked up yet; the first key event caches whether an activity_keypress
     * handler exists, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Only the first instance in a process creates processBA and sets the device scale from the
 * display density (for example 3.0 on a high density phone); later instances instead finish a
 * leftover paused instance that is still alive.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.showchallenge");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showchallenge).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag,
        // which happens only after this instance's handlers and views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the previous instance's activityBA link; afterFirstLayout installs this instance's
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is posted here with a 5 ms delay;
        // when it returns false, this method schedules no poll itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout every 5 ms on the handler until it has a width, then fixes its size
	 * and continues startup on the current instance. It stops without effect when layout already
	 * happened or no instance is current, for example after a pause before measurement.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// wait until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				// Width 0 means the layout has not been measured yet, so the check is posted again
				// rather than building views against a zero-sized screen.
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so the root keeps those exact pixel
			// dimensions, such as 1080 by 2000, while the views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds per-instance state and raises the startup events in order: globals creates the view
	 * wrappers, activity_create lays them out and starts loading, then activity_resume follows. It
	 * returns early when another instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.showchallenge");
        
        // Kept as a weak reference so the shared process object does not hold this instance alive
        // after it closes.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.showchallenge", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals first, then globals, so _globals has created the wrapper objects before
        // _activity_create initializes them; swapping the last two steps would leave those fields
        // null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showchallenge) Create, isFirst = " + isFirst + " **");
        // isFirst is passed and then cleared, so only the first activity_create in the process
        // gets firsttime true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have paused or replaced this instance (onPause clears mostCurrent),
		// in which case resume is left to a later onResume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showchallenge) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection since it exists only from API 11; a
        // failure is just printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items; they become real menu entries only in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button by reflection only when an activity_actionbarhomeclick
	 * handler exists, and lets a hook that returns true take over menu creation. Each collected
	 * item is added with its icon, shown in the bar when addToBar is set, and wired to raise its
	 * lowercased event name plus _click. Returns false when no items were collected, so no menu is
	 * shown.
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
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set by reflection on API 11
				        // and above.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's culture so it matches the lowercase
			// names events are raised under.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    /**
     * The home button is consumed here and raised as activity_actionbarhomeclick; collected items
     * never reach this branch because their own click listeners consume them.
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
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and true is returned, so the menu is always allowed to show.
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
    /**
     * Forwards focus changes only when a handler exists, passing hasFocus as its argument.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Keeps the event name chosen at menu creation; each click raises that name plus _click with
	 * the item title as sender and consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return showchallenge.class;
	}
    /**
     * A hook that returns true swallows the key. With an activity_keypress handler, back on API 18
     * and newer is posted to run after the current event and consumed now; other keys run the
     * handler at once and fall through to default handling only when it reports false.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// the back key is handled after the current event on newer platforms
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				// Posting runs the handler after onKeyDown has returned, outside the key event
				// being dispatched.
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
     * Runs the activity_keypress handler for one key. A null or true result consumes the key; a
     * false result for the back key (code 4) finishes the activity; any other false result returns
     * false so onKeyDown passes the key on.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // The handler's result is read as a Boolean, so null counts as handled just like true.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
				finish();
				return true;
			}
            return false;
        }
        
    }
    /**
     * Same pattern as onKeyDown for key release: a hook returning true wins, then an
     * activity_keyup handler found by a cached lookup consumes the key unless it reports false.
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
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent for handlers that run later.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns at once when startup never reached afterFirstLayout (_activity still null) or
     * another instance is current. Otherwise open message boxes are dismissed, activity_pause is
     * raised with whether the activity is finishing, and unless dontPause is set the activity is
     * marked paused and mostCurrent cleared.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (showchallenge) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (showchallenge) Pause event (activity is not paused). **");
        // mostCurrent cannot be null here because of the earlier identity check, so activity_pause
        // is raised on every pass that gets this far.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but not finishing instance is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the link so onCreate does not try to finish an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Reclaims mostCurrent. On a first start activityBA is still null and afterFirstLayout raises
     * the resume instead; on later returns the resume is posted so it runs after this callback
     * finishes.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a closed activity alive, and
     * raises activity_resume only when that same activity is still current as the message runs;
     * the second check catches a change during the unpause and log steps.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
    	@Override
    	public void run() {
            showchallenge mc = mostCurrent;
    		if (mc == null || mc != activity.get())
    			return;
    		processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showchallenge) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
    	}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The full result goes to processBA, while the hook receives only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises one activity_permissionresult per permission, pairing its name with whether its grant
	 * result is 0, which is PackageManager.PERMISSION_GRANTED; two permissions give two events.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Views and lists below are created by _globals and placed by _activity_create and
 * _fill_challenge.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * Retrofit client set up by _library._initializeretrofit in _activity_create; each request takes a
 * fresh CallBack from it.
 */
public Retrofit _job_new = null;
/**
 * The most recently enqueued call, replaced by each _load_challenge or _add_challenge_user, so
 * _cancel_and_close can cancel only the latest request.
 */
public Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_banner = null;
public com.garbelio.lifestyle.ximagesliderig _ximagesliderig1 = null;
/**
 * Slider containers registered for stopping in _stop_sliders.
 */
public anywheresoftware.b4a.objects.collections.List _slidercontainers = null;
/**
 * Flat list of maps, each with a type of image or video and a link, built from the banner JSON in
 * _fill_challenge.
 */
public anywheresoftware.b4a.objects.collections.List _list_slider = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_visitor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_activee = null;

/**
 * Bottom bar that shows the join state and starts the join when clicked.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lb_sabt = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Other modules of the package, used by the methods below for colors, fonts and settings
 * (_library), endpoint URLs (_allurl), toasts (_toastshow) and dates (_mppersiandate).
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
 * Calls the static initializeProcessGlobals of the package's main class by reflection; any
 * failure, such as a missing method, is rethrown unchecked and stops startup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Raises globals, which corresponds to _globals below and gives this instance fresh wrapper
 * objects.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Builds the screen frame: a 56dip action bar at the top with a close label and a centered title,
 * and a swipe-to-refresh view filling the rest with a scroll view inside. For an activity 2000 px
 * tall at density 3, 56dip is 168 px, so the refresh view starts at 168 px and is 1832 px tall.
 * The slider list and Retrofit are set up before _load_challenge because the request and its reply
 * handler use both.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The STR prefix ties the pull gesture to _str_refresh.
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The scroll view gets the same height as the refresh view it sits in.
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._scrollview.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scrollview.getObject())));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label sits at the right end of the bar, from 100%x minus 56dip, as a 56dip square.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The text is a single icon glyph, drawn by the Material Icons typeface set below.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title spans the whole bar width and is added after the close label.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u0686\u0627\u0644\u0634"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._list_slider.Initialize();
// The client is configured before any request, since _load_challenge and _add_challenge_user both
// take callbacks from _job_new.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_load_challenge();
return "";
}
/**
 * Back stops the sliders, cancels the pending request and finishes the activity; every key returns
 * false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancel_and_close();
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Stops the sliders and cancels the latest call; any exception, for example when no call was ever
 * enqueued, is recorded as the last exception, logged and swallowed, so closing always proceeds.
 */
public static String  _cancel_and_close() throws Exception{
try { 
_stop_sliders();
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("3203816965",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates new, not yet initialized wrapper objects for this instance and resets both state
 * strings, so a recreated activity starts with no challenge state. It runs before
 * _activity_create, which initializes and places the wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_banner = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ximagesliderig1 = new com.garbelio.lifestyle.ximagesliderig();
mostCurrent._slidercontainers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_slider = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lb_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pa_title = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_visitor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_activee = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._str_active = "";
mostCurrent._str_active_challenge = "";
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Posts a JSON body of the form {"request_params":{"username":<UserToken
 * setting>,"id":<IDChallenge setting>}} to the addChallengeUser endpoint. The reply goes to
 * _job_insert_onresponse or _job_insert_onfailure through the job_insert prefix, and the call
 * replaces _call_cancell so closing can cancel it.
 */
public static String  _add_challenge_user() throws Exception{
anywheresoftware.b4a.objects.collections.Map _request_params = null;
anywheresoftware.b4a.objects.collections.Map _send = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
RequestBodyCreate _r = null;
Retrofit.CallbackMethods _m = null;
_request_params = new anywheresoftware.b4a.objects.collections.Map();
_send = new anywheresoftware.b4a.objects.collections.Map();
_send.Initialize();
_request_params.Initialize();
_request_params.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_request_params.Put((Object)("id"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDChallenge")));
_send.Put((Object)("request_params"),(Object)(_request_params.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_send);
_r = new RequestBodyCreate();
_m = mostCurrent._job_new.CallBack();
// The body is sent as an application/json string generated from the _send map.
mostCurrent._call_cancell = _m.PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"addChallengeUser"),_r.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",(Object)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * A cancelled call only logs. A REFUSED_STREAM error resends the join request at once; any other
 * failure stops the refresh spinner, shows a connection toast and hides the progress dialog opened
 * by _lb_sabt_click. If handling itself throws, the error is logged and the request is resent.
 */
public static String  _job_insert_onfailure(Amir_CallBack _co,String _ex) throws Exception{
if (_co.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3203685890","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3203685893",_ex,0);
if (_ex.contains("REFUSED_STREAM")==anywheresoftware.b4a.keywords.Common.True) { 
_add_challenge_user();
 }else {
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("3203685901",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_add_challenge_user();
 };
 };
return "";
}
/**
 * The spinner is stopped first whatever the outcome, and the progress dialog is hidden at the end
 * on every path.
 */
public static String  _job_insert_onresponse(Amir_CallBack _co,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
String _re = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _mp2 = null;
String _message = "";
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
try { 
_re = "";
// An unsuccessful HTTP response is read from its error body, so a server error reply in the same
// JSON shape is still interpreted.
if (_response.isSuccessful()) { 
_re = _body.getString();
 }else {
_re = _response.ErrorBody().getString();
 };
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_re);
// The reply must be a JSON object whose result map holds code and message; anything else throws
// and lands in the error toast below.
_mp = (anywheresoftware.b4a.objects.collections.Map)(_json.NextObject());
_mp2 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.objects.collections.Map.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp.Get((Object)("result")))));
// With code 200, message done marks the user as joined and updates the bar text, nousername shows
// a toast, and any other message shows nothing; a code other than 200 shows the error toast.
if ((int) BA.ObjectToNumber(_mp2.Get((Object)("code")))==200) { 
_message = BA.ObjectToString(_mp2.Get((Object)("message")));
if (_message.equals("done")) { 
mostCurrent._str_active_challenge = "true";
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0686\u0627\u0644\u0634 \u0634\u0631\u06a9\u062a \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f"));
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0631 \u0627\u06cc\u0646 \u0686\u0627\u0644\u0634 \u0634\u0631\u06a9\u062a \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f",anywheresoftware.b4a.keywords.Common.True);
 }else if (_message.equals("nousername")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3203620391",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Same policy as _job_insert_onfailure for loading: a REFUSED_STREAM error or an exception in
 * handling reloads at once, any other failure stops the spinner and shows the connection toast; no
 * progress dialog is involved here.
 */
public static String  _job_new_onfailure(Amir_CallBack _co,String _ex) throws Exception{
if (_co.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3203358210","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3203358213",_ex,0);
if (_ex.contains("REFUSED_STREAM")==anywheresoftware.b4a.keywords.Common.True) { 
_load_challenge();
 }else {
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("3203358221",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_load_challenge();
 };
 };
return "";
}
/**
 * Parses the challenge reply in the same result, code and message shape as the join reply, reading
 * the error body when the response is not successful. With code 200 and a message that is itself a
 * map, the fields are read and laid out by _fill_challenge; a message of nousername shows a toast
 * and other strings do nothing. A code other than 200 or any exception, including one thrown
 * inside _fill_challenge, shows the error toast.
 */
public static String  _job_new_onresponse(Amir_CallBack _co,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
String _re = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _mp2 = null;
anywheresoftware.b4a.objects.collections.Map _mp333 = null;
String _name_category = "";
String _title = "";
String _text = "";
String _link_banner = "";
String _visitor = "";
String _date = "";
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
try { 
_re = "";
if (_response.isSuccessful()) { 
_re = _body.getString();
 }else {
_re = _response.ErrorBody().getString();
 };
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_re);
_mp = (anywheresoftware.b4a.objects.collections.Map)(_json.NextObject());
_mp2 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.objects.collections.Map.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp.Get((Object)("result")))));
if ((int) BA.ObjectToNumber(_mp2.Get((Object)("code")))==200) { 
// The message is a map only when the challenge was found; otherwise it is a plain string.
if (_mp2.Get((Object)("message")) instanceof java.util.Map) { 
_mp333 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.objects.collections.Map.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp2.Get((Object)("message")))));
_name_category = BA.ObjectToString(_mp333.Get((Object)("name_category")));
_title = BA.ObjectToString(_mp333.Get((Object)("title")));
_text = BA.ObjectToString(_mp333.Get((Object)("text")));
_link_banner = BA.ObjectToString(_mp333.Get((Object)("link_banner")));
_visitor = BA.ObjectToString(_mp333.Get((Object)("visitor")));
_date = BA.ObjectToString(_mp333.Get((Object)("date")));
// active is kept as text and compared with "1" in _fill_challenge and _lb_sabt_click.
mostCurrent._str_active = BA.ObjectToString(_mp333.Get((Object)("active")));
mostCurrent._str_active_challenge = BA.ObjectToString(_mp333.Get((Object)("active_challenge")));
// Normalizing lets a value such as " True " match the later equals("true") checks.
mostCurrent._str_active_challenge = mostCurrent._str_active_challenge.toLowerCase().trim();
_fill_challenge(_name_category,_title,_text,_link_banner,_visitor,_date);
 }else if ((BA.ObjectToString(_mp2.Get((Object)("message")))).equals("nousername")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e39) {
			processBA.setLastException(e39);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3203292725",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The close label behaves the same as the back key.
 */
public static String  _lb_close_click() throws Exception{
_cancel_and_close();
mostCurrent._activity.Finish();
return "";
}
/**
 * Three cases: already joined ("true") shows a toast and sends nothing; active ("1") shows a
 * non-cancellable progress dialog and sends the join; anything else shows the inactive toast. The
 * dialog is hidden by the join response handler or by a non-retry failure.
 */
public static String  _lb_sabt_click() throws Exception{
if ((_str_active_challenge).equals("true")) { 
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u062f\u0631 \u0627\u06cc\u0646 \u0686\u0627\u0644\u0634 \u0634\u0631\u06a9\u062a \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else if(_str_active.equals("1") || _str_active.equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_add_challenge_user();
 }else {
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"\u0686\u0627\u0644\u0634 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Starts the refresh spinner unless it is already running, as it is after a pull, then posts the
 * same body as _add_challenge_user to the showChallengeMagazine endpoint under the job_new prefix
 * and replaces _call_cancell. Retries from the failure handler come back here.
 */
public static String  _load_challenge() throws Exception{
anywheresoftware.b4a.objects.collections.Map _request_params = null;
anywheresoftware.b4a.objects.collections.Map _send = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
RequestBodyCreate _r = null;
Retrofit.CallbackMethods _m = null;
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);};
_request_params = new anywheresoftware.b4a.objects.collections.Map();
_send = new anywheresoftware.b4a.objects.collections.Map();
_send.Initialize();
_request_params.Initialize();
_request_params.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_request_params.Put((Object)("id"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDChallenge")));
_send.Put((Object)("request_params"),(Object)(_request_params.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_send);
_r = new RequestBodyCreate();
_m = mostCurrent._job_new.CallBack();
mostCurrent._call_cancell = _m.PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"showChallengeMagazine"),_r.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",(Object)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Parses link_banner as JSON holding image and video maps, flattens them into _list_slider, then
 * builds the scroll content from top to bottom, placing each view from the bottom of the one
 * before, and finally sizes the panel and adds the bottom bar. The date is adjusted by time zone
 * and converted by _mppersiandate before display.
 */
public static String  _fill_challenge(String _name_category,String _title,String _text,String _link_banner,String _visitor,String _date) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
String _d = "";
int _ii = 0;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _mp2 = null;
anywheresoftware.b4a.objects.collections.Map _mp2_555 = null;
int _count_array_image = 0;
int _count_array_video = 0;
main._slidercontainer _m = null;
String _type = "";
String _link = "";
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_link_banner);
_mp = (anywheresoftware.b4a.objects.collections.Map)(_json.NextObject());
_d = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,mostCurrent._mppersiandate._adjustbytimezone(mostCurrent.activityBA,_date));
_mp2 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.objects.collections.Map.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp.Get((Object)("image")))));
_mp2_555 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.objects.collections.Map.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp.Get((Object)("video")))));
// For an image map with 3 entries the count is 2, so the loop runs with _ii equal to 1, 2 and 3;
// an empty map gives -1 and adds nothing.
_count_array_image = (int) (_mp2.getSize()-1);
// the link keys are numbered from link1 upwards
_ii = (int) (0);
while (_ii <= _count_array_image) {
_ii = (int) (_ii+1);
mostCurrent._list_slider.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("type"),(Object)("image"),(Object)("link"),_mp2.Get((Object)("link"+BA.NumberToString(_ii)))}).getObject()));
 };
// Videos are appended after the images, so the slider shows all images first.
_count_array_video = (int) (_mp2_555.getSize()-1);
_ii = (int) (0);
while (_ii <= _count_array_video) {
_ii = (int) (_ii+1);
mostCurrent._list_slider.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("type"),(Object)("video"),(Object)("link"),_mp2_555.Get((Object)("link"+BA.NumberToString(_ii)))}).getObject()));
 };
mostCurrent._p_banner.Initialize(mostCurrent.activityBA,"p_banner");
// The banner is 25%y tall, starts 5dip below the top of the scroll panel and loads the ImageSlider
// layout.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_banner.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._p_banner.LoadLayout("ImageSlider",mostCurrent.activityBA);
// Only when at least one link exists does the slider get a container: autoplay off, each image as
// a map with data and image keys, each video with data, video and a type of uri, then _setitems.
// _slidercontainers is initialized anew here, so after this block it holds exactly this one
// container.
if (mostCurrent._list_slider.getSize()>0) { 
mostCurrent._p_banner.setVisible(anywheresoftware.b4a.keywords.Common.True);
_m = new main._slidercontainer();
_m.Initialize();
_m.slider = mostCurrent._ximagesliderig1;
_m.items.Initialize();
_m.slider._setautoplay(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._slidercontainers.Initialize();
final anywheresoftware.b4a.BA.IterableList group135 = mostCurrent._list_slider;
final int groupLen135 = group135.getSize()
;int index135 = 0;
;
for (; index135 < groupLen135;index135++){
_mp = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.objects.collections.Map.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group135.Get(index135))));
_type = BA.ObjectToString(_mp.Get((Object)("type")));
_link = BA.ObjectToString(_mp.Get((Object)("link")));
if ((_type).equals("image")) { 
_m.items.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("data"),(Object)("your-data"),(Object)("image"),(Object)(_link)}).getObject()));
 }else {
_m.items.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("data"),(Object)("your-data"),(Object)("video"),(Object)(_link),(Object)("type"),(Object)("uri")}).getObject()));
 };
 }
;
_m.slider._setitems(_m.items);
mostCurrent._slidercontainers.Add((Object)(_m));
 }else {
// With no links the banner is hidden and the rows below start at 5%x instead.
mostCurrent._p_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._lb_category.Initialize(mostCurrent.activityBA,"lb_category");
// Category and date share one row: category from 50%x and date from 5%x, each 45%x wide and 56dip
// tall, 5dip under the banner. At 2000 px tall and density 3 the banner spans 15 to 515 px, so the
// row starts at 530 px.
if (mostCurrent._p_banner.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (mostCurrent._p_banner.getHeight()+mostCurrent._p_banner.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 }else {
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 };
mostCurrent._lb_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_category.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc: "+_name_category));
mostCurrent._lb_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_category.setTextSize((float) (16));
mostCurrent._lb_category.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_date.Initialize(mostCurrent.activityBA,"lb_date");
if (mostCurrent._p_banner.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_date.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_banner.getHeight()+mostCurrent._p_banner.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 }else {
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_date.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 };
mostCurrent._lb_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_date.setText(BA.ObjectToCharSequence(_d));
mostCurrent._lb_date.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_date.setTextSize((float) (15));
mostCurrent._lb_date.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._pa_title.Initialize(mostCurrent.activityBA,"pa_title");
// The card starts 5dip below the date row and is first 10%x tall; its real height is set at the
// end once the text has been measured.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._pa_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_date.getHeight()+mostCurrent._lb_date.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pa_title.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pa_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._lb_visitor.Initialize(mostCurrent.activityBA,"lb_visitor");
// The visitor count is on the right and the active state on the left of the card's first 40dip
// row.
mostCurrent._pa_title.AddView((android.view.View)(mostCurrent._lb_visitor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_visitor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_visitor.setText(BA.ObjectToCharSequence(mostCurrent._library._formatnumber(mostCurrent.activityBA,_visitor)+"  \u0628\u0627\u0632\u062f\u06cc\u062f"));
mostCurrent._lb_visitor.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_visitor.setTextSize((float) (15));
mostCurrent._lb_visitor.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_activee.Initialize(mostCurrent.activityBA,"lb_activee");
mostCurrent._pa_title.AddView((android.view.View)(mostCurrent._lb_activee.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_activee.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Exactly "1" selects the active text and palette color 3; any other value, including empty,
// selects the inactive text and palette color 1.
if (_str_active.equals("1") || _str_active.equals(BA.NumberToString(1))) { 
mostCurrent._lb_activee.setText(BA.ObjectToCharSequence("\u0686\u0627\u0644\u0634 \u0641\u0639\u0627\u0644"));
mostCurrent._lb_activee.setTextColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (3)));
 }else {
mostCurrent._lb_activee.setText(BA.ObjectToCharSequence("\u0686\u0627\u0644\u0634 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644"));
mostCurrent._lb_activee.setTextColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (1)));
 };
mostCurrent._lb_activee.setTextSize((float) (15));
mostCurrent._lb_activee.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_title.Initialize(mostCurrent.activityBA,"lb_title");
mostCurrent._pa_title.AddView((android.view.View)(mostCurrent._lb_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._lb_visitor.getHeight()+mostCurrent._lb_visitor.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._lb_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lb_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title.setTextSize((float) (19));
mostCurrent._lb_title.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The title height comes from _measuretextheight, so the label grows with the text and the body
// below starts from its measured bottom.
mostCurrent._lb_title.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title,mostCurrent._lb_title.getText()));
mostCurrent._lb_text.Initialize(mostCurrent.activityBA,"lb_text");
mostCurrent._pa_title.AddView((android.view.View)(mostCurrent._lb_text.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._lb_title.getHeight()+mostCurrent._lb_title.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._lb_text.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_text.setText(BA.ObjectToCharSequence(_text));
mostCurrent._lb_text.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_text.setTextSize((float) (15));
mostCurrent._lb_text.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setjustification(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_text.getObject())));
// The body height is measured after justification is applied, so the measurement uses the same
// text settings.
mostCurrent._lb_text.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_text,mostCurrent._lb_text.getText()));
// The card ends 3%x below the body text, and the scroll panel extends 56dip plus 20dip past the
// card so the last lines can scroll clear of the 56dip lb_sabt bar covering the screen bottom.
// With the card ending at 1400 px at density 3, the panel is 1400 + 168 + 60 = 1628 px tall.
mostCurrent._pa_title.setHeight((int) (mostCurrent._lb_text.getHeight()+mostCurrent._lb_text.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._pa_title.getHeight()+mostCurrent._pa_title.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// lb_sabt is added to the activity, not the scroll panel, at 100%y minus 56dip, so it stays fixed
// at the bottom while the content scrolls.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The bar text follows the same three cases that _lb_sabt_click tests.
if ((_str_active_challenge).equals("true")) { 
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0686\u0627\u0644\u0634 \u0634\u0631\u06a9\u062a \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f"));
 }else if(_str_active.equals("1") || _str_active.equals(BA.NumberToString(1))) { 
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u0645 \u0627\u0636\u0627\u0641\u0647 \u0634\u0648\u0645"));
 }else {
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u0686\u0627\u0644\u0634 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f"));
 };
mostCurrent._lb_sabt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_sabt.setColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
/**
 * Stops autoplay and video on every registered slider; skips when the list was never initialized,
 * as when the screen closes before any challenge loaded, and logs and swallows any exception.
 */
public static String  _stop_sliders() throws Exception{
main._slidercontainer _k = null;
try { 
if (mostCurrent._slidercontainers.IsInitialized()) { 
final anywheresoftware.b4a.BA.IterableList group58 = mostCurrent._slidercontainers;
final int groupLen58 = group58.getSize()
;int index58 = 0;
;
for (; index58 < groupLen58;index58++){
_k = (main._slidercontainer)(group58.Get(index58));
_k.slider._stopautoplay();
_k.slider._stopvideo();
 }
};
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("3203751433",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Pull-to-refresh: stops the sliders, clears both slider lists and removes every view from the
 * scroll panel so _fill_challenge does not stack a second copy, then reloads. Clearing
 * _list_slider matters because _fill_challenge only appends to it.
 */
public static String  _str_refresh() throws Exception{
_stop_sliders();
if (mostCurrent._slidercontainers.IsInitialized()) { 
mostCurrent._slidercontainers.Clear();
 };
if (mostCurrent._list_slider.IsInitialized()) { 
mostCurrent._list_slider.Clear();
 };
if (mostCurrent._scrollview.IsInitialized()) { 
mostCurrent._scrollview.getPanel().RemoveAllViews();
 };
_load_challenge();
return "";
}
/**
 * Pause needs no work here; the sliders are stopped only when closing or refreshing.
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
