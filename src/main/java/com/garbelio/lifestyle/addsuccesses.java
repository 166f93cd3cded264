/*
 * Runs one Android screen in which the user fills in a title and a text, picks one image, and
 * sends all three to a server. onCreate builds processBA once per process, then polls with
 * WaitForLayout until the layout has a width. afterFirstLayout then creates activityBA and raises
 * the globals, activity_create and activity_resume events in that order. The static handlers below
 * reach the live views only through mostCurrent, so they assume an instance has finished creation.
 * Picking goes through a storage permission check, a content chooser, an async copy to
 * post_image.jpg, a size test and the crop screen, and _loadakscrop records the result in
 * _path_image and _filename_image. Submitting uploads the file under a generated name and, only
 * after the server answers "ok", posts the JSON record; _call_cancell holds the request in flight
 * so leaving the screen can cancel it.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The instance methods handle the Android lifecycle and key, menu and focus callbacks. The static
 * methods and nested resumable classes hold the screen's logic, and they share state through
 * static fields and through the instance fields of mostCurrent.
 */
public class addsuccesses extends Activity implements B4AActivity{
	/**
	 * Set to this in onCreate and in onResume, and cleared in onPause unless dontPause is true.
	 * WaitForLayout, afterFirstLayout and ResumeMessage compare against it and drop their work
	 * when another instance has become current, or when none is.
	 */
	public static addsuccesses mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout once the layout has been
	 * measured, so that any copy of the runnable that is still posted returns without doing
	 * anything.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in the process passes it with activity_create and
	 * clears it. Later instances in the same process therefore see false, and the SHELL event in
	 * shell mode is raised at most once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created in onCreate only while it is still null, so one value is kept across instances for
	 * the life of the process. Every handler, hook and posted runnable in this class goes through
	 * it, which is why it must exist before any of them runs.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. While it is still null, onCreateOptionsMenu returns
     * false after the hook, and no item is added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set in onPause when this instance is not finishing, and cleared in onDestroy. The next
     * onCreate, if processBA already exists, finishes the instance it points to, so that a single
     * copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set. It also logs a different line.
     */
    public static boolean dontPause;
    /**
     * Caches the subExists lookup for activity_keypress. Null means it has not been checked yet,
     * so the lookup runs on the first key-down of each instance only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Empty until _loadakscrop stores the image directory here. A rejected or cancelled pick and
     * _globals clear it back to empty, and _lb_sabt_click refuses to submit while it is blank
     * after trimming.
     */
    public static String _path_image = "";
    public static String _filename_image = "";
    /**
     * Set by _load_upload to the base URL followed by the generated file name, and sent by
     * _insertsuccess as the "image" value. Each upload attempt therefore replaces it.
     */
    public static String _name_image_upload = "";
    
/**
 * Finds the class named after the package with ".main" appended, and calls its static
 * initializeProcessGlobals by reflection, with a null target and no arguments. A missing class or
 * method, or any exception it throws, comes back wrapped in a RuntimeException, and that aborts
 * afterFirstLayout before the globals event is raised.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in a process builds processBA, loads its subs from this class
		// and sets the device scale. Later creations reuse it and take the else branch instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.addsuccesses");
			processBA.loadHtSubs(this.getClass());
	        // The display density is handed to BALayout once per process, inside this branch. A
	        // new instance in the same process does not read it again.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared. The p != this test keeps a recreated
			// instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (addsuccesses).");
				p.finish();
			}
		}
        // Marked paused here and unpaused only at the end of afterFirstLayout or in ResumeMessage,
        // so the paused period covers the wait for the first layout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
        // The shared activityBA reference stays null from here until afterFirstLayout stores the
        // new instance's BA. In between, it points to no instance at all.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to startFromActivity and is posted with a 5 ms delay only when that call
        // returns true. When it returns false, it is not posted here.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the layout every 5 ms until it has a nonzero width, and then calls afterFirstLayout
	 * once on whatever instance is current at that moment.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means the layout has not been measured yet, so the runnable posts
			// itself again and returns. This can repeat any number of times.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}

			// Copies the measured height and width into the layout params, which fixes the layout
			// at the size it had on its first measurement.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so that another posted copy of this runnable returns at its
			// first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // The layout wait can outlive this instance. If another instance became current meanwhile,
        // nothing is built for this one, and its _activity stays null, which also makes its
        // onPause return early.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.addsuccesses");
        
        // The new activityBA is published through a weak reference, and view ids are restarted
        // from zero before any view of this instance is created.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only while isFirst is true, CREATE is raised every time,
        // and _activity is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.addsuccesses", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then the globals event; _globals below creates fresh view
        // wrappers and clears the image strings. Both run before activity_create, whose resumable
        // body initializes those same wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (addsuccesses) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared right after the create event. mostCurrent is then checked again, and
		// the resume step is skipped if it no longer points to this instance.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addsuccesses) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and called only from API level 11 on.
        // Any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are kept in the order they were added, and onCreateOptionsMenu adds them to the menu
	 * in that order. Duplicates are not filtered out.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items with addToBar set get the setShowAsAction call, and only from API
                    // level 11 on. Failures are printed and ignored.
                    if (bmi.addToBar) {
					    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul before it is given to the listener, which
			// then raises that name with "_click" appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // An item whose id equals this fixed value raises activity_actionbarhomeclick and is consumed
     // here. Any other id goes to the superclass.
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
    // The hook's return value is ignored, and true is returned in all cases.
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
       // The focus change is raised only when a handler sub exists, and the lookup is repeated on
       // every call.
       if (processBA.subExists("activity_windowfocuschanged"))			
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the event name fixed at menu creation, and consumes every click it receives.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the sender of the event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object, not an instance. This class passes it to StartActivity, to
     * CallSubNew, and to actimagecrop as the screen to return to.
     */
    public static Class<?> getObject() {
		return addsuccesses.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
     * kc is set before the object is posted, because run() has no other way to learn the key code.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress consumes the key. A false result on the
         * back key calls finish() and also consumes it. _activity_keypress below returns false for
         * every key, so a back press ends up in that finish() branch after its own Finish call.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when creation never finished, because _activity is still null, or when
        // another instance is current. In both cases no pause event is raised for this instance.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed in the log and in the pause event is isFinishing(), which is true when the
        // activity is being finished rather than just hidden.
        if (!dontPause)
            BA.LogInfo("** Activity (addsuccesses) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (addsuccesses) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, processBA is marked paused and mostCurrent is cleared. While it
        // is null, posted resume and layout runnables do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only being hidden is remembered, so that a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance it points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		// mostCurrent is set before the resume message is posted, because ResumeMessage compares
		// against it when it runs.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly, so a queued message does not keep a closed instance alive. run()
      * does nothing unless that same instance is still current, and it checks again before raising
      * activity_resume.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            addsuccesses current = mostCurrent;
            if (current == null || current != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (addsuccesses) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// The request and result codes are passed to the hook, but the result intent is given only
		// to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event through processBA.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event for each permission. A grant value of zero is
     * passed as true and any other value as false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers that _globals replaces with new, uninitialized objects;
 * ResumableSub_Activity_Create and _init_views initialize them and place them.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swiperefresh = null;
/**
 * _job_new is set up by _initializeretrofit in Activity_Create. _call_cancell is overwritten by
 * every enqueued upload or insert, so _cancelupload reaches only the most recent request.
 */
public aghajari.retrofit.Retrofit _job_new = null;
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sabt = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_sel_successes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_sel_successes = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_title_successes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_text_successes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_text_successes = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_text_successes = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_add = null;
/**
 * Module references; no line in this class assigns any of them.
 */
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
 * The create logic, written as a state machine that can be suspended. parent is null when
 * _activity_create builds it, so all access goes through mostCurrent. State 0 builds the bars and
 * the scroll area, sleeps, and returns; the next resume runs state 1, which builds the form.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.garbelio.lifestyle.addsuccesses parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.garbelio.lifestyle.addsuccesses parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case stores the next state before it acts. A return leaves the loop while waiting for
    // an event, a break moves on to the next case at once, and state -1 ends the routine.
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = -1;
                mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
                mostCurrent._swiperefresh.Initialize(mostCurrent.activityBA,"STR");
                // The refresh container starts 56dip from the top and fills the rest. With a 1600
                // px tall activity at density 2, that is y = 112 and height 1600 - 112 = 1488.
                mostCurrent._activity.AddView((android.view.View)(mostCurrent._swiperefresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
                mostCurrent._swiperefresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
                // The scroll view gets that same height, 100%y minus 56dip, and is added inside
                // the refresh container.
                mostCurrent._scrollview.Initialize(mostCurrent.activityBA,(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))));
                mostCurrent._swiperefresh.AddView((android.view.View)(mostCurrent._scrollview.getObject()));
                mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scrollview.getObject()))));
                mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"ActionBar");
                // The action-bar panel covers the top 56dip at full width, which is the strip the
                // refresh container leaves free.
                mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
                mostCurrent._actionbar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
                mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
                // The close label is a 56dip square at the right end of the bar. On a 720 px wide
                // screen at density 2, x = 720 - 112 = 608.
                mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
                mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
                // The label's text is a single character built from a code point, which the
                // Material Icons typeface set below draws.
                mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315))));
                mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
                mostCurrent._lb_close.setTextSize((float) (30));
                mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
                mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
                mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
                // The title label spans the whole bar and is added after the close label, so it
                // sits above it in the bar's child order.
                mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
                mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
                mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u0646\u0648\u0634\u062a\u0646 \u0645\u0648\u0641\u0642\u06cc\u062a\u200c \u062c\u062f\u06cc\u062f"));
                mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
                mostCurrent._lb_onvan.setTextSize((float) (20));
                mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
                // IME height changes go to _ime1_heightchanged, which keeps the submit label and
                // the form above the keyboard.
                mostCurrent._ime1.Initialize("ime1");
                mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
                // The Retrofit client is set up here, before any upload or insert can be enqueued.
                mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
                // state is set to 1 only after Sleep is called, and the return hands control back.
                // The next resume call then runs case 1.
                anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                _init_views();
                break;

            }
        }
    }
}
/**
 * Requests the storage permission and waits for activity_permissionresult. A denial calls
 * _checkstoragepermission(False), which shows the settings dialog if the permission is still
 * missing. A grant calls img_add_Click again, and this time its check passes and the chooser
 * opens.
 */
