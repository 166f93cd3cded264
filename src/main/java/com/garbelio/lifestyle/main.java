/*
 * Runs the app's entry screen: it brings up the process-wide BA event runtime, forwards each
 * Android lifecycle, menu and key callback to the matching event sub, and then shows a splash
 * layout. After a one-second pause it posts a JSON request to the "mainHome" URL. The reply
 * decides which step follows: a forced or optional update dialog, a blocked-account dialog, a
 * retry dialog, or moving on to login or the menu. Control passes from onCreate to WaitForLayout,
 * then afterFirstLayout, then the globals and activity_create subs, then the resumable create
 * state machine, then the request, then the response handler, and finally the dialog button subs.
 * Every static sub reaches views and settings through the static mostCurrent and processBA fields,
 * so those must be set before any sub runs.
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
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

import java.lang.ref.WeakReference;

public class main extends MaterialDialogsActivity implements B4AActivity{
	/**
	 * The instance in the foreground, set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set; static subs and queued runnables act only on this instance.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once the layout has a measured width, which stops WaitForLayout from polling
	 * again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and set to false right after, so only the first
	 * create in the process sees true.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so every module's process globals are reset only once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate and kept across activity recreation; it raises every event sub
	 * and holds the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to this layout; it stays null until afterFirstLayout, which is how
	 * onResume tells the first resume apart from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so a newer onCreate can finish
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached byte arrays for decryptText, filled on its first call from package information.
     */
    private static byte[][] keyParts;

    /**
     * Null until the first key press, then caches whether an activity_keypress sub exists, so the
     * lookup happens only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_top = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_center = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_text = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_down = null;
/**
 * Sent as "android_ios" in the mainHome request; activity_create sets it to "1".
 */
public static String _str_android_ios = "";
public anywheresoftware.b4a.objects.LabelWrapper _lb_text = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _av_loading = null;
/**
 * Update link taken from the server reply; the update dialog's positive button opens it.
 */
public static String _str_link = "";
public static String _which_platform = "";
/**
 * True when the installed version is below the server minimum, which makes the update dialog's
 * other buttons exit the app instead of continuing.
 */
public static boolean _bol_down = false;
/**
 * Set when the user chooses to contact support from the blocked-account dialog.
 */
public static boolean _go_contact = false;
public anywheresoftware.b4a.objects.LabelWrapper _lb_version = null;
/**
 * HTTP client used for the mainHome request; _globals creates it again for each instance, and
 * _library._initializeretrofit prepares it before the first call.
 */
public Retrofit _job_new = null;
/**
 * The most recent enqueued call; each retry replaces it with a new one.
 */
public Amir_CallBack _call_cancell = null;
public dateutils _dateutils = null;
/**
 * Module references used by the subs below, for example _library for settings, fonts and dialogs
 * and _allurl for building request URLs.
 */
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
 * Returns the class object rather than an instance, which is the form the StartActivity calls
 * below receive through fields such as _contactus.getObject().
 */
public static Class<?> getObject() {
return main.class;
}
/**
 * Runs the activity_keypress sub for one key code, either queued on the handler (back key) or
 * called inline from onKeyDown.
 */
