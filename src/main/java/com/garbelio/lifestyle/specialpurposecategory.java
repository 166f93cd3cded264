/*
 * Fetches one purpose category from the server and builds a scrolling page for it: a banner, the
 * category name and description, an "add" row, and one tappable card per purpose. The Android
 * lifecycle methods at the top pass callbacks into the BA event system. onCreate sets up a
 * BALayout, WaitForLayout polls until it has a width, and afterFirstLayout then raises globals,
 * activity_create and activity_resume by name, which reach the lowercase static methods.
 * _activity_create builds the action bar and a swipe-to-refresh scroll view, then calls
 * _loadcategorydata, which posts a JSON body through Retrofit. The job_new callbacks parse the
 * reply into shared fields and call _buildcategoryview. State is shared through static fields and
 * the mostCurrent instance, so the static handlers depend on mostCurrent being set and on _globals
 * having run before _activity_create.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;

import com.dr.trans.AdvanceTransform;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

public class specialpurposecategory extends Activity implements B4AActivity{
	/**
	 * Instance the static event handlers act on. It is set in onCreate and onResume, and cleared
	 * in onPause unless dontPause is true.
	 */
	public static specialpurposecategory mostCurrent;
	/**
	 * True once WaitForLayout has finished for the current instance. onCreate resets it to false,
	 * so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to that
	 * event as the firsttime argument, then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and kept across instances. Events are raised
	 * by name through it, and sub existence is looked up through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the paused
     * flag unchanged.
     */
    public static boolean dontPause;
    /**
     * Set to true just before leaving for addpurpose or showpurpose. It is reset to false by
     * _activity_create and _process_globals.
     */
    public static  boolean _bol_show=false;
    /**
     * Cached result of the activity_keypress lookup. Null means it has not been checked yet, so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public ScrollViewWrapper scrollView = null;
public AHSwipeToRefresh swipeRefresh = null;
public Retrofit _job_new = null;
/**
 * Handle of the most recent PostBody call, replaced on every _loadcategorydata. Back and close
 * cancel through it, so they affect only the latest request.
 */
public Amir_CallBack _call_cancell = null;
public PanelWrapper actionBar = null;
public LabelWrapper _lb_close = null;
public LabelWrapper _lb_onvan = null;
public ImageViewWrapper _img_banner = null;
public LabelWrapper _lb_title_category = null;
public LabelWrapper _lb_descr_category = null;
/**
 * Category object from the last successful response. _buildcategoryview reads banner, name and
 * description from it, and _str_refresh clears it.
 */
public Map _map_category = null;
public PanelWrapper _p_add_purpose = null;
public LabelWrapper _lb_add_purpose = null;
public LabelWrapper _lb_shape_add_purpose = null;
/**
 * Reused by every card in _buildcategoryview, so after a build these card fields refer only to the
 * last card. Click handlers find the tapped card through Sender instead.
 */
public PanelWrapper _p_item = null;
public LabelWrapper _lb_item = null;
public LabelWrapper _lb_go_item = null;
/**
 * Running y position inside the scroll panel where the next card starts. Its final value also sets
 * the panel height.
 */
public static int _nextitemtop = 0;
/**
 * Purpose entries from the response. Each entry is a map read for "id" and for a "purpose" string
 * that holds JSON.
 */
public List _list_purpose = null;
public LabelWrapper _lb_no_purpose = null;
/**
 * Text of the response's "daysleft" field. _p_add_purpose_click parses it as a double.
 */
public static String _daysleft = "";
/**
 * Lower-cased, trimmed "timesgot" field. _p_add_purpose_click compares it with "true".
 */
