/*
 * Shows a paged list of learning items fetched from a server inside a pull-to-refresh recycler
 * view, in an Android activity that forwards its lifecycle, menu, key and permission callbacks to
 * named B4A events and hooks. onCreate builds the process-wide BA and a layout, then WaitForLayout
 * polls until the layout has a width and calls afterFirstLayout, which raises globals,
 * activity_create and activity_resume in that order. activity_create builds the action bar, the
 * refresh container and the recycler, resets the paging state and calls loadlist, which posts a
 * JSON request whose callbacks append rows to seven parallel lists and refresh the adapter. The
 * recycler callbacks read those lists by position. Scrolling to the end while idle requests the
 * next page, and a pull clears everything and starts again from page zero.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The static members below are shared by every instance in the process. The generated event
 * methods near the end are static and reach views and lists through mostCurrent, so they assume a
 * created, current instance.
 */
public class morelearnwealth extends Activity implements B4AActivity{
	/**
	 * The instance that was last created or resumed. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Code posted to the handler compares against it to drop
	 * work meant for an instance that has since been replaced.
	 */
	public static morelearnwealth mostCurrent;
	/**
	 * True once WaitForLayout has seen a nonzero layout width. Each onCreate resets it to false,
	 * so every new instance waits for its own first layout before create events are raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after that event. It is
	 * true only for the first create in the process and stays false for later instances.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances. It owns event
	 * dispatch and the paused flag for this activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA that is built in afterFirstLayout. It stays null until then, and onResume
	 * relies on that to skip its resume message during the first create.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and created lazily on the first add. While it is null,
     * onCreateOptionsMenu returns false and shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that one instance remains, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up activity_keypress. It stays null until the first key press, so
     * the lookup runs once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Current page number kept as a decimal string. loadlist sends it, and onscrollstatechanged
     * parses it as a double to compare it with _lastpage and to increment it.
     */
    public static String _page = "";
/**
 * Last page number as reported in the lastPage field of the rows from the server. It starts at
 * "0", so with no response yet no further page is requested.
 */
public static String _lastpage = "";
/**
 * Set to the row count of page zero and then advanced by _pagesize each time the scroll handler
 * requests another page.
 */
public static int _itemoffset = 0;
public static int _pagesize = 0;
/**
 * Seven parallel lists in which index i of every list describes the same row. The response handler
 * appends to all seven together, and the item count is read from _list_id alone.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_category = null;
public anywheresoftware.b4a.objects.collections.List _list_image = null;
public anywheresoftware.b4a.objects.collections.List _list_title = null;
public anywheresoftware.b4a.objects.collections.List _list_text = null;
public anywheresoftware.b4a.objects.collections.List _list_visitor = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The list view is built in activity_create and placed inside _refresh. Its adapter calls the
 * recycler_ event methods in this class.
 */
public com.aghajari.rv.Amir_RecyclerView _recycler = null;
public de.amberhome.strefresh.AHSwipeToRefresh _refresh = null;
/**
 * Retrofit client set up by the library module in activity_create. _call_cancell holds the call
 * that loadlist enqueued last, so that cancelrequest can stop it.
 */
public aghajari.retrofit.Retrofit _job_new = null;
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
/**
 * Top bar 56dip tall holding the close label and the title label. The refresh container starts
 * right below it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Module references. The shown code calls into _library, _allurl, _mppersiandate, _toastshow and
 * _showbelief; the other fields here are not used in this activity's own methods.
 */
public com.garbelio.lifestyle.main _main2 = null;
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
public com.garbelio.lifestyle.toastshow _toastshow = null;
public com.garbelio.lifestyle.wallet _wallet = null;
public com.garbelio.lifestyle.webdigikala _webdigikala = null;
public com.garbelio.lifestyle.wishes _wishes = null;
public com.garbelio.lifestyle.zzztestappshow _zzztestappshow = null;
public com.garbelio.lifestyle.httputils2service _httputils2service = null;

/**
 * Returns the class itself rather than an instance.
 */
public static Class<?> getObject() {
		return morelearnwealth.class;
	}

