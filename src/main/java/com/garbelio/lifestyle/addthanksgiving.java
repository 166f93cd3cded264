/*
 * Implements the screen for composing a new entry: the user picks a category, types a title and a
 * text, and the result is posted to the server route built from "addThanksgiving". Android
 * lifecycle methods drive the process-wide processBA; once the first layout pass has a size,
 * afterFirstLayout raises "globals" and then "activity_create". _activity_create then builds the
 * action bar and the pull-to-refresh container and requests the category list. A successful
 * category response stores the list and builds the form with _buildcategorylayout. The dialog pick
 * stores a category id in _init_id_category, and _lb_sabt_click validates the fields before
 * _sendinsertrequest. Views and calls are reached through the static mostCurrent, and
 * _call_cancell holds whichever request was enqueued last.
 */
package com.garbelio.lifestyle;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Activity class, which also serves as the event target for processBA. Nearly all of its event
 * subs are static and read their views through mostCurrent rather than through this, so a second
 * instance shares the same static state.
 */
public class addthanksgiving extends Activity implements B4AActivity{
	/**
	 * The instance that currently receives events. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set. WaitForLayout, ResumeMessage and every static sub below
	 * read views through it, so they depend on it pointing at a created instance.
	 */
	public static addthanksgiving mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout and started afterFirstLayout.
	 * Each onCreate resets it to false, so every new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is true only for the first create in
	 * the process and is cleared right after that event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that the first onCreate creates. Later instances reuse it, and all lifecycle
	 * events and server callbacks are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout. It stays null until the first layout pass, and
	 * onResume relies on that to skip posting a resume that afterFirstLayout will raise itself.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read by onCreateOptionsMenu. A null value there means the
     * screen offers no options menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate in the same
     * process finishes it if it is still alive and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps mostCurrent and leaves processBA
     * unpaused, and it logs a different message.
     */
    public static boolean dontPause;
    /**
     * Caches whether an "activity_keypress" sub exists. Null means not yet checked; the first key
     * press fills it, so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Id of the category chosen in the dialog, stored as a string. It is empty until
     * _dialog_category_itemselected sets it, _globals resets it for each new instance, and
     * _sendinsertrequest sends it as "category".
     */
    public static String _init_id_category = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
/**
 * Pull-to-refresh container that sits below the 56 dip action bar and holds the scroll view. Its
 * spinner shows the category request in progress, and _ime1_heightchanged resizes it.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * Client that _activity_create prepares through the library module. It builds both the category
 * request and the insert request.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Holds the most recently enqueued call, either the category request or the insert. _cancelcall
 * cancels whichever one it currently refers to.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sabt = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Categories from the server, as a list of maps read by their "id" and "name" keys.
 * _activity_create initializes it empty, and a successful category response replaces it. Its order
 * matches the dialog's item positions.
 */
public anywheresoftware.b4a.objects.collections.List _list_category = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_add_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_add_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_add_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_sel_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_sel_category = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_select_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shoow_select_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shape_select_category = null;
/**
 * Builder for the category picker. _p_select_category_click initializes it again each time it is
 * opened, so the items reflect the current _list_category.
 */
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_sel_thanksgiving = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_sel_thanksgiving = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_title_thanksgiving = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_text_thanksgiving = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_text_thanksgiving = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_text_thanksgiving = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to the app's other modules. The subs below reach helper subs through them, such as
 * _library, _toastshow and _allurl, and pass their getObject() to StartActivity to open another
 * screen.
 */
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
 * Runs main's initializeProcessGlobals by reflection, looked up by package name plus ".main". Any
 * failure, such as a missing class or method or an exception thrown inside, is rethrown as a
 * RuntimeException and stops the activity setup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that the layout wait and afterFirstLayout treat this object
        // as the current instance.
        mostCurrent = this;
		// processBA is created only once per process. A later instance reuses it and instead
		// closes a stale earlier instance that paused without finishing.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.addthanksgiving");
			// Registers this class's subs with processBA, so events raised by name, such as
			// "activity_create" or "job_new_onresponse", reach the static methods below.
			processBA.loadHtSubs(this.getClass());
	        // The display density drives dip scaling for the whole process; at density 2.0, for
	        // example, DipToCurrent(56) gives 112 px.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared. The earlier instance is finished only
			// when it still exists and is not this object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (addthanksgiving).");
				p.finish();
			}
		}
        // The process is marked paused here and stays that way until afterFirstLayout unpauses it
        // after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);

        // Drops the previous instance's activity BA until afterFirstLayout installs a weak
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout waits for this instance's layout rather than trusting a flag
		// left by an earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity either way. The first layout check is posted here, 5
        // ms later, only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a measured width, then fixes its size and runs
	 * afterFirstLayout once. The static flag stops a second run.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null when the instance paused before its first layout finished; the
			// poll then stops.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is scheduled
			// again rather than building views against a zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before any view is added, so the sizes
			// computed in activity_create refer to a fixed area.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-instance runtime and then raises, in order, shell setup, process globals,
	 * "globals", "activity_create" and "activity_resume". "globals" must come first because
	 * _globals creates the wrappers that _activity_create initializes.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. In that case
        // this one builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.addthanksgiving");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the extra "SHELL" and "CREATE" events raised and the wrapper
        // re-initialized for the shell runtime.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.addthanksgiving", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // Raises "globals", which runs _globals and replaces every view wrapper and
        // _init_id_category with fresh values for this instance.
        initializeGlobals();
        
        BA.LogInfo("** Activity (addthanksgiving) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, which is true only for the process's first create.
        // Here it builds the header and starts the category request.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may open or close screens, and a pause in between clears mostCurrent.
		// The resume steps run only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addthanksgiving) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is rebuilt through reflection. A failure is only
        // printed and does not stop the resume.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items, which onCreateOptionsMenu turns into real entries. The list is created
	 * on the first add.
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
				        // Only items marked addToBar get this show-as-action value. Reflection
				        // keeps the call working on older APIs, and any failure is only printed.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The item's event name is lowercased with BA.cul, and a click raises that name plus
			// "_click", with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The id tested here is the one whose press is forwarded as "activity_actionbarhomeclick" and
    // consumed. Every other item goes to the default handling.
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
    /**
     * Focus changes are forwarded only when an "activity_windowfocuschanged" sub exists. The event
     * is raised synchronously with the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener created for each built menu item. It carries the lowercased event name and
	 * raises the click from the UI thread.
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
     * Returns the class literal, the same kind of value this file passes to StartActivity to open
     * another screen.
     */
    public static Class<?> getObject() {
		return addthanksgiving.class;
	}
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
	 * Runs the "activity_keypress" sub and decides whether the key is consumed. kc carries the key
	 * code when the object is posted rather than run directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. With a false result, Back finishes the
			// activity here. _activity_keypress returns false, so on Back its own Finish and the
			// finish() below both run.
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
            BA.LogInfo("** Activity (addthanksgiving) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (addthanksgiving) Pause event (activity is not paused). **");
        if (addthanksgiving.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered weakly, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference stops a later onCreate from trying to finish this destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a destroyed instance alive.
     * When run, it does nothing if another instance, or none, has become current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            addthanksgiving current = mostCurrent;
            if (current == null || current != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (addthanksgiving) Resume **");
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
	 * Raises the "globals" event handled by _globals. It is called from afterFirstLayout before
	 * activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one "activity_permissionresult" event per permission, pairing each name with whether
     * its result code equals 0. A request for two permissions, for example, raises two events.
     * grantResults is indexed with the permissions' positions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Builds the fixed header and the scroll container, then starts loading categories. The action bar
 * takes the top 56 dip, and the swipe container fills the rest. On an 800 px screen at density 2,
 * for example, 56 dip is 112 px, so the container sits at top 112 with height 688. The form itself
 * is built later, when categories arrive.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The scroll view is given the same inner height as the swipe container: 100%y minus the 56 dip
// header.
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._scrollview.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scrollview.getObject())));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 dip square at the right end of the bar; on a 720 px wide screen at
// density 2, its left edge is 720 - 112 = 608.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the whole bar width and is added after the close label, so it overlaps it.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0646\u0648\u0634\u062a\u0646 \u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc \u062c\u062f\u06cc\u062f"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// The "ime1" prefix routes keyboard height changes to _ime1_heightchanged.
mostCurrent._ime.Initialize("ime1");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// Starts empty, so the picker has no items until a category response replaces the list.
mostCurrent._list_category.Initialize();
// The client must be prepared before _requestcategories builds the first call with it.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
// The first request happens here. The category and form views are created only when the response
// succeeds.
_requestcategories();
return "";
}
/**
 * Back cancels any pending request, closes this screen and opens the _thanksgiving screen. It
 * returns false for every key, so other keys fall through to the default handling and Back also
 * reaches HandleKeyDelayed's finish().
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelcall();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._thanksgiving.getObject()));
};
return false;
}
/**
 * Cancels whichever call _call_cancell currently holds. Any exception from Cancel is recorded and
 * logged rather than rethrown, so the code that closes the screen still runs.
 */
