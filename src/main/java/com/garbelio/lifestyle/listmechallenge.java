/*
 * Shows a paged, pull-to-refresh list of challenge or magazine entries fetched from a server, and
 * opens the tapped entry in another screen. The Android lifecycle methods hand control to the B4A
 * runtime held in processBA and activityBA, which raises the underscore-prefixed subs by name.
 * After the first layout, _globals creates fresh wrappers and lists, then _activity_create builds
 * the action bar, swipe container and recycler and calls _loadchallenges. That call posts JSON,
 * and the reply arrives in _job_new_onresponse or _job_new_onfailure, which append to eight
 * parallel lists and refresh the adapter. The recycler subs read those lists by position, while
 * the shared statics _currentpage, _lastpage, _totalcount and _pagesize drive paging from scroll
 * and refresh events.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;
import com.dr.trans.AdvanceTransform;

import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

public class listmechallenge extends  Activity implements B4AActivity{
	/**
	 * The instance the runtime treats as active. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set. Every static sub below reaches views and lists through it, so
	 * they expect it to be non-null while they run.
	 */
	public static listmechallenge mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout. onCreate resets it to false, so each new
	 * instance waits for its own layout before the create event is raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as the first-time flag and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and reused by later instances.
	 * It raises events, runs hooks and holds the paused flag.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object, so a single instance stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises the pause event but leaves the paused flag and mostCurrent
     * unchanged.
     */
    public static boolean dontPause;
    public Common __c = null;
    /**
     * Page number sent with the next request, kept as a string. It starts at 0, is raised by one
     * in _recycler_onscrollstatechanged, and is reset to 0 by _str_refresh.
     */
    public static String _currentpage = "";
/**
 * Last page number reported by the server, read from the lastPage field of received items. Paging
 * stops once _currentpage reaches it, and _recycler_getitemoffsets compares the two as strings.
 */
public static String _lastpage = "";
/**
 * Running item count. Page 0 sets it to that page's size, and each further page request adds
 * _pagesize. For example, it is 10 after page 0 returns 10 items and 20 once page 1 is requested.
 */
public static int _totalcount = 0;
/**
 * Set only from the page 0 response and then reused as the step for _totalcount on every later
 * page.
 */
public static int _pagesize = 0;
public dateutils _dateutils = null;
/**
 * References to the app's other modules, all declared null here. Of these, the shown code calls
 * _library, _toastshow, _allurl and _mppersiandate, and starts _showchallenge or _showmagazine.
 */
public com.garbelio.lifestyle.main _main = null;
public com.garbelio.lifestyle.starter _starter = null;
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
 * The recycler and swipe container are created in _globals and initialized in _activity_create;
 * the recycler lives inside the swipe container.
 */
public Amir_RecyclerView _recycler = null;
public AHSwipeToRefresh _swiperefresh = null;
/**
 * Retrofit client, set up by _library._initializeretrofit in _activity_create before the first
 * request. Every request in _loadchallenges is built from it.
 */
public Retrofit _job_new = null;
/**
 * Holds the most recently enqueued call so _cancelrequest can cancel it. Each _loadchallenges call
 * replaces it.
 */
public Amir_CallBack _call_cancell = null;
public PanelWrapper _actionbar = null;
public LabelWrapper _lb_close = null;
public LabelWrapper _lb_onvan = null;
/**
 * Eight parallel lists, one per item field. Index i of every list describes the same entry,
 * because _job_new_onresponse appends to all of them in one loop pass and _str_refresh clears them
 * together. The size of _list_id is the adapter's item count.
 */