	@Override
		public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process creates processBA from the application context, loads
        // its event subs and records the display density once. Any later instance instead finishes
        // a previous instance that paused without finishing.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.morelearnwealth");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
            else if (previousOne != null) {
				Activity p = previousOne.get();
				if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (morelearnwealth).");
					p.finish();
				}
		}
        // The activity stays marked as paused from here until afterFirstLayout has raised
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared link to the old activity BA. afterFirstLayout points it at the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the static flag so that WaitForLayout does its work for this new instance and not
		// just for the first one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		// The layout wait is handed to the starter helper. It is posted from here, 5 ms later,
		// only when the helper returns true.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA,
				wl, false))
            BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a real width. It then fixes the layout params to the
	 * measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
            // Stops if the first layout was already handled, or if the instance paused and cleared
            // mostCurrent before layout finished.
            if (afterFirstLayout)
				return;
            if (mostCurrent == null)
				return;
				
            // A width of zero means the layout has not been measured yet, so the check is posted
            // again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
				return;
			}
            // Pins the layout params to the measured size, so percentage-based sizes computed in
            // activity_create match the first layout.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Raises the create and resume events in order: process globals, globals, activity_create,
	 * then activity_resume. It returns early if another instance has become current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.morelearnwealth");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised here and the activity wrapper
        // reinitialized; in normal runs the block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.morelearnwealth", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals must exist before globals. _globals creates the view and list wrappers
		// that activity_create then initializes.
		initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (morelearnwealth) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs app code, and the instance can stop being current during it, for
		// example when onPause clears mostCurrent. In that case the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (morelearnwealth) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and above, so that menu items
        // added during create are shown. A failure is only printed.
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
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true handles the menu itself, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction(1) puts the item on the bar. It is called through reflection
                    // and only for items marked addToBar on API 11 and above.
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);				
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the BA culture, so an item named "Save" raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The id compared here is the one for the action-bar home item, which is turned into
    // activity_actionbarhomeclick. Any other item goes to the default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Clicks on a menu item raise eventName_click with the item title as the sender.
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
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
				// For back on API 18 and above the event runs from a later message, so its result
				// cannot be returned to the system; the key is reported as consumed right away.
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
	 * Runs activity_keypress for a key code, either from a posted message or directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for back finishes the
			// activity, and a false result for any other key lets default handling run.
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
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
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
            BA.LogInfo("** Activity (morelearnwealth) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (morelearnwealth) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        // Forgets the previous instance so that a later onCreate does not try to finish it.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds the activity weakly. It does nothing if a different instance, or
     * none, is current when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            morelearnwealth current = mostCurrent;
            if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (morelearnwealth) Resume **");
		    // Checked again after the log call, so activity_resume is not raised for an instance
		    // that stopped being current.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" reaches _globals, which creates fresh wrappers for the views and lists.
	 */
	private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Builds the screen in code and starts the first load. The refresh container fills the area below
 * the 56dip bar: on a 640dip-tall screen at density 1 it gets a height of 640 - 56 = 584. The
 * recycler uses a list layout with the default adapter inside that container.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The event prefix "STR" is why a pull on the container arrives at _str_refresh.
mostCurrent._refresh.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._refresh.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))));
mostCurrent._refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._refresh.AddView((android.view.View)(mostCurrent._recycler.getObject()));
mostCurrent._recycler.setAdapter((RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// Close label as a 56 by 56 square at the right end of the bar.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56)),(int) (0),Common.DipToCurrent((int) (56)),Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// Title label spanning the whole bar width with centred text. It is added after the close label,
// so it is drawn on top of it.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627"));
mostCurrent._lb_onvan.setTextColor(Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,Common.True).getObject()));
// Paging starts at page "0" with last page "0". Until a response sets _lastpage, the scroll
// handler does not ask for more.
_page = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_itemoffset = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id.Initialize();
mostCurrent._list_category.Initialize();
mostCurrent._list_image.Initialize();
mostCurrent._list_title.Initialize();
mostCurrent._list_text.Initialize();
mostCurrent._list_visitor.Initialize();
mostCurrent._list_date.Initialize();
// The Retrofit client must be set up before loadlist posts through it.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadlist();
return "";
}
/**
 * On back, cancels the running request and finishes. It returns false for all keys, so
 * HandleKeyDelayed treats back as not handled and also calls finish.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Cancels the call that loadlist stored last. Any exception from Cancel is stored as the last
 * exception and logged, not rethrown.
 */