public static String _timesgot = "";
public dateutils dateutilsInstance;
public main main_2Instance;
public settingall settingallInstance;
public library libraryInstance;
public about aboutInstance;
public abundance abundanceInstance;
public actimagecrop actimagecropInstance;
public addbarragethanksgiving addbarragethanksgivingInstance;
public addemphatic addemphaticInstance;
public addforum addforumInstance;
public addmanualbuyabundance addmanualbuyabundanceInstance;
public addmeditation addmeditationInstance;
public addpurpose addpurposeInstance;
public addquantum addquantumInstance;
public addresultuser addresultuserInstance;
public addsuccesses addsuccessesInstance;
public addthanksgiving addthanksgivingInstance;
public addthanksgivingcategory addthanksgivingcategoryInstance;
public addwallet addwalletInstance;
public addwishes addwishesInstance;
public addwishescategory addwishescategoryInstance;
public alarmservice alarmserviceInstance;
public allactivityfinish allactivityfinishInstance;
public allurl allurlInstance;
public answerforum answerforumInstance;
public asperformhapticfeedback asperformhapticfeedbackInstance;
public balancewheel balancewheelInstance;
public barragethanksgiving barragethanksgivingInstance;
public category categoryInstance;
public categoryemphatic categoryemphaticInstance;
public categorylearnwealth categorylearnwealthInstance;
public categorymagazinechallenge categorymagazinechallengeInstance;
public categorymeditation categorymeditationInstance;
public categoryresultuser categoryresultuserInstance;
public categorythanksgiving categorythanksgivingInstance;
public categorywishes categorywishesInstance;
public contactus contactusInstance;
public earning earningInstance;
public editcategorythanksgiving editcategorythanksgivingInstance;
public editcategorywishes editcategorywishesInstance;
public editemphatic editemphaticInstance;
public editprofile editprofileInstance;
public editpurpose editpurposeInstance;
public editquantum editquantumInstance;
public editquestionbelief editquestionbeliefInstance;
public editsuccesses editsuccessesInstance;
public editthanksgiving editthanksgivingInstance;
public editwishes editwishesInstance;
public emotional emotionalInstance;
public emphatic emphaticInstance;
public faq faqInstance;
public firebasemessaging firebasemessagingInstance;
public fullscreenvideo fullscreenvideoInstance;
public fullscreenvideo2 fullscreenvideo2Instance;
public fullscreenvideoportrait fullscreenvideoportraitInstance;
public growthchart growthchartInstance;
public historyallabundance historyallabundanceInstance;
public historybuyabundance historybuyabundanceInstance;
public historyemotional historyemotionalInstance;
public historylistquestionswheel historylistquestionswheelInstance;
public historyotherbudgeting historyotherbudgetingInstance;
public historyquestionswheel historyquestionswheelInstance;
public historysubscribe historysubscribeInstance;
public historywallet historywalletInstance;
public intro introInstance;
public learn learnInstance;
public learnhome learnhomeInstance;
public learnhomemore learnhomemoreInstance;
public listmechallenge listmechallengeInstance;
public listnotification listnotificationInstance;
public listreadyemphatic listreadyemphaticInstance;
public listthanksgiving listthanksgivingInstance;
public login loginInstance;
public meditation meditationInstance;
public menu menuInstance;
public moreemphatic moreemphaticInstance;
public moreforum moreforumInstance;
public morelearnwealth morelearnwealthInstance;
public moremagazinechallenge moremagazinechallengeInstance;
public moremeditation moremeditationInstance;
public morequantum morequantumInstance;
public moreresultuser moreresultuserInstance;
public moresuccesses moresuccessesInstance;
public morewishes morewishesInstance;
public mppersiandate mppersiandateInstance;
public opennotification opennotificationInstance;
public profile profileInstance;
public quantum quantumInstance;
public questionbelief questionbeliefInstance;
public questionswheel questionswheelInstance;
public requestwithdrawal requestwithdrawalInstance;
public resultbelief resultbeliefInstance;
public resultuser resultuserInstance;
public routinewealth routinewealthInstance;
public rules rulesInstance;
public settingabundance settingabundanceInstance;
public showbelief showbeliefInstance;
public showbuyabundance showbuyabundanceInstance;
public showchallenge showchallengeInstance;
public showemphatic showemphaticInstance;
public showhistorylistquestionswheel showhistorylistquestionswheelInstance;
public showmagazine showmagazineInstance;
public showmeditation showmeditationInstance;
public showotherbudgeting showotherbudgetingInstance;
public showpurpose showpurposeInstance;
public showquantum showquantumInstance;
public showresultuser showresultuserInstance;
public starter starterInstance;
public subscribe subscribeInstance;
public successes successesInstance;
public support supportInstance;
public thanksgiving thanksgivingInstance;
public toastshow toastshowInstance;
public wallet walletInstance;
public webdigikala webdigikalaInstance;
public wishes wishesInstance;
public zzztestappshow zzztestappshowInstance;
public httputils2service httputils2serviceInstance;

