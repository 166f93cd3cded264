/*
 * Runs an Android wallet top-up screen on the B4A runtime: the lifecycle methods create the BA
 * objects, wait for the first layout and raise events such as activity_create, which the runtime
 * routes to the underscore-prefixed static methods. The user picks a preset amount or types one,
 * and the submit click posts it through the Retrofit wrapper. The reply opens a browser payment
 * page or, when main._which_platform is "2", starts a Poolakey in-app purchase. A finished
 * purchase is consumed and then verified by a second POST. Handlers share state through the static
 * mostCurrent instance, _str_price and saved settings.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.PackageManagerWrapper;

import com.poolakey.core.Poolakey;
import com.poolakey.core.PurchaseInfo;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class addwallet extends Activity implements B4AActivity{
	/**
	 * Points at the instance that is currently in front. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set. Every static event handler below reaches its
	 * views and activityBA through this field.
	 */
	public static addwallet mostCurrent;
	/**
	 * Set true once WaitForLayout has seen a measured layout. Each onCreate resets it to false, so
	 * the poll runs again for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed as
	 * that event's first-time argument and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA shared by every instance of this activity. It is created only on the first
	 * onCreate of the process and is used to look up and raise events by their lowercase sub
	 * names.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this instance's layout, created in afterFirstLayout. It stays null
	 * until then, and onResume relies on that to tell a still-creating activity from a resumed
	 * one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. Null means it has not been looked up yet, so
     * the lookup runs only on the first key press; onKeyUpSubExist does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public addwallet() {
}
@Override
public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		mostCurrent = this;
        // The first creation in the process builds processBA, registers the subs of this class and
        // records the display density used to scale dip values. Any later creation instead
        // finishes a stale paused instance.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.addwallet");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (addwallet).");
				p.finish();
			}
        }
        // The process is marked paused here and is unpaused only after activity_create has run in
        // afterFirstLayout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		// The previous activity BA is dropped until afterFirstLayout supplies a fresh one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The new layout has no size yet, so WaitForLayout polls until it does. The poll is
        // scheduled here only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler every 5 ms until the root layout has a nonzero width. It then pins
	 * the layout params to the measured size and calls afterFirstLayout once. It stops early if
	 * the flag is already set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces the layout params with the measured pixel size, so the root layout keeps
			// this size afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skips all work for an instance that is no longer current, because a newer onCreate may
        // have replaced it while the poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.addwallet");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in the runtime's shell mode are the SHELL and CREATE events raised and the activity
        // wrapper re-initialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.addwallet", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main before _globals creates the view wrappers. Both
        // must run before activity_create, which uses those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (addwallet) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace this instance, so the resume step is skipped if
		// this instance is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addwallet) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Collects items added by the program. onCreateOptionsMenu later turns them into real menu
		// entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. It is reached by reflection, and exceptions are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item appears on
				        // the bar only if there is space for it.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises <eventName>_click, with the event name lowercased, and passes the
			// item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // android.R.id.home is the action bar home button. Its click is routed to
        // activity_actionbarhomeclick and reported as handled.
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
        // The hook sees the menu before each display, and the method always returns true so the
        // menu is shown.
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
       // The event is raised only when a windowfocuschanged sub exists, and it passes the new
       // focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the named _click event raised from the UI thread, and always reports
	 * the click as handled.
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
     * Returns the class object that the runtime uses to start this activity or call its subs, as
     * StartActivity and CallSubDelayed2 do below.
     */
    public static Class<?> getObject() {
		return addwallet.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook can consume the key first. Otherwise, when activity_keypress exists, Back on API
        // 18 and later is consumed at once and the event is raised from the next handler message.
        // Other keys run the event directly and fall through to default handling only if it
        // returns false.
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
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup counts as consumed. Only an explicit false
			// falls back to the framework.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that getIntent returns it from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to report before afterFirstLayout has created _activity, or for an
        // instance that has already been replaced.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (addwallet) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (addwallet) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so
        // handlers that arrive later find no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing keeps a weak reference, so the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the paused-instance reference when an activity is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Raises activity_resume from a handler message after onResume returns. It does so only if the
     * instance it was posted for is still mostCurrent when it runs. The weak reference does not
     * keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            addwallet current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (addwallet) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first. The hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates fresh wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_keypress for a key, and a null or true result means the key is consumed. If
     * the sub returns false for Back, the activity is finished here. _activity_keypress below
     * returns false for Back, so this finish() follows its own Finish call.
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
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
    	
    }
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// A grantResults value of 0 is PackageManager.PERMISSION_GRANTED. One
		// activity_permissionresult event is raised for each permission, carrying its name and
		// whether it was granted.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
		
	}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, including
 * a missing class, is rethrown as an unchecked exception.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
}
/**
 * The view and helper wrappers below are created anew in _globals for each activity instance. They
 * are then set up in _activity_create and _initpaymentviews.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Filled in by _process_globals and passed to poolakey.init in _activity_create. It is static, so
 * it lives as long as the process.
 */
public static String _api_key = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper scrollView = null;
public de.amberhome.strefresh.AHSwipeToRefresh swipeRefresh = null;
/**
 * Retrofit client configured by library._initializeretrofit in _activity_create. Each request gets
 * a new call object from its CallBack().
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Holds the most recently enqueued request. _load_basket and _ver_cafe replace it, and _cancelcall
 * cancels whichever request is current when the user leaves.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper actionBar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_tozih = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_etebar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_etebar2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_etebar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_etebar2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_etebar3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_etebar4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_etebar3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_etebar4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_etebar5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_etebar6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_etebar5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_etebar6 = null;
/**
 * Amount box whose text is reformatted with grouping commas in _ed_etebar_textchanged and
 * validated in _lb_sabt_click.
 */
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_etebar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_etebar = null;
/**
 * Submit label fixed at the bottom of the screen, whose click starts the top-up request.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lb_sabt = null;
public anywheresoftware.b4a.objects.IME ime = null;
/**
 * Validated amount as English digits without commas. It is set in _lb_sabt_click and read by
 * _load_basket, including its retries after REFUSED_STREAM.
 */
