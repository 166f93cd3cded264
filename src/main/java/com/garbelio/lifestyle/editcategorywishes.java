/*
 * Runs the Android screen that edits an existing wish category. It builds a toolbar, a
 * swipe-to-refresh scroll area holding an image and a title field, and a submit label pinned to
 * the bottom. Android lifecycle, menu, key and permission callbacks are turned into B4A events
 * through the static processBA, and the static mostCurrent points at the live instance so that the
 * static event subs can reach its views. On submit, a newly picked image is uploaded first through
 * the job_upload callbacks, and then a JSON edit request is posted through the job_insert
 * callbacks; with no new image the request is posted at once. Picking an image goes through a
 * storage permission check, a content chooser, a copy to post_image.jpg, a size limit and the
 * actimagecrop activity, and _loadakscrop then records the copied file for upload.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The class keeps two kinds of state: static fields that last for the whole process, such as
 * processBA, mostCurrent, isFirst and the image path strings, and per-instance fields, such as
 * activityBA, _activity and the view wrappers. Static event subs reach the per-instance state only
 * through mostCurrent, so they see nothing while it is null.
 */
public class editcategorywishes extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set.
	 * afterFirstLayout, WaitForLayout and ResumeMessage all compare against it, so that work
	 * queued for an older instance is dropped.
	 */
	public static editcategorywishes mostCurrent;
	/**
	 * Reset to false on every onCreate. WaitForLayout sets it to true just before calling
	 * afterFirstLayout, so a runnable that was posted again returns without creating the activity
	 * a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised, and is passed to
	 * that event as its FirstTime argument. It is never set back to true, so every later instance
	 * sees false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only once per process, in the first onCreate, from the application context, and
	 * reused by every later instance. Events, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout, so it is null from onCreate until the first layout
	 * pass; onResume relies on that null to skip raising a resume event during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that instance when it is a different object, so at most one live copy remains; onDestroy
     * clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it does not mark processBA as paused or
     * clear mostCurrent, so static subs keep working on this instance.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA, registers the subs of this class
		// and records the display density that BALayout uses for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.editcategorywishes");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (editcategorywishes).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout runs, so events raised during
        // creation are treated as arriving while paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the weak link to the previous activity BA, so nothing reaches a stale activity
        // context before afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted after 5 ms only when startFromActivity returns true; otherwise
        // this method does not post wl itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

/**
 * Polls every 5 ms until the layout reports a non-zero width. It then fixes the layout params to
 * the measured pixel size and runs afterFirstLayout once for the current instance. It returns
 * early when the work is already done or no instance is current.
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
		// The measured height and width are copied into the layout params, so the root layout
		// keeps the size it was first measured at.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the per-instance BA and activity wrapper, runs the globals initialisers, raises
 * activity_create and then activity_resume. Both checks against mostCurrent stop an instance that
 * has been replaced from carrying on.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.editcategorywishes");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts the view id counter, so the views created for this instance get ids from the start
    // again.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.editcategorywishes", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Main's process globals are initialised before this activity's "globals" sub runs. That sub,
    // _globals, creates fresh view wrappers that activity_create then initialises.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (editcategorywishes) Create, isFirst = " + isFirst + " **");
    // Here activity_create only starts ResumableSub_Activity_Create, which sleeps partway through,
    // so this call returns before _init_views has built the content.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may have led to another instance becoming current. In that case resume is
	// not raised for this one.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (editcategorywishes) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On API 11 and above, invalidateOptionsMenu is called by reflection, so that
    // onCreateOptionsMenu rebuilds the menu from menuItems.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
            android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
	/**
	 * Items are kept in the order they are added. The list is created on first use and turned into
	 * real menu items only in onCreateOptionsMenu.
	 */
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises eventName_click under
			// the same lowercase name the subs are registered with.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // This item id is treated as the action-bar home button and is routed to
     // activity_actionbarhomeclick. Any other item goes to the default handling.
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
    // The hook is called for its side effects only. The method always returns true, so the menu is
    // always shown.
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
     * The focus event is raised only when a matching sub exists, so no event is raised for a sub
     * that is not defined.
     */
    public void onWindowFocusChanged(boolean hasFocus){
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Each listener holds the lowercased event name of one menu item and raises eventName_click
	 * with the item title as sender, always consuming the click.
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
     * Returns the class object that StartActivity callers use to open this screen; the gallery
     * flow stores it in actimagecrop._return_activity.
     */
    public static Class<?> getObject() {
		return editcategorywishes.class;
	}

    /**
     * Looked up lazily on the first key event and then reused for the life of the instance, so
     * subExists runs at most once per instance for each key direction.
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
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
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
    /**
     * Raises activity_keypress and decides whether the key is consumed. For example, Back makes
     * _activity_keypress cancel the request, finish and start categorywishes, then return false.
     * That false, with the Back key code, leads here to finish() being called as well, and the key
     * is reported as consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result is treated the same as true, so the key is consumed.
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
		// Storing the new intent means later getIntent calls see the newest intent rather than the
		// one that first created the activity.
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
            BA.LogInfo("** Activity (editcategorywishes) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (editcategorywishes) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is pausing but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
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
     * Holds the instance weakly. When it runs, it raises activity_resume only if that same
     * instance is still mostCurrent, so a resume posted for a replaced activity is dropped.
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
            BA.LogInfo("** Activity (editcategorywishes) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub, _globals, which creates new unset view wrappers and clears the
	 * three image strings. This runs on every activity creation.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult per permission. The granted flag is grantResults[i] ==
     * 0, so grantResults must be at least as long as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Calls main.initializeProcessGlobals by reflection. Any failure, including a missing class or
     * method, is rethrown wrapped in a RuntimeException and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Directory and file name of the cropped image waiting for upload. _loadakscrop sets them and the
 * failure paths of the gallery flow clear them. A non-blank _path_image makes _lb_sabt_click
 * upload before editing.
 */
public static String _path_image = "";
public static String _filename_image = "";
/**
 * Starts as the saved ImageCategoryWishes value. _load_upload replaces it with the new server URL,
 * and it is sent as "image" in the edit request.
 */
public static String _name_image_upload = "";
/**
 * View wrappers are created in _globals and initialised and placed either in the create resumable
 * sub or in _init_views.
 */
public ScrollViewWrapper _scroll_view = null;
public AHSwipeToRefresh _refresh = null;
/**
 * _job_new is the Retrofit client set up during create. _call_cancell always holds the most
 * recently enqueued call, which _cancel_request cancels.
 */
public Retrofit _job_new = null;
public Amir_CallBack _call_cancell = null;
public PanelWrapper _pnl_toolbar = null;
public LabelWrapper _lb_close = null;
public LabelWrapper _lb_onvan = null;
public LabelWrapper _lb_sabt = null;
public IME _ime1 = null;
public LabelWrapper _lb_title_sel_wishes = null;
public LabelWrapper _lb_descr_sel_wishes = null;
public ACEditTextWrapper _ed_title_wishes = null;
public ImageViewWrapper _img_add = null;
public ImageViewWrapper _img_add2 = null;
public dateutils _dateutils = null;
/**
 * These fields are typed with the app's other modules and are never assigned in this class. Their
 * members are reached through them, such as _library for colors, settings and fonts, _toastshow
 * for messages and _allurl for endpoints.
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
 * The resumable sub gets a null parent. It reads parent.mostCurrent, which is a static field, so
 * the null reference is not dereferenced.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * A two-step state machine. State 0 builds the toolbar, refresh layout and scroll view and then
 * sleeps for 100 ms. When the sleep resumes it, state 1 runs _init_views and state -1 ends it.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.garbelio.lifestyle.editcategorywishes parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.garbelio.lifestyle.editcategorywishes parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// The refresh layout starts 56 dip down and is 100%y minus 56 dip tall. For example, on a 1920 px
// screen at density 3, 56 dip is 168 px, so it sits at 168 with a height of 1752.
parent.mostCurrent._activity.setColor(parent.mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
parent.mostCurrent._refresh.Initialize(mostCurrent.activityBA,"STR");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._refresh.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))));
parent.mostCurrent._refresh.SetColorScheme2(parent.mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The scroll view gets the same height as the refresh layout that wraps it.
parent.mostCurrent._scroll_view.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))));
parent.mostCurrent._refresh.AddView((android.view.View)(parent.mostCurrent._scroll_view.getObject()));
parent.mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._scroll_view.getObject()))));
parent.mostCurrent._pnl_toolbar.Initialize(mostCurrent.activityBA,"ActionBar");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._pnl_toolbar.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
parent.mostCurrent._pnl_toolbar.setColor(parent.mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
parent.mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 dip square at the right edge. With a 1080 px width at density 3, its
// left is 1080 - 168 = 912.
parent.mostCurrent._pnl_toolbar.AddView((android.view.View)(parent.mostCurrent._lb_close.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),(int) (0),Common.DipToCurrent((int) (56)),Common.DipToCurrent((int) (56)));
parent.mostCurrent._lb_close.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
// The label shows a single character drawn with the Material Icons typeface set below, not plain
// text.
parent.mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Common.Chr((int) (58133))));
parent.mostCurrent._lb_close.setTextColor(parent.mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
parent.mostCurrent._lb_close.setTextSize((float) (30));
parent.mostCurrent._lb_close.setTypeface(Common.Typeface.getMATERIALICONS());
parent.mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_close.getObject()))),Common.True);
parent.mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
parent.mostCurrent._pnl_toolbar.AddView((android.view.View)(parent.mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
parent.mostCurrent._lb_onvan.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("ویرایش دسته\u200cبندی"));
parent.mostCurrent._lb_onvan.setTextColor(Common.Colors.Black);
parent.mostCurrent._lb_onvan.setTextSize((float) (20));
parent.mostCurrent._lb_onvan.setTypeface(parent.mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,Common.True).getObject());
// The keyboard height changes of ime1 are delivered to _ime1_heightchanged, which moves lb_sabt
// and shrinks the refresh layout.
parent.mostCurrent._ime1.Initialize("ime1");
parent.mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// The Retrofit client is set up before any upload or edit request can be made.
parent.mostCurrent._library._initializeretrofit(mostCurrent.activityBA,parent.mostCurrent._job_new);
// Sleep returns control to afterFirstLayout, so activity_create returns and activity_resume is
// raised first. The sub then re-enters at state 1 about 100 ms later.
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_init_views();

            }
        }
    }
}
/**
 * Pause and resume need no work on this screen, and permission results are consumed by the WaitFor
 * in ResumableSub_Check_EXTERNAL_STORAGE.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Back cancels any pending request, finishes this screen and opens categorywishes. The sub returns
 * false for every key, so HandleKeyDelayed then calls finish() for Back, and other keys get the
 * default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_cancel_request();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._categorywishes.getObject()));
 };
return false;
}

/**
 * An empty title only shows a toast and sends nothing. The title is not trimmed, so a title of
 * spaces passes this check, while _path_image is trimmed before its check. The progress dialog
 * shown here is hidden by the job callbacks.
 */
public static String  _lb_sabt_click() throws Exception{
if ((mostCurrent._ed_title_wishes.getText()).equals("")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا عنوان دسته\u200cبندی را وارد نمائید",Common.False);
 }else {
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"لطفا کمی صبر کنید...").getObject()),Common.False);
if (_path_image.trim().equals("") == false) { 
_load_upload();
 }else {
_insert_category();
 };
 };
