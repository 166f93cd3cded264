/*
 * Runs the sign-in screen as an Android activity on the B4A runtime. The lifecycle code in the
 * first half creates a process-wide BA and waits for the first layout pass. It then raises named
 * events such as globals, activity_create, activity_resume and activity_keypress, which the static
 * underscore methods in the second half handle. _activity_create builds a two-page pager: page 0
 * takes a phone number or email, an optional referral code and a rules checkbox, and page 1 takes
 * the verification code. _btn_login_click validates the input and _send_register_code posts it;
 * the response moves to page 1, waits for the SMS and submits the code through _btn_code_click and
 * _send_verify_code, whose response stores the user token and opens menu. The handlers reach every
 * view through the static mostCurrent, so they assume a laid-out instance is current.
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
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.donmanfred.SMSVerificationwrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class login extends Activity implements B4AActivity{
	/**
	 * Live instance. onCreate and onResume set it, and onPause clears it unless dontPause is set.
	 * The static handlers further down dereference it, so they depend on it being non-null when
	 * their events fire.
	 */
	public static login mostCurrent;
	private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created by the first instance in the process and reused by later ones. loadHtSubs fills it
	 * with this class's subs, and raiseEvent and subExists look them up by lower-cased name.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, parented to the layout. It stays null until afterFirstLayout runs, and
	 * onResume uses that null to tell a first create from a later resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled lazily by addMenuItem. onCreateOptionsMenu turns each entry into a platform MenuItem.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate in the same
     * process finishes it so two login screens do not stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it leaves the process marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * True until the first activity_create of this process has been raised. It is passed as the
     * firsttime argument, then cleared in afterFirstLayout.
     */
    static boolean isFirst = true;
    // true once the user has accepted the rules checkbox
    public static boolean _bol_lb_ruls;

