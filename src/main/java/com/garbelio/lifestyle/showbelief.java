/*
 * Displays one belief record fetched from a JSON endpoint, with a media slider, a title card and
 * the user's results for that belief, which can be added, edited and deleted. The Android
 * lifecycle methods forward into B4A subs by name through processBA, and every static sub reaches
 * its widgets through mostCurrent, so these subs only work while an instance is current. Loading
 * goes _load_show_belief, then job_new_onresponse, then _show_belief_data, which builds the page
 * and then calls _load_result_quantum and _load_result. Result edits share _init_index_selection
 * and _bol_edit between the click handlers, the request builders and the response handlers, and
 * _call_cancell holds whichever call was enqueued last.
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
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to it, and keeps its static fields
 * across instances, so a recreated activity reuses processBA and the isFirst flag.
 */
public class showbelief extends Activity implements B4AActivity {
    public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. onCreate finishes that instance when
     * a different one is created, so two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
     * sub dereferences it, so a sub that runs after a real pause would see null.
     */
    public static showbelief mostCurrent;
    /**
     * Process-wide BA, built by the first onCreate in the process and reused by all later
     * instances.
     */
    public static BA processBA;
    /**
     * True until the first activity_create has been raised. It is passed to activity_create as its
     * first-time argument, then cleared.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * Per-instance BA, created only in afterFirstLayout. onResume uses its null value to tell that
     * the first layout has not happened yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem before onCreateOptionsMenu turns each entry into a real menu
     * item.
     */
    ArrayList<B4AMenuItem> menuItems;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads the sub table by reflection on
		// this class and records the screen density, which all later dip conversions depend on.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.showbelief");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showbelief).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised create and resume, so events aimed at the
        // activity wait for the UI.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the old activity BA. afterFirstLayout installs a new weak link once
        // this instance has its own BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static, so it is reset here; otherwise WaitForLayout would return at once
		// for a second instance and never run setup.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poller is posted after 5 ms only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static boolean afterFirstLayout;
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width, then runs
	 * afterFirstLayout once. The static flag and the mostCurrent check stop it for stale or
	 * repeated runs.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the root view keeps the size it
			// had at its first measure.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Setup has to follow this order: create activityBA and publish it, reset view ids, wrap the
	 * activity, raise the shell events, create globals, then raise activity_create and
	 * activity_resume. Subs used by activity_create need the wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.showbelief");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance, then CREATE, and the
        // activity wrapper is rebuilt against the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.showbelief", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Both global initializers must run before activity_create, because _activity_create calls
        // Initialize on the wrapper objects that _globals creates; without them those fields are
        // null.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (showbelief) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have made another instance current; in that case resume is left to
		// that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showbelief) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so items added
        // during activity_create are shown.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
				        // The value 1 passed to setShowAsAction is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" with the
			// item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the press; other items fall
    // through to the framework.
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
       // Raised only when the matching sub exists, with the new focus state as argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
     * Lets the runtime look up this activity's class.
     */
    public static Class<?> getObject() {
		return showbelief.class;
	}
    /**
     * Null means the sub table has not been checked yet; after the first key event each field
     * caches whether its sub exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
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
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        @Override
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true result consumes the key. False on Back finishes the activity. Here
            // _activity_keypress returns true for Back after doing its own closing, so this finish
            // branch is not reached by Back.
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
		// Stores the new intent so later getIntent calls see it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (showbelief) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (showbelief) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered instance once one is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //null until the first layout has completed
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Carries a weak reference to the activity that asked for resume. When it runs it drops the
     * request if that activity is no longer current, and checks again after unpausing before
     * raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			showbelief current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showbelief) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override 
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        // Results go to processBA first. The hook receives only the request and result codes, not
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub, which is _globals below and rebuilds this instance's wrapper
		// fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission. A grant value of 0
        // (PERMISSION_GRANTED) maps to true and anything else to false; for example, grants {0,
        // -1} raise (first, true) and then (second, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection. Any
            // failure is rethrown unchecked, so activity creation stops instead of running with
            // missing globals.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public ScrollViewWrapper _scroll_view = null;
public AHSwipeToRefresh _swipe_refresh = null;
/**
 * Retrofit client set up in _activity_create through _library. Every request in this file is built
 * from it.
 */
public Retrofit _job_new = null;
/**
 * Holds the call enqueued last. Each request overwrites it, so _cancel_all_requests cancels only
 * that most recent call.
 */
public Amir_CallBack _call_cancell = null;
public PanelWrapper _pa_actionbar = null;
public LabelWrapper _lb_close = null;
public LabelWrapper _lb_onvan = null;
public PanelWrapper _p_banner = null;
/**
 * Handed to the slider container in _show_belief_data as its slider.
 */
public ximagesliderig _ximagesliderig1 = null;
/**
 * Receives one container in _show_belief_data when there is media. It stays uninitialized
 * otherwise, which is why _stop_sliders and _str_refresh check IsInitialized.
 */
public List _list_slider_containers = null;
/**
 * Flat list of maps with "type" and "link", images first and then videos, built from the banner
 * JSON.
 */
public List _list_slider = null;
public LabelWrapper _lb_category = null;
public LabelWrapper _lb_date = null;
public PanelWrapper _pa_title = null;
public LabelWrapper _lb_title = null;
public LabelWrapper _lb_text = null;
public LabelWrapper _lb_visitor = null;
/**
 * List of maps with id, text and date, replaced by the server's resultBelief list on each load.
 * The position of an entry is the tag stored on that item's edit and delete labels.
 */
public List _list_result = null;
public PanelWrapper _p_asli_add_quantum = null;
public PanelWrapper _p_add_quantum = null;
public LabelWrapper _lb_add_quantum = null;
public LabelWrapper _lb_shape_add_quantum = null;
public PanelWrapper _pa_quantum = null;
public LabelWrapper _lb_quantum = null;
/**
 * Running vertical offset while result items are stacked; it ends as the bottom of the last item
 * or of the placeholder.
 */
public static int _int_top_quantum = 0;
public LabelWrapper _lb_noooo_quantum = null;
/**
 * False for adding a result and true for editing one; _lb_sabt_result_click reads it to pick the
 * request.
 */
public static boolean _bol_edit = false;
/**
 * Index into _list_result chosen from a label tag. Both the request and its response read it, so
 * it must not change while a delete or edit is in flight.
 */
public static int _init_index_selection = 0;
public PanelWrapper _p_asli_result = null;
public LabelWrapper _lb_close_result = null;
public LabelWrapper _lb_onvan_result = null;
public LabelWrapper _lb_ed_title_result = null;
public ACEditTextWrapper _ed_title_result = null;
public LabelWrapper _lb_sabt_result = null;
/**
 * Belief id taken from the load response and sent as id_belief when a new result is inserted.
 */
public static String _str_id = "";
public IME _ime = null;
public dateutils _dateutils = null;
/**
 * Module references. In this file only _library, _allurl, _toastshow and _mppersiandate are read.
 */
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
/**
 * Lays out a 56 dip action bar at the top and a swipe-to-refresh area below it that fills the rest
 * of the height. It then resets edit mode, hooks keyboard height changes, initializes the lists
 * and the Retrofit client, and starts the first load.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA,"STR");
// The refresh area starts at 56 dip and is 100%y minus 56 dip tall; at density 2 on a 1600 px
// screen that is y 112 and height 1488.
mostCurrent._activity.AddView(mostCurrent._swipe_refresh.getObject(),0,Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56));
mostCurrent._swipe_refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The scroll view's inner panel starts at the same height; _load_result_quantum later resizes it
// to the content.
mostCurrent._scroll_view.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56));
mostCurrent._swipe_refresh.AddView(mostCurrent._scroll_view.getObject());
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._scroll_view.getObject()));
mostCurrent._pa_actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView(mostCurrent._pa_actionbar.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._pa_actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// Square 56 dip close button at the right edge, with its left edge at 100%x minus 56 dip.
mostCurrent._pa_actionbar.AddView(mostCurrent._lb_close.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56),0,Common.DipToCurrent(56),Common.DipToCurrent(56));
mostCurrent._lb_close.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_close.setTextSize(30.0F);
mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_close.getObject()),true);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the whole bar and is added after the close label, so it lies over it in
// child order.
mostCurrent._pa_actionbar.AddView(mostCurrent._lb_onvan.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_onvan.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u0628\u0627\u0648\u0631"));
mostCurrent._lb_onvan.setTextColor(Colors.Black);
mostCurrent._lb_onvan.setTextSize(20.0F);
mostCurrent._lb_onvan.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
// The page opens in add mode, so the first submit inserts unless an edit click switches the mode.
_bol_edit = false;
mostCurrent._ime.Initialize("ime1");
// Registers the ime1 sub so _ime1_heightchanged runs when the visible height changes, for example
// when the keyboard opens.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// Both lists are initialized here. _show_belief_data appends to _list_slider, and _str_refresh
// clears _list_result before any response can replace it.
mostCurrent._list_slider.Initialize();
mostCurrent._list_result.Initialize();
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
// The first load runs as part of create; its response builds the rest of the page.
_load_show_belief();
return "";
}
/**
 * Back closes the result panel when it is showing; otherwise it cancels requests and finishes. It
 * returns true for Back in both cases, so HandleKeyDelayed does not finish a second time. Other
 * keys return false and get default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._p_asli_result.IsInitialized() && mostCurrent._p_asli_result.getVisible()) { 
mostCurrent._p_asli_result.setVisible(false);
 }else {
_cancel_all_requests();
mostCurrent._activity.Finish();
 };
return true;
 }
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sliders are stopped before the cancel. An exception is logged rather than thrown, so closing
 * goes on. A cancelled call reaches its onfailure sub, which only logs when isCanceled is true.
 */
public static String  _cancel_all_requests() throws Exception{
try {
_stop_sliders();
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("3201523205",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sends {"request_params":{"username":token,"id":id}} as JSON to the URL built for
 * deleteResultBelief. The "job_delete" prefix routes the outcome to _job_delete_onresponse or
 * _job_delete_onfailure.
 */
public static String  _delete_result() throws Exception{
Map _map_params = null;
Map _map_i = null;
JSONParser.JSONGenerator _jsongen = null;
RequestBodyCreate _request = null;
_map_params = new Map();
_map_i = new Map();
_map_i.Initialize();
_map_params.Initialize();
_map_params.Put("username",mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken"));
// The id is read from the entry at _init_index_selection when the request is sent; the response
// later removes the entry at that same index.
_map_params.Put("id",((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_result.Get(_init_index_selection))).Get("id"));
_map_i.Put("request_params",_map_params.getObject());
_jsongen = new JSONParser.JSONGenerator();
_jsongen.Initialize(_map_i);
_request = new RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"deleteResultBelief"),_request.WithString("application/json",_jsongen.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_delete",Common.Null);
return "";
}
/**
 * Only the positive button deletes. The progress dialog opened here is hidden at the end of
 * job_delete_onresponse, or in job_delete_onfailure when the request is not sent again.
 */
public static String  _dialogmsgdelete_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
if (_action.equals(MaterialDialogWrapper.ACTION_POSITIVE)) {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),false);
_delete_result();
}
return "";
}
/**
 * Same shape as _delete_result, with the editor text added, posted to editResultBelief and routed
 * to job_edit_result.
 */
public static String  _edit_result() throws Exception{
Map _map_params = null;
Map _map_i = null;
JSONParser.JSONGenerator _jsongen = null;
RequestBodyCreate _request = null;
_map_params = new Map();
_map_i = new Map();
_map_i.Initialize();
_map_params.Initialize();
_map_params.Put("username",mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken"));
_map_params.Put("text",mostCurrent._ed_title_result.getText());
_map_params.Put("id",((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_result.Get(_init_index_selection))).Get("id"));
_map_i.Put("request_params",_map_params.getObject());
_jsongen = new JSONParser.JSONGenerator();
_jsongen.Initialize(_map_i);
_request = new RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"editResultBelief"),_request.WithString("application/json",_jsongen.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_edit_result",Common.Null);
return "";
}
/**
 * Replaces every per-instance wrapper with a new, uninitialized object and resets the static
 * counters, flags and id. It runs before activity_create, so each new instance starts with no
 * views and no leftover selection.
 */
public static String  _globals() throws Exception{
mostCurrent._scroll_view = new ScrollViewWrapper();
mostCurrent._swipe_refresh = new AHSwipeToRefresh();
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._pa_actionbar = new PanelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._p_banner = new PanelWrapper();
mostCurrent._ximagesliderig1 = new ximagesliderig();
mostCurrent._list_slider_containers = new List();
mostCurrent._list_slider = new List();
mostCurrent._lb_category = new LabelWrapper();
mostCurrent._lb_date = new LabelWrapper();
mostCurrent._pa_title = new PanelWrapper();
mostCurrent._lb_title = new LabelWrapper();
mostCurrent._lb_text = new LabelWrapper();
mostCurrent._lb_visitor = new LabelWrapper();
mostCurrent._list_result = new List();
mostCurrent._p_asli_add_quantum = new PanelWrapper();
mostCurrent._p_add_quantum = new PanelWrapper();
mostCurrent._lb_add_quantum = new LabelWrapper();
mostCurrent._lb_shape_add_quantum = new LabelWrapper();
mostCurrent._pa_quantum = new PanelWrapper();
mostCurrent._lb_quantum = new LabelWrapper();
_int_top_quantum = 0;
mostCurrent._lb_noooo_quantum = new LabelWrapper();
_init_index_selection = 0;
mostCurrent._p_asli_result = new PanelWrapper();
mostCurrent._lb_close_result = new LabelWrapper();
mostCurrent._lb_onvan_result = new LabelWrapper();
mostCurrent._lb_ed_title_result = new LabelWrapper();
mostCurrent._ed_title_result = new ACEditTextWrapper();
mostCurrent._lb_sabt_result = new LabelWrapper();
_str_id = "";
mostCurrent._ime = new IME();
_bol_edit = false;
return "";
}
/**
 * Moves the submit bar to sit just above the keyboard and shrinks the result panel to the visible
 * height. For example, with 100%y = 1600 and newheight 1000 the keyboard takes 600; a 112 px bar
 * gets top 888, and a panel at top 0 gets height 1000. The guard skips this until _load_result has
 * built the panel.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
int _abad_keyboard = 0;
if (mostCurrent._lb_sabt_result.IsInitialized()) { 
mostCurrent._lb_sabt_result.setTop(_newheight-mostCurrent._lb_sabt_result.getHeight());
// height taken by the keyboard
_abad_keyboard = Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-_newheight;
mostCurrent._p_asli_result.setHeight(Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._p_asli_result.getTop()-_abad_keyboard);
 };
return "";
}
/**
 * Posts username, the editor text, _str_id as id_belief and the device time-zone offset from
 * DateTime to addResultBelief. The outcome goes to job_insert_result.
 */
public static String  _insert_result() throws Exception{
Map _map_params = null;
Map _map_i = null;
JSONParser.JSONGenerator _jsongen = null;
RequestBodyCreate _request = null;
_map_params = new Map();
_map_i = new Map();
_map_i.Initialize();
_map_params.Initialize();
_map_params.Put("username",mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken"));
_map_params.Put("text",mostCurrent._ed_title_result.getText());
_map_params.Put("id_belief",_str_id);
_map_params.Put("time",DateTime.getTimeZoneOffset());
_map_i.Put("request_params",_map_params.getObject());
_jsongen = new JSONParser.JSONGenerator();
_jsongen.Initialize(_map_i);
_request = new RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"addResultBelief"),_request.WithString("application/json",_jsongen.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert_result",Common.Null);
return "";
}
/**
 * A cancelled call is only logged. REFUSED_STREAM resends the delete at once and leaves the
 * progress dialog open. Other errors close the dialog, stop the spinner and show a toast. An
 * exception while handling also resends.
 */
public static String  _job_delete_onfailure(Amir_CallBack _call,String _errormsg) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("3201392130","isCanceled",0);
 }else {
try {
Common.LogImpl("3201392133",_errormsg,0);
if ((_errormsg.contains("REFUSED_STREAM"))) { 
_delete_result();
 }else {
Common.ProgressDialogHide();
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",false);
 };
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
Common.LogImpl("3201392141",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_delete_result();
 };
 };
return "";
}
/**
 * Stops the spinner, then parses either the body or the error body as
 * {"result":{"code":...,"message":...}}. Code 200 with message exactly "done" removes the selected
 * entry and rebuilds the item list; for example, deleting index 2 of 5 leaves 4 entries, redrawn
 * with tags 0 to 3. The progress dialog is hidden at the end on every path that returns normally.
 */
public static String  _job_delete_onresponse(Amir_CallBack _caller,Amir_RetrofitResponse _res,Amir_ResponseBody _resbody) throws Exception{
String _strbody = "";
JSONParser _parser = null;
Map _map_i = null;
Map _map_status = null;
String _message_t = "";
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
try {
if ((_res.isSuccessful())) { 
_strbody = _resbody.getString();
 }else {
_strbody = _res.ErrorBody().getString();
 };
_parser = new JSONParser();
_parser.Initialize(_strbody);
_map_i = _parser.NextObject();
_map_status = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _map_i.Get("result"));
if ((int) BA.ObjectToNumber(_map_status.Get("code"))==200) { 
_message_t = BA.ObjectToString(_map_status.Get("message"));
if (_message_t.equals("done")) { 
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f.",false);
mostCurrent._list_result.RemoveAt(_init_index_selection);
// The container is emptied before the rebuild, because _load_result_quantum only adds views.
mostCurrent._p_asli_add_quantum.RemoveAllViews();
_load_result_quantum();
 }else if(_message_t.equals("nousername")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",false);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
 };
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
Common.LogImpl("3201326633",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
Common.ProgressDialogHide();
return "";
}
/**
 * Same retry and error handling as _job_delete_onfailure, but it resends the edit request.
 */
public static String  _job_edit_result_onfailure(Amir_CallBack _call,String _errormsg) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("3200409090","isCanceled",0);
 }else {
try {
Common.LogImpl("3200409093",_errormsg,0);
if ((_errormsg.contains("REFUSED_STREAM"))) { 
_edit_result();
 }else {
Common.ProgressDialogHide();
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",false);
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("3200409101",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_edit_result();
 };
 };
return "";
}
/**
 * On code 200 with "done" in the message, a new map keeps the selected entry's id and date and
 * takes the editor text. It is written back at the same index, then the editor is cleared, the
 * items are redrawn and the panel is hidden.
 */
public static String  _job_edit_result_onresponse(Amir_CallBack _caller,Amir_RetrofitResponse _res,Amir_ResponseBody _resbody) throws Exception{
String _strbody = "";
JSONParser _parser = null;
Map _map_i = null;
Map _map_status = null;
String _message_t = "";
Map _map_result = null;
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
try {
if ((_res.isSuccessful())) { 
_strbody = _resbody.getString();
 }else {
_strbody = _res.ErrorBody().getString();
 };
_parser = new JSONParser();
_parser.Initialize(_strbody);
_map_i = _parser.NextObject();
_map_status = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _map_i.Get("result"));
if ((int) BA.ObjectToNumber(_map_status.Get("code"))==200) { 
_message_t = BA.ObjectToString(_map_status.Get("message"));
if (_message_t.contains("done")) { 
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f.",false);
_map_result = Common.createMap(new Object[]{"id",((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_result.Get(_init_index_selection))).Get("id"),"text",mostCurrent._ed_title_result.getText(),"date",((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_result.Get(_init_index_selection))).Get("date")});
mostCurrent._list_result.Set(_init_index_selection,_map_result.getObject());
mostCurrent._ed_title_result.setText(BA.ObjectToCharSequence(""));
mostCurrent._p_asli_add_quantum.RemoveAllViews();
_load_result_quantum();
mostCurrent._p_asli_result.setVisible(false);
 }else if(_message_t.equals("nousername")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",false);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
 };
 } 
       catch (Exception e58) {
			processBA.setLastException(e58);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
Common.LogImpl("3200343598",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
Common.ProgressDialogHide();
return "";
}
/**
 * Same retry and error handling as the other failure subs, but it resends the insert request.
 */
public static String  _job_insert_result_onfailure(Amir_CallBack _call,String _errormsg) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("3200998914","isCanceled",0);
 }else {
try {
Common.LogImpl("3200998917",_errormsg,0);
if ((_errormsg.contains("REFUSED_STREAM"))) { 
_insert_result();
 }else {
Common.ProgressDialogHide();
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",false);
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("3200998925",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_insert_result();
 };
 };
return "";
}
/**
 * On success the message is "done," followed by the new id, so "done,57" gives id "57". The new
 * entry is inserted at index 0, so the newest result is listed first and every older tag shifts up
 * by one on the redraw.
 */
public static String  _job_insert_result_onresponse(Amir_CallBack _caller,Amir_RetrofitResponse _res,Amir_ResponseBody _resbody) throws Exception{
String _strbody = "";
JSONParser _parser = null;
Map _map_i = null;
Map _map_status = null;
String _message_t = "";
String _id_result = "";
String _now = "";
Map _map_result = null;
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
try {
if ((_res.isSuccessful())) { 
_strbody = _resbody.getString();
 }else {
_strbody = _res.ErrorBody().getString();
 };
_parser = new JSONParser();
_parser.Initialize(_strbody);
_map_i = _parser.NextObject();
_map_status = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _map_i.Get("result"));
if ((int) BA.ObjectToNumber(_map_status.Get("code"))==200) { 
_message_t = BA.ObjectToString(_map_status.Get("message"));
if (_message_t.contains("done")) { 
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
// the message carries the new record id after "done,"
_id_result = _message_t.replace("done,","");
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f.",false);
// DateTime.DateFormat is process-wide in B4A, so this pattern stays in effect for later date
// formatting in the app.
DateTime.setDateFormat("yyyy/MM/dd");
// The stored date is today's date in yyyy/MM/dd with a fixed noon time appended, the same
// date-plus-time form that _load_result_quantum passes to _topersiandate.
_now = DateTime.Date(DateTime.getNow())+" 12:00:00";
_map_result = Common.createMap(new Object[]{"id",_id_result,"text",mostCurrent._ed_title_result.getText(),"date",_now});
mostCurrent._list_result.InsertAt(0,_map_result.getObject());
mostCurrent._ed_title_result.setText(BA.ObjectToCharSequence(""));
mostCurrent._p_asli_add_quantum.RemoveAllViews();
_load_result_quantum();
mostCurrent._p_asli_result.setVisible(false);
 }else if(_message_t.equals("nousername")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",false);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
 };
 } 
       catch (Exception e65) {
			processBA.setLastException(e65);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
Common.LogImpl("3200933426",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
Common.ProgressDialogHide();
return "";
}
/**
 * Load failures use only the swipe spinner, with no progress dialog. REFUSED_STREAM or an
 * exception during handling starts a new load; other errors stop the spinner and show a toast.
 */
public static String  _job_new_onfailure(Amir_CallBack _call,String _errormsg) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("3199950338","isCanceled",0);
 }else {
try {
Common.LogImpl("3199950341",_errormsg,0);
if ((_errormsg.contains("REFUSED_STREAM"))) { 
_load_show_belief();
 }else {
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",false);
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("3199950349",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_load_show_belief();
 };
 };
return "";
}
/**
 * Draws the page only when "message" is a JSON object. A string message equal to "nousername"
 * (switchObjectToInt returns 0 on a match) shows a toast instead. A parse or missing-key exception
 * shows a different toast through showToastPosition2.
 */
public static String  _job_new_onresponse(Amir_CallBack _caller,Amir_RetrofitResponse _res,Amir_ResponseBody _resbody) throws Exception{
String _strbody = "";
JSONParser _parser = null;
Map _map_i = null;
Map _map_status = null;
Map _map_message = null;
String _name_category = "";
String _title = "";
String _text = "";
String _link_banner = "";
String _visitor = "";
String _date = "";
List _list_test = null;
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);
 };
try {
if ((_res.isSuccessful())) { 
_strbody = _resbody.getString();
 }else {
_strbody = _res.ErrorBody().getString();
 };
_parser = new JSONParser();
_parser.Initialize(_strbody);
_map_i = _parser.NextObject();
_map_status = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _map_i.Get("result"));
if ((int) BA.ObjectToNumber(_map_status.Get("code"))==200) { 
if (_map_status.Get("message") instanceof java.util.Map) { 
_map_message = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _map_status.Get("message"));
_name_category = BA.ObjectToString(_map_message.Get("name_category"));
_title = BA.ObjectToString(_map_message.Get("title"));
_text = BA.ObjectToString(_map_message.Get("text"));
_link_banner = BA.ObjectToString(_map_message.Get("link_banner"));
_visitor = BA.ObjectToString(_map_message.Get("visitor"));
_date = BA.ObjectToString(_map_message.Get("date"));
_list_test = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _map_message.Get("resultBelief"));
// The server list replaces _list_result as a whole, and _str_id is set before _show_belief_data
// runs, so inserts started from the drawn page carry this belief's id.
mostCurrent._list_result = _list_test;
_str_id = BA.ObjectToString(_map_message.Get("id"));
_show_belief_data(_name_category,_title,_text,_link_banner,_visitor,_date);
 }else if (BA.switchObjectToInt(BA.ObjectToString(_map_status.Get("message")),"nousername") == 0) {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",false);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
 };
 } 
       catch (Exception e47) {
			processBA.setLastException(e47);
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"\u062f\u0627\u062f\u0647\u200c\u0627\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",false);
Common.LogImpl("3199884853",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same behavior as Back in _activity_keypress: it closes the result panel when visible, otherwise
 * it cancels requests and finishes.
 */
public static String  _lb_close_click() throws Exception{
if (mostCurrent._p_asli_result.IsInitialized() && mostCurrent._p_asli_result.getVisible()) { 
mostCurrent._p_asli_result.setVisible(false);
 }else {
_cancel_all_requests();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Only hides the result panel and leaves the activity open.
 */
public static String  _lb_close_result_click() throws Exception{
if (mostCurrent._p_asli_result.IsInitialized() && mostCurrent._p_asli_result.getVisible()) { 
mostCurrent._p_asli_result.setVisible(false);
 };
return "";
}
/**
 * The sender's tag is the item index string set in _add_quantum_item. It is parsed into
 * _init_index_selection before the confirmation dialog opens, so the dialog's positive button
 * deletes that entry.
 */
public static String  _lb_delete_emphatic_click() throws Exception{
LabelWrapper _lb_tag = null;
_lb_tag = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
_init_index_selection = (int)(BA.ObjectToNumber(_lb_tag.getTag()));
_show_delete_dialog();
return "";
}
/**
 * Switches to edit mode, shows the panel with edit texts and fills the editor from the selected
 * entry. The index is set before the text is read, because the lookup uses it.
 */
public static String  _lb_edit_emphatic_click() throws Exception{
LabelWrapper _lb_tag = null;
_lb_tag = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
_bol_edit = true;
if (mostCurrent._p_asli_result.IsInitialized() && !mostCurrent._p_asli_result.getVisible()) { 
mostCurrent._p_asli_result.setVisible(true);
 };
mostCurrent._lb_onvan_result.setText(BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0646\u062a\u06cc\u062c\u0647"));
mostCurrent._lb_sabt_result.setText(BA.ObjectToCharSequence("\u0630\u062e\u06cc\u0631\u0647"));
_init_index_selection = (int)(BA.ObjectToNumber(_lb_tag.getTag()));
mostCurrent._ed_title_result.setText(BA.ObjectToCharSequence(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_result.Get(_init_index_selection))).Get("text")));
return "";
}
/**
 * Empty editor text shows a toast and sends nothing. Otherwise a progress dialog opens and
 * _bol_edit picks insert or edit. The dialog is closed by the matching response or failure sub.
 * The check is exact, so text of only spaces is sent.
 */
public static String  _lb_sabt_result_click() throws Exception{
if ((mostCurrent._ed_title_result.getText()).equals("")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0646\u062a\u06cc\u062c\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",false);
 }else {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),false);
if (!_bol_edit) { 
_insert_result();
 }else {
_edit_result();
 };
 };
return "";
}
/**
 * Turns on the spinner unless a pull already did, then posts username plus the saved IDLearnBelief
 * and IDShowBelief settings to the ShowBelief URL. The outcome goes to job_new.
 */
public static String  _load_show_belief() throws Exception{
Map _map_params = null;
Map _map_i = null;
JSONParser.JSONGenerator _jsongen = null;
RequestBodyCreate _request = null;
if (mostCurrent._swipe_refresh.IsInitialized() && !mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(true);
 };
_map_params = new Map();
_map_i = new Map();
_map_i.Initialize();
_map_params.Initialize();
_map_params.Put("username",mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken"));
_map_params.Put("id",mostCurrent._library._getsetting(mostCurrent.activityBA,"IDLearnBelief"));
_map_params.Put("id_belief",mostCurrent._library._getsetting(mostCurrent.activityBA,"IDShowBelief"));
_map_i.Put("request_params",_map_params.getObject());
_jsongen = new JSONParser.JSONGenerator();
_jsongen.Initialize(_map_i);
_request = new RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"ShowBelief"),_request.WithString("application/json",_jsongen.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",Common.Null);
return "";
}
/**
 * Builds the full-screen add/edit panel on the activity, hidden at first, with a close button, a
 * title, a field label, a 120 dip editor and a 56 dip submit bar along the bottom edge.
 */
public static String  _load_result() throws Exception{
mostCurrent._p_asli_result.Initialize(mostCurrent.activityBA,"p_asli_result");
mostCurrent._activity.AddView(mostCurrent._p_asli_result.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._p_asli_result.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._p_asli_result.setVisible(false);
mostCurrent._lb_close_result.Initialize(mostCurrent.activityBA,"lb_close_result");
mostCurrent._p_asli_result.AddView(mostCurrent._lb_close_result.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56),0,Common.DipToCurrent(56),Common.DipToCurrent(56));
mostCurrent._lb_close_result.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_close_result.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
mostCurrent._lb_close_result.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_close_result.setTextSize(30.0F);
mostCurrent._lb_close_result.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_close_result.getObject()),true);
mostCurrent._lb_onvan_result.Initialize(mostCurrent.activityBA,"lb_onvan_result");
mostCurrent._p_asli_result.AddView(mostCurrent._lb_onvan_result.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_onvan_result.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan_result.setText(BA.ObjectToCharSequence("\u0646\u0648\u0634\u062a\u0646 \u200c\u0646\u062a\u06cc\u062c\u0647 \u062c\u062f\u06cc\u062f"));
mostCurrent._lb_onvan_result.setTextColor(Colors.Black);
mostCurrent._lb_onvan_result.setTextSize(20.0F);
mostCurrent._lb_onvan_result.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._lb_ed_title_result.Initialize(mostCurrent.activityBA,"lb_ed_title_result");
// The label starts 10 dip tall and is resized to its measured text height below; the editor is
// placed after that, because its top is computed from the label's bottom.
mostCurrent._p_asli_result.AddView(mostCurrent._lb_ed_title_result.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.DipToCurrent(56)+Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.DipToCurrent(10));
mostCurrent._lb_ed_title_result.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_ed_title_result.setText(BA.ObjectToCharSequence("\u0646\u062a\u06cc\u062c\u0647"));
mostCurrent._lb_ed_title_result.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,7));
mostCurrent._lb_ed_title_result.setTextSize(17.0F);
mostCurrent._lb_ed_title_result.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_ed_title_result.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_ed_title_result,mostCurrent._lb_ed_title_result.getText()));
mostCurrent._ed_title_result.Initialize(mostCurrent.activityBA,"ed_title_result");
// Editor top = label bottom + 3%x; with the label at 112 + 36 and a measured height of 40 on a 720
// px wide screen, that is 112 + 36 + 40 + 21 = 209.
mostCurrent._p_asli_result.AddView(mostCurrent._ed_title_result.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),mostCurrent._lb_ed_title_result.getHeight()+mostCurrent._lb_ed_title_result.getTop()+Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.DipToCurrent(120));
mostCurrent._ed_title_result.setPadding(new int[]{Common.DipToCurrent(10),0,Common.DipToCurrent(10),0});
mostCurrent._ed_title_result.setSingleLine(false);
mostCurrent._ed_title_result.setWrap(true);
mostCurrent._ed_title_result.setTextColor(Colors.Black);
mostCurrent._ed_title_result.setTextSize(15.0F);
mostCurrent._ed_title_result.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._ed_title_result.getObject()),Colors.White,Common.DipToCurrent(8));
mostCurrent._lb_sabt_result.Initialize(mostCurrent.activityBA,"lb_sabt_result");
mostCurrent._p_asli_result.AddView(mostCurrent._lb_sabt_result.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_sabt_result.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt_result.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a"));
mostCurrent._lb_sabt_result.setTextColor(Colors.White);
mostCurrent._lb_sabt_result.setTextSize(18.0F);
mostCurrent._lb_sabt_result.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_sabt_result.setColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,1));
return "";
}
/**
 * Fills _p_asli_add_quantum, which the caller must empty first. With no results it adds one
 * placeholder label; otherwise it stacks one card per entry with a 12 dip gap, starting at 2%x. It
 * then resizes the container and the scroll panel to the content.
 */