return "";
}

/**
 * Cancels the last enqueued call. Any exception from Cancel is recorded and logged and does not
 * reach the caller, so close and back go ahead in every case.
 */
public static String  _cancel_request() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e69) {
			processBA.setLastException(e69);
Common.LogImpl("395682564",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Starts the permission request flow. Its result decides whether the image click is replayed or
 * the explanation dialog is shown.
 */
public static void  _check_external_storage() throws Exception{
ResumableSub_Check_EXTERNAL_STORAGE rsub = new ResumableSub_Check_EXTERNAL_STORAGE(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Check_EXTERNAL_STORAGE extends BA.ResumableSub {
public ResumableSub_Check_EXTERNAL_STORAGE(com.garbelio.lifestyle.editcategorywishes parent) {
this.parent = parent;
}
com.garbelio.lifestyle.editcategorywishes parent;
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
parent.mostCurrent._starter._runtimepermissions.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
// The sub pauses until activity_permissionresult fires, and then resumes in state 7 with the
// permission name and granted flag in result.
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 6;
// A refusal goes to state 3 and a grant goes to state 5; both then end through state 6.
if (!_result) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// false is passed, so the check does not request again; it shows the explanation dialog instead,
// and no request loop can form.
_check_storage_permission(false);
 if (true) break;

case 5:
this.state = 6;
// With the permission granted, img_add_Click runs again. This time _check_storage_permission
// returns true, so the gallery opens.
Common.CallSubNew(processBA,parent.getObject(),"img_add_Click");
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Returns true only when the permission is already granted. Otherwise it starts the request flow
 * (request true) or shows the settings dialog (request false) and returns false, and the caller
 * must not go on.
 */
public static boolean  _check_storage_permission(boolean _request) throws Exception{
if (mostCurrent._starter._runtimepermissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
return true;
 };
if (_request) { 
_check_external_storage();
 }else {
_msg_runtimepermissions();
 };
return false;
}
/**
 * The previous copy is deleted before a new pick, so a failed copy does not leave an older image
 * to be uploaded.
 */
public static String  _delete_post_image() throws Exception{
if (Common.File.Exists(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg")) { 
Common.File.Delete(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
 };
return "";
}

public static String  _process_globals() throws Exception{
return "";
}
/**
 * Only the positive button opens the app settings; switchObjectToInt yields 0 just for that
 * action, and any other button leaves the dialog's result unused.
 */
public static String  _dialogruntimepermissions_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _which) throws Exception{
switch (BA.switchObjectToInt(_which,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0:
_open_app_settings();
 break;
}
;
return "";
}

/**
 * The target of the copy is always post_image.jpg in the image directory, which the size check,
 * _loadakscrop and _delete_post_image also use.
 */
public static String  _galeria_chooser() throws Exception{
_delete_post_image();
_start_galeria(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
return "";
}
/**
 * Keeps lb_sabt just above the keyboard and shortens the refresh layout by the height it lost.
 * Example: with a 1920 px screen and a new height of 1100, drop is 820, so a refresh layout with
 * top 168 becomes 1920 - 168 - 820 = 932 tall, and lb_sabt (168 px) moves to top 932.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
int _drop = 0;
// Keyboard events that arrive before create has initialised the scroll view are ignored.
if (mostCurrent._scroll_view.IsInitialized()) { 
mostCurrent._lb_sabt.setTop((int) (_newheight-mostCurrent._lb_sabt.getHeight()));
_drop = (int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_newheight);
mostCurrent._refresh.setHeight((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._refresh.getTop()-_drop));
 };
return "";
}
/**
 * Runs on every activity creation, so a recreated screen starts with fresh unset wrappers and
 * forgets any image picked before.
 */
public static String  _globals() throws Exception{
mostCurrent._scroll_view = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._pnl_toolbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lb_title_sel_wishes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_sel_wishes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_title_wishes = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._img_add = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_add2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_path_image = "";
_filename_image = "";
_name_image_upload = "";
return "";
}
/**
 * Both img_add and img_add2 use the event name img_add, so a tap on either image comes here.
 * Without the permission, nothing opens now; the asynchronous request calls this sub again once it
 * is granted.
 */
public static String  _img_add_click() throws Exception{
if (_check_storage_permission(Common.True)) { 
mostCurrent._library._createdircustomlibrary(mostCurrent.activityBA,mostCurrent._library._getimagepath(mostCurrent.activityBA),"");
_galeria_chooser();
 };
return "";
}

/**
 * Fills the scroll panel from top to bottom, with each view placed below the one before it.
 * Example at 1080 px width: img_add is at left 378, top 108, size 324. The title label's top is
 * 108 + 324 + 54 = 486. The saved image and title are loaded from settings.
 */
public static String  _init_views() throws Exception{
// Starting from the saved image value means an edit without a new image sends the existing image
// back unchanged.
_name_image_upload = mostCurrent._library._getsetting(mostCurrent.activityBA,"ImageCategoryWishes");
mostCurrent._img_add.Initialize(mostCurrent.activityBA,"img_add");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._img_add.getObject()),Common.PerXToCurrent((float) (35),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._img_add.setGravity(Common.Gravity.FILL);
// The image view's current size is passed to Picasso for resizing at this point.
_load_image(_name_image_upload,mostCurrent._img_add);
// img_add2 has the same bounds and event name as img_add but stays hidden until _loadakscrop shows
// the cropped image in it.
mostCurrent._img_add2.Initialize(mostCurrent.activityBA,"img_add");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._img_add2.getObject()),Common.PerXToCurrent((float) (35),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._img_add2.setGravity(Common.Gravity.FILL);
mostCurrent._img_add2.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"addimage2.png").getObject()));
mostCurrent._img_add2.setVisible(Common.False);
mostCurrent._lb_title_sel_wishes.Initialize(mostCurrent.activityBA,"lb_title_sel_wishes");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._lb_title_sel_wishes.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._img_add.getHeight()+mostCurrent._img_add.getTop()+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_sel_wishes.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_sel_wishes.setText(BA.ObjectToCharSequence("عنوان دسته\u200cبندی"));
mostCurrent._lb_title_sel_wishes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_sel_wishes.setTextSize((float) (17));
mostCurrent._lb_title_sel_wishes.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject());
// The label is created 10 dip tall and then resized to its measured text height, after its text,
// size and font are set, so the next view is placed below the real height.
mostCurrent._lb_title_sel_wishes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_sel_wishes,mostCurrent._lb_title_sel_wishes.getText()));
mostCurrent._lb_descr_sel_wishes.Initialize(mostCurrent.activityBA,"lb_descr_sel_wishes");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_sel_wishes.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_sel_wishes.getHeight()+mostCurrent._lb_title_sel_wishes.getTop()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_sel_wishes.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_sel_wishes.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0639\u0646\u0648\u0627\u0646 \u0628\u0647 \u0645\u0648\u0627\u0631\u062f \u0645\u0647\u0645 \u0648 \u0686\u0634\u0645\u06af\u06cc\u0631 \u0627\u0634\u0627\u0631\u0647 \u06a9\u0646\u06cc\u062f"));
mostCurrent._lb_descr_sel_wishes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_sel_wishes.setTextSize((float) (15));
mostCurrent._lb_descr_sel_wishes.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject());
mostCurrent._lb_descr_sel_wishes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_sel_wishes,mostCurrent._lb_descr_sel_wishes.getText()));
mostCurrent._ed_title_wishes.Initialize(mostCurrent.activityBA,"ed_title_wishes");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._ed_title_wishes.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_sel_wishes.getHeight()+mostCurrent._lb_descr_sel_wishes.getTop()+Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (45)));
// The editor is prefilled with the saved NameCategoryWishes value, and that text is what
// _insert_category sends as "name".
mostCurrent._ed_title_wishes.setText(BA.ObjectToCharSequence(mostCurrent._library._getsetting(mostCurrent.activityBA,"NameCategoryWishes")));
mostCurrent._ed_title_wishes.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_title_wishes.setSingleLine(Common.True);
mostCurrent._ed_title_wishes.setWrap(Common.False);
mostCurrent._ed_title_wishes.setTextColor(Common.Colors.Black);
mostCurrent._ed_title_wishes.setTextSize((float) (15));
mostCurrent._ed_title_wishes.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_title_wishes.getObject()))),Common.Colors.White,Common.DipToCurrent((int) (8)));
// The panel ends 76 dip below the editor. For example, with the editor bottom at 900 px and
// density 3, the panel is 900 + 168 + 60 = 1128 px, so the editor can scroll clear of the 56 dip
// lb_sabt that covers the bottom of the refresh layout.
mostCurrent._scroll_view.getPanel().setHeight((int) (mostCurrent._ed_title_wishes.getHeight()+mostCurrent._ed_title_wishes.getTop()+Common.DipToCurrent((int) (56))+Common.DipToCurrent((int) (20))));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// lb_sabt is added to the activity, not the scroll panel, so it stays at the bottom while the
// content scrolls; _ime1_heightchanged moves it when the keyboard opens.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("ویرایش"));
mostCurrent._lb_sabt.setTextColor(Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject());
mostCurrent._lb_sabt.setColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
/**
 * Posts the edit as JSON of the form {"request_params":{"username","name","image","id"}} to the
 * editCategoryWishes URL. The call is enqueued under the job_insert prefix, so the result arrives
 * in _job_insert_onresponse or _job_insert_onfailure.
 */
