/*
 * Runs a screen that downloads the user's list of items and a music URL from a server. It plays
 * that music in a loop while showing one item at a time at a random spot, and it lets the user
 * delete items or move to the add screen. The lifecycle methods host the B4A runtime: onCreate
 * builds the process-wide BA, WaitForLayout waits until the root view has a size, and
 * afterFirstLayout raises globals, activity_create and activity_resume by name. The static
 * handlers below reach all state through mostCurrent. The data path is _request, then
 * _job_new_onresponse, then _builds and _load_item; the play button and timer ticks drive
 * _pickrandomitem, and a delete goes from the dialog to _delete_thanksgiving to
 * _job_delete_onresponse.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class barragethanksgiving extends Activity implements B4AActivity{
	/**
	 * The instance now in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static handler below reads its views and lists through this field.
	 */
	public static barragethanksgiving mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured root view, so later polls return at
	 * once; each onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process is raised. It is passed to that event
	 * as firsttime and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. The first onCreate creates it from the application
	 * context so it outlives any one activity; later instances reuse it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object that is null until afterFirstLayout runs; onResume checks it to
	 * tell a first create from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu; it
     * stays null when no item is ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, so only one copy stays open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Process-level timer created in _process_globals and initialized in _activity_create with a
     * 3000 ms interval and the event prefix timer1, so each tick calls _timer1_tick.
     */
    public static Timer _timer;
    /**
     * Index in _list_item of the row the user asked to delete. _lb_delete_item_click sets it from
     * the tapped label's tag, and both _delete_thanksgiving and _job_delete_onresponse read it.
     */
    public static int _init_index_selection_thanksgiving = 0;
    /**
     * Running y offset in pixels used by _load_item to stack rows one under another; when the loop
     * ends it holds the bottom of the last row plus the gap.
     */
    public static int _itemtop = 0;
    /**
     * Zero-based index of the item now shown in the show panel. It is _rnditems._nextitem() minus
     * one, and it is also recorded in _list_rnd.
     */
    public static int _int_trnd = 0;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA. Any later onCreate reuses it
		// and takes the else branch to close a leftover instance.
		if (processBA == null) {
	        processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.barragethanksgiving");
	        processBA.loadHtSubs(this.getClass());
	        // The display density is stored once so that dip-based sizes such as DipToCurrent
	        // become pixels for every later layout call.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the case where the weak reference already points at this instance or has been
			// cleared by the garbage collector.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (barragethanksgiving).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create, so
        // events sent before the views exist are not delivered as if it were running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous instance's activity BA so nothing is routed to its views while this
        // instance waits for layout.
        processBA.sharedProcessBA.activityBA = null;
		
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // wl is handed to the starter helper. Only when that call returns true is the first 5 ms
        // poll posted here.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, pins the layout params to the
	 * measured size, and then calls afterFirstLayout exactly once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If the activity paused before layout finished, mostCurrent is null and polling stops
			// without building the screen.
			if (mostCurrent == null)
				return;
            
			// A width of zero means the view has not been measured yet. Percentage sizes such as
			// PerXToCurrent would come out as zero, so the check is retried 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root layout to the measured pixel size before activity_create places views
			// against it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited for layout; if so, the older
        // one does not raise any events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.barragethanksgiving");
        
        // Held weakly so the shared process object does not keep this activity alive after it is
        // destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode routes SHELL and CREATE events and rebinds the activity wrapper; in a normal
        // run this whole block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.barragethanksgiving", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals from the app's main class must exist before this module's globals, and
        // _globals must run before activity_create. _activity_create dereferences the wrapper
        // fields that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (barragethanksgiving) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create, which builds the action bar and starts the first network request;
        // the rest of the screen appears only when that request answers.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handlers raised during create may start another activity or finish this one and replace
		// mostCurrent; if that happened, resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (barragethanksgiving) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create show up without calling the method directly.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Menu entries are only collected here; onCreateOptionsMenu turns them into real menu items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; any reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
         // A hook that returns true takes over menu creation completely, and none of the collected
         // items are added.
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		// Returning false when nothing was collected means no menu is shown.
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
			// Each item raises an event named after its lowercased event name plus _click, with
			// the item's title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the menu item with this fixed id raises activity_actionbarhomeclick and is consumed;
    // every other item goes to the platform's default handling.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    // Always returns true so the menu stays shown after the hook has had a chance to change it.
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
       // The focus event is raised only when a handler with that name exists, so no lookup cost is
       // paid otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bridges a platform menu click to a named event. The event name is fixed when the menu is
	 * built, so later renames of the item do not change it.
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
     * Returns the class object that other code uses as this module's identity. _job_new_onresponse
     * passes it to _rnditems as the event target, and StartActivity calls target modules by the
     * same means.
     */
    public static Class<?> getObject() {
		return barragethanksgiving.class;
	}

    /**
     * Caches whether an activity_keypress handler exists; it is looked up on the first key press
     * only and stays null until then.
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
			// On API 18 and later, Back is consumed at once and the handler runs on a later
			// message loop pass instead of inside the key callback.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised synchronously; the key goes to the default handling only
				// when the handler returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either straight away through runDirectly or later
	 * when posted through run, using the kc field.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A missing result (null) or true counts as consumed. _activity_keypress in this
			// module returns false for every key, so for Back the next branch finishes the
			// activity, and other keys fall through to the platform.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// A Back press that the handler did not consume closes the activity here. For
				// Back, _activity_keypress has already stopped playback and called Finish before
				// this point.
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
		// Same lazy lookup as onKeySubExist; without an activity_keyup handler every key-up goes
		// straight to the platform.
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
		// Replaces the stored intent so that later getIntent calls see the newest one rather than
		// the one that launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance paused before afterFirstLayout built its wrapper has nothing to notify, so
        // the method returns early.
        if (_activity == null)
            return;
		// An older instance pausing after a newer one has taken over must not raise activity_pause
		// on the newer one's state.
		if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (barragethanksgiving) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (barragethanksgiving) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the instance is marked paused and mostCurrent is cleared.
        // Static handlers running after this point see a null mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only backgrounded is remembered so the next onCreate can close it if
        // a new copy is created.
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
        // mostCurrent is restored before the resume event is posted, because ResumeMessage checks
        // it when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted rather than raised directly, so it runs after the
        	// platform's own resume work has finished.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume for one specific instance; it does nothing if another instance is
     * in front or this one paused before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            barragethanksgiving current = mostCurrent;
			// The weak reference lets a destroyed activity be collected while the message waits in
			// the queue. A cleared reference never equals current, so the message is then dropped.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (barragethanksgiving) Resume **");
		    // The check is repeated because mostCurrent could change between the first check and
		    // here; the event is raised only if this instance is still in front.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes first to processBA, which dispatches it to whatever started the request,
		// and only then to the onactivityresult hook with the codes but not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and gives every view and list field a
		// fresh, uninitialized wrapper.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per requested permission. The flag is true
        // when that grant result is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the class named main in the
            // application's package through reflection. Any failure is rethrown unchecked, so
            // activity creation stops instead of running with missing globals.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Scroll view placed inside the swipe-refresh widget with a 112 dip inner height; _activity_create
 * keeps it invisible.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svrefresh = null;
/**
 * Swipe-refresh widget with event prefix STR. It spins while the first request runs, and
 * _job_new_onresponse or _job_new_onfailure hides it.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * Retrofit client prepared in _activity_create by _lib._initializeretrofit; both the load request
 * and the delete request are built from it.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * The most recently enqueued call. Every _request and _delete_thanksgiving replaces it, and
 * _stop_play cancels whichever call it holds at that moment.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _pactionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
/**
 * List of maps, each with at least "id" and "name". It is replaced wholesale by the server's list
 * and shrunk by one entry after a successful delete.
 */
public anywheresoftware.b4a.objects.collections.List _list_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_day_thanksgiving = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_day_thanksgiving = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_add_thanksgiving = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_add_thanksgiving = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_add_thanksgiving = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_asli_thanksgiving = null;
/**
 * Scroll view that fills _p_asli_thanksgiving; its inner panel holds one row per item and is
 * cleared and refilled by _load_item.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svitems = null;
/**
 * _p_item, _lb_item and _lb_delete_item are reinitialized for every row. After _load_item they
 * refer to the last row only, so a tapped row is identified by the label's tag, not by these
 * fields.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_delete_item = null;
/**
 * White rounded panel 25%y tall in which _lb_asli_show is placed at random positions by
 * _pickrandomitem.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pa_asli_show = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_asli_show = null;
/**
 * Play and pause toggle. Its glyph is also its state: _lb_play_show_click compares the current
 * text with the stopped glyph to decide what to do.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lb_play_show = null;
/**
 * Zero-based indices already shown in the current round. When its size reaches the size of
 * _list_item, the round starts over.
 */
public anywheresoftware.b4a.objects.collections.List _list_rnd = null;
/**
 * Random index source sized to _list_item. It is initialized in _job_new_onresponse, reset at each
 * new round, and resized after a delete.
 */
public com.garbelio.lifestyle.clsrnditems _rnditems = null;
/**
 * Streams the music URL from the server response. Its complete event restarts playback, so the
 * track loops until paused.
 */
public anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _mediaplayer = null;
public dateutils _dateutils = null;
/**
 * These fields name other modules of the app. The shown code calls _lib for styling and measuring
 * helpers, _allurl to build endpoint URLs, _toast for messages and _addbarrage as a StartActivity
 * target.
 */
public com.garbelio.lifestyle.main _main_2 = null;
public com.garbelio.lifestyle.settingall _settingall = null;
public com.garbelio.lifestyle.library _lib = null;
public com.garbelio.lifestyle.about _about = null;
public com.garbelio.lifestyle.abundance _abundance = null;
public com.garbelio.lifestyle.actimagecrop _actimagecrop = null;
public com.garbelio.lifestyle.addbarragethanksgiving _addbarrage = null;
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
public com.garbelio.lifestyle.toastshow _toast = null;
public com.garbelio.lifestyle.wallet _wallet = null;
public com.garbelio.lifestyle.webdigikala _webdigikala = null;
public com.garbelio.lifestyle.wishes _wishes = null;
public com.garbelio.lifestyle.zzztestappshow _zzztestappshow = null;
public com.garbelio.lifestyle.httputils2service _httputils2service = null;
/**
 * Builds only the fixed top of the screen: the 56 dip action bar with title and close label, and
 * the swipe-refresh area below it. It then prepares the player, timer, lists and HTTP client and
 * starts the load; the body is built later by _builds.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor((int) (mostCurrent._lib._getdefaultbackgroundcolor(mostCurrent.activityBA)));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// The swipe-refresh area starts at 56 dip, right under the action bar, spans the full width and is
// 112 dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112)));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._lib._getgradientcolors(mostCurrent.activityBA));
// The inner scroll height matches the 112 dip of the swipe-refresh area that contains it.
mostCurrent._svrefresh.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112)));
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._svrefresh.getObject()));
mostCurrent._lib._hidescrollbars(mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._svrefresh.getObject()))));
mostCurrent._svrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pactionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pactionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._pactionbar.setColor(mostCurrent._lib._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 dip square flush with the right edge. Its left is the full width minus
// 56 dip, for example 1080 − 168 = 912 px at density 3.
mostCurrent._pactionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._lib._getthemecolor(mostCurrent.activityBA, (int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lib._setclickeffect(mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the whole bar width with centred text, so the title stays centred no
// matter where the close label sits.
mostCurrent._pactionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("شکرگزاری فرکانسیک"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// Event prefix mediaplayer, so the end of the track calls _mediaplayer_complete.
mostCurrent._mediaplayer.Initialize(processBA,"mediaplayer");
// Initializing does not start the timer. _lb_play_show_click enables it, and each tick after 3000
// ms calls _timer1_tick.
_timer.Initialize(processBA,"timer1",(long) (3000));
// Both lists must be initialized before the response arrives. _job_new_onresponse then replaces
// _list_item, and _pickrandomitem reads and clears _list_rnd.
mostCurrent._list_item.Initialize();
mostCurrent._list_rnd.Initialize();
// The client must be set up before _request builds a call from _job_new on the next line.
mostCurrent._lib._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_request();
return "";
}
/**
 * Back stops playback and the timer, cancels the pending call and finishes. Returning false for
 * every key means Back is also finished by HandleKeyDelayed, and other keys reach the default
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_stop_play();
mostCurrent._activity.Finish();
};
return false;
}
/**
 * Stops all activity tied to this screen before it closes: it pauses the music, disables the timer
 * and cancels the pending HTTP call. Any exception is logged and the method still returns
 * normally, so callers continue to Finish or StartActivity.
 */
public static String  _stop_play() throws Exception{
try { 
// Pause rather than stop keeps the loaded stream, so a later play continues the same track.
if (mostCurrent._mediaplayer.IsInitialized() && mostCurrent._mediaplayer.IsPlaying()) { 
mostCurrent._mediaplayer.Pause();
 };
if (_timer.IsInitialized() && _timer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// A cancelled call reaches the matching _onfailure handler, which only logs when isCanceled() is
// true, so no toast or retry follows.
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);Common.LogImpl("375497478",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sends a delete for the item at _init_index_selection_thanksgiving as a JSON body of the form
 * {"request_params":{"username":token,"id":item id}} to the deleteBarrageThanksgiving endpoint.
 * The answer arrives through the job_delete prefix at _job_delete_onresponse or
 * _job_delete_onfailure.
 */
public static String  _delete_thanksgiving() throws Exception{
anywheresoftware.b4a.objects.collections.Map _sp_re2 = null;
anywheresoftware.b4a.objects.collections.Map _generator_request_tmp = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = null;
aghajari.retrofit.RequestBodyCreate _create = null;
_sp_re2 = new anywheresoftware.b4a.objects.collections.Map();
_generator_request_tmp = new anywheresoftware.b4a.objects.collections.Map();
_generator_request_tmp.Initialize();
_sp_re2.Initialize();
_sp_re2.Put((Object)("username"),(Object)(mostCurrent._lib._getsetting(mostCurrent.activityBA,"UserToken")));
// The index is read when the request is sent, so every retry from the failure handler deletes the
// same item as long as the list has not changed.
_sp_re2.Put((Object)("id"),((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_item.Get(_init_index_selection_thanksgiving))))).Get((Object)("id")));
_generator_request_tmp.Put((Object)("request_params"),(Object)(_sp_re2.getObject()));
_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_generator.Initialize(_generator_request_tmp);
_create = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"deleteBarrageThanksgiving"),_create.WithString("application/json",_generator.ToString()));
// The callback prefix job_delete decides which handler pair receives the result; the tag is null
// because the handlers do not need one.
mostCurrent._call_cancell.Enqueue((anywheresoftware.b4a.BA)(processBA),"job_delete",(Object)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Only the positive button acts. switchObjectToInt returns 0 when the action equals
 * ACTION_POSITIVE and -1 otherwise, so the negative and neutral buttons close the dialog with no
 * effect.
 */
public static String  _dialogmsgdelete_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,_dialog.ACTION_POSITIVE)) {
case 0:
// Playback and the timer stop first, so no random item is shown from a list that is about to
// shrink.
if (mostCurrent._mediaplayer.IsInitialized() && mostCurrent._mediaplayer.IsPlaying()) { 
mostCurrent._mediaplayer.Pause();
 };
if (_timer.IsInitialized() && _timer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// The play button is reset to the same stopped glyph that _lb_play_show_click tests for, so the
// next tap starts playback again.
if ((mostCurrent._lib._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_play_show.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xeb74))));
 }else {
mostCurrent._lb_play_show.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe039))));
 };
