/*
 * Shows the signed-in user's list of saved "successes" records, loaded page by page from a server,
 * with swipe-to-refresh and a delete and an edit action on each row. The Android lifecycle methods
 * send each callback to a named event on the process-wide processBA; the static underscore methods
 * are those event handlers and reach this screen's views through mostCurrent. _activity_create
 * builds the views and calls _loadsuccesses, which posts the current page number;
 * _job_new_onresponse then appends each returned row to five parallel lists that the recycler
 * adapter reads by position. Scrolling to the end asks for the next page. A confirmed delete posts
 * the row id, and on success _str_refresh clears everything and reloads from page zero.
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

public class moresuccesses extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static handler below dereferences it, so they may run only while an
	 * instance is current.
	 */
	public static moresuccesses mostCurrent;
	/**
	 * Stops WaitForLayout once afterFirstLayout has run for the current onCreate. onCreate resets
	 * it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed as
	 * that event's first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances. Lifecycle, key,
	 * menu and network events are all dispatched through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance event context, built in afterFirstLayout. It stays null until the first layout
	 * pass, and onResume relies on that to tell creation apart from a real resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu adds no items and
	 * returns false.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * An instance that paused without finishing. The next onCreate finishes it so that only one
     * copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA paused.
     */
    public static boolean dontPause;
    /**
     * Position of the row whose delete icon was tapped. _lb_delete_item_successes_click sets it
     * from the icon's tag, and _delete_successes uses it to pick the id to send.
     */
    public static int _init_index_selection = 0;
    /**
     * Cached result of the subExists lookup. It stays null until the first key event, so the
     * lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Current and last page numbers are kept as strings. The scroll handler parses them with
     * Double.parseDouble and compares them, and _recycler_getitemoffsets compares them with
     * equals. _activity_create and _str_refresh set both to the string for 0 before any request.
     */
    public static String _currentpage = "";
    public static String _lastpage = "";
    /**
     * _pagesize takes the row count of page zero, and _pagestart grows by _pagesize each time the
     * scroll handler asks for another page.
     */
    public static int _pagestart = 0;
    public static int _pagesize = 0;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recyclerview = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Holds whichever call was enqueued last, either a list load or a delete. _cancelrequest cancels
 * only this one.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
/**
 * Five parallel lists: index i in each holds the id, text, image URL, title and converted date of
 * one row. They must always grow and clear together, because the adapter counts _list_id and binds
 * a position from all five.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_text = null;
public anywheresoftware.b4a.objects.collections.List _list_image = null;
public anywheresoftware.b4a.objects.collections.List _list_title = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Handles to the app's other modules. The code below calls _library, _allurl, _toastshow and
 * _mppersiandate, and starts the _successes and _editsuccesses activities.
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
 * Calls main's initializeProcessGlobals by reflection. Any failure, such as a missing method, is
 * rethrown unchecked and aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * The code below starts other activities by passing their getObject() result to StartActivity.
 * This method gives the same class handle for this activity.
 */
