/*
 * Shows a server-loaded, paged list of ready-made phrases that can be filtered by category, and
 * lets the user send any one of them back to the server as a new entry of their own. Startup runs
 * from onCreate through WaitForLayout and afterFirstLayout to the globals and activity_create
 * events. From there, _design builds the views and _load_category starts a chain: the category
 * response calls _load_list, and each list response appends rows to nine parallel lists that the
 * recycler callbacks draw by position. Paging state lives in static fields, and every request
 * overwrites the single call handle _call_cancell, so _cancel_call can stop only the latest
 * request. Swipe-to-refresh and category selection both reset everything through _str_refresh,
 * while tapping a row's button runs _insert_emphatic and reports the outcome in
 * _job_insert_onresponse.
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

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity that forwards its lifecycle, key, menu and permission callbacks to the B4A
 * runtime held in processBA. The runtime raises events by lowercase sub name, and the static
 * underscore methods below are those subs, all working on the instance stored in mostCurrent.
 */
public class listreadyemphatic extends Activity implements B4AActivity {
    /**
     * Position of the phrase whose select button was last tapped. _lb_more_click sets it from the
     * button's tag, and _insert_emphatic uses it as the index into every parallel list, so it must
     * be below _list_id's size when a send starts.
     */
    public static int _index_selectpan;
    /**
     * Category id sent as "category" with each list request. It is empty until the category
     * response sets it to "0", which is the id of the entry inserted at index 0 of
     * _list_load_category; after that a dialog choice replaces it.
     */
    public static String _init_id_category = "";
    // Page that is requested next and the last page reported by the server.
    public static String _page = "";
    /**
     * Both page fields are numeric strings that the scroll handler reads with Double.parseDouble,
     * so they must hold numbers before any scroll event. activity_create and _str_refresh reset
     * them to "0", and each list response overwrites _last_page from its items' "lastPage" field.
     */
    public static String _last_page = "";
    // Number of items loaded so far and the size of one page.
    public static int _loaded_count;
    /**
     * Set only when a response for page "0" arrives, to the number of items on that first page;
     * each page advance in the scroll handler adds it to _loaded_count.
     */
    public static int _page_size;
    /**
     * Keeps WaitForLayout from running the one-time setup more than once per creation; onCreate
     * sets it back to false and WaitForLayout sets it to true just before calling
     * afterFirstLayout.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause only logs and raises the pause event: the activity is not marked paused
     * and mostCurrent is kept.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Passed to activity_create as firstTime; it is true only until the first afterFirstLayout of
     * the process has raised that event.
     */
    static boolean isFirst = true;
    /**
     * The instance every static sub dereferences, so those subs assume it is non-null. onCreate
     * and onResume set it, and onPause clears it unless dontPause is set.
     */
    public static listreadyemphatic mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance if it still exists and is not itself, leaving only one live copy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime object, built once by the first onCreate and then reused by every later
     * instance; it dispatches the named events to the subs in this class.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of looking up activity_keypress; it stays null until the first key press, so
     * the lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public Amir_RecyclerView _recycler = null;
    public AHSwipeToRefresh _swipe_refresh = null;
    /**
     * One client shared by all three requests (categories, list page and insert);
     * library._initializeretrofit must have run on it before the first request is built.
     */
    public Retrofit _job_new = null;
    /**
     * Handle of the most recently enqueued call. Each request method replaces it, so after a new
     * request starts, any earlier call can no longer be cancelled through this field.
     */
    public Amir_CallBack _call_cancell = null;
    public PanelWrapper _actionbar = null;
    public LabelWrapper _lb_close = null;
    public LabelWrapper _lb_onvan = null;
    /**
     * The nine lists below are parallel: index i in each describes the same phrase. They are
     * appended together in _job_new_onresponse and cleared together in _str_refresh, and the
     * recycler takes its item count from _list_id.
     */
    public List _list_id = null;
    public List _list_title = null;
    public List _list_category = null;
    public List _list_date = null;
    public List _list_text = null;
    public List _list_number = null;
    public List _list_voice = null;
    public List _list_idcat = null;
    public List _list_purpose = null;
    public LabelWrapper _lb_title_sel_category = null;
    public PanelWrapper _p_select_category = null;
    public LabelWrapper _lb_shoow_select_category = null;
    public LabelWrapper _lb_shape_select_category = null;
    public MaterialDialogBuilderWrapper _dialog_category = null;
    /**
     * Category maps with "id" and "name" keys from the server, plus the entry inserted at index 0.
     * The dialog's item positions index straight into this list.
     */
    public List _list_load_category = null;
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first creation in the process builds processBA and registers this class's subs
        // through loadHtSubs; it also records the display density that the dip helpers use.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.garbelio.lifestyle",
                    "com.garbelio.lifestyle.listreadyemphatic")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = listreadyemphatic.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (listreadyemphatic).");
                    activity.finish();
                }
            }
        }
        // The runtime stays marked paused until afterFirstLayout raises the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared reference to the old activity's BA, so nothing reaches it before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        // WaitForLayout is handed to the starter helper. When that call returns true it is also
        // posted here after 5 ms; the static afterFirstLayout flag stops the setup from running
        // twice.
        WaitForLayout layout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * One-time setup after the first layout pass: builds the activity's BA, raises globals and
     * then activity_create, and finally marks the activity resumed and raises activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have been created while the layout was pending; in that case the
        // setup is left to that instance.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, listreadyemphatic.processBA, "com.garbelio.lifestyle",
                "com.garbelio.lifestyle.listreadyemphatic");
        listreadyemphatic.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Resets the runtime's view id counter so ids for this activity's views start over.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The shell-mode path raises SHELL and CREATE events so the runtime can attach to this
        // activity before the normal events.
        if (BA.isShellModeRuntimeCheck(listreadyemphatic.processBA)) {
            if (isFirst) {
                listreadyemphatic.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = listreadyemphatic.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.listreadyemphatic", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist first, then the globals event. That event runs _globals,
        // which creates the wrappers activity_create uses; without it, the first Initialize call
        // would hit a null field.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (listreadyemphatic) Create, isFirst = " + isFirst + " **");
        listreadyemphatic.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have started another activity instance, so mostCurrent is checked
        // again before resuming this one.
        if (this != mostCurrent) {
            return;
        }
        listreadyemphatic.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listreadyemphatic) Resume **");
        listreadyemphatic.processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection so the menu is rebuilt with any items
        // added during activity_create.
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
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            // Each collected item becomes a menu entry with its title and optional icon. Items
            // flagged for the bar get setShowAsAction(1), and a click raises "<eventname>_click"
            // in lowercase.
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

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
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class itself; the runtime uses it to refer to this activity type.
     */
    public static Class<?> getObject() {
        return listreadyemphatic.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Closes any open message box before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (listreadyemphatic) Pause, UserClosed = " + activityBA.activity.isFinishing()
                    + " **");
        } else {
            BA.LogInfo("** Activity (listreadyemphatic) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and replaces every per-instance wrapper and
     * list with a fresh one.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Calls main.initializeProcessGlobals by reflection, building the class name from the package
     * name. Any failure is rethrown unchecked, which stops the setup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a 56 dip action bar across the full width, then the rest of the screen through
     * _design, then the close and title labels inside the bar. It then resets the paging state,
     * empties the lists and starts the category request.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
        mostCurrent._actionbar.Initialize(mostCurrent.activityBA, "ActionBar");
        mostCurrent._activity.AddView(mostCurrent._actionbar.getObject(),
                Common.DipToCurrent(0), Common.DipToCurrent(0),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        mostCurrent._actionbar.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
        _design();
        mostCurrent._lb_close.Initialize(mostCurrent.activityBA, "lb_close");
        // The close label takes the right-most 56 by 56 dip square of the bar.
        mostCurrent._actionbar.AddView(mostCurrent._lb_close.getObject(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56), 0,
                Common.DipToCurrent(56), Common.DipToCurrent(56));
        // Android gravity 17 (center) combined with 16 (vertical center).
        mostCurrent._lb_close.setGravity(Bit.Or(17, 16));
        // Material icon glyph
        mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58133))));
        mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA, 1));
        mostCurrent._lb_close.setTextSize(30.0F);
        mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
        library._setclickeffect(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._lb_close.getObject()), true);
        mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA, "lb_onvan");
        mostCurrent._actionbar.AddView(mostCurrent._lb_onvan.getObject(),
                0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        mostCurrent._lb_onvan.setGravity(Bit.Or(17, 16));
        mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0639\u0628\u0627\u0631\u0627\u062a \u062a\u0627\u06a9\u06cc\u062f\u06cc \u0622\u0645\u0627\u062f\u0647"));
        mostCurrent._lb_onvan.setTextColor(-16777216);
        mostCurrent._lb_onvan.setTextSize(20.0F);
        mostCurrent._lb_onvan.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());
        // Paging starts at page "0". _last_page is also "0", so the scroll handler cannot advance
        // until a response reports a larger lastPage.
        _page = BA.NumberToString(0);
        _last_page = BA.NumberToString(0);
        _loaded_count = 0;
        _page_size = 0;
        mostCurrent._list_id.Initialize();
        mostCurrent._list_title.Initialize();
        mostCurrent._list_category.Initialize();
        mostCurrent._list_date.Initialize();
        mostCurrent._list_text.Initialize();
        mostCurrent._list_number.Initialize();
        mostCurrent._list_voice.Initialize();
        mostCurrent._list_idcat.Initialize();
        mostCurrent._list_purpose.Initialize();
        // The Retrofit client must be set up before _load_category, because every request is built
        // from _job_new.
        library._initializeretrofit(mostCurrent.activityBA, mostCurrent._job_new);
        _load_category();
        return "";
    }

    /**
     * Back key (4): cancels the pending call and finishes. The method returns false either way, so
     * for the back key runDirectly also calls finish() and consumes the key, while other keys fall
     * through to the default handling.
     */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        if (keyCode == 4) {
            _cancel_call();
            mostCurrent._activity.Finish();
        }
        return false;
    }

    /**
     * Cancels only the call now held in _call_cancell. Failures are recorded and logged but not
     * rethrown, so callers carry on with their reset or finish.
     */
    public static String _cancel_call() throws Exception {
        try {
            mostCurrent._call_cancell.Cancel();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("3155975684", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Dialog selection: shows the chosen name and takes the id from the category map at the same
     * position, which works because the dialog's names were built in list order. For example,
     * position 0 selects the inserted entry and sets the id to "0". It then reloads from page "0".
     */
    public static String _dialog_category_itemselected(MaterialDialogWrapper dialog, int position, String text)
            throws Exception {
        mostCurrent._lb_shoow_select_category.setText(BA.ObjectToCharSequence(text));
        mostCurrent._lb_shoow_select_category.setTextColor(-16777216);
        _init_id_category = BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) mostCurrent._list_load_category.Get(position))).Get("id"));
        _str_refresh();
        return "";
    }

    /**
     * Creates fresh, uninitialized wrappers and empty lists for this instance. activity_create
     * then initializes them and sets the page fields to "0".
     */
    public static String _globals() throws Exception {
        mostCurrent._recycler = new Amir_RecyclerView();
        mostCurrent._swipe_refresh = new AHSwipeToRefresh();
        mostCurrent._job_new = new Retrofit();
        mostCurrent._call_cancell = new Amir_CallBack();
        mostCurrent._actionbar = new PanelWrapper();
        mostCurrent._lb_close = new LabelWrapper();
        mostCurrent._lb_onvan = new LabelWrapper();
        _page = "";
        _last_page = "";
        _loaded_count = 0;
        _page_size = 0;
        mostCurrent._list_id = new List();
        mostCurrent._list_title = new List();
        mostCurrent._list_category = new List();
        mostCurrent._list_date = new List();
        mostCurrent._list_text = new List();
        mostCurrent._list_number = new List();
        mostCurrent._list_voice = new List();
        mostCurrent._list_idcat = new List();
        mostCurrent._list_purpose = new List();
        _index_selectpan = 0;
        mostCurrent._lb_title_sel_category = new LabelWrapper();
        mostCurrent._p_select_category = new PanelWrapper();
        mostCurrent._lb_shoow_select_category = new LabelWrapper();
        mostCurrent._lb_shape_select_category = new LabelWrapper();
        mostCurrent._dialog_category = new MaterialDialogBuilderWrapper();
        _init_id_category = "";
        mostCurrent._list_load_category = new List();
        return "";
    }

    // Sends the selected ready phrase to the server as a new emphatic entry.
    public static String _insert_emphatic() throws Exception {
        Map params = new Map();
        Map request = new Map();
        request.Initialize();
        params.Initialize();
        params.Put("username", library._getsetting(mostCurrent.activityBA, "UserToken"));
        // Each Get throws if _index_selectpan is outside the lists. _job_insert_onfailure re-calls
        // this method with the same index.
        params.Put("category", mostCurrent._list_idcat.Get(_index_selectpan));
        params.Put("title", mostCurrent._list_title.Get(_index_selectpan));
        params.Put("text", mostCurrent._list_text.Get(_index_selectpan));
        params.Put("number", mostCurrent._list_number.Get(_index_selectpan));
        params.Put("voice", mostCurrent._list_voice.Get(_index_selectpan));
        params.Put("purpose", mostCurrent._list_purpose.Get(_index_selectpan));
        params.Put("time", DateTime.getTimeZoneOffset());
        request.Put("request_params", params.getObject());
        JSONParser.JSONGenerator generator = new JSONParser.JSONGenerator();
        generator.Initialize(request);
        RequestBodyCreate bodyCreate = new RequestBodyCreate();
        listreadyemphatic current = mostCurrent;
        Retrofit.CallbackMethods methods = current._job_new.CallBack();
        // Replacing the handle here means a back press or close now cancels this insert, not an
        // earlier list request.
        current._call_cancell = methods.PostBody(allurl._buildurl(mostCurrent.activityBA, "addEmphatic"),
                bodyCreate.WithString("application/json", generator.ToString()));
        mostCurrent._call_cancell.Enqueue(processBA, "job_insert", Common.Null);
        return "";
    }

    /**
     * A cancelled call is only logged. An error containing REFUSED_STREAM resends the category
     * request at once. Any other error stops the refresh indicator and shows a connection toast.
     * If handling the error throws, the request is also resent.
     */
    public static String _job_cat_onfailure(Amir_CallBack call, String error) throws Exception {
        if (call.isCanceled()) {
            Common.LogImpl("3154992642", "isCanceled", 0);
        } else {
            try {
                Common.LogImpl("3154992645", error, 0);
                if (error.contains("REFUSED_STREAM")) {
                    _load_category();
                } else {
                    if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) {
                        mostCurrent._swipe_refresh.setRefreshing(false);
                    }
                    toastshow.showToastPosition3(mostCurrent.activityBA,
                            "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",
                            false);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("3154992653", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                _load_category();
            }
        }
        return "";
    }

    /**
     * Reads the body on success and the error body otherwise, then expects a "result" map. Code
     * 200 with a list message installs the categories and chains to _load_list, leaving the
     * refresh indicator on for that request. Any other outcome stops the indicator and shows a
     * toast, except a code-200 string message other than "nousername", which changes nothing here.
     */
    public static String _job_cat_onresponse(Amir_CallBack call, Amir_RetrofitResponse response, Amir_ResponseBody body)
            throws Exception {
        try {
            String json = response.isSuccessful() ? body.getString() : response.ErrorBody().getString();
            JSONParser parser = new JSONParser();
            parser.Initialize(json);
            Map root = parser.NextObject();
            Map result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) root.Get("result"));
            // The code is read as a number and truncated to int before comparing with 200.
            if ((int) BA.ObjectToNumber(result.Get("code")) == 200) {
                if (result.Get("message") instanceof java.util.List) {
                    List categories = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) result.Get("message"));
                    // Inserts an extra map with id "0" at index 0, so every server category moves
                    // up one position and dialog position 0 selects id "0".
                    categories.InsertAt(0,
                            Common.createMap(new Object[]{"id", "0", "name", "\u0647\u0645\u0647"}).getObject());
                    mostCurrent._list_load_category = categories;
                    _init_id_category = BA.NumberToString(0);
                    // The selector panel starts disabled in _design and becomes usable only after
                    // this point.
                    mostCurrent._p_select_category.setEnabled(true);
                    _load_list();
                } else if (BA.switchObjectToInt(BA.ObjectToString(result.Get("message")), "nousername") == 0) {
                    if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) {
                        mostCurrent._swipe_refresh.setRefreshing(false);
                    }
                    toastshow.showToastPosition3(mostCurrent.activityBA,
                            "\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", false);
                }
            } else {
                if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) {
                    mostCurrent._swipe_refresh.setRefreshing(false);
                }
                toastshow.showToastPosition3(mostCurrent.activityBA,
                        "\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",
                        false);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) {
                mostCurrent._swipe_refresh.setRefreshing(false);
            }
            toastshow.showToastPosition3(mostCurrent.activityBA,
                    "\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",
                    false);
            Common.LogImpl("3154927152", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Same pattern as the other failure handlers, but it resends the insert. The progress dialog
     * stays up during a REFUSED_STREAM retry and is hidden only for other errors.
     */
    public static String _job_insert_onfailure(Amir_CallBack call, String error) throws Exception {
        if (call.isCanceled()) {
            Common.LogImpl("3155910146", "isCanceled", 0);
        } else {
            try {
                Common.LogImpl("3155910149", error, 0);
                if (error.contains("REFUSED_STREAM")) {
                    _insert_emphatic();
                } else {
                    Common.ProgressDialogHide();
                    toastshow.showToastPosition3(mostCurrent.activityBA,
                            "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",
                            false);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("3155910157", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                _insert_emphatic();
            }
        }
        return "";
    }

    /**
     * Hides the progress dialog first, so it closes for every parsed, unparsed or failed response.
     * Message "done" (index 0) shows the success toast, "nousername" (index 1) shows its own
     * toast, and any other message shows nothing.
     */
    public static String _job_insert_onresponse(Amir_CallBack call, Amir_RetrofitResponse response,
            Amir_ResponseBody body) throws Exception {
        Common.ProgressDialogHide();
        try {
            String json = response.isSuccessful() ? body.getString() : response.ErrorBody().getString();
            JSONParser parser = new JSONParser();
            parser.Initialize(json);
            Map root = parser.NextObject();
            Map result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) root.Get("result"));
            if ((int) BA.ObjectToNumber(result.Get("code")) == 200) {
                int messageIndex = BA.switchObjectToInt(BA.ObjectToString(result.Get("message")), "done",
                        "nousername");
                if (messageIndex != 0) {
                    if (messageIndex == 1) {
                        toastshow.showToastPosition3(mostCurrent.activityBA,
                                "\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                                false);
                    }
                } else {
                    toastshow.showToastPosition1(mostCurrent.activityBA,
                            "\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f",
                            false);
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
            Common.LogImpl("3155844645", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Resends the list request for the same _page on REFUSED_STREAM or when error handling throws;
     * other errors stop the indicator and show a connection toast.
     */
    public static String _job_new_onfailure(Amir_CallBack call, String error) throws Exception {
        if (call.isCanceled()) {
            Common.LogImpl("3155320322", "isCanceled", 0);
        } else {
            try {
                Common.LogImpl("3155320325", error, 0);
                if (error.contains("REFUSED_STREAM")) {
                    _load_list();
                } else {
                    if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) {
                        mostCurrent._swipe_refresh.setRefreshing(false);
                    }
                    toastshow.showToastPosition3(mostCurrent.activityBA,
                            "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",
                            false);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("3155320333", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                _load_list();
            }
        }
        return "";
    }

    /**
     * Stops the refresh indicator before parsing, so it ends even when parsing fails. On code 200
     * with a list message, it appends each item's fields to the parallel lists in the same order
     * and then refreshes the whole adapter.
     */
    public static String _job_new_onresponse(Amir_CallBack call, Amir_RetrofitResponse response, Amir_ResponseBody body)
            throws Exception {
        if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) {
            mostCurrent._swipe_refresh.setRefreshing(false);
        }
        try {
            String json;
            if (response.isSuccessful()) {
                json = body.getString();
            } else {
                json = response.ErrorBody().getString();
            }
            JSONParser parser = new JSONParser();
            parser.Initialize(json);
            Map root = parser.NextObject();
            Map result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) root.Get("result"));
            if ((int) BA.ObjectToNumber(result.Get("code")) == 200) {
                if (result.Get("message") instanceof java.util.List) {
                    // The JSON is parsed a second time to reach the same "result"/"message" list
                    // that the first parse already checked.
                    JSONParser itemsParser = new JSONParser();
                    itemsParser.Initialize(json);
                    Map itemsRoot = itemsParser.NextObject();
                    Map itemsResult = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                            (java.util.Map) itemsRoot.Get("result"));
                    List items = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) itemsResult.Get("message"));
                    int size = items.getSize();
                    for (int i = 0; i < size; i++) {
                        Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) items.Get(i));
                        String id = BA.ObjectToString(item.Get("id"));
                        String categoryId = BA.ObjectToString(item.Get("category"));
                        String categoryName = BA.ObjectToString(item.Get("category_name"));
                        String title = BA.ObjectToString(item.Get("title"));
                        String text = BA.ObjectToString(item.Get("text"));
                        String date = BA.ObjectToString(item.Get("date"));
                        String number = BA.ObjectToString(item.Get("number"));
                        String voice = BA.ObjectToString(item.Get("voice"));
                        String purpose = BA.ObjectToString(item.Get("purpose"));
                        // Overwritten for every item, so the last item's lastPage wins; a page
                        // with no items leaves _last_page as it was.
                        _last_page = BA.ObjectToString(item.Get("lastPage"));
                        // The "date" field is converted with mppersiandate before storing, so
                        // _list_date holds the converted text rather than the raw server value.
                        String persianDate = mppersiandate._topersiandate(mostCurrent.activityBA, date);
                        mostCurrent._list_id.Add(id);
                        mostCurrent._list_title.Add(title);
                        mostCurrent._list_category.Add(categoryName);
                        mostCurrent._list_date.Add(persianDate);
                        mostCurrent._list_text.Add(text);
                        mostCurrent._list_number.Add(number);
                        mostCurrent._list_voice.Add(voice);
                        mostCurrent._list_idcat.Add(categoryId);
                        mostCurrent._list_purpose.Add(purpose);
                    }
                    // Only the first page sets the page size. For example, a first page of 10
                    // items sets both _page_size and _loaded_count to 10, and each later page
                    // advance adds 10 to _loaded_count.
                    if (_page.equals(BA.NumberToString(0))) {
                        _loaded_count = _page_size = items.getSize();
                    }
                    mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
                } else if (BA.switchObjectToInt(BA.ObjectToString(result.Get("message")), "nousername") == 0) {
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
            Common.LogImpl("3155254860", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * The close label cancels the pending request and then finishes the activity.
     */
    public static String _lb_close_click() throws Exception {
        _cancel_call();
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Sender is the tapped select button, whose tag holds its row position from
     * _recycler_onbindviewholder. The progress dialog is shown with cancelable false and is hidden
     * by the job_insert handlers.
     */
    public static String _lb_more_click() throws Exception {
        _index_selectpan = (int) BA.ObjectToNumber(((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(mostCurrent.activityBA))).getTag());
        BA activityBA = mostCurrent.activityBA;
        Common.ProgressDialogShow2(activityBA,
                BA.ObjectToCharSequence(library._buildregularcs(activityBA,
                "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...")
                .getObject()), false);
        _insert_emphatic();
        return "";
    }

    // Requests the current page of ready phrases for the selected category.
    public static String _load_list() throws Exception {
        if (mostCurrent._swipe_refresh.IsInitialized() && !mostCurrent._swipe_refresh.getRefreshing()) {
            mostCurrent._swipe_refresh.setRefreshing(true);
        }
        Map params = new Map();
        Map request = new Map();
        request.Initialize();
        params.Initialize();
        params.Put("username", library._getsetting(mostCurrent.activityBA, "UserToken"));
        params.Put("page", _page);
        params.Put("category", _init_id_category);
        request.Put("request_params", params.getObject());
        JSONParser.JSONGenerator generator = new JSONParser.JSONGenerator();
        generator.Initialize(request);
        RequestBodyCreate bodyCreate = new RequestBodyCreate();
        listreadyemphatic current = mostCurrent;
        Retrofit.CallbackMethods methods = current._job_new.CallBack();
        current._call_cancell = methods.PostBody(allurl._buildurl(mostCurrent.activityBA, "listReadyEmphatic"),
                bodyCreate.WithString("application/json", generator.ToString()));
        mostCurrent._call_cancell.Enqueue(processBA, "job_new", Common.Null);
        return "";
    }

    /**
     * Same request pattern as _load_list, but sends only the user token, to categoryEmphatic; the
     * response goes to the job_cat subs.
     */
    public static String _load_category() throws Exception {
        if (mostCurrent._swipe_refresh.IsInitialized() && !mostCurrent._swipe_refresh.getRefreshing()) {
            mostCurrent._swipe_refresh.setRefreshing(true);
        }
        Map params = new Map();
        Map request = new Map();
        request.Initialize();
        params.Initialize();
        params.Put("username", library._getsetting(mostCurrent.activityBA, "UserToken"));
        request.Put("request_params", params.getObject());
        JSONParser.JSONGenerator generator = new JSONParser.JSONGenerator();
        generator.Initialize(request);
        RequestBodyCreate bodyCreate = new RequestBodyCreate();
        listreadyemphatic current = mostCurrent;
        Retrofit.CallbackMethods methods = current._job_new.CallBack();
        current._call_cancell = methods.PostBody(allurl._buildurl(mostCurrent.activityBA, "categoryEmphatic"),
                bodyCreate.WithString("application/json", generator.ToString()));
        mostCurrent._call_cancell.Enqueue(processBA, "job_cat", Common.Null);
        return "";
    }

    /**
     * Builds the dialog's names in the same order as _list_load_category so a chosen position maps
     * back to its map. It reinitializes the builder on every click, and choosing an item raises
     * dialog_category_itemselected.
     */
    public static String _p_select_category_click() throws Exception {
        library._hidekeyboard(mostCurrent.activityBA);
        List names = new List();
        names.Initialize();
        BA.IterableList categories = mostCurrent._list_load_category;
        int size = categories.getSize();
        for (int i = 0; i < size; i++) {
            names.Add(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) categories.Get(i)))
                    .Get("name"));
        }
        mostCurrent._dialog_category.Initialize(mostCurrent.activityBA, "dialog_category");
        mostCurrent._dialog_category.Title(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc"))
                .TitleColor(-16777216)
                .TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
        mostCurrent._dialog_category.Items((CharSequence[]) library._listtostringarray(mostCurrent.activityBA, names));
        // The negative button gets empty text, so only the positive button has a label.
        mostCurrent._dialog_category.PositiveText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646"))
                .NegativeText(BA.ObjectToCharSequence(""))
                .WidgetColor(-65536);
        mostCurrent._dialog_category.NegativeColor(-65536)
                .PositiveColor(-65536)
                .ContentColor(library._getgraycolor(mostCurrent.activityBA, 6));
        Typeface titleFont = library._loadtypefacealt(mostCurrent.activityBA, false).getObject();
        mostCurrent._dialog_category.Typeface(titleFont,
                library._loadtypefacealt(mostCurrent.activityBA, false).getObject());
        mostCurrent._dialog_category.ItemsCallback();
        library._setdialoggravity(mostCurrent.activityBA, mostCurrent._dialog_category);
        mostCurrent._dialog_category.Show();
        return "";
    }

    /**
     * The row count comes from _list_id alone; every other parallel list must be at least as long
     * for binding to succeed.
     */
    public static int _recycler_getitemcount() throws Exception {
        return mostCurrent._list_id.getSize();
    }

    /**
     * Adds 10 dip below the last row, but only once _page has reached _last_page as equal strings.
     */
    public static String _recycler_getitemoffsets(CanvasWrapper.RectWrapper offsets, Object view, int position)
            throws Exception {
        // Extra bottom space under the last item once the last page is loaded
        if (_page.equals(_last_page) && position == mostCurrent._recycler.getAdapter2().getItemCount() - 1) {
            offsets.setBottom(Common.DipToCurrent(10));
        }
        return "";
    }

    /**
     * Finds child views by index, so the order of AddView calls in _recycler_onbindviewholder's
     * partner _recycler_oncreateviewholder must stay as it is. Holder child 0 is the card; the
     * card's children are header 0, title 1, text 2 and button 3; the header's children are
     * category 0 and date 1.
     */
    public static String _recycler_onbindviewholder(PanelWrapper holder, int position) throws Exception {
        PanelWrapper cardPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) holder.GetView(0).getObject());
        PanelWrapper headerPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) cardPanel.GetView(0).getObject());
        LabelWrapper categoryLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) headerPanel.GetView(0).getObject());
        LabelWrapper dateLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) headerPanel.GetView(1).getObject());
        LabelWrapper titleLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) cardPanel.GetView(1).getObject());
        LabelWrapper textLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) cardPanel.GetView(2).getObject());
        LabelWrapper selectButton = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) cardPanel.GetView(3).getObject());
        BA activityBA = mostCurrent.activityBA;
        ConcreteViewWrapper cardView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) cardPanel.getObject());
        library._setcolordrawable(activityBA, cardView, -1, Common.DipToCurrent(8));
        library._setshadow(mostCurrent.activityBA,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), cardPanel.getObject()),
                Common.DipToCurrent(5));
        // The card's tag holds the row's server id; the button's tag, set later, holds the row
        // position.
        cardPanel.setTag(mostCurrent._list_id.Get(position));
        BA headerBA = mostCurrent.activityBA;
        ConcreteViewWrapper headerView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) headerPanel.getObject());
        BA colorBA = mostCurrent.activityBA;
        // The header background is the theme color passed through _getcolorwithalpha with 7, with
        // corners of 7 dip.
        library._setcolordrawable(headerBA, headerView,
                library._getcolorwithalpha(colorBA, library._getthemecolor(colorBA, 1), 7),
                Common.DipToCurrent(7));
        // Android gravity 5 (right) with 16 (vertical center); the date label uses 3 (left)
        // instead.
        categoryLabel.setGravity(Bit.Or(5, 16));
        categoryLabel.setText(BA.ObjectToCharSequence(mostCurrent._list_category.Get(position)));
        categoryLabel.setTextColor(library._getgraycolor(mostCurrent.activityBA, 6));
        categoryLabel.setTextSize(14.0F);
        categoryLabel.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
        dateLabel.setGravity(Bit.Or(3, 16));
        dateLabel.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(position)));
        dateLabel.setTextColor(library._getgraycolor(mostCurrent.activityBA, 5));
        dateLabel.setTextSize(13.0F);
        dateLabel.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
        // Rows are stacked from measured heights: title top = header bottom + 2% of width, text
        // top = title bottom + 5 dip, and button top = text bottom + 3% of width.
        titleLabel.setTop(headerPanel.getHeight() + headerPanel.getTop()
                + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
        titleLabel.setGravity(Bit.Or(5, 16));
        titleLabel.setText(BA.ObjectToCharSequence(mostCurrent._list_title.Get(position)));
        titleLabel.setTextColor(library._getgraycolor(mostCurrent.activityBA, 7));
        titleLabel.setTextSize(16.0F);
        titleLabel.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());
        // Title and text heights are measured from their text, replacing the 10 dip placeholders
        // set at creation.
        titleLabel.setHeight(library._measuretextheight(mostCurrent.activityBA, titleLabel, titleLabel.getText()));
        textLabel.setTop(titleLabel.getHeight() + titleLabel.getTop() + Common.DipToCurrent(5));
        textLabel.setGravity(Bit.Or(5, 16));
        textLabel.setText(BA.ObjectToCharSequence(mostCurrent._list_text.Get(position)));
        textLabel.setTextColor(library._getgraycolor(mostCurrent.activityBA, 6));
        textLabel.setTextSize(14.0F);
        textLabel.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
        textLabel.setHeight(library._measuretextheight(mostCurrent.activityBA, textLabel, textLabel.getText()));
        selectButton.setTop(textLabel.getHeight() + textLabel.getTop()
                + Common.PerXToCurrent(3.0F, mostCurrent.activityBA));
        selectButton.setGravity(Bit.Or(17, 16));
        selectButton.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0639\u0628\u0627\u0631\u062a"));
        selectButton.setTextColor(-1);
        selectButton.setTextSize(14.0F);
        selectButton.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
        BA buttonBA = mostCurrent.activityBA;
        ConcreteViewWrapper buttonView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) selectButton.getObject());
        library._setcolordrawable(buttonBA, buttonView, library._getthemecolor(mostCurrent.activityBA, 1),
                Common.DipToCurrent(7));
        // The tag carries the item index for lb_more_click
        selectButton.setTag(position);
        // Card height = button bottom + 15 dip, and holder height = card height + 25 dip. For
        // example, a button at top 200 with height 40 gives a card of 255 and a holder of 280, in
        // pixels after conversion.
        cardPanel.setHeight(selectButton.getHeight() + selectButton.getTop() + Common.DipToCurrent(15));
        holder.setHeight(cardPanel.getHeight() + Common.DipToCurrent(25));
        return "";
    }

    /**
     * Creates one row's views with fixed widths and placeholder heights. The event prefix
     * "lb_more" routes button taps to _lb_more_click. Positions computed from another label's
     * height use its size at creation time, and binding recomputes them.
     */
    public static String _recycler_oncreateviewholder(PanelWrapper holder, int viewType) throws Exception {
        PanelWrapper cardPanel = new PanelWrapper();
        cardPanel.Initialize(mostCurrent.activityBA, "p_grid_asli");
        holder.AddView(cardPanel.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                Common.DipToCurrent(5), Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(27.0F, mostCurrent.activityBA));
        PanelWrapper headerPanel = new PanelWrapper();
        headerPanel.Initialize(mostCurrent.activityBA, "pa_name_item_forum");
        cardPanel.AddView(headerPanel.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(84.0F, mostCurrent.activityBA),
                Common.DipToCurrent(40));
        LabelWrapper categoryLabel = new LabelWrapper();
        categoryLabel.Initialize(mostCurrent.activityBA, "lb_name_item_forum");
        headerPanel.AddView(categoryLabel.getObject(), Common.PerXToCurrent(42.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.DipToCurrent(40));
        LabelWrapper dateLabel = new LabelWrapper();
        dateLabel.Initialize(mostCurrent.activityBA, "lb_date_item_forum");
        headerPanel.AddView(dateLabel.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.DipToCurrent(40));
        LabelWrapper titleLabel = new LabelWrapper();
        titleLabel.Initialize(mostCurrent.activityBA, "lb_title_item_forum");
        View titleView = titleLabel.getObject();
        int titleLeft = Common.PerXToCurrent(3.0F, mostCurrent.activityBA);
        int headerBottom = headerPanel.getHeight() + headerPanel.getTop();
        cardPanel.AddView(titleView, titleLeft, Common.PerXToCurrent(2.0F, mostCurrent.activityBA) + headerBottom,
                Common.PerXToCurrent(84.0F, mostCurrent.activityBA), Common.DipToCurrent(10));
        LabelWrapper textLabel = new LabelWrapper();
        textLabel.Initialize(mostCurrent.activityBA, "lb_descr_item_forum");
        View textView = textLabel.getObject();
        int textLeft = Common.PerXToCurrent(3.0F, mostCurrent.activityBA);
        int titleBottom = titleLabel.getHeight() + titleLabel.getTop();
        cardPanel.AddView(textView, textLeft, Common.DipToCurrent(5) + titleBottom,
                Common.PerXToCurrent(84.0F, mostCurrent.activityBA), Common.DipToCurrent(10));
        LabelWrapper selectButton = new LabelWrapper();
        selectButton.Initialize(mostCurrent.activityBA, "lb_more");
        View buttonView = selectButton.getObject();
        int buttonLeft = Common.PerXToCurrent(2.0F, mostCurrent.activityBA);
        int textBottom = textLabel.getHeight() + textLabel.getTop();
        cardPanel.AddView(buttonView, buttonLeft, Common.PerXToCurrent(2.0F, mostCurrent.activityBA) + textBottom,
                Common.PerXToCurrent(86.0F, mostCurrent.activityBA), Common.DipToCurrent(40));
        return "";
    }

    /**
     * canScrollVertically(1) returning false means the list cannot scroll further down. Only when
     * the new state is 0 (idle) and _page is below _last_page does it advance. For example, _page
     * "0" with _last_page "3" moves to the next page and requests it; at page 3 nothing more
     * loads.
     */
    public static String _recycler_onscrollstatechanged(int newState) throws Exception {
        // Loads the next page when the list is idle at the bottom
        if (!BA.ObjectToBoolean(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                mostCurrent._recycler.getObject()))
                .RunMethod("canScrollVertically", new Object[]{1}))) {
            if (newState == 0 && Double.parseDouble(_page) < Double.parseDouble(_last_page)) {
                _page = BA.NumberToString(Double.parseDouble(_page) + 1.0);
                _loaded_count += _page_size;
                _load_list();
            }
        }
        return "";
    }

    // Builds the category selector, the swipe-to-refresh container and the list.
    public static String _design() throws Exception {
        mostCurrent._list_load_category.Initialize();
        mostCurrent._lb_title_sel_category.Initialize(mostCurrent.activityBA, "lb_title_sel_category");
        mostCurrent._activity.AddView(mostCurrent._lb_title_sel_category.getObject(),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.DipToCurrent(60),
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(10));
        mostCurrent._lb_title_sel_category.setGravity(Bit.Or(5, 16));
        mostCurrent._lb_title_sel_category.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc"));
        mostCurrent._lb_title_sel_category.setTextColor(-16777216);
        mostCurrent._lb_title_sel_category.setTextSize(17.0F);
        mostCurrent._lb_title_sel_category.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, true).getObject());
        LabelWrapper titleLabel = mostCurrent._lb_title_sel_category;
        // The label's height is measured now because the select panel's top is computed from it on
        // the next lines.
        titleLabel.setHeight(library._measuretextheight(mostCurrent.activityBA, titleLabel, titleLabel.getText()));
        mostCurrent._p_select_category.Initialize(mostCurrent.activityBA, "p_select_category");
        mostCurrent._activity.AddView(mostCurrent._p_select_category.getObject(),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                mostCurrent._lb_title_sel_category.getHeight()
                + mostCurrent._lb_title_sel_category.getTop()
                + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        BA activityBA = mostCurrent.activityBA;
        ConcreteViewWrapper selectView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._p_select_category.getObject());
        library._setcolordrawable(activityBA, selectView, -1, Common.DipToCurrent(8));
        // Enabled once the categories are loaded
        mostCurrent._p_select_category.setEnabled(false);
        mostCurrent._lb_shape_select_category.Initialize(mostCurrent.activityBA, "lb_shape_select_category");
        mostCurrent._p_select_category.AddView(mostCurrent._lb_shape_select_category.getObject(), 0, 0,
                Common.DipToCurrent(56), Common.DipToCurrent(56));
        mostCurrent._lb_shape_select_category.setGravity(Bit.Or(17, 16));
        // Material icon glyph
        mostCurrent._lb_shape_select_category.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58131))));
        mostCurrent._lb_shape_select_category.setTextColor(library._getgraycolor(mostCurrent.activityBA, 5));
        mostCurrent._lb_shape_select_category.setTextSize(29.0F);
        mostCurrent._lb_shape_select_category.setTypeface(TypefaceWrapper.getMATERIALICONS());
        mostCurrent._lb_shoow_select_category.Initialize(mostCurrent.activityBA, "lb_shoow_select_category");
        mostCurrent._p_select_category.AddView(mostCurrent._lb_shoow_select_category.getObject(),
                Common.DipToCurrent(60), 0,
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA) - Common.DipToCurrent(60)
                - Common.DipToCurrent(10), Common.DipToCurrent(56));
        mostCurrent._lb_shoow_select_category.setGravity(Bit.Or(5, 16));
        mostCurrent._lb_shoow_select_category.setText(BA.ObjectToCharSequence("\u0647\u0645\u0647"));
        mostCurrent._lb_shoow_select_category.setTextColor(-16777216);
        mostCurrent._lb_shoow_select_category.setTextSize(15.0F);
        mostCurrent._lb_shoow_select_category.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA, false).getObject());
        mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA, "STR");
        // The container's height is the screen height minus its own top, so it reaches the bottom
        // of the screen.
        mostCurrent._activity.AddView(mostCurrent._swipe_refresh.getObject(), 0,
                mostCurrent._p_select_category.getHeight()
                + mostCurrent._p_select_category.getTop()
                + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                - (mostCurrent._p_select_category.getHeight()
                + mostCurrent._p_select_category.getTop()
                + Common.PerXToCurrent(3.0F, mostCurrent.activityBA)));
        mostCurrent._swipe_refresh.SetColorScheme2(library._getgradientcolors(mostCurrent.activityBA));
        mostCurrent._recycler.Initializer(mostCurrent.activityBA, "Recycler").ListView().Build();
        mostCurrent._swipe_refresh.AddView(mostCurrent._recycler.getObject());
        Amir_RecyclerView recycler = mostCurrent._recycler;
        // The adapter must be set before any response calls getAdapter2().NotifyDataSetChanged().
        recycler.setAdapter((RecyclerView.Adapter) recycler.DefaultAdapter().getObject());
        return "";
    }

    /**
     * Shared reset for pull-to-refresh and category selection. The pending call is cancelled
     * first, so an older response cannot append into the cleared lists. Paging and lists are then
     * reset, and either categories are loaded (when none exist yet, which chains to the list) or
     * page "0" of the list is requested.
     */
    public static String _str_refresh() throws Exception {
        _cancel_call();
        _page = BA.NumberToString(0);
        _last_page = BA.NumberToString(0);
        _loaded_count = 0;
        _page_size = 0;
        mostCurrent._list_id.Clear();
        mostCurrent._list_title.Clear();
        mostCurrent._list_category.Clear();
        mostCurrent._list_date.Clear();
        mostCurrent._list_text.Clear();
        mostCurrent._list_number.Clear();
        mostCurrent._list_voice.Clear();
        mostCurrent._list_idcat.Clear();
        mostCurrent._list_purpose.Clear();
        mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
        if (mostCurrent._list_load_category.getSize() == 0) {
            _load_category();
        } else {
            _load_list();
        }
        return "";
    }

    /**
     * Empty subs: the pause, resume and process-globals events do nothing beyond the work in the
     * lifecycle methods above.
     */
    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Posted by onResume. It raises activity_resume only if the instance it was made for is still
     * mostCurrent when it runs, and checks again after logging.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            listreadyemphatic mostCurrent = listreadyemphatic.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                listreadyemphatic.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (listreadyemphatic) Resume **");
                if (mostCurrent != listreadyemphatic.mostCurrent) {
                    return;
                }
                listreadyemphatic.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs activity_keypress either from the handler (run) or inline (runDirectly). A null or true
     * result counts as handled. An explicit false finishes the activity for the back key (4) and
     * returns true; for any other key it returns false so the default handling runs.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) listreadyemphatic.processBA.raiseEvent2(listreadyemphatic.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    listreadyemphatic.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Raises "<eventname>_click" with the item title as the sender and always reports the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            listreadyemphatic.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width. It then fixes the layout params
     * to the measured size, sets the static flag and runs afterFirstLayout once; it stops early if
     * no instance is current or the setup has already run.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (listreadyemphatic.afterFirstLayout) {
                return;
            }
            if (listreadyemphatic.mostCurrent == null) {
                return;
            }
            if (listreadyemphatic.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            listreadyemphatic.mostCurrent.layout.getLayoutParams().height = listreadyemphatic.mostCurrent.layout.getHeight();
            listreadyemphatic.mostCurrent.layout.getLayoutParams().width = listreadyemphatic.mostCurrent.layout.getWidth();
            listreadyemphatic.afterFirstLayout = true;
            listreadyemphatic.mostCurrent.afterFirstLayout();
        }
    }
}