// the dialog cannot be cancelled and is hidden by _job_delete_onresponse or _job_delete_onfailure
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._lib._buildregularcs(mostCurrent.activityBA,"لطفا کمی صبر کنید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
// The progress dialog is shown before sending; the response and failure handlers hide it.
_delete_thanksgiving();
 break;
}
;
return "";
}
/**
 * Creates a new wrapper for each view and list field and zeroes the int counters of this instance.
 * It runs before _activity_create, which would otherwise dereference null fields; the timer is not
 * here because it is process-level.
 */
public static String  _globals() throws Exception{
mostCurrent._svrefresh = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._pactionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._list_item = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lb_title_day_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_day_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_add_thanksgiving = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_add_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_shape_add_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_asli_thanksgiving = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._svitems = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._p_item = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_delete_item = new anywheresoftware.b4a.objects.LabelWrapper();
_itemtop = 0;
_init_index_selection_thanksgiving = 0;
mostCurrent._pa_asli_show = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_asli_show = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_play_show = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._list_rnd = new anywheresoftware.b4a.objects.collections.List();
_int_trnd = 0;
mostCurrent._rnditems = new com.garbelio.lifestyle.clsrnditems();
mostCurrent._mediaplayer = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
return "";
}
/**
 * Handles a failed delete. A cancelled call is only logged, a REFUSED_STREAM error is resent, and
 * any other error stops the spinner, shows the connection toast and hides the progress dialog.
 */
