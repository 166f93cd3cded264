/*
 * Shows the user's daily purchase budget and today's purchases. On create it builds an action bar
 * and a swipe-to-refresh scroll area, then posts a JSON request; _job_new_onresponse turns the
 * reply into two summary amounts and a purchase list. _fill_summary then lays out cards top to
 * bottom, using running y offsets kept in _section_y and _ttop_item. Deleting a purchase goes from
 * the row's delete label tag to a confirmation dialog, then _delete_buying and its response
 * handler; on success the screen is cleared and reloaded through _str_refresh. The remaining
 * methods are lifecycle glue: they wait for the first layout, raise globals, then activity_create,
 * then activity_resume, and route keys, menus and pauses to the matching event methods.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance is live at a time and is reached through the static mostCurrent. All screen logic
 * is in static methods that read views and helpers through that reference, so they act on
 * whichever instance is current.
 */
public class showbuyabundance extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and set to null in onPause unless dontPause is true.
	 * afterFirstLayout, WaitForLayout and ResumeMessage compare against it so that work for a
	 * replaced instance is dropped.
	 */
	public static showbuyabundance mostCurrent;
	/**
	 * Reset to false in every onCreate and set to true by WaitForLayout once the layout has a
	 * width, so the first-layout setup runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed as that
	 * event's firsttime argument and then cleared, so later instances receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it is created by the first onCreate in the process and kept for later instances.
	 * loadHtSubs registers this class's underscore methods, and the event names raised through it
	 * are matched against them.
	 */
	public static BA processBA;
	/**
	 * Per-instance. It stays null until afterFirstLayout builds it, and onResume uses that null to
	 * tell that create is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and read by onCreateOptionsMenu; it stays null when no item is
     * added, and the menu then reports nothing to show.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set by onPause when the activity is not finishing and cleared in onDestroy. The next
     * onCreate finishes that instance if it is still reachable and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached results of the subExists lookups for activity_keypress and activity_keyup; null means
     * the lookup has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public ScrollViewWrapper _scroll = null;
/**
 * The spinner is switched on by _load_buy_abundance and off by the response paths and by the
 * failure paths that do not retry. Each switch first checks IsInitialized and the current
 * refreshing state.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _refresh = null;
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Holds the most recent enqueued request. Both _load_buy_abundance and _delete_buying overwrite
 * it, so _cancel_call reaches only the latest request.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_action_bar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_history = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_asli_abundance = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_icon_exist_money = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_exist_money = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_exist_money = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_div_abundance = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_deposit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_money_deposit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_location = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_asli_item_location = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_img_item_location = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_item_location = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_item_location = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_gooo_location = null;
/**
 * Running y offset inside the scroll panel for the buy-location cards. _fill_summary sets it below
 * the location title and advances it by each card's height plus 12dip.
 */
public static int _section_y = 0;
public anywheresoftware.b4a.objects.LabelWrapper _btn_manual_buy = null;
/**
 * Today's purchases. It is replaced by the list in the latest successful response and emptied by
 * _str_refresh. _fill_summary reads each element as a map with image, name, price and id keys.
 */
public anywheresoftware.b4a.objects.collections.List _list_today = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_successes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_noooo_successes = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_asli_item = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_delete_item = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_item = null;
/**
 * Running y offset for the purchase rows. It ends as the bottom from which the scroll panel height
 * is set.
 */
public static int _ttop_item = 0;
/**
 * Id of the row chosen for deletion, copied from the clicked delete label's tag. It stays set
 * after the request, so a retry from the failure handler resends the same id.
 */
