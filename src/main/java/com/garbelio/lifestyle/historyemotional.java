/*
 * Shows a paged, pull-to-refresh list of the user's recorded emotions fetched from a server. Each
 * card shows an emoji, a title chosen by emotion type, a converted date and the entry text. The
 * Android lifecycle methods drive a shared process-level BA object that raises named events. Once
 * the first layout has a size, afterFirstLayout raises globals and then activity_create, which
 * builds the views and calls _loadpage. _loadpage posts a JSON request, and the reply in
 * _job_new_onresponse appends rows to five parallel lists that back the recycler's count and bind
 * callbacks. Scrolling to the bottom advances _page until it reaches _lastpage, and a
 * pull-to-refresh resets all paging state and lists before reloading page 0.
 */
package com.garbelio.lifestyle;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Static fields hold the state shared by every instance in the process. mostCurrent points at the
 * live instance, and processBA is created once and raises events that reach the static underscore
 * methods of this class whatever instance is showing.
 */
public class historyemotional extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * handlers reach views and lists through it, and delayed callbacks compare against it so they
	 * can drop themselves when another instance took over.
	 */
	public static historyemotional mostCurrent;
	/**
	 * False from onCreate until WaitForLayout has seen a non-zero layout width. It stops a later
	 * pass of WaitForLayout from running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in the process has been raised. It is passed to
	 * activity_create as the firsttime flag and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept for later instances. It raises events,
	 * runs hooks and tracks the paused flag.
	 */
	public static BA processBA;
    /**
     * Per-instance BA built in afterFirstLayout. It is null before that, and onResume uses this to
     * tell whether creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * that a single instance stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the paused flag off and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. Null means it has not been looked up yet, so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same one-time cache for activity_keyup, used by onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;
   
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recycler = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * Retrofit wrapper behind every list request. It is set up in _activity_create before _loadpage
 * builds calls from it.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Holds the most recently enqueued call so _cancelcall can cancel it when the user leaves.
 * _loadpage replaces it on each request.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
/**
 * Current page number kept as a string; it is "0" after create or refresh. It goes into the
 * request body and is compared with _lastpage both as text and as a number.
 */
public static String _page = "";
/**
 * Last page number taken from the lastPage field of reply items. Paging by scroll stops once _page
 * reaches it.
 */
public static String _lastpage = "";
/**
 * Running offset that grows by _pagesize each time the scroll handler requests another page.
 */
public static int _loadedoffset = 0;
/**
 * Item count of the page 0 reply, set in _job_new_onresponse only while _page is "0". Later pages
 * add this same step to _loadedoffset.
 */
public static int _pagesize = 0;
/**
 * Five parallel lists with one entry per row: the same index in each gives one card's id, title,
 * text, converted date and emoji file. They must grow and clear together, because the row count is
 * taken from _list_id alone while binding reads the other four lists at that position.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_title = null;
public anywheresoftware.b4a.objects.collections.List _list_text = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
public anywheresoftware.b4a.objects.collections.List _list_emoji = null;
/**
 * Title lookup built in _activity_create. _job_new_onresponse reads it with the parsed type as
 * index, so the types it accepts are 0 to 4.
 */
public anywheresoftware.b4a.objects.collections.List _titlesbytype = null;
/**
 * Emoji asset names in the same order as _titlesbytype, so one type index picks a matching title
 * and image.
 */
public anywheresoftware.b4a.objects.collections.List _emojisbytype = null;
/**
 * References to other modules of the app. The code here calls into _library, _toastshow, _allurl
 * and _mppersiandate through mostCurrent.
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
 * Makes this instance current. On the first create in the process it builds processBA and loads
 * its subs; otherwise it finishes an earlier instance kept in previousOne. It then marks the
 * activity paused, clears the shared activityBA, installs an empty BALayout and starts
 * WaitForLayout, because views are placed only after the layout has a real size.
 */