public static String  _job_delete_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _error) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("375431938","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("375431941",_error,0);
// the server refused the stream: send the same request again
if (_error.contains("REFUSED_STREAM")) { 
// Each refused stream sends another request with the same index, and the progress dialog stays up
// until one attempt ends another way.
_delete_thanksgiving();
 }else {
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);Common.LogImpl("375431949",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
// An exception while handling the failure also resends the delete, again leaving the progress
// dialog open.
_delete_thanksgiving();
 };
 };
return "";
}
/**
 * Parses the delete answer, expected as {"result":{"code":..,"message":..}}. The error body is
 * read when the status is not successful, so a server error message still reaches the parser.
 */
public static String  _job_delete_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _reponsebody) throws Exception{
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _response_data = null;
anywheresoftware.b4a.objects.collections.Map _result_map = null;
String _message = "";
// The spinner is stopped first, whatever the outcome of parsing below.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try { 
_json = "";
if (_response.isSuccessful()) { 
_json = _reponsebody.getString();
 }else {
_json = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_response_data = new anywheresoftware.b4a.objects.collections.Map();
_response_data = _parser.NextObject();
_result_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_response_data.Get((Object)("result"))));
// Only code 200 is treated as a processed request; any other code, or a parse failure, shows the
// generic error toast.
if ((int)(BA.ObjectToNumber(_result_map.Get((Object)("code"))))==200) { 
_message = BA.ObjectToString(_result_map.Get((Object)("message")));
if (_message.equals("done")) { 
mostCurrent._toast.showToastPosition1(mostCurrent.activityBA,"با موفقیت حذف گردید.",anywheresoftware.b4a.keywords.Common.False);
// Removing an entry shifts every later index down by one. For example, after deleting index 2 of 6
// items, old index 3 becomes 2, so indices already recorded for the round would point at the wrong
// items; the round state is cleared and rnditems resized to 5.
mostCurrent._list_rnd.Clear();
mostCurrent._list_item.RemoveAt(_init_index_selection_thanksgiving);
mostCurrent._rnditems._reset();
mostCurrent._rnditems._setitemcount(mostCurrent._list_item.getSize());
// Every row is removed and rebuilt from the shorter list, so the tags on the delete labels again
// match list positions.
mostCurrent._svitems.getPanel().RemoveAllViews();
_load_item();
 }else if((_message).equals("nousername")) { 
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("375366447",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Reached on every path through this method, because the try block catches all exceptions, so the
// progress dialog shown before the delete is always hidden.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Handles a failed load. A cancelled call is only logged, a REFUSED_STREAM error is resent, and
 * any other error stops and hides the swipe-refresh widget and shows the connection toast.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _error) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("374579970","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("374579973",_error,0);
// the server refused the stream: send the same request again
if (_error.contains("REFUSED_STREAM")) { 
_request();
 }else {
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getVisible()) { 
mostCurrent._swiperefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);Common.LogImpl("374579982",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
// An exception while handling the failure resends the load request as well.
_request();
 };
 };
return "";
}
/**
 * Handles the load answer, expected as
 * {"result":{"code":200,"message":{"barrageThanksgiving":[item maps],"music":url}}}. On success it
 * replaces the list, loads the music, sizes the random picker and builds the body of the screen.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _reponsebody) throws Exception{
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _response_data = null;
anywheresoftware.b4a.objects.collections.Map _result_map = null;
anywheresoftware.b4a.objects.collections.Map _message_map = null;
anywheresoftware.b4a.objects.collections.List _barrage_list = null;
String _url_music = "";
// The refresh widget is stopped and hidden before parsing, so it never stays visible after an
// answer arrives.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getVisible()) { 
mostCurrent._swiperefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
try { 
_json = "";
if (_response.isSuccessful()) { 
_json = _reponsebody.getString();
 }else {
_json = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_response_data = new anywheresoftware.b4a.objects.collections.Map();
_response_data = _parser.NextObject();
_result_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_response_data.Get((Object)("result"))));
if ((int)(BA.ObjectToNumber(_result_map.Get((Object)("code"))))==200) { 
// A map in message means success. A string means a status, and of those only nousername gets its
// own toast; any other string is ignored.
if (_result_map.Get((Object)("message")) instanceof java.util.Map) { 
_message_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_result_map.Get((Object)("message"))));
_barrage_list = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_message_map.Get((Object)("barrageThanksgiving"))));
// The wrapper of the server's list becomes the item list itself. Later deletes remove entries from
// this list and do not copy it.
mostCurrent._list_item = _barrage_list;
_url_music = BA.ObjectToString(_message_map.Get((Object)("music")));
// The stream is loaded but not started; playback begins when the user taps the play button.
mostCurrent._mediaplayer.Load(processBA,_url_music);
// The picker is bound to this module with event prefix RndItems and the item count, so _nextitem
// returns numbers in a one-based range of that size.
mostCurrent._rnditems._initialize(processBA,getObject(),"RndItems",mostCurrent._list_item.getSize());
// The body views are created only here, after data has arrived; before that the screen shows just
// the action bar and the refresh spinner.
_builds();
 }else {
switch (BA.switchObjectToInt(BA.ObjectToString(_result_map.Get((Object)("message"))),"nousername")) {
case 0:
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
 };
 }else {
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("374514482",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Stops music, timer and any pending call before finishing, the same as the Back key does.
 */
public static String  _lb_close_click() throws Exception{
_stop_play();
mostCurrent._activity.Finish();
return "";
}
/**
 * Raised for the delete label of any row; Sender is the tapped label.
 */
public static String  _lb_delete_item_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the tag holds the item's index in list_item
_init_index_selection_thanksgiving = (int)(BA.ObjectToNumber(_lb.getTag()));
// The index stays stored while the dialog is open; the positive button later deletes the item at
// that index.
_showdeletedialog();
return "";
}
/**
 * Toggles playback. When stopped it needs at least five items; with four or fewer it shows a toast
 * and nothing starts. Otherwise it plays the music, shows one item at once, enables the timer and
 * switches to the playing glyph. When playing it pauses and switches back.
 */
