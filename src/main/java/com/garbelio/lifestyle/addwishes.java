/*
 * Screen for creating a new entry: it loads a category list from a server, builds a form with an
 * image picker, a category chooser and a title field, uploads the chosen image and then posts the
 * entry. The Activity lifecycle methods wrap one process-wide BA runtime. onCreate waits through
 * WaitForLayout until the root layout is measured; afterFirstLayout then rebuilds the view
 * wrappers in _globals and raises activity_create, which starts _loadcategories. The static
 * underscore methods are event handlers that the runtime invokes by event name, and they share
 * state through mostCurrent and the static strings for image path, upload name and category id.
 * Saving runs as a fixed chain: _lb_sabt_click validates, _load_upload sends the image,
 * _job_upload_onresponse calls _submitwish, and _job_insert_onresponse closes the screen on
 * success.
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

public class addwishes extends Activity implements B4AActivity{
	/**
	 * The instance that every static handler reaches views through. onCreate and onResume set it
	 * to this, and onPause clears it unless dontPause is set. afterFirstLayout, onPause and
	 * ResumeMessage compare against it, so work queued for a replaced instance is dropped.
	 */
	public static addwishes mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout just before it calls
	 * afterFirstLayout. A layout runnable still queued from an earlier post then returns at once
	 * instead of running setup a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. afterFirstLayout passes
	 * it as the FirstTime argument and then clears it, so later instances of this screen see
	 * false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by every later instance; all
	 * hooks, events and handler lookups go through it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last instance that paused without finishing. A later onCreate finishes
     * that instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * runtime paused.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The new instance becomes current before anything else so the layout runnable and any
        // handler target it.
        mostCurrent = this;
		// processBA is null only on the first creation in the process: it is then built, handler
		// subs of this class are loaded and the display density is stored for dip conversions.
		// Otherwise a still-alive earlier instance held in previousOne is finished.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.addwishes");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (addwishes).");
				p.finish();
			}
		}
        // The runtime counts as paused until afterFirstLayout has raised activity_create; the
        // shared activityBA reference stays null until afterFirstLayout sets a new one.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout wait is started here, 5 ms later, only when startFromActivity returns true;
        // the same runnable is also handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // Returns when a newer instance took mostCurrent while this one waited for its layout, so
        // only the front instance runs setup.
        if (this != mostCurrent)
			return;
		// activityBA is tied to the measured layout. sharedProcessBA holds it through a
		// WeakReference, so process-level code can find it without keeping the activity alive.
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.addwishes");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only for the first instance, then CREATE hands over the
        // runtime objects and the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.addwishes", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then _globals creates fresh wrappers, then
        // activity_create calls Initialize on them. Raising activity_create before _globals would
        // hit wrapper fields that are still null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (addwishes) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start or finish activities; if another instance became current
		// meanwhile, the resume event is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addwishes) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later invalidateOptionsMenu is called by reflection so items added during
        // activity_create are built into the options menu; a failure is only printed.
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
		// The list is created on the first add. While it stays null no items were added, and
		// onCreateOptionsMenu reports that by returning false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists; reflection errors are printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item gets its title, an icon when one is set, action-bar placement on API 11
		// and later when addToBar is set, and a listener that raises the lowercased event name
		// plus _click.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this fixed id raises activity_actionbarhomeclick and is consumed; any other
    // item goes to the default handling.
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
    // The hook result is ignored here and true is returned, so the menu is shown whatever the hook
    // does.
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
       // The handler lookup runs on each focus change; the event is raised only when the handler
       // exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Keeps the lowercased event name given at menu build time and raises it from the UI thread
	 * with the item title as sender; every click is reported as consumed.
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
     * Class handle that StartActivity and CallSubNew use to target this screen.
     */
    public static Class<?> getObject() {
		return addwishes.class;
	}
    /**
     * Cached lookups of the key handlers: null until the first key event, then fixed for the life
     * of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks run first. With a keypress handler, the back key on API 18 and later is posted and
        // reported handled at once, so the handler runs after this event returns; other keys run
        // synchronously and fall back to the default handling when the handler returns false.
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
	/**
	 * Runs the keypress handler either posted, using the kc field set in onKeyDown, or directly
	 * with the key code passed in.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true handler result means handled. A false result for the back key
			// finishes this activity; for other keys it means unhandled. Example:
			// _activity_keypress returns False, so a back press first runs its own finish and
			// opens the list screen, then finish() runs here as well.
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
        // Same pattern as onKeyDown without the back-key special case: a null or true result from
        // activity_keyup consumes the key.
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
		// setIntent makes later getIntent calls return the new intent rather than the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when afterFirstLayout has not yet run, so no pause event is
        // raised for a screen whose create never completed; a replaced instance also skips the
        // event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (addwishes) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (addwishes) Pause event (activity is not paused). **");
        // UserClosed is isFinishing: true when the screen leaves through finish, false when it
        // only goes to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is never finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The resumed instance becomes current before the resume message is queued, so
        // ResumeMessage can match it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here; ResumeMessage drops it if
        	// another instance became current before it ran.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a closed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Runs only when the instance it was made for is still current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (addwishes) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime before the hook; the hook receives only the two codes,
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, carrying the name and whether its
        // grant result equals 0, which is PackageManager.PERMISSION_GRANTED.
        // ResumableSub_Check_EXTERNAL_STORAGE resumes from these events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Id of the chosen category, copied from the "id" field of a server map by
 * _dialog_category_itemselected and sent as "category" by _submitwish; _globals resets it to an
 * empty string.
 */
