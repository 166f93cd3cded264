/*
 * Shows a paged list of forum posts fetched from a server, inside a pull-to-refresh container, and
 * opens other screens to read or add posts. The Android lifecycle methods pass control to the B4A
 * runtime through processBA, which raises events such as activity_create and activity_resume on
 * the static underscore methods. _activity_create builds the views, resets paging and calls
 * _loadforums. Each response appends one entry per post to six parallel lists, and the Recycler_
 * callbacks draw rows from those lists by index. Scrolling to the bottom requests the next page,
 * and a pull-to-refresh clears the lists and starts again from page "0". All the underscore
 * methods reach the live screen through the static mostCurrent, so they act on whichever instance
 * is current.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Acts both as the Android Activity and as the B4AActivity the runtime drives. Most of its state
 * is static, so it outlives a single instance when the screen is recreated.
 */
public class moreforum extends Activity implements B4AActivity{
	/**
	 * The instance events are sent to. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. WaitForLayout and ResumeMessage compare against it to drop work meant for
	 * an instance that has since been replaced.
	 */
	public static moreforum mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a laid-out view. Each onCreate resets it to false, so
	 * the one-time setup in afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * the first-time flag, so later creations receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context. The first onCreate of the process creates it, and later
	 * instances reuse it to raise events, run hooks and check which subs exist.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime context bound to the layout. It is created only in afterFirstLayout, so
	 * it is still null while onCreate waits for layout, and onResume checks for that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu. While it is null, no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is a different object, so only one copy of the screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the activity as paused and
     * does not clear mostCurrent.
     */
    public static boolean dontPause;
    public Common __c = null;
/**
 * Together with _list_answer below and the id, title, name and date lists, index i across all six
 * lists describes one post. _job_new_onresponse appends to all six together and _str_refresh
 * clears all six together, so they stay the same length.
 */
public anywheresoftware.b4a.objects.collections.List _list_text = null;
public anywheresoftware.b4a.objects.collections.List _list_answer = null;
/**
 * Row count comes from _list_id, and each row is bound from the parallel lists at the same
 * position.
 */
public com.aghajari.rv.Amir_RecyclerView _recycler = null;
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_title = null;
public anywheresoftware.b4a.objects.collections.List _list_name = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_add = null;
/**
 * Retrofit client set up by library._initializeretrofit in _activity_create. _loadforums builds
 * every request from it.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Copied from the DaysLeftUser setting at create time. The click handlers parse it as a number to
 * decide whether the user may post or reply.
 */
public static String _daysleft = "";
/**
 * Copied from the IDAddForum setting at create time and sent as id_forum with every page request.
 */
public static String _idforum = "";
/**
 * Grows by _pagesize each time the scroll handler requests another page. It starts at 0 after
 * create or refresh.
 */
public static int _loadedcount = 0;
/**
 * Set to the number of items on page "0" and left unchanged by later pages.
 */
public static int _pagesize = 0;
/**
 * Both page numbers are kept as strings. They are compared with equals and converted with
 * Double.parseDouble when the next page is worked out.
 */
public static String _currentpage = "";
public static String _lastpage = "";
/**
 * Handle of the most recent request, replaced on every _loadforums call. _cancelrequest cancels
 * whatever it holds.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
/**
 * Swipe-to-refresh container that wraps the recycler. Its refreshing flag drives the spinner,
 * which _loadforums turns on and the response and failure handlers turn off.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _str = null;
public b4a.example.dateutils _dateutils = null;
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
 * Returns the class itself, so other modules can open this screen with StartActivity, the same way
 * this file opens addforum and answerforum.
 */
public static Class<?> getObject() {
		return moreforum.class;
	}
	/**
	 * Cached results of subExists lookups for the key handlers. Null means not checked yet, and
	 * the first key event fills each one in.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
	@Override
	protected void onStart() {
		super.onStart();
        // Lets hooks registered with the runtime see the lifecycle call after the platform has
        // handled it. onStop does the same for its own call.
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
       // The event is raised only when the matching sub exists, so screens without a focus handler
       // pay no cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Maps a native menu click to the runtime event "<eventName>_click", with the item title
	 * passed as the sender. Returning true tells Android the click was handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
	            // Turns on the action bar home button through reflection, and only when an
	            // activity_actionbarhomeclick sub exists. Any reflection failure is printed and
	            // the menu is still built.
	            if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        } 
            // A hook that handles the call returns true before any items are added. Otherwise a
            // null menuItems returns false, which shows no menu.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;		if (menuItems == null)
			return false;
		// Adds items in the order addMenuItem received them, each with its title and its icon if
		// one is set.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called through reflection with the value 1, and only for items
            // marked addToBar on SDK 11 or later. A failure there is printed, and the item stays
            // in the overflow menu.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture, so handler lookup does not
			// depend on the case used when the item was added.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selected item whose id equals this fixed value raises activity_actionbarhomeclick and
    // consumes the selection. Any other item goes to the default handling.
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
    // Hooks may change the menu here. The method returns true whatever they do, so the menu is
    // still shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
    // The result goes to processBA first, with its data, and then to the hooks, which receive only
    // the request and result codes.
    processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    
 }
 /**
  * Raising "globals" runs _globals, which replaces the view and list wrappers before
  * activity_create uses them.
  */
 private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
 }