public static String  _cancelcall() throws Exception{
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("350593796",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * position indexes _list_category because the dialog items are built from it in the same order.
 * Picking the third item, position 2, stores the "id" of _list_category.Get(2) as a string. The
 * new black text also replaces the placeholder that _lb_sabt_click checks.
 */
public static String  _dialog_category_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _position,String _text) throws Exception{
mostCurrent._lb_shoow_select_category.setText(BA.ObjectToCharSequence(_text));
mostCurrent._lb_shoow_select_category.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_init_id_category = BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_category.Get(_position))))).Get((Object)("id")));
return "";
}
/**
 * Runs on the "globals" event for each new instance. It gives every view and the Retrofit objects
 * fresh, uninitialized wrappers and empties _init_id_category, so no selection is carried over
 * from an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._list_category = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._p_add_category = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_add_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_shape_add_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_title_sel_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_sel_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_select_category = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_shoow_select_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_shape_select_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialog_category = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_init_id_category = "";
mostCurrent._lb_title_sel_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_sel_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_title_thanksgiving = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lb_title_text_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_text_thanksgiving = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_text_thanksgiving = new de.amberhome.objects.appcompat.ACEditTextWrapper();
return "";
}
/**
 * Works only after _buildcategorylayout has created lb_sabt. It pins the button to the top of the
 * keyboard and shrinks the swipe container by the keyboard height. For example, on a 1600 px
 * screen with the keyboard leaving 900 px and a 112 px button, the button top is 788, _bpad is
 * 700, and a container at top 112 gets height 788, ending at the button. With no keyboard the
 * button returns to 1488.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
int _bpad = 0;
if (mostCurrent._lb_sabt.IsInitialized()) { 
mostCurrent._lb_sabt.setTop((int) (_newheight-mostCurrent._lb_sabt.getHeight()));
// space taken by the keyboard at the bottom of the screen
_bpad = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_newheight);
mostCurrent._swiperefresh.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._swiperefresh.getTop()-_bpad));
 };
return "";
}
/**
 * Sends the form as {"request_params":{"username","time","category","title","text"}} to the
 * "addThanksgiving" route. It is called by _lb_sabt_click after validation and again by the insert
 * failure handler, which re-reads the current field values.
 */
