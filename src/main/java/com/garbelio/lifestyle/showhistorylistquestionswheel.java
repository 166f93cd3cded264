/*
 * Shows the user's latest stored answers for an eight-part questionnaire as a radar chart and a
 * ranked list, with pull-to-refresh and a share-as-image action. The Activity lifecycle methods
 * wait for the first layout pass, then raise the "globals" event (which runs _globals) and
 * "activity_create" (which runs _activity_create). _activity_create builds the chrome and calls
 * _send_request. The response handler stores the answer JSON and hands it to _build_status_panel,
 * which runs _add_chart and then _add_purpose_items. _add_chart must run first, because its
 * _calc_percent calls fill _list_int_answer and _add_purpose_items reads that list by index; all
 * of this state lives on the static mostCurrent instance.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class showhistorylistquestionswheel extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set. Every static event handler below reaches views and state
	 * through it, so it must be non-null while those handlers run.
	 */
	public static showhistorylistquestionswheel mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width and run afterFirstLayout. onCreate
	 * resets it to false so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to that
	 * event as its first-time flag. Because it is static, later instances receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root layout set as the content view. WaitForLayout polls its width to find out when the
	 * first layout pass is done.
	 */
	BALayout layout;
	/**
	 * Process-wide event context, created by the first onCreate and reused by later instances.
	 * Static handlers use it to raise events, start activities and enqueue network calls.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout. It stays null until then, which is how
	 * onResume tells a first start apart from a return to the screen.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Menu entries collected through addMenuItem before the options menu is built. It is null when
	 * no item was ever added.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it, so
     * at most one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the screen marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Running y offset inside _p_purpose where the next ranked row is placed. _add_purpose_items
     * advances it and finally uses it as the panel height.
     */
    public static int _t_top_item_purpose = 0;
    /**
     * Raw JSON text of the answers from the last successful response. _calc_percent parses it
     * again on every call.
     */
    public static String _answer_wheel = "";
    /**
     * Report time string from the last response. _build_report_text converts it for display in the
     * shared text.
     */
    public static String _str_date_report = "";
    /**
     * Cached answer to whether an activity_keypress handler exists, so the lookup runs once per
     * instance rather than on every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Vertical scroller that sits inside _swipe_refresh. Its inner panel holds the status card and the
 * ranked list, and its children are removed on refresh.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll_view = null;
/**
 * Pull-to-refresh container with event prefix "STR". A pull runs _str_refresh, and _send_request
 * and the response handlers drive its spinner.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _swipe_refresh = null;
/**
 * HTTP client. _activity_create initializes it before _send_request first builds a call from it.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * The call most recently enqueued by _send_request, kept so _cancel_request can cancel it. Each
 * new request replaces it, so only the latest call can be cancelled.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_action_bar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_status = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_status = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_des_status = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_share_status = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_chart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_more_status = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_more_status2 = null;
/**
 * Chart object configured and filled in _add_chart after the chartBalance layout is loaded into
 * its panel.
 */
public com.garbelio.lifestyle.xchart _radarchart1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_purpose = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_purpose = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_purpose = null;
/**
 * _p_item_purpose, _lb_numb_item_purpose and _lb_name_item_purpose are re-initialized for every
 * row. After the loop they point only at the last row, so earlier rows are found again by tag in
 * _build_report_text.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_item_purpose = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_numb_item_purpose = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_name_item_purpose = null;
/**
 * Name and score records for the eight parts. They are built and sorted in _add_purpose_items and
 * cleared on refresh.
 */
public anywheresoftware.b4a.objects.collections.List _list_purpose = null;
/**
 * Raw answer sums in part order: index 0 holds part1 and index 7 holds part8. Each _calc_percent
 * call appends one entry, so the list must be cleared before the chart is rebuilt or the indexes
 * would point at stale sums.
 */
