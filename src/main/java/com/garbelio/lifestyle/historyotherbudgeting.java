/*
 * Shows a paged history list fetched from a server, under a 56 dip bar with a close label and a
 * title that depends on the IDBudgeting setting. Android callbacks drive a shared processBA,
 * WaitForLayout waits for a measured layout, and afterFirstLayout raises globals, activity_create
 * and activity_resume. _loadlist posts a JSON body with the user token, type, page and date range.
 * _job_new_onresponse appends each returned item to three parallel lists that the recycler
 * callbacks read by position. Reaching the bottom asks for the next page until _currentpage
 * reaches _lastpage, pull-to-refresh resets to page 0, and leaving cancels the last request.
 */
package com.garbelio.lifestyle;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings({"ResultOfMethodCallIgnored","RedundantCast",
                    "unchecked","serial","deprecation"})
public class historyotherbudgeting extends Activity implements B4AActivity{
	// Current instance. The static subs and the response callbacks reach views and lists through
	// it, so they act on whichever instance is in front.
	public static historyotherbudgeting mostCurrent;
	BALayout layout;
	// Shared by every instance of this activity; only the first onCreate builds it.
	public static BA processBA;
	// Created in afterFirstLayout; null while the layout is still being measured.
	BA activityBA;
    ActivityWrapper _activity;
    // Null until addMenuItem first runs; onCreateOptionsMenu returns false in that case.
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    // Weak reference to an instance that paused without finishing. The next onCreate finishes it,
    // and onDestroy clears it.
    public static WeakReference<Activity> previousOne;
    // When true, onPause raises activity_pause but keeps this instance current and the runtime
    // unpaused.
    public static boolean dontPause;
    static boolean afterFirstLayout;
    // Becomes false after the first activity_create, so later instances get false as the
    // first-time flag.
    static boolean isFirst = true;

    // Lazily creates the list; repeated items each become a menu entry.
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is built so WaitForLayout finds this instance.
        mostCurrent = this;
        // The branch runs once per process. Later creates reuse processBA and finish an older
        // instance still held by previousOne, unless it is this one or already collected.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.historyotherbudgeting");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (historyotherbudgeting).");
				p.finish();
			}
		}
        // The runtime stays paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so the new WaitForLayout starts polling instead of returning at once.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Posting with a 5 ms delay happens only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	// Polls again every 5 ms while the layout width is 0. On the first measured size, it fixes the
	// layout params to that size and calls afterFirstLayout. It stops when that step already ran
	// or when no instance is current.
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so a duplicate queued run returns.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	// Does nothing for a stale instance. Otherwise it builds activityBA and _activity, then runs
	// the create and resume events.
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.historyotherbudgeting");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for this create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL (first create only) and CREATE are raised and the wrapper is
        // reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.historyotherbudgeting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // activity_create calls Initialize on wrappers that globals creates, so globals must run
        // before it.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (historyotherbudgeting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, resume is not raised for this
		// one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (historyotherbudgeting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // A reflection call to invalidateOptionsMenu, available from API 11, rebuilds the menu
        // with items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	// Turns on the home button only when activity_actionbarhomeclick exists. A hook returning true
	// ends the method early; otherwise each stored item is added, and with no items the method
	// returns false.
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
				        // 1 is SHOW_AS_ACTION_IF_ROOM, applied only to items marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each tap raises the lower-cased event name with _click appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button's id is android.R.id.home; other ids go to the default handler.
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
    // Always returns true so the menu is shown after the hook runs.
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
       // The focus event is raised only if its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	// Sends eventName_click with the tapped item's title as sender.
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
    public static Class<?> getObject() {
		return historyotherbudgeting.class;
	}
	// Lazily cached subExists results, looked up once per instance.
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true stops all further key handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 or higher is answered true at once, and its event runs in a posted
			// HandleKeyDelayed.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Non-Back keys reach default handling only when the event returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	// Raises activity_keypress; kc holds the code for the posted case.
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// With this file's _activity_keypress, Back cancels the request, finishes and returns
			// false, so finish() is called here too.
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
			// A null or true result keeps the key from default handling.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout raises nothing, because _activity is still null.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes close before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (historyotherbudgeting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (historyotherbudgeting) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Only without dontPause is the runtime paused and mostCurrent cleared.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A pause that isn't finishing keeps a weak reference so the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so no later onCreate tries to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so activity_resume runs after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    // Keeps the instance weakly and raises activity_resume only if it is still the current one
    // when run.
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            historyotherbudgeting mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (historyotherbudgeting) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // processBA receives the data intent; the hook gets only the request and result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
      // Raises globals, which rebuilds the wrappers and zeroes the paging state.
      private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
     }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One event per permission; the flag is true when the result is 0,
    // PackageManager.PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}
