/*
 * Shows a paged list of items fetched from a server as cards in a pull-to-refresh recycler, under
 * a custom 56-dip title bar. The Android lifecycle methods drive a BA event runtime: onCreate
 * builds the root layout, WaitForLayout waits for a measured size, and afterFirstLayout raises
 * "globals", activity_create and activity_resume, which reach the underscore subs below.
 * _load_data posts a JSON request for the page held in _page, and _job_new_onresponse appends each
 * returned item to seven parallel lists that the recycler callbacks read by position. Reaching the
 * bottom of the list advances _page toward _lastpage, and a pull-to-refresh clears everything and
 * starts again from page 0.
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

/**
 * Most state is static and reached through mostCurrent, so the event subs act on whichever
 * instance was last created or resumed; implementing B4AActivity lets the runtime add menu items
 * to this instance.
 */
public class moreemphatic extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static subs
	 * dereference it, so they need a created instance that has not been paused.
	 */
	public static moreemphatic mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero width for the current instance; onCreate
	 * resets it so every new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances; every event,
	 * hook and sub lookup in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout, and onResume
	 * relies on that to skip the resume message while creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing; a later onCreate finishes
     * it so two instances do not stay alive together, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up activity_keypress; null means not yet looked up, so subExists
     * runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching for activity_keyup, used by onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;

/**
 * The first call in the process creates processBA, loads its sub table from this class and sets
 * the device density for layout scaling; a later call instead finishes a leftover previous
 * instance. The process is marked paused because no views or activityBA exist until
 * afterFirstLayout runs.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.moreemphatic");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (moreemphatic).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Cleared so nothing reaches the old instance's BA through the shared process BA before
        // afterFirstLayout stores a weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset because the flag is static: without this, WaitForLayout would treat the new
		// instance as laid out because an earlier one was.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here, 5 ms later, only when startFromActivity returns true;
        // otherwise this method schedules nothing itself and the helper holds wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on BA.handler until the current instance's layout reports a non-zero width,
	 * then copies the measured height and width into its layout params and calls afterFirstLayout
	 * once. It returns without rescheduling if layout was already handled or no instance is
	 * current.
	 */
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
			// The root keeps the size measured on the first pass; for example a 1080 by 1920
			// measurement stays 1080 by 1920 for the views activity_create adds afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and its wrapper, runs process and module globals, then raises
	 * activity_create followed by activity_resume. It returns at once if a newer instance has
	 * become current while the layout poll was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.moreemphatic");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Reset so the view ids generated for this instance's views start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is sent a one-time SHELL event and a CREATE event carrying the
        // runtime objects, and the activity wrapper is then reinitialized for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.moreemphatic", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: "globals" reaches _globals, which creates the empty view and list
        // wrappers that activity_create then initializes; raising activity_create first would meet
        // null fields in mostCurrent.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (moreemphatic) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another screen or finish this one; if another instance became
		// current during it, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (moreemphatic) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and up invalidateOptionsMenu is called by reflection so the menu is rebuilt
        // with items added during activity_create; a failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * The list is created on the first add, so a screen that never adds items keeps menuItems null
	 * and onCreateOptionsMenu returns false.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled by reflection only when an activity_actionbarhomeclick sub
	 * exists, and a hook returning true takes over entirely. Otherwise each collected item is
	 * added with its title, optional icon, action-bar placement when addToBar is set on SDK 11 and
	 * up, and a listener raising the lowercased event name plus "_click".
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
 /**
  * Only the fixed item id compared here is routed to activity_actionbarhomeclick and consumed;
  * every other item falls back to the platform default.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu and always returns true, so the menu is shown whatever the hook
 * does.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Only forwards the start notification to any registered hook.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Only forwards the stop notification to any registered hook.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a handler sub exists, passing the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds an already lowercased event name and, on a click, raises eventName plus "_click" with
	 * the item title as sender, always consuming the click.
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
     * Returns the class itself; modules pass such values to StartActivity, as _p_grid_asli_click
     * does with another screen's getObject.
     */
    public static Class<?> getObject() {
		return moreemphatic.class;
	}
    /**
     * Raises activity_keypress with the key code: a null or true result means the handler consumed
     * the key, false with Back finishes the activity, and false for any other key returns false.
     * With this class's _activity_keypress, Back cancels the request, finishes, returns False, so
     * runDirectly also calls finish and returns true.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    /**
     * A hook returning true wins first. When activity_keypress exists, Back on SDK 18 and up is
     * posted to the handler and reported as consumed at once, so the event runs after this method
     * returns; other keys run synchronously and fall through to the platform only when the handler
     * returns false.
     */
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
	 * Same pattern for activity_keyup, always run synchronously: a null or true result consumes
	 * the key, otherwise the platform handles it.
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
	 * Replaces the stored intent so later getIntent calls see the new one before the hook is told
	 * about it.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    /**
     * Returns early when _activity is null, meaning pause came before afterFirstLayout so nothing
     * was created, or when a newer instance is current. Otherwise it dismisses any open message
     * box and raises activity_pause with UserClosed set to whether the activity is finishing.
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
            BA.LogInfo("** Activity (moreemphatic) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (moreemphatic) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared, so
        // ResumeMessage and the static subs see no current instance until onResume runs.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when the activity is not finishing, so a replacement created later can finish
        // this instance in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance it points to, then notifies any hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The instance becomes current immediately, while the resume event is posted to the handler so
     * it runs after this lifecycle call returns.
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
     * Holds the activity weakly so a pending message does not keep it alive. run does nothing if
     * no instance is current or a different one is; otherwise it marks the process running and
     * raises activity_resume on the current wrapper.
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
            BA.LogInfo("** Activity (moreemphatic) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to processBA for dispatch; the hook receives only the request and result
	 * codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * raiseEvent2 runs synchronously, so the wrappers created by _globals exist when this returns
	 * and activity_create can use them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, each with the permission name and
     * a flag that is true when the matching grant result equals 0. Indexes follow
     * permissions.length, so grantResults must be at least as long.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the class named main in this package by reflection; any
     * failure, such as a missing class or method or an exception thrown inside, is rethrown as a
     * RuntimeException, which stops afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide flag set to true just before an item screen is opened from this list;
 * _process_globals holds its initial false value.
 */