public static String  _load_result_quantum() throws Exception{
int _i = 0;
Map _map_i = null;
String _name_result = "";
String _date_t = "";
String _date_p = "";
int _height_item = 0;
if (mostCurrent._list_result.getSize()==0) { 
mostCurrent._lb_noooo_quantum.Initialize(mostCurrent.activityBA,"lb_noooo_quantum");
mostCurrent._p_asli_add_quantum.AddView(mostCurrent._lb_noooo_quantum.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.DipToCurrent(20));
mostCurrent._lb_noooo_quantum.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_noooo_quantum.setText(BA.ObjectToCharSequence("\u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"));
mostCurrent._lb_noooo_quantum.setTextColor(-7434610);
mostCurrent._lb_noooo_quantum.setTextSize(14.0F);
mostCurrent._lb_noooo_quantum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_noooo_quantum.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_noooo_quantum,mostCurrent._lb_noooo_quantum.getText()));
_int_top_quantum = mostCurrent._lb_noooo_quantum.getHeight()+mostCurrent._lb_noooo_quantum.getTop();
 }else {
// Example at density 2 on a 720 px wide screen: start at 14; a 100 px card moves the top to 14 +
// 100 + 24 = 138; a 120 px card moves it to 282.
_int_top_quantum = Common.PerXToCurrent(2.0F,mostCurrent.activityBA);
final int limit28 = mostCurrent._list_result.getSize()-1;
for (_i = 0; _i <= limit28; _i++) {
_map_i = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_result.Get(_i));
_name_result = BA.ObjectToString(_map_i.Get("text"));
_date_t = BA.ObjectToString(_map_i.Get("date"));
// Each stored date string is converted through _mppersiandate._topersiandate before display.
_date_p = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,_date_t);
// The loop index goes in as a string tag, so the edit and delete labels map back to this list
// position.
_height_item = _add_quantum_item(_int_top_quantum,_name_result,_date_p,BA.NumberToString(_i));
_int_top_quantum = _int_top_quantum+_height_item+Common.DipToCurrent(12);
 }
 };
