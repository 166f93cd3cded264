/*
 * Builds a learning home screen: an action bar, a pull-to-refresh scroll area, a banner slider,
 * and one horizontal row of learning items per category, all filled from a single JSON POST. The
 * Android lifecycle methods create a BA runtime and wait until the root layout has a size. They
 * then run _globals and _activity_create through raised events, and the static underscore methods
 * are the handlers those events reach. _loaddata sends the request, the job_new callbacks parse
 * the reply into _list_slider and _learn_category, and _buildlayout turns those lists into views
 * while tracking running offsets in three static ints. Pulling to refresh clears everything and
 * repeats the request, while Back and the close label cancel the request and open the menu
 * activity.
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;

import com.dr.trans.AdvanceTransform;

import de.amberhome.strefresh.AHSwipeToRefresh;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

/**
 * Only one instance is meant to be live at a time: the static handlers below reach views and
 * activityBA through mostCurrent, so they act on whichever instance last set it.
 */
public class learnhome extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Posted
	 * runnables that find it null or pointing at another instance return without work.
	 */
	public static learnhome mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero width. Once true, it stops any
	 * further polling by that runnable.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process. It is passed as the first-time flag
	 * and then set to false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and kept across instances. It holds the event subs
	 * found by loadHtSubs, which every raiseEvent call looks up.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so two copies do not stay alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it keeps mostCurrent and does not mark
     * the runtime paused.
     */
    public static boolean dontPause;
    /**
     * Horizontal position for the next item card inside the row being built. After the row is done
     * it equals the row panel's content width, including one trailing gap.
     */
    public static int _int_left_visitor = 0;
/**
 * Tallest card height seen in the current row. It decides the row's scroll view height.
 */
public static int _max_hight_item_visitor = 0;
/**
 * Running vertical offset below the banner where the next category section starts. It grows by
 * each section's height plus 15dip and must be zeroed before a fresh build.
 */
public static int _top_farsi = 0;

/**
 * Registers this instance as current, builds the process runtime only on the first call, and shows
 * an empty BALayout. Real views come later in afterFirstLayout, once the layout has a measured
 * size for the PerX and PerY values.
 */
@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		mostCurrent = this;
        
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.learnhome");
			 			 processBA.loadHtSubs(this.getClass());
	        // This density scales every DipToCurrent value used later. For example, 56dip becomes
	        // 112px at density 2.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Reached only when the process runtime already exists: an older instance still held
			// in previousOne is finished so this one replaces it.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (learnhome).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout clears it, after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the reference to the old activity BA. afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the new WaitForLayout polls again, even if an earlier instance had already
		// completed layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity decides whether the layout poll is started here. Only when it returns
        // true is wl queued with a 5 ms delay.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then copies the measured size into its
	 * layout params and calls afterFirstLayout once. It stops silently if layout was already
	 * handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
    /**
     * The order of steps matters. activityBA and _activity are built first, then process globals,
     * then _globals gives every field a fresh wrapper, and only then does activity_create call
     * Initialize on those wrappers. The instance check is repeated afterwards because mostCurrent
     * may change while activity_create runs.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.learnhome");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity before globals run, and the
        // SHELL event fires only for the first instance.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.learnhome", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (learnhome) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (learnhome) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection and only on API 11 or newer, so menu
        // items added during activity_create appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
    // The hook's result is ignored, and true is returned so the menu is always shown.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored lower-case event name plus _click with the menu title as sender. For
	 * example, an item registered as Save raises save_click.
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
     * Returns this class so StartActivity and CallSubDelayed can target this activity.
     */
    public static Class<?> getObject() {
		return learnhome.class;
	}
    /**
     * Cached results of subExists, where null means the lookup has not run yet. Each lookup
     * therefore runs once per instance.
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
			if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * runDirectly raises activity_keypress, and a true or null result consumes the key. When the
	 * handler returns false for Back, finish() is called here. For other keys, false lets
	 * onKeyDown fall back to the default. For example, _activity_keypress returns false after its
	 * own Back handling, so finish() runs here as well.
	 */
	private class HandleKeyDelayed implements java.lang.Runnable {
		/**
		 * Key code carried into the posted run().
		 */
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null) //activity not created yet
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (learnhome) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (learnhome) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        // Clearing previousOne here stops a later onCreate from finishing an instance that is
        // already gone.
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		// Sets mostCurrent again. Instead of raising activity_resume directly, it posts a
		// ResumeMessage so the event runs after the current lifecycle call returns.
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. run does nothing if that instance was collected, paused or
     * replaced before the message ran, so a late resume never reaches a newer instance.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            learnhome current = mostCurrent;
            if (current == null || current != activity.get())
                return;
    		processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (learnhome) Resume **");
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
	 * Raises the globals event, which runs _globals to replace the view, list and network fields
	 * with new wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
     * failure there, including a missing class or method, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Scroll view holding the banner and every category section. The height of its inner panel is set
 * at the end of _buildlayout.
 */
