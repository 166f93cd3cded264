/*
 * Runs one Android screen where a user picks a picture and types a title, then creates a new
 * category on a server from the two. The Android lifecycle callbacks drive the B4A runtime.
 * onCreate waits for the first layout, and that step builds the per-screen BA, creates fresh view
 * wrappers in _globals and raises activity_create, whose resumable sub draws the top bar and,
 * after a short sleep, the form. Picking an image runs a permission check, a content chooser, a
 * copy to post_image.jpg, a 4 MB size check and a crop screen; when _loadakscrop is called, it
 * shows the result and records the picture's path in static fields. Submit uploads that file, and
 * only an upload response body of "ok" leads on to the JSON insert request, while _call_cancell
 * holds the call enqueued last so closing the screen can cancel it. Every static handler reaches
 * the views through mostCurrent.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class addwishescategory extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground; the static handlers below read every view through it.
	 * onCreate and onResume set it, and onPause clears it unless dontPause is set.
	 */
	public static addwishescategory mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a nonzero width and reset in onCreate, so
	 * afterFirstLayout runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; that event receives
	 * it, and it is cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built by the first onCreate in the process and reused by every later
	 * instance, including instances recreated after a rotation.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime tied to the layout; it stays null from onCreate until afterFirstLayout,
	 * and onResume uses that null to tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate that finds
     * processBA already built finishes it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists, so the lookup runs only on the first key
     * press; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Together with _path_image, names the picture chosen for upload; an empty _path_image means
     * no picture, and lb_sabt_click refuses to submit in that case.
     */
    public static String _filename_image = "";
/**
 * Public address of the uploaded picture, set by _load_upload and sent as the "image" parameter by
 * _send_insert, so the upload must come before the insert.
 */
public static String _name_image_upload = "";
public static String _path_image = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll_view = null;
public de.amberhome.strefresh.AHSwipeToRefresh _refresh = null;
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Holds the request enqueued last, either the upload or the insert, so that _cancel_request can
 * stop whichever one is in flight.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_action_bar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sabt = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_sel_wishes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_sel_wishes = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_title_wishes = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_add = null;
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

@Override
 public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
	// The first instance in the process creates processBA, loads the table of event subs for this
	// class and stores the display density that later dip conversions scale by.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.addwishescategory");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (addwishescategory).");
			p.finish();
		}
	}
    // Events stay paused until afterFirstLayout has built activityBA and raised create and resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
        
    // Drops the shared link to the old activity runtime; afterFirstLayout publishes the new one.
    processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout polls every 5 ms until the layout has been measured. The first poll is
        // posted here only when startFromActivity returns true; otherwise wl is handed to that
        // helper together with processBA.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current one builds its runtime.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.addwishescategory");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.addwishescategory", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals first, then this screen's globals. _globals creates the wrappers that
        // the activity_create sub dereferences at once, so swapping these two calls with the event
        // below would fail.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (addwishescategory) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handlers of activity_create may start another screen and so change mostCurrent; in that
		// case this instance neither unpauses nor raises resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addwishescategory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or newer; a failure is
        // printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Menu items collect lazily; onCreateOptionsMenu turns them into platform items.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Polls the layout: it does nothing if the layout was already handled or no instance is
	 * current, and reposts itself every 5 ms while the width is still 0. Once measured, it fixes
	 * the layout params to the measured size and then runs afterFirstLayout on the current
	 * instance.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Raising "globals" runs _globals, which creates new view wrappers and resets the image
     * fields.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per permission. A grant value of 0 is
     * PackageManager.PERMISSION_GRANTED, so for example {WRITE_EXTERNAL_STORAGE} with {0} gives
     * the pair (permission, true). ResumableSub_Check_EXTERNAL_STORAGE waits for this event.
     */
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
/**
 * Delegates through reflection to the main class of the package; any failure there comes back as a
 * RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
    
    
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null,(Object[]) null);
            } catch (Exception e) {
                            throw new RuntimeException(e);
            }
    
    }

/**
 * The class object stands for this screen in StartActivity, CallSubNew and
 * _actimagecrop._return_activity.
 */