public static String  _insert_category() throws Exception{
anywheresoftware.b4a.objects.collections.Map _whatsnew = null;
aghajari.retrofit.RequestBodyCreate _requestbody = null;
anywheresoftware.b4a.objects.collections.Map _params = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
_whatsnew = new anywheresoftware.b4a.objects.collections.Map();
_params = new anywheresoftware.b4a.objects.collections.Map();
_whatsnew.Initialize();
_params.Initialize();
// The user token, the editor text, the current image value and the saved category id come from
// settings and views at the moment of sending.
_params.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_params.Put((Object)("name"),(Object)(mostCurrent._ed_title_wishes.getText()));
_params.Put((Object)("image"),(Object)(_name_image_upload));
_params.Put((Object)("id"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDCategoryWishes")));
_whatsnew.Put((Object)("request_params"),(Object)(_params.getObject()));
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongen.Initialize(_whatsnew);
_requestbody = new aghajari.retrofit.RequestBodyCreate();
// The new call replaces _call_cancell, so close and back cancel this request rather than an
// earlier one.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"editCategoryWishes"),_requestbody.WithString("application/json",_jsongen.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",Common.Null);
return "";
}

/**
 * A cancelled call is only logged. REFUSED_STREAM errors resend the edit. Other errors stop the
 * refresh spinner, show a connection toast and hide the progress dialog. An exception while
 * handling the failure also resends.
 */
public static String  _job_insert_onfailure(aghajari.retrofit.Amir_CallBack _call,String _error) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("395551490","isCanceled",(int) (0));
 }else {
try {
Common.LogImpl("395551493",_error,(int) (0));
if (_error.contains("REFUSED_STREAM")) { 
_insert_category();
 }else {
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()) { 
mostCurrent._refresh.setRefreshing(Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",Common.False);
Common.ProgressDialogHide();
 };
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);
Common.LogImpl("395551501",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
_insert_category();
 };
 };
return "";
}

/**
 * Parses the body of a successful response, or the error body otherwise, as
 * {"result":{"code","message"}}. Parsing errors show the error toast. The progress dialog is
 * hidden after every outcome, including code 200 with a message other than the two handled ones.
 */
public static String  _job_insert_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _content) throws Exception{
String _ressponse = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _resultall = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
String _message = "";
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()) { 
mostCurrent._refresh.setRefreshing(Common.False);
 };