public ScrollViewWrapper _sv_main = null;
/**
 * Pull-to-refresh wrapper around _sv_main. Its Refreshing flag is switched on in _loaddata and off
 * in both network callbacks.
 */
public AHSwipeToRefresh _str = null;
/**
 * Retrofit client passed to library._initializeretrofit in _activity_create. Calls made from it
 * report back with the job_new prefix.
 */
public Retrofit _job_new = null;
/**
 * Call returned by the latest _loaddata, which _cancelrequest cancels. Each new request replaces
 * it.
 */
public Amir_CallBack _call_cancell = null;
public PanelWrapper _p_actionbar = null;
public LabelWrapper _lb_close = null;
public LabelWrapper _lb_onvan = null;
public LabelWrapper _lb_history = null;
public PanelWrapper _p_banner = null;
public ximagesliderig _ximagesliderig1 = null;
/**
 * Slider containers built by _buildlayout. Entries are only added and, on refresh, cleared.
 */
public List _sliders = null;
/**
 * Slide maps taken from message.slider in the response. Each map has image, link and go_type.
 */
public List _list_slider = null;
/**
 * Category maps taken from message.learn_category. Each has name, id and a main_learn list of
 * items.
 */
public List _learn_category = null;
/**
 * This and the section and card wrappers after it are re-initialized for each category or item, so
 * after a build each one wraps only the last view made. Taps find their view through Sender and
 * its tag, not through these fields.
 */
public PanelWrapper _p_farsi_asli = null;
public LabelWrapper _lb_name_farsi = null;
public LabelWrapper _lb_name_farsi2 = null;
public LabelWrapper _lb_name_farsi3 = null;
public HorizontalScrollViewWrapper _hoz_farsi1 = null;
public PanelWrapper _p_item_visitor = null;
public ImageViewWrapper _img_item_visitor = null;
public LabelWrapper _lb_title_item_visitor = null;
public LabelWrapper _lb_shape_count_visitor = null;
public LabelWrapper _lb_shape_play = null;
public LabelWrapper _lb_count_visitor = null;
public LabelWrapper _lb_noooo_hoz = null;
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

/**
 * Builds the fixed chrome: an action bar from 0 to 56dip, with the refresh container and scroll
 * view from 56dip down. For example, on an 800px-tall activity at density 2 the container is 800 -
 * 112 = 688px tall. It then resets the layout counters, initializes both data lists, sets up
 * Retrofit and starts the first request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// pull-to-refresh container below the action bar
mostCurrent._str.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView(mostCurrent._str.getObject(),0,Common.DipToCurrent(56),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(56));
mostCurrent._str.SetColorScheme2(library._getgradientcolors(mostCurrent.activityBA));
// The scroll view height matches the refresh container, 100%y minus 56dip, so the content scrolls
// inside it.
mostCurrent._sv_main.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(56));
mostCurrent._str.AddView(mostCurrent._sv_main.getObject());
library._hidescrollbars(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._sv_main.getObject()));
// action bar
mostCurrent._p_actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
mostCurrent._activity.AddView(mostCurrent._p_actionbar.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._p_actionbar.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56dip square at the right end and the history label a 56dip square at the
// left end. The title label, added afterwards, spans the full width between them.
mostCurrent._p_actionbar.AddView(mostCurrent._lb_close.getObject(),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(56),0,Common.DipToCurrent(56),Common.DipToCurrent(56));
mostCurrent._lb_close.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Common.Chr(58133)));
mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_close.setTextSize(30f);
mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._lb_close.getObject()),true);
mostCurrent._lb_history.Initialize(mostCurrent.activityBA,"lb_history");
mostCurrent._p_actionbar.AddView(mostCurrent._lb_history.getObject(),0,0,Common.DipToCurrent(56),Common.DipToCurrent(56));
mostCurrent._lb_history.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
// The history icon's code point depends on which icon font library._isdefaulticonfont reports.
// That check compares the returned string with "true".
if (library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) {
mostCurrent._lb_history.setText(BA.ObjectToCharSequence(Common.Chr(426)));
} else {
mostCurrent._lb_history.setText(BA.ObjectToCharSequence(Common.Chr(58902)));
}
mostCurrent._lb_history.setTextColor(library._getthemecolor(mostCurrent.activityBA,1));
mostCurrent._lb_history.setTextSize(30f);
mostCurrent._lb_history.setTypeface(library._loadicontypeface(mostCurrent.activityBA).getObject());
library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._lb_history.getObject()),true);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._p_actionbar.AddView(mostCurrent._lb_onvan.getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lb_onvan.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627"));
mostCurrent._lb_onvan.setTextColor(Colors.Black);
mostCurrent._lb_onvan.setTextSize(20f);
mostCurrent._lb_onvan.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
// These counters are static, so values left from an earlier instance or build must be cleared
// before _buildlayout starts adding offsets.
_max_hight_item_visitor = 0;
_int_left_visitor = 0;
_top_farsi = 0;
// Initialized before any response arrives, so the IsInitialized checks in _str_refresh pass even
// if the first request fails.
mostCurrent._list_slider.Initialize();
mostCurrent._learn_category.Initialize();
// _job_new goes through library._initializeretrofit before _loaddata asks it for CallBack.
library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loaddata();
return "";
}
/**
 * Back cancels the pending request, finishes this activity and opens the menu activity. False is
 * returned for every key, so HandleKeyDelayed also calls finish() for Back and leaves other keys
 * to default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode == KeyCodes.KEYCODE_BACK) {
_cancelrequest();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,menu.getObject());
}
return false;
}
/**
 * Any exception from Cancel is recorded and logged rather than thrown, so closing the screen goes
 * on whatever state the call is in.
 */
