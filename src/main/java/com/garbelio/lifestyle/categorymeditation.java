/*
 * Lists meditation categories fetched from a server and opens a detail screen for the one tapped.
 * _activity_create builds a 56dip header with a close label and a title, places a pull-to-refresh
 * view holding a scroll view below it, and calls _loadcategories, which posts the stored user
 * token as JSON and enqueues the call with event prefix job_new. _job_new_onresponse parses the
 * reply, appends id and name maps to _list_item and calls _showcategories, which stacks one panel
 * per entry tagged with its list index; _p_item_click uses that tag to save the chosen id and
 * start moremeditation. The surrounding lifecycle code builds a shared process BA once, waits for
 * the first layout, then raises create and resume, and the static subs work through mostCurrent.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class categorymeditation extends Activity implements B4AActivity {
	/**
	 * The instance every static sub below reaches through; set on create and resume, cleared on a
	 * real pause, so it may be null while the screen is in the background.
	 */
	public static categorymeditation mostCurrent;
	/**
	 * Reset to false in each onCreate and set once the poller has seen a measured layout, so the
	 * create sequence runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process; passed as that event's argument.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and shared by all later instances.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle on an instance that paused without finishing, finished by the next onCreate
     * unless it is the same object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause raises the pause event but leaves the BA unpaused and mostCurrent in
     * place.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First instance builds the process BA, loads its subs and records the screen density;
        // later ones finish any earlier instance still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.categorymeditation");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (categorymeditation).");
                previous.finish();
            }
        }
        // Events are held as paused and the old activity BA reference is dropped until the first
        // layout completes.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The poller is posted after 5 ms only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // An unmeasured layout reports width 0; the runnable reschedules itself every 5 ms
            // until it has a size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params before views are added.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Stops if a newer instance replaced this one while the poll was pending.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.categorymeditation");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the shared view id counter for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.categorymeditation", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main class run before this activity's globals, and both before
        // activity_create is raised.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (categorymeditation) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Later creates report false. If activity_create made another instance current, the resume
        // step below is skipped.
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (categorymeditation) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and later; a failure is only
        // printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Class<?> getObject() {
        return categorymeditation.class;
    }

    /**
     * Raises the globals sub, which allocates the view, list and request wrappers that the other
     * subs use.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Child of _swiperefresh; its inner panel receives every category view and is resized by
 * _showcategories.
 */
public ScrollViewWrapper _scrollview = null;
/**
 * Initialized with event prefix STR, so a pull gesture raises _str_refresh.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * Client set up in _activity_create; every request is built from it.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Holds the call returned by the most recent _loadcategories, which _cancelrequest cancels.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _headerpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_category = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_category = null;
/**
 * Maps with id and name keys in server order; a row panel's tag is its index here. Only
 * _str_refresh clears it, so each successful response appends to what is already there.
 */
public anywheresoftware.b4a.objects.collections.List _list_item = null;
/**
 * The row wrappers are reinitialized for each row in _showcategories, so after the loop they refer
 * only to the last row's views.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lo_go_item = null;
/**
 * Y position in the scroll panel where the next view goes, advanced as rows are added.
 */
public static int _itemstop = 0;
public b4a.example.dateutils _dateutils = null;
public com.garbelio.lifestyle.main _main2 = null;
public com.garbelio.lifestyle.settingall _settingall = null;
public com.garbelio.lifestyle.library _lib = null;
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
public com.garbelio.lifestyle.categorymagazinechallenge _categorymagazinechallenge = null;
public com.garbelio.lifestyle.categorylearnwealth _categorylearnwealth = null;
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

