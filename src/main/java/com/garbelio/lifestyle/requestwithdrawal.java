/*
 * Runs one Android screen where the user fills a bank field and an amount field and sends a
 * withdrawal request as JSON over Retrofit, then goes back to the wallet screen. The Activity
 * lifecycle methods forward into a shared BA runtime object. That object raises named events,
 * which land on the static underscore methods further down, such as activity_create,
 * activity_keypress and job_insert_onresponse. State is shared through static fields: mostCurrent
 * is the live instance, processBA outlives instances, and isFirst and afterFirstLayout steer the
 * first create. The views exist only after _globals has run and _activity_create has initialized
 * and placed them, so every handler relies on that order.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the BA runtime can register menu items through addMenuItem. At most
 * one instance at a time is treated as current, and the static mostCurrent tracks it.
 */
public class requestwithdrawal extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared on a real pause. Handlers and queued runnables
	 * compare against it to ignore an instance that is no longer in front.
	 */
	public static requestwithdrawal mostCurrent;
	/**
	 * Stays false until WaitForLayout has seen a measured layout. It is reset on every onCreate,
	 * so each new instance waits again before building its views.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed to
	 * that event as the firsttime argument, so later instances in the same process get false.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and reused by every later
	 * instance in the process. Events from all instances go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object bound to this layout. It stays null from onCreate until
     * afterFirstLayout runs, and onResume uses that null to tell that a create is still in
     * progress.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and turned into platform menu items in onCreateOptionsMenu. It
     * stays null when no item was ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and only one live instance remains.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it keeps this instance current and does
     * not mark the runtime paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. Null means not looked up yet; the first key
     * event fills it, and onKeyUpSubExist below does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	/**
	 * Returns the activity class itself. StartActivity calls pass such a result as the target, as
	 * _lb_close_click does with the wallet screen.
	 */
	public static Class<?> getObject() {
		return requestwithdrawal.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Made current before anything else, so the layout poll and the hooks raised below see
        // this instance.
        mostCurrent = this;
		// The first instance in the process builds processBA, loads the event subs of this class
		// and sets the display scale once. Later instances keep that BA and only finish an older
		// instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.requestwithdrawal");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check p != this covers the weak link pointing back at this same instance, which
			// must not be finished.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (requestwithdrawal).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and resume, so no event
        // reaches views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to any earlier instance's activity BA. afterFirstLayout installs the new
        // one once the layout is measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout is not measured at this point. WaitForLayout polls until it is, and only then
		// is the activity-level state built.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted from here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the layout every 5 ms until it reports a nonzero width. It then copies the measured
	 * size into the layout params and calls afterFirstLayout. The flag set just before that call
	 * makes any later run return at once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// If the activity paused and cleared mostCurrent before the layout arrived, the
			// pending poll stops here instead of touching a missing instance.
			if (mostCurrent == null)
				return;
            
			// the layout has not been measured yet, try again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps that
			// pixel size while the views are placed against it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and the activity wrapper, then raises, in order: process globals,
	 * this screen's globals, activity_create and activity_resume. The order matters because
	 * _globals creates the view wrappers that _activity_create then initializes; reversed, create
	 * would work on stale or null fields.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout. In that
        // case this instance builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.requestwithdrawal");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter, so ids given to this instance's views start again
        // from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL on the first create only, then CREATE with the
        // runtime objects. After that the wrapper is initialized again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);		
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.requestwithdrawal", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, through the main class, then this activity's globals. The
        // second raise lands in _globals and replaces every view field with a fresh, uninitialized
        // wrapper.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (requestwithdrawal) Create, isFirst = " + isFirst + " **");
        // Lands in _activity_create with the firsttime flag. isFirst is cleared right after, so
        // every later instance in the process passes false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another screen and so lose current status. In that case the
		// resume step below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (requestwithdrawal) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt through reflection so that items added
        // during create appear. Any failure is only printed.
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
		// When a home-click sub exists, the action bar home button is turned on through
		// reflection. Any failure, for example getActionBar returning null, is printed and
		// ignored.
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu, and none of the items below are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no registered items, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are placed in the action bar. setShowAsAction is
                    // looked up by reflection, and a lookup failure only prints.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so an item registered as Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The matched id raises activity_actionbarhomeclick and consumes the selection. Any other
        // id goes to the platform handler, because menu items carry their own click listeners.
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
	    // Lets a hook adjust the menu before it shows. Returning true keeps the menu displayable
	    // whatever the hook did.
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
       // Raised only when the sub exists, passing the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a click on a menu item into the event <name>_click, with the item's title as the
	 * sender, and reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook gets the key first. Then, if activity_keypress exists, the back key on API 18 and
        // later is queued on the handler and reported as handled at once, while other keys go
        // straight to runDirectly. Without the sub, every key goes to the platform.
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
	 * Carries a key code so the keypress sub can be raised either later from the handler queue
	 * through run, or at once through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true means the sub consumed the key. Here _activity_keypress
			// returns false for every key, so after a back press the sub has already closed the
			// screen and opened the wallet, and this method then calls finish as well.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			// the back key closes the activity when the sub does not consume it
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	 @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	     // Same pattern as onKeyDown but without the delayed path. A hook returning true, or
	     // activity_keyup returning null or true, consumes the key; otherwise the platform handles
	     // it.
	     if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
         {
             return true;
         }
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
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null while the first layout is pending, so there is nothing to pause
        // yet.
        if (_activity == null)
        {
            return;
        }
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (requestwithdrawal) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (requestwithdrawal) Pause event (activity is not paused). **");
        // The pause event carries whether the activity is finishing, which the sub receives as its
        // UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the instance gives up current status and the runtime is marked
        // paused. Queued ResumeMessage and WaitForLayout runs then find no match and stop.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the weak link whichever instance it points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again, so handlers raised after this resume target this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// On later resumes the resume event is posted rather than raised at once.
        	// ResumeMessage checks that this instance is still current when the post runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity alive. It
     * does nothing if no instance is current, or a different one is, when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			requestwithdrawal current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (requestwithdrawal) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Gives the result to the runtime first, then to hooks. The hook receives the request and
		// result codes but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, which lands in _globals and replaces every view and Retrofit field with a
	 * new, unbound object.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, carrying its name and whether
        // its result code equals 0. Both arrays are read at the same index i.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
     * such as a missing class or method, is rethrown as a RuntimeException and stops the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * References to the app's other modules follow. The shown code reads _library, _toastshow, _allurl
 * and _wallet through mostCurrent and assigns none of these fields.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * _job_new is the Retrofit instance set up in _activity_create. _call_cancell holds the call of
 * the most recent send, so it can be cancelled on close.
 */
public aghajari.retrofit.Retrofit _job_new = null;
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_tozih = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_tozih2 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_bank = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_bank = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_price = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_price = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sabt = null;
/**
 * After AddHeightChangedEvent in _activity_create, this object delivers keyboard height changes to
 * _ime1_heightchanged.
 */
public anywheresoftware.b4a.objects.IME _ime = null;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.lifestyle.main _main = null;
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
 * The back key cancels the pending request, finishes this screen and opens the wallet screen, the
 * same path as _lb_close_click. It returns false for every key, so other keys keep their platform
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
		KeyCodes kc = anywheresoftware.b4a.keywords.Common.KeyCodes;
		if (_keycode==kc.KEYCODE_BACK) {
			_cancelrequest();
			mostCurrent._activity.Finish();
			anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wallet.getObject()));
		};
		return false;
}
/**
 * Cancels the call stored by the most recent send. Before any send, the field holds the fresh
 * callback from _globals. Any exception from Cancel is recorded and logged rather than thrown, so
 * closing the screen always goes on.
 */
