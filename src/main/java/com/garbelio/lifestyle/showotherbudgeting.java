/*
 * Shows one budgeting screen, in either investment or forgiveness mode, chosen by the stored
 * IDBudgeting setting ("1" selects investment). The server returns today's amount and the running
 * total, and the user can submit a purpose text for the day. The Android lifecycle methods in the
 * class body keep the static mostCurrent, processBA and activityBA in step and forward each
 * callback as a named event ("activity_create", "job_new_onresponse", "str_refresh" and so on) to
 * the static underscore methods further down. The data path runs from activity_create to
 * _requestbudgets, then through the Retrofit callback to _job_new_onresponse and
 * _showbudgetdetails. Submitting runs _lb_sabt_click, then _insertbudget, then
 * _job_insert_onresponse, which on success calls _str_refresh to rebuild the screen from a fresh
 * request.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity whose static fields outlive any single instance. A new instance created on
 * rotation or re-launch reuses processBA and replaces mostCurrent, so every static handler below
 * always works on the newest instance's views.
 */
public class showotherbudgeting extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static handlers touch. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set, so code that runs while the screen is paused
	 * sees null here.
	 */
	public static showotherbudgeting mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero layout width. It stops the poller
	 * from running afterFirstLayout twice for one instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised. It is passed to
	 * activity_create and decides whether the SHELL event fires.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built once by the first onCreate and then reused by every
	 * later instance and every static handler.
	 */
	public static BA processBA;
	/**
	 * Per-instance context created in afterFirstLayout. It stays null between onCreate and the
	 * first layout, which onResume and ResumeMessage rely on to tell first creation apart from a
	 * later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the process
     * not marked paused.
     */
    public static boolean dontPause;
    /**
     * Last instance that paused without finishing. onCreate of the next instance finishes it so
     * only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    	/**
    	 * Mode of the screen, read from the IDBudgeting setting in activity_create and sent as
    	 * "type" in both requests. "1" selects the investment title and percentage; any other
    	 * value, including "", selects forgiveness.
    	 */
    	public static String _str_idbudgeting = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * Retrofit client set up by library._initializeretrofit in activity_create. Both requests are
 * built from it.
 */
public Retrofit _job_new = null;
/**
 * Handle of the most recently enqueued request. Each send overwrites it, so _cancelcall only ever
 * cancels the latest call.
 */
public Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelactionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_history = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_asli_abundance = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_icon_exist_money = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_exist_money = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_exist_money = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_div_abundance = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_deposit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_money_deposit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_porpose = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_asli_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_asli_text = null;
/**
 * Purpose input box. It is created only when the server has no text saved for today, and
 * _insertbudget reads its text.
 */
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_text_porpose = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sabt = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Handles to the app's other modules. This screen calls into _library, _toastshow, _allurl,
 * _abundance and _historyotherbudgeting.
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
public com.garbelio.lifestyle.showchallenge _showchallenge = null;
public com.garbelio.lifestyle.showemphatic _showemphatic = null;
public com.garbelio.lifestyle.showhistorylistquestionswheel _showhistorylistquestionswheel = null;
public com.garbelio.lifestyle.showmagazine _showmagazine = null;
public com.garbelio.lifestyle.showmeditation _showmeditation = null;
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
 * Polls every 5 ms until the root layout has a width, then pins its layout params to the measured
 * size and runs afterFirstLayout once. Views added in activity_create are sized with PerX and
 * PerY, so that code must not run before the screen size is known.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// Stops if another pass already finished, or if the instance paused and mostCurrent was
		// cleared, so stale posted runs do nothing.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the height and width to the measured pixel values so later layout passes keep the
		// size the views were sized against.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Runs once per instance after the first layout. It builds activityBA, resets globals and raises
 * activity_create and then activity_resume directly, because onResume skipped the resume post
 * while activityBA was null.
 */
