/*
 * Runs a B4A activity screen where a title and a text are edited and sent to a server. The Android
 * lifecycle methods create a process-wide BA once and a per-activity BA after the first layout.
 * They then raise the events "globals", "activity_create" and "activity_resume" by name, and those
 * events reach the static underscore methods further down. _activity_create stacks labels and two
 * edit fields in a scroll panel, using the shared _itemstop cursor. Tapping lb_sabt leads to
 * _savedata, which posts JSON through the Retrofit wrapper. The reply returns through the
 * "job_save" callbacks. Closing, the back key and a successful save all cancel the held call,
 * finish this activity and start morequantum.
 */
package com.garbelio.lifestyle;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings({"ResultOfMethodCallIgnored","RedundantCast",
                    "unchecked","serial","deprecation"})
public class editquantum extends Activity implements B4AActivity{
	// Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	// event method reaches views and activityBA through it, so they fail if it is null.
	public static editquantum mostCurrent;
	BALayout layout;
	// Created only by the first onCreate in the process and reused by every later instance.
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    // Weak reference to an instance that paused without finishing; the next onCreate finishes it
    // if it is still alive and is not the new instance.
    public static WeakReference<Activity> previousOne;
    // When true, onPause still raises activity_pause but neither marks the activity paused nor
    // clears mostCurrent.
    public static boolean dontPause;
    // Guards WaitForLayout so that afterFirstLayout runs once per onCreate.
    static boolean afterFirstLayout;
    // True only until the first activity_create in the process, and passed to that event as its
    // first-time flag.
    static boolean isFirst = true;