@Override
 public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.historyemotional");
		processBA.loadHtSubs(this.getClass());
        // The display density is stored in BALayout only when processBA is first created in the
        // process.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		// The p != this check keeps a recreated instance from finishing itself.
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (historyemotional).");
			p.finish();
		}
	}
    // The activity stays marked paused until afterFirstLayout or ResumeMessage clears the flag.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	// Reset so WaitForLayout runs again for this new instance even if an earlier instance had set
	// the static flag.
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	    BA.handler.postDelayed(wl, 5);

}
	/**
	 * Collects menu items before the options menu is built. The list is created lazily, so null
	 * means no items were added and onCreateOptionsMenu returns false.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * If an activity_actionbarhomeclick sub exists, the home button is enabled through reflection,
	 * and any failure is only printed. A hook that returns true takes over the menu. Otherwise
	 * each stored item is added with its title, optional icon and a click listener whose event
	 * name is lowercased.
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
            // On API 11 and up, items flagged addToBar get setShowAsAction(1) through reflection.
            // Errors are printed, and the item still gets its click listener.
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
 /**
  * The fixed id 16908332 is handled here as the action bar home button: it raises
  * activity_actionbarhomeclick and reports the item as handled. Any other id goes to the default
  * handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Runs the hook and always reports the menu as ready to show.
 */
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
    /**
     * Focus changes are forwarded only when an activity_windowfocuschanged sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener for one menu item. On click it raises eventName plus _click, with the item title as
	 * the sender, and consumes the click.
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
    /**
     * Returns the class itself so other code can refer to this activity type.
     */
    public static Class<?> getObject() {
		return historyemotional.class;
	}
	/**
	 * Raises activity_keypress for a key code, either later through run with kc or at once through
	 * runDirectly. A null or true result consumes the key. A false result for the back key
	 * finishes the activity, and false for any other key leaves it to the caller.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * A hook can consume the key first. When activity_keypress exists and the key is back on API
     * 18 and up, the event is posted to the handler and the key is reported as handled at once, so
     * the event runs after onKeyDown returns. Other keys are raised directly and reach the default
     * handling only when the event returns false.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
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
     * Same pattern as onKeyDown for activity_keyup, without posting: a null or true result
     * consumes the key.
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
	/**
	 * Stores the new intent so later getIntent calls see it, then runs the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early before afterFirstLayout has built _activity, or when another instance is
     * current. Otherwise it dismisses any open message box and raises activity_pause with whether
     * the activity is finishing. Unless dontPause is set, it also marks the process paused and
     * clears mostCurrent. An instance that is not finishing is kept in previousOne so the next
     * onCreate can finish it.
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
            BA.LogInfo("** Activity (historyemotional) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (historyemotional) Pause event (activity is not paused). **");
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
	 * Clears previousOne whatever instance it points at, then runs the hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. activity_resume is posted through ResumeMessage only once
     * activityBA exists; during the first create, afterFirstLayout raises activity_resume itself.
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
     * Posted resume that holds its activity weakly. It does nothing if another instance became
     * current or onPause cleared mostCurrent before it ran. Otherwise it clears the paused flag
     * and raises activity_resume, checking mostCurrent once more in between.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            historyemotional current = mostCurrent;
            if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (historyemotional) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
	/**
	 * Passes the result to processBA first. The hook receives only the request and result codes,
	 * not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and replaces every view wrapper, paging
	 * value and list with a new empty object.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per permission, with its name and whether grantResults
 * holds 0, the granted value. permissions and grantResults are read by the same index, so they
 * must have equal length.
 */
@Override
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
 * Looks up the main class of the app package by name and runs its initializeProcessGlobals. Any
 * failure, including a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