public anywheresoftware.b4a.objects.collections.List _list_int_answer = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to the app's other modules. This class calls into _library, _toastshow, _starter,
 * _allurl, _mppersiandate, _historylistquestionswheel and _historyquestionswheel through them.
 */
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
     * Creates the process context on first use, or finishes a lingering earlier instance. It then
     * installs an empty layout and schedules WaitForLayout, because no view can be sized until the
     * first layout pass reports a width.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            // Runs only for the first instance in the process. It also loads the event sub table
            // for this class and records the screen density once for later dip conversions.
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle",
                    "com.garbelio.lifestyle.showhistorylistquestionswheel");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (showhistorylistquestionswheel).");
                previous.finish();
            }
        }
        // Keeps the screen marked as paused until afterFirstLayout has raised the create and
        // resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared reference to the previous per-instance context. Anything that looks it
        // up before afterFirstLayout installs a new one finds nothing stale.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when the starter helper returns true. Otherwise this
        // method schedules nothing itself and leaves the start to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    /**
     * Runs once per instance after the first layout pass. It builds the per-instance context,
     * raises globals and then activity_create, and then raises activity_resume, all in that order.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was waiting; in that
        // case nothing is built for the stale one.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle",
                "com.garbelio.lifestyle.showhistorylistquestionswheel");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the id counter used by view wrappers, so views created by this instance are
        // numbered from zero again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: announces the run and passes the create context before the regular
        // events fire.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.showhistorylistquestionswheel",
                    processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters. Globals must run before activity_create, because _globals builds the
        // fresh wrapper objects that _activity_create then initializes and adds to the screen.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (showhistorylistquestionswheel) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // mostCurrent can change while the create event runs. If it did, this instance neither
        // unpauses nor raises resume.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showhistorylistquestionswheel) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so menu items added
        // during create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues a menu entry for onCreateOptionsMenu. The list is created on the first add.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    /**
     * Turns each queued entry into a native menu item wired to "<eventname>_click". If a hook
     * handles the menu, the queued entries are skipped; with no entries queued it returns false,
     * so no menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, which is the event that onOptionsItemSelected raises for it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so entries flagged
                        // addToBar go to the action bar when space allows.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the runtime's culture, matching the lower-case
            // names used when events are raised.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The home button is routed to the activity_actionbarhomeclick event; every other item falls
     * through to the platform.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's return value is ignored here, and the method returns true so the menu is
        // always displayed.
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
     * Forwards focus changes only when a handler for them exists, which avoids raising an event
     * nobody listens to.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class object used to start this screen and to target CallSubNew, as the
     * permission flow below does.
     */
    public static Class<?> getObject() {
        return showhistorylistquestionswheel.class;
    }

    /**
     * With an activity_keypress handler present, Back on API 18 and later is consumed at once and
     * handled on a later message loop pass by HandleKeyDelayed. Other keys are handled inline and
     * reach the platform when the handler returns false. Example: Back reaches _activity_keypress,
     * which cancels the request, finishes the screen and returns false; runDirectly then also
     * calls finish().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event})) {
            return true;
        }
        // The lookup is cached on first use, because onKeyDown runs for every key press.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * If an activity_keyup handler exists, its result decides consumption: a null or true result
     * swallows the key. Before the first layout, when _activity is still null, every key-up is
     * swallowed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            if (_activity == null) {
                return true;
            }
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest one rather than the
        // launch intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Raises activity_pause with whether the activity is finishing. Unless dontPause is set, it
     * then marks the screen paused and clears mostCurrent. A non-finishing instance is remembered
     * in previousOne so the next onCreate can close it.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Nothing is reported for an instance that never completed afterFirstLayout, or for one
        // that is no longer current.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Any open message box is dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (showhistorylistquestionswheel) Pause, UserClosed = "
                    + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (showhistorylistquestionswheel) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handle keeps a destroyed activity from being finished again by a later
        // onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Claims mostCurrent again. The resume event is posted only once activityBA exists; on a first
     * start afterFirstLayout raises resume itself, so this avoids raising it twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the runtime first, so code that started an activity through it receives
        // the reply. Hooks receive only the codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the "globals" event, which runs _globals and replaces every view wrapper and list
     * with a new, uninitialized object.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult event per requested permission, with a granted flag
     * that is true when the code equals PERMISSION_GRANTED (0). Example: two permissions, one
     * granted and one denied, give two events, the first with true and the second with false. A
     * pending WaitFor in ResumableSub_Check_EXTERNAL_STORAGE resumes on such an event.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Looks up the "main" class of this package by reflection and runs its process-level initializer.
 * Any failure, such as a missing class or method, is rethrown as an unchecked RuntimeException
 * that stops the screen from starting.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Builds the fixed parts of the screen. These are a 56dip action bar at the top and, below it, the
 * pull-to-refresh container holding the scroll view, sized to the full width by 100%y minus 56dip.
 * It then resets the data lists and the row offset, initializes the HTTP client and fires the
 * first request. The status card and ranked list are only added later, by the response handler.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA,"STR");
// The y position and the height subtraction both use 56dip, the action bar height, so the refresh
// area starts right under the bar and ends at the bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swipe_refresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swipe_refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The scroll view gets the same height as its container. Its inner panel height is set separately
// in _build_status_panel once the content is known.
mostCurrent._scroll_view.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swipe_refresh.AddView((android.view.View)(mostCurrent._scroll_view.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll_view.getObject())));
mostCurrent._p_action_bar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_action_bar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._p_action_bar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square whose left edge is 100%x minus 56dip, which places it flush
// with the right edge of the bar.
mostCurrent._p_action_bar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The label shows a single glyph from the Material Icons typeface set a few lines below. With
// event prefix "lb_close", a tap runs _lb_close_click.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the whole bar width and is added after the close label, so it is drawn
// over it.
mostCurrent._p_action_bar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0686\u0631\u062e \u062a\u0639\u0627\u062f\u0644"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._list_purpose.Initialize();
mostCurrent._list_int_answer.Initialize();
_t_top_item_purpose = (int) (0);
// The client must be initialized before _send_request builds a call from _job_new.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_send_request();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Back cancels the pending request and finishes the screen. The method returns false for every
 * key, so HandleKeyDelayed treats Back as unhandled and calls finish() again, while other keys go
 * on to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancel_request();
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Pairs a display name with the raw sum stored at a zero-based index of _list_int_answer. Index n
 * holds part n+1, so index 3 returns the sum computed for part4. It requires _calc_percent to have
 * already run for every part, or the index is out of range.
 */
public static com.garbelio.lifestyle.balancewheel._answertoqestion  _answer_to_question(String _namequestion,int _findex) throws Exception{
com.garbelio.lifestyle.balancewheel._answertoqestion _newanswer = null;
_newanswer = new com.garbelio.lifestyle.balancewheel._answertoqestion();
_newanswer.Name = _namequestion;
_newanswer.Answer = (int) (BA.ObjectToNumber(mostCurrent._list_int_answer.Get(_findex)));
return _newanswer;
}
/**
 * Cancels the call kept in _call_cancell. Any exception from Cancel is stored as the last
 * exception and logged rather than thrown, so closing the screen goes on even when Cancel fails.
 */