public static String _pstr_delete_id = "";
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

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so this branch runs only for the first instance in the process. It
		// also records the display density used by the dip conversions in the layout code.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.showbuyabundance");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (showbuyabundance).");
				previous.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume. Clearing
        // activityBA keeps events from reaching an older instance's views in the meantime.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The create-time events wait until the layout has a real size. Only when
		// startFromActivity returns true is the first WaitForLayout poll posted here, 5 ms later.
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}

	/**
	 * Runs once the layout has been measured. It builds the per-instance BA, raises globals to
	 * give the view fields fresh wrappers, then raises activity_create with isFirst, then
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout was pending; in that case the
        // setup belongs to that instance and this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.showbuyabundance");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the shared view id counter before any views are created for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode, as BA.isShellModeRuntimeCheck reports, are SHELL (first time only)
        // and CREATE raised and the activity wrapper reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.showbuyabundance", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. globals must assign fresh wrappers into the view fields before
        // activity_create initializes and lays them out; in the other order, activity_create would
        // work on the fields still at their declared null.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (showbuyabundance) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this instance or start another one, which can change
		// mostCurrent; resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showbuyabundance) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above so the menu is
        // rebuilt; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

/**
 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
 * failure, including a missing class or method, is rethrown unchecked and stops the create
 * sequence.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Builds the fixed frame before any data arrives: a 56dip action bar at the top, and below it a
 * swipe-to-refresh view that fills the rest of the height and holds the scroll view. The data
 * cards are added later by _fill_summary into the scroll panel, so this method ends by starting
 * the request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._refresh.Initialize(mostCurrent.activityBA,"STR");
// Top is 56dip so the view sits under the action bar, and its height is the full activity height
// minus the same 56dip. Example: with a height of 1920px at density 3, 56dip is 168px, so the view
// is 1752px tall and starts at y=168.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._refresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The scroll view gets the same height as the refresh view, so it fills it exactly.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._refresh.AddView((android.view.View)(mostCurrent._scroll.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject()))));
// The ActionBar event prefix ties any panel events to methods named with that prefix.
mostCurrent._p_action_bar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_action_bar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._p_action_bar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is pinned to the right edge. Its left edge is the full width minus 56dip; on a
// 1080px screen at density 3 that is 912px, giving a 168px square.
mostCurrent._p_action_bar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58133))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
// The title label spans the whole bar. It is added after lb_close and before lb_history, so it is
// drawn above the first and below the second.
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._p_action_bar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("خرید"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_history.Initialize(mostCurrent.activityBA,"lb_history");
// The history label takes the 56dip square at the left end of the bar.
mostCurrent._p_action_bar.AddView((android.view.View)(mostCurrent._lb_history.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_history.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// _isdefaulticonfont returns a string, which is compared with "true". Two code points are kept,
// one for each result, and the typeface comes from _loadicontypeface further down.
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_history.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (426))));
 }else {
mostCurrent._lb_history.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58902))));
 };
mostCurrent._lb_history.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_history.setTextSize((float) (30));
mostCurrent._lb_history.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_history.getObject()))),anywheresoftware.b4a.keywords.Common.True);
// The list must be initialized before any response arrives, because _str_refresh clears it and
// _fill_summary reads its size even when no request succeeded.
mostCurrent._list_today.Initialize();
// _job_new must be prepared here, before _load_buy_abundance builds a call from it.
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_load_buy_abundance();
return "";
}
/**
 * Back cancels any pending request, finishes this screen and opens the abundance activity. The
 * method returns false for every key, so HandleKeyDelayed.runDirectly calls finish again for back
 * and passes other keys to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancel_call();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._abundance.getObject()));
 };
return false;
}
/**
 * Opens the manual purchase screen and closes this one, so returning from it does not reveal this
 * screen's state.
 */
public static String  _btn_manual_buy_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addmanualbuyabundance.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * An error from Cancel is caught, stored as the last exception and logged, so the caller still
 * goes on to finish the activity.
 */
