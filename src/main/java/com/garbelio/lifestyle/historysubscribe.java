/*
 * Shows the stored user's subscription purchase history as a paged, pull-to-refresh list that is
 * loaded from a JSON POST endpoint. Android lifecycle callbacks are forwarded to the BA runtime,
 * which runs the static subs below by event name. Those subs share state through mostCurrent, six
 * parallel lists and the static paging fields. _globals must run before _activity_create, because
 * create initializes the wrappers that globals allocates. _loadsubscriptions posts the current
 * page, _job_new_onresponse appends one entry per returned item to the lists, and the recycler_*
 * subs read those lists by position. Scrolling to the end moves to the next page, and a
 * pull-to-refresh resets everything to page 0.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance counts at a time: mostCurrent marks it, and every static sub below reads its
 * views and lists through that reference, so those subs must only run while an instance is
 * current.
 */
public class historysubscribe extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; WaitForLayout
	 * and ResumeMessage stop early when it is null or points at another instance.
	 */
	public static historysubscribe mostCurrent;
	/**
	 * Reset to false in onCreate and set to true by WaitForLayout after the first real layout, so
	 * afterFirstLayout runs at most once for each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised; it is passed as
	 * the firsttime argument and is false for every later instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object built by the first onCreate while it is null; later instances
	 * reuse it, so event subs loaded once by loadHtSubs serve every instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object that is null until afterFirstLayout creates it; onResume relies
	 * on that null to tell that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * Lazily cached answers to whether activity_keypress and activity_keyup subs exist; null means
     * not checked yet, so each lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * HTTP client set up by the library helper in _activity_create; _loadsubscriptions builds every
 * call from it.
 */
public Retrofit _job_new = null;
/**
 * Holds the most recently enqueued call, because each _loadsubscriptions replaces it;
 * _cancelrequest can therefore cancel only the newest request.
 */
public Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlactionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public com.aghajari.rv.Amir_RecyclerView _recycler = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * Page number kept as a string: it is sent as is in the request, compared as text with "0" and
 * _lastpage, and parsed as a double when advancing to the next page.
 */
public static String _currentpage = "";
/**
 * Filled from the lastPage field of each returned item, so the last item processed decides it; a
 * page with no items leaves the previous value in place.
 */
public static String _lastpage = "";
/**
 * On page 0 both counts become the first page's size, and each page advance adds _currentcount to
 * _previouscount; for example, a first page of 10 items gives 10 and 10, and one scroll gives 20
 * and 10.
 */