// The container gets 20 dip of padding below the last card, and the scroll panel another 20 dip
// below the container. In the example, 282 + 40 = 322 for the container.
mostCurrent._p_asli_add_quantum.setHeight(_int_top_quantum+Common.DipToCurrent(20));
mostCurrent._scroll_view.getPanel().setHeight(mostCurrent._p_asli_add_quantum.getHeight()+mostCurrent._p_asli_add_quantum.getTop()+Common.DipToCurrent(20));
return "";
}
/**
 * The event prefix "DialogMsgDelete" sends button presses to _dialogmsgdelete_buttonpressed. The
 * dialog offers three buttons, and the negative and neutral ones start no request there.
 */
public static String  _show_delete_dialog() throws Exception{
MaterialDialogBuilderWrapper _mdb = null;
_mdb = new MaterialDialogBuilderWrapper();
_mdb.Initialize(mostCurrent.activityBA,"DialogMsgDelete");
_mdb.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_mdb.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0622\u06cc\u0627 \u0642\u0635\u062f \u062d\u0630\u0641 \u0627\u06cc\u0646 \u0646\u062a\u06cc\u062c\u0647 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f\u061f").getObject()));
_mdb.PositiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).NegativeText(BA.ObjectToCharSequence("\u0646\u0647")).NeutralText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).WidgetColor(Colors.Red);
_mdb.NegativeColor(Colors.Red).PositiveColor(Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,6));
_mdb.Typeface(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,true).getObject(),mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,true).getObject());
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_mdb);
_mdb.Show();
return "";
}
/**
 * Switches to add mode, shows the panel if hidden, restores the add title and button text, and
 * clears the editor so no text from an earlier edit remains.
 */