public static String  _cancel_call() throws Exception{
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("3202637316",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Posts {"request_params":{"username":<UserToken setting>,"id":_pstr_delete_id}} as JSON to the
 * URL that _buildurl makes for deleteBuyAbundance. The reply reaches job_delete_buying_onresponse
 * or job_delete_buying_onfailure through the prefix given to Enqueue.
 */
public static String  _delete_buying() throws Exception{
anywheresoftware.b4a.objects.collections.Map _param = null;
anywheresoftware.b4a.objects.collections.Map _jsondone = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
aghajari.retrofit.RequestBodyCreate _owncontent = null;
_param = new anywheresoftware.b4a.objects.collections.Map();
_jsondone = new anywheresoftware.b4a.objects.collections.Map();
_jsondone.Initialize();
_param.Initialize();
_param.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_param.Put((Object)("id"),(Object)(_pstr_delete_id));
_jsondone.Put((Object)("request_params"),(Object)(_param.getObject()));
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsong.Initialize(_jsondone);
_owncontent = new aghajari.retrofit.RequestBodyCreate();
// Replacing _call_cancell means a back press during the delete cancels this call, not an earlier
// load.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"deleteBuyAbundance"),_owncontent.WithString("application/json",_jsong.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_delete_buying",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Reached through the DialogMsgDelete prefix set in _show_delete_dialog. Only the positive button
 * deletes; the other buttons just close the dialog. The progress dialog is shown non-cancelable
 * and is hidden by the delete response handler or by the failure handler's non-retry path.
 */
public static String  _dialogmsgdelete_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _materialdialog,String _action) throws Exception{
if ((_action).equals(de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"لطفا کمی صبر کنید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_delete_buying();
 };
return "";
}
/**
 * Raised as the globals event before activity_create. It gives every view field a new wrapper that
 * is not yet initialized and resets both layout offsets and the pending delete id. Each wrapper
 * still needs Initialize before use, which _activity_create and _fill_summary provide.
 */
public static String  _globals() throws Exception{
mostCurrent._scroll = new ScrollViewWrapper();
mostCurrent._refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._p_action_bar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_history = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_asli_abundance = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_icon_exist_money = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_title_exist_money = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_exist_money = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_div_abundance = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_title_deposit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_money_deposit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_title_location = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_asli_item_location = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p_img_item_location = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img_item_location = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lab_item_location = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_gooo_location = new anywheresoftware.b4a.objects.LabelWrapper();
_section_y = 0;
mostCurrent._btn_manual_buy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._list_today = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lb_title_successes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_noooo_successes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_asli_item = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img_item = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_title_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_delete_item = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_item = new anywheresoftware.b4a.objects.LabelWrapper();
_ttop_item = 0;
_pstr_delete_id = "";
return "";
}
/**
 * A cancelled call is only logged. A message containing REFUSED_STREAM resends the delete at once
 * and leaves the progress dialog up. Other failures stop the spinner, show the connection toast
 * and hide the progress dialog. If that handling throws, the delete is resent as well.
 */
public static String  _job_delete_buying_onfailure(aghajari.retrofit.Amir_CallBack _method,String _message) throws Exception{
if (_method.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3268238850","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3268238853",_message,0);
if (_message.contains("REFUSED_STREAM")) { 
_delete_buying();
 }else {
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("3268238861",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_delete_buying();
 };
 };
return "";
}
/**
 * The body is parsed even when the HTTP status is not successful, because the error body is read
 * instead; the outcome is decided by result.code inside the JSON. Code 200 with message done shows
 * the success toast and reloads through _str_refresh, and nousername shows its own toast. A
 * non-200 code or any parse error shows the generic error toast. The progress dialog is hidden
 * after the try in every case.
 */
public static String  _job_delete_buying_onresponse(aghajari.retrofit.Amir_CallBack _method,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _content) throws Exception{
String _jsonp_string = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonp = null;
anywheresoftware.b4a.objects.collections.Map _map_json = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
// The spinner is stopped first, so it does not keep turning when parsing fails.
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
_jsonp_string = "";
try { 
if (_response.isSuccessful()) { 
_jsonp_string = _content.getString();
 }else {
_jsonp_string = _response.ErrorBody().getString();
 };
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonp.Initialize(_jsonp_string);
_map_json = new anywheresoftware.b4a.objects.collections.Map();
_map_json = _jsonp.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
// result must be a JSON object; if it is some other value, the cast throws and the catch below
// shows the error toast.
_result = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map_json.Get((Object)("result"))));
// ObjectToNumber accepts the code as a number or as numeric text, so 200 and "200" both pass.
if ((int)(BA.ObjectToNumber(_result.Get((Object)("code"))))==200) { 
// switchObjectToInt returns the position of the first matching option: done gives 0, nousername
// gives 1, and any other message gives -1, which falls to default and does nothing visible.
switch (BA.switchObjectToInt(BA.ObjectToString(_result.Get((Object)("message"))),(Object)("done"),(Object)("nousername"))) {
case 0: {
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"با موفقیت حذف گردید.",anywheresoftware.b4a.keywords.Common.False);
_str_refresh();
 break; }
case 1: {
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 break; }
default: {
 break; }
}
;
 }else {
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
} 
       catch (Exception e19) {
			processBA.setLastException(e19);
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3268173349",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Same pattern as the delete failure handler, except that a retry reloads the screen data and no
 * progress dialog is involved. A REFUSED_STREAM message, or an error while handling the failure,
 * calls _load_buy_abundance again.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _method,String _message) throws Exception{
if (_method.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3202244098","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3202244101",_message,0);
if (_message.contains("REFUSED_STREAM")) { 
_load_buy_abundance();
 }else {
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("3202244109",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_load_buy_abundance();
 };
 };
return "";
}
/**
 * Expects
 * {"result":{"code":200,"message":{"budgeting":{"price":..,"buy":..},"leftover":..,"today":[...]}}}.
 * When message is a string rather than an object, only nousername produces a toast. Any missing or
 * malformed field throws inside the try, so the user sees the generic error toast, and the scroll
 * panel is left as it was.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _method,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _content) throws Exception{
String _jsonp_string = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonp = null;
anywheresoftware.b4a.objects.collections.Map _map_json = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.Map _message = null;
anywheresoftware.b4a.objects.collections.Map _budgeting = null;
String _price = "";
String _buy = "";
String _money_deposit = "";
String _existmoney = "";
anywheresoftware.b4a.objects.collections.List _list_today__ = null;
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
_jsonp_string = "";
try { 
if (_response.isSuccessful()) { 
_jsonp_string = _content.getString();
 }else {
_jsonp_string = _response.ErrorBody().getString();
 };
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonp.Initialize(_jsonp_string);
_map_json = new anywheresoftware.b4a.objects.collections.Map();
_map_json = _jsonp.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map_json.Get((Object)("result"))));
if ((int)(BA.ObjectToNumber(_result.Get((Object)("code"))))==200) { 
// A map in message means data came back. Any other value is treated as a status word such as
// nousername.
if (_result.Get((Object)("message")) instanceof java.util.Map) { 
_message = new anywheresoftware.b4a.objects.collections.Map();
_message = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_result.Get((Object)("message"))));
_budgeting = new anywheresoftware.b4a.objects.collections.Map();
_budgeting = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_message.Get((Object)("budgeting"))));
_price = BA.ObjectToString(_budgeting.Get((Object)("price")));
// Both values are read as text and parsed as doubles, so a non-numeric value throws and ends in
// the error toast. Example: with price 250000 and buy 20, the deposit is Round(250000 × 20/100) =
// 50000, passed on as "50000".
_buy = BA.ObjectToString(_budgeting.Get((Object)("buy")));
// price scaled by the "buy" percentage
_money_deposit = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_price)*(Double.parseDouble(_buy)/(double)100)));
// When leftover converts to the text null, in any letter case and with surrounding spaces ignored,
// 0 is shown instead.
_existmoney = BA.ObjectToString(_message.Get((Object)("leftover")));
if ((_existmoney.toLowerCase().trim()).equals("null")) { 
_existmoney = BA.NumberToString(0);
 };
_list_today__ = new anywheresoftware.b4a.objects.collections.List();
// The field now points at the list taken from the reply, so a later _str_refresh clears that list.
_list_today__ = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_message.Get((Object)("today"))));
mostCurrent._list_today = _list_today__;
// The computed deposit and the leftover are passed in this order; _fill_summary shows the first in
// the upper amount row and the second in the lower one.
_fill_summary(_money_deposit,_existmoney);
 }else {
switch (BA.switchObjectToInt(BA.ObjectToString(_result.Get((Object)("message"))),(Object)("nousername"))) {
case 0: {
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 break; }
default: {
 break; }
}
;
 };
 }else {
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
} 
       catch (Exception e32) {
			processBA.setLastException(e32);
mostCurrent._toastshow.showToastPosition2(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3202178613",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Does the same as the back key: cancels the pending call, finishes, and opens the abundance
 * activity.
 */
public static String  _lb_close_click() throws Exception{
_cancel_call();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._abundance.getObject()));
return "";
}
/**
 * Every delete label shares the lb_delete_item event, so Sender identifies the one that was
 * clicked, and its tag holds that row's id from _fill_summary. The id is stored before the dialog
 * opens because the confirmation arrives later, in a separate event.
 */
public static String  _lb_delete_item_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pstr_delete_id = BA.ObjectToString(_sender.getTag());
_show_delete_dialog();
return "";
}
/**
 * Both saved history range bounds are set to 0 before the history screen opens. This activity is
 * not finished, so it stays underneath.
 */
public static String  _lb_history_click() throws Exception{
mostCurrent._library._savesetting(mostCurrent.activityBA,"StartTimeHistory",BA.NumberToString(0));
mostCurrent._library._savesetting(mostCurrent.activityBA,"EnnddTimeHistory",BA.NumberToString(0));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._historybuyabundance.getObject()));
return "";
}
/**
 * Turns the spinner on if it is not already running, then posts
 * {"request_params":{"username":<UserToken>,"time":<time zone offset>}} to the buyAbundance URL;
 * replies go to the job_new handlers. It adds no views itself, so a reload must clear the scroll
 * panel first, as _str_refresh does.
 */
