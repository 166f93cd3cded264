/*
 * Runs an Android screen where the user edits an existing thanksgiving entry and sends the changes
 * to a server. Lifecycle callbacks share one process-level BA object: onCreate installs an empty
 * layout, WaitForLayout polls until it has a size, and afterFirstLayout then raises the globals,
 * activity_create and activity_resume events, which reach the underscore-prefixed static subs.
 * _activity_create builds the header and scrolling area and requests the category list. The reply
 * arrives in _job_new_onresponse, which stores the list and calls _buildlayout to fill the form
 * from saved settings. The chosen category id lives in the static _init_id_category, and the
 * submit label checks the form before _submitthanksgiving posts it.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;

/**
 * Static fields are shared by every instance of this activity, so handler callbacks and the static
 * event subs reach the live screen only through mostCurrent rather than through an instance
 * reference.
 */
public class editthanksgiving extends Activity implements B4AActivity{
	/**
	 * Points at the instance currently in front. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set. Every event sub below reads its views through it, so those subs
	 * assume it is non-null while they run.
	 */
	public static editthanksgiving mostCurrent;
	/**
	 * Reset to false in each onCreate and set to true by WaitForLayout once the layout has a
	 * non-zero width. It stops a second posted WaitForLayout from running the creation steps
	 * again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, then false for every
	 * later recreation. It is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and reused by later instances, so the subs
	 * loaded by loadHtSubs survive the activity being recreated.
	 */
	public static BA processBA;
	/**
	 * Per-instance context created in afterFirstLayout. It stays null until then, and onResume
	 * relies on that to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A new onCreate finishes that
     * instance if it is still alive and is not the new one, so only one copy of the screen stays
     * open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent pointing at it.
     */
    public static boolean dontPause;
    /**
     * Category id sent with the update. _buildlayout loads it from the saved setting, a pick in
     * the dialog replaces it, and _globals resets it to empty.
     */
    public static String _init_id_category = "";
    