public static String  _lb_play_show_click() throws Exception{
String _lb_layie = "";
_lb_layie = "";
// the button shows this glyph while playback is stopped
if ((mostCurrent._lib._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
// The stopped glyph depends on which icon font _lib reports, so the comparison uses the same font
// choice that was used to set the label.
_lb_layie = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xeb74)));
 }else {
_lb_layie = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe039)));
 };
if (mostCurrent._lb_play_show.getText().equals(_lb_layie)) { 
if (mostCurrent._list_item.getSize()<5) { 
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"برای شروع حداقل پنج نعمت الزامی می\u200cباشد",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._mediaplayer.Play();
// One item is shown at once, so the user does not wait for the first 3000 ms tick.
_pickrandomitem();
// The timer is enabled only if it is not running yet, so a running interval is not touched.
if (_timer.getEnabled()!=anywheresoftware.b4a.keywords.Common.True) { 
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._lib._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_play_show.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xeb65))));
 }else {
mostCurrent._lb_play_show.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe036))));
 };
 };
 }else {
// Pause keeps the stream position, so pressing play again continues the track rather than
// restarting it.
mostCurrent._mediaplayer.Pause();
if (_timer.IsInitialized() && _timer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._lib._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_play_show.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xeb74))));
 }else {
mostCurrent._lb_play_show.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe039))));
 };
 };