public static String  _load_buy_abundance() throws Exception{
anywheresoftware.b4a.objects.collections.Map _param = null;
anywheresoftware.b4a.objects.collections.Map _jsondone = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
aghajari.retrofit.RequestBodyCreate _owncontent = null;
if (mostCurrent._refresh.IsInitialized() && mostCurrent._refresh.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.True);};
_param = new anywheresoftware.b4a.objects.collections.Map();
_jsondone = new anywheresoftware.b4a.objects.collections.Map();
_jsondone.Initialize();
_param.Initialize();
_param.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
// The device's current offset from UTC, in hours, as DateTime reports it.
_param.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.DateTime.getTimeZoneOffset()));
_jsondone.Put((Object)("request_params"),(Object)(_param.getObject()));
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsong.Initialize(_jsondone);
_owncontent = new aghajari.retrofit.RequestBodyCreate();
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"buyAbundance"),_owncontent.WithString("application/json",_jsong.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Builds a light-themed confirmation with positive, negative and neutral buttons. Its
 * DialogMsgDelete prefix routes the button result to _dialogmsgdelete_buttonpressed. Gravity is
 * applied by the library helper before Show.
 */
public static String  _show_delete_dialog() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _theme = null;
_theme = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_theme.Initialize(mostCurrent.activityBA,"DialogMsgDelete");
_theme.Theme(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.THEME_LIGHT);
_theme.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"آیا قصد حذف این خرید را دارید؟").getObject()));
_theme.PositiveText(BA.ObjectToCharSequence("بله")).NegativeText(BA.ObjectToCharSequence("نه")).NeutralText(BA.ObjectToCharSequence("بستن")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_theme.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_theme.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_theme);
_theme.Show();
return "";
}
/**
 * Each location card's tag is its index plus one. switchObjectToInt returns the position of the
 * first matching option, so case 0 runs for tag 1, the first card, and any other tag does nothing.
 * That card opens the target activity and closes this one.
 */
public static String  _p_asli_item_location_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender = null;
_sender = new anywheresoftware.b4a.objects.PanelWrapper();
_sender = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_sender.getTag(),(Object)(1))) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._webdigikala.getObject()));
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
/**
 * Loads a remote image with Picasso into the given view. The image is resized to the view's
 * current pixel size, center-cropped, and shows a plain white drawable until it arrives. The view
 * must already have been added with its final size, because its width and height are read here.
 */
