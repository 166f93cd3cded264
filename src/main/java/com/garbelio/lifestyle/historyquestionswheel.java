/*
 * Loads one user's saved answers to an eight-stage question wheel from a server and shows them as
 * eight swipeable pages under a collapsible answer guide. onCreate sets up the B4A runtime and
 * polls through WaitForLayout until the root layout has a size, then afterFirstLayout raises
 * "globals" (_globals) and "activity_create" (_activity_create). _activity_create builds the
 * action bar and the pull-to-refresh scroll area, posts _request_questions and shows a progress
 * dialog. The Retrofit callback _job_new_onresponse fills _list_name and _list_question in the
 * same order and calls _build_info_panel, which builds the guide, the stage indicator strip and
 * the pages through _build_question_page. Page changes go through _asviewpager1_pagechanged to
 * _set_page_height and a deferred _fullscrollsv. All static subs act on the views held by
 * mostCurrent, and the static _item_heights array carries page heights from the page builder to
 * _set_page_height.
 */
package com.garbelio.lifestyle;

import aghajari.retrofit.Amir_CallBack;
import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitResponse;
import aghajari.retrofit.RequestBodyCreate;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity implements B4AActivity so the B4A runtime can add menu items to it; each Android
 * lifecycle callback below forwards to a processBA hook or raises the matching B4A event, and the
 * static methods further down are those event subs.
 */