public static String  _sendinsertrequest() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _info = null;
aghajari.retrofit.RequestBodyCreate _body = null;
String _json = "";
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_info = new anywheresoftware.b4a.objects.collections.Map();
_info.Initialize();
_info.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
// The "time" value is the device's time zone offset, not a timestamp.
_info.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.DateTime.getTimeZoneOffset()));
_info.Put((Object)("category"),(Object)(_init_id_category));
_info.Put((Object)("title"),(Object)(mostCurrent._ed_title_thanksgiving.getText()));
_info.Put((Object)("text"),(Object)(mostCurrent._ed_text_thanksgiving.getText()));
_map1.Put((Object)("request_params"),(Object)(_info.getObject()));
_jg.Initialize(_map1);
_body = new aghajari.retrofit.RequestBodyCreate();
_json = _jg.ToString();
// Replacing _call_cancell makes a later _cancelcall target this insert rather than the category
// request.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"addThanksgiving"),_body.WithString("application/json",_json));
// The "job_insert" prefix routes the outcome to _job_insert_onresponse or _job_insert_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",(Object)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * A cancelled call, such as one cancelled when the screen closes, is only logged. A REFUSED_STREAM
 * failure resends the insert at once. Any other failure stops the spinner, shows a toast and hides
 * the progress dialog from _lb_sabt_click. An exception while handling the failure also resends
 * the insert.
 */