public static boolean _openedemphatic;
/**
 * The view wrappers below are created empty in _globals and initialized in _activity_create;
 * _call_cancell is replaced by each _load_data with the request in flight, so _cancelcall targets
 * the latest request.
 */
public com.aghajari.rv.Amir_RecyclerView _recycler = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
public aghajari.retrofit.Retrofit _job_new = null;
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
/**
 * Current page number as text, "0" for the first page; _job_new_onresponse compares it with
 * NumberToString(0) and _recycler_onscrollstatechanged parses it as a double, so it must stay
 * numeric text.
 */
public static String _page = "";
/**
 * Last page number as reported by the server's items; while it is "0", before any response or
 * after a refresh, scrolling to the bottom never advances _page.
 */
public static String _lastpage = "";
/**
 * After the first page both counters equal that page's item count; each page advance adds
 * _batchcount to _loadedcount, so a first page of 10 items gives 10 and 10, and two advances later
 * _loadedcount is 30.
 */
public static int _loadedcount = 0;
public static int _batchcount = 0;
/**
 * Seven parallel lists with one entry per item at the same index; recycler position i reads index
 * i of each list, so every append must go to all seven.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_title = null;
public anywheresoftware.b4a.objects.collections.List _list_category = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
public anywheresoftware.b4a.objects.collections.List _list_text = null;
public anywheresoftware.b4a.objects.collections.List _list_number = null;
public anywheresoftware.b4a.objects.collections.List _list_number_go = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Of the module references below, the shown subs call into _library, _toastshow, _mppersiandate,
 * _allurl and _showemphatic.
 */
public com.garbelio.lifestyle.main _main = null;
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
 * Back cancels the request in flight and finishes the screen. Because the sub always returns
 * False, HandleKeyDelayed finishes again for Back and reports other keys as unhandled, letting the
 * platform process them.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelcall();
mostCurrent._activity.Finish();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Builds the whole UI in code, resets paging and the lists, then requests the first page. The
 * first-time flag is ignored, so every new instance starts from page 0 with empty lists.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// The refresh container fills the area below the bar: top 56 dip and height 100%y minus 56 dip; at