public static Class<?> getObject() {
		return moresuccesses.class;
	}
	/**
	 * On the first creation in the process, sets up processBA with the application context, loads
	 * its event subs and records the display density. Later creations instead finish a still-live
	 * previous instance. Events are then marked paused until the first layout completes, a fresh
	 * BALayout becomes the content view, and WaitForLayout is posted after 5 ms when
	 * startFromActivity returns true.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.moresuccesses");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (moresuccesses).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared reference to any older instance's activity context, so nothing reaches
        // it before afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then runs afterFirstLayout
	 * once. It does nothing if layout was already handled or no instance is current.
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
			// Pins the root's layout params to the size just measured, in pixels, before the
			// percentage-based views are added in activity_create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the size of the root is known. It returns early when a newer instance
	 * has become current while the poll was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.moresuccesses");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the counter for view ids at zero for the views this instance is about to
        // create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.moresuccesses", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here. The globals event runs _globals, which allocates the view wrappers
        // and lists that _activity_create then initializes. Raising activity_create first would
        // hit null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (moresuccesses) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event is raised, so the handler sees true on the first creation
		// in the process.
		isFirst = false;
		// activity_create can finish this activity or start another, so mostCurrent is checked
		// again before raising resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (moresuccesses) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu by reflection, so that items added during activity_create
        // appear. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    

}
	/**
	 * Queues an item for onCreateOptionsMenu. Items are added to the Android menu in insertion
	 * order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar's home button only when an activity_actionbarhomeclick handler
	 * exists. A hook that returns true takes over the whole menu. Otherwise each queued item is
	 * added with its icon and a listener that raises its lower-cased event name plus _click.
	 */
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is set only for items
				        // flagged addToBar, and only on SDK 11 or later.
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
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection. Any other item
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
     }
     else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook's return value is ignored, and true is returned every time so the menu stays
 * displayable.
 */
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
    /**
     * The focus change is forwarded only when a handler sub exists, so no event is raised
     * otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Passes the item title as the event sender and consumes every click.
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
     * A hook that returns true consumes the key first. With an activity_keypress sub present, Back
     * on SDK 18 or later is consumed at once and handled in a posted HandleKeyDelayed. Other keys
     * are handled synchronously and reach super only when the handler declines them. For example,
     * Back makes _activity_keypress return False, so runDirectly calls finish().
     */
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
	/**
	 * Runs activity_keypress and reads its result. A null or true result counts as consumed. A
	 * false result on Back finishes the activity, and a false result on any other key is returned
	 * so the system handles it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
    /**
     * Same rule as key down: a hook that returns true, or a null or true result from
     * activity_keyup, consumes the event. Otherwise the default handling runs.
     */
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
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing while creation is unfinished (_activity still null) or when another instance is
     * current. Otherwise it dismisses an open message box and raises activity_pause with the
     * finishing flag. Unless dontPause is set, it then marks events paused and clears mostCurrent.
     * An instance that is not finishing is remembered in previousOne so a later onCreate can
     * finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (moresuccesses) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (moresuccesses) Pause event (activity is not paused). **");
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

	/**
	 * Clears previousOne so a destroyed instance is never finished again from onCreate.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is posted rather than raised here, so it
     * runs after the lifecycle callback returns.
     */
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
     * Holds the activity weakly, so a queued message does not keep a destroyed instance alive. run
     * skips the event if a different instance became current, or none is, before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			moresuccesses current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (moresuccesses) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA. The hook receives only the two codes, not the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to allocate fresh wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	
    }
/**
 * Raises one activity_permissionresult event per permission, each with the permission name and
 * whether its grant code is 0, which is PackageManager.PERMISSION_GRANTED. It assumes both arrays
 * have the same length.
 */
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
   
}

/**
 * Builds the screen in code. A 56dip top bar holds the close label and the title. Below it sits
 * the swipe-to-refresh container holding a vertical recycler list. Paging and the five lists are
 * then reset, and the first page is requested.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// The refresh container starts 56dip down and fills the rest of the height. For example, with an
// 800 px tall activity at density 2, its height is 800 - 112 = 688 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The event prefix "Recycler" connects the adapter to the _recycler_ handlers below: item count,
// create, bind, offsets and scroll state.
mostCurrent._recyclerview.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._recyclerview.getObject()));
mostCurrent._recyclerview.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recyclerview.DefaultAdapter().getObject()));
mostCurrent._panel.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._panel.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right edge: left = 100%x - 56dip, for example 1080 -
// 112 = 968 px at density 2.
mostCurrent._panel.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// A single glyph from the Material Icons typeface set a few lines below.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._panel.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u0645\u0648\u0641\u0642\u06cc\u062a\u200c\u0647\u0627\u06cc \u0634\u0645\u0627\u200c"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// Pages restart at the string for 0, which is what _loadsuccesses sends and what the scroll
// handler parses as a number.
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_pagestart = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id.Initialize();
mostCurrent._list_text.Initialize();
mostCurrent._list_image.Initialize();
mostCurrent._list_title.Initialize();
mostCurrent._list_date.Initialize();
// The library module configures the Retrofit wrapper before _loadsuccesses builds its first call
// from it.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadsuccesses();
return "";
}
/**
 * Back cancels the pending request, closes this screen and opens the successes activity. It
 * returns False in every case, so HandleKeyDelayed also calls finish() for Back, and any other key
 * falls through to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._successes.getObject()));
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Empty pause and resume handlers. The lifecycle code raises these events, so they need somewhere
 * to land.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Cancels the last enqueued call. A cancelled call's onfailure handler sees isCanceled and only
 * logs. If Cancel throws, the exception is stored and logged, not rethrown.
 */
