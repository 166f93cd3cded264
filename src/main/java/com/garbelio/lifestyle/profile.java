/*
 * Shows a profile screen for the user named by the stored UserToken setting. The activity builds a
 * header bar and a pull-to-refresh scroll view, posts a JSON profile request, and fills the scroll
 * view with an avatar, name, phone, an edit button and five labelled cards from the reply. The
 * lifecycle methods keep a static mostCurrent pointing at the live instance and wait, through
 * WaitForLayout, until the root layout has a width. afterFirstLayout then passes the "globals" and
 * "activity_create" event names to processBA, and the static underscore methods below carry those
 * names and the views' event prefixes. Data flows from _load_profile to _job_new_onresponse or
 * _job_new_onfailure, then to _show_user_info, which calls _show_item once per card. The static
 * methods reach every view through mostCurrent, so they need an instance that has passed
 * afterFirstLayout.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance at a time is tracked in mostCurrent. The static fields below outlive single
 * instances within the process, so a re-created screen reuses processBA and sees isFirst already
 * cleared.
 */
public class profile extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * event methods and WaitForLayout reach views through it, and afterFirstLayout and
	 * ResumeMessage return early when it no longer matches their instance.
	 */
	public static profile mostCurrent;
	/**
	 * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
	 * mostCurrent set, and it logs a different message.
	 */
	public static boolean dontPause;
	/**
	 * Makes WaitForLayout run afterFirstLayout only once per creation. It is static, so onCreate
	 * resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process. It is passed as the firsttime argument
	 * and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process from the application context, so it outlives
	 * individual activity instances. Every lifecycle hook and event in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance and bound to layout. It stays null until afterFirstLayout, and onResume tests
     * it to decide whether to post a ResumeMessage.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem. When no item was added it stays null, and onCreateOptionsMenu then
     * returns false, so no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Returns the class object. Screens are started by passing such class objects to
     * StartActivity, as done below with _menu.getObject() and _editprofile.getObject().
     */
    public static Class<?> getObject() {
		return profile.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// The first creation in a process builds processBA, loads the subs of this class and
		// records the display density. Later creations only close a stale instance left in
		// previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.profile");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips finishing when the remembered instance is already gone or is this very
			// instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (profile).");
				p.finish();
			}
		}
        // The paused flag stays set from here until afterFirstLayout clears it after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared reference to the previous instance's activityBA. afterFirstLayout sets
        // it again for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs afterFirstLayout again for this new instance even
		// though the flag is static.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity, and it is posted here with a 5 ms delay only when
        // that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the root layout has a real size. It builds activityBA and the activity wrapper,
	 * initializes process and activity globals, raises activity_create and then activity_resume.
	 * The order matters because _activity_create reads view wrappers that _globals allocates.
	 */
	private void afterFirstLayout() {
        // Returns early if a newer instance became current while the layout was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.profile");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first creation in the process, while CREATE
        // is raised every time with this instance's objects before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.profile", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then the activity globals. _globals allocates _refresh,
        // _scrollview, _pa_actionbar and the labels, and _activity_create calls Initialize on
        // them, so skipping it would leave those fields null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (profile) Create, isFirst = " + isFirst + " **");
        // isFirst is true only for the first creation in this process. It is cleared right after,
        // so every later instance receives false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this screen or start another. If mostCurrent no longer points
		// to this instance afterwards, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (profile) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection, so items added
        // during activity_create are picked up. Any failure is only printed.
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
	        // The action bar home button is enabled only when a handler named
	        // activity_actionbarhomeclick exists. Reflection is used for both ActionBar calls, and
	        // any failure is printed and ignored.
	        if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            	getClass().getMethod("getActionBar").invoke(this), true);
	        }
        }
        catch (Exception e) {
        	e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely, and the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                // Items marked addToBar request show-as-action value 1, which is
                // MenuItem.SHOW_AS_ACTION_IF_ROOM, so they move to the action bar when there is
                // room.
                if (bmi.addToBar) {
				try {
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
			// Each item gets its own listener, whose event is the lower-cased event name plus
			// "_click". For an eventName of "Save" that gives "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button enabled in onCreateOptionsMenu. It is
    // consumed here and passed on as activity_actionbarhomeclick.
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
    // Always returns true so the menu is shown, whatever the hook does.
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
       // The event is raised only when a handler named activity_windowfocuschanged exists, which
       // avoids raising it for screens that don't handle it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds an event name that is already lower-cased. Each click raises eventName plus "_click"
	 * with the item title as the sender, and always consumes the click.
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
     * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
     * to the measured width and height and calls afterFirstLayout on mostCurrent. The static flag
     * makes any extra posted copy return immediately.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // With no current instance, for example after onPause cleared it, polling stops
            // without rescheduling.
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the layout params keeps the root at that size from
			// here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Cache whether the activity_keypress and activity_keyup handlers exist. Null means not looked
	 * up yet, and the lookup happens on the first matching key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any handler lookup.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on newer devices is handled after the current event returns
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				// On API 18 and above, back is consumed at once and handled by a posted
				// HandleKeyDelayed. The handler's result then can't hand it to the system, and a
				// false result finishes the activity inside runDirectly.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler synchronously. A false result falls through to the
				// default key handling below.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Passes a key code to activity_keypress. In runDirectly, a null or true result consumes the
	 * key; false for back finishes the activity and consumes it; false for any other key returns
	 * false. _activity_keypress in this class returns false for every key code.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated the same as true, so the key is consumed.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same hook and lookup rule as onKeyDown, but back gets no delayed handling. A null or
        // true activity_keyup result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent, so code reading the intent after a
		// re-launch sees it rather than the one that first created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If onPause arrives before afterFirstLayout, when _activity is still null, or on an
        // instance that is no longer current, it raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (profile) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (profile) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, processBA is marked paused and mostCurrent cleared. The static
        // methods dereference mostCurrent, so after this they can't reach this instance's views.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        // A screen the user closed is not kept.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference, so a later onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Restores mostCurrent, which onPause cleared.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null on the first resume after onCreate, because afterFirstLayout
        // raises that first activity_resume itself. Later resumes post a ResumeMessage instead.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed instance only weakly. When run, it unpauses processBA and raises
     * activity_resume only if that instance is still mostCurrent, so a resume posted before a
     * pause or a newer onCreate is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            profile current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (profile) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to processBA first, then to the hook. The hook receives the request and
		// result codes but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises "globals", the name of the _globals method that allocates this screen's view
     * wrappers. It has to run before activity_create.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission. A grantResults value of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second element is true exactly when that
        // permission was granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Allocated in _globals, sized in _activity_create and filled by _show_user_info. _str_refresh
 * empties its panel before each reload.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
/**
 * Holds the scroll view. Its refreshing state is switched on by _load_profile and switched off by
 * the response callback and by the non-retry branch of the failure callback.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _refresh = null;
/**
 * Set up through _library._initializeretrofit in _activity_create. _load_profile builds every call
 * from it.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Replaced by each _load_profile with the newest call, so _cancel_request only cancels the latest
 * request.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
/**
 * These views are re-initialized and added again on every successful load by _show_user_info.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _img_user_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_user_namee_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_user_phone_item = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_edit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_edit = null;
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
 * Finds the package's main class by name and calls its static initializeProcessGlobals through
 * reflection. Any failure, such as a missing class or method, is rethrown unchecked and propagates
 * out of afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
                    
       }
/**
 * Builds the fixed parts of the screen: a 56 dip header with a centered title and a close label on
 * its right, and below it the pull-to-refresh view holding the scroll view. It then prepares the
 * Retrofit client and starts the first load. _firsttime is not read, so every creation reloads the
 * profile.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._refresh.Initialize(mostCurrent.activityBA,"STR");
// The refresh view starts at 56 dip and takes the remaining height, 100%y minus 56 dip. At a scale
// of 2 on a 1600 px tall activity that is 1600 − 112 = 1488 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._refresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The scroll view's inner panel starts at that same height. _show_user_info later sets it to the
// content height.
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._refresh.AddView((android.view.View)(mostCurrent._scrollview.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scrollview.getObject()))));
mostCurrent._pa_actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pa_actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._pa_actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 dip square at the right edge, with its left at 100%x − 56 dip. At scale
// 2 on a 1080 px wide screen that is 1080 − 112 = 968 px.
mostCurrent._pa_actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// A single glyph, drawn with the Material Icons typeface set a few lines below.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title spans the full header width under the close label and is centered in it.
mostCurrent._pa_actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u200c\u200c\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u06a9\u0627\u0631\u0628\u0631"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The Retrofit wrapper has to be set up before _load_profile builds a call from it.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_load_profile();
return "";
}
/**
 * For back, cancels the pending profile call, sets the menu screen's _startpage to 0, finishes
 * this screen and starts the menu. It returns false for back and for every other key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
_cancel_request();
mostCurrent._menu._startpage = (int) (0);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
 };
return false;
}
/**
 * Cancels the call stored by the last _load_profile. Any exception is recorded and logged instead
 * of thrown, so the back and close paths still finish the screen and open the menu.
 */
public static String  _cancel_request() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3182124548",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Allocates fresh, uninitialized wrappers for this instance's views. They become real views only
 * when Initialize is called in _activity_create or _show_user_info.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._pa_actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_user_item = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_user_namee_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_user_phone_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pa_edit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_edit = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Receives the failed call and an error text. A cancelled call, as left by _cancel_request, is
 * only logged, so leaving the screen shows no toast.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _error) throws Exception{
if (_call.isCanceled()) {
anywheresoftware.b4a.keywords.Common.LogImpl("3181796866","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3181796869",_error,0);
// A refused stream is retried right away
if (_error.contains("REFUSED_STREAM")) {
_load_profile();
 }else {
// Stops the spinner only if it is running, then shows a fixed message toast.
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()) {
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3181796877",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// If handling the failure itself throws, the profile is requested again.
_load_profile();
 };
 };
return "";
}
/**
 * Parses the reply body, or the error body when the HTTP status is not successful, as JSON of the
 * form {"result":{"code":200,"message":{...}}}. Code 200 with an object message fills the screen;
 * the message "nousername" shows a toast; any other code shows an error toast; any exception shows
 * that same toast and is logged.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _map2 = null;
anywheresoftware.b4a.objects.collections.Map _map3 = null;
String _json_string = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
// The spinner is stopped first so it ends whichever branch follows, including the catch.
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()) {
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
_json_string = "";
if (_response.isSuccessful()) {
_json_string = _responsebody.getString();
 }else {
// Error bodies are parsed the same way, so a server reply that carries its own code still reaches
// the checks below.
_json_string = _response.ErrorBody().getString();
 };
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_json_string);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map3 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _json.NextObject();
_map2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("result"))));
// The check uses the code inside the JSON, not the HTTP status. Any code other than 200 shows the
// error toast.
if ((int) BA.ObjectToNumber(_map2.Get((Object)("code")))==200) {
// On success "message" holds the profile, otherwise an error key
if (_map2.Get((Object)("message")) instanceof java.util.Map) {
_map3 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map2.Get((Object)("message"))));
_show_user_info(BA.ObjectToString(_map3.Get((Object)("image"))),BA.ObjectToString(_map3.Get((Object)("name"))),BA.ObjectToString(_map3.Get((Object)("family"))),BA.ObjectToString(_map3.Get((Object)("email"))),BA.ObjectToString(_map3.Get((Object)("phone"))),BA.ObjectToString(_map3.Get((Object)("gender"))),BA.ObjectToString(_map3.Get((Object)("birthday"))));
 }else {
// Only the string "nousername" has a case. Any other message string shows nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(_map2.Get((Object)("message"))),"nousername")) {
case 0:
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3181731377",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs the same steps as back in _activity_keypress. The label was initialized with the event name
 * "lb_close".
 */
public static String  _lb_close_click() throws Exception{
_cancel_request();
mostCurrent._menu._startpage = (int) (0);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
return "";
}
/**
 * Sends one profile request. The body {"request_params":{"username":<UserToken setting>}} is
 * posted as application/json to the URL built for "showProfile". The call replaces _call_cancell
 * and is enqueued with the event prefix "job_new", matching _job_new_onresponse and
 * _job_new_onfailure.
 */
public static String  _load_profile() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _map2 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
aghajari.retrofit.RequestBodyCreate _params = null;
// Turns the spinner on only when it is off, so a pull that already shows it is left as is.
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map2.Initialize();
_map2.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_map1.Put((Object)("request_params"),(Object)(_map2.getObject()));
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsong.Initialize(_map1);
_params = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"showProfile"),_params.WithString("application/json",_jsong.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Opens the edit screen, then finishes this one. The panel was initialized with the event name
 * "pa_edit".
 */
public static String  _pa_edit_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._editprofile.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Picasso loads the url into the given image view, resized to the view's current width and height
 * and center-cropped, with a placeholder in the default background color while loading. The view
 * therefore has to be added with its size first, as _show_user_info does with a 22%x square.
 */
public static String  _load_image(String _url,anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _pic = null;
com.dr.trans.AdvanceTransform _at = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_pic = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_at = new com.dr.trans.AdvanceTransform();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA),(int) (0));
_pic.Initialize(processBA);
// Loads the image cropped to the view size with rounded corners of half its height
_pic.LoadUrl(_url).Resize(_img.getWidth(),_img.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_cd.getObject())).CenterCrop().Transform(_at.Transform((int) (0),(int) ((_img.getHeight()/(double)2)))).IntoImageView((android.widget.ImageView)(_img.getObject()));
return "";
}
/**
 * Lays out the profile in the scroll panel: avatar at the top right, name and phone to its left,
 * an edit button under the avatar, then five cards stacked with _show_item. Text values equal to
 * "null", ignoring case and surrounding spaces, are replaced by a placeholder or an empty string.
 */
