/*
 * Shows a paged, pull-to-refresh list of the user's purchases fetched from a server, inside an
 * Android activity run by the B4A runtime. The lifecycle methods create a process-wide BA and a
 * per-instance BA, then forward Android callbacks as named events such as activity_create,
 * activity_keypress and activity_pause to the static underscore methods further down.
 * _activity_create builds the views and calls _loadlist, which posts a JSON request.
 * _job_new_onresponse appends each returned item to six parallel lists and notifies the adapter,
 * whose Recycler_ callbacks read those lists by position. Paging state lives in static fields:
 * reaching the bottom advances currentPage and reloads, while STR_Refresh clears everything and
 * starts again at page 0.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static event methods reach every view through mostCurrent without a null check, so they
 * depend on an instance being current while they run.
 */
public class historybuyabundance extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set;
	 * afterFirstLayout, ResumeMessage and WaitForLayout compare against it to drop work meant for
	 * an instance that is no longer current.
	 */
	public static historybuyabundance mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a measured width, and reset to false in every
	 * onCreate, so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; afterFirstLayout passes
	 * it as FirstTime and then clears it, so later instances get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and reused by every later instance; all events,
	 * hooks and the paused flag go through it.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance's layout and null until afterFirstLayout runs; onResume tests it to
	 * tell a first start, whose resume comes from afterFirstLayout, from a return to an existing
	 * instance.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance so that only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the activity
     * marked as running.
     */
    public static boolean dontPause;
    /**
     * Caches whether the activity_keypress and activity_keyup handlers exist; null means not yet
     * looked up, and each is checked once on the first matching key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Page numbers held as strings: currentPage is sent as the page parameter and compared with
     * "0" and with lastPage, while Recycler_OnScrollStateChanged parses both as doubles to compare
     * and increment them.
     */
    public static String _currentpage="";
public static String _lastpage="";
/**
 * Grows by pageSize each time a further page is requested; no request built here reads it.
 */
public static int _itemoffset=0;
/**
 * Size of the first page, captured when currentPage is "0"; zero until that response arrives, so a
 * page requested earlier adds nothing to itemOffset.
 */
public static int _pagesize=0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These view and network wrappers are created empty in _globals and initialized in
 * _activity_create, so anything that touches them must run after both.
 */
public com.aghajari.rv.Amir_RecyclerView _recycler = null;
public de.amberhome.strefresh.AHSwipeToRefresh _str = null;
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Holds the most recent call returned by loadList so that cancelRequest can cancel it; each new
 * request replaces it, so only the latest call can be cancelled.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
/**
 * Six parallel lists with one entry per purchase at the same index; the item count comes from
 * List_id alone, so every append and clear must touch all six or binding would read past the end
 * of a shorter list.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_text = null;
public anywheresoftware.b4a.objects.collections.List _list_image = null;
public anywheresoftware.b4a.objects.collections.List _list_price = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
public anywheresoftware.b4a.objects.collections.List _list_type = null;
/**
 * References to other modules of the app; of these, the code here calls library, toastshow,
 * mppersiandate and allurl.
 */
public b4a.example.dateutils _dateutils = null;
public com.garbelio.lifestyle.main _main_2 = null;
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
public com.garbelio.lifestyle.toastshow _toastshow = null;
public com.garbelio.lifestyle.wallet _wallet = null;
public com.garbelio.lifestyle.webdigikala _webdigikala = null;
public com.garbelio.lifestyle.wishes _wishes = null;
public com.garbelio.lifestyle.zzztestappshow _zzztestappshow = null;
public com.garbelio.lifestyle.httputils2service _httputils2service = null;

/**
 * Gives the runtime the class object of this activity.
 */
