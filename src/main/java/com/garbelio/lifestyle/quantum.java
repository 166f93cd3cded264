/*
 * Builds a screen that fetches its content with one JSON POST and lays it out in a
 * swipe-to-refresh scroll view beneath a 56dip top bar. The Android lifecycle methods forward each
 * callback to event subs that are raised by name through the process-wide BA object; for example,
 * "activity_create" reaches _activity_create. All the static underscore methods reach their views
 * and lists through the static mostCurrent, so they only work while an instance is current. After
 * the first layout, the order of calls is _globals, then _activity_create, then _requestdata, then
 * _job_new_onresponse, then _loadbanner, then _load_forum. Each of these steps places its views
 * below the bottom edge that the step before it recorded. A refresh clears the lists, removes
 * every view and sends the same request again.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;

public class quantum extends Activity implements B4AActivity{
	/**
	 * Points to the live instance. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static handler below dereferences it, so a handler that runs while
	 * it is null fails.
	 */
	public static quantum mostCurrent;
	/**
	 * Stops WaitForLayout from calling afterFirstLayout more than once after each onCreate, which
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Is true only until the first activity_create event has been raised in this process; that
	 * event receives it as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Is created only by the first onCreate in the process and is then reused by every later
	 * instance, so hooks and event subs stay registered across re-creation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that was paused without finishing. The next onCreate finishes it if it is
     * still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. Null means the lookup has not been done yet,
     * so processBA.subExists runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public ScrollViewWrapper scrollView = null;
public AHSwipeToRefresh swipeRefresh = null;
public Retrofit _job_new = null;
public Amir_CallBack _call_cancell = null;
public PanelWrapper actionBar = null;
public LabelWrapper _lb_close = null;
public LabelWrapper _lb_onvan = null;
public PanelWrapper _p_banner = null;
public ximagesliderig _ximagesliderig1 = null;
public List sliderItems = null;
public List _list_slider = null;
public ImageViewWrapper _img_education = null;
public List _list_forum = null;
public LabelWrapper _lb_title_forum = null;
public LabelWrapper _lb_noooo_forum = null;
public LabelWrapper _lb_morre_forum = null;
public PanelWrapper _p_add_forum = null;
public LabelWrapper _lb_add_forum = null;
public LabelWrapper _lb_shape_add_forum = null;
public PanelWrapper _p_item_forum = null;
public LabelWrapper _lb_title_item_forum = null;
public PanelWrapper _pa_name_item_forum = null;
public LabelWrapper _lb_name_item_forum = null;
public LabelWrapper _lb_date_item_forum = null;
public LabelWrapper _lb_descr_item_forum = null;
public PanelWrapper _p_answer_item_forum = null;
public LabelWrapper _lb_textt_answer_item_forum = null;
public LabelWrapper _lb_shape_answer_item_forum = null;
public LabelWrapper _lb_count_answer_item_forum = null;
/**
 * Holds the daysleft value from the last successful response, as text. The two forum click
 * handlers parse it as a number: a value above zero lets the user post, and any other value shows
 * the purchase dialog.
 */
public static String  daysLeftQuantum = "";
/**
 * Holds the running bottom offset, in pixels, of the forum section inside the scroll panel. Each
 * forum view is placed relative to it, and it finally sets the panel height.
 */
public static int _ttop_forum = 0;
public PanelWrapper _p_add_quantum = null;
public LabelWrapper _lb_add_quantum = null;
public LabelWrapper _lb_shape_add_quantum = null;
public PanelWrapper _pa_quantum = null;
public LabelWrapper _lb_quantum = null;
public LabelWrapper _lb_more_cm = null;
/**
 * Holds the running bottom offset, in pixels, of the quantum list. The "see more" label is placed
 * from it, and _load_forum then starts below that label.
 */
public static int _int_top_quantum = 0;
public List _list_quantum = null;
public LabelWrapper _lb_noooo_quantum = null;
public dateutils dateUtils = null;
/**
 * The references to the other screens are used in two ways: their static helper subs are called
 * through them (for settings, colours, fonts and toasts), and their getObject() is passed to
 * StartActivity to open that screen.
 */
