/*
 * Runs one Android screen on the B4A runtime where the user picks a photo, types a product name
 * and a price, and records a manual purchase on a server. The lifecycle overrides pass Android
 * callbacks to the static subs through the shared processBA, and those subs reach the live screen
 * only through mostCurrent. Picking runs from _img_add_click through the permission check, the
 * gallery chooser, the copy into post_image.jpg, the size test and the crop screen; _loadakscrop
 * then shows the file and fills _path_image and _filename_image. Submitting runs _lb_sabt_click,
 * _load_upload, _job_upload_onresponse, _send_insert and _job_insert_onresponse in that order, and
 * _call_cancell holds the call built last so that closing the screen can cancel it.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that connects the Android lifecycle to event subs looked up by name in processBA; the
 * static fields outlive any one instance, so a recreated screen finds the same processBA, flags
 * and chosen-image paths.
 */
@SuppressWarnings("deprecation")
public class addmanualbuyabundance extends Activity implements B4AActivity{
	/**
	 * The instance whose events are live. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set; every static sub below reads views through it.
	 */
	public static addmanualbuyabundance mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a size,
	 * so afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; afterFirstLayout
	 * passes it as the first-time flag and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; it raises
	 * every event and hook in this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. afterFirstLayout creates it, so it is null during
	 * creation, and onResume tests that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked unpaused and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists; null means the lookup has not run yet, and
     * the first key press fills it.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public ScrollViewWrapper _scroll_view = null;
	public AHSwipeToRefresh _swipe_refresh = null;
	/**
	 * Retrofit client that library._initializeretrofit prepares during activity creation; both the
	 * image upload and the insert request build their calls from it.
	 */
	public Retrofit _job_new = null;
	/**
	 * The call that _load_upload or _send_insert enqueued last, each replacing the one before, so
	 * _cancel_upload can only cancel the newest request.
	 */
	public Amir_CallBack _call_cancell = null;
	public PanelWrapper _actionbar_panel = null;
	public LabelWrapper _lb_close = null;
	public LabelWrapper _lb_onvan = null;
	public LabelWrapper _lb_sabt = null;
	public IME _ime1 = null;
	public LabelWrapper _lb_title_product = null;
	public ACEditTextWrapper _ed_product = null;
	public LabelWrapper _lb_title_price = null;
	public ACEditTextWrapper _ed_price = null;
	public ImageViewWrapper _img_add = null;
	/**
	 * Directory of the chosen image. An empty value means no image is chosen, and _lb_sabt_click
	 * refuses to submit then; _loadakscrop sets it, and a failed or oversized pick clears it.
	 */
	public static String _path_image = "";
	/**
	 * File name that goes with _path_image. _loadakscrop sets it to post_image.jpg, and
	 * _load_upload takes the extension of the upload name from it.
	 */
	public static String _filename_image = "";
	/**
	 * Server address of the uploaded image, built in _load_upload before the upload starts and
	 * sent as the image field by _send_insert.
	 */
	public static String _name_image_upload = "";
	/**
	 * Module references that this file never assigns; the code below reaches other modules through
	 * their static members, such as library, toastshow and allurl.
	 */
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Sets mostCurrent first so that WaitForLayout and the event subs find this instance. The
        // first creation in the process builds processBA, loads its sub table and records the
        // display density; later creations finish a stale previous instance instead.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.addmanualbuyabundance");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (addmanualbuyabundance).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create, so
        // events do not reach subs before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the reference to any earlier instance's activity BA; afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // startFromActivity receives the same runnable; the 5 ms poll is posted here only when
        // that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout params to
	 * the measured size and calls afterFirstLayout once. For example, a first run sees width 0 and
	 * reposts itself, and a later run sees the measured size and proceeds. It stops early if the
	 * layout step already ran or no instance is current.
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
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA is created only now because views added in activity_create need a
		// measured parent for percentage sizes such as PerXToCurrent.
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.addmanualbuyabundance");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that the views of this instance get ids from the start
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.addmanualbuyabundance", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialized through main before the globals event, and _globals runs
        // before activity_create, so the view wrappers exist when create code uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (addmanualbuyabundance) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event may trigger a pause that clears mostCurrent; in that case the resume
		// step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addmanualbuyabundance) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection, and only on API 11 or later, so that menu items added
				// during create appear in the action bar.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items, creating the list on first use; onCreateOptionsMenu turns them into
	 * Android menu entries in insertion order.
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
            // The home button is enabled only when an activity_actionbarhomeclick sub exists, so a
            // press always has a handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and the collected items are not
        // added.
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
				        // A value of 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, and it applies only to
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased because subs are looked up in lower case, so an item
			// named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // 16908332 is android.R.id.home, the action bar home button.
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
       // Raised only when the sub exists, which avoids a lookup miss on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Raises eventName_click with the menu item's title as sender, from the UI thread.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object that StartActivity and CallSubNew use to refer to this screen.
     */
    public static Class<?> getObject() {
		return addmanualbuyabundance.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the key first. Then, when activity_keypress exists, the back key on API 18 or
        // later is posted to the handler and consumed at once, and any other key runs the sub
        // directly.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
	 * Runs activity_keypress for one key code; its run method is the deferred path for the back
	 * key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on back finishes the activity
			// here, and a false result on any other key lets the system handle it. For back,
			// _activity_keypress below returns false after its own Finish, so finish() runs a
			// second time.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The existence of activity_keyup is looked up once and cached; a null or true result from
		// the sub consumes the key.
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
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run, or on an instance that is no longer current,
        // raises no events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is the framework's isFinishing flag, so back or Finish reports true and
        // leaving the app for another app reports false.
        if (!dontPause)
            BA.LogInfo("** Activity (addmanualbuyabundance) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (addmanualbuyabundance) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the event has been raised but the activity stays marked unpaused and
        // remains current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        // Becomes current again. When activityBA is still null, creation is waiting for layout and
        // afterFirstLayout raises activity_resume itself; otherwise a ResumeMessage is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after the framework callback returns. It is dropped when its instance
     * was collected or another instance became current, and the current instance is checked again
     * after the log line.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            addmanualbuyabundance mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (addmanualbuyabundance) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // processBA receives the full result; the hook receives only the request and result
         // codes, without the intent data.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and gives every new instance fresh view
     * wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission, with granted meaning a result of 0
        // (PackageManager.PERMISSION_GRANTED); the Wait For in ResumableSub_Check_EXTERNAL_STORAGE
        // receives it. The loop assumes grantResults is at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * On back it cancels the pending request, deletes post_image.jpg, closes this screen and opens
 * showbuyabundance, which is the same path as _lb_close_click. It returns false for every key, so
 * keys other than back go on to the system.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancel_upload();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(showbuyabundance.getObject()));
 };
return false;
}
/**
 * Deletes the local copy and then cancels _call_cancell. Any exception is logged and swallowed so
 * that closing continues; the _onfailure handlers check isCanceled and only log for a cancelled
 * call.
 */