/**
 * Builds the screen in code. A 56 dip bar across the top holds the close icon and the title, and
 * below it the swipe-refresh container fills the rest of the height with the recycler inside. It
 * then fills the type lookups, resets paging to page 0, prepares empty row lists and Retrofit, and
 * starts the first request. The firsttime flag is not read, so every create starts from an empty
 * list.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// The container's top is 56 dip and its height is 100%y minus 56 dip, so the list starts right
// under the bar; on a 640 dip tall activity the container is 584 dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// Built with event prefix Recycler, which matches the _recycler_ methods below for item count,
// offsets, view holders and scroll state.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._recycler.getObject()));
mostCurrent._recycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label sits at the right edge: its left is 100%x minus 56 dip and it is 56 dip square.
// Clicks raise lb_close_click.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The glyph is chosen by char code and is drawn with the Material Icons typeface set a few lines
// below.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58133))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the full bar width, so its centred text is centred across the whole bar
// rather than the space left of the icon.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(("\u0627\u062d\u0633\u0627\u0633\u0627\u062a \u0634\u0645\u0627")));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// titles and emoji images, indexed by the emotion type sent by the server
mostCurrent._titlesbytype.Initialize();
mostCurrent._titlesbytype.Add((Object)("\u062e\u06cc\u0644\u06cc \u0634\u0627\u062f\u0645 \u0648 \u0627\u062d\u0633\u0627\u0633 \u062e\u0648\u0628\u06cc \u0646\u062f\u0627\u0631\u0645"));
mostCurrent._titlesbytype.Add((Object)("\u062e\u06cc\u0644\u06cc \u0646\u0627\u0631\u0627\u062d\u062a\u0645 \u0648 \u0627\u062d\u0633\u0627\u0633 \u062e\u0648\u0628\u06cc \u062f\u0627\u0631\u0645"));
mostCurrent._titlesbytype.Add((Object)("\u062e\u06cc\u0644\u06cc \u0634\u0627\u062f\u0645 \u0648 \u0627\u062d\u0633\u0627\u0633 \u062e\u0648\u0628\u06cc \u062f\u0627\u0631\u0645"));
mostCurrent._titlesbytype.Add((Object)("\u062e\u06cc\u0644\u06cc \u0646\u0627\u0631\u0627\u062d\u062a\u0645 \u0648 \u0627\u062d\u0633\u0627\u0633 \u062e\u0648\u0628\u06cc \u0646\u062f\u0627\u0631\u0645"));
mostCurrent._titlesbytype.Add((Object)("\u0628\u0647 \u0634\u0645\u0627 \u0686\u0647 \u0627\u0635\u0644\u0627"));
mostCurrent._emojisbytype.Initialize();
mostCurrent._emojisbytype.Add((Object)("emoji_1.png"));
mostCurrent._emojisbytype.Add((Object)("emoji_2.png"));
mostCurrent._emojisbytype.Add((Object)("emoji_3.png"));
mostCurrent._emojisbytype.Add((Object)("emoji_4.png"));
mostCurrent._emojisbytype.Add((Object)("emoji_5.png"));
// Paging restarts at page "0" with no known last page; _str_refresh performs the same reset.
_page = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_loadedoffset = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id.Initialize();
mostCurrent._list_title.Initialize();
mostCurrent._list_date.Initialize();
mostCurrent._list_text.Initialize();
mostCurrent._list_emoji.Initialize();
// Retrofit is set up here because _loadpage builds its call from _job_new.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadpage();
return "";
}
/**
 * For back, cancels the pending request and finishes. It returns false for every key, so
 * HandleKeyDelayed treats the key as not consumed. For back it then calls finish as well, and
 * other keys go to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelcall();
mostCurrent._activity.Finish();
};
return false;
}
/**
 * Cancels the call stored by the last _loadpage. Any exception is recorded and logged rather than
 * thrown, so the caller goes on to finish the activity either way.
 */