/**
 * Looks up main by the package name plus ".main" and invokes its static initializeProcessGlobals
 * through reflection. Any failure, whether a missing class or method or an exception inside it, is
 * rethrown as a RuntimeException, so activity creation stops there.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    /**
     * Sets up the bare content view, and defers the B4A create and resume events to WaitForLayout,
     * because the handlers size views in percentages of a layout that has no size yet.
     */
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First instance in the process: build the shared BA, load the sub table, and record the
        // display density for BALayout's scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.login");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (login).");
				p.finish();
			}
		}
        // Keeps the process marked paused until afterFirstLayout has raised activity_create and is
        // ready to resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity BA reference so that nothing raised before afterFirstLayout
        // reaches the previous instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper, and the first 5 ms poll is scheduled here only when
        // the helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reset to false by each onCreate. It stops WaitForLayout from creating the activity a second
	 * time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Polls every 5 ms until the layout has a width. For example, if two polls in a row see width
	 * 0, creation starts on the third poll, about 10 ms later. It returns quietly when creation
	 * already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured size into the layout params, so the percentage-based placement
			// in _activity_create works against a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns early on a stale instance. It builds activityBA, publishes it to processBA through a
	 * weak reference, then raises the globals, activity_create and activity_resume events in that
	 * order.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.login");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.login", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. initializeGlobals raises the globals event handled by _globals, which
        // creates the view wrappers that _activity_create calls Initialize on. Raising
        // activity_create first would meet null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (login) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared before the second staleness check, because activity_create can start
		// another activity or finish this one and change mostCurrent.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (login) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the platform to rebuild the options menu, so that items added through addMenuItem
        // during create appear. The call goes through reflection and is limited to API 11 and
        // later.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Only collects the item. It becomes visible when onCreateOptionsMenu next runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, and lets
	 * an oncreateoptionsmenu hook take over. Otherwise it adds each collected item, and returns
	 * false when there are none so no menu is shown.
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
                    // Action flag 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
                    // go to the action bar when space allows.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture, because sub lookup is by
			// lower-case name. A click raises eventName plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    /**
     * The home button raises activity_actionbarhomeclick and consumes the selection; any other
     * item goes to the platform default.
     */
    @Override
     public boolean onOptionsItemSelected(MenuItem item) {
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
    /**
     * The focus event is raised only when a handler sub exists, so the lookup costs nothing for
     * screens without one.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener for one menu item. It raises the stored event name plus "_click" with the item
	 * title as sender and reports the click as handled.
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
    public static Class<?> getObject() {
		return login.class;
	}
    /**
     * Cached results of subExists for the key subs. They stay null until the first key event and
     * are looked up at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. With an activity_keypress sub present, BACK on API 18 and
	 * later is posted to the handler and reported as consumed at once. Other keys run
	 * synchronously, and fall to the platform default when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	/**
	 * Runs activity_keypress and interprets its Boolean. null or true consumes the key, and false
	 * with BACK finishes the activity. For example, BACK reaches _activity_keypress, which calls
	 * ExitApplication and returns false, so runDirectly then calls finish().
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Any other key with a false result returns false, so onKeyDown passes it to the platform.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    /**
     * Same pattern for key-up: a hook first, then activity_keyup if it exists, where a null or
     * true result consumes the key.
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
	 * Stores the new intent so that later getIntent calls see it rather than the one that created
	 * the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early while the activity is created but not yet laid out (_activity is null) and for
     * stale instances. Otherwise it dismisses open message boxes and raises activity_pause with
     * isFinishing as the userclosed flag.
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
            BA.LogInfo("** Activity (login) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (login) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the process stays marked active and mostCurrent is kept, so handlers
        // can still reach the views.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During the first create, activityBA is still null and afterFirstLayout raises the resume
     * event itself. On later resumes the event is posted so that it runs after onResume returns.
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
     * Deferred resume event. The weak reference keeps a queued message from holding a destroyed
     * activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            // Skips the event if another instance became current between the post and the run.
            login current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (login) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA's own onActivityResult handling first, then to any
	 * onactivityresult hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, handled by _globals in this class.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission. A grant result of 0 is
     * PackageManager.PERMISSION_GRANTED and maps to true; anything else maps to false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }


public Common __c = null;
/**
 * HTTP client, created in _globals and set up in _activity_create through library. Both requests
 * are built on it.
 */
public Retrofit _job_new = null;
/**
 * Most recent enqueued call. Each send overwrites it, and the callbacks receive their own call
 * object.
 */
public Amir_CallBack _call_cancell = null;
public ImageViewWrapper _img_top = null;
public ImageViewWrapper _img_down = null;
public PanelWrapper _p_viewpage = null;
public B4XViewWrapper.XUI _xui = null;
public asviewpager _asviewpager1 = null;
public PanelWrapper _pnl_login = null;
public PanelWrapper _pnl_code = null;
public ScrollViewWrapper _scroll_login = null;
public ScrollViewWrapper _scroll_code = null;
public LabelWrapper _lb_onvan_login = null;
public ACEditTextWrapper _ed_login = null;
public LabelWrapper _lb_ed_login = null;
public LabelWrapper _lb_ruls = null;
public LabelWrapper _lb_check = null;
public ACButtonWrapper _btn_login = null;
public LabelWrapper _lb_email = null;
public ACEditTextWrapper _ed_referral = null;
public LabelWrapper _lb_ed_referral = null;
public LabelWrapper _lb_onvan_code = null;
public ACEditTextWrapper _ed_code = null;
public LabelWrapper _lb_ed_code = null;
public LabelWrapper _lb_return = null;
public ACButtonWrapper _btn_code = null;
public LabelWrapper _lb_email_code = null;
public SMSVerificationwrapper _sms_verification = null;
public dateutils _dateutils = null;
/**
 * References to the app's other modules. The handlers below call through mostCurrent._library,
 * _toastshow, _allurl and _main.
 */
public main _main = null;
public starter _starter = null;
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
public earning _earning = null;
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
public settingall _settingall = null;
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
/**
 * Builds the screen: a full-size white panel that loads ViewPage_Layout and holds the two pager
 * pages, a header image and a footer image on top. It then prepares SMS reading, the push token
 * and the HTTP client.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
B4XViewWrapper _xpanel = null;
mostCurrent._activity.setColor(Colors.White);
mostCurrent._p_viewpage.Initialize(mostCurrent.activityBA,"");
mostCurrent._p_viewpage.setColor(Colors.White);
// The host panel fills the activity, at 100% of its width and height. Each page panel below takes
// this panel's height.
mostCurrent._activity.AddView((View)(mostCurrent._p_viewpage.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._p_viewpage.LoadLayout("ViewPage_Layout",mostCurrent.activityBA);
// page 0 is the login form, page 1 the verification code form
for (int _i = 0; _i <= 1; _i++) {
// Each page panel gets the full width and the host panel's height before _page_login or _page_code
// fills it, because those pages size their scroll views from percentages.
_xpanel = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_xpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._p_viewpage.getHeight());
_xpanel.setColor(Colors.White);
if (_i==0) { 
_page_login(_xpanel);
 }else if(_i==1) { 
_page_code(_xpanel);
 };
// Pages are added in loop order, so index 0 is login and 1 is code. The _setcurrentpage calls
// here, in the registration response and in _lb_return_click rely on that order.
mostCurrent._asviewpager1._addpage(_xpanel,"");
 }
mostCurrent._asviewpager1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3(false);
// Shows page 0, the login form, first.
mostCurrent._asviewpager1._setcurrentpage((int) (0));
mostCurrent._img_top.Initialize(mostCurrent.activityBA,"imgTop");
// The header height is 28.4% of the width. On an activity 1080 px wide that is about 307 px, and
// each page's scroll view starts at that same y.
mostCurrent._activity.AddView((View)(mostCurrent._img_top.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA));
mostCurrent._img_top.setBitmap(Common.LoadBitmap(File.getDirAssets(),"lg1_img.png").getObject());
mostCurrent._img_top.setGravity(Gravity.FILL);
mostCurrent._img_down.Initialize(mostCurrent.activityBA,"imgDown");
// The footer is 60% wide and starts at 20%, so it is centred, with a height of 19.5% of the width,
// resting on the bottom edge. On a 1080 by 1920 activity: x 216, width 648, height about 211, top
// 1920 - 211 = 1709. The scroll views are 1920 - (307 + 211) = 1402 px tall, so they fit between
// the two images.
mostCurrent._activity.AddView((View)(mostCurrent._img_down.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA));
mostCurrent._img_down.setBitmap(Common.LoadBitmap(File.getDirAssets(),"lg2_img.png").getObject());
mostCurrent._img_down.setGravity(Gravity.FILL);
// Must be initialized before the registration response handler polls getSMSMessage on it.
mostCurrent._sms_verification.Initialize(processBA,"SMSVerification");
// CallSubDelayed queues the firebasemessaging sub, which runs after the current event returns
// rather than inside activity_create.
Common.CallSubDelayed(processBA,(Object)(firebasemessaging.getObject()),"reternToken");
// Sets up _job_new, which both _send_register_code and _send_verify_code use.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
return "";
}
/**
 * BACK exits the application. Returning false makes HandleKeyDelayed.runDirectly also call
 * finish() for BACK.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
Common.ExitApplication();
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
 * Runs from the button and from the SMS path in the registration response. An empty code shows a
 * toast and sends nothing. Otherwise it hides the keyboard and shows a non-cancelable progress
 * dialog, which the verify callbacks hide, before sending.
 */
public static String  _btn_code_click() throws Exception{
if (mostCurrent._ed_code.getText().equals("")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",false);
 }else {
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),false);
_send_verify_code();
 };