public static String  _cancelrequest() throws Exception{
try {
		mostCurrent._call_cancell.Cancel();
		 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
		anywheresoftware.b4a.keywords.Common.LogImpl("3191496196",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
		 };
		return "";
}
/**
 * Setting the formatted text raises this event again, and the second time both strings match once
 * commas are removed, which ends the loop. Example: typing 5 after 1,234 gives old 1,234 and new
 * 1,2345. Without commas these are 1234 and 12345, which differ, so 12345 is formatted with no
 * decimals and the field becomes 12,345. That raises old 1,2345 and new 12,345, both 12345, so
 * nothing more happens.
 */
public static String  _ed_price_textchanged(String _old,String _new) throws Exception{
		// reformat the amount with thousands separators when the digits changed
		if (_new.length()>0 && _old.replace(",","").equals(_new.replace(",",""))==anywheresoftware.b4a.keywords.Common.False) {
			try {
			// The amount is parsed from the field text after _library._persiantoenglishdigits and
			// comma removal. Text that does not parse throws; the catch logs it and leaves the
			// text as typed.
			mostCurrent._ed_price.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._ed_price.getText()).replace(",","")),(int) (0),(int) (0))));
			// Moves the cursor to the end, using the length of the converted text.
			mostCurrent._ed_price.setSelectionStart(mostCurrent._library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._ed_price.getText()).length());
			 }
           catch (Exception e42) {
				processBA.setLastException(e42);
			anywheresoftware.b4a.keywords.Common.LogImpl("3191168518",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
			 };
		};
		return "";
}
/**
 * Replaces each view and network field with a new object that is not yet initialized.
 * _activity_create and _initlayout must call Initialize on each before it is used.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_tozih = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_tozih2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_bank = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._pa_bank = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ed_price = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._pa_price = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
return "";
}
/**
 * Places lb_sabt so its bottom edge sits at the new height. For example, a new height of 1200 px
 * and a 168 px label give a top of 1032 px. The event is ignored until _activity_create has
 * initialized the scroll view.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// keep the submit label right above the keyboard
if (mostCurrent._scrollview.IsInitialized()) { 
mostCurrent._lb_sabt.setTop((int) (_newheight-mostCurrent._lb_sabt.getHeight()));};
return "";
}
/**
 * Called when a send fails. A cancelled call is only logged. A message containing REFUSED_STREAM
 * sends the same form again with the dialog still up; any other message hides the dialog and shows
 * a toast. If handling itself throws, the error is logged and the request is sent again.
 */