public static String  _cancelrequest() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("3178257924",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Posts {"request_params":{"username":<saved UserToken>,"id":<id of the selected row>}} as JSON to
 * the deleteSuccesses URL. Replies arrive as job_delete_onresponse or job_delete_onfailure, and
 * the call replaces _call_cancell.
 */
public static String  _delete_successes() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map2 = null;
anywheresoftware.b4a.objects.collections.Map _map3 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _bodycreator = null;
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map3 = new anywheresoftware.b4a.objects.collections.Map();
_map3.Initialize();
_map2.Initialize();
_map2.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
// The id is read from _list_id at the index stored from the tapped icon's tag. That index must
// still be within the list when the request is built or re-sent.
_map2.Put((Object)("id"),mostCurrent._list_id.Get(_init_index_selection));
_map3.Put((Object)("request_params"),(Object)(_map2.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_map3);
_bodycreator = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"deleteSuccesses"),_bodycreator.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_delete",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Only the positive button deletes. The progress dialog shown here is hidden at the end of
 * _job_delete_onresponse, or in _job_delete_onfailure when the request is not sent again.
 */
public static String  _dialogmsgdelete_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
if ((_action).equals(_dialog.ACTION_POSITIVE)) { 
// The progress dialog is shown as not cancelable, so the user cannot dismiss it while the delete
// is in flight.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_delete_successes();
 };
return "";
}
/**
 * Runs through the globals event before activity_create and gives each new instance its own
 * wrappers and lists. It sets the page strings to empty, and _activity_create replaces them with
 * the string for 0 before they are parsed.
 */
public static String  _globals() throws Exception{
mostCurrent._recyclerview = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
_currentpage = "";
_lastpage = "";
_pagestart = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_text = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_image = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_title = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
_init_index_selection = 0;
return "";
}
/**
 * A cancelled call is only logged. A message containing REFUSED_STREAM re-sends the same delete,
 * using the same selection index. Any other failure hides the progress dialog, stops the refresh
 * spinner and shows a toast. If that handling throws, the exception is logged and the delete is
 * sent again.
 */
public static String  _job_delete_onfailure(aghajari.retrofit.Amir_CallBack _call,String _msg) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3178126850","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3178126853",_msg,(int) (0));
if (_msg.contains("REFUSED_STREAM")) { 
_delete_successes();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("3178126861",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_delete_successes();
 };
 };
return "";
}
/**
 * Reads the body of either a successful or an error response and parses result.code and
 * result.message. Code 200 with "done" shows a toast and reloads the list from page zero. Code 200
 * with "nousername" shows a toast. Code 200 with any other message does nothing. Any other code,
 * or a parse failure, shows the error toast. The progress dialog is hidden after every path
 * through the method.
 */