// Calls main's initializeProcessGlobals by reflection and turns any failure into an unchecked
// exception.
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
// Page numbers are kept as text. _currentpage goes into each request, and both values are parsed
// with Double.parseDouble when compared on scroll.
public static String _currentpage="";
// Taken from the lastPage field of each returned item, so the last item's value wins.
public static String _lastpage="";
// Offset of the next page's first row; it grows by _pagesize each time a further page is
// requested.
public static int _itemoffset=0;
// Row count of the page-0 response; later page sizes don't change it.
public static int _pagesize=0;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recycler = null;
// Pull-to-refresh container around the list. _loadlist turns its spinner on, and the response and
// failure handlers turn it off.
public de.amberhome.strefresh.AHSwipeToRefresh _str = null;
// Client that sends the requests; answers arrive as job_new events.
public aghajari.retrofit.Retrofit _job_new = null;
// Last enqueued call, kept so _cancelrequest can cancel it; each _loadlist replaces it.
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_action_bar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
// Parallel lists: the same index in all three holds one entry's id, text and date. They are
// appended together in _job_new_onresponse and cleared together in _str_refresh.
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_text = null;
public anywheresoftware.b4a.objects.collections.List _list_date = null;
// Places the refresh container under a 56 dip bar and builds the list inside it with the default
// adapter. It then sets up the bar and title, zeroes the paging state, empties the lists and sends
// the first request for page 0.
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
// The STR event name routes a pull gesture to _str_refresh.
mostCurrent._str.Initialize(mostCurrent.activityBA,"STR");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._str.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))));
mostCurrent._str.SetColorScheme2(library._getgradientcolors(mostCurrent.activityBA));
// The Recycler event name sends the adapter's count, create, bind, offset and scroll callbacks to
// the _recycler_ subs below.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._str.AddView((android.view.View)(mostCurrent._recycler.getObject()));
mostCurrent._recycler.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._recycler.DefaultAdapter().getObject()));
 // action bar with the close button and the title
mostCurrent._pa_action_bar.Initialize(mostCurrent.activityBA,"pa_action_bar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pa_action_bar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._pa_action_bar.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
mostCurrent._pa_action_bar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),(int) (0),Common.DipToCurrent((int) (56)),Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe315))));
mostCurrent._lb_close.setTextColor(library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(Common.Typeface.getMATERIALICONS());
library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._pa_action_bar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),Common.DipToCurrent((int) (56)),(int) (0),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (112))),Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
// IDBudgeting "1" picks the first fixed title, and any other value picks the second. The same
// setting is sent as the request type in _loadlist.
if ((library._getsetting(mostCurrent.activityBA,"IDBudgeting")).equals("1")) { 
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0633\u0631\u0645\u0627\u06cc\u0647\u200c\u06af\u0630\u0627\u0631\u06cc"));
 }else {
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0628\u062e\u0634\u0634"));
 };
mostCurrent._lb_onvan.setTextColor(Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.True).getObject()));
// The paging state is zeroed here too, so this instance starts from page 0 with empty lists.
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_itemoffset = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id.Initialize();
mostCurrent._list_text.Initialize();
mostCurrent._list_date.Initialize();
// Sets up the client before _loadlist uses it.
library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
_loadlist();
return "";
}
// Back cancels the pending request and finishes; false is returned for every key.
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_cancelrequest();
mostCurrent._activity.Finish();
 };