public static String  _load_image(String _path,anywheresoftware.b4a.objects.ImageViewWrapper _targetimage) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _loadcroped = null;
com.dr.trans.AdvanceTransform _trans = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_loadcroped = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_trans = new com.dr.trans.AdvanceTransform();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_loadcroped.Initialize(processBA);
// The transform receives 0 and 10dip, converted to pixels for the current density.
_loadcroped.LoadUrl(_path).Resize(_targetimage.getWidth(),_targetimage.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_cd.getObject())).CenterCrop().Transform(_trans.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))).IntoImageView((android.widget.ImageView)(_targetimage.getObject()));
return "";
}
/**
 * Adds, in order: the summary card with two amount rows, the location title and cards, the
 * manual-buy button, the today title, and then either one row per purchase or the empty-state
 * label. Finally it sets the scroll panel height from the last bottom. Each position comes from
 * the bottom of the view added before it, so the adds must keep this order.
 */
public static String  _fill_summary(String _money_deposit,String _existmoney) throws Exception{
anywheresoftware.b4a.objects.collections.List _mapgeneral = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _index = null;
mostCurrent._p_asli_abundance.Initialize(mostCurrent.activityBA,"p_asli_abundance");
// The card sits 5% of the width in from the left and top and is 90% wide. Its starting height of
// 100% width is replaced at the end by the bottom of its content plus 5dip.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._p_asli_abundance.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_asli_abundance.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._p_asli_abundance.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._lb_icon_exist_money.Initialize(mostCurrent.activityBA,"lb_icon_exist_money");
// Because the card is 90% wide, the icon's left edge is 90% minus 56dip, which places it flush
// with the card's right edge.
mostCurrent._p_asli_abundance.AddView((android.view.View)(mostCurrent._lb_icon_exist_money.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_icon_exist_money.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_icon_exist_money.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59966))));
 }else {
mostCurrent._lb_icon_exist_money.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59472))));
 };