public static String  _p_add_quantum_click() throws Exception{
_bol_edit = false;
if (mostCurrent._p_asli_result.IsInitialized() && !mostCurrent._p_asli_result.getVisible()) { 
mostCurrent._p_asli_result.setVisible(true);
 };
mostCurrent._lb_onvan_result.setText(BA.ObjectToCharSequence("\u0646\u0648\u0634\u062a\u0646 \u200c\u0646\u062a\u06cc\u062c\u0647 \u062c\u062f\u06cc\u062f"));
mostCurrent._lb_sabt_result.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a"));
mostCurrent._ed_title_result.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Adds one white rounded card at top _max, 5%x from the left and 90%x wide, holding the text label
 * and a row with the delete icon, a divider, the edit icon and the date. It returns the card's
 * final height so the caller can place the next card.
 */
public static int  _add_quantum_item(int _max,String _name,String _date,String _i) throws Exception{
PanelWrapper _pa_item_emphatic = null;
LabelWrapper _lb_onvan_emphatic = null;
LabelWrapper _lb_delete_emphatic = null;
LabelWrapper _lb_edit_emphatic = null;
LabelWrapper _lb_div_emphatic = null;
LabelWrapper _lb_date_emphatic = null;
_pa_item_emphatic = new PanelWrapper();
_lb_onvan_emphatic = new LabelWrapper();
_lb_delete_emphatic = new LabelWrapper();
_lb_edit_emphatic = new LabelWrapper();
_lb_div_emphatic = new LabelWrapper();
_lb_date_emphatic = new LabelWrapper();
_pa_item_emphatic.Initialize(mostCurrent.activityBA,"pa_item_emphatic");
mostCurrent._p_asli_add_quantum.AddView(_pa_item_emphatic.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),_max,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.DipToCurrent(45));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pa_item_emphatic.getObject()),Colors.White,Common.DipToCurrent(10));
mostCurrent._library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pa_item_emphatic.getObject()),Common.DipToCurrent(3));
_lb_onvan_emphatic.Initialize(mostCurrent.activityBA,"lb_onvan_emphatic");
// The text label is resized to its measured text height, and the icon row is placed 2%x below it.
_pa_item_emphatic.AddView(_lb_onvan_emphatic.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(10),Common.PerXToCurrent(90.0F,mostCurrent.activityBA)-Common.DipToCurrent(20),Common.DipToCurrent(46));
_lb_onvan_emphatic.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_lb_onvan_emphatic.setText(BA.ObjectToCharSequence(_name));
_lb_onvan_emphatic.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,6));
_lb_onvan_emphatic.setTextSize(15.0F);
_lb_onvan_emphatic.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
_lb_onvan_emphatic.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_onvan_emphatic,_lb_onvan_emphatic.getText()));
_lb_delete_emphatic.Initialize(mostCurrent.activityBA,"lb_delete_emphatic");
_pa_item_emphatic.AddView(_lb_delete_emphatic.getObject(),Common.DipToCurrent(10),_lb_onvan_emphatic.getHeight()+_lb_onvan_emphatic.getTop()+Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.DipToCurrent(45),Common.DipToCurrent(45));
_lb_delete_emphatic.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
// _isdefaulticonfont returns text, so the check compares against "true". The two branches choose
// glyph codes for the icon font.
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
_lb_delete_emphatic.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(673))));
 }else {
_lb_delete_emphatic.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59506))));
 };