public main main_2Activity = null;
public settingall settingallActivity = null;
public library libraryActivity = null;
public about aboutActivity = null;
public abundance abundanceActivity = null;
public actimagecrop actimagecropActivity = null;
public addbarragethanksgiving addbarragethanksgivingActivity = null;
public addemphatic addemphaticActivity = null;
public addforum addforumActivity = null;
public addmanualbuyabundance addmanualbuyabundanceActivity = null;
public addmeditation addmeditationActivity = null;
public addpurpose addpurposeActivity = null;
public addquantum addquantumActivity = null;
public addresultuser addresultuserActivity = null;
public addsuccesses addsuccessesActivity = null;
public addthanksgiving addthanksgivingActivity = null;
public addthanksgivingcategory addthanksgivingcategoryActivity = null;
public addwallet addwalletActivity = null;
public addwishes addwishesActivity = null;
public addwishescategory addwishescategoryActivity = null;
public alarmservice alarmserviceActivity = null;
public allactivityfinish allactivityfinishActivity = null;
public allurl allurlActivity = null;
public answerforum answerforumActivity = null;
public asperformhapticfeedback asperformhapticfeedbackActivity = null;
public balancewheel balancewheelActivity = null;
public barragethanksgiving barragethanksgivingActivity = null;
public category categoryActivity = null;
public categoryemphatic categoryemphaticActivity = null;
public categorylearnwealth categorylearnwealthActivity = null;
public categorymagazinechallenge categorymagazinechallengeActivity = null;
public categorymeditation categorymeditationActivity = null;
public categoryresultuser categoryresultuserActivity = null;
public categorythanksgiving categorythanksgivingActivity = null;
public categorywishes categorywishesActivity = null;
public contactus contactusActivity = null;
public earning earningActivity = null;
public editcategorythanksgiving editcategorythanksgivingActivity = null;
public editcategorywishes editcategorywishesActivity = null;
public editemphatic editemphaticActivity = null;
public editprofile editprofileActivity = null;
public editpurpose editpurposeActivity = null;
public editquantum editquantumActivity = null;
public editquestionbelief editquestionbeliefActivity = null;
public editsuccesses editsuccessesActivity = null;
public editthanksgiving editthanksgivingActivity = null;
public editwishes editwishesActivity = null;
public emotional emotionalActivity = null;
public emphatic emphaticActivity = null;
public faq faqActivity = null;
public firebasemessaging firebasemessagingActivity = null;
public fullscreenvideo fullscreenvideoActivity = null;
public fullscreenvideo2 fullscreenvideo2Activity = null;
public fullscreenvideoportrait fullscreenvideoportraitActivity = null;
public growthchart growthchartActivity = null;
public historyallabundance historyallabundanceActivity = null;
public historybuyabundance historybuyabundanceActivity = null;
public historyemotional historyemotionalActivity = null;
public historylistquestionswheel historylistquestionswheelActivity = null;
public historyotherbudgeting historyotherbudgetingActivity = null;
public historyquestionswheel historyquestionswheelActivity = null;
public historysubscribe historysubscribeActivity = null;
public historywallet historywalletActivity = null;
public intro introActivity = null;
public learn learnActivity = null;
public learnhome learnhomeActivity = null;
public learnhomemore learnhomemoreActivity = null;
public listmechallenge listmechallengeActivity = null;
public listnotification listnotificationActivity = null;
public listreadyemphatic listreadyemphaticActivity = null;
public listthanksgiving listthanksgivingActivity = null;
public login loginActivity = null;
public meditation meditationActivity = null;
public menu menuActivity = null;
public moreemphatic moreemphaticActivity = null;
public moreforum moreforumActivity = null;
public morelearnwealth morelearnwealthActivity = null;
public moremagazinechallenge moremagazinechallengeActivity = null;
public moremeditation moremeditationActivity = null;
public morequantum morequantumActivity = null;
public moreresultuser moreresultuserActivity = null;
public moresuccesses moresuccessesActivity = null;
public morewishes morewishesActivity = null;
public mppersiandate mppersiandateActivity = null;
public opennotification opennotificationActivity = null;
public profile profileActivity = null;
public questionbelief questionbeliefActivity = null;
public questionswheel questionswheelActivity = null;
public requestwithdrawal requestwithdrawalActivity = null;
public resultbelief resultbeliefActivity = null;
public resultuser resultuserActivity = null;
public routinewealth routinewealthActivity = null;
public rules rulesActivity = null;
public settingabundance settingabundanceActivity = null;
public showbelief showbeliefActivity = null;
public showbuyabundance showbuyabundanceActivity = null;
public showchallenge showchallengeActivity = null;
public showemphatic showemphaticActivity = null;
public showhistorylistquestionswheel showhistorylistquestionswheelActivity = null;
public showmagazine showmagazineActivity = null;
public showmeditation showmeditationActivity = null;
public showotherbudgeting showotherbudgetingActivity = null;
public showpurpose showpurposeActivity = null;
public showquantum showquantumActivity = null;
public showresultuser showresultuserActivity = null;
public specialpurposecategory specialpurposecategoryActivity = null;
public starter starterActivity = null;
public subscribe subscribeActivity = null;
public successes successesActivity = null;
public support supportActivity = null;
public thanksgiving thanksgivingActivity = null;
public toastshow toastshowActivity = null;
public wallet walletActivity = null;
public webdigikala webdigikalaActivity = null;
public wishes wishesActivity = null;
public zzztestappshow zzztestappshowActivity = null;
public httputils2service httpUtils2Service = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the event subs of this
		// class and sets the layout scale from the display density. A later instance instead
		// finishes a leftover paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.quantum");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (quantum).");
				p.finish();
			}
		}
        // Keeps the activity marked as paused until afterFirstLayout has raised activity_create,
        // so no event is delivered as if the screen were running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared weak reference to the old activity BA; afterFirstLayout stores a new
        // one once this instance has its own BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the flag so that the WaitForLayout poll for this new layout can run
		// afterFirstLayout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when the helper returns true. Otherwise the helper has
        // taken wl and is responsible for running it once the starter service is ready.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the main thread every 5 ms until the root layout has a non-zero width, and then
	 * continues creation in afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means Android has not measured the layout yet, so the poll posts
			// itself again rather than building views against a zero-sized parent.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout parameters to the measured pixel size, so that percentage-based
			// sizes computed later stay tied to this size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A poll that finishes after another instance has become current must not build views for
        // this stale one.
        if (this != mostCurrent)
			return;
		// The activity-level BA is bound to this instance's layout, and the process BA shares it
		// through a weak reference so it does not keep the activity alive.
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.quantum");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that views created for this instance are numbered from the
        // start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");

        Msgbox.isDismissing = false;
        // The SHELL and CREATE events are raised only when the runtime reports shell mode; in a
        // normal run this branch is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.quantum", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up first, then the activity globals (the _globals sub, which
        // creates the view wrappers), and only then activity_create, which initializes and adds
        // those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (quantum) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create was running, this one skips the
		// resume step and stays marked as paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (quantum) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only from API 11, so the menu is
        // rebuilt after creation; any failure is printed and ignored.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection is used, and any error is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		
		// Returning false when no items were collected means Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Passes 1 to setShowAsAction, which in Android's MenuItem constants is
				        // SHOW_AS_ACTION_IF_ROOM, so items marked addToBar appear in the bar when
				        // it has room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is the item's event name in lower case with "_click" appended;
			// for example, an event name "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here, by raising activity_actionbarhomeclick; every other
    // item goes to the default handling.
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
    // The hook's return value is ignored and the method always returns true, so the menu is always
    // shown.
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
       // The focus event is raised only when a matching sub exists, which avoids dispatching on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Forwards a click on a menu item to the event sub named when the item was added, passing the
	 * item title as the sender.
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
    /**
     * Returns the class object itself, which other screens pass to StartActivity to open this
     * screen.
     */
    public static Class<?> getObject() {
		return quantum.class;
	}
	// Returns null when the key should fall through to the default handling.
	private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		// Hooks get the key first; if one returns true, the key counts as consumed and no event
		// sub is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18, Back is consumed at once and the keypress event is posted to run later
			// on the main thread. Other keys run the event sub inline, and only a true result
			// consumes them.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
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
		return null;
	}
	/**
	 * Runs the activity_keypress event sub either directly or, for a posted Back key, from the
	 * main-thread handler, and then applies the default Back behaviour.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for Back finishes the
			// activity. This screen's _activity_keypress returns false on every path, so Back
			// always ends with finish() here as well.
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
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        Boolean res = onKeyDownHandler(keyCode, event);
        // A null result from the handler means no hook or sub took the key, so Android's default
        // key handling runs.
        if (res == null) {
            return super.onKeyDown(keyCode, event);
        }
        else {
            return res;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // The key-up path works like key-down, but it has no delayed Back handling: a hook, then
        // the cached activity_keyup sub (null or true consumes), then the default handling.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true; 
		if (onKeyUpSubExist == null) 
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false,
				"activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so that later getIntent() calls return the newest one and
		// not the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity is paused before afterFirstLayout ran; in that
        // case there is nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event so that no dialog outlives a
		// paused screen.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (quantum) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (quantum) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // static handlers stop reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so that the next onCreate can
        // finish it and two copies of this screen are not kept.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed, the instance must no longer be reachable for the finishing step in
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline, so it runs after the current lifecycle
        	// call returns and can check that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume only if the instance it was created for is still current when the
     * message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            quantum mc = mostCurrent;
			// Drops the resume when a newer instance has become current or this one was paused, so
			// a stale message cannot raise events.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (quantum) Resume **");
            // mostCurrent is checked again after logging so that no resume event is raised for an
            // instance that has been replaced in the meantime.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The process BA receives the full result, intent included, while the hooks only receive
		// the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which the _globals sub below handles: it creates fresh view
		// wrappers and resets the static offsets.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with the permission name and
        // a flag; for example, two requested permissions give two events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is Android's PERMISSION_GRANTED; every other value is reported
            // as not granted.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                // Runs initializeProcessGlobals of the main class in this package by reflection;
                // any failure, including a missing class or method, is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Builds the fixed frame: the background, a swipe-to-refresh container with a scroll view under a
 * 56dip top bar, a close label and a title. It then prepares the lists and the HTTP client and
 * sends the first request.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent.libraryActivity._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The event prefix "STR" connects the pull-to-refresh gesture to the _str_refresh sub.
mostCurrent.swipeRefresh.Initialize(mostCurrent.activityBA,"STR");
// The container starts 56dip from the top and fills the remaining height. For example, on an 800px
// tall screen at density 2, 56dip is 112px, so the container is placed at 112 and is 688px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.swipeRefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent.swipeRefresh.SetColorScheme2(mostCurrent.libraryActivity._getgradientcolors(mostCurrent.activityBA));
// The scroll view is created with the same height as the container; the content panel height is
// later set from the laid-out sections.
mostCurrent.scrollView.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent.swipeRefresh.AddView((android.view.View)(mostCurrent.scrollView.getObject()));
mostCurrent.libraryActivity._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent.scrollView.getObject())));
mostCurrent.actionBar.Initialize(mostCurrent.activityBA,"ActionBar");
// The top bar is 56dip tall and spans 100%x; the container placed above starts exactly at its
// bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.actionBar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent.actionBar.setColor(mostCurrent.libraryActivity._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right edge of the bar; on a 720px wide screen at
// density 2, it is placed from x = 720 - 112 = 608.
mostCurrent.actionBar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The close label shows a single glyph code from the Material icons typeface that is set a few
// lines below.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58133))));
mostCurrent._lb_close.setTextColor(mostCurrent.libraryActivity._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent.libraryActivity._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label covers the whole width of the bar and is centred in both directions.
mostCurrent.actionBar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("آفرینش کوانتومی"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// The three lists are initialized before any response arrives, so _str_refresh can call Clear on
// them and the layout code can read their size.
mostCurrent._list_forum.Initialize();
mostCurrent._list_slider.Initialize();
mostCurrent._list_quantum.Initialize();
// The HTTP client must be initialized before _requestdata builds and enqueues a call on it.
mostCurrent.libraryActivity._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_requestdata();
return "";
}
/**
 * On Back, cancels the pending request, finishes this screen and opens the menu screen. Returning
 * false leaves the default Back handling in HandleKeyDelayed to run as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.menuActivity.getObject()));
 };
return false;
}
/**
 * Cancels the call stored by the last _requestdata. Any exception from Cancel is stored and logged
 * instead of being thrown, so callers go on to finish the screen either way.
 */
