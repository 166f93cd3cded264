/*
 * Builds and runs one scrolling screen: an action bar with a close label and a title, then a
 * swipe-to-refresh container around a ScrollView that is filled from a single JSON POST. Android
 * lifecycle callbacks drive the BA runtime, which then raises the script-style handlers
 * (_activity_create, _job_new_onresponse, the click subs) on the static instance held in
 * mostCurrent. _load_list sends the request. _job_new_onresponse stores the slider, forum and
 * routineWealth lists and the days-left value, then calls _load_items, which lays out the banner,
 * the education image and the list section, and then calls _load_forum. The two static pixel
 * cursors, _int_top_wealth and then _ttop_forum, carry the next free vertical position from one
 * section to the next, so these builders must run in that order. A pull to refresh clears the
 * lists and the scroll panel, then repeats the request.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Retrofit;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity whose Android callbacks forward into a shared process-level BA object. Every static
 * handler below reads and writes views through mostCurrent, so they only work while an instance
 * has completed afterFirstLayout and is current.
 */
public class routinewealth extends Activity implements B4AActivity {
	/**
	 * Running vertical position, in pixels, inside the scroll panel. After _load_items it holds
	 * the bottom of the list section, and _load_forum starts placing views there. _globals resets
	 * it to 0 for each new instance.
	 */
	public static int _int_top_wealth;
	/**
	 * Running bottom edge of the forum section while _load_forum places views. Its final value,
	 * the bottom of the "more" label, sets the scroll panel height.
	 */
	public static int _ttop_forum;
	/**
	 * Days-left text from the last successful response, also saved as the DaysLeftUser setting.
	 * The add-post and reply clicks parse it as a double and open the editor only when it is
	 * greater than 0.
	 */
	public static String _daysleft = "";
	/**
	 * Cleared in onCreate. WaitForLayout sets it once the layout has a size, and after that any
	 * further poll stops at its first check.
	 */
	static boolean afterFirstLayout;
	/**
	 * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
	 * mostCurrent pointing at this instance.
	 */
	public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	/**
	 * Passed to activity_create as its first-time flag, then cleared, so only the first instance
	 * created in this process sees true.
	 */
	static boolean isFirst = true;
	/**
	 * The instance that static handlers act on. onCreate and onResume set it, and onPause clears
	 * it on a real pause. A runnable that finds it null or different from its own activity does
	 * nothing.
	 */
	public static routinewealth mostCurrent;
	/**
	 * Weak reference to an instance that paused without finishing. The next onCreate finishes that
	 * old instance, so at most one copy of this screen stays alive.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * Created by the first onCreate in the process and reused by later instances. It owns the
	 * event dispatch and the paused flag.
	 */
	public static BA processBA;
	private static boolean processGlobalsRun;
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	/**
	 * Filled lazily by addMenuItem and read only in onCreateOptionsMenu. If nothing was added, the
	 * options menu is not shown.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public ScrollViewWrapper _sv_main = null;
	public AHSwipeToRefresh _swipe_refresh = null;
	/**
	 * Retrofit client that _library._initializeretrofit sets up in _activity_create before the
	 * first request goes out.
	 */
	public Retrofit _job_new = null;
	/**
	 * Holds the call most recently built by _load_list. Each new request replaces it, so
	 * _cancel_request can only cancel the latest one.
	 */
	public Amir_CallBack _call_cancell = null;
	public PanelWrapper _panel_actionbar = null;
	public LabelWrapper _lb_close = null;
	public LabelWrapper _lb_onvan = null;
	public PanelWrapper _p_banner = null;
	public ximagesliderig _ximagesliderig1 = null;
	/**
	 * Re-initialized in each _load_items run and given one container, so it holds at most that
	 * single slider container.
	 */
	public List _slider_containers = null;
	/**
	 * Raw slide maps from the response's "slider" array. _load_items reads their image, link and
	 * go_type keys.
	 */
	public List _list_slider = null;
	public ImageViewWrapper _img_education = null;
	/**
	 * Forum post maps from the response's "forum" array. Each map is read for id, title, text,
	 * date, name and answer.
	 */
	public List _list_forum = null;
	public LabelWrapper _lb_title_forum = null;
	public LabelWrapper _lb_noooo_forum = null;
	public LabelWrapper _lb_morre_forum = null;
	public PanelWrapper _p_add_forum = null;
	public LabelWrapper _lb_add_forum = null;
	public LabelWrapper _lb_shape_add_forum = null;
	/**
	 * The forum row wrappers from here to _lb_count_answer_item_forum are re-initialized for every
	 * post in _load_forum. After the loop they point at the last row's views only, and the earlier
	 * rows keep working through their tags and event names.
	 */
	public PanelWrapper _p_item_forum = null;
	public LabelWrapper _lb_title_item_forum = null;
	public PanelWrapper _pa_name_item_forum = null;
	public LabelWrapper _lb_name_item_forum = null;
	public LabelWrapper _lb_date_item_forum = null;
	public LabelWrapper _lb_descr_item_forum = null;
	public PanelWrapper _p_answer_item_forum = null;
	public LabelWrapper _lb_textt_answer_item_forum = null;
	public LabelWrapper _lb_shape_answer_item_forum = null;
	public LabelWrapper _lb_count_answer_item_forum = null;
	/**
	 * Maps from the response's "routineWealth" array. Each map supplies id_belief and title for
	 * one row made by _add_item_emphatic.
	 */
	public List _list_routine_wealth = null;
	public PanelWrapper _pa_wealth = null;
	public LabelWrapper _lb_wealth = null;
	public LabelWrapper _lb_noooo_wealth = null;
	public dateutils _dateutils = null;
	/**
	 * Module references. This screen uses them to call helpers (library, toastshow, allurl,
	 * mppersiandate) and as StartActivity targets through getObject.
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
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process BA is built once per process. loadHtSubs registers this class's subs for
		// event lookup, and the display density is recorded so that dip values scale correctly.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.routinewealth");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (routinewealth).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the create and resume events, so events that
        // arrive earlier are not delivered as if the activity were running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the previous instance's activity BA reference. afterFirstLayout installs a new
		// weak reference once this instance's BA exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poller is handed to the starter helper. When the call returns true, the first layout
        // check is posted 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout
	 * parameters to the measured size and runs afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The activity may have paused or been replaced while the poll was queued. In that
			// case the poll ends without building anything.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout to its measured pixel size, so the percent-of-screen values used by
			// _activity_create refer to a stable size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the process and activity globals, raises
	 * activity_create with isFirst, and then raises activity_resume. _globals must run before
	 * activity_create, because it creates the view wrappers that activity_create initializes.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while the poll waited. Only the current one
        // builds its UI.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.routinewealth");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises the SHELL and CREATE events so that an external shell receives this
        // activity's objects, and then rebinds the wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.routinewealth", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (routinewealth) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs screen code that can change mostCurrent. The resume step is skipped
		// if this instance is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (routinewealth) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection. Any failure is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items before the menu is built. Items added after onCreateOptionsMenu has run
	 * appear only once the menu is rebuilt.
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
			            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. The item appears in the
			            // bar only if there is space.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale, so a click raises
			// "<name>_click" in the case the runtime expects.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button is turned into the activity_actionbarhomeclick event and
        // consumed. Any other item goes to the platform handler.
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
        // The hook may change the menu, and the result is always true, so the menu is always
        // shown.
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
       // Raised only when the sub exists, which avoids a dispatch for screens without a focus
       // handler.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * One listener per menu item. It carries the lower-cased event name and raises "<name>_click"
     * on the UI thread, passing the item title as sender.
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
	 * Returns this activity's class. StartActivity calls elsewhere pass module getObject results
	 * in the same way to say which screen to open.
	 */
	public static Class<?> getObject() {
		return routinewealth.class;
	}
	/**
	 * These cache the subExists lookups for key handlers. null means not checked yet, and each is
	 * filled on its first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
		 * A null or true result from activity_keypress consumes the key. False on Back finishes
		 * the activity. With this screen's _activity_keypress, which always returns false, Back
		 * first starts the menu screen inside the handler and then reaches finish() here.
		 */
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
        // setIntent makes later getIntent calls return the new intent rather than the one that
        // first started the activity.
        super.onNewIntent(intent);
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
            BA.LogInfo("** Activity (routinewealth) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (routinewealth) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is going to the background is remembered. A finishing one is never
        // stored for a later onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new java.lang.ref.WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate does not try to finish a destroyed activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null on the first resume, because afterFirstLayout raises that resume
        // itself. Later resumes are posted so they run after the current callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly. When it runs, it resumes only if that activity is still the
     * current one, so a resume queued for a replaced instance is dropped.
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
            BA.LogInfo("** Activity (routinewealth) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the process BA first, for whatever the runtime registered to receive
		// it, and then to any hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals and creates this instance's fresh view and list
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// One activity_permissionresult event per permission. A grant value of 0 is
		// PackageManager.PERMISSION_GRANTED, and any other value is reported as false.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
	public static void initializeProcessGlobals() {
		try {
			// Calls main.initializeProcessGlobals by reflection. Any failure is rethrown
			// unchecked, so the screen cannot finish creating without it.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Builds the fixed chrome. The action bar is 56dip tall at the top, and below it the swipe
 * container runs from 56dip to the bottom of the screen. The method then starts the first request.
 * On an 800 px tall screen at density 2, 56dip is 112 px, so the swipe container and the
 * ScrollView are each 688 px tall.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The "STR" event prefix makes the pull gesture raise _str_refresh.
mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swipe_refresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._swipe_refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The inner panel starts at the visible height. _load_forum later sets its real height from the
// content.
mostCurrent._sv_main.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._swipe_refresh.AddView((android.view.View)(mostCurrent._sv_main.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._sv_main.getObject())));
mostCurrent._panel_actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._panel_actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// Places the close label as a 56dip square at the right edge. On a 1080 px wide screen at density
// 3, its left edge is 1080 − 168 = 912 px.
mostCurrent._panel_actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58133))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._panel_actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0631\u0648\u062a\u06cc\u0646 \u0645\u062f\u0627\u0631 \u062b\u0631\u0648\u062a"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// These lists start empty so that _str_refresh's IsInitialized checks and the size checks in the
// builders work even before the first response.
mostCurrent._list_forum.Initialize();
mostCurrent._list_slider.Initialize();
mostCurrent._list_routine_wealth.Initialize();
// The client is initialized before _load_list, because _load_list builds and enqueues its call on
// _job_new.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_load_list();
return "";
}
/**
 * On Back, this cancels the pending request, finishes the screen and opens the menu screen. It
 * returns false for every key, and for Back that leads HandleKeyDelayed.runDirectly to call
 * finish() as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancel_request();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
 };
return false;
}
/**
 * Cancels the call stored by the last _load_list. A canceled call reaches _job_new_onfailure,
 * which only logs it. Any exception thrown here is recorded and logged, never rethrown.
 */
public static String  _cancel_request() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3197197828",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Handles the dialog built by _dialogmsg, whose event prefix is "DialogMsgBuy". Only the positive
 * button acts: it cancels the request, closes this screen and opens the subscribe screen. Any
 * other button just lets the dialog close.
 */
public static String  _dialogmsgbuy_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _which) throws Exception{
if ((_which).equals(_dialog.ACTION_POSITIVE)) { 
_cancel_request();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._subscribe.getObject()));
 };