    // The list is created on first use; each added item, duplicates included, becomes its own menu
    // entry in onCreateOptionsMenu.
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.editquantum");
            processBA.loadHtSubs(this.getClass());
	        // The device density is stored once so that later dip conversions use it.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (editquantum).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout reaches its resume step.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Dropping the old activity BA reference keeps a stale activity from being used before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is scheduled here only when the starter helper call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	// Polls every 5 ms until the layout has a nonzero width, then pins the layout params to the
	// measured size and runs afterFirstLayout once.
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If onPause cleared mostCurrent while this was waiting, the poll stops and no create
			// event is raised.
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
	// Order matters here. The activity BA and wrapper come first, then process globals, then
	// "globals", which creates the view wrappers that activity_create initializes, and only then
	// create and resume.
	private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.editquantum");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.editquantum", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (editquantum) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is skipped if activity_create caused another instance to become current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (editquantum) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called by reflection on API 11 and later; a failure is
				// only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // errors from the reflective calls are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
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
			// Each entry raises "<eventname>_click", with the event name lowercased, and passes
			// the item title as sender.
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
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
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
		return editquantum.class;
	}
	// Cached answer of subExists, looked up on the first key event; null means it has not been
	// checked yet.
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once, and the event runs later on
			// the handler. Other keys run synchronously and fall through to super when the event
			// returns false.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for the back key finishes the
		 * activity. Any other false result lets onKeyDown pass the key to super.
		 */
		public boolean runDirectly(int keyCode) {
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
		// Stores the new intent so that getIntent returns it from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run raises nothing.
        if (_activity == null)
            return;
		// An instance that is no longer current does not raise pause.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (editquantum) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (editquantum) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Clearing mostCurrent here also stops pending WaitForLayout and ResumeMessage runs.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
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
        	// Resume is posted rather than raised directly, so it runs after onResume returns and
        	// only if this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    // Holds the instance weakly and raises activity_resume only if that same instance is still
    // mostCurrent when the message runs.
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            editquantum mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (editquantum) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The BA receives the full result first; the hook gets only the request and result codes,
         // not the data.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
      private static void initializeGlobals() {
		 // Raises "globals", which _globals handles by creating fresh, uninitialized view
		 // wrappers.
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
     }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Each permission raises its own activity_permissionresult event. A grant result of 0, which
    // is PackageManager.PERMISSION_GRANTED, is passed as true. Permissions and results are read at
    // the same index.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}
// Calls initializeProcessGlobals on the package's "main" class by reflection; any failure is
// rethrown unchecked and aborts activity creation.
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_action_bar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
// Configured by library._initializeretrofit in _activity_create, and used by _savedata to build
// the post.
public aghajari.retrofit.Retrofit _job_new = null;
// Holds the latest call; _savedata replaces it, and close or back cancels it.
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
// Vertical cursor in pixels inside the scroll panel; each added view is placed at it and moves it
// down.
public static int _itemstop = 0;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_title_quantum = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_text_quantum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sabt = null;
// The first-time flag is not used. The action bar takes the top 56 dip, and the scroll view fills
// the rest of the screen beneath it. lb_sabt is placed over the scroll view's last 56 dip, which
// is why the panel height always adds 56 dip of padding.
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
 // action bar with the close button and the title
mostCurrent._pa_action_bar.Initialize(mostCurrent.activityBA,"pa_action_bar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pa_action_bar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._pa_action_bar.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label sits in the right 56 dip of the bar; at 1080 px width and density 3 its x is
// 1080 - 168 = 912.
mostCurrent._pa_action_bar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),(int) (0),Common.DipToCurrent((int) (56)),Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(Common.Typeface.getMATERIALICONS());
library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label leaves 56 dip on each side; at 1080 px and density 3 its width is 1080 - 336 =
// 744.
mostCurrent._pa_action_bar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),Common.DipToCurrent((int) (56)),(int) (0),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (112))),Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0622\u0641\u0631\u06cc\u0646\u0634 \u06a9\u0648\u0627\u0646\u062a\u0648\u0645\u06cc"));
mostCurrent._lb_onvan.setTextColor(Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.True).getObject()));
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scrollview.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))));
// The first item starts 20 dip below the top of the panel.
_itemstop = Common.DipToCurrent((int) (20));
library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_addtext("\u0639\u0646\u0648\u0627\u0646 \u0622\u0641\u0631\u06cc\u0646\u0634",(float) (16),Common.False);
mostCurrent._ed_title_quantum.Initialize(mostCurrent.activityBA,"ed_title_quantum");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._ed_title_quantum.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_itemstop,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (45)));
mostCurrent._ed_title_quantum.setSingleLine(Common.True);
mostCurrent._ed_title_quantum.setTextColor(Common.Colors.Black);
mostCurrent._ed_title_quantum.setTextSize((float) (15));
mostCurrent._ed_title_quantum.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject()));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_title_quantum.getObject()))),Common.Colors.White,Common.DipToCurrent((int) (8)));
// Moves the cursor past the title field plus a 20 dip gap. For example, at density 3 a cursor of
// 150 and a field reporting 135 px give 150 + 135 + 60 = 345.
_itemstop = (int) (_itemstop+mostCurrent._ed_title_quantum.getHeight()+Common.DipToCurrent((int) (20)));
_addtext("\u0645\u062a\u0646 \u0622\u0641\u0631\u06cc\u0646\u0634",(float) (16),Common.False);
mostCurrent._ed_text_quantum.Initialize(mostCurrent.activityBA,"ed_text_quantum");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._ed_text_quantum.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_itemstop,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (130)));
mostCurrent._ed_text_quantum.setSingleLine(Common.False);
mostCurrent._ed_text_quantum.setTextColor(Common.Colors.Black);
mostCurrent._ed_text_quantum.setTextSize((float) (15));
mostCurrent._ed_text_quantum.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject()));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_text_quantum.getObject()))),Common.Colors.White,Common.DipToCurrent((int) (8)));
_itemstop = (int) (_itemstop+mostCurrent._ed_text_quantum.getHeight()+Common.DipToCurrent((int) (20)));
// Panel height is the cursor plus 56 dip, so the last field can scroll clear of the bottom label.
mostCurrent._scrollview.getPanel().setHeight((int) (_itemstop+Common.DipToCurrent((int) (56))));
// Both fields are prefilled from the stored "TitleQuantum" and "TextQuantum" settings.
mostCurrent._ed_title_quantum.setText(BA.ObjectToCharSequence(library._getsetting(mostCurrent.activityBA,"TitleQuantum")));
mostCurrent._ed_text_quantum.setText(BA.ObjectToCharSequence(library._getsetting(mostCurrent.activityBA,"TextQuantum")));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// y is the screen height minus 56 dip, so this label fills the bottom strip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a"));
mostCurrent._lb_sabt.setTextColor(Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject()));
mostCurrent._lb_sabt.setColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
// Always returns false; for the back key, HandleKeyDelayed.runDirectly then calls finish() as
// well.
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
// Any exception from Cancel is recorded with setLastException and otherwise ignored, so leaving
// still proceeds.
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(morequantum.getObject()));
 };
