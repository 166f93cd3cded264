/*
 * An Android screen that fetches the signed-in user's referral data from the server and shows it.
 * It lays out the user's referral code on a shareable card, how many users they invited, a
 * two-column grid of the latest invitees, who invited them, and what they have earned, with a
 * button to the wallet screen. The lifecycle methods create a process-wide BA once, wait for the
 * first layout, then raise globals, activity_create and activity_resume, which the
 * underscore-prefixed handlers receive. _activity_create builds the fixed frame and calls
 * _loadreferrals, whose queued call reports back to _job_new_onresponse or _job_new_onfailure. A
 * successful response stores listUser and calls _showreferralinfo to build the scrolling content,
 * and pull-to-refresh clears that content and repeats the request. The handlers are static, reach
 * views through mostCurrent, and keep the grid cursor in the static _itemtop and _nexttop.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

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
import anywheresoftware.b4a.objects.CSBuilder;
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
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import com.dr.trans.AdvanceTransform;

import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;
import uk.co.martinpearman.b4a.squareup.picasso.RequestBuilder;

/**
 * The activity delegates almost all behaviour to the BA runtime: lifecycle callbacks forward to
 * hooks and named events, and the static underscore methods further down are the event handlers
 * those names resolve to.
 */
public class earning extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. It is set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set. Every static handler below reaches its views and activityBA
	 * through this field, so they assume a live, resumed instance.
	 */
	public static earning mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. It is reset to false by each
	 * onCreate, so every new instance waits again before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. That event receives the
	 * value as its FirstTime argument, and the shell branch raises SHELL only while it is still
	 * true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created only when it is still null in onCreate, so it survives the activity
	 * being recreated. Events, hooks and pause state go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It is created only in afterFirstLayout, so it is still
	 * null while onCreate is waiting for the first layout; onResume and onPause check this through
	 * their own guards.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items registered through addMenuItem. The list is created on first add and stays null
     * when none are added, which makes onCreateOptionsMenu return false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance if it is still alive and is not the new one. onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
/**
 * Cached answers to whether handlers for activity_keypress and activity_keyup exist. Both stay
 * null until the first key event of that kind, then hold the looked-up result for the life of the
 * instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;

public Common __c = null;
public ScrollViewWrapper _scrollview = null;
public AHSwipeToRefresh _swiperefresh = null;
/**
 * Retrofit client. library._initializeretrofit sets it up in _activity_create before the first
 * request; _loadreferrals then builds every POST from it.
 */
public Retrofit _job_new = null;
/**
 * The most recently enqueued call. Each _loadreferrals replaces it, and _cancelrequest cancels
 * whichever call it holds at that moment.
 */
public Amir_CallBack _call_cancell = null;
public PanelWrapper _actionbarpanel = null;
public LabelWrapper _lb_close = null;
public LabelWrapper _lb_onvan = null;
public LabelWrapper _lb_title_earn = null;
public LabelWrapper _lb_descr_earn = null;
public LabelWrapper _lb_title_code = null;
public PanelWrapper _p_asli_code = null;
public PanelWrapper _p_colors_code = null;
public PanelWrapper _p_colors_code2 = null;
public LabelWrapper _lb_code = null;
public LabelWrapper _lb_share_code = null;
public LabelWrapper _lb_icon_share_code = null;
public LabelWrapper _lb_title_referral = null;
public LabelWrapper _lb_descr_referral = null;
/**
 * Entries of listUser from the last successful response. Each entry is a map read for the keys
 * name, family, image and date. _str_refresh empties it before reloading.
 */
public List _list_referral_user = null;
public LabelWrapper _lb_no_referral = null;
/**
 * These item wrappers are re-initialized for every invitee in _showreferralinfo, so after the loop
 * each one refers to the views of the last item. The position of _p_item_referral at that point
 * decides where the following sections are placed.
 */
public PanelWrapper _p_item_referral = null;
public LabelWrapper _lb_title_item_referral = null;
public ImageViewWrapper _img_item_referral = null;
public LabelWrapper _lb_namee_item_referral = null;
public LabelWrapper _lb_datea_item_referral = null;
// vertical position of the current row of referral items
public static int _itemtop = 0;
// horizontal position of the next referral item (two columns)
public static int _nexttop = 0;
public LabelWrapper _lb_name_namereferral = null;
public PanelWrapper _p_asli_percentage = null;
public LabelWrapper _lb_title_percentage = null;
public LabelWrapper _lb_money_percentage = null;
public LabelWrapper _lb_go_to_wallet = null;
public dateutils _dateutils = null;
public main _main_2 = null;
public settingall _settingall = null;
public library _library = null;
public about _about = null;
public abundance _abundance = null;
public actimagecrop _actimagecrop = null;
public addbarragethanksgiving _addbarragethanksgiving = null;
public addemphatic _addemphatic = null;
public addforum _addforum = null;
public addmanualbuyabundance _addmanualbuyabundance = null;
public addmeditation _addmeditation = null;
public addpurpose _addpurpose = null;
public addquantum _addquantum = null;
public addresultuser _addresultuser = null;
public addsuccesses _addsuccesses = null;
public addthanksgiving _addthanksgiving = null;
public addthanksgivingcategory _addthanksgivingcategory = null;
public addwallet _addwallet = null;
public addwishes _addwishes = null;
public addwishescategory _addwishescategory = null;
public alarmservice _alarmservice = null;
public allactivityfinish _allactivityfinish = null;
public allurl _allurl = null;
public answerforum _answerforum = null;
public asperformhapticfeedback _asperformhapticfeedback = null;
public balancewheel _balancewheel = null;
public barragethanksgiving _barragethanksgiving = null;
public category _category = null;
public categoryemphatic _categoryemphatic = null;
public categorylearnwealth _categorylearnwealth = null;
public categorymagazinechallenge _categorymagazinechallenge = null;
public categorymeditation _categorymeditation = null;
public categoryresultuser _categoryresultuser = null;
public categorythanksgiving _categorythanksgiving = null;
public categorywishes _categorywishes = null;
public contactus _contactus = null;
public editcategorythanksgiving _editcategorythanksgiving = null;
public editcategorywishes _editcategorywishes = null;
public editemphatic _editemphatic = null;
public editprofile _editprofile = null;
public editpurpose _editpurpose = null;
public editquantum _editquantum = null;
public editquestionbelief _editquestionbelief = null;
public editsuccesses _editsuccesses = null;
public editthanksgiving _editthanksgiving = null;
public editwishes _editwishes = null;
public emotional _emotional = null;
public emphatic _emphatic = null;
public faq _faq = null;
public firebasemessaging _firebasemessaging = null;
public fullscreenvideo _fullscreenvideo = null;
public fullscreenvideo2 _fullscreenvideo2 = null;
public fullscreenvideoportrait _fullscreenvideoportrait = null;
public growthchart _growthchart = null;
public historyallabundance _historyallabundance = null;
public historybuyabundance _historybuyabundance = null;
public historyemotional _historyemotional = null;
public historylistquestionswheel _historylistquestionswheel = null;
public historyotherbudgeting _historyotherbudgeting = null;
public historyquestionswheel _historyquestionswheel = null;
public historysubscribe _historysubscribe = null;
public historywallet _historywallet = null;
public intro _intro = null;
public learn _learn = null;
public learnhome _learnhome = null;
public learnhomemore _learnhomemore = null;
public listmechallenge _listmechallenge = null;
public listnotification _listnotification = null;
public listreadyemphatic _listreadyemphatic = null;
public listthanksgiving _listthanksgiving = null;
public login _login = null;
public meditation _meditation = null;
public menu _menu = null;
public moreemphatic _moreemphatic = null;
public moreforum _moreforum = null;
public morelearnwealth _morelearnwealth = null;
public moremagazinechallenge _moremagazinechallenge = null;
public moremeditation _moremeditation = null;
public morequantum _morequantum = null;
public moreresultuser _moreresultuser = null;
public moresuccesses _moresuccesses = null;
public morewishes _morewishes = null;
public mppersiandate _mppersiandate = null;
public opennotification _opennotification = null;
public profile _profile = null;
public quantum _quantum = null;
public questionbelief _questionbelief = null;
public questionswheel _questionswheel = null;
public requestwithdrawal _requestwithdrawal = null;
public resultbelief _resultbelief = null;
public resultuser _resultuser = null;
public routinewealth _routinewealth = null;
public rules _rules = null;
public settingabundance _settingabundance = null;
public showbelief _showbelief = null;
public showbuyabundance _showbuyabundance = null;
public showchallenge _showchallenge = null;
public showemphatic _showemphatic = null;
public showhistorylistquestionswheel _showhistorylistquestionswheel = null;
public showmagazine _showmagazine = null;
public showmeditation _showmeditation = null;
public showotherbudgeting _showotherbudgeting = null;
public showpurpose _showpurpose = null;
public showquantum _showquantum = null;
public showresultuser _showresultuser = null;
public specialpurposecategory _specialpurposecategory = null;
public starter _starter = null;
public subscribe _subscribe = null;
public successes _successes = null;
public support _support = null;
public thanksgiving _thanksgiving = null;
public toastshow _toastshow = null;
public wallet _wallet = null;
public webdigikala _webdigikala = null;
public wishes _wishes = null;
public zzztestappshow _zzztestappshow = null;
public httputils2service _httputils2service = null;

@Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate makes this instance current at once, so WaitForLayout and the handlers see it
        // even before the layout is measured.
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // First activity of the process: the shared BA is built and its event subs are loaded from
        // this class. The display density is stored so later dip conversions scale correctly.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.earning");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (earning).");
				p.finish();
			}
		}
        // The process is marked as paused until afterFirstLayout has raised activity_create;
        // afterFirstLayout clears the flag just before raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous instance's activityBA from the shared state until afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here only when startFromActivity returns true. The same
        // waiter object is also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then runs afterFirstLayout once. Views sized
	 * in percent of the screen need a measured layout, so creation waits for it.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Returns early if a previous tick already completed, or if the activity paused and
			// cleared mostCurrent, so a late tick does nothing.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout parameters to the measured size before views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited; in that case this
        // instance raises no events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.earning");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts automatic view id numbering for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only when the runtime is in shell mode: SHELL is raised on the first creation, then
        // CREATE with the objects that mode needs, and the activity wrapper is re-initialized for
        // it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.earning", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: the process globals of main are initialized first, then this screen's
        // _globals creates the view wrappers, and only then does activity_create run, which uses
        // those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (earning) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create can pause or replace this instance; in that case
		// the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (earning) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and above, so
        // onCreateOptionsMenu runs again for the items added during creation. A failure is only
        // printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Creates the list on first use.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action-bar home button only if an activity_actionbarhomeclick handler
            // exists; onOptionsItemSelected then turns that button's press into the event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation, and the registered items are not added.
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
			            // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
			            // flagged addToBar.
			            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture, so a click raises, for
			// example, "save_click" for an item registered as "Save".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button is handled here; other items run through their own click listeners and
    // then the default handling.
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
       // Raised only when a handler exists, so no event work is done otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * The listener raises eventName + "_click" with the item's title as the sender and always
	 * reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class so other screens can start it through Common.StartActivity.
     */
    public static Class<?> getObject() {
		return earning.class;
	}
    /**
     * Raises activity_keypress. A null or true result means the key was handled. A false result
     * for the back key finishes the activity, and any other key falls through to default handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A handler that returns nothing counts as consuming the key.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, back is consumed at once and its event runs on the next handler
            // turn instead of inside onKeyDown. Other keys, or back on older versions, are handled
            // synchronously, and a false result passes them to the default handler.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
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
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key presses, a null result from the handler counts as consumed.
			if (res == null || res.booleanValue())
				return true;
                    
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so getIntent returns it from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to report while creation is still waiting for layout (_activity unset), or when
        // another instance is already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (earning) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (earning) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, which is its UserClosed
        // value.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked as paused and mostCurrent is cleared;
        // static handlers reached after this point find no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
    public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance so it is not closed again later.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised directly, so it runs after the platform has
        	// finished onResume and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// A newer instance, or a pause before the message ran, cancels this resume.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (earning) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Results go to the process BA first, which passes them to any pending callback. The hook
        // then receives only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates fresh wrapper objects for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised for each permission. A grant result of 0
        // is PackageManager.PERMISSION_GRANTED: with two permissions where only the first is
        // granted, the events carry (first, true) and (second, false).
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
 * Initializes the process globals of main through reflection using the package name. Any failure
 * is rethrown unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static String  _activity_create(boolean _firsttime) throws Exception{
// activity_create builds the fixed frame. A 56dip action bar sits at the top, with a
// swipe-to-refresh container below it. Its height is 100%y minus 56dip: on an 800px-tall screen at
// density 1 that is 744px.
mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The "STR" event prefix links the pull gesture to _str_refresh.
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView((View)(mostCurrent._swiperefresh.getObject()),0,Common.DipToCurrent(56),Common.PerXToCurrent(100.0f,mostCurrent.activityBA),Common.PerYToCurrent(100.0f,mostCurrent.activityBA)-Common.DipToCurrent(56));
mostCurrent._swiperefresh.SetColorScheme2(library._getgradientcolors(mostCurrent.activityBA));
// The scroll view is given the same 100%y minus 56dip height as its container. _showreferralinfo
// later sets the inner panel height to fit the content.
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(100.0f,mostCurrent.activityBA)-Common.DipToCurrent(56));
mostCurrent._swiperefresh.AddView((View)(mostCurrent._scrollview.getObject()));
library._hidescrollbars(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scrollview.getObject()))));
mostCurrent._actionbarpanel.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((View)(mostCurrent._actionbarpanel.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100.0f,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._actionbarpanel.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close button is a 56dip square at the right end of the action bar. Its left edge is 100%x
// minus 56dip, 1024px on a 1080px-wide screen at density 1.
mostCurrent._actionbarpanel.AddView((View)(mostCurrent._lb_close.getObject()),Common.PerXToCurrent(100.0f,mostCurrent.activityBA)-Common.DipToCurrent(56),0,Common.DipToCurrent(56),Common.DipToCurrent(56));
mostCurrent._lb_close.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
// Icon glyph drawn with the Material Icons typeface set just below.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_close.setTextSize(30.0f);
mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_close.getObject()))),true);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the whole bar and is added after the close button.
mostCurrent._actionbarpanel.AddView((View)(mostCurrent._lb_onvan.getObject()),0,0,Common.PerXToCurrent(100.0f,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_onvan.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u06a9\u0633\u0628 \u062f\u0631\u0622\u0645\u062f"));
mostCurrent._lb_onvan.setTextColor(Colors.Black);
mostCurrent._lb_onvan.setTextSize(20.0f);
mostCurrent._lb_onvan.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
// The list is initialized before loading, so it already holds an empty list object before any
// response arrives.
mostCurrent._list_referral_user.Initialize();
// The Retrofit client has to be set up before _loadreferrals builds the first call from it.
library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadreferrals();
return "";
}
/**
 * activity_keypress handler. Back cancels the pending request and finishes the screen. The handler
 * always returns false, so the key is never reported as consumed here.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Cancels the call stored by the last _loadreferrals. Any exception is recorded and logged instead
 * of being thrown, so the close and back paths continue to Finish.
 */