public static Class<?> getObject() {
    return addwishescategory.class;
}
@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; a reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added, false means no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
                        // 1 = SHOW_AS_ACTION_IF_ROOM
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises "<event name in lower case>_click", with the item's title as the
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the id the framework gives the action-bar home button.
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
    // The hook's result is ignored, and the menu is always shown.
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
/**
 * The windowfocuschanged event is raised only when its sub exists, so screens without one skip the
 * event dispatch.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Forwards platform menu clicks to the runtime as <eventName>_click events.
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
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before any event sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and newer, the back key is handled one message later and reported as
			// consumed at once; other keys go to the event sub immediately, and the platform
			// handles them when that sub returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
		 * A result of null or true means consumed. A false result on the back key finishes the
		 * screen; on other keys it passes the key on. This class's _activity_keypress returns
		 * False for every key, so a back press reaches finish() after that sub has already called
		 * Finish.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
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
			// Same rule as key down: null or true consumes the key release, and anything else goes
			// to the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when the screen was never laid out, because no activity event was ever
        // raised for it.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // When dontPause is set, the pause event is still raised, but the runtime stays unpaused
        // and mostCurrent is kept.
        if (!dontPause)
            BA.LogInfo("** Activity (addwishescategory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (addwishescategory) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a screen that is not finishing is remembered, so a later onCreate can finish it if
        // a new instance replaces it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

    @Override
	public void onDestroy() {
        super.onDestroy();
		// After destruction there is nothing left for a new instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first start activityBA is still null, and afterFirstLayout raises activity_resume
        // itself; on later returns the resume event is posted.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds its instance weakly. It runs only when that same instance is still
     * current when the message arrives, and it checks again after unpausing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            addwishescategory current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (addwishescategory) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to the runtime first, which passes them to whatever is waiting; the hook
		// receives only the two codes, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * The sub is started with a null parent; everything it touches is reached through mostCurrent
	 * instead.
	 */
	public static void _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
/**
 * Two-step state machine. State 0 builds the background, pull-to-refresh area, scroll view and top
 * bar, then sleeps 100 ms and returns. The resumed call enters state 1 and builds the form through
 * _init_views.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.garbelio.lifestyle.addwishescategory parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.garbelio.lifestyle.addwishescategory parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._refresh.Initialize(mostCurrent.activityBA,"STR");
// The refresh area starts 56 dip down and fills the rest of the screen. With density 3 and 100%y =
// 1920 px, its top is 168 px and its height is 1752 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._refresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
mostCurrent._scroll_view.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._refresh.AddView((android.view.View)(mostCurrent._scroll_view.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll_view.getObject())));
mostCurrent._panel_action_bar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_action_bar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._panel_action_bar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 dip square at the right end of the bar; on a 1080 px wide, density 3
// screen its left edge is 1080 - 168 = 912 px.
mostCurrent._panel_action_bar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// close icon from the Material Icons font
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58133))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the whole bar and is added after the close label.
mostCurrent._panel_action_bar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("نوشتن دسته‌بندی جدید"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._ime1.Initialize("ime1");
// Keyboard height changes arrive in _ime1_heightchanged, which moves the submit bar and shrinks
// the refresh area.
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// Sets up _job_new, the client that _load_upload and _send_insert both use.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
// Sleep registers this sub for resumption; state is already 1, so the resumed call goes straight
// to _init_views.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_init_views();
break;

            }
        }
        
    }
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Any other key only gets the False result below.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The pending upload or insert is cancelled before leaving, so its handlers do not report on a
// closed screen.
_cancel_request();
mostCurrent._activity.Finish();
// return to the screen this one was opened from
if (mostCurrent._addwishes._openingcategory) { 
mostCurrent._addwishes._openingcategory = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addwishes.getObject()));
 }else 
{ 
if (mostCurrent._categorywishes._lb_add_clicked) { 
mostCurrent._categorywishes._lb_add_clicked = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._categorywishes.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wishes.getObject()));
 }}
 }
// False lets HandleKeyDelayed decide; for the back key it calls finish() on top of the Finish
// above.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _cancel_request() throws Exception{
// Any exception from Cancel is stored and logged, so closing the screen always carries on to the
// navigation.
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); 
anywheresoftware.b4a.keywords.Common.LogImpl("357540612",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 }
return "";
}
/**
 * Empty target; the chooser result is taken by the WaitFor("cc_result") in ResumableSub_Galeria.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
public static void  _check_external_storage() throws Exception{
ResumableSub_Check_EXTERNAL_STORAGE rsub = new ResumableSub_Check_EXTERNAL_STORAGE(null);
rsub.resume(processBA, null);
}
/**
 * Requests write-storage permission and waits for activity_permissionresult. If granted, it calls
 * img_add_Click again, which now passes the permission check and opens the chooser. If refused,
 * _check_write_permission(false) shows the dialog that leads to app settings.
 */