public static String  _job_insert_onfailure(aghajari.retrofit.Amir_CallBack _call,String _message) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3191430658","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3191430661",_message,0);
// retry the request when the server refused the stream
if (_message.contains("REFUSED_STREAM")) { 
_load_request();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("3191430669",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_load_request();
 };
 };
return "";
}
/**
 * Parses the body on success and the error body otherwise, so server error replies are read the
 * same way. The reply must be a JSON object with a result object holding code and message. A
 * missing part throws, which leads to the error toast and a log line.
 */
public static String  _job_insert_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jo = null;
anywheresoftware.b4a.objects.collections.Map _map2 = null;
anywheresoftware.b4a.objects.collections.Map _maprun = null;
int _codeserver = 0;
String _json = "";
// The progress dialog is hidden first, so it closes on every path through this handler, including
// the exception path.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try {
_jo = new anywheresoftware.b4a.objects.collections.JSONParser();
if (_response.isSuccessful()==anywheresoftware.b4a.keywords.Common.True) { 
_jo.Initialize(_body.getString());
 }else {
_jo.Initialize(_response.ErrorBody().getString());
 };
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map2 = _jo.NextObject();
_maprun = new anywheresoftware.b4a.objects.collections.Map();
_maprun.setObject((java.util.Map)(_map2.Get((Object)("result"))));
_codeserver = (int)(BA.ObjectToNumber(_maprun.Get((Object)("code"))));
_json = BA.ObjectToString(_maprun.Get((Object)("message")));
// With code 200, the message picks the case: minprice is index 0, maxprice 1, done 2 and
// nousername 3. Any other message with code 200 shows nothing. A code other than 200 shows the
// error toast.
if (_codeserver==200) { 
switch (BA.switchObjectToInt(_json,"minprice","maxprice","done","nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u060c 500\u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f\u200c",anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
// This toast formats the TotalMoneyRequest setting as it stands when the reply arrives, not when
// the request was sent.
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u060c  \u200c"+mostCurrent._library._formatnumber(mostCurrent.activityBA,mostCurrent._library._getsetting(mostCurrent.activityBA,"TotalMoneyRequest"))+"  \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
// After done, the screen closes and the wallet screen opens through _lb_close_click.
_lb_close_click();
 break; }
case 3: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3191365162",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shared close path. It cancels any pending call first, so a late failure callback only logs the
 * cancel. It then finishes this screen and starts the wallet screen.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wallet.getObject()));
return "";
}
/**
 * Checks run in a fixed order and stop at the first failure: empty amount, empty bank field,
 * amount not a number, amount under 500000, amount over the TotalMoneyRequest setting. Only when all pass is the dialog
 * shown and the request sent. For example, with TotalMoneyRequest "800000", entering "900,000"
 * gets the maximum warning and nothing is sent.
 */