public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // Raises one activity_permissionresult per permission. Each event carries the permission name
    // and true when its grant result is 0, the platform's granted value. The loop reads
    // grantResults at the same index, so both arrays are expected to have the same length.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}



@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later calls to getIntent return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance paused before afterFirstLayout has run has no _activity. It raises no events
        // and only calls the superclass.
        if (_activity == null)
            return;
        // Only the current instance reports a pause, so an old instance that is being replaced
        // does not raise activity_pause.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (moreforum) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (moreforum) Pause event (activity is not paused). **");
        if (moreforum.mostCurrent != null)
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here makes any pending ResumeMessage or WaitForLayout for this
        // instance return without acting.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the static reference when any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        // Set before the resume message is posted, because ResumeMessage acts only if this
        // instance is still the current one when the message runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later turn of the main thread, holding the activity only weakly.
     * It does nothing if another instance has become current, or if mostCurrent was cleared, in
     * the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            moreforum mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (moreforum) Resume **");
		    // mostCurrent is checked a second time, after setActivityPaused and the log call, so
		    // the resume is raised only if this instance is still current at that point.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
   }
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so that WaitForLayout and afterFirstLayout treat this new object as the
        // current instance.
        mostCurrent = this; 
        // Only the first creation in the process builds processBA, loads the subs defined by this
        // class and records the display density for layout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.moreforum");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// When a paused, unfinished instance is still referenced and is not this object, it is
			// finished, so the screen does not exist twice.
			Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (moreforum).");
				p.finish();
            }
        }        
        // The activity stays marked as paused until afterFirstLayout has raised activity_create
        // and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The shared reference to the activity context is cleared until afterFirstLayout creates a
        // new one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs the setup for this instance even if an earlier instance
		// had already completed it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity receives wl. When it returns true, the first layout check is posted
        // here with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then fixes the layout parameters to
	 * the measured size and calls afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if setup has already run, or if no instance is current, for example after a
			// pause.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout parameters before any views are
			// added by activity_create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the root layout has a size. It creates activityBA and the activity wrapper,
	 * initialises the process globals and then this module's globals, and raises activity_create
	 * and activity_resume, in that order.
	 */
	private void afterFirstLayout() {
        // Returns without doing anything if another instance became current while this one waited
        // for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.moreforum");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter before this screen's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the runtime is told about the new activity and the wrapper is rebuilt for
        // the shell. The "SHELL" event is sent only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.moreforum", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first and this module's globals second, so activity_create starts
        // with fresh wrappers and reset values.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (moreforum) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances receive false as the first-time flag.
		isFirst = false;
		// Checked again because code run by activity_create can make another instance current. In
		// that case this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (moreforum) Resume **");
        // Resume is raised directly here because onResume ran while activityBA was still null and
        // posted nothing.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Rebuilds the options menu on SDK 11 and later so that items added during
				// activity_create are shown. Reflection errors are only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list on first use and appends the item. Items are shown in insertion order, and
	 * the same item can be added more than once.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that consumes the key stops all further handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On SDK 18 and later, the back key is handed to activity_keypress on a later turn of
            // the main thread, and the key is reported as consumed right away. Other keys run the
            // event at once and are consumed only if the handler says so.
            if (keyCode == anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				HandleKeyDelayed hk = new HandleKeyDelayed(); 
				if (hk.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The key is consumed when activity_keyup returns true or returns no value. Only an
			// explicit false passes it to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
        return super.onKeyUp(keyCode, event);
	}
/**
 * Raises activity_keypress for one key code. A null or true result consumes the key. A false
 * result for the back key finishes this activity, and for any other key it returns false, so the
 * default handling runs.
 */
private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {

            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
			    return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
				moreforum.this.finish();
				return true;
			}
			return false;
		}
		
	}

 /**
  * Calls main.initializeProcessGlobals through reflection on the package name. Any failure, such
  * as a missing class or method, is rethrown as a RuntimeException.
  */
 public static void initializeProcessGlobals() {
             try {
                 Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
             } catch (Exception e) {
                 throw new RuntimeException(e);
             }
    }