public static class ResumableSub_Check_EXTERNAL_STORAGE extends BA.ResumableSub {
public ResumableSub_Check_EXTERNAL_STORAGE(com.garbelio.lifestyle.addwishescategory parent) {
this.parent = parent;
}
com.garbelio.lifestyle.addwishescategory parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
mostCurrent._starter._runtimepermissions.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
// result holds the permission name and the grant flag, in the order onRequestPermissionsResult
// puts them.
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 6;
if (!_result) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
// Passing false makes _check_write_permission show the settings dialog instead of asking again, so
// a refusal cannot loop back into a new request.
_check_write_permission(false);
break;

case 5:
this.state = 6;
// CallSubNew runs _img_add_click by name, which checks the permission again before opening the
// chooser.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,addwishescategory.getObject(),"img_add_Click");
break;

case 6:
this.state = -1;
break;

            }
        }
        
    }
}
/**
 * Returns true at once when write permission is held. Otherwise _fff picks the reaction: true
 * starts the request flow, and false shows the explanation dialog. Either way, false is returned,
 * and the caller stops.
 */
public static boolean  _check_write_permission(boolean _fff) throws Exception{
if (mostCurrent._starter._runtimepermissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }
if (_fff) { 
_check_external_storage();}
else {
_msg_runtimepermissions();}
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Empty target; Copy2Async's result is taken by the WaitFor("complete") in ResumableSub_Galeria.
 */
public static void  _complete(boolean _success) throws Exception{
}
public static void  _copy_picked_image(String _directory,String _picturename) throws Exception{
ResumableSub_Galeria rsub = new ResumableSub_Galeria(null,_directory,_picturename);
rsub.resume(processBA, null);
}
/**
 * Picks and prepares the image. State 0 shows the chooser; 13 reads its result; 1 branches on
 * success. State 3 copies the picked file to _directory/_picturename and waits; 14 closes the
 * output and hides the progress dialog; 4 checks the size and either rejects the file (6) or opens
 * the crop screen (8). State 11 handles a cancelled pick, and 12 ends the sub.
 */
public static class ResumableSub_Galeria extends BA.ResumableSub {
public ResumableSub_Galeria(com.garbelio.lifestyle.addwishescategory parent,String _directory,String _picturename) {
this.parent = parent;
this._directory = _directory;
this._picturename = _picturename;
}
com.garbelio.lifestyle.addwishescategory parent;
String _directory;
String _picturename;
anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
boolean _success = false;
String _dir = "";
String _filename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _input = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_cc.Initialize("cc");
_cc.Show(processBA,"image/*","انتخاب تصویر");
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
// Result order from the chooser: success flag, directory, file name.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
break;

case 1:
this.state = 12;
if (_success) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"درحال پردازش...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_input = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
// false means overwrite, not append, so a repeated pick replaces the earlier copy.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_directory,_picturename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(anywheresoftware.b4a.keywords.Common.File.Copy2Async(processBA,(java.io.InputStream)(_input.getObject()),(java.io.OutputStream)(_out.getObject()))));
this.state = 14;
return;
case 14:
this.state = 4;
// success is read from the copy result, but state 4 follows in either case.
_success = (Boolean) result[0];
_out.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 4:
this.state = 9;
// images larger than 4 MB are rejected
if (anywheresoftware.b4a.keywords.Common.File.Size(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg")>4194304L) { 
// A file of exactly 4,194,304 bytes (4 × 1024 × 1024) passes; one byte more takes this branch.
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
// The oversized copy is deleted, the placeholder picture is restored and both image fields are
// cleared, so submit then asks for a picture.
_delete_image();
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"ارسال عکس بیشتر از 4 مگ مجاز نمی‌باشد",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
_path_image = "";
_filename_image = "";
break;

case 8:
this.state = 9;
// The crop screen is told which screen to return to before it starts.
mostCurrent._actimagecrop._return_activity = addwishescategory.getObject();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actimagecrop.getObject()));
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
// Same reset as the oversized case: placeholder picture back and no image recorded.
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"تصویری انتخاب نشد",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
_path_image = "";
_filename_image = "";
break;

case 12:
this.state = -1;
break;

            }
        }
        
    }
}
/**
 * Deletes post_image.jpg from the library image folder if it exists; a missing file is not an
 * error.
 */
public static String  _delete_image() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
 }