/**
 * Reposts itself every 5 ms until the layout has a nonzero width. It then fixes the layout params
 * to the measured size and runs afterFirstLayout once. It stops early if that step has already run
 * or if no instance is current.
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
		// Copies the measured height and width into the layout params, so the layout keeps these
		// first-measured values.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Creates processBA only on the first start in a process, and records the device density for
 * BALayout scaling. On later starts, it finishes a still-alive paused predecessor instead.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.specialpurposecategory");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (specialpurposecategory).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag, which happens just
        // before activity_resume is raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to the old activity's BA; afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout poll is posted here. When it returns
        // false, wl has been handed to the helper and is not posted by this method.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance after the first layout. The order matters: process globals first,
	 * then globals, which fills the mostCurrent view fields, then activity_create, whose handler
	 * dereferences those fields.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.specialpurposecategory");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so views created for this instance are numbered from zero
        // again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.specialpurposecategory", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (specialpurposecategory) Create, isFirst = " + isFirst + " **");
        // Clearing isFirst right after this call makes every later instance receive false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another screen or finish this one. Resume is raised only if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (specialpurposecategory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection only on API 11 and above, so menu items added during
        // activity_create appear. Failures are printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items until the options menu is created. A null list means no menu items were
	 * added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 /**
	  * Enables the action bar home button only when an activity_actionbarhomeclick handler exists.
	  * A hook returning true takes over creation, and each collected item becomes a menu entry.
	  */
	 @Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 requests showing the item in the action bar when there is
				        // room. It is applied only to items marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased, so a tap raises "<name>_click" in lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
         // The home button is routed to activity_actionbarhomeclick. Other items go to the default
         // handling; their own listeners have already raised their click events.
         if (item.getItemId() == android.R.id.home) {
             processBA.raiseEvent(null, "activity_actionbarhomeclick");
             return true;
         }
         else
		    return super.onOptionsItemSelected(item); 
     }
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event, using the item's title as the event sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return specialpurposecategory.class;
	}
	/**
	 * Hooks get the first chance at the key. If an activity_keypress handler exists, back on API
	 * 18 and above is consumed at once and handled on a later loop pass. Other keys are handled
	 * synchronously and can still fall through to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // the back key is handled asynchronously on newer devices
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
         * A null or true result from the handler means the key was consumed. A false result for
         * back finishes the activity. This class's _activity_keypress returns false, so back both
         * runs its own navigation and reaches finish() here.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	/**
	 * Same pattern as onKeyDown but for activity_keyup, without the deferred back path. Its
	 * existence check is also cached after the first lookup.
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
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Does nothing until create has finished, since _activity is null until then, or when another
     * instance is current. It dismisses message boxes and raises activity_pause with isFinishing
     * as the user-closed flag.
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
            BA.LogInfo("** Activity (specialpurposecategory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (specialpurposecategory) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
            processBA.setActivityPaused(true);
		    mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference here stops a later onCreate from finishing an already destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During the first create, activityBA is still null, so resume is raised by afterFirstLayout
     * instead. Otherwise the resume is posted, so it runs after the current callback returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. It skips the resume if a different instance became current, or if
     * this one was paused, before the message ran.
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
            BA.LogInfo("** Activity (specialpurposecategory) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go to processBA first. Hooks receive only the request and result codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per requested permission. A result code of 0,
 * Android's granted value, becomes true.
 */
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	/**
	 * Invokes the main class's static initializer by reflection. Any failure is rethrown
	 * unchecked, which aborts afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * Lays out a 56 dip action bar at the top and the refresh view below it, then starts the data
 * request. For example, with 100%y at 2000 px and density 3, 56 dip is 168 px and the refresh view
 * is 1832 px tall.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
_bol_show = Common.False;
mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The "STR" prefix routes pull-to-refresh to _str_refresh.
mostCurrent.swipeRefresh.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView((View)(mostCurrent.swipeRefresh.getObject()),(int) (0),Common.DipToCurrent(56),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(56)));
mostCurrent.swipeRefresh.SetColorScheme2(library._getgradientcolors(mostCurrent.activityBA));
// The scroll view gets the same height as the refresh view that holds it.
mostCurrent.scrollView.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(56)));
mostCurrent.swipeRefresh.AddView((View)(mostCurrent.scrollView.getObject()));
library._hidescrollbars(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent.scrollView.getObject())));
mostCurrent.actionBar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((View)(mostCurrent.actionBar.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent.actionBar.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 dip square at the right edge. With a 1080 px width at density 3, its
// left edge is 1080 − 168 = 912 px.
mostCurrent.actionBar.AddView((View)(mostCurrent._lb_close.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(56)),(int) (0),Common.DipToCurrent(56),Common.DipToCurrent(56));
mostCurrent._lb_close.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
// The text is a single character code, drawn with the Material Icons typeface set below.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (58133)))));
mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_close.getObject())),Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent.actionBar.AddView((View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_onvan.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
// The bar title comes from the saved NameCategory setting, not from the server response.
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(library._getsetting(mostCurrent.activityBA,"NameCategory")));
mostCurrent._lb_onvan.setTextColor(Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.True).getObject()));
// Both collections are initialized before any reply arrives, so _str_refresh can clear them even
// if the first request fails.
mostCurrent._list_purpose.Initialize();
mostCurrent._map_category.Initialize();
// Must run before _loadcategorydata, which obtains its callback methods from _job_new.
library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadcategorydata();
return "";
}
/**
 * Back cancels the pending request, closes this screen and opens category. It returns false, so
 * HandleKeyDelayed also calls finish().
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_canceljob();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(category.getObject()));
 };
return false;
}
/**
 * Handles a one-shot flag in menu. When the flag is set, it is cleared and the growth chart is
 * updated with "4" and the saved WhichTime. Errors are logged and not rethrown.
 */