public static String  _cancelrequest() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("393126660",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs once per instance, before activity_create, and gives every view field a new, uninitialized
 * wrapper. It also resets both grid cursors, which are static and would otherwise keep values from
 * an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview = new ScrollViewWrapper();
mostCurrent._swiperefresh = new AHSwipeToRefresh();
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._actionbarpanel = new PanelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._lb_title_earn = new LabelWrapper();
mostCurrent._lb_descr_earn = new LabelWrapper();
mostCurrent._lb_title_code = new LabelWrapper();
mostCurrent._p_asli_code = new PanelWrapper();
mostCurrent._p_colors_code = new PanelWrapper();
mostCurrent._p_colors_code2 = new PanelWrapper();
mostCurrent._lb_code = new LabelWrapper();
mostCurrent._lb_share_code = new LabelWrapper();
mostCurrent._lb_icon_share_code = new LabelWrapper();
mostCurrent._lb_title_referral = new LabelWrapper();
mostCurrent._lb_descr_referral = new LabelWrapper();
mostCurrent._list_referral_user = new List();
mostCurrent._lb_no_referral = new LabelWrapper();
mostCurrent._p_item_referral = new PanelWrapper();
mostCurrent._lb_title_item_referral = new LabelWrapper();
mostCurrent._img_item_referral = new ImageViewWrapper();
mostCurrent._lb_namee_item_referral = new LabelWrapper();
mostCurrent._lb_datea_item_referral = new LabelWrapper();
_itemtop = 0;
_nexttop = 0;
mostCurrent._lb_name_namereferral = new LabelWrapper();
mostCurrent._p_asli_percentage = new PanelWrapper();
mostCurrent._lb_title_percentage = new LabelWrapper();
mostCurrent._lb_money_percentage = new LabelWrapper();
mostCurrent._lb_go_to_wallet = new LabelWrapper();
return "";
}
/**
 * Failure callback for calls enqueued with the "job_new" prefix. A call cancelled by
 * _cancelrequest only logs.
 */
public static String  _job_new_onfailure(Amir_CallBack _call,String _error) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("392798978","isCanceled",0);
 }else {
try {
Common.LogImpl("392798981",_error,0);
// An error whose text contains REFUSED_STREAM sends the same request again at once. The spinner
// stays on, and no toast is shown.
if (_error.contains("REFUSED_STREAM")) { 
_loadreferrals();
 }else {
// Any other failure stops the spinner and shows a toast.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(false);
 };
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",false);
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
Common.LogImpl("392798989",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
// If handling the failure throws, the request is sent again.
_loadreferrals();
 };
 };
return "";
}
/**
 * Response callback for the "job_new" call. The spinner is turned off first, so it stops whatever
 * the outcome.
 */
public static String  _job_new_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
String _s = "";
JSONParser _jp = null;
Map _map_res = null;
Map _map_result = null;
Map _map_msg = null;
String _codeuser = "";
String _countuser = "";
String _namereferral = "";
String _earnreferral = "";
List _list_m = null;
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(false);
 };
try {
_s = "";
// Successful and error responses are both parsed as JSON, so an error status whose body carries a
// result object still goes through the checks below.
if (_response.isSuccessful()) { 
_s = _body.getString();
 }else {
_s = _response.ErrorBody().getString();
 };
_jp = new JSONParser();
_jp.Initialize(_s);
_map_res = new Map();
_map_res = _jp.NextObject();
_map_result = new Map();
// The payload must look like {"result":{"code":..,"message":..}}. A missing result or a body that
// is not JSON throws and ends in the catch block.
_map_result = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map_res.Get((Object)("result")))));
// Only code 200 counts as success. Its message is either a map with the referral data or the text
// "nousername". A code-200 message that is neither of these only stops the spinner, with no
// content and no toast.
if ((int)(BA.ObjectToNumber(_map_result.Get((Object)("code"))))==200) { 
if (_map_result.Get((Object)("message")) instanceof java.util.Map) { 
_map_msg = new Map();
_map_msg = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_map_result.Get((Object)("message")))));
_codeuser = BA.ObjectToString(_map_msg.Get((Object)("codeUser")));
_countuser = BA.ObjectToString(_map_msg.Get((Object)("countUser")));
_namereferral = BA.ObjectToString(_map_msg.Get((Object)("nameReferral")));
_earnreferral = BA.ObjectToString(_map_msg.Get((Object)("earnReferral")));
// A JSON null for earnReferral reaches this point as the text "null" and is replaced by 0. The
// earnings line then shows a formatted zero.
if (_earnreferral.toLowerCase().trim().equals("null")) { 
_earnreferral = BA.NumberToString(0);
 };