return "";
}
/**
 * Starts the load by posting {"request_params":{"username":token}} to the barrageThanksgiving
 * endpoint. The answer arrives through the job_new prefix at _job_new_onresponse or
 * _job_new_onfailure; retries call this method again.
 */
public static String  _request() throws Exception{
anywheresoftware.b4a.objects.collections.Map _sp_re0 = null;
anywheresoftware.b4a.objects.collections.Map _generator_request_tmp = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = null;
aghajari.retrofit.RequestBodyCreate _create = null;
// The spinner is turned on only when it is not spinning already, so repeated retries do not
// restart its animation.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_sp_re0 = new anywheresoftware.b4a.objects.collections.Map();
_generator_request_tmp = new anywheresoftware.b4a.objects.collections.Map();
_generator_request_tmp.Initialize();
_sp_re0.Initialize();
_sp_re0.Put((Object)("username"),(Object)(mostCurrent._lib._getsetting(mostCurrent.activityBA,"UserToken")));
_generator_request_tmp.Put((Object)("request_params"),(Object)(_sp_re0.getObject()));
_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_generator.Initialize(_generator_request_tmp);
_create = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"barrageThanksgiving"),_create.WithString("application/json",_generator.ToString()));
mostCurrent._call_cancell.Enqueue((anywheresoftware.b4a.BA)(processBA),"job_new",(Object)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Stacks one row per item inside the _svitems panel, from top to bottom, and then sets the panel
 * height to fit them. With an empty list the loop does not run and the panel is 50 dip tall (10
 * dip start plus 40 dip).
 */
public static String  _load_item() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map_one = null;
// Rows start 10 dip below the panel top, and each following row starts 10 dip below the previous
// one.
_itemtop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._list_item.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_map_one = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_item.Get(_i)));
mostCurrent._p_item.Initialize(mostCurrent.activityBA,"p_item");
// Each row sits at 3%x and is 84%x wide. The 10 dip height is only a placeholder that is replaced
// once the text has been measured.
mostCurrent._svitems.getPanel().AddView((android.view.View)(mostCurrent._p_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_itemtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lib._setcolordrawable(mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_item.getObject()))),mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_delete_item.Initialize(mostCurrent.activityBA,"lb_delete_item");
// A 45 dip square delete label at the row's left edge; its top is set later so it is centred on
// the final row height.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_delete_item.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_delete_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((mostCurrent._lib._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_delete_item.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x2a1))));
 }else {
mostCurrent._lb_delete_item.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))));
 };