public static String  _checkaddtimepurpose() throws Exception{
try { 
if (menu._bol_add_time_perpose==Common.True) { 
menu._bol_add_time_perpose = Common.False;
starter._updatetimegrowthchart("4",library._getsetting(mostCurrent.activityBA,"WhichTime"));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("3224329735",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Cancels the latest call. An exception from Cancel is logged, so callers continue with their
 * navigation.
 */
public static String  _canceljob() throws Exception{
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("3224460804",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The time check catches its own errors, so the cancel still runs when the check fails.
 */
public static String  _canceljobaftercheck() throws Exception{
try { 
_checkaddtimepurpose();
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("3224395269",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Only the positive button acts: it cancels the request, closes this screen and opens subscribe.
 * Any other action just closes the dialog.
 */
public static String  _dialogmsgbuy_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
if ((_action).equals(MaterialDialogWrapper.ACTION_POSITIVE)) { 
_canceljobaftercheck();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(subscribe.getObject()));
 };
return "";
}
/**
 * Runs for each new instance and creates fresh wrappers, so no view objects carry over from a
 * previous instance. It also resets the card position and the two response strings.
 */
public static String  _globals() throws Exception{
mostCurrent.scrollView = new ScrollViewWrapper();
mostCurrent.swipeRefresh = new AHSwipeToRefresh();
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent.actionBar = new PanelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._img_banner = new ImageViewWrapper();
mostCurrent._lb_title_category = new LabelWrapper();
mostCurrent._lb_descr_category = new LabelWrapper();
mostCurrent._map_category = new Map();
mostCurrent._p_add_purpose = new PanelWrapper();
mostCurrent._lb_add_purpose = new LabelWrapper();
mostCurrent._lb_shape_add_purpose = new LabelWrapper();
mostCurrent._p_item = new PanelWrapper();
mostCurrent._lb_item = new LabelWrapper();
mostCurrent._lb_go_item = new LabelWrapper();
_nextitemtop = (int) (0);
mostCurrent._list_purpose = new List();
mostCurrent._lb_no_purpose = new LabelWrapper();
_daysleft = "";
_timesgot = "";
return "";
}
/**
 * A cancelled call, as after back or close, is only logged. Other errors either retry or stop the
 * spinner and show a toast. If this handling throws, the error is logged and the request is sent
 * again.
 */
public static String  _job_new_onfailure(Amir_CallBack _call,String _errortext) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("3223870978","isCanceled",0);
 }else {
try { 
Common.LogImpl("3223870981",_errortext,0);
if (_errortext.contains("REFUSED_STREAM")) { 
// the server refused the stream, so the request is sent again
_loadcategorydata();
 }else {
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()) { 
mostCurrent.swipeRefresh.setRefreshing(Common.False);
 };
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("3223870989",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_loadcategorydata();
 };
 };
return "";
}
/**
 * Stops the spinner before anything else. Both successful and error bodies are parsed as JSON, so
 * a server error that carries a result block still goes through the code check below.
 */
public static String  _job_new_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
String _bodyn = "";
JSONParser _p = null;
Map _res = null;
Map _messres = null;
Map _cate = null;
List _purposes = null;
String _daysleftn = "";
if (mostCurrent.swipeRefresh.IsInitialized() && mostCurrent.swipeRefresh.getRefreshing()) { 
mostCurrent.swipeRefresh.setRefreshing(Common.False);
 };
try { 
if (_response.isSuccessful()) { 
_bodyn = _body.getString();
 }else {
_bodyn = _response.ErrorBody().getString();
 };
_p = new JSONParser();
_p.Initialize(_bodyn);
_res = _p.NextObject();
// Expects a body shaped like {"result":{"code":200,"message":{...}}}. A missing key or text that
// is not JSON ends in the catch block.
_messres = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((Object)("result"))));
if ((int)(BA.ObjectToNumber(_messres.Get((Object)("code"))))==200) { 
// A map in message is the data case. A string message is checked against "nousername" below, and
// other strings with code 200 produce no change.
if (_messres.Get((Object)("message")) instanceof java.util.Map) { 
_res = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_messres.Get((Object)("message"))));
_cate = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((Object)("category"))));
mostCurrent._map_category = _cate;
_purposes = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_res.Get((Object)("purpose"))));
mostCurrent._list_purpose = _purposes;
_daysleftn = BA.ObjectToString(_res.Get((Object)("daysleft")));
_daysleft = _daysleftn;
// daysleft is also saved as DaysLeftUser, so other screens can read it.
library._savesetting(mostCurrent.activityBA,"DaysLeftUser",_daysleftn);
_timesgot = BA.ObjectToString(_res.Get((Object)("timesgot")));
// Normalizes the value, so for example "True " becomes "true" for the comparison in
// _p_add_purpose_click.
_timesgot = _timesgot.toLowerCase().trim();
_buildcategoryview();
 }else if (BA.switchObjectToInt(BA.ObjectToString(_messres.Get((Object)("message"))),"nousername")==0) { 
toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",Common.False);
 };
 }else {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",Common.False);
Common.LogImpl("3223805493",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same path as back: cancel the request, close this screen, return to category.
 */
public static String  _lb_close_click() throws Exception{
_canceljob();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(category.getObject()));
return "";
}
/**
 * Turns on the spinner if it is not already on, then posts
 * {"request_params":{"username":UserToken,"id":IDCategory}} as JSON. The URL is built for
 * "specialPurposeCategory".
 */
public static String  _loadcategorydata() throws Exception{
Map _prams = null;
Map _opt = null;
JSONParser.JSONGenerator _jg = null;
RequestBodyCreate _create = null;
Retrofit.CallbackMethods _method = null;
if (mostCurrent.swipeRefresh.IsInitialized() && Common.Not(mostCurrent.swipeRefresh.getRefreshing())) { 
mostCurrent.swipeRefresh.setRefreshing(Common.True);
 };
_prams = new Map();
_opt = new Map();
_opt.Initialize();
_prams.Initialize();
_prams.Put((Object)("username"),(Object)(library._getsetting(mostCurrent.activityBA,"UserToken")));
_prams.Put((Object)("id"),(Object)(library._getsetting(mostCurrent.activityBA,"IDCategory")));
_opt.Put((Object)("request_params"),(Object)(_prams.getObject()));
_jg = new JSONParser.JSONGenerator();
_jg.Initialize(_opt);
_create = new RequestBodyCreate();
_method = mostCurrent._job_new.CallBack();
// The new call replaces the stored handle, so _canceljob and _canceljobaftercheck target this
// request.
mostCurrent._call_cancell = _method.PostBody(allurl._buildurl(mostCurrent.activityBA,"specialPurposeCategory"),_create.WithString("application/json",_jg.ToString()));
// The "job_new" prefix routes the outcome to _job_new_onresponse or _job_new_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",Common.Null);
return "";
}
/**
 * Shows a light-themed two-button dialog with the given text. Its "DialogMsgBuy" prefix routes
 * button presses to _dialogmsgbuy_buttonpressed.
 */
public static String  _showbuydialog(String _text) throws Exception{
MaterialDialogBuilderWrapper _dialogbuy = null;
_dialogbuy = new MaterialDialogBuilderWrapper();
_dialogbuy.Initialize(mostCurrent.activityBA,"DialogMsgBuy");
_dialogbuy.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_dialogbuy.Content(BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,_text).getObject()));
_dialogbuy.PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9")).NegativeText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).WidgetColor(Colors.Red);
_dialogbuy.NegativeColor(Colors.Red).PositiveColor(Colors.Red).ContentColor(library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_dialogbuy.Typeface((Typeface)(library._loadtypefacealt(mostCurrent.activityBA,Common.True).getObject()),(Typeface)(library._loadtypefacealt(mostCurrent.activityBA,Common.True).getObject()));
library._setdialoggravity(mostCurrent.activityBA,_dialogbuy);
_dialogbuy.Show();
return "";
}
/**
 * Adding is allowed when daysleft parses above zero or timesgot is "true". For example, daysleft
 * "3" opens addpurpose, while daysleft "0" with timesgot "false" shows the buy dialog.
 */