return "";
}
/**
 * The checks run in order and the first failure shows its toast: rules not accepted, empty input,
 * more than 100 characters, then the email or phone format. Persian digits are converted before
 * checking, but the text is not trimmed here.
 */
public static String  _btn_login_click() throws Exception{
String _edit = "";
_edit = mostCurrent._library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._ed_login.getText());
// _bol_lb_ruls is toggled only by _lb_check_click, and reset to false by _globals and _page_login.
if (_bol_lb_ruls==false) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0642\u0648\u0627\u0646\u06cc\u0646 \u0631\u0627 \u0645\u0637\u0627\u0644\u0639\u0647 \u0648 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",false);
 }else if(_edit.equals("")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 / \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",false);
 }else if(_edit.length()>100) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0627\u062c\u0627\u0632\u0647 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 100 \u06a9\u0627\u0631\u06a9\u062a\u0631 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",false);
 }else if(_edit.contains("@")) { 
if (mostCurrent._library._isvalidemail(mostCurrent.activityBA,_edit)==false) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0641\u0631\u0645\u062a \u0627\u06cc\u0645\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f",false);
 }else {
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),false);
_send_register_code();
 };
 }else if(_edit.length()!=11 || _edit.startsWith("09")==false) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0641\u0631\u0645\u062a \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f",false);
 }else {
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),false);
_send_register_code();
 };
return "";
}
/**
 * Builds page 1 inside a scroll view. Each view's top is computed from the previous view's
 * getTop() plus getHeight(), so the order of the AddView calls fixes the layout, and moving a view
 * means updating the view placed after it.
 */
public static String  _page_code(B4XViewWrapper _xpanel) throws Exception{
CSBuilder _edit = null;
// Wraps the pager page's native panel so views can be added to it directly.
mostCurrent._pnl_code = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_xpanel.getObject()));
// The inner panel starts at 1100 dip tall and is cut down to its content at the end of this
// method.
mostCurrent._scroll_code.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1100)));
// Placed below the header and sized to end above the footer; the arithmetic is the same as for the
// footer in _activity_create.
mostCurrent._pnl_code.AddView((View)(mostCurrent._scroll_code.getObject()),(int) (0),Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA)+Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA))));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scroll_code.getObject()))));
mostCurrent._lb_onvan_code.Initialize(mostCurrent.activityBA,"lb_onvan_code");
mostCurrent._scroll_code.getPanel().AddView((View)(mostCurrent._lb_onvan_code.getObject()),(int) (0),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_onvan_code.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan_code.setText(BA.ObjectToCharSequence("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f"));
mostCurrent._lb_onvan_code.setTextColor(Colors.Black);
mostCurrent._lb_onvan_code.setTextSize((float) (25));
mostCurrent._lb_onvan_code.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject()));
// The height is measured after the text, size and typeface are set, because the measurement
// depends on them. The next view's top is read from this height.
mostCurrent._lb_onvan_code.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_onvan_code,mostCurrent._lb_onvan_code.getText()));
mostCurrent._lb_ed_code.Initialize(mostCurrent.activityBA,"lb_ed_code");
// lb_ed_code is added with a 10%y height, then resized to its measured text height, and ed_code
// stacks on the measured value.
mostCurrent._scroll_code.getPanel().AddView((View)(mostCurrent._lb_ed_code.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_onvan_code.getHeight()+mostCurrent._lb_onvan_code.getTop()+Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_ed_code.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_ed_code.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f."));
mostCurrent._lb_ed_code.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_ed_code.setTextSize((float) (16));
mostCurrent._lb_ed_code.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
mostCurrent._lb_ed_code.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_ed_code,mostCurrent._lb_ed_code.getText()));
mostCurrent._ed_code.Initialize(mostCurrent.activityBA,"ed_code");
mostCurrent._scroll_code.getPanel().AddView((View)(mostCurrent._ed_code.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_ed_code.getHeight()+mostCurrent._lb_ed_code.getTop()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._ed_code.setHint("\u06a9\u062f");
mostCurrent._ed_code.setSingleLine(true);
mostCurrent._ed_code.setWrap(false);
mostCurrent._ed_code.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._ed_code.setTextSize((float) (15));
mostCurrent._ed_code.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
mostCurrent._ed_code.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ed_code.getObject()))),(int) (0xfff3f3f3),Common.DipToCurrent((int) (10)));
mostCurrent._lb_return.Initialize(mostCurrent.activityBA,"lb_return");
mostCurrent._scroll_code.getPanel().AddView((View)(mostCurrent._lb_return.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._ed_code.getHeight()+mostCurrent._ed_code.getTop()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._lb_return.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_return.setText(BA.ObjectToCharSequence("\u0627\u0635\u0644\u0627\u062d \u0634\u0645\u0627\u0631\u0647 / \u0627\u06cc\u0645\u06cc\u0644"));
mostCurrent._lb_return.setTextSize((float) (15));
mostCurrent._lb_return.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_return.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
mostCurrent._btn_code.Initialize(mostCurrent.activityBA,"btn_code");
mostCurrent._scroll_code.getPanel().AddView((View)(mostCurrent._btn_code.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._lb_return.getHeight()+mostCurrent._lb_return.getTop()+Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.DipToCurrent((int) (45)));
mostCurrent._btn_code.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._btn_code.setText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
mostCurrent._btn_code.setTextColor(Colors.White);
mostCurrent._btn_code.setTextSize((float) (15));
mostCurrent._btn_code.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._btn_code.getObject()))),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),Common.DipToCurrent((int) (10)));
mostCurrent._lb_email_code.Initialize(mostCurrent.activityBA,"lb_email_code");
mostCurrent._scroll_code.getPanel().AddView((View)(mostCurrent._lb_email_code.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._btn_code.getHeight()+mostCurrent._btn_code.getTop()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._lb_email_code.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
// Three coloured segments: gray, theme colour, gray. Each Color is closed by its own Pop so the
// colours do not nest, and PopAll closes anything left open.
_edit = new CSBuilder();
_edit.Initialize().Color(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6))).Append(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u062e\u0627\u0631\u062c \u0627\u0632 \u0627\u06cc\u0631\u0627\u0646 \u0647\u0633\u062a\u06cc\u062f \u0627\u0632 \u0637\u0631\u06cc\u0642 ")).Pop();
_edit.Color(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1))).Append(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644")).Pop();
_edit.Color(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6))).Append(BA.ObjectToCharSequence(" \u062e\u0648\u062f \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f.")).Pop().PopAll();
mostCurrent._lb_email_code.setText(BA.ObjectToCharSequence(_edit.getObject()));
mostCurrent._lb_email_code.setTextSize((float) (15));
mostCurrent._lb_email_code.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
// Shrinks the scrollable panel to the last view's bottom plus 20 dip. For example, a top of 600 px
// and a height of 112 px at density 2 give 600 + 112 + 40 = 752 px.
mostCurrent._scroll_code.getPanel().setHeight((int) (mostCurrent._lb_email_code.getHeight()+mostCurrent._lb_email_code.getTop()+Common.DipToCurrent((int) (20))));
return "";
}
/**
 * Builds page 0 with the same top-to-bottom stacking as _page_code: title, prompt, login field,
 * referral prompt and field, checkbox and rules text, send button and email hint.
 */