try {
_ressponse = "";
if (_response.isSuccessful()) { 
_ressponse = _content.getString();
 }else {
_ressponse = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_ressponse);
_resultall = new anywheresoftware.b4a.objects.collections.Map();
_resultall = _parser.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_resultall.Get((Object)("result"))));
// Only code 200 counts; any other code, for example 400, shows the generic error toast.
if ((int)(BA.ObjectToNumber(_result.Get((Object)("code")))) == 200) { 
_message = BA.ObjectToString(_result.Get((Object)("message")));
if (_message.equals("done")) { 
// The keyboard is hidden before _lb_close_click finishes this activity and starts categorywishes.
// The success toast is shown after that switch.
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
_lb_close_click();
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"با موفقیت ثبت گردید.",Common.False);
 }else if(_message.equals("nousername")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",Common.False);
 };
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",Common.False);
Common.LogImpl("395485990",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
Common.ProgressDialogHide();
return "";
}
/**
 * Follows the same rules as the edit failure handler but re-runs _load_upload. Each retry builds a
 * new upload name and a new _name_image_upload.
 */
public static String  _job_upload_onfailure(aghajari.retrofit.Amir_CallBack _call,String _error) throws Exception{
if (_call.isCanceled()) { 
Common.LogImpl("395354882","isCanceled",(int) (0));
 }else {
try {
Common.LogImpl("395354885",_error,(int) (0));
if (_error.contains("REFUSED_STREAM")) { 
_load_upload();
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",Common.False);
Common.ProgressDialogHide();
 };
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
Common.LogImpl("395354893",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
_load_upload();
 };
 };
return "";
}
/**
 * Only the response body text decides: "ok" goes on to the edit request, which already carries the
 * new image URL in _name_image_upload, and anything else hides the dialog and shows an upload
 * error. The response status is not read.
 */
public static String  _job_upload_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _content) throws Exception{
try {
if (_content.getString().equals("ok")) { 
Common.LogImpl("395289347","Completed",(int) (0));
_insert_category();
 }else {
Common.ProgressDialogHide();
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا در ارسال عکس، لطفا مجددا تلاش فرمائید",Common.False);
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.ProgressDialogHide();
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا در ارسال عکس، لطفا مجددا تلاش فرمائید",Common.False);
Common.LogImpl("395289356",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Used by the toolbar close label and by a successful save. It cancels any pending call before
 * leaving for categorywishes.
 */
public static String  _lb_close_click() throws Exception{
_cancel_request();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._categorywishes.getObject()));
return "";
}

/**
 * Loads _bn as a URL with Picasso into the given view. It resizes to the view's current width and
 * height, center-crops, and shows a background-colored placeholder until the image arrives.
 */
public static String  _load_image(String _bn,anywheresoftware.b4a.objects.ImageViewWrapper _water) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _libraryinstance = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _mcd = null;
_libraryinstance = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_mcd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_mcd.Initialize(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA),(int) (0));
_libraryinstance.Initialize(processBA);
_libraryinstance.LoadUrl(_bn).Resize(_water.getWidth(),_water.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_mcd.getObject())).CenterCrop().IntoImageView((android.widget.ImageView)(_water.getObject()));
return "";
}