private void afterFirstLayout() {
    // Another instance became current while this one waited for layout, so this one must not build
    // views.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.showotherbudgeting");
    
    // Publishes the new context to the shared dispatcher. onCreate cleared it, so code that reads
    // it before this point gets null.
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for the views this instance is about to create.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // Shell mode branch: raises SHELL only for the first instance, then CREATE with this
    // activity's objects, and rebinds the activity wrapper for the shell.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.showotherbudgeting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals are initialized before the per-activity globals so that _globals, raised
    // next, sees an initialized process. _globals must run before activity_create, because it
    // creates the fresh wrapper objects that activity_create initializes.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (showotherbudgeting) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the create event, so every later instance in this process reports
		// firstTime false.
		isFirst = false;
		// Checked again because activity_create ran handler code. If this instance is no longer
		// current, the resume step is skipped.
		if (this != mostCurrent)
			return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (showotherbudgeting) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is reached by reflection and only on API 11 and above. It rebuilds the
    // menu from the items that activity_create may have added; a failure is only printed.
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
            // The action bar home button is enabled only when a handler for its click exists. It
            // is done by reflection, and any failure is printed and ignored.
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
                    // Items flagged addToBar are placed on the action bar through setShowAsAction,
                    // called by reflection on API 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so it matches the lowercase handler names
			// that the dispatcher looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Clicks on the action bar home item become activity_actionbarhomeclick; every other item
    // falls through to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown, after giving a hook the chance to change it.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into a "<eventname>_click" event raised from the UI thread, with the item
	 * title as sender. It always reports the click as consumed.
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
    public static Class<?> getObject() {
		return showotherbudgeting.class;
	}
    /**
     * Cached results of subExists: null means not looked up yet, so the lookup runs once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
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
				// Synchronous path: the key is consumed only if the handler returns true or no
				// value; otherwise default Android handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns its answer into a consumed flag. If the handler returns
	 * false for Back, the activity is finished here. _activity_keypress always returns false, so
	 * for Back this finish() follows the screen's own Finish.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts as consumed, the same as true.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later reads of getIntent return this one rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the pause comes before the first layout finished, so no pause event
        // is raised for a screen that never raised create.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box so it does not outlive the paused screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (showotherbudgeting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (showotherbudgeting) Pause event (activity is not paused). **");
        if (showotherbudgeting.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is kept weakly, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference so a destroyed instance is never finished again.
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
     * Deferred resume event. It holds the activity weakly and runs only if that same activity is
     * still current when the handler gets to it, so a resume queued for a replaced instance is
     * dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            showotherbudgeting mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showotherbudgeting) Resume **");
            // Checked again because the log and pause-flag steps run in between, and the event
            // must go only to the current instance.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results go to the dispatcher first, which routes them to the waiting caller; the hook
        // sees only the codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which calls _globals and replaces every view wrapper and the
		// request objects with new, uninitialized ones.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode, 
    String permissions[], int[] grantResults) {
     // Raises one activity_permissionresult event per permission, with a granted flag that is true
     // when the result equals 0 (PackageManager.PERMISSION_GRANTED). The arrays are read pairwise
     // by index.
     for (int i = 0;i < permissions.length;i++) {
         Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
            
}
	/**
	 * Creates processBA on the first instance in the process, along with the device scale; later
	 * instances instead finish any earlier instance that is still alive. It then marks the process
	 * paused, installs an empty BALayout and starts WaitForLayout so activity_create runs once
	 * sizes are known.
	 */
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this; 
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.showotherbudgeting");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showotherbudgeting).");
				p.finish();
			}
		}		
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Cleared until afterFirstLayout builds and publishes the new instance's context.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper receives the layout poller. Only when it returns true is polling
        // started here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
		
	}
	/**
	 * Delegates to main's initializeProcessGlobals by reflection, looking up the class name from
	 * the package name. Any failure becomes a RuntimeException, so the screen does not start with
	 * uninitialized process state.
	 */
	public static void initializeProcessGlobals() {
    	 
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
             
	}