public static String  _job_insert_onfailure(aghajari.retrofit.Amir_CallBack _call,String _throwable) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("350528258","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("350528261",_throwable,0);
// the server refused the stream: send the request again
if (_throwable.contains("REFUSED_STREAM")) { 
_sendinsertrequest();
 }else {
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
// Closes the non-cancelable progress dialog that _lb_sabt_click opened before sending.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("350528269",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// An exception while handling a failure sends the insert again rather than showing a message.
_sendinsertrequest();
 };
 }
;
return "";
}
/**
 * Reads the success body or, failing that, the error body, and expects
 * {"result":{"code":...,"message":...}}. Code 200 with "done" hides the keyboard, closes the
 * screen back to _thanksgiving and confirms with a toast. "nousername" shows its own toast, and
 * any other message at code 200 shows none. Any other code, or an exception while parsing, shows
 * an error toast. The progress dialog is hidden on every path.
 */
public static String  _job_insert_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _result = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try { 
_result = "";
// The error body is parsed too, so a server error that comes as JSON is read by the same code
// check below.
if (_response.isSuccessful()) { 
_result = _responsebody.getString();
 }else {
_result = _response.ErrorBody().getString();
 };
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_result);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _jp.NextObject();
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("result")))));
// For example, {"result":{"code":200,"message":"done"}} takes the success branch, while
// {"result":{"code":500,...}} goes to the error toast.
if ((int)(BA.ObjectToNumber(_mapdata.Get((Object)("code"))))==200) { 
String _message = "";
_message = BA.ObjectToString(_mapdata.Get((Object)("message")));
if (_message.equals("done")) { 
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
// Closing goes through the same path as the close button: cancel, finish, then open _thanksgiving.
// The success toast is shown after that.
_lb_close_click();
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_message.equals("nousername")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("350462758",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Same rules as the insert failure handler, but the retries call _requestcategories. A cancelled
 * call is only logged, REFUSED_STREAM or an exception while handling requests the categories
 * again, and any other failure stops the spinner and shows a toast.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _throwable) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("350003970","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("350003973",_throwable,0);
// the server refused the stream: send the request again
if (_throwable.contains("REFUSED_STREAM")) { 
_requestcategories();
 }else {
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("350003981",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_requestcategories();
 };
 }
;
return "";
}
/**
 * At code 200, a list under "message" becomes the new _list_category and the form is built. For
 * example, {"result":{"code":200,"message":[{"id":"4","name":"A"}]}} gives one selectable
 * category. A string status is handled by the switch below; any other code, or a parse exception,
 * shows an error toast. The spinner is stopped first on every path.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _result = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try { 
_result = "";
if (_response.isSuccessful()) { 
_result = _responsebody.getString();
 }else {
_result = _response.ErrorBody().getString();
 };
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_result);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _jp.NextObject();
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("result")))));
if ((int)(BA.ObjectToNumber(_mapdata.Get((Object)("code"))))==200) { 
// a list in "message" holds the categories, a string is a status
if (_mapdata.Get((Object)("message")) instanceof java.util.List) { 
mostCurrent._list_category = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mapdata.Get((Object)("message")))));
// The form is built only here, once a category list has arrived, so lb_sabt and the input fields
// do not exist before a successful response.
_buildcategorylayout();
 }else {
// Only the status "nousername", case 0, shows a toast; any other string status is ignored.
switch (BA.switchObjectToInt(BA.ObjectToString(_mapdata.Get((Object)("message"))),"nousername")) {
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
       catch (Exception e21) {
			processBA.setLastException(e21);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("349938474",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Cancels any pending request, finishes this screen and opens the _thanksgiving screen. It is used
 * both by the close label and after a successful insert.
 */
public static String  _lb_close_click() throws Exception{
_cancelcall();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._thanksgiving.getObject()));
return "";
}
/**
 * Checks run in order: the category label still shows the placeholder set in _buildcategorylayout,
 * then an empty title, then an empty text. The first failure shows its toast and stops. Only an
 * exactly empty field counts as missing, so a title of spaces passes.
 */
