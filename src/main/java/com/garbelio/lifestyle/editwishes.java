/*
 * Runs an Android screen for editing an existing wish: a title, a category and an optional
 * picture, all prefilled from stored settings, then posted to the server. onCreate waits for the
 * first real layout, then afterFirstLayout raises globals (fresh view wrappers) and
 * activity_create. activity_create builds the header and calls _load_categories, and the form
 * itself is built by _design_views once job_new_onresponse has the category list. Saving goes
 * through _lb_sabt_click. With a picked image it runs _load_upload → job_upload → _insert_wishes,
 * otherwise _insert_wishes directly, and the reply in job_insert closes the screen. The static
 * image and category fields, plus _call_cancell holding the latest request, are the state these
 * steps share.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class editwishes extends Activity implements B4AActivity{
	/**
	 * Instance the static event methods act on. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set. Code that runs after the screen has paused may therefore find it
	 * null.
	 */
	public static editwishes mostCurrent;
	/**
	 * Guards WaitForLayout so that afterFirstLayout runs once for each onCreate. onCreate resets
	 * it to false before scheduling the wait.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as its first-time flag and set false right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by the whole process. The first onCreate creates it from the application context, and
	 * later instances reuse it, so it outlives single activities.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * older instance if it is still alive, so two copies of the screen do not stay stacked.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * activity as paused.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress handler exists. It stays null until the first
     * key press, and the lookup is not repeated afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * File name of the picked image. _loadakscrop sets it to post_image.jpg, and it is cleared
     * when a pick fails or is too large. _load_upload reads its last path segment for the
     * extension.
     */
    public static String _filename_image = "";
/**
 * Category id sent with the edit. _design_views fills it from the IDCategoryWishes setting, and a
 * choice in the category dialog replaces it.
 */
public static String _init_id_category = "";
/**
 * Image URL sent in the image field. It starts as the stored ImageWishes URL. After an upload,
 * _load_upload replaces it with the base URL plus the new file name.
 */
public static String _name_image_upload = "";
/**
 * Directory of the picked image. A non-blank value makes _lb_sabt_click upload the picture before
 * sending the edit.
 */
public static String _path_image = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * One client shared by the category load, the image upload and the edit request. activity_create
 * initialises it through library._initializeretrofit before the first request.
 */
public Retrofit _job_new = null;
/**
 * Holds only the most recent request. _load_categories, _load_upload and _insert_wishes each
 * overwrite it, so _cancel_call can stop just the latest one.
 */
public Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelactionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sabt = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_sel_wishes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_sel_wishes = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_title_wishes = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_add = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_add2 = null;
/**
 * Category maps from the server, in server order. The dialog lists names in the same order, so a
 * dialog position indexes straight into this list.
 */