public static String  _cancelrequest() throws Exception{
try {
mostCurrent._call_cancell.Cancel();
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("3150601732",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
/**
 * Runs before _activity_create each time an instance is created. It gives each UI, list and
 * network field a new wrapper that is not yet initialized, and zeroes the static layout counters.
 */
public static String  _globals() throws Exception{
mostCurrent._sv_main = new ScrollViewWrapper();
mostCurrent._str = new AHSwipeToRefresh();
mostCurrent._job_new = new Retrofit();
mostCurrent._call_cancell = new Amir_CallBack();
mostCurrent._p_actionbar = new PanelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._lb_history = new LabelWrapper();
mostCurrent._p_banner = new PanelWrapper();
mostCurrent._ximagesliderig1 = new ximagesliderig();
mostCurrent._sliders = new List();
mostCurrent._list_slider = new List();
mostCurrent._learn_category = new List();
mostCurrent._p_farsi_asli = new PanelWrapper();
mostCurrent._lb_name_farsi = new LabelWrapper();
mostCurrent._lb_name_farsi2 = new LabelWrapper();
mostCurrent._lb_name_farsi3 = new LabelWrapper();
mostCurrent._hoz_farsi1 = new HorizontalScrollViewWrapper();
_top_farsi = 0;
mostCurrent._p_item_visitor = new PanelWrapper();
mostCurrent._img_item_visitor = new ImageViewWrapper();
mostCurrent._lb_title_item_visitor = new LabelWrapper();
mostCurrent._lb_shape_count_visitor = new LabelWrapper();
mostCurrent._lb_shape_play = new LabelWrapper();
mostCurrent._lb_count_visitor = new LabelWrapper();
_int_left_visitor = 0;
_max_hight_item_visitor = 0;
mostCurrent._lb_noooo_hoz = new LabelWrapper();
return "";
}
/**
 * A call cancelled through _cancelrequest is only logged. For other failures, a message containing
 * REFUSED_STREAM starts an immediate new _loaddata, while any other message stops the refresh
 * spinner and shows a toast. If that handling throws, the exception is logged and the request is
 * retried.
 */
public static String  _job_new_onfailure(Amir_CallBack _call,String _t) throws Exception{
if (_call.isCanceled()) {
Common.LogImpl("3150077442","isCanceled",0);
} else {
try {
Common.LogImpl("3150077445",_t,0);
// retry on refused stream, otherwise report a connection problem
if (_t.contains("REFUSED_STREAM")) {
_loaddata();
} else {
if (mostCurrent._str.IsInitialized() && mostCurrent._str.getRefreshing()) {
mostCurrent._str.setRefreshing(false);
}
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",false);
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("3150077453",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_loaddata();
}
}
return "";
}
/**
 * The spinner stops first for every response. A non-success HTTP response is still parsed, from
 * its error body. The expected shape is
 * {"result":{"code":200,"message":{"slider":[...],"learn_category":[...]}}}. With code 200 and an
 * object message, both lists are replaced and the layout built. A message equal to nousername
 * shows a toast, and any other string message does nothing. Other codes, and any parse or cast
 * exception, show the same toast.
 */
public static String  _job_new_onresponse(Amir_CallBack _call,Amir_RetrofitResponse _response,Amir_ResponseBody _body) throws Exception{
if (mostCurrent._str.IsInitialized() && mostCurrent._str.getRefreshing()) {
mostCurrent._str.setRefreshing(false);
}
try {
String _res = _response.isSuccessful() ? _body.getString() : _response.ErrorBody().getString();
JSONParser _parser = new JSONParser();
_parser.Initialize(_res);
Map _root = _parser.NextObject();
Map _result = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _root.Get("result"));
// The code is read as a number and truncated to int, so both 200 and 200.0 match.
if ((int) BA.ObjectToNumber(_result.Get("code")) == 200) {
if (_result.Get("message") instanceof java.util.Map) {
Map _message = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _result.Get("message"));
mostCurrent._list_slider = (List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _message.Get("slider"));
mostCurrent._learn_category = (List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _message.Get("learn_category"));
_buildlayout();
} else if (BA.switchObjectToInt(BA.ObjectToString(_result.Get("message")),"nousername") == 0) {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",false);
}
} else {
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
}
} catch (Exception e) {
processBA.setLastException(e);
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",false);
Common.LogImpl("3150011951",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
/**
 * Same path as Back: cancel the request, finish, then open the menu activity.
 */
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,menu.getObject());
return "";
}
/**
 * Saves 0 as IDCategoryLearn before opening learnhomemore, in place of a specific category id.
 */
public static String  _lb_history_click() throws Exception{
library._savesetting(mostCurrent.activityBA,"IDCategoryLearn",BA.NumberToString(0));
Common.StartActivity(processBA,learnhomemore.getObject());
return "";
}
/**
 * The tapped label is found through Sender. Its tag holds the category id set in _buildlayout,
 * which is saved as IDCategoryLearn before learnhomemore opens.
 */
public static String  _lb_name_farsi2_click() throws Exception{
LabelWrapper _lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) Common.Sender(mostCurrent.activityBA));
library._savesetting(mostCurrent.activityBA,"IDCategoryLearn",BA.ObjectToString(_lb.getTag()));
Common.StartActivity(processBA,learnhomemore.getObject());
return "";
}
/**
 * The request body is {"request_params":{"username":<UserToken setting>}}, POSTed as
 * application/json to the URL allurl builds for learnHome. Results come back to
 * _job_new_onresponse or _job_new_onfailure through the job_new prefix, and the call is kept so it
 * can be cancelled. The spinner is turned on only if it is not already refreshing.
 */
public static String  _loaddata() throws Exception{
if (mostCurrent._str.IsInitialized() && !mostCurrent._str.getRefreshing()) {
mostCurrent._str.setRefreshing(true);
}
Map _params = new Map();
Map _request = new Map();
_request.Initialize();
_params.Initialize();
_params.Put("username",library._getsetting(mostCurrent.activityBA,"UserToken"));
_request.Put("request_params",_params.getObject());
JSONParser.JSONGenerator _generator = new JSONParser.JSONGenerator();
_generator.Initialize(_request);
RequestBodyCreate _create = new RequestBodyCreate();
Retrofit.CallbackMethods _methods = mostCurrent._job_new.CallBack();
mostCurrent._call_cancell = _methods.PostBody(allurl._buildurl(mostCurrent.activityBA,"learnHome"),_create.WithString("application/json",_generator.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_new",Common.Null);
return "";
}
/**
 * The panel's tag holds the item id. TypeShowLearn is set to demo_user before the learn activity
 * opens.
 */
public static String  _p_item_visitor_click() throws Exception{
PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) Common.Sender(mostCurrent.activityBA));
library._savesetting(mostCurrent.activityBA,"TypeShowLearn","demo_user");
library._savesetting(mostCurrent.activityBA,"IDShowLearn",BA.ObjectToString(_p.getTag()));
Common.StartActivity(processBA,learn.getObject());
return "";
}
/**
 * Resizes the image to the view's current width and height, so the view must already be added with
 * its size, 29%x square in _buildlayout. It shows a white placeholder while loading, center-crops,
 * then applies the transform built with 0 and 10dip.
 */
public static String  _loadimage(String _url,ImageViewWrapper _img) throws Exception{
Picasso _picasso = new Picasso();
AdvanceTransform _transform = new AdvanceTransform();
ColorDrawable _placeholder = new ColorDrawable();
_placeholder.Initialize(Colors.White,0);
_picasso.Initialize(processBA);
_picasso.LoadUrl(_url).Resize(_img.getWidth(),_img.getHeight()).PlaceholderDrawable(_placeholder.getObject()).CenterCrop().Transform(_transform.Transform(0,Common.DipToCurrent(10))).IntoImageView(_img.getObject());
return "";
}
/**
 * Builds the banner 15dip from the top and 25%y tall, then one section per category stacked below
 * it. This must run after both data lists are filled and the counters zeroed.
 */
public static String  _buildlayout() throws Exception{
// banner slider
mostCurrent._p_banner.Initialize(mostCurrent.activityBA,"p_banner");
mostCurrent._sv_main.getPanel().AddView(mostCurrent._p_banner.getObject(),0,Common.DipToCurrent(15),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(25f,mostCurrent.activityBA));
mostCurrent._p_banner.LoadLayout("ImageSlider",mostCurrent.activityBA);
main._slidercontainer _container = new main._slidercontainer();
_container.Initialize();
_container.slider = mostCurrent._ximagesliderig1;
_container.items.Initialize();
_container.slider._setautoplay(false);
mostCurrent._sliders.Initialize();
List _slides = mostCurrent._list_slider;
int _slidecount = _slides.getSize();
// Each slide becomes {"data":{"link","type"},"image"}. The inner map carries the link and type
// keys that _ximagesliderig1_singletap reads back from its data argument.
for (int i = 0; i < _slidecount; i++) {
Map _slide = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _slides.Get(i));
String _image = BA.ObjectToString(_slide.Get("image"));
String _link = BA.ObjectToString(_slide.Get("link"));
String _gotype = BA.ObjectToString(_slide.Get("go_type"));
_container.items.Add(Common.createMap(new Object[]{"data",Common.createMap(new Object[]{"link",_link,"type",_gotype}).getObject(),"image",_image}).getObject());
}
_container.slider._setitems(_container.items);
mostCurrent._sliders.Add(_container);
// one section per learning category
int _last = mostCurrent._learn_category.getSize() - 1;
for (int i = 0; i <= _last; i++) {
Map _category = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) mostCurrent._learn_category.Get(i));
String _name = BA.ObjectToString(_category.Get("name"));
String _id = BA.ObjectToString(_category.Get("id"));
mostCurrent._p_farsi_asli.Initialize(mostCurrent.activityBA,"p_farsi_asli");
// A section's top is the banner bottom plus 5%x plus _top_farsi. For example, at 1080x1920 and
// density 3, the banner spans 45 to 525, so the first section starts at 579. If that section is
// 400 tall, _top_farsi becomes 445 and the next section starts at 1024. The 100%y height is
// temporary until the section is resized.
mostCurrent._sv_main.getPanel().AddView(mostCurrent._p_farsi_asli.getObject(),0,mostCurrent._p_banner.getHeight()+mostCurrent._p_banner.getTop()+Common.PerXToCurrent(5f,mostCurrent.activityBA)+_top_farsi,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA));
mostCurrent._p_farsi_asli.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_name_farsi3.Initialize(mostCurrent.activityBA,"lb_name_farsi3");
// Narrow 5dip strip at the right edge, 30dip tall, in theme colour 1 with rounded corners.
mostCurrent._p_farsi_asli.AddView(mostCurrent._lb_name_farsi3.getObject(),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(30));
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._lb_name_farsi3.getObject()),library._getthemecolor(mostCurrent.activityBA,1),0);
library._setcornerradii(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._lb_name_farsi3.getObject()),Common.DipToCurrent(8),Common.DipToCurrent(8),0f,0f,0f,0f,Common.DipToCurrent(8),Common.DipToCurrent(8));
mostCurrent._lb_name_farsi.Initialize(mostCurrent.activityBA,"lb_name_farsi");
// The name label takes the right 60% minus 15dip. The more label sits 10dip from the left, is 40%
// minus 31dip wide, and carries the category id as its tag.
mostCurrent._p_farsi_asli.AddView(mostCurrent._lb_name_farsi.getObject(),Common.PerXToCurrent(40f,mostCurrent.activityBA),0,Common.PerXToCurrent(60f,mostCurrent.activityBA)-Common.DipToCurrent(15),Common.DipToCurrent(40));
mostCurrent._lb_name_farsi.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_name_farsi.setText(BA.ObjectToCharSequence(_name));
mostCurrent._lb_name_farsi.setTextColor(Colors.Black);
mostCurrent._lb_name_farsi.setTextSize(16f);
mostCurrent._lb_name_farsi.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,true).getObject());
mostCurrent._lb_name_farsi2.Initialize(mostCurrent.activityBA,"lb_name_farsi2");
mostCurrent._p_farsi_asli.AddView(mostCurrent._lb_name_farsi2.getObject(),Common.DipToCurrent(10),0,Common.PerXToCurrent(40f,mostCurrent.activityBA)-Common.DipToCurrent(31),Common.DipToCurrent(40));
mostCurrent._lb_name_farsi2.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_name_farsi2.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631"));
mostCurrent._lb_name_farsi2.setTextColor(library._getpalettecolor(mostCurrent.activityBA,1));
mostCurrent._lb_name_farsi2.setTextSize(14f);
mostCurrent._lb_name_farsi2.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_name_farsi2.setTag(_id);
// Row scroll view whose inner panel starts 1000dip wide and whose height starts at 30%x. Both are
// replaced once the cards are measured, or in the empty branch.
mostCurrent._hoz_farsi1.Initialize(mostCurrent.activityBA,Common.DipToCurrent(1000),"hoz_farsi1");
mostCurrent._p_farsi_asli.AddView(mostCurrent._hoz_farsi1.getObject(),0,mostCurrent._lb_name_farsi.getTop()+mostCurrent._lb_name_farsi.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerXToCurrent(30f,mostCurrent.activityBA));
library._hidescrollbars(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._hoz_farsi1.getObject()));
List _items = (List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _category.Get("main_learn"));
if (_items.getSize() > 0) {
_max_hight_item_visitor = 0;
// fewer items start further right so the row stays right-aligned
if (_items.getSize() > 2) {
_int_left_visitor = Common.DipToCurrent(10);
} else if (_items.getSize() == 1) {
// One card is 33%x wide, so starting at 66%x it ends at 99%x. Two cards start at 33%x and end at
// 99%x plus one 12dip gap. Three or more start at 10dip and run past the screen edge.
_int_left_visitor = Common.PerXToCurrent(66f,mostCurrent.activityBA);
} else {
_int_left_visitor = Common.PerXToCurrent(33f,mostCurrent.activityBA);
}
int _lastitem = _items.getSize() - 1;
for (int j = 0; j <= _lastitem; j++) {
Map _item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _items.Get(j));
String _image = BA.ObjectToString(_item.Get("image"));
String _countlearn = BA.ObjectToString(_item.Get("count_learn"));
String _itemid = BA.ObjectToString(_item.Get("id"));
String _title = BA.ObjectToString(_item.Get("title"));
mostCurrent._p_item_visitor.Initialize(mostCurrent.activityBA,"p_item_visitor");
// The card is added with a provisional 10dip height. Its real height is set after its count label
// is placed.
mostCurrent._hoz_farsi1.getPanel().AddView(mostCurrent._p_item_visitor.getObject(),_int_left_visitor,0,Common.PerXToCurrent(33f,mostCurrent.activityBA),Common.DipToCurrent(10));
library._setcolordrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._p_item_visitor.getObject()),Colors.White,Common.DipToCurrent(10));
library._setshadow(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),mostCurrent._p_item_visitor.getObject()),Common.DipToCurrent(3));
mostCurrent._p_item_visitor.setTag(_itemid);
mostCurrent._img_item_visitor.Initialize(mostCurrent.activityBA,"img_item_visitor");
mostCurrent._p_item_visitor.AddView(mostCurrent._img_item_visitor.getObject(),Common.PerXToCurrent(2f,mostCurrent.activityBA),Common.PerXToCurrent(2f,mostCurrent.activityBA),Common.PerXToCurrent(29f,mostCurrent.activityBA),Common.PerXToCurrent(29f,mostCurrent.activityBA));
mostCurrent._img_item_visitor.setGravity(Gravity.FILL);
_loadimage(_image,mostCurrent._img_item_visitor);
mostCurrent._lb_shape_play.Initialize(mostCurrent.activityBA,"lb_shape_play");
// A 40dip badge centred on the image: the image centre is 2%x + 29%x / 2 = 16.5%x, minus half the
// badge, 20dip.
mostCurrent._p_item_visitor.AddView(mostCurrent._lb_shape_play.getObject(),Common.PerXToCurrent(16.5f,mostCurrent.activityBA)-Common.DipToCurrent(20),Common.PerXToCurrent(16.5f,mostCurrent.activityBA)-Common.DipToCurrent(20),Common.DipToCurrent(40),Common.DipToCurrent(40));
mostCurrent._lb_shape_play.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
if (library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) {
mostCurrent._lb_shape_play.setText(BA.ObjectToCharSequence(Common.Chr(60274)));
} else {
mostCurrent._lb_shape_play.setText(BA.ObjectToCharSequence(Common.Chr(57399)));
}
mostCurrent._lb_shape_play.setTextColor(Colors.White);
mostCurrent._lb_shape_play.setTextSize(19f);
mostCurrent._lb_shape_play.setTypeface(library._loadicontypeface(mostCurrent.activityBA).getObject());
ConcreteViewWrapper _playview = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._lb_shape_play.getObject());
int _playcolor = library._getcolorwithalpha(mostCurrent.activityBA,Colors.Black,40);
double _playheight = mostCurrent._lb_shape_play.getHeight();
// The radius is half the 40dip height, 20dip, so the backdrop of black with alpha 40 draws as a
// circle.
library._setcolordrawable(mostCurrent.activityBA,_playview,_playcolor,(int) (_playheight / 2.0));
mostCurrent._lb_title_item_visitor.Initialize(mostCurrent.activityBA,"lb_title_item_visitor");
// The title sits 2%x below the image. Its text is cut by library._truncatetext with limit 40, and
// its height is then measured from that text so long titles grow the card.
mostCurrent._p_item_visitor.AddView(mostCurrent._lb_title_item_visitor.getObject(),Common.PerXToCurrent(1f,mostCurrent.activityBA),mostCurrent._img_item_visitor.getHeight()+mostCurrent._img_item_visitor.getTop()+Common.PerXToCurrent(2f,mostCurrent.activityBA),Common.PerXToCurrent(31f,mostCurrent.activityBA),Common.DipToCurrent(10));
mostCurrent._lb_title_item_visitor.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_item_visitor.setText(BA.ObjectToCharSequence(library._truncatetext(mostCurrent.activityBA,_title,40)));
mostCurrent._lb_title_item_visitor.setTextColor(library._getgraycolor(mostCurrent.activityBA,8));
mostCurrent._lb_title_item_visitor.setTextSize(13f);
mostCurrent._lb_title_item_visitor.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_title_item_visitor.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_item_visitor,mostCurrent._lb_title_item_visitor.getText()));
mostCurrent._lb_shape_count_visitor.Initialize(mostCurrent.activityBA,"lb_shape_count_visitor");
// A 30dip count icon sits at the card's right edge. The count label fills the width to its left
// and shows count_learn followed by a fixed suffix.
mostCurrent._p_item_visitor.AddView(mostCurrent._lb_shape_count_visitor.getObject(),Common.PerXToCurrent(33f,mostCurrent.activityBA)-Common.DipToCurrent(32),mostCurrent._lb_title_item_visitor.getHeight()+mostCurrent._lb_title_item_visitor.getTop()+Common.PerXToCurrent(1f,mostCurrent.activityBA),Common.DipToCurrent(30),Common.DipToCurrent(30));
mostCurrent._lb_shape_count_visitor.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
if (library._isdefaulticonfont(mostCurrent.activityBA).equals("true")) {
mostCurrent._lb_shape_count_visitor.setText(BA.ObjectToCharSequence(Common.Chr(617)));
} else {
mostCurrent._lb_shape_count_visitor.setText(BA.ObjectToCharSequence(Common.Chr(57746)));
}
mostCurrent._lb_shape_count_visitor.setTextColor(library._getgraycolor(mostCurrent.activityBA,5));
mostCurrent._lb_shape_count_visitor.setTextSize(16f);
mostCurrent._lb_shape_count_visitor.setTypeface(library._loadicontypeface(mostCurrent.activityBA).getObject());
mostCurrent._lb_count_visitor.Initialize(mostCurrent.activityBA,"lb_count_visitor");
mostCurrent._p_item_visitor.AddView(mostCurrent._lb_count_visitor.getObject(),0,mostCurrent._lb_title_item_visitor.getHeight()+mostCurrent._lb_title_item_visitor.getTop()+Common.PerXToCurrent(1f,mostCurrent.activityBA),Common.PerXToCurrent(33f,mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(32));
mostCurrent._lb_count_visitor.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
mostCurrent._lb_count_visitor.setText(BA.ObjectToCharSequence(_countlearn+" \u062c\u0644\u0633\u0647"));
mostCurrent._lb_count_visitor.setTextColor(library._getgraycolor(mostCurrent.activityBA,5));
mostCurrent._lb_count_visitor.setTextSize(12f);
mostCurrent._lb_count_visitor.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
// Card height is the count label's bottom plus 2%x, and the tallest card in the row is kept in
// _max_hight_item_visitor.
mostCurrent._p_item_visitor.setHeight(mostCurrent._lb_count_visitor.getHeight()+mostCurrent._lb_count_visitor.getTop()+Common.PerXToCurrent(2f,mostCurrent.activityBA));
if (mostCurrent._p_item_visitor.getHeight() > _max_hight_item_visitor) {
_max_hight_item_visitor = mostCurrent._p_item_visitor.getHeight();
}
// Advances by card width plus 12dip. For example, at 1080px and density 3, with cards about 356px,
// three cards starting at 30 leave 30 + 3 * (356 + 36) = 1206, wider than the screen, so the row
// scrolls.
_int_left_visitor = _int_left_visitor+mostCurrent._p_item_visitor.getWidth()+Common.DipToCurrent(12);
}
// The panel width is the final offset, trailing gap included. The row height is the tallest card
// plus 10dip, so shadows are not clipped at the bottom.
mostCurrent._hoz_farsi1.getPanel().setWidth(_int_left_visitor);
mostCurrent._hoz_farsi1.setHeight(_max_hight_item_visitor+Common.DipToCurrent(10));
} else {
// empty category
mostCurrent._lb_noooo_hoz.Initialize(mostCurrent.activityBA,"lb_noooo_hoz");
mostCurrent._p_farsi_asli.AddView(mostCurrent._lb_noooo_hoz.getObject(),Common.PerXToCurrent(5f,mostCurrent.activityBA),mostCurrent._lb_name_farsi.getHeight()+mostCurrent._lb_name_farsi.getTop()+Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(90f,mostCurrent.activityBA),Common.DipToCurrent(20));
mostCurrent._lb_noooo_hoz.setGravity(Bit.Or(Gravity.CENTER,Gravity.CENTER_VERTICAL));
mostCurrent._lb_noooo_hoz.setText(BA.ObjectToCharSequence("\u0622\u0645\u0648\u0632\u0634\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"));
mostCurrent._lb_noooo_hoz.setTextColor(-7434610);
mostCurrent._lb_noooo_hoz.setTextSize(14f);
mostCurrent._lb_noooo_hoz.setTypeface(library._loadtypefacebyweight(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_noooo_hoz.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_noooo_hoz,mostCurrent._lb_noooo_hoz.getText()));
mostCurrent._hoz_farsi1.setTop(mostCurrent._lb_noooo_hoz.getHeight()+mostCurrent._lb_noooo_hoz.getTop());
mostCurrent._hoz_farsi1.getPanel().setWidth(Common.DipToCurrent(10));
mostCurrent._hoz_farsi1.setHeight(0);
}
// Section height ends at the row's bottom. The next section then starts 15dip below it.
mostCurrent._p_farsi_asli.setHeight(mostCurrent._hoz_farsi1.getHeight()+mostCurrent._hoz_farsi1.getTop());
_top_farsi = _top_farsi+mostCurrent._p_farsi_asli.getHeight()+Common.DipToCurrent(15);
}
// Queued with CallSubDelayed, so _svfullhoz runs after _buildlayout returns and sees every row
// already in the view tree.
Common.CallSubDelayed(processBA,getObject(),"SvFullHoz");
// Sizes the scrolling panel from the last section's bottom plus 56dip. This relies on
// _p_farsi_asli pointing at the last section created in the loop. With no categories, the
// banner's bottom is used instead.
if (mostCurrent._learn_category.getSize() > 0) {
mostCurrent._sv_main.getPanel().setHeight(mostCurrent._p_farsi_asli.getHeight()+mostCurrent._p_farsi_asli.getTop()+Common.DipToCurrent(56));
} else {
mostCurrent._sv_main.getPanel().setHeight(mostCurrent._p_banner.getHeight()+mostCurrent._p_banner.getTop()+Common.DipToCurrent(56));
}
return "";
}
/**
 * Clears both data lists and the slider containers, and removes the banner and every section from
 * the scroll panel. The action bar stays. The counters are zeroed so the next _buildlayout stacks
 * from the top again, and then the request is repeated.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._list_slider.IsInitialized()) {
mostCurrent._list_slider.Clear();
}
if (mostCurrent._learn_category.IsInitialized()) {
mostCurrent._learn_category.Clear();
}
if (mostCurrent._sliders.IsInitialized()) {
mostCurrent._sliders.Clear();
}
if (mostCurrent._sv_main.IsInitialized()) {
mostCurrent._sv_main.getPanel().RemoveAllViews();
}
_max_hight_item_visitor = 0;
_int_left_visitor = 0;
_top_farsi = 0;
_loaddata();
return "";
}
/**
 * Walks every view under the activity and calls FullScroll(true) on each HorizontalScrollView,
 * moving each row to its right end. Wide rows therefore open on the cards added last. Any
 * exception is recorded and logged.
 */