return "";
}
public static String  _dialogruntimepermissions_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// Only the positive button acts; the negative one just closes the dialog.
if (_action.equals(de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) { 
_open_app_settings();
 }
return "";
}
/**
 * Removes the earlier copy, then picks into the fixed name post_image.jpg in the library image
 * folder; the size check and _loadakscrop both read that name.
 */
public static String  _galeria_chooser() throws Exception{
_delete_image();
_copy_picked_image(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
return "";
}
/**
 * Runs on every creation of the screen, through the "globals" event. It makes new view wrappers
 * and empties the three image fields, so a recreated screen starts with no picture chosen.
 */
public static String  _globals() throws Exception{
mostCurrent._scroll_view = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._panel_action_bar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lb_title_sel_wishes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_sel_wishes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_title_wishes = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._img_add = new anywheresoftware.b4a.objects.ImageViewWrapper();
_path_image = "";
_filename_image = "";
_name_image_upload = "";
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
int _h = 0;
// The guard skips events that arrive before activity_create has initialized the scroll view.
if (mostCurrent._scroll_view.IsInitialized()) { 
// keep the submit label and the content above the keyboard
mostCurrent._lb_sabt.setTop((int) (_newheight-mostCurrent._lb_sabt.getHeight()));
// h is the height the keyboard covers: 1920 - 1100 = 820 in the example, and 0 when it is closed.
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_newheight);
// The refresh area loses exactly h pixels. With top 168 it is 1920 - 168 - 820 = 932 px tall with
// the keyboard open, and 1752 px tall without it.
mostCurrent._refresh.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._refresh.getTop()-_h));
 }
return "";
}
public static String  _img_add_click() throws Exception{
// True makes a missing permission start the request flow, which calls this handler again once the
// permission is granted.
if (_check_write_permission(anywheresoftware.b4a.keywords.Common.True)) { 
// The image folder is created first so that the copy in ResumableSub_Galeria has a place to write.
mostCurrent._library._createdircustomlibrary(mostCurrent.activityBA,mostCurrent._library._getimagepath(mostCurrent.activityBA),"");
_galeria_chooser();
 }
return "";
}
/**
 * Builds the form as a vertical stack inside the scroll panel: picture, title label, hint label,
 * title field. Each row's top is the row above's top plus its height plus a gap in %x. On a 1080
 * px wide screen the picture sits at left 378 px, top 108 px and is 324 px square, so the title
 * label's top is 108 + 324 + 54 = 486 px.
 */