private class HandleKeyDelayed implements Runnable {
int kc;
@Override
public void run() {
runDirectly(kc);
}
public boolean runDirectly(int keyCode) {
// A null or true result means the event was consumed. On a false result only the back key is
// handled here, by finishing. In this class the back key reaches _activity_keypress, which calls
// ExitApplication and returns false, so finish() runs as well.
Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this; 
if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.main");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
// Stays paused until afterFirstLayout raises the first resume.
processBA.setActivityPaused(true);
processBA.runHook("oncreate", this, null);
// Clears the shared activityBA so nothing reaches the previous instance's BA before the new one is
// created.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

}
/**
 * Polls every 5 ms until the layout has a nonzero width, then fixes its layout parameters to the
 * measured size so that percentage-based view positions are computed against stable dimensions.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
        // mostCurrent may already be null if the activity paused before layout finished, and then
        // nothing is run.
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
 * Ignored when a newer instance has taken over. It creates the activity BA and publishes it
 * through a weak reference, resets view ids, then runs process globals once, instance globals,
 * activity_create and finally activity_resume, in that order, because each step relies on the
 * fields the one before it set up.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.main");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // In shell mode, SHELL is raised only on the first creation and CREATE on every creation,
    // after which the wrapper is initialized again for the shell.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();    
    
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create runs app code that can start another activity, so resume is raised only if
	// this instance is still the current one.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (main) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Invoked through reflection so the options menu is rebuilt with any items added during
    // activity_create.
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
    for (final B4AMenuItem mi : menuItems) {
        android.view.MenuItem menuItem = menu.add(mi.title);
        if (mi.drawable != null)
            menuItem.setIcon(mi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                if (mi.addToBar) {
                    // The value 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM, so
                    // the item goes on the bar only when there is space.
                    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The event name is lower-cased with the runtime culture and gets "_click" appended by the
        // listener, so an item named "Save" raises save_click.
        menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
    }
    return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button, which raises
    // activity_actionbarhomeclick instead of the default handling.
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
    // Always returns true so the menu is shown, whatever the hook does.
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
       // The event is raised only when the sub exists, so the existence check costs one lookup per
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises the item's click event from the UI thread, with the item's title as the sender.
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
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later reads of the starting intent see the newest one.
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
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
     * Holds the activity weakly so a pending resume does not keep a destroyed instance alive. When
     * it runs, it does nothing unless that same activity is still mostCurrent, so a quick pause
     * before the post runs produces no resume event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA receives the full result including the data intent, while the hook receives
		// only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub (_globals), which creates fresh view wrappers for this instance
	 * before activity_create uses them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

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

/**
 * Returns true if any activity listed here has a non-null mostCurrent, that is, is between resume
 * and pause. The non-short-circuit | evaluates every listed activity.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (mostCurrent != null);
vis = vis | (settingall.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (abundance.mostCurrent != null);
vis = vis | (actimagecrop.mostCurrent != null);
vis = vis | (addbarragethanksgiving.mostCurrent != null);
vis = vis | (addemphatic.mostCurrent != null);
vis = vis | (addforum.mostCurrent != null);
vis = vis | (addmanualbuyabundance.mostCurrent != null);
vis = vis | (addmeditation.mostCurrent != null);
vis = vis | (addpurpose.mostCurrent != null);
vis = vis | (addquantum.mostCurrent != null);
vis = vis | (addresultuser.mostCurrent != null);
vis = vis | (addsuccesses.mostCurrent != null);
vis = vis | (addthanksgiving.mostCurrent != null);
vis = vis | (addthanksgivingcategory.mostCurrent != null);
vis = vis | (addwallet.mostCurrent != null);
vis = vis | (addwishes.mostCurrent != null);
vis = vis | (addwishescategory.mostCurrent != null);
vis = vis | (answerforum.mostCurrent != null);
vis = vis | (balancewheel.mostCurrent != null);
vis = vis | (barragethanksgiving.mostCurrent != null);
vis = vis | (category.mostCurrent != null);
vis = vis | (categoryemphatic.mostCurrent != null);
vis = vis | (categorylearnwealth.mostCurrent != null);
vis = vis | (categorymagazinechallenge.mostCurrent != null);
vis = vis | (categorymeditation.mostCurrent != null);
vis = vis | (categoryresultuser.mostCurrent != null);
vis = vis | (categorythanksgiving.mostCurrent != null);
vis = vis | (categorywishes.mostCurrent != null);
vis = vis | (contactus.mostCurrent != null);
vis = vis | (earning.mostCurrent != null);
vis = vis | (editcategorythanksgiving.mostCurrent != null);
vis = vis | (editcategorywishes.mostCurrent != null);
vis = vis | (editemphatic.mostCurrent != null);
vis = vis | (editprofile.mostCurrent != null);
vis = vis | (editpurpose.mostCurrent != null);
vis = vis | (editquantum.mostCurrent != null);
vis = vis | (editquestionbelief.mostCurrent != null);
vis = vis | (editsuccesses.mostCurrent != null);
vis = vis | (editthanksgiving.mostCurrent != null);
vis = vis | (editwishes.mostCurrent != null);
vis = vis | (emotional.mostCurrent != null);
vis = vis | (emphatic.mostCurrent != null);
vis = vis | (faq.mostCurrent != null);
vis = vis | (fullscreenvideo.mostCurrent != null);
vis = vis | (fullscreenvideo2.mostCurrent != null);
vis = vis | (fullscreenvideoportrait.mostCurrent != null);
vis = vis | (growthchart.mostCurrent != null);
vis = vis | (historyallabundance.mostCurrent != null);
vis = vis | (historybuyabundance.mostCurrent != null);
vis = vis | (historyemotional.mostCurrent != null);
vis = vis | (historylistquestionswheel.mostCurrent != null);
vis = vis | (historyotherbudgeting.mostCurrent != null);
vis = vis | (historyquestionswheel.mostCurrent != null);
vis = vis | (historysubscribe.mostCurrent != null);
vis = vis | (historywallet.mostCurrent != null);
vis = vis | (intro.mostCurrent != null);
vis = vis | (learn.mostCurrent != null);
vis = vis | (learnhome.mostCurrent != null);
vis = vis | (learnhomemore.mostCurrent != null);
vis = vis | (listmechallenge.mostCurrent != null);
vis = vis | (listnotification.mostCurrent != null);
vis = vis | (listreadyemphatic.mostCurrent != null);
vis = vis | (listthanksgiving.mostCurrent != null);
vis = vis | (login.mostCurrent != null);
vis = vis | (meditation.mostCurrent != null);
vis = vis | (menu.mostCurrent != null);
vis = vis | (moreemphatic.mostCurrent != null);
vis = vis | (moreforum.mostCurrent != null);
vis = vis | (morelearnwealth.mostCurrent != null);
vis = vis | (moremagazinechallenge.mostCurrent != null);
vis = vis | (moremeditation.mostCurrent != null);
vis = vis | (morequantum.mostCurrent != null);
vis = vis | (moreresultuser.mostCurrent != null);
vis = vis | (moresuccesses.mostCurrent != null);
vis = vis | (morewishes.mostCurrent != null);
vis = vis | (opennotification.mostCurrent != null);
vis = vis | (profile.mostCurrent != null);
vis = vis | (quantum.mostCurrent != null);
vis = vis | (questionbelief.mostCurrent != null);
vis = vis | (questionswheel.mostCurrent != null);
vis = vis | (requestwithdrawal.mostCurrent != null);
vis = vis | (resultbelief.mostCurrent != null);
vis = vis | (resultuser.mostCurrent != null);
vis = vis | (routinewealth.mostCurrent != null);
vis = vis | (rules.mostCurrent != null);
vis = vis | (settingabundance.mostCurrent != null);
vis = vis | (showbelief.mostCurrent != null);
vis = vis | (showbuyabundance.mostCurrent != null);
vis = vis | (showchallenge.mostCurrent != null);
vis = vis | (showemphatic.mostCurrent != null);
vis = vis | (showhistorylistquestionswheel.mostCurrent != null);
vis = vis | (showmagazine.mostCurrent != null);
vis = vis | (showmeditation.mostCurrent != null);
vis = vis | (showotherbudgeting.mostCurrent != null);
vis = vis | (showpurpose.mostCurrent != null);
vis = vis | (showquantum.mostCurrent != null);
vis = vis | (showresultuser.mostCurrent != null);
vis = vis | (specialpurposecategory.mostCurrent != null);
vis = vis | (subscribe.mostCurrent != null);
vis = vis | (successes.mostCurrent != null);
vis = vis | (support.mostCurrent != null);
vis = vis | (thanksgiving.mostCurrent != null);
vis = vis | (wallet.mostCurrent != null);
vis = vis | (webdigikala.mostCurrent != null);
vis = vis | (wishes.mostCurrent != null);
vis = vis | (zzztestappshow.mostCurrent != null);
return vis;}
/**
 * Pairs a slider view with its list of items; Initialize creates both and sets IsInitialized,
 * which starts out false.
 */
public static class _slidercontainer{
public boolean IsInitialized;
public ximagesliderig slider;
public anywheresoftware.b4a.objects.collections.List items;
public void Initialize() {
IsInitialized = true;
slider = new ximagesliderig();
items = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			// Prints the fields through the runtime's generic type formatter.
			return BA.TypeToString(this, false);
		}}
/**
 * Wraps the create logic in a resumable sub so that its one-second Sleep can suspend it and resume
 * it later; the parent argument is null because the code reaches the activity through mostCurrent.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * A state machine in which each resume call continues from the saved state. State -1 ends it, and
 * catchState names the state to jump to when an exception occurs, with 0 meaning the exception is
 * rethrown.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
main parent;
boolean _firsttime;
String _timess = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Both values are the string "1", not the number.
_str_android_ios = BA.NumberToString(1);
_which_platform = BA.NumberToString(1);
_go_contact = false;
break;
case 1:
// the date stamp is written inside a try block that falls back to state 5
this.state = 6;
this.catchState = 5;
this.state = 3;
break;
case 3:
this.state = 6;
this.catchState = 5;
// The stamp joins year, day of month and month as unpadded numbers in that order and stores it
// under hasInAppToday.
_timess = "";
_timess = BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()))+BA.NumberToString(DateTime.GetMonth(DateTime.getNow()));
mostCurrent._library._savesetting(mostCurrent.activityBA,"hasInAppToday",_timess);
break;
// Reached only when writing the stamp throws; the exception is logged and start-up continues at
// state 6.
case 5:
this.state = 6;
this.catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;
case 6:
this.state = 7;
this.catchState = 0;
// The download folder sits on the external storage root, while image, video and music folders sit
// under internal storage; only the paths are saved here, and no folder is created.
mostCurrent._library._savesetting(mostCurrent.activityBA,"FilePathDownload",File.Combine(File.getDirRootExternal(),"Download/lifestyle"));
mostCurrent._library._savesetting(mostCurrent.activityBA,"FilePathImage",File.Combine(File.getDirInternal(),"Pictures/lifestyle"));
mostCurrent._library._savesetting(mostCurrent.activityBA,"FilePathVideo",File.Combine(File.getDirInternal(),"Movies/lifestyle"));
mostCurrent._library._savesetting(mostCurrent.activityBA,"FilePathMusic",File.Combine(File.getDirInternal(),"Music/lifestyle"));
break;
case 7:
this.state = 10;
// A stored value of "0" is replaced by "true" in state 9; any other stored value is left
// unchanged.
if ((mostCurrent._library._getsetting(mostCurrent.activityBA,"hasAbundanceGame").equals(BA.NumberToString(0))) || (mostCurrent._library._getsetting(mostCurrent.activityBA,"hasAbundanceGame").equals("0"))) { 
this.state = 9;
 };
break;
case 9:
this.state = 10;
mostCurrent._library._savesetting(mostCurrent.activityBA,"hasAbundanceGame","true");
break;
case 10:
this.state = -1;
// Most positions and sizes use percentages of the screen width, so the images keep their
// proportions; only the bottom anchors use the height. For example, on a 1080x1920 screen imgDown
// is about 262 px tall and starts at 1920 - 262 = 1658.
mostCurrent._activity.setColor(Colors.White);
mostCurrent._img_down.Initialize(mostCurrent.activityBA,"imgDown");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_down.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (24.27),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (24.27),mostCurrent.activityBA));
mostCurrent._img_down.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sp4_img.png").getObject()));
mostCurrent._img_down.setGravity(Gravity.FILL);
mostCurrent._img_center.Initialize(mostCurrent.activityBA,"imgCenter");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_center.getObject()),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._img_center.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sp2_img.png").getObject()));
mostCurrent._img_center.setGravity(Gravity.FILL);
mostCurrent._img_top.Initialize(mostCurrent.activityBA,"imgTop");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_top.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (78),mostCurrent.activityBA));
mostCurrent._img_top.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sp1_img.png").getObject()));
mostCurrent._img_top.setGravity(Gravity.FILL);
mostCurrent._img_text.Initialize(mostCurrent.activityBA,"imgText");
// Placed at the bottom edge of the centre image as it was just laid out: 50%x + 80%x = 130%x,
// which is 1404 px on a 1080 px wide screen. It starts hidden.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_text.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (mostCurrent._img_center.getHeight()+mostCurrent._img_center.getTop()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (23.56),mostCurrent.activityBA));
mostCurrent._img_text.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"sp3_img.png").getObject()));
mostCurrent._img_text.setGravity(Gravity.FILL);
mostCurrent._img_text.setVisible(false);
mostCurrent._lb_text.Initialize(mostCurrent.activityBA,"lbText");
// The title label occupies the same band below the centre image as imgText, but is 90%x wide.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_text.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._img_center.getTop()+mostCurrent._img_center.getHeight()),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (23.56),mostCurrent.activityBA));
mostCurrent._lb_text.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_text.setText(BA.ObjectToCharSequence("\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0628\u0627\u0632\u06cc \u0641\u0631\u0627\u0648\u0627\u0646\u06cc"));
mostCurrent._lb_text.setTextColor(Colors.Black);
mostCurrent._lb_text.setTextSize((float) (20));
mostCurrent._lb_text.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject()));
mostCurrent._av_loading.Initialize(processBA,(int) (32));
mostCurrent._av_loading.setIndicatorColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (2)));
mostCurrent._av_loading.setVisible(false);
// A 10%x square centred horizontally (50%x minus half its width) whose top is 10%x above the
// bottom edge, so it touches the bottom of the screen. It stays hidden until state 11.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._av_loading.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_version.Initialize(mostCurrent.activityBA,"lb_version");
// Sits directly above the loading indicator: its top is the screen height minus its own 6%x height
// minus the indicator's 10%x.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_version.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (6),mostCurrent.activityBA)-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._lb_version.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_version.setText(BA.ObjectToCharSequence("Version "+B4AApplication.getVersionName()));
mostCurrent._lb_version.setTextColor(-16440299);
mostCurrent._lb_version.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject()));
mostCurrent._library._fittexttolabelmax(mostCurrent.activityBA,mostCurrent._lb_version,(int) (13));
// Sleep stores this sub, and the return leaves resume; after 1000 ms the runtime calls resume
// again, which continues at state 11.
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = -1;
// The indicator fades in over 500 ms while the client is set up and the mainHome request is sent;
// the response or failure sub continues from there.
mostCurrent._av_loading.SetVisibleAnimated((int) (500),true);
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_request_main_home();
break;
default:
break;
}
} 
       catch (Exception e) {
			// The exception is recorded as the last exception so that the jump target (state 5)
			// can log it through LastException.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			processBA.setLastException(e);
		}
    }
}
}
/**
 * The back key exits the whole process. Returning false then makes HandleKeyDelayed.runDirectly
 * finish the activity as well.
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
 * The dialog cannot be cancelled, so a button press is the only way out. Positive sets
 * _go_contact, opens the contact activity and closes this screen; any other button exits the app.
 */
public static String  _dialogblock_buttonpressed(MaterialDialogWrapper _dialog,String _button) throws Exception{
if (_button.equals(MaterialDialogWrapper.ACTION_POSITIVE)) { 
_go_contact = true;
Common.StartActivity(processBA,(Object)(mostCurrent._contactus.getObject()));
mostCurrent._activity.Finish();
 }else {
Common.ExitApplication();
 };
return "";
}
/**
 * Positive sends the mainHome request again, and each failure shows this dialog again, so retries
 * can continue indefinitely; any other button exits.
 */
public static String  _dialoglogout_buttonpressed(MaterialDialogWrapper _dialog,String _button) throws Exception{
if (_button.equals(MaterialDialogWrapper.ACTION_POSITIVE)) { 
_request_main_home();
 }else {
Common.ExitApplication();
 };
return "";
}
public static String  _dialogupdate_buttonpressed(MaterialDialogWrapper _dialog,String _button) throws Exception{
// switchObjectToInt returns the index of the matching constant: 0 for positive, 1 for negative, 2
// for neutral.
switch (BA.switchObjectToInt(_button,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEGATIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
// Opens the server-supplied link and then exits, so the user cannot continue on the old version.
mostCurrent._library._openbrowser(mostCurrent.activityBA,_str_link);
Common.ExitApplication();
 break; }
case 1: {
if (_bol_down) { 
Common.ExitApplication();
 }else {
_navigate_start();
 };
 break; }
case 2: {
if (_bol_down) { 
Common.ExitApplication();
 }else {
// Stores "false" under CheckUpdateApp. The response handler shows the optional update dialog only
// when that setting equals "0", so later launches skip it and go straight to _navigate_start.
mostCurrent._library._savesetting(mostCurrent.activityBA,"CheckUpdateApp",BA.ObjectToString(false));
_navigate_start();
 };
 break; }
}
;
return "";
}

/**
 * The flag is set before the calls, so a module that throws is not reset again on a later attempt;
 * the failure is rethrown as a RuntimeException from the activity's first layout pass.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		dateutils._process_globals();
		_process_globals();
		settingall._process_globals();
		library._process_globals();
		about._process_globals();
		abundance._process_globals();
		actimagecrop._process_globals();
		addbarragethanksgiving._process_globals();
		addemphatic._process_globals();
		addforum._process_globals();
		addmanualbuyabundance._process_globals();
		addmeditation._process_globals();
		addpurpose._process_globals();
		addquantum._process_globals();
		addresultuser._process_globals();
		addsuccesses._process_globals();
		addthanksgiving._process_globals();
		addthanksgivingcategory._process_globals();
		addwallet._process_globals();
		addwishes._process_globals();
		addwishescategory._process_globals();
		alarmservice._process_globals();
		allactivityfinish._process_globals();
		allurl._process_globals();
		answerforum._process_globals();
		asperformhapticfeedback._process_globals();
		balancewheel._process_globals();
		barragethanksgiving._process_globals();
		category._process_globals();
		categoryemphatic._process_globals();
		categorylearnwealth._process_globals();
		categorymagazinechallenge._process_globals();
		categorymeditation._process_globals();
		categoryresultuser._process_globals();
		categorythanksgiving._process_globals();
		categorywishes._process_globals();
		contactus._process_globals();
		earning._process_globals();
		editcategorythanksgiving._process_globals();
		editcategorywishes._process_globals();
		editemphatic._process_globals();
		editprofile._process_globals();
		editpurpose._process_globals();
		editquantum._process_globals();
		editquestionbelief._process_globals();
		editsuccesses._process_globals();
		editthanksgiving._process_globals();
		editwishes._process_globals();
		emotional._process_globals();
		emphatic._process_globals();
		faq._process_globals();
		firebasemessaging._process_globals();
		fullscreenvideo._process_globals();
		fullscreenvideo2._process_globals();
		fullscreenvideoportrait._process_globals();
		growthchart._process_globals();
		historyallabundance._process_globals();
		historybuyabundance._process_globals();
		historyemotional._process_globals();
		historylistquestionswheel._process_globals();
		historyotherbudgeting._process_globals();
		historyquestionswheel._process_globals();
		historysubscribe._process_globals();
		historywallet._process_globals();
		intro._process_globals();
		learn._process_globals();
		learnhome._process_globals();
		learnhomemore._process_globals();
		listmechallenge._process_globals();
		listnotification._process_globals();
		listreadyemphatic._process_globals();
		listthanksgiving._process_globals();
		login._process_globals();
		meditation._process_globals();
		menu._process_globals();
		moreemphatic._process_globals();
		moreforum._process_globals();
		morelearnwealth._process_globals();
		moremagazinechallenge._process_globals();
		moremeditation._process_globals();
		morequantum._process_globals();
		moreresultuser._process_globals();
		moresuccesses._process_globals();
		morewishes._process_globals();
		mppersiandate._process_globals();
		opennotification._process_globals();
		profile._process_globals();
		quantum._process_globals();
		questionbelief._process_globals();
		questionswheel._process_globals();
		requestwithdrawal._process_globals();
		resultbelief._process_globals();
		resultuser._process_globals();
		routinewealth._process_globals();
		rules._process_globals();
		settingabundance._process_globals();
		showbelief._process_globals();
		showbuyabundance._process_globals();
		showchallenge._process_globals();
		showemphatic._process_globals();
		showhistorylistquestionswheel._process_globals();
		showmagazine._process_globals();
		showmeditation._process_globals();
		showotherbudgeting._process_globals();
		showpurpose._process_globals();
		showquantum._process_globals();
		showresultuser._process_globals();
		specialpurposecategory._process_globals();
		starter._process_globals();
		subscribe._process_globals();
		successes._process_globals();
		support._process_globals();
		thanksgiving._process_globals();
		toastshow._process_globals();
		wallet._process_globals();
		webdigikala._process_globals();
		wishes._process_globals();
		zzztestappshow._process_globals();
		httputils2service._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
// XORs the bytes in place with the package name, version name, version code and a value derived from revision
public static String decryptText(byte[] key, int revision) throws Exception{
 // Integer division makes revisions 0 to 5 share one salt, as do 6 to 11, and so on. The salt's
 // four bytes are stored most significant first.
 int salt = revision / 6 + 258918;
 // Package name, version name and version code are read once per process and reused; only the salt
 // part is rebuilt on each call.
 if (keyParts == null) {
 keyParts = new byte[4][];
 keyParts[0] = BA.packageName.getBytes("UTF8");
 keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
 if (keyParts[1].length == 0)
 keyParts[1] = "".getBytes("UTF8");
 // Only the low byte of versionCode is used.
 keyParts[2] = new byte[]{(byte) BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
 }
 keyParts[3] = new byte[]{(byte)(salt >>> 24), (byte)(salt >>> 16), (byte)(salt >>> 8), (byte)salt};
// ii % length repeats each shorter part across the whole key. The caller's array is overwritten
// with the result, and the bytes are then decoded as UTF-8.
for (int i = 0; i < 4; i++) { try{ for (int ii = 0; ii < key.length; ii++) {key[ii] = (byte)(key[ii] ^ keyParts[i][ii % keyParts[i].length]);
} }catch (Exception e){throw new RuntimeException(e);} } return new String(key, "UTF8");
      }
/**
 * Resets the process-wide statics that activity_create later fills in.
 */
public static String  _process_globals() throws Exception{
_str_android_ios = "";
_which_platform = "";
_go_contact = false;
return "";
}
/**
 * Runs for every new instance before activity_create, creating new wrappers for the views and the
 * HTTP client and clearing the update link and forced-update flag from any earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._img_top = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_center = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_text = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_down = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._av_loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
mostCurrent._lb_version = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
_str_link = "";
_bol_down = false;
return "";
}
/**
 * Only an intent whose data equals that exact link string closes all other activities first. A
 * UserToken of "0" leads to login and any other value leads to the menu. Both menu branches start
 * the same activity; the one taken when a push message was flagged also clears that flag. This
 * screen always finishes, so back does not return to it.
 */
public static String  _navigate_start() throws Exception{
if (mostCurrent._activity.GetStartingIntent().GetData()!= null && mostCurrent._activity.GetStartingIntent().GetData().equals("lifestyle_site://123")) { 
mostCurrent._allactivityfinish._finishallactivities(mostCurrent.activityBA);
 };
if (mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken").equals(BA.NumberToString(0))) { 
Common.StartActivity(processBA,(Object)(mostCurrent._login.getObject()));
mostCurrent._activity.Finish();
 }else 
{if (mostCurrent._firebasemessaging._msg_recive) { 
mostCurrent._firebasemessaging._msg_recive = false;
Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
mostCurrent._activity.Finish();
 }else {
Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
mostCurrent._activity.Finish();
 }}
;
return "";
}
/**
 * A cancelled call is only logged. An error text containing REFUSED_STREAM is retried at once
 * without asking; any other error shows the retry dialog. If the handling itself throws, the
 * request is sent again.
 */
public static String  _job_new_onfailure(Amir_CallBack _job,String _error) throws Exception{
if (_job.isCanceled()) { 
Common.LogImpl("","isCanceled",0);
 }else {
try { 
Common.LogImpl("",_error,0);
if (_error.contains("REFUSED_STREAM")) { 
_request_main_home();
 }else {
_msg_logout();
 };
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_request_main_home();
 };
 };
return "";
}
/**
 * Reads the error body when the HTTP status is not successful, so a server reply with a JSON
 * result is handled either way. Any result code other than 200 shows the retry dialog, and so does
 * any parse or number error caught below.
 */
public static String  _job_new_onresponse(Amir_CallBack _job,Amir_RetrofitResponse _response,Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.Map _objmessage = null;
String _idnotific = "";
String _statususer = "";
String _max_version = "";
String _min_version = "";
String _str_response = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
try { 
if (_response.isSuccessful()) { 
_str_response = _responsebody.getString();
}else {
_str_response = _response.ErrorBody().getString();
 };
_parser = new JSONParser();
_parser.Initialize(_str_response);
_root = _parser.NextObject();
_result = new Map();
_result.setObject((java.util.Map)(_root.Get((Object)("result"))));
if ((int)(BA.ObjectToNumber(_result.Get((Object)("code"))))==200) { 
if (_result.Get((Object)("message")) instanceof java.util.Map) { 
_objmessage = new Map();
_objmessage.setObject((java.util.Map)(_result.Get((Object)("message"))));
_idnotific = BA.ObjectToString(_objmessage.Get((Object)("IDNotific")));
// The text "null", in any letter case, is read as notification id 0.
if (_idnotific.toLowerCase().trim().equals("null")) { 
_idnotific = BA.NumberToString(0);
 };
// Both sides are parsed as doubles, so a stored IDNotific that is not numeric throws and leads to
// the retry dialog. For example, a server id of 12 against a stored 9 saves 12 and turns the badge
// flag on.
if ((double)(Double.parseDouble(_idnotific))>(double)(Double.parseDouble(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDNotific")))) { 
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDNotific",_idnotific);
mostCurrent._library._savesetting(mostCurrent.activityBA,"BagdeNotific","true");
 };
_statususer = BA.ObjectToString(_objmessage.Get((Object)("statusUser")));
_max_version = BA.ObjectToString(_objmessage.Get((Object)("max_version")));
_min_version = BA.ObjectToString(_objmessage.Get((Object)("min_version")));
_str_link = BA.ObjectToString(_objmessage.Get((Object)("link")));
// Compares the installed version code with the server limits. For example, code 15 with
// min_version 14 and max_version 17 is an optional update: the dialog appears only if
// CheckUpdateApp is "0", otherwise the app navigates on. Code 13 would be a forced update, and
// code 17 or higher goes straight on. In every range a statusUser other than "1" shows the
// blocked-account dialog instead.
if (B4AApplication.getVersionCode()<Double.parseDouble(_min_version)) { 
if ((_statususer.equals(BA.NumberToString(1))) || (_statususer.equals("1"))) { 
_bol_down = true;
_msg_update(true);
 }else {
_msg_block();
 };
 }else if(B4AApplication.getVersionCode()<Double.parseDouble(_max_version)) { 
if ((_statususer.equals(BA.NumberToString(1))) || (_statususer.equals("1"))) { 
if (mostCurrent._library._getsetting(mostCurrent.activityBA,"CheckUpdateApp").equals(BA.NumberToString(0))) { 
_bol_down = false;
_msg_update(false);
 }else {
_navigate_start();
 };
 }else {
_msg_block();
 };
 }else {
if ((_statususer.equals(BA.NumberToString(1))) || (_statususer.equals("1"))) { 
_navigate_start();
 }else {
_msg_block();
 };
 };
 };
 }else {
_msg_logout();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_msg_logout();
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Its buttons are routed to _dialogblock_buttonpressed through the DialogBlock event prefix;
 * cancelling and touching outside are both disabled, so only a button press closes it.
 */
public static String  _msg_block() throws Exception{
MaterialDialogBuilderWrapper _dialog = null;
_dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"DialogBlock");
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\u060c \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u0628\u0646\u0627 \u0628\u0647 \u062f\u0644\u0627\u06cc\u0644\u06cc \u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a \u0648 \u062f\u06cc\u06af\u0631 \u0627\u0645\u06a9\u0627\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062e\u062f\u0645\u0627\u062a \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0644\u0627\u06cc\u0641 \u0627\u0633\u062a\u0627\u06cc\u0644 \u0631\u0627 \u0646\u062f\u0627\u0631\u06cc\u062f.\n\u062c\u0647\u062a \u06a9\u0633\u0628 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062f\u0631 \u062a\u0645\u0627\u0633 \u0628\u0627\u0634\u06cc\u062f").getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence("")).NegativeText(BA.ObjectToCharSequence("")).WidgetColor(Colors.Red);
_dialog.NegativeColor(Colors.Red).PositiveColor(Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_dialog.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_dialog.Cancelable(false);
_dialog.CanceledOnTouchOutside(false);
_dialog.Typeface(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,false).getObject(),mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,false).getObject());
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_dialog);
_dialog.Show();
return "";
}
/**
 * The DialogLogOut prefix routes its buttons to _dialoglogout_buttonpressed, whose positive button
 * sends the request again.
 */
public static String  _msg_logout() throws Exception{
MaterialDialogBuilderWrapper _dialog = null;
_dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"DialogLogOut");
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f").getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f")).NegativeText(BA.ObjectToCharSequence("")).WidgetColor(Colors.Red);
_dialog.NegativeColor(Colors.Red).PositiveColor(Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_dialog.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_dialog.Cancelable(false);
_dialog.CanceledOnTouchOutside(false);
_dialog.Typeface(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,false).getObject(),mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,false).getObject());
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_dialog);
_dialog.Show();
return "";
}
/**
 * _block picks the message text and decides whether a neutral button is added. Only the optional
 * update (block false) has one, so the "stop reminding" branch of _dialogupdate_buttonpressed can
 * be reached only from that dialog.
 */
