/*
 * Shows the user's wish categories as a scrolling list of cards, fetched from a server, and lets
 * the user open, edit, delete or add a category. The Android lifecycle methods at the top forward
 * each callback to processBA, which raises named events; the static underscore methods further
 * down are the subs those names refer to. onCreate waits for the first layout through
 * WaitForLayout, and afterFirstLayout then runs _globals and _activity_create, which builds the
 * action bar and the swipe-to-refresh area and calls _get_categories. Each server reply lands in
 * _job_new_onresponse, which fills _list_item before _build_list draws one card per entry. Every
 * card view carries its list index as a tag, and the click handlers use that tag to look up
 * _list_item. All of these subs reach views through the static mostCurrent, so they only work
 * while an instance is current.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that implements the B4AActivity contract, so that the shared BA runtime can add menu
 * items and raise events against it.
 */
public class categorywishes extends Activity implements B4AActivity{
	/**
	 * Foreground instance. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set. Every static sub below dereferences it to reach views and helpers.
	 */
	public static categorywishes mostCurrent;
	/**
	 * Set back to false by each onCreate and set to true by WaitForLayout once the layout has a
	 * size. It stops a posted WaitForLayout from running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as that
	 * event's firsttime argument and is then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. It is built only by the first onCreate, when it is
	 * still null. Later onCreate calls reuse it and finish any earlier instance instead.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime, created in afterFirstLayout. It stays null until the first layout, and
     * onResume relies on that.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem. While it is null, onCreateOptionsMenu adds nothing and
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is a different one. onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the activity as paused.
     */
    public static boolean dontPause;
    /**
     * The hook gets the first chance to consume the key. After that, a key is only routed to
     * activity_keypress when that sub exists, and the lookup is cached in onKeySubExist. Back on
     * API 18 or later is posted and reported as handled at once. Any other key runs synchronously
     * and is consumed only if runDirectly says so; otherwise the framework's default handling
     * runs.
     */
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // subExists is asked once per instance. A null Boolean means the lookup has not been done
        // yet.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
            // Back is deferred to the handler, so onKeyDown returns true without waiting for the
            // sub. The posted runnable then decides whether the activity finishes.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                if (hk.runDirectly())
                    return true;
            }
    	}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Carries one key code into activity_keypress. The same logic runs either directly or later
     * from the handler queue.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly();
        }
        /**
         * Returns true when the key counts as consumed. If the sub returns null or true, the key
         * is consumed. If it returns false, back finishes the activity and still counts as
         * consumed, and any other key returns false. Here _activity_keypress always returns false,
         * so for back it has already called Finish and runDirectly then calls finish() too.
         */
        public boolean runDirectly() {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
            if (res == null || res == true) {
                return true;
            }
            else if (kc == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // From here, onCreate makes this instance current, sets up or reuses processBA, installs
        // an empty BALayout as the content view, and leaves the real setup until the layout has a
        // measured size.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// First creation in this process. The process-level BA is bound to the application
			// context, so it outlives any one activity instance.
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.categorywishes");
			 
			// Indexes the subs declared on this class so that events raised by name can find them.
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        // Records the screen density once for BALayout's scaling.
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A newer instance is replacing an older one, for example after a configuration
			// change. The old instance, if it is still alive and is not this one, is finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (categorywishes).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create, so that events raised
        // in the meantime are treated as arriving while paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the previous activity's BA, so that nothing reaches a stale one before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset because WaitForLayout checks this flag to run its work only once per creation.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper gets wl and reports whether this method should schedule it itself.
        // When it returns true, the first layout check is posted 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then fixes the layout params to
	 * the measured size and runs afterFirstLayout exactly once. Because it reads the static
	 * mostCurrent, it always acts on whichever instance is current when it runs.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the view has not been laid out yet, so the check is posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured height and width into the layout params, so that percentage-based
			// positions computed later use stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Does the real creation work: it builds the activity BA and wrapper, initializes process and
	 * activity globals, raises activity_create, then unpauses and raises activity_resume. It quits
	 * early if another instance has become current since the layout wait started.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.categorywishes");
        
        // Published weakly, so that the process BA can reach this activity's BA without keeping it
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Each new activity starts view id numbering from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This branch runs only when the runtime check on processBA says so. SHELL is raised only
        // on the very first creation, and CREATE passes all the freshly built objects along.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.categorywishes", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. _globals must create the wrapper objects before activity_create runs,
        // or _activity_create would call Initialize on null fields such as _refresh.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (categorywishes) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared before the currency check, so a later creation never sees firsttime
		// true again even if this one stops here.
		isFirst = false;
		// activity_create may have finished this instance or started another activity. If so,
		// resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (categorywishes) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection is used so that the call only happens on API 11 or later. Any failure is
        // printed and ignored.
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
            // The home button is enabled only if an activity_actionbarhomeclick sub exists.
            // Reflection failures are printed, not thrown.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();}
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
                    if (bmi.addToBar) {
				        // Reflection calls setShowAsAction with 1, and only for items flagged
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so an item whose event name is "Save"
			// raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The fixed framework id checked here is the one this method maps to the
    // activity_actionbarhomeclick event. Every other item goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Gives the hook a chance to adjust the menu. It always returns true, so the menu is always
    // shown.
    super.onPrepareOptionsMenu(menu);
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
     * activity_windowfocuschanged is raised only when that sub exists, and it receives the new
     * focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" on the UI path, with the item's title as sender, and always
	 * reports the click as handled.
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
     * Other activities are started here by passing their getObject() results to StartActivity.
     * This method gives the same kind of class handle for this activity.
     */
    public static Class<?> getObject() {
		return categorywishes.class;
	}
    /**
     * Null until the first key event, then caches whether activity_keypress exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so that later getIntent calls return it rather than the one that
		// first created the activity.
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
            BA.LogInfo("** Activity (categorywishes) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (categorywishes) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed, the instance must no longer be offered to the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before anything else, because ResumeMessage and all static subs
        // read mostCurrent.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first start, afterFirstLayout raises activity_resume itself. Skipping the post
        // here avoids a second resume event.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume. It holds the instance weakly and does nothing unless that same instance is
     * still current when the handler runs it; only then does it unpause processBA and raise
     * activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            categorywishes mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (categorywishes) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // processBA gets the full result, including the data intent. The hook only gets the
        // request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which maps to _globals, so that this instance's view wrappers
	 * are recreated.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult per requested permission, with its name and whether it
     * was granted. A grant result of 0 means granted, so results {0, -1} for two permissions give
     * (first, true) and then (second, false).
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
 * Set to true when the add button is pressed and reset to false by _process_globals.
 */
public static boolean _lb_add_clicked;
public static boolean _p_item_clicked;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The scroll view inside _refresh. All cards are added to its inner panel, whose height
 * _build_list sets.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll_view = null;
/**
 * Swipe-to-refresh container below the action bar. Its event prefix "STR" makes a swipe call
 * _str_refresh, and the request handlers switch its spinner on and off.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _refresh = null;
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * The most recent enqueued call. Both _get_categories and _delete_wishes overwrite it, and
 * _cancel_call cancels whichever call is stored here.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _action_bar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_add = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_category = null;
/**
 * One map per category, in server order, with string values under id, name, count and image. A
 * card's index in this list is the tag on its panel and its edit and delete labels.
 */
public anywheresoftware.b4a.objects.collections.List _list_item = null;
/**
 * Running y position while _build_list stacks the cards.
 */
public static int _next_y = 0;
/**
 * _p_item and the card labels below are reused for every card, so after _build_list they point at
 * the last card only. Handlers therefore find their card through the sender's tag.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_item = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_count_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lo_go_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_delete_item_wishes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_div_item_wishes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_edit_item_wishes = null;
/**
 * Index of the card whose delete label was pressed. _delete_wishes reads it once the dialog is
 * confirmed.
 */
public static int _init_index_selection = 0;
/**
 * References to the app's other modules. They are used as StartActivity targets and as helpers:
 * _library for colors, fonts and settings, _allurl for endpoint URLs, _toastshow for messages.
 * Neither _globals nor any other shown code assigns them.
 */
public b4a.example.dateutils _dateutils = null;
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
 * Calls the main module's initializeProcessGlobals by reflection, looked up through the package
 * name. Any failure is rethrown as a RuntimeException, which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Builds the fixed screen. A 56dip action bar sits at the top. The swipe-to-refresh area starts at
 * y 56dip and is 100%y minus 56dip tall, holding a scroll view of the same height. On a
 * 640dip-tall screen that gives 584dip. The sub ends by starting the first fetch.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._refresh.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._refresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The inner height matches the refresh area, so the scroll view fills it exactly.
mostCurrent._scroll_view.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._refresh.AddView((android.view.View)(mostCurrent._scroll_view.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll_view.getObject()))));
mostCurrent._action_bar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._action_bar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._action_bar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right edge: x = 100%x - 56dip.
mostCurrent._action_bar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the whole bar width and sits above the close label in drawing order,
// because it is added later.
mostCurrent._action_bar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc\u200c \u062a\u0627\u0628\u0644\u0648 \u0622\u0631\u0632\u0648\u0647\u0627"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_add.Initialize(mostCurrent.activityBA,"lb_add");
// The add label is a 56dip square at the left edge of the bar.
mostCurrent._action_bar.AddView((android.view.View)(mostCurrent._lb_add.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_add.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_add.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe148))));
mostCurrent._lb_add.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_add.setTextSize((float) (30));
mostCurrent._lb_add.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_add.getObject()))),anywheresoftware.b4a.keywords.Common.True);
// Starts empty. Only _job_new_onresponse adds entries, and _str_refresh clears them.
mostCurrent._list_item.Initialize();
// The Retrofit wrapper must be initialized before _get_categories builds a call from _job_new.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_get_categories();
return "";
}
/**
 * Back cancels any pending request, finishes this activity and opens the wishes activity. The sub
 * always returns false, so the key handler also calls finish() and treats back as consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancel_call();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wishes.getObject()));
 };
return false;
}
/**
 * Cancels the most recent request. Any exception is recorded and logged, not rethrown, so closing
 * the screen goes on even if no call was ever enqueued.
 */
