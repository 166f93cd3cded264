/*
 * Shows a scrollable list of result entries that a server returns one page at a time, inside a
 * swipe-to-refresh container under a custom action bar with a title and a close label. Android
 * lifecycle calls come in through the Activity methods. They build a process-wide BA and wait
 * until the root layout is measured, then raise the globals, activity_create and activity_resume
 * events into the static handlers below. _activity_create builds the views and calls _loaddata,
 * which posts a JSON request. The reply is appended by _job_new_onresponse to five parallel lists
 * that feed the recycler callbacks. Static fields hold the current instance and the paging state,
 * so every handler reaches views only through mostCurrent.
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
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so that the runtime can hand menu items to addMenuItem before
 * onCreateOptionsMenu builds the menu.
 */
public class moreresultuser extends Activity implements B4AActivity{
	/**
	 * Instance that events are dispatched to. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Every static handler below dereferences it, so those
	 * handlers need a live current instance.
	 */
	public static moreresultuser mostCurrent;
	/**
	 * Static, so onCreate resets it for each new instance. WaitForLayout sets it to true just
	 * before afterFirstLayout runs, which keeps that setup from running twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process. It is passed to that event
	 * as its first-time flag and then cleared, so a recreated screen gets false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event hub, created by the first onCreate and reused by later instances. It
	 * holds the subs found by loadHtSubs, and every lifecycle hook and event in this class goes
	 * through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, which stays null until afterFirstLayout runs. onResume treats null as
	 * meaning creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. It stays null when no item was added, and then
     * onCreateOptionsMenu reports that there is no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches for subExists lookups. Null means the lookup has not been done yet, and after the
     * first key event the cached answer is reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Page numbers kept as text. _pagenumber goes into each request. _lastpage comes from the
     * reply items and is compared with it, as text when placing item offsets and as parsed numbers
     * when deciding whether to fetch more. _activity_create and _str_refresh set both to the text
     * of 0.
     */
    public static String _pagenumber="",_lastpage="";
    /**
     * Running offsets. _itemcount is set to the size of the first page, and _insertstart grows by
     * _itemcount for each further page. For example, a first page of 10 items gives 10 and 10, and
     * one scroll to the end makes _insertstart 20.
     */
    public static int _insertstart ,_itemcount;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recycler = null;
public de.amberhome.strefresh.AHSwipeToRefresh _str = null;
/**
 * Retrofit client, set up by library._initializeretrofit in _activity_create before the first
 * request is built from it.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Handle of the most recent request. _loaddata replaces it with each call, so _cancelrequest can
 * only cancel the latest one.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
/**
 * Five parallel lists in which index i across all of them is one entry. They grow together in
 * _job_new_onresponse and are read at the same position in _recycler_onbindviewholder, so they
 * must stay the same length.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_title = null;
public anywheresoftware.b4a.objects.collections.List _list_name = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
public anywheresoftware.b4a.objects.collections.List _list_text = null;
/**
 * Fields for the program's other modules. None is assigned anywhere in this file. The code below
 * reads only _mppersiandate, _allurl and _showresultuser through them.
 */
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
 * Looks up the main module's class from the package name and invokes its static
 * initializeProcessGlobals by reflection. Any failure is rethrown unchecked, which aborts
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
    }
	/**
	 * The first instance creates processBA, loads its event subs and records the screen density. A
	 * later instance instead finishes the previous paused copy if it differs from this one. Either
	 * way the process is marked paused and a fresh BALayout becomes the content view, and setup
	 * then waits for WaitForLayout to find the layout measured.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.moreresultuser");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale( getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (moreresultuser).");
				p.finish();
			}
		}
        // Events stay in paused mode from here until afterFirstLayout clears it, after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
		// Clears the shared activity BA until afterFirstLayout registers this instance's one, so
		// nothing reaches a stale screen.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true. In
        // either case that helper receives wl as an argument.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance, after the layout has a size. It returns early if another instance
	 * has become current in the meantime. The globals event has to come before activity_create,
	 * because _globals creates the wrapper objects that _activity_create initializes, and those
	 * fields are null until then.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.moreresultuser");
        
        // Only a weak reference is shared, so the process-wide BA does not keep a finished screen
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode raises SHELL only for the first create and then CREATE with the parts just
        // built, and it rebinds the activity wrapper afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.moreresultuser", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (moreresultuser) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The activity_create handler may hand the current role to another instance. In that case
		// this one skips leaving paused mode and raising resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (moreresultuser) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and later so that menu items added
        // during activity_create are shown. A failure is only printed.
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
	/**
	 * Turns on the action bar home button only when an activity_actionbarhomeclick sub exists. A
	 * hook that returns true takes over the whole menu. Otherwise each stored item is added with
	 * its icon and, on API 11 and later, shown in the bar when addToBar is set (1 is
	 * SHOW_AS_ACTION_IF_ROOM).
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, so a click raises the lowercase name
			// followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection. Other items
    // go to the default handling, since their clicks arrive through B4AMenuItemsClickListener
    // instead.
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
    // Always returns true, so the menu is shown whatever the hook returns.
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
       // The event is raised only when a matching sub exists, and hasFocus is passed on.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event from the UI thread, with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Returns true so Android does not go on to onOptionsItemSelected for this item.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself. That is the value StartActivity receives when a screen is opened,
     * as this file does with showresultuser.
     */
    public static Class<?> getObject() {
		return moreresultuser.class;
	}
	/**
	 * Raises activity_keypress for one key code. A null or true answer consumes the key. A false
	 * answer for the back key finishes the screen, and any other false answer lets the system
	 * handle the key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// For example, on back _activity_keypress cancels the request, finishes and returns
			// false, so this method reaches the back branch and calls finish as well before
			// reporting the key handled.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    /**
     * A hook that returns true wins. When an activity_keypress sub exists, back on API 18 and
     * later is posted to run on the next loop pass and reported handled at once, while other keys
     * are run inline. Keys not consumed fall through to the default behavior.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// The back key is posted here instead of run inline, and the method returns true
			// without waiting for the handler's answer.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
     * Same order as onKeyDown: the hook first, then activity_keyup if that sub exists, where null
     * or true consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
		// Stores the new intent so that later getIntent calls see it instead of the one that
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing when creation never reached afterFirstLayout or when this is no longer the
     * current instance. Otherwise it dismisses open message boxes and raises activity_pause with
     * the finishing flag. Unless dontPause is set, it also marks the process paused and clears
     * mostCurrent.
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
            BA.LogInfo("** Activity (moreresultuser) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (moreresultuser) Pause event (activity is not paused). **");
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
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered instance, so the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Takes back the current role at once, but activity_resume is delivered later through
        // ResumeMessage.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume on a later loop pass. It keeps only a weak reference, so a pending
     * message does not keep a closed screen alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            moreresultuser current = mostCurrent;
			// Drops the message when the screen it was made for is no longer current, for example
			// when it was paused again before the message ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (moreresultuser) Resume **");
		    // The current instance is checked a second time right before the resume event is
		    // raised.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, and then hooks see only the request and result
		// codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which creates this instance's view and list objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when its grant
        // result is 0 (PERMISSION_GRANTED). The events are queued from any thread.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Checks every 5 ms until the current layout has a nonzero width. It then pins the layout
 * parameters to the measured size and runs afterFirstLayout once. It stops quietly when setup
 * already ran or no instance is current.
 */