mostCurrent._lb_icon_exist_money.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_icon_exist_money.setTextSize((float) (30));
mostCurrent._lb_icon_exist_money.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
mostCurrent._lb_title_exist_money.Initialize(mostCurrent.activityBA,"lb_title_exist_money");
// Spans from 40% to 90% minus 60dip, ending 4dip before the icon, which starts at 90% minus 56dip.
mostCurrent._p_asli_abundance.AddView((android.view.View)(mostCurrent._lb_title_exist_money.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_title_exist_money.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_exist_money.setText(BA.ObjectToCharSequence("بودجه امروز:"));
mostCurrent._lb_title_exist_money.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_exist_money.setTextSize((float) (15));
mostCurrent._lb_title_exist_money.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_exist_money.Initialize(mostCurrent.activityBA,"lb_exist_money");
// The amount occupies 3% to 39% of the width, left-aligned opposite the right-aligned title. It
// shows the deposit computed from price and buy.
mostCurrent._p_asli_abundance.AddView((android.view.View)(mostCurrent._lb_exist_money.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_exist_money.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_exist_money.setText(BA.ObjectToCharSequence(mostCurrent._library._formatnumber(mostCurrent.activityBA,_money_deposit)+" تومان"));
mostCurrent._lb_exist_money.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_exist_money.setTextSize((float) (15));
mostCurrent._lb_exist_money.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_div_abundance.Initialize(mostCurrent.activityBA,"lb_div_abundance");
// A 1dip divider one dip below the first row: the row spans 10 to 66dip, so the divider's top is
// 67dip.
mostCurrent._p_asli_abundance.AddView((android.view.View)(mostCurrent._lb_div_abundance.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),mostCurrent._lb_exist_money.getHeight()+mostCurrent._lb_exist_money.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._lb_div_abundance.setColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (4)));
mostCurrent._lb_title_deposit.Initialize(mostCurrent.activityBA,"lb_title_deposit");
// The second row starts one dip below the divider, at 69dip. Its title spans 45% to 87% of the
// width and its amount 3% to 45%.
mostCurrent._p_asli_abundance.AddView((android.view.View)(mostCurrent._lb_title_deposit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),mostCurrent._lb_div_abundance.getHeight()+mostCurrent._lb_div_abundance.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_title_deposit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_deposit.setText(BA.ObjectToCharSequence("\u0628\u0627\u0642\u06cc\u200c\u0645\u0627\u0646\u062f\u0647"));
mostCurrent._lb_title_deposit.setTextColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (3)));
mostCurrent._lb_title_deposit.setTextSize((float) (15));
mostCurrent._lb_title_deposit.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_money_deposit.Initialize(mostCurrent.activityBA,"lb_money_deposit");
mostCurrent._p_asli_abundance.AddView((android.view.View)(mostCurrent._lb_money_deposit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),mostCurrent._lb_div_abundance.getHeight()+mostCurrent._lb_div_abundance.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_money_deposit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// This row shows the leftover amount, which is 0 when the reply held null.
mostCurrent._lb_money_deposit.setText(BA.ObjectToCharSequence(mostCurrent._library._formatnumber(mostCurrent.activityBA,_existmoney)+" تومان"));
mostCurrent._lb_money_deposit.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_money_deposit.setTextSize((float) (15));
mostCurrent._lb_money_deposit.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
// With the positions above, the card's height is 69 + 56 + 5 = 130dip, give or take pixel
// rounding.
mostCurrent._p_asli_abundance.setHeight(mostCurrent._lb_money_deposit.getHeight()+mostCurrent._lb_money_deposit.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._lb_title_location.Initialize(mostCurrent.activityBA,"lb_title_location");
// The title starts 6% of the width below the card. Its 10dip height is a placeholder, replaced by
// the measured text height two steps later.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._lb_title_location.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._p_asli_abundance.getHeight()+mostCurrent._p_asli_abundance.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_location.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_location.setText(BA.ObjectToCharSequence("انتخاب محل خرید"));
mostCurrent._lb_title_location.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_location.setTextSize((float) (17));
mostCurrent._lb_title_location.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_title_location.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_location,mostCurrent._lb_title_location.getText()));
// The first location card starts 3% of the width below the title.
_section_y = mostCurrent._lb_title_location.getHeight()+mostCurrent._lb_title_location.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA);
// One fixed entry, with a name and an asset image file name. The loop builds one card per entry,
// and only tag 1 has a click action.
_mapgeneral = new anywheresoftware.b4a.objects.collections.List();
_mapgeneral.Initialize();
_mapgeneral.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("name"),(Object)("\u062e\u0631\u06cc\u062f \u0627\u0632 \u062f\u06cc\u062c\u06cc\u200c\u06a9\u0627\u0644\u0627"),(Object)("image"),(Object)("digikala.png")}).getObject()));
{
final int step101 = 1;
final int limit101 = (int) (_mapgeneral.getSize()-1);
// Counts i from 0 up to size minus 1, inclusive. With an empty list the limit is -1 and the body
// does not run.
for (_i = (int) (0) ; (step101 > 0 && _i <= limit101) || (step101 < 0 && _i >= limit101); _i = ((int)(0 + _i + step101))) {
_index = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapgeneral.Get((int) (_i))));
// Initializing the same field again creates a new view on each pass. The field ends up pointing at
// the last card, while earlier cards stay in the panel.
mostCurrent._p_asli_item_location.Initialize(mostCurrent.activityBA,"p_asli_item_location");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._p_asli_item_location.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_section_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_asli_item_location.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._p_asli_item_location.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// Tags start at 1 so that _p_asli_item_location_click can match the first card to 1.
mostCurrent._p_asli_item_location.setTag((Object)(_i+1));
mostCurrent._p_img_item_location.Initialize(mostCurrent.activityBA,"p_img_item_location");
// The image box is 13% of the width square, with its left edge at 77% minus 8dip. It therefore
// ends 8dip inside the card's right edge, since the card is 90% wide.
mostCurrent._p_asli_item_location.AddView((android.view.View)(mostCurrent._p_img_item_location.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_img_item_location.getObject()))),mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._img_item_location.Initialize(mostCurrent.activityBA,"img_item_location");
// A 7% image inset by 3% inside the 13% box leaves a 3% margin on each side.
mostCurrent._p_img_item_location.AddView((android.view.View)(mostCurrent._img_item_location.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._img_item_location.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_item_location.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_index.Get((Object)("image")))).getObject()));
mostCurrent._lab_item_location.Initialize(mostCurrent.activityBA,"lab_item_location");
// The name fills the space from 56dip to 10dip before the image box and matches the box's height.
// This is why the box must be added first.
mostCurrent._p_asli_item_location.AddView((android.view.View)(mostCurrent._lab_item_location.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._p_img_item_location.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),mostCurrent._p_img_item_location.getHeight());
mostCurrent._lab_item_location.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lab_item_location.setText(BA.ObjectToCharSequence(_index.Get((Object)("name"))));
mostCurrent._lab_item_location.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lab_item_location.setTextSize((float) (14));
mostCurrent._lab_item_location.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lab_gooo_location.Initialize(mostCurrent.activityBA,"lab_gooo_location");
// The glyph column takes the first 56dip, which the name label leaves free.
mostCurrent._p_asli_item_location.AddView((android.view.View)(mostCurrent._lab_gooo_location.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),mostCurrent._p_img_item_location.getHeight());
mostCurrent._lab_gooo_location.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lab_gooo_location.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58132))));
mostCurrent._lab_gooo_location.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lab_gooo_location.setTextSize((float) (30));
mostCurrent._lab_gooo_location.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// Card height is 5dip top + box height + 8dip. On a 1080px screen at density 3 the box is 140px,
// so the card is 15 + 140 + 24 = 179px.
mostCurrent._p_asli_item_location.setHeight(mostCurrent._lab_gooo_location.getHeight()+mostCurrent._lab_gooo_location.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// Each card advances the offset by its height plus a 12dip gap.
_section_y = _section_y+mostCurrent._p_asli_item_location.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12));
 }
};
mostCurrent._btn_manual_buy.Initialize(mostCurrent.activityBA,"btn_manual_buy");
// The button sits 10dip below the last location card and is 48dip tall.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._btn_manual_buy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_section_y+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._btn_manual_buy.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._btn_manual_buy.setText(BA.ObjectToCharSequence("خرید دستی"));
mostCurrent._btn_manual_buy.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_manual_buy.setTextSize((float) (15));
mostCurrent._btn_manual_buy.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btn_manual_buy.getObject()))),mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_successes.Initialize(mostCurrent.activityBA,"lb_title_successes");
// The today title is placed 3% of the width below the button.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._lb_title_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._btn_manual_buy.getHeight()+mostCurrent._btn_manual_buy.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_title_successes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_successes.setText(BA.ObjectToCharSequence("خریدهای امروز"));
mostCurrent._lb_title_successes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_successes.setTextSize((float) (17));
mostCurrent._lb_title_successes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
if (mostCurrent._list_today.getSize()>0) { 
// The first purchase row starts 1% of the width below the title.
_ttop_item = mostCurrent._lb_title_successes.getHeight()+mostCurrent._lb_title_successes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
{
final int step187 = 1;
final int limit187 = (int) (mostCurrent._list_today.getSize()-1);
for (_i = (int) (0) ; (step187 > 0 && _i <= limit187) || (step187 < 0 && _i >= limit187); _i = ((int)(0 + _i + step187))) {
// Each element must be a map. Otherwise the cast throws out of this method into the caller's
// catch, which shows the error toast, and the rows already added stay on screen.
_index = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._list_today.Get((int) (_i))));
mostCurrent._p_asli_item.Initialize(mostCurrent.activityBA,"p_asli_item");
// The 20dip height is a placeholder; the taller of the text column and the image sets the real
// height below.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._p_asli_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_ttop_item,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_asli_item.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._p_asli_item.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._img_item.Initialize(mostCurrent.activityBA,"img_item");
// The 70dip image sits 10dip in from the right: its left edge is 90% minus 80dip.
mostCurrent._p_asli_item.AddView((android.view.View)(mostCurrent._img_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._img_item.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Called after AddView because _load_image reads the view's size to resize the download.
_load_image(BA.ObjectToString(_index.Get((Object)("image"))),mostCurrent._img_item);
mostCurrent._lb_title_item.Initialize(mostCurrent.activityBA,"lb_title_item");
// The text column starts at 30dip, after the delete icon, and is 90% minus 120dip wide, so it ends
// 10dip before the image. Its height is measured from the text.
mostCurrent._p_asli_item.AddView((android.view.View)(mostCurrent._lb_title_item.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_item.setText(BA.ObjectToCharSequence(_index.Get((Object)("name"))));
mostCurrent._lb_title_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_title_item.setTextSize((float) (15));
mostCurrent._lb_title_item.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._lb_title_item.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_item,mostCurrent._lb_title_item.getText()));
mostCurrent._lb_descr_item.Initialize(mostCurrent.activityBA,"lb_descr_item");
// The price line is 5dip below the measured title, with the number formatted by the library.
mostCurrent._p_asli_item.AddView((android.view.View)(mostCurrent._lb_descr_item.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),mostCurrent._lb_title_item.getHeight()+mostCurrent._lb_title_item.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_item.setText(BA.ObjectToCharSequence(mostCurrent._library._formatnumber(mostCurrent.activityBA,BA.ObjectToString(_index.Get((Object)("price"))))+"  تومان"));
mostCurrent._lb_descr_item.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
mostCurrent._lb_descr_item.setTextSize((float) (14));
mostCurrent._lb_descr_item.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_descr_item.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_item,mostCurrent._lb_descr_item.getText()));
mostCurrent._lb_delete_item.Initialize(mostCurrent.activityBA,"lb_delete_item");
// The delete icon takes the 30dip square at the row's top-left corner.
mostCurrent._p_asli_item.AddView((android.view.View)(mostCurrent._lb_delete_item.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._lb_delete_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if ((mostCurrent._library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
mostCurrent._lb_delete_item.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (673))));
 }else {
mostCurrent._lb_delete_item.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59506))));
 };