/**
 * Builds the fixed part of the screen and fires the first request. The swipe-to-refresh container
 * sits below a 56dip action bar and fills the rest of the screen; for example, an activity 800 px
 * tall at density 1 gives it 800 - 56 = 744 px. Its scroll view, given that same height, holds the
 * card built later by _showbudgetdetails.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The mode must be read before any request or title is built, because both use _str_idbudgeting.
_str_idbudgeting = mostCurrent._library._getsetting(mostCurrent.activityBA,"IDBudgeting");
// Event prefix "STR" routes the pull-to-refresh gesture to _str_refresh.
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._swiperefresh.AddView(mostCurrent._scrollview.getObject());
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scrollview.getObject()))));
mostCurrent._panelactionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelactionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._panelactionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label sits in the rightmost 56dip square of the action bar: left edge at 100%x minus
// 56dip.
mostCurrent._panelactionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the whole action bar width, and the icon labels are placed at the two ends
// of the same bar.
mostCurrent._panelactionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Title text follows the mode: "1" gets the investment label, and any other value gets the
// forgiveness label.
if ((_str_idbudgeting).equals("1")) { 
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("سرمایه\u200cگذاری"));
 }else {
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("بخشش"));
 };
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20.0));
mostCurrent._lb_onvan.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._lb_history.Initialize(mostCurrent.activityBA,"lb_history");
// History label occupies the leftmost 56dip square of the action bar.
mostCurrent._panelactionbar.AddView((android.view.View)(mostCurrent._lb_history.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_history.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// the icon font in use decides which glyph is shown
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_history.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x1aa))));
 }else {
mostCurrent._lb_history.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe616))));
 };
mostCurrent._lb_history.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_history.setTextSize((float) (30));
mostCurrent._lb_history.setTypeface(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_history.getObject()))),anywheresoftware.b4a.keywords.Common.True);
// The Retrofit client must be set up before _requestbudgets, which builds its call from _job_new.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_requestbudgets();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back cancels the pending request, closes this screen and opens the abundance screen. Returning
// false lets HandleKeyDelayed finish the activity as well.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelcall();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._abundance.getObject()));
 };
return false;
}
/**
 * Cancels the latest enqueued request. Any exception is stored and logged instead of thrown, so
 * the screen still closes. The failure handlers see isCanceled and stay silent.
 */
public static String  _cancelcall() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3214302724",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Run by the "globals" event before activity_create. It gives every wrapper a fresh object and
 * resets the mode to "", so no view or request from an earlier instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._panelactionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_history = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_asli_abundance = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_icon_exist_money = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_title_exist_money = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_exist_money = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_div_abundance = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_title_deposit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_money_deposit = new anywheresoftware.b4a.objects.LabelWrapper();
_str_idbudgeting = "";
mostCurrent._lb_title_porpose = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pa_asli_text = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_asli_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_text_porpose = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Sends today's purpose text. The JSON body is {"request_params": {"username", "type", "text",
 * "time"}}, where username is the stored UserToken, type is the screen mode and time is the device
 * time zone offset.
 */
public static String  _insertbudget() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mainobject = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
RequestBodyCreate _req = null;
_mainobject = new anywheresoftware.b4a.objects.collections.Map();
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_req = new RequestBodyCreate();
_m1.Initialize();
_mainobject.Initialize();
_mainobject.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_mainobject.Put((Object)("type"),(Object)(_str_idbudgeting));
_mainobject.Put((Object)("text"),(Object)(mostCurrent._ed_text_porpose.getText()));
_mainobject.Put((Object)("time"),(Object)(DateTime.getTimeZoneOffset()));
_m1.Put((Object)("request_params"),(Object)(_mainobject.getObject()));
_jsongen.Initialize(_m1);
// Posts to the addOtherBudgetingAbundance endpoint and keeps the call in _call_cancell so close or
// back can cancel it.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"addOtherBudgetingAbundance"),_req.WithString("application/json",_jsongen.ToString()));
// The "job_insert" prefix routes the result to _job_insert_onresponse or _job_insert_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Failure of the submit request. A cancelled call is only logged, so closing the screen shows no
 * message. Any other failure stops the refresh spinner, shows a connection toast and hides the
 * progress dialog that _lb_sabt_click opened.
 */