public static String  _load_upload() throws Exception{
String _imag = "";
String[] _filenames = null;
// The date and time parts are joined without zero padding, day before month. For example, day 5,
// month 11, hour 9, minute 7, second 4 and random number 4321 append "511974321" after the year
// digits.
String _upload_name = "";
// Upload name: date and time parts followed by a random number
_imag = BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()))+BA.NumberToString(DateTime.GetMonth(DateTime.getNow()))+BA.NumberToString(DateTime.GetHour(DateTime.getNow()))+BA.NumberToString(DateTime.GetMinute(DateTime.getNow()))+BA.NumberToString(DateTime.GetSecond(DateTime.getNow()))+BA.NumberToString(Common.Rnd((int) (1000),(int) (99999)));
// Only the last path segment of _filename_image is used to take the extension; with
// "post_image.jpg" the split gives a single segment.
_filenames = Regex.Split("/",_filename_image);
_upload_name = _imag+mostCurrent._library._getfileextension(mostCurrent.activityBA,_filenames[_filenames.length-(int) (1)]);
// The server URL is stored before the upload finishes, so the edit request that follows a
// successful upload refers to the new file.
_name_image_upload = mostCurrent._allurl._baseurl+_upload_name;
// Streams _path_image/_filename_image to the upload URL with the generated name in the FileName
// query. Progress and result events use the job_upload prefix.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().UploadFile(mostCurrent._allurl._upload_url+"?FileName="+_upload_name,mostCurrent._job_new.getRB().WithProgressRequestBodyObservable(processBA,"job_upload","",_path_image,_filename_image,(int) (2048)));
mostCurrent._call_cancell.Enqueue(processBA,"job_upload",Common.Null);
return "";
}
/**
 * Swaps the placeholder for img_add2 and shows post_image.jpg resized to fit it with its aspect
 * ratio kept. It then records the file, so the next submit uploads it before editing.
 */