public static String  _p_add_purpose_click() throws Exception{
if (Double.parseDouble(_daysleft)>0.0) { 
_bol_show = Common.True;
Common.StartActivity(processBA,(Object)(addpurpose.getObject()));
mostCurrent._activity.Finish();
 }else if(_timesgot.equals("true")) { 
_bol_show = Common.True;
Common.StartActivity(processBA,(Object)(addpurpose.getObject()));
mostCurrent._activity.Finish();
 }else {
_showbuydialog("\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0647\u062f\u0641 \u062c\u062f\u06cc\u062f \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
 };
return "";
}
/**
 * Sender is the tapped card panel, and its tag holds the purpose id set in _buildcategoryview. The
 * id is saved as IDPurpose before showpurpose opens.
 */
public static String  _p_item_click() throws Exception{
PanelWrapper _pan = null;
_pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
library._savesetting(mostCurrent.activityBA,"IDPurpose",BA.ObjectToString(_pan.getTag()));
_bol_show = Common.True;
library._savesetting(mostCurrent.activityBA,"WithScrollToEnd",BA.ObjectToString(Common.False));
Common.StartActivity(processBA,(Object)(showpurpose.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Loads the URL into the image view, resized to the view's current width and height. A
 * background-colored placeholder shows until then, and the image is center-cropped and passed
 * through AdvanceTransform with 0 and 10 dip.
 */
public static String  _loadbannerimage(String _url,ImageViewWrapper _img) throws Exception{
Picasso _p1 = null;
ColorDrawable _back = null;
AdvanceTransform _transform = null;
_p1 = new Picasso();
_transform = new AdvanceTransform();
_back = new ColorDrawable();
_back.Initialize(library._getdefaultbackgroundcolor(mostCurrent.activityBA),(int) (0));
_p1.Initialize(processBA);
// The view was added with an explicit size before this call, so getWidth and getHeight return that
// size for Resize.
_p1.LoadUrl(_url).Resize(_img.getWidth(),_img.getHeight()).PlaceholderDrawable(_back.getObject()).CenterCrop().Transform(_transform.Transform((int) (0),Common.DipToCurrent((int) (10)))).IntoImageView(_img.getObject());
return "";
}
/**
 * Runs once per process and clears the navigation flag.
 */
public static String  _process_globals() throws Exception{
_bol_show = Common.False;
return "";
}
/**
 * Stacks views top to bottom, placing each one at the previous view's bottom plus a gap measured
 * in %x. For example, with 1080 px × 2000 px at density 3, the banner runs from 45 px to 545 px,
 * and the title starts at 545 + 54 = 599 px.
 */
public static String  _buildcategoryview() throws Exception{
Map _map1 = null;
String _id = "";
String _title = "";
JSONParser _p = null;
Map _titleres = null;
mostCurrent._img_banner.Initialize(mostCurrent.activityBA,"img_banner");
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._img_banner.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.DipToCurrent((int) (15)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._img_banner.setGravity(Gravity.FILL);
_loadbannerimage(BA.ObjectToString(mostCurrent._map_category.Get((Object)("banner"))),mostCurrent._img_banner);
mostCurrent._lb_title_category.Initialize(mostCurrent.activityBA,"lb_title_category");
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._lb_title_category.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._img_banner.getHeight()+mostCurrent._img_banner.getTop()+Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_title_category.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_category.setText(BA.ObjectToCharSequence(mostCurrent._map_category.Get((Object)("name"))));
mostCurrent._lb_title_category.setTextColor(Colors.Black);
mostCurrent._lb_title_category.setTextSize((float) (17));
mostCurrent._lb_title_category.setTypeface((Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.True).getObject()));
// The title's height is reset to its measured text height, so the description's top follows the
// real text height.
mostCurrent._lb_title_category.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_category,mostCurrent._lb_title_category.getText()));
mostCurrent._lb_descr_category.Initialize(mostCurrent.activityBA,"lb_descr_category");
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._lb_descr_category.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_title_category.getHeight()+mostCurrent._lb_title_category.getTop()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (20)));
mostCurrent._lb_descr_category.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_category.setText(BA.ObjectToCharSequence(mostCurrent._map_category.Get((Object)("description"))));
mostCurrent._lb_descr_category.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_descr_category.setTextSize((float) (15));
mostCurrent._lb_descr_category.setTypeface((Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject()));
mostCurrent._lb_descr_category.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_category,mostCurrent._lb_descr_category.getText()));
mostCurrent._p_add_purpose.Initialize(mostCurrent.activityBA,"p_add_purpose");
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._p_add_purpose.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._lb_descr_category.getHeight()+mostCurrent._lb_descr_category.getTop()+Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
mostCurrent._lb_add_purpose.Initialize(mostCurrent.activityBA,"lb_add_purpose");
// The text label takes its height from the row panel, which AddView has just sized to 40 dip.
mostCurrent._p_add_purpose.AddView((View)(mostCurrent._lb_add_purpose.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._p_add_purpose.getHeight());
mostCurrent._lb_add_purpose.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_add_purpose.setText(BA.ObjectToCharSequence("\u0647\u062f\u0641 \u062c\u062f\u06cc\u062f"));
mostCurrent._lb_add_purpose.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_add_purpose.setTextSize((float) (15));
mostCurrent._lb_add_purpose.setTypeface((Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.True).getObject()));
// The label is narrowed to its measured text width, so the icon added next sits right after the
// text.
mostCurrent._lb_add_purpose.setWidth((int) (library._measurestringwidth(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_add_purpose.getObject())),mostCurrent._lb_add_purpose.getText(),library._loadtypefacebyweight(mostCurrent.activityBA,Common.True),(float) (17))));
mostCurrent._lb_shape_add_purpose.Initialize(mostCurrent.activityBA,"lb_shape_add_purpose");
// The icon is a square the height of the row, placed at the text label's right edge.
mostCurrent._p_add_purpose.AddView((View)(mostCurrent._lb_shape_add_purpose.getObject()),mostCurrent._lb_add_purpose.getLeft()+mostCurrent._lb_add_purpose.getWidth(),(int) (0),mostCurrent._p_add_purpose.getHeight(),mostCurrent._p_add_purpose.getHeight());
mostCurrent._lb_shape_add_purpose.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
// Chooses between two glyph codes, depending on whether the library reports the default icon font
// as "true".
if (library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
mostCurrent._lb_shape_add_purpose.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (354)))));
 }else {
mostCurrent._lb_shape_add_purpose.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (57672)))));
 };