return "";
}
/**
 * Runs once per instance, before activity_create. It replaces every view and list wrapper with a
 * new uninitialized one and resets both layout cursors and _daysleft. Fields set here are not
 * usable until they are initialized.
 */
public static String  _globals() throws Exception{
mostCurrent._sv_main = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._panel_actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_banner = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ximagesliderig1 = new ximagesliderig();
mostCurrent._slider_containers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_slider = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._img_education = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._list_forum = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lb_title_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_noooo_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_morre_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_add_forum = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_add_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_shape_add_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_title_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pa_name_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_name_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_date_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_answer_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_textt_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_shape_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_count_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_ttop_forum = (int) (0);
mostCurrent._list_routine_wealth = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pa_wealth = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_wealth = new anywheresoftware.b4a.objects.LabelWrapper();
_int_top_wealth = (int) (0);
mostCurrent._lb_noooo_wealth = new anywheresoftware.b4a.objects.LabelWrapper();
_daysleft = "";
return "";
}
/**
 * Stores the learn-screen mode and the item id as settings and opens the learn screen. The
 * slider's single tap calls this when a type "1" link is numeric.
 */
public static String  _showlearn(String _id) throws Exception{
mostCurrent._library._savesetting(mostCurrent.activityBA,"TypeShowLearn","jordan");
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDShowLearn",_id);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._learn.getObject()));
return "";
}
/**
 * Stores only the learn type before opening the learn screen. The IDShowLearn setting is not
 * written here.
 */