public static String  _cancel_request() throws Exception{
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("3208928772",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Starts the permission state machine without a parent instance; the state machine reaches
 * everything it needs through static fields.
 */
public static void  _check_external_storage() throws Exception{
ResumableSub_Check_EXTERNAL_STORAGE rsub = new ResumableSub_Check_EXTERNAL_STORAGE(null);
rsub.resume(processBA, null);
}
/**
 * A state machine that asks for write-storage permission and waits for the answer. State 0 sends
 * the request, sets state 7 and returns until the activity_permissionresult event calls resume
 * with the permission name and granted flag. State 1 then branches: state 5 re-enters the share
 * handler, whose permission check now passes, and state 3 shows the explanation dialog. State 6
 * ends the machine by moving to -1.
 */
public static class ResumableSub_Check_EXTERNAL_STORAGE extends BA.ResumableSub {
public ResumableSub_Check_EXTERNAL_STORAGE(com.garbelio.lifestyle.showhistorylistquestionswheel parent) {
this.parent = parent;
}
com.garbelio.lifestyle.showhistorylistquestionswheel parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each pass through the switch handles one state and moves to the next. Returning leaves
        // the loop until resume is called again with the awaited event's values.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
// ask for the storage permission and wait for the answer
this.state = 1;
mostCurrent._starter._runtimepermissions.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
// The result array carries the permission name at index 0 and the granted flag at index 1, in the
// order onRequestPermissionsResult builds them.
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 6;
if (_result) { 
this.state = 5;
}else {
this.state = 3;
}
break;

case 3:
this.state = 6;
// Passing false makes _check_write_permission show the explanation dialog instead of asking again,
// which prevents a loop of repeated requests.
_check_write_permission(anywheresoftware.b4a.keywords.Common.False);
break;

case 5:
this.state = 6;
// Calls the share handler again by name. Its permission check now succeeds, so the image is
// written and shared without a second tap.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,showhistorylistquestionswheel.getObject(),"lb_share_status_Click");
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Handles the button press on the permission explanation dialog, whose event prefix is
 * "DialogRuntimePermissions". Only the positive button opens the app's settings page; the other
 * buttons do nothing.
 */
public static String  _dialogruntimepermissions_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _actionbutton) throws Exception{
if ((_actionbutton).equals(_dialog.ACTION_POSITIVE)) { 
_open_app_settings();
 };
return "";
}
/**
 * Adds a 54%x square panel at x 18.1%x, loads the chartBalance layout into it, configures
 * _radarchart1 through a series of setter calls and then feeds it one value per part. Its center
 * lands at 18.1 + 27 = 45.1%x across and 14.8 + 27 = 41.8%x below the description. That is within
 * 0.2%x of the center of the 70%x square image placed at x 10%x and 7%x down (45%x and 42%x), so
 * the chart sits centered over that image area.
 */
public static String  _add_chart() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p =null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"p_chart");
mostCurrent._p_status.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.1),mostCurrent.activityBA),mostCurrent._lb_des_status.getTop()+mostCurrent._lb_des_status.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54),mostCurrent.activityBA));
_p.LoadLayout("chartBalance",mostCurrent.activityBA);
mostCurrent._radarchart1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2();
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6("SPIDER");
mostCurrent._radarchart1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6("",(int) (0xff685b7e),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.True,"NONE",anywheresoftware.b4a.keywords.Common.False,(int) (0xff685b7e));
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(1);
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4(100);
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5(0);
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7((int) (0x6498a2b3));
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0((int) (0x6498a2b3));
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radarchart1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5(anywheresoftware.b4a.keywords.Common.False);
{
final int step31 = 1;
final int limit31 = (int) (7);
// The loop runs for i from 0 to 7 and asks _calc_percent for parts 1 to 8, giving the chart eight
// values in part order. Each call also appends that part's raw sum to _list_int_answer, so this
// loop is what fills the list that _add_purpose_items reads.
for (int _i = (int) (0) ; (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = ((int)(0 + _i + step31)) ) {
mostCurrent._radarchart1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7("",new double[]{_calc_percent((int) (_i+1))});
 }
};
mostCurrent._radarchart1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2();
// A second panel with the same "p_chart" event name covers exactly the rectangle that
// _build_status_panel later gives img_chart. A touch on it only writes a log line, through
// _p_chart_touch.
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"p_chart");
mostCurrent._p_status.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._lb_des_status.getTop()+mostCurrent._lb_des_status.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
return "";
}
/**
 * Opens the system details page for this app: an intent with the action
 * APPLICATION_DETAILS_SETTINGS and the data "package:<this package>". From there the user can
 * grant the storage permission by hand.
 */
public static String  _open_app_settings() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
return "";
}
/**
 * Replaces every view wrapper, the HTTP objects and both lists with new, uninitialized objects,
 * and clears the text state. This runs through the "globals" event before activity_create, which
 * then initializes the wrappers it needs; the rest are initialized in _build_status_panel.
 */