public static String  _lb_sabt_click() throws Exception{
String _price = "";
_price = "";
// The amount text goes through _library._removecommas and then _library._persiantoenglishdigits
// before IsNumber and the range checks. The empty check below looks at the raw field text instead.
_price = mostCurrent._library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._library._removecommas(mostCurrent.activityBA,mostCurrent._ed_price.getText()));
// validate the amount and the IBAN before sending the request
if (mostCurrent._ed_price.getText().equals("")) { 
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f\u200c",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._ed_bank.getText().equals("")) { 
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f\u200c",anywheresoftware.b4a.keywords.Common.False);
 }else if(anywheresoftware.b4a.keywords.Common.IsNumber(_price)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f\u200c",anywheresoftware.b4a.keywords.Common.False);
 }else if(Double.parseDouble(_price)<500000) { 
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u060c 500\u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f\u200c",anywheresoftware.b4a.keywords.Common.False);
 }else if(Double.parseDouble(_price)>Double.parseDouble(mostCurrent._library._getsetting(mostCurrent.activityBA,"TotalMoneyRequest"))) { 
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u060c  \u200c"+mostCurrent._library._formatnumber(mostCurrent.activityBA,mostCurrent._library._getsetting(mostCurrent.activityBA,"TotalMoneyRequest"))+"  \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The dialog is shown with cancelable set to False. It stays up until job_insert_onresponse or the
// non-retry branch of job_insert_onfailure hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_load_request();
 };
return "";
}
/**
 * Builds the body as request_params holding username (the UserToken setting), price and bank (the
 * bank field text), and posts it as application/json to the URL built for withdrawalSet. The price
 * is sent as a string and read again from the field on each call, so a retry sends whatever the
 * field holds at that moment.
 */
public static String  _load_request() throws Exception{
anywheresoftware.b4a.objects.collections.Map _request = null;
anywheresoftware.b4a.objects.collections.Map _jo = null;
String _price = "";
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsn = null;
aghajari.retrofit.RequestBodyCreate _mybody = null;
aghajari.retrofit.Retrofit.CallbackMethods _mt = null;
_request = new anywheresoftware.b4a.objects.collections.Map();
_jo = new anywheresoftware.b4a.objects.collections.Map();
_price = "";
_price = mostCurrent._library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._library._removecommas(mostCurrent.activityBA,mostCurrent._ed_price.getText()));
_request.Initialize();
_jo.Initialize();
_jo.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_jo.Put((Object)("price"),(Object)(_price));
_jo.Put((Object)("bank"),(Object)(mostCurrent._ed_bank.getText()));
_request.Put((Object)("request_params"),(Object)(_jo.getObject()));
_jsn = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsn.Initialize(_request);
_mybody = new aghajari.retrofit.RequestBodyCreate();
// Each send gets a new call object, which replaces _call_cancell, so _cancelrequest reaches only
// the newest call.
_mt = mostCurrent._job_new.CallBack();
mostCurrent._call_cancell = _mt.PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"withdrawalSet"),_mybody.WithString("application/json",_jsn.ToString()));
// the answer arrives in job_insert_onresponse / job_insert_onfailure
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Stacks the form top to bottom in the scroll panel. Each view's top is the previous view's top
 * plus its height plus a gap, so heights measured earlier feed the next position. Example with a
 * 1080 px width and density 3: lb_tozih starts at 54 px; if its text measures 120 px, pa_bank
 * starts at 54 + 120 + 60 = 234 px.
 */