public static String  _page_login(B4XViewWrapper _xpanel) throws Exception{
CSBuilder _edit = null;
mostCurrent._pnl_login = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_xpanel.getObject()));
mostCurrent._scroll_login.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1100)));
// The same header-to-footer band as the code page, so both pages scroll within the area between
// the images.
mostCurrent._pnl_login.AddView((View)(mostCurrent._scroll_login.getObject()),(int) (0),Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA)+Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA))));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._scroll_login.getObject()))));
mostCurrent._lb_onvan_login.Initialize(mostCurrent.activityBA,"lb_onvan_login");
mostCurrent._scroll_login.getPanel().AddView((View)(mostCurrent._lb_onvan_login.getObject()),(int) (0),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_onvan_login.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan_login.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f"));
mostCurrent._lb_onvan_login.setTextColor(Colors.Black);
mostCurrent._lb_onvan_login.setTextSize((float) (25));
mostCurrent._lb_onvan_login.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject()));
mostCurrent._lb_onvan_login.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_onvan_login,mostCurrent._lb_onvan_login.getText()));
mostCurrent._lb_ed_login.Initialize(mostCurrent.activityBA,"lb_ed_login");
mostCurrent._scroll_login.getPanel().AddView((View)(mostCurrent._lb_ed_login.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_onvan_login.getHeight()+mostCurrent._lb_onvan_login.getTop()+Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_ed_login.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_ed_login.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u06cc\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f"));
mostCurrent._lb_ed_login.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_ed_login.setTextSize((float) (16));
mostCurrent._lb_ed_login.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
mostCurrent._lb_ed_login.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_ed_login,mostCurrent._lb_ed_login.getText()));
mostCurrent._ed_login.Initialize(mostCurrent.activityBA,"ed_login");
mostCurrent._scroll_login.getPanel().AddView((View)(mostCurrent._ed_login.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_ed_login.getHeight()+mostCurrent._lb_ed_login.getTop()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._ed_login.setHint("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 / \u0627\u06cc\u0645\u06cc\u0644");
mostCurrent._ed_login.setSingleLine(true);
mostCurrent._ed_login.setWrap(false);
mostCurrent._ed_login.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._ed_login.setTextSize((float) (15));
mostCurrent._ed_login.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
mostCurrent._ed_login.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ed_login.getObject()))),(int) (0xfff3f3f3),Common.DipToCurrent((int) (10)));
mostCurrent._lb_ed_referral.Initialize(mostCurrent.activityBA,"lb_ed_referral");
mostCurrent._scroll_login.getPanel().AddView((View)(mostCurrent._lb_ed_referral.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._ed_login.getHeight()+mostCurrent._ed_login.getTop()+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_ed_referral.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_ed_referral.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u062f \u0645\u0639\u0631\u0641 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f"));
mostCurrent._lb_ed_referral.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_ed_referral.setTextSize((float) (16));
mostCurrent._lb_ed_referral.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
mostCurrent._lb_ed_referral.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_ed_referral,mostCurrent._lb_ed_referral.getText()));
mostCurrent._ed_referral.Initialize(mostCurrent.activityBA,"ed_referral");
mostCurrent._scroll_login.getPanel().AddView((View)(mostCurrent._ed_referral.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_ed_referral.getHeight()+mostCurrent._lb_ed_referral.getTop()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._ed_referral.setHint("\u06a9\u062f \u0645\u0639\u0631\u0641 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)");
mostCurrent._ed_referral.setSingleLine(true);
mostCurrent._ed_referral.setWrap(false);
mostCurrent._ed_referral.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._ed_referral.setTextSize((float) (15));
mostCurrent._ed_referral.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
mostCurrent._ed_referral.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ed_referral.getObject()))),(int) (0xfff3f3f3),Common.DipToCurrent((int) (10)));
// Resets the flag together with drawing the unchecked glyph below, so a rebuilt page starts
// consistent with _lb_check_click's toggle.
_bol_lb_ruls = false;
mostCurrent._lb_check.Initialize(mostCurrent.activityBA,"lb_check");
// The checkbox is a 56 dip square whose right edge sits at 95% of the width. For 1080 px at
// density 2: x = 1026 - 112 = 914, width 112.
mostCurrent._scroll_login.getPanel().AddView((View)(mostCurrent._lb_check.getObject()),(int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),(int) (mostCurrent._ed_referral.getHeight()+mostCurrent._ed_referral.getTop()+Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.DipToCurrent((int) (56)),Common.DipToCurrent((int) (56)));
mostCurrent._lb_check.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
// material icon for the unchecked box
mostCurrent._lb_check.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xe835)))));
mostCurrent._lb_check.setTextColor(Colors.Gray);
mostCurrent._lb_check.setTextSize((float) (35));
mostCurrent._lb_check.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lb_ruls.Initialize(mostCurrent.activityBA,"lb_ruls");
// The rules text shares the checkbox's top and ends where the checkbox starts. From the example
// above: x 54, width 972 - 112 = 860, right edge 914.
mostCurrent._scroll_login.getPanel().AddView((View)(mostCurrent._lb_ruls.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._ed_referral.getHeight()+mostCurrent._ed_referral.getTop()+Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),Common.DipToCurrent((int) (56)));
mostCurrent._lb_ruls.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_edit = new CSBuilder();
_edit.Initialize().Color(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6))).Append(BA.ObjectToCharSequence("\u0628\u0627 ")).Pop();
_edit.Color(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1))).Append(BA.ObjectToCharSequence("\u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0634\u0631\u0627\u06cc\u0637")).Pop();
_edit.Color(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6))).Append(BA.ObjectToCharSequence(" \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0645\u0648\u0627\u0641\u0642 \u0647\u0633\u062a\u0645.")).Pop().PopAll();
mostCurrent._lb_ruls.setText(BA.ObjectToCharSequence(_edit.getObject()));
mostCurrent._lb_ruls.setTextSize((float) (15));
mostCurrent._lb_ruls.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
mostCurrent._btn_login.Initialize(mostCurrent.activityBA,"btn_login");
// The button stacks on lb_ruls, whose height stays at the fixed 56 dip because it is not measured.
mostCurrent._scroll_login.getPanel().AddView((View)(mostCurrent._btn_login.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._lb_ruls.getHeight()+mostCurrent._lb_ruls.getTop()+Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.DipToCurrent((int) (45)));
mostCurrent._btn_login.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._btn_login.setText(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u062f"));
mostCurrent._btn_login.setTextColor(Colors.White);
mostCurrent._btn_login.setTextSize((float) (15));
mostCurrent._btn_login.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._btn_login.getObject()))),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),Common.DipToCurrent((int) (10)));
mostCurrent._lb_email.Initialize(mostCurrent.activityBA,"lb_email");
mostCurrent._scroll_login.getPanel().AddView((View)(mostCurrent._lb_email.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._btn_login.getHeight()+mostCurrent._btn_login.getTop()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._lb_email.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
_edit = new CSBuilder();
_edit.Initialize().Color(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6))).Append(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u062e\u0627\u0631\u062c \u0627\u0632 \u0627\u06cc\u0631\u0627\u0646 \u0647\u0633\u062a\u06cc\u062f \u0627\u0632 \u0637\u0631\u06cc\u0642 ")).Pop();
_edit.Color(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1))).Append(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644")).Pop();
_edit.Color(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6))).Append(BA.ObjectToCharSequence(" \u062e\u0648\u062f \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f.")).Pop().PopAll();
mostCurrent._lb_email.setText(BA.ObjectToCharSequence(_edit.getObject()));
mostCurrent._lb_email.setTextSize((float) (15));
mostCurrent._lb_email.setTypeface((Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
// Same shrink-to-content step as in _page_code, using lb_email as the last view.
mostCurrent._scroll_login.getPanel().setHeight((int) (mostCurrent._lb_email.getHeight()+mostCurrent._lb_email.getTop()+Common.DipToCurrent((int) (20))));
return "";
}
/**
 * Takes the cached firebasemessaging token, then asks the message wrapper, then falls back to "0",
 * so the fmtoken field is not empty. For example, when both sources give "", the result is "0".
 */
public static String  _get_fm_token() throws Exception{
String _result = "";
_result = firebasemessaging._token;
if (_result.length()==0) { 
_result = firebasemessaging._messagewrapper.getToken();
 };
if (_result.length()==0) { 
_result = "0";
 };
return _result;
}
/**
 * Handled as the globals event before activity_create. It gives each instance fresh wrappers,
 * which _activity_create and the page builders then initialize.
 */
public static String  _globals() throws Exception{
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._img_top = new ImageViewWrapper();
mostCurrent._img_down = new ImageViewWrapper();
mostCurrent._p_viewpage = new PanelWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._asviewpager1 = new asviewpager();
mostCurrent._pnl_login = new PanelWrapper();
mostCurrent._pnl_code = new PanelWrapper();
mostCurrent._scroll_login = new ScrollViewWrapper();
mostCurrent._scroll_code = new ScrollViewWrapper();
mostCurrent._lb_onvan_login = new LabelWrapper();
mostCurrent._ed_login = new ACEditTextWrapper();
mostCurrent._lb_ed_login = new LabelWrapper();
mostCurrent._lb_ruls = new LabelWrapper();
mostCurrent._lb_check = new LabelWrapper();
// The rules flag is static, so it must be reset here or it would carry over from an earlier
// instance.
_bol_lb_ruls = false;
mostCurrent._btn_login = new ACButtonWrapper();
mostCurrent._lb_email = new LabelWrapper();
mostCurrent._ed_referral = new ACEditTextWrapper();
mostCurrent._lb_ed_referral = new LabelWrapper();
mostCurrent._lb_onvan_code = new LabelWrapper();
mostCurrent._ed_code = new ACEditTextWrapper();
mostCurrent._lb_ed_code = new LabelWrapper();
mostCurrent._lb_return = new LabelWrapper();
mostCurrent._btn_code = new ACButtonWrapper();
mostCurrent._lb_email_code = new LabelWrapper();
mostCurrent._sms_verification = new SMSVerificationwrapper();
return "";
}
/**
 * Failure callback for the call that _send_register_code enqueued under the job_registerCode
 * prefix. A cancelled call is only logged, and leaves the progress dialog as it is.
 */
public static String  _job_registercode_onfailure(final Amir_CallBack _call,String _message) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("3158072834","isCanceled",0);
 }else {
// A REFUSED_STREAM message resends the request, re-reading ed_login at that moment. Any other
// failure hides the dialog and shows a toast.
try {
Common.LogImpl("3158072837",_message,0);
// retry on a refused HTTP/2 stream
if (_message.contains("REFUSED_STREAM")) { 
_send_register_code();
 }else {
Common.ProgressDialogHide();
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",false);
 };
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
Common.LogImpl("3158072845",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
// An exception inside the handling is logged, and the request is sent again.
_send_register_code();
 };
 };
return "";
}
/**
 * Response callback for registration. It runs as a resumable sub because the "done" branch sleeps
 * while polling for the SMS.
 */