public static String  _globals() throws Exception{
mostCurrent._scroll_view = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._p_action_bar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_status = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_status = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_des_status = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_share_status = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_chart = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_more_status = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_more_status2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._answer_wheel = "";
mostCurrent._radarchart1 = new com.garbelio.lifestyle.xchart();
mostCurrent._p_purpose = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_title_purpose = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_purpose = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_item_purpose = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_numb_item_purpose = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_name_item_purpose = new anywheresoftware.b4a.objects.LabelWrapper();
_t_top_item_purpose = (int) (0);
mostCurrent._list_purpose = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_int_answer = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._str_date_report = "";
return "";
}
/**
 * Parses _answer_wheel, takes the object under "part<N>" and adds up the "answer" values of
 * "question1" to "question<K>", where K is the number of entries in that part. It appends the raw
 * sum to _list_int_answer and returns the sum as a percentage of K×5. Example: four questions
 * answered 3, 4, 5 and 2 give a sum of 14 and a maximum of 20, so 14×100/20 returns 70. The JSON
 * is parsed again on each of the eight calls.
 */
public static int  _calc_percent(int _numberquestion) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _map_answer_wheel = null;
anywheresoftware.b4a.objects.collections.Map _map_question_parts = null;
int _sum_rss = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map_one_question = null;
String _temp_num_answer = "";
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(mostCurrent._answer_wheel);
_map_answer_wheel = new anywheresoftware.b4a.objects.collections.Map();
_map_answer_wheel.setObject((java.util.Map)(_jp.NextObject().getObject()));
_map_question_parts = new anywheresoftware.b4a.objects.collections.Map();
_map_question_parts.setObject((java.util.Map)(_map_answer_wheel.Get((Object)("part"+BA.NumberToString(_numberquestion)))));
_sum_rss = (int) (0);
{
final int step3 = 1;
final int limit3 = _map_question_parts.getSize();
// The loop bound is the part's entry count, so the question keys must run from 1 with no gap. A
// part named with other keys would look up a key that is not there.
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_map_one_question = new anywheresoftware.b4a.objects.collections.Map();
_map_one_question.setObject((java.util.Map)(_map_question_parts.Get((Object)("question"+BA.NumberToString(_i)))));
_temp_num_answer = BA.ObjectToString(_map_one_question.Get((Object)("answer")));
// The sum is cast to int after each addition, which drops fractions one step at a time. Answers
// 2.5 and 2.5 give (int)2.5 = 2, then (int)(2 + 2.5) = 4, not 5.
_sum_rss = (int) (_sum_rss+Double.parseDouble(_temp_num_answer));
 }
};
// Appending here makes the list index equal the part number minus one, but only while the list
// started empty; _str_refresh clears it for that reason.
mostCurrent._list_int_answer.Add((Object)(_sum_rss));
// share of the highest possible score (5 per question), truncated before rounding
return (int) anywheresoftware.b4a.keywords.Common.Round((int) (_sum_rss*100/(double)(_map_question_parts.getSize()*5)));
}
/**
 * Handles a failed request. A cancelled call is only logged. An error containing REFUSED_STREAM is
 * sent again at once, with no count kept between attempts. Any other error stops the refresh
 * spinner and shows a toast. If handling the error itself throws, the error is logged and the
 * request is sent again.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _call,String _error) throws Exception{
if (_call.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3208142338","isCanceled",(int) (0));
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3208142341",_error,(int) (0));
if (_error.contains("REFUSED_STREAM")) { 
_send_request();
 }else {
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("3208142349",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_send_request();
 };
 };
return "";
}
/**
 * Handles a completed request. It stops the spinner first, then reads the success body, or the
 * error body for a non-2xx status, and parses it as JSON. Under "result" it expects "code" and
 * "message". Code 200 with an object message stores the answers and date and builds the panels;
 * code 200 with the string "nousername" shows a toast; any other code, or a parse failure, shows
 * an error toast.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _call,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
String _jstring = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.Map _map_massage = null;
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try { 
_jstring = "";
if (_response.isSuccessful()) { 
_jstring = _body.getString();
 }else {
// A non-success HTTP status is not treated as failure on its own: the error body is parsed in the
// same way, so the server's own result code decides what is shown.
_jstring = _response.ErrorBody().getString();
 };
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_jstring);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((java.util.Map)(_jp.NextObject().getObject()));
_result = new anywheresoftware.b4a.objects.collections.Map();
_result.setObject((java.util.Map)(_map1.Get((Object)("result"))));
if ((int) (BA.ObjectToNumber(_result.Get((Object)("code"))))==200) { 
if (_result.Get((Object)("message")) instanceof java.util.Map) { 
_map_massage = new anywheresoftware.b4a.objects.collections.Map();
_map_massage.setObject((java.util.Map)(_result.Get((Object)("message"))));
// The answers are kept as text and parsed again by _calc_percent. The date goes to
// _build_report_text for the shared text.
mostCurrent._answer_wheel = BA.ObjectToString(_map_massage.Get((Object)("answerWheel")));
mostCurrent._str_date_report = BA.ObjectToString(_map_massage.Get((Object)("dateReport")));
_build_status_panel();
 }else {
// switchObjectToInt returns 0 only for "nousername" and -1 for any other string, so other string
// messages match no case and show nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(_result.Get((Object)("message"))),"nousername")) {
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
       catch (Exception e24) {
			processBA.setLastException(e24);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3208076841",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Cancels any pending call before finishing, so a late response does not reach handlers of a
 * closed screen.
 */