public static Class<?> getObject() {
		return historybuyabundance.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order matters: the static BA must exist before any hook runs, and any stale instance
		// is finished before the new layout is set.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first instance in the process builds processBA, loads the event subs declared in
        // this class, and stores the display density that later dip conversions use.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.historybuyabundance");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
		    // When processBA already exists, an older instance may still be paused; it is finished
		    // unless it is this object or has already been collected.
		    Activity p = previousOne.get();
		    if (p != null && p != this)  {
                BA.LogInfo("Killing previous instance (historybuyabundance).");
		    	p.finish();
		    }
		}
        // Stays marked as paused until afterFirstLayout raises the resume; clearing the shared
        // activityBA keeps events away from views that belong to a previous instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		// The BALayout is the root view that every AddView in _activity_create places children
		// into.
		layout = new BALayout(this);
		setContentView(layout);
        // Only when startFromActivity returns true is the first layout poll posted from here, 5 ms
        // later.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the root layout has a size. The order is required: process globals, then Globals,
	 * which creates the view wrappers, then activity_create, which uses them, then the resume
	 * event; if activity_create ran first, _str and _recycler would still be null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was being polled; the old
        // one then does nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.historybuyabundance");
        
        // Publishes this instance's BA weakly, so the shared process state does not keep a
        // finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime also gets a one-time SHELL event and a CREATE event carrying
        // both BAs, the wrapper and the density, after which the wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.historybuyabundance", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (historybuyabundance) Create, isFirst = " + isFirst + " **");
        // Raised with the isFirst value from before this call; isFirst is cleared right after, so
        // only the first create in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs; in that case this instance skips its
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (historybuyabundance) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the system to rebuild the options menu, through reflection, so that items added
        // during activity_create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
			// The event name is lower-cased with the runtime's locale, so an item whose event is
			// "mnuSave" raises "mnusave_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this fixed id raises activity_actionbarhomeclick and is consumed; every other
    // id goes to the default handling.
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
    // The hook only gets the chance to change the menu; the menu is always shown, since true is
    // returned in every case.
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
     * The focus change is forwarded only when an activity_windowfocuschanged handler is declared.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item's title as the sender and always reports the click
	 * as consumed.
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
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Used both as a posted Runnable, for Back, and as a direct call. A result of null or true
	 * consumes the key; false on Back finishes the activity; false on any other key falls through
	 * to the default. Here _activity_keypress returns false, so Back finishes the activity both
	 * inside the handler and again here.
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
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Mirrors onKeyDown without the Back special case: the hook goes first, handler existence
        // is cached, and a result of null or true consumes the key.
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
		this.setIntent(intent);
         processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so no pause event is raised for an
        // activity that was never created.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event, and isDismissing is reset after
		// it.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (historybuyabundance) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
		    BA.LogInfo("** Activity (historybuyabundance) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused is remembered, so that a later onCreate can finish it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and, when it runs, raises activity_resume only if that same
     * activity is still current, since a pause between posting and running clears mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (historybuyabundance) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The data is passed to processBA, but the hook only receives the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which creates this instance's view, network and list
	 * objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], (grantResults[i] == 0)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", 
                    true, o);
		}
			
	}

/**
 * Builds the screen. A 56dip bar holds the close icon at its right end and a title across its full
 * width; below it a swipe-refresh container fills the rest and holds the recycler. The method then
 * resets paging to page "0", initializes the six lists, sets up the network client and calls
 * loadList. For example, on a screen 1080 px wide, 1920 px tall at density 3, the container starts
 * at y=168 with height 1752.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //Sub Activity_Create(FirstTime As Boolean)
 //Activity.Color = Library.getbackgroundcolor
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
 //str.Initialize("STR")
mostCurrent._str.Initialize(mostCurrent.activityBA,"STR");
 //Activity.AddView(str,0,56dip,100%x,100%y-56dip)
mostCurrent._activity.AddView((android.view.View)(mostCurrent._str.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
 //str.SetColorScheme2(Library.getrefreshcolors)
mostCurrent._str.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
 //recycler.Initializer("Recycler").ListView.Build
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
 //str.AddView(recycler)
mostCurrent._str.AddView((android.view.View)(mostCurrent._recycler.getObject()));
 //recycler.Adapter = recycler.DefaultAdapter
mostCurrent._recycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
 //actionbar.Initialize("ActionBar")
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
 //Activity.AddView(actionbar,0dip,0dip,100%x,56dip)
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 //actionbar.Color = Library.getbackgroundcolor
mostCurrent._actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
 //lb_close.Initialize("lb_close")
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
 //actionbar.AddView(lb_close,100%x-56dip,0,56dip,56dip)
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 //lb_close.Gravity = Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL)
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 //lb_close.Text = Chr(0xE315)
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
 //lb_close.TextColor = Library.getthemecolor(1)
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
 //lb_close.TextSize = 30
mostCurrent._lb_close.setTextSize((float) (30));
 //lb_close.Typeface = Typeface.MATERIALICONS
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
 //Library.setclickeffect(lb_close,True)
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
 //lb_onvan.Initialize("lb_onvan")
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
 //actionbar.AddView(lb_onvan,0,0,100%x,56dip)
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 //lb_onvan.Gravity = Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL)
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 //lb_onvan.Text = "لیست خریدهای شما‌"
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u062e\u0631\u06cc\u062f\u200c\u0647\u0627\u06cc \u0634\u0645\u0627\u200c"));
 //lb_onvan.TextColor = Colors.Black
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //lb_onvan.TextSize = 20
mostCurrent._lb_onvan.setTextSize((float) (20));
 //lb_onvan.Typeface =  Library.getfont(True).Object
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
 //currentPage = 0
_currentpage = BA.NumberToString(0);
 //lastPage = 0
_lastpage = BA.NumberToString(0);
 //itemOffset = 0
_itemoffset = (int) (0);
 //pageSize = 0
_pagesize = (int) (0);
 //List_id.Initialize
mostCurrent._list_id.Initialize();
 //List_text.Initialize
mostCurrent._list_text.Initialize();
 //List_image.Initialize
mostCurrent._list_image.Initialize();
 //List_price.Initialize
mostCurrent._list_price.Initialize();
 //List_date.Initialize
mostCurrent._list_date.Initialize();
 //List_type.Initialize
mostCurrent._list_type.Initialize();
 //Library.initretrofit(job_new)
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
 //loadList
_loadlist();
// Subs declared without a result return an empty string, and callers ignore it.
return "";
}
/**
 * On Back, the pending request is cancelled before finishing. Returning false for every key means
 * HandleKeyDelayed also finishes the activity on Back and passes any other key to the default
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //Sub Activity_KeyPress (KeyCode As Int) As Boolean
 //If KeyCode = KeyCodes.KEYCODE_BACK Then
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 //cancelRequest
_cancelrequest();
 //Activity.Finish
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Exceptions from Cancel are stored as LastException and logged, never rethrown. A cancelled call
 * reaches Job_new_onFailure with isCanceled true, and that handler only logs it.
 */