public static int _previouscount = 0;
public static int _currentcount = 0;
/**
 * These six lists run in parallel: index i in each describes the same transaction. They are
 * appended together in _job_new_onresponse and cleared together in _str_refresh, and
 * _recycler_getitemcount uses only _list_id's size, so all six must stay the same length.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_status = null;
public anywheresoftware.b4a.objects.collections.List _list_price = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
public anywheresoftware.b4a.objects.collections.List _list_ref = null;
public anywheresoftware.b4a.objects.collections.List _list_dicrip = null;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.lifestyle.main _main_2 = null;
public com.garbelio.lifestyle.settingall _settingall = null;
public com.garbelio.lifestyle.library _libraryhelper = null;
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
public com.garbelio.lifestyle.allurl _urlhelper = null;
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
public com.garbelio.lifestyle.mppersiandate _datehelper = null;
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
public com.garbelio.lifestyle.toastshow _toasthelper = null;
public com.garbelio.lifestyle.wallet _wallet = null;
public com.garbelio.lifestyle.webdigikala _webdigikala = null;
public com.garbelio.lifestyle.wishes _wishes = null;
public com.garbelio.lifestyle.zzztestappshow _zzztestappshow = null;
public com.garbelio.lifestyle.httputils2service _httputils2service = null;
  @Override
 public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA, loads the event subs by reflection
		// and sets the device scale; later instances instead finish a lingering earlier instance
		// recorded in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.historysubscribe");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (historysubscribe).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout raises activity_create and then
        // resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // The shared weak link to the activity-level BA is cleared here and set again in
        // afterFirstLayout once the new activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to the starter helper, and this method schedules it 5 ms later only when
        // the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured pixel size and runs afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent becomes null when the activity pauses before its first layout, which
			// ends the polling without creating anything.
			if (mostCurrent == null)
				return;
			
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout params to the measured height and width in pixels, so later
			// percentage sizing (PerX/PerY) works from a settled size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creation order matters: activityBA and the activity wrapper first, then process globals,
	 * then _globals, which allocates the view and list wrappers, then activity_create, which
	 * initializes them. Swapping globals and create would make create touch null fields.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.historysubscribe");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first and the activity wrapper is
        // reinitialized for the shell before the normal events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.historysubscribe", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (historysubscribe) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can leave another instance current, for example by starting or finishing
		// activities, so resume is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (historysubscribe) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later, so items added
        // during activity_create are rebuilt into the options menu; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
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
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub is present; reflection errors are printed and menu
            // building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
         // A hook that returns true takes over menu creation completely, and the collected items
         // are skipped.
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		if (menuItems == null)
			return false;
		// Each collected item becomes one menu entry with an optional icon; addToBar requests
		// show-as-action mode 1 on API 11 and later. Clicks raise the lowercased event name plus
		// "_click".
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
    // The item id checked here is the one this code treats as the action bar home button; it
    // raises activity_actionbarhomeclick and consumes the selection, while any other id goes to
    // the default handling.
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
    // The hook result is ignored, so this method returns true and the menu is always shown.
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
     * activity_windowfocuschanged is raised only when that sub exists, passing hasFocus.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the clicked item's title as the sender and always reports the
	 * click as handled.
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
	public static Class<?> getObject() {
		return historysubscribe.class;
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
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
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
	 * runDirectly treats a null or true result from activity_keypress as consumed. A false result
	 * for the back key finishes the activity, and a false result for any other key is passed back
	 * as unhandled. In this file, back runs _activity_keypress, which cancels the request, calls
	 * Finish and returns false, so finish() is then called here as well.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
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
		// Replacing the stored intent makes later getIntent calls return the newest one rather
		// than the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing runs if creation never finished (_activity is still null) or if a newer instance
        // is already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The log and the UserClosed argument both come from isFinishing, so closing with back or
        // the close label reports true, while moving to another screen reports false.
        if (!dontPause)
            BA.LogInfo("** Activity (historysubscribe) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (historysubscribe) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, which
        // makes pending ResumeMessage and WaitForLayout runnables do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered weakly so that the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference keeps the next onCreate from finishing an instance that is
		// already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During creation activityBA is still null and afterFirstLayout raises resume itself, so
        // the message is posted only for later resumes.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume on a later handler pass. It checks twice that the target instance
     * is still current, once before and once after un-pausing, so a quick pause or a newer
     * instance cancels the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            historysubscribe current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (historysubscribe) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results go to processBA first, so runtime-started requests get their answers before the
        // hook sees only the codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which allocates this instance's wrappers and resets the
	 * paging fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised for each permission, and the granted flag
        // is true when the grant result equals 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure, including
 * a missing class or method, is rethrown unchecked and stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Builds the screen in code: a 56dip bar at the top, and below it a swipe-to-refresh view that
 * holds the recycler and fills the rest of the height. It then resets paging, initializes the six
 * lists and the HTTP client, and requests page 0.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._libraryhelper._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// Parameters are left, top, width and height in pixels; for example, a 2000 px tall activity at
// density 3 gives a top of 168 and a height of 2000 - 168 = 1832.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),__c_PerX(100),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._libraryhelper._getgradientcolors(mostCurrent.activityBA));
// The event prefix "Recycler" ties the recycler_* subs below to this view; the recycler is built
// as a vertical list, placed inside the swipe view and given the default adapter.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._swiperefresh.AddView(mostCurrent._recycler.getObject());
mostCurrent._recycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
// The bar panel is added after the swipe view and is positioned above it, from 0 to 56dip, so the
// two do not overlap.
mostCurrent._pnlactionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlactionbar.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),__c_PerX(100),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._pnlactionbar.setColor(mostCurrent._libraryhelper._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right end of the bar; on a 1080 px wide screen at
// density 3 its left edge is 1080 - 168 = 912.
mostCurrent._pnlactionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL));
// The glyph is drawn from the Material icons typeface set below, not from the label's default
// font.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._libraryhelper._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
mostCurrent._libraryhelper._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),true);
// The title label spans the full bar width and is added after the close label, so it sits on top
// of it in the view order.
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._pnlactionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),__c_PerX(100),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._libraryhelper._loadtypefacebyweight(mostCurrent.activityBA,true).getObject()));
// Paging restarts at the string "0" on each create; _globals had left these values empty.
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_previouscount = (int) (0);
_currentcount = (int) (0);
mostCurrent._list_id.Initialize();
mostCurrent._list_status.Initialize();
mostCurrent._list_price.Initialize();
mostCurrent._list_date.Initialize();
mostCurrent._list_ref.Initialize();
mostCurrent._list_dicrip.Initialize();
// The HTTP client must be initialized before _loadsubscriptions, which builds its call from
// _job_new.
mostCurrent._libraryhelper._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadsubscriptions();
return "";
}
/**
 * Converts a percentage of the activity width to pixels; for example, 3 on a 1080 px wide activity
 * gives about 32.
 */