public static String  _job_insert_onfailure(Amir_CallBack _job,String _message) throws Exception{
if (_job.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3214171650","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3214171653",_message,0);
// the server refused the stream: send the same request again
if (_message.contains("REFUSED_STREAM")) { 
_insertbudget();
 }else {
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3214171661",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_insertbudget();
 };
 };
return "";
}
/**
 * Handles the submit answer. Both success and error bodies are parsed the same way, because the
 * server sends its JSON verdict in either. The expected shape is {"result": {"code": 200,
 * "message": "..."}}; any parse error shows the generic error toast.
 */
public static String  _job_insert_onresponse(Amir_CallBack _job,Amir_RetrofitResponse _response,Amir_ResponseBody _bodyrespon) throws Exception{
String _body1 = "";
anywheresoftware.b4a.objects.collections.JSONParser _json1 = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _mainobject = null;
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_body1 = "";
if (_response.isSuccessful()) { 
_body1 = _bodyrespon.getString();
 }else {
_body1 = _response.ErrorBody().getString();
 };
_json1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_json1.Initialize(_body1);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_mainobject = new anywheresoftware.b4a.objects.collections.Map();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _json1.NextObject();
_mainobject = new anywheresoftware.b4a.objects.collections.Map();
_mainobject = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("result")))));
// Code 200 carries a status word in message. "done" hides the keyboard and rebuilds the screen
// from a new request, which then shows the saved text instead of the input box. "price" and
// "nousername" get their own toasts, and any other word shows nothing.
if (((int) BA.ObjectToNumber(_mainobject.Get((Object)("code")))==200)) { 
String _mes = BA.ObjectToString(_mainobject.Get((Object)("message")));
if (_mes.equals("done")) { 
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
_str_refresh();
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"با موفقیت ثبت گردید.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_mes.equals("price")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"قیمت محصول از موجودی شما بیشتر است",anywheresoftware.b4a.keywords.Common.True);
 }else if(_mes.equals("nousername")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3214106152",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Runs after both success and error paths, so the progress dialog from _lb_sabt_click always
// closes once a response arrives.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Failure of the budget fetch. A cancelled call is only logged. Any other failure stops the
 * refresh spinner and shows a connection toast, with no progress dialog involved on this path.
 */
public static String  _job_new_onfailure(Amir_CallBack _job,String _message) throws Exception{
if (_job.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3213843970","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3213843973",_message,0);
// the server refused the stream: send the same request again
if (_message.contains("REFUSED_STREAM")) { 
_requestbudgets();
 }else {
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3213843981",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_requestbudgets();
 };
 };
return "";
}
/**
 * Handles the budget fetch. The success or error body is parsed as {"result": {"code",
 * "message"}}. When message is an object, it is read as {"budgeting": {...}, "text": ...,
 * "leftover": ...} and the screen is built; when it is a string, it is an error word.
 */
public static String  _job_new_onresponse(Amir_CallBack _job,Amir_RetrofitResponse _response,Amir_ResponseBody _bodyrespon) throws Exception{
String _body1 = "";
anywheresoftware.b4a.objects.collections.JSONParser _json1 = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _mainobject = null;
// The spinner started by _requestbudgets is stopped before parsing, so it stops even when parsing
// fails.
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_body1 = "";
if (_response.isSuccessful()) { 
_body1 = _bodyrespon.getString();
 }else {
_body1 = _response.ErrorBody().getString();
 };
_json1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_json1.Initialize(_body1);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_mainobject = new anywheresoftware.b4a.objects.collections.Map();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _json1.NextObject();
_mainobject = new anywheresoftware.b4a.objects.collections.Map();
_mainobject = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("result")))));
if (((int) BA.ObjectToNumber(_mainobject.Get((Object)("code")))==200)) { 
// An object in message means success data; a plain string means an error word.
if ((_mainobject.Get((Object)("message"))) instanceof java.util.Map) { 
anywheresoftware.b4a.objects.collections.Map _mainobj = new anywheresoftware.b4a.objects.collections.Map();
_mainobj = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mainobject.Get((Object)("message")))));
anywheresoftware.b4a.objects.collections.Map _mainobj_budget = new anywheresoftware.b4a.objects.collections.Map();
_mainobj_budget = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mainobj.Get((Object)("budgeting")))));
// price and the mode's percentage come as strings. A missing or non-numeric value makes
// parseDouble throw, which ends in the generic error toast and no card.
String _price = BA.ObjectToString(_mainobj_budget.Get((Object)("price")));
String _percent = "";
if ((_str_idbudgeting).equals("1")) { 
_percent = BA.ObjectToString(_mainobj_budget.Get((Object)("investment")));
 }else {
_percent = BA.ObjectToString(_mainobj_budget.Get((Object)("forgiveness")));
 };