mostCurrent._lb_delete_item.setTextColor(mostCurrent._lib._getpalettecolor(mostCurrent.activityBA, (int) (1)));
mostCurrent._lb_delete_item.setTextSize((float) (22));
mostCurrent._lb_delete_item.setTypeface(mostCurrent._lib._loadicontypeface(mostCurrent.activityBA).getObject());
// The loop index is stored as the tag, so a tap can tell which list entry the row shows.
mostCurrent._lb_delete_item.setTag((Object)(_i));
mostCurrent._lb_item.Initialize(mostCurrent.activityBA,"lb_item");
// The text label starts at 50 dip, right of the delete label, and is 84%x minus 60 dip wide, which
// leaves 10 dip at the right edge of the row.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_item.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_item.setText(BA.ObjectToCharSequence(_map_one.Get((Object)("name"))));
mostCurrent._lb_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_item.setTextSize((float) (14));
mostCurrent._lb_item.setTypeface(mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._lb_item.setHeight(mostCurrent._lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_item,mostCurrent._lb_item.getText()));
// Rows are never shorter than 45 dip. Short texts therefore keep the same height as the delete
// label, and long texts make the row grow.
if (mostCurrent._lb_item.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))) { 
mostCurrent._lb_item.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 };
// Row height is the label bottom. For example, at density 2 a label measured at 60 px is raised to
// 90, giving a 90 px row with the delete label at top 45 − 45 = 0, and the next row starts 20 px
// lower.
mostCurrent._p_item.setHeight((int) (mostCurrent._lb_item.getHeight()+mostCurrent._lb_item.getTop()));
mostCurrent._lb_delete_item.setTop((int) (mostCurrent._p_item.getHeight()/(double)2-mostCurrent._lb_delete_item.getHeight()/(double)2));
// Continuing that example from a start of 20 px, the second row starts at 20 + 90 + 20 = 130 px.
_itemtop = (int) (_itemtop+mostCurrent._p_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 }
};
// The panel gets 40 dip of space below the last row. For two rows of 90 and 150 px at density 2
// that is 300 + 80 = 380 px.
mostCurrent._svitems.getPanel().setHeight((int) (_itemtop+(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))));
return "";
}
/**
 * Starts the track again each time it ends, so the music loops until _stop_play or the play button
 * pauses it.
 */
public static String  _mediaplayer_complete() throws Exception{
mostCurrent._mediaplayer.Play();
return "";
}
/**
 * Builds a light confirmation dialog with event prefix DialogMsgDelete, so any button press
 * reaches _dialogmsgdelete_buttonpressed with the chosen action.
 */