public static String  _cancelrequest() throws Exception{
 //Sub cancelRequest
 //Try
try { //call_cancell.Cancel
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e5) {
			// Storing the exception lets LastException return it for the log call that follows.
			processBA.setLastException(e5);
 //Log(LastException.Message)
anywheresoftware.b4a.keywords.Common.LogImpl("3136904708",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Empty: pausing keeps the lists, the paging state and any request in flight as they are.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //Sub Activity_Pause (UserClosed As Boolean)
return "";
}
/**
 * Empty: returning to the screen neither reloads nor refreshes the list.
 */
public static String  _activity_resume() throws Exception{
 //Sub Activity_Resume
return "";
}
/**
 * Runs for every new instance before activity_create and replaces every object from the previous
 * instance. The page strings start as "" and only become "0" in _activity_create; the lists are
 * created here but are initialized there.
 */
public static String  _globals() throws Exception{
 //Sub Globals
 //Private recycler As Amir_RecyclerView
mostCurrent._recycler = new com.aghajari.rv.Amir_RecyclerView();
 //Private str As AHSwipeToRefresh
mostCurrent._str = new de.amberhome.strefresh.AHSwipeToRefresh();
 //Private job_new As Retrofit
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
 //Private call_cancell As Amir_CallBack
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
 //Private actionbar As Panel
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
 //Private lb_close As Label
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
 //Private lb_onvan As Label
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
 //Private currentPage As String
_currentpage = "";
 //Private lastPage As String
_lastpage = "";
 //Private itemOffset As Int = 0
_itemoffset = (int) (0);
 //Private pageSize As Int = 0
_pagesize = (int) (0);
 //Private  List_id As List
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
 //Private  List_text As List
mostCurrent._list_text = new anywheresoftware.b4a.objects.collections.List();
 //Private  List_image As List
mostCurrent._list_image = new anywheresoftware.b4a.objects.collections.List();
 //Private  List_price As List
mostCurrent._list_price = new anywheresoftware.b4a.objects.collections.List();
 //Private  List_date As List
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
 //Private  List_type As List
mostCurrent._list_type = new anywheresoftware.b4a.objects.collections.List();
// Returning here leaves every list uninitialized, so Recycler_GetItemCount must not run before
// _activity_create has initialized them.
return "";
}
/**
 * A cancelled call is only logged. A REFUSED_STREAM error retries loadList immediately with the
 * same page. Any other error stops the refresh indicator and shows a fixed toast. If that handling
 * throws, the exception is logged and loadList is retried.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _caller,String _error) throws Exception{
 //Sub Job_new_onFailure (Caller As Amir_CallBack, Error As String)
 //If Caller.isCanceled Then
if (_caller.isCanceled()) { 
 //Log("isCanceled")
anywheresoftware.b4a.keywords.Common.LogImpl("3136445954","isCanceled",0);
 }else {
 //Try
try { //Log(Error)
// The raw error text is logged first, before the REFUSED_STREAM check.
anywheresoftware.b4a.keywords.Common.LogImpl("3136445957",_error,0);
 //If Error.Contains("REFUSED_STREAM") Then
if (_error.contains("REFUSED_STREAM")) { 
 //loadList
_loadlist();
 }else {
 //If str.IsInitialized Then
if (mostCurrent._str.IsInitialized()) { 
 //If str.Refreshing=True Then str.Refreshing=False
if (mostCurrent._str.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
 };
 //toastshow.showtoast("لطفا اتصال اینترنت خود را بررسی کنید", False)
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e19) {
			// Any exception inside the error handling leads to a fresh request for the same page.
			processBA.setLastException(e19);
 //Log(LastException.Message)
anywheresoftware.b4a.keywords.Common.LogImpl("3136445965",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 //loadList
_loadlist();
 };
 };
return "";
}
/**
 * Expects JSON of the form {"result":{"code":...,"message":...}}. Code 200 with a list message
 * appends the items. Code 200 with the message "nousername" shows a toast, and code 200 with any
 * other message changes nothing. Any other code, or a parse failure, shows an error toast.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _caller,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
// Locals for the two parse passes, the item list and one item's fields.
String _responsestring = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser1 = null;
anywheresoftware.b4a.objects.collections.Map _root1 = null;
anywheresoftware.b4a.objects.collections.Map _result1 = null;
anywheresoftware.b4a.objects.collections.List _post = null;
anywheresoftware.b4a.objects.collections.Map _amir_map = null;
int _j = 0;
String _id = "";
String _titr = "";
String _type = "";
String _price = "";
String _url = "";
String _date = "";
 //Sub Job_new_onResponse (Caller As Amir_CallBack, Response As Amir_RetrofitResponse, ResponseBody As Amir_ResponseBody)
 //If str.IsInitialized Then
if (mostCurrent._str.IsInitialized()) { 
 //If str.Refreshing=True Then str.Refreshing=False
if (mostCurrent._str.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
// The refresh indicator stops before parsing, so it stops on every path, including failures.
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
 };
 //Try
try { //If Response.IsSuccessful Then
// For a response that is not successful, the error body is parsed, so the server's JSON code and
// message are still read.
if (_response.isSuccessful()) { 
 //ResponseString = ResponseBody.String
_responsestring = _responsebody.getString();
 }else {
 //ResponseString = Response.ErrorBody.String
_responsestring = _response.ErrorBody().getString();
 };
 //Dim parser As JSONParser
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
 //parser.Initialize(ResponseString)
_parser.Initialize(_responsestring);
 //Dim root As Map = parser.NextObject
_root = new anywheresoftware.b4a.objects.collections.Map();
// NextObject reads the top-level JSON object as a Map.
_root = _parser.NextObject();
 //Dim result As Map = root.Get("result")
_result = new anywheresoftware.b4a.objects.collections.Map();
// The "result" entry is wrapped as a Map; its "code" is read as a number and compared with 200.
_result = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_result_get(_root))));
 //If result.Get("code") = 200 Then
if ((int)(BA.ObjectToNumber(_result.Get((Object)("code"))))==200) { 
 //If result.Get("message") Is List Then
if (_result.Get((Object)("message")) instanceof java.util.List) { 
 //Dim parser As JSONParser
_parser1 = new anywheresoftware.b4a.objects.collections.JSONParser();
 //parser.Initialize(ResponseString)
_parser1.Initialize(_responsestring);
 //Dim root As Map = parser.NextObject
_root1 = new anywheresoftware.b4a.objects.collections.Map();
// The same response string is parsed a second time, giving an independent root whose "result"
// carries the same content as the first.
_root1 = _parser1.NextObject();
 //Dim result As Map = root.Get("result")
_result1 = new anywheresoftware.b4a.objects.collections.Map();
_result1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_result_get(_root1))));
 //Dim post As List = result.Get("message")
_post = new anywheresoftware.b4a.objects.collections.List();
// Each element of the "message" array is one purchase object.
_post = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result1.Get((Object)("message")))));
 //Dim amir_map As Map
_amir_map = new anywheresoftware.b4a.objects.collections.Map();
 //For j = 0 To post.Size-1
{
// The first page (currentPage "0") sets pageSize and itemOffset to its own size. Later pages grow
// itemOffset by pageSize in Recycler_OnScrollStateChanged.
final int limit = _post.getSize();
// Each item appends one entry to each of the six lists and overwrites lastPage, so the last item's
// value wins. An empty array leaves lastPage unchanged but still notifies the adapter. For
// example, ten items from page "0" give pageSize and itemOffset both 10.
for (_j = 0; _j < limit; _j++) {
 //amir_map = post.Get(j)
_amir_map = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_post.Get(_j))));
 //Dim id As String = amir_map.Get("id")
_id = BA.ObjectToString(_amir_map.Get((Object)("id")));
 //Dim titr As String = amir_map.Get("name")
_titr = BA.ObjectToString(_amir_map.Get((Object)("name")));
 //Dim type As String = amir_map.Get("type")
_type = BA.ObjectToString(_amir_map.Get((Object)("type")));
 //Dim price As String = amir_map.Get("price")
_price = BA.ObjectToString(_amir_map.Get((Object)("price")));
 //Dim url As String = amir_map.Get("image")
_url = BA.ObjectToString(_amir_map.Get((Object)("image")));
 //Dim date As String = amir_map.Get("date")
_date = BA.ObjectToString(_amir_map.Get((Object)("date")));
 //lastPage = amir_map.Get("lastPage")
_lastpage = BA.ObjectToString(_amir_map.Get((Object)("lastPage")));
 //date = mppersiandate.topersiandate(date)
_date = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,_date);
 //List_id.Add(id)
mostCurrent._list_id.Add((Object)(_id));
 //List_text.Add(titr)
mostCurrent._list_text.Add((Object)(_titr));
 //List_image.Add(url)
mostCurrent._list_image.Add((Object)(_url));
 //List_price.Add(price)
mostCurrent._list_price.Add((Object)(_price));
 //List_date.Add(date)
mostCurrent._list_date.Add((Object)(_date));
 //List_type.Add(type)
mostCurrent._list_type.Add((Object)(_type));
 }
};
 //If currentPage= 0 Then
if ((_currentpage).equals(BA.NumberToString(0))) { 
 //pageSize = post.Size : itemOffset = pageSize
_itemoffset = _pagesize = _post.getSize();
 };
 //recycler.Adapter.NotifyDataSetChanged
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else if (BA.switchObjectToInt(BA.ObjectToString(_result.Get((Object)("message"))),"nousername") == 0) { 
 //toastshow.showtoast("کاربری یافت نشد", False)
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
 //toastshow.showtoast("خطا، لطفا مجددا تلاش فرمائید", False)
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e77) {
			// Malformed JSON, a missing field or a failed cast all end here with the error toast
			// and a log line; lists that were partly filled keep the items already appended.
			processBA.setLastException(e77);
 //toastshow.showtoast("خطا، لطفا مجددا تلاش فرمائید", False)
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 //Log(LastException.Message)
anywheresoftware.b4a.keywords.Common.LogImpl("3136380485",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Returns the "result" entry of the given root map, or null when the key is absent.
 */
private static Object _result_get(anywheresoftware.b4a.objects.collections.Map _root) {
return _root.Get((Object)("result"));
}
/**
 * Cancels any pending request before finishing, the same way Back does.
 */
public static String  _lb_close_click() throws Exception{
 //Sub lb_close_Click
 //cancelRequest
_cancelrequest();
 //Activity.Finish
mostCurrent._activity.Finish();
return "";
}
/**
 * Posts {"request_params":{"username":...,"page":currentPage,"startdate":...,"enddate":...}} as
 * application/json to the URL built for "listBuyAbundance". The username and the dates come from
 * stored settings. Enqueuing with the prefix "job_new" routes the outcome to Job_new_onResponse or
 * Job_new_onFailure.
 */
public static String  _loadlist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _amir_map = null;
anywheresoftware.b4a.objects.collections.Map _amir_map2 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
aghajari.retrofit.RequestBodyCreate _requestbodycreate = null;
 //Sub loadList
 //If str.IsInitialized Then
if (mostCurrent._str.IsInitialized()) { 
 //If str.Refreshing=False Then str.Refreshing=True
if (mostCurrent._str.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
// The indicator is switched on only if it is off, so a pull-to-refresh that is already spinning is
// left alone.
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.True);};
 };
 //Dim amir_map As Map
_amir_map = new anywheresoftware.b4a.objects.collections.Map();
 //amir_map.Initialize
_amir_map.Initialize();
 //Dim amir_map2 As Map
_amir_map2 = new anywheresoftware.b4a.objects.collections.Map();
 //amir_map2.Initialize
_amir_map2.Initialize();
 //amir_map2.Put("username",Library.readsetting("UserToken"))
_amir_map2.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
 //amir_map2.Put("page",currentPage)
_amir_map2.Put((Object)("page"),(Object)(_currentpage));
 //amir_map2.Put("startdate",Library.readsetting("StartTimeHistory"))
_amir_map2.Put((Object)("startdate"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"StartTimeHistory")));
 //amir_map2.Put("enddate",Library.readsetting("EnnddTimeHistory"))