_list_m = new List();
_list_m = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_map_msg.Get((Object)("listUser")))));
// The new list replaces the field before _showreferralinfo runs, because that method reads the
// invitees from the field, not from a parameter.
mostCurrent._list_referral_user = _list_m;
_showreferralinfo(_codeuser,_countuser,_namereferral,_earnreferral);
 }else if (BA.switchObjectToInt(BA.ObjectToString(_map_result.Get((Object)("message"))),"nousername")==0) {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",false);
 };
 }else {
// Any code other than 200 gets the generic error toast.
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
 };
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
Common.LogImpl("392733491",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _lb_close_click() throws Exception{
// Cancels the pending request before finishing, so its callback does not arrive after the screen
// has closed.
_cancelrequest();
mostCurrent._activity.Finish();
return "";
}
public static String  _lb_go_to_wallet_click() throws Exception{
// Opens the wallet screen. This screen stays in place underneath.
Common.StartActivity(processBA,wallet.getObject());
return "";
}
/**
 * Sends the referral request. The body is {"request_params":{"username":<stored UserToken
 * setting>}}, posted as application/json to the URL that allurl._buildurl builds for "earnMoney".
 */
public static String  _loadreferrals() throws Exception{
Map _msgs = null;
Map _params = null;
JSONParser.JSONGenerator _jsongenerator = null;
RequestBodyCreate _request = null;
// Turns the spinner on only if it is not already showing. During a pull-to-refresh it is already
// on.
if (mostCurrent._swiperefresh.IsInitialized() && !mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(true);
 };
_params = new Map();
_msgs = new Map();
_msgs.Initialize();
_params.Initialize();
_params.Put((Object)("username"),(Object)(library._getsetting(mostCurrent.activityBA,"UserToken")));
_msgs.Put((Object)("request_params"),(Object)(_params.getObject()));
_jsongenerator = new JSONParser.JSONGenerator();
_jsongenerator.Initialize(_msgs);
_request = new RequestBodyCreate();
// The new call replaces the stored one, so _cancelrequest always cancels the latest request.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(allurl._buildurl(mostCurrent.activityBA,"earnMoney"),_request.WithString("application/json",_jsongenerator.ToString()));
// Enqueuing with the "job_new" prefix routes the result to _job_new_onresponse or
// _job_new_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",Common.Null);
return "";
}
/**
 * Tapping the code card shares a message built around the code currently shown in _lb_code,
 * through library._sharetext. Before _showreferralinfo has run, that label has no text to insert.
 */
public static String  _p_asli_code_click() throws Exception{
String _txtmsg = "";
// The two share texts differ only in the download link, which main._which_platform selects.
if (main._which_platform.equals(BA.NumberToString(2))) { 
_txtmsg = "\u062f\u0648\u0633\u062a \u0639\u0632\u06cc\u0632\n\u0634\u0645\u0627 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06a9\u062f "+mostCurrent._lb_code.getText()+" \u0648\u0627\u0631\u062f \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0644\u0627\u06cc\u0641 \u0627\u0633\u062a\u0627\u06cc\u0644 \u0634\u0648\u06cc\u062f \u0648 \u0627\u0632 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0648\u06cc\u0698\u0647 \u0637\u0631\u062d \u0645\u0639\u0631\u0641 \u0628\u0631\u062e\u0648\u0631\u062f\u0627\u0631 \u0634\u0648\u06cc\u062f\n\n\u062f\u0627\u0646\u0644\u0648\u062f \u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0644\u0627\u06cc\u0641 \u0627\u0633\u062a\u0627\u06cc\u0644:\nhttps://cafebazaar.ir/app/com.pas.lifestyle";
 }else {
_txtmsg = "\u062f\u0648\u0633\u062a \u0639\u0632\u06cc\u0632\n\u0634\u0645\u0627 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06a9\u062f "+mostCurrent._lb_code.getText()+" \u0648\u0627\u0631\u062f \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0644\u0627\u06cc\u0641 \u0627\u0633\u062a\u0627\u06cc\u0644 \u0634\u0648\u06cc\u062f \u0648 \u0627\u0632 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0648\u06cc\u0698\u0647 \u0637\u0631\u062d \u0645\u0639\u0631\u0641 \u0628\u0631\u062e\u0648\u0631\u062f\u0627\u0631 \u0634\u0648\u06cc\u062f\n\n\u062f\u0627\u0646\u0644\u0648\u062f \u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0644\u0627\u06cc\u0641 \u0627\u0633\u062a\u0627\u06cc\u0644:\nhttps://app.example";
 };
library._sharetext(mostCurrent.activityBA,_txtmsg);
return "";
}
/**
 * Loads a remote image into the view through Picasso. It is resized to the view's current size and
 * centre-cropped, with a solid drawable in the default background colour as placeholder. The size
 * comes from the AddView call just before, so it is known before any layout pass.
 */
public static String  _loadimage(String _url,ImageViewWrapper _imgview) throws Exception{
Picasso _p = null;
AdvanceTransform _at = null;
ColorDrawable _icd = null;
RequestBuilder _builder = null;
_p = new Picasso();
_at = new AdvanceTransform();
_icd = new ColorDrawable();
_icd.Initialize(library._getdefaultbackgroundcolor(mostCurrent.activityBA),0);
_p.Initialize(processBA);
_builder = _p.LoadUrl(_url).Resize(_imgview.getWidth(),_imgview.getHeight()).PlaceholderDrawable(_icd.getObject()).CenterCrop();
// The transform gets half the view height: for the 60dip invitee image at density 2 that is 120px,
// giving 60.
_builder.Transform(_at.Transform(0,(int) (_imgview.getHeight()/2.0))).IntoImageView(_imgview.getObject());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the whole scrolling content from top to bottom. Each view's top is the previous view's
 * top plus its height plus a gap in percent of width. Heights are measured with
 * library._measuretextheight after the text is set, so steps can only be reordered together with
 * their position sources.
 */
public static String  _showreferralinfo(String _codeuser,String _countuser,String _namereferral,String _earnreferral) throws Exception{
Map _hm = null;
String _img = "";
String _name = "";
String _family = "";
String _datet = "";
CSBuilder _csb = null;
mostCurrent._lb_title_earn.Initialize(mostCurrent.activityBA,"lb_title_earn");
// Sections use a left margin of 5%x and a width of 90%x. The 10dip heights are placeholders,
// replaced by the measured text height right after the text is set.
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._lb_title_earn.getObject()),Common.PerXToCurrent(5.0f,mostCurrent.activityBA),Common.PerXToCurrent(5.0f,mostCurrent.activityBA),Common.PerXToCurrent(90.0f,mostCurrent.activityBA),Common.DipToCurrent(10));
mostCurrent._lb_title_earn.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_earn.setText(BA.ObjectToCharSequence("\u0645\u0639\u0631\u0641\u06cc \u06a9\u0627\u0631\u0628\u0631"));
mostCurrent._lb_title_earn.setTextColor(library._getgraycolor(mostCurrent.activityBA,7));
mostCurrent._lb_title_earn.setTextSize(17.0f);
mostCurrent._lb_title_earn.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._lb_title_earn.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_earn,mostCurrent._lb_title_earn.getText()));
mostCurrent._lb_descr_earn.Initialize(mostCurrent.activityBA,"lb_descr_earn");
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._lb_descr_earn.getObject()),Common.PerXToCurrent(5.0f,mostCurrent.activityBA),mostCurrent._lb_title_earn.getHeight()+mostCurrent._lb_title_earn.getTop()+Common.PerXToCurrent(1.0f,mostCurrent.activityBA),Common.PerXToCurrent(90.0f,mostCurrent.activityBA),Common.DipToCurrent(10));
mostCurrent._lb_descr_earn.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_earn.setText(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u0639\u0632\u06cc\u0632\u060c \u0634\u0645\u0627 \u0628\u0627 \u062f\u0639\u0648\u062a \u0627\u0632 \u062f\u0648\u0633\u062a\u0627\u0646 \u062e\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646\u060c \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u06a9\u0633\u0628 \u062f\u0631\u0622\u0645\u062f \u06a9\u0646\u06cc\u062f."));
mostCurrent._lb_descr_earn.setTextColor(library._getgraycolor(mostCurrent.activityBA,5));
mostCurrent._lb_descr_earn.setTextSize(15.0f);
mostCurrent._lb_descr_earn.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_descr_earn.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_earn,mostCurrent._lb_descr_earn.getText()));
mostCurrent._lb_title_code.Initialize(mostCurrent.activityBA,"lb_title_code");
// The 8%x gap separates the code section from the introduction above it; on a 1080px-wide screen
// that is about 86px.
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._lb_title_code.getObject()),Common.PerXToCurrent(5.0f,mostCurrent.activityBA),mostCurrent._lb_descr_earn.getHeight()+mostCurrent._lb_descr_earn.getTop()+Common.PerXToCurrent(8.0f,mostCurrent.activityBA),Common.PerXToCurrent(90.0f,mostCurrent.activityBA),Common.DipToCurrent(10));
mostCurrent._lb_title_code.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_code.setText(BA.ObjectToCharSequence("\u06a9\u062f \u0645\u0639\u0631\u0641 \u0634\u0645\u0627"));
mostCurrent._lb_title_code.setTextColor(library._getgraycolor(mostCurrent.activityBA,7));
mostCurrent._lb_title_code.setTextSize(16.0f);
mostCurrent._lb_title_code.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_title_code.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_code,mostCurrent._lb_title_code.getText()));
mostCurrent._p_asli_code.Initialize(mostCurrent.activityBA,"p_asli_code");
// The code card is 56dip tall; every child inside it is laid out against that height.
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._p_asli_code.getObject()),Common.PerXToCurrent(5.0f,mostCurrent.activityBA),mostCurrent._lb_title_code.getHeight()+mostCurrent._lb_title_code.getTop()+Common.PerXToCurrent(1.0f,mostCurrent.activityBA),Common.PerXToCurrent(90.0f,mostCurrent.activityBA),Common.DipToCurrent(56));
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_asli_code.getObject()))),Colors.White,Common.DipToCurrent(10));
library._setshadow(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._p_asli_code.getObject()))),Common.DipToCurrent(4));
mostCurrent._p_colors_code.Initialize(mostCurrent.activityBA,"p_colors_code");
// A 50%x square, centred vertically on the card: its top is minus 25%x plus 28dip, half the card
// height. On a 1000px-wide screen at density 1 its top is minus 222px and its left edge 390px.
mostCurrent._p_asli_code.AddView((View)(mostCurrent._p_colors_code.getObject()),Common.PerXToCurrent(40.0f,mostCurrent.activityBA)-Common.DipToCurrent(10),-Common.PerXToCurrent(25.0f,mostCurrent.activityBA)+Common.DipToCurrent(28),Common.PerXToCurrent(50.0f,mostCurrent.activityBA),Common.PerXToCurrent(50.0f,mostCurrent.activityBA));
// The corner radius is half of the height set just above (25%x), so the square is drawn as a
// circle.
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_colors_code.getObject()))),0xFF6671B8,(int) (mostCurrent._p_colors_code.getHeight()/2.0));
mostCurrent._p_colors_code2.Initialize(mostCurrent.activityBA,"p_colors_code2");
// A 56dip square at the card's right end, behind the share icon and label.
mostCurrent._p_asli_code.AddView((View)(mostCurrent._p_colors_code2.getObject()),Common.PerXToCurrent(90.0f,mostCurrent.activityBA)-Common.DipToCurrent(56),0,Common.DipToCurrent(56),Common.DipToCurrent(56));
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_colors_code2.getObject()))),0xFF6671B8,Common.DipToCurrent(10));
mostCurrent._lb_code.Initialize(mostCurrent.activityBA,"lb_code");
// The referral code sits at the left of the card, 36%x wide, from 2%x.
mostCurrent._p_asli_code.AddView((View)(mostCurrent._lb_code.getObject()),Common.PerXToCurrent(2.0f,mostCurrent.activityBA),0,Common.PerXToCurrent(36.0f,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_code.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_code.setText(BA.ObjectToCharSequence(_codeuser));
mostCurrent._lb_code.setTextColor(library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_code.setTextSize(16.0f);
mostCurrent._lb_code.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._lb_icon_share_code.Initialize(mostCurrent.activityBA,"lb_icon_share_code");
// The icon's glyph is picked by the icon font setting; both glyphs use the icon typeface loaded
// below.
mostCurrent._p_asli_code.AddView((View)(mostCurrent._lb_icon_share_code.getObject()),Common.PerXToCurrent(90.0f,mostCurrent.activityBA)-Common.DipToCurrent(70),0,Common.DipToCurrent(56),Common.DipToCurrent(56));
mostCurrent._lb_icon_share_code.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
if (library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
mostCurrent._lb_icon_share_code.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(60389))));
 }else {
mostCurrent._lb_icon_share_code.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59405))));
 };