public static String  _cancelrequest() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("3185794564",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Handles the buttons of the dialog built by _showbuydialog, whose event prefix is "DialogMsgBuy".
 * Only the positive action does anything: it cancels the request, finishes this screen and opens
 * the subscribe screen.
 */
public static String  _dialogmsgbuy_buttonpressed(MaterialDialogWrapper _md,String _action) throws Exception{
if ((_action).equals(MaterialDialogWrapper.ACTION_POSITIVE)) { 
_cancelrequest();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.subscribeActivity.getObject()));
 };
return "";
}
/**
 * Runs through the "globals" event before _activity_create and gives each instance new,
 * uninitialized wrappers. The static offsets and the days-left text go back to 0 and an empty
 * string, so a re-created screen does not inherit old positions.
 */
public static String  _globals() throws Exception{
mostCurrent.scrollView = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent.swipeRefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent.actionBar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_banner = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ximagesliderig1 = new ximagesliderig();
mostCurrent.sliderItems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_slider = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._img_education = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._list_forum = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lb_title_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_noooo_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_morre_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_add_forum = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_add_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_shape_add_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_title_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pa_name_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_name_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_date_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_answer_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_textt_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_shape_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_count_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_ttop_forum = 0;
mostCurrent._p_add_quantum = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_add_quantum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_shape_add_quantum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pa_quantum = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_quantum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_more_cm = new anywheresoftware.b4a.objects.LabelWrapper();
_int_top_quantum = 0;
mostCurrent._list_quantum = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lb_noooo_quantum = new anywheresoftware.b4a.objects.LabelWrapper();
daysLeftQuantum = "";
return "";
}
/**
 * Stores the learn type and the given id as settings, then opens the learn screen; the slider uses
 * it for numeric links.
 */
public static String  _openlearnpage(String _id) throws Exception{
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"TypeShowLearn","jordan");
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"IDShowLearn",_id);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.learnActivity.getObject()));
return "";
}
/**
 * Stores only the learn type "13" and opens the learn screen. The slider's fallback paths also
 * call it.
 */
public static String  _img_education_click() throws Exception{
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"TypeShowLearn","13");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.learnActivity.getObject()));
return "";
}
/**
 * A cancelled call is only logged. An error text that contains "REFUSED_STREAM" sends the request
 * again at once. Any other error stops the refresh spinner and shows a fixed connection toast.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _error) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3184745986","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3184745989",_error,(int) (0));
if (_error.contains("REFUSED_STREAM")) { 
_requestdata();
 }else {
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()) { 
mostCurrent.swipeRefresh.setRefreshing(false);};
mostCurrent.toastshowActivity.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("3184745997",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_requestdata();
 };
 };
return "";
}
/**
 * Parses either the success body or the error body as JSON, expecting an outer object with
 * "result" holding "code" and "message". For example,
 * {"result":{"code":200,"message":{"slider":[...],"forum":[...],"quantum":[...],"daysleft":"12"}}}
 * fills the lists and builds the page.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.List _forums_list = null;
anywheresoftware.b4a.objects.collections.List _slider_list = null;
anywheresoftware.b4a.objects.collections.List _quantum_list = null;
String _daysleft = "";
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String _responsestring = "";
anywheresoftware.b4a.objects.collections.Map _message = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
// The spinner is stopped before parsing, so it also stops when the response turns out to be an
// error.
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()) { 
mostCurrent.swipeRefresh.setRefreshing(false);};
try {
_responsestring = "";
if (_response.isSuccessful()) { 
_responsestring = _body.getString();
 }else {
// An unsuccessful HTTP response is not rejected here: its error body goes through the same JSON
// parsing and the same code check.
_responsestring = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_responsestring);
_message = new anywheresoftware.b4a.objects.collections.Map();
_message = _parser.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_message.Get((Object)("result"))));
// The result code inside the JSON decides the outcome, not the HTTP status; any code other than
// 200 shows a generic error toast.
if ((int) BA.ObjectToNumber(_result.Get((Object)("code")))==200) { 
// A map in "message" carries the page data. A plain string in it is an error key, handled in the
// else branch.
if (_result.Get((Object)("message")) instanceof java.util.Map) { 
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_result.Get((Object)("message"))));
_slider_list = new anywheresoftware.b4a.objects.collections.List();
// Each list from the message replaces the field wholesale, so _loadbanner and _load_forum read
// exactly what this response sent.
_slider_list = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map1.Get((Object)("slider"))));
mostCurrent._list_slider = _slider_list;
_forums_list = new anywheresoftware.b4a.objects.collections.List();
_forums_list = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map1.Get((Object)("forum"))));
mostCurrent._list_forum = _forums_list;
_quantum_list = new anywheresoftware.b4a.objects.collections.List();
_quantum_list = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map1.Get((Object)("quantum"))));
mostCurrent._list_quantum = _quantum_list;
_daysleft = "";
// The days-left value is kept both in the static field, which the click handlers check, and in the
// "DaysLeftUser" setting.
_daysleft = BA.ObjectToString(_map1.Get((Object)("daysleft")));
daysLeftQuantum = _daysleft;
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"DaysLeftUser",_daysleft);
// Builds the whole page from the new lists; _loadbanner itself calls _load_forum at its end.
_loadbanner();
 }else {
// Only the error key "nousername" shows a toast here; any other message string is ignored
// silently.
switch (BA.switchObjectToInt(BA.ObjectToString(_result.Get((Object)("message"))),"nousername")) {
case 0: {
mostCurrent.toastshowActivity.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 }else {
mostCurrent.toastshowActivity.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
mostCurrent.toastshowActivity.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3184680502",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Cancels the pending request, finishes this screen and opens the menu screen.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.menuActivity.getObject()));
return "";
}
/**
 * Finishes this screen and opens the morequantum screen.
 */