public anywheresoftware.b4a.objects.collections.List _list_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_sel_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_sel_category = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_select_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shoow_select_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_select_category = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog_category = null;
public dateutils _dateutils = null;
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
  * Polls every 5 ms until the root layout has a nonzero width, then runs the activity's setup
  * once. It stops silently if setup already ran or no instance is current.
  */
 static class WaitForLayout implements Runnable {
     public void run() {
         if (afterFirstLayout)
             return;
         if (mostCurrent == null)
             return;
         
         if (mostCurrent.layout.getWidth() == 0) {
             BA.handler.postDelayed(this, 5);
         } else {
             // Copies the measured size into the layout params before the activity code adds
             // views, so the root keeps these pixel dimensions.
             mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
             mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
             afterFirstLayout = true;
             mostCurrent.afterFirstLayout();
         }
     }
}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
         // Only the first instance in a process builds processBA, loads the event methods of this
         // class and records the screen density used by later dip conversions.
         if (processBA == null) {
             processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.editwishes");
            
             processBA.loadHtSubs(this.getClass());
             float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
             BALayout.setDeviceScale(deviceScale);
             
         }
         else if (previousOne != null) {
			// A newer instance finishes the one remembered in onPause, unless that is this same
			// object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (editwishes).");
				p.finish();
			}
		}
         // The activity counts as paused until afterFirstLayout has raised activity_create, so
         // events that arrive earlier are not treated as if the screen were running.
         processBA.setActivityPaused(true);
         processBA.runHook("oncreate", this, null);
		// Cleared here and rebuilt in afterFirstLayout once the layout has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when the helper returns true is the layout wait posted here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the per-activity context and raises the start events in a fixed order: process
	 * globals, then globals, then activity_create, then activity_resume. globals must come first
	 * because _globals creates the wrappers that _activity_create initialises, so reversing them
	 * would leave those fields null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while the layout wait was pending, and then this
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.editwishes");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for the views this screen creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.editwishes", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();		
        
        BA.LogInfo("** Activity (editwishes) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start other screens or finish this one, so the resume steps run only
		// if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (editwishes) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so menu items added
        // during create get shown. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
        /**
         * Collects menu items in the order they are added, which becomes their order in the
         * options menu. The list is created on first use.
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
            // Enables the action bar home button by reflection, but only when a handler for home
            // clicks exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added, returning false leaves the menu hidden.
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
            // Event names are lowercased so the click reaches a handler called name_click. For
            // example, an event named Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	 }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
   // The home button raises activity_actionbarhomeclick. All other items fall to the default
   // handling, because their clicks go through B4AMenuItemsClickListener.
   if (item.getItemId() == android.R.id.home) {
   	processBA.raiseEvent(null, "activity_actionbarhomeclick");
   	return true;
   }
   else
    return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Runs the hook, then returns true whatever the hook did, so the menu is always displayed.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener bound to one menu item's event name. It raises eventName plus _click with the
	 * item title as sender and always reports the click as consumed.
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
     * Class handed to StartActivity and CallSubNew elsewhere in this file to target this screen.
     */
    public static Class<?> getObject() {
		return editwishes.class;
	}
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any activity handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
    	if (onKeySubExist == null)
    	    onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		// On API 18 and later, Back is reported as consumed at once and the handler runs
    		// afterwards from the message queue. Other keys are handled synchronously so their
    		// result can decide whether the key is consumed.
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
	 * Runs the activity_keypress handler and turns its answer into whether the key is consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
			           "activity_keypress", false, keyCode);
			// A null or true answer consumes the key. A false answer on Back finishes the
			// activity. With this file's _activity_keypress, which returns false, Back therefore
			// runs its own finish and opening of the list screen and then finish() here as well.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			// A false answer for any key other than Back lets the system handle it.
			return false;
			
		}
		
	}
    @Override
     public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
         if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
             return true;
		// Same lazy lookup as onKeySubExist, for key-up events.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the key-up. Otherwise the default handling runs.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Skips everything if setup never reached afterFirstLayout, or if another instance is now
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (editwishes) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (editwishes) Pause event (activity is not paused). **");
        // activity_pause gets whether the activity is finishing as its user-closed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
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
        // Taking mostCurrent back here lets the static handlers act on this instance again after a
        // pause.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
     /**
      * Raises activity_resume from the message queue after onResume has returned. It does nothing
      * if another instance became current in between.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            editwishes mc = mostCurrent;
			// The weak reference must still point at the current instance. A resume queued for an
			// older instance is dropped.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (editwishes) Resume **");
		    if (mc != mostCurrent)
                    return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // processBA receives the result first, then the hook sees only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals, which reaches _globals and creates fresh view wrappers on mostCurrent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per requested permission with the pair (name, granted).
     * A grant result of 0, PackageManager.PERMISSION_GRANTED, counts as granted. Two permissions
     * in one request give two events. The loop reads grantResults at the same index, so both
     * arrays must have equal length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals of the main class by reflection. Any failure is rethrown as a
     * RuntimeException, which stops activity setup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Builds the fixed parts of the screen: a 56dip header bar and, under it, a swipe-refresh view
 * wrapping a scroll view. The form itself is not built here; _load_categories is called at the
 * end, and its response calls _design_views.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// The swipe view starts 56dip down and fills the rest of the height. On an 800 px tall screen at
// density 2, 56dip is 112 px, so the view is 688 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(library._getgradientcolors(mostCurrent.activityBA));
// The scroll view gets the same height as the swipe view so it fills it. Its inner panel height is
// set later in _design_views.
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._scrollview.getObject()));
library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scrollview.getObject()))));
mostCurrent._panelactionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelactionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._panelactionbar.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right end of the bar. On a 720 px wide screen at
// density 2 its left edge is 720 − 112 = 608 px.
mostCurrent._panelactionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58133))));
mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA, (int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the whole bar width and is added after the close label.
mostCurrent._panelactionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u200c\u0622\u0631\u0632\u0648"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._list_category.Initialize();
// The IME events use the prefix ime1, which leads to _ime1_heightchanged when the visible height
// changes with the keyboard.
mostCurrent._ime.Initialize("ime1");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// The Retrofit client must be initialised before _load_categories on the next line builds its
// first call.
library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_load_categories();
return "";
}
/**
 * Back cancels the pending request, finishes the screen and opens the wishes list. Every key
 * returns false, so HandleKeyDelayed also finishes the activity on Back and leaves other keys to
 * default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancel_call();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(morewishes.getObject()));
 };
return false;
}
/**
 * Cancels whatever request _call_cancell holds last. Any exception from the cancel is recorded and
 * logged, so leaving the screen goes on regardless.
 */