public static String  _cancelcall() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("3138018820",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Replaces every view wrapper, network object and list with a fresh uninitialised instance and
 * empties the paging values. It runs before activity_create, which initialises them.
 */
public static String  _globals() throws Exception{
mostCurrent._recycler = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
_page = "";
_lastpage = "";
_loadedoffset = 0;
_pagesize = 0;
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_title = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_text = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_emoji = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._titlesbytype = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._emojisbytype = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Handles a failed call with its error text. A cancelled call, as after _cancelcall, is only
 * logged. An error containing REFUSED_STREAM requests the same page again at once. Other errors
 * stop the refresh spinner and show a toast. If handling itself throws, the exception is logged
 * and the page is requested again.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _error) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3137625602","isCanceled",0);
 }else 
{ 
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3137625605",_error,0);
if (_error.contains("REFUSED_STREAM")) { 
_loadpage();
 }else {
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("3137625613",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_loadpage();
 };
 };
return "";
}
/**
 * Stops the spinner, then parses the reply as JSON with a result object holding code and message.
 * With code 200 and a message list, each item is appended as one row across the five lists. With
 * code 200 and any other message, only the nousername text raises a toast. Any other code, or any
 * exception while reading, shows an error toast.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
String _gets = "";
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _res11 = null;
anywheresoftware.b4a.objects.collections.List _msgn = null;
anywheresoftware.b4a.objects.collections.Map _m2 = null;
anywheresoftware.b4a.objects.collections.Map _res = null;
int _i = 0;
String _id = "";
String _type = "";
String _text = "";
String _date = "";
String _title = "";
String _emoji = "";
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_gets = "";
// For an unsuccessful HTTP status the error body is parsed instead, so the code inside result
// decides the outcome rather than the HTTP status.
if (_response.isSuccessful()) { 
_gets = _body.getString();
 }else {
_gets = _response.ErrorBody().getString();
 };
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_gets);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _p.NextObject();
_res11 = new anywheresoftware.b4a.objects.collections.Map();
_res11.setObject((java.util.Map)(_m.Get((Object)("result"))));
if ((int)(BA.ObjectToNumber(_res11.Get((Object)("code"))))==200) { 
if (_res11.Get((Object)("message")) instanceof java.util.List) { 
// The reply text is parsed a second time here, and the item list is read from this fresh result
// map.
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_gets);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _p.NextObject();
_res = new anywheresoftware.b4a.objects.collections.Map();
_res.setObject((java.util.Map)(_m.Get((Object)("result"))));
_msgn = new anywheresoftware.b4a.objects.collections.List();
_msgn.setObject((java.util.List)(_res.Get((Object)("message"))));
_m2 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step27 = 1;
// The limit is size minus 1, so an empty list gives a limit of -1 and the loop body never runs,
// leaving the row lists and _lastpage unchanged.
final int limit27 = (int) (_msgn.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit27 ;_i = _i + step27 ) {
_m2.setObject((java.util.Map)(_msgn.Get(_i)));
_id = BA.ObjectToString(_m2.Get((Object)("id")));
_type = BA.ObjectToString(_m2.Get((Object)("type")));
_text = BA.ObjectToString(_m2.Get((Object)("text")));
_date = BA.ObjectToString(_m2.Get((Object)("date")));
// Each item carries lastPage and overwrites _lastpage, so the value from the final item in the
// reply is the one kept.
_lastpage = BA.ObjectToString(_m2.Get((Object)("lastPage")));
// The server date string is replaced by the form returned by mppersiandate before it is stored.
_date = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,_date);
// The type text is parsed as a double and truncated to an index, so a type of "2" selects the
// third title and emoji_3.png. A type outside 0 to 4, or text that is not a number, throws; the
// catch then shows the error toast, and rows appended from earlier items stay in the lists.
_title = BA.ObjectToString(mostCurrent._titlesbytype.Get((int)(Double.parseDouble(_type))));
_emoji = BA.ObjectToString(mostCurrent._emojisbytype.Get((int)(Double.parseDouble(_type))));
// All five lists are appended in the same order, so one index addresses one row.
mostCurrent._list_id.Add((Object)(_id));
mostCurrent._list_title.Add((Object)(_title));
mostCurrent._list_date.Add((Object)(_date));
mostCurrent._list_text.Add((Object)(_text));
mostCurrent._list_emoji.Add((Object)(_emoji));
 }
};
// Only the reply to page 0 sets the page size. For example, 10 items on page 0 set both _pagesize
// and _loadedoffset to 10, and later pages keep that step.
if ((_page).equals(BA.NumberToString(0))) { 
_loadedoffset = _pagesize = _msgn.getSize();
 };
// The adapter is notified through a full data-set refresh, so it picks up every appended row.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else 
{ 
// switchObjectToInt gives 0 when the message equals nousername. Any other message matches no case
// and is ignored without a toast.
switch (BA.switchObjectToInt(BA.ObjectToString(_res11.Get((Object)("message"))),"nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e86) {
			processBA.setLastException(e86);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3137560133",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Close icon handler: cancels the pending request and finishes, as the back key does.
 */
public static String  _lb_close_click() throws Exception{
_cancelcall();
mostCurrent._activity.Finish();
return "";
}
/**
 * Shows the spinner if it is not already spinning, then posts a JSON body to the listEmotional URL
 * and stores the call in _call_cancell. The body holds request_params with the user token as
 * username and the current page, for example page "1" for the second page. The reply arrives
 * through the job_new prefix in _job_new_onresponse or _job_new_onfailure.
 */