public static String  _lb_more_cm_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.morequantumActivity.getObject()));
return "";
}
/**
 * Stores forum id "0" and type "13" before opening the forum list screen.
 */
public static String  _lb_morre_forum_click() throws Exception{
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"IDAddForum","0");
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"TypeAddForum","13");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.moreforumActivity.getObject()));
return "";
}
/**
 * Serves both the answer text label and the answer icon of a forum item, because both use the same
 * event name. The tapped view's tag holds the forum id.
 */
public static String  _lb_textt_answer_item_forum_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
// Lets only users whose days-left value is above zero reach the add screen; everyone else gets the
// purchase dialog.
if ((double)(Double.parseDouble(daysLeftQuantum))>0) { 
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"IDAddForum",BA.ObjectToString(_lb1.getTag()));
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"TypeAddForum","13");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.addforumActivity.getObject()));
 }else {
_showbuydialog("برای ارسال نظر و کامنت نیاز است ابتدا اشتراک خریداری نمائید");
 };
return "";
}
/**
 * Appends the forum section below the quantum section. Its top comes from the bottom of
 * _lb_more_cm, so it must run after _loadbanner has placed that label, which is why _loadbanner
 * calls it last.
 */
public static String  _load_forum() throws Exception{
int _ttxx = 0;
int _hhh = 0;
int _ii = 0;
anywheresoftware.b4a.objects.collections.Map _forums = null;
String _id = "";
String _title = "";
String _text = "";
String _date = "";
String _name = "";
String _answer = "";
String _dateconvert = "";
int _hp = 0;
int _hs = 0;
int _hhhhh = 0;
mostCurrent._lb_title_forum.Initialize(mostCurrent.activityBA,"lb_title_forum");
// The section title starts 5%x below the "see more" label. For example, if that label ends at
// 900px on a 720px wide screen, the title top is 900 + 36 = 936.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._lb_title_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_more_cm.getHeight()+mostCurrent._lb_more_cm.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_title_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_forum.setText(BA.ObjectToCharSequence("گفتگوی کاربران"));
mostCurrent._lb_title_forum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_forum.setTextSize((float) (17));
mostCurrent._lb_title_forum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._p_add_forum.Initialize(mostCurrent.activityBA,"p_add_forum");
// The add row sits 8dip lower than the title and spans the full width; its label is at the left
// and the title is right-aligned, so the two share a line visually.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._p_add_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._lb_more_cm.getHeight()+mostCurrent._lb_more_cm.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_add_forum.Initialize(mostCurrent.activityBA,"lb_add_forum");
mostCurrent._p_add_forum.AddView((android.view.View)(mostCurrent._lb_add_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._p_add_forum.getHeight());
mostCurrent._lb_add_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_add_forum.setText(BA.ObjectToCharSequence("ثبت نظر"));
mostCurrent._lb_add_forum.setTextColor(mostCurrent.libraryActivity._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_add_forum.setTextSize((float) (15));
mostCurrent._lb_add_forum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// The label is narrowed to the width of its text measured at size 17, so the icon placed next to
// it starts right after the text.
_ttxx = (int) (mostCurrent.libraryActivity._measurestringwidth(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_add_forum.getObject())),mostCurrent._lb_add_forum.getText(),mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True),(float) (17)));
mostCurrent._lb_add_forum.setWidth(_ttxx);
mostCurrent._lb_shape_add_forum.Initialize(mostCurrent.activityBA,"lb_shape_add_forum");
// The icon is a square as tall as the row, placed at the right edge of the label.
mostCurrent._p_add_forum.AddView((android.view.View)(mostCurrent._lb_shape_add_forum.getObject()),mostCurrent._lb_add_forum.getLeft()+mostCurrent._lb_add_forum.getWidth(),(int) (0),mostCurrent._p_add_forum.getHeight(),mostCurrent._p_add_forum.getHeight());
mostCurrent._lb_shape_add_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The icon settings helper returns the text "true" or something else, and that choice picks one of
// two glyph codes for the icon typeface loaded below.
if ((mostCurrent.libraryActivity._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_shape_add_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (354))));
 }else {
mostCurrent._lb_shape_add_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57672))));
 };
