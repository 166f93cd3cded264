/*
 * Runs an in-app shop browser inside the app's framework: a web view inside a pull-to-refresh
 * container sits under a 56dip title bar, and a purchase button appears only on product pages.
 * Android lifecycle callbacks drive the framework's BA object, which raises the lowercase event
 * subs below, such as activity_create, www_pagefinished and job_insert_onresponse. Pressing the
 * button downloads product JSON by the id in the current URL and keeps name, price and image in
 * static fields. It can then confirm the price in a dialog before posting the product as JSON to
 * the app's server. Subs reach the live screen through the static mostCurrent, and _globals must
 * run before activity_create builds the views.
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

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Most state is static, so the event subs and the posted runnables find the live screen only
 * through mostCurrent.
 */
public class webdigikala extends Activity implements B4AActivity{
	/**
	 * The instance whose subs run: set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set. afterFirstLayout, onPause and ResumeMessage compare against it so that
	 * stale instances do nothing.
	 */
	public static webdigikala mostCurrent;
	/**
	 * False until WaitForLayout sees a measured layout; each onCreate resets it so the new
	 * instance runs afterFirstLayout exactly once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process; it is passed as FirstTime and
	 * cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide framework context, built on the first onCreate and reused by later instances;
	 * hooks and event raising go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context bound to layout; it stays null until afterFirstLayout, and onResume
     * uses that to tell whether creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing; the next onCreate finishes it, and
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and loads the sub table; later
		// creations instead finish a lingering earlier instance so that one copy stays alive.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.webdigikala");
			processBA.loadHtSubs(getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (webdigikala).");
				previous.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises activity_resume, so no events reach a
        // screen that has no views yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // startFromActivity receives the runnable. Only when it returns true is the runnable
        // posted here after 5 ms; otherwise the helper holds it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5L);
	}

	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout, so only the
        // current one builds its context.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.webdigikala");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity context.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.webdigikala", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals (through the main class) come first; then _globals fills this screen's
        // fresh view and request wrappers, which activity_create then configures.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (webdigikala) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish or replace this activity, so resume is raised only if it is
		// still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (webdigikala) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu so that items added during activity_create
        // appear; reflection keeps the call out of reach below API 11, and a failure is only
        // printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects menu items, normally during activity_create. The list is created lazily and keeps
	 * duplicates, and onCreateOptionsMenu turns the entries into real items.
	 */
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
            // The action-bar home button is enabled only when a handler for it exists. Reflection
            // avoids a hard dependency on ActionBar, and any error is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu ends processing here; with no collected items, false keeps
        // the menu hidden.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem item : menuItems) {
			MenuItem menuItem = menu.add(item.title);
			if (item.drawable != null)
				menuItem.setIcon(item.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (item.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item moves to the
				        // action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the framework culture to match sub names; an item
			// with event name Save raises save_click.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises its own event and is reported as handled; every other item goes
        // to the platform default.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Always returns true so the menu shows; the hook may adjust it first.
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
        // The event is raised only when a handler exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

/**
 * activity_create as a resumable state machine: each resume call continues from state, so Sleep
 * can suspend the sub and the framework resumes it later.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.garbelio.lifestyle.webdigikala parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.garbelio.lifestyle.webdigikala parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // States run 0, then 1, then 3 and 7 (on the first creation only), then 6, and -1 ends. Every
    // case sets state before breaking, so the loop advances.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The home URL is the shop address passed through _all_url._outsideurl; back and close compare the
// web view URL against it.
parent._str_home_url = parent.mostCurrent._all_url._outsideurl(mostCurrent.activityBA,"https://www.digikala.com/");
parent.mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 if (true) break;
case 1:
// The default path goes straight to state 6; FirstTime detours through the sleep.
this.state = 6;
if (_firsttime) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// Short pause on first start before the views are built
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (40));
// Returning with state 7 suspends the sub; when Sleep resumes it, case 7 moves it on to state 6.
this.state = 7;
return;
case 7:
this.state = 6;
;
 if (true) break;

case 6:
this.state = -1;
;
// Event prefix STR routes pull-to-refresh to _str_refresh.
parent.mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA,"STR");
// Fills the screen below the 56dip title bar: top 56dip, full width, height 100%y minus 56dip. On
// a 640-pixel-high screen at density 1 that height is 584 pixels.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._swipe_refresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
parent.mostCurrent._swipe_refresh.SetColorScheme2(parent.mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// Event prefix www routes page callbacks to _www_overrideurl and _www_pagefinished. The web view
// sits inside the refresh container, so pulling down reaches _str_refresh.
parent.mostCurrent._web_view.Initialize(mostCurrent.activityBA,"www");
parent.mostCurrent._swipe_refresh.AddView((android.view.View)(parent.mostCurrent._web_view.getObject()));
parent.mostCurrent._web_view.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._web_view.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._web_view_settings.setDOMStorageEnabled(parent.mostCurrent._web_view.getObject(),anywheresoftware.b4a.keywords.Common.True);
// Title bar across the full width, 56dip high, directly above the refresh container.
parent.mostCurrent._top_panel.Initialize(mostCurrent.activityBA,"ActionBar");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._top_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
parent.mostCurrent._top_panel.setColor(parent.mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
parent.mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// Close label is a 56dip square at the right end (left is 100%x minus 56dip). Its click goes back
// one page, or leaves the screen when at the home URL.
parent.mostCurrent._top_panel.AddView((android.view.View)(parent.mostCurrent._lb_close.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
parent.mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The text is a single glyph drawn with the Material Icons typeface set below.
parent.mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315)))));
parent.mostCurrent._lb_close.setTextColor(parent.mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
parent.mostCurrent._lb_close.setTextSize((float) (30));
parent.mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
parent.mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the whole bar and is added after the close label, so it lies above it in
// drawing order.
parent.mostCurrent._top_panel.AddView((android.view.View)(parent.mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
parent.mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("خرید از دیجی\u200cکالا"));
parent.mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lb_onvan.setTextSize((float) (20));
parent.mostCurrent._lb_onvan.setTypeface(parent.mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
parent.mostCurrent._lb_exit.Initialize(mostCurrent.activityBA,"lb_exit");
// Exit label is a 56dip square at the left end; its click always leaves the screen.
parent.mostCurrent._top_panel.AddView((android.view.View)(parent.mostCurrent._lb_exit.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
parent.mostCurrent._lb_exit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_exit.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5cd)))));
parent.mostCurrent._lb_exit.setTextColor(parent.mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
parent.mostCurrent._lb_exit.setTextSize((float) (27));
parent.mostCurrent._lb_exit.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
parent.mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_exit.getObject())),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_add.Initialize(mostCurrent.activityBA,"lb_add");
// Purchase button at the bottom right: left 50%x, top 100%y minus 60dip, width 50%x minus 10dip,
// height 50dip. On a 400 by 640 pixel screen at density 1 that is left 200, top 580, width 190.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._lb_add.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
parent.mostCurrent._lb_add.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_add.setText(BA.ObjectToCharSequence("خرید مجازی"));
parent.mostCurrent._lb_add.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._lb_add.setTextSize((float) (16));
parent.mostCurrent._lb_add.setTypeface(parent.mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
parent.mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_add.getObject())),(int) (0xffef4056),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Shown only when the loaded page is a product page
parent.mostCurrent._lb_add.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The Retrofit client must be set up here before any request; _job_download and _job_insert both
// use _job_new.
parent.mostCurrent._library._initializeretrofit(mostCurrent.activityBA,parent.mostCurrent._job_new);
parent.mostCurrent._str_current_url = parent.mostCurrent._str_home_url;
// Loading starts at the home URL. After that the web view tracks navigation, and _str_current_url
// changes only on refresh.
_load_url();
 if (true) break;

            }
        }
    }
}
/**
 * Returns the class itself, which StartActivity-style framework calls use to target this screen.
 */
public static Class<?> getObject() {
		return webdigikala.class;
	}
	/**
	 * Cached answers to whether key handlers exist; null means not checked yet, so subExists runs
	 * at most once per instance for each.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hook goes first. When activity_keypress exists, back on API 18 and later is handled
        // on a later handler turn and reported as consumed at once. Other keys are handled
        // directly and reach the platform only if runDirectly returns false.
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
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Delivers one key to activity_keypress, either posted through the handler with kc set, or
	 * called at once through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key; false on back finishes the activity.
			// _activity_keypress returns true for back, so back goes through its own navigation
			// logic.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as key-down: the hook first, then activity_keyup. A null or true result
        // consumes the key.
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
		// Stores the new intent so that later getIntent calls see it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to do before afterFirstLayout has created _activity, or when another instance is
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (webdigikala) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (webdigikala) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so that the next onCreate can finish it.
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
        // Becomes current again, so pending ResumeMessages and subs target this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume later, and only if the activity it was made for is still current.
      * The weak reference lets a destroyed instance be collected in the meantime.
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
            BA.LogInfo("** Activity (webdigikala) Resume **");
		    // Checked again just before raising the event, so a replaced instance never receives
		    // it.
		    if (mostCurrent != activity.get())
		    	return;
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    	 
     }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
       
        // The framework processes the result first; the hook gets only the two codes, not the data
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to recreate this screen's wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, true when its grant code is 0
        // (PERMISSION_GRANTED); the events go through the cross-thread path. Relies on both arrays
        // having matching lengths, as Android supplies them.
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
     * Calls initializeProcessGlobals on the app's main class by reflection. Any failure, such as a
     * missing class or method, becomes a RuntimeException thrown out of creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Name, price and image of the product last read by _job_download_onresponse. _job_insert sends
 * whatever these hold when it runs.
 */
public static String _str_image = "";
public static String _str_name = "";
public static String _str_price = "";
/**
 * _str_home_url is where back and close leave the screen instead of going back in history;
 * _str_current_url is what _load_url loads.
 */
public static String _str_home_url = "";
public static String _str_current_url = "";
/**
 * _job_new is the shared HTTP client. _call_cancell holds the latest request, so _cancel_call
 * stops only that one.
 */
public Retrofit _job_new = null;
public Amir_CallBack _call_cancell = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swipe_refresh = null;
public anywheresoftware.b4a.objects.WebViewWrapper _web_view = null;
public uk.co.martinpearman.b4a.webviewsettings.WebViewSettings _web_view_settings = null;
public anywheresoftware.b4a.objects.PanelWrapper _top_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_exit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_add = null;
/**
 * Module references; of these, this screen calls into _all_url, _library, _toast_show and
 * _show_buy_abundance.
 */
public b4a.example.dateutils _date_utils = null;
public com.garbelio.lifestyle.main _main2 = null;
public com.garbelio.lifestyle.settingall _settings_all = null;
public com.garbelio.lifestyle.library _library = null;
public com.garbelio.lifestyle.about _about = null;
public com.garbelio.lifestyle.abundance _abundance = null;
public com.garbelio.lifestyle.actimagecrop _act_image_crop = null;
public com.garbelio.lifestyle.addbarragethanksgiving _add_barrage_thanksgiving = null;
public com.garbelio.lifestyle.addemphatic _add_emphatic = null;
public com.garbelio.lifestyle.addforum _add_forum = null;
public com.garbelio.lifestyle.addmanualbuyabundance _add_manual_buy_abundance = null;
public com.garbelio.lifestyle.addmeditation _add_meditation = null;
public com.garbelio.lifestyle.addpurpose _add_purpose = null;
public com.garbelio.lifestyle.addquantum _add_quantum = null;
public com.garbelio.lifestyle.addresultuser _add_result_user = null;
public com.garbelio.lifestyle.addsuccesses _add_successes = null;
public com.garbelio.lifestyle.addthanksgiving _add_thanksgiving = null;
public com.garbelio.lifestyle.addthanksgivingcategory _add_thanksgiving_category = null;
public com.garbelio.lifestyle.addwallet _add_wallet = null;
public com.garbelio.lifestyle.addwishes _add_wishes = null;
public com.garbelio.lifestyle.addwishescategory _add_wishes_category = null;
public com.garbelio.lifestyle.alarmservice _alarm_service = null;
public com.garbelio.lifestyle.allactivityfinish _all_activity_finish = null;
public com.garbelio.lifestyle.allurl _all_url = null;
public com.garbelio.lifestyle.answerforum _answer_forum = null;
public com.garbelio.lifestyle.asperformhapticfeedback _as_perform_haptic_feedback = null;
public com.garbelio.lifestyle.balancewheel _balance_wheel = null;
public com.garbelio.lifestyle.barragethanksgiving _barrage_thanksgiving = null;
public com.garbelio.lifestyle.category _category = null;
public com.garbelio.lifestyle.categoryemphatic _category_emphatic = null;
public com.garbelio.lifestyle.categorylearnwealth _category_learn_wealth = null;
public com.garbelio.lifestyle.categorymagazinechallenge _category_magazine_challenge = null;
public com.garbelio.lifestyle.categorymeditation _category_meditation = null;
public com.garbelio.lifestyle.categoryresultuser _category_result_user = null;
public com.garbelio.lifestyle.categorythanksgiving _category_thanksgiving = null;
public com.garbelio.lifestyle.categorywishes _category_wishes = null;
public com.garbelio.lifestyle.contactus _contact_us = null;
public com.garbelio.lifestyle.earning _earning = null;
public com.garbelio.lifestyle.editcategorythanksgiving _edit_category_thanksgiving = null;
public com.garbelio.lifestyle.editcategorywishes _edit_category_wishes = null;
public com.garbelio.lifestyle.editemphatic _edit_emphatic = null;
public com.garbelio.lifestyle.editprofile _edit_profile = null;
public com.garbelio.lifestyle.editpurpose _edit_purpose = null;
public com.garbelio.lifestyle.editquantum _edit_quantum = null;
public com.garbelio.lifestyle.editquestionbelief _edit_question_belief = null;
public com.garbelio.lifestyle.editsuccesses _edit_successes = null;
public com.garbelio.lifestyle.editthanksgiving _edit_thanksgiving = null;
public com.garbelio.lifestyle.editwishes _edit_wishes = null;
public com.garbelio.lifestyle.emotional _emotional = null;
public com.garbelio.lifestyle.emphatic _emphatic = null;
public com.garbelio.lifestyle.faq _faq = null;
public com.garbelio.lifestyle.firebasemessaging _firebase_messaging = null;
public com.garbelio.lifestyle.fullscreenvideo _fullscreen_video = null;
public com.garbelio.lifestyle.fullscreenvideo2 _fullscreen_video2 = null;
public com.garbelio.lifestyle.fullscreenvideoportrait _fullscreen_video_portrait = null;
public com.garbelio.lifestyle.growthchart _growth_chart = null;
public com.garbelio.lifestyle.historyallabundance _history_all_abundance = null;
public com.garbelio.lifestyle.historybuyabundance _history_buy_abundance = null;
public com.garbelio.lifestyle.historyemotional _history_emotional = null;
public com.garbelio.lifestyle.historylistquestionswheel _history_list_questions_wheel = null;
public com.garbelio.lifestyle.historyotherbudgeting _history_other_budgeting = null;
public com.garbelio.lifestyle.historyquestionswheel _history_questions_wheel = null;
public com.garbelio.lifestyle.historysubscribe _history_subscribe = null;
public com.garbelio.lifestyle.historywallet _history_wallet = null;
public com.garbelio.lifestyle.intro _intro = null;
public com.garbelio.lifestyle.learn _learn = null;
public com.garbelio.lifestyle.learnhome _learn_home = null;
public com.garbelio.lifestyle.learnhomemore _learn_home_more = null;
public com.garbelio.lifestyle.listmechallenge _list_me_challenge = null;
public com.garbelio.lifestyle.listnotification _list_notification = null;
public com.garbelio.lifestyle.listreadyemphatic _list_ready_emphatic = null;
public com.garbelio.lifestyle.listthanksgiving _list_thanksgiving = null;
public com.garbelio.lifestyle.login _login = null;
public com.garbelio.lifestyle.meditation _meditation = null;
public com.garbelio.lifestyle.menu _menu = null;
public com.garbelio.lifestyle.moreemphatic _more_emphatic = null;
public com.garbelio.lifestyle.moreforum _more_forum = null;
public com.garbelio.lifestyle.morelearnwealth _more_learn_wealth = null;
public com.garbelio.lifestyle.moremagazinechallenge _more_magazine_challenge = null;
public com.garbelio.lifestyle.moremeditation _more_meditation = null;
public com.garbelio.lifestyle.morequantum _more_quantum = null;
public com.garbelio.lifestyle.moreresultuser _more_result_user = null;
public com.garbelio.lifestyle.moresuccesses _more_successes = null;
public com.garbelio.lifestyle.morewishes _more_wishes = null;
public com.garbelio.lifestyle.mppersiandate _mp_persian_date = null;
public com.garbelio.lifestyle.opennotification _open_notification = null;
public com.garbelio.lifestyle.profile _profile = null;
public com.garbelio.lifestyle.quantum _quantum = null;
public com.garbelio.lifestyle.questionbelief _question_belief = null;
public com.garbelio.lifestyle.questionswheel _questions_wheel = null;
public com.garbelio.lifestyle.requestwithdrawal _request_withdrawal = null;
public com.garbelio.lifestyle.resultbelief _result_belief = null;
public com.garbelio.lifestyle.resultuser _result_user = null;
public com.garbelio.lifestyle.routinewealth _routine_wealth = null;
public com.garbelio.lifestyle.rules _rules = null;
public com.garbelio.lifestyle.settingabundance _setting_abundance = null;
public com.garbelio.lifestyle.showbelief _show_belief = null;
public com.garbelio.lifestyle.showbuyabundance _show_buy_abundance = null;
public com.garbelio.lifestyle.showchallenge _show_challenge = null;
public com.garbelio.lifestyle.showemphatic _show_emphatic = null;
public com.garbelio.lifestyle.showhistorylistquestionswheel _show_history_list_questions_wheel = null;
public com.garbelio.lifestyle.showmagazine _show_magazine = null;
public com.garbelio.lifestyle.showmeditation _show_meditation = null;
public com.garbelio.lifestyle.showotherbudgeting _show_other_budgeting = null;
public com.garbelio.lifestyle.showpurpose _show_purpose = null;
public com.garbelio.lifestyle.showquantum _show_quantum = null;
public com.garbelio.lifestyle.showresultuser _show_result_user = null;
public com.garbelio.lifestyle.specialpurposecategory _special_purpose_category = null;
public com.garbelio.lifestyle.starter _starter = null;
public com.garbelio.lifestyle.subscribe _subscribe = null;
public com.garbelio.lifestyle.successes _successes = null;
public com.garbelio.lifestyle.support _support = null;
public com.garbelio.lifestyle.thanksgiving _thanksgiving = null;
public com.garbelio.lifestyle.toastshow _toast_show = null;
public com.garbelio.lifestyle.wallet _wallet = null;
public com.garbelio.lifestyle.wishes _wishes = null;
public com.garbelio.lifestyle.zzztestappshow _zzz_test_app_show = null;
public com.garbelio.lifestyle.httputils2service _httputils2_service = null;
/**
 * Starts the state machine at state 0 with a null parent. Every member it reaches through parent
 * is static (mostCurrent, _str_home_url), so the null is never dereferenced.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
/**
 * Back is always consumed. At the home URL it cancels the pending request, finishes, and opens the
 * show_buy_abundance screen. Elsewhere it shows the spinner and goes back one page. Other keys
 * return false and reach the platform. Same navigation as _lb_close_click.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._web_view.IsInitialized()) { 
if (mostCurrent._web_view.getUrl().equals(_str_home_url)) { 
_cancel_call();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._show_buy_abundance.getObject()));
 }else {
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
// The spinner started here is stopped by _www_pagefinished once the previous page loads.
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
mostCurrent._web_view.Back();
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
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
 * Errors from Cancel are stored as the last exception, logged and swallowed, so callers always go
 * on to finish the screen.
 */
public static String  _cancel_call() throws Exception{
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("3238944260",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _dialogprice_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// switchObjectToInt maps the action to 0 for positive, 1 for negative, 2 for neutral, and -1 for
// anything else, which falls to default.
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEGATIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
// Reopens the wait dialog that _job_download_onresponse hid before the dialog appeared;
// job_insert_onresponse or a failure hides it again.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"لطفا کمی صبر کنید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_job_insert();
 break; }
case 1: {
 // Negative just closes the dialog; nothing is sent.
 break; }
case 2: {
// Remember not to show the price dialog again
mostCurrent._library._savesetting(mostCurrent.activityBA,"ShowAgainMsgPrice","false");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"لطفا کمی صبر کنید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_job_insert();
 break; }
default: {
 break; }
}
;
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers on every creation, so a recreated activity never reuses views from an earlier
// one; the product and URL strings are reset as well.
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._web_view = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._web_view_settings = new uk.co.martinpearman.b4a.webviewsettings.WebViewSettings();
mostCurrent._top_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_exit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_add = new anywheresoftware.b4a.objects.LabelWrapper();
_str_home_url = "";
_str_current_url = "";
_str_name = "";
_str_price = "";
_str_image = "";
return "";
}
public static String  _job_download() throws Exception{
// The product id comes from the current web view URL. For id 123 the request path ends in
// /v1/product/123/, and it goes through _all_url._outsideurl like the home URL.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().Download(mostCurrent._all_url._outsideurl(mostCurrent.activityBA,"https://api.digikala.com/v1/product/"+_get_product_id()+"/"));
// Event name job_download routes the reply to _job_download_onresponse or _job_download_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_download",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _job_download_onfailure(Amir_CallBack _call,String _response) throws Exception{
// A cancelled request only logs. A failure text containing REFUSED_STREAM reissues the download
// immediately. Other failures hide the wait dialog and show a connection toast. An exception
// inside this handling also reissues the download.
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3238485506","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3238485509",_response,0);
if (_response.contains("REFUSED_STREAM")) { 
_job_download();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._toast_show.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("3238485517",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_job_download();
 };
 };
return "";
}
/**
 * Walks data.product to read title_fa, variants[0].price.selling_price and images.main.url[0]. Any
 * exception while reading these hides the wait dialog, shows an error toast, and skips the insert.
 */
public static String  _job_download_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _product = null;
String _title_fa = "";
anywheresoftware.b4a.objects.collections.List _variants = null;
anywheresoftware.b4a.objects.collections.Map _v1 = null;
anywheresoftware.b4a.objects.collections.Map _price = null;
String _selling_price = "";
anywheresoftware.b4a.objects.collections.Map _images = null;
anywheresoftware.b4a.objects.collections.Map _main = null;
anywheresoftware.b4a.objects.collections.List _url = null;
String _image = "";
try { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_responsebody.getString());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _json.NextObject();
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.setObject((java.util.Map) (_root.Get((Object)("data"))));
_product = new anywheresoftware.b4a.objects.collections.Map();
_product.setObject((java.util.Map) (_data.Get((Object)("product"))));
_title_fa = BA.ObjectToString(_product.Get((Object)("title_fa")));
_variants = new anywheresoftware.b4a.objects.collections.List();
_variants.setObject((java.util.List) (_product.Get((Object)("variants"))));
_v1 = new anywheresoftware.b4a.objects.collections.Map();
_v1.setObject((java.util.Map) (_variants.Get((int) (0))));
_price = new anywheresoftware.b4a.objects.collections.Map();
_price.setObject((java.util.Map) (_v1.Get((Object)("price"))));
_selling_price = BA.ObjectToString(_price.Get((Object)("selling_price")));
_images = new anywheresoftware.b4a.objects.collections.Map();
_images.setObject((java.util.Map) (_product.Get((Object)("images"))));
_main = new anywheresoftware.b4a.objects.collections.Map();
_main.setObject((java.util.Map) (_images.Get((Object)("main"))));
_url = new anywheresoftware.b4a.objects.collections.List();
_url.setObject((java.util.List) (_main.Get((Object)("url"))));
_image = BA.ObjectToString(_url.Get((int) (0)));
// The API returns the price in rials; it is stored in tomans
_str_price = BA.NumberToString(Double.parseDouble(_selling_price)/10.0);
_str_name = _title_fa;
_str_image = _image;
// Request a smaller thumbnail of the main image
_str_image = _str_image.replace("h_800,w_800","h_300,w_300");
// With the dialog turned off, the insert starts at once and the wait dialog stays up until the
// insert reply. Otherwise the price dialog shows and the wait dialog hides, and a dialog button
// reopens it.
if (mostCurrent._library._getsetting(mostCurrent.activityBA,"ShowAgainMsgPrice").equals("false")) { 
_job_insert();
 }else {
_msg_price();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._toast_show.showToastPosition3(mostCurrent.activityBA,"خطا در گرفتن اطلاعات، لطفا محصول دیگری را انتخاب فرمائید",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("3238420008",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds {request_params: {username, type, name, price, image, time}} from the stored UserToken,
 * type "2" and the static product fields. The JSON is posted to the addBuyAbundance endpoint, and
 * the reply goes to the job_insert handlers.
 */
public static String  _job_insert() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsn = null;
anywheresoftware.b4a.objects.collections.Map _jobj = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
RequestBodyCreate _requestbody = null;
_jsn = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jobj = new anywheresoftware.b4a.objects.collections.Map();
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_jobj.Initialize();
_data.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_data.Put((Object)("type"),(Object)("2"));
_data.Put((Object)("name"),(Object)(_str_name));
_data.Put((Object)("price"),(Object)(_str_price));
_data.Put((Object)("image"),(Object)(_str_image));
_data.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getTimeZoneOffset()));
_jobj.Put((Object)("request_params"),(Object)(_data.getObject()));
_jsn.Initialize(_jobj);
_requestbody = new RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._all_url._buildurl(mostCurrent.activityBA,"addBuyAbundance"),_requestbody.WithString("application/json",_jsn.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * A cancelled request only logs. REFUSED_STREAM, or an exception while handling the failure,
 * reissues the insert. Any other failure hides the wait dialog, stops the spinner and shows a
 * connection toast.
 */
public static String  _job_insert_onfailure(Amir_CallBack _call,String _response) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3238813186","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3238813189",_response,0);
if (_response.contains("REFUSED_STREAM")) { 
_job_insert();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toast_show.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("3238813198",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_job_insert();
 };
 };
return "";
}
/**
 * Stops the spinner first. Reads result.code, and for code 200 picks a toast by message: done
 * means saved (and hides the keyboard), price means the product costs more than the balance,
 * nousername means no user was found. Other messages show nothing. Other codes or parse errors
 * show a retry toast. The wait dialog is hidden in every case.
 */
public static String  _job_insert_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _responsebody) throws Exception{
String _jsonstring = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
int _code = 0;
String _message = "";
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try { 
// Error responses carry their JSON in the error body
_jsonstring = _response.isSuccessful() ? _responsebody.getString() : _response.ErrorBody().getString();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_jsonstring);
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = _json.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result.setObject((java.util.Map) (_data.Get((Object)("result"))));
_code = (int) (BA.ObjectToNumber(_result.Get((Object)("code"))));
if (_code==200) { 
_message = BA.ObjectToString(_result.Get((Object)("message")));
if (_message.equals("done")) { 
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
mostCurrent._toast_show.showToastPosition1(mostCurrent.activityBA,"با موفقیت ثبت گردید.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_message.equals("price")) { 
mostCurrent._toast_show.showToastPosition3(mostCurrent.activityBA,"قیمت محصول از موجودی شما بیشتر است",anywheresoftware.b4a.keywords.Common.True);
 }else if(_message.equals("nousername")) { 
mostCurrent._toast_show.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toast_show.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
mostCurrent._toast_show.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3238747687",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Shows a wait dialog the user cannot cancel, then starts the product download; the download or
 * insert handlers hide it.
 */
public static String  _lb_add_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"لطفا کمی صبر کنید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_job_download();
return "";
}
/**
 * Same navigation as the back key: leaves at the home URL, otherwise goes back one page with the
 * spinner on.
 */
public static String  _lb_close_click() throws Exception{
if (mostCurrent._web_view.IsInitialized()) { 
if (mostCurrent._web_view.getUrl().equals(_str_home_url)) { 
_cancel_call();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._show_buy_abundance.getObject()));
 }else {
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
mostCurrent._web_view.Back();
 };
 };
return "";
}
/**
 * Leaves regardless of the current page, cancelling any pending request first.
 */
public static String  _lb_exit_click() throws Exception{
_cancel_call();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._show_buy_abundance.getObject()));
return "";
}
/**
 * Turns the spinner on if it is off, then loads _str_current_url; _www_pagefinished turns the
 * spinner off.
 */
public static String  _load_url() throws Exception{
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
mostCurrent._web_view.LoadUrl(_str_current_url);
return "";
}
/**
 * Builds the confirmation text around _str_price formatted by the library. Buttons are labelled
 * for submit, back and don't-show-again, and a press raises DialogPrice_ButtonPressed, handled by
 * _dialogprice_buttonpressed.
 */
public static String  _msg_price() throws Exception{
String _message = "";
MaterialDialogBuilderWrapper _b = null;
_message = "قیمت محصول انتخاب شده مبلغ  "+mostCurrent._library._formatnumber(mostCurrent.activityBA,_str_price)+"  تومان می\u200cباشد.\n"+"اگر تفاوت قیمتی مشاهده می\u200cکنید بدلیل محدودیت\u200cهای دیجی\u200cکالا در ارائه دقیق قیمت\u200cها می\u200cباشد.";
_b = new MaterialDialogBuilderWrapper();
_b.Initialize(mostCurrent.activityBA,"DialogPrice");
_b.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,_message).getObject()));
_b.PositiveText(BA.ObjectToCharSequence("ثبت")).NegativeText(BA.ObjectToCharSequence("بازگشت")).NeutralText(BA.ObjectToCharSequence("عدم نمایش مجدد")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_b.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_b.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_b.Typeface(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject(),mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_b);
_b.Show();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _get_product_id() throws Exception{
String[] _strarray = null;
try { 
// Product page URLs look like https://host/product/dkp-<id>/
_strarray = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._web_view.getUrl());
if (true) return _strarray[(int) (4)].replace("dkp-","");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
if (true) return BA.NumberToString(0);
 };
return "";
}
/**
 * Index 3 of the same split must be exactly product. A shorter URL, or any exception while reading
 * it, gives false and hides the purchase button.
 */
public static boolean  _is_product_page() throws Exception{
String[] _strarray = null;
try { 
_strarray = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._web_view.getUrl());
if (true) return _strarray[(int) (3)].equals("product");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Copies the web view's current URL into _str_current_url and reloads it, so a pull repeats the
 * page being viewed rather than the home page.
 */
public static String  _str_refresh() throws Exception{
_str_current_url = mostCurrent._web_view.getUrl();
_load_url();
return "";
}
/**
 * Returning false lets the web view load the link itself; the only extra step is starting the
 * spinner, which _www_pagefinished stops.
 */
public static boolean  _www_overrideurl(String _url) throws Exception{
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Stops the spinner and shows the purchase button only when _is_product_page accepts the page.
 * That check reads the web view's URL, not the url argument.
 */
public static String  _www_pagefinished(String _url) throws Exception{
if (mostCurrent._swipe_refresh.IsInitialized()) { 
if (mostCurrent._swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._lb_add.setVisible(_is_product_page());
return "";
}

    /**
     * Raises the item's lowercased event name plus _click, with the item title as sender, and
     * reports the click as handled.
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
     * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
     * the measured size and runs afterFirstLayout once. It stops silently if layout already ran or
     * no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