public static class ResumableSub_Check_EXTERNAL_STORAGE extends BA.ResumableSub {
public ResumableSub_Check_EXTERNAL_STORAGE(com.garbelio.lifestyle.addsuccesses parent) {
this.parent = parent;
}
com.garbelio.lifestyle.addsuccesses parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                mostCurrent._starter._runtimepermissions.CheckAndRequest(addsuccesses.processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
                anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", addsuccesses.processBA, this, null);
                this.state = 7;
                return;
            case 7:
                this.state = 1;
                // The result array holds the permission name first and the granted flag second,
                // matching the order in onRequestPermissionsResult.
                _permission = (String) result[0];
                _result = (Boolean) result[1];
                break;
            case 1:
                this.state = 6;
                // Trace: a denial stores false, so state 1 goes to 3 and then 6. A grant goes to
                // 5, then 6, and then -1.
                if (_result==anywheresoftware.b4a.keywords.Common.False) { 
                this.state = 3;
                }else {
                this.state = 5;
                }
                break;

case 3:
                this.state = 6;
                _checkstoragepermission(anywheresoftware.b4a.keywords.Common.False);
                break;

case 5:
                this.state = 6;
                anywheresoftware.b4a.keywords.Common.CallSubNew(addsuccesses.processBA,addsuccesses.getObject(),"img_add_Click");
                break;

case 6:
                this.state = -1;
                break;

            }
        }
    }
}
/**
 * Picks an image and copies it to _directory/_picturename. A cancelled pick shows a toast and
 * resets the placeholder. A copied file larger than the limit is deleted and reset. Any other file
 * opens the crop screen with this class as the screen to return to.
 */