public static String  _img_education_click() throws Exception{
mostCurrent._library._savesetting(mostCurrent.activityBA,"TypeShowLearn","15");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._learn.getObject()));
return "";
}
/**
 * Failure callback for the "job_new" call. A canceled call is only logged. A REFUSED_STREAM
 * message sends the request again, one new request per such failure. Any other failure stops the
 * spinner and shows a fixed toast. If this handling itself throws, the exception is logged and the
 * request is sent again.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _throwable) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3196280322","isCanceled",0);
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3196280325",_throwable,0);
if (_throwable.contains("REFUSED_STREAM")) { 
// the server refused the stream, so the request is sent again
_load_list();
 }else {
// The spinner is stopped only if it exists and is running, so a failure after refresh has ended
// does not toggle it.
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3196280333",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_load_list();
 };
 };
return "";
}
/**
 * Success callback for the "job_new" call. It stops the spinner first, reads the body from the
 * success or the error stream, and expects {"result":{"code":200,"message":{...}}}. Any parse
 * error or missing key lands in the catch, which shows a fixed toast and logs the exception.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _data = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _data_m = null;
anywheresoftware.b4a.objects.collections.Map _m_data = null;
anywheresoftware.b4a.objects.collections.List _main_json1 = null;
anywheresoftware.b4a.objects.collections.List _main_json2 = null;
anywheresoftware.b4a.objects.collections.List _main_json3 = null;
String _s_daysleft = "";
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try {
_data = "";
if (_response.isSuccessful()) { 
// A non-2xx HTTP status still yields JSON from ErrorBody, so the server's result block is read
// either way.
_data = _responsebody.getString();
 }else {
_data = _response.ErrorBody().getString();
 };
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_data);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _json.NextObject();
_data_m = new anywheresoftware.b4a.objects.collections.Map();
// Everything below reads from the "result" object. A missing key makes the later reads throw into
// the catch.
_data_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("result"))));
if ((int) (BA.ObjectToNumber(_data_m.Get((Object)("code"))))==200) { 
// "message" holds the page data on success, or an error code string
if (_data_m.Get((Object)("message")) instanceof java.util.Map) { 
_m_data = new anywheresoftware.b4a.objects.collections.Map();
_m_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data_m.Get((Object)("message"))));
_main_json1 = new anywheresoftware.b4a.objects.collections.List();
_main_json1 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m_data.Get((Object)("slider"))));
// The three lists replace the fields the builders read. _load_items and _load_forum see only what
// this response carried.
mostCurrent._list_slider = _main_json1;
_main_json2 = new anywheresoftware.b4a.objects.collections.List();
_main_json2 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m_data.Get((Object)("forum"))));
mostCurrent._list_forum = _main_json2;
_main_json3 = new anywheresoftware.b4a.objects.collections.List();
_main_json3 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m_data.Get((Object)("routineWealth"))));
mostCurrent._list_routine_wealth = _main_json3;
// Stored both statically, for the post and reply gates on this screen, and as the DaysLeftUser
// setting.
_s_daysleft = BA.ObjectToString(_m_data.Get((Object)("daysleft")));
_daysleft = _s_daysleft;
mostCurrent._library._savesetting(mostCurrent.activityBA,"DaysLeftUser",_s_daysleft);
// Builds the page sections in order. The views are added to the scroll panel as it stands, and
// _str_refresh is what empties that panel first.
_load_items();
 }else {
// A string message equal to "nousername" shows a fixed toast. Any other string shows nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(_data_m.Get((Object)("message"))),"nousername")) {
case 0: {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
 }else {
// A result code other than 200 shows the same fixed retry toast as the exception path.
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3196214838",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same path as Back: cancel the request, close this screen, open the menu screen.
 */