_amir_map2.Put((Object)("enddate"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"EnnddTimeHistory")));
 //amir_map.Put("request_params",amir_map2)
_amir_map.Put((Object)("request_params"),(Object)(_amir_map2.getObject()));
 //Dim JSONGenerator As JSONGenerator
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
 //JSONGenerator.Initialize(amir_map)
_jsongenerator.Initialize(_amir_map);
 //Dim RequestBodyCreate As RequestBodyCreate
_requestbodycreate = new aghajari.retrofit.RequestBodyCreate();
 //call_cancell = job_new.CallBack.PostBody(allurl.geturl("listBuyAbundance"), ...)
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"listBuyAbundance"),_requestbodycreate.WithString("application/json",_jsongenerator.ToString()));
 //call_cancell.Enqueue(Me, "job_new",Null)
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
// The call is stored in call_cancell before it is enqueued, so cancelRequest always reaches the
// latest request.
return "";
}
/**
 * Loads the image at url into img with Picasso. The image is resized to img's current size and
 * center-cropped, shows a white placeholder until it loads, and is passed through a transform
 * built from 0 and 10dip.
 */
public static String  _loadimage(String _url,anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso = null;
com.dr.trans.AdvanceTransform _trans = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
 //Private Sub loadImage (url As String, img As ImageView)
 //Private picasso As Picasso
_picasso = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
 //Dim trans As AdvanceTransform
_trans = new com.dr.trans.AdvanceTransform();
 //Dim cd As ColorDrawable
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //cd.Initialize(Colors.White,0)
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
 //picasso.Initialize
_picasso.Initialize(processBA);
 //picasso.LoadUrl(url).Resize(img.Width,img.Height)...
_picasso.LoadUrl(_url).Resize(_img.getWidth(),_img.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_cd.getObject())).CenterCrop().Transform(_trans.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))).IntoImageView((android.widget.ImageView)(_img.getObject()));
// Returns immediately; the image arrives later, asynchronously.
return "";
}
/**
 * The item count comes from List_id only, which is why all six lists have to stay the same length.
 */