public static class ResumableSub_Galeria extends BA.ResumableSub {
public ResumableSub_Galeria(com.garbelio.lifestyle.addsuccesses parent,String _directory,String _picturename) {
this.parent = parent;
this._directory = _directory;
this._picturename = _picturename;
}
com.garbelio.lifestyle.addsuccesses parent;
String _directory;
String _picturename;
anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
boolean _success = false;
String _dir = "";
String _filename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _input = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                _cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
                _cc.Initialize("cc");
                _cc.Show(addsuccesses.processBA,"image/*","\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0635\u0648\u06cc\u0631");
                anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", addsuccesses.processBA, this, null);
                this.state = 13;
                return;
            case 13:
                this.state = 1;
                // The result array holds the success flag, the directory and the file name, in
                // that order.
                _success = (Boolean) result[0];
                _dir = (String) result[1];
                _filename = (String) result[2];
                break;

case 1:
                this.state = 12;
                if (_success) { 
                this.state = 3;
                }else {
                this.state = 11;
                }
                break;

case 3:
                this.state = 4;
                // The progress dialog stays up through the async copy and is hidden in case 14
                // once the copy completes.
                anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u062f\u0631\u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634...").getObject()),anywheresoftware.b4a.keywords.Common.False);
                _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
                _input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
                _input = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
                // The output is opened with append set to False, so a file already at that path is
                // overwritten.
                _out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_directory,_picturename,anywheresoftware.b4a.keywords.Common.False);
                // The routine waits for the complete event of this particular Copy2Async task.
                // That event's result replaces _success.
                anywheresoftware.b4a.keywords.Common.WaitFor("complete", addsuccesses.processBA, this, anywheresoftware.b4a.keywords.Common.File.Copy2Async(addsuccesses.processBA,(java.io.InputStream)(_input.getObject()),(java.io.OutputStream)(_out.getObject())));
                this.state = 14;
                return;
            case 14:
                this.state = 4;
                _success = (Boolean) result[0];
                // The output stream is closed once the copy has finished, before the file size is
                // read in case 4.
                _out.Close();
                anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                break;