// the budget is the given percentage of the price
String _budgetingtomorrow = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((Double.parseDouble(_price)*(Double.parseDouble(_percent)/(double)100))));
// text is the purpose already saved today; _showbudgetdetails treats the text null as nothing
// saved yet.
String _typee = BA.ObjectToString(_mainobj.Get((Object)("text")));
String _leftover = BA.ObjectToString(_mainobj.Get((Object)("leftover")));
// A leftover that reads as null is shown as 0, so the total line always gets a number.
if (_leftover.toLowerCase().trim().equals("null")) { 
_leftover = BA.NumberToString(0);
 };
_showbudgetdetails(_budgetingtomorrow,_typee,_leftover);
 }else {
String _messagetext = BA.ObjectToString(_mainobject.Get((Object)("message")));
// Only "nousername" has a message; other error words are ignored silently.
switch (BA.switchObjectToInt(_messagetext,"nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3213778489",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Close label: cancels the pending request, finishes this screen and opens the abundance screen,
 * the same as the Back key.
 */
public static String  _lb_close_click() throws Exception{
_cancelcall();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._abundance.getObject()));
return "";
}
/**
 * Sets both StartTimeHistory and EnnddTimeHistory to 0 before opening the history screen, so that
 * screen starts from those stored values rather than from earlier ones.
 */
public static String  _lb_history_click() throws Exception{
mostCurrent._library._savesetting(mostCurrent.activityBA,"StartTimeHistory",BA.NumberToString(0));
mostCurrent._library._savesetting(mostCurrent.activityBA,"EnnddTimeHistory",BA.NumberToString(0));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._historyotherbudgeting.getObject()));
return "";
}
/**
 * Submit label: an empty purpose shows a toast and sends nothing. Otherwise a non-cancelable
 * progress dialog opens, and either insert response handler or the insert failure handler closes
 * it.
 */
public static String  _lb_sabt_click() throws Exception{
if ((mostCurrent._ed_text_porpose.getText()).equals("")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا هدف خود را بنویسید",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"لطفا کمی صبر کنید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_insertbudget();
 };
return "";
}
/**
 * Fetches today's budget for the current mode. It is called from activity_create, from
 * _str_refresh and again from the fetch failure handler on a refused stream or handler error.
 */
public static String  _requestbudgets() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mainobject = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
RequestBodyCreate _req = null;
// The spinner is turned on only if it is not already showing. When the call comes from a
// pull-to-refresh the spinner is already running, so it is left as is.
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_mainobject = new anywheresoftware.b4a.objects.collections.Map();
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_req = new RequestBodyCreate();
_m1.Initialize();
_mainobject.Initialize();
// Same request_params body as _insertbudget but without text, posted to the
// otherBudgetingAbundance endpoint.
_mainobject.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_mainobject.Put((Object)("type"),(Object)(_str_idbudgeting));
_mainobject.Put((Object)("time"),(Object)(DateTime.getTimeZoneOffset()));
_m1.Put((Object)("request_params"),(Object)(_mainobject.getObject()));
_jsongen.Initialize(_m1);
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"otherBudgetingAbundance"),_req.WithString("application/json",_jsongen.ToString()));
// The "job_new" prefix routes the result to _job_new_onresponse or _job_new_onfailure, and the
// call replaces _call_cancell.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Builds the content inside the scroll panel: a white shadowed card with today's budget and the
 * running total, then a purpose title, then either an input box with a submit button or the saved
 * text. Each view's top is the previous view's top plus its height plus a gap, so changing one
 * height moves everything below it.
 */