public static String  _lb_close_click() throws Exception{
_cancel_request();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
return "";
}
/**
 * IDAddForum "0" and TypeAddForum "15" are settings for the full forum list screen, which this
 * click opens.
 */
public static String  _lb_morre_forum_click() throws Exception{
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDAddForum","0");
mostCurrent._library._savesetting(mostCurrent.activityBA,"TypeAddForum","15");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moreforum.getObject()));
return "";
}
/**
 * Shared by the reply label and its arrow, which both use this event name. Sender's tag holds the
 * post id set in _load_forum and is saved as IDAddForum before the editor opens.
 */
public static String  _lb_textt_answer_item_forum_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
// only subscribers with days left may reply
if ((double)(Double.parseDouble(_daysleft))>0) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDAddForum",BA.ObjectToString(_lb.getTag()));
mostCurrent._library._savesetting(mostCurrent.activityBA,"TypeAddForum","15");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addforum.getObject()));
 }else {
_dialogmsg("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 \u0648 \u06a9\u0627\u0645\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
 };
return "";
}
/**
 * Starts the spinner if it is not already spinning, builds the JSON body, and enqueues a POST to
 * the URL _allurl builds for "routineWealth". The reply arrives as _job_new_onresponse or
 * _job_new_onfailure, because the event name is "job_new".
 */
public static String  _load_list() throws Exception{
anywheresoftware.b4a.objects.collections.Map _data_post = null;
anywheresoftware.b4a.objects.collections.Map _request_params = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
aghajari.retrofit.RequestBodyCreate _body = null;
// A pull gesture has already set the refreshing state, so the spinner is switched on only when it
// is not yet running.
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_data_post = new anywheresoftware.b4a.objects.collections.Map();
_data_post.Initialize();
_request_params = new anywheresoftware.b4a.objects.collections.Map();
_request_params.Initialize();
_request_params.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
// The time value is the device's time-zone offset from DateTime.getTimeZoneOffset. A device at
// UTC+3:30 would send 3.5.
_request_params.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.DateTime.getTimeZoneOffset()));
// body: {"request_params": {"username": ..., "time": ...}}
_data_post.Put((Object)("request_params"),(Object)(_request_params.getObject()));
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize(_data_post);
_body = new aghajari.retrofit.RequestBodyCreate();
// The new call is stored before it is enqueued, so _cancel_request always targets the most recent
// request.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"routineWealth"),_body.WithString("application/json",_jsongenerator.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",(Object)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Lays out the forum section, starting at _int_top_wealth. It places a title and an add-post row,
 * then either an empty-state label or one card per post, then a "more" label, and it finishes by
 * sizing the scroll panel to the content.
 */
public static String  _load_forum() throws Exception{
int _t = 0;
anywheresoftware.b4a.objects.collections.Map _map_forum = null;
String _str_id = "";
String _str_title = "";
String _str_text = "";
String _str_date = "";
String _str_name = "";
String _str_answer = "";
String _str_dates_pama = "";
mostCurrent._lb_title_forum.Initialize(mostCurrent.activityBA,"lb_title_forum");
// The title sits 5%x below the end of the list section. On a 1080 px screen with _int_top_wealth
// at 1500, its top is 1554 px.
mostCurrent._sv_main.getPanel().AddView((android.view.View)(mostCurrent._lb_title_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+_int_top_wealth),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_title_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_forum.setText(BA.ObjectToCharSequence("\u06af\u0641\u062a\u06af\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646"));
mostCurrent._lb_title_forum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_forum.setTextSize((float) (17));
mostCurrent._lb_title_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._p_add_forum.Initialize(mostCurrent.activityBA,"p_add_forum");
// The add-post row starts 5%x + 8dip below the list section and is 40dip tall. At 1080 px and
// density 3, with the cursor at 1500, its top is 1500 + 54 + 24 = 1578 and its bottom is 1698.
mostCurrent._sv_main.getPanel().AddView((android.view.View)(mostCurrent._p_add_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (_int_top_wealth+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_add_forum.Initialize(mostCurrent.activityBA,"lb_add_forum");
// The label takes its height from the 40dip row just placed. Its width is then narrowed to the
// measured text width.
mostCurrent._p_add_forum.AddView((android.view.View)(mostCurrent._lb_add_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._p_add_forum.getHeight());
mostCurrent._lb_add_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_add_forum.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0638\u0631"));
mostCurrent._lb_add_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_add_forum.setTextSize((float) (15));
mostCurrent._lb_add_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._lb_add_forum.setWidth((int) (mostCurrent._library._measurestringwidth(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_add_forum.getObject())),mostCurrent._lb_add_forum.getText(),mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True),(float) (17))));
mostCurrent._lb_shape_add_forum.Initialize(mostCurrent.activityBA,"lb_shape_add_forum");
// The icon is a square as tall as the row, placed directly after the label's measured right edge.
mostCurrent._p_add_forum.AddView((android.view.View)(mostCurrent._lb_shape_add_forum.getObject()),(int) (mostCurrent._lb_add_forum.getLeft()+mostCurrent._lb_add_forum.getWidth()),(int) (0),mostCurrent._p_add_forum.getHeight(),mostCurrent._p_add_forum.getHeight());
mostCurrent._lb_shape_add_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// _isdefaulticonfont returns a string. "true" picks one glyph code for the default icon font, any
// other value picks the other, and both are drawn with _loadicontypeface.
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_shape_add_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (354))));
 }else {
mostCurrent._lb_shape_add_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57672))));
 };