public static String  _show_user_info(String _img,String _name,String _family,String _email,String _phone,String _gender,String _birthday) throws Exception{
String _lb_title_name_user = "";
String _lb_title_email_user = "";
String _lb_title_phone_user = "";
String _lb_title_gender_user = "";
String _lb_title_birthday_user = "";
int _top_item_user = 0;
String[] _icon = null;
String _usern = "";
String _gnd = "";
String _m = "";
mostCurrent._img_user_item.Initialize(mostCurrent.activityBA,"img_user_item");
// The avatar is a 22%x square placed 73%x from the left and 15 dip from the top, so it ends at
// 95%x.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._img_user_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
mostCurrent._img_user_item.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Missing values arrive as the text "null"
if ((_img.toLowerCase().trim()).equals("null")) {
mostCurrent._img_user_item.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unknown_user.png").getObject()));
 }else {
_load_image(_img,mostCurrent._img_user_item);
 };
// Emptying name and family lets the name label below show the placeholder instead of a lone space.
if ((_family.toLowerCase().trim()).equals("null")) {
_family = "";
 };
if ((_name.toLowerCase().trim()).equals("null")) {
_name = "";
 };
if ((_phone.toLowerCase().trim()).equals("null")) {
_phone = "\u0646\u0627\u0645\u0634\u062e\u0635";
 };
mostCurrent._lb_user_namee_item.Initialize(mostCurrent.activityBA,"lb_user_namee_item");
// The name label starts at 2%x and is 69%x wide, so it stops at 71%x, just before the avatar. It
// is 11%x tall.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_user_namee_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._lb_user_namee_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((_family).equals("") && (_name).equals("")) {
mostCurrent._lb_user_namee_item.setText(BA.ObjectToCharSequence("\u0646\u0627\u0645\u0634\u062e\u0635"));
 }else {
// Name and family are joined with one space and shortened by the 40 limit of _truncatetext.
mostCurrent._lb_user_namee_item.setText(BA.ObjectToCharSequence(mostCurrent._library._truncatetext(mostCurrent.activityBA,_name+" "+_family,(int) (40))));
 };