public List _list_id = null;
public List _list_category = null;
public List _list_image = null;
public List _list_title = null;
public List _list_text = null;
public List _list_visitor = null;
public List _list_date = null;
public List _list_date_user = null;

     /**
      * Cached answers to whether the activity_keypress and activity_keyup subs exist. Null means
      * not looked up yet, so each lookup runs once per instance.
      */
     private Boolean onKeySubExist = null;
     private Boolean onKeyUpSubExist = null;
    /**
     * Creates the process runtime on first use, or else finishes a still-live previous instance.
     * It then installs an empty BALayout and waits for it to be measured; the create event is
     * raised later from afterFirstLayout, not here.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA outlives single instances, so loadHtSubs and the device-scale setup run once
		// per process.
		if (processBA == null) {		
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.listmechallenge");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (listmechallenge).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout clears the flag after raising
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		// Drops the runtime's link to any earlier activity context; afterFirstLayout installs the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is posted to run 5 ms later. When
        // it returns false, this method posts nothing.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until mostCurrent's layout has a non-zero width. It then copies the
	 * measured width and height into the layout params and runs afterFirstLayout, once per
	 * instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // The activity may have paused, clearing mostCurrent, before layout finished; the wait
            // then ends without raising create.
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
        // Another instance may have become current while this one waited, in which case this one
        // creates nothing.
        if (this != mostCurrent)
			return;
		// activityBA is bound to this instance and its layout; processBA keeps only a weak
		// reference to it.
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.listmechallenge");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.listmechallenge", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then the globals sub (_globals, which allocates
        // every wrapper and list), then activity_create, which calls Initialize on those wrappers.
        // Raising create first would find them still null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (listmechallenge) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during the create handler, this one does not raise
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listmechallenge) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, and only on API 11 or later, so menu
        // items added during create get built; failures are only printed.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists to receive it. It is reached through reflection, and any failure is just
            // printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
            // Each click raises the item's event name, lowercased, plus _click, with the item
            // title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is the one the code treats as the home button: it raises
    // activity_actionbarhomeclick and consumes the click.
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
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
     * Returns the class itself, the form other modules pass to StartActivity, as this file does
     * with showchallenge and showmagazine.
     */
    public static Class<?> getObject() {
		return listmechallenge.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks see the key first; true means they handled it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is reported as handled at once, and the keypress sub runs
			// from a posted runnable after onKeyDown returns.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run synchronously, and default processing is skipped only when the
				// sub reports the key handled.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress counts as consumed. False on the back key
		 * finishes the activity here. _activity_keypress in this file always returns false, so
		 * back ends in finish() after its own Finish call.
		 */
		public boolean runDirectly(int keyCode) {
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
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same flow as onKeyDown, but synchronous for every key and without the back-key special
        // case.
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
		// setIntent keeps getIntent returning the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means create never ran, so there is nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (listmechallenge) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (listmechallenge) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the runtime paused and clears mostCurrent; with dontPause both
        // stay as they are.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so a later onCreate of a new instance
        // can finish it.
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
        	// Resume is raised from a posted message, after onResume returns, and only once create
        	// has built activityBA.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. If that instance is no longer mostCurrent when the message runs,
     * for example because it paused again, nothing is raised.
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
            BA.LogInfo("** Activity (listmechallenge) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results go to the runtime first; hooks receive only the two codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, here _globals, which allocates fresh wrappers and lists on
     * mostCurrent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
	String[] permissions, int[] grantResults) {
	// One permissionresult event is raised per permission. A grant code of 0 (PERMISSION_GRANTED)
	// becomes true and any other code false.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
		
}

/**
 * Delegates to main's initializeProcessGlobals by reflection. Any failure, such as main lacking
 * that method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Builds the screen: a swipe container below a 56dip action bar, the recycler inside it, then a
 * reset of paging state and the eight lists, and finally the first request. It relies on _globals
 * having created every wrapper beforehand.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// The swipe container starts at 56dip and is 100%y minus 56dip tall. For example, with an activity
// 640 pixels high at density 1 it is 584 pixels, filling everything below the action bar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// A list-style recycler with event prefix Recycler, so its callbacks reach the _recycler_ subs. It
// is placed in the swipe container and given its default adapter, whose count and binding come
// from those subs.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._recycler.getObject()));
mostCurrent._recycler.setAdapter((RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the bar's right end, with left = 100%x minus 56dip. For
// example, on a 360-pixel width at density 1 it is 304.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Glyph code drawn in the Material Icons typeface set a few steps below.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the full bar width with centred text, drawn in the weight-true typeface
// from _loadtypefacebyweight.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0686\u0627\u0644\u0634\u200c\u0647\u0627\u06cc \u0645\u0646"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// Paging state is reset here as well as in _globals, so the first request always asks for page "0"
// with empty lists.
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_totalcount = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id.Initialize();
mostCurrent._list_category.Initialize();
mostCurrent._list_image.Initialize();
mostCurrent._list_title.Initialize();
mostCurrent._list_text.Initialize();
mostCurrent._list_visitor.Initialize();
mostCurrent._list_date.Initialize();
mostCurrent._list_date_user.Initialize();
// The Retrofit client must be set up before _loadchallenges enqueues a call on it.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadchallenges();
return "";
}
/**
 * Back cancels the pending request before finishing, so that call ends as cancelled and
 * _job_new_onfailure only logs it. Returning false marks every key as not consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Cancels the call last stored by _loadchallenges. Any exception from Cancel is recorded as the
 * last exception and logged rather than thrown, so callers still go on to finish.
 */
public static String  _cancelrequest() throws Exception{
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("3153092100",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Allocates the wrappers and empty List objects. Each one stays unusable until Initialize runs on
 * it in _activity_create, and paging state starts as empty strings and zeros.
 */
public static String  _globals() throws Exception{
mostCurrent._recycler = new Amir_RecyclerView();
mostCurrent._swiperefresh = new AHSwipeToRefresh();
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._actionbar = new PanelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
_currentpage = "";
_lastpage = "";
_totalcount = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id = new List();
mostCurrent._list_category = new List();
mostCurrent._list_image = new List();
mostCurrent._list_title = new List();
mostCurrent._list_text = new List();
mostCurrent._list_visitor = new List();
mostCurrent._list_date = new List();
mostCurrent._list_date_user = new List();
return "";
}
/**
 * Handles a failed call. A cancelled call, from back or close, is only logged. A message
 * containing REFUSED_STREAM sends the request again for the same _currentpage, so each such
 * failure triggers one more request.
 */
public static String  _job_new_onfailure(Amir_CallBack _call,String _msg) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3152567810","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3152567813",_msg,0);
if (_msg.contains("REFUSED_STREAM")) { 
_loadchallenges();
 }else {
// For other failures the spinner is turned off, if it exists and is spinning, and a fixed toast is
// shown; the lists stay unchanged.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("3152567821",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// An exception while handling the failure is logged, and the request is sent again as well.
_loadchallenges();
 };
 };
return "";
}
/**
 * Parses the reply as a JSON object whose result map carries code and message. Code 200 with an
 * array message appends one entry per element to the eight lists. Code 200 with message nousername
 * shows one toast. Any other code, or an exception while parsing, shows an error toast.
 */
public static String  _job_new_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
String _temp = "";
JSONParser _parser = null;
Map _rootmap = null;
Map _result = null;
int _code = 0;
String _id = "";
String _category = "";
String _image = "";
String _title = "";
String _text = "";
String _visitor = "";
String _date = "";
String _date_user = "";
List _arr = null;
Map _m = null;
int _i = 0;
// The spinner is turned off before parsing, so it ends off even if parsing throws.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try { 
// Error bodies are read the same way, so a non-2xx reply that carries a JSON result still reaches
// the code check.
if (_response.isSuccessful()) { 
_temp = _body.getString();
 }else {
_temp = _response.ErrorBody().getString();
 };
_parser = new JSONParser();
_parser.Initialize(_temp);
_rootmap = new Map();
_rootmap = _parser.NextObject();
_result = new Map();
// result is expected to be an object; if it is missing, the lookups below end in the catch with
// the error toast.
_result = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_rootmap.Get((Object)("result")))));
_code = (int) (BA.ObjectToNumber(_result.Get((Object)("code"))));
if (_code==200) { 
// Only a JSON array counts as data; any other message value is compared with nousername instead.
if (_result.Get((Object)("message")) instanceof java.util.List) { 
_parser = new JSONParser();
_parser.Initialize(_temp);
_rootmap = new Map();
_rootmap = _parser.NextObject();
_result = new Map();
_result = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_rootmap.Get((Object)("result")))));
_arr = new List();
_arr = (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_result.Get((Object)("message")))));
_m = new Map();
{
final int step24 = 1;
// Inclusive loop from 0 to size minus 1. An empty array runs no iterations, leaving the lists and
// _lastpage unchanged.
final int limit24 = (int) (_arr.getSize()-1);
for (_i = (int) (0); (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24))  ) {
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_arr.Get(_i))));
_id = BA.ObjectToString(_m.Get((Object)("id")));
_category = BA.ObjectToString(_m.Get((Object)("category")));
_image = BA.ObjectToString(_m.Get((Object)("image")));
_title = BA.ObjectToString(_m.Get((Object)("title")));
_text = BA.ObjectToString(_m.Get((Object)("text")));
_visitor = BA.ObjectToString(_m.Get((Object)("visitor")));
_date = BA.ObjectToString(_m.Get((Object)("date")));
_date_user = BA.ObjectToString(_m.Get((Object)("date_user")));
// Every element carries lastPage, and the value from the last element processed is the one kept.
_lastpage = BA.ObjectToString(_m.Get((Object)("lastPage")));
// Both dates pass through _adjustbytimezone and then _topersiandate before being stored, so
// binding only displays stored strings.
_date = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,mostCurrent._mppersiandate._adjustbytimezone(mostCurrent.activityBA,_date));
_date_user = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,mostCurrent._mppersiandate._adjustbytimezone(mostCurrent.activityBA,_date_user));
// Appended in the same order to all eight lists, keeping index i aligned across them.
mostCurrent._list_id.Add((Object)(_id));
mostCurrent._list_category.Add((Object)(_category));
mostCurrent._list_image.Add((Object)(_image));
mostCurrent._list_title.Add((Object)(_title));
mostCurrent._list_text.Add((Object)(_text));
mostCurrent._list_visitor.Add((Object)(_visitor));
mostCurrent._list_date.Add((Object)(_date));
mostCurrent._list_date_user.Add((Object)(_date_user));
 }
};
// Only page "0" sets the sizes. For example, 10 items on page 0 give _pagesize 10 and _totalcount
// 10, and these stay 10 even if page 1 later returns 7.
if ((_currentpage).equals(BA.NumberToString(0))) { 
_totalcount = _pagesize = _arr.getSize();
 };