public static String  _svfullhoz() throws Exception{
try {
// scroll every horizontal list to its end
BA.IterableList _views = mostCurrent._activity.GetAllViewsRecursive();
int _count = _views.getSize();
for (int i = 0; i < _count; i++) {
ConcreteViewWrapper _view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _views.Get(i));
if (_view.getObjectOrNull() instanceof HorizontalScrollView) {
((HorizontalScrollViewWrapper) AbsObjectWrapper.ConvertToWrapper(new HorizontalScrollViewWrapper(),(HorizontalScrollView) _view.getObject())).FullScroll(true);
}
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("3150208521",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
/**
 * The data map holds the type and link from the slide. Type 1 saves the link as IDShowLearn with
 * TypeShowLearn demo_user and opens learn. Type 2 opens the link in a browser. Type 3, or any
 * other value, does nothing.
 */
public static String  _ximagesliderig1_singletap(int _index,Object _data) throws Exception{
Map _map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _data);
String _type = BA.ObjectToString(_map.Get("type"));
String _link = BA.ObjectToString(_map.Get("link"));
// Maps type 1 to 0, type 2 to 1 and type 3 to 2, comparing the type string with each number's
// string form.
switch (BA.switchObjectToInt(_type,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
library._savesetting(mostCurrent.activityBA,"TypeShowLearn","demo_user");
library._savesetting(mostCurrent.activityBA,"IDShowLearn",_link);
Common.StartActivity(processBA,learn.getObject());
break; }
case 1: {
library._openbrowser(mostCurrent.activityBA,_link);
break; }
}
return "";
}
/**
 * Raised from onPause with whether the activity is finishing. It returns without work, so a
 * pending request keeps running while the screen is paused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised by afterFirstLayout and ResumeMessage. It does nothing, so returning to this screen does
 * not reload data.
 */
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