/**
 * Builds the screen, with a 56 dip bar at the top holding close, title and add labels, and the
 * refresh container filling the rest with the recycler inside it. It then reads the two settings,
 * resets paging to page "0", initialises the six lists and the Retrofit client, and requests the
 * first page.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._str.Initialize(mostCurrent.activityBA,"STR");
// The refresh container starts 56 dip from the top and is the full screen height minus 56 dip
// tall. For example, on a 2340 px screen at density 3, it is 2340 - 168 = 2172 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._str.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._str.SetColorScheme2(library._getgradientcolors(mostCurrent.activityBA));
// Builds the recycler as a list layout with the default adapter, which calls the Recycler_ subs
// below for item count, creation and binding.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._str.AddView((android.view.View)(mostCurrent._recycler.getObject()));
mostCurrent._recycler.setAdapter((RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 dip square at the right end of the bar. For example, on a 1080 px screen
// at density 3 it starts at 1080 - 168 = 912 px.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// Adds a touch feedback effect to the close label. The add label receives the same treatment
// further down.
library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title label spans the full bar width, with its text centred.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("گفتگوی کاربران"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._lb_add.Initialize(mostCurrent.activityBA,"lb_add");
// The add label is a 56 dip square at the left end of the bar, the opposite end from the close
// label.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_add.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_add.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_add.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe148))));
mostCurrent._lb_add.setTextColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_add.setTextSize((float) (30));
mostCurrent._lb_add.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_add.getObject()))),anywheresoftware.b4a.keywords.Common.True);
// Both settings are read only here. A later change to either is picked up only when the activity
// is created again.
_daysleft = library._getsetting(mostCurrent.activityBA,"DaysLeftUser");
_idforum = library._getsetting(mostCurrent.activityBA,"IDAddForum");
// Paging restarts at page "0" with no known last page, so the first response decides _pagesize.
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_loadedcount = (int) (0);
_pagesize = (int) (0);
// The lists must be initialised before _loadforums, because the response handler appends to them.
mostCurrent._list_id.Initialize();
mostCurrent._list_title.Initialize();
mostCurrent._list_name.Initialize();
mostCurrent._list_date.Initialize();
mostCurrent._list_answer.Initialize();
mostCurrent._list_text.Initialize();
// The Retrofit client has to be set up before _loadforums, which builds its request from _job_new.
library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadforums();
return "";
}
/**
 * The back key cancels any pending request and finishes the screen. Because the method returns
 * false, HandleKeyDelayed then calls finish again for the back key. Any other key goes to the
 * default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Cancels the latest request handle. Any exception from Cancel is stored as the last exception and
 * logged, not rethrown.
 */
public static String  _cancelrequest() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3170000388",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Runs from the "globals" event before each activity_create. It gives every view, list and client
 * field a new empty wrapper and clears the paging values. _idforum is not touched here, because
 * _activity_create sets it.
 */