mostCurrent._lb_shape_add_forum.setTextColor(mostCurrent.libraryActivity._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_shape_add_forum.setTextSize((float) (29));
mostCurrent._lb_shape_add_forum.setTypeface(mostCurrent.libraryActivity._loadicontypeface(mostCurrent.activityBA).getObject());
// With an empty forum list, only a "no conversations" label is shown below the add row, and the
// section ends at its bottom; no "see more" label is added in this case.
if (mostCurrent._list_forum.getSize()==0) { 
mostCurrent._lb_noooo_forum.Initialize(mostCurrent.activityBA,"lb_noooo_forum");
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._lb_noooo_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._p_add_forum.getHeight()+mostCurrent._p_add_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_noooo_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_noooo_forum.setText(BA.ObjectToCharSequence("گفتگویی وجود ندارد"));
mostCurrent._lb_noooo_forum.setTextColor(-7434610);
mostCurrent._lb_noooo_forum.setTextSize((float) (14));
mostCurrent._lb_noooo_forum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// The label height is set to the measured text height, so the section end reflects the real text
// size and not the 20dip placeholder.
_hhh = (int) (mostCurrent.libraryActivity._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_noooo_forum,mostCurrent._lb_noooo_forum.getText()));
mostCurrent._lb_noooo_forum.setHeight(_hhh);
_ttop_forum = (int) (mostCurrent._lb_noooo_forum.getHeight()+mostCurrent._lb_noooo_forum.getTop());
 }else {
// With entries present, the first item is placed relative to the bottom of the add row.
_ttop_forum = (int) (mostCurrent._p_add_forum.getHeight()+mostCurrent._p_add_forum.getTop());
{
final int step102 = 1;
// The loop runs from 0 up to size-1, so it visits each entry once.
final int limit102 = (int) (mostCurrent._list_forum.getSize()-1);
_ii = (int) (0) ;
for (;_ii <= limit102 ;_ii = _ii + step102 ) {
_forums = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_forum.Get(_ii)));
_id = BA.ObjectToString(_forums.Get((Object)("id")));
_title = BA.ObjectToString(_forums.Get((Object)("title")));
_text = BA.ObjectToString(_forums.Get((Object)("text")));
_date = BA.ObjectToString(_forums.Get((Object)("date")));
_name = BA.ObjectToString(_forums.Get((Object)("name")));
_answer = BA.ObjectToString(_forums.Get((Object)("answer")));
_dateconvert = "";
// The server date is shifted by the timezone and then converted to the Persian calendar with the
// mppersiandate helper; the result is both shown and stored in the tag.
_dateconvert = mostCurrent.mppersiandateActivity._topersiandate(mostCurrent.activityBA,mostCurrent.mppersiandateActivity._adjustbytimezone(mostCurrent.activityBA,_date));
// A name that converts to the text "null", in any case and with spaces trimmed, is replaced with a
// fixed Persian placeholder.
if ((_name.toLowerCase().trim()).equals("null")==anywheresoftware.b4a.keywords.Common.True) { 
_name = "ناشناس";
 };
// The same field is re-initialized for each entry, so afterwards it refers only to the last item's
// panel; click handlers get the tapped panel from Sender instead.
mostCurrent._p_item_forum.Initialize(mostCurrent.activityBA,"p_item_forum");
// Each item starts 4%x below the running offset with a provisional height of 30%x; the real height
// is set after its content has been measured.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._p_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_ttop_forum+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent.libraryActivity._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_item_forum.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent.libraryActivity._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._p_item_forum.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The tag carries the fields that the answer screen reads back on click.
mostCurrent._p_item_forum.setTag((Object)(_id+"##"+_name+"##"+_dateconvert+"##"+_title+"##"+_text));
mostCurrent._pa_name_item_forum.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
mostCurrent._p_item_forum.AddView((android.view.View)(mostCurrent._pa_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent.libraryActivity._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pa_name_item_forum.getObject())),mostCurrent.libraryActivity._getcolorwithalpha(mostCurrent.activityBA,mostCurrent.libraryActivity._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
mostCurrent._lb_name_item_forum.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
// Inside the 84%x name strip, the name is right-aligned from 42%x and the date is left-aligned
// from 2%x, each 40%x wide.
mostCurrent._pa_name_item_forum.AddView((android.view.View)(mostCurrent._lb_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_name_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Names are cut to 40 characters by the library helper before they are shown.
mostCurrent._lb_name_item_forum.setText(BA.ObjectToCharSequence(mostCurrent.libraryActivity._truncatetext(mostCurrent.activityBA,_name,(int) (40))));
mostCurrent._lb_name_item_forum.setTextColor(mostCurrent.libraryActivity._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_name_item_forum.setTextSize((float) (15));
mostCurrent._lb_name_item_forum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_date_item_forum.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
mostCurrent._pa_name_item_forum.AddView((android.view.View)(mostCurrent._lb_date_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_date_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_date_item_forum.setText(BA.ObjectToCharSequence(_dateconvert));
mostCurrent._lb_date_item_forum.setTextColor(mostCurrent.libraryActivity._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_date_item_forum.setTextSize((float) (13));
mostCurrent._lb_date_item_forum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_title_item_forum.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
// The title starts with a 10dip height and is then resized to its measured text height, so long
// titles push the later rows down.
mostCurrent._p_item_forum.AddView((android.view.View)(mostCurrent._lb_title_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),mostCurrent._pa_name_item_forum.getHeight()+mostCurrent._pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_item_forum.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lb_title_item_forum.setTextColor(mostCurrent.libraryActivity._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_item_forum.setTextSize((float) (16));
mostCurrent._lb_title_item_forum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
_hp = (int) (mostCurrent.libraryActivity._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_item_forum,mostCurrent._lb_title_item_forum.getText()));
mostCurrent._lb_title_item_forum.setHeight(_hp);
mostCurrent._lb_descr_item_forum.Initialize(mostCurrent.activityBA,"lb_descr_item_forum");
// The description starts 5dip below the title's measured bottom and is measured the same way.
mostCurrent._p_item_forum.AddView((android.view.View)(mostCurrent._lb_descr_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),mostCurrent._lb_title_item_forum.getHeight()+mostCurrent._lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_item_forum.setText(BA.ObjectToCharSequence(_text));
mostCurrent._lb_descr_item_forum.setTextColor(mostCurrent.libraryActivity._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_descr_item_forum.setTextSize((float) (14));
mostCurrent._lb_descr_item_forum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_hs = (int) (mostCurrent.libraryActivity._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_item_forum,mostCurrent._lb_descr_item_forum.getText()));
mostCurrent._lb_descr_item_forum.setHeight(_hs);
mostCurrent._p_answer_item_forum.Initialize(mostCurrent.activityBA,"p_answer_item_forum");
// The answer row is placed 2%x below the description, so its position depends on both measured
// heights.
mostCurrent._p_item_forum.AddView((android.view.View)(mostCurrent._p_answer_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),mostCurrent._lb_descr_item_forum.getHeight()+mostCurrent._lb_descr_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_textt_answer_item_forum.Initialize(mostCurrent.activityBA,"lb_textt_answer_item_forum");
mostCurrent._p_answer_item_forum.AddView((android.view.View)(mostCurrent._lb_textt_answer_item_forum.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._p_answer_item_forum.getHeight());
mostCurrent._lb_textt_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_textt_answer_item_forum.setText(BA.ObjectToCharSequence("پاسخ"));
mostCurrent._lb_textt_answer_item_forum.setTextColor(mostCurrent.libraryActivity._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_textt_answer_item_forum.setTextSize((float) (15));
mostCurrent._lb_textt_answer_item_forum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
_ttxx = (int) (mostCurrent.libraryActivity._measurestringwidth(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_textt_answer_item_forum.getObject())),mostCurrent._lb_textt_answer_item_forum.getText(),mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True),(float) (16)));
mostCurrent._lb_textt_answer_item_forum.setWidth(_ttxx);
// The forum id is put on both answer views, so the shared click handler reads the same id
// whichever one was tapped.
mostCurrent._lb_textt_answer_item_forum.setTag((Object)(_id));
// The icon shares the answer label's event name, so it opens the same screen.
mostCurrent._lb_shape_answer_item_forum.Initialize(mostCurrent.activityBA,"lb_textt_answer_item_forum");
mostCurrent._p_answer_item_forum.AddView((android.view.View)(mostCurrent._lb_shape_answer_item_forum.getObject()),mostCurrent._lb_textt_answer_item_forum.getLeft()+mostCurrent._lb_textt_answer_item_forum.getWidth(),(int) (0),mostCurrent._p_answer_item_forum.getHeight(),mostCurrent._p_answer_item_forum.getHeight());
mostCurrent._lb_shape_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((mostCurrent.libraryActivity._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59692))));
 }else {
mostCurrent._lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58843))));
 };
mostCurrent._lb_shape_answer_item_forum.setTextColor(mostCurrent.libraryActivity._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_shape_answer_item_forum.setTextSize((float) (28));
mostCurrent._lb_shape_answer_item_forum.setTypeface(mostCurrent.libraryActivity._loadicontypeface(mostCurrent.activityBA).getObject());
mostCurrent._lb_shape_answer_item_forum.setTag((Object)(_id));
mostCurrent._lb_count_answer_item_forum.Initialize(mostCurrent.activityBA,"lb_count_answer_item_forum");
mostCurrent._p_answer_item_forum.AddView((android.view.View)(mostCurrent._lb_count_answer_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64),mostCurrent.activityBA),mostCurrent._p_answer_item_forum.getHeight());
mostCurrent._lb_count_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The count text puts the server's answer value between two fixed Persian words.
mostCurrent._lb_count_answer_item_forum.setText(BA.ObjectToCharSequence("مشاهده "+_answer+" پاسخ"));
mostCurrent._lb_count_answer_item_forum.setTextColor(mostCurrent.libraryActivity._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_count_answer_item_forum.setTextSize((float) (15));
mostCurrent._lb_count_answer_item_forum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// The count link is hidden when the answer value is not above zero.
if ((double)(Double.parseDouble(_answer))>0) { 
mostCurrent._lb_count_answer_item_forum.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lb_count_answer_item_forum.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The item is shrunk to its content: the bottom of the answer row plus 3%x. For example, an answer
// row ending at 300px on a 720px wide screen gives 300 + 21.6, stored as 321.
mostCurrent._p_item_forum.setHeight((int) (mostCurrent._p_answer_item_forum.getHeight()+mostCurrent._p_answer_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
// Each next item starts 20dip below the last. For example, an offset of 1000 with an item 321px
// tall at density 2 moves the offset to 1000 + 321 + 40 = 1361.
_ttop_forum = (int) (_ttop_forum+mostCurrent._p_item_forum.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }
};
// The "see more" label is added only in the non-empty branch, 5%x below the last item, and the
// section then ends at its measured bottom.
mostCurrent._lb_morre_forum.Initialize(mostCurrent.activityBA,"lb_morre_forum");
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._lb_morre_forum.getObject()),(int) (0),(int) (_ttop_forum+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_morre_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_morre_forum.setText(BA.ObjectToCharSequence("مشاهده بیشتر"));
mostCurrent._lb_morre_forum.setTextColor(mostCurrent.libraryActivity._getpalettecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_morre_forum.setTextSize((float) (18));
mostCurrent._lb_morre_forum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_hhhhh = (int) (mostCurrent.libraryActivity._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_morre_forum,mostCurrent._lb_morre_forum.getText()));
mostCurrent._lb_morre_forum.setHeight(_hhhhh);
_ttop_forum = (int) (mostCurrent._lb_morre_forum.getHeight()+mostCurrent._lb_morre_forum.getTop());
 };
// Sets the scroll panel height to the section end plus 56dip and 10%x, so the last content can
// scroll clear of the bottom. For example, 1500px at density 2 on a 720px wide screen gives 1500 +
// 112 + 72 = 1684.
mostCurrent.scrollView.getPanel().setHeight((int) (_ttop_forum+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
return "";
}
/**
 * Shows a light Material dialog with the given text and buy and close buttons. Its "DialogMsgBuy"
 * prefix connects the buttons to _dialogmsgbuy_buttonpressed.
 */
public static String  _showbuydialog(String _text) throws Exception{
MaterialDialogBuilderWrapper _md = null;
_md = new MaterialDialogBuilderWrapper();
_md.Initialize(mostCurrent.activityBA,"DialogMsgBuy");
_md.Theme(_md.THEME_LIGHT);
_md.Content(BA.ObjectToCharSequence(mostCurrent.libraryActivity._buildregularcs(mostCurrent.activityBA,_text).getObject()));
// The widget and both buttons are red, and the same bold alternate typeface is used for both
// typeface slots.
_md.PositiveText(BA.ObjectToCharSequence("خرید اشتراک")).NegativeText(BA.ObjectToCharSequence("بستن")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent.libraryActivity._getgraycolor(mostCurrent.activityBA,(int) (6))).Typeface(mostCurrent.libraryActivity._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject(),mostCurrent.libraryActivity._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent.libraryActivity._setdialoggravity(mostCurrent.activityBA,_md);
_md.Show();
return "";
}
/**
 * Opens the add-forum screen for a new post, with id "0", but only when the days-left value is
 * above zero; otherwise it shows the purchase dialog.
 */
public static String  _p_add_forum_click() throws Exception{
if ((double)(Double.parseDouble(daysLeftQuantum))>0) { 
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"IDAddForum","0");
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"TypeAddForum","13");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.addforumActivity.getObject()));
 }else {
_showbuydialog("برای ارسال نظر و کامنت نیاز است ابتدا اشتراک خریداری نمائید");
 };
return "";
}
/**
 * The add screen is started before this one finishes, so the user lands on the add screen.
 */
public static String  _p_add_quantum_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.addquantumActivity.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Reads the tapped item's tag, split on "##". The limit of -1 keeps empty trailing fields, so
 * "7##name##date##title##" still gives five parts with an empty text. The parts are saved as
 * settings before the answer screen opens.
 */
public static String  _p_item_forum_click() throws Exception{
String[] _spl = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_spl = BA.ObjectToString(_p.getTag()).split("##",-1);
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"IDAddForum",_spl[(int) (0)]);
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"NameAnswerForum",_spl[(int) (1)]);
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"DateAnswerForum",_spl[(int) (2)]);
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"TitleAnswerForum",_spl[(int) (3)]);
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"TextAnswerForum",_spl[(int) (4)]);
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"TypeAddForum","13");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.answerforumActivity.getObject()));
return "";
}
/**
 * Handles taps on the quantum item panels that _createquantumitem creates with this event name: it
 * stores the panel's tag as IDQuantum and opens the showquantum screen.
 */