public static String  _lb_sabt_click() throws Exception{
if (mostCurrent._lb_shoow_select_category.getText().equals("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._ed_title_thanksgiving.getText().equals("")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._ed_text_thanksgiving.getText().equals("")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0645\u062a\u0646 \u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The progress dialog is shown as not cancelable before sending, and the insert callbacks hide it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_sendinsertrequest();
 };
return "";
}
/**
 * Starts the spinner if it is not already running, then posts
 * {"request_params":{"username":token}} to the "categoryThanksgiving" route. It is called from
 * _activity_create and from _job_new_onfailure's retries. The "job_new" prefix routes the outcome
 * to _job_new_onresponse or _job_new_onfailure.
 */
public static String  _requestcategories() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _info = null;
aghajari.retrofit.RequestBodyCreate _body = null;
String _json = "";
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_info = new anywheresoftware.b4a.objects.collections.Map();
_info.Initialize();
_info.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_map1.Put((Object)("request_params"),(Object)(_info.getObject()));
_jg.Initialize(_map1);
_body = new aghajari.retrofit.RequestBodyCreate();
_json = _jg.ToString();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"categoryThanksgiving"),_body.WithString("application/json",_json));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",(Object)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Opens the category-adding screen and then finishes this one, so any typed title and text are
 * dropped.
 */
public static String  _p_add_category_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addthanksgivingcategory.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Hides the keyboard and shows a single-choice dialog of category names in _list_category order.
 * For three categories the loop reads indexes 0 to 2. With an empty list the limit is -1, the loop
 * body never runs, and the dialog opens with no items.
 */
public static String  _p_select_category_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _counter = 0;
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// Created without Initialize; each loop pass replaces it with a wrapper around the current list
// element.
_map1 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step24 = 1;
final int limit24 = (int) (mostCurrent._list_category.getSize()-1);
for (_counter = (int) (0) ; (step24 > 0 && _counter <= limit24) || (step24 < 0 && _counter >= limit24); _counter = ((int)(0 + _counter + step24)) ) {
_map1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_category.Get(_counter))));
_list.Add(_map1.Get((Object)("name")));
 }
};
// The "dialog_category" prefix, together with ItemsCallback below, routes a tapped item to
// _dialog_category_itemselected.
mostCurrent._dialog_category.Initialize(mostCurrent.activityBA,"dialog_category");
mostCurrent._dialog_category.Title(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc")).TitleColor(anywheresoftware.b4a.keywords.Common.Colors.Black).TitleGravity(mostCurrent._dialog_category.GRAVITY_CENTER);
mostCurrent._dialog_category.Items((CharSequence[])(mostCurrent._library._listtostringarray(mostCurrent.activityBA,_list)));
// The negative button text is empty, and the positive button is the one labelled for closing.
mostCurrent._dialog_category.PositiveText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).NegativeText(BA.ObjectToCharSequence("")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._dialog_category.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._dialog_category.Typeface(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject(),mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._dialog_category.ItemsCallback();
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,mostCurrent._dialog_category);
mostCurrent._dialog_category.Show();
return "";
}
/**
 * Stacks the form in the scroll panel from top to bottom. Each view's top is the previous view's
 * top plus its height plus a gap of 1%x, 3%x or 5%x of the screen width; on a 720 px wide screen,
 * for example, 3%x is 21.6 px. Labels start at 10 dip and are then set to their measured text
 * height before the next view is placed, so every setHeight must come before the next AddView.
 * lb_sabt is added last, to the activity rather than the panel.
 */