public static String  _loadpage() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _d = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
aghajari.retrofit.RequestBodyCreate _requestbodycreate = null;
if (mostCurrent._swiperefresh.IsInitialized()) { 
if (mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_m = new anywheresoftware.b4a.objects.collections.Map();
_d = new anywheresoftware.b4a.objects.collections.Map();
_d.Initialize();
_m.Initialize();
// The username field carries the UserToken setting read through the library module.
_m.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_m.Put((Object)("page"),(Object)(_page));
_d.Put((Object)("request_params"),(Object)(_m.getObject()));
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsong.Initialize(_d);
_requestbodycreate = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"listEmotional"),_requestbodycreate.WithString("application/json",_jsong.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * The row count comes from _list_id alone, so the other four lists must be the same length for
 * binding to work.
 */
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
/**
 * Adds 10 dip below a row only when the last page is loaded and the row is the adapter's final
 * one; with _page and _lastpage both "3" and 25 rows, row 24 gets the space. The check compares
 * strings, and both start as "0", so a single-page result also gets it.
 */
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _view,int _position) throws Exception{
// extra bottom space after the last item of the last page
if ((_page).equals(_lastpage) && _position==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
_outrect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return "";
}
/**
 * Finds the views built by _recycler_oncreateviewholder by child index, so these index paths must
 * match the order in which views are added there. The card is child 0 of the holder; the header
 * panel, title and text are children 0, 1 and 2 of the card; the emoji and date are children 0 and
 * 1 of the header. It fills them from the five lists at position and recomputes heights from top
 * to bottom.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grd_asli = null;
anywheresoftware.b4a.objects.PanelWrapper _pa_name_item_forum = null;
anywheresoftware.b4a.objects.ImageViewWrapper _lb_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_descr_item_forum = null;
_p_grd_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grd_asli = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p_grd_asli, _holder.GetView((int) (0)).getObject());
_pa_name_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_pa_name_item_forum = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pa_name_item_forum, _p_grd_asli.GetView((int) (0)).getObject());
_lb_name_item_forum = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lb_name_item_forum = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lb_name_item_forum, _pa_name_item_forum.GetView((int) (0)).getObject());
_lb_date_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_item_forum = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lb_date_item_forum, _pa_name_item_forum.GetView((int) (1)).getObject());
_lb_title_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title_item_forum = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lb_title_item_forum, _p_grd_asli.GetView((int) (1)).getObject());
_lb_descr_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_descr_item_forum = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lb_descr_item_forum, _p_grd_asli.GetView((int) (2)).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grd_asli.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p_grd_asli.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The row id goes into the card's tag, so code that receives the card can tell which entry it
// shows.
_p_grd_asli.setTag(mostCurrent._list_id.Get(_position));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pa_name_item_forum.getObject()))),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
// The emoji file is loaded from the assets folder at 20 by 20 dip, keeping its aspect ratio.
_lb_name_item_forum.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._list_emoji.Get(_position)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.True).getObject()));
_lb_name_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb_date_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
_lb_date_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_date_item_forum.setTextSize((float) (13));
_lb_date_item_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// The title top is the header bottom plus 2%x; a header at 3%x with a height of 40 dip puts the
// title at 5%x plus 40 dip.
_lb_title_item_forum.setTop((int) (_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_lb_title_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._list_title.Get(_position)));
_lb_title_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_title_item_forum.setTextSize((float) (16));
_lb_title_item_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// Labels take their measured text height, so long entries make the card taller instead of being
// cut.
_lb_title_item_forum.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_title_item_forum,_lb_title_item_forum.getText()));
_lb_descr_item_forum.setTop((int) (_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lb_descr_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_descr_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._list_text.Get(_position)));
_lb_descr_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_descr_item_forum.setTextSize((float) (14));
_lb_descr_item_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_descr_item_forum.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_descr_item_forum,_lb_descr_item_forum.getText()));
// The card height is the text bottom plus 15 dip, and the holder is the card plus 25 dip. At
// density 3, text ending at 300 px gives a 345 px card and a 420 px holder.
_p_grd_asli.setHeight((int) (_lb_descr_item_forum.getHeight()+_lb_descr_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_holder.setHeight((int) (_p_grd_asli.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
return "";
}
/**
 * Builds one empty row: a card 90%x wide at 5%x from the left and 5 dip down, with a 40 dip header
 * panel inside. The header holds an emoji image and a date label, and a title label and a text
 * label sit below it. The sizes set here are only starting values; binding resets the label
 * positions and heights and the card height.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grd_asli = null;
anywheresoftware.b4a.objects.PanelWrapper _pa_name_item_forum = null;
anywheresoftware.b4a.objects.ImageViewWrapper _lb_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_descr_item_forum = null;
_p_grd_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grd_asli.Initialize(mostCurrent.activityBA,"p_grid_asli");
_holder.AddView((android.view.View)(_p_grd_asli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
_pa_name_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_pa_name_item_forum.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
_p_grd_asli.AddView((android.view.View)(_pa_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_name_item_forum = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lb_name_item_forum.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
// The emoji sits 25 dip from the header's right end and 10 dip down, which centres a 20 dip image
// in the 40 dip header.
_pa_name_item_forum.AddView((android.view.View)(_lb_name_item_forum.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lb_date_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_item_forum.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
_pa_name_item_forum.AddView((android.view.View)(_lb_date_item_forum.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_title_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title_item_forum.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
// The title and text labels start 10 dip tall and are placed from the current sizes of the views
// above them; binding recomputes both.
_p_grd_asli.AddView((android.view.View)(_lb_title_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_descr_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_descr_item_forum.Initialize(mostCurrent.activityBA,"lb_descr_item_forum");
_p_grd_asli.AddView((android.view.View)(_lb_descr_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
/**
 * Calls the recycler's canScrollVertically(1) through JavaObject, where false means it cannot move
 * further down. In the idle state with pages left, _page is raised by one and the next page is
 * requested; for example, _page "1" with _lastpage "3" becomes "2". Both strings are parsed before
 * the numeric comparison.
 */
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._recycler.getObject());
// at the bottom of the list and idle: load the next page if there is one
if (BA.ObjectToBoolean(_jo.RunMethod("canScrollVertically",new Object[]{(Object)(1)}))==anywheresoftware.b4a.keywords.Common.False) { 
// Requiring state 0 means a single request is made when scrolling stops at the bottom, not one on
// every scroll step.
if (_newstate==0 && Double.parseDouble(_page)<Double.parseDouble(_lastpage)) { 
_page = BA.NumberToString(Double.parseDouble(_page)+1);
// The offset moves before the request is sent.
_loadedoffset = (int) (_loadedoffset+_pagesize);
_loadpage();
 };
 };
return "";
}
/**
 * Pull-to-refresh handler for the STR prefix. It resets paging to page 0, empties all five lists
 * and notifies the adapter before requesting, so the recycler shows no old rows while the reload
 * runs.
 */