public static String  _msg_update(boolean _block) throws Exception{
String _massage_str = "";
MaterialDialogBuilderWrapper _dialog = null;
if (_block==false) { 
_massage_str = "\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0627\u06cc \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u06cc\u0627\u0641\u062a \u0634\u062f.\n\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\u060c \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u062e\u0631\u06cc\u0646 \u0648\u06cc\u0698\u06af\u06cc\u200c\u0647\u0627 \u0648 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0644\u0627\u06cc\u0641 \u0627\u0633\u062a\u0627\u06cc\u0644\u060c \u0644\u0637\u0641\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f.";
 }else {
_massage_str = "\u0646\u0633\u062e\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0634\u0645\u0627 \u0642\u062f\u06cc\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.";
 };
_dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"DialogUpdate");
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,_massage_str).getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence("")).WidgetColor(Colors.Red);
if (_block) { 
_dialog.NegativeText(BA.ObjectToCharSequence(""));
 }else {
_dialog.NegativeText(BA.ObjectToCharSequence(""));
_dialog.NeutralText(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u0646\u0645\u0627\u06cc\u0634"));
 };
_dialog.NegativeColor(Colors.Red).PositiveColor(Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_dialog.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_dialog.Cancelable(false);
_dialog.CanceledOnTouchOutside(false);
_dialog.Typeface(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,false).getObject(),mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,false).getObject());
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_dialog);
_dialog.Show();
return "";
}
/**
 * Builds a JSON body of the form
 * {"request_params":{"username":...,"android_ios":...,"device":...}}, using the stored UserToken
 * as username, and posts it as application/json to the mainHome URL. The "job_new" prefix passed
 * to Enqueue routes the reply to _job_new_onresponse or _job_new_onfailure.
 */
public static String  _request_main_home() throws Exception{
anywheresoftware.b4a.objects.collections.Map _request_params = null;
anywheresoftware.b4a.objects.collections.Map _dataobject = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsonbuilder = null;
RequestBodyCreate _body = null;
_request_params = new Map();
_dataobject = new Map();
_dataobject.Initialize();
_request_params.Initialize();
_request_params.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_request_params.Put((Object)("android_ios"),(Object)(_str_android_ios));
_request_params.Put((Object)("device"),(Object)(mostCurrent._library._getdeviceinfo(mostCurrent.activityBA)));
_dataobject.Put((Object)("request_params"),(Object)(_request_params.getObject()));
_jsonbuilder = new JSONParser.JSONGenerator();
_jsonbuilder.Initialize(_dataobject);
_body = new RequestBodyCreate();
// The new call replaces _call_cancell each time, so after a retry only the latest request is held.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"mainHome"),_body.WithString("application/json",_jsonbuilder.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",Common.Null);
return "";
}
}