public static String  _showdeletedialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mdb = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mdb3 = null;
_mdb = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_mdb.Initialize(mostCurrent.activityBA,"DialogMsgDelete");
_mdb.Theme(_mdb.THEME_LIGHT);
_mdb.Content(BA.ObjectToCharSequence(mostCurrent._lib._buildregularcs(mostCurrent.activityBA,"آیا قصد حذف این نعمت را دارید؟").getObject()));
// The three buttons are positive, negative and neutral; only the positive action leads to a
// delete.
_mdb3 = _mdb.PositiveText(BA.ObjectToCharSequence("بله")).NegativeText(BA.ObjectToCharSequence("نه")).NeutralText(BA.ObjectToCharSequence("بستن"));
_mdb3.WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mdb.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mdb.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_mdb.ContentColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (6)));
_mdb.Typeface((android.graphics.Typeface)(mostCurrent._lib._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.Typeface)(mostCurrent._lib._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lib._setdialoggravity(mostCurrent.activityBA,_mdb);
_mdb.Show();
return "";
}
/**
 * Stops playback, timer and any pending call before leaving, opens the add screen and closes this
 * one instead of keeping it underneath.
 */
public static String  _p_add_thanksgiving_click() throws Exception{
_stop_play();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addbarrage.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs once per process; it creates the timer here so it survives across instances, while each
 * instance's views are created in _globals.
 */
public static String  _process_globals() throws Exception{
_timer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Lays out the body below the action bar from top to bottom. Each element's top comes from the
 * bottom of the element above it, so the order in which they are created matters. The last step
 * fills the list with _load_item.
 */
public static String  _builds() throws Exception{
mostCurrent._pa_asli_show.Initialize(mostCurrent.activityBA,"pa_asli_show");
// The show panel starts at 5%x and 66 dip from the top (56 dip bar plus 10 dip), and is 90%x wide
// and 25%y tall. _pickrandomitem bounds its random positions to those sizes.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pa_asli_show.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._lib._setcolordrawable(mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pa_asli_show.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lib._setshadow(mostCurrent.activityBA, (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._pa_asli_show.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._lb_asli_show.Initialize(mostCurrent.activityBA,"lb_asli_show");
// The shown-item label starts empty at a 20%x square; _pickrandomitem gives it text, height and
// position on each pick.
mostCurrent._pa_asli_show.AddView((android.view.View)(mostCurrent._lb_asli_show.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._lb_asli_show.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_asli_show.setText(BA.ObjectToCharSequence(""));
mostCurrent._lb_asli_show.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_asli_show.setTextSize((float) (19));
mostCurrent._lb_asli_show.setTypeface(mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._lb_play_show.Initialize(mostCurrent.activityBA,"lb_play_show");
// A 70 dip play button whose left is 50%x minus 30 dip, 10 dip below the show panel.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_play_show.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (mostCurrent._pa_asli_show.getHeight()+mostCurrent._pa_asli_show.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._lb_play_show.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((mostCurrent._lib._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_play_show.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xeb74))));
 }else {
mostCurrent._lb_play_show.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe039))));
 };
mostCurrent._lb_play_show.setTextColor(mostCurrent._lib._getthemecolor(mostCurrent.activityBA, (int) (1)));
mostCurrent._lb_play_show.setTextSize((float) (55));
mostCurrent._lb_play_show.setTypeface(mostCurrent._lib._loadicontypeface(mostCurrent.activityBA).getObject());
mostCurrent._lb_title_day_thanksgiving.Initialize(mostCurrent.activityBA,"lb_title_day_thanksgiving");
// The title sits 5 dip below the play button, and its height is replaced by the measured height of
// its text.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_title_day_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_play_show.getHeight()+mostCurrent._lb_play_show.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_title_day_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_day_thanksgiving.setText(BA.ObjectToCharSequence("لیست نعمت\u200cهای زندگی من"));
mostCurrent._lb_title_day_thanksgiving.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_day_thanksgiving.setTextSize((float) (17));
mostCurrent._lb_title_day_thanksgiving.setTypeface(mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._lb_title_day_thanksgiving.setHeight(mostCurrent._lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_day_thanksgiving,mostCurrent._lb_title_day_thanksgiving.getText()));
mostCurrent._lb_descr_day_thanksgiving.Initialize(mostCurrent.activityBA,"lb_descr_day_thanksgiving");
// The description sits 2%x below the measured title and also takes its measured text height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_descr_day_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_day_thanksgiving.getHeight()+mostCurrent._lb_title_day_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_descr_day_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_day_thanksgiving.setText(BA.ObjectToCharSequence("نعمت\u200cهای پیرامون خود را بنویسید و شکرگزار آن\u200cها باشید"));
mostCurrent._lb_descr_day_thanksgiving.setTextColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_day_thanksgiving.setTextSize((float) (15));
mostCurrent._lb_descr_day_thanksgiving.setTypeface(mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_descr_day_thanksgiving.setHeight(mostCurrent._lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_day_thanksgiving,mostCurrent._lb_descr_day_thanksgiving.getText()));
mostCurrent._p_add_thanksgiving.Initialize(mostCurrent.activityBA,"p_add_thanksgiving");
// The full-width add row is 40 dip tall and starts 4%x below the description; the whole row is the
// click target.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_add_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_day_thanksgiving.getHeight()+mostCurrent._lb_descr_day_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_add_thanksgiving.Initialize(mostCurrent.activityBA,"lb_add_thanksgiving");
mostCurrent._p_add_thanksgiving.AddView((android.view.View)(mostCurrent._lb_add_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._p_add_thanksgiving.getHeight());
mostCurrent._lb_add_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_add_thanksgiving.setText(BA.ObjectToCharSequence("نعمت جدید"));
mostCurrent._lb_add_thanksgiving.setTextColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_add_thanksgiving.setTextSize((float) (15));
mostCurrent._lb_add_thanksgiving.setTypeface(mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// The text label's width is measured with text size 17, so the icon placed after it in the next
// step follows the text directly.
mostCurrent._lb_add_thanksgiving.setWidth((int) (mostCurrent._lib._measurestringwidth(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_add_thanksgiving.getObject()))),mostCurrent._lb_add_thanksgiving.getText(),mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True),(float) (17))));
mostCurrent._lb_shape_add_thanksgiving.Initialize(mostCurrent.activityBA,"lb_shape_add_thanksgiving");
// The icon label starts at the text label's right edge and is a square as tall as the 40 dip row.
mostCurrent._p_add_thanksgiving.AddView((android.view.View)(mostCurrent._lb_shape_add_thanksgiving.getObject()),(int) (mostCurrent._lb_add_thanksgiving.getLeft()+mostCurrent._lb_add_thanksgiving.getWidth()),(int) (0),mostCurrent._p_add_thanksgiving.getHeight(),mostCurrent._p_add_thanksgiving.getHeight());
mostCurrent._lb_shape_add_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((mostCurrent._lib._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_shape_add_thanksgiving.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x162))));
 }else {
mostCurrent._lb_shape_add_thanksgiving.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe148))));
 };