case 4:
                this.state = 9;
                // images larger than 4 MB are rejected
                if (anywheresoftware.b4a.keywords.Common.File.Size(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg")>4194304L) { 
                this.state = 6;
                }else {
                this.state = 8;
                }
                break;

case 6:
                this.state = 9;
                // The oversized copy is deleted, the placeholder bitmap is shown again, and both
                // image strings are cleared, so _lb_sabt_click will ask for an image again.
                _deletetempimage();
                mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 4 \u0645\u06af \u0645\u062c\u0627\u0632 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
                mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
                _path_image = "";
                _filename_image = "";
                break;

case 8:
                this.state = 9;
                // The crop screen is told which class to return to before it is started.
                mostCurrent._actimagecrop._return_activity = addsuccesses.getObject();
                anywheresoftware.b4a.keywords.Common.StartActivity(addsuccesses.processBA,(Object)(mostCurrent._actimagecrop.getObject()));
                break;

case 9:
                this.state = 12;
                break;

case 11:
                this.state = 12;
                // A cancelled or failed pick resets the screen the same way an oversized file
                // does.
                mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062a\u0635\u0648\u06cc\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
                mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
                mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
                _path_image = "";
                _filename_image = "";
                break;

case 12:
                this.state = -1;
                break;

            }
        }
    }
}
public static void  _activity_create(boolean _firsttime) throws Exception{
// parent is passed as null, and the resumable body reads mostCurrent instead. The first resume
// runs state 0 at once.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * On the back key, the request in flight is cancelled, the screen is finished and the successes
 * screen is started. Every key, back included, returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancelupload();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._successes.getObject()));
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Left empty; the permission result is read by the WaitFor in ResumableSub_Check_EXTERNAL_STORAGE.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Cancels the request held in _call_cancell. An exception from Cancel is stored in processBA and
 * logged, and it never leaves this method, so the callers go on to finish the screen.
 */