public static String  _str_refresh() throws Exception{
_page = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_loadedoffset = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_title.Clear();
mostCurrent._list_date.Clear();
mostCurrent._list_text.Clear();
mostCurrent._list_emoji.Clear();
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_loadpage();
return "";
}
/**
 * Raised by onPause with whether the activity is finishing; nothing is saved here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised after create and on each resume; the list is not reloaded here.
 */
public static String  _activity_resume() throws Exception{
return "";
}

/**
 * Has no process-wide values to set.
 */
public static String _process_globals() throws Exception{
	return "";
}
/**
 * Polls every 5 ms until the root layout has a non-zero width. It then writes the measured width
 * and height into the layout params and runs afterFirstLayout on the current instance. It stops
 * early if the flag is already set or no instance is current.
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
 * Second half of creation, run only on the current instance. It builds activityBA and the activity
 * wrapper and links the shared process BA to them. It then runs process globals, globals and
 * activity_create in that order, so the fields exist before the views are built. If the instance
 * is still current afterwards, it clears the paused flag, raises activity_resume and rebuilds the
 * options menu.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.historyemotional");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // View ids restart at 0 for each new activity wrapper.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode, SHELL is raised only on the first create, CREATE is raised with the objects
    // the shell runtime receives, and the activity wrapper is rebuilt for it.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.historyemotional", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();		
    
    BA.LogInfo("** Activity (historyemotional) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);		
	isFirst = false;
	// Checked again after activity_create; if this instance is no longer current, resume is
	// skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (historyemotional) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On API 11 and up the options menu is invalidated through reflection, so onCreateOptionsMenu
    // runs again and picks up items added during create.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
}