public static String _str_price = "";
public com.poolakey.core.Poolakey poolakey = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper packageManager = null;
/**
 * Holds the launch intent looked up in _activity_create. _add_cafe refuses to start a purchase
 * while it is initialized.
 */
public anywheresoftware.b4a.objects.IntentWrapper intent = null;
/**
 * These module references are plain fields, and nothing in this class assigns them. The code
 * reaches those modules through static members such as library._getsetting instead.
 */
public b4a.example.dateutils dateutils = null;
public com.garbelio.lifestyle.main main2 = null;
public com.garbelio.lifestyle.settingall settingall = null;
public com.garbelio.lifestyle.library libraryRef = null;
public com.garbelio.lifestyle.about about = null;
public com.garbelio.lifestyle.abundance abundance = null;
public com.garbelio.lifestyle.actimagecrop actimagecrop = null;
public com.garbelio.lifestyle.addbarragethanksgiving addbarragethanksgiving = null;
public com.garbelio.lifestyle.addemphatic addemphatic = null;
public com.garbelio.lifestyle.addforum addforum = null;
public com.garbelio.lifestyle.addmanualbuyabundance addmanualbuyabundance = null;
public com.garbelio.lifestyle.addmeditation addmeditation = null;
public com.garbelio.lifestyle.addpurpose addpurpose = null;
public com.garbelio.lifestyle.addquantum addquantum = null;
public com.garbelio.lifestyle.addresultuser addresultuser = null;
public com.garbelio.lifestyle.addsuccesses addsuccesses = null;
public com.garbelio.lifestyle.addthanksgiving addthanksgiving = null;
public com.garbelio.lifestyle.addthanksgivingcategory addthanksgivingcategory = null;
public com.garbelio.lifestyle.addwishes addwishes = null;
public com.garbelio.lifestyle.addwishescategory addwishescategory = null;
public com.garbelio.lifestyle.alarmservice alarmservice = null;
public com.garbelio.lifestyle.allactivityfinish allactivityfinish = null;
public com.garbelio.lifestyle.allurl allurlRef = null;
public com.garbelio.lifestyle.answerforum answerforum = null;
public com.garbelio.lifestyle.asperformhapticfeedback asperformhapticfeedback = null;
public com.garbelio.lifestyle.balancewheel balancewheel = null;
public com.garbelio.lifestyle.barragethanksgiving barragethanksgiving = null;
public com.garbelio.lifestyle.category category = null;
public com.garbelio.lifestyle.categoryemphatic categoryemphatic = null;
public com.garbelio.lifestyle.categorylearnwealth categorylearnwealth = null;
public com.garbelio.lifestyle.categorymagazinechallenge categorymagazinechallenge = null;
public com.garbelio.lifestyle.categorymeditation categorymeditation = null;
public com.garbelio.lifestyle.categoryresultuser categoryresultuser = null;
public com.garbelio.lifestyle.categorythanksgiving categorythanksgiving = null;
public com.garbelio.lifestyle.categorywishes categorywishes = null;
public com.garbelio.lifestyle.contactus contactus = null;
public com.garbelio.lifestyle.earning earning = null;
public com.garbelio.lifestyle.editcategorythanksgiving editcategorythanksgiving = null;
public com.garbelio.lifestyle.editcategorywishes editcategorywishes = null;
public com.garbelio.lifestyle.editemphatic editemphatic = null;
public com.garbelio.lifestyle.editprofile editprofile = null;
public com.garbelio.lifestyle.editpurpose editpurpose = null;
public com.garbelio.lifestyle.editquantum editquantum = null;
public com.garbelio.lifestyle.editquestionbelief editquestionbelief = null;
public com.garbelio.lifestyle.editsuccesses editsuccesses = null;
public com.garbelio.lifestyle.editthanksgiving editthanksgiving = null;
public com.garbelio.lifestyle.editwishes editwishes = null;
public com.garbelio.lifestyle.emotional emotional = null;
public com.garbelio.lifestyle.emphatic emphatic = null;
public com.garbelio.lifestyle.faq faq = null;
public com.garbelio.lifestyle.firebasemessaging firebasemessaging = null;
public com.garbelio.lifestyle.fullscreenvideo fullscreenvideo = null;
public com.garbelio.lifestyle.fullscreenvideo2 fullscreenvideo2 = null;
public com.garbelio.lifestyle.fullscreenvideoportrait fullscreenvideoportrait = null;
public com.garbelio.lifestyle.growthchart growthchart = null;
public com.garbelio.lifestyle.historyallabundance historyallabundance = null;
public com.garbelio.lifestyle.historybuyabundance historybuyabundance = null;
public com.garbelio.lifestyle.historyemotional historyemotional = null;
public com.garbelio.lifestyle.historylistquestionswheel historylistquestionswheel = null;
public com.garbelio.lifestyle.historyotherbudgeting historyotherbudgeting = null;
public com.garbelio.lifestyle.historyquestionswheel historyquestionswheel = null;
public com.garbelio.lifestyle.historysubscribe historysubscribe = null;
public com.garbelio.lifestyle.historywallet historywallet = null;
public com.garbelio.lifestyle.intro intro = null;
public com.garbelio.lifestyle.learn learn = null;
public com.garbelio.lifestyle.learnhome learnhome = null;
public com.garbelio.lifestyle.learnhomemore learnhomemore = null;
public com.garbelio.lifestyle.listmechallenge listmechallenge = null;
public com.garbelio.lifestyle.listnotification listnotification = null;
public com.garbelio.lifestyle.listreadyemphatic listreadyemphatic = null;
public com.garbelio.lifestyle.listthanksgiving listthanksgiving = null;
public com.garbelio.lifestyle.login login = null;
public com.garbelio.lifestyle.meditation meditation = null;
public com.garbelio.lifestyle.menu menu = null;
public com.garbelio.lifestyle.moreemphatic moreemphatic = null;
public com.garbelio.lifestyle.moreforum moreforum = null;
public com.garbelio.lifestyle.morelearnwealth morelearnwealth = null;
public com.garbelio.lifestyle.moremagazinechallenge moremagazinechallenge = null;
public com.garbelio.lifestyle.moremeditation moremeditation = null;
public com.garbelio.lifestyle.morequantum morequantum = null;
public com.garbelio.lifestyle.moreresultuser moreresultuser = null;
public com.garbelio.lifestyle.moresuccesses moresuccesses = null;
public com.garbelio.lifestyle.morewishes morewishes = null;
public com.garbelio.lifestyle.mppersiandate mppersiandate = null;
public com.garbelio.lifestyle.opennotification opennotification = null;
public com.garbelio.lifestyle.profile profile = null;
public com.garbelio.lifestyle.quantum quantum = null;
public com.garbelio.lifestyle.questionbelief questionbelief = null;
public com.garbelio.lifestyle.questionswheel questionswheel = null;
public com.garbelio.lifestyle.requestwithdrawal requestwithdrawal = null;
public com.garbelio.lifestyle.resultbelief resultbelief = null;
public com.garbelio.lifestyle.resultuser resultuser = null;
public com.garbelio.lifestyle.routinewealth routinewealth = null;
public com.garbelio.lifestyle.rules rules = null;
public com.garbelio.lifestyle.settingabundance settingabundance = null;
public com.garbelio.lifestyle.showbelief showbelief = null;
public com.garbelio.lifestyle.showbuyabundance showbuyabundance = null;
public com.garbelio.lifestyle.showchallenge showchallenge = null;
public com.garbelio.lifestyle.showemphatic showemphatic = null;
public com.garbelio.lifestyle.showhistorylistquestionswheel showhistorylistquestionswheel = null;
public com.garbelio.lifestyle.showmagazine showmagazine = null;
public com.garbelio.lifestyle.showmeditation showmeditation = null;
public com.garbelio.lifestyle.showotherbudgeting showotherbudgeting = null;
public com.garbelio.lifestyle.showpurpose showpurpose = null;
public com.garbelio.lifestyle.showquantum showquantum = null;
public com.garbelio.lifestyle.showresultuser showresultuser = null;
public com.garbelio.lifestyle.specialpurposecategory specialpurposecategory = null;
public com.garbelio.lifestyle.starter starter = null;
public com.garbelio.lifestyle.subscribe subscribe = null;
public com.garbelio.lifestyle.successes successes = null;
public com.garbelio.lifestyle.support support = null;
public com.garbelio.lifestyle.thanksgiving thanksgiving = null;
public com.garbelio.lifestyle.toastshow toastshowRef = null;
public com.garbelio.lifestyle.wallet walletRef = null;
public com.garbelio.lifestyle.webdigikala webdigikala = null;
public com.garbelio.lifestyle.wishes wishes = null;
public com.garbelio.lifestyle.zzztestappshow zzztestappshow = null;
public com.garbelio.lifestyle.httputils2service httputils2service = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// On platform "2" the in-app billing client is prepared first: Poolakey is initialised with
// _api_key and connected. Any exception is only logged, so the screen is still built.
if (main._which_platform.equals(BA.NumberToString(2))) { 
// an installed patcher app is detected through its launch intent
mostCurrent.intent = mostCurrent.packageManager.GetApplicationIntent("com.android.vending.billing.InAppBillingService.LUCK");
try {
mostCurrent.poolakey.init(processBA,_api_key,"poolakey");
mostCurrent.poolakey.connect();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent.swipeRefresh.Initialize(mostCurrent.activityBA,"STR");
// The refresh container starts below the 56dip action bar and fills the rest of the height. For
// example, with 100%y at 1920px and density 3, 56dip is 168px, so the container is 1752px tall at
// y = 168.
mostCurrent._activity.AddView((View)(mostCurrent.swipeRefresh.getObject()),0,Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56));
mostCurrent.swipeRefresh.SetColorScheme2(library._getgradientcolors(mostCurrent.activityBA));
// The scroll view's inner panel starts with the same height. _initpaymentviews later sets it to
// fit the content.
mostCurrent.scrollView.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56));
mostCurrent.swipeRefresh.AddView((View)(mostCurrent.scrollView.getObject()));
library._hidescrollbars(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent.scrollView.getObject())));
mostCurrent.actionBar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((View)(mostCurrent.actionBar.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent.actionBar.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label sits in the rightmost 56x56dip square of the bar. It shows a Material Icons
// glyph, and its click raises lb_close_click.
mostCurrent.actionBar.AddView((View)(mostCurrent._lb_close.getObject()),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56),0,Common.DipToCurrent(56),Common.DipToCurrent(56));
mostCurrent._lb_close.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe315))));
mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_close.setTextSize(30.0F);
mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_close.getObject())),true);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the whole bar width and is added after the close label, so it is drawn
// above it.
mostCurrent.actionBar.AddView((View)(mostCurrent._lb_onvan.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_onvan.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631"));
mostCurrent._lb_onvan.setTextColor(Colors.Black);
mostCurrent._lb_onvan.setTextSize(20.0F);
mostCurrent._lb_onvan.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent.ime.Initialize("");
// Turns on keyboard height-change events for this activity.
mostCurrent.ime.AddHeightChangedEvent(mostCurrent.activityBA);
// The Retrofit client must be ready before any submit can call _load_basket. The payment views are
// built last because they go inside the scroll view created above.
library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_initpaymentviews();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back cancels any pending request, closes this screen and opens the wallet activity. Returning
// false makes HandleKeyDelayed call finish() for Back as well, and other keys are left to the
// system.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_cancelcall();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,wallet.getObject());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// A browser payment returns through the starting intent's data. The failure value shows a toast
// and the success value shows the success dialog; any other or missing data does nothing.
if (mostCurrent._activity.GetStartingIntent().GetData()!= null) { 
if (mostCurrent._activity.GetStartingIntent().GetData().equals("wallet_payment_failed://123")) { 
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0646\u062c\u0627\u0645 \u062a\u0631\u0627\u06a9\u0646\u0634",false);
 }else if(mostCurrent._activity.GetStartingIntent().GetData().equals("wallet_payment_success://123")) { 
_msg_chare("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0635\u0648\u0631\u062a \u06af\u0631\u0641\u062a\n\u0628\u0627 \u062a\u0634\u06a9\u0631 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627");
 };
 };
return "";
}
public static String  _add_cafe(String _str_payload) throws Exception{
// Refuses to start a purchase while the intent looked up in _activity_create is initialized, and
// shows a toast instead. Otherwise it asks Poolakey to buy the product whose id is stored under
// UniqueIdCafe, with the server token as payload. A thrown exception shows a toast and is logged,
// and the outcome arrives later through the poolakey_* events.
if (mostCurrent.intent.IsInitialized()) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0644\u0627\u06a9\u06cc \u067e\u0686\u0631 \u0631\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f"),true);
 }else {
try {
mostCurrent.poolakey.purchaseProduct(library._getsetting(mostCurrent.activityBA,"UniqueIdCafe"),_str_payload);
 } 
       catch (Exception e652) {
			processBA.setLastException(e652);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc \u06a9\u0646\u062f"),true);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String  _add_site(String _str_payload) throws Exception{
// Opens the browser at allurl._paymenturl with the token appended directly and no separator. For
// example, a token "abc" gives _paymenturl followed by "abc".
library._openbrowser(mostCurrent.activityBA,allurl._paymenturl+_str_payload);
return "";
}
public static String  _cancelcall() throws Exception{
// Cancelling is best effort: any exception, for instance when no call is pending, is only logged.
// A canceled call then reports through its onfailure handler, which checks isCanceled and only
// logs.
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e659) {
			processBA.setLastException(e659);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _consumeproduct(PurchaseInfo _purchaseinfo) throws Exception{
// Runs as the delayed call queued in _poolakey_purchasesucceed. The payload and purchase token are
// saved before consuming, because _ver_cafe reads them back from settings once consumesucceed
// fires. The progress dialog stays up until a response or failure handler hides it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),false);
library._savesetting(mostCurrent.activityBA,"DeveloperPayload",_purchaseinfo.payload);
library._savesetting(mostCurrent.activityBA,"PurchaseToken",_purchaseinfo.purchaseToken);
mostCurrent.poolakey.consumeProduct(_purchaseinfo.purchaseToken);
return "";
}
public static String  _dialogchare_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// Only the positive button acts. It runs the same path as the close label and returns to the
// wallet screen.
if (_action.equals(MaterialDialogWrapper.ACTION_POSITIVE)) { 
_lb_close_click();
 };
return "";
}
public static String  _ed_etebar_textchanged(String _oldtext,String _newtext) throws Exception{
// reformats the amount with thousands separators once the digits actually change
if (_newtext.length()>0 && !_oldtext.replace(",","").equals(_newtext.replace(",",""))) { 
// Parsing first converts Persian digits to English and removes commas. NumberFormat with 0 and 0
// then rounds to a whole number and inserts grouping. For example, typing a fifth digit gives old
// "2,000" and new "20000"; these differ without commas, so the text becomes "20,000". That setText
// fires the event again with old "20000" and new "20,000", which match without commas, so the loop
// stops. Text that does not parse is left as typed and the exception is logged.
try {
mostCurrent._ed_etebar.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._ed_etebar.getText()).replace(",","")),0,0)));
// Moves the cursor to the end of the reformatted text.
mostCurrent._ed_etebar.setSelectionStart(library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._ed_etebar.getText()).length());
 } 
       catch (Exception e593) {
			processBA.setLastException(e593);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String  _globals() throws Exception{
// Creates empty wrappers for this instance before activity_create initialises them. _str_price is
// reset as well, so an amount from an earlier instance is not reused.
mostCurrent.scrollView = new ScrollViewWrapper();
mostCurrent.swipeRefresh = new AHSwipeToRefresh();
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent.actionBar = new PanelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._lb_tozih = new LabelWrapper();
mostCurrent._lb_etebar1 = new LabelWrapper();
mostCurrent._lb_etebar2 = new LabelWrapper();
mostCurrent._pa_etebar1 = new PanelWrapper();
mostCurrent._pa_etebar2 = new PanelWrapper();
mostCurrent._lb_etebar3 = new LabelWrapper();
mostCurrent._lb_etebar4 = new LabelWrapper();
mostCurrent._pa_etebar3 = new PanelWrapper();
mostCurrent._pa_etebar4 = new PanelWrapper();
mostCurrent._lb_etebar5 = new LabelWrapper();
mostCurrent._lb_etebar6 = new LabelWrapper();
mostCurrent._pa_etebar5 = new PanelWrapper();
mostCurrent._pa_etebar6 = new PanelWrapper();
mostCurrent._ed_etebar = new ACEditTextWrapper();
mostCurrent._pa_etebar = new PanelWrapper();
mostCurrent._lb_sabt = new LabelWrapper();
mostCurrent.ime = new IME();
_str_price = "";
mostCurrent.poolakey = new Poolakey();
mostCurrent.packageManager = new PackageManagerWrapper();
mostCurrent.intent = new IntentWrapper();
return "";
}
public static String  _ime1_heightchanged(int _heightchange,int _width) throws Exception{
// Places the submit label so its bottom edge sits at the new visible height; for example, a height
// of 1200 with a 168px label gives a top of 1032. Nothing moves until the scroll view has been
// initialized.
if (mostCurrent.scrollView.IsInitialized()) { 
mostCurrent._lb_sabt.setTop(_heightchange-mostCurrent._lb_sabt.getHeight());
 };
return "";
}
public static String  _job_cafe_onfailure(Amir_CallBack _clb,String _error) throws Exception{
// A canceled call is only logged. A REFUSED_STREAM error resends the verification at once from the
// saved purchase data and leaves the progress dialog shown. Any other error hides the dialog and
// asks the user to check the connection, and an exception inside this handler also triggers a
// resend.
if (_clb.isCanceled()) { 
Common.LogImpl("","isCanceled",0);
 }else {
try {
Common.LogImpl("",_error,0);
if (_error.contains("REFUSED_STREAM")) { 
_ver_cafe();
 }else {
Common.ProgressDialogHide();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",false);
 };
 } 
       catch (Exception e631) {
			processBA.setLastException(e631);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_ver_cafe();
 };
 };
return "";
}
public static String  _job_cafe_onresponse(Amir_CallBack _clb,Amir_RetrofitResponse _response,Amir_ResponseBody _responsebody) throws Exception{
String _str = "";
JSONParser _json_root = null;
Map _map_rt = null;
Map _map_result = null;
// The progress dialog is hidden before parsing, so every outcome below ends with it closed.
Common.ProgressDialogHide();
try {
// A non-successful reply's error body is parsed like a success body, so the server's JSON result
// still decides which message appears.
if (_response.isSuccessful()) { 
_str = _responsebody.getString();
 }else {
_str = _response.ErrorBody().getString();
 };
_json_root = new JSONParser();
_json_root.Initialize(_str);
_map_rt = _json_root.NextObject();
_map_result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map_rt.Get("result")));
// Inside code 200, the message yespurchases opens the success dialog, notpurchases opens the
// support dialog and nousername shows a toast. switchObjectToInt gives the position of the
// matching string among those listed, and a message matching none of them falls through every
// case. A different code, or a body that does not parse, shows the retry toast.
if ((int)(BA.ObjectToNumber(_map_result.Get("code")))==200) { 
switch (BA.switchObjectToInt(BA.ObjectToString(_map_result.Get("message")),"yespurchases","notpurchases","nousername")) {
case 0:
_msg_chare("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0635\u0648\u0631\u062a \u06af\u0631\u0641\u062a\n\u0628\u0627 \u062a\u0634\u06a9\u0631 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627");
 break;
case 1:
_msg_chare("\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u062e\u062a\u060c \u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062f\u0631 \u062a\u0645\u0627\u0633 \u0628\u0627\u0634\u06cc\u062f\n\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0631\u0627 \u0627\u0632 \u0642\u0633\u0645\u062a \u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0648 \u0628\u0631\u0627\u06cc \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u0626\u06cc\u062f");
 break;
case 2:
toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",false);
 break;
}
;
 }else {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
 };
 } 
       catch (Exception e580) {
			processBA.setLastException(e580);
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _job_insert_onfailure(Amir_CallBack _clb,String _error) throws Exception{
// Same pattern as the verification failure handler, except that retries call _load_basket, which
// resends the amount kept in the static _str_price.
if (_clb.isCanceled()) { 
Common.LogImpl("","isCanceled",0);
 }else {
try {
Common.LogImpl("",_error,0);
if (_error.contains("REFUSED_STREAM")) { 
_load_basket();
 }else {
Common.ProgressDialogHide();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",false);
 };
 } 
       catch (Exception e450) {
			processBA.setLastException(e450);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_load_basket();
 };
 };
return "";
}
public static String  _job_insert_onresponse(Amir_CallBack _clb,Amir_RetrofitResponse _response,Amir_ResponseBody _responsebody) throws Exception{
String _str = "";
JSONParser _json_root = null;
Map _map_rt = null;
Map _map_result = null;
String _str_payload = "";
// Hides the progress dialog from _lb_sabt_click before reading the reply.
Common.ProgressDialogHide();
try {
if (_response.isSuccessful()) { 
_str = _responsebody.getString();
 }else {
_str = _response.ErrorBody().getString();
 };
_json_root = new JSONParser();
_json_root.Initialize(_str);
_map_rt = _json_root.NextObject();
_map_result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map_rt.Get("result")));
if ((int)(BA.ObjectToNumber(_map_result.Get("code")))==200) { 
// When result.message is a JSON object, its token becomes the payment payload, and the platform
// picks the route: "2" starts the in-app purchase and anything else opens the browser. A
// plain-string message is only checked for nousername.
if (_map_result.Get("message") instanceof java.util.Map) { 
_str_payload = BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map_result.Get("message")))).Get("token"));
if (main._which_platform.equals(BA.NumberToString(2))) { 
_add_cafe(_str_payload);
 }else {
_add_site(_str_payload);
 };
 }else {
switch (BA.switchObjectToInt(BA.ObjectToString(_map_result.Get("message")),"nousername")) {
case 0:
toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",false);
 break;
}
;
 };
 }else {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
 };
 } 
       catch (Exception e437) {
			processBA.setLastException(e437);
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _lb_close_click() throws Exception{
// Shared exit path: it cancels the pending request, finishes this screen and starts the wallet
// activity. Both the close label and the dialog's positive button use it.
_cancelcall();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,wallet.getObject());
return "";
}
public static String  _lb_sabt_click() throws Exception{
// The amount is checked in order. Empty text, or text that is not a number after comma removal and
// digit conversion, shows the enter-amount toast, and a number below 20000 shows the
// minimum-amount toast. For example, "15,000" becomes 15000 and is rejected, while "50,000" passes
// and is stored in _str_price as "50000" before the request is sent.
if (mostCurrent._ed_etebar.getText().equals("") || Common.IsNumber(library._persiantoenglishdigits(mostCurrent.activityBA,library._removecommas(mostCurrent.activityBA,mostCurrent._ed_etebar.getText())))==false) { 
toastshow.showToastPosition2(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f\u200c",false);
 }else {
if (Double.parseDouble(library._persiantoenglishdigits(mostCurrent.activityBA,library._removecommas(mostCurrent.activityBA,mostCurrent._ed_etebar.getText())))<20000.0) { 
toastshow.showToastPosition2(mostCurrent.activityBA,"\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0628\u0631\u0627\u06cc \u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631\u060c \u0645\u0628\u0644\u063a \u0628\u06cc\u0633\u062a \u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f",false);
 }else {
_str_price = library._persiantoenglishdigits(mostCurrent.activityBA,library._removecommas(mostCurrent.activityBA,mostCurrent._ed_etebar.getText()));
// The progress dialog shown here stays up until a job_insert response or a non-retry failure hides
// it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),false);
_load_basket();
 };
 };
return "";
}
public static String  _load_basket() throws Exception{
RequestBodyCreate _request = null;
Map _map_body = null;
JSONParser.JSONGenerator _jso = null;
Map _map_main = null;
// Builds {"request_params": {...}} with the stored user token, the price and the two platform
// values from main, each passed through digit conversion. It is posted as application/json to the
// walletSet URL.
_map_body = new Map();
_map_main = new Map();
_map_main.Initialize();
_map_body.Initialize();
_map_body.Put("username",library._getsetting(mostCurrent.activityBA,"UserToken"));
_map_body.Put("price",library._persiantoenglishdigits(mostCurrent.activityBA,_str_price));
_map_body.Put("android_ios",library._persiantoenglishdigits(mostCurrent.activityBA,main._str_android_ios));
_map_body.Put("which_platform",library._persiantoenglishdigits(mostCurrent.activityBA,main._which_platform));
_map_main.Put("request_params",_map_body.getObject());
_jso = new JSONParser.JSONGenerator();
_jso.Initialize(_map_main);
_request = new RequestBodyCreate();
// The new call replaces _call_cancell, so _cancelcall targets this request. Its result comes back
// as job_insert_onresponse or job_insert_onfailure.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(allurl._buildurl(mostCurrent.activityBA,"walletSet"),_request.WithString("application/json",_jso.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",Common.Null);
return "";
}
public static String  _msg_chare(String _msg_tozih) throws Exception{
MaterialDialogBuilderWrapper _dialogchare = null;
_dialogchare = new MaterialDialogBuilderWrapper();
// The event name DialogChare routes this dialog's button presses to _dialogchare_buttonpressed.
// Each call builds and shows a new dialog.
_dialogchare.Initialize(mostCurrent.activityBA,"DialogChare");
_dialogchare.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_dialogchare.Content(BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,_msg_tozih).getObject()));
_dialogchare.PositiveText(BA.ObjectToCharSequence("")).WidgetColor(Colors.Red);
_dialogchare.NegativeColor(Colors.Red).PositiveColor(Colors.Red).ContentColor(library._getgraycolor(mostCurrent.activityBA,6));
_dialogchare.Typeface(library._loadtypefacealt(mostCurrent.activityBA,true).getObject(),library._loadtypefacealt(mostCurrent.activityBA,true).getObject());
library._setdialoggravity(mostCurrent.activityBA,_dialogchare);
_dialogchare.Show();
return "";
}
public static String  _pa_etebar1_click() throws Exception{
PanelWrapper _lb_sender = null;
String _str_amout = "";
String _str_pos_online = "";
// All six preset panels use the event name pa_etebar1, so this one handler serves them all, and
// the tag of the Sender (1 to 6, set in _initpaymentviews) picks the amount. For example, the
// third panel has tag 3 and fills the box with 100000, which the text-changed handler then shows
// as 100,000. A tag outside 1 to 6 leaves the amount empty.
_lb_sender = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// the panel tag selects the preset amount
if (1==BA.ObjectToNumber(_lb_sender.getTag())) { 
_str_amout = BA.NumberToString(20000);
_str_pos_online = "";
 }else if(2==BA.ObjectToNumber(_lb_sender.getTag())) { 
_str_amout = BA.NumberToString(50000);
_str_pos_online = "";
 }else if(3==BA.ObjectToNumber(_lb_sender.getTag())) { 
_str_amout = BA.NumberToString(100000);
_str_pos_online = "";
 }else if(4==BA.ObjectToNumber(_lb_sender.getTag())) { 
_str_amout = BA.NumberToString(200000);
_str_pos_online = "";
 }else if(5==BA.ObjectToNumber(_lb_sender.getTag())) { 
_str_amout = BA.NumberToString(500000);
_str_pos_online = "";
 }else if(6==BA.ObjectToNumber(_lb_sender.getTag())) { 
_str_amout = BA.NumberToString(1000000);
_str_pos_online = "";
 };
// The value is saved under UniqueIdCafe, which _add_cafe and _ver_cafe read back as the product
// id.
library._savesetting(mostCurrent.activityBA,"UniqueIdCafe",_str_pos_online);
mostCurrent._ed_etebar.setText(BA.ObjectToCharSequence(_str_amout));
return "";
}
public static String  _poolakey_connectionsucceed() throws Exception{
// Connection success is only logged. The purchase itself starts later from _add_cafe.
Common.LogImpl("","connectionSucceed",0);
return "";
}
public static String  _poolakey_consumefailed(String _message) throws Exception{
// A consume failure hides the progress dialog and shows the support dialog, and no server
// verification is sent.
Common.ProgressDialogHide();
try {
_msg_chare("\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u062e\u062a\u060c \u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062f\u0631 \u062a\u0645\u0627\u0633 \u0628\u0627\u0634\u06cc\u062f");
 } 
       catch (Exception e701) {
			processBA.setLastException(e701);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _poolakey_consumesucceed() throws Exception{
// Only a successful consume leads to server verification through _ver_cafe. The progress dialog
// from _consumeproduct stays up until a job_cafe handler hides it.
_ver_cafe();
return "";
}
public static String  _poolakey_failedtobeginflow(String _message) throws Exception{
// A failure to start the purchase flow only hides the progress dialog and logs the message, and no
// toast is shown.
Common.ProgressDialogHide();
try {
Common.LogImpl("",_message,0);
 } 
       catch (Exception e687) {
			processBA.setLastException(e687);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _poolakey_purchasecanceled() throws Exception{
// Cancelling the purchase shows a toast and closes the progress dialog.
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0644\u063a\u0648 \u0634\u062f"),false);
Common.ProgressDialogHide();
return "";
}
public static String  _poolakey_purchasefailed(String _message) throws Exception{
// A failed purchase hides the progress dialog, logs the message and asks the user to try again.
Common.ProgressDialogHide();
try {
Common.LogImpl("",_message,0);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u062e\u062a\u060c \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f"),false);
 } 
       catch (Exception e680) {
			processBA.setLastException(e680);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _poolakey_purchaseflowbegan() throws Exception{
Common.LogImpl("","purchaseFlowBegan",0);
return "";
}
public static String  _poolakey_purchasesucceed(PurchaseInfo _purchaseinfo) throws Exception{
// Consumption is deferred through CallSubDelayed2, so _consumeproduct runs as a separate message
// after this event returns.
Common.CallSubDelayed2(processBA,getObject(),"consumeProduct",_purchaseinfo);
return "";
}
public static String  _process_globals() throws Exception{
// Loads _api_key through main.decryptText as part of the process globals. The value is later
// handed to Poolakey in _activity_create.
_api_key = main.decryptText(new byte[]{},683898);
return "";
}
public static String  _initpaymentviews() throws Exception{
mostCurrent._lb_tozih.Initialize(mostCurrent.activityBA,"");
// The description label sits 5%x from the left and top and spans 90%x. Its height starts at 10dip
// and is then set to the measured text height, and every row below is positioned from it.
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._lb_tozih.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.DipToCurrent(10));
mostCurrent._lb_tozih.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_tozih.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
mostCurrent._lb_tozih.setTextColor(library._getgraycolor(mostCurrent.activityBA,7));
mostCurrent._lb_tozih.setTextSize(17.0F);
mostCurrent._lb_tozih.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._lb_tozih.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_tozih,mostCurrent._lb_tozih.getText()));
mostCurrent._pa_etebar1.Initialize(mostCurrent.activityBA,"pa_etebar1");
// The grid has two columns, each 42.5%x wide, at 5%x and 52.5%x, leaving a 5%x gap. On a
// 1080px-wide screen that is x = 54 and x = 567, each 459px wide with a 54px gap. Each row starts
// 20dip below the previous row's right-hand panel.
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._pa_etebar1.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),mostCurrent._lb_tozih.getHeight()+mostCurrent._lb_tozih.getTop()+Common.DipToCurrent(20),Common.PerXToCurrent(42.5F,mostCurrent.activityBA),Common.DipToCurrent(56));
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pa_etebar1.getObject())),Colors.White,Common.DipToCurrent(10));
library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pa_etebar1.getObject()),Common.DipToCurrent(6));
// Tags 1 to 6 are what _pa_etebar1_click maps to amounts, so each tag must stay in step with the
// text of the label inside its panel.
mostCurrent._pa_etebar1.setTag(1);
mostCurrent._lb_etebar1.Initialize(mostCurrent.activityBA,"lb_etebar");
mostCurrent._pa_etebar1.AddView((View)(mostCurrent._lb_etebar1.getObject()),0,0,Common.PerXToCurrent(42.5F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_etebar1.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_etebar1.setText(BA.ObjectToCharSequence("20\n\u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lb_etebar1.setTextColor(library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_etebar1.setTextSize(13.0F);
mostCurrent._lb_etebar1.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
// Every preset panel is initialised with the event name pa_etebar1, so a click on any of them
// reaches the same handler.
mostCurrent._pa_etebar2.Initialize(mostCurrent.activityBA,"pa_etebar1");
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._pa_etebar2.getObject()),Common.PerXToCurrent(52.5F,mostCurrent.activityBA),mostCurrent._lb_tozih.getHeight()+mostCurrent._lb_tozih.getTop()+Common.DipToCurrent(20),Common.PerXToCurrent(42.5F,mostCurrent.activityBA),Common.DipToCurrent(56));
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pa_etebar2.getObject())),Colors.White,Common.DipToCurrent(10));
library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pa_etebar2.getObject()),Common.DipToCurrent(6));
mostCurrent._pa_etebar2.setTag(2);
mostCurrent._lb_etebar2.Initialize(mostCurrent.activityBA,"lb_etebar");
mostCurrent._pa_etebar2.AddView((View)(mostCurrent._lb_etebar2.getObject()),0,0,Common.PerXToCurrent(42.5F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_etebar2.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_etebar2.setText(BA.ObjectToCharSequence("50\n\u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lb_etebar2.setTextColor(library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_etebar2.setTextSize(13.0F);
mostCurrent._lb_etebar2.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._pa_etebar3.Initialize(mostCurrent.activityBA,"pa_etebar1");
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._pa_etebar3.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),mostCurrent._pa_etebar2.getHeight()+mostCurrent._pa_etebar2.getTop()+Common.DipToCurrent(20),Common.PerXToCurrent(42.5F,mostCurrent.activityBA),Common.DipToCurrent(56));
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pa_etebar3.getObject())),Colors.White,Common.DipToCurrent(10));
library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pa_etebar3.getObject()),Common.DipToCurrent(6));
mostCurrent._pa_etebar3.setTag(3);
mostCurrent._lb_etebar3.Initialize(mostCurrent.activityBA,"lb_etebar");
mostCurrent._pa_etebar3.AddView((View)(mostCurrent._lb_etebar3.getObject()),0,0,Common.PerXToCurrent(42.5F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_etebar3.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_etebar3.setText(BA.ObjectToCharSequence("100\n\u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lb_etebar3.setTextColor(library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_etebar3.setTextSize(13.0F);
mostCurrent._lb_etebar3.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._pa_etebar4.Initialize(mostCurrent.activityBA,"pa_etebar1");
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._pa_etebar4.getObject()),Common.PerXToCurrent(52.5F,mostCurrent.activityBA),mostCurrent._pa_etebar2.getHeight()+mostCurrent._pa_etebar2.getTop()+Common.DipToCurrent(20),Common.PerXToCurrent(42.5F,mostCurrent.activityBA),Common.DipToCurrent(56));
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pa_etebar4.getObject())),Colors.White,Common.DipToCurrent(10));
library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pa_etebar4.getObject()),Common.DipToCurrent(6));
mostCurrent._pa_etebar4.setTag(4);
mostCurrent._lb_etebar4.Initialize(mostCurrent.activityBA,"lb_etebar");
mostCurrent._pa_etebar4.AddView((View)(mostCurrent._lb_etebar4.getObject()),0,0,Common.PerXToCurrent(42.5F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_etebar4.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_etebar4.setText(BA.ObjectToCharSequence("200\n\u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lb_etebar4.setTextColor(library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_etebar4.setTextSize(13.0F);
mostCurrent._lb_etebar4.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._pa_etebar5.Initialize(mostCurrent.activityBA,"pa_etebar1");
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._pa_etebar5.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),mostCurrent._pa_etebar4.getHeight()+mostCurrent._pa_etebar4.getTop()+Common.DipToCurrent(20),Common.PerXToCurrent(42.5F,mostCurrent.activityBA),Common.DipToCurrent(56));
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pa_etebar5.getObject())),Colors.White,Common.DipToCurrent(10));
library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pa_etebar5.getObject()),Common.DipToCurrent(6));
mostCurrent._pa_etebar5.setTag(5);
mostCurrent._lb_etebar5.Initialize(mostCurrent.activityBA,"lb_etebar");
mostCurrent._pa_etebar5.AddView((View)(mostCurrent._lb_etebar5.getObject()),0,0,Common.PerXToCurrent(42.5F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_etebar5.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_etebar5.setText(BA.ObjectToCharSequence("500\n\u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lb_etebar5.setTextColor(library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_etebar5.setTextSize(13.0F);
mostCurrent._lb_etebar5.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._pa_etebar6.Initialize(mostCurrent.activityBA,"pa_etebar1");
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._pa_etebar6.getObject()),Common.PerXToCurrent(52.5F,mostCurrent.activityBA),mostCurrent._pa_etebar4.getHeight()+mostCurrent._pa_etebar4.getTop()+Common.DipToCurrent(20),Common.PerXToCurrent(42.5F,mostCurrent.activityBA),Common.DipToCurrent(56));
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pa_etebar6.getObject())),Colors.White,Common.DipToCurrent(10));
library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pa_etebar6.getObject()),Common.DipToCurrent(6));
mostCurrent._pa_etebar6.setTag(6);
mostCurrent._lb_etebar6.Initialize(mostCurrent.activityBA,"lb_etebar");
mostCurrent._pa_etebar6.AddView((View)(mostCurrent._lb_etebar6.getObject()),0,0,Common.PerXToCurrent(42.5F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_etebar6.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_etebar6.setText(BA.ObjectToCharSequence("1\n\u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lb_etebar6.setTextColor(library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_etebar6.setTextSize(13.0F);
mostCurrent._lb_etebar6.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._pa_etebar.Initialize(mostCurrent.activityBA,"pa_etebar");
// The amount box spans the full 90%x below the last row, and the edit text inside it is inset 5dip
// on every side.
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._pa_etebar.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),mostCurrent._pa_etebar6.getHeight()+mostCurrent._pa_etebar6.getTop()+Common.DipToCurrent(20),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pa_etebar.getObject())),Colors.White,Common.DipToCurrent(10));
library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pa_etebar.getObject()),Common.DipToCurrent(6));
mostCurrent._ed_etebar.Initialize(mostCurrent.activityBA,"ed_etebar");
mostCurrent._pa_etebar.AddView((View)(mostCurrent._ed_etebar.getObject()),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.PerXToCurrent(90.0F,mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(56)-Common.DipToCurrent(10));
mostCurrent._ed_etebar.setTextColor(library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._ed_etebar.setTextSize(14.0F);
mostCurrent._ed_etebar.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._ed_etebar.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._ed_etebar.setSingleLine(true);
mostCurrent._ed_etebar.setWrap(false);
mostCurrent._ed_etebar.setForceDoneButton(true);
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ed_etebar.getObject())),Colors.White,Common.DipToCurrent(10));
// Input type 3 is InputType.TYPE_CLASS_PHONE, a phone-style numeric keypad.
mostCurrent._ed_etebar.setInputType(3);
// On platform "2" the box is disabled, so only the preset panels can set the amount there.
// Elsewhere free entry is allowed.
if (main._which_platform.equals(BA.NumberToString(2))) { 
mostCurrent._ed_etebar.setHint("\u0645\u0628\u0644\u063a \u0628\u0647 \u062a\u0648\u0645\u0627\u0646");
mostCurrent._ed_etebar.setEnabled(false);
 }else {
mostCurrent._ed_etebar.setHint("\u0645\u0628\u0644\u063a \u062f\u0644\u062e\u0648\u0627\u0647 (\u062a\u0648\u0645\u0627\u0646)");
mostCurrent._ed_etebar.setEnabled(true);
 };