mostCurrent._lb_icon_share_code.setTextColor(Colors.White);
mostCurrent._lb_icon_share_code.setTextSize(30.0f);
mostCurrent._lb_icon_share_code.setTypeface(library._loadicontypeface(mostCurrent.activityBA).getObject());
mostCurrent._lb_share_code.Initialize(mostCurrent.activityBA,"lb_share_code");
// The share label fills the space from 40%x up to just before the icon, a width of 50%x minus
// 75dip.
mostCurrent._p_asli_code.AddView((View)(mostCurrent._lb_share_code.getObject()),Common.PerXToCurrent(40.0f,mostCurrent.activityBA),0,Common.PerXToCurrent(50.0f,mostCurrent.activityBA)-Common.DipToCurrent(75),Common.DipToCurrent(56));
mostCurrent._lb_share_code.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_share_code.setText(BA.ObjectToCharSequence("\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc"));
mostCurrent._lb_share_code.setTextColor(Colors.White);
mostCurrent._lb_share_code.setTextSize(18.0f);
mostCurrent._lb_share_code.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_title_referral.Initialize(mostCurrent.activityBA,"lb_title_referral");
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._lb_title_referral.getObject()),Common.PerXToCurrent(5.0f,mostCurrent.activityBA),mostCurrent._p_asli_code.getHeight()+mostCurrent._p_asli_code.getTop()+Common.PerXToCurrent(8.0f,mostCurrent.activityBA),Common.PerXToCurrent(90.0f,mostCurrent.activityBA),Common.DipToCurrent(10));
mostCurrent._lb_title_referral.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_referral.setText(BA.ObjectToCharSequence("\u0627\u0641\u0631\u0627\u062f\u06cc \u06a9\u0647 \u062a\u0648\u0633\u0637 \u0634\u0645\u0627 \u0645\u0639\u0631\u0641\u06cc \u0634\u062f\u0647\u200c\u0627\u0646\u062f"));
mostCurrent._lb_title_referral.setTextColor(library._getgraycolor(mostCurrent.activityBA,7));
mostCurrent._lb_title_referral.setTextSize(17.0f);
mostCurrent._lb_title_referral.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._lb_title_referral.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_referral,mostCurrent._lb_title_referral.getText()));
mostCurrent._lb_descr_referral.Initialize(mostCurrent.activityBA,"lb_descr_referral");
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._lb_descr_referral.getObject()),Common.PerXToCurrent(5.0f,mostCurrent.activityBA),mostCurrent._lb_title_referral.getHeight()+mostCurrent._lb_title_referral.getTop()+Common.PerXToCurrent(1.0f,mostCurrent.activityBA),Common.PerXToCurrent(90.0f,mostCurrent.activityBA),Common.DipToCurrent(10));
mostCurrent._lb_descr_referral.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_csb = new CSBuilder();
_csb.Initialize();
// The invite count is formatted by library._formatnumber and coloured with the theme colour
// between two gray text parts.
_csb.Color(library._getgraycolor(mostCurrent.activityBA,5)).Append(BA.ObjectToCharSequence("\u062a\u0627 \u06a9\u0646\u0648\u0646  ")).Pop().Color(library._getthemecolor(mostCurrent.activityBA,1)).Append(BA.ObjectToCharSequence(library._formatnumber(mostCurrent.activityBA,_countuser))).Pop().Color(library._getgraycolor(mostCurrent.activityBA,5)).Append(BA.ObjectToCharSequence("  \u06a9\u0627\u0631\u0628\u0631 \u062a\u0648\u0633\u0637 \u0634\u0645\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0647\u200c\u0627\u0646\u062f")).Pop().PopAll();
mostCurrent._lb_descr_referral.setText(BA.ObjectToCharSequence(_csb.getObject()));
mostCurrent._lb_descr_referral.setTextSize(15.0f);
mostCurrent._lb_descr_referral.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_descr_referral.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_referral,mostCurrent._lb_descr_referral.getText()));
// With no invitees, a message is shown instead of the grid.
if (mostCurrent._list_referral_user.getSize()==0) { 
mostCurrent._lb_no_referral.Initialize(mostCurrent.activityBA,"lb_no_referral");
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._lb_no_referral.getObject()),Common.PerXToCurrent(5.0f,mostCurrent.activityBA),mostCurrent._lb_descr_referral.getHeight()+mostCurrent._lb_descr_referral.getTop()+Common.PerXToCurrent(6.0f,mostCurrent.activityBA),Common.PerXToCurrent(90.0f,mostCurrent.activityBA),Common.DipToCurrent(20));
mostCurrent._lb_no_referral.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_no_referral.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u062a\u0627\u06a9\u0646\u0648\u0646 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0631\u0648 \u062f\u0639\u0648\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f"));
mostCurrent._lb_no_referral.setTextColor(0xff8e8e8e);
mostCurrent._lb_no_referral.setTextSize(14.0f);
mostCurrent._lb_no_referral.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_no_referral.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_no_referral,mostCurrent._lb_no_referral.getText()));
// The grid cursor moves below the message so the zero-height panel below marks the end of this
// section.
_itemtop = mostCurrent._lb_no_referral.getHeight()+mostCurrent._lb_no_referral.getTop();
// empty placeholder so the following views can be placed below it
mostCurrent._p_item_referral.Initialize(mostCurrent.activityBA,"p_item_referral");
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._p_item_referral.getObject()),_nexttop,_itemtop+0,Common.PerXToCurrent(50.0f,mostCurrent.activityBA),Common.DipToCurrent(0));
 }else {
mostCurrent._lb_title_item_referral.Initialize(mostCurrent.activityBA,"lb_title_item_referral");
// The header for the grid is placed 2%x below the count line.
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._lb_title_item_referral.getObject()),Common.PerXToCurrent(5.0f,mostCurrent.activityBA),mostCurrent._lb_descr_referral.getHeight()+mostCurrent._lb_descr_referral.getTop()+Common.PerXToCurrent(2.0f,mostCurrent.activityBA),Common.PerXToCurrent(90.0f,mostCurrent.activityBA),Common.DipToCurrent(20));
mostCurrent._lb_title_item_referral.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_item_referral.setText(BA.ObjectToCharSequence("\u0622\u062e\u0631\u06cc\u0646 \u0646\u0641\u0631\u0627\u062a \u062f\u0639\u0648\u062a \u0634\u062f\u0647:"));
mostCurrent._lb_title_item_referral.setTextColor(0xff8e8e8e);
mostCurrent._lb_title_item_referral.setTextSize(15.0f);
mostCurrent._lb_title_item_referral.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_title_item_referral.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_item_referral,mostCurrent._lb_title_item_referral.getText()));
// The grid starts below the header with the cursor in the right column at 50%x. Items fill right
// then left, and the row advances after the left item. On a 1000px-wide screen at density 2, items
// go to x=500, x=0, then x=500 one row lower, 120px + 40px = 160px further down.
_itemtop = mostCurrent._lb_title_item_referral.getHeight()+mostCurrent._lb_title_item_referral.getTop();
_nexttop = Common.PerXToCurrent(50.0f,mostCurrent.activityBA);
final int limit38 = mostCurrent._list_referral_user.getSize()-1;
for (int _i = 0;_i <= limit38 ;_i++) {
_hm = new Map();
// Each entry is expected to be a map; a different shape makes the conversion throw, and the
// exception leaves this method.
_hm = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._list_referral_user.Get(_i))));
_name = BA.ObjectToString(_hm.Get((Object)("name")));
_family = BA.ObjectToString(_hm.Get((Object)("family")));
_img = BA.ObjectToString(_hm.Get((Object)("image")));
_datet = BA.ObjectToString(_hm.Get((Object)("date")));
mostCurrent._p_item_referral.Initialize(mostCurrent.activityBA,"p_item_referral");
// Each item is a 50%x by 60dip panel, 4%x below the row cursor. It is placed before the cursor
// moves on.
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._p_item_referral.getObject()),_nexttop,_itemtop+Common.PerXToCurrent(4.0f,mostCurrent.activityBA),Common.PerXToCurrent(50.0f,mostCurrent.activityBA),Common.DipToCurrent(60));
// two columns: after the left column, move to the next row
if (_nexttop<Common.PerXToCurrent(40.0f,mostCurrent.activityBA)) { 
_nexttop = Common.PerXToCurrent(50.0f,mostCurrent.activityBA);
_itemtop = _itemtop+mostCurrent._p_item_referral.getHeight()+Common.DipToCurrent(20);
 }else {
_nexttop = _nexttop-Common.PerXToCurrent(50.0f,mostCurrent.activityBA);
 };