public static String  _init_views() throws Exception{
mostCurrent._img_add.Initialize(mostCurrent.activityBA,"img_add");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._img_add.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
mostCurrent._lb_title_sel_wishes.Initialize(mostCurrent.activityBA,"lb_title_sel_wishes");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._lb_title_sel_wishes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._img_add.getHeight()+mostCurrent._img_add.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_sel_wishes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_sel_wishes.setText(BA.ObjectToCharSequence("عنوان دسته‌بندی"));
mostCurrent._lb_title_sel_wishes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_sel_wishes.setTextSize((float) (17));
mostCurrent._lb_title_sel_wishes.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// The height comes from _measuretextheight, called after text, size and typeface are set. The next row's
// top depends on it.
mostCurrent._lb_title_sel_wishes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_sel_wishes,mostCurrent._lb_title_sel_wishes.getText()));
mostCurrent._lb_descr_sel_wishes.Initialize(mostCurrent.activityBA,"lb_descr_sel_wishes");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_sel_wishes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_sel_wishes.getHeight()+mostCurrent._lb_title_sel_wishes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_sel_wishes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_sel_wishes.setText(BA.ObjectToCharSequence("در عنوان به موارد مهم و چشمگیر اشاره کنید"));
mostCurrent._lb_descr_sel_wishes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_sel_wishes.setTextSize((float) (15));
mostCurrent._lb_descr_sel_wishes.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// The hint's height is also measured after its text and font are set, and the title field's top
// below depends on it.
mostCurrent._lb_descr_sel_wishes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_sel_wishes,mostCurrent._lb_descr_sel_wishes.getText()));
mostCurrent._ed_title_wishes.Initialize(mostCurrent.activityBA,"ed_title_wishes");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._ed_title_wishes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_sel_wishes.getHeight()+mostCurrent._lb_descr_sel_wishes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._ed_title_wishes.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_title_wishes.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_title_wishes.setWrap(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_title_wishes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_title_wishes.setTextSize((float) (15));
mostCurrent._ed_title_wishes.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_title_wishes.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// The panel extends 76 dip below the field: 56 dip for the submit bar that covers the bottom of
// the screen plus a 20 dip margin, so the field can be scrolled clear of that bar.
mostCurrent._scroll_view.getPanel().setHeight((int) (mostCurrent._ed_title_wishes.getHeight()+mostCurrent._ed_title_wishes.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// The submit label is added to the activity, not to the scroll panel, so it stays fixed at the
// bottom; _ime1_heightchanged moves it above the keyboard.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("ثبت"));
mostCurrent._lb_sabt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_sabt.setColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
/**
 * Sends {"request_params": {"username", "name", "image"}} as a JSON POST to the addCategoryWishes
 * address. The name is the field text as typed, and the image is the URL set by _load_upload. The
 * call is stored for cancelling, and its results arrive in job_insert_onresponse or
 * job_insert_onfailure.
 */
public static String  _send_insert() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
anywheresoftware.b4a.objects.collections.Map _body = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _request_body = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_body = new anywheresoftware.b4a.objects.collections.Map();
_body.Initialize();
_params.Initialize();
_params.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_params.Put((Object)("name"),(Object)(mostCurrent._ed_title_wishes.getText()));
_params.Put((Object)("image"),(Object)(_name_image_upload));
_body.Put((Object)("request_params"),(Object)(_params.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_body);
_request_body = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"addCategoryWishes"),_request_body.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _job_insert_onfailure(aghajari.retrofit.Amir_CallBack _call,String _msg) throws Exception{
// A cancelled call only logs, with no toast and no retry, because cancelling happens only when the
// screen is closing.
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("357475074","isCanceled",(int) (0));
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("357475077",_msg,(int) (0));
// A failure message containing REFUSED_STREAM re-sends the same insert at once; there is no retry
// limit here.
if (_msg.contains("REFUSED_STREAM")) { 
_send_insert();
 }else {
// Any other failure stops the refresh spinner, shows a connection toast and hides the progress
// dialog that lb_sabt_click opened.
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 }
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }
 } 
       catch (Exception e39) {
			processBA.setLastException(e39); 
anywheresoftware.b4a.keywords.Common.LogImpl("357475085",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
// An exception while handling the failure is logged and also leads to a new insert.
_send_insert();
 }
 }
return "";
}
/**
 * Reads the body, or the error body for an unsuccessful response, and expects {"result": {"code",
 * "message"}}. Code 200 with "done" closes the screen and confirms; code 200 with "nousername"
 * shows a user-not-found toast; any other code shows an error toast. A 200 with any other message
 * shows nothing. A parse failure shows the error toast, and every path hides the progress dialog
 * at the end.
 */
public static String  _job_insert_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _map10 = null;
String _ans = "";
String _result = "";
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 }
try { 
if (_response.isSuccessful()) { 
_result = _responsebody.getString();
 }else {
_result = _response.ErrorBody().getString();
 }
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_result);
_map1 = _p.NextObject();
_map10 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("result"))));
if ((int)(BA.ObjectToNumber(_map10.Get((Object)("code"))))==200) { 
_ans = BA.ObjectToString(_map10.Get((Object)("message")));
if (_ans.equals("done")) { 
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
// Closing goes through _lb_close_click, so a successful insert also cancels the stored call and
// opens the screen this one came from.
_lb_close_click();
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"با موفقیت ثبت گردید.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_ans.equals("nousername")) { 
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 }
 }else {
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 }
 } 
       catch (Exception e26) {
			processBA.setLastException(e26); 
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("357409574",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 }
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Same policy as the insert failure, but the retry calls _load_upload, which builds a new file
 * name and upload URL each time.
 */
public static String  _job_upload_onfailure(aghajari.retrofit.Amir_CallBack _call,String _msg) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("357278466","isCanceled",(int) (0));
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("357278469",_msg,(int) (0));
if (_msg.contains("REFUSED_STREAM")) { 
_load_upload();
 }else {
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }
 } 
       catch (Exception e20) {
			processBA.setLastException(e20); 
anywheresoftware.b4a.keywords.Common.LogImpl("357278477",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_load_upload();
 }
 }
return "";
}
/**
 * Only a body of exactly "ok" counts as a finished upload and leads to the insert; the progress
 * dialog stays open until the insert handlers hide it. Any other body, or an exception, hides the
 * dialog and shows an upload-error toast.
 */