public static void  _job_registercode_onresponse(final Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
ResumableSub_job_registerCode_onResponse rsub = new ResumableSub_job_registerCode_onResponse(null,_call,_response,_body);
rsub.resume(processBA, null);
}
/**
 * State machine behind the response handler. Each case sets the next state, and a Sleep returns
 * from resume and later re-enters at state 31. From state 1 onward catchState is 29, so a parse
 * error, a missing key or a short SMS ends in state 29's toast and log.
 */
public static class ResumableSub_job_registerCode_onResponse extends BA.ResumableSub {
public ResumableSub_job_registerCode_onResponse(login parent,Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _body) {
this.parent = parent;
this._call = _call;
this._response = _response;
this._body = _body;
}
login parent;
Amir_CallBack _call;
Amir_RetrofitResponse _response;
Amir_ResponseBody _body;
String _getbady = "";
JSONParser _parser = null;
Map _jroot = null;
Map _result = null;
int _code = 0;
String _message = "";
String _smsorg = "";

/**
 * Loops until state -1. Each pass runs one case, and the break that ends it falls back to the
 * loop.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
Common.ProgressDialogHide();
if (true) break;

case 1:
this.state = 30;
this.catchState = 29;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 29;
_getbady = "";
if (true) break;

case 4:
this.state = 9;
// Both branches produce JSON text for the parser, so a non-2xx reply is read from the error body
// and its result code is still checked.
if (_response.isSuccessful()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_getbady = _body.getString();
 if (true) break;

case 8:
this.state = 9;
_getbady = _response.ErrorBody().getString();
 if (true) break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_getbady);
_jroot = new Map();
_jroot = _parser.NextObject();
_result = new Map();
// Expects a body shaped like {"result":{"code":200,"message":"done"}}. The code is read as a
// number and the message as a string.
_result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_jroot.Get((Object)("result"))));
_code = (int)(BA.ObjectToNumber(_result.Get((Object)("code"))));
if (true) break;

case 10:
this.state = 27;
// A code other than 200 goes to state 26, which shows the generic error toast.
if (_code==200) { 
this.state = 12;
}else {
this.state = 26;
}if (true) break;

case 12:
this.state = 13;
_message = BA.ObjectToString(_result.Get((Object)("message")));
if (true) break;

case 13:
this.state = 24;
// switchObjectToInt gives the index of the matching option, or -1. "done" leads to page 1 and SMS
// polling, "error" to a toast and "number" to the blocked dialog. Any other message goes to state
// 24 with no feedback to the user.
switch (BA.switchObjectToInt(_message,"done","error","number")) {
case 0:
    this.state = 15;
    break;
case 1:
    this.state = 21;
    break;
case 2:
    this.state = 23;
    break;
}
if (true) break;

// Switches to the code page and shows a toast before waiting for the SMS.
case 15:
this.state = 16;
parent.mostCurrent._asviewpager1._setcurrentpage((int) (1));
parent.mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u06af\u0631\u062f\u06cc\u062f",false);
if (true) break;

case 16:
// waits until the verification SMS arrives, then fills in the code
this.state = 19;
// The while only chooses the next state. While the reader still reports "---", state 18 sleeps 250
// ms and returns to 16, so the SMS is checked about four times a second. Any other value moves on
// to state 19.
while (parent.mostCurrent._sms_verification.getSMSMessage(processBA).equals("---")) {
this.state = 18;
if (true) break;
}
if (true) break;

// Sleep schedules the resume, and the return leaves this call. The next resume enters at state 31,
// which sends control back to the check in state 16.
case 18:
this.state = 16;
Common.Sleep(mostCurrent.activityBA,this,(int) (250));
this.state = 31;
return;
case 31:
this.state = 16;
;
 if (true) break;

case 19:
this.state = 24;
;
_smsorg = parent.mostCurrent._sms_verification.getSMSMessage(processBA);
// Takes the four characters at indices 25 to 28 of the SMS and converts Persian digits. A message
// shorter than 29 characters makes substring throw, which lands in state 29.
parent.mostCurrent._ed_code.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._persiantoenglishdigits(mostCurrent.activityBA,_smsorg.substring((int) (25),(int) (29)))));
// Submits as if the button were pressed, so the empty-code check and progress dialog in
// _btn_code_click apply here too.
_btn_code_click();
 if (true) break;

case 21:
this.state = 24;
parent.mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
 if (true) break;

case 23:
this.state = 24;
_msg_contblocked();
 if (true) break;

case 24:
this.state = 27;
;
 if (true) break;

case 26:
this.state = 27;
parent.mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
 if (true) break;

case 27:
this.state = 30;
;
 if (true) break;

// Error handler state. Clearing catchState first means an exception thrown while showing the toast
// is rethrown instead of looping back here.
case 29:
this.state = 30;
this.catchState = 0;
parent.mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
Common.LogImpl("3158007346",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

// Terminal state. The next loop pass hits case -1 and returns.
case 30:
this.state = -1;
this.catchState = 0;
;
 if (true) break;

            }
        }
        catch (Exception e0) {
            // With no handler active the exception propagates. Otherwise control jumps to the
            // handler state, and the exception is stored so LastException can report it in state
            // 29.
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
/**
 * Mirrors _job_registercode_onfailure for the verify call: cancellations are logged,
 * REFUSED_STREAM and exceptions resend through _send_verify_code, and other failures hide the
 * dialog and show a toast.
 */
public static String  _job_verifycoderegiter_onfailure(final Amir_CallBack _call,String _message) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("3158531586","isCanceled",0);
 }else {
try {
Common.LogImpl("3158531589",_message,0);
// retry on a refused HTTP/2 stream
if (_message.contains("REFUSED_STREAM")) { 
_send_verify_code();
 }else {
Common.ProgressDialogHide();
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",false);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("3158531597",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_send_verify_code();
 };
 };
return "";
}
/**
 * Response callback for the verification call, enqueued under the job_verifyCodeRegiter prefix. It
 * reads the body or the error body as JSON and acts on result.message when result.code is 200.
 */