public static String _init_id_category = "";
/**
 * Folder and name of the cropped image. _loadakscrop sets them, a failed or oversized pick clears
 * them, _lb_sabt_click requires _path_image to be non-empty and _load_upload reads both.
 */
public static String _path_image = "";
public static String _filename_image = "";
/**
 * Full address of the uploaded image, base URL plus generated file name, set by _load_upload and
 * sent as "image" by _submitwish.
 */
public static String _name_image_upload = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * Request client set up in activity_create and used for all three requests here: category load,
 * image upload and insert.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * The most recently enqueued call. Each request overwrites it, so _cancelrequest cancels only the
 * latest one.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbarpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sabt = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_sel_wishes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_sel_wishes = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_title_wishes = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_add = null;
/**
 * Process global set to true just before moving to the category-add screen; _process_globals
 * resets it to false.
 */
public static boolean _openingcategory = false;
/**
 * Category maps from the server. Each is read for "name" when the chooser dialog is built and for
 * "id" when an item is picked, and both use the same index order.
 */
public anywheresoftware.b4a.objects.collections.List _list_category = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_add_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_add_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_add_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_sel_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_sel_category = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_select_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shoow_select_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_select_category = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog_category = null;
/**
 * References to the app's other screens and modules. This screen uses them to navigate (_wishes,
 * _addwishescategory, _actimagecrop) and for shared helpers (_library, _allurl, _toast, _starter).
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
public toastshow _toast = null;
public wallet _wallet = null;
public webdigikala _webdigikala = null;
public wishes _wishes = null;
public zzztestappshow _zzztestappshow = null;
public httputils2service _httputils2service = null;
/**
 * Builds only the fixed frame: a swipe-refresh area below a 56 dip bar, a scroll view inside it,
 * and the bar holding the close and title labels. The form itself is built later by _buildform
 * once categories arrive. Example: on a 2000 px tall screen at density 2, the swipe area starts at
 * 112 px and is 1888 px tall.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The scroll view is given the same height as the swipe area it sits in.
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._scrollview.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scrollview.getObject())));
mostCurrent._actionbarpanel.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbarpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbarpanel.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
mostCurrent._actionbarpanel.AddView((android.view.View)(mostCurrent._lb_close.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58133))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// The close label gets a click effect; a tap raises lb_close_click, which runs _lb_close_click.
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._actionbarpanel.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0646\u0648\u0634\u062a\u0646 \u200c\u0622\u0631\u0632\u0648\u06cc \u062c\u062f\u06cc\u062f"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// Starts as an empty initialized list, so the chooser dialog still opens, with no items, before
// the server answers.
mostCurrent._list_category.Initialize();
// Keyboard height events go to _ime1_heightchanged, which keeps the submit bar above the keyboard.
mostCurrent._ime.Initialize("ime1");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// The client is set up before _loadcategories, which enqueues the first request on it.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadcategories();
return "";
}
/**
 * Back cancels the pending request, closes this screen and opens the list screen. False is
 * returned for every key, so HandleKeyDelayed treats the key as unhandled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wishes.getObject()));
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Cancels the latest enqueued call. Any exception, for example from a call that was never started,
 * is stored as the last exception and logged, not passed on.
 */