public static String  _globals() throws Exception{
mostCurrent._recycler = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_title = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_name = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_text = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_answer = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_add = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
_daysleft = "";
_loadedcount = 0;
_pagesize = 0;
_currentpage = "";
_lastpage = "";
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._str = new de.amberhome.strefresh.AHSwipeToRefresh();
return "";
}
/**
 * A cancelled request is only logged. A message containing REFUSED_STREAM resends the same page.
 * Any other failure stops the spinner and shows a connection toast. If handling the failure
 * throws, the page is requested again.
 */
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _job,String _msg) throws Exception{
if (_job.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3169410562","isCanceled",(int) (0));
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("3169410565",_msg,(int) (0));
// The retry resends _currentpage unchanged, and the code keeps no count of retries.
if (_msg.contains("REFUSED_STREAM")) { 
_loadforums();
 }else {
if (mostCurrent._str.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._str.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("3169410573",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
_loadforums();
 };
 };
return "";
}
/**
 * Stops the spinner, then reads the body, or the error body when the HTTP status is not
 * successful. It parses JSON shaped like {"result":{"code":...,"message":...}}. Code 200 with a
 * list message appends the posts, code 200 with "nousername" shows a toast, and any other code
 * shows a generic error toast.
 */
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _job,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _s = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser1 = null;
anywheresoftware.b4a.objects.collections.Map _pd1 = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _map3 = null;
String _id = "";
String _title = "";
String _name = "";
String _date = "";
String _text = "";
String _answer = "";
String _datee = "";
if (mostCurrent._str.IsInitialized()) { 
if (mostCurrent._str.getRefreshing()) { 
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
_s = "";
// A failed HTTP status is still parsed, so the server's own result code decides which message is
// shown.
if (_response.isSuccessful()==anywheresoftware.b4a.keywords.Common.True) { 
_s = _responsebody.getString();
 }else {
_s = _response.ErrorBody().getString();
 };
_parser1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser1.Initialize(_s);
_pd1 = new anywheresoftware.b4a.objects.collections.Map();
_pd1 = _parser1.NextObject();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((java.util.Map)(_pd1.Get((Object)("result"))));
// A missing or non-numeric code makes the conversion throw, which ends in the catch block and its
// error toast.
int _codereq = (int) (BA.ObjectToNumber(_map1.Get((Object)("code"))));
if (_codereq==200) { 
// A message that is not a list is treated as a status string and checked against "nousername"
// below.
if (_map1.Get((Object)("message")) instanceof java.util.List) { 
// Parses _s a second time, and _map1 ends up holding the same result contents as before.
_parser1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser1.Initialize(_s);
_pd1 = new anywheresoftware.b4a.objects.collections.Map();
_pd1 = _parser1.NextObject();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((java.util.Map)(_pd1.Get((Object)("result"))));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map1.Get((Object)("message"))));
_map3 = new anywheresoftware.b4a.objects.collections.Map();
{
final anywheresoftware.b4a.BA.IterableList items = _list1;
final int itemCount = items.getSize()
;int index = 0;
;
// Each item adds exactly one value to each of the six lists, at the same index, which keeps the
// lists parallel for the binder. An empty message list adds nothing.
for (; index < itemCount;index++){
_map3 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(items.Get(index)));
_id = BA.ObjectToString(_map3.Get((Object)("id")));
_title = BA.ObjectToString(_map3.Get((Object)("title")));
_name = BA.ObjectToString(_map3.Get((Object)("name")));
_date = BA.ObjectToString(_map3.Get((Object)("date")));
_text = BA.ObjectToString(_map3.Get((Object)("text")));
_answer = BA.ObjectToString(_map3.Get((Object)("answer")));
// Every item carries lastPage, so the value read from the last item is the one kept. If the page
// has no items, the earlier value stays.
_lastpage = BA.ObjectToString(_map3.Get((Object)("lastPage")));
// The raw date is first shifted to the device time zone and then converted to the Persian
// calendar. The list stores the converted text, not the raw date.
_datee = mppersiandate._topersiandate(mostCurrent.activityBA,mppersiandate._adjustbytimezone(mostCurrent.activityBA,_date));
// A name that reads "null" in any letter case, ignoring surrounding spaces, is replaced with a
// fixed display label.
if ((_name.toLowerCase().trim().equals("null"))) { 
_name = "ناشناس";
 };
mostCurrent._list_id.Add((Object)(_id));
mostCurrent._list_title.Add((Object)(_title));
mostCurrent._list_name.Add((Object)(_name));
mostCurrent._list_date.Add((Object)(_datee));
mostCurrent._list_text.Add((Object)(_text));
mostCurrent._list_answer.Add((Object)(_answer));
 }
};
// Only the first page sets the page size. For example, 10 items on page "0" set both _loadedcount
// and _pagesize to 10, and later pages leave _pagesize at 10.
if ((_currentpage).equals(BA.NumberToString(0))) { 
_loadedcount = _pagesize = _list1.getSize();
 };
// Tells the adapter the data changed, so every row appended from this page is drawn and the
// row count matches _list_id.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else if(BA.switchObjectToInt((BA.ObjectToString(_map1.Get((Object)("message")))),"nousername")==0) { 
toastshow.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Any code other than 200 shows the generic error toast and leaves the lists unchanged.
toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمایید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			// A parse failure, such as a body that is not JSON or has no result object, shows the
			// error toast and logs the exception. The lists keep the items appended before the
			// failure.
			processBA.setLastException(e);
toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمایید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3169345093",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * _daysleft is read once, in _activity_create. A subscription change made elsewhere is not seen
 * here until the activity is created again. A value that is not a number makes parseDouble throw.
 * IDAddForum is set to "0" before addforum opens; _loadforums sends _idforum, the id the list was opened with.
 */
public static String  _lb_add_click() throws Exception{
if ((double)(Double.parseDouble(_daysleft))>0) { 
library._savesetting(mostCurrent.activityBA,"IDAddForum","0");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(addforum.getObject()));
 }else {
toastshow.showToastPosition3(mostCurrent.activityBA,"شما اشتراک فعالی ندارید",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Cancels the pending request before finishing, so its callbacks do not run after the screen is
 * gone.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
return "";
}
/**
 * Requires a positive _daysleft, like the add button. The clicked label's tag holds the post id,
 * which is saved as IDAddForum before addforum opens, so that screen works on that post.
 */
public static String  _lb_textt_answer_item_forum_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _x = null;
if ((double)(Double.parseDouble(_daysleft))>0) { 
_x = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the label that raised the click. Both labels in a row's answer panel raise this event,
// and both carry the same id tag.
_x = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
library._savesetting(mostCurrent.activityBA,"IDAddForum",BA.ObjectToString(_x.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(addforum.getObject()));
 }else {
toastshow.showToastPosition3(mostCurrent.activityBA,"شما اشتراک فعالی ندارید",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Sends one page request with the body {"request_params": {username, page, id_forum, type}}. The
 * values are read from stored settings at call time, except id_forum, kept in _idforum. The call
 * handle is kept in _call_cancell so _cancelrequest can cancel it. Each call replaces the previous
 * handle, so only the latest request can be cancelled. Results arrive in _job_new_onresponse or
 * _job_new_onfailure.
 */
public static String  _loadforums() throws Exception{
anywheresoftware.b4a.objects.collections.Map _maprequestparams = null;
anywheresoftware.b4a.objects.collections.Map _mapreqetstedbody = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
aghajari.retrofit.RequestBodyCreate _requestbodycreats = null;
// The spinner is turned on only if it is not already showing. After a pull-to-refresh it is
// already on.
if (mostCurrent._str.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._str.getRefreshing()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.True);};
_maprequestparams = new anywheresoftware.b4a.objects.collections.Map();
_mapreqetstedbody = new anywheresoftware.b4a.objects.collections.Map();
_mapreqetstedbody.Initialize();
_maprequestparams.Initialize();
// The username value comes from the UserToken setting and the type from TypeAddForum, both read
// fresh on every call.
_maprequestparams.Put((Object)("username"),(Object)(library._getsetting(mostCurrent.activityBA,"UserToken")));
// For example, the first request sends page "0". After two scroll loads, it sends the string built
// from 0 + 1 + 1.
_maprequestparams.Put((Object)("page"),(Object)(_currentpage));
_maprequestparams.Put((Object)("id_forum"),(Object)(_idforum));
_maprequestparams.Put((Object)("type"),(Object)(library._getsetting(mostCurrent.activityBA,"TypeAddForum")));
_mapreqetstedbody.Put((Object)("request_params"),(Object)(_maprequestparams.getObject()));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_mapreqetstedbody);
_requestbodycreats = new aghajari.retrofit.RequestBodyCreate();
// The endpoint comes from allurl._buildurl("showListForum"), and the JSON string is posted with
// the application/json content type.
mostCurrent._call_cancell = mostCurrent._job_new .CallBack().PostBody(allurl._buildurl(mostCurrent.activityBA,"showListForum"),_requestbodycreats.WithString("application/json",_json.ToString()));
// The event prefix "job_new" routes the callbacks to _job_new_onresponse and _job_new_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Splits the tapped card's tag on "##". The limit -1 keeps empty trailing fields, so an empty text
 * still gives five parts. The parts are saved in the order id, name, date, title, text, which must
 * match the join in _recycler_onbindviewholder, and then answerforum opens. For example, the tag
 * "12##name##date##title##text" saves "12" as IDAddForum.
 */
public static String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String[] _x = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_x = BA.ObjectToString(_p.getTag()).split("##",-1);
library._savesetting(mostCurrent.activityBA,"IDAddForum",_x[(int) (0)]);
library._savesetting(mostCurrent.activityBA,"NameAnswerForum",_x[(int) (1)]);
library._savesetting(mostCurrent.activityBA,"DateAnswerForum",_x[(int) (2)]);
library._savesetting(mostCurrent.activityBA,"TitleAnswerForum",_x[(int) (3)]);
library._savesetting(mostCurrent.activityBA,"TextAnswerForum",_x[(int) (4)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(answerforum.getObject()));
return "";
}
/**
 * The row count follows _list_id alone, so the other five lists must always be at least as long.
 */
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
/**
 * Adds 10 dip below the last row only when the current page string equals the last page string,
 * for example "3" and "3", so the extra space appears once the final page has loaded.
 */
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _item,int _position) throws Exception{
if ((_currentpage).equals(_lastpage) && _position==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
_outrect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return "";
}
/**
 * Fills a recycled row from the six lists at _position. Views are found by child index, so the
 * order must match _recycler_oncreateviewholder. The title and text heights are measured to fit
 * their content, the blocks below are stacked from those heights, and finally the card and holder
 * heights are set.
 */
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
anywheresoftware.b4a.objects.PanelWrapper _pa_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_descr_item_forum = null;
anywheresoftware.b4a.objects.PanelWrapper _p_answer_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_answer_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_textt_answer_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_count_answer_item_forum = null;
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
// Holder child 0 is the card. The card's children 0 to 3 are the name panel, title, text and
// answer panel, and the answer panel's children 0 to 2 are the reply label, reply icon and answer
// count.
_p_grid_asli = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_pa_name_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_pa_name_item_forum = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p_grid_asli.GetView((int) (0)).getObject()));
_lb_name_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name_item_forum = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pa_name_item_forum.GetView((int) (0)).getObject()));
_lb_date_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_item_forum = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pa_name_item_forum.GetView((int) (1)).getObject()));
_lb_title_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title_item_forum = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (1)).getObject()));
_lb_descr_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_descr_item_forum = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (2)).getObject()));
_p_answer_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_p_answer_item_forum = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p_grid_asli.GetView((int) (3)).getObject()));
_lb_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_answer_item_forum = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_answer_item_forum.GetView((int) (0)).getObject()));
_lb_textt_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_textt_answer_item_forum = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_answer_item_forum.GetView((int) (1)).getObject()));
_lb_count_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_count_answer_item_forum = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_answer_item_forum.GetView((int) (2)).getObject()));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid_asli.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
library._setshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p_grid_asli.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The tag carries id, name, date, title and text joined by "##"; p_grid_asli_click splits it back.
_p_grid_asli.setTag((Object)(BA.ObjectToString(mostCurrent._list_id.Get(_position))+"##"+BA.ObjectToString(mostCurrent._list_name.Get(_position))+"##"+BA.ObjectToString(mostCurrent._list_date.Get(_position))+"##"+BA.ObjectToString(mostCurrent._list_title.Get(_position))+"##"+BA.ObjectToString(mostCurrent._list_text.Get(_position))));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pa_name_item_forum.getObject()))),library._getcolorwithalpha(mostCurrent.activityBA,library._getthemecolor(mostCurrent.activityBA,(int) (1)),(int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lb_name_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Names are shortened by library._truncatetext with a limit of 40 before display.
_lb_name_item_forum.setText(BA.ObjectToCharSequence(library._truncatetext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_name.Get(_position)),(int) (40))));
_lb_name_item_forum.setTextColor(library._getgraycolor(mostCurrent.activityBA,7));
_lb_name_item_forum.setTextSize((float) (15));
_lb_name_item_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_date_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
_lb_date_item_forum.setTextColor(library._getgraycolor(mostCurrent.activityBA,5));
_lb_date_item_forum.setTextSize((float) (13));
_lb_date_item_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// Top positions are worked out again on every bind, because a recycled row may have held a title
// or text of a different height.
_lb_title_item_forum.setTop((int) (_pa_name_item_forum.getTop()+_pa_name_item_forum.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_lb_title_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_title_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._list_title.Get(_position)));
_lb_title_item_forum.setTextColor(library._getgraycolor(mostCurrent.activityBA,7));
_lb_title_item_forum.setTextSize((float) (16));
_lb_title_item_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// The height is set to the measured height of the title text, so the text block placed below it
// starts right after the title.
_lb_title_item_forum.setHeight(library._measuretextheight(mostCurrent.activityBA,_lb_title_item_forum,_lb_title_item_forum.getText()));
_lb_descr_item_forum.setTop((int) (_lb_title_item_forum.getTop()+_lb_title_item_forum.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lb_descr_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_descr_item_forum.setText(BA.ObjectToCharSequence(mostCurrent._list_text.Get(_position)));
_lb_descr_item_forum.setTextColor(library._getgraycolor(mostCurrent.activityBA,6));
_lb_descr_item_forum.setTextSize((float) (14));
_lb_descr_item_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_descr_item_forum.setHeight(library._measuretextheight(mostCurrent.activityBA,_lb_descr_item_forum,_lb_descr_item_forum.getText()));
_p_answer_item_forum.setTop((int) (_lb_descr_item_forum.getTop()+_lb_descr_item_forum.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_lb_answer_item_forum.setTop((int) (0));
_lb_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_answer_item_forum.setText(BA.ObjectToCharSequence("پاسخ"));
_lb_answer_item_forum.setTextColor(library._getgraycolor(mostCurrent.activityBA,6));
_lb_answer_item_forum.setTextSize((float) (15));
_lb_answer_item_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// The reply label is made as wide as its measured text, so the icon placed next to it starts where
// the text ends.
_lb_answer_item_forum.setWidth((int) (library._measurestringwidth(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_answer_item_forum.getObject()))),_lb_answer_item_forum.getText(),library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True),(float) (16))));
// The tag holds the post id. The icon label gets the same tag, so a tap on either one passes the
// id to _lb_textt_answer_item_forum_click.
_lb_answer_item_forum.setTag(mostCurrent._list_id.Get(_position));
_lb_textt_answer_item_forum.setLeft((int) (_lb_answer_item_forum.getLeft()+_lb_answer_item_forum.getWidth()));
_lb_textt_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The icon character depends on whether library._isdefaulticonfont returns the string "true", and
// the icon typeface comes from library._loadicontypeface.
if ((library._isdefaulticonfont(mostCurrent.activityBA)).equals("true")) { 
_lb_textt_answer_item_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe92c))));
 }else {
_lb_textt_answer_item_forum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5db))));
 };