public static String  _cancel_call() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("384017156",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Posts a delete for the card picked by _init_index_selection, with the body
 * {"request_params":{"username":<UserToken>,"id":<id>}}. The call is enqueued with the prefix
 * "job_delete", so its outcome goes to _job_delete_onresponse or _job_delete_onfailure.
 */
public static String  _delete_wishes() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map_r = null;
anywheresoftware.b4a.objects.collections.Map _map_answer = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator1 = null;
aghajari.retrofit.RequestBodyCreate _requestbody1 = null;
_map_r = new anywheresoftware.b4a.objects.collections.Map();
_map_answer = new anywheresoftware.b4a.objects.collections.Map();
_map_r.Initialize();
_map_answer.Initialize();
_map_answer.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
// The id comes from the _list_item map at _init_index_selection, which must still index the same
// card list the user saw.
_map_answer.Put((Object)("id"),(Object)(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_item.Get(_init_index_selection))))).Get((Object)("id"))));
_map_r.Put((Object)("request_params"),(Object)(_map_answer.getObject()));
_jsongenerator1 = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator1.Initialize(_map_r);
_requestbody1 = new aghajari.retrofit.RequestBodyCreate();
// Replaces _call_cancell, so a later _cancel_call targets this delete instead of the list fetch.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"deleteCategoryWishes"),_requestbody1.WithString("application/json",_jsongenerator1.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_delete",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Only the positive button deletes. The progress dialog is shown as not cancelable and is hidden
 * in _job_delete_onresponse, or in _job_delete_onfailure when the request is not sent again.
 */