mostCurrent._img_item_referral.Initialize(mostCurrent.activityBA,"img_item_referral");
// The round image sits at the item's right edge, 20dip in from it, as a 60dip square.
mostCurrent._p_item_referral.AddView((View)(mostCurrent._img_item_referral.getObject()),Common.PerXToCurrent(50.0f,mostCurrent.activityBA)-Common.DipToCurrent(80),0,Common.DipToCurrent(60),Common.DipToCurrent(60));
mostCurrent._img_item_referral.setGravity(Gravity.FILL);
// An image value of null is shown as the bundled unknown_user.png asset instead of being loaded.
if (_img.toLowerCase().trim().equals("null")) { 
mostCurrent._img_item_referral.setBitmap(Common.LoadBitmap(File.getDirAssets(),"unknown_user.png").getObject());
 }else {
_loadimage(_img,mostCurrent._img_item_referral);
 };
// Null name parts become empty text, so they are not printed.
if (_family.toLowerCase().trim().equals("null")) { 
_family = "";
 };
if (_name.toLowerCase().trim().equals("null")) { 
_name = "";
 };
mostCurrent._lb_namee_item_referral.Initialize(mostCurrent.activityBA,"lb_namee_item_referral");
mostCurrent._p_item_referral.AddView((View)(mostCurrent._lb_namee_item_referral.getObject()),0,0,Common.PerXToCurrent(50.0f,mostCurrent.activityBA)-Common.DipToCurrent(90),Common.DipToCurrent(30));
mostCurrent._lb_namee_item_referral.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
// When both parts are empty, a fixed placeholder is shown. Otherwise name and family, joined by a
// space, are cut to 40 characters by library._truncatetext; a missing name leaves a leading space.
if (_family.equals("") && _name.equals("")) { 
mostCurrent._lb_namee_item_referral.setText(BA.ObjectToCharSequence("\u0646\u0627\u0645\u0634\u062e\u0635"));
 }else {
mostCurrent._lb_namee_item_referral.setText(BA.ObjectToCharSequence(library._truncatetext(mostCurrent.activityBA,_name+" "+_family,40)));
 };