// density 2 with a 1600-pixel tall activity that is top 112 and height 1488 pixels.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The recycler is built as a vertical list under the event name "Recycler", so its default adapter
// calls back the recycler_ subs; nesting it in the refresh container lets a pull gesture raise the
// STR refresh event.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._swiperefresh.AddView(mostCurrent._recycler.getObject());
mostCurrent._recycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
// The bar occupies the top 56 dip at full width, matching the offset given to the refresh
// container.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// A 56-dip square at the right end of the bar: left is 100%x minus 56 dip, so a 1080-pixel wide
// screen at density 3 gives left 912 and side 168 pixels.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// material icon glyph for the close button
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the full bar width and is added after the close label, so its centered
// text is centered across the whole bar.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0639\u0628\u0627\u0631\u0627\u062a \u062a\u0627\u06a9\u06cc\u062f\u06cc \u0634\u0645\u0627"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// Paging restarts from page "0", the text _job_new_onresponse checks before setting the counters.
_page = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_loadedcount = (int) (0);
_batchcount = (int) (0);
// The lists were created empty in _globals; Initialize here makes them usable before _load_data
// can append to them.
mostCurrent._list_id.Initialize();
mostCurrent._list_title.Initialize();
mostCurrent._list_category.Initialize();
mostCurrent._list_date.Initialize();
mostCurrent._list_text.Initialize();
mostCurrent._list_number.Initialize();
mostCurrent._list_number_go.Initialize();
// Retrofit is prepared by the library before _load_data builds a call from _job_new.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_load_data();
return "";
}
/**
 * Any exception from Cancel is stored as the last exception and logged, never propagated, so the
 * close paths that call this always go on to finish the screen.
 */
public static String  _cancelcall() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("3168689668",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Raised as "globals" before activity_create, this gives every instance fresh uninitialized
 * wrappers and resets the paging values, so nothing from an earlier instance's views carries over.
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
_loadedcount = 0;
_batchcount = 0;
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_title = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_category = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_text = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_number = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_number_go = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * A cancelled call only logs. Otherwise the error is logged and a REFUSED_STREAM error triggers a
 * new request, while any other error stops the refresh indicator and shows a toast; an exception
 * inside this handling is logged and also leads to a new request.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _error) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3168165378","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3168165381",_error,(int) (0));
// retry when the server refused the stream
if (_error.contains("REFUSED_STREAM")) { 
_load_data();
 }else {
// Guarded by IsInitialized because _globals creates the container uninitialized and only
// activity_create initializes it.
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("3168165389",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_load_data();
 };
 };