public static String  _cancel_call() throws Exception{
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("3118816772",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Starts the permission state machine at state 0. It returns at the first wait, so the caller gets
 * no result.
 */
public static void  _check_external_storage() throws Exception{
ResumableSub_Check_EXTERNAL_STORAGE rsub = new ResumableSub_Check_EXTERNAL_STORAGE(null);
rsub.resume(processBA, null);
}
// Requests the storage permission, then retries the image pick or shows the permission dialog.
public static class ResumableSub_Check_EXTERNAL_STORAGE extends BA.ResumableSub {
public ResumableSub_Check_EXTERNAL_STORAGE(editwishes parent) {
this.parent = parent;
}
editwishes parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // States run as follows: 0 requests the permission and waits, 7 reads the reply, 1 branches, 5
    // retries the image pick, 3 shows the settings dialog and 6 ends.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
starter._runtimepermissions.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
// Execution stops here and returns. A later resume call carries the (permission, granted) pair
// from activity_permissionresult, which onRequestPermissionsResult raises.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 6;
// Granted leads to state 5 and refused leads to state 3. Both then go to state 6 to finish.
if (_result) { 
this.state = 5;
}else {
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// Passing false makes _check_storage_permission show the settings dialog rather than ask again, so
// a refusal does not start another request round.
_check_storage_permission(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 5:
this.state = 6;
// Calls img_add_Click again. With the permission now granted, its check passes and the image
// chooser opens.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,editwishes.getObject(),"img_add_Click");
 if (true) break;

case 6:
this.state = -1;
if (true) break;
    }
}
}
}
/**
 * Deletes post_image.jpg from the image path if it exists. It does nothing when there is no such
 * file.
 */
public static String  _delete_post_image() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(library._getimagepath(mostCurrent.activityBA),"post_image.jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
 };
return "";
}
/**
 * position indexes _list_category directly, because _p_select_category_click listed the names in
 * that list's order. Picking position 2 shows that name and stores the id of the third map. The
 * text turns black to mark a real choice.
 */
public static String  _dialog_category_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _position,String _itemtext) throws Exception{
mostCurrent._lb_shoow_select_category.setText(BA.ObjectToCharSequence(_itemtext));
mostCurrent._lb_shoow_select_category.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_init_id_category = BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_category.Get(_position)))).Get((Object)("id")));
return "";
}
public static String  _dialogruntimepermissions_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// Only the positive button opens the app settings. The negative button just closes the dialog.
if ((_action).equals(de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) { 
_open_app_settings();
 };
return "";
}
/**
 * Scrolls the form to 10% of the screen height when the title field gains or loses focus, for
 * example to 80 px on an 800 px tall screen. The check skips this if the scroll view was never set
 * up.
 */
public static String  _ed_title_wishes_focuschanged(boolean _hasfocus) throws Exception{
if (mostCurrent._scrollview.IsInitialized()) { 
mostCurrent._scrollview.setScrollPosition((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));};
return "";
}
/**
 * Starts the chooser state machine for the given target file. It returns at the first wait.
 */
public static void  _start_galeria(String _directory,String _picturename) throws Exception{
ResumableSub_Galeria rsub = new ResumableSub_Galeria(null,_directory,_picturename);
rsub.resume(processBA, null);
}
// Lets the user pick an image, copies it to the given file and opens the cropper unless it exceeds 4 MB.
public static class ResumableSub_Galeria extends BA.ResumableSub {
public ResumableSub_Galeria(editwishes parent,String _directory,String _picturename) {
this.parent = parent;
this._directory = _directory;
this._picturename = _picturename;
}
editwishes parent;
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