    /**
     * Cached results of the sub lookups, where null means not yet checked. Each lookup runs once
     * per instance, on the first key-down or key-up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA and loads the event subs. Later
		// creations take the else branch, which closes a stale instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.editthanksgiving");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored once for dip-based sizing. For example, at density 3.0
	        // a 56 dip bar is 168 pixels tall.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Comparing with this avoids finishing the instance being created if the weak
			// reference already points back to it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (editthanksgiving).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout or a ResumeMessage marks it
        // running again.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared link to any earlier per-activity BA. afterFirstLayout replaces it with
        // a weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // the rest of the creation waits until the layout has a size
        WaitForLayout wl = new WaitForLayout();
        // The runnable is posted here with a 5 ms delay only when startFromActivity returns true.
        // Otherwise this method does not schedule it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
	}

	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this layout was waiting. In that case
        // this stale instance builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.editthanksgiving");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids handed to new view wrappers start again from zero for
        // this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
		// In shell mode, SHELL is raised only on the first creation. CREATE then hands over the
		// contexts before the activity wrapper is reinitialized.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.editthanksgiving", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // _globals, reached through initializeGlobals, creates the view wrapper fields that
        // _activity_create then initializes. Both calls must therefore come before
        // activity_create, or that sub would touch null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (editthanksgiving) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create has seen true, so any later recreation in
		// the same process reports false.
		isFirst = false;
		// If activity_create caused this instance to lose mostCurrent, the resume step is skipped
		// and the activity stays marked as paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (editthanksgiving) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 or later. Any
        // failure is printed and then ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            } 
        }
    }

    /**
     * Polls every 5 ms until the root layout reports a non-zero width. It then copies the measured
     * width and height into the layout params and runs afterFirstLayout exactly once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the runnable reposts
            // itself instead of building views against a zero size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copying the measured height and width into the layout params keeps the root at this
            // exact size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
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
                // The action bar home button is enabled through reflection only when an
                // activity_actionbarhomeclick sub exists. onOptionsItemSelected raises that sub
                // for android.R.id.home.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
       // A hook that returns true has handled the menu itself, so the collected items are skipped.
       if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
           return true;
		// Returning false when nothing was collected means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    // Only items flagged addToBar get setShowAsAction(1), the value of
                    // SHOW_AS_ACTION_IF_ROOM, which places them in the action bar when there is
                    // room.
                    if (bmi.addToBar) {
                        java.lang.reflect.Method method = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
                        method.invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The click event name is the item's event name lowercased plus _click, with the item
            // title as sender. For example, an event name Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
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
    // Always returns true, so the menu is shown whether or not the hook changes it.
    super.onPrepareOptionsMenu(menu);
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
       // The focus event is raised only when a matching sub exists.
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
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this activity class so other modules can pass it to StartActivity, as this screen
     * does with thanksgivingPage.getObject().
     */
    public static Class<?> getObject() {
		return editthanksgiving.class;
	}
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook may consume the key first. Otherwise activity_keypress decides, and only keys it
        // leaves unhandled reach the default Android handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    	    // On API 18 and later the back key is reported as consumed at once. The sub then runs
    	    // later from the handler, after onKeyDown has returned.
    	    if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
    	        HandleKeyDelayed hk = new HandleKeyDelayed();
    	        hk.kc = keyCode;
                BA.handler.post(hk);
    	        return true;
    	    }
    	    else {
    			// Other keys run the sub synchronously, so its boolean result can decide whether
    			// the key is consumed.
    			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
    			if (res)
    			    return true;
    		}
    	}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
	    int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true result counts as consumed. A false result for the back key finishes
            // the activity here. Any other false result returns false, so onKeyDown falls back to
            // default handling. _activity_keypress on this screen always returns false, so back
            // ends in finish() here too.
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
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Uses the same lazy lookup as onKeyDown. A null or true result from activity_keyup
		// consumes the key.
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
		// setIntent makes later getIntent calls return this new intent instead of the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while creation is still waiting for layout, so no pause event is
        // raised for a screen that never received activity_create.
        if (_activity == null)
            return;
		// A stale instance that is no longer mostCurrent pauses without raising any event.
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (editthanksgiving) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (editthanksgiving) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared.
        // ResumeMessage and WaitForLayout then ignore this instance until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered. The next onCreate will finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference, so a later onCreate has no earlier instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent must be set before the resume message is posted, because ResumeMessage
        // compares against it when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is delivered later through the handler. On the first creation activityBA is
        	// still null and afterFirstLayout raises activity_resume itself, so the event is not
        	// sent twice.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed instance weakly. When run, it raises activity_resume only if that instance
     * is still mostCurrent, so a pause that happened in between drops the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            editthanksgiving current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (editthanksgiving) Resume **");
		    // mostCurrent is checked again right before the event, after the activity has been
		    // marked running.
		    if (current != mostCurrent)
		        return;
	        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA first. The hook then receives only the request and result
        // codes, not the returned intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and recreates every view wrapper for the
	 * current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * View and request objects for this screen. _globals replaces each one with a fresh, uninitialized
 * wrapper, and _activity_create or _buildlayout initializes and places it.
 */
public Common __c = null;
public ScrollViewWrapper scrollView = null;
public AHSwipeToRefresh swipeRefresh = null;
/**
 * Request client set up by lib._initializeretrofit in _activity_create. Both the category request
 * and the update post use it.
 */
public Retrofit _job_new = null;
/**
 * Holds the most recently enqueued call, either the category request or the update. _cancelrequest
 * cancels whichever one it holds.
 */
public Amir_CallBack _call_cancell = null;
public PanelWrapper panelTop = null;
public LabelWrapper _lb_close = null;
public LabelWrapper _lb_onvan = null;
public LabelWrapper _lb_sabt = null;
public IME ime = null;
/**
 * Category maps read by their id and name keys. The list starts empty and _job_new_onresponse
 * replaces it with the server list.
 */
public List _list_category = null;
public LabelWrapper _lb_title_sel_category = null;
public LabelWrapper _lb_descr_sel_category = null;
public PanelWrapper _p_select_category = null;
public LabelWrapper _lb_shoow_select_category = null;
public LabelWrapper _lb_shape_select_category = null;
public MaterialDialogBuilderWrapper _dialog_category = null;
public LabelWrapper _lb_title_sel_thanksgiving = null;
public LabelWrapper _lb_descr_sel_thanksgiving = null;
public ACEditTextWrapper _ed_title_thanksgiving = null;
public LabelWrapper _lb_title_text_thanksgiving = null;
public LabelWrapper _lb_descr_text_thanksgiving = null;
public ACEditTextWrapper _ed_text_thanksgiving = null;
/**
 * References to the app's other modules. This screen calls members of lib, allUrl, toastShow and
 * thanksgivingPage through them.
 */