mostCurrent._lb_shape_add_forum.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_shape_add_forum.setTextSize((float) (29));
mostCurrent._lb_shape_add_forum.setTypeface(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject());
// With no posts, a centered empty-state label replaces the cards, and the cursor moves to that
// label's bottom.
if (mostCurrent._list_forum.getSize()==0) { 
mostCurrent._lb_noooo_forum.Initialize(mostCurrent.activityBA,"lb_noooo_forum");
mostCurrent._sv_main.getPanel().AddView((android.view.View)(mostCurrent._lb_noooo_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_add_forum.getHeight()+mostCurrent._p_add_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_noooo_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_noooo_forum.setText(BA.ObjectToCharSequence("\u06af\u0641\u062a\u06af\u0648\u06cc\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"));
mostCurrent._lb_noooo_forum.setTextColor((int) (-7434610));
mostCurrent._lb_noooo_forum.setTextSize((float) (14));
mostCurrent._lb_noooo_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_noooo_forum.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_noooo_forum,mostCurrent._lb_noooo_forum.getText()));
_ttop_forum = (int) (mostCurrent._lb_noooo_forum.getHeight()+mostCurrent._lb_noooo_forum.getTop());
 }else {
// With posts, the cursor starts at the bottom of the add-post row, and each card is placed 4%x
// below it.
_ttop_forum = (int) (mostCurrent._p_add_forum.getHeight()+mostCurrent._p_add_forum.getTop());
{
final int step = 1;
final int limit = (int) (mostCurrent._list_forum.getSize()-1);
_t = (int) (0) ;
for (;_t <= limit ;_t = _t + step ) {
_map_forum = new anywheresoftware.b4a.objects.collections.Map();
_map_forum = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_forum.Get(_t)));
_str_id = BA.ObjectToString(_map_forum.Get((Object)("id")));
_str_title = BA.ObjectToString(_map_forum.Get((Object)("title")));
_str_text = BA.ObjectToString(_map_forum.Get((Object)("text")));
_str_date = BA.ObjectToString(_map_forum.Get((Object)("date")));
_str_name = BA.ObjectToString(_map_forum.Get((Object)("name")));
_str_answer = BA.ObjectToString(_map_forum.Get((Object)("answer")));
// The server date is adjusted for the time zone and then converted by _mppersiandate. The result
// is shown on the card and packed into the card's tag.
_str_dates_pama = mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,mostCurrent._mppersiandate._adjustbytimezone(mostCurrent.activityBA,_str_date));
// A name that is "null" in any case, after trimming, is replaced with a fixed fallback text.
if ((_str_name.toLowerCase().trim()).equals("null")) { 
_str_name = "\u0646\u0627\u0634\u0646\u0627\u0633";};
mostCurrent._p_item_forum.Initialize(mostCurrent.activityBA,"p_item_forum");
// The card is created 30%x tall as a placeholder. Its real height is set once the answer row has
// been placed.
mostCurrent._sv_main.getPanel().AddView((android.view.View)(mostCurrent._p_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_ttop_forum+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_item_forum.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.objects.B4XViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._p_item_forum.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// the tag carries the fields that the answer screen needs: id##name##date##title##text
mostCurrent._p_item_forum.setTag((Object)(_str_id+"##"+_str_name+"##"+_str_dates_pama+"##"+_str_title+"##"+_str_text));
mostCurrent._pa_name_item_forum.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
// The name strip is 84%x wide at a 3%x inset inside the 90%x card, leaving equal 3%x margins.
mostCurrent._p_item_forum.AddView((android.view.View)(mostCurrent._pa_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pa_name_item_forum.getObject())),mostCurrent._library._getcolorwithalpha(mostCurrent.activityBA,mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
mostCurrent._lb_name_item_forum.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
// The name occupies the right part of the strip (42%x to 82%x) and is right-aligned. The date
// occupies the left part (2%x to 42%x).
mostCurrent._pa_name_item_forum.AddView((android.view.View)(mostCurrent._lb_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_name_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_name_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._library._truncatetext(mostCurrent.activityBA,_str_name,(int) (40))));
mostCurrent._lb_name_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_name_item_forum.setTextSize((float) (15));
mostCurrent._lb_name_item_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_date_item_forum.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
mostCurrent._pa_name_item_forum.AddView((android.view.View)(mostCurrent._lb_date_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_date_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_date_item_forum.setText(BA.ObjectToCharSequence(_str_dates_pama));
mostCurrent._lb_date_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_date_item_forum.setTextSize((float) (13));
mostCurrent._lb_date_item_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_title_item_forum.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
// The title and the description each start at 10dip and are then set to their measured text
// heights. Each following view is placed from the previous one's new bottom.
mostCurrent._p_item_forum.AddView((android.view.View)(mostCurrent._lb_title_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._pa_name_item_forum.getHeight()+mostCurrent._pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_item_forum.setText(BA.ObjectToCharSequence(_str_title));
mostCurrent._lb_title_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_item_forum.setTextSize((float) (16));
mostCurrent._lb_title_item_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._lb_title_item_forum.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_item_forum,mostCurrent._lb_title_item_forum.getText()));
mostCurrent._lb_descr_item_forum.Initialize(mostCurrent.activityBA,"lb_descr_item_forum");
mostCurrent._p_item_forum.AddView((android.view.View)(mostCurrent._lb_descr_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._lb_title_item_forum.getHeight()+mostCurrent._lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_item_forum.setText(BA.ObjectToCharSequence(_str_text));
mostCurrent._lb_descr_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_descr_item_forum.setTextSize((float) (14));
mostCurrent._lb_descr_item_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_descr_item_forum.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_item_forum,mostCurrent._lb_descr_item_forum.getText()));
mostCurrent._p_answer_item_forum.Initialize(mostCurrent.activityBA,"p_answer_item_forum");
// The answer row sits 2%x below the description and is 40dip tall. Its children take their height
// from it.
mostCurrent._p_item_forum.AddView((android.view.View)(mostCurrent._p_answer_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_item_forum.getHeight()+mostCurrent._lb_descr_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_textt_answer_item_forum.Initialize(mostCurrent.activityBA,"lb_textt_answer_item_forum");
mostCurrent._p_answer_item_forum.AddView((android.view.View)(mostCurrent._lb_textt_answer_item_forum.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._p_answer_item_forum.getHeight());
mostCurrent._lb_textt_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_textt_answer_item_forum.setText(BA.ObjectToCharSequence("\u067e\u0627\u0633\u062e"));
mostCurrent._lb_textt_answer_item_forum.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_textt_answer_item_forum.setTextSize((float) (15));
mostCurrent._lb_textt_answer_item_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._lb_textt_answer_item_forum.setWidth((int) (mostCurrent._library._measurestringwidth(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_textt_answer_item_forum.getObject())),mostCurrent._lb_textt_answer_item_forum.getText(),mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True),(float) (16))));
// The post id in the tag is what _lb_textt_answer_item_forum_click saves as IDAddForum.
mostCurrent._lb_textt_answer_item_forum.setTag((Object)(_str_id));
// the arrow raises the same click event as the answer label
mostCurrent._lb_shape_answer_item_forum.Initialize(mostCurrent.activityBA,"lb_textt_answer_item_forum");
mostCurrent._p_answer_item_forum.AddView((android.view.View)(mostCurrent._lb_shape_answer_item_forum.getObject()),(int) (mostCurrent._lb_textt_answer_item_forum.getLeft()+mostCurrent._lb_textt_answer_item_forum.getWidth()),(int) (0),mostCurrent._p_answer_item_forum.getHeight(),mostCurrent._p_answer_item_forum.getHeight());
mostCurrent._lb_shape_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59692))));
 }else {
mostCurrent._lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58843))));
 };