mostCurrent._lb_user_namee_item.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_user_namee_item.setTextSize((float) (17));
mostCurrent._lb_user_namee_item.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_user_phone_item.Initialize(mostCurrent.activityBA,"lb_user_phone_item");
// The phone label sits directly under the name: its top is 15 dip + 11%x, which is the name
// label's bottom.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_user_phone_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._lb_user_phone_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_user_phone_item.setText(BA.ObjectToCharSequence(mostCurrent._library._truncatetext(mostCurrent.activityBA,_phone,(int) (40))));
mostCurrent._lb_user_phone_item.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_user_phone_item.setTextSize((float) (17));
mostCurrent._lb_user_phone_item.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._pa_edit.Initialize(mostCurrent.activityBA,"pa_edit");
// The edit button's top is the avatar's bottom plus 15 dip. At scale 2 on a 1080 px wide screen
// that is about 30 + 237 + 30 = 297 px.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._pa_edit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._img_user_item.getHeight()+mostCurrent._img_user_item.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pa_edit.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._pa_edit.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._lb_edit.Initialize(mostCurrent.activityBA,"lb_edit");
mostCurrent._pa_edit.AddView((android.view.View)(mostCurrent._lb_edit.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_edit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// The glyph depends on _isdefaulticonfont returning the text "true", the same test used for the
// row icons below.
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) {
mostCurrent._lb_edit.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (141))));
 }else {
mostCurrent._lb_edit.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3c9))));
 };