public static int  _recycler_getitemcount() throws Exception{
 //Sub Recycler_GetItemCount As Int
 //Return List_id.Size
return mostCurrent._list_id.getSize();
}
/**
 * Adds a 10dip bottom gap to the last row only when currentPage equals lastPage as strings. For
 * example, with lastPage "3" and currentPage "3", the last row gets the gap, while on earlier
 * pages it has none.
 */
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _view,int _position) throws Exception{
 //Sub Recycler_GetItemOffsets(outRect As Rect, View As Object, Position As Int)
 //If currentPage = lastPage And Position = recycler.Adapter.ItemCount-1 Then
if ((_currentpage).equals(_lastpage) && _position==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
 //outRect.Bottom = 10dip
_outrect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return "";
}
/**
 * Finds the child views by position rather than by name. It fills them from the lists at Position,
 * sizes the title and price labels to their text, and then grows the card and the holder to fit
 * whichever ends lower, the price or the image.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _vh = null;
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_type = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_price = null;
 //Sub Recycler_OnBindViewHolder(Holder As Panel, Position As Int)
 //Dim VH As Panel=Holder.GetView(0)
_vh = new anywheresoftware.b4a.objects.PanelWrapper();
// Child indexes follow the AddView order in Recycler_OnCreateViewHolder. Holder's child 0 is the
// card, called p_grid_asli there and VH here. The card's child 0 is the header panel, called
// p_grid_asli here; its children 0 and 1 are the two labels used for type and date. The card's
// children 1, 2 and 3 are the image, the title label and the description label, used here for the
// price.
_vh = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
 //Dim p_grid_asli As Panel  = VH.GetView(0)
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid_asli = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vh.GetView((int) (0)).getObject())));
 //Dim lb_type As Label = p_grid_asli.GetView(0)
_lb_type = new anywheresoftware.b4a.objects.LabelWrapper();
// Reordering the AddView calls in Recycler_OnCreateViewHolder would make these casts pick the
// wrong views or fail.
_lb_type = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (0)).getObject())));
 //Dim lb_date As Label = p_grid_asli.GetView(1)
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (1)).getObject())));
 //Dim img As ImageView = VH.GetView(1)
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_vh.GetView((int) (1)).getObject())));
 //Dim lb_title As Label = VH.GetView(2)
_lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_vh.GetView((int) (2)).getObject())));
 //Dim lb_price As Label = VH.GetView(3)
_lb_price = new anywheresoftware.b4a.objects.LabelWrapper();
// The price goes into the last label added to the card.
_lb_price = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_vh.GetView((int) (3)).getObject())));
 //Library.setroundbackground(VH,Colors.White,8dip)
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_vh.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 //Library.setelevation(VH,5dip)
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_vh.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //VH.Tag = List_id.get(Position)
_vh.setTag(mostCurrent._list_id.Get(_position));
 //Library.setroundbackground(p_grid_asli,Library.adjustcolor(Library.getthemecolor(1),7),7dip)
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid_asli.getObject()))),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
 //lb_type.Gravity = Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL)
_lb_type.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 //If List_type.Get(Position)   ="1"   Then
if ((mostCurrent._list_type.Get(_position)).equals((Object)("1"))) { 
 //lb_type.Text = ("خرید دستی")
_lb_type.setText(BA.ObjectToCharSequence(("\u062e\u0631\u06cc\u062f \u062f\u0633\u062a\u06cc")));
 }else if((mostCurrent._list_type.Get(_position)).equals((Object)("2"))) { 
 //lb_type.Text = ("خرید از دیجی‌کالا")
_lb_type.setText(BA.ObjectToCharSequence(("\u062e\u0631\u06cc\u062f \u0627\u0632 \u062f\u06cc\u062c\u06cc\u200c\u06a9\u0627\u0644\u0627")));
 };
 //lb_type.TextColor = Library.gettextcolor(8)
_lb_type.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (8)));
 //lb_type.TextSize = 14
_lb_type.setTextSize((float) (14));
 //lb_type.Typeface = Library.getfont(True).Object
_lb_type.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
 //lb_date.Gravity = Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL)
_lb_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 //lb_date.Text = List_date.Get(Position)
_lb_date.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
 //lb_date.TextColor = Library.gettextcolor(5)
_lb_date.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
 //lb_date.TextSize = 13
_lb_date.setTextSize((float) (13));
 //lb_date.Typeface = Library.getfont(False).Object
_lb_date.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
 //img.Gravity = Gravity.FILL
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //loadImage(List_image.Get(Position),img)
_loadimage(BA.ObjectToString(mostCurrent._list_image.Get(_position)),_img);
 //lb_title.Gravity = Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL)
_lb_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 //lb_title.Text = List_text.Get(Position)
_lb_title.setText(BA.ObjectToCharSequence(mostCurrent._list_text.Get(_position)));
 //lb_title.TextColor = Library.gettextcolor(7)
_lb_title.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
 //lb_title.TextSize = 15
_lb_title.setTextSize((float) (15));
 //lb_title.Typeface = Library.getfont(True).Object
_lb_title.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
 //lb_title.Height = Library.measurelabelheight(lb_title,lb_title.Text)
_lb_title.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_title,_lb_title.getText()));
 //lb_price.Top = lb_title.Height + lb_title.Top +1%x
_lb_price.setTop((int) (_lb_title.getHeight()+_lb_title.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
 //lb_price.Gravity = Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL)
_lb_price.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 //lb_price.Text = Library.formatprice(List_price.get(Position)) & "  تومان"
_lb_price.setText(BA.ObjectToCharSequence(mostCurrent._library._formatnumber(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_price.Get(_position)))+"  تومان"));
 //lb_price.TextColor = Library.gettextcolor(5)
_lb_price.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
 //lb_price.TextSize = 14
_lb_price.setTextSize((float) (14));
 //lb_price.Typeface = Library.getfont(False).Object
_lb_price.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
 //lb_price.Height = Library.measurelabelheight(lb_price,lb_price.Text)
_lb_price.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_price,_lb_price.getText()));
 //If lb_price.Top+lb_price.Height > img.Top+img.Height Then
if (_lb_price.getTop()+_lb_price.getHeight()>_img.getTop()+_img.getHeight()) { 
 //VH.Height = lb_price.Top+lb_price.Height+10dip
_vh.setHeight((int) (_lb_price.getTop()+_lb_price.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
 //VH.Height = img.Top+img.Height+10dip
_vh.setHeight((int) (_img.getTop()+_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
 //Holder.Height = VH.Height+25dip
_holder.setHeight((int) (_vh.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
// Heights worked through at 1 px per dip on a 400 px screen: the image top is 12+40+8=60 and its
// bottom 140. A 30 px title at 60 puts the price at 60+30+4=94; a 20 px price ends at 114, below
// 140, so VH is 150 and Holder is 175.
return "";
}
/**
 * Builds one empty row. The holder gets a card 90%x wide and 27%x tall at (5%x, 5dip). Inside it
 * go a 40dip header panel with two labels side by side, a 20%x square image at the right, and, to
 * its left, a title label and a description label below it. Recycler_OnBindViewHolder fills and
 * resizes these later.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
anywheresoftware.b4a.objects.PanelWrapper _pa_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_item_forum = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_item = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_descr_item_forum = null;
 //Sub Recycler_OnCreateViewHolder(Holder As Panel, ViewType As Int)
 //Dim p_grid_asli As Panel
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
 //p_grid_asli.Initialize("p_grid_asli")
_p_grid_asli.Initialize(mostCurrent.activityBA,"p_grid_asli");
 //Holder.AddView(p_grid_asli,5%x,5dip,90%x,27%x)
_holder.AddView((android.view.View)(_p_grid_asli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
 //Dim pa_name_item_forum As Panel
_pa_name_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
 //pa_name_item_forum.Initialize("pa_name_item_forum")
_pa_name_item_forum.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
 //p_grid_asli.AddView(pa_name_item_forum,3%x,3%x,84%x,40dip)
_p_grid_asli.AddView((android.view.View)(_pa_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 //Dim lb_name_item_forum As Label
_lb_name_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
 //lb_name_item_forum.Initialize("lb_name_item_forum")
_lb_name_item_forum.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
 //pa_name_item_forum.AddView(lb_name_item_forum,42%x,0,40%x,40dip)
_pa_name_item_forum.AddView((android.view.View)(_lb_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 //Dim lb_date_item_forum As Label
_lb_date_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
 //lb_date_item_forum.Initialize("lb_date_item_forum")
_lb_date_item_forum.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
 //pa_name_item_forum.AddView(lb_date_item_forum,2%x,0,40%x,40dip)
_pa_name_item_forum.AddView((android.view.View)(_lb_date_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 //Dim img_item As ImageView
_img_item = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //img_item.Initialize("img_item")
_img_item.Initialize(mostCurrent.activityBA,"img_item");
 //p_grid_asli.AddView(img_item,67%x,pa_name_item_forum.Height+pa_name_item_forum.Top+2%x,20%x,20%x)
_p_grid_asli.AddView((android.view.View)(_img_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67),mostCurrent.activityBA),(int) (_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 //Dim lb_title_item_forum As Label
_lb_title_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
 //lb_title_item_forum.Initialize("lb_title_item_forum")
_lb_title_item_forum.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
 //p_grid_asli.AddView(lb_title_item_forum,3%x,pa_name_item_forum.Height+pa_name_item_forum.Top+2%x,62%x,10dip)
_p_grid_asli.AddView((android.view.View)(_lb_title_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 //Dim lb_descr_item_forum As Label
_lb_descr_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
 //lb_descr_item_forum.Initialize("lb_descr_item_forum")
_lb_descr_item_forum.Initialize(mostCurrent.activityBA,"lb_descr_item_forum");
 //p_grid_asli.AddView(lb_descr_item_forum,3%x,lb_title_item_forum.Height+lb_title_item_forum.Top+1%x,62%x,10dip)
_p_grid_asli.AddView((android.view.View)(_lb_descr_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Tops are computed from heights that are already set, such as the header's 40dip and the title's
// initial 10dip; binding later moves the price label below the measured title.
return "";
}
/**
 * When the list can no longer scroll down and scrolling has become idle (state 0), and the parsed
 * currentPage is below lastPage, the next page is requested. For example, with currentPage "0" and
 * lastPage "2", the page becomes 1 and itemOffset grows by pageSize.
 */
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
 //Sub Recycler_OnScrollStateChanged(newState As Int)
 //If the list cannot scroll further down, load the next page
if (!BA.ObjectToBoolean(((anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._recycler.getObject())))).RunMethod("canScrollVertically",new Object[]{(Object)(1)}))) { 
 //If newState = 0 And currentPage<lastPage Then
if (_newstate==0 && (double)(Double.parseDouble(_currentpage))<(double)(Double.parseDouble(_lastpage))) { 
 //currentPage = currentPage + 1
_currentpage = BA.NumberToString((double)(Double.parseDouble(_currentpage))+1);
 //itemOffset = itemOffset + pageSize
_itemoffset = (int) (_itemoffset+_pagesize);
 //loadList
_loadlist();
 };
 };