mostCurrent._lb_shape_answer_item_forum.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_shape_answer_item_forum.setTextSize((float) (28));
mostCurrent._lb_shape_answer_item_forum.setTypeface(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject());
mostCurrent._lb_shape_answer_item_forum.setTag((Object)(_str_id));
mostCurrent._lb_count_answer_item_forum.Initialize(mostCurrent.activityBA,"lb_count_answer_item_forum");
mostCurrent._p_answer_item_forum.AddView((android.view.View)(mostCurrent._lb_count_answer_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64),mostCurrent.activityBA),mostCurrent._p_answer_item_forum.getHeight());
mostCurrent._lb_count_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The count label wraps the server's answer value between two fixed text pieces.
mostCurrent._lb_count_answer_item_forum.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 "+_str_answer+" \u067e\u0627\u0633\u062e"));
mostCurrent._lb_count_answer_item_forum.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_count_answer_item_forum.setTextSize((float) (15));
mostCurrent._lb_count_answer_item_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// The label is shown only when the answer count is greater than 0. A non-numeric value makes
// parseDouble throw out of this method.
if ((double)(Double.parseDouble(_str_answer))>0) { 
mostCurrent._lb_count_answer_item_forum.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lb_count_answer_item_forum.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The card height becomes the answer row's bottom plus 3%x. With the row ending at 300 px on a
// 1080 px screen, the card is 332 px tall.
mostCurrent._p_item_forum.setHeight((int) (mostCurrent._p_answer_item_forum.getHeight()+mostCurrent._p_answer_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
// The next card starts 20dip + 4%x below this one. At density 3 on 1080 px, a 332 px card at
// cursor 1698 moves the cursor to 2090.
_ttop_forum = (int) (_ttop_forum+mostCurrent._p_item_forum.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }
};
mostCurrent._lb_morre_forum.Initialize(mostCurrent.activityBA,"lb_morre_forum");
// The "more" label is placed 5%x below the last card or the empty label, and its height is then
// set to the measured text height.
mostCurrent._sv_main.getPanel().AddView((android.view.View)(mostCurrent._lb_morre_forum.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+_ttop_forum),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_morre_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_morre_forum.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
mostCurrent._lb_morre_forum.setTextColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_morre_forum.setTextSize((float) (18));
mostCurrent._lb_morre_forum.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_morre_forum.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_morre_forum,mostCurrent._lb_morre_forum.getText()));
_ttop_forum = (int) (mostCurrent._lb_morre_forum.getHeight()+mostCurrent._lb_morre_forum.getTop());
 };
// The panel height is the content bottom plus 56dip plus 10%x. At density 3 on 1080 px, with the
// content ending at 2500, it is 2500 + 168 + 108 = 2776.
mostCurrent._sv_main.getPanel().setHeight((int) (_ttop_forum+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
return "";
}
/**
 * Shows a light material dialog with the given message and fixed positive and negative texts. Its
 * "DialogMsgBuy" prefix routes button presses to _dialogmsgbuy_buttonpressed.
 */
public static String  _dialogmsg(String _str_message) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"DialogMsgBuy");
_dialog.Theme(_dialog.THEME_LIGHT);
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,_str_message).getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9")).NegativeText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
// The same bold alternate typeface is passed for both typeface slots of the dialog.
_dialog.Typeface(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject(),mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_dialog);
_dialog.Show();
return "";
}
/**
 * Opens the post editor with IDAddForum "0". The reply click stores a post's id in the same
 * setting.
 */