return false;
}
// Cancels the call held in _call_cancell. An exception from the cancel is recorded and logged, so
// closing continues.
public static String  _cancelrequest() throws Exception{
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("3136904708",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._recycler = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._str = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._pa_action_bar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
_currentpage = "";
_lastpage = "";
_itemoffset = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_text = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
return "";
}
// Cancelled calls only log. REFUSED_STREAM errors resend the request at once; other errors stop
// the spinner and show a toast. An exception while handling also resends.
public static String  _job_new_onfailure(aghajari.retrofit.Amir_CallBack _caller,String _error) throws Exception{
if (_caller.isCanceled()) { 
Common.LogImpl("3136445954","isCanceled",0);
 }else {
try { 
Common.LogImpl("3136445957",_error,0);
// _currentpage is unchanged, so the same page is requested again.
if (_error.contains("REFUSED_STREAM")) { 
_loadlist();
 }else {
if (mostCurrent._str.IsInitialized()) { 
if (mostCurrent._str.getRefreshing()==Common.True) { 
mostCurrent._str.setRefreshing(Common.False);};
 };
toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",Common.False);
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
Common.LogImpl("3136445965",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_loadlist();
 };
 };
return "";
}
// Stops the spinner, then reads either the body or the error body and appends the page's rows.
public static String  _job_new_onresponse(aghajari.retrofit.Amir_CallBack _caller,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _responsestring = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.List _post = null;
anywheresoftware.b4a.objects.collections.Map _amir_map = null;
int _j = 0;
if (mostCurrent._str.IsInitialized()) { 
if (mostCurrent._str.getRefreshing()==Common.True) { 
mostCurrent._str.setRefreshing(Common.False);};
 };
try { 
// An unsuccessful status still has its error body parsed, so a JSON error still reaches the code
// check.
if (_response.isSuccessful()) { 
_responsestring = _responsebody.getString();
 }else {
_responsestring = _response.ErrorBody().getString();
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_responsestring);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_root.Get((Object)("result")))));
// Only result.code 200 can add rows, for a body shaped like
// {"result":{"code":200,"message":[{"id":..,"text":..,"date":..,"lastPage":..}]}}.
if ((int)(BA.ObjectToNumber(_result.Get((Object)("code"))))==200) { 
// With code 200, a list message adds rows. A message equal to nousername shows a toast instead,
// and any other non-list message changes nothing.
if (_result.Get((Object)("message")) instanceof java.util.List) { 
_post = new anywheresoftware.b4a.objects.collections.List();
_post = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((Object)("message")))));
_amir_map = new anywheresoftware.b4a.objects.collections.Map();
{
final int limit = _post.getSize();
for (_j = 0; _j < limit; _j++) {
_amir_map = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_post.Get(_j))));
_lastpage = BA.ObjectToString(_amir_map.Get((Object)("lastPage")));
mostCurrent._list_id.Add(_amir_map.Get((Object)("id")));
mostCurrent._list_text.Add(_amir_map.Get((Object)("text")));
// The date string goes through mppersiandate._topersiandate before it is stored, so binding shows
// the converted text.
mostCurrent._list_date.Add((Object)(mppersiandate._topersiandate(mostCurrent.activityBA,BA.ObjectToString(_amir_map.Get((Object)("date"))))));
 }
};
// Only a page-0 response sets the size. 10 rows make both _itemoffset and _pagesize 10, and each
// later page adds 10 to the offset whatever its own row count.
if ((_currentpage).equals(BA.NumberToString(0))) { 
_itemoffset = _pagesize = _post.getSize();
 };