mostCurrent._lb_delete_item.setTextColor(mostCurrent._library._getpalettecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_delete_item.setTextSize((float) (18));
mostCurrent._lb_delete_item.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadicontypeface(mostCurrent.activityBA).getObject()));
// The row id travels with the label, since every delete label shares a single field and a single
// click event.
mostCurrent._lb_delete_item.setTag(_index.Get((Object)("id")));
// The row height is the taller bottom plus 10dip. The image bottom is 10 + 70 = 80dip, so a title
// ending at 34dip with a 20dip price line (bottom 59dip) gives a 90dip row.
if (mostCurrent._lb_descr_item.getHeight()+mostCurrent._lb_descr_item.getTop()>mostCurrent._img_item.getHeight()+mostCurrent._img_item.getTop()) { 
mostCurrent._p_asli_item.setHeight(mostCurrent._lb_descr_item.getHeight()+mostCurrent._lb_descr_item.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 }else {
mostCurrent._p_asli_item.setHeight(mostCurrent._img_item.getHeight()+mostCurrent._img_item.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
// Rows are separated by 12dip.
_ttop_item = _ttop_item+mostCurrent._p_asli_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12));
 }
};
 }else {
// Shown when the list is empty, 6% of the width below the title, with its height measured from the
// text.
mostCurrent._lb_noooo_successes.Initialize(mostCurrent.activityBA,"lb_noooo_successes");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._lb_noooo_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_title_successes.getHeight()+mostCurrent._lb_title_successes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_noooo_successes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_noooo_successes.setText(BA.ObjectToCharSequence("\u200c\u062e\u0631\u06cc\u062f\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"));
mostCurrent._lb_noooo_successes.setTextColor((int) (-7434610));
mostCurrent._lb_noooo_successes.setTextSize((float) (14));
mostCurrent._lb_noooo_successes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_noooo_successes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_noooo_successes,mostCurrent._lb_noooo_successes.getText()));
// No gap is added here; the 56dip added to the panel height below supplies the bottom space.
_ttop_item = mostCurrent._lb_noooo_successes.getHeight()+mostCurrent._lb_noooo_successes.getTop();
 };