public static String  _pa_item_emphatic_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent.libraryActivity._savesetting(mostCurrent.activityBA,"IDQuantum",BA.ObjectToString(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.showquantumActivity.getObject()));
return "";
}
// Adds one quantum entry at the given top offset and returns its height.
public static int  _createquantumitem(int _top,String _id,String _title) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_goooo = null;
int _hp = 0;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_goooo = new anywheresoftware.b4a.objects.LabelWrapper();
// Each call makes a new local panel and two labels, so every item keeps its own views. The
// "pa_item_emphatic" event prefix routes taps to _pa_item_emphatic_click.
_panel.Initialize(mostCurrent.activityBA,"pa_item_emphatic");
mostCurrent.scrollView.getPanel().AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent.libraryActivity._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent.libraryActivity._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_panel.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// The tag holds the entry id, which the click handler stores before opening the detail screen.
_panel.setTag((Object)(_id));
_lb_title.Initialize(mostCurrent.activityBA,"lb_onvan_emphatic");
// The title leaves 50dip on the left for the arrow icon and ends 10dip before the panel's right
// edge.
_panel.AddView((android.view.View)(_lb_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
_lb_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title.setText(BA.ObjectToCharSequence(_title));
_lb_title.setTextColor(mostCurrent.libraryActivity._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_title.setTextSize((float) (16));
_lb_title.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// The title takes its measured text height but never less than 46dip, so short titles keep the row
// tall enough for the 46dip icon.
_hp = (int) (mostCurrent.libraryActivity._measuretextheight(mostCurrent.activityBA,_lb_title,_lb_title.getText()));
_lb_title.setHeight(_hp);
if (_lb_title.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46))) { 
_lb_title.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
 };
_lb_goooo.Initialize(mostCurrent.activityBA,"lb_goooo_emphatic");
_panel.AddView((android.view.View)(_lb_goooo.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
_lb_goooo.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The arrow label shows one glyph code from the Material icons typeface that is set two lines
// below.
_lb_goooo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58132))));
_lb_goooo.setTextColor(mostCurrent.libraryActivity._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_goooo.setTextSize((float) (30));
_lb_goooo.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// The panel ends 5dip below the title. For example, at density 2 a measured height of 30px is
// raised to 92, and with a top of 10 the panel becomes 107px tall.
_panel.setHeight((int) (_lb_title.getHeight()+_lb_title.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// Centres the icon vertically in the final panel; with a 107px panel and a 92px icon, the icon top
// is 53.5 - 46 = 7.5, stored as 7.
_lb_goooo.setTop((int) (_panel.getHeight()/(double)2-_lb_goooo.getHeight()/(double)2));
// Returns the final panel height so that _loadbanner can advance its running offset by it.
return _panel.getHeight();
}
/**
 * Lays out, in order, the banner slider, the education image, the quantum header with its add row,
 * the quantum items or an empty label, and the "see more" label. It finishes by calling
 * _load_forum, which needs the last label's position.
 */
public static String  _loadbanner() throws Exception{
main._slidercontainer _container = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
int _i = 0;
String _image = "";
String _link = "";
String _go_type = "";
int _ttxx = 0;
int _hhhh = 0;
int _iiii = 0;
anywheresoftware.b4a.objects.collections.Map _qains = null;
String _id = "";
String _title = "";
int _h = 0;
mostCurrent._p_banner.Initialize(mostCurrent.activityBA,"p_banner");
// The banner starts 15dip below the top of the scroll panel and is 25%y tall, so its height
// follows the screen height while the sections below it follow the width.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._p_banner.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
// The "ImageSlider" layout is loaded into the banner panel before the slider field is handed to
// the container, which points at _ximagesliderig1.
mostCurrent._p_banner.LoadLayout("ImageSlider",mostCurrent.activityBA);
_container = new main._slidercontainer();
_container.Initialize();
_container.slider = mostCurrent._ximagesliderig1;
_container.items.Initialize();
// Autoplay is turned off, so the slider moves only by user gestures.
_container.slider._setautoplay(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.sliderItems.Initialize();
_map = new anywheresoftware.b4a.objects.collections.Map();
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._list_slider.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_slider.Get(_i)));
_image = BA.ObjectToString(_map.Get((Object)("image")));
_link = BA.ObjectToString(_map.Get((Object)("link")));
_go_type = BA.ObjectToString(_map.Get((Object)("go_type")));
// Each slider entry becomes a map with "image" and a "data" map holding "link" and "type" (from
// "go_type"); a missing key converts to the text "null".
_container.items.Add((mostCurrent.__c.createMap(new Object[] {(Object)("data"),(Object)(mostCurrent.__c.createMap(new Object[] {(Object)("link"),(Object)(_link),(Object)("type"),(Object)(_go_type)}).getObject()),(Object)("image"),(Object)(_image)})).getObject());
 }
};
// The items are passed to the slider in one call after the loop, and the container is kept in
// sliderItems, which _str_refresh clears.
_container.slider._setitems(_container.items);
mostCurrent.sliderItems.Add((Object)(_container));
mostCurrent._img_education.Initialize(mostCurrent.activityBA,"img_education");
// The education image is 90%x wide and 26.36%x tall, so its shape does not change with screen
// size; on a 720px wide screen it is about 648 by 190 px.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._img_education.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._p_banner.getHeight()+mostCurrent._p_banner.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.36),mostCurrent.activityBA));
mostCurrent._img_education.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_education.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"res_education.png").getObject()));
mostCurrent._pa_quantum.Initialize(mostCurrent.activityBA,"pa_quantum");
// The quantum header row starts 4%x below the education image; the add row below sits 8dip lower,
// so the two overlap on one line.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._pa_quantum.getObject()),(int) (0),mostCurrent._img_education.getHeight()+mostCurrent._img_education.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_quantum.Initialize(mostCurrent.activityBA,"lb_quantum");
mostCurrent._pa_quantum.AddView((android.view.View)(mostCurrent._lb_quantum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_quantum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_quantum.setText(BA.ObjectToCharSequence("آخرین آفرینش‌های کوانتومی"));
mostCurrent._lb_quantum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_quantum.setTextSize((float) (17));
mostCurrent._lb_quantum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._p_add_quantum.Initialize(mostCurrent.activityBA,"p_add_quantum");
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._p_add_quantum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._img_education.getHeight()+mostCurrent._img_education.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_add_quantum.Initialize(mostCurrent.activityBA,"lb_add_quantum");
mostCurrent._p_add_quantum.AddView((android.view.View)(mostCurrent._lb_add_quantum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._p_add_quantum.getHeight());
mostCurrent._lb_add_quantum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_add_quantum.setText(BA.ObjectToCharSequence("آفرینش جدید"));
mostCurrent._lb_add_quantum.setTextColor(mostCurrent.libraryActivity._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_add_quantum.setTextSize((float) (15));
mostCurrent._lb_add_quantum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// As in the forum section, the add label is narrowed to its text width measured at size 17, so the
// icon sits right after the text.
_ttxx = (int) (mostCurrent.libraryActivity._measurestringwidth(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_add_quantum.getObject())),mostCurrent._lb_add_quantum.getText(),mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True),(float) (17)));
mostCurrent._lb_add_quantum.setWidth(_ttxx);
mostCurrent._lb_shape_add_quantum.Initialize(mostCurrent.activityBA,"lb_shape_add_quantum");
mostCurrent._p_add_quantum.AddView((android.view.View)(mostCurrent._lb_shape_add_quantum.getObject()),mostCurrent._lb_add_quantum.getLeft()+mostCurrent._lb_add_quantum.getWidth(),(int) (0),mostCurrent._p_add_quantum.getHeight(),mostCurrent._p_add_quantum.getHeight());
mostCurrent._lb_shape_add_quantum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((mostCurrent.libraryActivity._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_shape_add_quantum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (354))));
 }else {
mostCurrent._lb_shape_add_quantum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57672))));
 };