private static int __c_PerX(float percent) {
return anywheresoftware.b4a.keywords.Common.PerXToCurrent(percent,mostCurrent.activityBA);
}
/**
 * Back cancels any pending request before closing, so a late response does not touch views of a
 * finished activity. It always returns false, which HandleKeyDelayed treats as not consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
_cancelrequest();
mostCurrent._activity.Finish();
}
return false;
}
/**
 * Any exception from Cancel, for example when the call object was never enqueued, is caught and
 * logged, so closing the screen never fails because of it.
 */
public static String  _cancelrequest() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("3143130628",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Gives each instance fresh wrappers; the views and lists are only allocated here and are
 * initialized later in _activity_create.
 */
public static String _globals() throws Exception{
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._pnlactionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._recycler = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
_currentpage = "";
_lastpage = "";
_previouscount = 0;
_currentcount = 0;
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_status = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_price = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_ref = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_dicrip = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * A canceled call, for example after back or close, is only logged. A message containing
 * REFUSED_STREAM retries the same page at once. Any other failure stops the spinner and shows a
 * fixed toast. An exception while handling the failure is logged and also leads to a retry.
 */
public static String  _job_new_onfailure(Amir_CallBack _job,String _message) throws Exception{
if (_job.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3142737410","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3142737413",_message,(int) (0));
if (_message.contains("REFUSED_STREAM")) { 
_loadsubscriptions();
 }else {
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(false);
 };
mostCurrent._toasthelper.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",false);
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("3142737421",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_loadsubscriptions();
 };
 };
return "";
}
/**
 * The spinner is stopped first in every case. The body is read from the success body or from the
 * error body, and both are expected to be JSON of the form
 * {"result":{"code":200,"message":[...]}}. A missing key, a wrong type or bad JSON falls into the
 * catch, which shows the generic error toast.
 */
public static String  _job_new_onresponse(Amir_CallBack _job,Amir_RetrofitResponse _response,Amir_ResponseBody _responsebody) throws Exception{
String _data = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _res = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
int _i = 0;
String _id = "";
String _price = "";
String _percent = "";
String _day = "";
String _ref = "";
String _status = "";
String _miladi = "";
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(false);
 };
try {
if (_response.isSuccessful()) { 
_data = _responsebody.getString();
 }else {
_data = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_data);
_root = _parser.NextObject();
_res = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_root.Get((Object)("result"))));
// The code is read as a number and truncated to an int, so 200 and 200.0 both match; any other
// code shows the error toast.
if ((int) (BA.ObjectToNumber(_res.Get((Object)("code"))))==200) { 
if (_res.Get((Object)("message")) instanceof java.util.List) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_data);
_root = _parser.NextObject();
_res = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_root.Get((Object)("result"))));
_list = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_res.Get((Object)("message"))));
{
// Loops from 0 through size - 1; an empty page gives a limit of -1 and no iterations, which leaves
// the lists and _lastpage unchanged.
final int step30 = 1;
final int limit30 = (int) (_list.getSize()-1);
for (_i = (int) (0); (step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30); _i = ((int)(0 + _i + step30))) {
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i)));
_id = BA.ObjectToString(_item.Get((Object)("id")));
_price = BA.ObjectToString(_item.Get((Object)("payment_price")));
_percent = BA.ObjectToString(_item.Get((Object)("discount")));
_day = BA.ObjectToString(_item.Get((Object)("day")));
_ref = BA.ObjectToString(_item.Get((Object)("ref_id")));
_status = BA.ObjectToString(_item.Get((Object)("status")));
_miladi = BA.ObjectToString(_item.Get((Object)("date")));
// lastPage is read from every item, so the final item on the page sets _lastpage.
_lastpage = BA.ObjectToString(_item.Get((Object)("lastPage")));
// A JSON null turns into the text "null", which is matched after trimming and lowercasing; a
// missing reference id gets fixed placeholder text, and a missing price becomes "0".
if (_ref.toLowerCase().trim().equals("null")) { 
_ref = "بدون شماره پیگیری";
 };