// The adapter is told the whole data set changed, so every item added by this page is shown.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else if((BA.switchObjectToInt(BA.ObjectToString(_result.Get((Object)("message"))),"nousername"))==0) { 
// Code 200 with the nousername message: a fixed toast, and nothing is added.
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Any code other than 200: a fixed error toast, and the lists are untouched.
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e62) {
			processBA.setLastException(e62);
// The same error toast as for a non-200 code, and the exception is also logged.
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3152502346",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same exit path as the back key: cancel the pending call, then finish.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the body {"request_params":{"username","category","type","page"}} from three saved
 * settings and _currentpage. It posts that as application/json to the URL _allurl builds for
 * listChallengeMe, and the result arrives in _job_new_onresponse or _job_new_onfailure. Results
 * are appended; clearing the lists is left to callers such as _str_refresh.
 */
public static String  _loadchallenges() throws Exception{
Map _rootmap = null;
Map _request_params = null;
RequestBodyCreate _body_request_new = null;
JSONParser.JSONGenerator _json = null;
// The spinner is turned on only if it is not already spinning, so a pull that already shows it is
// left as it is.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_request_params = new Map();
_rootmap = new Map();
_rootmap.Initialize();
_request_params.Initialize();
_request_params.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_request_params.Put((Object)("category"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDCatMagzChall")));
_request_params.Put((Object)("type"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"TypeCatMagzChall")));
// The page goes out in its string form, e.g. "0" for the first request.
_request_params.Put((Object)("page"),(Object)(_currentpage));
_rootmap.Put((Object)("request_params"),(Object)(_request_params.getObject()));
_json = new JSONParser.JSONGenerator();
_json.Initialize(_rootmap);
_body_request_new = new RequestBodyCreate();
// The call is stored before it is enqueued, so _cancelrequest can cancel it while it is in flight.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"listChallengeMe"),_body_request_new.WithString("application/json",_json.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Sender is the tapped card panel, whose tag holds the item id set in _recycler_onbindviewholder.
 * When setting TypeCatMagzChall equals "1", the id is saved as IDChallenge and showchallenge
 * starts; any other value saves IDMagazine and starts showmagazine.
 */
public static String  _p_grid_asli_click() throws Exception{
PanelWrapper _ss = null;
_ss = new PanelWrapper();
_ss = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
if ((mostCurrent._library._getsetting(mostCurrent.activityBA,"TypeCatMagzChall")).equals("1")) { 
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDChallenge",BA.ObjectToString(_ss.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showchallenge.getObject()));
 }else {
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDMagazine",BA.ObjectToString(_ss.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showmagazine.getObject()));
 };
return "";
}
/**
 * Loads url into img with Picasso, resized to the view's current width and height and
 * centre-cropped. A white ColorDrawable is the placeholder, and the AdvanceTransform transform
 * built with 0 and 10dip is applied. The call returns before the image arrives.
 */
public static String  _loadimage(String _url,ImageViewWrapper _img) throws Exception{
Picasso _picasso1 = null;
AdvanceTransform _tf = null;
ColorDrawable _cd = null;
_picasso1 = new Picasso();
_tf = new AdvanceTransform();
_cd = new ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_picasso1.Initialize(processBA);
_picasso1.LoadUrl(_url).Resize(_img.getWidth(),_img.getHeight()).PlaceholderDrawable(_cd.getObject()).CenterCrop().Transform(_tf.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))).IntoImageView(_img.getObject());
return "";
}
/**
 * The count comes from _list_id alone; the other seven lists match it because they are filled and
 * cleared together.
 */
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
/**
 * Adds 10dip of bottom space under the final item only when _currentpage and _lastpage are equal
 * strings. For example, with both "0" and 8 items loaded, only position 7 gets it; while more
 * pages may follow, the last row gets none.
 */
public static String  _recycler_getitemoffsets(CanvasWrapper.RectWrapper _outrect,Object _manager,int _position) throws Exception{
if ((_currentpage).equals(_lastpage) && _position==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
_outrect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return "";
}
/**
 * Fills a card made by _recycler_oncreateviewholder, reaching its views by child index. Those
 * indexes must follow that method's AddView order: card 0; in the card, 0 header, 1 image, 2
 * title, 3 description, 4 footer; in the header, 0 category, 1 date; in the footer, 0 icon, 1
 * visits, 2 entry date.
 */
public static String  _recycler_onbindviewholder(PanelWrapper _p,int _position) throws Exception{
PanelWrapper _p_grid_asli = null;
PanelWrapper _pa_name_item_forum = null;
LabelWrapper _lb_name_item_forum = null;
LabelWrapper _lb_date_item_forum = null;
ImageViewWrapper _img_item = null;
LabelWrapper _lb_title_item_forum = null;
LabelWrapper _lb_descr_item_forum = null;
PanelWrapper _p_answer_item_forum = null;
LabelWrapper _lb_visit_answer_item_forum = null;
LabelWrapper _lb_like_answer_item_forum = null;
LabelWrapper _lb_date_answer_item_forum = null;
_p_grid_asli = new PanelWrapper();
_p_grid_asli = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p.GetView((int) (0)).getObject())));
_pa_name_item_forum = new PanelWrapper();
_pa_name_item_forum = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p_grid_asli.GetView((int) (0)).getObject())));
_lb_name_item_forum = new LabelWrapper();
_lb_name_item_forum = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pa_name_item_forum.GetView((int) (0)).getObject())));
_lb_date_item_forum = new LabelWrapper();
_lb_date_item_forum = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pa_name_item_forum.GetView((int) (1)).getObject())));
_img_item = new ImageViewWrapper();
_img_item = (ImageViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_p_grid_asli.GetView((int) (1)).getObject())));
_lb_title_item_forum = new LabelWrapper();
_lb_title_item_forum = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p_grid_asli.GetView((int) (2)).getObject())));
_lb_descr_item_forum = new LabelWrapper();
_lb_descr_item_forum = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p_grid_asli.GetView((int) (3)).getObject())));
_p_answer_item_forum = new PanelWrapper();
_p_answer_item_forum = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p_grid_asli.GetView((int) (4)).getObject())));
_lb_visit_answer_item_forum = new LabelWrapper();
_lb_visit_answer_item_forum = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p_answer_item_forum.GetView((int) (0)).getObject())));
_lb_like_answer_item_forum = new LabelWrapper();
_lb_like_answer_item_forum = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p_answer_item_forum.GetView((int) (1)).getObject())));
_lb_date_answer_item_forum = new LabelWrapper();
_lb_date_answer_item_forum = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p_answer_item_forum.GetView((int) (2)).getObject())));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_grid_asli.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p_grid_asli.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The item id goes on the card so _p_grid_asli_click can read it from the sender.
_p_grid_asli.setTag(mostCurrent._list_id.Get(_position));
// The header gets a rounded background in the theme colour made translucent by _getcolorwithalpha
// with 7.
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pa_name_item_forum.getObject()))),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_name_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_name_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._list_category.Get(_position)));
_lb_name_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_name_item_forum.setTextSize((float) (15));
_lb_name_item_forum.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_date_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
_lb_date_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_date_item_forum.setTextSize((float) (13));
_lb_date_item_forum.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_img_item.setGravity((int) (0x77));
// Loads asynchronously, using the image view's size from create, 20%x square.
_loadimage(BA.ObjectToString(mostCurrent._list_image.Get(_position)),_img_item);
// The title moves to 2%x below the header; create placed it 5%x below, so binding narrows that
// gap.
_lb_title_item_forum.setTop((int) (_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_lb_title_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The title is cut by _truncatetext with 75, and the description below with 100. Each label is
// then sized to its measured text height.
_lb_title_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._library._truncatetext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_title.Get(_position)),(int) (75))));
_lb_title_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_title_item_forum.setTextSize((float) (16));
_lb_title_item_forum.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The measured height replaces the 10dip height set in create, and the description is then placed
// 5dip below the title's new bottom.
_lb_title_item_forum.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_title_item_forum,_lb_title_item_forum.getText()));
_lb_descr_item_forum.setTop((int) (_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lb_descr_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_descr_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._library._truncatetext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_text.Get(_position)),(int) (100))));
_lb_descr_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb_descr_item_forum.setTextSize((float) (14));
_lb_descr_item_forum.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_descr_item_forum.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb_descr_item_forum,_lb_descr_item_forum.getText()));
// The answer row goes below whichever is lower: the description or the image.
if (_lb_descr_item_forum.getHeight()+_lb_descr_item_forum.getTop()>_img_item.getHeight()+_img_item.getTop()) { 
// Worked example at density 1 on a 360-pixel width: a description bottom of 180 beats an image
// bottom of 150, so the footer top is (int)(180 + 7.2) = 187.
_p_answer_item_forum.setTop((int) (_lb_descr_item_forum.getHeight()+_lb_descr_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 }else {
_p_answer_item_forum.setTop((int) (_img_item.getHeight()+_img_item.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 };
_lb_visit_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// _isdefaulticonfont returns a string. Only "true" selects the first glyph code and any other
// value the second; both are drawn with the typeface from _loadicontypeface.
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
_lb_visit_answer_item_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xea47))));
 }else {
_lb_visit_answer_item_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8f4))));
 };