// The panel height reaches 56dip past the amount box, so the content can scroll clear of the 56dip
// submit label that covers the bottom of the screen.
mostCurrent.scrollView.getPanel().setHeight(mostCurrent._pa_etebar.getHeight()+mostCurrent._pa_etebar.getTop()+Common.DipToCurrent(56));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// The submit label is added to the activity rather than the scroll panel, so it stays fixed at the
// bottom while the content scrolls.
mostCurrent._activity.AddView((View)(mostCurrent._lb_sabt.getObject()),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_sabt.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631"));
mostCurrent._lb_sabt.setTextColor(Colors.White);
mostCurrent._lb_sabt.setTextSize(18.0F);
mostCurrent._lb_sabt.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_sabt.setColor(library._getthemecolor(mostCurrent.activityBA,1));
return "";
}
public static String  _str_refresh() throws Exception{
// Stops the spinner straight away, and no data is reloaded.
if (mostCurrent.swipeRefresh.IsInitialized()) { 
mostCurrent.swipeRefresh.setRefreshing(false);
 };
return "";
}
public static String  _ver_cafe() throws Exception{
// Sends the purchase saved by _consumeproduct, together with the package name and the UniqueIdCafe
// product id, to allurl._cafeverifyurl as JSON. It reads everything from settings, so the
// REFUSED_STREAM retries in _job_cafe_onfailure can call it again without arguments.
RequestBodyCreate _request = null;
Map _map_body = null;
JSONParser.JSONGenerator _jso = null;
Map _map_main = null;
_map_body = new Map();
_map_main = new Map();
_map_main.Initialize();
_map_body.Initialize();
_map_body.Put("username",library._getsetting(mostCurrent.activityBA,"UserToken"));
_map_body.Put("package",B4AApplication.getPackageName());
_map_body.Put("product",library._getsetting(mostCurrent.activityBA,"UniqueIdCafe"));
_map_body.Put("tokenid",library._getsetting(mostCurrent.activityBA,"PurchaseToken"));
_map_body.Put("refreshtoken","");
_map_body.Put("developerpayload",library._getsetting(mostCurrent.activityBA,"DeveloperPayload"));
_map_main.Put("request_params",_map_body.getObject());
_jso = new JSONParser.JSONGenerator();
_jso.Initialize(_map_main);
_request = new RequestBodyCreate();
// The new call replaces _call_cancell, and its reply arrives as job_cafe_onresponse or
// job_cafe_onfailure.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(allurl._cafeverifyurl,_request.WithString("application/json",_jso.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_cafe",Common.Null);
return "";
}
}