public static String  _cancelrequest() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("355705604",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * The resumable sub runs state 0 at once and returns at its first WaitFor; the caller does not
 * wait for the permission answer.
 */
public static void  _check_external_storage() throws Exception{
ResumableSub_Check_EXTERNAL_STORAGE rsub = new ResumableSub_Check_EXTERNAL_STORAGE(null);
rsub.resume(processBA, null);
}
// Requests the storage permission, then retries the image pick or shows the permission dialog.
public static class ResumableSub_Check_EXTERNAL_STORAGE extends BA.ResumableSub {
/**
 * Both resumable subs are built with a null parent. Static members reached through parent are
 * bound at compile time, so a null parent does not throw.
 */
public ResumableSub_Check_EXTERNAL_STORAGE(addwishes parent) {
this.parent = parent;
}
addwishes parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // State machine: every resume continues from the saved state until it reaches -1 or
        // returns at a WaitFor.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// State 7 is saved before returning, so the permission event resumes there with result[0] holding
// the permission name and result[1] whether it was granted.
mostCurrent._starter._runtimepermissions.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

case 1:
this.state = 6;
// Denied goes to state 3, granted to state 5, and both end in state 6.
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// Checks again without requesting; since the permission is still missing, this shows the dialog
// that explains the need and offers the settings page.
_checkstoragepermission(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 5:
this.state = 6;
// After a grant, img_add_Click is called again by name; its permission check now passes and the
// image chooser opens.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,addwishes.getObject(),"img_add_Click");
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty body; "complete" is the event that ResumableSub_Galeria waits for after starting the
 * asynchronous copy.
 */
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Deletes post_image.jpg in the library image folder only when the file exists.
 */
public static String  _deletepostimage() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
 };
return "";
}
/**
 * Shows the chosen title in black in place of the placeholder and stores the id from the map at
 * the same index. Example: picking the third item reads _list_category.Get(2) and copies its "id".
 */
public static String  _dialog_category_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _itemindex,String _title) throws Exception{
mostCurrent._lb_shoow_select_category.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lb_shoow_select_category.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_init_id_category = BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_category.Get(_itemindex))))).Get((Object)("id")));
return "";
}
/**
 * Only the positive button acts, opening this app's settings page; any other button just closes
 * the dialog.
 */
public static String  _dialogruntimepermissions_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
if ((_action).equals(_dialog.ACTION_POSITIVE)) { 
_openappsettings();
 };
return "";
}
/**
 * Scrolls to 10% of the screen height on both focus gain and loss, and only once the scroll view
 * has been initialized.
 */