return false;
}
// Runs on every activity creation, before _activity_create, so each instance gets its own
// wrappers.
public static String  _globals() throws Exception{
mostCurrent._pa_action_bar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._ed_title_quantum = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._ed_text_quantum = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
// Also called after a successful save, so saving returns to morequantum the same way as closing.
public static String  _lb_close_click() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(morequantum.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// The trimmed title is checked before the text, so at most one toast appears; whitespace-only
// input counts as empty.
public static String  _lb_sabt_click() throws Exception{
if (mostCurrent._ed_title_quantum.getText().trim().equals("")) {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0622\u0641\u0631\u06cc\u0646\u0634 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",Common.False);
 }else if(mostCurrent._ed_text_quantum.getText().trim().equals("")) {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0645\u062a\u0646 \u0622\u0641\u0631\u06cc\u0646\u0634 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",Common.False);
 }else {
_savedata();
 };
return "";
}
// Builds {"request_params": {"username", "id", "title", "quantum", "time"}} with the untrimmed
// field texts and posts it as application/json to the "editQuantum" URL. The event prefix
// "job_save" routes the reply to the two callbacks below. Each tap enqueues a new call, and only
// the latest one stays in _call_cancell.
public static String  _savedata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m1 = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.objects.collections.Map _m2 = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
aghajari.retrofit.RequestBodyCreate _body = new aghajari.retrofit.RequestBodyCreate();
_m1.Initialize();
_m2.Initialize();
// The stored "UserToken" setting is sent under the key "username".
_m1.Put((Object)("username"),(Object)(library._getsetting(mostCurrent.activityBA,"UserToken")));
_m1.Put((Object)("id"),(Object)(library._getsetting(mostCurrent.activityBA,"IDQuantum")));
_m1.Put((Object)("title"),(Object)(mostCurrent._ed_title_quantum.getText()));
_m1.Put((Object)("quantum"),(Object)(mostCurrent._ed_text_quantum.getText()));
// "time" carries the value of DateTime.getTimeZoneOffset, not a timestamp.
_m1.Put((Object)("time"),(Object)(Common.DateTime.getTimeZoneOffset()));
_m2.Put((Object)("request_params"),(Object)(_m1.getObject()));
_json.Initialize(_m2);
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(allurl._buildurl(mostCurrent.activityBA,"editQuantum"),_body.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_save",Common.Null);
return "";
}
// The body to parse is taken from a successful response, or else from its error body. It must be a
// JSON object whose "result" map holds "code" and "message". Parse errors or a missing "result"
// land in the catch and show the generic error toast.
public static String  _job_save_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _data = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
try {
_data = _response.isSuccessful() ? _responsebody.getString() : _response.ErrorBody().getString();
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_data);
_result = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(java.util.Map)(_jp.NextObject().Get((Object)("result")))));
// Only code 200 with message "done" counts as saved; code 200 with "nousername" or any other
// message, and every other code, shows an error toast and keeps the screen open.
if ((int)(BA.ObjectToNumber(_result.Get((Object)("code"))))==200) {
if (BA.ObjectToString(_result.Get((Object)("message"))).equals("done")) {
library._hidekeyboard(mostCurrent.activityBA);
toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f.",Common.False);
_lb_close_click();
 }else if(BA.ObjectToString(_result.Get((Object)("message"))).equals("nousername")) {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",Common.False);
 }else {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",Common.False);
 };
 }else {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",Common.False);
 };
 }
       catch (Exception e) {
			processBA.setLastException(e);
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",Common.False);
 };
return "";
}
public static String  _job_save_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _error) throws Exception{
// A cancelled call, such as one cancelled by closing the screen, fails silently; other failures
// show a toast.
if (_callback.isCanceled()==Common.False) {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",Common.False);
 };
return "";
}
// Adds a right-aligned label at the cursor, sized to the measured height of its text, then moves
// the cursor by that height plus 10 dip and grows the panel. For example, at density 3 a cursor of
// 60 and a measured height of 50 give 60 + 50 + 30 = 140, and a panel height of 140 + 168 = 308.
public static String  _addtext(String _text,float _size,boolean _bold) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(_lb.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_itemstop,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (20)));
_lb.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
_lb.setText(BA.ObjectToCharSequence(_text));
_lb.setTextColor(Common.Colors.Black);
_lb.setTextSize(_size);
_lb.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,_bold).getObject()));
_lb.setHeight(library._measuretextheight(mostCurrent.activityBA,_lb,_lb.getText()));
_itemstop = (int) (_itemstop+_lb.getHeight()+Common.DipToCurrent((int) (10)));
mostCurrent._scrollview.getPanel().setHeight((int) (_itemstop+Common.DipToCurrent((int) (56))));
return "";
}
}