if (_price.toLowerCase().trim().equals("null")) { 
_price = BA.NumberToString(0);
 };
mostCurrent._list_id.Add((Object)(_id));
mostCurrent._list_price.Add((Object)(_price));
mostCurrent._list_ref.Add((Object)(_ref));
mostCurrent._list_status.Add((Object)(_status));
// The raw date is shifted by the date helper's timezone adjustment and then formatted by
// _topersiandate before it is stored as display text.
mostCurrent._list_date.Add((Object)(mostCurrent._datehelper._topersiandate(mostCurrent.activityBA,mostCurrent._datehelper._adjustbytimezone(mostCurrent.activityBA,_miladi))));
// The description is fixed text with the day count and the discount percent inserted; for example,
// day 30 and discount 10 put "30" and "10" into the sentence.
mostCurrent._list_dicrip.Add((Object)("خرید اشتراک  "+_day+"  روزه با  "+_percent+" درصد تخفیف"));
 }
};
// Only the page-0 response sets both counts, to the size of that first page; later pages change
// them only through the scroll handler.
if ((_currentpage).equals(BA.NumberToString(0))) { 
_previouscount = _currentcount = _list.getSize();
 };
// A full data-set notification rebinds every visible row after the items are appended.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else if (BA.switchObjectToInt(BA.ObjectToString(_res.Get((Object)("message"))),"nousername") == 0) {
mostCurrent._toasthelper.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",false);
 };
 }else {
mostCurrent._toasthelper.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",false);
 };
 } 
       catch (Exception e57) {
			processBA.setLastException(e57);
mostCurrent._toasthelper.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",false);
anywheresoftware.b4a.keywords.Common.LogImpl("3142671941",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Behaves the same as the back key: it cancels the pending request and then closes the activity.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
return "";
}
/**
 * The spinner is turned on only if it is not already showing, because a pull-to-refresh has
 * already shown it. The JSON body has the form {"request_params":{"username":<UserToken
 * setting>,"page":<_currentpage>}}, so page "2" asks for the third page when counting from "0".
 * The new call replaces _call_cancell, and the "job_new" prefix sends its result to
 * _job_new_onfailure or _job_new_onresponse.
 */
public static String  _loadsubscriptions() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map2 = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
RequestBodyCreate _request = null;
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()==false) { 
mostCurrent._swiperefresh.setRefreshing(true);
 };
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map2.Initialize();
_map2.Put((Object)("username"),(Object)(mostCurrent._libraryhelper._getsetting(mostCurrent.activityBA,"UserToken")));
_map2.Put((Object)("page"),(Object)(_currentpage));
_map.Put((Object)("request_params"),(Object)(_map2.getObject()));
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize(_map);
_request = new RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._urlhelper._buildurl(mostCurrent.activityBA,"listSubscription"),_request.WithString("application/json",_jsongenerator.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * The row count comes only from _list_id, so every index below it must also exist in the other
 * five lists.
 */
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
public static String  _recycler_getitemoffsets(CanvasWrapper.RectWrapper _outrect,Object _view,int _position) throws Exception{
// extra bottom space under the last item once the last page is loaded
if ((_currentpage).equals(_lastpage) && _position==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
// 10dip is added below the final row only when _currentpage and _lastpage are equal as strings.
_outrect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return "";
}
/**
 * Finds the card as child 0 of the holder and its labels by child index 0 to 7, in the exact order
 * _recycler_oncreateviewholder added them, so reordering those AddView calls changes which label
 * gets which text. The card is tagged with the row's id and styled with white rounded corners and
 * a shadow.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_status = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_price = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_div = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_refid = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_refid = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_descr = null;
String _status = "";
_p_grid_asli = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vh.GetView((int) (0)).getObject()));
_lb_status = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (0)).getObject()));
_lb_price = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (1)).getObject()));
_lb_div = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (2)).getObject()));
_lb_title_refid = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (3)).getObject()));
_lb_refid = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (4)).getObject()));
_lb_title_date = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (5)).getObject()));
_lb_date = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (6)).getObject()));
_lb_descr = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (7)).getObject()));
_p_grid_asli.setTag(mostCurrent._list_id.Get(_position));
mostCurrent._libraryhelper._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid_asli.getObject()))),anywheresoftware.b4a.keywords.constants.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._libraryhelper._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p_grid_asli.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_status = BA.ObjectToString(mostCurrent._list_status.Get(_position));
_lb_status.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.RIGHT,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL));
// A status of "2" shows the success text in palette color 3; every other value, including empty,
// shows the failure text in palette color 1.
if ((_status).equals("2") || (_status).equals(BA.NumberToString(2))) { 
_lb_status.setText(BA.ObjectToCharSequence("موفق"));
_lb_status.setTextColor(mostCurrent._libraryhelper._getpalettecolor(mostCurrent.activityBA,(int) (3)));
 }else {
_lb_status.setText(BA.ObjectToCharSequence("ناموفق"));
_lb_status.setTextColor(mostCurrent._libraryhelper._getpalettecolor(mostCurrent.activityBA,(int) (1)));
 };
_lb_status.setTextSize((float) (16));
_lb_status.setTypeface((android.graphics.Typeface)(mostCurrent._libraryhelper._loadtypefacebyweight(mostCurrent.activityBA,true).getObject()));
_lb_price.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.LEFT,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL));
// The price is formatted by the library helper, and a fixed currency word is appended.
_lb_price.setText(BA.ObjectToCharSequence(mostCurrent._libraryhelper._formatnumber(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_price.Get(_position)))+" تومان"));
_lb_price.setTextColor(mostCurrent._libraryhelper._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_price.setTextSize((float) (15));
_lb_price.setTypeface((android.graphics.Typeface)(mostCurrent._libraryhelper._loadtypefacebyweight(mostCurrent.activityBA,true).getObject()));
_lb_div.setColor(mostCurrent._libraryhelper._getgraycolor(mostCurrent.activityBA,(int) (4)));
_lb_title_refid.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.RIGHT,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL));
_lb_title_refid.setText(BA.ObjectToCharSequence("شماره پیگیری:"));
_lb_title_refid.setTextColor(mostCurrent._libraryhelper._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_title_refid.setTextSize((float) (14));
_lb_title_refid.setTypeface((android.graphics.Typeface)(mostCurrent._libraryhelper._loadtypefacebyweight(mostCurrent.activityBA,true).getObject()));
_lb_refid.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.LEFT,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL));
_lb_refid.setText(BA.ObjectToCharSequence(mostCurrent._list_ref.Get(_position)));
_lb_refid.setTextColor(mostCurrent._libraryhelper._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_refid.setTextSize((float) (15));
_lb_refid.setTypeface((android.graphics.Typeface)(mostCurrent._libraryhelper._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
_lb_title_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.RIGHT,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL));
_lb_title_date.setText(BA.ObjectToCharSequence("تاریخ تراکنش:"));
_lb_title_date.setTextColor(mostCurrent._libraryhelper._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_title_date.setTextSize((float) (14));
_lb_title_date.setTypeface((android.graphics.Typeface)(mostCurrent._libraryhelper._loadtypefacebyweight(mostCurrent.activityBA,true).getObject()));
_lb_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.LEFT,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL));
_lb_date.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
_lb_date.setTextColor(mostCurrent._libraryhelper._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_date.setTextSize((float) (15));
_lb_date.setTypeface((android.graphics.Typeface)(mostCurrent._libraryhelper._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
_lb_descr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.RIGHT,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL));
_lb_descr.setText(BA.ObjectToCharSequence(mostCurrent._list_dicrip.Get(_position)));
_lb_descr.setTextColor(mostCurrent._libraryhelper._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_descr.setTextSize((float) (15));
_lb_descr.setTypeface((android.graphics.Typeface)(mostCurrent._libraryhelper._loadtypefacebyweight(mostCurrent.activityBA,false).getObject()));
// The description height is measured from its text, and the card and holder heights follow from
// it. For example, with the description at top 400 and height 60 on a 1080 px wide screen, 2%x is
// about 21, so the card is 481; at density 3 the holder is 481 + 75 = 556.
_lb_descr.setHeight(mostCurrent._libraryhelper._measuretextheight(mostCurrent.activityBA,_lb_descr,_lb_descr.getText()));
_p_grid_asli.setHeight((int) (_lb_descr.getHeight()+_lb_descr.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_vh.setHeight((int) (_p_grid_asli.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
return "";
}
/**
 * Builds one empty card for each holder: it is 94%x wide, 3%x from the left and 5dip from the top,
 * with a starting height of 27%x that binding later replaces. Each row's top is the previous
 * label's top plus its height plus a gap. For example, at 1000 px width and density 2, the price
 * is 20 + 90, the divider top is 112, the reference row is at 124, the date row at 224 and the
 * description at 324.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_status = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_price = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_div = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_refid = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_refid = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_descr = null;
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid_asli.Initialize(mostCurrent.activityBA,"p_grid_asli");
_vh.AddView((android.view.View)(_p_grid_asli.getObject()),__c_PerX(3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),__c_PerX(94),__c_PerX(27));
_lb_status = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_status.Initialize(mostCurrent.activityBA,"lb_status");
// Status takes the right half and price the left half of the same first row.
_p_grid_asli.AddView((android.view.View)(_lb_status.getObject()),__c_PerX(47),__c_PerX(2),__c_PerX(45),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lb_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_price.Initialize(mostCurrent.activityBA,"lb_price");
_p_grid_asli.AddView((android.view.View)(_lb_price.getObject()),__c_PerX(2),__c_PerX(2),__c_PerX(45),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lb_div = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_div.Initialize(mostCurrent.activityBA,"lb_div");
_p_grid_asli.AddView((android.view.View)(_lb_div.getObject()),__c_PerX(2),_lb_price.getTop()+_lb_price.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),__c_PerX(90),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lb_title_refid = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title_refid.Initialize(mostCurrent.activityBA,"lb_title_refid");
// Each title label sits at the right (62%x, 30%x wide), and its value sits at the left (2%x, 60%x
// wide) on the same top.
_p_grid_asli.AddView((android.view.View)(_lb_title_refid.getObject()),__c_PerX(62),_lb_div.getTop()+_lb_div.getHeight()+__c_PerX(1),__c_PerX(30),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lb_refid = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_refid.Initialize(mostCurrent.activityBA,"lb_refid");
_p_grid_asli.AddView((android.view.View)(_lb_refid.getObject()),__c_PerX(2),_lb_div.getTop()+_lb_div.getHeight()+__c_PerX(1),__c_PerX(60),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lb_title_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title_date.Initialize(mostCurrent.activityBA,"lb_title_date");
_p_grid_asli.AddView((android.view.View)(_lb_title_date.getObject()),__c_PerX(62),_lb_refid.getTop()+_lb_refid.getHeight()+__c_PerX(1),__c_PerX(30),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date.Initialize(mostCurrent.activityBA,"lb_date");
_p_grid_asli.AddView((android.view.View)(_lb_date.getObject()),__c_PerX(2),_lb_refid.getTop()+_lb_refid.getHeight()+__c_PerX(1),__c_PerX(60),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lb_descr = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_descr.Initialize(mostCurrent.activityBA,"lb_descr");
_p_grid_asli.AddView((android.view.View)(_lb_descr.getObject()),__c_PerX(2),_lb_date.getTop()+_lb_date.getHeight()+__c_PerX(1),__c_PerX(90),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
return "";
}
/**
 * canScrollVertically(1) is called through JavaObject on the underlying view. It returns false
 * once the list cannot move further down, so the next page is requested when the list is at its
 * end, scrolling has stopped, and the current page number is below the last page number.
 */
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
JavaObject _jo = null;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(mostCurrent._recycler.getObject()));
// load the next page once the list can no longer scroll down and has come to rest
if (!BA.ObjectToBoolean(_jo.RunMethod("canScrollVertically",new Object[] {(Object)(1)}))) {
if (_newstate==androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE && Double.parseDouble(_currentpage)<Double.parseDouble(_lastpage)) { 
// Both values are compared and advanced as doubles; for example, current "0" with last "3" becomes
// page 1, and three such steps reach the last page, where loading stops.
_currentpage = BA.NumberToString(Double.parseDouble(_currentpage)+1);
_previouscount = (int) (_previouscount+_currentcount);
_loadsubscriptions();
 };
 };
return "";
}
/**
 * Raised by the swipe view (prefix "STR"). It resets paging and empties all six lists together,
 * notifies the adapter so no row is bound against the emptied lists, and then requests page 0
 * again.
 */
public static String  _str_refresh() throws Exception{
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_previouscount = (int) (0);
_currentcount = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_status.Clear();
mostCurrent._list_price.Clear();
mostCurrent._list_date.Clear();
mostCurrent._list_ref.Clear();
mostCurrent._list_dicrip.Clear();
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_loadsubscriptions();
return "";
}
/**
 * Does nothing; the only process-wide values are the static fields, which get their starting
 * values in their declarations.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Does nothing; only the back key and the close label cancel an in-flight request.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Does nothing; the list keeps the data already loaded, and no reload happens on resume.
 */
public static String  _activity_resume() throws Exception{
return "";
}
}