mostCurrent._lb_shape_add_quantum.setTextColor(mostCurrent.libraryActivity._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_shape_add_quantum.setTextSize((float) (29));
mostCurrent._lb_shape_add_quantum.setTypeface(mostCurrent.libraryActivity._loadicontypeface(mostCurrent.activityBA).getObject());
// With no quantum entries, a "no creations" label is measured and its bottom becomes the running
// offset; otherwise the first item starts 2%x below the header row.
if (mostCurrent._list_quantum.getSize()==0) { 
mostCurrent._lb_noooo_quantum.Initialize(mostCurrent.activityBA,"lb_noooo_quantum");
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._lb_noooo_quantum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._pa_quantum.getHeight()+mostCurrent._pa_quantum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_noooo_quantum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_noooo_quantum.setText(BA.ObjectToCharSequence("آفرینشی وجود ندارد"));
mostCurrent._lb_noooo_quantum.setTextColor(-7434610);
mostCurrent._lb_noooo_quantum.setTextSize((float) (14));
mostCurrent._lb_noooo_quantum.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_hhhh = (int) (mostCurrent.libraryActivity._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_noooo_quantum,mostCurrent._lb_noooo_quantum.getText()));
mostCurrent._lb_noooo_quantum.setHeight(_hhhh);
_int_top_quantum = (int) (mostCurrent._lb_noooo_quantum.getHeight()+mostCurrent._lb_noooo_quantum.getTop());
 }else {
_int_top_quantum = (int) (mostCurrent._pa_quantum.getHeight()+mostCurrent._pa_quantum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
{
final int step59 = 1;
final int limit59 = (int) (mostCurrent._list_quantum.getSize()-1);
_iiii = (int) (0) ;
for (;_iiii <= limit59 ;_iiii = _iiii + step59 ) {
_qains = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_quantum.Get(_iiii)));
_id = BA.ObjectToString(_qains.Get((Object)("id")));
_title = BA.ObjectToString(_qains.Get((Object)("title")));
_h = 0;
// Each created item moves the offset by its returned height plus 20dip; at density 2, an item
// 107px tall at offset 500 moves it to 647.
_h = _createquantumitem(_int_top_quantum,_id,_title);
_int_top_quantum = (int) (_int_top_quantum+_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }
};
 };