return "";
}
/**
 * Stops the refresh indicator first, whatever the outcome. Text is taken from the success body or
 * the error body, so an error response carrying the same JSON shape still yields a result code.
 * The expected shape is an object whose "result" map holds "code" and "message".
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _json_get = null;
anywheresoftware.b4a.objects.collections.Map _json_map_get = null;
int _result_code = 0;
anywheresoftware.b4a.objects.collections.List _somelist = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _id = "";
String _category = "";
String _title = "";
String _text = "";
String _number = "";
String _number_go = "";
String _date = "";
String _listpersiandate = "";
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_json = "";
if (_response.isSuccessful()) { 
_json = _body.getString();
 }else {
_json = _response.ErrorBody().getString();
 };
_json_get = new anywheresoftware.b4a.objects.collections.JSONParser();
_json_get.Initialize(_json);
_json_map_get = new anywheresoftware.b4a.objects.collections.Map();
_json_map_get = _json_get.NextObject();
// A missing "result" map, a missing code or a non-numeric code throws, which lands in the catch
// below and shows the error toast.
_result_code = (int)(BA.ObjectToNumber(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_json_map_get.Get((Object)("result")))))).Get((Object)("code"))));
if (_result_code==200) { 
_somelist = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_id = "";
_category = "";
_title = "";
_text = "";
_number = "";
_number_go = "";
_date = "";
// a list in "message" holds the items of the requested page
if ((((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_json_map_get.Get((Object)("result")))))).Get((Object)("message"))) instanceof java.util.List) { 
// The same text is parsed a second time, and the new top-level map replaces the one read above
// before the message list is taken from it.
_json_get = new anywheresoftware.b4a.objects.collections.JSONParser();
_json_get.Initialize(_json);
_json_map_get = new anywheresoftware.b4a.objects.collections.Map();
_json_map_get = _json_get.NextObject();
_somelist = new anywheresoftware.b4a.objects.collections.List();
_somelist.setObject((java.util.List)((((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_json_map_get.Get((Object)("result")))))).Get((Object)("message")))));
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step29 = 1;
final int limit29 = (int) (_somelist.getSize()-1);
// Runs from 0 to size minus 1 in steps of 1; three items give i = 0, 1, 2, while an empty list
// gives limit -1, so nothing is appended and _lastpage keeps its previous value.
for (int _i = (int) (0); (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
_m.setObject((java.util.Map)(_somelist.Get(_i)));
_id = BA.ObjectToString(_m.Get((Object)("id")));
_category = BA.ObjectToString(_m.Get((Object)("category")));
_title = BA.ObjectToString(_m.Get((Object)("title")));
_text = BA.ObjectToString(_m.Get((Object)("text")));
_number = BA.ObjectToString(_m.Get((Object)("number")));
_number_go = BA.ObjectToString(_m.Get((Object)("number_go")));
_date = BA.ObjectToString(_m.Get((Object)("date")));
// Every item overwrites _lastpage, so the value in the last item of the page wins.
_lastpage = BA.ObjectToString(_m.Get((Object)("lastPage")));
// The date is converted before it is stored, so _list_date holds the text to display rather than
// the server's raw value.
_listpersiandate = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,_date);
mostCurrent._list_id.Add((Object)(_id));
mostCurrent._list_title.Add((Object)(_title));
mostCurrent._list_category.Add((Object)(_category));
mostCurrent._list_date.Add((Object)(_listpersiandate));
mostCurrent._list_text.Add((Object)(_text));
mostCurrent._list_number.Add((Object)(_number));
mostCurrent._list_number_go.Add((Object)(_number_go));
 }
};
// Only the first page sets the counters: page "0" with 10 items makes both 10, and later pages
// leave them to _recycler_onscrollstatechanged.
if ((_page).equals(BA.NumberToString(0))) { 
_loadedcount = _somelist.getSize();
_batchcount = _loadedcount;
 };
// The adapter is told the whole data set changed, so every item added by this page is shown.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else 
switch (BA.switchObjectToInt(BA.ObjectToString((((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_json_map_get.Get((Object)("result")))))).Get((Object)("message")))),"nousername")) {
case 0:
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
 }else {
// Any result code other than 200 shows the generic error toast and leaves the lists unchanged.
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e56) {
			// Unlike the failure handler, a parsing exception here shows a toast and logs but
			// issues no new request.
			processBA.setLastException(e56);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3168099911",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Same exit as the Back key: cancel the request in flight, then finish.
 */
public static String  _lb_close_click() throws Exception{
_cancelcall();
mostCurrent._activity.Finish();
return "";
}
/**
 * The sender is the tapped button, whose tag _recycler_onbindviewholder set to the item's id; that
 * id is saved under "IDEmphatic", the flag is raised, the item screen is started and this screen
 * finishes.
 */
public static String  _lb_more_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb_więcej = null;
_lb_więcej = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_więcej.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDEmphatic",BA.ObjectToString(_lb_więcej.getTag()));
_openedemphatic = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showemphatic.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Shows the indicator only if it is not already showing, as it is during a pull gesture, then
 * posts the request for _page. Enqueue with the prefix "job_new" delivers the outcome to
 * _job_new_onresponse or _job_new_onfailure, and the call is kept in _call_cancell so _cancelcall
 * can cancel it.
 */