public static void initializeProcessGlobals() {
             try {
                // Runs main.initializeProcessGlobals through reflection and rethrows any failure
                // unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Sets the activity background from the library's default color before any view is added.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._lib._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
// The refresh view starts 56dip down and is 100%y minus 56dip tall, so on a 640 px tall screen at
// density 1 it spans y 56 to 640 beneath the header.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._lib._getgradientcolors(mostCurrent.activityBA));
// The inner panel starts as tall as the visible area; _showcategories later sets its real height.
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._scrollview.getObject()));
// Hides the scroll view's scrollbars through the library helper.
mostCurrent._lib._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._scrollview.getObject()))));
mostCurrent._headerpanel.Initialize(mostCurrent.activityBA,"ActionBar");
// The header is added after the refresh view and so is drawn above it along the top 56dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._headerpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._headerpanel.setColor(mostCurrent._lib._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the header's right edge.
mostCurrent._headerpanel.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// Shows one glyph from the material icons font, chosen by a fixed code point.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58133))));
mostCurrent._lb_close.setTextColor(mostCurrent._lib._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lib._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title spans the full header width, centered both ways, and is added after the close label.
mostCurrent._headerpanel.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0645\u0631\u0627\u0642\u0628\u0647"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True/*boolean*/).getObject());
// The list must exist before the first response arrives, since _job_new_onresponse adds to it.
mostCurrent._list_item.Initialize();
// Prepares the client before the first request is built from it.
mostCurrent._lib._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadcategories();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back cancels the last request, then finishes; returning false makes the key handler run its own
// back path too.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _cancelrequest() throws Exception{
try { 
// Cancels only the call stored by the latest _loadcategories.
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e5) {
			// A failing Cancel is recorded as the last exception and logged instead of thrown, so
			// callers still go on to finish.
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("378315524",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._scrollview = new ScrollViewWrapper();
mostCurrent._swiperefresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._headerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_title_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_category = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._list_item = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._p_item = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_title_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lo_go_item = new anywheresoftware.b4a.objects.LabelWrapper();
_itemstop = (int) (0);
return "";
}
/**
 * Failure callback for calls enqueued with prefix job_new; a cancelled call is only logged.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _help,String _error) throws Exception{
if (_help.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("378118914","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("378118917",_error,0);
// A REFUSED_STREAM error sends the request again at once; any other error stops the spinner and
// shows a connection toast.
if (_error.contains("REFUSED_STREAM")) { 
_loadcategories();
 }else {
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e14) {
			// If handling the error throws, the exception is logged and the request is sent again.
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("378118925",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_loadcategories();
 };
 };
return "";
}
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _help,aghajari.retrofit.Amir_RetrofitResponse _retrofitresponse,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _map2 = null;
String _data = "";
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map3 = null;
String _id = "";
String _name = "";
// The spinner is stopped first, whatever the outcome.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
try { 
_data = "";
// Success and error bodies are parsed the same way, so the result object inside the reply decides
// the outcome.
if (_retrofitresponse.isSuccessful()) { 
_data = _responsebody.getString();
 }else {
_data = _retrofitresponse.ErrorBody().getString();
 };
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_data);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _jp.NextObject();
// Expects a top-level object whose result entry is an object with code and message.
_map2 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(java.util.Map)(_map1.Get((Object)("result")))));
// Code 200 with a list message appends entries and redraws; code 200 with the string nousername
// shows a toast; code 200 with any other message does nothing; any other code shows the generic
// error toast.
if ((int)(BA.ObjectToNumber(_map2.Get((Object)("code"))))==200) { 
if (_map2.Get((Object)("message")) instanceof java.util.List) { 
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.setObject((java.util.List)(_map2.Get((Object)("message"))));
_map3 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step16 = 1;
// The limit is size minus 1, so an empty list gives -1 and the loop body never runs, while
// _showcategories still lays out the heading labels.
final int limit16 = (int) (_list1.getSize()-1);
for (_i = (int) (0); (step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16); _i = ((int)(0 + _i + step16))) {
_map3 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(java.util.Map)(_list1.Get(_i))));
_id = BA.ObjectToString(_map3.Get((Object)("id")));
_name = BA.ObjectToString(_map3.Get((Object)("name")));
// Each element becomes a new map holding only id and name as strings; any other keys are dropped.
mostCurrent._list_item.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),(Object)(_id),(Object)("name"),(Object)(_name)}).getObject()));
 }
};
// Redraws from the whole list, including entries appended by earlier responses.
_showcategories();
 }else if(BA.switchObjectToInt(BA.ObjectToString(_map2.Get((Object)("message"))),"nousername")==0) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e35) {
			// Any exception during parsing or layout ends here, showing the generic error toast
			// and logging the exception.
			processBA.setLastException(e35);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("378053425",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts a request for the category list; the reply arrives later through the job_new callbacks.
 */
public static String  _loadcategories() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params1 = null;
anywheresoftware.b4a.objects.collections.Map _params2 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsonstring = null;
aghajari.retrofit.RequestBodyCreate _body = null;
// Turns the spinner on only if it is not already spinning, as it is after a pull gesture.
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);};
_params1 = new anywheresoftware.b4a.objects.collections.Map();
_params2 = new anywheresoftware.b4a.objects.collections.Map();
_params2.Initialize();
_params1.Initialize();
// The body becomes {"request_params":{"username": token}}, with the token read from the UserToken
// setting.
_params1.Put((Object)("username"),(Object)(mostCurrent._lib._getsetting(mostCurrent.activityBA,"UserToken")));
_params2.Put((Object)("request_params"),(Object)(_params1.getObject()));
_jsonstring = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsonstring.Initialize(_params2);
_body = new aghajari.retrofit.RequestBodyCreate();
// The URL is built from the key categoryMeditation, and the returned call is kept so
// _cancelrequest can stop it.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"categoryMeditation"),_body.WithString("application/json",_jsonstring.ToString()));
// Prefix job_new routes the results to _job_new_onresponse and _job_new_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",(Object)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _p_item_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ppp = null;
anywheresoftware.b4a.objects.collections.Map _map1_1 = null;
_ppp = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the tapped row panel; the shared _p_item field points only to the last row, so the
// sender is used instead.
_ppp.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_map1_1 = new anywheresoftware.b4a.objects.collections.Map();
// The tag is the row's index into _list_item; tag 2, for example, selects the third map.
_map1_1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(java.util.Map)(mostCurrent._list_item.Get((int) (BA.ObjectToNumber(_ppp.getTag()))))));
// The chosen id is stored under IDCategoryMeditation before moremeditation starts.
mostCurrent._lib._savesetting(mostCurrent.activityBA,"IDCategoryMeditation",BA.ObjectToString(_map1_1.Get((Object)("id"))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moremeditation.getObject()));
return "";
}
public static String  _showcategories() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _i = 0;
mostCurrent._lb_title_category.Initialize(mostCurrent.activityBA,"lb_title_category");
// The heading and description sit 5%x from the left and are 90%x wide, each set to its measured
// text height; the description goes 2%x below the heading.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_title_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_title_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_category.setText(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc"));
mostCurrent._lb_title_category.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_category.setTextSize((float) (17));
mostCurrent._lb_title_category.setTypeface(mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True/*boolean*/).getObject());
mostCurrent._lb_title_category.setHeight(mostCurrent._lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_category,mostCurrent._lb_title_category.getText()));
mostCurrent._lb_descr_category.Initialize(mostCurrent.activityBA,"lb_descr_category");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_category.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._lb_title_category.getHeight()+mostCurrent._lb_title_category.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_descr_category.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_category.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u06cc\u06a9 \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f"));
mostCurrent._lb_descr_category.setTextColor(mostCurrent._lib._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_descr_category.setTextSize((float) (15));
mostCurrent._lb_descr_category.setTypeface(mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False/*boolean*/).getObject());
mostCurrent._lb_descr_category.setHeight(mostCurrent._lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_category,mostCurrent._lb_descr_category.getText()));
// The first row starts 5%x below the description.
_itemstop = (int) (mostCurrent._lb_descr_category.getTop()+mostCurrent._lb_descr_category.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._list_item.getSize()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(java.util.Map)(mostCurrent._list_item.Get(_i))));
// Each pass creates new views and only reuses the field references, so earlier rows stay in the
// panel.
mostCurrent._p_item.Initialize(mostCurrent.activityBA,"p_item");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_itemstop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lib._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(mostCurrent._p_item.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lib._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),(android.view.View)(mostCurrent._p_item.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// Stores the row index so _p_item_click can find the matching map.
mostCurrent._p_item.setTag((Object)(_i));
mostCurrent._lb_title_item.Initialize(mostCurrent.activityBA,"lb_title_item");
// The title starts 56dip from the panel's left, leaving room for the 46dip arrow label, and is
// 90%x minus 66dip wide, so it ends 10dip before the right edge.
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lb_title_item.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_item.setText(BA.ObjectToCharSequence(_map1.Get((Object)("name"))));
mostCurrent._lb_title_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_item.setTextSize((float) (16));
mostCurrent._lb_title_item.setTypeface(mostCurrent._lib._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True/*boolean*/).getObject());
mostCurrent._lb_title_item.setHeight(mostCurrent._lib._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_item,mostCurrent._lb_title_item.getText()));
// Rows are at least 46dip tall so the arrow label fits; a title measured at 30 dip is raised to
// 46.
if (mostCurrent._lb_title_item.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46))) { 
mostCurrent._lb_title_item.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
 };