_lb_visit_answer_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_visit_answer_item_forum.setTextSize((float) (18));
_lb_visit_answer_item_forum.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
_lb_like_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The visitor count is formatted by _formatnumber, then a fixed suffix is appended.
_lb_like_answer_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._library._formatnumber(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_visitor.Get(_position)))+"  \u0628\u0627\u0632\u062f\u06cc\u062f"));
_lb_like_answer_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_like_answer_item_forum.setTextSize((float) (13));
_lb_like_answer_item_forum.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
_lb_date_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// A fixed prefix followed by the converted date_user string.
_lb_date_answer_item_forum.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e \u0648\u0631\u0648\u062f: "+BA.ObjectToString(mostCurrent._list_date_user.Get(_position))));
_lb_date_answer_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_date_answer_item_forum.setTextSize((float) (13));
_lb_date_answer_item_forum.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// The card ends 5dip below the footer, and the row is 25dip taller than the card: 5dip above from
// create's top offset and 20dip below. For example, a footer top of 187 and height of 40 at
// density 1 give a card of 232 and a row of 257.
_p_grid_asli.setHeight((int) (_p_answer_item_forum.getHeight()+_p_answer_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_p.setHeight((int) (_p_grid_asli.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
return "";
}
/**
 * Builds one card's views, sized in screen percent. _recycler_onbindviewholder finds them by the
 * order they are added here, so inserting or reordering AddView calls shifts those indexes. Text,
 * colours and final heights are set at bind time.
 */
public static String  _recycler_oncreateviewholder(PanelWrapper _p,int _viewtype) throws Exception{
PanelWrapper _p_grid_asli = null;
PanelWrapper _pa_name_item_forum = null;
LabelWrapper _lb_name_item_forum = null;
LabelWrapper _lb_date_item_forum = null;
ImageViewWrapper _img_item = null;
LabelWrapper _lb_title_item_forum = null;
LabelWrapper _lb_descr_item_forum = null;
PanelWrapper _p_answer_item_forum = null;
LabelWrapper _lb_visit_answer_item_forum = null;
LabelWrapper _lb_like_answer_item_forum = null;
LabelWrapper _lb_date_answer_item_forum = null;
_p_grid_asli = new PanelWrapper();
_p_grid_asli.Initialize(mostCurrent.activityBA,"p_grid_asli");
// The card sits 5%x from the left and 5dip from the top, is 90%x wide, and starts 27%x tall until
// binding recomputes its height.
_p.AddView((android.view.View)(_p_grid_asli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
_pa_name_item_forum = new PanelWrapper();
_pa_name_item_forum.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
_p_grid_asli.AddView((android.view.View)(_pa_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_name_item_forum = new LabelWrapper();
_lb_name_item_forum.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
// In the header, the date sits at 2%x and the category at 42%x, each 40%x wide. On a 360-pixel
// width that gives 7 to 151 and 151 to 295.
_pa_name_item_forum.AddView((android.view.View)(_lb_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_date_item_forum = new LabelWrapper();
_lb_date_item_forum.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
_pa_name_item_forum.AddView((android.view.View)(_lb_date_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_img_item = new ImageViewWrapper();
_img_item.Initialize(mostCurrent.activityBA,"img_item");
// The image is a 20%x square at 67%x, right of the title and description column, which ends at 3%x
// + 62%x = 65%x.
_p_grid_asli.AddView((android.view.View)(_img_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67),mostCurrent.activityBA),(int) (_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_lb_title_item_forum = new LabelWrapper();
_lb_title_item_forum.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
_p_grid_asli.AddView((android.view.View)(_lb_title_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_descr_item_forum = new LabelWrapper();
_lb_descr_item_forum.Initialize(mostCurrent.activityBA,"lb_descr_item_forum");
_p_grid_asli.AddView((android.view.View)(_lb_descr_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_p_answer_item_forum = new PanelWrapper();
_p_answer_item_forum.Initialize(mostCurrent.activityBA,"p_answer_item_forum");
_p_grid_asli.AddView((android.view.View)(_p_answer_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_lb_descr_item_forum.getHeight()+_lb_descr_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_visit_answer_item_forum = new LabelWrapper();
_lb_visit_answer_item_forum.Initialize(mostCurrent.activityBA,"lb_textt_answer_item_forum");
// The footer's height reads back as the 40dip just given. So the icon label is a square of that
// side, and the visits label starts 2dip after it.
_p_answer_item_forum.AddView((android.view.View)(_lb_visit_answer_item_forum.getObject()),(int) (0),(int) (0),_p_answer_item_forum.getHeight(),_p_answer_item_forum.getHeight());
_lb_like_answer_item_forum = new LabelWrapper();
_lb_like_answer_item_forum.Initialize(mostCurrent.activityBA,"lb_textt_answer_item_forum");
_p_answer_item_forum.AddView((android.view.View)(_lb_like_answer_item_forum.getObject()),(int) (_p_answer_item_forum.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_p_answer_item_forum.getHeight());
_lb_date_answer_item_forum = new LabelWrapper();
_lb_date_answer_item_forum.Initialize(mostCurrent.activityBA,"lb_date_user");
_p_answer_item_forum.AddView((android.view.View)(_lb_date_answer_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),_p_answer_item_forum.getHeight());
return "";
}
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
// Load the next page once the list can no longer scroll down and scrolling has stopped.
if (!BA.ObjectToBoolean(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._recycler.getObject())).RunMethod("canScrollVertically",new Object[]{(Object)(1)}))) { 
// Scrolling must also have stopped (state 0), and the page must be below _lastpage, compared as
// numbers. For example, current 1 and last 3 move to page 2, grow _totalcount by _pagesize and
// request that page; at 3 no further request is sent.
if (_newstate==0 && (double)(Double.parseDouble(_currentpage))<(double)(Double.parseDouble(_lastpage))) { 
_currentpage = BA.NumberToString((double)(Double.parseDouble(_currentpage))+1);
_totalcount = (int) (_totalcount+_pagesize);
_loadchallenges();
 };
 };
return "";
}
/**
 * Raised by the swipe container, prefix STR, on pull. It resets paging to page 0 and clears all
 * eight lists. It tells the adapter so its count matches the empty lists, then requests page 0.
 */
public static String  _str_refresh() throws Exception{
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_totalcount = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_category.Clear();
mostCurrent._list_image.Clear();
mostCurrent._list_title.Clear();
mostCurrent._list_text.Clear();
mostCurrent._list_visitor.Clear();
mostCurrent._list_date.Clear();
mostCurrent._list_date_user.Clear();
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_loadchallenges();
return "";
}
/**
 * Raised from onPause and on resume; both do nothing here, so pausing keeps the lists and paging
 * state as they are.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