public static String  _job_delete_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _res,aghajari.retrofit.Amir_ResponseBody _resp) throws Exception{
String _jsonresult = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _map2 = null;
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
_jsonresult = _res.isSuccessful() ? _resp.getString() : _res.ErrorBody().getString();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_jsonresult);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _parser.NextObject();
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("result"))));
// The code is turned into an int and then a string before matching, so a parsed 200.0 becomes
// "200". switchObjectToInt gives the index of the match or -1. For example, 404 gives "404", then
// -1, which falls into the default branch.
switch (BA.switchObjectToInt(BA.NumberToString((int) (BA.ObjectToNumber(_map2.Get((Object)("code"))))),"200")) {
case 0: {
switch (BA.switchObjectToInt(BA.ObjectToString(_map2.Get((Object)("message"))),"done","nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.False);
// Shows the spinner before _str_refresh clears the rows and reloads. _job_new_onresponse hides it
// again when the first page arrives.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_str_refresh();
 break; }
case 1: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 break; }
default: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3178061350",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Same failure rules as for delete. A cancelled call is only logged. REFUSED_STREAM reloads the
 * same page. Any other error stops the spinner and shows a toast. If that handling throws, the
 * page is requested again.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _msg) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3177340418","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3177340421",_msg,(int) (0));
if (_msg.contains("REFUSED_STREAM")) { 
_loadsuccesses();
 }else {
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("3177340429",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_loadsuccesses();
 };
 };
return "";
}
/**
 * Handles one page of the list. The spinner is stopped, and on code 200 with a JSON array under
 * result.message, each element's fields are appended to the five lists and the adapter is
 * refreshed. Code 200 with the string "nousername" shows a toast, any other code shows the error
 * toast, and a parse failure shows the error toast and logs it.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _res,aghajari.retrofit.Amir_ResponseBody _resp) throws Exception{
String _jsonresult = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _map2 = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser2 = null;
anywheresoftware.b4a.objects.collections.Map _map3 = null;
anywheresoftware.b4a.objects.collections.Map _map4 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _map5 = null;
int _k = 0;
String _id = "";
String _title = "";
String _text = "";
String _image = "";
String _date = "";
String _date2 = "";
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
_jsonresult = _res.isSuccessful() ? _resp.getString() : _res.ErrorBody().getString();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_jsonresult);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _parser.NextObject();
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("result"))));
switch (BA.switchObjectToInt(BA.NumberToString((int) (BA.ObjectToNumber(_map2.Get((Object)("code"))))),"200")) {
case 0: {
// A JSON array parses as a java.util.List. A string message, such as "nousername", goes to the
// else branch.
if ((_map2.Get((Object)("message"))) instanceof java.util.List) { 
// The same response text is parsed a second time to reach the array; _map2 already points at the
// same result object.
_parser2 = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser2.Initialize(_jsonresult);
_map3 = new anywheresoftware.b4a.objects.collections.Map();
_map3 = _parser2.NextObject();
_map4 = new anywheresoftware.b4a.objects.collections.Map();
_map4 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map3.Get((Object)("result"))));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map4.Get((Object)("message"))));
_map5 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step32 = 1;
// The limit is size - 1. An empty array gives -1, so the loop body never runs, no rows are added
// and _lastpage keeps its previous value.
final int limit32 = (int) (_list1.getSize()-1);
for (_k = (int) (0) ; (step32 > 0 && _k <= limit32) || (step32 < 0 && _k >= limit32); _k = ((int)(0 + _k + step32))  ) {
_map5 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_k)));
_id = BA.ObjectToString(_map5.Get((Object)("id")));
_title = BA.ObjectToString(_map5.Get((Object)("title")));
_text = BA.ObjectToString(_map5.Get((Object)("text")));
_image = BA.ObjectToString(_map5.Get((Object)("image")));
_date = BA.ObjectToString(_map5.Get((Object)("date")));
// lastPage is read from every row, so the value from the last row of the page is the one kept.
_lastpage = BA.ObjectToString(_map5.Get((Object)("lastPage")));
// The date string is converted by _mppersiandate before it is stored, so _list_date holds the
// display form and not the server value.
_date2 = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,_date);
// The five Adds run in the same order for each row, which keeps index k aligned across all lists.
mostCurrent._list_id.Add((Object)(_id));
mostCurrent._list_text.Add((Object)(_text));
mostCurrent._list_image.Add((Object)(_image));
mostCurrent._list_title.Add((Object)(_title));
mostCurrent._list_date.Add((Object)(_date2));
 }
};
// Only page zero sets the page counters. For example, 10 rows give _pagestart = 10 and _pagesize =
// 10, and later pages add _pagesize to _pagestart in the scroll handler.
if (_currentpage.equals(BA.NumberToString(0))) { 
_pagestart = _list1.getSize();
_pagesize = _list1.getSize();
 };
// The adapter is told the whole data set changed, so every item added by this page is shown.
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
 }else {
switch (BA.switchObjectToInt(BA.ObjectToString(_map2.Get((Object)("message"))),"nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 break; }
default: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 } 
       catch (Exception e66) {
			processBA.setLastException(e66);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3177274947",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Does the same as the Back key: cancels the pending request, closes this screen and returns to
 * the successes activity.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._successes.getObject()));
return "";
}
/**
 * Sender is the tapped delete label. Its tag holds the row position set in
 * _recycler_onbindviewholder, which is stored before the confirm dialog opens.
 */
public static String  _lb_delete_item_successes_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_init_index_selection = (int) (BA.ObjectToNumber(_lb.getTag()));
_showdeletedialog();
return "";
}
/**
 * Hands the tapped row's text, image URL, id and title over as saved settings under fixed keys,
 * then starts editsuccesses and finishes this screen. The date is not passed. The tag gives the
 * row position, as for delete.
 */