mostCurrent._lb_shape_add_purpose.setTextColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_shape_add_purpose.setTextSize((float) (29));
mostCurrent._lb_shape_add_purpose.setTypeface((Typeface)(library._loadicontypeface(mostCurrent.activityBA).getObject()));
// With no purposes, a placeholder line goes under the add row and cards start below it. Otherwise
// cards start under the add row.
if (mostCurrent._list_purpose.getSize()==0) { 
mostCurrent._lb_no_purpose.Initialize(mostCurrent.activityBA,"lb_no_purpose");
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._lb_no_purpose.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._p_add_purpose.getHeight()+mostCurrent._p_add_purpose.getTop()+Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (20)));
mostCurrent._lb_no_purpose.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_no_purpose.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0647\u0646\u0648\u0632 \u0647\u062f\u0641\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f"));
mostCurrent._lb_no_purpose.setTextColor((int) (-7434610));
mostCurrent._lb_no_purpose.setTextSize((float) (14));
mostCurrent._lb_no_purpose.setTypeface((Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject()));
mostCurrent._lb_no_purpose.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_no_purpose,mostCurrent._lb_no_purpose.getText()));
_nextitemtop = (int) (mostCurrent._lb_no_purpose.getHeight()+mostCurrent._lb_no_purpose.getTop());
 }else {
_nextitemtop = (int) (mostCurrent._p_add_purpose.getHeight()+mostCurrent._p_add_purpose.getTop());
{
final BA.IterableList group28 = mostCurrent._list_purpose;
final int groupLen28 = group28.getSize()
;int index28 = 0;
;
for (; index28 < groupLen28;index28++){
// Each entry's "purpose" value is a JSON string; the card shows its "title" field.
_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group28.Get(index28)));
_id = BA.ObjectToString(_map1.Get((Object)("id")));
// the "purpose" field holds a JSON object with the title
_title = BA.ObjectToString(_map1.Get((Object)("purpose")));
_p = new JSONParser();
_p.Initialize(_title);
_titleres = _p.NextObject();
_title = BA.ObjectToString(_titleres.Get((Object)("title")));
// The same field objects are re-initialized for each card. Each new card view is added to the
// panel, and the fields end up pointing at the last card.
mostCurrent._p_item.Initialize(mostCurrent.activityBA,"p_item");
mostCurrent.scrollView.getPanel().AddView((View)(mostCurrent._p_item.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_nextitemtop+Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_item.getObject())),Colors.White,Common.DipToCurrent((int) (8)));
library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._p_item.getObject()),Common.DipToCurrent((int) (5)));
// The tag carries the purpose id that _p_item_click saves when this card is tapped.
mostCurrent._p_item.setTag((Object)(_id));
mostCurrent._lb_go_item.Initialize(mostCurrent.activityBA,"lb_go_item");
mostCurrent._p_item.AddView((View)(mostCurrent._lb_go_item.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
mostCurrent._lb_go_item.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_go_item.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (58132)))));
mostCurrent._lb_go_item.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_go_item.setTextSize((float) (30));
mostCurrent._lb_go_item.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lb_item.Initialize(mostCurrent.activityBA,"lb_item");
// The title label fills the card width minus the 45 dip arrow area and a 10 dip right margin. With
// 90%x at 972 px and density 3, that is 972 − 135 − 30 = 807 px.
mostCurrent._p_item.AddView((View)(mostCurrent._lb_item.getObject()),Common.DipToCurrent((int) (45)),Common.DipToCurrent((int) (5)),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-Common.DipToCurrent((int) (45))-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (40)));
mostCurrent._lb_item.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_item.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lb_item.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_item.setTextSize((float) (15));
mostCurrent._lb_item.setTypeface((Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject()));
mostCurrent._lb_item.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_item,mostCurrent._lb_item.getText()));
// The label starts 5 dip down and is grown to at least 40 dip tall. At density 3, a measured 60 px
// plus 15 is under 120, so it becomes 120 px and the card becomes 120 + 15 + 15 = 150 px.
if (mostCurrent._lb_item.getHeight()+mostCurrent._lb_item.getTop()<Common.DipToCurrent((int) (40))) { 
mostCurrent._lb_item.setHeight(Common.DipToCurrent((int) (40)));
 };