public static String  _job_verifycoderegiter_onresponse(final Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
String _getbody = "";
JSONParser _parser = null;
Map _jroot = null;
Map _result = null;
String _message = "";
// Hiding the dialog first means it is gone on every path below, including the exception path.
Common.ProgressDialogHide();
try {
if (_response.isSuccessful()) { 
_getbody = _body.getString();
 }else {
_getbody = _response.ErrorBody().getString();
 };
_parser = new JSONParser();
_parser.Initialize(_getbody);
_jroot = new Map();
_jroot = _parser.NextObject();
_result = new Map();
_result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_jroot.Get((Object)("result"))));
// A code other than 200 shows the generic error toast, whatever the message says.
if ((int)(BA.ObjectToNumber(_result.Get((Object)("code"))))==200) { 
_message = BA.ObjectToString(_result.Get((Object)("message")));
// any other message is the user token
switch (BA.switchObjectToInt(_message,"code","expire","error")) {
case 0:
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0627\u0634\u062a\u0628\u0627\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f",false);
    break;
case 1:
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a",false);
    break;
case 2:
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
    break;
// The message is stored as UserToken. Setting menu._current_page before starting menu makes it
// open on page 0, and this screen is finished before menu starts.
default:
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f",false);
mostCurrent._library._savesetting(mostCurrent.activityBA,"UserToken",_message);
menu._current_page = (int) (0);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(menu.getObject()));
    break;
}
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
Common.LogImpl("3158466097",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Flips the static rules flag and redraws the glyph: the other icon in a palette colour when
 * accepting, and the unchecked icon in gray when clearing. _btn_login_click reads the flag.
 */
public static String  _lb_check_click() throws Exception{
if (_bol_lb_ruls==false) { 
_bol_lb_ruls = true;
mostCurrent._lb_check.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xe834)))));
mostCurrent._lb_check.setTextColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (3)));
 }else {
_bol_lb_ruls = false;
mostCurrent._lb_check.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xe835)))));
mostCurrent._lb_check.setTextColor(Colors.Gray);
 };
