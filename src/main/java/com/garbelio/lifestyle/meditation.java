/*
 * Shows a scrolling meditation home screen built from one server reply: an image slider, an
 * education image, four category tiles, a list of recent meditations and a list of recent forum
 * posts. Each tap saves an id to settings and opens another screen. On create, activity_create
 * lays out the action bar and the swipe-to-refresh container, then _request_data posts the user
 * token and time-zone offset. The reply reaches _job_new_onresponse, which stores the lists and
 * the days-left value in shared fields and calls _build_views, which in turn calls _load_forum.
 * Layout moves top to bottom through running y cursors and the geometry of views placed earlier,
 * so these calls must keep their order. The lifecycle methods pass Android callbacks to the B4A
 * event system through processBA and the static mostCurrent instance.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each screen instance registers itself as mostCurrent. Almost all handlers below are static
 * methods that reach the live views through that field, so they act on whichever instance is
 * current when an event fires.
 */
public class meditation extends Activity implements B4AActivity {
    /**
     * Process-wide flag. _build_views sets it when it records a growth-chart start time, and
     * _check_add_time clears it when it updates that time. Because it is static and is reset only
     * in _process_globals, a refresh or a recreated screen does not record a second start while
     * the flag is still set.
     */
    public static boolean _bol_add_time6;
    /**
     * Running y position, in pixels inside the scroll panel, of the bottom of the meditation
     * section. _build_views advances it row by row, and lb_more_cm is placed from it.
     */
    public static int _int_top_meditation;
    /**
     * Running y position for the forum section. _load_forum advances it and finally uses it to
     * size the scroll panel.
     */
    public static int _ttop_forum;
    /**
     * Remaining subscription days, kept as the server's text. The forum click handlers parse it as
     * a number and allow posting only when it is above zero. _globals resets it to empty and
     * _job_new_onresponse fills it.
     */
    public static String _days_left = "";
    /**
     * Ensures WaitForLayout runs afterFirstLayout only once per creation. onCreate clears it, and
     * WaitForLayout sets it before calling afterFirstLayout.
     */
    static boolean afterFirstLayout;
    /**
     * Read only by onPause. When true, the pause event is still raised, but the screen is not
     * marked paused and mostCurrent is kept.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * True until the first activity_create has run in this process; it is passed to
     * activity_create as the first-time argument.
     */
    static boolean isFirst = true;
    /**
     * The live instance that the static handlers use. onCreate and onResume set it, and onPause
     * clears it unless dontPause is set. afterFirstLayout, ResumeMessage and WaitForLayout compare
     * against it to ignore stale instances.
     */
    public static meditation mostCurrent;
    /**
     * Weak reference to an instance that was paused without finishing, so that a new onCreate can
     * finish it. Being weak, it does not keep the old activity alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-level runtime context shared by all instances of this screen. It is created on the
     * first onCreate and is used to look up and raise named event handlers.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answers to whether the key handlers exist. Each is filled on the first key press of
     * its kind, so subExists is called only once per kind.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common _common = null;
    public ScrollViewWrapper _scroll_view = null;
    public AHSwipeToRefresh _swipe_refresh = null;
    /**
     * Retrofit wrapper used to build the request. _call_cancell holds the call from the latest
     * _request_data so that _cancel_job can cancel it when the user leaves the screen.
     */
    public Retrofit _job_new = null;
    public Amir_CallBack _call_cancell = null;
    public PanelWrapper _action_bar = null;
    public LabelWrapper _lb_close = null;
    public LabelWrapper _lb_onvan = null;
    public LabelWrapper _lb_history = null;
    public PanelWrapper _p_banner = null;
    public ximagesliderig _ximagesliderig1 = null;
    /**
     * _list_slider holds the raw slider rows from the server, while _slider_items holds the slider
     * container built from them. Both are cleared on refresh.
     */
    public List _slider_items = null;
    public List _list_slider = null;
    public ImageViewWrapper _img_education = null;
    public List _list_forum = null;
    public LabelWrapper _lb_title_forum = null;
    public LabelWrapper _lb_noooo_forum = null;
    public LabelWrapper _lb_morre_forum = null;
    public PanelWrapper _p_add_forum = null;
    public LabelWrapper _lb_add_forum = null;
    public LabelWrapper _lb_shape_add_forum = null;
    /**
     * The forum row fields are reused for every row. Each Initialize creates a new view, so after
     * a build these fields point only at the last row, and click handlers find the clicked row
     * through Common.Sender instead.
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
    public List _list_category = null;
    public PanelWrapper _p_add_meditation = null;
    public LabelWrapper _lb_add_meditation = null;
    public LabelWrapper _lb_shape_add_meditation = null;
    public PanelWrapper _pa_category = null;
    public LabelWrapper _lb_category = null;
    public LabelWrapper _lb_more_cat = null;
    public PanelWrapper _pa_meditation = null;
    public LabelWrapper _lb_meditation = null;
    public LabelWrapper _lb_more_cm = null;
    public List _list_meditation = null;
    public LabelWrapper _lb_noooo_meditation = null;
    /**
     * References to the app's other modules. This class assigns none of them and reaches those
     * modules through static calls such as library._savesetting and starter._addtimegrowthchart.
     */
    public dateutils _dateutils = null;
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
     * Creates the root layout and defers all B4A setup until the layout has a real size. The
     * process context is built only when none exists yet. Later creations reuse it and finish any
     * earlier instance still held in previousOne.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.meditation");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (meditation).");
                p.finish();
            }
        }
        // The screen stays marked paused until afterFirstLayout marks it active again.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Cleared so that no event code uses the previous instance's activity context before
        // afterFirstLayout stores a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout wait is posted here with a 5 ms delay.
        // Otherwise this method posts nothing and leaves WaitForLayout to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Second stage of creation, run once the layout has a size. It builds the activity context,
     * runs the globals and activity_create, then raises resume. It checks mostCurrent at both ends
     * because a newer instance may have taken over while waiting.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.meditation");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids given to views of this instance start again from the
        // beginning.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The SHELL and CREATE events are raised only when the runtime reports shell mode, and
        // SHELL only on the first creation; in other runs this block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.meditation", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The main module's process globals run first, then this screen's instance globals. This
        // way _globals has created every wrapper before activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (meditation) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can start another screen or replace mostCurrent. In that case resume is
        // skipped for this instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (meditation) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so that menu
        // items added during activity_create are shown. Failures are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items added by B4A code; onCreateOptionsMenu later turns them into Android
     * menu entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Builds the options menu from menuItems. A hook that returns true takes over the whole menu,
     * and with no items the method returns false. Each entry gets a listener that raises the
     * item's lower-case event name followed by _click.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. This matches onOptionsItemSelected, which raises that event for the
            // home id.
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
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Passing 1 to setShowAsAction moves items marked addToBar into the action
                        // bar when there is room. Older API levels skip this step.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
     * A tap on the home button becomes the activity_actionbarhomeclick event and is consumed. All
     * other items fall through to the default, since B4A items carry their own click listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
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
     * Focus changes are forwarded only when a handler exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Class handle used to start this screen, in the same way this code starts others through
     * calls like menu.getObject().
     */
    public static Class<?> getObject() {
        return meditation.class;
    }

    /**
     * Routes key presses to the activity_keypress handler. On API 18 and above, Back is posted to
     * the handler queue and consumed at once, so the B4A handler runs after this callback returns.
     * Other keys run synchronously and are consumed only when the handler says so.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // runDirectly returns true when the handler consumed the key or when Back finished
                // the screen. A false result lets Android handle the key.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Follows the same pattern as onKeyDown for key-up events, but without posting. A null or true
     * reply from activity_keyup consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Raises activity_pause with whether the activity is finishing. Unless dontPause is set, it
     * then marks the process paused and clears mostCurrent. An instance not yet created (_activity
     * null) or no longer current does nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Any open message box is dismissed first so that it does not outlive the paused screen.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (meditation) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (meditation) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A screen paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Makes this instance current again. The resume event itself is posted through ResumeMessage,
     * so it runs after this callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Passes the result to processBA, which delivers it to the wrapper that started the request.
     * The hook receives only the two codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals sub, which is _globals here, so this instance gets fresh wrapper objects.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises activity_permissionresult once per permission. Each name is paired with whether its
     * result equals 0, Android's PERMISSION_GRANTED. The two arrays are read at the same index.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Runs the main module's process globals through reflection on the class named package plus
     * .main. Any failure, such as a missing class, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the fixed frame: a 56 dip action bar on top and a swipe-to-refresh container filling
     * the rest, which holds the scroll view that _build_views fills later. It then initializes the
     * four data lists and Retrofit and sends the first request. The content appears only when the
     * reply arrives.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
        mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA, "STR");
        // The container starts 56 dip down and is 56 dip shorter than the screen, so it sits
        // exactly under the action bar. Example: a 2000 px tall screen at density 3 gives top 168
        // px and height 1832 px.
        mostCurrent._activity.AddView(mostCurrent._swipe_refresh.getObject(), 0, Common.DipToCurrent(56),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56));
        mostCurrent._swipe_refresh.SetColorScheme2(library._getgradientcolors(mostCurrent.activityBA));
        // The inner panel of the scroll view starts at the visible height. _load_forum later sets
        // the real height from the content.
        mostCurrent._scroll_view.Initialize(mostCurrent.activityBA,
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56));
        mostCurrent._swipe_refresh.AddView(mostCurrent._scroll_view.getObject());
        library._hidescrollbars(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._scroll_view.getObject()));
        mostCurrent._action_bar.Initialize(mostCurrent.activityBA, "ActionBar");
        mostCurrent._activity.AddView(mostCurrent._action_bar.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        mostCurrent._action_bar.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));

        mostCurrent._lb_close.Initialize(mostCurrent.activityBA, "lb_close");
        // The close icon sits in the right-hand 56 dip square of the bar, starting at the full
        // width minus 56 dip.
        mostCurrent._action_bar.AddView(mostCurrent._lb_close.getObject(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56), 0,
                Common.DipToCurrent(56), Common.DipToCurrent(56));
        mostCurrent._lb_close.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
        mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA, 1));
        mostCurrent._lb_close.setTextSize(30.0F);
        mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
        library._setclickeffect(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._lb_close.getObject()), true);

        // The history icon sits in the left-hand 56 dip square. Like the close icon, it uses theme
        // color 1 and a click effect.
        mostCurrent._lb_history.Initialize(mostCurrent.activityBA, "lb_history");
        mostCurrent._action_bar.AddView(mostCurrent._lb_history.getObject(), 0, 0, Common.DipToCurrent(56), Common.DipToCurrent(56));
        mostCurrent._lb_history.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        // The glyph depends on which icon font is active. The default font and the alternative
        // font use different code points for this icon.
        if (library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) {
            mostCurrent._lb_history.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(426))));
        } else {
            mostCurrent._lb_history.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58902))));
        }
        mostCurrent._lb_history.setTextColor(library._getthemecolor(mostCurrent.activityBA, 1));
        mostCurrent._lb_history.setTextSize(30.0F);
        mostCurrent._lb_history.setTypeface(library._loadicontypeface(mostCurrent.activityBA).getObject());
        library._setclickeffect(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._lb_history.getObject()), true);

        // The title label spans the whole bar width with centered text, so its text appears
        // between the two icons.
        mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA, "lb_onvan");
        mostCurrent._action_bar.AddView(mostCurrent._lb_onvan.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        mostCurrent._lb_onvan.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0645\u0631\u0627\u0642\u0628\u0647"));
        mostCurrent._lb_onvan.setTextColor(Colors.Black);
        mostCurrent._lb_onvan.setTextSize(20.0F);
        mostCurrent._lb_onvan.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());

        // These lists are initialized so that refresh and the empty checks work before a reply
        // arrives. _job_new_onresponse later replaces them with the server's lists.
        mostCurrent._list_forum.Initialize();
        mostCurrent._list_category.Initialize();
        mostCurrent._list_slider.Initialize();
        mostCurrent._list_meditation.Initialize();

        // Retrofit must be initialized before _request_data builds a call from it.
        library._initializeretrofit(mostCurrent.activityBA, mostCurrent._job_new);
        _request_data();
        return "";
    }

    /**
     * Back cancels the request, finishes this screen and opens the menu screen. The method returns
     * false, so runDirectly also calls finish. Other keys return false and are left to Android.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _cancel_job();
            mostCurrent._activity.Finish();
            Common.StartActivity(processBA, menu.getObject());
        }
        return false;
    }

    /**
     * Closes the growth-chart time opened by _build_views. If the flag is set, it clears the flag
     * and updates the entry using the same id saved under WhichTime. Errors are logged and
     * swallowed so that callers continue.
     */
    public static String _check_add_time() throws Exception {
        try {
            if (_bol_add_time6) {
                _bol_add_time6 = false;
                starter._updatetimegrowthchart("6", library._getsetting(mostCurrent.activityBA, "WhichTime"));
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("3162398215", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Runs on the close, Back and buy-dialog exits. It first closes the growth-chart time, then
     * cancels the pending call. A cancel error is logged and does not stop the exit.
     */
    public static String _cancel_job() throws Exception {
        try {
            _check_add_time();
            mostCurrent._call_cancell.Cancel();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("3162463749", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Handles button presses for the dialog from _show_buy_dialog, whose event name DialogMsgBuy
     * maps here. Only the positive button acts, leaving this screen for subscribe; the negative
     * button just closes the dialog.
     */
    public static String _dialogmsgbuy_buttonpressed(MaterialDialogWrapper _dialog, String _action) throws Exception {
        if (_action.equals(MaterialDialogWrapper.ACTION_POSITIVE)) {
            _cancel_job();
            mostCurrent._activity.Finish();
            Common.StartActivity(processBA, subscribe.getObject());
        }
        return "";
    }

    /**
     * Gives this instance new wrapper objects before activity_create runs, and resets both layout
     * cursors and days_left. The process flag _bol_add_time6 is left untouched.
     */
    public static String _globals() throws Exception {
        mostCurrent._scroll_view = new ScrollViewWrapper();
        mostCurrent._swipe_refresh = new AHSwipeToRefresh();
        mostCurrent._job_new = new Retrofit();
        mostCurrent._call_cancell = new Amir_CallBack();
        mostCurrent._action_bar = new PanelWrapper();
        mostCurrent._lb_close = new LabelWrapper();
        mostCurrent._lb_onvan = new LabelWrapper();
        mostCurrent._lb_history = new LabelWrapper();
        mostCurrent._p_banner = new PanelWrapper();
        mostCurrent._ximagesliderig1 = new ximagesliderig();
        mostCurrent._slider_items = new List();
        mostCurrent._list_slider = new List();
        mostCurrent._img_education = new ImageViewWrapper();
        mostCurrent._list_forum = new List();
        mostCurrent._lb_title_forum = new LabelWrapper();
        mostCurrent._lb_noooo_forum = new LabelWrapper();
        mostCurrent._lb_morre_forum = new LabelWrapper();
        mostCurrent._p_add_forum = new PanelWrapper();
        mostCurrent._lb_add_forum = new LabelWrapper();
        mostCurrent._lb_shape_add_forum = new LabelWrapper();
        mostCurrent._p_item_forum = new PanelWrapper();
        mostCurrent._lb_title_item_forum = new LabelWrapper();
        mostCurrent._pa_name_item_forum = new PanelWrapper();
        mostCurrent._lb_name_item_forum = new LabelWrapper();
        mostCurrent._lb_date_item_forum = new LabelWrapper();
        mostCurrent._lb_descr_item_forum = new LabelWrapper();
        mostCurrent._p_answer_item_forum = new PanelWrapper();
        mostCurrent._lb_textt_answer_item_forum = new LabelWrapper();
        mostCurrent._lb_shape_answer_item_forum = new LabelWrapper();
        mostCurrent._lb_count_answer_item_forum = new LabelWrapper();
        _ttop_forum = 0;
        mostCurrent._list_category = new List();
        mostCurrent._p_add_meditation = new PanelWrapper();
        mostCurrent._lb_add_meditation = new LabelWrapper();
        mostCurrent._lb_shape_add_meditation = new LabelWrapper();
        mostCurrent._pa_category = new PanelWrapper();
        mostCurrent._lb_category = new LabelWrapper();
        mostCurrent._lb_more_cat = new LabelWrapper();
        mostCurrent._pa_meditation = new PanelWrapper();
        mostCurrent._lb_meditation = new LabelWrapper();
        mostCurrent._lb_more_cm = new LabelWrapper();
        _int_top_meditation = 0;
        mostCurrent._list_meditation = new List();
        mostCurrent._lb_noooo_meditation = new LabelWrapper();
        _days_left = "";
        return "";
    }

    /**
     * Stores a show-type value for the learn screen, then opens that screen without finishing this
     * one.
     */
    public static String _img_education_click() throws Exception {
        library._savesetting(mostCurrent.activityBA, "TypeShowLearn", "12");
        Common.StartActivity(processBA, learn.getObject());
        return "";
    }

    /**
     * Failure handler for the job_new call. A cancelled call is only logged. An error containing
     * REFUSED_STREAM sends the request again at once. Other errors stop the refresh spinner and
     * show a connection toast. If the handling itself throws, the request is also sent again. No
     * retry count is kept.
     */
    public static String _job_new_onfailure(Amir_CallBack _callback, String _error) throws Exception {
        if (_callback.isCanceled()) {
            Common.LogImpl("3161087490", "isCanceled", 0);
        } else {
            try {
                Common.LogImpl("3161087493", _error, 0);
                if (_error.contains("REFUSED_STREAM")) {
                    _request_data();
                } else {
                    // IsInitialized is checked first because the swipe container may not exist
                    // yet.
                    if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) {
                        mostCurrent._swipe_refresh.setRefreshing(false);
                    }
                    toastshow.showToastPosition3(mostCurrent.activityBA,
                            "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",
                            false);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("3161087501", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                _request_data();
            }
        }
        return "";
    }

    /**
     * Success handler for job_new. The spinner is stopped first, so it ends whatever the outcome.
     * When result.code is 200 and result.message is an object, that object's slider, forum,
     * category and meditation lists and its daysleft value replace the stored ones, and the page
     * is built.
     */
    public static String _job_new_onresponse(Amir_CallBack _callback, Amir_RetrofitResponse _response,
            Amir_ResponseBody _responsebody) throws Exception {
        if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) {
            mostCurrent._swipe_refresh.setRefreshing(false);
        }
        try {
            // On an unsuccessful HTTP status, the error body is parsed instead. A server error
            // reply in the same JSON shape is therefore handled by the code checks below rather
            // than by the catch.
            String _json = _response.isSuccessful() ? _responsebody.getString() : _response.ErrorBody().getString();
            JSONParser _par = new JSONParser();
            _par.Initialize(_json);
            Map _resp = _par.NextObject();
            Map _cur_result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                    (java.util.Map) _resp.Get("result"));
            // ObjectToNumber accepts the code as either a number or numeric text. Any value other
            // than 200 shows the generic error toast.
            if ((int) BA.ObjectToNumber(_cur_result.Get("code")) == 200) {
                if (_cur_result.Get("message") instanceof java.util.Map) {
                    Map _status = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                            (java.util.Map) _cur_result.Get("message"));
                    mostCurrent._list_slider = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) _status.Get("slider"));
                    mostCurrent._list_forum = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) _status.Get("forum"));
                    mostCurrent._list_category = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) _status.Get("category"));
                    mostCurrent._list_meditation = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) _status.Get("meditation"));
                    _days_left = BA.ObjectToString(_status.Get("daysleft"));
                    // days_left is also saved under DaysLeftUser, which keeps the value in
                    // settings outside this screen.
                    library._savesetting(mostCurrent.activityBA, "DaysLeftUser", _days_left);
                    _build_views();
                } else if (BA.switchObjectToInt(BA.ObjectToString(_cur_result.Get("message")), "nousername") == 0) {
                    toastshow.showToastPosition3(mostCurrent.activityBA,
                            "\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", false);
                }
            } else {
                toastshow.showToastPosition3(mostCurrent.activityBA,
                        "\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",
                        false);
            }
        } catch (Exception e) {
            // Parsing errors, for example a reply without a result object, end here: the user sees
            // the generic error toast and the cause is logged.
            processBA.setLastException(e);
            toastshow.showToastPosition3(mostCurrent.activityBA,
                    "\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",
                    false);
            Common.LogImpl("3161022009", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Same exit path as the Back key: close the time entry, cancel the request, finish, then open
     * the menu.
     */
    public static String _lb_close_click() throws Exception {
        _cancel_job();
        mostCurrent._activity.Finish();
        Common.StartActivity(processBA, menu.getObject());
        return "";
    }

    /**
     * Opens the meditation list with a fixed value in IDCategoryMeditation. Category tiles store
     * their own id there, and lb_more_cm stores 0.
     */
    public static String _lb_history_click() throws Exception {
        library._savesetting(mostCurrent.activityBA, "IDCategoryMeditation", "9174303183");
        Common.StartActivity(processBA, moremeditation.getObject());
        return "";
    }

    public static String _lb_more_cat_click() throws Exception {
        Common.StartActivity(processBA, categorymeditation.getObject());
        return "";
    }

    /**
     * Reads the meditation id from the clicked label's tag, opens showmeditation and finishes this
     * screen, as _pa_item_emphatic_click does for rows.
     */
    public static String _lb_more_click() throws Exception {
        LabelWrapper _ll = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(mostCurrent.activityBA));
        library._savesetting(mostCurrent.activityBA, "IDMeditation", BA.ObjectToString(_ll.getTag()));
        Common.StartActivity(processBA, showmeditation.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _lb_more_cm_click() throws Exception {
        library._savesetting(mostCurrent.activityBA, "IDCategoryMeditation", BA.NumberToString(0));
        Common.StartActivity(processBA, moremeditation.getObject());
        return "";
    }

    /**
     * Opens the full forum list with IDAddForum set to 0. TypeAddForum gets the same value that
     * every forum entry point on this screen stores.
     */
    public static String _lb_morre_forum_click() throws Exception {
        library._savesetting(mostCurrent.activityBA, "IDAddForum", "0");
        library._savesetting(mostCurrent.activityBA, "TypeAddForum", "12");
        Common.StartActivity(processBA, moreforum.getObject());
        return "";
    }

    /**
     * Reply action on a forum card, shared by the reply text and icon labels. When days_left is
     * above zero, the card's forum id from the tag goes into IDAddForum and addforum opens;
     * otherwise the subscription dialog is shown.
     */
    public static String _lb_textt_answer_item_forum_click() throws Exception {
        if (Double.parseDouble(_days_left) > 0.0) {
            LabelWrapper _lb_textt_answer_item_acc_off = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) Common.Sender(mostCurrent.activityBA));
            library._savesetting(mostCurrent.activityBA, "IDAddForum", BA.ObjectToString(_lb_textt_answer_item_acc_off.getTag()));
            library._savesetting(mostCurrent.activityBA, "TypeAddForum", "12");
            Common.StartActivity(processBA, addforum.getObject());
        } else {
            _show_buy_dialog("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 \u0648 \u06a9\u0627\u0645\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
        }
        return "";
    }

    // Adds one category tile to the scroll panel and returns its bottom edge.
    public static int _add_category_item(int _left, int _top, String _title, String _id) throws Exception {
        // The tile is 42.5% of the screen width by 45 dip, white with 5 dip rounded corners and a
        // 3 dip shadow.
        PanelWrapper _pa_item_category = new PanelWrapper();
        LabelWrapper _lb_item_category = new LabelWrapper();
        _pa_item_category.Initialize(mostCurrent.activityBA, "pa_item_category");
        mostCurrent._scroll_view.getPanel().AddView(_pa_item_category.getObject(), _left, _top,
                Common.PerXToCurrent(42.5F, mostCurrent.activityBA), Common.DipToCurrent(45));
        library._setcolordrawable(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pa_item_category.getObject()), Colors.White, Common.DipToCurrent(5));
        library._setshadow(mostCurrent.activityBA,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pa_item_category.getObject()),
                Common.DipToCurrent(3));
        // The tag holds the category id that _pa_item_category_click reads from the tapped tile.
        _pa_item_category.setTag(_id);

        _lb_item_category.Initialize(mostCurrent.activityBA, "lb_item_category");
        _pa_item_category.AddView(_lb_item_category.getObject(), 0, 0,
                Common.PerXToCurrent(42.5F, mostCurrent.activityBA), Common.DipToCurrent(45));
        _lb_item_category.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lb_item_category.setText(BA.ObjectToCharSequence(_title));
        _lb_item_category.setTextColor(library._getgraycolor(mostCurrent.activityBA, 5));
        _lb_item_category.setTextSize(16.0F);
        _lb_item_category.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());

        // Reads back the top and height just passed to AddView. Example: top 600 px and 45 dip at
        // density 3 give 735, which _build_views uses to place the next row.
        return _pa_item_category.getHeight() + _pa_item_category.getTop();
    }

    /**
     * Sends one POST to the meditation URL with the body {"request_params": {"username":
     * UserToken, "time": time-zone offset}}. The reply is delivered to _job_new_onresponse or
     * _job_new_onfailure.
     */
    public static String _request_data() throws Exception {
        // The spinner is turned on for the first load. During pull-to-refresh it is already
        // spinning and is left as it is.
        if (mostCurrent._swipe_refresh.IsInitialized() && !mostCurrent._swipe_refresh.getRefreshing()) {
            mostCurrent._swipe_refresh.setRefreshing(true);
        }
        Map _map = new Map();
        Map _map_packet = new Map();
        _map_packet.Initialize();
        _map.Initialize();
        _map.Put("username", library._getsetting(mostCurrent.activityBA, "UserToken"));
        _map.Put("time", DateTime.getTimeZoneOffset());
        _map_packet.Put("request_params", _map.getObject());

        JSONParser.JSONGenerator _json = new JSONParser.JSONGenerator();
        _json.Initialize(_map_packet);
        RequestBodyCreate _body = new RequestBodyCreate();

        // The call is kept in _call_cancell so that _cancel_job cancels the newest request. Once
        // replaced, an earlier call is no longer reachable from here.
        mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(
                allurl._buildurl(mostCurrent.activityBA, "meditation"),
                _body.WithString("application/json", _json.ToString()));
        // The event prefix job_new routes results to the _job_new_onresponse and
        // _job_new_onfailure handlers.
        mostCurrent._call_cancell.Enqueue(processBA, "job_new", Common.Null);
        return "";
    }

    /**
     * Lays out the forum section below lb_more_cm, so it must run after _build_views has placed
     * that label. It adds the header, then the add button, then either an empty notice or one card
     * per forum row plus a see-more label. Finally it sets the scroll panel height from the last
     * bottom.
     */
    public static String _load_forum() throws Exception {
        mostCurrent._lb_title_forum.Initialize(mostCurrent.activityBA, "lb_title_forum");
        mostCurrent._scroll_view.getPanel().AddView(mostCurrent._lb_title_forum.getObject(),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA)
                + (mostCurrent._lb_more_cm.getHeight() + mostCurrent._lb_more_cm.getTop()),
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        mostCurrent._lb_title_forum.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        mostCurrent._lb_title_forum.setText(BA.ObjectToCharSequence("\u06af\u0641\u062a\u06af\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646"));
        mostCurrent._lb_title_forum.setTextColor(Colors.Black);
        mostCurrent._lb_title_forum.setTextSize(17.0F);
        mostCurrent._lb_title_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());

        // Uses the same header pattern as the meditation section: a 56 dip header band and a 40
        // dip button placed 8 dip lower, so the button is centered in the band (8 + 40 + 8 = 56).
        mostCurrent._p_add_forum.Initialize(mostCurrent.activityBA, "p_add_forum");
        mostCurrent._scroll_view.getPanel().AddView(mostCurrent._p_add_forum.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.DipToCurrent(8) + (mostCurrent._lb_more_cm.getHeight() + mostCurrent._lb_more_cm.getTop()
                + Common.PerXToCurrent(5.0F, mostCurrent.activityBA)),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(40));

        mostCurrent._lb_add_forum.Initialize(mostCurrent.activityBA, "lb_add_forum");
        mostCurrent._p_add_forum.AddView(mostCurrent._lb_add_forum.getObject(),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(20.0F, mostCurrent.activityBA), mostCurrent._p_add_forum.getHeight());
        mostCurrent._lb_add_forum.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        mostCurrent._lb_add_forum.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0638\u0631"));
        mostCurrent._lb_add_forum.setTextColor(library._getgraycolor(mostCurrent.activityBA, 7));
        mostCurrent._lb_add_forum.setTextSize(15.0F);
        mostCurrent._lb_add_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());
        // The label width is measured from its own text, so the icon added next starts exactly
        // where the text ends.
        mostCurrent._lb_add_forum.setWidth((int) library._measurestringwidth(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._lb_add_forum.getObject()),
                mostCurrent._lb_add_forum.getText(), library._loadtypefacebyweight(mostCurrent.activityBA, true), 17.0F));

        mostCurrent._lb_shape_add_forum.Initialize(mostCurrent.activityBA, "lb_shape_add_forum");
        // The icon is a square whose side equals the panel height (40 dip). It is placed at the
        // label's left edge plus the label's measured width.
        mostCurrent._p_add_forum.AddView(mostCurrent._lb_shape_add_forum.getObject(),
                mostCurrent._lb_add_forum.getLeft() + mostCurrent._lb_add_forum.getWidth(), 0,
                mostCurrent._p_add_forum.getHeight(), mostCurrent._p_add_forum.getHeight());
        mostCurrent._lb_shape_add_forum.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        if (library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) {
            mostCurrent._lb_shape_add_forum.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(354))));
        } else {
            mostCurrent._lb_shape_add_forum.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57672))));
        }
        mostCurrent._lb_shape_add_forum.setTextColor(library._getthemecolor(mostCurrent.activityBA, 1));
        mostCurrent._lb_shape_add_forum.setTextSize(29.0F);
        mostCurrent._lb_shape_add_forum.setTypeface(library._loadicontypeface(mostCurrent.activityBA).getObject());

        // With no forum rows, a gray notice replaces the cards and no see-more label is added.
        if (mostCurrent._list_forum.getSize() == 0) {
            mostCurrent._lb_noooo_forum.Initialize(mostCurrent.activityBA, "lb_noooo_forum");
            mostCurrent._scroll_view.getPanel().AddView(mostCurrent._lb_noooo_forum.getObject(),
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                    mostCurrent._p_add_forum.getHeight() + mostCurrent._p_add_forum.getTop()
                    + Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(20));
            mostCurrent._lb_noooo_forum.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
            mostCurrent._lb_noooo_forum.setText(BA.ObjectToCharSequence("\u06af\u0641\u062a\u06af\u0648\u06cc\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"));
            mostCurrent._lb_noooo_forum.setTextColor(-7434610);
            mostCurrent._lb_noooo_forum.setTextSize(14.0F);
            mostCurrent._lb_noooo_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
            mostCurrent._lb_noooo_forum.setHeight(library._measuretextheight(mostCurrent.activityBA,
                    mostCurrent._lb_noooo_forum, mostCurrent._lb_noooo_forum.getText()));
            // The notice's measured height, not its initial 20 dip, decides where the section
            // ends.
            _ttop_forum = mostCurrent._lb_noooo_forum.getHeight() + mostCurrent._lb_noooo_forum.getTop();
        } else {
            _ttop_forum = mostCurrent._p_add_forum.getHeight() + mostCurrent._p_add_forum.getTop();
            int _last = mostCurrent._list_forum.getSize() - 1;
            // Each row becomes a card. A card starts at the cursor plus 4% of the width, and the
            // cursor then grows by the card height plus 20 dip. Example at width 1000 px and
            // density 2: with the cursor at 500 and a card 300 px tall, the card spans 540 to 840
            // and the new cursor is 840, so the next card starts at 880, leaving a 40 px gap.
            for (int _i = 0; _i <= _last; _i++) {
                Map _row = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._list_forum.Get(_i));
                String _id_forum = BA.ObjectToString(_row.Get("id"));
                String _title = BA.ObjectToString(_row.Get("title"));
                String _text = BA.ObjectToString(_row.Get("text"));
                String _reg_date = BA.ObjectToString(_row.Get("date"));
                String _name_user = BA.ObjectToString(_row.Get("name"));
                String _count_reply = BA.ObjectToString(_row.Get("answer"));
                String _date_persian = mppersiandate._topersiandate(mostCurrent.activityBA,
                        mppersiandate._adjustbytimezone(mostCurrent.activityBA, _reg_date));
                // A name that reads null, in any letter case and after trimming spaces, is
                // replaced by a fixed fallback label.
                if (_name_user.toLowerCase().trim().equals("null")) {
                    _name_user = "\u0646\u0627\u0634\u0646\u0627\u0633";
                }

                // The card starts 30% of the width tall and is resized at the end of the loop
                // body, once its content height is known.
                mostCurrent._p_item_forum.Initialize(mostCurrent.activityBA, "p_item_forum");
                mostCurrent._scroll_view.getPanel().AddView(mostCurrent._p_item_forum.getObject(),
                        Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                        _ttop_forum + Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA));
                library._setcolordrawable(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._p_item_forum.getObject()), Colors.White, Common.DipToCurrent(8));
                library._setshadow(mostCurrent.activityBA,
                        (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        mostCurrent._p_item_forum.getObject()), Common.DipToCurrent(5));
                // All five display fields go into the card's tag, joined by ##.
                // _p_item_forum_click splits this tag to pass them on to the answer screen.
                mostCurrent._p_item_forum.setTag(_id_forum + "##" + _name_user + "##" + _date_persian + "##" + _title + "##" + _text);

                mostCurrent._pa_name_item_forum.Initialize(mostCurrent.activityBA, "pa_name_item_forum");
                mostCurrent._p_item_forum.AddView(mostCurrent._pa_name_item_forum.getObject(),
                        Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(84.0F, mostCurrent.activityBA), Common.DipToCurrent(40));
                // The name bar is a tinted band with the user name on its right and the date on
                // its left, each 40% of the width.
                library._setcolordrawable(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._pa_name_item_forum.getObject()),
                        library._getcolorwithalpha(mostCurrent.activityBA, library._getthemecolor(mostCurrent.activityBA, 1), 7),
                        Common.DipToCurrent(7));

                mostCurrent._lb_name_item_forum.Initialize(mostCurrent.activityBA, "lb_name_item_forum");
                mostCurrent._pa_name_item_forum.AddView(mostCurrent._lb_name_item_forum.getObject(),
                        Common.PerXToCurrent(42.0F, mostCurrent.activityBA), 0,
                        Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.DipToCurrent(40));
                mostCurrent._lb_name_item_forum.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                mostCurrent._lb_name_item_forum.setText(BA.ObjectToCharSequence(library._truncatetext(mostCurrent.activityBA, _name_user, 40)));
                mostCurrent._lb_name_item_forum.setTextColor(library._getgraycolor(mostCurrent.activityBA, 7));
                mostCurrent._lb_name_item_forum.setTextSize(15.0F);
                mostCurrent._lb_name_item_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());

                mostCurrent._lb_date_item_forum.Initialize(mostCurrent.activityBA, "lb_date_item_forum");
                mostCurrent._pa_name_item_forum.AddView(mostCurrent._lb_date_item_forum.getObject(),
                        Common.PerXToCurrent(2.0F, mostCurrent.activityBA), 0,
                        Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.DipToCurrent(40));
                mostCurrent._lb_date_item_forum.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
                mostCurrent._lb_date_item_forum.setText(BA.ObjectToCharSequence(_date_persian));
                mostCurrent._lb_date_item_forum.setTextColor(library._getgraycolor(mostCurrent.activityBA, 5));
                mostCurrent._lb_date_item_forum.setTextSize(13.0F);
                mostCurrent._lb_date_item_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());

                // The title and text labels start 10 dip tall and then take their measured text
                // height. Each following view is placed from the previous one's bottom, so the
                // card grows with its content.
                mostCurrent._lb_title_item_forum.Initialize(mostCurrent.activityBA, "lb_title_item_forum");
                mostCurrent._p_item_forum.AddView(mostCurrent._lb_title_item_forum.getObject(),
                        Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        mostCurrent._pa_name_item_forum.getHeight() + mostCurrent._pa_name_item_forum.getTop()
                        + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(84.0F, mostCurrent.activityBA), Common.DipToCurrent(10));
                mostCurrent._lb_title_item_forum.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                mostCurrent._lb_title_item_forum.setText(BA.ObjectToCharSequence(_title));
                mostCurrent._lb_title_item_forum.setTextColor(library._getgraycolor(mostCurrent.activityBA, 7));
                mostCurrent._lb_title_item_forum.setTextSize(16.0F);
                mostCurrent._lb_title_item_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());
                mostCurrent._lb_title_item_forum.setHeight(library._measuretextheight(mostCurrent.activityBA,
                        mostCurrent._lb_title_item_forum, mostCurrent._lb_title_item_forum.getText()));

                mostCurrent._lb_descr_item_forum.Initialize(mostCurrent.activityBA, "lb_descr_item_forum");
                mostCurrent._p_item_forum.AddView(mostCurrent._lb_descr_item_forum.getObject(),
                        Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        mostCurrent._lb_title_item_forum.getHeight() + mostCurrent._lb_title_item_forum.getTop()
                        + Common.DipToCurrent(5),
                        Common.PerXToCurrent(84.0F, mostCurrent.activityBA), Common.DipToCurrent(10));
                mostCurrent._lb_descr_item_forum.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                mostCurrent._lb_descr_item_forum.setText(BA.ObjectToCharSequence(_text));
                mostCurrent._lb_descr_item_forum.setTextColor(library._getgraycolor(mostCurrent.activityBA, 6));
                mostCurrent._lb_descr_item_forum.setTextSize(14.0F);
                mostCurrent._lb_descr_item_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
                mostCurrent._lb_descr_item_forum.setHeight(library._measuretextheight(mostCurrent.activityBA,
                        mostCurrent._lb_descr_item_forum, mostCurrent._lb_descr_item_forum.getText()));

                // The answer bar sits below the text, with the reply label and icon on the left
                // and the reply count on the right.
                mostCurrent._p_answer_item_forum.Initialize(mostCurrent.activityBA, "p_answer_item_forum");
                mostCurrent._p_item_forum.AddView(mostCurrent._p_answer_item_forum.getObject(),
                        Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        mostCurrent._lb_descr_item_forum.getHeight() + mostCurrent._lb_descr_item_forum.getTop()
                        + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(84.0F, mostCurrent.activityBA), Common.DipToCurrent(40));

                mostCurrent._lb_textt_answer_item_forum.Initialize(mostCurrent.activityBA, "lb_textt_answer_item_forum");
                mostCurrent._p_answer_item_forum.AddView(mostCurrent._lb_textt_answer_item_forum.getObject(), 0, 0,
                        Common.PerXToCurrent(20.0F, mostCurrent.activityBA), mostCurrent._p_answer_item_forum.getHeight());
                mostCurrent._lb_textt_answer_item_forum.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
                mostCurrent._lb_textt_answer_item_forum.setText(BA.ObjectToCharSequence("\u067e\u0627\u0633\u062e"));
                mostCurrent._lb_textt_answer_item_forum.setTextColor(library._getgraycolor(mostCurrent.activityBA, 6));
                mostCurrent._lb_textt_answer_item_forum.setTextSize(15.0F);
                mostCurrent._lb_textt_answer_item_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());
                mostCurrent._lb_textt_answer_item_forum.setWidth((int) library._measurestringwidth(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._lb_textt_answer_item_forum.getObject()),
                        mostCurrent._lb_textt_answer_item_forum.getText(),
                        library._loadtypefacebyweight(mostCurrent.activityBA, true), 16.0F));
                // The forum id in this tag is what _lb_textt_answer_item_forum_click stores.
                mostCurrent._lb_textt_answer_item_forum.setTag(_id_forum);

                // shares the click event of the answer label
                mostCurrent._lb_shape_answer_item_forum.Initialize(mostCurrent.activityBA, "lb_textt_answer_item_forum");
                mostCurrent._p_answer_item_forum.AddView(mostCurrent._lb_shape_answer_item_forum.getObject(),
                        mostCurrent._lb_textt_answer_item_forum.getLeft() + mostCurrent._lb_textt_answer_item_forum.getWidth(), 0,
                        mostCurrent._p_answer_item_forum.getHeight(), mostCurrent._p_answer_item_forum.getHeight());
                mostCurrent._lb_shape_answer_item_forum.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
                if (library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) {
                    mostCurrent._lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59692))));
                } else {
                    mostCurrent._lb_shape_answer_item_forum.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58843))));
                }
                mostCurrent._lb_shape_answer_item_forum.setTextColor(library._getthemecolor(mostCurrent.activityBA, 1));
                mostCurrent._lb_shape_answer_item_forum.setTextSize(28.0F);
                mostCurrent._lb_shape_answer_item_forum.setTypeface(library._loadicontypeface(mostCurrent.activityBA).getObject());
                // Gets the same forum id tag as the reply text, so a tap on the icon stores the
                // same value.
                mostCurrent._lb_shape_answer_item_forum.setTag(_id_forum);

                mostCurrent._lb_count_answer_item_forum.Initialize(mostCurrent.activityBA, "lb_count_answer_item_forum");
                mostCurrent._p_answer_item_forum.AddView(mostCurrent._lb_count_answer_item_forum.getObject(),
                        Common.PerXToCurrent(20.0F, mostCurrent.activityBA), 0,
                        Common.PerXToCurrent(64.0F, mostCurrent.activityBA), mostCurrent._p_answer_item_forum.getHeight());
                mostCurrent._lb_count_answer_item_forum.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                mostCurrent._lb_count_answer_item_forum.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 "
                        + _count_reply + " \u067e\u0627\u0633\u062e"));
                mostCurrent._lb_count_answer_item_forum.setTextColor(library._getthemecolor(mostCurrent.activityBA, 1));
                mostCurrent._lb_count_answer_item_forum.setTextSize(15.0F);
                mostCurrent._lb_count_answer_item_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
                // The count must be numeric text. The count label is shown only when there is more
                // than zero replies.
                if (Double.parseDouble(_count_reply) > 0.0) {
                    mostCurrent._lb_count_answer_item_forum.setVisible(true);
                } else {
                    mostCurrent._lb_count_answer_item_forum.setVisible(false);
                }

                // The card height is set last: the answer bar's bottom plus 3% of the width as
                // bottom padding.
                mostCurrent._p_item_forum.setHeight(mostCurrent._p_answer_item_forum.getHeight()
                        + mostCurrent._p_answer_item_forum.getTop()
                        + Common.PerXToCurrent(3.0F, mostCurrent.activityBA));
                _ttop_forum = _ttop_forum + mostCurrent._p_item_forum.getHeight() + Common.DipToCurrent(20);
            }
            // The see-more label is placed 5% of the width below the last card, and its measured
            // height ends the section.
            mostCurrent._lb_morre_forum.Initialize(mostCurrent.activityBA, "lb_morre_forum");
            mostCurrent._scroll_view.getPanel().AddView(mostCurrent._lb_morre_forum.getObject(), 0,
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA) + _ttop_forum,
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(10));
            mostCurrent._lb_morre_forum.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
            mostCurrent._lb_morre_forum.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
            mostCurrent._lb_morre_forum.setTextColor(library._getpalettecolor(mostCurrent.activityBA, 1));
            mostCurrent._lb_morre_forum.setTextSize(18.0F);
            mostCurrent._lb_morre_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
            mostCurrent._lb_morre_forum.setHeight(library._measuretextheight(mostCurrent.activityBA,
                    mostCurrent._lb_morre_forum, mostCurrent._lb_morre_forum.getText()));
            _ttop_forum = mostCurrent._lb_morre_forum.getHeight() + mostCurrent._lb_morre_forum.getTop();
        }
        // The panel height is the section bottom plus 56 dip plus 10% of the width. The scroll
        // range follows this value, leaving that much empty space below the last item.
        mostCurrent._scroll_view.getPanel().setHeight(_ttop_forum + Common.DipToCurrent(56)
                + Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        return "";
    }

    /**
     * Shows a light-themed dialog with the given message and two red buttons. Its event name
     * DialogMsgBuy sends button presses to _dialogmsgbuy_buttonpressed.
     */
    public static String _show_buy_dialog(String _msg) throws Exception {
        MaterialDialogBuilderWrapper _builderv8 = new MaterialDialogBuilderWrapper();
        _builderv8.Initialize(mostCurrent.activityBA, "DialogMsgBuy");
        _builderv8.Theme(MaterialDialogBuilderWrapper.THEME_LIGHT);
        _builderv8.Content(BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA, _msg).getObject()));
        _builderv8.PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9"))
                .NegativeText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646")).WidgetColor(Colors.Red);
        _builderv8.NegativeColor(Colors.Red).PositiveColor(Colors.Red)
                .ContentColor(library._getgraycolor(mostCurrent.activityBA, 6));
        Typeface _typeface = library._loadtypefacealt(mostCurrent.activityBA, true).getObject();
        _builderv8.Typeface(_typeface, library._loadtypefacealt(mostCurrent.activityBA, true).getObject());
        // Text gravity is applied through the library while the builder is still open, before Show
        // creates the dialog.
        library._setdialoggravity(mostCurrent.activityBA, _builderv8);
        _builderv8.Show();
        return "";
    }

    /**
     * Starts a new forum post. It needs days_left above zero and stores 0 in IDAddForum, where a
     * reply stores a forum id.
     */
    public static String _p_add_forum_click() throws Exception {
        if (Double.parseDouble(_days_left) > 0.0) {
            library._savesetting(mostCurrent.activityBA, "IDAddForum", "0");
            library._savesetting(mostCurrent.activityBA, "TypeAddForum", "12");
            Common.StartActivity(processBA, addforum.getObject());
        } else {
            _show_buy_dialog("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 \u0648 \u06a9\u0627\u0645\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
        }
        return "";
    }

    /**
     * Opens the add-meditation screen and finishes this one. Unlike the close and Back exits, this
     * path does not call _cancel_job.
     */
    public static String _p_add_meditation_click() throws Exception {
        Common.StartActivity(processBA, addmeditation.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Opens the answer screen for a forum card. The card's id, name, date, title and text are
     * passed through settings, taken from the card's tag.
     */
    public static String _p_item_forum_click() throws Exception {
        PanelWrapper _p_item_forum_off = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(mostCurrent.activityBA));
        // The limit of -1 keeps trailing empty fields, so a card with empty text still yields five
        // entries. Example: 7##a##b##c## splits into 7, a, b, c and an empty string.
        String[] _list_data = BA.ObjectToString(_p_item_forum_off.getTag()).split("##", -1);
        library._savesetting(mostCurrent.activityBA, "IDAddForum", _list_data[0]);
        library._savesetting(mostCurrent.activityBA, "NameAnswerForum", _list_data[1]);
        library._savesetting(mostCurrent.activityBA, "DateAnswerForum", _list_data[2]);
        library._savesetting(mostCurrent.activityBA, "TitleAnswerForum", _list_data[3]);
        library._savesetting(mostCurrent.activityBA, "TextAnswerForum", _list_data[4]);
        library._savesetting(mostCurrent.activityBA, "TypeAddForum", "12");
        Common.StartActivity(processBA, answerforum.getObject());
        return "";
    }

    /**
     * Handles a tap on a category tile. The tile's tag, set in _add_category_item, becomes the
     * category id for the meditation list.
     */
    public static String _pa_item_category_click() throws Exception {
        PanelWrapper _pa_on = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(mostCurrent.activityBA));
        library._savesetting(mostCurrent.activityBA, "IDCategoryMeditation", BA.ObjectToString(_pa_on.getTag()));
        Common.StartActivity(processBA, moremeditation.getObject());
        return "";
    }

    /**
     * Handles a tap on a meditation row made in _add_meditation_item. It stores the row's id,
     * opens showmeditation and finishes this screen.
     */
    public static String _pa_item_emphatic_click() throws Exception {
        PanelWrapper _pa_on = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(mostCurrent.activityBA));
        library._savesetting(mostCurrent.activityBA, "IDMeditation", BA.ObjectToString(_pa_on.getTag()));
        Common.StartActivity(processBA, showmeditation.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    // Adds one meditation row at the given top and returns its height.
    public static int _add_meditation_item(int _top, String _id, String _title) throws Exception {
        // The row is a white card 90% of the width wide with 10 dip corners. The title label
        // starts 50 dip from the left, leaving room for the 46 dip arrow icon, and is 60 dip
        // narrower than the card.
        PanelWrapper _pa_item_emphatic = new PanelWrapper();
        LabelWrapper _lb_onvan_emphatic = new LabelWrapper();
        LabelWrapper _lb_goooo_emphatic = new LabelWrapper();
        _pa_item_emphatic.Initialize(mostCurrent.activityBA, "pa_item_emphatic");
        mostCurrent._scroll_view.getPanel().AddView(_pa_item_emphatic.getObject(),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA), _top,
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(45));
        library._setcolordrawable(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pa_item_emphatic.getObject()), Colors.White, Common.DipToCurrent(10));
        library._setshadow(mostCurrent.activityBA,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pa_item_emphatic.getObject()),
                Common.DipToCurrent(3));
        // The meditation id goes into the tag, which _pa_item_emphatic_click reads from the tapped
        // row.
        _pa_item_emphatic.setTag(_id);

        _lb_onvan_emphatic.Initialize(mostCurrent.activityBA, "lb_onvan_emphatic");
        _pa_item_emphatic.AddView(_lb_onvan_emphatic.getObject(), Common.DipToCurrent(50), Common.DipToCurrent(5),
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA) - Common.DipToCurrent(60),
                Common.DipToCurrent(46));
        _lb_onvan_emphatic.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lb_onvan_emphatic.setText(BA.ObjectToCharSequence(_title));
        _lb_onvan_emphatic.setTextColor(library._getgraycolor(mostCurrent.activityBA, 6));
        _lb_onvan_emphatic.setTextSize(16.0F);
        _lb_onvan_emphatic.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
        _lb_onvan_emphatic.setHeight(library._measuretextheight(mostCurrent.activityBA, _lb_onvan_emphatic,
                _lb_onvan_emphatic.getText()));
        // The title takes its measured text height but never less than 46 dip, so a short title
        // still gives a full-size row.
        if (_lb_onvan_emphatic.getHeight() < Common.DipToCurrent(46)) {
            _lb_onvan_emphatic.setHeight(Common.DipToCurrent(46));
        }

        _lb_goooo_emphatic.Initialize(mostCurrent.activityBA, "lb_goooo_emphatic");
        _pa_item_emphatic.AddView(_lb_goooo_emphatic.getObject(), 0, 0, Common.DipToCurrent(46), Common.DipToCurrent(46));
        _lb_goooo_emphatic.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lb_goooo_emphatic.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58132))));
        _lb_goooo_emphatic.setTextColor(library._getgraycolor(mostCurrent.activityBA, 5));
        _lb_goooo_emphatic.setTextSize(30.0F);
        _lb_goooo_emphatic.setTypeface(TypefaceWrapper.getMATERIALICONS());

        // The card height is the title's bottom plus 5 dip. Example: a measured 30 dip is raised
        // to 46, so the card is 5 + 46 + 5 = 56 dip.
        _pa_item_emphatic.setHeight(_lb_onvan_emphatic.getHeight() + _lb_onvan_emphatic.getTop() + Common.DipToCurrent(5));
        // The arrow is centered vertically in the final card. With the 56 dip card above, its top
        // is 56/2 - 46/2 = 5 dip.
        _lb_goooo_emphatic.setTop((int) ((double) _pa_item_emphatic.getHeight() / 2.0
                - (double) _lb_goooo_emphatic.getHeight() / 2.0));
        return _pa_item_emphatic.getHeight();
    }

    /**
     * Clears the growth-chart flag when the process globals are initialized.
     */
    public static String _process_globals() throws Exception {
        _bol_add_time6 = false;
        return "";
    }

    /**
     * Builds the page from the stored server lists in a fixed order, placing each section below
     * the bottom of the one before. The order is: slider banner, education image, category header
     * and tiles, meditation header and rows, the see-more label, then the forum through
     * _load_forum.
     */
    public static String _build_views() throws Exception {
        // The first build records a growth-chart start time under a new unique id saved as
        // WhichTime. Later builds, such as after a refresh, skip this until _check_add_time clears
        // the flag.
        if (!_bol_add_time6) {
            _bol_add_time6 = true;
            library._savesetting(mostCurrent.activityBA, "WhichTime", library._generateuniqueid(mostCurrent.activityBA));
            starter._addtimegrowthchart("6", library._getsetting(mostCurrent.activityBA, "WhichTime"));
        }
        // The banner is 25% of the screen height, starts 15 dip below the top, and loads the
        // ImageSlider layout.
        mostCurrent._p_banner.Initialize(mostCurrent.activityBA, "p_banner");
        mostCurrent._scroll_view.getPanel().AddView(mostCurrent._p_banner.getObject(), 0, Common.DipToCurrent(15),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
        mostCurrent._p_banner.LoadLayout("ImageSlider", mostCurrent.activityBA);

        main._slidercontainer _item = new main._slidercontainer();
        _item.Initialize();
        _item.slider = mostCurrent._ximagesliderig1;
        _item.items.Initialize();
        _item.slider._setautoplay(false);
        // Each slider row becomes a map holding the image and a data map of link and go_type. That
        // data map is the tag that _ximagesliderig1_singletap receives. Autoplay is turned off
        // above.
        mostCurrent._slider_items.Initialize();
        BA.IterableList _slider_rows = mostCurrent._list_slider;
        int _slider_count = _slider_rows.getSize();
        for (int _index = 0; _index < _slider_count; _index++) {
            Map _map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _slider_rows.Get(_index));
            String _tag_item_slide = BA.ObjectToString(_map.Get("image"));
            String _link = BA.ObjectToString(_map.Get("link"));
            String _type = BA.ObjectToString(_map.Get("go_type"));
            _item.items.Add(Common.createMap(new Object[] {"data",
                    Common.createMap(new Object[] {"link", _link, "type", _type}).getObject(), "image", _tag_item_slide}).getObject());
        }
        _item.slider._setitems(_item.items);
        mostCurrent._slider_items.Add(_item);

        // The image is 90% of the width wide and 26.36% of the width tall, placed 5% of the width
        // below the banner. Example: a width of 1000 px gives a 900 by 263 px image.
        mostCurrent._img_education.Initialize(mostCurrent.activityBA, "img_education");
        mostCurrent._scroll_view.getPanel().AddView(mostCurrent._img_education.getObject(),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                mostCurrent._p_banner.getHeight() + mostCurrent._p_banner.getTop()
                + Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(26.36F, mostCurrent.activityBA));
        mostCurrent._img_education.setGravity(Gravity.FILL);
        mostCurrent._img_education.setBitmap(Common.LoadBitmap(File.getDirAssets(), "res_education.png").getObject());

        // The category header is a 56 dip band with its title on the right half and a see-more
        // label on the left.
        mostCurrent._pa_category.Initialize(mostCurrent.activityBA, "pa_category");
        mostCurrent._scroll_view.getPanel().AddView(mostCurrent._pa_category.getObject(), 0,
                mostCurrent._img_education.getHeight() + mostCurrent._img_education.getTop()
                + Common.PerXToCurrent(2.5F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(56));

        mostCurrent._lb_category.Initialize(mostCurrent.activityBA, "lb_category");
        mostCurrent._pa_category.AddView(mostCurrent._lb_category.getObject(),
                Common.PerXToCurrent(50.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(45.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        mostCurrent._lb_category.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        mostCurrent._lb_category.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0645\u0648\u0636\u0648\u0639\u06cc"));
        mostCurrent._lb_category.setTextColor(Colors.Black);
        mostCurrent._lb_category.setTextSize(17.0F);
        mostCurrent._lb_category.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());

        mostCurrent._lb_more_cat.Initialize(mostCurrent.activityBA, "lb_more_cat");
        mostCurrent._pa_category.AddView(mostCurrent._lb_more_cat.getObject(),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(45.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        mostCurrent._lb_more_cat.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        mostCurrent._lb_more_cat.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
        mostCurrent._lb_more_cat.setTextColor(library._getpalettecolor(mostCurrent.activityBA, 1));
        mostCurrent._lb_more_cat.setTextSize(16.0F);
        mostCurrent._lb_more_cat.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());

        // The first four categories are laid out as a 2x2 grid.
        _add_category_item(Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                mostCurrent._pa_category.getHeight() + mostCurrent._pa_category.getTop(),
                BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) mostCurrent._list_category.Get(0))).Get("name")),
                BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) mostCurrent._list_category.Get(0))).Get("id")));
        // The left column starts at 5% of the width and the right column at 52.5%. With 42.5%
        // tiles, this leaves 5% margins at both edges and between the columns. These calls read
        // entries 0 to 3, so the category list must hold at least four.
        int _top_category = _add_category_item(Common.PerXToCurrent(52.5F, mostCurrent.activityBA),
                mostCurrent._pa_category.getHeight() + mostCurrent._pa_category.getTop(),
                BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) mostCurrent._list_category.Get(1))).Get("name")),
                BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) mostCurrent._list_category.Get(1))).Get("id")));
        // The second row starts 5% of the width below the first row's bottom, which comes from the
        // right tile's return value.
        _add_category_item(Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA) + _top_category,
                BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) mostCurrent._list_category.Get(2))).Get("name")),
                BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) mostCurrent._list_category.Get(2))).Get("id")));
        int _bottom_category = _add_category_item(Common.PerXToCurrent(52.5F, mostCurrent.activityBA),
                _top_category + Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) mostCurrent._list_category.Get(3))).Get("name")),
                BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) mostCurrent._list_category.Get(3))).Get("id")));

        // The meditation header sits at the last tile's bottom plus 4% of the width. The add
        // button sits 8 dip into this 56 dip band, centered like the forum one.
        mostCurrent._pa_meditation.Initialize(mostCurrent.activityBA, "pa_meditation");
        mostCurrent._scroll_view.getPanel().AddView(mostCurrent._pa_meditation.getObject(), 0,
                _bottom_category + Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(56));

        mostCurrent._lb_meditation.Initialize(mostCurrent.activityBA, "lb_meditation");
        mostCurrent._pa_meditation.AddView(mostCurrent._lb_meditation.getObject(),
                Common.PerXToCurrent(50.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(45.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        mostCurrent._lb_meditation.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        mostCurrent._lb_meditation.setText(BA.ObjectToCharSequence("\u0622\u062e\u0631\u06cc\u0646 \u0645\u0631\u0627\u0642\u0628\u0647\u200c\u0647\u0627"));
        mostCurrent._lb_meditation.setTextColor(Colors.Black);
        mostCurrent._lb_meditation.setTextSize(17.0F);
        mostCurrent._lb_meditation.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());

        mostCurrent._p_add_meditation.Initialize(mostCurrent.activityBA, "p_add_meditation");
        mostCurrent._scroll_view.getPanel().AddView(mostCurrent._p_add_meditation.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                _bottom_category + Common.PerXToCurrent(4.0F, mostCurrent.activityBA) + Common.DipToCurrent(8),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(40));

        mostCurrent._lb_add_meditation.Initialize(mostCurrent.activityBA, "lb_add_meditation");
        mostCurrent._p_add_meditation.AddView(mostCurrent._lb_add_meditation.getObject(),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(20.0F, mostCurrent.activityBA), mostCurrent._p_add_meditation.getHeight());
        mostCurrent._lb_add_meditation.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        mostCurrent._lb_add_meditation.setText(BA.ObjectToCharSequence("\u0645\u0631\u0627\u0642\u0628\u0647 \u062c\u062f\u06cc\u062f"));
        mostCurrent._lb_add_meditation.setTextColor(library._getgraycolor(mostCurrent.activityBA, 7));
        mostCurrent._lb_add_meditation.setTextSize(15.0F);
        mostCurrent._lb_add_meditation.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());
        mostCurrent._lb_add_meditation.setWidth((int) library._measurestringwidth(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._lb_add_meditation.getObject()),
                mostCurrent._lb_add_meditation.getText(), library._loadtypefacebyweight(mostCurrent.activityBA, true), 17.0F));

        mostCurrent._lb_shape_add_meditation.Initialize(mostCurrent.activityBA, "lb_shape_add_meditation");
        // The plus icon starts where the measured add label ends and is a square as tall as the 40
        // dip button.
        mostCurrent._p_add_meditation.AddView(mostCurrent._lb_shape_add_meditation.getObject(),
                mostCurrent._lb_add_meditation.getLeft() + mostCurrent._lb_add_meditation.getWidth(), 0,
                mostCurrent._p_add_meditation.getHeight(), mostCurrent._p_add_meditation.getHeight());
        mostCurrent._lb_shape_add_meditation.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        if (library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) {
            mostCurrent._lb_shape_add_meditation.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(354))));
        } else {
            mostCurrent._lb_shape_add_meditation.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57672))));
        }
        mostCurrent._lb_shape_add_meditation.setTextColor(library._getthemecolor(mostCurrent.activityBA, 1));
        mostCurrent._lb_shape_add_meditation.setTextSize(29.0F);
        mostCurrent._lb_shape_add_meditation.setTypeface(library._loadicontypeface(mostCurrent.activityBA).getObject());

        // With no meditations, a gray notice placed 6% of the width below the header takes the
        // place of the rows, and its bottom becomes the cursor.
        if (mostCurrent._list_meditation.getSize() == 0) {
            mostCurrent._lb_noooo_meditation.Initialize(mostCurrent.activityBA, "lb_noooo_meditation");
            mostCurrent._scroll_view.getPanel().AddView(mostCurrent._lb_noooo_meditation.getObject(),
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(6.0F, mostCurrent.activityBA)
                    + (mostCurrent._pa_meditation.getHeight() + mostCurrent._pa_meditation.getTop()),
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(20));
            mostCurrent._lb_noooo_meditation.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
            mostCurrent._lb_noooo_meditation.setText(BA.ObjectToCharSequence("\u0645\u0631\u0627\u0642\u0628\u0647\u200c\u0627\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"));
            mostCurrent._lb_noooo_meditation.setTextColor(-7434610);
            mostCurrent._lb_noooo_meditation.setTextSize(14.0F);
            mostCurrent._lb_noooo_meditation.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
            mostCurrent._lb_noooo_meditation.setHeight(library._measuretextheight(mostCurrent.activityBA,
                    mostCurrent._lb_noooo_meditation, mostCurrent._lb_noooo_meditation.getText()));
            _int_top_meditation = mostCurrent._lb_noooo_meditation.getHeight() + mostCurrent._lb_noooo_meditation.getTop();
        } else {
            // Rows begin 2% of the width under the header. Each returned row height plus 20 dip
            // advances the cursor.
            _int_top_meditation = mostCurrent._pa_meditation.getHeight() + mostCurrent._pa_meditation.getTop()
                    + Common.PerXToCurrent(2.0F, mostCurrent.activityBA);
            int _last = mostCurrent._list_meditation.getSize() - 1;
            for (int _i = 0; _i <= _last; _i++) {
                Map _row_meditation = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._list_meditation.Get(_i));
                String _id_meditation = BA.ObjectToString(_row_meditation.Get("id"));
                String _name_meditation = BA.ObjectToString(_row_meditation.Get("title"));
                int _top_add_me = _add_meditation_item(_int_top_meditation, _id_meditation, _name_meditation);
                _int_top_meditation = _int_top_meditation + _top_add_me + Common.DipToCurrent(20);
            }
        }

        // The see-more label sits 5 dip under the last row. With no meditations it is collapsed to
        // zero height and moved 2% of the width below the notice, so the forum, which is placed
        // from this label's bottom, still follows the notice.
        mostCurrent._lb_more_cm.Initialize(mostCurrent.activityBA, "lb_more_cm");
        mostCurrent._scroll_view.getPanel().AddView(mostCurrent._lb_more_cm.getObject(),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                _int_top_meditation + Common.DipToCurrent(5),
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(40));
        mostCurrent._lb_more_cm.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        mostCurrent._lb_more_cm.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
        mostCurrent._lb_more_cm.setTextColor(library._getpalettecolor(mostCurrent.activityBA, 1));
        mostCurrent._lb_more_cm.setTextSize(16.0F);
        mostCurrent._lb_more_cm.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
        if (mostCurrent._list_meditation.getSize() == 0) {
            mostCurrent._lb_more_cm.setHeight(0);
            mostCurrent._lb_more_cm.setTop(_int_top_meditation + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
        }

        // The forum must come after lb_more_cm is placed, because its header top is computed from
        // that label.
        _load_forum();
        return "";
    }

    /**
     * Pull-to-refresh handler, reached through the event name STR given to the swipe container. It
     * empties the data lists, removes every view from the scroll panel, then sends a new request.
     * The page is rebuilt only when the reply arrives.
     */
    public static String _str_refresh() throws Exception {
        if (mostCurrent._list_forum.IsInitialized()) {
            mostCurrent._list_forum.Clear();
        }
        if (mostCurrent._list_category.IsInitialized()) {
            mostCurrent._list_category.Clear();
        }
        if (mostCurrent._list_meditation.IsInitialized()) {
            mostCurrent._list_meditation.Clear();
        }
        if (mostCurrent._slider_items.IsInitialized()) {
            mostCurrent._slider_items.Clear();
        }
        if (mostCurrent._list_slider.IsInitialized()) {
            mostCurrent._list_slider.Clear();
        }
        if (mostCurrent._scroll_view.IsInitialized()) {
            mostCurrent._scroll_view.getPanel().RemoveAllViews();
        }
        _request_data();
        return "";
    }

    /**
     * Handles a tap on the slider. The tag is the data map built in _build_views.
     */
    public static String _ximagesliderig1_singletap(int _index, Object _tag) throws Exception {
        Map _map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _tag);
        String _type = BA.ObjectToString(_map.Get("type"));
        String _link = BA.ObjectToString(_map.Get("link"));
        // switchObjectToInt returns the index of the matching value: 1 gives 0, 2 gives 1, 3 gives
        // 2, and anything else gives -1. Only type 2 opens the link in a browser; other types do
        // nothing here.
        if (BA.switchObjectToInt(_type, BA.NumberToString(1), BA.NumberToString(2), BA.NumberToString(3)) == 1) {
            library._openbrowser(mostCurrent.activityBA, _link);
        }
        return "";
    }

    /**
     * Pausing needs no work here; the request is cancelled only on the explicit exits.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * Resuming needs no work here; data is loaded in activity_create and on pull-to-refresh.
     */
    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Posted from onResume so that activity_resume is raised after the system callback returns. It
     * holds the activity weakly and does nothing if another instance has become current in the
     * meantime.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            meditation current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (meditation) Resume **");
            // The current instance is checked again just before the event is raised.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Runs activity_keypress either later from the handler queue, through run, or at once, through
     * runDirectly. When the handler does not consume Back, the screen is finished here.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null reply counts as consumed, the same as true.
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
     * One listener is created per menu item. On a tap it raises the item's lower-case event name
     * plus _click, with the item title as the sender.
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
     * Polls every 5 ms until the root layout has a non-zero width, then runs afterFirstLayout
     * once. It stops quietly if that already ran or if no instance is current.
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
            // The measured size is written into the layout parameters, so the root keeps that size
            // from then on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // The flag is set before the call, so a repost that is still queued returns without
            // running it a second time.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