    // States run as follows: 0 opens the chooser, 13 reads its reply and 1 branches. On success, 3
    // copies the file and 14 finishes the copy, then 4 checks the size and leads to 6 (too large)
    // or 8 (open the crop screen). 11 handles an empty pick and 12 ends.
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
// The chooser reply holds success, the source directory and the source file name, in that order.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 1:
this.state = 12;
if (_success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// The progress dialog stays up until the asynchronous copy reports back in state 14.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,"\u062f\u0631\u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_input = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_directory,_picturename,anywheresoftware.b4a.keywords.Common.False);
// The copy runs off the UI thread. The machine resumes on the complete event tied to the object
// Copy2Async returns.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(anywheresoftware.b4a.keywords.Common.File.Copy2Async(processBA,(java.io.InputStream)(_input.getObject()),(java.io.OutputStream)(_out.getObject()))));
this.state = 14;
return;
case 14:
this.state = 4;
_success = (Boolean) result[0];
// Closing the output finishes writing the copied file before its size is read in state 4.
_out.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 4:
this.state = 9;
// The size check reads post_image.jpg in the image path, so it measures the copy only when the
// caller targets that same file, as _galeria_chooser does. The limit is 4194304 bytes, which is 4
// × 1024 × 1024. A 5,000,000-byte file is rejected, while one of exactly 4194304 bytes passes
// because the test is strictly greater.
if (anywheresoftware.b4a.keywords.Common.File.Size(library._getimagepath(mostCurrent.activityBA),"post_image.jpg")>4194304L) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_delete_post_image();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 4 \u0645\u06af \u0645\u062c\u0627\u0632 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
// A rejected file brings back the add-image placeholder and clears the stored path. Submitting
// then skips the upload.
mostCurrent._img_add2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_add.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
_path_image = "";
_filename_image = "";
 if (true) break;

case 8:
this.state = 9;
// The crop screen is told to return here before it is started.
actimagecrop._return_activity = editwishes.getObject();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(actimagecrop.getObject()));
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
// Nothing was picked: the same reset as for an oversized file, after a toast.
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062a\u0635\u0648\u06cc\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_add2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_add.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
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
 * Deletes any earlier post_image.jpg first, so the file at that path can only come from this pick,
 * then opens the chooser targeting that file.
 */
public static String  _galeria_chooser() throws Exception{
_delete_post_image();
_start_galeria(library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
return "";
}
public static String  _open_app_settings() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens this app's system details screen, built from the package:<name> URI, where the user can
// grant storage access by hand.
_intent.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+anywheresoftware.b4a.keywords.B4AApplication.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
/**
 * Runs on every create through initializeGlobals. It replaces each view wrapper with a fresh,
 * uninitialised one and clears the static image and category state, so a new instance does not
 * reuse values from an earlier edit.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._panelactionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
// _lb_sabt stays uninitialised until _design_views runs. Until then _ime1_heightchanged does
// nothing.
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._lb_title_sel_wishes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_sel_wishes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_title_wishes = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._img_add = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_add2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_path_image = "";
_filename_image = "";
_name_image_upload = "";
mostCurrent._list_category = new anywheresoftware.b4a.objects.collections.List();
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
 * Keeps the save bar just above the keyboard and shrinks the swipe view to match. Take a screen
 * 1600 px tall, a keyboard leaving 1000 px, a bar 112 px high and the swipe view top at 112. The
 * bar top becomes 888, p1 becomes 600, and the swipe height becomes 1600 − 112 − 600 = 888.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (mostCurrent._lb_sabt.IsInitialized()) { 
mostCurrent._lb_sabt.setTop((int) (_newheight-mostCurrent._lb_sabt.getHeight()));
int _p1 = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_newheight);
mostCurrent._swiperefresh.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._swiperefresh.getTop()-_p1));
 };
return "";
}
public static String  _img_add_click() throws Exception{
// Without storage permission this starts the request flow and returns. When the request is
// granted, ResumableSub_Check_EXTERNAL_STORAGE calls this method again.
if (_check_storage_permission(anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// The image directory is created before the chooser copies post_image.jpg into it.
library._createdircustomlibrary(mostCurrent.activityBA,library._getimagepath(mostCurrent.activityBA),"");
_galeria_chooser();
return "";
}
/**
 * Posts the edit as JSON shaped {"request_params":{"username","name","image","category","id"}} to
 * the editWishes URL. The wish id comes from the IDWishes setting, and the image field holds
 * either the stored URL or the one set by _load_upload. The reply goes to the job_insert handlers.
 */
public static String  _insert_wishes() throws Exception{
anywheresoftware.b4a.objects.collections.Map _request_params = null;
anywheresoftware.b4a.objects.collections.Map _request = null;
_request_params = new anywheresoftware.b4a.objects.collections.Map();
_request = new anywheresoftware.b4a.objects.collections.Map();
_request.Initialize();
_request_params.Initialize();
_request_params.Put((Object)("username"),(Object)(library._getsetting(mostCurrent.activityBA,"UserToken")));
_request_params.Put((Object)("name"),(Object)(mostCurrent._ed_title_wishes.getText()));
_request_params.Put((Object)("image"),(Object)(_name_image_upload));
_request_params.Put((Object)("category"),(Object)(_init_id_category));
_request_params.Put((Object)("id"),(Object)(library._getsetting(mostCurrent.activityBA,"IDWishes")));
_request.Put((Object)("request_params"),(Object)(_request_params.getObject()));
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize(_request);
RequestBodyCreate _rb = new RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(allurl._buildurl(mostCurrent.activityBA,"editWishes"),_rb.WithString("application/json",_jsongenerator.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _job_insert_onfailure(Amir_CallBack _call1,String _message) throws Exception{
// A cancelled call, such as one stopped by _cancel_call on leaving, is only logged.
if (_call1.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3118685698","isCanceled",(int) (0));
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3118685701",_message,(int) (0));
// A refused-stream failure sends the same edit again. Other failures end the wait with a toast.
if (_message.contains("REFUSED_STREAM")) { 
_insert_wishes();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
 };
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("3118685709",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
// An exception while handling the failure is logged and also leads to a resend.
_insert_wishes();
 };
 };
return "";
}
public static String  _job_insert_onresponse(Amir_CallBack _call1,Amir_RetrofitResponse _response,Amir_ResponseBody _responsebody) throws Exception{
String _result = "";
String _mess = "";
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _result_map = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
// The refresh spinner stops first, whatever the outcome.
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
 };
try { 
_result = "";
// Success and error bodies are parsed the same way, as JSON with result.code and result.message.
if (_response.isSuccessful()) { 
_result = _responsebody.getString();
 }else {
_result = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_result);
_data = new anywheresoftware.b4a.objects.collections.Map();
_result_map = new anywheresoftware.b4a.objects.collections.Map();
_data = _parser.NextObject();
_result_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((Object)("result"))));
// Example reply: {"result":{"code":200,"message":"done"}}. That closes the screen through
// _lb_close_click and shows a success toast. Code 200 with nousername shows a user toast. Code 200
// with any other message shows nothing, and a code other than 200 shows an error toast.
if ((int)(BA.ObjectToNumber(_result_map.Get((Object)("code"))))==200) { 
_mess = BA.ObjectToString(_result_map.Get((Object)("message")));
if (_mess.equals("done")) { 
library._hidekeyboard(mostCurrent.activityBA);
_lb_close_click();
toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u06cc\u0631\u0627\u06cc\u0634 \u06af\u0631\u062f\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.False);
 }else 
if (_mess.equals("nousername")) { 
toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3118620198",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
// The progress dialog shown by _lb_sabt_click is hidden here in every case, including after a
// parse failure.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Failure handler for the category request. It follows the same rules as job_insert_onfailure but
 * reloads the categories and leaves the progress dialog alone.
 */
public static String  _job_new_onfailure(Amir_CallBack _call1,String _message) throws Exception{
if (_call1.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3117702658","isCanceled",(int) (0));
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3117702661",_message,(int) (0));
if (_message.contains("REFUSED_STREAM")) { 
_load_categories();
 }else {
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
 };
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("3117702669",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_load_categories();
 };
 };
return "";
}
/**
 * Handles the category list reply. A successful list replaces _list_category and builds the form,
 * so the form appears only after categories arrive.
 */
public static String  _job_new_onresponse(Amir_CallBack _call1,Amir_RetrofitResponse _response,Amir_ResponseBody _responsebody) throws Exception{
String _result = "";
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _result_map = null;
anywheresoftware.b4a.objects.collections.List _listcategory = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
 };
try { 
_result = "";
if (_response.isSuccessful()) { 
_result = _responsebody.getString();
 }else {
_result = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_result);
_data = new anywheresoftware.b4a.objects.collections.Map();
_result_map = new anywheresoftware.b4a.objects.collections.Map();
_data = _parser.NextObject();
_result_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((Object)("result"))));
if ((int)(BA.ObjectToNumber(_result_map.Get((Object)("code"))))==200) { 
// A list payload means categories. A string payload is treated as a status message.
if (_result_map.Get((Object)("message")) instanceof java.util.List) {
_listcategory = new anywheresoftware.b4a.objects.collections.List();
_listcategory = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result_map.Get((Object)("message"))));
mostCurrent._list_category = _listcategory;
_design_views();
 }else if (BA.switchObjectToInt(BA.ObjectToString(_result_map.Get((Object)("message"))),"nousername") == 0) {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3117637162",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Failure handler for the image upload. A refused stream or an exception calls _load_upload again,
 * which makes a new file name on each call.
 */
public static String  _job_upload_onfailure(Amir_CallBack _call1,String _message) throws Exception{
if (_call1.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3118489090","isCanceled",(int) (0));
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3118489093",_message,(int) (0));
if (_message.contains("REFUSED_STREAM")) { 
_load_upload();
 }else {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("3118489101",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_load_upload();
 };
 };
return "";
}
public static String  _job_upload_onresponse(Amir_CallBack _call1,Amir_RetrofitResponse _response,Amir_ResponseBody _responsebody) throws Exception{
try { 
// The body must be exactly ok. Then the edit is sent with the URL stored by _load_upload, and the
// progress dialog stays up until the insert reply arrives.
if (_responsebody.getString().equals("ok")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3118423555","Completed",(int) (0));
_insert_wishes();
 }else {
// Any other body ends the wait with an upload-error toast and no edit is sent.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3118423564",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Cancels the latest request, finishes this screen and opens the wishes list.
 * job_insert_onresponse calls it too after a successful save.
 */
public static String  _lb_close_click() throws Exception{
_cancel_call();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(morewishes.getObject()));
return "";
}
public static String  _lb_sabt_click() throws Exception{
// The category label is compared with a fixed placeholder string. The label is prefilled from
// NameCategoryWishes, so the toast appears only while it still holds that placeholder.
if (mostCurrent._lb_shoow_select_category.getText().equals("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")) { 
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else 
if (mostCurrent._ed_title_wishes.getText().equals("")) { 
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0622\u0631\u0632\u0648 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),anywheresoftware.b4a.keywords.Common.False);
// A non-blank path after trimming means a new image was picked. It is uploaded first, and
// job_upload_onresponse then sends the edit.
if (_path_image.trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_load_upload();
 }else {
_insert_wishes();
 };
 };
return "";
}
public static String  _load_categories() throws Exception{
anywheresoftware.b4a.objects.collections.Map _request_params = null;
anywheresoftware.b4a.objects.collections.Map _request = null;
// The spinner is switched on only if it is not already spinning. The response handlers switch it
// off.
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);};
 };
_request_params = new anywheresoftware.b4a.objects.collections.Map();
_request = new anywheresoftware.b4a.objects.collections.Map();
_request.Initialize();
_request_params.Initialize();
// The request body is {"request_params":{"username":token}} with the stored UserToken. The reply
// goes to the job_new handlers.
_request_params.Put((Object)("username"),(Object)(library._getsetting(mostCurrent.activityBA,"UserToken")));
_request.Put((Object)("request_params"),(Object)(_request_params.getObject()));
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize(_request);
RequestBodyCreate _rb = new RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(allurl._buildurl(mostCurrent.activityBA,"categoryWishes"),_rb.WithString("application/json",_jsongenerator.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Makes an upload file name from the current time and a random number, records the final URL in
 * _name_image_upload and starts the upload with events under job_upload.
 */
public static String  _load_upload() throws Exception{
String _name_image_upload_finish = "";
int _index = 0;
// The name is year, day, month, hour, minute and second without padding, then Rnd(1000, 99999).
// Because nothing is padded, day 1 of month 12 and day 11 of month 2 both give 112 in that part,
// and only the random part tells such names apart.
_name_image_upload_finish = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000),(int) (99999)));
// Index of the last path segment. For post_image.jpg there is one segment, so the index is 0.
_index = (int) (anywheresoftware.b4a.keywords.Common.Regex.Split("/",_filename_image).length-1);
_name_image_upload_finish = _name_image_upload_finish+library._getfileextension(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Regex.Split("/",_filename_image)[_index]);
// The URL stored here is what _insert_wishes later sends in the image field.
_name_image_upload = allurl._baseurl+_name_image_upload_finish;
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().UploadFile(allurl._upload_url+"?FileName="+_name_image_upload_finish,mostCurrent._job_new.getRB().WithProgressRequestBodyObservable(processBA,"job_upload","",_path_image,_filename_image,(int) (2048)));
mostCurrent._call_cancell.Enqueue(processBA,"job_upload",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Swaps in the second image view, showing post_image.jpg scaled to the view's size, and records
 * its location so that saving uploads it. The view exists only after _design_views, so the form
 * must be built before this runs.
 */
public static String  _loadakscrop() throws Exception{
mostCurrent._img_add2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img_add.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_add2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._img_add2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(library._getimagepath(mostCurrent.activityBA),"post_image.jpg",mostCurrent._img_add2.getWidth(),mostCurrent._img_add2.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_path_image = library._getimagepath(mostCurrent.activityBA);
_filename_image = "post_image.jpg";
return "";
}
/**
 * Returns true only when the storage permission is already granted. Otherwise para picks the
 * follow-up: true starts the request flow and false shows the settings dialog, and both return
 * false. For example, the retry path after a refusal passes false, so the user sees the dialog.
 */
public static boolean  _check_storage_permission(boolean _para) throws Exception{
if (starter._runtimepermissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_para==anywheresoftware.b4a.keywords.Common.True) { 
_check_external_storage();
 }else {
_msg_runtimepermissions();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _msg_runtimepermissions() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The event prefix DialogRuntimePermissions sends button presses to
// _dialogruntimepermissions_buttonpressed.
_builder.Initialize(mostCurrent.activityBA,"DialogRuntimePermissions");
_builder.Content(BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0645\u062c\u0648\u0632 \u062d\u0627\u0641\u0638\u0647 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.").getObject()));
_builder.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f \u0645\u062c\u0648\u0632")).NegativeText(BA.ObjectToCharSequence("\u0641\u0639\u0644\u0627 \u0646\u0647"));
_builder.WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_builder.Theme(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.THEME_LIGHT);
_builder.Typeface(library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject(),library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
library._setdialoggravity(mostCurrent.activityBA,_builder);
_builder.Show();
return "";
}
/**
 * Lists the category names in _list_category order and shows them in a dialog. The dialog's item
 * event is dialog_category_itemselected, which relies on that same order.
 */
public static String  _p_select_category_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _list_dialog_category = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
library._hidekeyboard(mostCurrent.activityBA);
_list_dialog_category = new anywheresoftware.b4a.objects.collections.List();
_list_dialog_category.Initialize();
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step4 = 1;
// limit is size − 1. With 3 categories the loop runs for 0, 1 and 2. With none, limit is −1, the
// loop does not run and the dialog shows no items.
final int limit4 = (int) (mostCurrent._list_category.getSize()-1);
for (int _i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_category.Get(_i)));
_list_dialog_category.Add(_m.Get((Object)("name")));
 }
};
// The builder is initialised again on each click, so the list reflects the current categories.
mostCurrent._dialog_category.Initialize(mostCurrent.activityBA,"dialog_category");
mostCurrent._dialog_category.Title(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc")).TitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).TitleGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_CENTER);
mostCurrent._dialog_category.Items((CharSequence[]) library._listtostringarray(mostCurrent.activityBA,_list_dialog_category));
mostCurrent._dialog_category.PositiveText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).NegativeText(BA.ObjectToCharSequence("")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._dialog_category.Typeface(library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject(),library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._dialog_category.ItemsCallback();
library._setdialoggravity(mostCurrent.activityBA,mostCurrent._dialog_category);
mostCurrent._dialog_category.Show();
return "";
}
/**
 * Loads the image at url with Picasso into the given view. It is resized to the view's width and
 * height and centre-cropped, with a background-coloured placeholder shown while loading.
 */
public static String  _load_image(String _url,anywheresoftware.b4a.objects.ImageViewWrapper _image) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _pc = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
_pc = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_d.Initialize(library._getdefaultbackgroundcolor(mostCurrent.activityBA),(int) (0));
_pc.Initialize(processBA);
_pc.LoadUrl(_url).Resize(_image.getWidth(),_image.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_d.getObject())).CenterCrop().IntoImageView((android.widget.ImageView)(_image.getObject()));
return "";
}
/**
 * Builds the form inside the scroll panel as a vertical stack. Each view's top is the previous
 * view's top plus its height plus a gap. On a 720 px wide screen the image sits at x 252, y 72 and
 * is 216 px square. The category title then starts at about 72 + 216 + 21 = 309.
 */
public static String  _design_views() throws Exception{
// The current image comes from the ImageWishes setting. If no new picture is chosen,
// _insert_wishes sends this value unchanged.
_name_image_upload = library._getsetting(mostCurrent.activityBA,"ImageWishes");
mostCurrent._img_add.Initialize(mostCurrent.activityBA,"img_add");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._img_add.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_load_image(_name_image_upload,mostCurrent._img_add);
// Placed over img_add with the same event name, so tapping either view opens the chooser. It stays
// hidden until _loadakscrop shows the picked picture.
mostCurrent._img_add2.Initialize(mostCurrent.activityBA,"img_add");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._img_add2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._img_add2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_add2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
mostCurrent._img_add2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_title_sel_category.Initialize(mostCurrent.activityBA,"lb_title_sel_category");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_title_sel_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._img_add.getHeight()+mostCurrent._img_add.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_sel_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_sel_category.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc"));
mostCurrent._lb_title_sel_category.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_sel_category.setTextSize((float) (17));
mostCurrent._lb_title_sel_category.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// The 10dip height given to AddView is replaced by the measured height of the text. The next
// view's top depends on this.
mostCurrent._lb_title_sel_category.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_sel_category,mostCurrent._lb_title_sel_category.getText()));
mostCurrent._lb_descr_sel_category.Initialize(mostCurrent.activityBA,"lb_descr_sel_category");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_sel_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_sel_category.getHeight()+mostCurrent._lb_title_sel_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_sel_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_sel_category.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f"));
mostCurrent._lb_descr_sel_category.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_sel_category.setTextSize((float) (15));
mostCurrent._lb_descr_sel_category.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_descr_sel_category.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_sel_category,mostCurrent._lb_descr_sel_category.getText()));
mostCurrent._p_select_category.Initialize(mostCurrent.activityBA,"p_select_category");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_select_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_sel_category.getHeight()+mostCurrent._lb_descr_sel_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_select_category.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._lb_shape_select_category.Initialize(mostCurrent.activityBA,"lb_shape_select_category");
// The 45dip square icon label sits at the left of the selector panel.
mostCurrent._p_select_category.AddView((android.view.View)(mostCurrent._lb_shape_select_category.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_shape_select_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_shape_select_category.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58131))));
mostCurrent._lb_shape_select_category.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_shape_select_category.setTextSize((float) (29));
mostCurrent._lb_shape_select_category.setTypeface(TypefaceWrapper.getMATERIALICONS());
// The category id and name come from stored settings. A save without reopening the dialog keeps
// the current category and passes the placeholder check.
_init_id_category = library._getsetting(mostCurrent.activityBA,"IDCategoryWishes");
mostCurrent._lb_shoow_select_category.Initialize(mostCurrent.activityBA,"lb_shoow_select_category");
// The name label starts at 50dip, just after the 45dip icon, and is 90%x − 50dip − 10dip wide. On
// a 720 px screen at density 2 that is 648 − 100 − 20 = 528 px.
mostCurrent._p_select_category.AddView((android.view.View)(mostCurrent._lb_shoow_select_category.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_shoow_select_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_shoow_select_category.setText(BA.ObjectToCharSequence(library._getsetting(mostCurrent.activityBA,"NameCategoryWishes")));
mostCurrent._lb_shoow_select_category.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_shoow_select_category.setTextSize((float) (15));
mostCurrent._lb_shoow_select_category.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_title_sel_wishes.Initialize(mostCurrent.activityBA,"lb_title_sel_wishes");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_title_sel_wishes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_select_category.getHeight()+mostCurrent._p_select_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_sel_wishes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_sel_wishes.setText(BA.ObjectToCharSequence("\u0639\u0646\u0648\u0627\u0646 \u0622\u0631\u0632\u0648"));
mostCurrent._lb_title_sel_wishes.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_sel_wishes.setTextSize((float) (17));
mostCurrent._lb_title_sel_wishes.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_title_sel_wishes.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_sel_wishes,mostCurrent._lb_title_sel_wishes.getText()));
mostCurrent._lb_descr_sel_wishes.Initialize(mostCurrent.activityBA,"lb_descr_sel_wishes");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_sel_wishes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_sel_wishes.getHeight()+mostCurrent._lb_title_sel_wishes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_sel_wishes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_sel_wishes.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0639\u0646\u0648\u0627\u0646 \u0628\u0647 \u0645\u0648\u0627\u0631\u062f \u0645\u0647\u0645 \u0648 \u0686\u0634\u0645\u06af\u06cc\u0631 \u0627\u0634\u0627\u0631\u0647 \u06a9\u0646\u06cc\u062f"));
mostCurrent._lb_descr_sel_wishes.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_sel_wishes.setTextSize((float) (15));
mostCurrent._lb_descr_sel_wishes.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_descr_sel_wishes.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_sel_wishes,mostCurrent._lb_descr_sel_wishes.getText()));
mostCurrent._ed_title_wishes.Initialize(mostCurrent.activityBA,"ed_title_wishes");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._ed_title_wishes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_sel_wishes.getHeight()+mostCurrent._lb_descr_sel_wishes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// The title field is prefilled from the NameWishes setting.
mostCurrent._ed_title_wishes.setText(BA.ObjectToCharSequence(library._getsetting(mostCurrent.activityBA,"NameWishes")));
mostCurrent._ed_title_wishes.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_title_wishes.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_title_wishes.setWrap(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_title_wishes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_title_wishes.setTextSize((float) (15));
mostCurrent._ed_title_wishes.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_title_wishes.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// The panel height is the bottom of the title field plus 56dip plus 20dip. Scrolled to the end,
// the field can then clear the 56dip save bar that sits over the bottom of the screen.
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._ed_title_wishes.getHeight()+mostCurrent._ed_title_wishes.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// The save bar is added to the activity, not the scroll panel, so it stays at the bottom while the
// form scrolls. _ime1_heightchanged moves it when the keyboard opens.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634"));
mostCurrent._lb_sabt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_sabt.setColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
/**
 * Pull-to-refresh stops the spinner and nothing else; categories are not reloaded.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._swiperefresh.IsInitialized()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Nothing happens on pause. Pending requests are cancelled only by Back or the close label.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Has no body. The permission result reaches ResumableSub_Check_EXTERNAL_STORAGE through its
 * result array.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Has no body. Chooser and copy results reach ResumableSub_Galeria through its result array.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Has no body, so this screen sets up no process-wide state of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