_lb_delete_emphatic.setTextColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,1));
_lb_delete_emphatic.setTextSize(22.0F);
_lb_delete_emphatic.setTypeface(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject());
// The tag is the only link from this label back to its _list_result entry.
_lb_delete_emphatic.setTag(_i);
_lb_div_emphatic.Initialize(mostCurrent.activityBA,"lb_div_emphatic");
// One-dip divider just right of the delete icon, 2 dip lower than the icons and 40 dip tall.
_pa_item_emphatic.AddView(_lb_div_emphatic.getObject(),_lb_delete_emphatic.getWidth()+_lb_delete_emphatic.getLeft()+Common.DipToCurrent(1),_lb_onvan_emphatic.getHeight()+_lb_onvan_emphatic.getTop()+Common.PerXToCurrent(2.0F,mostCurrent.activityBA)+Common.DipToCurrent(2),Common.DipToCurrent(1),Common.DipToCurrent(40));
_lb_div_emphatic.setColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,4));
_lb_edit_emphatic.Initialize(mostCurrent.activityBA,"lb_edit_emphatic");
_pa_item_emphatic.AddView(_lb_edit_emphatic.getObject(),(_lb_div_emphatic.getWidth()+_lb_div_emphatic.getLeft())+Common.DipToCurrent(1),_lb_onvan_emphatic.getHeight()+_lb_onvan_emphatic.getTop()+Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.DipToCurrent(45),Common.DipToCurrent(45));
_lb_edit_emphatic.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
_lb_edit_emphatic.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(141))));
 }else {
_lb_edit_emphatic.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58313))));
 };