public static String  _lb_edit_item_successes_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._library._savesetting(mostCurrent.activityBA,"TextSuccesses",BA.ObjectToString(mostCurrent._list_text.Get((int) (BA.ObjectToNumber(_lb.getTag())))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"ImageSuccesses",BA.ObjectToString(mostCurrent._list_image.Get((int) (BA.ObjectToNumber(_lb.getTag())))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDSuccesses",BA.ObjectToString(mostCurrent._list_id.Get((int) (BA.ObjectToNumber(_lb.getTag())))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"TitleSuccesses",BA.ObjectToString(mostCurrent._list_title.Get((int) (BA.ObjectToNumber(_lb.getTag())))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._editsuccesses.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Shows the spinner if it is not already turning, then posts {"request_params":{"username":<saved
 * UserToken>,"page":_currentpage}} as JSON to the listSuccesses URL. The reply is handled by
 * job_new_onresponse or job_new_onfailure.
 */
public static String  _loadsuccesses() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map2 = null;
anywheresoftware.b4a.objects.collections.Map _map3 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _bodycreator = null;
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map3 = new anywheresoftware.b4a.objects.collections.Map();
_map3.Initialize();
_map2.Initialize();
_map2.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_map2.Put((Object)("page"),(Object)(_currentpage));
_map3.Put((Object)("request_params"),(Object)(_map2.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_map3);
_bodycreator = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"listSuccesses"),_bodycreator.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Loads the image at the URL into the row's image view with a fresh Picasso instance. The image is
 * resized to the view's current size, shows a white placeholder, is center-cropped and gets an
 * AdvanceTransform built with 0 and 10dip. At 1080 px width, the 20%x square view asks for 216 by
 * 216 px.
 */
public static String  _loadimage(String _url,anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso = null;
com.dr.trans.AdvanceTransform _transform = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _placeholder = null;
_picasso = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_transform = new com.dr.trans.AdvanceTransform();
_placeholder = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_placeholder.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_picasso.Initialize(processBA);
_picasso.LoadUrl(_url).Resize(_img.getWidth(),_img.getHeight()).PlaceholderDrawable(_placeholder.getObject()).CenterCrop().Transform(_transform.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))).IntoImageView(_img.getObject());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The item count comes from _list_id alone. Binding reads all five lists at the same position, so
 * they must stay the same size.
 */
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
/**
 * Adds a 10dip gap below the last row only when the current page string equals the last page
 * string, that is, when no further page will be requested.
 */
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _view,int _position) throws Exception{
if (_currentpage.equals(_lastpage)) { 
if (_position==mostCurrent._recyclerview.getAdapter2().getItemCount()-1) { 
_outrect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
 };
return "";
}
/**
 * Looks up child views by index, so the indexes must match the AddView order in
 * _recycler_oncreateviewholder. Grid children are message panel 0, image 1, title 2, description
 * 3, delete 4, divider 5, edit 6. Message panel children are number 0 and date 1. Title and
 * description heights are measured from their text, and the action row goes 2%x below whichever
 * ends lower, the description or the image.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid = null;
anywheresoftware.b4a.objects.PanelWrapper _p_msg = null;
anywheresoftware.b4a.objects.LabelWrapper _l_number = null;
anywheresoftware.b4a.objects.LabelWrapper _l_date = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_item = null;
anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
anywheresoftware.b4a.objects.LabelWrapper _l_descr = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_delete = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_divider = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_edit = null;
_p_grid = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_p_msg = new anywheresoftware.b4a.objects.PanelWrapper();
_p_msg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p_grid.GetView((int) (0)).getObject()));
_l_number = new anywheresoftware.b4a.objects.LabelWrapper();
_l_number = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_msg.GetView((int) (0)).getObject()));
_l_date = new anywheresoftware.b4a.objects.LabelWrapper();
_l_date = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_msg.GetView((int) (1)).getObject()));
_img_item = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_item = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_p_grid.GetView((int) (1)).getObject()));
_l_title = new anywheresoftware.b4a.objects.LabelWrapper();
_l_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (2)).getObject()));
_l_descr = new anywheresoftware.b4a.objects.LabelWrapper();
_l_descr = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (3)).getObject()));
_lb_delete = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_delete = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (4)).getObject()));
_lb_divider = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_divider = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (5)).getObject()));
_lb_edit = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_edit = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid.GetView((int) (6)).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_p_grid.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The card is tagged with the row's id, while the delete and edit labels below are tagged with the
// row position, which their click handlers use.
_p_grid.setTag(mostCurrent._list_id.Get(_position));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_msg.getObject()))),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),7),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_l_number.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Row numbers start at one: position 0 shows 1.
_l_number.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 "+BA.NumberToString((_position+1))));
_l_number.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (8)));
_l_number.setTextSize((float) (14));
_l_number.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
_l_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l_date.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
_l_date.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_l_date.setTextSize((float) (13));
_l_date.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_img_item.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_loadimage(BA.ObjectToString(mostCurrent._list_image.Get(_position)),_img_item);
_l_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l_title.setText(BA.ObjectToCharSequence(mostCurrent._list_title.Get(_position)));
_l_title.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_l_title.setTextSize((float) (15));
_l_title.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
_l_title.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_l_title,_l_title.getText()));
// The description starts 1%x below the title's measured height, so a title that wraps pushes it
// down.
_l_descr.setTop((int) (_l_title.getTop()+_l_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
_l_descr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l_descr.setText(BA.ObjectToCharSequence(mostCurrent._list_text.Get(_position)));
_l_descr.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_l_descr.setTextSize((float) (14));
_l_descr.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_l_descr.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_l_descr,_l_descr.getText()));
// Worked example at 1000 px width and density 2: the image ends at 30 + 80 + 20 + 200 = 330. If
// the description ends at 300, the delete icon goes at 330 + 20 = 350, and the divider at 350 + 4
// = 354.
if (_l_descr.getTop()+_l_descr.getHeight()>_img_item.getTop()+_img_item.getHeight()) { 
_lb_delete.setTop((int) (_l_descr.getTop()+_l_descr.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 }else {
_lb_delete.setTop((int) (_img_item.getTop()+_img_item.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 };
_lb_delete.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The icon font shows different code points depending on the icon-font flag. The same choice
// appears below for the edit icon.
if (mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
_lb_delete.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x2a1))));
 }else {
_lb_delete.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))));
 };
_lb_delete.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
_lb_delete.setTextSize((float) (22));
_lb_delete.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
// Stores the adapter position, which _lb_delete_item_successes_click reads back as the index into
// the lists.
_lb_delete.setTag((Object)(_position));
if (_l_descr.getTop()+_l_descr.getHeight()>_img_item.getTop()+_img_item.getHeight()) { 
_lb_divider.setTop((int) (_l_descr.getTop()+_l_descr.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 }else {
_lb_divider.setTop((int) (_img_item.getTop()+_img_item.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 };
_lb_divider.setColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (4)));
if (_l_descr.getTop()+_l_descr.getHeight()>_img_item.getTop()+_img_item.getHeight()) { 
_lb_edit.setTop((int) (_l_descr.getTop()+_l_descr.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 }else {
_lb_edit.setTop((int) (_img_item.getTop()+_img_item.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 };
_lb_edit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if (mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
_lb_edit.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x8d))));
 }else {
_lb_edit.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3c9))));
 };
_lb_edit.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_edit.setTextSize((float) (22));
_lb_edit.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
_lb_edit.setTag((Object)(_position));
// The card grows to fit: edit top + 45dip + 10dip. In the example above that is 350 + 90 + 20 =
// 460 px, and the holder adds 25dip to reach 510 px.
_p_grid.setHeight((int) (_lb_edit.getTop()+_lb_edit.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_holder.setHeight((int) (_p_grid.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
return "";
}
/**
 * Builds one row's fixed view tree: a card 90%x wide inset 5%x, a 40dip header panel with number
 * and date labels, a 20%x square image on the right, title and description labels 62%x wide, and a
 * delete icon, 1dip divider and edit icon in a row. Initial heights and tops are placeholders that
 * binding recalculates. Event names tie the icons to the _lb_..._click handlers.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid = null;
anywheresoftware.b4a.objects.PanelWrapper _p_msg = null;
anywheresoftware.b4a.objects.LabelWrapper _l_number = null;
anywheresoftware.b4a.objects.LabelWrapper _l_date = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_item = null;
anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
anywheresoftware.b4a.objects.LabelWrapper _l_descr = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_delete = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_div = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_edit = null;
_p_grid = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid.Initialize(mostCurrent.activityBA,"p_grid_asli");
_holder.AddView((android.view.View)(_p_grid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
_p_msg = new anywheresoftware.b4a.objects.PanelWrapper();
_p_msg.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
_p_grid.AddView((android.view.View)(_p_msg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l_number = new anywheresoftware.b4a.objects.LabelWrapper();
_l_number.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
_p_msg.AddView((android.view.View)(_l_number.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l_date = new anywheresoftware.b4a.objects.LabelWrapper();
_l_date.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
_p_msg.AddView((android.view.View)(_l_date.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_img_item = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_item.Initialize(mostCurrent.activityBA,"img_item");
// The image top is read from the header panel just added: 3%x + 40dip + 2%x. For example, 30 + 80
// + 20 = 130 px at 1000 px width and density 2.
_p_grid.AddView((android.view.View)(_img_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67),mostCurrent.activityBA),(int) (_p_msg.getTop()+_p_msg.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_l_title = new anywheresoftware.b4a.objects.LabelWrapper();
_l_title.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
_p_grid.AddView((android.view.View)(_l_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_p_msg.getTop()+_p_msg.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_l_descr = new anywheresoftware.b4a.objects.LabelWrapper();
_l_descr.Initialize(mostCurrent.activityBA,"lb_descr_item_forum");
_p_grid.AddView((android.view.View)(_l_descr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_l_title.getTop()+_l_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_delete = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_delete.Initialize(mostCurrent.activityBA,"lb_delete_item_successes");
_p_grid.AddView((android.view.View)(_lb_delete.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_l_title.getTop()+_l_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lb_div = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_div.Initialize(mostCurrent.activityBA,"lb_div_item_successes");
// The divider's left is 1dip past the delete icon's right edge, and the edit icon follows 1dip
// past the divider, so the three sit side by side.
_p_grid.AddView((android.view.View)(_lb_div.getObject()),(int) (_lb_delete.getLeft()+_lb_delete.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_l_title.getTop()+_l_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_edit = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_edit.Initialize(mostCurrent.activityBA,"lb_edit_item_successes");
_p_grid.AddView((android.view.View)(_lb_edit.getObject()),(int) (_lb_div.getLeft()+_lb_div.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_l_title.getTop()+_l_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
return "";
}
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._recyclerview.getObject()));
// load the next page once the list can no longer scroll down
if (BA.ObjectToBoolean(_jo.RunMethod("canScrollVertically",new Object[]{(Object)(1)}))==anywheresoftware.b4a.keywords.Common.False) { 
// State 0 is RecyclerView.SCROLL_STATE_IDLE. For example, with current "0" and last "2" the
// current page becomes 1 and page 1 is requested and appended. Once current reaches last, no more
// loads happen.
if (_newstate==0 && Double.parseDouble(_currentpage)<Double.parseDouble(_lastpage)) { 
_currentpage = BA.NumberToString(Double.parseDouble(_currentpage)+1.0);
_pagestart = (int) (_pagestart+_pagesize);
_loadsuccesses();
 };
 };
return "";
}
/**
 * Builds a light-themed confirm dialog with positive, negative and neutral buttons and opaque red
 * accents. Its event prefix "DialogMsgDelete" routes the button press to
 * _dialogmsgdelete_buttonpressed.
 */
public static String  _showdeletedialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialogmsgdelete = null;
_dialogmsgdelete = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialogmsgdelete.Initialize(mostCurrent.activityBA,"DialogMsgDelete");
_dialogmsgdelete.Theme(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.THEME_LIGHT);
_dialogmsgdelete.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0622\u06cc\u0627 \u0642\u0635\u062f \u062d\u0630\u0641 \u0627\u06cc\u0646 \u0645\u0648\u0641\u0642\u06cc\u062a \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f\u061f").getObject()));
_dialogmsgdelete.PositiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).NegativeText(BA.ObjectToCharSequence("\u0646\u0647")).NeutralText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).WidgetColor((int) (0xffff0000));
_dialogmsgdelete.NegativeColor((int) (0xffff0000)).PositiveColor((int) (0xffff0000)).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_dialogmsgdelete.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_dialogmsgdelete);
_dialogmsgdelete.Show();
return "";
}
/**
 * Runs as the refresh event of the "STR" prefix given to the swipe container, and after a
 * successful delete. It resets paging, empties all five lists, tells the adapter before reloading
 * so old rows disappear at once, then requests page zero.
 */
public static String  _str_refresh() throws Exception{
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_pagestart = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_text.Clear();
mostCurrent._list_image.Clear();
mostCurrent._list_title.Clear();
mostCurrent._list_date.Clear();
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
_loadsuccesses();
return "";
}
}