public static String  _loadakscrop() throws Exception{
mostCurrent._img_add2.setVisible(Common.True);
mostCurrent._img_add.setVisible(Common.False);
mostCurrent._img_add2.setGravity(Common.Gravity.CENTER);
mostCurrent._img_add2.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapResize(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg",mostCurrent._img_add2.getWidth(),mostCurrent._img_add2.getHeight(),Common.True).getObject()));
_path_image = mostCurrent._library._getimagepath(mostCurrent.activityBA);
_filename_image = "post_image.jpg";
return "";
}
/**
 * The dialog's event prefix, DialogRuntimePermissions, routes button presses to
 * _dialogruntimepermissions_buttonpressed.
 */
public static String  _msg_runtimepermissions() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"DialogRuntimePermissions");
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"برای ادامه نیاز است ابتدا مجوز حافظه را تایید نمائید.").getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence("تایید مجوز")).NegativeText(BA.ObjectToCharSequence("فعلا نه")).WidgetColor(Common.Colors.Red);
_dialog.NegativeColor(Common.Colors.Red).PositiveColor(Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_dialog.Theme(_dialog.THEME_LIGHT);
_dialog.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,Common.False).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_dialog);
_dialog.Show();
return "";
}
/**
 * Opens the system details screen for this app's own package, where the user can grant the storage
 * permission by hand.
 */