public static String  _cancelupload() throws Exception{
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("348889860",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Left empty; the chooser result is read by the WaitFor in ResumableSub_Galeria.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
public static void  _check_external_storage() throws Exception{
ResumableSub_Check_EXTERNAL_STORAGE rsub = new ResumableSub_Check_EXTERNAL_STORAGE(null);
rsub.resume(processBA, null);
}
/**
 * Left empty; the copy result is read by the WaitFor in ResumableSub_Galeria.
 */
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Starts the pick-and-copy routine with the given target directory and file name. parent is null,
 * and the routine runs up to its first wait.
 */
public static void  _copygalleryimage(String _directory,String _picturename) throws Exception{
ResumableSub_Galeria rsub = new ResumableSub_Galeria(null,_directory,_picturename);
rsub.resume(processBA, null);
}
/**
 * Deletes post_image.jpg from the image path only when it exists.
 */
public static String  _deletetempimage() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
 };
return "";
}
/**
 * Only the positive button opens the app settings. Any other action does nothing.
 */
public static String  _dialogruntimepermissions_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
if ((_action).equals(de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) { 
_openappsettings();
 };
return "";
}
/**
 * The old temp file is deleted first, so the file that is later measured and cropped comes from
 * this pick only. The copy target is the same path and name that ResumableSub_Galeria measures.
 */
public static String  _galeria_chooser() throws Exception{
_deletetempimage();
_copygalleryimage(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
return "";
}
/**
 * Replaces every view wrapper and the two network objects with new instances and clears the three
 * image strings, so each new screen instance starts with an empty form.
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
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lb_title_sel_successes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_sel_successes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_title_successes = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lb_title_text_successes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_text_successes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_text_successes = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._img_add = new anywheresoftware.b4a.objects.ImageViewWrapper();
_path_image = "";
_filename_image = "";
_name_image_upload = "";
return "";
}
/**
 * Skipped until the scroll view has been initialized in Activity_Create. With 100%y = 1600, a
 * refresh-container top of 112 and a new height of 900, the container height becomes 1600 - 112 -
 * (1600 - 900) = 788. A 112 px tall submit label then moves to top 900 - 112 = 788.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (mostCurrent._scrollview.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lb_sabt.setTop((int) (_newheight-mostCurrent._lb_sabt.getHeight()));
mostCurrent._swiperefresh.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._swiperefresh.getTop()-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_newheight)));
};
return "";
}
/**
 * When the permission is missing, this returns at once; ResumableSub_Check_EXTERNAL_STORAGE calls
 * this method again after a grant. With the permission, the image directory is created before the
 * chooser opens.
 */
public static String  _img_add_click() throws Exception{
if (_checkstoragepermission(anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.False) { 
return "";
};
mostCurrent._library._createdircustomlibrary(mostCurrent.activityBA,mostCurrent._library._getimagepath(mostCurrent.activityBA),"");
_galeria_chooser();
return "";
}
/**
 * Posts the record as JSON of the form {"request_params": {"username", "title", "text", "image",
 * "time"}}. username comes from the stored UserToken setting, and time is
 * DateTime.getTimeZoneOffset(). The result comes back to the job_insert handlers.
 */
public static String  _insertsuccess() throws Exception{
anywheresoftware.b4a.objects.collections.Map _t1 = null;
anywheresoftware.b4a.objects.collections.Map _t2 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = null;
aghajari.retrofit.RequestBodyCreate _requestbody = null;
_t1 = new anywheresoftware.b4a.objects.collections.Map();
_t2 = new anywheresoftware.b4a.objects.collections.Map();
_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_requestbody = new aghajari.retrofit.RequestBodyCreate();
_t1.Initialize();
_t2.Initialize();
_t2.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_t2.Put((Object)("title"),(Object)(mostCurrent._ed_title_successes.getText()));
_t2.Put((Object)("text"),(Object)(mostCurrent._ed_text_successes.getText()));
_t2.Put((Object)("image"),(Object)(_name_image_upload));
// The value sent as "time" is the offset that DateTime.getTimeZoneOffset returns, not a timestamp.
_t2.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getTimeZoneOffset()));
_t1.Put((Object)("request_params"),(Object)(_t2.getObject()));
_generator.Initialize(_t1);
// The new call replaces the one in _call_cancell, so _cancelupload from here on cancels the insert
// instead of the upload.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"addSuccesses"),_requestbody.WithString("application/json",_generator.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * A cancelled call is only logged. A message containing REFUSED_STREAM sends the insert again, and
 * so does an exception thrown while this failure is being handled. Any other failure hides the
 * dialog, stops the refresh spinner and shows a toast.
 */
public static String  _job_insert_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _errormsg) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("348824322","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("348824325",_errormsg,0);
if (_errormsg.contains("REFUSED_STREAM")) { 
_insertsuccess();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("348824333",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_insertsuccess();
 };
 };
return "";
}
/**
 * Reads the body of a successful response, or else the error body, and parses it as JSON. Only
 * result.code 200 with message "done" closes the screen. "nousername" shows its own toast, another
 * message with code 200 shows nothing, and any other code or a parse failure shows the error
 * toast.
 */