mostCurrent._lb_shape_add_thanksgiving.setTextColor(mostCurrent._lib._getthemecolor(mostCurrent.activityBA, (int) (1)));
mostCurrent._lb_shape_add_thanksgiving.setTextSize((float) (29));
mostCurrent._lb_shape_add_thanksgiving.setTypeface(mostCurrent._lib._loadicontypeface(mostCurrent.activityBA).getObject());
mostCurrent._p_asli_thanksgiving.Initialize(mostCurrent.activityBA,"p_asli_thanksgiving");
// The list panel starts 10 dip below the add row and ends 10 dip above the screen bottom. For
// example, with 1920 px of height, an add row ending at 900 px and 30 px for 10 dip, it starts at
// 930 and is 1920 − 930 − 30 = 960 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_asli_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_add_thanksgiving.getHeight()+mostCurrent._p_add_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._p_add_thanksgiving.getHeight()+mostCurrent._p_add_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lib._setcolordrawable(mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_asli_thanksgiving.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lib._setshadow(mostCurrent.activityBA, (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._p_asli_thanksgiving.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// The scroll view takes the panel's full height and width, and _load_item later sets its inner
// panel height to fit all rows.
mostCurrent._svitems.Initialize(mostCurrent.activityBA,mostCurrent._p_asli_thanksgiving.getHeight());
mostCurrent._p_asli_thanksgiving.AddView((android.view.View)(mostCurrent._svitems.getObject()),(int) (0),(int) (0),mostCurrent._p_asli_thanksgiving.getWidth(),mostCurrent._p_asli_thanksgiving.getHeight());
mostCurrent._lib._hidescrollbars(mostCurrent.activityBA, (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._svitems.getObject()))));
_load_item();
return "";
}
/**
 * A pull gesture on the STR widget only stops and hides the spinner; it does not send a new
 * request.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getVisible()) { 
mostCurrent._swiperefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Called every 3000 ms while the timer is enabled; it shows the next random item and sets Enabled
 * again so ticking continues.
 */
public static String  _timer1_tick() throws Exception{
_pickrandomitem();
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows one not-yet-shown item per call until every item has appeared once, then starts a new
 * round. The label is placed at a random spot inside the show panel.
 */
public static String  _pickrandomitem() throws Exception{
try { 
// once every item has been shown, start a new round
if (mostCurrent._list_rnd.getSize()==mostCurrent._list_item.getSize()) { 
mostCurrent._list_rnd.Clear();
mostCurrent._rnditems._reset();
 };
// _nextitem returns a one-based number, hence the minus one. For example, 3 becomes index 2, and
// with 5 items the sixth call finds 5 recorded indices and starts a new round first.
_int_trnd = (int) (BA.ObjectToNumber(mostCurrent._rnditems._nextitem())-1);
mostCurrent._list_rnd.Add((Object)(_int_trnd));
mostCurrent._lb_asli_show.setText(BA.ObjectToCharSequence(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_item.Get(_int_trnd))))).Get((Object)("name"))));
// Height is measured before positioning, because the random top range depends on it.
mostCurrent._lb_asli_show.setHeight(mostCurrent._lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_asli_show,mostCurrent._lb_asli_show.getText()));
// place the label at a random spot inside the show panel
mostCurrent._lb_asli_show.setLeft(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)));
// The top ranges from 0 up to the panel's 25%y height minus the label's measured height, so the
// text stays inside the panel vertically.
mostCurrent._lb_asli_show.setTop(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-mostCurrent._lb_asli_show.getHeight())));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
// Any failure clears the round state and is logged, so the next tick begins a fresh round instead
// of repeating the error with stale indices.
mostCurrent._list_rnd.Clear();
mostCurrent._rnditems._reset();
anywheresoftware.b4a.keywords.Common.LogImpl("374842135",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