_lb_edit_emphatic.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,5));
_lb_edit_emphatic.setTextSize(22.0F);
_lb_edit_emphatic.setTypeface(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject());
_lb_edit_emphatic.setTag(_i);
_lb_date_emphatic.Initialize(mostCurrent.activityBA,"lb_date_emphatic");
// The date label starts at 30%x and is 60%x minus 10 dip wide, right-aligned, so it ends 10 dip
// inside the card's right edge.
_pa_item_emphatic.AddView(_lb_date_emphatic.getObject(),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_lb_onvan_emphatic.getHeight()+_lb_onvan_emphatic.getTop()+Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(60.0F,mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(45));
_lb_date_emphatic.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_lb_date_emphatic.setText(BA.ObjectToCharSequence(_date));
_lb_date_emphatic.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,5));
_lb_date_emphatic.setTextSize(14.0F);
_lb_date_emphatic.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
// Card height = date bottom + 6 dip. With a text top of 20, text height 60 and 2%x = 14, the row
// top is 94; a 90 px date label then gives a card height of 94 + 90 + 12 = 196.
_pa_item_emphatic.setHeight(_lb_date_emphatic.getHeight()+_lb_date_emphatic.getTop()+Common.DipToCurrent(6));
return _pa_item_emphatic.getHeight();
}
/**
 * Parses the banner JSON into slider items, lays out the banner, the category and date row, the
 * title card with visitor count, title and text, the results header with its add button, and the
 * result container. It then fills the results and builds the add/edit panel.
 */