public static String  _load_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _mycm = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _body = null;
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_m = new anywheresoftware.b4a.objects.collections.Map();
_mycm = new anywheresoftware.b4a.objects.collections.Map();
_mycm.Initialize();
_m.Initialize();
// The request body is an object with key "request_params" whose map holds the "UserToken" setting
// as username, the current page text and the "IDCategoryEmphatic" setting as category.
_m.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_m.Put((Object)("page"),(Object)(_page));
_m.Put((Object)("category"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDCategoryEmphatic")));
_mycm.Put((Object)("request_params"),(Object)(_m.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_mycm);
_body = new aghajari.retrofit.RequestBodyCreate();
// The URL comes from allurl's builder for the name "listEmphatic", and the body is the generated
// JSON text sent as application/json.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"listEmphatic"),_body.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Same steps as _lb_more_click, except the sender is the whole card, whose tag also holds the item
 * id.
 */
public static String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_click = null;
_p_click = new anywheresoftware.b4a.objects.PanelWrapper();
_p_click.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDEmphatic",BA.ObjectToString(_p_click.getTag()));
_openedemphatic = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showemphatic.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
_openedemphatic = false;
return "";
}
/**
 * The item count is the size of _list_id; the other six lists must be at least as long, since
 * binding reads the same position from each.
 */
public static int  _recycler_getitemcount() throws Exception{
if (true) return mostCurrent._list_id.getSize();
return 0;
}
/**
 * While more pages remain, no item gets a gap; once _page equals _lastpage, for example both "2"
 * with 20 items loaded, only position 19 gets 10 dip of bottom space.
 */
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _view,int _position) throws Exception{
// bottom spacing under the last item once the last page is loaded
if ((_page).equals(_lastpage)) { 
if (_position==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
_outrect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
 };
return "";
}
/**
 * Finds its views by child index, so the indexes must follow the add order in
 * _recycler_oncreateviewholder: child 0 of the holder is the card, the card's child 0 is the
 * header panel holding category and date labels, and the card's children 1 to 6 are the title, two
 * caption and value pairs, and the button. It fills texts, stacks the views downward and sets the
 * final heights.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _p_top = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_end = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_head = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_counter = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_counter_total = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_counter_go = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_counter_go_total = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_more = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_p_top = new anywheresoftware.b4a.objects.PanelWrapper();
_p_top.setObject((android.view.ViewGroup)(_p.GetView((int) (0)).getObject()));
_lb_end = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_head = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_counter = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_counter_total = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_counter_go = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_counter_go_total = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_more = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_end.setObject((android.widget.TextView)(_p_top.GetView((int) (0)).getObject()));
_lb_date.setObject((android.widget.TextView)(_p_top.GetView((int) (1)).getObject()));
_lb_head.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_lb_counter.setObject((android.widget.TextView)(_p.GetView((int) (2)).getObject()));
_lb_counter_total.setObject((android.widget.TextView)(_p.GetView((int) (3)).getObject()));
_lb_counter_go.setObject((android.widget.TextView)(_p.GetView((int) (4)).getObject()));
_lb_counter_go_total.setObject((android.widget.TextView)(_p.GetView((int) (5)).getObject()));
_lb_more.setObject((android.widget.TextView)(_p.GetView((int) (6)).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_p.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The card and the button both carry the item id as their tag, which the two click subs read back.
_p.setTag(mostCurrent._list_id.Get(_position));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_top.getObject()))),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_end.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_end.setText(BA.ObjectToCharSequence(mostCurrent._list_category.Get(_position)));
_lb_end.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_end.setTextSize((float) (14));
_lb_end.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
_lb_date.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_date.setTextSize((float) (13));
_lb_date.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// Vertical stacking: the title sits 2%x below the header panel, the first caption and value pair
// 1%x below the title, the second pair 2 dip below the first, and the button 2%x below the second
// pair.
_lb_head.setTop(_p_top.getHeight()+_p_top.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_lb_head.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_head.setText(BA.ObjectToCharSequence(mostCurrent._list_title.Get(_position)));
_lb_head.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_head.setTextSize((float) (16));
_lb_head.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// The title height is measured from its text, so a long title wraps and pushes every later row
// down.
_lb_head.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_head,_lb_head.getText()));
_lb_counter.setTop(_lb_head.getHeight()+_lb_head.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_lb_counter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_counter.setText(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f \u06a9\u0644 \u062f\u0641\u0639\u0627\u062a \u062a\u06a9\u0631\u0627\u0631"));
_lb_counter.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_counter.setTextSize((float) (14));
_lb_counter.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_counter_total.setTop(_lb_head.getHeight()+_lb_head.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_lb_counter_total.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_counter_total.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._list_number.Get(_position))+"  \u062a\u0627"));
_lb_counter_total.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_counter_total.setTextSize((float) (13));
_lb_counter_total.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_counter_go.setTop(_lb_counter_total.getHeight()+_lb_counter_total.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_lb_counter_go.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_counter_go.setText(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f \u062f\u0641\u0639\u0627\u062a \u062a\u06a9\u0631\u0627\u0631 \u0634\u062f\u0647"));
_lb_counter_go.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_counter_go.setTextSize((float) (14));
_lb_counter_go.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_counter_go_total.setTop(_lb_counter_total.getHeight()+_lb_counter_total.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_lb_counter_go_total.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_counter_go_total.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._list_number_go.Get(_position))+"  \u062a\u0627"));
_lb_counter_go_total.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_counter_go_total.setTextSize((float) (13));
_lb_counter_go_total.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_more.setTop(_lb_counter_go_total.getHeight()+_lb_counter_go_total.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_lb_more.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_more.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
_lb_more.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_more.setTextSize((float) (14));
_lb_more.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_more.getObject()))),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_more.setTag(mostCurrent._list_id.Get(_position));
// The card ends 15 dip below the button and the holder adds 25 dip more; at density 1 with the
// button top at 200 and height 40, the card is 255 and the holder 280 pixels tall.
_p.setHeight(_lb_more.getHeight()+_lb_more.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_holder.setHeight(_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
return "";
}
/**
 * Builds, once per holder, the view tree that binding expects, with placeholder sizes; texts and
 * final heights come from _recycler_onbindviewholder. The card is inset 5%x at 90%x width, and the
 * event names "p_grid_asli" and "lb_more" route taps to the two click subs.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
anywheresoftware.b4a.objects.PanelWrapper _pa_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_shap_answer = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_answer = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_shap_priority = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_priority = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_more = null;
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid_asli.Initialize(mostCurrent.activityBA,"p_grid_asli");
_holder.AddView((android.view.View)(_p_grid_asli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
_pa_name_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_pa_name_item_forum.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
_p_grid_asli.AddView((android.view.View)(_pa_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_name_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name_item_forum.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
// In binding, this label shows the category and the next one shows the date.
_pa_name_item_forum.AddView((android.view.View)(_lb_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_date_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_item_forum.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
_pa_name_item_forum.AddView((android.view.View)(_lb_date_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_title_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title_item_forum.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
// Each top is computed from views already added; the title starts at the header's 3%x top plus its
// 40 dip height plus 2%x, and its 10-dip height is replaced in binding.
_p_grid_asli.AddView((android.view.View)(_lb_title_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_shap_answer = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_shap_answer.Initialize(mostCurrent.activityBA,"lb_shap_answer");
// These two labels and the pair below them hold the captions and values of the two counters, the
// caption at 45%x and the value at 3%x of each row.
_p_grid_asli.AddView((android.view.View)(_lb_shap_answer.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_answer = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_answer.Initialize(mostCurrent.activityBA,"lb_answer");
_p_grid_asli.AddView((android.view.View)(_lb_answer.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_shap_priority = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_shap_priority.Initialize(mostCurrent.activityBA,"lb_shap_priority");
_p_grid_asli.AddView((android.view.View)(_lb_shap_priority.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),_lb_answer.getHeight()+_lb_answer.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_priority = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_priority.Initialize(mostCurrent.activityBA,"lb_priority");
_p_grid_asli.AddView((android.view.View)(_lb_priority.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_lb_answer.getHeight()+_lb_answer.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_more = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_more.Initialize(mostCurrent.activityBA,"lb_more");
_p_grid_asli.AddView((android.view.View)(_lb_more.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_lb_priority.getHeight()+_lb_priority.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * JavaObject calls canScrollVertically(1) on the native view; a false result means the list is at
 * its bottom. Pages are compared numerically: with _page "0" and _lastpage "2", page 1 and then
 * page 2 are requested, and after that nothing more.
 */
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._recycler.getObject()));
// load the next page once the list can no longer scroll down and has come to rest
if (!BA.ObjectToBoolean(_jo.RunMethod("canScrollVertically",new Object[]{(Object)(1)}))) { 
if (_newstate==0 && Double.parseDouble(_page)<Double.parseDouble(_lastpage)) { 
// The next page is stored as the text form of a double, which Double.parseDouble reads back on the
// next comparison.
_page = BA.NumberToString(Double.parseDouble(_page)+1.0);
_loadedcount = (int) (_loadedcount+_batchcount);
_load_data();
 };
 };
return "";
}
/**
 * Raised by the pull gesture through the "STR" event name. The adapter is notified after the lists
 * are cleared so the old cards disappear before page 0 is requested again.
 */
public static String  _str_refresh() throws Exception{
_page = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_loadedcount = (int) (0);
_batchcount = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_title.Clear();
mostCurrent._list_category.Clear();
mostCurrent._list_date.Clear();
mostCurrent._list_text.Clear();
mostCurrent._list_number.Clear();
mostCurrent._list_number_go.Clear();
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_load_data();
return "";
}
/**
 * Nothing is saved on pause, so a recreated instance reloads from page 0 in _activity_create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The list needs no work on resume because its data lives in the static state and the instance's
 * lists.
 */
public static String  _activity_resume() throws Exception{
return "";
}
}