public static String  _showbudgetdetails(String _budgetingtomorrow,String _typee,String _leftover) throws Exception{
mostCurrent._p_asli_abundance.Initialize(mostCurrent.activityBA,"p_asli_abundance");
// The card starts at 5%x from the left and top and is 90%x wide. Its height of 100%x is
// provisional and is shrunk to fit once its rows are placed.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_asli_abundance.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_asli_abundance.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._p_asli_abundance.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._lb_icon_exist_money.Initialize(mostCurrent.activityBA,"lb_icon_exist_money");
// Icon square at the card's right edge: left at 90%x minus 56dip, 10dip from the top.
mostCurrent._p_asli_abundance.AddView((android.view.View)(mostCurrent._lb_icon_exist_money.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_icon_exist_money.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_icon_exist_money.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xea3e))));
 }else {
mostCurrent._lb_icon_exist_money.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe850))));
 };
mostCurrent._lb_icon_exist_money.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_icon_exist_money.setTextSize((float) (30));
mostCurrent._lb_icon_exist_money.setTypeface(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject());
mostCurrent._lb_title_exist_money.Initialize(mostCurrent.activityBA,"lb_title_exist_money");
// The label text is right-aligned and the amount left-aligned, so both read from the card edges
// toward the middle.
mostCurrent._p_asli_abundance.AddView((android.view.View)(mostCurrent._lb_title_exist_money.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_title_exist_money.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_exist_money.setText(BA.ObjectToCharSequence("بودجه امروز:"));
mostCurrent._lb_title_exist_money.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_exist_money.setTextSize((float) (15));
mostCurrent._lb_title_exist_money.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_exist_money.Initialize(mostCurrent.activityBA,"lb_exist_money");
mostCurrent._p_asli_abundance.AddView((android.view.View)(mostCurrent._lb_exist_money.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_exist_money.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_exist_money.setText(BA.ObjectToCharSequence(mostCurrent._library._formatnumber(mostCurrent.activityBA,_budgetingtomorrow)+" تومان"));
mostCurrent._lb_exist_money.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_exist_money.setTextSize((float) (15));
mostCurrent._lb_exist_money.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._lb_div_abundance.Initialize(mostCurrent.activityBA,"lb_div_abundance");
// The divider sits 1dip under the budget row. With that row at top 10dip and 56dip tall, the
// divider's top is 67dip and it is 1dip tall.
mostCurrent._p_asli_abundance.AddView((android.view.View)(mostCurrent._lb_div_abundance.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._lb_exist_money.getHeight()+mostCurrent._lb_exist_money.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._lb_div_abundance.setColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (4)));
mostCurrent._lb_title_deposit.Initialize(mostCurrent.activityBA,"lb_title_deposit");
// Total row starts 1dip below the divider, at 67 + 1 + 1 = 69dip in the example.
mostCurrent._p_asli_abundance.AddView((android.view.View)(mostCurrent._lb_title_deposit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),(int) (mostCurrent._lb_div_abundance.getHeight()+mostCurrent._lb_div_abundance.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_title_deposit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_deposit.setText(BA.ObjectToCharSequence("جمع کل تا به امروز\u200c"));
mostCurrent._lb_title_deposit.setTextColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (3)));
mostCurrent._lb_title_deposit.setTextSize((float) (15));
mostCurrent._lb_title_deposit.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_money_deposit.Initialize(mostCurrent.activityBA,"lb_money_deposit");
mostCurrent._p_asli_abundance.AddView((android.view.View)(mostCurrent._lb_money_deposit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._lb_div_abundance.getHeight()+mostCurrent._lb_div_abundance.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_money_deposit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_money_deposit.setText(BA.ObjectToCharSequence(mostCurrent._library._formatnumber(mostCurrent.activityBA,_leftover)+" تومان"));
mostCurrent._lb_money_deposit.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_money_deposit.setTextSize((float) (15));
mostCurrent._lb_money_deposit.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// The card's height is fitted to its last row plus 5dip; in the example, 69 + 56 + 5 = 130dip.
mostCurrent._p_asli_abundance.setHeight((int) (mostCurrent._lb_money_deposit.getHeight()+mostCurrent._lb_money_deposit.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._lb_title_porpose.Initialize(mostCurrent.activityBA,"lb_title_porpose");
// Purpose title sits 6%x below the card. On a 400 px wide screen at density 1, that is 20 + 130 +
// 24 = 174 px from the panel top.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_title_porpose.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_asli_abundance.getHeight()+mostCurrent._p_asli_abundance.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_porpose.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((_str_idbudgeting).equals("1")) { 
mostCurrent._lb_title_porpose.setText(BA.ObjectToCharSequence("هدف از سرمایه\u200cگذاری امروز"));
 }else {
mostCurrent._lb_title_porpose.setText(BA.ObjectToCharSequence("هدف از بخشش امروز"));
 };
mostCurrent._lb_title_porpose.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_porpose.setTextSize((float) (17.0));
mostCurrent._lb_title_porpose.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// Height comes from measuring the text, so long titles wrap without clipping, and the views below
// are placed from this measured height.
mostCurrent._lb_title_porpose.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_porpose,mostCurrent._lb_title_porpose.getText()));
// no text saved yet: show an input box and a submit button, else show the saved text
if (_typee.toLowerCase().trim().equals("null")) { 
mostCurrent._ed_text_porpose.Initialize(mostCurrent.activityBA,"ed_text_porpose");
// Multi-line input box 130dip tall, 3%x below the title. Its event prefix is ed_text_porpose, and
// _insertbudget reads its text.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._ed_text_porpose.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_porpose.getHeight()+mostCurrent._lb_title_porpose.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
mostCurrent._ed_text_porpose.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_text_porpose.setHint("بنویسید...");
mostCurrent._ed_text_porpose.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_text_porpose.setWrap(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_text_porpose.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_text_porpose.setTextSize((float) (15));
mostCurrent._ed_text_porpose.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_text_porpose.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._ed_text_porpose.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// Submit label 5%x below the input box; its "lb_sabt" prefix routes clicks to _lb_sabt_click.
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._ed_text_porpose.getHeight()+mostCurrent._ed_text_porpose.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
mostCurrent._lb_sabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("ثبت"));
mostCurrent._lb_sabt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_sabt.getObject()))),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The scroll panel is made tall enough to reach the submit button plus 56dip, so the button can be
// scrolled above the keyboard or the screen's lower edge.
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._lb_sabt.getHeight()+mostCurrent._lb_sabt.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
 }else {
// Saved text is shown read-only. Its panel starts 5%x tall and is resized after the label's text
// height is measured.
mostCurrent._pa_asli_text.Initialize(mostCurrent.activityBA,"pa_asli_text");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._pa_asli_text.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_porpose.getHeight()+mostCurrent._lb_title_porpose.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pa_asli_text.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._pa_asli_text.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._lb_asli_text.Initialize(mostCurrent.activityBA,"lb_asli_text");
mostCurrent._pa_asli_text.AddView((android.view.View)(mostCurrent._lb_asli_text.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_asli_text.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_asli_text.setText(BA.ObjectToCharSequence(_typee));
mostCurrent._lb_asli_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_asli_text.setTextSize((float) (15));
mostCurrent._lb_asli_text.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_asli_text.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_asli_text,mostCurrent._lb_asli_text.getText()));
// Text panel height is the label's bottom plus a 3%x margin, and the scroll panel then ends 56dip
// below it.
mostCurrent._pa_asli_text.setHeight((int) (mostCurrent._lb_asli_text.getHeight()+mostCurrent._lb_asli_text.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._pa_asli_text.getHeight()+mostCurrent._pa_asli_text.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
 };
return "";
}
/**
 * Pull-to-refresh handler, also used after a successful submit. It clears the scroll panel first,
 * because _showbudgetdetails adds new views on every call and would otherwise stack a second card
 * over the first.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._scrollview.IsInitialized()) { 
mostCurrent._scrollview.getPanel().RemoveAllViews();};
_requestbudgets();
return "";
}
/**
 * Nothing to save on pause; a pending request is cancelled only by Back and the close label.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Nothing is fetched on resume; data loads only in activity_create and on refresh.
 */
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