public b4a.example.dateutils dateUtils = null;
public com.garbelio.lifestyle.main main2 = null;
public com.garbelio.lifestyle.settingall settingAll = null;
public com.garbelio.lifestyle.library lib = null;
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
public com.garbelio.lifestyle.addwallet addwallet = null;
public com.garbelio.lifestyle.addwishes addwishes = null;
public com.garbelio.lifestyle.addwishescategory addwishescategory = null;
public com.garbelio.lifestyle.alarmservice alarmservice = null;
public com.garbelio.lifestyle.allactivityfinish allactivityfinish = null;
public com.garbelio.lifestyle.allurl allUrl = null;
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
public com.garbelio.lifestyle.thanksgiving thanksgivingPage = null;
public com.garbelio.lifestyle.toastshow toastShow = null;
public com.garbelio.lifestyle.wallet wallet = null;
public com.garbelio.lifestyle.webdigikala webdigikala = null;
public com.garbelio.lifestyle.wishes wishes = null;
public com.garbelio.lifestyle.zzztestappshow zzztestappshow = null;
public com.garbelio.lifestyle.httputils2service httpUtils2Service = null;

/**
 * Finds the main module by package name through reflection and runs its initializeProcessGlobals.
 * Any failure is rethrown as a RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
		try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
// Raises activity_permissionresult once per permission, with its name and whether its grant result
// is 0, the value of PERMISSION_GRANTED. Two permissions therefore produce two events.
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
  }
/**
 * Builds the fixed parts of the screen: a 56 dip header, then a swipe-to-refresh view below it
 * that holds the scroll view. It then starts the category request. The form itself is added later
 * by _buildlayout, once the categories arrive.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent.lib._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent.swipeRefresh.Initialize(mostCurrent.activityBA,"STR");
// The refresh view starts 56 dip down and fills the remaining height. For example, at 1920 pixels
// tall and density 3 it starts at 168 and is 1920 - 168 = 1752 pixels high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.swipeRefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent.swipeRefresh.SetColorScheme2(mostCurrent.lib._getgradientcolors(mostCurrent.activityBA));
// The scroll view starts with the same height as the refresh view. _buildlayout later sets its
// inner panel to the height of the content.
mostCurrent.scrollView.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent.swipeRefresh.AddView((android.view.View)(mostCurrent.scrollView.getObject()));
mostCurrent.lib._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.scrollView.getObject())));
// Full-width header bar, 56 dip tall, with the same background color as the activity.
mostCurrent.panelTop.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent.panelTop.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent.panelTop.setColor(mostCurrent.lib._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 dip square at the right end. Its left edge is the full width minus 56
// dip, for example 1080 - 168 = 912 pixels at density 3.
mostCurrent.panelTop.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The text is a single character drawn with the Material Icons typeface set below, so it appears
// as an icon.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (58133)))));
mostCurrent._lb_close.setTextColor(mostCurrent.lib._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent.lib._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the whole header width and centers its text both ways.
mostCurrent.panelTop.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// Keyboard height changes raise ime1_heightchanged, which moves the submit label and shortens the
// refresh view as the keyboard opens or closes.
mostCurrent.ime.Initialize("ime1");
mostCurrent.ime.AddHeightChangedEvent(mostCurrent.activityBA);
// Starts empty so the dialog and the lookup loops see a valid list until _job_new_onresponse
// replaces it.
mostCurrent._list_category.Initialize();
// The client must be set up before _requestcategories enqueues the first call on it.
mostCurrent.lib._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_requestcategories();
return "";
}
/**
 * The back key cancels any pending call, closes this screen and starts the thanksgiving screen.
 * The false result then makes runDirectly call finish as well.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.thanksgivingPage.getObject()));
 };
return false;
}
/**
 * No work is done on pause, resume or process globals on this screen.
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
// sends the edited thanksgiving entry; the answer arrives in job_insert_*
public static String  _submitthanksgiving() throws Exception{
// Builds a body of the form {"request_params": {username, id, category, title, text}}. The
// username token and the entry id come from saved settings, the category from _init_id_category,
// and title and text from the two edit fields.
anywheresoftware.b4a.objects.collections.Map _restmap = null;
anywheresoftware.b4a.objects.collections.Map _request_map = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _body = null;
_restmap = new anywheresoftware.b4a.objects.collections.Map();
_request_map = new anywheresoftware.b4a.objects.collections.Map();
_request_map.Initialize();
_restmap.Initialize();
_restmap.Put((Object)("username"),(Object)(mostCurrent.lib._getsetting(mostCurrent.activityBA,"UserToken")));
_restmap.Put((Object)("id"),(Object)(mostCurrent.lib._getsetting(mostCurrent.activityBA,"IDThanksgiving")));
// The category is whatever _buildlayout loaded from settings, or the id most recently picked in
// the dialog.
_restmap.Put((Object)("category"),(Object)(_init_id_category));
_restmap.Put((Object)("title"),(Object)(mostCurrent._ed_title_thanksgiving.getText()));
_restmap.Put((Object)("text"),(Object)(mostCurrent._ed_text_thanksgiving.getText()));
_request_map.Put((Object)("request_params"),(Object)(_restmap.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_request_map);
_body = new aghajari.retrofit.RequestBodyCreate();
// The call is stored in _call_cancell so close and back can cancel it. Its events arrive under the
// job_insert prefix.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent.allUrl._buildurl(mostCurrent.activityBA,"updateThanksgiving"),_body.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Shows the chosen name in black and takes the id from the list entry at the same index. This
 * works because _p_select_category_click built the dialog items in list order.
 */