public static String  _buildcategorylayout() throws Exception{
double _px = 0;
mostCurrent._p_add_category.Initialize(mostCurrent.activityBA,"p_add_category");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_add_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_add_category.Initialize(mostCurrent.activityBA,"lb_add_category");
// The label fills the height of the 40 dip row that was just added; its width is replaced by the
// measured width below.
mostCurrent._p_add_category.AddView((android.view.View)(mostCurrent._lb_add_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._p_add_category.getHeight());
mostCurrent._lb_add_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_add_category.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u062c\u062f\u06cc\u062f"));
mostCurrent._lb_add_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_add_category.setTextSize((float) (15));
mostCurrent._lb_add_category.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// shrink the label to the width of its text
_px = mostCurrent._library._measurestringwidth(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_add_category.getObject())),mostCurrent._lb_add_category.getText(),mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True),(float) (17));
// The width comes from measuring the text with the bold typeface at size 17, while the label
// itself is set to size 15.
mostCurrent._lb_add_category.setWidth((int) (_px));
mostCurrent._lb_shape_add_category.Initialize(mostCurrent.activityBA,"lb_shape_add_category");
// The icon sits directly right of the measured label, as a square with the row's 40 dip height for
// each side.
mostCurrent._p_add_category.AddView((android.view.View)(mostCurrent._lb_shape_add_category.getObject()),(int) (mostCurrent._lb_add_category.getLeft()+mostCurrent._lb_add_category.getWidth()),(int) (0),mostCurrent._p_add_category.getHeight(),mostCurrent._p_add_category.getHeight());
mostCurrent._lb_shape_add_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The glyph depends on the saved icon-font setting, compared as the string "true".
if (mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) { 
mostCurrent._lb_shape_add_category.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0x162))));
 }else {
mostCurrent._lb_shape_add_category.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe148))));
 };