public static String  _cancelrequest() throws Exception{
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3171245572",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
public static String  _globals() throws Exception{
// Creates new, uninitialized wrappers. activity_create initializes them and sets the paging
// strings to "0"; here they are reset to empty strings.
mostCurrent._recycler = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
_page = "";
_lastpage = "";
_itemoffset = 0;
_pagesize = 0;
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_category = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_image = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_title = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_text = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_visitor = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * A canceled call is only logged. A REFUSED_STREAM error repeats the same page request. Any other
 * failure stops the spinner and shows a toast. If handling the failure throws, the error is logged
 * and the page is requested again.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _t) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3170721282","isCanceled",(int) (0));
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3170721285",_t,(int) (0));
if (_t.contains("REFUSED_STREAM")) { 
 // retry the request
_loadlist();
 }else {
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()==Common.True) { 
mostCurrent._refresh.setRefreshing(Common.False);};
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3170721293",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
_loadlist();
 };
 };
return "";
}
/**
 * Handles both a successful and an error response by parsing the body as JSON and reading its
 * result object. A code of 200 with a list message appends rows. A code of 200 with the message
 * "nousername" shows a toast. Any other code, or an exception while parsing, shows an error toast.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
String _s = "";
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.List _lis = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _i = 0;
String _id = "";
String _category = "";
String _image = "";
String _title = "";
String _text = "";
String _visitor = "";
String _date = "";
String _persiandate = "";
// The spinner is stopped before parsing, so it does not keep spinning when parsing fails.
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()==Common.True) { 
mostCurrent._refresh.setRefreshing(Common.False);};
try { 
_s = "";
// An unsuccessful response takes its text from the error body and goes through the same JSON
// handling.
if (_response.isSuccessful()) { 
_s = _body.getString();
 }else {
_s = _response.ErrorBody().getString();
 };
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_s);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = _p.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.Get((Object)("result")))));
// The code value is converted to a number, so both 200 and "200" in the JSON pass.
if ((int) BA.ObjectToNumber(_result.Get((Object)("code")))==200) { 
// Only a JSON array in message counts as data. A string message goes to the branch below.
if (_result.Get((Object)("message")) instanceof java.util.List) { 
// Parses the same text again to get a new result map, from which message is read as a list.
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_s);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = _p.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map.Get((Object)("result")))));
_lis = new anywheresoftware.b4a.objects.collections.List();
_lis = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((Object)("message")))));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step = 1;
// The loop runs from 0 to size - 1 inclusive; an empty array gives a limit of -1 and no
// iterations.
final int limit = (int) (_lis.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_map1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lis.Get(_i))));
_id = BA.ObjectToString(_map1.Get((Object)("id")));
_category = BA.ObjectToString(_map1.Get((Object)("category")));
_image = BA.ObjectToString(_map1.Get((Object)("image")));
_title = BA.ObjectToString(_map1.Get((Object)("title")));
_text = BA.ObjectToString(_map1.Get((Object)("text")));
_visitor = BA.ObjectToString(_map1.Get((Object)("visitor")));
_date = BA.ObjectToString(_map1.Get((Object)("date")));
// lastPage is read from every row, so the last row decides the value. An empty page leaves
// _lastpage as it was.
_lastpage = BA.ObjectToString(_map1.Get((Object)("lastPage")));
// The date from the server is converted before it is stored, so _list_date holds the converted
// text used by the bind method.
_persiandate = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,_date);
mostCurrent._list_id.Add((Object)(_id));
mostCurrent._list_category.Add((Object)(_category));
mostCurrent._list_image.Add((Object)(_image));
mostCurrent._list_title.Add((Object)(_title));
mostCurrent._list_text.Add((Object)(_text));
mostCurrent._list_visitor.Add((Object)(_visitor));
mostCurrent._list_date.Add((Object)(_persiandate));
 }
};
// Only page zero sets the page size. For example, a first page of 10 rows sets both values to 10,
// and each later page request adds 10 to the offset.
if ((_page).equals(BA.NumberToString(0))) { 
_itemoffset = _lis.getSize();
_pagesize = _lis.getSize();
 };
// The adapter is told the whole data set changed, so every item added by this page is shown.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else if (BA.switchObjectToInt(BA.ObjectToString(_result.Get((Object)("message"))),"nousername")==0) { 
// Shown when the server returns code 200 with the string message "nousername".
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3170655815",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Same steps as the back key: cancel the request, then finish.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the spinner if the container exists and is not spinning. It then posts
 * {"request_params":{"username":…, "category":…, "page":…}} as JSON to the listWealth URL, with
 * the user token and category read from stored settings.
 */