return "";
}
/**
 * Returns to the login page with its fields unchanged, so a corrected number or email is sent by
 * the next press of btn_login.
 */
public static String  _lb_return_click() throws Exception{
mostCurrent._asviewpager1._setcurrentpage((int) (0));
return "";
}
/**
 * Only opens the rules activity. The acceptance flag is changed solely by the checkbox.
 */
public static String  _lb_ruls_click() throws Exception{
Common.StartActivity(processBA,(Object)(rules.getObject()));
return "";
}
/**
 * Shown when the registration response message is "number". Its event prefix is DialogBlocked and
 * it sets only positive button text, with colours, theme, typeface and gravity taken from library.
 */
public static String  _msg_contblocked() throws Exception{
MaterialDialogBuilderWrapper _dialogs = null;
_dialogs = new MaterialDialogBuilderWrapper();
_dialogs.Initialize(mostCurrent.activityBA,"DialogBlocked");
_dialogs.Content(BA.ObjectToCharSequence("\u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 / \u0627\u06cc\u0645\u06cc\u0644 \u0634\u0645\u0627\n\u0644\u0637\u0641\u0627 30 \u062f\u0642\u06cc\u0642\u0647 \u0628\u0639\u062f \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f"));
_dialogs.PositiveText(BA.ObjectToCharSequence("\u0628\u0627\u0634\u062f"));
_dialogs.WidgetColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (1))).NegativeColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (1))).PositiveColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (1)));
_dialogs.ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7))).TitleColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (10)));
_dialogs.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_dialogs.Typeface((Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,false).getObject()),(Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,false).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_dialogs);
_dialogs.Show();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Posts the login text as JSON to the registerCode URL. The reply arrives in
 * _job_registercode_onresponse or _onfailure, which both hide the dialog shown by the caller.
 */