public static String  _job_upload_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
try { 
if (_responsebody.getString().equals("ok")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("357212931","Completed",(int) (0));
_send_insert();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"خطا در ارسال عکس، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 }
 } 
       catch (Exception e13) {
			processBA.setLastException(e13); 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"خطا در ارسال عکس، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("357212940",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 }
return "";
}
public static String  _load_upload() throws Exception{
String _time = "";
String _filename = "";
// upload file name: current date and time followed by a random number
_time = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000),(int) (99999)));
// The upload name is the time prefix built on the line above, followed by the extension of the
// last "/" segment of _filename_image. Date fields are not zero-padded and the day comes before the month.
// For example, day 1 of month 12 and day 11 of month 2 both give "112". Only the Rnd(1000, 99999)
// suffix, 1000 to 99998, tells such names apart. With _filename_image = "post_image.jpg" there is
// no "/", so Split returns one element and the extension of that name is used.
_filename = _time+mostCurrent._library._getfileextension(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Regex.Split("/",_filename_image)[(int) (anywheresoftware.b4a.keywords.Common.Regex.Split("/",_filename_image).length-1)]);
// The insert later sends this address, so it must be set before _send_insert runs.
_name_image_upload = mostCurrent._allurl._baseurl+_filename;
// The file goes to the upload address with the generated name as the FileName query value. The
// body is read from _path_image/_filename_image, and its progress events use the job_upload
// prefix.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().UploadFile(mostCurrent._allurl._upload_url+"?FileName="+_filename,mostCurrent._job_new.getRB().WithProgressRequestBodyObservable(processBA,"job_upload","",_path_image,_filename_image,(int) (2048)));
mostCurrent._call_cancell.Enqueue(processBA,"job_upload",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Shows post_image.jpg in the picture view, scaled to the view's size with its aspect ratio kept
 * and centred, then records its folder and name. A non-empty _path_image is what lets
 * lb_sabt_click go on to upload.
 */
public static String  _loadakscrop() throws Exception{
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg",mostCurrent._img_add.getWidth(),mostCurrent._img_add.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_path_image = mostCurrent._library._getimagepath(mostCurrent.activityBA);
_filename_image = "post_image.jpg";
return "";
}
public static String  _lb_close_click() throws Exception{
// Same exit sequence as the back key: cancel, finish, then reopen the first flagged origin screen
// or the wishes screen.
_cancel_request();
mostCurrent._activity.Finish();
if (mostCurrent._addwishes._openingcategory) { 
mostCurrent._addwishes._openingcategory = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addwishes.getObject()));
 }else 
{ 
if (mostCurrent._categorywishes._lb_add_clicked) { 
mostCurrent._categorywishes._lb_add_clicked = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._categorywishes.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wishes.getObject()));
 }}
return "";
}
public static String  _lb_sabt_click() throws Exception{
// A picture must be chosen first; an empty or whitespace-only _path_image shows the pick-a-picture
// toast.
if (anywheresoftware.b4a.keywords.Common.Not(_path_image.trim().equals("")) && _path_image!= null) { 
// Only an exactly empty title is refused; the text is not trimmed before this check.
if (mostCurrent._ed_title_wishes.getText().equals("")) { 
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"لطفا عنوان دسته‌بندی را وارد نمائید",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The progress dialog opened here stays up through the upload and the insert, and each failure or
// response path hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"لطفا کمی صبر کنید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_load_upload();
 }
 }else {
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"لطفا عکسی را انتخاب نمائید",anywheresoftware.b4a.keywords.Common.False);
 }
return "";
}
public static String  _msg_runtimepermissions() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The event prefix DialogRuntimePermissions routes button presses to
// _dialogruntimepermissions_buttonpressed.
_builder.Initialize(mostCurrent.activityBA,"DialogRuntimePermissions");
_builder.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"برای ادامه نیاز است ابتدا مجوز حافظه را تایید نمائید.").getObject()));
_builder.PositiveText(BA.ObjectToCharSequence("تایید مجوز")).NegativeText(BA.ObjectToCharSequence("فعلا نه")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_builder.Theme(_builder.THEME_LIGHT);
_builder.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_builder);
_builder.Show();
return "";
}
public static String  _open_app_settings() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// The settings action with a "package:" URI opens this app's own details page, where storage
// permission can be granted by hand.
_in.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Pulling to refresh only stops the spinner; nothing is reloaded.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._refresh.IsInitialized()) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 }
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