public static String  _dialogmsgdelete_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
if ((_action).equals(_dialog.ACTION_POSITIVE)) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),anywheresoftware.b4a.keywords.Common.False);
// _init_index_selection was set by _lb_delete_item_wishes_click just before the dialog opened.
_delete_wishes();
 };
return "";
}
/**
 * Runs on every creation through the globals event. It gives each view and collection field a
 * fresh uninitialized wrapper and resets _next_y and _init_index_selection to 0, so nothing
 * carries over from an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._scroll_view = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._action_bar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_add = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_title_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._list_item = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._p_item = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_title_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_item = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_count_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lo_go_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_delete_item_wishes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_div_item_wishes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_edit_item_wishes = new anywheresoftware.b4a.objects.LabelWrapper();
_next_y = (int) (0);
_init_index_selection = (int) (0);
return "";
}
/**
 * A cancelled call is only logged, and the progress dialog stays up. When the error text contains
 * REFUSED_STREAM, the same delete is sent again. Any other error hides the dialog, stops the
 * refresh spinner and shows a toast. An exception inside this handler also resends the delete.
 */
public static String  _job_delete_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _res) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("383886082","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("383886085",_res,(int) (0));
if (_res.contains("REFUSED_STREAM")) { 
_delete_wishes();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._refresh.IsInitialized()) { 
if (mostCurrent._refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("383886093",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_delete_wishes();
 };
 };
return "";
}
/**
 * The spinner stops first. The body is read from the success or error stream and parsed as
 * {"result":{"code":...,"message":...}}. With code 200, "done" shows a toast and reloads through
 * _str_refresh, "nousername" shows a toast, and any other message does nothing. A non-200 code or
 * a parse exception shows an error toast. The progress dialog is hidden on every path that
 * returns.
 */
public static String  _job_delete_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser1 = null;
anywheresoftware.b4a.objects.collections.Map _map_r = null;
anywheresoftware.b4a.objects.collections.Map _map_result = null;
int _code = 0;
String _status = "";
if (mostCurrent._refresh.IsInitialized()) { 
if (mostCurrent._refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_res = "";
if (_response.isSuccessful()) { 
_res = _body.getString();
 }else {
// Error responses are parsed the same way, so a server error that still carries a result object
// reaches the code check.
_res = _response.ErrorBody().getString();
 };
_jsonparser1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonparser1.Initialize(_res);
_map_r = new anywheresoftware.b4a.objects.collections.Map();
_map_r = _jsonparser1.NextObject();
_map_result = new anywheresoftware.b4a.objects.collections.Map();
_map_result = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map_r.Get((Object)("result")))));
_code = (int) (BA.ObjectToNumber(_map_result.Get((Object)("code"))));
if (_code==200) { 
_status = BA.ObjectToString(_map_result.Get((Object)("message")));
if (_status.equals("done")) { 
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.False);
// The spinner is turned back on so that the list reload started by _str_refresh is visible.
if (mostCurrent._refresh.IsInitialized()) { 
if (mostCurrent._refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_str_refresh();
 }else if((_status).equals("nousername")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("383820582",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Same policy as _job_delete_onfailure, applied to the list fetch. Cancellation is only logged,
 * and REFUSED_STREAM or an exception here repeats _get_categories. Other errors stop the spinner
 * and show a toast. There is no progress dialog to hide here.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _res) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("383296258","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("383296261",_res,(int) (0));
if (_res.contains("REFUSED_STREAM")) { 
_get_categories();
 }else {
if (mostCurrent._refresh.IsInitialized()) { 
if (mostCurrent._refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("383296269",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_get_categories();
 };
 };
return "";
}
/**
 * Parses the category list and appends it to _list_item, then draws it. For example, a message of
 * [{"id":7,"name":"A","count":3,"image":"u"}] appends the map {id:"7", name:"A", count:"3",
 * image:"u"}, and _build_list then shows one card. A string message equal to "nousername" shows a
 * toast, a non-200 code shows an error toast, and any other message draws nothing.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser1 = null;
anywheresoftware.b4a.objects.collections.Map _map_r = null;
anywheresoftware.b4a.objects.collections.Map _map_result = null;
int _code = 0;
Object _object_message = null;
anywheresoftware.b4a.objects.collections.List _list_message = null;
anywheresoftware.b4a.BA.IterableList group;
int index;
int groupLen;
anywheresoftware.b4a.objects.collections.Map _map_p = null;
String _id = "";
String _name = "";
String _count = "";
String _image_category = "";
if (mostCurrent._refresh.IsInitialized()) { 
if (mostCurrent._refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_res = "";
if (_response.isSuccessful()) { 
_res = _body.getString();
 }else {
_res = _response.ErrorBody().getString();
 };
_jsonparser1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonparser1.Initialize(_res);
_map_r = new anywheresoftware.b4a.objects.collections.Map();
_map_r = _jsonparser1.NextObject();
_map_result = new anywheresoftware.b4a.objects.collections.Map();
_map_result = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map_r.Get((Object)("result")))));
_code = (int) (BA.ObjectToNumber(_map_result.Get((Object)("code"))));
if (_code==200) { 
_object_message = _map_result.Get((Object)("message"));
// Only a JSON array counts as a result. Any other message type falls through to the string
// comparison.
if (_object_message instanceof java.util.List) { 
_list_message = new anywheresoftware.b4a.objects.collections.List();
_list_message.setObject((java.util.List)(_object_message));
_map_p = new anywheresoftware.b4a.objects.collections.Map();
group = _list_message;
index = 0;
groupLen = group.getSize();
for (; index < groupLen;index++){
_map_p = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group.Get(index))));
_id = BA.ObjectToString(_map_p.Get((Object)("id")));
_name = BA.ObjectToString(_map_p.Get((Object)("name")));
_count = BA.ObjectToString(_map_p.Get((Object)("count")));
_image_category = BA.ObjectToString(_map_p.Get((Object)("image")));
// Every field is converted to a string before storing, so later readers such as _load_image and
// the settings writers always get strings.
mostCurrent._list_item.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),(Object)(_id),(Object)("name"),(Object)(_name),(Object)("count"),(Object)(_count),(Object)("image"),(Object)(_image_category)}).getObject()));
 }
;
_build_list();
 }else if(BA.switchObjectToInt(BA.ObjectToString(_object_message),"nousername") == 0) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e46) {
			processBA.setLastException(e46);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("383230771",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Opens addwishescategory and finishes this screen, so returning means starting this activity
 * afresh.
 */
public static String  _lb_add_click() throws Exception{
_lb_add_clicked = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addwishescategory.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Same exit path as back: cancel the pending request, finish, and open the wishes activity.
 */
public static String  _lb_close_click() throws Exception{
_cancel_call();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wishes.getObject()));
return "";
}
/**
 * Records the card index from the sender's tag and only asks for confirmation. The delete request
 * is sent from _dialogmsgdelete_buttonpressed.
 */
public static String  _lb_delete_item_wishes_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _mysender = null;
_mysender = new anywheresoftware.b4a.objects.LabelWrapper();
_mysender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_init_index_selection = (int) (BA.ObjectToNumber(_mysender.getTag()));
_show_delete_dialog();
return "";
}
/**
 * Looks up the card by the sender's tag and stores its id, name and image under the
 * IDCategoryWishes, NameCategoryWishes and ImageCategoryWishes settings. It then opens
 * editcategorywishes and finishes this screen.
 */
public static String  _lb_edit_item_wishes_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _mysender = null;
anywheresoftware.b4a.objects.collections.Map _map_p = null;
_mysender = new anywheresoftware.b4a.objects.LabelWrapper();
_mysender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_map_p = new anywheresoftware.b4a.objects.collections.Map();
_map_p = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_item.Get((int) (BA.ObjectToNumber(_mysender.getTag()))))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDCategoryWishes",BA.ObjectToString(_map_p.Get((Object)("id"))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"NameCategoryWishes",BA.ObjectToString(_map_p.Get((Object)("name"))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"ImageCategoryWishes",BA.ObjectToString(_map_p.Get((Object)("image"))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._editcategorywishes.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the list fetch. The refresh spinner is shown if it is not already on, and the body
 * {"request_params":{"username":<UserToken>}} is posted to the "categoryWishes" URL. The "job_new"
 * prefix routes the reply to _job_new_onresponse or _job_new_onfailure.
 */
public static String  _get_categories() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map_r = null;
anywheresoftware.b4a.objects.collections.Map _map_answer = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator1 = null;
aghajari.retrofit.RequestBodyCreate _requestbody1 = null;
if (mostCurrent._refresh.IsInitialized()) { 
if (mostCurrent._refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_map_r = new anywheresoftware.b4a.objects.collections.Map();
_map_answer = new anywheresoftware.b4a.objects.collections.Map();
_map_r.Initialize();
_map_answer.Initialize();
_map_answer.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_map_r.Put((Object)("request_params"),(Object)(_map_answer.getObject()));
_jsongenerator1 = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator1.Initialize(_map_r);
_requestbody1 = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"categoryWishes"),_requestbody1.WithString("application/json",_jsongenerator1.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Builds a light confirmation dialog with positive, negative and neutral buttons. Its
 * "DialogMsgDelete" event prefix sends button presses to _dialogmsgdelete_buttonpressed.
 */
public static String  _show_delete_dialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dmsg = null;
_dmsg = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dmsg.Initialize(mostCurrent.activityBA,"DialogMsgDelete");
_dmsg.Theme(_dmsg.THEME_LIGHT);
_dmsg.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0622\u06cc\u0627 \u0642\u0635\u062f \u062d\u0630\u0641 \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f\u061f").getObject()));
_dmsg.PositiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).NegativeText(BA.ObjectToCharSequence("\u0646\u0647")).NeutralText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dmsg.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_dmsg.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_dmsg);
_dmsg.Show();
return "";
}
/**
 * Stores the tapped card's id under IDCategoryWishes, then finishes this screen and opens
 * morewishes.
 */
public static String  _p_item_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mysender = null;
anywheresoftware.b4a.objects.collections.Map _map_p = null;
_p_item_clicked = anywheresoftware.b4a.keywords.Common.True;
_mysender = new anywheresoftware.b4a.objects.PanelWrapper();
_mysender.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_map_p = new anywheresoftware.b4a.objects.collections.Map();
_map_p = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_item.Get((int) (BA.ObjectToNumber(_mysender.getTag()))))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDCategoryWishes",BA.ObjectToString(_map_p.Get((Object)("id"))));
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._morewishes.getObject()));
return "";
}
/**
 * Loads the image from the URL into the given view through Picasso. It resizes to the view's
 * current width and height, shows a white ColorDrawable until loading ends, and center-crops
 * before applying the transform. The view must already be added with its size, as _build_list
 * does, so the resize does not get zero dimensions.
 */