public static String  _job_insert_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _amirbody) throws Exception{
String _a = "";
anywheresoftware.b4a.objects.collections.JSONParser _root = null;
anywheresoftware.b4a.objects.collections.Map _rspmap = null;
anywheresoftware.b4a.objects.collections.Map _jobdata = null;
String _m = "";
if (mostCurrent._swiperefresh.IsInitialized() && mostCurrent._swiperefresh.getRefreshing()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
try { 
_a = "";
if (_response.isSuccessful()) { 
_a = _amirbody.getString();
 }else {
_a = _response.ErrorBody().getString();
 };
_root = new anywheresoftware.b4a.objects.collections.JSONParser();
_root.Initialize(_a);
_rspmap = new anywheresoftware.b4a.objects.collections.Map();
_rspmap = _root.NextObject();
_jobdata = new anywheresoftware.b4a.objects.collections.Map();
_jobdata = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rspmap.Get((Object)("result")))));
// For {"result":{"code":200,"message":"done"}}, the keyboard is hidden, the screen closes to the
// successes screen, and a success toast is shown.
if ((int) BA.ObjectToNumber(_jobdata.Get((Object)("code")))==200) {
_m = BA.ObjectToString(_jobdata.Get((Object)("message")));
if (_m.equals("done")) { 
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
_lb_close_click();
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_m.equals("nousername")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("348758822",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// The progress dialog is hidden on every path, including after the catch block.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Follows the same pattern as _job_insert_onfailure, but a REFUSED_STREAM message or an exception
 * in the handler calls _load_upload again. The progress dialog stays up during that retry.
 */
public static String  _job_upload_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _errormsg) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("348627714","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("348627717",_errormsg,0);
if (_errormsg.contains("REFUSED_STREAM")) { 
_load_upload();
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("348627725",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_load_upload();
 };
 };
return "";
}
/**
 * Only a body of exactly "ok" continues to the JSON insert. The progress dialog stays up through
 * that second request and is hidden by _job_insert_onresponse or _job_insert_onfailure. Any other
 * body, or an exception while reading it, hides the dialog and shows an error toast.
 */
public static String  _job_upload_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _amirbody) throws Exception{
// Both paths that do not continue to the insert hide the progress dialog before the error toast is
// shown.
try { 
if (_amirbody.getString().equals("ok")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("348562179","Completed",0);
_insertsuccess();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("348562188",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Cancels any request in flight, finishes this screen and starts the successes screen. The close
 * label calls it, and so does a "done" insert response.
 */
public static String  _lb_close_click() throws Exception{
_cancelupload();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._successes.getObject()));
return "";
}
/**
 * Checks the image, then the title, then the text, and shows a toast for the first one that is
 * missing. The title and the text are compared with "" exactly, so text made only of spaces
 * passes. Once all three are present, it shows the progress dialog and starts the upload.
 */
public static String  _lb_sabt_click() throws Exception{
if (_path_image.trim().equals("") || _path_image== null) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0639\u06a9\u0633\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._ed_title_successes.getText().equals("")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0645\u0648\u0641\u0642\u06cc\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._ed_text_successes.getText().equals("")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0645\u062a\u0646 \u0645\u0648\u0641\u0642\u06cc\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_load_upload();
 };
return "";
}
/**
 * Uploads the picked image under a fresh server-side name. The name is year, day of month, month,
 * hour, minute and second, all unpadded, then a random number from Rnd(1000, 99999), then the
 * suffix that _getfileextension derives from the file name. A retry calls this again and so always
 * gets a new name.
 */
public static String  _load_upload() throws Exception{
String _namefile = "";
String[] _array_pic = null;
_namefile = "";
// Unpadded fields can run together, for example day 11 with month 2 and day 1 with month 12 both
// give "112". The random number appended at the end keeps names in the same second apart.
_namefile = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000),(int) (99999)));
// The file name is split on "/" and its last part is used. For "post_image.jpg" the result has one
// element, so the whole name goes to _getfileextension.
_array_pic = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_filename_image);
_namefile = _namefile+mostCurrent._library._getfileextension(mostCurrent.activityBA,_array_pic[(int) (_array_pic.length-1)]);
_name_image_upload = mostCurrent._allurl._baseurl+_namefile;
// The file name is sent as the FileName query parameter, and the progress body uses the job_upload
// event prefix. The new call replaces _call_cancell, so the close and back actions cancel this
// upload.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().UploadFile((mostCurrent._allurl._upload_url+"?FileName="+_namefile),mostCurrent._job_new.getRB().WithProgressRequestBodyObservable(processBA,"job_upload","",_path_image,_filename_image,(int) (2048)));
mostCurrent._call_cancell.Enqueue(processBA,"job_upload",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Shows the cropped post_image.jpg resized to img_add's current size, centred. It then records the
 * path and file name, and from then on _lb_sabt_click accepts the form.
 */
public static String  _loadakscrop() throws Exception{
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg",mostCurrent._img_add.getWidth(),mostCurrent._img_add.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_path_image = mostCurrent._library._getimagepath(mostCurrent.activityBA);
_filename_image = "post_image.jpg";
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The pull gesture on the STR container only stops the spinner; nothing is reloaded.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._swiperefresh.IsInitialized()) { 
mostCurrent._swiperefresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Returns true only when the permission is already granted. Otherwise it either starts the request
 * flow (autoask true) or shows the settings dialog (autoask false), and it returns false in both
 * cases, so callers must stop and wait.
 */
public static boolean  _checkstoragepermission(boolean _autoask) throws Exception{
if (mostCurrent._starter._runtimepermissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (_autoask) { 
_check_external_storage();
 }else {
_msg_runtimepermissions();
 };
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Builds a light-themed dialog with an explanation and two buttons. Its button presses come back
 * through the DialogRuntimePermissions prefix to _dialogruntimepermissions_buttonpressed.
 */
public static String  _msg_runtimepermissions() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _b = null;
_b = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_b.Initialize(mostCurrent.activityBA,"DialogRuntimePermissions");
_b.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0645\u062c\u0648\u0632 \u062d\u0627\u0641\u0638\u0647 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.").getObject()));
_b.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f \u0645\u062c\u0648\u0632")).NegativeText(BA.ObjectToCharSequence("\u0641\u0639\u0644\u0627 \u0646\u0647")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_b.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_b.Theme(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.THEME_LIGHT);
_b.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_b);
_b.Show();
return "";
}
/**
 * Opens the system details page for this app through a "package:" URI built from the app's own
 * package name.
 */
public static String  _openappsettings() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Stacks the form inside the scroll panel. Each view's top is the previous view's top plus its
 * height plus a gap, so the order of these steps matters. On a 720 px wide screen, img_add sits at
 * x 252 and y 72 with a 216 px side, and the first label starts at 72 + 216 + 36 = 324.
 */
public static String  _init_views() throws Exception{
mostCurrent._img_add.Initialize(mostCurrent.activityBA,"img_add");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._img_add.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
mostCurrent._lb_title_sel_successes.Initialize(mostCurrent.activityBA,"lb_title_sel_successes");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_title_sel_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._img_add.getHeight()+mostCurrent._img_add.getTop())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_sel_successes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_sel_successes.setText(BA.ObjectToCharSequence("\u0639\u0646\u0648\u0627\u0646 \u0645\u0648\u0641\u0642\u06cc\u062a\u200c"));
mostCurrent._lb_title_sel_successes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_sel_successes.setTextSize((float) (17));
mostCurrent._lb_title_sel_successes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// Each label is added with a 10dip height and then resized to its measured text height. The next
// view reads that final height to compute its own top.
mostCurrent._lb_title_sel_successes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_sel_successes,mostCurrent._lb_title_sel_successes.getText()));
mostCurrent._lb_descr_sel_successes.Initialize(mostCurrent.activityBA,"lb_descr_sel_successes");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_sel_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_title_sel_successes.getHeight()+mostCurrent._lb_title_sel_successes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_sel_successes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_sel_successes.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0639\u0646\u0648\u0627\u0646 \u0628\u0647 \u0645\u0648\u0627\u0631\u062f \u0645\u0647\u0645 \u0648 \u0686\u0634\u0645\u06af\u06cc\u0631 \u0627\u0634\u0627\u0631\u0647 \u06a9\u0646\u06cc\u062f"));
mostCurrent._lb_descr_sel_successes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_sel_successes.setTextSize((float) (15));
mostCurrent._lb_descr_sel_successes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_descr_sel_successes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_sel_successes,mostCurrent._lb_descr_sel_successes.getText()));
mostCurrent._ed_title_successes.Initialize(mostCurrent.activityBA,"ed_title_successes");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._ed_title_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_descr_sel_successes.getHeight()+mostCurrent._lb_descr_sel_successes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// The padding array is left, top, right, bottom, so only the sides get 10dip.
mostCurrent._ed_title_successes.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_title_successes.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_title_successes.setWrap(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_title_successes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_title_successes.setTextSize((float) (15));
mostCurrent._ed_title_successes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_title_successes.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._lb_title_text_successes.Initialize(mostCurrent.activityBA,"lb_title_text_successes");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_title_text_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._ed_title_successes.getHeight()+mostCurrent._ed_title_successes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_text_successes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_text_successes.setText(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u0645\u0648\u0641\u0642\u06cc\u062a"));
mostCurrent._lb_title_text_successes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_text_successes.setTextSize((float) (17));
mostCurrent._lb_title_text_successes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_title_text_successes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_text_successes,mostCurrent._lb_title_text_successes.getText()));
mostCurrent._lb_descr_text_successes.Initialize(mostCurrent.activityBA,"lb_descr_text_successes");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_text_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_title_text_successes.getHeight()+mostCurrent._lb_title_text_successes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_text_successes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_text_successes.setText(BA.ObjectToCharSequence("\u062c\u0632\u0626\u06cc\u0627\u062a \u0648 \u0646\u06a9\u0627\u062a \u0642\u0627\u0628\u0644 \u062a\u0648\u062c\u0647 \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f"));
mostCurrent._lb_descr_text_successes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_text_successes.setTextSize((float) (15));
mostCurrent._lb_descr_text_successes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_descr_text_successes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_text_successes,mostCurrent._lb_descr_text_successes.getText()));
mostCurrent._ed_text_successes.Initialize(mostCurrent.activityBA,"ed_text_successes");
// The text field is 130dip tall, with wrapping on and single-line off, unlike the 45dip
// single-line title field.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._ed_text_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_descr_text_successes.getHeight()+mostCurrent._lb_descr_text_successes.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
mostCurrent._ed_text_successes.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_text_successes.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_text_successes.setWrap(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_text_successes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_text_successes.setTextSize((float) (15));
mostCurrent._ed_text_successes.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_text_successes.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// The panel height is the bottom of the text field plus 56dip plus 20dip. That lets the last field
// scroll clear of the 56dip submit label that covers the bottom of the screen.
mostCurrent._scrollview.getPanel().setHeight(mostCurrent._ed_text_successes.getHeight()+mostCurrent._ed_text_successes.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// The submit label is added to the activity, not to the scroll panel, so it stays pinned at the
// bottom while the form scrolls, and _ime1_heightchanged moves it above the keyboard.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a"));
mostCurrent._lb_sabt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_sabt.setColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
}