public static String  _p_add_forum_click() throws Exception{
// only subscribers with days left may post
if ((double)(Double.parseDouble(_daysleft))>0) { 
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDAddForum","0");
mostCurrent._library._savesetting(mostCurrent.activityBA,"TypeAddForum","15");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addforum.getObject()));
 }else {
_dialogmsg("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 \u0648 \u06a9\u0627\u0645\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
 };
return "";
}
/**
 * The card's tag is split on "##" into id, name, date, title and text, which are saved as settings
 * for the answer screen before it opens. The -1 limit keeps trailing empty fields, so an empty
 * text still gives five parts.
 */
public static String  _p_item_forum_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String[] _str = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_str = BA.ObjectToString(_p.getTag()).split("##",-1);
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDAddForum",_str[(int) (0)]);
mostCurrent._library._savesetting(mostCurrent.activityBA,"NameAnswerForum",_str[(int) (1)]);
mostCurrent._library._savesetting(mostCurrent.activityBA,"DateAnswerForum",_str[(int) (2)]);
mostCurrent._library._savesetting(mostCurrent.activityBA,"TitleAnswerForum",_str[(int) (3)]);
mostCurrent._library._savesetting(mostCurrent.activityBA,"TextAnswerForum",_str[(int) (4)]);
mostCurrent._library._savesetting(mostCurrent.activityBA,"TypeAddForum","15");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._answerforum.getObject()));
return "";
}
/**
 * The row's tag holds the id_belief value set by _add_item_emphatic. It is saved as IDShowBelief,
 * with IDLearnBelief reset to "0", before the belief screen opens.
 */
public static String  _pa_item_emphatic_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDLearnBelief","0");
mostCurrent._library._savesetting(mostCurrent.activityBA,"IDShowBelief",BA.ObjectToString(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showbelief.getObject()));
return "";
}
/**
 * Adds one list row at vertical position _ttop and returns its final height, which the caller adds
 * to its cursor. The title label is at least 46dip tall, so a row is at least 5 + 46 + 5 = 56dip
 * tall, or 168 px at density 3.
 */