public static String  _loadlist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _m2 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _request = null;
// The container may not be initialized yet, so its state is checked before the spinner is touched.
if (mostCurrent._refresh.IsInitialized()!=Common.False) { 
if (mostCurrent._refresh.getRefreshing()==Common.False) { 
mostCurrent._refresh.setRefreshing(Common.True);
 };
 };
_m = new anywheresoftware.b4a.objects.collections.Map();
_m2 = new anywheresoftware.b4a.objects.collections.Map();
_m2.Initialize();
_m.Initialize();
_m.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_m.Put((Object)("category"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDCategoryWealth")));
_m.Put((Object)("page"),(Object)(_page));
_m2.Put((Object)("request_params"),(Object)(_m.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_m2);
_request = new aghajari.retrofit.RequestBodyCreate();
 // kept so that cancelrequest can cancel the running call
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"listWealth"),_request.WithString("application/json",_json.ToString()));
// The "job_new" prefix sends the results to job_new_onresponse and job_new_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",Common.Null);
return "";
}
/**
 * Click on a row card. The tag set in onbindviewholder holds the row id, which is stored as
 * IDLearnBelief along with IDShowBelief "0" before showbelief is started.
 */
public static String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_theme_asli = null;
_p_theme_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_theme_asli = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA))));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDLearnBelief",BA.ObjectToString(_p_theme_asli.getTag()));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDShowBelief",BA.ObjectToString(0));
Common.StartActivity(processBA,(Object)(mostCurrent._showbelief.getObject()));
return "";
}
/**
 * Loads an image URL into the view with Picasso at the view's current size, with a white
 * ColorDrawable as placeholder and a centre crop. The transform gets 0 and 10dip as its arguments.
 */