mostCurrent._lb_namee_item_referral.setTextColor(library._getgraycolor(mostCurrent.activityBA,6));
mostCurrent._lb_namee_item_referral.setTextSize(15.0f);
mostCurrent._lb_namee_item_referral.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_datea_item_referral.Initialize(mostCurrent.activityBA,"lb_datea_item_referral");
mostCurrent._p_item_referral.AddView((View)(mostCurrent._lb_datea_item_referral.getObject()),0,Common.DipToCurrent(30),Common.PerXToCurrent(50.0f,mostCurrent.activityBA)-Common.DipToCurrent(90),Common.DipToCurrent(30));
mostCurrent._lb_datea_item_referral.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
// The date is shifted by mppersiandate._adjustbytimezone and then formatted by
// mppersiandate._topersiandate.
mostCurrent._lb_datea_item_referral.setText(BA.ObjectToCharSequence(mppersiandate._topersiandate(mostCurrent.activityBA,mppersiandate._adjustbytimezone(mostCurrent.activityBA,_datet))));
mostCurrent._lb_datea_item_referral.setTextColor(library._getgraycolor(mostCurrent.activityBA,5));
mostCurrent._lb_datea_item_referral.setTextSize(14.0f);
mostCurrent._lb_datea_item_referral.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
 }
 };
mostCurrent._lb_name_namereferral.Initialize(mostCurrent.activityBA,"lb_name_nameReferral");
// Placed below the last item panel, or below the zero-height placeholder when there are no
// invitees. With one item per row side, this is the row where the last item was placed.
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._lb_name_namereferral.getObject()),Common.PerXToCurrent(5.0f,mostCurrent.activityBA),mostCurrent._p_item_referral.getHeight()+mostCurrent._p_item_referral.getTop()+Common.PerXToCurrent(8.0f,mostCurrent.activityBA),Common.PerXToCurrent(90.0f,mostCurrent.activityBA),Common.DipToCurrent(10));
mostCurrent._lb_name_namereferral.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_csb = new CSBuilder();
_csb.Initialize();
_csb.Color(library._getgraycolor(mostCurrent.activityBA,7)).Append(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u0639\u0632\u06cc\u0632 \u0634\u0645\u0627 \u062a\u0648\u0633\u0637  ")).Pop().Color(library._getthemecolor(mostCurrent.activityBA,1)).Append(BA.ObjectToCharSequence(_namereferral)).Pop().Color(library._getgraycolor(mostCurrent.activityBA,7)).Append(BA.ObjectToCharSequence("  \u0628\u0647 \u0627\u06cc\u0646\u062c\u0627 \u062f\u0639\u0648\u062a \u0634\u062f\u0647\u200c\u0627\u06cc\u062f")).Pop().PopAll();
mostCurrent._lb_name_namereferral.setText(BA.ObjectToCharSequence(_csb.getObject()));
mostCurrent._lb_name_namereferral.setTextSize(16.0f);
mostCurrent._lb_name_namereferral.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_name_namereferral.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_name_namereferral,mostCurrent._lb_name_namereferral.getText()));
// The inviter line is hidden when the name is blank or null. It stays in the panel but does not
// move the next section.
if (_namereferral.trim().equals("") || _namereferral.toLowerCase().trim().equals("null")) { 
mostCurrent._lb_name_namereferral.setVisible(false);
 }else {
mostCurrent._lb_name_namereferral.setVisible(true);
 };