public static String  _show_belief_data(String _name_category,String _title,String _text,String _link_banner,String _visitor,String _date) throws Exception{
JSONParser _parser = null;
Map _map_i = null;
Map _map_image = null;
Map _map_video = null;
int _i = 0;
Map _itemcntr = null;
String _type = "";
String _link = "";
main._slidercontainer _container = null;
_parser = new JSONParser();
// _link_banner is itself JSON text, expected as {"image":{...},"video":{...}} with numbered link
// keys in each object.
_parser.Initialize(_link_banner);
_map_i = _parser.NextObject();
// The raw date is adjusted by time zone first and then converted with _topersiandate.
_date = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,mostCurrent._mppersiandate._adjustbytimezone(mostCurrent.activityBA,_date));
_map_image = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _map_i.Get("image"));
_map_video = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _map_i.Get("video"));
// links are keyed "link1", "link2", ...
final int limit14 = _map_image.getSize()-1;
// The loop count comes from the map size, so a map of size 2 reads link1 and link2; a gap in the
// numbering reads a missing key.
for (_i = 0; _i <= limit14; _i++) {
mostCurrent._list_slider.Add(Common.createMap(new Object[]{"type","image","link",_map_image.Get("link"+BA.NumberToString(_i+1))}).getObject());
 }
final int limit20 = _map_video.getSize()-1;
for (_i = 0; _i <= limit20; _i++) {
mostCurrent._list_slider.Add(Common.createMap(new Object[]{"type","video","link",_map_video.Get("link"+BA.NumberToString(_i+1))}).getObject());
 }
mostCurrent._p_banner.Initialize(mostCurrent.activityBA,"p_banner");
mostCurrent._scroll_view.getPanel().AddView(mostCurrent._p_banner.getObject(),0,Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA));
mostCurrent._p_banner.LoadLayout("ImageSlider",mostCurrent.activityBA);
// With media, the banner is shown and one container with autoplay off gets image items or URI
// video items. That container is the only thing put in _list_slider_containers, so _stop_sliders
// can reach it.
if (mostCurrent._list_slider.getSize()>0) { 
mostCurrent._p_banner.setVisible(true);
_container = new main._slidercontainer();
_container.Initialize();
_container.slider = mostCurrent._ximagesliderig1;
_container.items.Initialize();
_container.slider._setautoplay(false);
mostCurrent._list_slider_containers.Initialize();
final int limit47 = mostCurrent._list_slider.getSize();
for (_i = 0; _i < limit47; _i++) {
_itemcntr = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._list_slider.Get(_i));
_type = BA.ObjectToString(_itemcntr.Get("type"));
_link = BA.ObjectToString(_itemcntr.Get("link"));
if (_type.equals("image")) { 
_container.items.Add(Common.createMap(new Object[]{"data","your-data","image",_link}).getObject());
 }else {
_container.items.Add(Common.createMap(new Object[]{"data","your-data","video",_link,"type","uri"}).getObject());
 };
 }
_container.slider._setitems(_container.items);
mostCurrent._list_slider_containers.Add(_container);
 }else {
mostCurrent._p_banner.setVisible(false);
 };