public static String  _cancel_upload() throws Exception{
try { 
_delete_post_image();
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("326279941",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the permission flow and returns as soon as the resumable sub reaches its Wait For.
 */
public static void  _check_external_storage() throws Exception{
ResumableSub_Check_EXTERNAL_STORAGE rsub = new ResumableSub_Check_EXTERNAL_STORAGE(null);
rsub.resume(processBA, null);
}
/**
 * Resumable state machine. State 0 requests WRITE_EXTERNAL_STORAGE and suspends; state 7 reads the
 * event values. On a grant, state 5 calls img_Add_Click again, which now passes the check. On a
 * refusal, state 3 calls _has_write_permission(False), which shows the dialog that points to
 * settings. The received permission name is stored but not compared.
 */
public static class ResumableSub_Check_EXTERNAL_STORAGE extends BA.ResumableSub {
public ResumableSub_Check_EXTERNAL_STORAGE(addmanualbuyabundance parent) {
this.parent = parent;
}
addmanualbuyabundance parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each break leaves the switch and loops to the state just set; the method returns either at a
    // Wait For or when the state reaches -1.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
starter._runtimepermissions.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
// Resumption comes from onRequestPermissionsResult, which raises this event with the permission
// name and the granted flag in result[0] and result[1].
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
if (_result) { 
this.state = 5;
}else {
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_has_write_permission(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 5:
this.state = 6;
// CallSubNew runs the click sub by name, so a grant continues straight into picking an image
// without a second tap.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,addmanualbuyabundance.getObject(),"img_add_Click");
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
 * Removes post_image.jpg from the image folder if present and does nothing otherwise; it runs
 * before each new pick, when the screen closes and when a pick is too large.
 */
public static String  _delete_post_image() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(library._getimagepath(mostCurrent.activityBA),"post_image.jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
 };
return "";
}
public static String  _dialogruntimepermissions_buttonpressed(MaterialDialogWrapper _dialog,String _button) throws Exception{
// Only the positive button acts, by opening the app settings page; any other button just closes
// the dialog.
if ((_button).equals(MaterialDialogWrapper.ACTION_POSITIVE)) { 
_open_app_settings();
 };
return "";
}
/**
 * Regroups the price with thousands separators as the user types. Taking 1,234 and then typing 5
 * gives new text 1,2345, whose digits 12345 differ from the old 1234, so the field becomes 12,345.
 * The setText raises this event again with 1,2345 and 12,345, whose digits match once commas are
 * removed, so the recursion stops.
 */
public static String  _ed_price_textchanged(String _old_txt,String _new_txt) throws Exception{
if (_new_txt.length()>0 && _old_txt.replace(",","").equals(_new_txt.replace(",","")) == false) { 
try { 
// Digits are converted to ASCII and commas removed before parsing. Text that does not parse, such
// as a lone minus sign, throws; the catch logs it and leaves the text unchanged.
mostCurrent._ed_price.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(library._persiantoenglishdigits(mostCurrent.activityBA,_new_txt).replace(",","")),0,0)));
// The cursor goes to the end of the reformatted text; for 12,345 that is position 6.
mostCurrent._ed_price.setSelectionStart(library._persiantoenglishdigits(mostCurrent.activityBA,mostCurrent._ed_price.getText()).length());
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("325427974",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Starts the pick, copy and crop flow with the destination folder and file name that the copy
 * writes to.
 */
public static void  _galeria_save(String _directory,String _picturename) throws Exception{
ResumableSub_Galeria rsub = new ResumableSub_Galeria(null,_directory,_picturename);
rsub.resume(processBA, null);
}
/**
 * Resumable state machine. State 0 opens the image chooser; on a successful pick, state 3 copies
 * the file to _directory/_picturename under a progress dialog, state 4 applies the size limit, and
 * state 8 opens the crop screen. A cancelled pick (state 11) or an oversized file (state 6) resets
 * the image view and both path fields.
 */
public static class ResumableSub_Galeria extends BA.ResumableSub {
public ResumableSub_Galeria(addmanualbuyabundance parent,String _directory,String _picturename) {
this.parent = parent;
this._directory = _directory;
this._picturename = _picturename;
}
addmanualbuyabundance parent;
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
// result[0] is the success flag and result[1] and result[2] are the folder and file name of the
// chosen content; states 13 and 14 read them after each resumption.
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
if (_success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// The progress dialog is not cancellable, so the user waits until the asynchronous copy completes
// and state 14 hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,"\u062f\u0631\u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_input = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_directory,_picturename,anywheresoftware.b4a.keywords.Common.False);
// Copy2Async raises complete when the stream copy ends; state 14 stores its flag, closes the
// output and hides the dialog.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, anywheresoftware.b4a.keywords.Common.File.Copy2Async(processBA,(java.io.InputStream)(_input.getObject()),(java.io.OutputStream)(_out.getObject())));
this.state = 14;
return;
case 14:
this.state = 4;
_success = (Boolean) result[0];
;
_out.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 4:
this.state = 9;
// images larger than 4 MB are rejected
if (anywheresoftware.b4a.keywords.Common.File.Size(library._getimagepath(mostCurrent.activityBA),"post_image.jpg")>4*1048576) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_delete_post_image();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 4 \u0645\u06af \u0645\u062c\u0627\u0632 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
// 119 is Gravity.FILL, which stretches the placeholder bitmap over the whole view, as _build_ui
// does.
mostCurrent._img_add.setGravity(119);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
// Clearing both path fields marks that no image is chosen, so _lb_sabt_click asks for one again.
_path_image = "";
_filename_image = "";
 if (true) break;

case 8:
this.state = 9;
// _return_activity is set before StartActivity so the crop activity gets it when it starts.
actimagecrop._return_activity = addmanualbuyabundance.getObject();
// The crop screen takes over from here; this screen's image view is not updated in this flow, and
// _loadakscrop does that.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(actimagecrop.getObject()));
 if (true) break;

case 9:
this.state = 12;
;
 if (true) break;

case 11:
this.state = 12;
// A cancelled chooser restores the placeholder and clears the chosen image, as the oversized case
// does.
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062a\u0635\u0648\u06cc\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_add.setGravity(119);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
_path_image = "";
_filename_image = "";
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
 * The old copy is deleted first so that the size test and the crop screen see only the new pick.
 */
public static String  _galeria_chooser() throws Exception{
_delete_post_image();
_galeria_save(library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
return "";
}
public static String  _open_app_settings() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the system details page for this package, built from the package: URI, where the user can
// grant storage permission after refusing it in the dialog.
_in.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+anywheresoftware.b4a.keywords.B4AApplication.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Creates new wrappers for this instance and empties the three static image fields, so a new
 * screen starts with no image chosen even though statics outlive instances.
 */
public static String  _globals() throws Exception{
mostCurrent._scroll_view = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._actionbar_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lb_title_product = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_product = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lb_title_price = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_price = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._img_add = new anywheresoftware.b4a.objects.ImageViewWrapper();
_path_image = "";
_filename_image = "";
_name_image_upload = "";
return "";
}
/**
 * Starts the create sequence; the first-time flag is passed along but the states below do not read
 * it.
 */
public static void  _activity_create(boolean _first) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_first);
rsub.resume(processBA, null);
}
/**
 * Resumable state machine. State 0 sets the background and adds a swipe container holding a scroll
 * view under a 56dip action bar that contains a close label and a full-width title. It then sets
 * up keyboard height events and the Retrofit client and sleeps 100 ms; state 1 then builds the
 * form with _build_ui.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(addmanualbuyabundance parent,boolean _first) {
this.parent = parent;
this._first = _first;
}
addmanualbuyabundance parent;
boolean _first;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA,"STR");
// The container starts 56dip down and fills the rest. With a 100%y of 2000 px at density 3, 56dip
// is 168 px and the height is 1832 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swipe_refresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swipe_refresh.SetColorScheme2(library._getgradientcolors(mostCurrent.activityBA));
// This initial inner height of the scroll view is replaced by the panel height set at the end of
// _build_ui.
mostCurrent._scroll_view.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._swipe_refresh.AddView((android.view.View)(mostCurrent._scroll_view.getObject()));
library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll_view.getObject()))));
mostCurrent._actionbar_panel.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar_panel.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right end of the bar, placed at 100%x minus 56dip.
mostCurrent._actionbar_panel.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (58133)))));
mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label is added after the close label and spans the full bar width, so it lies over the
// close label.
mostCurrent._actionbar_panel.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u062f\u0633\u062a\u06cc"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._ime1.Initialize("ime1");
// Keyboard show and hide then raise ime1_HeightChanged, which _ime1_heightchanged handles.
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// The Retrofit client is set up here, before any upload or insert can be enqueued from the form.
library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
// Sleep returns control to the message loop and resumes at state 1 about 100 ms later; _build_ui
// runs only then.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
;
_build_ui();
if (true) break;

            }
        }
    }
}
/**
 * Keeps the submit label just above the keyboard and shrinks the swipe container to the visible
 * height. With 100%y = 2000, a container top of 168 and a new height of 1200, the label top
 * becomes 1032, pos is 800 and the container height is 1032, ending at 1200. When the keyboard
 * closes and the new height is 2000, both return to their original places.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (mostCurrent._scroll_view.IsInitialized()) { 
mostCurrent._lb_sabt.setTop((int) (_newheight-mostCurrent._lb_sabt.getHeight()));
int _pos = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_newheight);
mostCurrent._swipe_refresh.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._swipe_refresh.getTop()-_pos));
 };
return "";
}
/**
 * Without storage permission, the request flow starts and this click ends; after a grant,
 * ResumableSub_Check_EXTERNAL_STORAGE calls this sub again.
 */
public static String  _img_add_click() throws Exception{
if (_has_write_permission(anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// The image folder is created when it is missing before a new pick, so the copy below has a
// place to go.
library._createdircustomlibrary(mostCurrent.activityBA,library._getimagepath(mostCurrent.activityBA),"");
_galeria_chooser();
return "";
}
/**
 * Posts the purchase as JSON with the shape {"request_params": {username, type, name, price,
 * image, time}} to the addBuyAbundance URL. Completion arrives in _job_insert_onresponse or
 * _job_insert_onfailure through the job_insert prefix. It is reached only after a successful image
 * upload or as a retry.
 */
public static String  _send_insert() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
anywheresoftware.b4a.objects.collections.Map _main_param = null;
String _price = "";
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json_send = null;
aghajari.retrofit.RequestBodyCreate _rb = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_main_param = new anywheresoftware.b4a.objects.collections.Map();
_main_param.Initialize();
_params.Initialize();
// Commas are removed and digits converted, so a field showing 12,345 sends the price 12345.
_price = library._persiantoenglishdigits(mostCurrent.activityBA,library._removecommas(mostCurrent.activityBA,mostCurrent._ed_price.getText()));
_params.Put((Object)("username"),(Object)(library._getsetting(mostCurrent.activityBA,"UserToken")));
_params.Put((Object)("type"),(Object)("1"));
_params.Put((Object)("name"),(Object)(mostCurrent._ed_product.getText()));
_params.Put((Object)("price"),(Object)(_price));
_params.Put((Object)("image"),(Object)(_name_image_upload));
// time carries the device's time zone offset from DateTime, not the current time.
_params.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.DateTime.getTimeZoneOffset()));
_main_param.Put((Object)("request_params"),(Object)(_params.getObject()));
_json_send = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json_send.Initialize(_main_param);
_rb = new aghajari.retrofit.RequestBodyCreate();
// The new call replaces _call_cancell, so a later _cancel_upload targets this insert rather than
// the finished upload.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(allurl._buildurl(mostCurrent.activityBA,"addBuyAbundance"),_rb.WithString("application/json",_json_send.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * A cancelled call only logs. A message containing REFUSED_STREAM resends immediately, and so does
 * an exception inside the handler, with no counter on either. Any other failure hides the progress
 * dialog, stops the refresh spinner and shows a connection toast.
 */
public static String  _job_insert_onfailure(aghajari.retrofit.Amir_CallBack _call,String _message) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("326214402","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("326214405",_message,0);
if (_message.contains("REFUSED_STREAM")) { 
_send_insert();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._swipe_refresh.IsInitialized()) { 
	if (mostCurrent._swipe_refresh.getRefreshing()) { 
	mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};};
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("326214413",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_send_insert();
 };
 };
return "";
}
/**
 * Parses either the success body or the error body as a JSON object whose result map holds code
 * and message. Code 200 with message done closes the screen and shows a success toast. price and
 * nousername each show their own toast, and another message under 200 shows nothing. Any other
 * code gives a generic error toast. A parse or lookup failure is caught, shown with the same
 * generic toast and logged.
 */
public static String  _job_insert_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _result_api = null;
String _message = "";
if (mostCurrent._swipe_refresh.IsInitialized()) { 
	if (mostCurrent._swipe_refresh.getRefreshing()) { 
	mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};};
try { 
_res = "";
if (_response.isSuccessful()) { 
_res = _body.getString();
 }else {
// Error responses are read too, so a non-2xx body that contains a result map is handled like a
// normal reply.
_res = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _parser.NextObject();
_result_api = new anywheresoftware.b4a.objects.collections.Map();
_result_api = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("result"))));
// For example {"result":{"code":200,"message":"price"}} reaches the price branch and leaves the
// screen open with the form intact.
if ((int)(BA.ObjectToNumber(_result_api.Get((Object)("code"))))==200) { 
_message = BA.ObjectToString(_result_api.Get((Object)("message")));
// On "done" the keyboard is hidden and the screen closes through _lb_close_click before the success
// toast is shown.
if (_message.equals("done")) { 
library._hidekeyboard(mostCurrent.activityBA);
_lb_close_click();
toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_message.equals("price")) { 
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0642\u06cc\u0645\u062a \u0645\u062d\u0635\u0648\u0644 \u0627\u0632 \u0645\u0648\u062c\u0648\u062f\u06cc \u0634\u0645\u0627 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0633\u062a",anywheresoftware.b4a.keywords.Common.True);
 }else if(_message.equals("nousername")) { 
toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("326148904",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// The progress dialog from _lb_sabt_click is hidden on every path through this handler, the
// exception path included.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Mirrors the insert failure handler. REFUSED_STREAM, or an exception inside the handler, restarts
 * _load_upload, which picks a new file name and a new _name_image_upload each time; other failures
 * show a connection toast and hide the dialog.
 */
public static String  _job_upload_onfailure(aghajari.retrofit.Amir_CallBack _call,String _message) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("326017794","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("326017797",_message,0);
if (_message.contains("REFUSED_STREAM")) { 
_load_upload();
 }else {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("326017805",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_load_upload();
 };
 };
return "";
}
public static String  _job_upload_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
try { 
// Only a body that is exactly ok counts as success, with no trimming or case folding; the progress
// dialog stays up while the insert runs.
if ((_body.getString()).equals("ok")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("325952259","Completed",0);
_send_insert();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("325952268",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shared exit of the screen: it cancels the pending call, deletes post_image.jpg, finishes and
 * opens showbuyabundance. The successful insert uses it as well.
 */
public static String  _lb_close_click() throws Exception{
_cancel_upload();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(showbuyabundance.getObject()));
return "";
}
public static String  _lb_sabt_click() throws Exception{
// Checks run in the order image, product name, price; the first one that fails shows its toast and
// nothing is sent. Text fields count as empty only when they equal the empty string, so a name of
// spaces passes.
if (_path_image.trim().equals("") || _path_image== null) { 
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0639\u06a9\u0633\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._ed_product.getText().equals("")) { 
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0645\u062d\u0635\u0648\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._ed_price.getText().equals("")) { 
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0642\u06cc\u0645\u062a \u0645\u062d\u0635\u0648\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The progress dialog is not cancellable and stays up until the upload or the insert fails or
// _job_insert_onresponse finishes.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_load_upload();
 };
return "";
}
public static String  _load_upload() throws Exception{
String _name_file = "";
// file name built from the current date/time plus a random number
_name_file = BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetYear(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetMonth(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetHour(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetMinute(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetSecond(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000),(int) (99999)));
// With _filename_image "post_image.jpg" the split yields one part, and that part goes to
// _getfileextension.
String[] _parts = anywheresoftware.b4a.keywords.Regex.Split("/",_filename_image);
// The generated name gets the extension that library._getfileextension derives from the last path
// part of the chosen file.
_name_file = _name_file+library._getfileextension(mostCurrent.activityBA,_parts[_parts.length-(int) (1)]);
_name_image_upload = allurl._baseurl+_name_file;
// The upload goes to allurl._upload_url with the generated name in the FileName query parameter,
// and the body streams the file at _path_image/_filename_image. Results arrive through the
// job_upload prefix, and _call_cancell now holds this call for cancellation.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().UploadFile(allurl._upload_url+"?FileName="+_name_file,mostCurrent._job_new.getRB().WithProgressRequestBodyObservable(processBA,"job_upload","",_path_image,_filename_image,(int) (2048)));
mostCurrent._call_cancell.Enqueue(processBA,"job_upload",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Shows post_image.jpg resized to the image view with its aspect ratio kept, then records it as
 * the chosen image. It needs the view to have its size from _build_ui, because it reads the width
 * and height.
 */
public static String  _loadakscrop() throws Exception{
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(library._getimagepath(mostCurrent.activityBA),"post_image.jpg",mostCurrent._img_add.getWidth(),mostCurrent._img_add.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_path_image = library._getimagepath(mostCurrent.activityBA);
_filename_image = "post_image.jpg";
return "";
}
/**
 * Returns True when storage permission is granted. Otherwise it returns False after either
 * starting the request flow (_show True) or showing the dialog that points to settings (_show
 * False), and both of those continue without waiting.
 */
public static boolean  _has_write_permission(boolean _show) throws Exception{
if (starter._runtimepermissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (_show) { 
_check_external_storage();
 }else {
_msg_runtimepermissions();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Builds a light material dialog whose button events go to _dialogruntimepermissions_buttonpressed
 * through the DialogRuntimePermissions prefix; only its positive button leads anywhere.
 */
public static String  _msg_runtimepermissions() throws Exception{
MaterialDialogBuilderWrapper _dialog = null;
_dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"DialogRuntimePermissions");
_dialog.Content(BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0645\u062c\u0648\u0632 \u062d\u0627\u0641\u0638\u0647 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.").getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f \u0645\u062c\u0648\u0632")).NegativeText(BA.ObjectToCharSequence("\u0641\u0639\u0644\u0627 \u0646\u0647")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dialog.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_dialog.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
_dialog.Typeface((android.graphics.Typeface)(library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
library._setdialoggravity(mostCurrent.activityBA,_dialog);
_dialog.Show();
return "";
}
/**
 * Stacks the form inside the scroll panel, each view's top being the previous view's bottom plus a
 * gap in %x. On a 1000 px wide screen the image is a 300 px square at left 350 and top 20. The
 * product title starts at 320, and the product field starts at the title's bottom plus 30.
 */
public static String  _build_ui() throws Exception{
mostCurrent._img_add.Initialize(mostCurrent.activityBA,"img_add");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._img_add.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._img_add.setGravity(119);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
mostCurrent._lb_title_product.Initialize(mostCurrent.activityBA,"lb_title_product");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._lb_title_product.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._img_add.getHeight()+mostCurrent._img_add.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_product.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_product.setText(BA.ObjectToCharSequence("\u0639\u0646\u0648\u0627\u0646 \u0645\u062d\u0635\u0648\u0644\u200c"));
mostCurrent._lb_title_product.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_product.setTextSize((float) (17));
mostCurrent._lb_title_product.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// The measured text height replaces the 10dip placeholder, and it must be set before the next
// view's top is computed from getHeight.
mostCurrent._lb_title_product.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_product,mostCurrent._lb_title_product.getText()));
mostCurrent._ed_product.Initialize(mostCurrent.activityBA,"ed_product");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._ed_product.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_product.getHeight()+mostCurrent._lb_title_product.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._ed_product.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_product.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_product.setWrap(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_product.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_product.setTextSize((float) (15));
mostCurrent._ed_product.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_product.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._lb_title_price.Initialize(mostCurrent.activityBA,"lb_title_price");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._lb_title_price.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._ed_product.getHeight()+mostCurrent._ed_product.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_price.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_price.setText(BA.ObjectToCharSequence("\u0642\u06cc\u0645\u062a \u0645\u062d\u0635\u0648\u0644 (\u0628\u0647 \u062a\u0648\u0645\u0627\u0646)"));
mostCurrent._lb_title_price.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_price.setTextSize((float) (17));
mostCurrent._lb_title_price.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_title_price.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_price,mostCurrent._lb_title_price.getText()));
mostCurrent._ed_price.Initialize(mostCurrent.activityBA,"ed_price");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._ed_price.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_price.getHeight()+mostCurrent._lb_title_price.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._ed_price.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._ed_price.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_price.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_price.setWrap(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_price.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_price.setTextSize((float) (15));
mostCurrent._ed_price.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_price.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// 3 is InputType.TYPE_CLASS_PHONE, the phone keypad, which also offers characters that
// _ed_price_textchanged cannot parse.
mostCurrent._ed_price.setInputType((int) (3));
// The extra 56dip plus 20dip lets the price field scroll clear of the fixed 56dip submit label
// that lies over the bottom of the screen.
mostCurrent._scroll_view.getPanel().setHeight((int) (mostCurrent._ed_price.getHeight()+mostCurrent._ed_price.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// The submit label is added to the activity, not to the scroll panel, so it stays at the bottom
// while the form scrolls and _ime1_heightchanged can move it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a"));
mostCurrent._lb_sabt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_sabt.setColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
/**
 * Handles the refresh of the control initialized with the STR prefix; the screen has nothing to
 * reload, so the spinner stops at once.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._swipe_refresh.IsInitialized()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}

public static void initializeProcessGlobals() {
		try {
		        // Runs main's process globals by reflection; any failure is rethrown unchecked and
		        // aborts activity creation.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Empty body; the Copy2Async flag is read from result[0] by ResumableSub_Galeria in state 14.
 */
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Empty body; ResumableSub_Galeria reads the chooser values from result in state 13.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Nothing is saved on pause; the static image fields are the only form state that carries over to
 * a new instance, and _globals clears them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Empty body; ResumableSub_Check_EXTERNAL_STORAGE reads the permission result from result in state
 * 7.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * No work is done on resume, so the form keeps whatever the views already hold.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Empty; this screen keeps no process-wide state of its own besides the static fields declared at
 * the top.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