// The scroll panel must be tall enough for its content to scroll, so it is set to the last bottom
// plus 56dip.
mostCurrent._scroll.getPanel().setHeight(_ttop_item+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
return "";
}
/**
 * Its name matches the STR prefix given to the swipe-to-refresh view, and it is also called after
 * a successful delete. It empties the list and every view in the scroll panel before reloading,
 * because _fill_summary only adds views.
 */
public static String  _str_refresh() throws Exception{
mostCurrent._list_today.Clear();
if (mostCurrent._scroll.IsInitialized()) { 
mostCurrent._scroll.getPanel().RemoveAllViews();};
_load_buy_abundance();
return "";
}
/**
 * Pause and resume need no work on this screen; data is loaded once per create and again on each
 * refresh.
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
/**
 * Polls until the activity layout has a width, then hands over to afterFirstLayout once per
 * instance.
 */
static class WaitForLayout implements Runnable {
    public void run() {
        // Stops once the setup has run, or when no instance is current.
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        
		// A width of 0 means the layout has not been measured yet, so the check runs again in 5
		// ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the layout's parameters to its first measured size before the views are added in
		// pixels.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
    }
}

	/**
	 * Creates the list on first use and keeps items in the order they are added.
	 */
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
        // A hook that returns true has built the menu itself, so the items below are skipped.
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item appears in the bar
				        // when it fits.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so it matches the registered method name.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// Only the home button is handled here; it raises activity_actionbarhomeclick and consumes
		// the selection.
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
        // Lets the hook adjust the menu before it is shown; the menu is always shown.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    /**
     * onStart and onStop only forward to the registered hooks.
     */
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
       // Raised only when a handler with that name exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender and always consumes the click.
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
     * The class token that StartActivity receives when another screen opens this one.
     */
    public static Class<?> getObject() {
		return showbuyabundance.class;
	}
	/**
	 * Hooks get the key first. When activity_keypress exists, back on API 18 and above is deferred
	 * to a posted HandleKeyDelayed and reported as handled at once; other keys are handled at
	 * once. Whatever remains unhandled goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The lookup runs once per instance and the result is reused.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// A key that the handler consumes stops here; otherwise it falls through to the
				// default handling.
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
		 * A null or true result from activity_keypress counts as consumed. A false result for back
		 * finishes the activity; false for any other key is returned so the caller passes it on.
		 */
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
     * Like onKeyDown without the deferred back path: activity_keyup consumes the key unless it
     * returns false.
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
	 * setIntent makes later getIntent calls return this new intent instead of the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause and, unless dontPause is set, marks the activity paused and drops
     * mostCurrent. A pause that is not finishing records this instance in previousOne so the next
     * onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (showbuyabundance) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (showbuyabundance) Pause event (activity is not paused). **");
        // The finishing state is passed as the userclosed argument of activity_pause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only a pause that is not finishing is remembered; a finishing instance is already going
        // away.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so a destroyed instance is not finished again by a later onCreate.
	 */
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after the current
        	// lifecycle call returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a pending message does not keep a destroyed instance in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            showbuyabundance current = mostCurrent;
			// The resume is dropped if another instance has become current since it was posted.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showbuyabundance) Resume **");
            // A second check, in case mostCurrent has changed before the event is raised.
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards the result to processBA, and then the request and result codes to the hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals, which gives the view fields fresh wrappers before
	 * activity_create uses them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission. A grant result of 0 equals
        // PackageManager.PERMISSION_GRANTED, so the second value is true only for granted
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

}