public static String  _dialog_category_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog1,int _itemindex,String _itemvalue) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
mostCurrent._lb_shoow_select_category.setText(BA.ObjectToCharSequence(_itemvalue));
mostCurrent._lb_shoow_select_category.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_category.Get(_itemindex)));
// The id is stored as text whatever type the server sent. For example, a numeric 4 becomes "4".
_init_id_category = BA.ObjectToString(_map.Get((Object)("id")));
return "";
}
/**
 * Creates fresh wrappers for every view and request field, so a recreated activity never reuses
 * views from the previous instance.
 */
public static String  _globals() throws Exception{
mostCurrent.scrollView = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent.swipeRefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent.panelTop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._list_category = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lb_title_sel_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_sel_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_select_category = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_shoow_select_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_shape_select_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialog_category = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// _init_id_category is static, so it would keep the last value across instances without this
// reset.
_init_id_category = "";
mostCurrent._lb_title_sel_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_sel_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_title_thanksgiving = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lb_title_text_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_text_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_text_thanksgiving = new de.amberhome.objects.appcompat.ACEditTextWrapper();
return "";
}
// keeps the submit label above the keyboard and shrinks the refresh view accordingly
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// scrollView is initialized in _activity_create; _lb_sabt only later, in _buildlayout.
if (mostCurrent.scrollView.IsInitialized()) { 
// Keeps the submit label's bottom on the new visible height. For example, a new height of 1000 and
// a label height of 168 give a top of 832.
if (mostCurrent._lb_sabt.IsInitialized()) { mostCurrent._lb_sabt.setTop((int) (_newheight-mostCurrent._lb_sabt.getHeight())); };
// _ky is the height the keyboard covers: full height minus the new height. For example, with a
// full height of 1920, a new height of 1000 and a top of 168, _ky is 920 and the refresh height is
// 1920 - 168 - 920 = 832. When the keyboard closes, _ky returns to 0.
int _ky = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_newheight);
mostCurrent.swipeRefresh.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent.swipeRefresh.getTop()-_ky));
 };
return "";
}
/**
 * Cancels the pending call first, so its result arrives as an onfailure whose isCanceled branch
 * only logs. It then finishes this screen and starts the thanksgiving screen.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.thanksgivingPage.getObject()));
return "";
}
public static String  _lb_sabt_click() throws Exception{
// If the label still shows the placeholder literal that _buildlayout sets, no category is known.
// The checks run in order, so only the first missing field is reported.
if (mostCurrent._lb_shoow_select_category.getText().equals("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")) { 
mostCurrent.toastShow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._ed_title_thanksgiving.getText().equals("")) { 
mostCurrent.toastShow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._ed_text_thanksgiving.getText().equals("")) { 
mostCurrent.toastShow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0645\u062a\u0646 \u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The dialog is not cancelable and is hidden in _job_insert_onresponse or on a connection failure.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.lib._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_submitthanksgiving();
 };
return "";
}
/**
 * Cancelled calls, such as those from close or back, are only logged. A REFUSED_STREAM error
 * resends the update at once while the progress dialog stays up. Any other error hides the dialog,
 * stops the spinner and shows a connection message. An exception raised inside this handling also
 * resends the update.
 */