mostCurrent._lb_shape_add_category.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_shape_add_category.setTextSize((float) (29));
mostCurrent._lb_shape_add_category.setTypeface(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject());
mostCurrent._lb_title_sel_category.Initialize(mostCurrent.activityBA,"lb_title_sel_category");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_title_sel_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_add_category.getHeight()+mostCurrent._p_add_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_sel_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_sel_category.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc"));
mostCurrent._lb_title_sel_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_sel_category.setTextSize((float) (17));
mostCurrent._lb_title_sel_category.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// The measured height decides where the description label below is placed.
mostCurrent._lb_title_sel_category.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_sel_category,mostCurrent._lb_title_sel_category.getText()));
mostCurrent._lb_descr_sel_category.Initialize(mostCurrent.activityBA,"lb_descr_sel_category");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_sel_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_sel_category.getHeight()+mostCurrent._lb_title_sel_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_sel_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_sel_category.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f"));
mostCurrent._lb_descr_sel_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_sel_category.setTextSize((float) (15));
mostCurrent._lb_descr_sel_category.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_descr_sel_category.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_sel_category,mostCurrent._lb_descr_sel_category.getText()));
mostCurrent._p_select_category.Initialize(mostCurrent.activityBA,"p_select_category");
// The selector row is 45 dip tall and gets a white background drawn with an 8 dip radius.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_select_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_sel_category.getHeight()+mostCurrent._lb_descr_sel_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_select_category.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._lb_shape_select_category.Initialize(mostCurrent.activityBA,"lb_shape_select_category");
mostCurrent._p_select_category.AddView((android.view.View)(mostCurrent._lb_shape_select_category.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_shape_select_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_shape_select_category.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe313))));
mostCurrent._lb_shape_select_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_shape_select_category.setTextSize((float) (29));
mostCurrent._lb_shape_select_category.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
mostCurrent._lb_shoow_select_category.Initialize(mostCurrent.activityBA,"lb_shoow_select_category");
// The text starts 50 dip in, past the 45 dip icon, and its width leaves 10 dip at the right. At
// 720 px and density 2, that is 648 - 100 - 20 = 528 px.
mostCurrent._p_select_category.AddView((android.view.View)(mostCurrent._lb_shoow_select_category.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lb_shoow_select_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// This placeholder text is the one _lb_sabt_click compares against to detect that no category has
// been chosen yet.
mostCurrent._lb_shoow_select_category.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
mostCurrent._lb_shoow_select_category.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_shoow_select_category.setTextSize((float) (15));
mostCurrent._lb_shoow_select_category.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_title_sel_thanksgiving.Initialize(mostCurrent.activityBA,"lb_title_sel_thanksgiving");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_title_sel_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._p_select_category.getHeight()+mostCurrent._p_select_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_sel_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_sel_thanksgiving.setText(BA.ObjectToCharSequence("\u0639\u0646\u0648\u0627\u0646 \u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc"));
mostCurrent._lb_title_sel_thanksgiving.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_sel_thanksgiving.setTextSize((float) (17));
mostCurrent._lb_title_sel_thanksgiving.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_title_sel_thanksgiving.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_sel_thanksgiving,mostCurrent._lb_title_sel_thanksgiving.getText()));
mostCurrent._lb_descr_sel_thanksgiving.Initialize(mostCurrent.activityBA,"lb_descr_sel_thanksgiving");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_sel_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_sel_thanksgiving.getHeight()+mostCurrent._lb_title_sel_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_sel_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_sel_thanksgiving.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0639\u0646\u0648\u0627\u0646 \u0628\u0647 \u0645\u0648\u0627\u0631\u062f \u0645\u0647\u0645 \u0648 \u0686\u0634\u0645\u06af\u06cc\u0631 \u0627\u0634\u0627\u0631\u0647 \u06a9\u0646\u06cc\u062f"));
mostCurrent._lb_descr_sel_thanksgiving.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_sel_thanksgiving.setTextSize((float) (15));
mostCurrent._lb_descr_sel_thanksgiving.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_descr_sel_thanksgiving.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_sel_thanksgiving,mostCurrent._lb_descr_sel_thanksgiving.getText()));
mostCurrent._ed_title_thanksgiving.Initialize(mostCurrent.activityBA,"ed_title_thanksgiving");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._ed_title_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_sel_thanksgiving.getHeight()+mostCurrent._lb_descr_sel_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// Sets 10 dip of padding at left and right only, with none at top and bottom.
mostCurrent._ed_title_thanksgiving.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_title_thanksgiving.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_title_thanksgiving.setWrap(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_title_thanksgiving.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_title_thanksgiving.setTextSize((float) (15));
mostCurrent._ed_title_thanksgiving.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_title_thanksgiving.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._lb_title_text_thanksgiving.Initialize(mostCurrent.activityBA,"lb_title_text_thanksgiving");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_title_text_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._ed_title_thanksgiving.getHeight()+mostCurrent._ed_title_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_text_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_text_thanksgiving.setText(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u0634\u06a9\u0631\u06af\u0632\u0627\u0631\u06cc"));
mostCurrent._lb_title_text_thanksgiving.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_text_thanksgiving.setTextSize((float) (17));
mostCurrent._lb_title_text_thanksgiving.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_title_text_thanksgiving.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_text_thanksgiving,mostCurrent._lb_title_text_thanksgiving.getText()));
mostCurrent._lb_descr_text_thanksgiving.Initialize(mostCurrent.activityBA,"lb_descr_text_thanksgiving");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_text_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_text_thanksgiving.getHeight()+mostCurrent._lb_title_text_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_text_thanksgiving.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_text_thanksgiving.setText(BA.ObjectToCharSequence("\u062c\u0632\u0626\u06cc\u0627\u062a \u0648 \u0646\u06a9\u0627\u062a \u0642\u0627\u0628\u0644 \u062a\u0648\u062c\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f"));
mostCurrent._lb_descr_text_thanksgiving.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_text_thanksgiving.setTextSize((float) (15));
mostCurrent._lb_descr_text_thanksgiving.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_descr_text_thanksgiving.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_text_thanksgiving,mostCurrent._lb_descr_text_thanksgiving.getText()));
mostCurrent._ed_text_thanksgiving.Initialize(mostCurrent.activityBA,"ed_text_thanksgiving");
// The text field is multi-line and wraps, with a fixed height of 130 dip.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._ed_text_thanksgiving.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_descr_text_thanksgiving.getHeight()+mostCurrent._lb_descr_text_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
mostCurrent._ed_text_thanksgiving.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_text_thanksgiving.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_text_thanksgiving.setWrap(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_text_thanksgiving.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_text_thanksgiving.setTextSize((float) (15));
mostCurrent._ed_text_thanksgiving.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_text_thanksgiving.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// The panel extends 56 dip plus 20 dip below the last field, so that field can scroll clear of
// lb_sabt, which covers the bottom 56 dip. For example, a field at top 1000 px with height 260 at
// density 2 gives 1260 + 112 + 40 = 1412.
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._ed_text_thanksgiving.getHeight()+mostCurrent._ed_text_thanksgiving.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// Added to the activity rather than the scroll panel, so it stays at the screen bottom, at 100%y -
// 56 dip, until _ime1_heightchanged moves it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a"));
mostCurrent._lb_sabt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_sabt.setColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
/**
 * A pull only stops the spinner; it does not request the categories again.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._swiperefresh.IsInitialized()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Empty handlers: the lifecycle code still raises activity_pause and activity_resume, but they
 * change nothing here.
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