mostCurrent._lo_go_item.Initialize(mostCurrent.activityBA,"lo_go_item");
mostCurrent._p_item.AddView((android.view.View)(mostCurrent._lo_go_item.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
mostCurrent._lo_go_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lo_go_item.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58132))));
mostCurrent._lo_go_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lo_go_item.setTextSize((float) (30));
mostCurrent._lo_go_item.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// Row height is the 5dip top offset plus the title height plus 5dip; with a 46dip title the row is
// 56dip, and the next line puts the arrow at 56/2 - 46/2 = 5dip.
mostCurrent._p_item.setHeight((int) (mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._lo_go_item.setTop((int) (mostCurrent._p_item.getHeight()/(double)2-mostCurrent._lo_go_item.getHeight()/(double)2));
// The next row starts 20dip below this one, so a 56dip row moves _itemstop by 76dip.
_itemstop = (int) (_itemstop+mostCurrent._p_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }
};
// The inner panel ends 56dip past the last row's trailing gap, which sets how far the list can
// scroll.
mostCurrent._scrollview.getPanel().setHeight((int) (_itemstop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
return "";
}
/**
 * Raised by a pull on the refresh view. Data and views are cleared before reloading because the
 * response handler and _showcategories only ever add.
 */
public static String  _str_refresh() throws Exception{
mostCurrent._list_item.Clear();
// Views are removed only if the scroll view has been initialized.
if (mostCurrent._scrollview.IsInitialized()) { 
mostCurrent._scrollview.getPanel().RemoveAllViews();
 };
_loadcategories();
return "";
}
/**
 * Pause and resume subs exist but do nothing.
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
@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the intent that getIntent returns before hooks see it.
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
@Override 
public void onPause() {
    super.onPause();
    // Nothing is raised before the first layout, since _activity is still null then.
    if (_activity == null)
        return; 
    if (this != mostCurrent)
		return;
	anywheresoftware.b4a.Msgbox.dismiss(true);
    // A real pause logs the user-closed flag; with dontPause set only a note is logged.
    if (!dontPause) {
        BA.LogInfo("** Activity (categorymeditation) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    } else {
        BA.LogInfo("** Activity (categorymeditation) Pause event (activity is not paused). **");
    }
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    // Marks events paused and clears mostCurrent, so static subs and any queued resume message
    // ignore this instance.
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    // A screen that is not finishing is kept so the next onCreate can finish it.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
	// Drops the handle so a later onCreate does not try to finish this destroyed instance.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
/**
 * Posted by onResume to raise activity_resume on a later handler pass, holding the instance
 * weakly.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    @Override
    public void run() {
        categorymeditation current = mostCurrent;
        // Gives up if another instance became current or this one has been collected.
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (categorymeditation) Resume **");
		// Checked again after unpausing, in case mostCurrent changed in between.
		if (current != mostCurrent)
			return;
        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
    }
}
@Override
public void onResume() {
    super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        // Resume is deferred to a handler pass instead of being raised inside onResume.
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the BA first, then to hooks with only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    
/**
 * Cached subExists results, filled on the first key event.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and later back is handled on a later handler pass and reported as consumed
		// immediately.
		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		// A null or true result consumes the key; false lets the default handling run.
		if (res == null || res.booleanValue())
			return true;
	}
	return super.onKeyUp(keyCode, event);
}
private class HandleKeyDelayed implements Runnable {
    int kc;
	@Override
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		// Null or true consumes the key. False finishes the activity for back and otherwise falls
		// through to default handling.
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// Raises the lowercased event name plus _click with the item title as sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
    	super.onCreateOptionsMenu(menu);
	        try {
                // Enables the action bar home button only when a home-click sub exists.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        // A hook returning true takes over the menu; without added items false is returned and no
        // menu appears.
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
				        // Items marked addToBar get setShowAsAction(1) through reflection;
				        // failures are only printed.
				        java.lang.reflect.Method method = MenuItem.class.getMethod("setShowAsAction", int.class);
				        method.invoke(mi, 1);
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
    // Compares the selected id with a fixed constant; a match raises activity_actionbarhomeclick
    // and consumes the selection.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else {
        return super.onOptionsItemSelected(item); 
    }
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Hooks may adjust the menu, and true is always returned so it stays visible.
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
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			// Each permission raises its own activity_permissionresult event with its name and
			// whether it was granted.
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			
		}
		
	}
}