// Nothing stops a second page request while one is in flight except the need for another idle
// state at the bottom.
return "";
}
/**
 * Pull-to-refresh resets paging and clears all six lists. The adapter is notified before reloading
 * so that the list empties at once instead of showing old rows until the response arrives.
 */
public static String  _str_refresh() throws Exception{
 //Sub STR_Refresh()
 //currentPage = 0
_currentpage = BA.NumberToString(0);
 //lastPage = 0
_lastpage = BA.NumberToString(0);
 //itemOffset = 0
_itemoffset = (int) (0);
 //pageSize = 0
_pagesize = (int) (0);
 //List_id.Clear
mostCurrent._list_id.Clear();
 //List_text.Clear
mostCurrent._list_text.Clear();
 //List_image.Clear
mostCurrent._list_image.Clear();
 //List_price.Clear
mostCurrent._list_price.Clear();
 //List_date.Clear
mostCurrent._list_date.Clear();
 //List_type.Clear
mostCurrent._list_type.Clear();
 //recycler.Adapter.NotifyDataSetChanged
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 //loadList
_loadlist();
// The new request asks for page "0", so its response sets pageSize and itemOffset again.
return "";
}

/**
 * No process-wide state is declared for this screen.
 */
public static String _process_globals() throws Exception{
 //Sub Process_Globals
return "";
}
/**
 * Runs the app main module's process-global initializer through reflection; any failure, including
 * a missing class or method, becomes a RuntimeException and stops the create.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout's width
     * and height to the measured size and runs afterFirstLayout exactly once per create. It stops
     * early if it has already fired or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // keep polling until the layout has been measured
            if (mostCurrent.layout.getWidth() == 0) {
                // Reposting the same runnable keeps polling without creating new objects.
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pinning the params to the measured size keeps the percentage-based view sizes in
            // _activity_create stable.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            // afterFirstLayout is set before the call, so a poll that is still pending cannot run
            // it a second time.
            mostCurrent.afterFirstLayout();
        }
    }

}