public class historyquestionswheel extends Activity implements B4AActivity {
    /**
     * Running x position while the stage indicator labels are placed in _build_info_panel; after
     * that loop it points one gap past the last label and is used to size the strip and its
     * divider.
     */
    public static int _left_item_indicator_question;
    /**
     * Running y position of the next row inside the guide panel; starts at 5dip and grows by each
     * row's height, then fixes the guide panel's height.
     */
    public static int _ttop_item_info;
    /**
     * Page height for each stage, indexed 0..7; _globals allocates exactly 8 slots,
     * _build_question_page writes one slot per page, and _set_page_height reads them, so an index
     * outside 0..7 throws.
     */
    public static int[] _item_heights;
    /**
     * Set by WaitForLayout once the root layout has a width; onCreate resets it to false so each
     * new instance waits again before its views are built.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the runtime
     * unpaused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * True until the first activity_create of the process has been raised; it is passed to
     * _activity_create as the first-time flag.
     */
    static boolean isFirst = true;
    /**
     * The instance that events and every static sub act on. onPause clears it unless dontPause is
     * set, so the static subs, which all dereference it, must only run while an instance is
     * current.
     */
    public static historyquestionswheel mostCurrent;
    /**
     * Weak reference to an instance that was paused without finishing; a later onCreate finishes
     * that instance so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime object, created by the first onCreate and reused by later instances;
     * hooks, events and sub lookups all go through it.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Lazily cached answer to whether an activity_keypress sub exists, looked up on the first key
     * press only; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Retrofit client; library._initializeretrofit must prepare it before _request_questions calls
     * CallBack() on it.
     */
    public Retrofit _job_new = null;
    /**
     * The call currently in flight. _request_questions replaces it with each new request so
     * _cancel_call can cancel it; until then it holds the empty callback made in _globals.
     */
    public Amir_CallBack _call_cancell = null;
    public ScrollViewWrapper _sv_questions = null;
    public AHSwipeToRefresh _swipe_refresh = null;
    public PanelWrapper _p_action_bar = null;
    public LabelWrapper _lb_close = null;
    public LabelWrapper _lb_onvan = null;
    public PanelWrapper _p_info = null;
    public LabelWrapper _lb_shape_info = null;
    public LabelWrapper _lb_info = null;
    public LabelWrapper _lb_arrow_info = null;
    public PanelWrapper _p_asli_item_info = null;
    public PanelWrapper _p_item_info = null;
    public LabelWrapper _lb_num_item_info = null;
    public LabelWrapper _lb_item_info = null;
    /**
     * Five maps with "str" and "num" keys, filled by _build_info_panel in the order 5, 4, 3, 2, 1;
     * _get_answer_info reads it in reverse, so it must be filled before any page is built.
     */
    public List _list_item_info = null;
    public PanelWrapper _p_all_question = null;
    public PanelWrapper _p_num_indicator_question = null;
    public HorizontalScrollViewWrapper _hoz_num_indicator_question = null;
    public LabelWrapper _lb_div_indicator_question = null;
    public LabelWrapper _lb_item_indicator_question = null;
    public PanelWrapper _p_viewpage = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Pager that receives one page per stage; its 0-based page index matches the index into
     * _list_name, _list_question and _item_heights.
     */
    public asviewpager _asviewpager1 = null;
    /**
     * Stage names appended by _job_new_onresponse from "category1".."category8", in that order.
     */
    public List _list_name = null;
    /**
     * The "questionWheel" map of each category, at the same index as its name in _list_name.
     */
    public List _list_question = null;
    /**
     * References to the app's other modules, one field per module. This class leaves them all null
     * and calls the modules it needs, such as library, allurl and toastshow, through their static
     * members instead.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mostCurrent is set before anything else because WaitForLayout and afterFirstLayout only
        // act on the current instance.
        mostCurrent = this;
        // The first instance in the process creates processBA, gives it this class so its subs can
        // be found by name, and records the display density. A later instance instead finishes the
        // previous instance that was paused without closing, if it is still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle",
                    "com.garbelio.lifestyle.historyquestionswheel");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (historyquestionswheel).");
                p.finish();
            }
        }
        // Events are held as paused until afterFirstLayout calls setActivityPaused(false), once
        // the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The shared reference to the activity-level BA is cleared here and set again in
        // afterFirstLayout once the new BA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that the WaitForLayout poll started below runs afterFirstLayout for this
        // instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity is handed the poll; only when it returns true is the poll also posted
        // here, with a 5 ms delay.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // nothing is built for this one.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.historyquestionswheel");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter before this activity's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised for the first creation and CREATE for every
        // creation, and the activity wrapper is then re-bound to the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.historyquestionswheel", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create because _globals creates the view wrappers and
        // lists that _activity_create uses; skipping it would leave those fields null.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (historyquestionswheel) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because activity_create runs arbitrary UI code; if another instance became
        // current meanwhile, the resume event is not raised for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (historyquestionswheel) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later so that menu items
        // added during activity_create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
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
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection, and only when an
            // activity_actionbarhomeclick sub exists; a failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu itself stops the default building; with no collected items
        // the method returns false, so no menu is shown.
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
                        // The argument 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
                        // flagged addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the runtime's locale so the raised "<name>_click"
            // matches the sub names the runtime looks up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button arrives with the android.R.id.home id and is consumed after
        // raising activity_actionbarhomeclick.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a matching sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Click listener for one menu item; it raises "<eventName>_click" with the item title as the
     * sender and always consumes the click.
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
     * Class handle used as the target of CallSubDelayed2 in _asviewpager1_pagechanged.
     */
    public static Class<?> getObject() {
        return historyquestionswheel.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook gets the first chance to consume the key. Without an activity_keypress sub the
        // key goes straight to the default handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and the sub runs later from the
            // handler; other keys run the sub immediately and are consumed only if runDirectly
            // returns true.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A sub result of null or true consumes the key. A false result on back finishes the
         * activity. Here _activity_keypress always returns false, so for back it cancels and
         * finishes and then finish() is reached here as well, while other keys fall through to the
         * default handling.
         */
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: hook first, then a lazily cached activity_keyup sub, whose null
        // or true result consumes the key.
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
        // The new intent replaces the stored one so later getIntent calls see it.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null if the activity pauses before afterFirstLayout ran; nothing was
        // started, so nothing is paused.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Any open message box is dismissed before activity_pause is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (historyquestionswheel) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (historyquestionswheel) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, events are held as paused and mostCurrent is cleared; static
        // subs that run after this point would hit a null mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when the activity is not finishing, so a later onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a later onCreate does not try to finish a destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The resume event is posted rather than raised directly, and ResumeMessage checks again
        // that this instance is still current when it runs.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // Stops if the activity was paused again, or replaced, between the post and this run.
            historyquestionswheel current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (historyquestionswheel) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is passed to the runtime first; the hook then receives only the request and
        // result codes, not the Intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the "globals" event, which runs _globals.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; one
            // activity_permissionresult event is raised per permission with its name and a granted
            // flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class by reflection;
            // any failure is rethrown unchecked, which stops activity creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // Runs after _globals, so every wrapper used here already exists but none has been
        // initialized yet.
        mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
        // pull-to-refresh container below the 56dip action bar
        mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA, "STR");
        mostCurrent._activity.AddView(mostCurrent._swipe_refresh.getObject(), 0, Common.DipToCurrent(56),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56));
        mostCurrent._swipe_refresh.SetColorScheme2(library._getgradientcolors(mostCurrent.activityBA));
        // The scroll view's inner panel starts at the visible height and is resized later by
        // _set_page_height.
        mostCurrent._sv_questions.Initialize(mostCurrent.activityBA,
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56));
        mostCurrent._swipe_refresh.AddView(mostCurrent._sv_questions.getObject());
        library._hidescrollbars(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._sv_questions.getObject()));
        // action bar
        mostCurrent._p_action_bar.Initialize(mostCurrent.activityBA, "ActionBar");
        mostCurrent._activity.AddView(mostCurrent._p_action_bar.getObject(), Common.DipToCurrent(0),
                Common.DipToCurrent(0), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        mostCurrent._p_action_bar.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
        mostCurrent._lb_close.Initialize(mostCurrent.activityBA, "lb_close");
        // The close label is a 56dip square at the right end of the bar; the title label added
        // next spans the whole bar width.
        mostCurrent._p_action_bar.AddView(mostCurrent._lb_close.getObject(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56), 0,
                Common.DipToCurrent(56), Common.DipToCurrent(56));
        mostCurrent._lb_close.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        // The close label shows a Material Icons glyph chosen by code point, drawn with the
        // MATERIALICONS typeface set below.
        mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
        mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA, 1));
        mostCurrent._lb_close.setTextSize(30.0F);
        mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
        library._setclickeffect(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._lb_close.getObject()), true);
        mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA, "lb_onvan");
        mostCurrent._p_action_bar.AddView(mostCurrent._lb_onvan.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        mostCurrent._lb_onvan.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0633\u0648\u0627\u0644\u0627\u062a"));
        mostCurrent._lb_onvan.setTextColor(Colors.Black);
        mostCurrent._lb_onvan.setTextSize(20.0F);
        mostCurrent._lb_onvan.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());
        mostCurrent._list_name.Initialize();
        mostCurrent._list_question.Initialize();
        // The Retrofit client must be prepared before _request_questions, which calls CallBack()
        // on it.
        library._initializeretrofit(mostCurrent.activityBA, mostCurrent._job_new);
        _request_questions();
        // The dialog cannot be cancelled; _job_new_onresponse or _job_new_onfailure hides it.
        Common.ProgressDialogShow2(mostCurrent.activityBA,
                BA.ObjectToCharSequence(library._buildregularcs(mostCurrent.activityBA,
                        "\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0633\u0648\u0627\u0644\u0627\u062a...")
                        .getObject()), false);
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Back cancels the pending request before finishing the activity; the cancelled call then
        // only logs in _job_new_onfailure. Returning false means HandleKeyDelayed.runDirectly also
        // finishes the activity for the back key.
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _cancel_call();
            mostCurrent._activity.Finish();
        }
        return false;
    }

    public static String _asviewpager1_pagechanged(int _position) throws Exception {
        // The position is 0-based. The scroll content is resized at once, while FullScrollSV
        // (_fullscrollsv) is queued with CallSubDelayed2 and runs after this event returns.
        _set_page_height(_position);
        Common.CallSubDelayed2(processBA, getObject(), "FullScrollSV", _position);
        return "";
    }

    public static String _cancel_call() throws Exception {
        try {
            // Cancel may be called on the empty callback from _globals when no request was made;
            // any exception is stored and logged, not rethrown.
            mostCurrent._call_cancell.Cancel();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("3142082052", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    // Maps a stored answer ("0".."5") to its caption and text colour.
    public static Map _get_answer_info(String _num) throws Exception {
        String _str = "";
        int _color = 0;
        switch (BA.switchObjectToInt(_num, BA.NumberToString(0), BA.NumberToString(1), BA.NumberToString(2),
                BA.NumberToString(3), BA.NumberToString(4), BA.NumberToString(5))) {
            case 0:
                _color = library._getgraycolor(mostCurrent.activityBA, 7);
                _str = "\u0628\u062f\u0648\u0646 \u067e\u0627\u0633\u062e";
                break;
            case 1:
                _str = BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._list_item_info.Get(4))).Get("str"));
                _color = library._getgraycolor(mostCurrent.activityBA, 7);
                break;
            case 2:
                _str = BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._list_item_info.Get(3))).Get("str"));
                _color = library._getgraycolor(mostCurrent.activityBA, 7);
                break;
            case 3:
                _str = BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._list_item_info.Get(2))).Get("str"));
                _color = library._getgraycolor(mostCurrent.activityBA, 7);
                break;
            case 4:
                _str = BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._list_item_info.Get(1))).Get("str"));
                _color = library._getgraycolor(mostCurrent.activityBA, 7);
                break;
            case 5:
                _str = BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._list_item_info.Get(0))).Get("str"));
                _color = library._getgraycolor(mostCurrent.activityBA, 7);
                break;
        }
        return Common.createMap(new Object[] {"str", _str, "color", _color});
    }

    public static String _set_page_height(int _index) throws Exception {
        // The pager and its container take the stored height of that page. The scroll content is
        // then set to the container's bottom plus 20dip; for example, a container top of 300px and
        // a page height of 1200px give 1500px plus 20dip.
        mostCurrent._p_all_question.setHeight(_item_heights[_index]);
        mostCurrent._p_viewpage.setHeight(_item_heights[_index]);
        mostCurrent._sv_questions.getPanel().setHeight(mostCurrent._p_all_question.getHeight()
                + mostCurrent._p_all_question.getTop() + Common.DipToCurrent(20));
        return "";
    }

    // Widens the indicator label of the active stage and shrinks the others back to circles.
    public static String _update_indicator_styles(int _active_pos) throws Exception {
        BA.IterableList group = mostCurrent._hoz_num_indicator_question.getPanel().GetAllViewsRecursive();
        int groupLen = group.getSize();
        for (int index = 0; index < groupLen; index++) {
            ConcreteViewWrapper _child = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new ConcreteViewWrapper(), (View) group.Get(index));
            if (_child.getObjectOrNull() instanceof TextView) {
                LabelWrapper _lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) _child.getObject());
                if (_lb.getTag() != null) {
                    String _tag_data = BA.ObjectToString(_lb.getTag());
                    if (_tag_data.contains("lb_item_indicator_question")) {
                        // _parts[1] is the stage number 1..8 taken from the tag
                        // "lb_item_indicator_question,<n>".
                        String[] _parts = Regex.Split(",", _tag_data);
                        // A width of exactly 25%x marks the label that was expanded last time. Its
                        // expansion is undone: the width goes back to 36dip, +12.5%x is added
                        // back, and the extra shift for stage 1 or stage 8 is reversed.
                        if (_lb.getWidth() == Common.PerXToCurrent(25.0F, mostCurrent.activityBA)) {
                            _lb.setWidth(Common.DipToCurrent(36));
                            _lb.setLeft(_lb.getLeft() + Common.PerXToCurrent(12.5F, mostCurrent.activityBA));
                            if (_parts[1].equals(BA.NumberToString(1))) {
                                _lb.setLeft(_lb.getLeft() + Common.PerXToCurrent(4.0F, mostCurrent.activityBA));
                            } else if (_parts[1].equals(BA.NumberToString(8))) {
                                _lb.setLeft(_lb.getLeft() - Common.PerXToCurrent(8.5F, mostCurrent.activityBA)
                                        - Common.PerXToCurrent(4.0F, mostCurrent.activityBA));
                            }
                        }
                        // The active label is widened to 25%x and moved 12.5%x left. Stage 8, the
                        // leftmost, then moves back 12.5%x, so it keeps its 4%x start (4 - 12.5 +
                        // 12.5); stage 1, the rightmost, moves a further 4%x left. The text
                        // becomes "<n>-<name>" using _list_name.Get(n - 1).
                        if (_parts[1].equals(BA.NumberToString(_active_pos))) {
                            _lb.setWidth(Common.PerXToCurrent(25.0F, mostCurrent.activityBA));
                            _lb.setLeft(_lb.getLeft() - Common.PerXToCurrent(12.5F, mostCurrent.activityBA));
                            _lb.setText(BA.ObjectToCharSequence(BA.NumberToString(_active_pos) + "-"
                                    + BA.ObjectToString(mostCurrent._list_name.Get(_active_pos - 1))));
                            _lb.setTextColor(library._getthemecolor(mostCurrent.activityBA, 1));
                            library._setcolordrawable(mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                            (View) _lb.getObject()),
                                    Colors.White, (int) (_lb.getHeight() / 2.0));
                            // The active text is fitted to the widened label with 12 as the size
                            // limit passed to the helper.
                            library._fittexttolabelmax(mostCurrent.activityBA, _lb, 12);
                            if (_parts[1].equals(BA.NumberToString(1))) {
                                _lb.setLeft(_lb.getLeft() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA));
                            } else if (_parts[1].equals(BA.NumberToString(8))) {
                                _lb.setLeft(_lb.getLeft() + Common.PerXToCurrent(8.5F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(4.0F, mostCurrent.activityBA));
                            }
                        } else {
                            // Inactive labels show only their stage number on a round background
                            // whose corner radius is half the height.
                            _lb.setText(BA.ObjectToCharSequence(_parts[1]));
                            _lb.setTextSize(17.0F);
                            _lb.setTextColor(Colors.White);
                            library._setcolordrawable(mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                            (View) _lb.getObject()),
                                    -4998952, (int) (_lb.getHeight() / 2.0));
                        }
                    }
                }
            }
        }
        return "";
    }

    // Fills one pager page with the questions of a stage; returns the page height.
    public static int _build_question_page(PanelWrapper _panel, int _index) throws Exception {
        String _month_name = BA.ObjectToString(mostCurrent._list_name.Get(_index));
        Map _month_questions = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) mostCurrent._list_question.Get(_index));
        // The map's size counts the questions, and the loop reads keys "question1".."questionN",
        // so the server keys must be consecutive from 1.
        int _questions_count = _month_questions.getSize();
        LabelWrapper _lb_onvan_item_question = new LabelWrapper();
        LabelWrapper _lb_desc_item_question = new LabelWrapper();
        PanelWrapper _p_next_question = new PanelWrapper();
        LabelWrapper _lb_arrow_next_question = new LabelWrapper();
        LabelWrapper _lb_next_question = new LabelWrapper();
        PanelWrapper _p_previous_question = new PanelWrapper();
        LabelWrapper _lb_arrow_previous_question = new LabelWrapper();
        LabelWrapper _lb_previous_question = new LabelWrapper();
        PanelWrapper _pa_item_question = new PanelWrapper();
        LabelWrapper _lb_item_question = new LabelWrapper();
        LabelWrapper _lb_chooser_item_question = new LabelWrapper();
        PanelWrapper _pa_result_chooser_item_question = new PanelWrapper();
        LabelWrapper _lb_result_chooser_item_question = new LabelWrapper();

        // Each Initialize gives a wrapper a new view, so the same wrapper variables serve every
        // question and, after the loop, refer to the last views added.
        _lb_onvan_item_question.Initialize(mostCurrent.activityBA, "lb_onvan_item_question");
        _panel.AddView(_lb_onvan_item_question.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(20.0F, mostCurrent.activityBA));
        _lb_onvan_item_question.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lb_onvan_item_question.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0644\u0647 "
                + _replace_numbers_persian(BA.NumberToString(_index + 1)) + " (" + _month_name + " )"));
        _lb_onvan_item_question.setTextColor(Colors.Black);
        _lb_onvan_item_question.setTextSize(17.0F);
        _lb_onvan_item_question.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());
        // The label's height is set to the measured height of its text, so the next view can be
        // placed directly below it.
        _lb_onvan_item_question.setHeight(library._measuretextheight(mostCurrent.activityBA,
                _lb_onvan_item_question, _lb_onvan_item_question.getText()));
        _lb_desc_item_question.Initialize(mostCurrent.activityBA, "lb_descr_item_question");
        _panel.AddView(_lb_desc_item_question.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                _lb_onvan_item_question.getHeight() + _lb_onvan_item_question.getTop()
                        + Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.PerYToCurrent(20.0F, mostCurrent.activityBA));
        _lb_desc_item_question.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lb_desc_item_question.setText(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0634\u0627\u0645\u0644 "
                + BA.NumberToString(_questions_count) + " \u0633\u0648\u0627\u0644 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f"));
        _lb_desc_item_question.setTextColor(library._getgraycolor(mostCurrent.activityBA, 6));
        _lb_desc_item_question.setTextSize(15.0F);
        _lb_desc_item_question.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
        _lb_desc_item_question.setHeight(library._measuretextheight(mostCurrent.activityBA,
                _lb_desc_item_question, _lb_desc_item_question.getText()));

        // Questions start 5%x below the description.
        int _ttop = _lb_desc_item_question.getHeight() + _lb_desc_item_question.getTop()
                + Common.PerXToCurrent(5.0F, mostCurrent.activityBA);
        int _left_chooser_item_question = Common.PerXToCurrent(3.0F, mostCurrent.activityBA);

        for (int _k = 0; _k <= _questions_count - 1; _k++) {
            Map _question_data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                    (java.util.Map) _month_questions.Get("question" + BA.NumberToString(_k + 1)));
            String _question_test = BA.ObjectToString(_question_data.Get("test"));
            String _question_answer = BA.ObjectToString(_question_data.Get("answer"));

            _pa_item_question.Initialize(mostCurrent.activityBA, "pa_item_question");
            _panel.AddView(_pa_item_question.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), _ttop,
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(20.0F, mostCurrent.activityBA));
            library._setcolordrawable(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) _pa_item_question.getObject()),
                    Colors.White, Common.DipToCurrent(8));
            library._setshadow(mostCurrent.activityBA,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pa_item_question.getObject()),
                    Common.DipToCurrent(9));

            _lb_item_question.Initialize(mostCurrent.activityBA, "lb_item_question");
            _pa_item_question.AddView(_lb_item_question.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                    Common.DipToCurrent(15), Common.PerXToCurrent(84.0F, mostCurrent.activityBA),
                    Common.DipToCurrent(20));
            _lb_item_question.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
            _lb_item_question.setText(BA.ObjectToCharSequence(_question_test));
            _lb_item_question.setTextColor(library._getgraycolor(mostCurrent.activityBA, 7));
            _lb_item_question.setTextSize(16.0F);
            _lb_item_question.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
            _lb_item_question.setHeight(library._measuretextheight(mostCurrent.activityBA, _lb_item_question,
                    _lb_item_question.getText()));
            // Tag format "lb_item_question,<page index 0..7>,<question number from 1>".
            _lb_item_question.setTag("lb_item_question," + BA.NumberToString(_index) + "," + BA.NumberToString(_k + 1));

            // answer choices 5..1; the stored answer is highlighted
            for (int _i = 5; _i >= 1; _i--) {
                _lb_chooser_item_question.Initialize(mostCurrent.activityBA, "lb_chooser_item_question");
                _pa_item_question.AddView(_lb_chooser_item_question.getObject(), _left_chooser_item_question,
                        _lb_item_question.getHeight() + _lb_item_question.getTop()
                                + Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
                _lb_chooser_item_question.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
                _lb_chooser_item_question.setText(BA.ObjectToCharSequence(Integer.valueOf(_i)));
                _lb_chooser_item_question.setTextSize(16.0F);
                _lb_chooser_item_question.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
                // Tag format "lb_chooser_item_question,<page>,<question>,<value>,false"; the last
                // part is the string form of false.
                _lb_chooser_item_question.setTag("lb_chooser_item_question," + BA.NumberToString(_index) + ","
                        + BA.NumberToString(_k + 1) + "," + BA.NumberToString(_i) + "," + BA.ObjectToString(false));
                // The stored answer is parsed as a number; a non-numeric value such as an empty
                // string throws, and the exception reaches the catch in _job_new_onresponse.
                if (_i == Double.parseDouble(_question_answer)) {
                    library._setcolordrawable(mostCurrent.activityBA,
                            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lb_chooser_item_question.getObject()),
                            library._getthemecolor(mostCurrent.activityBA, 1), Common.DipToCurrent(5));
                    _lb_chooser_item_question.setTextColor(Colors.White);
                } else {
                    _lb_chooser_item_question.setTextColor(library._getgraycolor(mostCurrent.activityBA, 7));
                    library._setcolordrawable(mostCurrent.activityBA,
                            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _lb_chooser_item_question.getObject()),
                            library._getgraycolor(mostCurrent.activityBA, 3), Common.DipToCurrent(5));
                }
                _left_chooser_item_question = _left_chooser_item_question + _lb_chooser_item_question.getWidth()
                        + Common.PerXToCurrent(8.5F, mostCurrent.activityBA);
            }
            // The x position is reset so the next question's choices start again at 3%x.
            _left_chooser_item_question = Common.PerXToCurrent(3.0F, mostCurrent.activityBA);

            _pa_result_chooser_item_question.Initialize(mostCurrent.activityBA, "pa_result_chooser_item_question");
            // The result strip sits 5%x below the choice row; all five choices share one top, so
            // the last choice's bottom serves for the row.
            _pa_item_question.AddView(_pa_result_chooser_item_question.getObject(),
                    Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                    _lb_chooser_item_question.getHeight() + _lb_chooser_item_question.getTop()
                            + Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(84.0F, mostCurrent.activityBA), Common.DipToCurrent(40));
            library._setcolordrawable(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) _pa_result_chooser_item_question.getObject()),
                    library._getgraycolor(mostCurrent.activityBA, 3),
                    (int) (_pa_result_chooser_item_question.getHeight() / 2.0));

            _lb_result_chooser_item_question.Initialize(mostCurrent.activityBA, "lb_result_chooser_item_question");
            _pa_result_chooser_item_question.AddView(_lb_result_chooser_item_question.getObject(),
                    Common.PerXToCurrent(3.0F, mostCurrent.activityBA), 0,
                    Common.PerXToCurrent(78.0F, mostCurrent.activityBA), Common.DipToCurrent(40));
            _lb_result_chooser_item_question.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
            // The caption and color for the stored answer both come from _get_answer_info, which
            // is called once for each.
            _lb_result_chooser_item_question.setText(BA.ObjectToCharSequence(_get_answer_info(_question_answer).Get("str")));
            _lb_result_chooser_item_question.setTextColor(
                    (int) BA.ObjectToNumber(_get_answer_info(_question_answer).Get("color")));
            _lb_result_chooser_item_question.setTextSize(16.0F);
            _lb_result_chooser_item_question.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
            _lb_result_chooser_item_question.setTag("lb_result_chooser_item_question," + BA.NumberToString(_index) + ","
                    + BA.NumberToString(_k + 1));

            // The card's height ends 3%x below the result strip, and the next card starts 5%x
            // below this one.
            _pa_item_question.setHeight(_pa_result_chooser_item_question.getHeight()
                    + _pa_result_chooser_item_question.getTop() + Common.PerXToCurrent(3.0F, mostCurrent.activityBA));
            _ttop = _ttop + _pa_item_question.getHeight() + Common.PerXToCurrent(5.0F, mostCurrent.activityBA);
        }

        _p_previous_question.Initialize(mostCurrent.activityBA, "p_previous_question");
        // The previous button sits on the right at 55%x and the next button on the left at 5%x,
        // both 1%x below the last card.
        _panel.AddView(_p_previous_question.getObject(), Common.PerXToCurrent(55.0F, mostCurrent.activityBA),
                _ttop + Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.DipToCurrent(46));
        library._setcolordrawable(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _p_previous_question.getObject()),
                library._getthemecolor(mostCurrent.activityBA, 1), Common.DipToCurrent(10));
        // The first page hides previous, and page index 7 hides next; the count of eight pages is
        // fixed here, in _build_info_panel and in the click handlers.
        if (_index == 0) {
            _p_previous_question.setVisible(false);
        } else {
            _p_previous_question.setVisible(true);
        }
        _lb_arrow_previous_question.Initialize(mostCurrent.activityBA, "lb_arrow_previous_question");
        _p_previous_question.AddView(_lb_arrow_previous_question.getObject(),
                Common.PerXToCurrent(20.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(20.0F, mostCurrent.activityBA) - Common.DipToCurrent(10), Common.DipToCurrent(46));
        _lb_arrow_previous_question.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        // Both arrows are Material Icons glyphs chosen by code point.
        _lb_arrow_previous_question.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58824))));
        _lb_arrow_previous_question.setTextColor(Colors.White);
        _lb_arrow_previous_question.setTextSize(25.0F);
        _lb_arrow_previous_question.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _lb_previous_question.Initialize(mostCurrent.activityBA, "lb_previous_question");
        _p_previous_question.AddView(_lb_previous_question.getObject(), 0, 0,
                Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.DipToCurrent(46));
        _lb_previous_question.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        _lb_previous_question.setText(BA.ObjectToCharSequence("\u0642\u0628\u0644\u06cc"));
        _lb_previous_question.setTextColor(Colors.White);
        _lb_previous_question.setTextSize(14.0F);
        _lb_previous_question.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());

        _p_next_question.Initialize(mostCurrent.activityBA, "p_next_question");
        _panel.AddView(_p_next_question.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                _ttop + Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.DipToCurrent(46));
        library._setcolordrawable(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _p_next_question.getObject()),
                library._getthemecolor(mostCurrent.activityBA, 1), Common.DipToCurrent(10));
        if (_index == 7) {
            _p_next_question.setVisible(false);
        } else {
            _p_next_question.setVisible(true);
        }
        _lb_arrow_next_question.Initialize(mostCurrent.activityBA, "lb_arrow_next_question");
        _p_next_question.AddView(_lb_arrow_next_question.getObject(), Common.DipToCurrent(10), 0,
                Common.PerXToCurrent(20.0F, mostCurrent.activityBA) - Common.DipToCurrent(10), Common.DipToCurrent(46));
        _lb_arrow_next_question.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        _lb_arrow_next_question.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58820))));
        _lb_arrow_next_question.setTextColor(Colors.White);
        _lb_arrow_next_question.setTextSize(25.0F);
        _lb_arrow_next_question.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _lb_next_question.Initialize(mostCurrent.activityBA, "lb_next_question");
        _p_next_question.AddView(_lb_next_question.getObject(), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.DipToCurrent(46));
        _lb_next_question.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        _lb_next_question.setText(BA.ObjectToCharSequence("\u0628\u0639\u062f\u06cc"));
        _lb_next_question.setTextColor(Colors.White);
        _lb_next_question.setTextSize(14.0F);
        _lb_next_question.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());

        // The page height is the next button's bottom plus the indicator bar's bottom inside
        // _p_all_question (20dip top plus 70dip height, so 90dip), because _set_page_height
        // applies this value to the whole container.
        _item_heights[_index] = _p_next_question.getHeight() + _p_next_question.getTop()
                + mostCurrent._p_num_indicator_question.getHeight() + mostCurrent._p_num_indicator_question.getTop();
        return _p_next_question.getHeight() + _p_next_question.getTop()
                + mostCurrent._p_num_indicator_question.getHeight() + mostCurrent._p_num_indicator_question.getTop();
    }

    // Replaces stage numbers with Persian ordinal words; larger numbers first so "12" is not split.
    public static String _replace_numbers_persian(String _strtoparse) throws Exception {
        return _strtoparse.replace("50", "\u067e\u0646\u062c\u0627\u0647\u0645")
                .replace("49", "\u0686\u0647\u0644 \u0648 \u0646\u0647\u0645")
                .replace("48", "\u0686\u0647\u0644 \u0648 \u0647\u0634\u062a\u0645")
                .replace("47", "\u0686\u0647\u0644 \u0648 \u0647\u0641\u062a\u0645")
                .replace("46", "\u0686\u0647\u0644 \u0648 \u0634\u0634\u0645")
                .replace("45", "\u0686\u0647\u0644 \u0648 \u067e\u0646\u062c\u0645")
                .replace("44", "\u0686\u0647\u0644 \u0648 \u0686\u0647\u0627\u0631\u0645")
                .replace("43", "\u0686\u0647\u0644 \u0648 \u0633\u0648\u0645")
                .replace("42", "\u0686\u0647\u0644 \u0648 \u062f\u0648\u0645")
                .replace("41", "\u0686\u0647\u0644 \u0648 \u06cc\u06a9\u0645").replace("40", "\u0686\u0647\u0644\u0645")
                .replace("39", "\u0633\u06cc \u0648 \u0646\u0647\u0645")
                .replace("38", "\u0633\u06cc \u0648 \u0647\u0634\u062a\u0645")
                .replace("37", "\u0633\u06cc \u0648 \u0647\u0641\u062a\u0645")
                .replace("36", "\u0633\u06cc \u0648 \u0634\u0634\u0645")
                .replace("35", "\u0633\u06cc \u0648 \u067e\u0646\u062c\u0645")
                .replace("34", "\u0633\u06cc \u0648 \u0686\u0647\u0627\u0631\u0645")
                .replace("33", "\u0633\u06cc \u0648 \u0633\u0648\u0645")
                .replace("32", "\u0633\u06cc \u0648 \u062f\u0648\u0645")
                .replace("31", "\u0633\u06cc \u0648 \u06cc\u06a9\u0645").replace("30", "\u0633\u06cc \u0627\u0645")
                .replace("29", "\u0628\u06cc\u0633\u062a \u0648 \u0646\u0647\u0645")
                .replace("28", "\u0628\u06cc\u0633\u062a \u0648 \u0647\u0634\u062a\u0645")
                .replace("27", "\u0628\u06cc\u0633\u062a \u0648 \u0647\u0641\u062a\u0645")
                .replace("26", "\u0628\u06cc\u0633\u062a \u0648 \u0634\u0634\u0645")
                .replace("25", "\u0628\u06cc\u0633\u062a \u0648 \u067e\u0646\u062c\u0645")
                .replace("24", "\u0628\u06cc\u0633\u062a \u0648 \u0686\u0647\u0627\u0631\u0645")
                .replace("23", "\u0628\u06cc\u0633\u062a \u0648 \u0633\u0648\u0645")
                .replace("22", "\u0628\u06cc\u0633\u062a \u0648 \u062f\u0648\u0645")
                .replace("21", "\u0628\u06cc\u0633\u062a \u0648 \u06cc\u06a9\u0645")
                .replace("20", "\u0628\u06cc\u0633\u062a\u0645").replace("19", "\u0646\u0648\u0632\u062f\u0647\u0645")
                .replace("18", "\u0647\u062c\u062f\u0647\u0645").replace("17", "\u0647\u0641\u062f\u0647\u0645")
                .replace("16", "\u0634\u0627\u0646\u0632\u062f\u0647\u0645")
                .replace("15", "\u067e\u0627\u0646\u0632\u062f\u0647\u0645")
                .replace("14", "\u0686\u0647\u0627\u0631\u062f\u0647\u0645")
                .replace("13", "\u0633\u06cc\u0632\u062f\u0647\u0645")
                .replace("12", "\u062f\u0648\u0627\u0632\u062f\u0647\u0645")
                .replace("11", "\u06cc\u0627\u0632\u062f\u0647\u0645").replace("10", "\u062f\u0647\u0645")
                .replace("9", "\u0646\u0647\u0645").replace("8", "\u0647\u0634\u062a\u0645")
                .replace("7", "\u0647\u0641\u062a\u0645").replace("6", "\u0634\u0634\u0645")
                .replace("5", "\u067e\u0646\u062c\u0645").replace("4", "\u0686\u0647\u0627\u0631\u0645")
                .replace("3", "\u0633\u0648\u0645").replace("2", "\u062f\u0648\u0645")
                .replace("1", "\u0627\u0648\u0644");
    }

    public static String _fullscrollsv(int _index) throws Exception {
        // The indicator strip is scrolled to its width minus 60%x per page index, so index 0 shows
        // its right end, where stage 1 sits because the labels run 8..1 from left to right.
        HorizontalScrollViewWrapper indicator = mostCurrent._hoz_num_indicator_question;
        indicator.setScrollPosition(indicator.getPanel().getWidth()
                - Common.PerXToCurrent(60.0F, mostCurrent.activityBA) * _index);
        // FullScroll(false) scrolls the question area to its top.
        mostCurrent._sv_questions.FullScroll(false);
        // The page index is 0-based while indicator tags are 1-based, hence the +1.
        _update_indicator_styles(_index + 1);
        return "";
    }

    public static String _globals() throws Exception {
        // Raised through the globals event in every afterFirstLayout, so each new instance gets
        // new, uninitialized wrappers, empty lists and a new 8-slot _item_heights, and nothing
        // carries over from the previous screen.
        mostCurrent._job_new = new Retrofit();
        mostCurrent._call_cancell = new Amir_CallBack();
        mostCurrent._sv_questions = new ScrollViewWrapper();
        mostCurrent._swipe_refresh = new AHSwipeToRefresh();
        mostCurrent._p_action_bar = new PanelWrapper();
        mostCurrent._lb_close = new LabelWrapper();
        mostCurrent._lb_onvan = new LabelWrapper();
        mostCurrent._p_info = new PanelWrapper();
        mostCurrent._lb_shape_info = new LabelWrapper();
        mostCurrent._lb_info = new LabelWrapper();
        mostCurrent._lb_arrow_info = new LabelWrapper();
        mostCurrent._p_asli_item_info = new PanelWrapper();
        mostCurrent._p_item_info = new PanelWrapper();
        mostCurrent._lb_num_item_info = new LabelWrapper();
        mostCurrent._lb_item_info = new LabelWrapper();
        _ttop_item_info = 0;
        mostCurrent._list_item_info = new List();
        mostCurrent._p_all_question = new PanelWrapper();
        mostCurrent._p_num_indicator_question = new PanelWrapper();
        mostCurrent._hoz_num_indicator_question = new HorizontalScrollViewWrapper();
        mostCurrent._lb_div_indicator_question = new LabelWrapper();
        mostCurrent._lb_item_indicator_question = new LabelWrapper();
        _left_item_indicator_question = 0;
        _item_heights = new int[8];
        mostCurrent._p_viewpage = new PanelWrapper();
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._asviewpager1 = new asviewpager();
        mostCurrent._list_name = new List();
        mostCurrent._list_question = new List();
        return "";
    }

    public static String _job_new_onfailure(Amir_CallBack _call, String _errormessage) throws Exception {
        // A cancelled call, such as after back or close, is only logged; the dialog and toast
        // handling below are skipped.
        if (_call.isCanceled()) {
            Common.LogImpl("3141164546", "isCanceled", 0);
        } else {
            try {
                Common.LogImpl("3141164549", _errormessage, 0);
                // A REFUSED_STREAM error sends the same request again and leaves the progress
                // dialog showing. Other errors stop the refresh spinner, hide the dialog and show
                // a toast.
                if (_errormessage.contains("REFUSED_STREAM")) {
                    _request_questions();
                } else {
                    if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) {
                        mostCurrent._swipe_refresh.setRefreshing(false);
                    }
                    Common.ProgressDialogHide();
                    toastshow.showToastPosition3(mostCurrent.activityBA,
                            "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",
                            false);
                }
            } catch (Exception e) {
                // Any exception in the failure handling, for example a null error message, is
                // logged and the request is sent again.
                processBA.setLastException(e);
                Common.LogImpl("3141164557", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                _request_questions();
            }
        }
        return "";
    }

    public static String _job_new_onresponse(Amir_CallBack _call, Amir_RetrofitResponse _response,
            Amir_ResponseBody _body) throws Exception {
        // The refresh spinner stops whether the call succeeded or not.
        if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) {
            mostCurrent._swipe_refresh.setRefreshing(false);
        }
        try {
            String _res;
            if (_response.isSuccessful()) {
                // A non-2xx response is read from its error body, so a JSON error reply still goes
                // through the same parsing.
                _res = _body.getString();
            } else {
                _res = _response.ErrorBody().getString();
            }
            JSONParser _json = new JSONParser();
            _json.Initialize(_res);
            // Expects a top-level object with "result" holding "code" and "message"; a missing key
            // or malformed JSON ends in the catch, which shows a toast.
            Map _map = _json.NextObject();
            Map _result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _map.Get("result"));
            if ((int) BA.ObjectToNumber(_result.Get("code")) == 200) {
                // With code 200, a map message carries the data; the string message "nousername"
                // gets its own toast, and any other string is ignored.
                if (_result.Get("message") instanceof java.util.Map) {
                    Map _msg = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                            (java.util.Map) _result.Get("message"));
                    // eight categories: "category1".."category8"
                    for (int _k = 1; _k <= 8; _k++) {
                        Map _allquest_of_one_month = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _msg.Get("category" + BA.NumberToString(_k)));
                        Map _questionwheelone = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _allquest_of_one_month.Get("questionWheel"));
                        mostCurrent._list_question.Add(_questionwheelone.getObject());
                        String _month_name = BA.ObjectToString(_allquest_of_one_month.Get("name"));
                        mostCurrent._list_name.Add(_month_name);
                    }
                    // The pages are built only after all eight categories have been read.
                    _build_info_panel();
                } else if (BA.switchObjectToInt(BA.ObjectToString(_result.Get("message")), "nousername") == 0) {
                    toastshow.showToastPosition3(mostCurrent.activityBA,
                            "\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", false);
                }
            } else {
                toastshow.showToastPosition3(mostCurrent.activityBA,
                        "\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",
                        false);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            toastshow.showToastPosition3(mostCurrent.activityBA,
                    "\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",
                    false);
            Common.LogImpl("3141099062", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // Reached after every branch above, including the catch, so the dialog shown in
        // _activity_create is always hidden once a response arrives.
        Common.ProgressDialogHide();
        return "";
    }

    public static void _lb_arrow_info_click() throws Exception {
        // Starts the resumable sub with no parent; the state machine works only through the static
        // mostCurrent.
        new ResumableSub_lb_arrow_info_Click(null).resume(processBA, null);
    }

    // Expands or collapses the answering guide and moves the question area accordingly.
    public static class ResumableSub_lb_arrow_info_Click extends BA.ResumableSub {
        historyquestionswheel parent;

        public ResumableSub_lb_arrow_info_Click(historyquestionswheel parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (mostCurrent._lb_arrow_info.getText().equals(BA.ObjectToString(Common.Chr(58131)))) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        mostCurrent._lb_arrow_info.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58134))));
                        // Expanding sets _p_info's height to the guide content's bottom plus
                        // 20dip, then slides the question area over 1000 ms to 10dip below it.
                        mostCurrent._p_info.setHeight(mostCurrent._p_asli_item_info.getHeight()
                                + mostCurrent._p_asli_item_info.getTop() + Common.DipToCurrent(20));
                        mostCurrent._p_all_question.SetLayoutAnimated(1000, mostCurrent._p_all_question.getLeft(),
                                mostCurrent._p_info.getHeight() + mostCurrent._p_info.getTop() + Common.DipToCurrent(10),
                                mostCurrent._p_all_question.getWidth(), mostCurrent._p_all_question.getHeight());
                        continue;
                    case 5:
                        state = 6;
                        mostCurrent._lb_arrow_info.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58131))));
                        // Collapsing slides the question area back to 10dip below a 56dip-high
                        // _p_info, at _p_info's top plus 66dip.
                        mostCurrent._p_all_question.SetLayoutAnimated(1000, mostCurrent._p_all_question.getLeft(),
                                Common.DipToCurrent(56) + mostCurrent._p_info.getTop() + Common.DipToCurrent(10),
                                mostCurrent._p_all_question.getWidth(), mostCurrent._p_all_question.getHeight());
                        // The Sleep suspends the sub for the 1000 ms slide, and it resumes in
                        // state 12; only then does _p_info shrink back to 56dip, so the guide
                        // stays visible until the question area has covered it.
                        Common.Sleep(mostCurrent.activityBA, this, 1000);
                        state = 12;
                        return;
                    case 6:
                        state = 11;
                        if (mostCurrent._asviewpager1.IsInitialized()) {
                            state = 8;
                            continue;
                        }
                        state = 10;
                        continue;
                    case 8:
                        state = 11;
                        _set_page_height(mostCurrent._asviewpager1._getcurrentpage());
                        continue;
                    case 10:
                        state = 11;
                        _set_page_height(0);
                        continue;
                    case 11:
                        state = -1;
                        continue;
                    case 12:
                        state = 6;
                        mostCurrent._p_info.setHeight(Common.DipToCurrent(56));
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static String _lb_close_click() throws Exception {
        // Same steps as the back key: cancel the request, then finish.
        _cancel_call();
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _lb_item_indicator_question_click() throws Exception {
        // The sender's tag "lb_item_indicator_question,<n>" gives the stage number n; n - 1 is the
        // page index. Example: n = 3 gives page 2.
        LabelWrapper _lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(mostCurrent.activityBA));
        String _index_selected = BA.NumberToString(
                Double.parseDouble(Regex.Split(",", BA.ObjectToString(_lb.getTag()))[1]) - 1.0);
        // The new page and the current page are compared as strings built by NumberToString; a tap
        // on the current stage does nothing.
        if (_index_selected.equals(BA.NumberToString(mostCurrent._asviewpager1._getcurrentpage()))) {
            return "";
        }
        mostCurrent._asviewpager1._setcurrentpage((int) Double.parseDouble(_index_selected));
        return "";
    }

    public static String _request_questions() throws Exception {
        // Builds {"request_params":{"username":<UserToken>,"id":<idWheel>}} from stored settings
        // and posts it as application/json.
        Map _params = new Map();
        Map _root = new Map();
        _root.Initialize();
        _params.Initialize();
        _params.Put("username", library._getsetting(mostCurrent.activityBA, "UserToken"));
        _params.Put("id", library._getsetting(mostCurrent.activityBA, "idWheel"));
        _root.Put("request_params", _params.getObject());
        JSONParser.JSONGenerator _jsongen = new JSONParser.JSONGenerator();
        _jsongen.Initialize(_root);
        RequestBodyCreate _request_body = new RequestBodyCreate();
        Retrofit.CallbackMethods callbacks = mostCurrent._job_new.CallBack();
        // The call is kept in _call_cancell so back and close can cancel it.
        mostCurrent._call_cancell = callbacks.PostBody(allurl._buildurl(mostCurrent.activityBA, "historyWheel"),
                _request_body.WithString("application/json", _jsongen.ToString()));
        // The "job_new" prefix routes the results to _job_new_onresponse and _job_new_onfailure.
        mostCurrent._call_cancell.Enqueue(processBA, "job_new", Common.Null);
        return "";
    }

    public static String _p_next_question_click() throws Exception {
        // Page indices run 0..7; at either end a toast is shown instead, although the page builder
        // already hides the matching button there.
        if (mostCurrent._asviewpager1._getcurrentpage() < 7) {
            mostCurrent._asviewpager1._setcurrentpage(mostCurrent._asviewpager1._getcurrentpage() + 1);
        } else {
            toastshow.showToastPosition0(mostCurrent.activityBA,
                    "\u0633\u0648\u0627\u0644 \u062f\u06cc\u06af\u0631\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",
                    false);
        }
        return "";
    }

    public static String _p_previous_question_click() throws Exception {
        if (mostCurrent._asviewpager1._getcurrentpage() > 0) {
            mostCurrent._asviewpager1._setcurrentpage(mostCurrent._asviewpager1._getcurrentpage() - 1);
        } else {
            toastshow.showToastPosition0(mostCurrent.activityBA,
                    "\u0633\u0648\u0627\u0644 \u062f\u06cc\u06af\u0631\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",
                    false);
        }
        return "";
    }

    // Builds the answering guide, the stage indicator and the eight question pages.
    public static String _build_info_panel() throws Exception {
        mostCurrent._p_info.Initialize(mostCurrent.activityBA, "p_info");
        // The guide panel sits 10dip below the top of the scroll content and starts 56dip high,
        // its collapsed height.
        mostCurrent._sv_questions.getPanel().AddView(mostCurrent._p_info.getObject(),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.DipToCurrent(10),
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        library._setcolordrawable(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._p_info.getObject()),
                Colors.White, Common.DipToCurrent(8));
        library._setshadow(mostCurrent.activityBA,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._p_info.getObject()),
                Common.DipToCurrent(6));
        // All three header labels use the "lb_arrow_info" event name, so a tap anywhere on the
        // header toggles the guide.
        mostCurrent._lb_shape_info.Initialize(mostCurrent.activityBA, "lb_arrow_info");
        mostCurrent._p_info.AddView(mostCurrent._lb_shape_info.getObject(),
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA) - Common.DipToCurrent(56), 0,
                Common.DipToCurrent(56), Common.DipToCurrent(56));
        mostCurrent._lb_shape_info.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        mostCurrent._lb_shape_info.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59534))));
        mostCurrent._lb_shape_info.setTextColor(library._getcolorwithalpha(mostCurrent.activityBA,
                library._getthemecolor(mostCurrent.activityBA, 1), 50));
        mostCurrent._lb_shape_info.setTextSize(30.0F);
        mostCurrent._lb_shape_info.setTypeface(TypefaceWrapper.getMATERIALICONS());

        mostCurrent._lb_info.Initialize(mostCurrent.activityBA, "lb_arrow_info");
        mostCurrent._p_info.AddView(mostCurrent._lb_info.getObject(), Common.DipToCurrent(56), 0,
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA) - Common.DipToCurrent(56) * 2,
                Common.DipToCurrent(56));
        mostCurrent._lb_info.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        mostCurrent._lb_info.setText(BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u067e\u0627\u0633\u062e\u200c\u062f\u0647\u06cc"));
        mostCurrent._lb_info.setTextColor(library._getgraycolor(mostCurrent.activityBA, 7));
        mostCurrent._lb_info.setTextSize(17.0F);
        mostCurrent._lb_info.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());

        mostCurrent._lb_arrow_info.Initialize(mostCurrent.activityBA, "lb_arrow_info");
        mostCurrent._p_info.AddView(mostCurrent._lb_arrow_info.getObject(), 0, 0, Common.DipToCurrent(56),
                Common.DipToCurrent(56));
        mostCurrent._lb_arrow_info.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
        // This starting glyph is the one ResumableSub_lb_arrow_info_Click reads as the collapsed
        // state.
        mostCurrent._lb_arrow_info.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58131))));
        mostCurrent._lb_arrow_info.setTextColor(library._getthemecolor(mostCurrent.activityBA, 1));
        mostCurrent._lb_arrow_info.setTextSize(30.0F);
        mostCurrent._lb_arrow_info.setTypeface(TypefaceWrapper.getMATERIALICONS());

        // The guide content starts at 56dip, below the header, so while _p_info is 56dip high it
        // lies outside its parent's bounds and is clipped.
        mostCurrent._p_asli_item_info.Initialize(mostCurrent.activityBA, "p_asli_item_info");
        mostCurrent._p_info.AddView(mostCurrent._p_asli_item_info.getObject(),
                Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.DipToCurrent(56),
                Common.PerXToCurrent(84.0F, mostCurrent.activityBA), Common.PerYToCurrent(50.0F, mostCurrent.activityBA));
        library._setcolordrawable(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._p_asli_item_info.getObject()),
                library._getcolorwithalpha(mostCurrent.activityBA, library._getthemecolor(mostCurrent.activityBA, 1), 7),
                Common.DipToCurrent(8));

        mostCurrent._list_item_info.Initialize();
        // The rows are added in the order 5, 4, 3, 2, 1, the order _get_answer_info relies on when
        // it reads index 5 - n.
        mostCurrent._list_item_info.Add(Common.createMap(new Object[] {"str",
                "\u06a9\u0627\u0645\u0644\u0627 \u0635\u062f\u0642 \u0645\u06cc\u200c\u06a9\u0646\u062f", "num", "5"})
                .getObject());
        mostCurrent._list_item_info.Add(Common.createMap(new Object[] {"str",
                "\u200c\u06a9\u0645\u06cc \u0635\u062f\u0642 \u0645\u06cc\u200c\u06a9\u0646\u062f", "num", "4"})
                .getObject());
        mostCurrent._list_item_info.Add(Common.createMap(new Object[] {"str",
                "\u200c\u0641\u0631\u0642\u06cc \u0646\u062f\u0627\u0631\u062f", "num", "3"}).getObject());
        mostCurrent._list_item_info.Add(Common.createMap(new Object[] {"str",
                "\u06a9\u0645\u06cc \u0635\u062f\u0642 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f\u200c", "num", "2"})
                .getObject());
        mostCurrent._list_item_info.Add(Common.createMap(new Object[] {"str",
                "\u0627\u0635\u0644\u0627 \u0635\u062f\u0642 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f", "num", "1"})
                .getObject());

        // Each row is 45dip high, so five rows end at 5dip + 225dip = 230dip, and the content
        // panel becomes 240dip high.
        _ttop_item_info = Common.DipToCurrent(5);
        int last = mostCurrent._list_item_info.getSize() - 1;
        for (int _k = 0; _k <= last; _k++) {
            Map _data_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                    (java.util.Map) mostCurrent._list_item_info.Get(_k));
            // The row wrappers are re-initialized on each pass, so each row gets new views added
            // to the content panel.
            mostCurrent._p_item_info.Initialize(mostCurrent.activityBA, "p_item_info");
            mostCurrent._p_asli_item_info.AddView(mostCurrent._p_item_info.getObject(),
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA), _ttop_item_info,
                    Common.PerXToCurrent(74.0F, mostCurrent.activityBA), Common.DipToCurrent(45));
            mostCurrent._lb_num_item_info.Initialize(mostCurrent.activityBA, "lb_num_item_info");
            mostCurrent._p_item_info.AddView(mostCurrent._lb_num_item_info.getObject(),
                    Common.PerXToCurrent(74.0F, mostCurrent.activityBA) - Common.DipToCurrent(35),
                    Common.DipToCurrent(7), Common.DipToCurrent(30), Common.DipToCurrent(30));
            mostCurrent._lb_num_item_info.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
            mostCurrent._lb_num_item_info.setText(BA.ObjectToCharSequence(_data_item.Get("num")));
            mostCurrent._lb_num_item_info.setTextColor(library._getgraycolor(mostCurrent.activityBA, 7));
            mostCurrent._lb_num_item_info.setTextSize(14.0F);
            mostCurrent._lb_num_item_info.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
            library._setcolordrawablewithborder(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) mostCurrent._lb_num_item_info.getObject()),
                    Colors.White, Common.DipToCurrent(5), Common.DipToCurrent(1),
                    library._getgraycolor(mostCurrent.activityBA, 3));
            mostCurrent._lb_item_info.Initialize(mostCurrent.activityBA, "lb_item_info");
            mostCurrent._p_item_info.AddView(mostCurrent._lb_item_info.getObject(), Common.DipToCurrent(5), 0,
                    Common.PerXToCurrent(74.0F, mostCurrent.activityBA) - Common.DipToCurrent(49),
                    Common.DipToCurrent(45));
            mostCurrent._lb_item_info.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
            mostCurrent._lb_item_info.setText(BA.ObjectToCharSequence(BA.ObjectToString(_data_item.Get("str"))
                    + " \u0639\u062f\u062f " + BA.ObjectToString(_data_item.Get("num"))));
            mostCurrent._lb_item_info.setTextColor(library._getgraycolor(mostCurrent.activityBA, 7));
            mostCurrent._lb_item_info.setTextSize(15.0F);
            mostCurrent._lb_item_info.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
            _ttop_item_info += mostCurrent._p_item_info.getHeight();
        }
        mostCurrent._p_asli_item_info.setHeight(_ttop_item_info + Common.DipToCurrent(10));

        mostCurrent._p_all_question.Initialize(mostCurrent.activityBA, "p_all_question");
        // The question container starts 10dip below the collapsed guide and has a full-screen
        // height until _set_page_height replaces it.
        mostCurrent._sv_questions.getPanel().AddView(mostCurrent._p_all_question.getObject(), 0,
                mostCurrent._p_info.getHeight() + mostCurrent._p_info.getTop() + Common.DipToCurrent(10),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._p_all_question.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
        library._setshadowwithcolor(mostCurrent.activityBA,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        mostCurrent._p_all_question.getObject()),
                (double) Common.DipToCurrent(7), library._getdefaultbackgroundcolor(mostCurrent.activityBA));

        mostCurrent._p_num_indicator_question.Initialize(mostCurrent.activityBA, "p_num_indicator_question");
        // The indicator bar takes 20dip to 90dip of the container; _build_question_page adds that
        // 90dip to every page height.
        mostCurrent._p_all_question.AddView(mostCurrent._p_num_indicator_question.getObject(), 0,
                Common.DipToCurrent(20), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(70));
        mostCurrent._p_num_indicator_question.setColor(library._getthemecolor(mostCurrent.activityBA, 1));

        mostCurrent._hoz_num_indicator_question.Initialize(mostCurrent.activityBA,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), "hoz_num_indicator_question");
        mostCurrent._p_num_indicator_question.AddView(mostCurrent._hoz_num_indicator_question.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(70));
        mostCurrent._hoz_num_indicator_question.setColor(library._getthemecolor(mostCurrent.activityBA, 1));
        library._hidescrollbars(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._hoz_num_indicator_question.getObject()));

        mostCurrent._lb_div_indicator_question.Initialize(mostCurrent.activityBA, "lb_div_indicator_question");
        // The 2dip divider is centered at 35dip, the same center as the 36dip labels placed at
        // 17dip, so it runs through the middle of the circles.
        mostCurrent._hoz_num_indicator_question.getPanel().AddView(mostCurrent._lb_div_indicator_question.getObject(),
                Common.PerXToCurrent(4.0F, mostCurrent.activityBA), Common.DipToCurrent(35) - Common.DipToCurrent(1),
                Common.PerXToCurrent(200.0F, mostCurrent.activityBA), Common.DipToCurrent(2));
        mostCurrent._lb_div_indicator_question.setColor(library._getcolorwithalpha(mostCurrent.activityBA,
                library._getgraycolor(mostCurrent.activityBA, 3), 20));

        // stage indicators 8..1 from left to right
        _left_item_indicator_question = Common.PerXToCurrent(4.0F, mostCurrent.activityBA);
        for (int _i = 8; _i >= 1; _i--) {
            mostCurrent._lb_item_indicator_question.Initialize(mostCurrent.activityBA, "lb_item_indicator_question");
            mostCurrent._hoz_num_indicator_question.getPanel().AddView(
                    mostCurrent._lb_item_indicator_question.getObject(), _left_item_indicator_question,
                    Common.DipToCurrent(17), Common.DipToCurrent(36), Common.DipToCurrent(36));
            mostCurrent._lb_item_indicator_question.setGravity(Bit.Or(Gravity.CENTER, Gravity.CENTER_VERTICAL));
            mostCurrent._lb_item_indicator_question.setText(BA.ObjectToCharSequence(Integer.valueOf(_i)));
            mostCurrent._lb_item_indicator_question.setTextColor(Colors.White);
            mostCurrent._lb_item_indicator_question.setTextSize(17.0F);
            mostCurrent._lb_item_indicator_question.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());
            library._setcolordrawable(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) mostCurrent._lb_item_indicator_question.getObject()),
                    -4998952, (int) (mostCurrent._lb_item_indicator_question.getHeight() / 2.0));
            // Tag format "lb_item_indicator_question,<stage 1..8>", read by
            // _update_indicator_styles and _lb_item_indicator_question_click.
            mostCurrent._lb_item_indicator_question.setTag("lb_item_indicator_question," + BA.NumberToString(_i));
            _left_item_indicator_question = _left_item_indicator_question
                    + mostCurrent._lb_item_indicator_question.getWidth()
                    + Common.PerXToCurrent(35.0F, mostCurrent.activityBA);
        }
        // Removing the last 35%x gap gives the right edge of the stage-1 label, and adding 4%x
        // gives the strip width. The divider ends 4%x past the left edge of the stage-1 label,
        // under that circle.
        mostCurrent._hoz_num_indicator_question.getPanel().setWidth(_left_item_indicator_question
                - Common.PerXToCurrent(35.0F, mostCurrent.activityBA) + Common.PerXToCurrent(4.0F, mostCurrent.activityBA));
        mostCurrent._lb_div_indicator_question.setWidth(_left_item_indicator_question
                - Common.PerXToCurrent(35.0F, mostCurrent.activityBA) - Common.DipToCurrent(36));

        mostCurrent._p_viewpage.Initialize(mostCurrent.activityBA, "");
        mostCurrent._p_viewpage.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
        // The pager host starts below the indicator bar with a placeholder height of 10000%y,
        // which _set_page_height later replaces with the page's height.
        mostCurrent._p_all_question.AddView(mostCurrent._p_viewpage.getObject(), 0,
                mostCurrent._p_num_indicator_question.getHeight() + mostCurrent._p_num_indicator_question.getTop(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(10000.0F, mostCurrent.activityBA));
        mostCurrent._p_viewpage.LoadLayout("ViewPage_Layout", mostCurrent.activityBA);

        // one pager page per stage
        for (int _i = 0; _i <= 7; _i++) {
            B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(processBA, "");
            int _panel_height = _build_question_page((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new PanelWrapper(), (ViewGroup) _p.getObject()), _i);
            _p.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _panel_height);
            _p.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
            mostCurrent._asviewpager1._addpage(_p, "");
        }
        // Animation is turned off so that selecting page 0 here is immediate.
        mostCurrent._asviewpager1._setanimated(false);
        mostCurrent._asviewpager1._setcurrentpage(0);
        // The page-change handler is called directly for page 0, which sizes the scroll content
        // and, through the delayed FullScrollSV, marks stage 1 as active.
        _asviewpager1_pagechanged(0);
        return "";
    }

    public static String _str_refresh() throws Exception {
        // Handler for the swipe container's refresh (event prefix "STR"); it only stops the
        // spinner and sends no new request.
        mostCurrent._swipe_refresh.setRefreshing(false);
        return "";
    }

    /**
     * activity_pause and activity_resume are raised by the lifecycle methods above and have no
     * work to do here.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // Polls every 5 ms until the root layout has a width, so that percentage sizes are
            // computed from real dimensions.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured size is pinned into the layout params before any view is added.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // The flag is set before afterFirstLayout runs, so a duplicate poll that arrives later
            // returns at once.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