public static String  _open_app_settings() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+Common.Application.getPackageName());
Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}

public static void  _start_galeria(String _directory,String _picturename) throws Exception{
ResumableSub_Galeria rsub = new ResumableSub_Galeria(null,_directory,_picturename);
rsub.resume(processBA, null);
}
/**
 * Gallery flow as a state machine. State 0 shows the chooser and waits in state 13 for cc_result.
 * State 3 copies the pick and waits in state 14 for the copy. State 4 applies the size limit.
 * State 6 or 8 rejects the file or opens actimagecrop. State 11 handles no selection. State 12
 * ends.
 */
public static class ResumableSub_Galeria extends BA.ResumableSub {
public ResumableSub_Galeria(com.garbelio.lifestyle.editcategorywishes parent,String _directory,String _picturename) {
this.parent = parent;
this._directory = _directory;
this._picturename = _picturename;
}
com.garbelio.lifestyle.editcategorywishes parent;
String _directory;
String _picturename;
Phone.ContentChooser _cc = null;
boolean _success = false;
String _dir = "";
String _filename = "";
File.InputStreamWrapper _input = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_cc = new Phone.ContentChooser();
_cc.Initialize("cc");
// The chooser is limited to image MIME types. Its result comes back through the cc_result event
// that WaitFor listens for.
_cc.Show(processBA,"image/*","انتخاب تصویر");
Common.WaitFor("cc_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 1:
this.state = 12;
if (_success) { 
this.state = 3;
}
else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._library._buildregularcs(mostCurrent.activityBA,"درحال پردازش...").getObject()),Common.False);
_out = new File.OutputStreamWrapper();
_input = new File.InputStreamWrapper();
// The picked file is copied from the chooser's dir and name to _directory/_picturename, which
// _galeria_chooser sets to the image directory and post_image.jpg.
_input = Common.File.OpenInput(_dir,_filename);
_out = Common.File.OpenOutput(_directory,_picturename,Common.False);
Common.WaitFor("complete", processBA, this, Common.File.Copy2Async(processBA,_input.getObject(),_out.getObject()));
this.state = 14;
return;
case 14:
this.state = 4;
// The copy result replaces _success; the output stream is closed and the progress dialog hidden
// before the size check.
_success = (Boolean) result[0];
_out.Close();
Common.ProgressDialogHide();
if (true) break;