public static String  _ed_title_wishes_focuschanged(boolean _hasfocus) throws Exception{
if (mostCurrent._scrollview.IsInitialized()) { 
mostCurrent._scrollview.setScrollPosition(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 };
return "";
}
/**
 * Starts the picker sub, which copies the chosen image into the given folder and file name and
 * returns at its first WaitFor.
 */
public static void  _galeria(String _directory,String _picturename) throws Exception{
ResumableSub_Galeria rsub = new ResumableSub_Galeria(null,_directory,_picturename);
rsub.resume(processBA, null);
}
// Lets the user pick an image, copies it into the given file and opens the crop screen if it is at most 4 MB.
public static class ResumableSub_Galeria extends BA.ResumableSub {
public ResumableSub_Galeria(addwishes parent,String _directory,String _picturename) {
this.parent = parent;
this._directory = _directory;
this._picturename = _picturename;
}
addwishes parent;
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
_cc.Show(processBA,"image/*","\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0635\u0648\u06cc\u0631");
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
;
if (true) break;

case 1:
this.state = 12;
// A successful pick goes to state 3 for the copy, a cancelled or failed pick to state 11.
if (_success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// A non-cancelable progress dialog covers the copy. Copy2Async streams the picked file into the
// target, and the "complete" event resumes in state 14 with the success flag.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u062f\u0631\u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_input = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_directory,_picturename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(anywheresoftware.b4a.keywords.Common.File.Copy2Async(processBA,(java.io.InputStream)(_input.getObject()),(java.io.OutputStream)(_out.getObject()))));
this.state = 14;
return;
case 14:
this.state = 4;
_success = (Boolean) result[0];
;
// The output stream is closed and the dialog hidden before the size check, so the size is read
// from a finished file.
_out.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 4:
this.state = 9;
// The size is read from post_image.jpg in the library image folder, the target _galeria_chooser
// passes. 4194304 bytes is 4 × 1024 × 1024; a 5,000,000-byte file goes to state 6, a
// 3,000,000-byte file to state 8.
if (anywheresoftware.b4a.keywords.Common.File.Size(parent.mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg")>4194304) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// Too large: the copy is deleted, the placeholder image is restored and both path fields are
// cleared, so _lb_sabt_click asks for an image again.
parent._deletepostimage();
parent.mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 4 \u0645\u06af \u0645\u062c\u0627\u0632 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
parent.mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
parent._path_image = "";
parent._filename_image = "";
 if (true) break;

case 8:
this.state = 9;
// The crop screen is told which activity to return to before it is started.
parent.mostCurrent._actimagecrop._return_activity = addwishes.getObject();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._actimagecrop.getObject()));
 if (true) break;

case 9:
this.state = 12;
;
 if (true) break;

case 11:
this.state = 12;
// No picture picked: the same reset as for a file that is too large.
parent.mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u062a\u0635\u0648\u06cc\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
parent.mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
parent._path_image = "";
parent._filename_image = "";
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Removes any previous copy, then picks into post_image.jpg in the library image folder, the file
 * that the size check, _loadakscrop and the upload use.
 */
public static String  _galeria_chooser() throws Exception{
_deletepostimage();
_galeria(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
return "";
}
/**
 * Creates fresh wrappers for each new instance, so views from an earlier instance are not reused,
 * and empties the image strings and the category id. _list_category here is a new list that
 * activity_create initializes.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._actionbarpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._lb_title_sel_wishes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_sel_wishes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_title_wishes = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._img_add = new anywheresoftware.b4a.objects.ImageViewWrapper();
_path_image = "";
_filename_image = "";
_name_image_upload = "";
mostCurrent._list_category = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._p_add_category = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_add_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_shape_add_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_title_sel_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_sel_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_select_category = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_shoow_select_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_shape_select_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialog_category = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_init_id_category = "";
return "";
}
/**
 * Runs only after _buildform has created the submit bar. The bar's bottom edge moves to the new
 * visible height, and the swipe area shrinks to end there. Example: screen 1000 px, new height 600
 * px, swipe top 112 px: the difference is 400, so the height is 1000 − 112 − 400 = 488, which
 * equals 600 − 112.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (mostCurrent._lb_sabt.IsInitialized()) { 
mostCurrent._lb_sabt.setTop((int) (_newheight-mostCurrent._lb_sabt.getHeight()));
int _calendarpaneldifference = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_newheight);
mostCurrent._swiperefresh.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._swiperefresh.getTop()-_calendarpaneldifference));
 };
return "";
}
/**
 * Without the permission, the request or explanation flow starts and nothing else happens; with
 * it, the image folder is created and the picker opens.
 */
public static String  _img_add_click() throws Exception{
if (_checkstoragepermission(anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
mostCurrent._library._createdircustomlibrary(mostCurrent.activityBA,mostCurrent._library._getimagepath(mostCurrent.activityBA),"");
_galeria_chooser();
return "";
}
/**
 * Sends the body {"request_params": {"username", "name", "image", "time", "category"}}, with the
 * stored user token, the title text, the uploaded image address, the device time-zone offset and
 * the chosen category id.
 */
public static String  _submitwish() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsg = null;
aghajari.retrofit.RequestBodyCreate _rb = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.Map _ob2 = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_ob2 = new anywheresoftware.b4a.objects.collections.Map();
_ob2.Initialize();
_map.Initialize();
_map.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_map.Put((Object)("name"),(Object)(mostCurrent._ed_title_wishes.getText()));
_map.Put((Object)("image"),(Object)(_name_image_upload));
_map.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.DateTime.getTimeZoneOffset()));
_map.Put((Object)("category"),(Object)(_init_id_category));
_ob2.Put((Object)("request_params"),_map.getObject());
_jsg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsg.Initialize(_ob2);
_rb = new aghajari.retrofit.RequestBodyCreate();
// The call is stored in _call_cancell so close and back can cancel it; the prefix job_insert
// routes its results to _job_insert_onresponse and _job_insert_onfailure.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"addWishes"),_rb.WithString("application/json",_jsg.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _job_insert_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
aghajari.retrofit.Amir_RetrofitResponse _r = null;
anywheresoftware.b4a.objects.collections.JSONParser _jsp = null;
anywheresoftware.b4a.objects.collections.Map _viewmap = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
String _message = "";
// The refresh spinner is stopped first, whatever the response holds.
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_r = _response;
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
// An error response is parsed as well, so a server reply in the error body gets the same handling.
// In both cases the root must be an object with a "result" map.
if (_r.isSuccessful()) { 
_jsp.Initialize(_body.getString());
 }else {
_jsp.Initialize(_r.ErrorBody().getString());
 };
_viewmap = new anywheresoftware.b4a.objects.collections.Map();
_viewmap = _jsp.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_viewmap.Get((Object)("result")))));
// Example: {"result":{"code":200,"message":"done"}} closes the screen and shows the success toast.
// Code 200 with "nousername" shows the not-found toast, any other 200 message does nothing, and
// any other code shows the retry toast.
if ((int)(BA.ObjectToNumber(_result.Get((Object)("code"))))==200) { 
_message = BA.ObjectToString(_result.Get((Object)("message")));
if ((_message).equals("done")) { 
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
// Closing cancels the stored call, finishes this screen and opens the list screen; the success
// toast is shown after that.
_lb_close_click();
mostCurrent._toast.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.False);
 }else if((_message).equals("nousername")) { 
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e86) {
			// Parse errors and missing fields end here: the exception is recorded, a retry toast
			// is shown and the message is logged.
			processBA.setLastException(e86);
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("355574566",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
// The progress dialog opened by _lb_sabt_click is hidden on every path through this handler,
// including the caught exception.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _job_insert_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _message) throws Exception{
// A cancelled call, as after close or back, is only logged; no toast is shown.
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("355640066","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("355640069",_message,(int) (0));
// A REFUSED_STREAM failure sends the insert again, with the progress dialog still showing; no
// attempt count is kept.
if (_message.contains("REFUSED_STREAM")) { 
_submitwish();
 }else {
// Any other failure hides the dialog, stops the spinner and asks the user to check the connection.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("355640077",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
// An exception while handling the failure also sends the insert again.
_submitwish();
 };
 };
return "";
}
/**
 * Same failure handling as the insert, for the category request: a cancelled call is logged,
 * REFUSED_STREAM or an exception reloads the categories, anything else stops the spinner and shows
 * the connection toast.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _message) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("354591490","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("354591493",_message,(int) (0));
if (_message.contains("REFUSED_STREAM")) { 
_loadcategories();
 }else {
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("354591501",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_loadcategories();
 };
 };
return "";
}
/**
 * Handles the category response: the spinner is stopped, then the body or error body is parsed as
 * an object whose "result" map has "code" and "message".
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
aghajari.retrofit.Amir_RetrofitResponse _r = null;
anywheresoftware.b4a.objects.collections.JSONParser _jsp = null;
anywheresoftware.b4a.objects.collections.Map _viewmap = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.List _l = null;
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_r = _response;
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
if (_r.isSuccessful()) { 
_jsp.Initialize(_body.getString());
 }else {
_jsp.Initialize(_r.ErrorBody().getString());
 };
_viewmap = new anywheresoftware.b4a.objects.collections.Map();
_viewmap = _jsp.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_viewmap.Get((Object)("result")))));
if ((int)(BA.ObjectToNumber(_result.Get((Object)("code"))))==200) { 
// On code 200, a list message replaces _list_category and builds the form; a "nousername" string
// shows a toast, and any other string is ignored. switchObjectToInt returns 0 when the string
// equals its first and only option.
if (_result.Get((Object)("message")) instanceof java.util.List) {
_l = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((Object)("message")))));
mostCurrent._list_category = _l;
_buildform();
 }else if (BA.switchObjectToInt(BA.ObjectToString(_result.Get((Object)("message"))),"nousername") == 0) {
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Any code other than 200 shows the retry toast, and the form is not built.
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("354525994",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * A REFUSED_STREAM failure or an exception calls _load_upload again, which creates a new upload
 * name with a new random part each time. Other failures hide the dialog and show the connection
 * toast.
 */
public static String  _job_upload_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _message) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("355443458","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("355443461",_message,(int) (0));
if (_message.contains("REFUSED_STREAM")) { 
_load_upload();
 }else {
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("355443469",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_load_upload();
 };
 };
return "";
}
public static String  _job_upload_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
try {
// Only a body of exactly "ok" counts as success. The progress dialog is left showing while
// _submitwish runs and is hidden by _job_insert_onresponse or _job_insert_onfailure.
if (_body.getString().equals("ok")) {
anywheresoftware.b4a.keywords.Common.LogImpl("355377923","Completed",(int) (0));
_submitwish();
 }else {
// Any other body ends the save here: the dialog is hidden and _submitwish is not called.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("355377932",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Same exit as the back key: cancel the latest call, finish, open the list screen.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wishes.getObject()));
return "";
}
/**
 * Checks run in order: an image (non-empty _path_image), then a category, then a non-empty title;
 * the first one missing shows its toast and stops. When all pass, a progress dialog opens and the
 * image upload starts.
 */
public static String  _lb_sabt_click() throws Exception{
if ((_path_image.trim()).equals("") == false && _path_image!= null) { 
// Compared with the same placeholder text _buildform writes into this label;
// _dialog_category_itemselected replaces it with the chosen name.
if ((mostCurrent._lb_shoow_select_category.getText()).equals("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")) { 
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 return "";
 }else if(mostCurrent._ed_title_wishes.getText().equals("")) { 
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0622\u0631\u0632\u0648 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
return "";
 }else {
// This dialog stays open through both the upload and the insert; one of their handlers hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_load_upload();
 };
 }else {
mostCurrent._toast.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0639\u06a9\u0633\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Turns the refresh spinner on and posts {"request_params": {"username"}} with the stored user
 * token; the prefix job_new routes the results to _job_new_onresponse and _job_new_onfailure.
 */
public static String  _loadcategories() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsg = null;
aghajari.retrofit.RequestBodyCreate _rb = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.Map _ob2 = null;
if (mostCurrent._swiperefresh.IsInitialized()) { 
// The spinner is switched on only when it is not already running.
if (mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_map = new anywheresoftware.b4a.objects.collections.Map();
_ob2 = new anywheresoftware.b4a.objects.collections.Map();
_ob2.Initialize();
_map.Initialize();
_map.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_ob2.Put((Object)("request_params"),_map.getObject());
_jsg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsg.Initialize(_ob2);
_rb = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"categoryWishes"),_rb.WithString("application/json",_jsg.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Builds a new file name, records the image's public address and uploads the cropped file under
 * that name.
 */
public static String  _load_upload() throws Exception{
String _tar = "";
String[] _fn = null;
String _uploadname = "";
// Upload name: current date and time plus a random number, keeping the picked file's suffix.
_tar = BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetYear(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetMonth(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetHour(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetMinute(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetSecond(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000),(int) (99999)));
// Only the last "/" segment of _filename_image is used for the extension; for "post_image.jpg"
// that is the whole name.
_fn = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_filename_image);
_uploadname = _tar+mostCurrent._library._getfileextension(mostCurrent.activityBA,_fn[_fn.length-1]);
// The address is stored before the upload starts so _submitwish can send it once the upload
// reports "ok".
_name_image_upload = mostCurrent._allurl._baseurl+_uploadname;
// The name goes to the server as the FileName query parameter; the request body reads the file
// from _path_image and _filename_image, and its events use the job_upload prefix.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().UploadFile(mostCurrent._allurl._upload_url+"?FileName="+_uploadname,mostCurrent._job_new.getRB().WithProgressRequestBodyObservable(processBA,"job_upload","",_path_image,_filename_image,(int) (2048)));
mostCurrent._call_cancell.Enqueue(processBA,"job_upload",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Shows post_image.jpg resized to the image view, keeping its aspect ratio, and stores its folder
 * and name, which unlocks the image check in _lb_sabt_click.
 */
public static String  _loadakscrop() throws Exception{
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg",mostCurrent._img_add.getWidth(),mostCurrent._img_add.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_path_image = mostCurrent._library._getimagepath(mostCurrent.activityBA);
_filename_image = "post_image.jpg";
return "";
}
/**
 * Returns True when the storage permission is already granted. Otherwise it starts the request
 * flow when _showpermission is True, or shows the explanation dialog when it is False, and returns
 * False.
 */
public static boolean  _checkstoragepermission(boolean _showpermission) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._runtimepermissions.Check("android.permission.WRITE_EXTERNAL_STORAGE"))) { 
if (_showpermission) { 
_check_external_storage();
 }else {
_msg_runtimepermissions();
 };
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Builds a light-themed dialog with positive and negative buttons; its event prefix
 * DialogRuntimePermissions routes button presses to _dialogruntimepermissions_buttonpressed.
 */
public static String  _msg_runtimepermissions() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog1 = null;
_dialog1 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog1.Initialize(mostCurrent.activityBA,"DialogRuntimePermissions");
_dialog1.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0645\u062c\u0648\u0632 \u062d\u0627\u0641\u0638\u0647 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.").getObject()));
_dialog1.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f \u0645\u062c\u0648\u0632")).NegativeText(BA.ObjectToCharSequence("\u0641\u0639\u0644\u0627 \u0646\u0647")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dialog1.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_dialog1.Theme(_dialog1.THEME_LIGHT);
_dialog1.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_dialog1);
_dialog1.Show();
return "";
}
public static String  _openappsettings() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
// The APPLICATION_DETAILS_SETTINGS action with a "package:" URI of this app opens this app's
// settings page.
_intent1.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
return "";
}
/**
 * Sets the process flag, starts the category-add screen and finishes this one, so any form input
 * is dropped.
 */
public static String  _p_add_category_click() throws Exception{
_openingcategory = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addwishescategory.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Hides the keyboard and fills the chooser with each category's "name", in _list_category order.
 * With no categories loaded the loop runs zero times and the dialog opens empty.
 */
public static String  _p_select_category_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _dynamiclist = null;
anywheresoftware.b4a.objects.collections.Map _stuff = null;
anywheresoftware.b4a.BA.IterableList _group;
int _grouplen;
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
_dynamiclist = new anywheresoftware.b4a.objects.collections.List();
_dynamiclist.Initialize();
_group = mostCurrent._list_category;
_grouplen = _group.getSize();
for (int j = 0;j < _grouplen ;j++){
_stuff = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_group.Get(j))));
_dynamiclist.Add(_stuff.Get((Object)("name")));
 }
;
mostCurrent._dialog_category.Initialize(mostCurrent.activityBA,"dialog_category");
mostCurrent._dialog_category.Title(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc")).TitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).TitleGravity(mostCurrent._dialog_category.GRAVITY_CENTER);
// The item at index i comes from _list_category.Get(i); _dialog_category_itemselected relies on
// that to find the id.
mostCurrent._dialog_category.Items((java.lang.CharSequence[])(mostCurrent._library._listtostringarray(mostCurrent.activityBA,_dynamiclist)));
mostCurrent._dialog_category.PositiveText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).NegativeText(BA.ObjectToCharSequence("")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._dialog_category.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._dialog_category.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// Turns on the item callback, so a tap raises dialog_category_itemselected with the index and
// title.
mostCurrent._dialog_category.ItemsCallback();
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,mostCurrent._dialog_category);
mostCurrent._dialog_category.Show();
return "";
}
/**
 * Resets the process-wide flag used when moving to the category-add screen.
 */
public static String  _process_globals() throws Exception{
_openingcategory = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Lays the form out inside the scroll panel from top to bottom, each view placed below the one
 * before it plus a gap in %x. It runs after each successful category load.
 */
public static String  _buildform() throws Exception{
mostCurrent._img_add.Initialize(mostCurrent.activityBA,"img_add");
// Example on a 1000 px wide screen: the image box is 300 × 300 at left 350 and top 100, so the
// add-category row starts at 100 + 300 + 50 = 450.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._img_add.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
mostCurrent._p_add_category.Initialize(mostCurrent.activityBA,"p_add_category");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_add_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (mostCurrent._img_add.getHeight()+mostCurrent._img_add.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_add_category.Initialize(mostCurrent.activityBA,"lb_add_category");
mostCurrent._p_add_category.AddView((android.view.View)(mostCurrent._lb_add_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._p_add_category.getHeight());
mostCurrent._lb_add_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_add_category.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u062c\u062f\u06cc\u062f"));
mostCurrent._lb_add_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_add_category.setTextSize((float) (15));
mostCurrent._lb_add_category.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The label is narrowed to its measured text width so the icon label placed right after it sits
// next to the text.
mostCurrent._lb_add_category.setWidth((int) (mostCurrent._library._measurestringwidth(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_add_category.getObject())),mostCurrent._lb_add_category.getText(),mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True),17)));
mostCurrent._lb_shape_add_category.Initialize(mostCurrent.activityBA,"lb_shape_add_category");
mostCurrent._p_add_category.AddView((android.view.View)(mostCurrent._lb_shape_add_category.getObject()),(int) (mostCurrent._lb_add_category.getLeft()+mostCurrent._lb_add_category.getWidth()),(int) (0),mostCurrent._p_add_category.getHeight(),mostCurrent._p_add_category.getHeight());
mostCurrent._lb_shape_add_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The helper returns a string, so the icon code point is chosen by comparing with "true".
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_shape_add_category.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (354))));
 }else {
mostCurrent._lb_shape_add_category.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57672))));
 };