public static String  _loadimage(String _s,anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _pic = null;
com.dr.trans.AdvanceTransform _tp = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_pic = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_tp = new com.dr.trans.AdvanceTransform();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Common.Colors.White,(int) (0));
_pic.Initialize(processBA);
_pic.LoadUrl(_s).Resize(_img.getWidth(),_img.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_cd.getObject())).CenterCrop().Transform(_tp.Transform((int) (0),Common.DipToCurrent((int) (10)))).IntoImageView(_img.getObject());
return "";
}
/**
 * The row count comes from _list_id alone; the response handler grows all seven lists together.
 */
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
/**
 * Adds 10dip below the last row, but only once _page equals _lastpage as strings, that is, when no
 * further page will be requested.
 */
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _view,int _position) throws Exception{
 // bottom spacing after the last item of the last page
if ((_page).equals(_lastpage) && _position==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
_outrect.setBottom(Common.DipToCurrent((int) (10)));
 };
return "";
}
/**
 * Finds the row's views by child index, in the order oncreateviewholder added them: card, header
 * (category, date), image, title, text, footer (icon, views count). It fills them from the lists
 * at position and stacks them by measured height. The card tag is set to the row id for the click
 * handler.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l_cat = null;
anywheresoftware.b4a.objects.LabelWrapper _l_date = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
anywheresoftware.b4a.objects.LabelWrapper _l_text = null;
anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
anywheresoftware.b4a.objects.LabelWrapper _l_text_answer = null;
anywheresoftware.b4a.objects.LabelWrapper _l_answer = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView((int) (0)).getObject())));
_l_cat = new anywheresoftware.b4a.objects.LabelWrapper();
_l_cat = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p1.GetView((int) (0)).getObject())));
_l_date = new anywheresoftware.b4a.objects.LabelWrapper();
_l_date = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p1.GetView((int) (1)).getObject())));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_p.GetView((int) (1)).getObject())));
_l_title = new anywheresoftware.b4a.objects.LabelWrapper();
_l_title = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (2)).getObject())));
_l_text = new anywheresoftware.b4a.objects.LabelWrapper();
_l_text = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (3)).getObject())));
_p3 = new anywheresoftware.b4a.objects.PanelWrapper();
_p3 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView((int) (4)).getObject())));
_l_text_answer = new anywheresoftware.b4a.objects.LabelWrapper();
_l_text_answer = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p3.GetView((int) (0)).getObject())));
_l_answer = new anywheresoftware.b4a.objects.LabelWrapper();
_l_answer = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p3.GetView((int) (1)).getObject())));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),Common.Colors.White,Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_p.getObject()))),Common.DipToCurrent((int) (5)));
// The row id goes on the card so _p_grid_asli_click knows which item was tapped.
_p.setTag(mostCurrent._list_id.Get(_position));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p1.getObject()))),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),Common.DipToCurrent((int) (7)));
_l_cat.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
_l_cat.setText(BA.ObjectToCharSequence(mostCurrent._list_category.Get(_position)));
_l_cat.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_l_cat.setTextSize((float) (15));
_l_cat.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject()));
_l_date.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
_l_date.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
_l_date.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_l_date.setTextSize((float) (13));
_l_date.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject()));
_img.setGravity((int) (Common.Gravity.FILL));
_loadimage(BA.ObjectToString(mostCurrent._list_image.Get(_position)),_img);
// Title goes 2%x below the header. The title is cut to 75 characters and the text to 100, then
// each label's height is measured from its text, so each block's top depends on the block above.
_l_title.setTop((int) (_p1.getTop()+_p1.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_l_title.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
_l_title.setText(BA.ObjectToCharSequence(mostCurrent._library._truncatetext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_title.Get(_position)),(int) (75))));
_l_title.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_l_title.setTextSize((float) (16));
_l_title.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,Common.True).getObject()));
_l_title.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_l_title,_l_title.getText()));
_l_text.setTop((int) (_l_title.getTop()+_l_title.getHeight()+Common.DipToCurrent((int) (5))));
_l_text.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
_l_text.setText(BA.ObjectToCharSequence(mostCurrent._library._truncatetext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_text.Get(_position)),(int) (100))));
_l_text.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_l_text.setTextSize((float) (14));
_l_text.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject()));
_l_text.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_l_text,_l_text.getText()));
 // place the footer below whichever is lower: the text or the image
if (_l_text.getTop()+_l_text.getHeight()>_img.getTop()+_img.getHeight()) { 
_p3.setTop((int) (_l_text.getTop()+_l_text.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 }else {
_p3.setTop((int) (_img.getTop()+_img.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 };
_l_text_answer.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
// The library returns its setting as a string, so it is compared with "true" to pick one of two
// icon glyphs.
if (mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
_l_text_answer.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xea47))));
 }else {
_l_text_answer.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe8f4))));
 };
_l_text_answer.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_l_text_answer.setTextSize((float) (18));
_l_text_answer.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
_l_answer.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
// The visitor count is formatted by the library before the trailing label is added.
_l_answer.setText(BA.ObjectToCharSequence(mostCurrent._library._formatnumber(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_visitor.Get(_position)))+"  بازدید"));
_l_answer.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_l_answer.setTextSize((float) (13));
_l_answer.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,Common.True).getObject()));
// The card ends 5dip below the footer, and the holder adds 25dip more. For example, a footer with
// top 200 and height 40 gives a card of 245 and a holder of 270, in pixels.
_p.setHeight((int) (_p3.getTop()+_p3.getHeight()+Common.DipToCurrent((int) (5))));
_holder.setHeight((int) (_p.getHeight()+Common.DipToCurrent((int) (25))));
return "";
}
/**
 * Builds an empty row skeleton. The order of the AddView calls fixes the child indices that
 * onbindviewholder reads, so changing the order or adding views breaks binding. The tops and
 * heights set here are starting values that binding replaces.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_item = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_descr = null;
anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_text_answer = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_answer = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"p_grid_asli");
// Card at 5%x from the left, 90%x wide, with a first height of 27%x that binding replaces.
_holder.AddView((android.view.View)(_p.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
_p.AddView((android.view.View)(_p1.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (84),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
_lb_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
_p1.AddView((android.view.View)(_lb_name.getObject()),Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
_p1.AddView((android.view.View)(_lb_date.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
_img_item = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_item.Initialize(mostCurrent.activityBA,"img_item");
_p.AddView((android.view.View)(_img_item.getObject()),Common.PerXToCurrent((float) (67),mostCurrent.activityBA),(int) (_p1.getTop()+_p1.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
// Title and description start only 10dip tall; binding measures their text and sets the real
// heights.
_p.AddView((android.view.View)(_lb_title.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_p1.getTop()+_p1.getHeight()+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (62),mostCurrent.activityBA),Common.DipToCurrent((int) (10)));
_lb_descr = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_descr.Initialize(mostCurrent.activityBA,"lb_descr_item_forum");
_p.AddView((android.view.View)(_lb_descr.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_lb_title.getTop()+_lb_title.getHeight()+Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (62),mostCurrent.activityBA),Common.DipToCurrent((int) (10)));
_p3 = new anywheresoftware.b4a.objects.PanelWrapper();
_p3.Initialize(mostCurrent.activityBA,"p_answer_item_forum");
_p.AddView((android.view.View)(_p3.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_lb_descr.getTop()+_lb_descr.getHeight()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (84),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
_lb_text_answer = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_text_answer.Initialize(mostCurrent.activityBA,"lb_textt_answer_item_forum");
// Icon label as a square whose side is the footer height of 40dip. The views-count label starts
// 2dip to its right.
_p3.AddView((android.view.View)(_lb_text_answer.getObject()),(int) (0),(int) (0),_p3.getHeight(),_p3.getHeight());
_lb_answer = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_answer.Initialize(mostCurrent.activityBA,"lb_textt_answer_item_forum");
_p3.AddView((android.view.View)(_lb_answer.getObject()),(int) (_p3.getHeight()+Common.DipToCurrent((int) (2))),(int) (0),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_p3.getHeight());
return "";
}
/**
 * Calls canScrollVertically(1) on the recycler view through JavaObject. When the list cannot
 * scroll further down, is idle (state 0) and page is below lastPage, it requests the next page.
 * For example, page "0" with last page "3" becomes page "1" and the offset grows by the page size.
 */
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
_j = (anywheresoftware.b4j.object.JavaObject)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._recycler.getObject()));
 // load the next page when the list can no longer scroll down and is idle
if (!BA.ObjectToBoolean(_j.RunMethod("canScrollVertically",new Object[]{(Object)(1)}))) { 
// Pages are compared as parsed doubles, so "10" is correctly treated as larger than "9".
if (_newstate==0 && Double.parseDouble(_page)<Double.parseDouble(_lastpage)) { 
_page = BA.NumberToString(Double.parseDouble(_page)+1);
_itemoffset = (int) (_itemoffset+_pagesize);
_loadlist();
 };
 };
return "";
}
/**
 * Pull-to-refresh handler. It resets paging to page zero, empties all seven lists and notifies the
 * adapter before the new request, so old rows are removed from the list before the first page
 * arrives again.
 */
public static String  _str_refresh() throws Exception{
_page = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_itemoffset = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_category.Clear();
mostCurrent._list_image.Clear();
mostCurrent._list_title.Clear();
mostCurrent._list_text.Clear();
mostCurrent._list_visitor.Clear();
mostCurrent._list_date.Clear();
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_loadlist();
return "";
}
/**
 * Empty; this activity does no extra work on pause or resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}

/**
 * Calls initializeProcessGlobals on the main class of the application package through reflection.
 * Any failure is rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Empty; this activity declares no process globals of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