public static String  _load_image(String _url,anywheresoftware.b4a.objects.ImageViewWrapper _bmp) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _picass = null;
com.dr.trans.AdvanceTransform _at = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_picass = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_at = new com.dr.trans.AdvanceTransform();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_picass.Initialize(processBA);
_picass.LoadUrl(_url).Resize(_bmp.getWidth(),_bmp.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_cd.getObject())).CenterCrop().Transform(_at.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))).IntoImageView((android.widget.ImageView)(_bmp.getObject()));
return "";
}
/**
 * Process-level defaults: both click flags start false.
 */
public static String  _process_globals() throws Exception{
_lb_add_clicked = anywheresoftware.b4a.keywords.Common.False;
_p_item_clicked = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Draws a heading and a hint, then one card per _list_item entry, stacked using _next_y. On a
 * 360-pixel screen at density 1, 5%x is 18, so cards start at x 18 and are 324 wide. Inside a
 * card, the title's top is 10 and its height at least 60, so its bottom is at least 70. The action
 * row sits about 7 pixels lower at 77 and is 45 tall, which makes the card 127 tall. Each card
 * then moves _next_y down by 147.
 */
public static String  _build_list() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map_p = null;
mostCurrent._lb_title_category.Initialize(mostCurrent.activityBA,"lb_title_category");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._lb_title_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_title_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_category.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc"));
mostCurrent._lb_title_category.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_category.setTextSize((float) (17));
mostCurrent._lb_title_category.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_title_category.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_category,mostCurrent._lb_title_category.getText()));
mostCurrent._lb_descr_category.Initialize(mostCurrent.activityBA,"lb_descr_category");
// The hint is placed 2%x below the heading's bottom, once the heading's height has been measured
// from its text.
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(mostCurrent._lb_title_category.getHeight()+mostCurrent._lb_title_category.getTop())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_descr_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_category.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u06cc\u06a9 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f"));
mostCurrent._lb_descr_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_descr_category.setTextSize((float) (15));
mostCurrent._lb_descr_category.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_descr_category.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_category,mostCurrent._lb_descr_category.getText()));
// The first card starts 5%x below the hint.
_next_y = (int) (mostCurrent._lb_descr_category.getHeight()+mostCurrent._lb_descr_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
{
final int step = 1;
final int limit = (int) (mostCurrent._list_item.getSize()-1);
// Indexes 0 to size-1 in order. An empty list gives a limit of -1, so only the heading and hint
// are drawn.
for (int _m = (int) (0) ; (step > 0 && _m <= limit) || (step < 0 && _m >= limit); _m = ((int)(0 + _m + step)) ) {
_map_p = new anywheresoftware.b4a.objects.collections.Map();
_map_p = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_item.Get(_m))));
mostCurrent._p_item.Initialize(mostCurrent.activityBA,"p_item");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._p_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_next_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_item.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._p_item.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// The tag is the card's position in _list_item. Clicks use it instead of the reused field, which
// holds only the last card.
mostCurrent._p_item.setTag((Object)(_m));
mostCurrent._img_item.Initialize(mostCurrent.activityBA,"img_item");
// Image square of 60dip at the card's right side: x = 90%x - 70dip, leaving 10dip of margin.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._img_item.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._img_item.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Called after AddView, so the image view already has its 60dip size for the resize.
_load_image(BA.ObjectToString(_map_p.Get((Object)("image"))),mostCurrent._img_item);
mostCurrent._lb_title_item.Initialize(mostCurrent.activityBA,"lb_title_item");
// The title fills the space between the 56dip arrow on the left and the 80dip image area on the
// right. Its 10dip height is replaced right away by the measured text height.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_title_item.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_item.setText(BA.ObjectToCharSequence(_map_p.Get((Object)("name"))));
mostCurrent._lb_title_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_item.setTextSize((float) (16));
mostCurrent._lb_title_item.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_title_item.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_item,mostCurrent._lb_title_item.getText()));
// A minimum of 60dip keeps the action row below the image, which runs from 10dip to 70dip.
if (mostCurrent._lb_title_item.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))) { 
mostCurrent._lb_title_item.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 };
mostCurrent._lo_go_item.Initialize(mostCurrent.activityBA,"lo_go_item");
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lo_go_item.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lo_go_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lo_go_item.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe314))));
mostCurrent._lo_go_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lo_go_item.setTextSize((float) (30));
mostCurrent._lo_go_item.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_count_item.Initialize(mostCurrent.activityBA,"lb_count_item");
// The count label starts at 30%x and is 60%x - 10dip wide, on the same row as the delete and edit
// labels.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_count_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_count_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_count_item.setText(BA.ObjectToCharSequence(mostCurrent._library._formatnumber(mostCurrent.activityBA,BA.ObjectToString(_map_p.Get((Object)("count"))))+"  \u0622\u0631\u0632\u0648"));
mostCurrent._lb_count_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_count_item.setTextSize((float) (15));
mostCurrent._lb_count_item.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_delete_item_wishes.Initialize(mostCurrent.activityBA,"lb_delete_item_wishes");
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_delete_item_wishes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_delete_item_wishes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The library reports the icon-font choice as the string "true" or another value. The two branches
// pick the glyph for each case.
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_delete_item_wishes.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x2a1))));
 }else {
mostCurrent._lb_delete_item_wishes.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))));
 };