_lb_textt_answer_item_forum.setTextColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
_lb_textt_answer_item_forum.setTextSize((float) (28));
_lb_textt_answer_item_forum.setTypeface(library._loadicontypeface(mostCurrent.activityBA).getObject());
_lb_textt_answer_item_forum.setTag(mostCurrent._list_id.Get(_position));
_lb_count_answer_item_forum.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_count_answer_item_forum.setText(BA.ObjectToCharSequence("مشاهده "+BA.ObjectToString(mostCurrent._list_answer.Get(_position))+" پاسخ"));
_lb_count_answer_item_forum.setTextColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
_lb_count_answer_item_forum.setTextSize((float) (15));
_lb_count_answer_item_forum.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
// The answer count link is shown only when the post has more than 0 answers.
if ((double)(BA.ObjectToNumber(mostCurrent._list_answer.Get(_position)))>0) { 
_lb_count_answer_item_forum.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lb_count_answer_item_forum.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The card height is the answer panel's bottom edge plus 3%x, and the holder adds another 25 dip
// to leave a gap between cards. For example, with a top of 200, a height of 120 and 3%x of 32, the
// card is 352 px and the holder is 352 + 75 = 427 px at density 3.
_p_grid_asli.setHeight((int) (_p_answer_item_forum.getTop()+_p_answer_item_forum.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_holder.setHeight((int) (_p_grid_asli.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
return "";
}
/**
 * Builds one empty row as a card with a fixed child order that the binder relies on. The heights
 * given here, such as 10 dip for the title and text, are only starting values that binding
 * replaces.
 */
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
anywheresoftware.b4a.objects.PanelWrapper _pa_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_descr_item_forum = null;
anywheresoftware.b4a.objects.PanelWrapper _p_answer_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_answer_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_textt_answer_item_forum = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_count_answer_item_forum = null;
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid_asli.Initialize(mostCurrent.activityBA,"p_grid_asli");
// The card is inset 5%x from the left and is 90%x wide, leaving equal margins on both sides. Its
// initial 27%x height is replaced during binding.
_parent.AddView((android.view.View)(_p_grid_asli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA));
_pa_name_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_pa_name_item_forum.Initialize(mostCurrent.activityBA,"pa_name_item_forum");
_p_grid_asli.AddView((android.view.View)(_pa_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_name_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name_item_forum.Initialize(mostCurrent.activityBA,"lb_name_item_forum");
_pa_name_item_forum.AddView((android.view.View)(_lb_name_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_date_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_item_forum.Initialize(mostCurrent.activityBA,"lb_date_item_forum");
_pa_name_item_forum.AddView((android.view.View)(_lb_date_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_title_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title_item_forum.Initialize(mostCurrent.activityBA,"lb_title_item_forum");
_p_grid_asli.AddView((android.view.View)(_lb_title_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_pa_name_item_forum.getHeight()+_pa_name_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_descr_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_descr_item_forum.Initialize(mostCurrent.activityBA,"lb_descr_item_forum");
_p_grid_asli.AddView((android.view.View)(_lb_descr_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_lb_title_item_forum.getHeight()+_lb_title_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_p_answer_item_forum = new anywheresoftware.b4a.objects.PanelWrapper();
_p_answer_item_forum.Initialize(mostCurrent.activityBA,"p_answer_item_forum");
_p_grid_asli.AddView((android.view.View)(_p_answer_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_lb_descr_item_forum.getHeight()+_lb_descr_item_forum.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
// This label uses the event name lb_textt_answer_item_forum, so its clicks run the same handler as
// the reply icon.
_lb_answer_item_forum.Initialize(mostCurrent.activityBA,"lb_textt_answer_item_forum");
_p_answer_item_forum.AddView((android.view.View)(_lb_answer_item_forum.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),_p_answer_item_forum.getHeight());
_lb_textt_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_textt_answer_item_forum.Initialize(mostCurrent.activityBA,"lb_textt_answer_item_forum");
// The icon is a square whose side equals the answer panel height, and it is placed right after the
// reply label.
_p_answer_item_forum.AddView((android.view.View)(_lb_textt_answer_item_forum.getObject()),(int) (_lb_answer_item_forum.getLeft()+_lb_answer_item_forum.getWidth()),(int) (0),_p_answer_item_forum.getHeight(),_p_answer_item_forum.getHeight());
_lb_count_answer_item_forum = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_count_answer_item_forum.Initialize(mostCurrent.activityBA,"lb_count_answer_item_forum");
_p_answer_item_forum.AddView((android.view.View)(_lb_count_answer_item_forum.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64),mostCurrent.activityBA),_p_answer_item_forum.getHeight());
return "";
}
/**
 * Checks, through JavaObject, whether the list can still scroll down, and requests the next page
 * when the list has come to rest at the bottom.
 */
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(mostCurrent._recycler.getObject()));
// Load the next page once the list can no longer scroll down and has come to rest.
if (BA.ObjectToBoolean(_jo.RunMethod("canScrollVertically",new Object[]{(Object)(1)}))==anywheresoftware.b4a.keywords.Common.False) { 
// A new state of 0 means the list has stopped scrolling. For example, with current page "1" and
// last page "3", the page becomes 2, _loadedcount grows by _pagesize, and _loadforums requests it.
// Once the two are equal, nothing more is requested.
if (_newstate==0 && Double.parseDouble(_currentpage)<Double.parseDouble(_lastpage)) { 
_currentpage = BA.NumberToString(Double.parseDouble(_currentpage)+1.0);
_loadedcount = (int) (_loadedcount+_pagesize);
_loadforums();
 };
 };
return "";
}
/**
 * Starts again from page "0". The six lists are cleared and the adapter is told before the request
 * goes out, so the old rows disappear at once and the new response starts from an empty list.
 */
public static String  _str_refresh() throws Exception{
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_loadedcount = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_title.Clear();
mostCurrent._list_name.Clear();
mostCurrent._list_date.Clear();
mostCurrent._list_text.Clear();
mostCurrent._list_answer.Clear();
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_loadforums();
return "";
}
/**
 * These subs have empty bodies. Pausing and resuming keep the loaded lists and paging as they are,
 * and no process-wide state is set here.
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