static class WaitForLayout implements Runnable {
	@Override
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
/**
 * Builds the screen in code. The refresh container sits under a 56dip bar and is as tall as the
 * screen minus that bar, and it holds the recycler as a vertical list with the default adapter.
 * The close label is a 56dip square at the bar's right end, so on a 360dip wide screen its left
 * edge is at 304dip. Paging and lists are then reset, the client is initialized, and the first
 * page is requested.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._str.Initialize(mostCurrent.activityBA,"STR");
// The height is 100%y minus 56dip, so the container ends at the bottom of the screen without
// overlapping the bar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._str.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._str.SetColorScheme2(library._getgradientcolors(mostCurrent.activityBA));
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._str.AddView((android.view.View)(mostCurrent._recycler.getObject()));
// The default adapter obtains its count, views and bindings from the _recycler_ subs below.
mostCurrent._recycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 // close icon glyph of the Material Icons font
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// Applies library._setclickeffect to the close label, the same label whose click runs
// _lb_close_click.
library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The title is one of two fixed texts. The first is used only when the saved IdCategoryResultUser
// setting equals "9000000000", and every other value, including an unset one, gives the second.
if ((library._getsetting(mostCurrent.activityBA,"IdCategoryResultUser")).equals("9000000000")) { 
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0646\u062a\u0627\u06cc\u062c \u0634\u0645\u0627"));
 }else {
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0646\u062a\u0627\u06cc\u062c \u06a9\u0627\u0631\u0628\u0631\u0627\u0646"));
 };
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The page is reset to the text of 0 before the first request. _job_new_onresponse compares with
// that same text to know it is handling the first page.
_pagenumber = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_insertstart = (int) (0);
_itemcount = (int) (0);
mostCurrent._list_id.Initialize();
mostCurrent._list_title.Initialize();
mostCurrent._list_name.Initialize();
mostCurrent._list_date.Initialize();
mostCurrent._list_text.Initialize();
// The client must be set up before _loaddata, which builds its call from _job_new.
library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loaddata();
return "";
}
/**
 * On back it cancels the outstanding request and finishes the screen. It always returns false, so
 * other keys keep their normal behavior and HandleKeyDelayed also finishes on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Cancels only the latest call. Any exception from Cancel is stored as the last exception and
 * logged, not rethrown, so closing the screen goes ahead.
 */
public static String  _cancelrequest() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3176619524",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Runs through the globals event before activity_create. It gives this instance fresh wrapper
 * objects and empty lists, and it sets the paging texts to empty. _activity_create replaces those
 * texts with 0 before any use.
 */
public static String  _globals() throws Exception{
mostCurrent._recycler = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._str = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
_pagenumber = "";
_lastpage = "";
_insertstart = 0;
_itemcount = 0;
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_title = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_name = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_text = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * A cancelled call is only logged, with no toast and no retry. Any other error turns off the
 * refresh spinner and shows a toast, apart from the REFUSED_STREAM case. If handling the error
 * throws, the exception is logged and the same page is requested again.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _job,String _err) throws Exception{
if (_job.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3176095234","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3176095237",_err,(int) (0));
 // the server refused the stream: simply send the request again
if (_err.contains("REFUSED_STREAM")==anywheresoftware.b4a.keywords.Common.True) { 
// Retries with the same page number, so entries already loaded are not fetched again.
_loaddata();
 }else {
if (mostCurrent._str.IsInitialized() && mostCurrent._str.getRefreshing()) { 
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3176095245",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_loaddata();
 };
 };
return "";
}
/**
 * Reads the body on success and the error body otherwise, so both are parsed the same way. The
 * numeric result.code decides the outcome. A 200 with a list appends entries, a 200 with the text
 * nousername shows a toast, and any other code shows an error toast. An exception anywhere also
 * ends in a toast and a log entry.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _job,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _n = null;
int _i = 0;
int _code = 0;
String _res = "";
anywheresoftware.b4a.objects.collections.List _all = null;
String _id = "";
String _name = "";
String _des = "";
String _title = "";
String _date = "";
anywheresoftware.b4a.objects.collections.JSONParser _par = null;
anywheresoftware.b4a.objects.collections.Map _m9 = null;
anywheresoftware.b4a.objects.collections.Map _n1 = null;
anywheresoftware.b4a.objects.collections.Map _n2 = null;
// The spinner is stopped first, so it never stays on after a reply, whatever the outcome.
if (mostCurrent._str.IsInitialized() && mostCurrent._str.getRefreshing()) { 
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_n = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
_res = "";
if (_response.isSuccessful()) { 
_res = _body.getString();
 }else {
_res = _response.ErrorBody().getString();
 };
_parser.Initialize(_res);
_n = _parser.NextObject();
_n1 = new anywheresoftware.b4a.objects.collections.Map();
_n1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_n.Get((Object)("result")))));
// A missing code becomes a number through BA.ObjectToNumber before the comparison with 200.
_code = (int) (BA.ObjectToNumber(_n1.Get((Object)("code"))));
if (_code==200) { 
 // a list in "message" holds the page of results, anything else is a status text
if (_n1.Get((Object)("message")) instanceof java.util.List) { 
_parser.Initialize(_res);
_n = _parser.NextObject();
_n1 = new anywheresoftware.b4a.objects.collections.Map();
_n1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_n.Get((Object)("result")))));
_all = new anywheresoftware.b4a.objects.collections.List();
_all = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_n1.Get((Object)("message")))));
_id = "";
_name = "";
_date = "";
_des = "";
_title = "";
{
final int step = 1;
// The loop runs from 0 to size minus 1, so an empty list skips it. The adapter is still notified,
// and the lists are left as they were.
final int limit = (int) (_all.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_n2 = new anywheresoftware.b4a.objects.collections.Map();
_n2 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_all.Get(_i))));
_id = BA.ObjectToString(_n2.Get((Object)("id")));
_name = BA.ObjectToString(_n2.Get((Object)("name")));
_date = BA.ObjectToString(_n2.Get((Object)("date")));
 // "result" of each item is itself a JSON text
_par = new anywheresoftware.b4a.objects.collections.JSONParser();
_par.Initialize(BA.ObjectToString(_n2.Get((Object)("result"))));
_m9 = new anywheresoftware.b4a.objects.collections.Map();
_m9 = _par.NextObject();
_des = BA.ObjectToString(_m9.Get((Object)("description")));
_title = BA.ObjectToString(_m9.Get((Object)("title")));
// Overwritten for each item, so the value carried by the last item of the page decides whether
// more pages are fetched.
_lastpage = BA.ObjectToString(_n2.Get((Object)("lastPage")));
// Each date goes through _adjustbytimezone and then _topersiandate before it is stored, so the
// list keeps display text and not server values.
_date = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,mostCurrent._mppersiandate._adjustbytimezone(mostCurrent.activityBA,_date));
// All five lists get one value per item in the same step, which keeps index i describing the same
// entry in each list.
mostCurrent._list_id.Add((Object)(_id));
mostCurrent._list_title.Add((Object)(_title));
mostCurrent._list_name.Add((Object)(_name));
mostCurrent._list_date.Add((Object)(_date));
mostCurrent._list_text.Add((Object)(_des));
 }
};
// Only the first page sets the offsets, from its item count. Later pages change _insertstart in
// _recycler_onscrollstatechanged.
if ((_pagenumber).equals(BA.NumberToString(0))) { 
_insertstart = _itemcount = _all.getSize();
 };
// Rebinds the whole list and not just the inserted range, so every visible row is laid out again
// after each page.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else 
{switch (BA.switchObjectToInt(BA.ObjectToString(_n1.Get((Object)("message"))),"nousername")) {
case 0: {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 }}else {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3176029767",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Acts like the back key: it cancels the pending request, then finishes the screen.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
return "";
}
/**
 * The sender is the "more" label, whose tag _recycler_onbindviewholder set to the entry id. The id
 * is saved under IdResultUser before showresultuser is started.
 */
public static String  _lb_more_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
library._savesetting(mostCurrent.activityBA,"IdResultUser",BA.ObjectToString(_l.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showresultuser.getObject()));
return "";
}
public static String  _loaddata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _par = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _req = null;
if (mostCurrent._str.IsInitialized() && mostCurrent._str.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_par = new anywheresoftware.b4a.objects.collections.Map();
_m = new anywheresoftware.b4a.objects.collections.Map();
_par.Initialize();
_m.Initialize();
_m.Put((Object)("username"),(Object)(library._getsetting(mostCurrent.activityBA,"UserToken")));
_m.Put((Object)("page"),(Object)(_pagenumber));
_m.Put((Object)("category"),(Object)(library._getsetting(mostCurrent.activityBA,"IdCategoryResultUser")));
_par.Put((Object)("request_params"),(Object)(_m.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_par);
_req = new aghajari.retrofit.RequestBodyCreate();
 // the answer arrives in job_new_onResponse / job_new_onFailure
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"listResultUser"),_req.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Same as _lb_more_click, but for a tap on the card panel, which carries the same id in its tag.
 */
public static String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
library._savesetting(mostCurrent.activityBA,"IdResultUser",BA.ObjectToString(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showresultuser.getObject()));
return "";
}
/**
 * The count comes from _list_id alone, which relies on the five lists keeping the same length.
 */
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _item,int _position) throws Exception{
 // extra space below the last item once the last page is loaded
if ((_pagenumber).equals(_lastpage) && _position==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
_outrect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return "";
}
/**
 * Reaches the labels by child index, so it depends on the order in which
 * _recycler_oncreateviewholder adds them. The holder's child 0 is the card. The card holds the
 * head, title, text and more label at 0 to 3, and the head holds the name and date at 0 and 1.
 * Reordering those AddView calls would bind the wrong views.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pitems = null;
anywheresoftware.b4a.objects.PanelWrapper _phead = null;
anywheresoftware.b4a.objects.LabelWrapper _lbname = null;
anywheresoftware.b4a.objects.LabelWrapper _lbdate = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtext = null;
anywheresoftware.b4a.objects.LabelWrapper _lbmore = null;
_pitems = new anywheresoftware.b4a.objects.PanelWrapper();
_pitems = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_phead = new anywheresoftware.b4a.objects.PanelWrapper();
_phead = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pitems.GetView((int) (0)).getObject()));
_lbname = new anywheresoftware.b4a.objects.LabelWrapper();
_lbname = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_phead.GetView((int) (0)).getObject()));
_lbdate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdate = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_phead.GetView((int) (1)).getObject()));
_lbtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pitems.GetView((int) (1)).getObject()));
_lbtext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtext = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pitems.GetView((int) (2)).getObject()));
_lbmore = new anywheresoftware.b4a.objects.LabelWrapper();
_lbmore = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pitems.GetView((int) (3)).getObject()));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pitems.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_pitems.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The card and the more label both carry the entry id as their tag, so both click handlers find
// the same entry.
_pitems.setTag(mostCurrent._list_id.Get(_position));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_phead.getObject()))),library._getcolorwithalpha(mostCurrent.activityBA,library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lbname.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The name is cut to 40 characters by library._truncatetext and the text to 200 characters,
// keeping card heights bounded.
_lbname.setText(BA.ObjectToCharSequence(library._truncatetext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_name.Get(_position)),(int) (40))));
_lbname.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lbname.setTextSize((float) (15));
_lbname.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lbdate.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbdate.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
_lbdate.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lbdate.setTextSize((float) (13));
_lbdate.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// Each row below the head is placed under the one above. At density 1 on a 1000px wide screen, the
// head at 30 with height 40 puts the title at 90. A measured title height of 50 puts the text at
// 145, a text height of 100 puts the more label at 265, and with its 40 height the card becomes
// 320 and the holder 345.
_lbtitle.setTop((int) (_phead.getHeight()+_phead.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_lbtitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbtitle.setText(BA.ObjectToCharSequence(mostCurrent._list_title.Get(_position)));
_lbtitle.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lbtitle.setTextSize((float) (16));
_lbtitle.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// Heights are measured from the bound text on every bind, because the 10dip heights set at
// creation only hold the place.
_lbtitle.setHeight(library._measuretextheight(mostCurrent.activityBA,_lbtitle,_lbtitle.getText()));
_lbtext.setTop((int) (_lbtitle.getHeight()+_lbtitle.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lbtext.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbtext.setText(BA.ObjectToCharSequence(library._truncatetext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_text.Get(_position)),(int) (200))));
_lbtext.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lbtext.setTextSize((float) (14));
_lbtext.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lbtext.setHeight(library._measuretextheight(mostCurrent.activityBA,_lbtext,_lbtext.getText()));
_lbmore.setTop((int) (_lbtext.getHeight()+_lbtext.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_lbmore.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbmore.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
_lbmore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbmore.setTextSize((float) (14));
_lbmore.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbmore.getObject()))),library._getthemecolor(mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lbmore.setTag(mostCurrent._list_id.Get(_position));
// The card height follows the more label plus 15dip, and the holder adds 25dip more for the gap
// between cards.
_pitems.setHeight((int) (_lbmore.getHeight()+_lbmore.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_holder.setHeight((int) (_pitems.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
return "";
}
/**
 * Builds the empty view tree of one row. The card is inset 5%x, is 90%x wide and starts 27%x tall.
 * The head row is 40dip tall, with the date label on its left part and the name label on its
 * right. The card raises p_grid_asli and the more label raises lb_more, and both are handled
 * above.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pitems = null;
anywheresoftware.b4a.objects.PanelWrapper _phead = null;
anywheresoftware.b4a.objects.LabelWrapper _lbname = null;
anywheresoftware.b4a.objects.LabelWrapper _lbdate = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtext = null;
anywheresoftware.b4a.objects.LabelWrapper _lbmore = null;
_pitems = new anywheresoftware.b4a.objects.PanelWrapper();
_pitems.Initialize(mostCurrent.activityBA,"p_grid_asli");
_holder.AddView((android.view.View)(_pitems.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
_phead = new anywheresoftware.b4a.objects.PanelWrapper();
_phead.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
_pitems.AddView((android.view.View)(_phead.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbname = new anywheresoftware.b4a.objects.LabelWrapper();
_lbname.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
_phead.AddView((android.view.View)(_lbname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbdate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdate.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
_phead.AddView((android.view.View)(_lbdate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitle.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
// These tops are computed from heights at creation time, and _recycler_onbindviewholder sets them
// again once the real text heights are known.
_pitems.AddView((android.view.View)(_lbtitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_phead.getHeight()+_phead.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lbtext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtext.Initialize(mostCurrent.activityBA,"lb_descr_item_forum");
_pitems.AddView((android.view.View)(_lbtext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_lbtitle.getHeight()+_lbtitle.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lbmore = new anywheresoftware.b4a.objects.LabelWrapper();
_lbmore.Initialize(mostCurrent.activityBA,"lb_more");
_pitems.AddView((android.view.View)(_lbmore.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_lbtext.getHeight()+_lbtext.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
public static String  _recycler_onscrollstatechanged(int _state) throws Exception{
anywheresoftware.b4j.object.JavaObject _javarv = null;
_javarv = new anywheresoftware.b4j.object.JavaObject();
_javarv = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(mostCurrent._recycler.getObject()));
 // end of the list reached and scrolling stopped: fetch the next page if one is left
if (BA.ObjectToBoolean(_javarv.RunMethod("canScrollVertically",new Object[]{(Object)(1)}))==anywheresoftware.b4a.keywords.Common.False) { 
// State 0 is RecyclerView's idle state, so a page is requested only after scrolling stops. Both
// texts are parsed as numbers, so with page 0 and last page 3 the page becomes 1. While the last
// page is 0, as after a reset, no further page is fetched.
if (_state==0 && Double.parseDouble(_pagenumber)<Double.parseDouble(_lastpage)) { 
_pagenumber = BA.NumberToString(Double.parseDouble(_pagenumber)+1.0);
// Moves the insert offset on by one page, so 10 becomes 20 with pages of 10.
_insertstart = (int) (_insertstart+_itemcount);
_loaddata();
 };
 };
return "";
}
/**
 * Resets the paging state and clears all five lists. It then notifies the adapter so old rows
 * disappear, and requests page 0 again. The same list objects are cleared and not replaced, so the
 * adapter callbacks keep reading them.
 */
public static String  _str_refresh() throws Exception{
_pagenumber = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_insertstart = (int) (0);
_itemcount = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_title.Clear();
mostCurrent._list_name.Clear();
mostCurrent._list_date.Clear();
mostCurrent._list_text.Clear();
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_loaddata();
return "";
}
/**
 * Raised from onPause and from ResumeMessage or afterFirstLayout. The empty bodies mean these
 * lifecycle events change nothing on this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Empty, so no process-level state is set up for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