mostCurrent._lb_more_cm.Initialize(mostCurrent.activityBA,"lb_more_cm");
// The "see more" label starts 5dip below the last item and is 40dip tall, and _load_forum
// positions the forum section from its bottom.
mostCurrent.scrollView.getPanel().AddView((android.view.View)(mostCurrent._lb_more_cm.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_int_top_quantum+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_more_cm.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_more_cm.setText(BA.ObjectToCharSequence("مشاهده بیشتر"));
mostCurrent._lb_more_cm.setTextColor(mostCurrent.libraryActivity._getpalettecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_more_cm.setTextSize((float) (16));
mostCurrent._lb_more_cm.setTypeface(mostCurrent.libraryActivity._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// With no entries, the label is collapsed to zero height and moved to 2%x below the empty label;
// it stays in the layout so that _load_forum can still read its top and height.
if (mostCurrent._list_quantum.getSize()==0) { 
mostCurrent._lb_more_cm.setHeight((int) (0));
mostCurrent._lb_more_cm.setTop((int) (_int_top_quantum+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 };
// Must be the last step, because the forum layout reads the final position of _lb_more_cm.
_load_forum();
return "";
}
/**
 * Handles pull-to-refresh: it empties every list that has been initialized and removes all views
 * from the scroll panel, then requests again so the response rebuilds the page.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._list_forum.IsInitialized()) { 
mostCurrent._list_forum.Clear();};
if (mostCurrent._list_quantum.IsInitialized()) { 
mostCurrent._list_quantum.Clear();};
if (mostCurrent.sliderItems.IsInitialized()) { 
mostCurrent.sliderItems.Clear();};
if (mostCurrent._list_slider.IsInitialized()) { 
mostCurrent._list_slider.Clear();};
// The IsInitialized checks let a refresh arrive before the first layout finished without failing
// on lists or views that do not exist yet.
if (mostCurrent.scrollView.IsInitialized()) { 
mostCurrent.scrollView.getPanel().RemoveAllViews();};
_requestdata();
return "";
}
/**
 * Turns the spinner on if it is not already spinning, then posts
 * {"request_params":{"username":<UserToken setting>,"time":<timezone offset>}} as JSON to the
 * "quantum" URL built by allurl.
 */
public static String  _requestdata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map_request = null;
anywheresoftware.b4a.objects.collections.Map _map_params = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _new_job_body = null;
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent.swipeRefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);};
_map_params = new anywheresoftware.b4a.objects.collections.Map();
_map_request = new anywheresoftware.b4a.objects.collections.Map();
_map_request.Initialize();
_map_params.Initialize();
_map_params.Put((Object)("username"),(Object)(mostCurrent.libraryActivity._getsetting(mostCurrent.activityBA,"UserToken")));
_map_params.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.DateTime.getTimeZoneOffset()));
_map_request.Put((Object)("request_params"),(Object)(_map_params.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_map_request);
_new_job_body = new aghajari.retrofit.RequestBodyCreate();
// The new call replaces _call_cancell, so _cancelrequest always cancels the most recent request.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent.allurlActivity._buildurl(mostCurrent.activityBA,"quantum"),_new_job_body.WithString("application/json",_json.ToString()));
// The "job_new" prefix routes the result to _job_new_onresponse or _job_new_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Handles a tap on a slider image using the "type" and "link" entries of the tapped item's map.
 * Type "1" opens a learn screen and type "2" opens the link in the browser. Type "3" matches a
 * case with no branch, so it does nothing, and so does any other value.
 */
public static String  _ximagesliderig1_singletap(int _position,Object _items) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
String _type = "";
String _link = "";
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items));
_type = "";
_link = "";
_type = BA.ObjectToString(_mp.Get((Object)("type")));
_link = BA.ObjectToString(_mp.Get((Object)("link")));
switch (BA.switchObjectToInt(_type,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
// For type "1", a link equal to "learn" in any case, or one that is not a number, opens the
// education page. A numeric link, for example "42", opens that learn page by id.
switch (BA.switchObjectToInt(_link.toLowerCase(),"learn")) {
case 0: {
_img_education_click();
 break; }
default: {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_link)) { 
_openlearnpage(_link);
 }else {
_img_education_click();
 };
 break; }
}
;
 break; }
case 1: {
mostCurrent.libraryActivity._openbrowser(mostCurrent.activityBA,_link);
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The lifecycle raises activity_pause and activity_resume for this screen, and these subs do
 * nothing and return an empty string.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}