case 4:
// The limit is 4194304 bytes (4 × 1024 × 1024). A file of 5,000,000 bytes goes to state 6 and is
// deleted, while one of exactly 4194304 bytes is accepted.
this.state = 9;
// Images larger than 4 MB are rejected
if (Common.File.Size(parent.mostCurrent._library._getimagepath(parent.mostCurrent.activityBA),"post_image.jpg")>4194304L) { 
this.state = 6;
}
else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_delete_post_image();
parent.mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"ارسال عکس بیشتر از 4 مگ مجاز نمی\u200cباشد",Common.False);
parent.mostCurrent._img_add2.setVisible(Common.False);
parent.mostCurrent._img_add.setVisible(Common.True);
parent.mostCurrent._img_add.setGravity(Common.Gravity.FILL);
parent.mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"addimage2.png").getObject()));
_path_image = "";
_filename_image = "";
 if (true) break;

case 8:
this.state = 9;
// This activity's class is stored in actimagecrop._return_activity before actimagecrop is started.
actimagecrop._return_activity = editcategorywishes.getObject();
Common.StartActivity(processBA,(Object)(actimagecrop.getObject()));
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
// With no selection, the placeholder is shown again and both path strings are cleared, so the next
// submit skips the upload and sends the current image value.
parent.mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"تصویری انتخاب نشد",Common.False);
parent.mostCurrent._img_add2.setVisible(Common.False);
parent.mostCurrent._img_add.setVisible(Common.True);
parent.mostCurrent._img_add.setGravity(Common.Gravity.FILL);
parent.mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"addimage2.png").getObject()));
_path_image = "";
_filename_image = "";
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * A swipe on the refresh layout, event prefix STR, only stops the spinner; nothing is reloaded.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._refresh.IsInitialized()) { 
mostCurrent._refresh.setRefreshing(Common.False);
 };
return "";
}
/**
 * cc_result and complete are the events the gallery flow waits for. Their values reach
 * ResumableSub_Galeria through WaitFor, so these subs have empty bodies.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
public static void  _complete(boolean _success) throws Exception{
}
}