mostCurrent._lb_edit.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_edit.setTextSize((float) (30));
mostCurrent._lb_edit.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
// Stacking starts at the edit button's bottom. Each card begins 20 dip below the bottom returned
// for the previous one.
_top_item_user = (int) (mostCurrent._pa_edit.getHeight()+mostCurrent._pa_edit.getTop());
_icon = new String[(int) (5)];
java.util.Arrays.fill(_icon,"");
// The icon set depends on the icon font selected in the preferences
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) {
_icon = new String[]{BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x2af))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x264))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x181))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf7))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe98d)))};
 }else {
_icon = new String[]{BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe7fd))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe0be))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe325))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe87c))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe7e9)))};
 };
_usern = "";
// Same placeholder rule as the name label, but here without truncation.
if ((_family).equals("") && (_name).equals("")) {
_usern = "\u0646\u0627\u0645\u0634\u062e\u0635";
 }else {
_usern = _name+" "+_family;
 };
_lb_title_name_user = "\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645\u200c\u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc";
// Icon indexes 0 to 4 go to the name, email, phone, gender and birthday cards, in that order.
_top_item_user = _show_item((int) (_top_item_user+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_lb_title_name_user,_usern,BA.ObjectToChar(_icon[(int) (0)]));
_m = "";
if ((_email.toLowerCase().trim()).equals("null")) {
_m = "\u0646\u0627\u0645\u0634\u062e\u0635";
 }else {
_m = _email;
 };
_lb_title_email_user = "\u067e\u0633\u062a \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9\u06cc\u200c";
_top_item_user = _show_item((int) (_top_item_user+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_lb_title_email_user,_m,BA.ObjectToChar(_icon[(int) (1)]));
_lb_title_phone_user = "\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647\u200c";
_top_item_user = _show_item((int) (_top_item_user+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_lb_title_phone_user,_phone,BA.ObjectToChar(_icon[(int) (2)]));
// Gender code: 0 unspecified, 1 female, 2 male
_gnd = "";
if ((_gender).equals("0") || (_gender).equals(BA.NumberToString(0))) {
_gnd = "\u0646\u0627\u0645\u0634\u062e\u0635";
 }else if((_gender).equals("1") || (_gender).equals(BA.NumberToString(1))) {
_gnd = "\u0632\u0646";
 }else if((_gender).equals("2") || (_gender).equals(BA.NumberToString(2))) {
_gnd = "\u0645\u0631\u062f";
 }else {
// Any other gender code leaves the value empty rather than showing the placeholder.
_gnd = "";
 };
_lb_title_gender_user = "\u062c\u0646\u0633\u06cc\u062a\u200c";
_top_item_user = _show_item((int) (_top_item_user+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_lb_title_gender_user,_gnd,BA.ObjectToChar(_icon[(int) (3)]));
// _gnd is reused here for the birthday text.
_gnd = "";
if ((_birthday.toLowerCase().trim()).equals("null")) {
_gnd = "\u0646\u0627\u0645\u0634\u062e\u0635";
 }else {
_gnd = _birthday;
 };
_lb_title_birthday_user = "\u062a\u0627\u0631\u06cc\u062e \u062a\u0648\u0644\u062f\u200c";
_top_item_user = _show_item((int) (_top_item_user+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_lb_title_birthday_user,_gnd,BA.ObjectToChar(_icon[(int) (4)]));
// Panel height is the last card's bottom plus 56 dip, so the final card can scroll fully into
// view. For example, a bottom of 1400 px at scale 2 gives 1512 px.
mostCurrent._scrollview.getPanel().setHeight((int) (_top_item_user+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
return "";
}
/**
 * Adds one card at _top_item_user and returns its bottom edge, so the caller can place the next
 * card. The card spans 5%x to 95%x. Inside it the icon is a 56 dip column at the right edge, a 1
 * dip divider sits 58 dip from the right, and the title and value labels start at 2%x and are 86%x
 * − 60 dip wide.
 */
public static int  _show_item(int _top_item_user,String _title,String _value,char _icon) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_user = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_icon = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_div_user = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_name_user = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name_user = null;
_p_user = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_div_user = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title_name_user = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name_user = new anywheresoftware.b4a.objects.LabelWrapper();
_p_user.Initialize(mostCurrent.activityBA,"p_user");
// The 10 dip height is temporary. The card is resized to its content at the end of this method.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(_p_user.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top_item_user,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_user.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _p_user.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_lb_icon.Initialize(mostCurrent.activityBA,"lb_icon_user");
_p_user.AddView((android.view.View)(_lb_icon.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_icon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lb_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(_icon)));
_lb_icon.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_icon.setTextSize((float) (30));
_lb_icon.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
_lb_div_user.Initialize(mostCurrent.activityBA,"lb_div_user");
_p_user.AddView((android.view.View)(_lb_div_user.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lb_div_user.setColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (4)));
_lb_title_name_user.Initialize(mostCurrent.activityBA,"lb_title_name_user");
_p_user.AddView((android.view.View)(_lb_title_name_user.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_title_name_user.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_name_user.setText(BA.ObjectToCharSequence(_title));
_lb_title_name_user.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_title_name_user.setTextSize((float) (16));
_lb_title_name_user.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The height is measured from the actual text so the value label can be placed right under it.
_lb_title_name_user.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_title_name_user,_lb_title_name_user.getText()));
_lb_name_user.Initialize(mostCurrent.activityBA,"lb_name_user");
// The value label's top is the title's top plus its measured height plus 5 dip.
_p_user.AddView((android.view.View)(_lb_name_user.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_lb_title_name_user.getTop()+_lb_title_name_user.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_name_user.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_name_user.setText(BA.ObjectToCharSequence(_value));
_lb_name_user.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_name_user.setTextSize((float) (15));
_lb_name_user.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_name_user.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_name_user,_lb_name_user.getText()));
// Resize the card and its side views to fit the measured text
_p_user.setHeight((int) (_lb_name_user.getTop()+_lb_name_user.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_lb_icon.setHeight(_p_user.getHeight());
_lb_div_user.setHeight((int) (_p_user.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// Example at scale 2: title top 20 px and measured title 40 px give a value top of 70 px. A
// measured value of 34 px makes the card 70 + 34 + 20 = 124 px tall, the icon 124 px and the
// divider 84 px. A card placed at 500 returns 624.
return (int) (_p_user.getTop()+_p_user.getHeight());
}
/**
 * Handler for the refresh view, which was initialized with the event name "STR". The scroll panel
 * is emptied first because _show_user_info adds new views on every successful load. Without this,
 * the new cards would stack over the old ones.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._scrollview.IsInitialized()) {
mostCurrent._scrollview.getPanel().RemoveAllViews();}
_load_profile();
return "";
}
/**
 * Does nothing on pause, so a pending call keeps running. Only back and the close label cancel it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Empty, so the profile is not reloaded on resume. It is loaded only in _activity_create and on
 * refresh.
 */
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