public static String  _send_register_code() throws Exception{
Map _map = null;
Map _data = null;
String _username = "";
JSONParser.JSONGenerator _jsong = null;
RequestBodyCreate _make_requestbody_ = null;
_username = mostCurrent._library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._ed_login.getText()).trim();
_map = new Map();
_data = new Map();
_data.Initialize();
_map.Initialize();
_map.Put((Object)("username"),(Object)(_username));
if (_username.contains("@")) { 
_map.Put((Object)("type"),(Object)("email"));
 }else {
_map.Put((Object)("type"),(Object)("phone"));
 };
// The resulting body is {"request_params":{"username":...,"type":...}}.
_data.Put((Object)("request_params"),(Object)(_map.getObject()));
_jsong = new JSONParser.JSONGenerator();
_jsong.Initialize(_data);
_make_requestbody_ = new RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"registerCode"),_make_requestbody_.WithString("application/json",_jsong.ToString()));
// The prefix job_registerCode selects the _job_registercode_onresponse and
// _job_registercode_onfailure subs, since sub lookup is by lower-cased name.
mostCurrent._call_cancell.Enqueue(processBA,"job_registerCode",(Object)(Common.Null));
return "";
}
/**
 * Posts the username, code, push token, device info, referral and platform values to the
 * verifyCodeRegiter URL. The reply goes to _job_verifycoderegiter_onresponse or _onfailure.
 */
public static String  _send_verify_code() throws Exception{
Map _map = null;
Map _data = null;
String _referral = "";
JSONParser.JSONGenerator _jsong = null;
RequestBodyCreate _make_requestbody_ = null;
// an empty referral falls back to a default code
if (mostCurrent._ed_referral.getText().trim().equals("")) { 
// Applies only when the trimmed referral field is empty; a non-empty value is sent untrimmed.
_referral = "jdoe";
 }else {
_referral = mostCurrent._ed_referral.getText();
 };
_map = new Map();
_data = new Map();
_data.Initialize();
_map.Initialize();
// The username is read again from ed_login rather than kept from the registration request, so it
// is the field's current, trimmed text.
_map.Put((Object)("username"),(Object)(mostCurrent._library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._ed_login.getText()).trim()));
_map.Put((Object)("code"),(Object)(mostCurrent._library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._ed_code.getText())));
// Takes the push token with its "0" fallback, so this field is filled even when no token is
// available.
_map.Put((Object)("fmtoken"),(Object)(_get_fm_token()));
_map.Put((Object)("device"),(Object)(mostCurrent._library._getdeviceinfo(mostCurrent.activityBA)));
_map.Put((Object)("referral"),(Object)(mostCurrent._library._persiantoenglishdigits(mostCurrent.activityBA,_referral)));
_map.Put((Object)("android_ios"),(Object)(mostCurrent._library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._main._str_android_ios)));
_map.Put((Object)("which_platform"),(Object)(mostCurrent._library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._main._which_platform)));
_data.Put((Object)("request_params"),(Object)(_map.getObject()));
_jsong = new JSONParser.JSONGenerator();
_jsong.Initialize(_data);
_make_requestbody_ = new RequestBodyCreate();
// Same request shape as _send_register_code, under request_params, with the reply routed by the
// job_verifyCodeRegiter prefix.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"verifyCodeRegiter"),_make_requestbody_.WithString("application/json",_jsong.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_verifyCodeRegiter",(Object)(Common.Null));
return "";
}
}