mostCurrent._p_item.setHeight((int) (mostCurrent._lb_item.getHeight()+mostCurrent._lb_item.getTop()+Common.DipToCurrent((int) (5))));
// Centers the 40 dip arrow vertically. In the 150 px example its top is 150/2 − 120/2 = 15 px.
mostCurrent._lb_go_item.setTop((int) (mostCurrent._p_item.getHeight()/(double)2-mostCurrent._lb_go_item.getHeight()/(double)2));
// The next card starts 20 dip below this one, plus the 4%x gap added at AddView.
_nextitemtop = (int) (_nextitemtop+mostCurrent._p_item.getHeight()+Common.DipToCurrent((int) (20)));
 }
};
 };
// The panel's height ends 56 dip below the last view, which sets how far the scroll view can
// scroll.
mostCurrent.scrollView.getPanel().setHeight((int) (_nextitemtop+Common.DipToCurrent((int) (56))));
return "";
}
/**
 * Clears the stored data and every view in the scroll panel, then sends a new request. The page is
 * rebuilt only when the response arrives.
 */
public static String  _str_refresh() throws Exception{
mostCurrent._list_purpose.Clear();
mostCurrent._map_category.Clear();
if (mostCurrent.scrollView.IsInitialized()) { 
mostCurrent.scrollView.getPanel().RemoveAllViews();
 };
_loadcategorydata();
return "";
}
/**
 * Raised from onPause; this screen does no work on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised on each resume; this screen does no work here, since loading starts in _activity_create.
 */
public static String  _activity_resume() throws Exception{
return "";
}
}