mostCurrent._p_asli_percentage.Initialize(mostCurrent.activityBA,"p_asli_percentage");
// The earnings card goes 8%x below the inviter line if it is shown; otherwise it goes directly
// below the grid.
if (mostCurrent._lb_name_namereferral.getVisible()) { 
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._p_asli_percentage.getObject()),Common.PerXToCurrent(5.0f,mostCurrent.activityBA),mostCurrent._lb_name_namereferral.getHeight()+mostCurrent._lb_name_namereferral.getTop()+Common.PerXToCurrent(8.0f,mostCurrent.activityBA),Common.PerXToCurrent(90.0f,mostCurrent.activityBA),Common.DipToCurrent(10));
 }else {
mostCurrent._scrollview.getPanel().AddView((View)(mostCurrent._p_asli_percentage.getObject()),Common.PerXToCurrent(5.0f,mostCurrent.activityBA),mostCurrent._p_item_referral.getHeight()+mostCurrent._p_item_referral.getTop()+Common.PerXToCurrent(8.0f,mostCurrent.activityBA),Common.PerXToCurrent(90.0f,mostCurrent.activityBA),Common.DipToCurrent(10));
 };
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._p_asli_percentage.getObject()))),Colors.White,Common.DipToCurrent(10));
library._setshadow(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._p_asli_percentage.getObject()))),Common.DipToCurrent(4));
mostCurrent._lb_title_percentage.Initialize(mostCurrent.activityBA,"lb_title_percentage");
// The card's children are placed inside it using the same measure-then-stack order. The card keeps
// its 10dip height until it is resized to fit them.
mostCurrent._p_asli_percentage.AddView((View)(mostCurrent._lb_title_percentage.getObject()),Common.PerXToCurrent(2.0f,mostCurrent.activityBA),Common.PerXToCurrent(3.0f,mostCurrent.activityBA),Common.PerXToCurrent(86.0f,mostCurrent.activityBA),Common.DipToCurrent(10));
mostCurrent._lb_title_percentage.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_percentage.setText(BA.ObjectToCharSequence("\u062f\u0631\u0635\u062f \u0634\u0645\u0627 \u0627\u0632 \u0645\u0639\u0631\u0641\u06cc \u0627\u0641\u0631\u0627\u062f \u062a\u0627 \u06a9\u0646\u0648\u0646"));
mostCurrent._lb_title_percentage.setTextColor(Colors.Black);
mostCurrent._lb_title_percentage.setTextSize(17.0f);
mostCurrent._lb_title_percentage.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._lb_title_percentage.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_percentage,mostCurrent._lb_title_percentage.getText()));
mostCurrent._lb_money_percentage.Initialize(mostCurrent.activityBA,"lb_money_percentage");
mostCurrent._p_asli_percentage.AddView((View)(mostCurrent._lb_money_percentage.getObject()),Common.PerXToCurrent(2.0f,mostCurrent.activityBA),mostCurrent._lb_title_percentage.getHeight()+mostCurrent._lb_title_percentage.getTop()+Common.PerXToCurrent(3.0f,mostCurrent.activityBA),Common.PerXToCurrent(86.0f,mostCurrent.activityBA),Common.DipToCurrent(10));
mostCurrent._lb_money_percentage.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_csb = new CSBuilder();
_csb.Initialize();
// The earnings amount is formatted and followed by a currency word, and coloured with the theme
// colour.
_csb.Color(library._getgraycolor(mostCurrent.activityBA,7)).Append(BA.ObjectToCharSequence("\u062a\u0627\u06a9\u0646\u0648\u0646 \u0628\u0627\u0628\u062a \u062f\u0639\u0648\u062a \u0627\u0641\u0631\u0627\u062f  ")).Pop().Color(library._getthemecolor(mostCurrent.activityBA,1)).Append(BA.ObjectToCharSequence(library._formatnumber(mostCurrent.activityBA,_earnreferral)+" \u062a\u0648\u0645\u0627\u0646")).Pop().Color(library._getgraycolor(mostCurrent.activityBA,7)).Append(BA.ObjectToCharSequence("  \u06a9\u0633\u0628 \u062f\u0631\u0622\u0645\u062f \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f")).Pop().PopAll();
mostCurrent._lb_money_percentage.setText(BA.ObjectToCharSequence(_csb.getObject()));
mostCurrent._lb_money_percentage.setTextSize(15.0f);
mostCurrent._lb_money_percentage.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_money_percentage.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_money_percentage,mostCurrent._lb_money_percentage.getText()));
mostCurrent._lb_go_to_wallet.Initialize(mostCurrent.activityBA,"lb_go_to_wallet");
// The wallet button is 70%x wide, starting at 10%x, so it is centred inside the 90%x card.
mostCurrent._p_asli_percentage.AddView((View)(mostCurrent._lb_go_to_wallet.getObject()),Common.PerXToCurrent(10.0f,mostCurrent.activityBA),mostCurrent._lb_money_percentage.getHeight()+mostCurrent._lb_money_percentage.getTop()+Common.PerXToCurrent(3.0f,mostCurrent.activityBA),Common.PerXToCurrent(70.0f,mostCurrent.activityBA),Common.DipToCurrent(48));
mostCurrent._lb_go_to_wallet.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_go_to_wallet.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644"));
mostCurrent._lb_go_to_wallet.setTextColor(Colors.White);
mostCurrent._lb_go_to_wallet.setTextSize(14.0f);
mostCurrent._lb_go_to_wallet.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lb_go_to_wallet.getObject()))),library._getthemecolor(mostCurrent.activityBA,1),Common.DipToCurrent(10));
// The card grows to end 3%x below the wallet button.
mostCurrent._p_asli_percentage.setHeight(mostCurrent._lb_go_to_wallet.getHeight()+mostCurrent._lb_go_to_wallet.getTop()+Common.PerXToCurrent(3.0f,mostCurrent.activityBA));
// The scroll panel ends 56dip below the earnings card.
mostCurrent._scrollview.getPanel().setHeight(mostCurrent._p_asli_percentage.getHeight()+mostCurrent._p_asli_percentage.getTop()+Common.DipToCurrent(56));
return "";
}
/**
 * Pull-to-refresh handler. It clears the invitees, removes all content views, and sends the
 * request again. The spinner is already showing from the gesture. The content is rebuilt only by a
 * successful response, so after a failed reload the panel stays empty until another refresh.
 */
public static String  _str_refresh() throws Exception{
mostCurrent._list_referral_user.Clear();
if (mostCurrent._scrollview.IsInitialized()) { 
mostCurrent._scrollview.getPanel().RemoveAllViews();};
_loadreferrals();
return "";
}
}