mostCurrent._lb_delete_item_wishes.setTextColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_delete_item_wishes.setTextSize((float) (22));
mostCurrent._lb_delete_item_wishes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
// The same index as the card's tag, so _lb_delete_item_wishes_click can find the entry.
mostCurrent._lb_delete_item_wishes.setTag((Object)(_m));
mostCurrent._lb_div_item_wishes.Initialize(mostCurrent.activityBA,"lb_div_item_wishes");
// One-pixel divider 1dip right of the delete label. It is 2dip lower and 40dip tall beside a 45dip
// label, so it sits roughly centered.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_div_item_wishes.getObject()),(int) (mostCurrent._lb_delete_item_wishes.getWidth()+mostCurrent._lb_delete_item_wishes.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_div_item_wishes.setColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (4)));
mostCurrent._lb_edit_item_wishes.Initialize(mostCurrent.activityBA,"lb_edit_item_wishes");
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_edit_item_wishes.getObject()),(int) (mostCurrent._lb_div_item_wishes.getWidth()+mostCurrent._lb_div_item_wishes.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_edit_item_wishes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_edit_item_wishes.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x8d))));
 }else {
mostCurrent._lb_edit_item_wishes.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3c9))));
 };
mostCurrent._lb_edit_item_wishes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_edit_item_wishes.setTextSize((float) (22));
mostCurrent._lb_edit_item_wishes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
// The edit label's tag carries the same card index.
mostCurrent._lb_edit_item_wishes.setTag((Object)(_m));
// The card's height is set after its contents are placed: the bottom of the edit label plus 5dip.
mostCurrent._p_item.setHeight((int) (mostCurrent._lb_edit_item_wishes.getHeight()+mostCurrent._lb_edit_item_wishes.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// 20dip gap between cards.
_next_y = (int) (_next_y+mostCurrent._p_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }
};
// Makes the scroll content tall enough for every card, plus 56dip of space below the last one.
mostCurrent._scroll_view.getPanel().setHeight((int) (_next_y+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
return "";
}
/**
 * Called for a swipe and after a successful delete. It empties _list_item and the scroll panel
 * before fetching, because _job_new_onresponse appends rather than replaces.
 */
public static String  _str_refresh() throws Exception{
mostCurrent._list_item.Clear();
if (mostCurrent._scroll_view.IsInitialized()) { 
mostCurrent._scroll_view.getPanel().RemoveAllViews();
 };
_get_categories();
return "";
}
/**
 * Raised from onPause; this screen does no pause work.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised on each resume; nothing is refreshed here.
 */
public static String  _activity_resume() throws Exception{
return "";
}
}