public static String  _lb_close_click() throws Exception{
_cancel_request();
mostCurrent._activity.Finish();
return "";
}
public static String  _lb_history_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._historylistquestionswheel.getObject()));
return "";
}
public static String  _lb_more_status_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._historyquestionswheel.getObject()));
return "";
}
/**
 * Shares the status card as a PNG together with a text report. Without write permission it starts
 * the permission flow instead; if permission is granted, that flow calls this handler again. The
 * share icon is hidden and the card is cut off 8%x below the chart image before the snapshot, so
 * the picture shows the title, text and chart only. Both changes are undone after sharing.
 */
public static String  _lb_share_status_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
String _random_name_status = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out_put = null;
if (_check_write_permission(anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._lb_share_status.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The card height is set to end 8%x under img_chart, which leaves the "more" labels outside the
// snapshot area.
mostCurrent._p_status.setHeight(mostCurrent._img_chart.getTop()+mostCurrent._img_chart.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._p_status.getObject())).Snapshot().getObject()));
// The file name joins year, day, month, hour, minute and second with a random number from
// Rnd(1000, 99999). The parts have no padding or separators, so hour 1 with minute 23 and hour 12
// with minute 3 both read 123; the random suffix is what keeps names apart.
_random_name_status = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000),(int) (99999)));
// Both calls create folders under the shared folder, first its root and then "status/", before the
// file is opened there.
mostCurrent._library._createdircustomlibrary(mostCurrent.activityBA,mostCurrent._library._getsharedfolder(mostCurrent.activityBA),"");
mostCurrent._library._createdircustomlibrary(mostCurrent.activityBA,mostCurrent._library._getsharedfolder(mostCurrent.activityBA),"status/");
_out_put = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out_put = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._library._getsharedfolder(mostCurrent.activityBA),"status/status-"+_random_name_status+".png",anywheresoftware.b4a.keywords.Common.False);
try {
// PNG is lossless, so the quality value 100 does not change the output. The stream is closed in
// finally even if writing fails.
_b.WriteToStream((java.io.OutputStream)(_out_put.getObject()),(int) (100),(android.graphics.Bitmap.CompressFormat)(BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG")));
} finally {
_out_put.Close();
}
// The path is relative to _getsharedfolder, matching where the file was written. The report text is
// passed along with the image.
mostCurrent._library._sharefile(mostCurrent.activityBA,"status/status-"+_random_name_status+".png","image/*",_build_report_text());
// Restores the full card height; this matches the value set at the end of _build_status_panel.
mostCurrent._p_status.setHeight(mostCurrent._lb_more_status.getTop()+mostCurrent._lb_more_status.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._lb_share_status.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Starts the refresh spinner if it is not already spinning and builds the JSON body
 * {"request_params": {"username": ..., "id": ...}}. The two values are the stored UserToken and
 * idWheel settings. It then posts the body to the URL built for "showHistoryListWheel". The call
 * is enqueued under the prefix "job_new", so its outcome arrives at _job_new_onresponse or
 * _job_new_onfailure.
 */
public static String  _send_request() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map_header = null;
anywheresoftware.b4a.objects.collections.Map _map_parent = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
aghajari.retrofit.RequestBodyCreate _rbc = null;
// The spinner check needs the container to be initialized; this holds from _activity_create on,
// because _send_request is first called after it.
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
_map_header = new anywheresoftware.b4a.objects.collections.Map();
_map_parent = new anywheresoftware.b4a.objects.collections.Map();
_map_parent.Initialize();
_map_header.Initialize();
_map_header.Put((Object)("username"),mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken"));
_map_header.Put((Object)("id"),mostCurrent._library._getsetting(mostCurrent.activityBA,"idWheel"));
_map_parent.Put((Object)("request_params"),(Object)(_map_header.getObject()));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize(_map_parent);
_rbc = new aghajari.retrofit.RequestBodyCreate();
// The new call replaces the previous one in _call_cancell, so _cancel_request can only reach the
// most recent request.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"showHistoryListWheel"),_rbc.WithString("application/json",_jg.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Returns true when write-storage permission is already granted. Otherwise it returns false and
 * either starts the request flow (when sharing) or shows the explanation dialog; callers must not
 * continue on false and rely on the flow to call back.
 */
public static boolean  _check_write_permission(boolean _is_share_status) throws Exception{
if (mostCurrent._starter._runtimepermissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (_is_share_status) { 
_check_external_storage();
 }else {
_msg_runtimepermissions();
 };
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Builds and shows a light-themed dialog with a positive and a negative button. Its event prefix
 * routes the button press to _dialogruntimepermissions_buttonpressed, where the positive button
 * opens the app's settings page.
 */
public static String  _msg_runtimepermissions() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialogruntimepermissions = null;
_dialogruntimepermissions = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialogruntimepermissions.Initialize(mostCurrent.activityBA,"DialogRuntimePermissions");
_dialogruntimepermissions.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0645\u062c\u0648\u0632 \u062d\u0627\u0641\u0638\u0647 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.").getObject()));
_dialogruntimepermissions.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f \u0645\u062c\u0648\u0632")).NegativeText(BA.ObjectToCharSequence("\u0641\u0639\u0644\u0627 \u0646\u0647")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_dialogruntimepermissions.Theme(_dialogruntimepermissions.THEME_LIGHT);
_dialogruntimepermissions.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_dialogruntimepermissions);
_dialogruntimepermissions.Show();
return "";
}
/**
 * The touch handler for both chart panels; it only logs and changes nothing on screen.
 */
public static String  _p_chart_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("3208470017","p_chart",(int) (0));
return "";
}
/**
 * Builds eight name and sum records, each linked to its part by index (index = part number - 1).
 * It sorts them in ascending order of sum, so the lowest-scoring part comes first, and lays them
 * out as rows from just below the description label. The first row gets the theme color, a bold
 * name and an extra suffix; later rows are gray. Example: each row is 40dip tall followed by a
 * 20dip gap, so the offset grows by 60dip per row and ends 480dip past its start; that end value
 * becomes the panel height.
 */
public static String  _add_purpose_items() throws Exception{
int _i4 = 0;
com.garbelio.lifestyle.balancewheel._answertoqestion _tempanser = null;
anywheresoftware.b4a.objects.CSBuilder _builder = null;
_t_top_item_purpose = (int) (mostCurrent._lb_descr_purpose.getTop()+mostCurrent._lb_descr_purpose.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._list_purpose.Add((Object)(_answer_to_question("\u0648\u0636\u0639\u06cc\u062a \u0645\u0627\u0644\u06cc",(int) (3))));
mostCurrent._list_purpose.Add((Object)(_answer_to_question("\u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631",(int) (0))));
mostCurrent._list_purpose.Add((Object)(_answer_to_question("\u0631\u0634\u062f \u0641\u0631\u062f\u06cc",(int) (7))));
mostCurrent._list_purpose.Add((Object)(_answer_to_question("\u0633\u0628\u06a9 \u0632\u0646\u062f\u06af\u06cc",(int) (6))));
mostCurrent._list_purpose.Add((Object)(_answer_to_question("\u0648\u0636\u0639\u06cc\u062a \u062c\u0633\u0645\u0627\u0646\u06cc",(int) (1))));
mostCurrent._list_purpose.Add((Object)(_answer_to_question("\u0631\u0648\u0627\u0628\u0637 \u0627\u062c\u062a\u0645\u0627\u0639\u06cc",(int) (2))));
mostCurrent._list_purpose.Add((Object)(_answer_to_question("\u062e\u0627\u0646\u0648\u0627\u062f\u0647",(int) (5))));
mostCurrent._list_purpose.Add((Object)(_answer_to_question("\u0645\u0633\u0627\u0626\u0644 \u0645\u0639\u0646\u0648\u06cc",(int) (4))));
// SortType with true sorts by the record's Answer field in ascending order.
mostCurrent._list_purpose.SortType("Answer",anywheresoftware.b4a.keywords.Common.True);
{
final int step5 = 1;
final int limit5 = (int) (7);
for (_i4 = (int) (0) ; (step5 > 0 && _i4 <= limit5) || (step5 < 0 && _i4 >= limit5); _i4 = ((int)(0 + _i4 + step5)) ) {
_tempanser = new com.garbelio.lifestyle.balancewheel._answertoqestion();
_tempanser = (com.garbelio.lifestyle.balancewheel._answertoqestion)(mostCurrent._list_purpose.Get(_i4));
mostCurrent._p_item_purpose.Initialize(mostCurrent.activityBA,"p_item_purpose");
mostCurrent._p_purpose.AddView((android.view.View)(mostCurrent._p_item_purpose.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_t_top_item_purpose,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_item_purpose.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._p_item_purpose.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The row height read here is the 40dip just given in AddView, so the step is 40dip plus the 20dip
// gap.
_t_top_item_purpose = (int) (_t_top_item_purpose+mostCurrent._p_item_purpose.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_numb_item_purpose.Initialize(mostCurrent.activityBA,"lb_numb_item_purpose");
// The number badge is a 30dip square placed 35dip in from the row's right edge. The name label
// takes the remaining width minus 45dip, from the left, and is aligned right.
mostCurrent._p_item_purpose.AddView((android.view.View)(mostCurrent._lb_numb_item_purpose.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._lb_numb_item_purpose.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_numb_item_purpose.setText(BA.ObjectToCharSequence(_i4+1));
if (_i4==0) { 
mostCurrent._lb_numb_item_purpose.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
 }else {
mostCurrent._lb_numb_item_purpose.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
 };
mostCurrent._lb_numb_item_purpose.setTextSize((float) (13));
mostCurrent._lb_numb_item_purpose.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_numb_item_purpose.getObject())),mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._lb_name_item_purpose.Initialize(mostCurrent.activityBA,"lb_name_item_purpose");
mostCurrent._p_item_purpose.AddView((android.view.View)(mostCurrent._lb_name_item_purpose.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_name_item_purpose.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if (_i4==0) { 
_builder = new anywheresoftware.b4a.objects.CSBuilder();
_builder.Initialize();
_builder.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject())).Append(BA.ObjectToCharSequence(_tempanser.Name)).Pop();
_builder.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject())).Append(BA.ObjectToCharSequence("  (\u0645\u0647\u0645\u062a\u0631\u06cc\u0646 \u0627\u0648\u0644\u0648\u06cc\u062a)")).Pop().PopAll();
mostCurrent._lb_name_item_purpose.setText(BA.ObjectToCharSequence(_builder.getObject()));
mostCurrent._lb_name_item_purpose.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_name_item_purpose.setTextSize((float) (15));
 }else {
mostCurrent._lb_name_item_purpose.setText(BA.ObjectToCharSequence(_tempanser.Name));
mostCurrent._lb_name_item_purpose.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_name_item_purpose.setTextSize((float) (14));
mostCurrent._lb_name_item_purpose.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
 };
// The tag is the only way _build_report_text can find the name labels again, because the shared
// field keeps just the last row.
mostCurrent._lb_name_item_purpose.setTag((Object)("lb_name_item_purpose"));
 }
};
mostCurrent._p_purpose.setHeight(_t_top_item_purpose);
return "";
}
/**
 * Collects every TextView tagged lb_name_item_purpose under _p_purpose and lists their texts as
 * "1- name", "2- name" and so on, numbered in the order GetAllViewsRecursive returns them. The
 * first row's text includes the suffix added in _add_purpose_items. The result starts with a
 * heading that includes the report date, adjusted by time zone and converted by _mppersiandate.
 * Example: two tagged labels A and B give a blank line, the second heading, then CRLF + "1- A" and
 * CRLF + "2- B".
 */
public static String  _build_report_text() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _vo = null;
BA.IterableList _l = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbh = null;
String _temp_report_str = "";
int _numb_start_purpose = 0;
_vo = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_l = mostCurrent._p_purpose.GetAllViewsRecursive();
_lbh = new anywheresoftware.b4a.objects.LabelWrapper();
_temp_report_str = "";
_numb_start_purpose = (int) (1);
{
final int step7 = 1;
final int limit7 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
_vo.setObject((android.view.View)(_l.Get(_i)));
// Only text views can carry the tag, so other views are skipped before the tag is read.
if (_vo.getObjectOrNull() instanceof android.widget.TextView) { 
_lbh.setObject((android.widget.TextView)(_vo.getObject()));
if (_lbh.getTag()!= null) { 
if (_lbh.getTag().equals((Object)("lb_name_item_purpose"))) { 
_temp_report_str = _temp_report_str+anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(_numb_start_purpose)+"- "+BA.ObjectToString(_lbh.getText());
_numb_start_purpose = (int) (_numb_start_purpose+1);
 };
 };
 };
 }
};
return "\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u062c\u0627\u0645 \u062a\u0633\u062a: "+mostCurrent._mppersiandate._topersiandate(mostCurrent.activityBA,mostCurrent._mppersiandate._adjustbytimezone(mostCurrent.activityBA,mostCurrent._str_date_report))+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"\u0627\u0648\u0644\u0648\u06cc\u062a\u200c\u0647\u0627:"+_temp_report_str;
}
/**
 * Builds the scroll content top to bottom: the status card with share icon, title, description,
 * chart, image and "more" link, then the priorities panel with its title, description and ranked
 * rows. Each view's y comes from the previous view's top plus height, so every measured label
 * height is set before the next AddView reads it. Both panels start 100%y tall and are cut to
 * their content at the end, and the scroll panel height comes last.
 */
public static String  _build_status_panel() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
mostCurrent._p_status.Initialize(mostCurrent.activityBA,"p_status");
// The card is 90%x wide starting at 5%x, so its child offsets use that width; 45%x is its
// horizontal center.
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._p_status.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_status.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._p_status.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._lb_share_status.Initialize(mostCurrent.activityBA,"lb_share_status");
mostCurrent._p_status.AddView((android.view.View)(mostCurrent._lb_share_status.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_share_status.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_share_status.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe80d))));
mostCurrent._lb_share_status.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_share_status.setTextSize((float) (20));
mostCurrent._lb_share_status.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_share_status.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_status.Initialize(mostCurrent.activityBA,"lb_status");
mostCurrent._p_status.AddView((android.view.View)(mostCurrent._lb_status.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_status.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_status.setText(BA.ObjectToCharSequence("\u0622\u062e\u0631\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a \u0686\u0631\u062e \u062a\u0639\u0627\u062f\u0644"));
mostCurrent._lb_status.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_status.setTextSize((float) (17));
mostCurrent._lb_status.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = mostCurrent._lb_status;
// The label height is replaced with the measured height of its text before the next view is placed
// under it.
mostCurrent._lb_status.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lbl,_lbl.getText()));
mostCurrent._lb_des_status.Initialize(mostCurrent.activityBA,"lb_des_status");
mostCurrent._p_status.AddView((android.view.View)(mostCurrent._lb_des_status.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_status.getTop()+mostCurrent._lb_status.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_des_status.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_des_status.setText(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0646\u0645\u0648\u062f\u0627\u0631 \u0622\u062e\u0631\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a \u0634\u0645\u0627 \u062f\u0631 \u0686\u0631\u062e \u062a\u0639\u0627\u062f\u0644 \u0631\u0627 \u0646\u0645\u0627\u06cc\u0634 \u0645\u06cc\u200c\u062f\u0647\u062f."));
mostCurrent._lb_des_status.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_des_status.setTextSize((float) (15));
mostCurrent._lb_des_status.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = mostCurrent._lb_des_status;
mostCurrent._lb_des_status.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lbl,_lbl.getText()));
// The chart panels are placed from the description's bottom, so this call must come after that
// label has been measured.
_add_chart();
mostCurrent._img_chart.Initialize(mostCurrent.activityBA,"img_chart");
mostCurrent._p_status.AddView((android.view.View)(mostCurrent._img_chart.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent._lb_des_status.getTop()+mostCurrent._lb_des_status.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._img_chart.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The image is loaded from the app's assets and fills its 70%x square. Being added after the chart
// panels, it is drawn over them.
mostCurrent._img_chart.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wh_chart.png").getObject()));
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1.Initialize(mostCurrent.activityBA,"lb1");
_lb1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// A 2dip square at 45%x minus 1dip and img_chart top plus 35%x minus 1dip sits on the exact center
// of the 70%x image. It is hidden right away.
mostCurrent._p_status.AddView((android.view.View)(_lb1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (mostCurrent._img_chart.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_lb1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_more_status.Initialize(mostCurrent.activityBA,"lb_more_status");
// The link spans the card's full 90%x width, 10%x under the image. With prefix "lb_more_status", a
// tap opens the detailed history screen.
mostCurrent._p_status.AddView((android.view.View)(mostCurrent._lb_more_status.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._img_chart.getTop()+mostCurrent._img_chart.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_more_status.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_more_status.setText(BA.ObjectToCharSequence("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0628\u06cc\u0634\u062a\u0631"));
mostCurrent._lb_more_status.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_more_status.setTextSize((float) (15));
mostCurrent._lb_more_status.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_more_status.setColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_more_status2.Initialize(mostCurrent.activityBA,"lb_more_status2");
// A 16dip strip whose top is 8dip above the link's bottom, with 8dip rounded corners in the theme
// color. It overlaps the link's last 8dip and extends 8dip past it.
mostCurrent._p_status.AddView((android.view.View)(mostCurrent._lb_more_status2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._lb_more_status.getTop()+mostCurrent._lb_more_status.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_more_status2.getObject())),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// The card ends at the link's bottom plus 8dip, which is exactly the strip's bottom, so the
// strip's rounded lower edge closes the card.
mostCurrent._p_status.setHeight(mostCurrent._lb_more_status.getTop()+mostCurrent._lb_more_status.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._p_purpose.Initialize(mostCurrent.activityBA,"p_purpose");
// The priorities panel is full width and starts 7%x below the card. Its height is set by
// _add_purpose_items.
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._p_purpose.getObject()),(int) (0),mostCurrent._p_status.getTop()+mostCurrent._p_status.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lb_title_purpose.Initialize(mostCurrent.activityBA,"lb_title_purpose");
mostCurrent._p_purpose.AddView((android.view.View)(mostCurrent._lb_title_purpose.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_title_purpose.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_purpose.setText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c\u06cc \u0647\u062f\u0641 \u06af\u0630\u0627\u0631\u06cc"));
mostCurrent._lb_title_purpose.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_purpose.setTextSize((float) (17));
mostCurrent._lb_title_purpose.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = mostCurrent._lb_title_purpose;
mostCurrent._lb_title_purpose.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lbl,_lbl.getText()));
mostCurrent._lb_descr_purpose.Initialize(mostCurrent.activityBA,"lb_descr_purpose");
mostCurrent._p_purpose.AddView((android.view.View)(mostCurrent._lb_descr_purpose.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_title_purpose.getTop()+mostCurrent._lb_title_purpose.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_descr_purpose.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_purpose.setText(BA.ObjectToCharSequence("\u0628\u0647 \u0627\u0648\u0644\u0648\u06cc\u062a\u200c\u0628\u0646\u062f\u06cc\u200c\u0647\u0627 \u062a\u0648\u062c\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f."));
mostCurrent._lb_descr_purpose.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_descr_purpose.setTextSize((float) (15));
mostCurrent._lb_descr_purpose.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = mostCurrent._lb_descr_purpose;
mostCurrent._lb_descr_purpose.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,_lbl,_lbl.getText()));
mostCurrent._p_purpose.setVisible(anywheresoftware.b4a.keywords.Common.True);
_add_purpose_items();
// The scroll panel must be set tall enough by hand, as the rows' bottom plus 56dip; otherwise
// content past the first screen could not be scrolled to.
mostCurrent._scroll_view.getPanel().setHeight(mostCurrent._p_purpose.getTop()+mostCurrent._p_purpose.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
return "";
}
/**
 * Runs on a pull-to-refresh. Clearing _list_int_answer matters: _calc_percent appends to it, so
 * without clearing, the index lookups in _answer_to_question would return the previous round's
 * sums. All scroll content is removed, because _build_status_panel adds every view again when the
 * new response arrives.
 */
public static String  _str_refresh() throws Exception{
mostCurrent._list_purpose.Clear();
mostCurrent._list_int_answer.Clear();
_t_top_item_purpose = (int) (0);
if (mostCurrent._scroll_view.IsInitialized()) { 
mostCurrent._scroll_view.getPanel().RemoveAllViews();
 };
_send_request();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

    /**
     * Raises activity_resume after an onResume, unless another instance has become current since
     * it was posted. A weak reference keeps the queued message from holding a closed activity
     * alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            showhistorylistquestionswheel mc = mostCurrent;
            if (mc == null || mc != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showhistorylistquestionswheel) Resume **");
            // mostCurrent is checked a second time, in case it changed between the first check and
            // raising the event.
            if (mc != mostCurrent) {
                return;
            }
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Passes a key to activity_keypress and applies the result: a null or true result consumes the
     * key, and a false result for Back finishes the activity. run() serves the Back press posted
     * by onKeyDown, while runDirectly is called inline for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Turns a native menu click into the "<eventname>_click" event, with the item title as the
     * sender. It always reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5ms until the root layout has a non-zero width, then fixes the layout parameters
     * to the measured size and runs afterFirstLayout once. The flag stops a second run if the poll
     * was queued twice, and a null mostCurrent ends the polling.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pinning the layout parameters to the measured size keeps the percentage-based sizes
            // used in _activity_create tied to this first measurement.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