public static String  _initlayout() throws Exception{
// lb_tozih sits at 5%x from the left and top and is 90%x wide. Its 10 dip height is only a
// placeholder, replaced once the text is set.
mostCurrent._lb_tozih.Initialize(mostCurrent.activityBA,"lb_tozih");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_tozih.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_tozih.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_tozih.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u062f\u0642\u062a \u06a9\u0646\u06cc\u062f \u06a9\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc \u0645\u062f\u0646\u0638\u0631 \u0628\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0628\u0627\u06cc\u062f \u06cc\u06a9\u0633\u0627\u0646 \u0628\u0627\u0634\u062f"));
mostCurrent._lb_tozih.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_tozih.setTextSize((float) (17));
mostCurrent._lb_tozih.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The height is measured after the font, size and text are set, since each of them changes the
// measured height.
mostCurrent._lb_tozih.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_tozih,mostCurrent._lb_tozih.getText()));
mostCurrent._pa_bank.Initialize(mostCurrent.activityBA,"pa_bank");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._pa_bank.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_tozih.getHeight()+mostCurrent._lb_tozih.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pa_bank.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._pa_bank.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._ed_bank.Initialize(mostCurrent.activityBA,"ed_bank");
// The field is inset 5 dip on every side of its 56 dip panel: width 90%x minus 10 dip, height 46
// dip. ed_price below uses the same sizes.
mostCurrent._pa_bank.AddView((android.view.View)(mostCurrent._ed_bank.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._ed_bank.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._ed_bank.setTextSize((float) (14));
mostCurrent._ed_bank.setHint("\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627");
mostCurrent._ed_bank.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._ed_bank.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._ed_bank.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_bank.setWrap(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_bank.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._pa_price.Initialize(mostCurrent.activityBA,"pa_price");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._pa_price.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._pa_bank.getHeight()+mostCurrent._pa_bank.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pa_price.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._pa_price.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._ed_price.Initialize(mostCurrent.activityBA,"ed_price");
mostCurrent._pa_price.AddView((android.view.View)(mostCurrent._ed_price.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._ed_price.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._ed_price.setTextSize((float) (14));
mostCurrent._ed_price.setHint("\u0645\u0628\u0644\u063a \u0645\u062f\u0646\u0638\u0631");
mostCurrent._ed_price.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._ed_price.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._ed_price.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_price.setWrap(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_price.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_price.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._ed_price.setInputType((int) (3));
mostCurrent._lb_tozih2.Initialize(mostCurrent.activityBA,"lb_tozih2");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_tozih2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._pa_price.getHeight()+mostCurrent._pa_price.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_tozih2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The hint line shows the fixed 500000 floor and the TotalMoneyRequest ceiling, the same bounds
// that _lb_sabt_click enforces.
mostCurrent._lb_tozih2.setText(BA.ObjectToCharSequence("\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0645\u0648\u0631\u062f \u062f\u0631\u062e\u0648\u0627\u0633\u062a  "+mostCurrent._library._formatnumber(mostCurrent.activityBA,"500000")+"  \u062a\u0648\u0645\u0627\u0646 \u0648 \u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a  "+mostCurrent._library._formatnumber(mostCurrent.activityBA,mostCurrent._library._getsetting(mostCurrent.activityBA,"TotalMoneyRequest"))+"  \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f"));
mostCurrent._lb_tozih2.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_tozih2.setTextSize((float) (15));
mostCurrent._lb_tozih2.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_tozih2.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_tozih2,mostCurrent._lb_tozih2.getText()));
// The panel ends 56 dip below the last label, so its bottom content can scroll clear of the 56 dip
// lb_sabt bar. That bar is added to the activity, not to this panel.
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._lb_tozih2.getHeight()+mostCurrent._lb_tozih2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// lb_sabt is pinned to the bottom of the activity: top at 100%y minus 56 dip, full width.
// _ime1_heightchanged moves it when the keyboard height changes.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a"));
mostCurrent._lb_sabt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_sabt.setColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
/**
 * Turns the refresh indicator off at once without reloading anything. The call is skipped while
 * the swipe view is uninitialized.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._swiperefresh.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The order matters: the swipe view and scroll view must exist before _initlayout fills the scroll
 * panel. The job must be set up with _initializeretrofit before any send reuses _job_new.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// The swipe view fills the screen below the 56 dip top bar, with its top at 56 dip and a height of
// 100%y minus 56 dip. The scroll view inside it gets that same height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._scrollview.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scrollview.getObject()))));
// The top bar is added after the swipe view, so it is drawn above it.
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// lb_close is a 56 dip square at the right edge of the bar. lb_onvan is added after it and spans
// the full bar width.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The glyph is drawn with the Material icons typeface set a few lines below.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58133))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u062f\u0627\u0634\u062a"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The ime1 prefix sends keyboard height changes to _ime1_heightchanged.
mostCurrent._ime.Initialize("ime1");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// The Retrofit job is set up before _initlayout. Every later send reaches it through CallBack in
// _load_request.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_initlayout();
return "";
}
/**
 * Returns at once. A pending call is cancelled only through close or back, not on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Returns at once; the form keeps its field values across a resume.
 */
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