mostCurrent._lb_category.Initialize(mostCurrent.activityBA,"lb_category");
// The category fills the right half (50%x to 95%x) and the date the left (5%x to 50%x). Both sit 5
// dip under the banner, or 5%x from the top when the banner is hidden.
if (mostCurrent._p_banner.getVisible()) { 
mostCurrent._scroll_view.getPanel().AddView(mostCurrent._lb_category.getObject(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),mostCurrent._p_banner.getHeight()+mostCurrent._p_banner.getTop()+Common.DipToCurrent(5),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
 }else {
mostCurrent._scroll_view.getPanel().AddView(mostCurrent._lb_category.getObject(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
 };
mostCurrent._lb_category.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_category.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc: "+_name_category));
mostCurrent._lb_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,6));
mostCurrent._lb_category.setTextSize(16.0F);
mostCurrent._lb_category.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_date.Initialize(mostCurrent.activityBA,"lb_date");
if (mostCurrent._p_banner.getVisible()) { 
mostCurrent._scroll_view.getPanel().AddView(mostCurrent._lb_date.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),mostCurrent._p_banner.getHeight()+mostCurrent._p_banner.getTop()+Common.DipToCurrent(5),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
 }else {
mostCurrent._scroll_view.getPanel().AddView(mostCurrent._lb_date.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
 };
mostCurrent._lb_date.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_date.setText(BA.ObjectToCharSequence(_date));
mostCurrent._lb_date.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,5));
mostCurrent._lb_date.setTextSize(15.0F);
mostCurrent._lb_date.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._pa_title.Initialize(mostCurrent.activityBA,"pa_title");
// The title card starts at 10%x tall; its height is set after the text has been measured.
mostCurrent._scroll_view.getPanel().AddView(mostCurrent._pa_title.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),mostCurrent._lb_date.getHeight()+mostCurrent._lb_date.getTop()+Common.DipToCurrent(5),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pa_title.getObject()),Colors.White,Common.DipToCurrent(10));
mostCurrent._library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pa_title.getObject()),Common.DipToCurrent(6));
mostCurrent._lb_visitor.Initialize(mostCurrent.activityBA,"lb_visitor");
mostCurrent._pa_title.AddView(mostCurrent._lb_visitor.getObject(),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(42.0F,mostCurrent.activityBA),Common.DipToCurrent(40));
mostCurrent._lb_visitor.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_visitor.setText(BA.ObjectToCharSequence(mostCurrent._library._formatnumber(mostCurrent.activityBA,_visitor)+"  \u0628\u0627\u0632\u062f\u06cc\u062f"));
mostCurrent._lb_visitor.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,6));
mostCurrent._lb_visitor.setTextSize(15.0F);
mostCurrent._lb_visitor.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_title.Initialize(mostCurrent.activityBA,"lb_title");
// Title and text start 5%x tall and are each resized to their measured text height, so each label
// below them is placed after the one above has its final height.
mostCurrent._pa_title.AddView(mostCurrent._lb_title.getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),mostCurrent._lb_visitor.getHeight()+mostCurrent._lb_visitor.getTop()+Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(84.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._lb_title.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_title.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lb_title.setTextColor(Colors.Black);
mostCurrent._lb_title.setTextSize(19.0F);
mostCurrent._lb_title.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._lb_title.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title,mostCurrent._lb_title.getText()));
mostCurrent._lb_text.Initialize(mostCurrent.activityBA,"lb_text");
mostCurrent._pa_title.AddView(mostCurrent._lb_text.getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),mostCurrent._lb_title.getHeight()+mostCurrent._lb_title.getTop()+Common.DipToCurrent(5),Common.PerXToCurrent(84.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._lb_text.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_text.setText(BA.ObjectToCharSequence(_text));
mostCurrent._lb_text.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,5));
mostCurrent._lb_text.setTextSize(15.0F);
mostCurrent._lb_text.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._library._setjustification(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_text.getObject()));
mostCurrent._lb_text.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_text,mostCurrent._lb_text.getText()));
// The card ends 2%x below the text label.
mostCurrent._pa_title.setHeight(mostCurrent._lb_text.getHeight()+mostCurrent._lb_text.getTop()+Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
mostCurrent._pa_quantum.Initialize(mostCurrent.activityBA,"pa_quantum");
mostCurrent._scroll_view.getPanel().AddView(mostCurrent._pa_quantum.getObject(),0,mostCurrent._pa_title.getHeight()+mostCurrent._pa_title.getTop()+Common.PerXToCurrent(4.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_quantum.Initialize(mostCurrent.activityBA,"lb_quantum");
mostCurrent._pa_quantum.AddView(mostCurrent._lb_quantum.getObject(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(45.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_quantum.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_quantum.setText(BA.ObjectToCharSequence("\u0646\u062a\u0627\u06cc\u062c \u0627\u06cc\u0646 \u0628\u0627\u0648\u0631"));
mostCurrent._lb_quantum.setTextColor(Colors.Black);
mostCurrent._lb_quantum.setTextSize(17.0F);
mostCurrent._lb_quantum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._p_add_quantum.Initialize(mostCurrent.activityBA,"p_add_quantum");
// The add row is 40 dip tall and sits 8 dip below the top of the 56 dip header, so it overlaps the
// header.
mostCurrent._scroll_view.getPanel().AddView(mostCurrent._p_add_quantum.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),mostCurrent._pa_title.getHeight()+mostCurrent._pa_title.getTop()+Common.PerXToCurrent(4.0F,mostCurrent.activityBA)+Common.DipToCurrent(8),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(40));
mostCurrent._lb_add_quantum.Initialize(mostCurrent.activityBA,"lb_add_quantum");
mostCurrent._p_add_quantum.AddView(mostCurrent._lb_add_quantum.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),mostCurrent._p_add_quantum.getHeight());
mostCurrent._lb_add_quantum.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_add_quantum.setText(BA.ObjectToCharSequence("\u0646\u062a\u06cc\u062c\u0647 \u062c\u062f\u06cc\u062f"));
mostCurrent._lb_add_quantum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,7));
mostCurrent._lb_add_quantum.setTextSize(15.0F);
mostCurrent._lb_add_quantum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
// The label width is set to its measured string width, so the icon placed next can start right
// where the text ends.
mostCurrent._lb_add_quantum.setWidth((int) mostCurrent._library._measurestringwidth(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_add_quantum.getObject()),mostCurrent._lb_add_quantum.getText(),mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true),17.0F));
mostCurrent._lb_shape_add_quantum.Initialize(mostCurrent.activityBA,"lb_shape_add_quantum");
// Square icon, its side equal to the 40 dip row height, placed right after the label.
mostCurrent._p_add_quantum.AddView(mostCurrent._lb_shape_add_quantum.getObject(),mostCurrent._lb_add_quantum.getLeft()+mostCurrent._lb_add_quantum.getWidth(),0,mostCurrent._p_add_quantum.getHeight(),mostCurrent._p_add_quantum.getHeight());
mostCurrent._lb_shape_add_quantum.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_shape_add_quantum.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(354))));
 }else {
mostCurrent._lb_shape_add_quantum.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57672))));
 };
mostCurrent._lb_shape_add_quantum.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_shape_add_quantum.setTextSize(29.0F);
mostCurrent._lb_shape_add_quantum.setTypeface(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject());
mostCurrent._p_asli_add_quantum.Initialize(mostCurrent.activityBA,"p_asli_add_quantum");
// The result container starts right under the header with a 5%x height that _load_result_quantum
// replaces.
mostCurrent._scroll_view.getPanel().AddView(mostCurrent._p_asli_add_quantum.getObject(),0,mostCurrent._pa_quantum.getHeight()+mostCurrent._pa_quantum.getTop(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
// Results are drawn before _load_result builds the add/edit panel. The panel is added to the
// activity after the scroll content, so it lies above it in child order.
_load_result_quantum();
_load_result();
return "";
}
/**
 * Stops autoplay and video on each stored slider. An error is logged and not thrown, so callers
 * such as _cancel_all_requests and _str_refresh go on.
 */
public static String  _stop_sliders() throws Exception{
main._slidercontainer _s = null;
try {
if (mostCurrent._list_slider_containers.IsInitialized()) {
final int size = mostCurrent._list_slider_containers.getSize();
for (int i = 0; i < size; i++) {
_s = (main._slidercontainer) mostCurrent._list_slider_containers.Get(i);
_s.slider._stopautoplay();
_s.slider._stopvideo();
}
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("3201457673",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs on a pull of the "STR" refresh view. It stops sliders, clears the slider and result lists,
 * removes all scroll content and loads again. The add/edit panel sits on the activity, not in the
 * scroll panel, so the clearing does not touch it.
 */
public static String  _str_refresh() throws Exception{
_stop_sliders();
if (mostCurrent._list_slider_containers.IsInitialized()) { 
mostCurrent._list_slider_containers.Clear();
 };
if (mostCurrent._list_slider.IsInitialized()) { 
mostCurrent._list_slider.Clear();
 };
mostCurrent._list_result.Clear();
if (mostCurrent._scroll_view.IsInitialized()) { 
mostCurrent._scroll_view.getPanel().RemoveAllViews();
 };
_load_show_belief();
return "";
}
/**
 * The handler ignores its action and coordinates and returns an empty string.
 */
public static String  _p_asli_result_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