mostCurrent._lb_shape_add_category.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_shape_add_category.setTextSize((float) (29));
mostCurrent._lb_shape_add_category.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
mostCurrent._lb_title_sel_category.Initialize(mostCurrent.activityBA,"lb_title_sel_category");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_title_sel_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_add_category.getHeight()+mostCurrent._p_add_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_sel_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_sel_category.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc"));
mostCurrent._lb_title_sel_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_sel_category.setTextSize((float) (17));
mostCurrent._lb_title_sel_category.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// Label heights come from measuring their text, so the next view's top follows the real text
// height rather than the 10 dip placeholder.
mostCurrent._lb_title_sel_category.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_sel_category,mostCurrent._lb_title_sel_category.getText()));
mostCurrent._lb_descr_sel_category.Initialize(mostCurrent.activityBA,"lb_descr_sel_category");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_sel_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_sel_category.getHeight()+mostCurrent._lb_title_sel_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_sel_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_sel_category.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f"));
mostCurrent._lb_descr_sel_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_sel_category.setTextSize((float) (15));
mostCurrent._lb_descr_sel_category.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_descr_sel_category.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_sel_category,mostCurrent._lb_descr_sel_category.getText()));
mostCurrent._p_select_category.Initialize(mostCurrent.activityBA,"p_select_category");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_select_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_sel_category.getHeight()+mostCurrent._lb_descr_sel_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_select_category.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._lb_shape_select_category.Initialize(mostCurrent.activityBA,"lb_shape_select_category");
mostCurrent._p_select_category.AddView((android.view.View)(mostCurrent._lb_shape_select_category.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_shape_select_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_shape_select_category.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58131))));
mostCurrent._lb_shape_select_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_shape_select_category.setTextSize((float) (29));
mostCurrent._lb_shape_select_category.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_shoow_select_category.Initialize(mostCurrent.activityBA,"lb_shoow_select_category");
mostCurrent._p_select_category.AddView((android.view.View)(mostCurrent._lb_shoow_select_category.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_shoow_select_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_shoow_select_category.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
mostCurrent._lb_shoow_select_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_shoow_select_category.setTextSize((float) (15));
mostCurrent._lb_shoow_select_category.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_title_sel_wishes.Initialize(mostCurrent.activityBA,"lb_title_sel_wishes");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_title_sel_wishes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_select_category.getHeight()+mostCurrent._p_select_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_sel_wishes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_sel_wishes.setText(BA.ObjectToCharSequence("\u0639\u0646\u0648\u0627\u0646 \u0622\u0631\u0632\u0648"));
mostCurrent._lb_title_sel_wishes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_sel_wishes.setTextSize((float) (17));
mostCurrent._lb_title_sel_wishes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_title_sel_wishes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_sel_wishes,mostCurrent._lb_title_sel_wishes.getText()));
mostCurrent._lb_descr_sel_wishes.Initialize(mostCurrent.activityBA,"lb_descr_sel_wishes");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_sel_wishes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_sel_wishes.getHeight()+mostCurrent._lb_title_sel_wishes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_sel_wishes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_sel_wishes.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0639\u0646\u0648\u0627\u0646 \u0628\u0647 \u0645\u0648\u0627\u0631\u062f \u0645\u0647\u0645 \u0648 \u0686\u0634\u0645\u06af\u06cc\u0631 \u0627\u0634\u0627\u0631\u0647 \u06a9\u0646\u06cc\u062f"));
mostCurrent._lb_descr_sel_wishes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_sel_wishes.setTextSize((float) (15));
mostCurrent._lb_descr_sel_wishes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_descr_sel_wishes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_sel_wishes,mostCurrent._lb_descr_sel_wishes.getText()));
mostCurrent._ed_title_wishes.Initialize(mostCurrent.activityBA,"ed_title_wishes");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._ed_title_wishes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_sel_wishes.getHeight()+mostCurrent._lb_descr_sel_wishes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._ed_title_wishes.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_title_wishes.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_title_wishes.setWrap(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_title_wishes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_title_wishes.setTextSize((float) (15));
mostCurrent._ed_title_wishes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_title_wishes.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// The panel extends 76 dip past the title field, leaving room for the 56 dip submit bar that
// covers the bottom of the screen.
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._ed_title_wishes.getHeight()+mostCurrent._ed_title_wishes.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// The submit bar is added to the activity, not the scroll panel, so it stays at the bottom while
// the form scrolls; _ime1_heightchanged moves it when the keyboard opens.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a"));
mostCurrent._lb_sabt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_sabt.setColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
/**
 * A swipe only stops the spinner; it does not reload the categories.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._swiperefresh.IsInitialized()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

/**
 * Empty: nothing needs saving when the screen pauses.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Empty; ResumableSub_Check_EXTERNAL_STORAGE receives this event through its WaitFor.
 */
public static void _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Empty; ResumableSub_Galeria receives the chooser result through its WaitFor.
 */
public static void _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}

    /**
     * Polls until the root layout has a width, then runs afterFirstLayout once for the current
     * instance.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // Stops polling if no instance is current, for example after a pause cleared
            // mostCurrent.
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet; the check runs again after
            // 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The layout params are pinned to the measured size before setup, so the %x and %y
            // conversions in activity_create use the size measured here.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