public static String  _job_insert_onfailure(aghajari.retrofit.Amir_CallBack _call,String _error) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3116785154","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3116785157",_error,0);
if (_error.contains("REFUSED_STREAM")) { 
_submitthanksgiving();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The spinner is stopped only if the refresh view exists and is still refreshing.
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()) { 
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent.toastShow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("3116785165",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_submitthanksgiving();
 };
 };
return "";
}
/**
 * Reads result.code and result.message from the reply. Code 200 with done leaves the screen with a
 * success toast, and nousername shows its own toast. Any other code, or a failure while parsing,
 * shows the generic error toast.
 */
public static String  _job_insert_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _jsonstring = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _parser_map = null;
anywheresoftware.b4a.objects.collections.Map _result_map = null;
String _message = "";
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()) { 
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
_jsonstring = "";
if (_response.isSuccessful()) { 
// A non-success status still parses the error body, so a server error carrying a JSON result map
// is handled like a normal reply.
_jsonstring = _responsebody.getString();
 }else {
_jsonstring = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_jsonstring);
_parser_map = new anywheresoftware.b4a.objects.collections.Map();
_parser_map = _parser.NextObject();
_result_map = new anywheresoftware.b4a.objects.collections.Map();
_result_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_parser_map.Get((Object)("result"))));
// The code is converted to a number first, so both 200 and "200" pass this check.
if ((int)(BA.ObjectToNumber(_result_map.Get((Object)("code"))))==200) { 
_message = "";
_message = BA.ObjectToString(_result_map.Get((Object)("message")));
// A code 200 reply whose message is neither done nor nousername shows nothing, but the progress
// dialog below is still hidden.
if (_message.equals("done")) { 
mostCurrent.lib._hidekeyboard(mostCurrent.activityBA);
// Hides the keyboard first. _lb_close_click then cancels the finished call, closes this screen and
// starts the thanksgiving screen before the success toast appears.
_lb_close_click();
mostCurrent.toastShow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.False);
 }else if (_message.equals("nousername")) { 
mostCurrent.toastShow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent.toastShow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);
mostCurrent.toastShow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3116719654",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Placed after the try block, so the progress dialog closes on every reply that reaches this
// method, whether it succeeded or failed to parse.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Mirrors _job_insert_onfailure for the category request. Cancelled calls only log, REFUSED_STREAM
 * or an exception requests the categories again, and any other error stops the spinner and shows a
 * connection message. No progress dialog is involved here.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _error) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3116326402","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3116326405",_error,0);
if (_error.contains("REFUSED_STREAM")) { 
_requestcategories();
 }else {
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()) { 
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent.toastShow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("3116326413",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_requestcategories();
 };
 };
return "";
}
/**
 * A message that is a list holds the categories. It replaces _list_category and triggers
 * _buildlayout. A text message of nousername shows a toast, and other text is ignored.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _jsonstring = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _parser_map = null;
anywheresoftware.b4a.objects.collections.Map _result_map = null;
anywheresoftware.b4a.objects.collections.List _m = null;
// The spinner started in _requestcategories is turned off before anything is parsed, so it stops
// even if parsing fails.
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()) { 
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
_jsonstring = "";
if (_response.isSuccessful()) { 
_jsonstring = _responsebody.getString();
 }else {
_jsonstring = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_jsonstring);
_parser_map = new anywheresoftware.b4a.objects.collections.Map();
_parser_map = _parser.NextObject();
_result_map = new anywheresoftware.b4a.objects.collections.Map();
_result_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_parser_map.Get((Object)("result"))));
if ((int)(BA.ObjectToNumber(_result_map.Get((Object)("code"))))==200) { 
if (_result_map.Get((Object)("message")) instanceof java.util.List) {
_m = new anywheresoftware.b4a.objects.collections.List();
_m = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result_map.Get((Object)("message"))));
// The form is built only after this list has arrived, because _buildlayout looks up the saved
// category name in it.
mostCurrent._list_category = _m;
_buildlayout();
 }else {
// switchObjectToInt gives 0 when the message equals nousername and no matching case otherwise, so
// other text does nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(_result_map.Get((Object)("message"))),"nousername")) {
case 0: {
mostCurrent.toastShow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 }else {
mostCurrent.toastShow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
mostCurrent.toastShow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3116260906",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the dialog item names from _list_category in order, so dialog index i maps to list entry
 * i in _dialog_category_itemselected.
 */