public static int  _add_item_emphatic(int _ttop,String _id,String _title) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _im = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_im = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"pa_item_emphatic");
mostCurrent._sv_main.getPanel().AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_ttop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.objects.B4XViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_p.setTag((Object)(_id));
_lb.Initialize(mostCurrent.activityBA,"lb_onvan_emphatic");
// The title starts 50dip from the left, leaving room for the 46dip icon on that side, and spans
// 90%x − 60dip.
_p.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb.setText(BA.ObjectToCharSequence(_title));
_lb.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_lb.setTextSize((float) (16));
_lb.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lb,_lb.getText()));
if (_lb.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46))) { 
_lb.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));};
_im.Initialize(mostCurrent.activityBA,"lb_goooo_emphatic");
_p.AddView((android.view.View)(_im.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
_im.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_im.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58132))));
_im.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_im.setTextSize((float) (30));
_im.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// The panel grows to the label's bottom plus 5dip. A label measured at 40dip is first raised to
// 46dip, so the panel becomes 56dip tall.
_p.setHeight((int) (_lb.getHeight()+_lb.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// center the icon vertically in the grown panel
_im.setTop((int) ((_p.getHeight()/(double)2)-(_im.getHeight()/(double)2)));
return _p.getHeight();
}
/**
 * Builds the upper part of the page. It places the banner slider from the response's slides, the
 * education image, the list header, and either the empty-state label or one row per list item. It
 * then hands the resulting cursor to _load_forum.
 */
public static String  _load_items() throws Exception{
int _i = 0;
int _t = 0;
main._slidercontainer _container = null;
anywheresoftware.b4a.objects.collections.Map _map_list = null;
String _image = "";
String _link = "";
String _go_type = "";
String _str_id_belief = "";
String _str_title = "";
int _atop = 0;
mostCurrent._p_banner.Initialize(mostCurrent.activityBA,"p_banner");
// The banner is 15dip from the top and 25%y tall. The education image below is placed from the
// banner's bottom.
mostCurrent._sv_main.getPanel().AddView((android.view.View)(mostCurrent._p_banner.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
// The "ImageSlider" layout is loaded into the banner before the slider object is put into the
// container.
mostCurrent._p_banner.LoadLayout("ImageSlider",mostCurrent.activityBA);
_container = new main._slidercontainer();
_container.Initialize();
_container.slider = mostCurrent._ximagesliderig1;
_container.items.Initialize();
_container.slider._setautoplay(anywheresoftware.b4a.keywords.Common.False);
// Re-initialized here, so a repeated build keeps only the new container.
mostCurrent._slider_containers.Initialize();
{
final int step = 1;
final int limit = (int) (mostCurrent._list_slider.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_map_list = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_slider.Get(_i)));
_image = BA.ObjectToString(_map_list.Get((Object)("image")));
_link = BA.ObjectToString(_map_list.Get((Object)("link")));
_go_type = BA.ObjectToString(_map_list.Get((Object)("go_type")));
// each slide: {"data": {"link", "type"}, "image"}; "data" comes back in the single tap event
_container.items.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("data"),anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("link"),(Object)(_link),(Object)("type"),(Object)(_go_type)}).getObject(),(Object)("image"),(Object)(_image)}).getObject()));
 }
};
// Items are handed to the slider only after the whole list has been built.
_container.slider._setitems(_container.items);
mostCurrent._slider_containers.Add((Object)(_container));
mostCurrent._img_education.Initialize(mostCurrent.activityBA,"img_education");
// The image is 90%x wide and 26.36%x tall, an aspect ratio of about 3.41 to 1. On a 1080 px screen
// that is 972 px by about 285 px, placed 5%x below the banner.
mostCurrent._sv_main.getPanel().AddView((android.view.View)(mostCurrent._img_education.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_banner.getHeight()+mostCurrent._p_banner.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.36),mostCurrent.activityBA));
mostCurrent._img_education.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_education.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"res_education.png").getObject()));
mostCurrent._pa_wealth.Initialize(mostCurrent.activityBA,"pa_wealth");
// The list header is 56dip tall and starts 4%x below the education image. The list rows or the
// empty label start below it.
mostCurrent._sv_main.getPanel().AddView((android.view.View)(mostCurrent._pa_wealth.getObject()),(int) (0),(int) (mostCurrent._img_education.getHeight()+mostCurrent._img_education.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_wealth.Initialize(mostCurrent.activityBA,"lb_wealth");
mostCurrent._pa_wealth.AddView((android.view.View)(mostCurrent._lb_wealth.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_wealth.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_wealth.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u0628\u0627\u0648\u0631\u200c\u0647\u0627"));
mostCurrent._lb_wealth.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_wealth.setTextSize((float) (17));
mostCurrent._lb_wealth.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// With no items, an empty-state label goes 6%x below the header, and the cursor moves to its
// bottom.
if (mostCurrent._list_routine_wealth.getSize()==0) { 
mostCurrent._lb_noooo_wealth.Initialize(mostCurrent.activityBA,"lb_noooo_wealth");
mostCurrent._sv_main.getPanel().AddView((android.view.View)(mostCurrent._lb_noooo_wealth.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._pa_wealth.getHeight()+mostCurrent._pa_wealth.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_noooo_wealth.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_noooo_wealth.setText(BA.ObjectToCharSequence("\u0628\u0627\u0648\u0631\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"));
mostCurrent._lb_noooo_wealth.setTextColor((int) (-7434610));
mostCurrent._lb_noooo_wealth.setTextSize((float) (14));
mostCurrent._lb_noooo_wealth.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_noooo_wealth.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_noooo_wealth,mostCurrent._lb_noooo_wealth.getText()));
_int_top_wealth = (int) (mostCurrent._lb_noooo_wealth.getHeight()+mostCurrent._lb_noooo_wealth.getTop());
 }else {
// With items, the first row starts 2%x below the header.
_int_top_wealth = (int) (mostCurrent._pa_wealth.getHeight()+mostCurrent._pa_wealth.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
{
final int step = 1;
final int limit = (int) (mostCurrent._list_routine_wealth.getSize()-1);
_t = (int) (0) ;
for (;_t <= limit ;_t = _t + step ) {
_map_list = new anywheresoftware.b4a.objects.collections.Map();
_map_list = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_routine_wealth.Get(_t)));
BA.ObjectToString(_map_list.Get((Object)("id")));
_str_id_belief = BA.ObjectToString(_map_list.Get((Object)("id_belief")));
_str_title = BA.ObjectToString(_map_list.Get((Object)("title")));
// Each row starts at the cursor, and the cursor then advances by the row height plus 20dip. At
// density 3, cursor 1000 and a 168 px row give 1228 for the next row.
_atop = (int) (_add_item_emphatic(_int_top_wealth,_str_id_belief,_str_title));
_int_top_wealth = (int) (_int_top_wealth+_atop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }
};
 }
;
// Runs last because it reads the final _int_top_wealth.
_load_forum();
return "";
}
/**
 * Handler for the swipe gesture. It clears the three data lists and the slider container list,
 * removes every view from the scroll panel so the page is empty while loading, and then sends a
 * new request. The view wrapper fields still point at the removed views until the builders
 * initialize them again.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._list_forum.IsInitialized()) { 
mostCurrent._list_forum.Clear();};
if (mostCurrent._slider_containers.IsInitialized()) { 
mostCurrent._slider_containers.Clear();};
if (mostCurrent._list_slider.IsInitialized()) { 
mostCurrent._list_slider.Clear();};
if (mostCurrent._list_routine_wealth.IsInitialized()) { 
mostCurrent._list_routine_wealth.Clear();};
if (mostCurrent._sv_main.IsInitialized()) { 
mostCurrent._sv_main.getPanel().RemoveAllViews();};
_load_list();
return "";
}
/**
 * Receives the "data" map attached to each slide in _load_items and reads its type and link.
 */
public static String  _ximagesliderig1_singletap(int _index,Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map2 = null;
String _type = "";
String _link = "";
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data));
_type = BA.ObjectToString(_map2.Get((Object)("type")));
_link = BA.ObjectToString(_map2.Get((Object)("link")));
// type "1" opens a learn item, type "2" hands the link to the library, type "3" does nothing
switch (BA.switchObjectToInt(_type,BA.NumberToString((int) (1)),BA.NumberToString((int) (2)),BA.NumberToString((int) (3)) )) {
case 0: {
// For type "1", the link "learn" in any case opens the education entry. A numeric link opens that
// item through _showlearn, and any other link opens the education entry as well.
switch (BA.switchObjectToInt(_link.toLowerCase(),"learn")) {
case 0: {
_img_education_click();
 break; }
default: {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_link)) { 
_showlearn(_link);
 }else {
_img_education_click();
 };
 break; }
}
;
 break; }
// Type "2" passes the link unchanged to the library's _openbrowser.
case 1: {
mostCurrent._library._openbrowser(mostCurrent.activityBA,_link);
 break; }
}
;
return "";
}
/**
 * Raised by onPause with whether the activity is finishing. It returns without further work.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised after creation and by ResumeMessage on later resumes. It returns without further work.
 */
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