// Redraws the whole list after the rows are appended.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
 }else if (BA.switchObjectToInt(BA.ObjectToString(_result.Get((Object)("message"))),"nousername") == 0) { 
toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",Common.False);
 };
 }else {
// Any code other than 200 shows the retry toast.
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",Common.False);
 };
 } 
       catch (Exception e77) {
			// Parse or conversion failures show the same toast and log the exception.
			processBA.setLastException(e77);
toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",Common.False);
Common.LogImpl("3136380485",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
// Same as Back: cancel, then finish.
public static String  _lb_close_click() throws Exception{
_cancelrequest();
mostCurrent._activity.Finish();
return "";
}
// Turns the spinner on, sends the current page with filters taken from settings, and returns
// before any answer arrives. On the first load the body is
// {"request_params":{"username":..,"type":..,"page":"0","startdate":..,"enddate":..}}.
public static String  _loadlist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _amir_map = null;
anywheresoftware.b4a.objects.collections.Map _amir_map2 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
aghajari.retrofit.RequestBodyCreate _requestbodycreate = null;
if (mostCurrent._str.IsInitialized()) { 
if (mostCurrent._str.getRefreshing()==Common.False) { 
mostCurrent._str.setRefreshing(Common.True);};
 };
_amir_map = new anywheresoftware.b4a.objects.collections.Map();
_amir_map.Initialize();
_amir_map2 = new anywheresoftware.b4a.objects.collections.Map();
_amir_map2.Initialize();
_amir_map2.Put((Object)("username"),(Object)(library._getsetting(mostCurrent.activityBA,"UserToken")));
_amir_map2.Put((Object)("type"),(Object)(library._getsetting(mostCurrent.activityBA,"IDBudgeting")));
_amir_map2.Put((Object)("page"),(Object)(_currentpage));
_amir_map2.Put((Object)("startdate"),(Object)(library._getsetting(mostCurrent.activityBA,"StartTimeHistory")));
_amir_map2.Put((Object)("enddate"),(Object)(library._getsetting(mostCurrent.activityBA,"EnnddTimeHistory")));
_amir_map.Put((Object)("request_params"),(Object)(_amir_map2.getObject()));
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize(_amir_map);
_requestbodycreate = new aghajari.retrofit.RequestBodyCreate();
// Posted as application/json to the URL that allurl._buildurl gives for
// listOtherBudgetingAbundance.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(allurl._buildurl(mostCurrent.activityBA,"listOtherBudgetingAbundance"),_requestbodycreate.WithString("application/json",_jsongenerator.ToString()));
// The job_new prefix routes the answer to _job_new_onresponse or _job_new_onfailure.
mostCurrent._call_cancell.Enqueue(processBA,"job_new",Common.Null);
return "";
}
// The row count follows _list_id, so the three lists must stay the same length.
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
public static String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _view,int _position) throws Exception{
// Adds 10 dip under the last row only once the last page is loaded, for example when both page
// strings are "2".
if ((_currentpage).equals(_lastpage) && _position==mostCurrent._recycler.getAdapter2().getItemCount()-1) { 
_outrect.setBottom(Common.DipToCurrent((int) (10)));
 };
return "";
}
// Finds the card and its labels by child index. Holder child 0 is the card, and its children 0 and
// 1 are the date and text labels, in the order _recycler_oncreateviewholder adds them.
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_text = null;
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid_asli = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
_lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (0)).getObject())));
_lb_text = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_text = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p_grid_asli.GetView((int) (1)).getObject())));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid_asli.getObject()))),Common.Colors.White,Common.DipToCurrent((int) (8)));
// The row's id is kept as the card's tag.
_p_grid_asli.setTag(mostCurrent._list_id.Get(_position));
_lb_date.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
_lb_date.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
_lb_date.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (5)));
_lb_date.setTextSize((float) (13));
_lb_date.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject()));
_lb_text.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.TOP));
_lb_text.setText(BA.ObjectToCharSequence(mostCurrent._list_text.Get(_position)));
_lb_text.setTextColor(library._getgraycolor(mostCurrent.activityBA,(int) (7)));
_lb_text.setTextSize((float) (15));
_lb_text.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.False).getObject()));
return "";
}
// The card sits 5%x from the left and 5 dip from the top, and is 90%x wide and 90 dip high. The
// two labels are 40 dip rows at 0 and 40 dip, each 3%x in and 84%x wide, leaving 3%x on the card's
// right.
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_item = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_text_item = null;
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid_asli.Initialize(mostCurrent.activityBA,"p_grid_asli");
_holder.AddView((android.view.View)(_p_grid_asli.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (90)));
_lb_date_item = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_item.Initialize(mostCurrent.activityBA,"lb_date_item");
_p_grid_asli.AddView((android.view.View)(_lb_date_item.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (84),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
_lb_text_item = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_text_item.Initialize(mostCurrent.activityBA,"lb_text_item");
_p_grid_asli.AddView((android.view.View)(_lb_text_item.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.DipToCurrent((int) (40)),Common.PerXToCurrent((float) (84),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
return "";
}
// Asks for the next page when the list can't scroll further down, scrolling has stopped and the
// current page is below the last one. For example, current "0" and last "2" request page 1 and add
// _pagesize to _itemoffset.
public static String  _recycler_onscrollstatechanged(int _newstate) throws Exception{
// canScrollVertically(1) is false once the bottom is reached.
if (!BA.ObjectToBoolean(((anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._recycler.getObject())))).RunMethod("canScrollVertically",new Object[]{(Object)(1)}))) { 
// State 0 is RecyclerView's idle state.
if (_newstate==0 && (double)(Double.parseDouble(_currentpage))<(double)(Double.parseDouble(_lastpage))) { 
_currentpage = BA.NumberToString((double)(Double.parseDouble(_currentpage))+1);
_itemoffset = (int) (_itemoffset+_pagesize);
_loadlist();
 };
 };
return "";
}
// Resets to page 0, empties the lists and redraws them empty, then loads page 0 again.
public static String  _str_refresh() throws Exception{
_currentpage = BA.NumberToString(0);
_lastpage = BA.NumberToString(0);
_itemoffset = (int) (0);
_pagesize = (int) (0);
mostCurrent._list_id.Clear();
mostCurrent._list_text.Clear();
mostCurrent._list_date.Clear();
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
_loadlist();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