public static String  _p_select_category_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _list_category_name = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
int _i = 0;
// Hides the keyboard before the category dialog opens.
mostCurrent.lib._hidekeyboard(mostCurrent.activityBA);
_list_category_name = new anywheresoftware.b4a.objects.collections.List();
_list_category_name.Initialize();
_map = new anywheresoftware.b4a.objects.collections.Map();
{
final int step7 = 1;
// The limit is size minus 1. An empty list gives -1, so the loop body never runs and the dialog
// opens with no items.
final int limit7 = (int) (mostCurrent._list_category.getSize()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_category.Get(_i)));
_list_category_name.Add(_map.Get((Object)("name")));
 }
};
// Dialog events use the dialog_category prefix, which routes a pick to
// _dialog_category_itemselected.
mostCurrent._dialog_category.Initialize(mostCurrent.activityBA,"dialog_category");
mostCurrent._dialog_category.Title(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc")).TitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
mostCurrent._dialog_category.Items((CharSequence[])(mostCurrent.lib._listtostringarray(mostCurrent.activityBA,_list_category_name)));
// Only the positive button gets text. The negative text is set to an empty string.
mostCurrent._dialog_category.PositiveText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).NegativeText(BA.ObjectToCharSequence("")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._dialog_category.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._dialog_category.Typeface(mostCurrent.lib._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject(),mostCurrent.lib._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._dialog_category.ItemsCallback();
mostCurrent.lib._setdialoggravity(mostCurrent.activityBA,mostCurrent._dialog_category);
mostCurrent._dialog_category.Show();
return "";
}
/**
 * Pulling to refresh only stops the spinner; it does not repeat the category request.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent.swipeRefresh.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Cancels whichever call _call_cancell holds. Any exception from Cancel is stored, logged and
 * swallowed, so closing the screen continues either way.
 */
public static String  _cancelrequest() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("3116850692",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
// asks the server for the thanksgiving categories; the answer arrives in job_new_*
public static String  _requestcategories() throws Exception{
// Turns the spinner on unless it is already showing, then posts {"request_params": {"username":
// token}} to the categoryThanksgiving URL. Both job_new handlers turn the spinner off, and retries
// from _job_new_onfailure come back through here.
anywheresoftware.b4a.objects.collections.Map _restmap = null;
anywheresoftware.b4a.objects.collections.Map _request_map = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _body = null;
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_restmap = new anywheresoftware.b4a.objects.collections.Map();
_request_map = new anywheresoftware.b4a.objects.collections.Map();
_request_map.Initialize();
_restmap.Initialize();
_restmap.Put((Object)("username"),(Object)(mostCurrent.lib._getsetting(mostCurrent.activityBA,"UserToken")));
_request_map.Put((Object)("request_params"),(Object)(_restmap.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_request_map);
_body = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent.allUrl._buildurl(mostCurrent.activityBA,"categoryThanksgiving"),_body.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Stacks the form inside the scroll panel from top to bottom, each view's top being the previous
 * view's top plus its height plus a gap in percent of the width. It then adds the submit label at
 * the bottom of the activity. The title and text fields start from the saved TitleThanksgiving and
 * TextThanksgiving settings.
 */
public static String  _buildlayout() throws Exception{
String _lbcategory = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mp = null;
mostCurrent._lb_title_sel_category.Initialize(mostCurrent.activityBA,"lb_title_sel_category");
// Added with a 10 dip height that setHeight below replaces with the measured text height. The next
// view's top uses that final height.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._lb_title_sel_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_sel_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_sel_category.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc"));
mostCurrent._lb_title_sel_category.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_sel_category.setTextSize((float) (17));
mostCurrent._lb_title_sel_category.setTypeface(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_title_sel_category.setHeight(mostCurrent.lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_sel_category,mostCurrent._lb_title_sel_category.getText()));
mostCurrent._lb_descr_sel_category.Initialize(mostCurrent.activityBA,"lb_descr_sel_category");
// Top = title top + title height + 1% of width. For example, at 1000 pixels wide, a top of 30 and
// a height of 60 give 30 + 60 + 10 = 100.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_sel_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_sel_category.getHeight()+mostCurrent._lb_title_sel_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_sel_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_sel_category.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f"));
mostCurrent._lb_descr_sel_category.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_sel_category.setTextSize((float) (15));
mostCurrent._lb_descr_sel_category.setTypeface(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_descr_sel_category.setHeight(mostCurrent.lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_sel_category,mostCurrent._lb_descr_sel_category.getText()));
mostCurrent._p_select_category.Initialize(mostCurrent.activityBA,"p_select_category");
// The selector panel is 45 dip tall and sits 3% of the width below the description label.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._p_select_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_sel_category.getHeight()+mostCurrent._lb_descr_sel_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent.lib._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_select_category.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._lb_shape_select_category.Initialize(mostCurrent.activityBA,"lb_shape_select_category");
// The icon label is a 45 dip square at the panel's left edge, leaving the rest of the panel for
// the category name.
mostCurrent._p_select_category.AddView((android.view.View)(mostCurrent._lb_shape_select_category.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_shape_select_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_shape_select_category.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (58131)))));
mostCurrent._lb_shape_select_category.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_shape_select_category.setTextSize((float) (29));
mostCurrent._lb_shape_select_category.setTypeface(TypefaceWrapper.getMATERIALICONS());
// Starts with the saved category id, so submitting without a new pick sends the entry's current
// category.
_init_id_category = mostCurrent.lib._getsetting(mostCurrent.activityBA,"CategoryThanksgiving");
_lbcategory = "";
// look up the name of the saved category
{
final int step32 = 1;
final int limit32 = (int) (mostCurrent._list_category.getSize()-1);
// The loop does not stop at a match, so with duplicate ids the last matching name wins. With no
// match, _lbcategory stays empty.
for (_i = (int) (0) ; (step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32); _i = ((int)(0 + _i + step32)) ) {
_mp = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_category.Get(_i)));
// The match uses equals between the list's id value and the id string.
if (_mp.Get((Object)("id")).equals((Object)(_init_id_category))) { 
_lbcategory = BA.ObjectToString(_mp.Get((Object)("name")));
 };
 }
};
mostCurrent._lb_shoow_select_category.Initialize(mostCurrent.activityBA,"lb_shoow_select_category");
// The name label starts at 50 dip and is 90% of the width minus 60 dip wide. For example, at 1000
// pixels wide and density 2.5 that is 900 - 150 = 750 pixels.
mostCurrent._p_select_category.AddView((android.view.View)(mostCurrent._lb_shoow_select_category.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_shoow_select_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// An empty name, or the text null, shows the placeholder in gray. _lb_sabt_click treats that
// placeholder as meaning no category was chosen.
if (_lbcategory.trim().equals("") || _lbcategory.toLowerCase().trim().equals("null")) { 
mostCurrent._lb_shoow_select_category.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
mostCurrent._lb_shoow_select_category.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,(int) (5)));
 }else {
mostCurrent._lb_shoow_select_category.setText(BA.ObjectToCharSequence(_lbcategory));
mostCurrent._lb_shoow_select_category.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
mostCurrent._lb_shoow_select_category.setTextSize((float) (15));
mostCurrent._lb_shoow_select_category.setTypeface(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_title_sel_thanksgiving.Initialize(mostCurrent.activityBA,"lb_title_sel_thanksgiving");
// The title section starts 5% of the width below the selector panel, a larger gap than the 1% and
// 3% gaps used inside each section.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._lb_title_sel_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_select_category.getHeight()+mostCurrent._p_select_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_sel_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_sel_thanksgiving.setText(BA.ObjectToCharSequence("\u0639\u0646\u0648\u0627\u0646 \u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc"));
mostCurrent._lb_title_sel_thanksgiving.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_sel_thanksgiving.setTextSize((float) (17));
mostCurrent._lb_title_sel_thanksgiving.setTypeface(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_title_sel_thanksgiving.setHeight(mostCurrent.lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_sel_thanksgiving,mostCurrent._lb_title_sel_thanksgiving.getText()));
mostCurrent._lb_descr_sel_thanksgiving.Initialize(mostCurrent.activityBA,"lb_descr_sel_thanksgiving");
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_sel_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_sel_thanksgiving.getHeight()+mostCurrent._lb_title_sel_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_sel_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_sel_thanksgiving.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0639\u0646\u0648\u0627\u0646 \u0628\u0647 \u0645\u0648\u0627\u0631\u062f \u0645\u0647\u0645 \u0648 \u0686\u0634\u0645\u06af\u06cc\u0631 \u0627\u0634\u0627\u0631\u0647 \u06a9\u0646\u06cc\u062f"));
mostCurrent._lb_descr_sel_thanksgiving.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_sel_thanksgiving.setTextSize((float) (15));
mostCurrent._lb_descr_sel_thanksgiving.setTypeface(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_descr_sel_thanksgiving.setHeight(mostCurrent.lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_sel_thanksgiving,mostCurrent._lb_descr_sel_thanksgiving.getText()));
mostCurrent._ed_title_thanksgiving.Initialize(mostCurrent.activityBA,"ed_title_thanksgiving");
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._ed_title_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_sel_thanksgiving.getHeight()+mostCurrent._lb_descr_sel_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// Prefilled from the saved TitleThanksgiving setting. The field is single-line and does not wrap.
mostCurrent._ed_title_thanksgiving.setText(BA.ObjectToCharSequence(mostCurrent.lib._getsetting(mostCurrent.activityBA,"TitleThanksgiving")));
mostCurrent._ed_title_thanksgiving.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_title_thanksgiving.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_title_thanksgiving.setWrap(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_title_thanksgiving.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_title_thanksgiving.setTextSize((float) (15));
mostCurrent._ed_title_thanksgiving.setTypeface(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent.lib._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_title_thanksgiving.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._lb_title_text_thanksgiving.Initialize(mostCurrent.activityBA,"lb_title_text_thanksgiving");
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._lb_title_text_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._ed_title_thanksgiving.getHeight()+mostCurrent._ed_title_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_text_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_text_thanksgiving.setText(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc"));
mostCurrent._lb_title_text_thanksgiving.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_text_thanksgiving.setTextSize((float) (17));
mostCurrent._lb_title_text_thanksgiving.setTypeface(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_title_text_thanksgiving.setHeight(mostCurrent.lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_text_thanksgiving,mostCurrent._lb_title_text_thanksgiving.getText()));
mostCurrent._lb_descr_text_thanksgiving.Initialize(mostCurrent.activityBA,"lb_descr_text_thanksgiving");
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_text_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_text_thanksgiving.getHeight()+mostCurrent._lb_title_text_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_text_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_text_thanksgiving.setText(BA.ObjectToCharSequence("\u062c\u0632\u0626\u06cc\u0627\u062a \u0648 \u0646\u06a9\u0627\u062a \u0642\u0627\u0628\u0644 \u062a\u0648\u062c\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f"));
mostCurrent._lb_descr_text_thanksgiving.setTextColor(mostCurrent.lib._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_text_thanksgiving.setTextSize((float) (15));
mostCurrent._lb_descr_text_thanksgiving.setTypeface(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_descr_text_thanksgiving.setHeight(mostCurrent.lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_text_thanksgiving,mostCurrent._lb_descr_text_thanksgiving.getText()));
mostCurrent._ed_text_thanksgiving.Initialize(mostCurrent.activityBA,"ed_text_thanksgiving");
// The text field has a fixed height of 130 dip and, unlike the title field, wraps across lines.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._ed_text_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_text_thanksgiving.getHeight()+mostCurrent._lb_descr_text_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
mostCurrent._ed_text_thanksgiving.setText(BA.ObjectToCharSequence(mostCurrent.lib._getsetting(mostCurrent.activityBA,"TextThanksgiving")));
mostCurrent._ed_text_thanksgiving.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_text_thanksgiving.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_text_thanksgiving.setWrap(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_text_thanksgiving.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_text_thanksgiving.setTextSize((float) (15));
mostCurrent._ed_text_thanksgiving.setTypeface(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent.lib._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_text_thanksgiving.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// Panel height = text field bottom + 56 dip + 20 dip. This lets the last field scroll clear of the
// 56 dip submit label that covers the bottom of the screen.
mostCurrent.scrollView.getPanel().setHeight((int) (mostCurrent._ed_text_thanksgiving.getHeight()+mostCurrent._ed_text_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// The submit label is added to the activity, not the scroll panel, so it stays fixed at the
// bottom: full width, 56 dip tall, with its top at full height minus 56 dip. Once it is
// initialized, ime1_heightchanged moves it with the keyboard.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a"));
mostCurrent._lb_sabt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface(mostCurrent.lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// Uses the same theme color index 1 as the close icon in the header.
mostCurrent._lb_sabt.setColor(mostCurrent.lib._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
}
