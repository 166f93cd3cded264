/*
 * Runs an Android screen for editing one existing "successes" record: a top bar with a close
 * glyph, a scrollable form prefilled from saved settings, an image that can be replaced, and a
 * bottom lb_sabt bar that saves. Startup goes from onCreate through WaitForLayout and
 * afterFirstLayout to _globals and then _activity_create, whose resumable sub builds the bar and,
 * after a 100 ms sleep, calls _build_views. Saving goes from _lb_sabt_click to _load_upload when a
 * new image is set, or straight to _submit_insert; the upload callbacks chain into _submit_insert,
 * and job_insert_onresponse closes the screen on success. Picking an image runs _img_add_click,
 * the storage-permission check, ResumableSub_Galeria and the crop screen, with _loadakscrop
 * showing the result. Static handlers share state through mostCurrent and processBA, so they
 * assume the current instance has built its views.
 */
package com.garbelio.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity that hosts the runtime: it implements B4AActivity so menu items can be
 * registered through addMenuItem, and it forwards lifecycle, key, menu, permission and result
 * callbacks to processBA as named events or hooks.
 */
public class editsuccesses extends Activity implements B4AActivity{
	/**
	 * Instance currently in front, set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set; WaitForLayout, ResumeMessage, the resumable subs and every static handler
	 * reach views through it.
	 */
	public static editsuccesses mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the root has a size,
	 * so afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * FirstTime argument and also gates the one-off SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate from the application context and reused by
	 * later instances; it carries event dispatch, hooks and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to the root layout; it stays null until afterFirstLayout builds
	 * it.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and created on first use; while it is null, onCreateOptionsMenu adds
     * nothing and returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one copy of the screen stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the activity
     * marked as not paused.
     */
    public static boolean dontPause;

	/**
	 * Sets up the process context on first use, installs an empty root layout and then waits for
	 * that layout to be measured before building anything.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA from the application context, so it
		// outlives this activity, loads the event subs and records the display density once.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.editsuccesses");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (editsuccesses).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag once the views
        // exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops any activity context left by an earlier instance; afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The same WaitForLayout object is handed to the starter helper; when the helper returns
        // true, the first layout poll is posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then hands over to
	 * afterFirstLayout. For example, a first poll that sees width 0 reposts itself, and a later
	 * poll that sees 1080 px continues. It stops early once the layout is done or when no instance
	 * is current, for example after a pause in between.
	 */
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
			// Copies the measured pixel size into the layout params, so the root keeps that fixed
			// size from then on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context and the activity wrapper, runs the globals, raises
	 * activity_create and then the first resume. The order matters: _globals must create the view
	 * wrappers before the activity_create sub initialises them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.editsuccesses");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter so this layout's views are numbered from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime first gets a SHELL event (only on the first creation) and a
        // CREATE event carrying this module's contexts, and the wrapper is then rebound for shell
        // use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.editsuccesses", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // initializeProcessGlobals throws a RuntimeException on failure, so a missing main module
        // stops creation here before activity_create runs.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (editsuccesses) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create may have led to a pause or to another instance
		// becoming current while it ran; in that case the resume below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (editsuccesses) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection so items added
        // during create appear; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    /**
     * Returns this activity's class, which is used as the target for StartActivity, CallSubNew and
     * the crop screen's return value.
     */
    public static Class<?> getObject() {
		return editsuccesses.class;
	}
	/**
	 * Cached answers to subExists: null until the first key event, then kept for the life of the
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Runs the onkeydown hook first and, if it does not consume the key, offers the key to
	 * activity_keypress when that sub exists; otherwise the framework handles it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above Back is posted to the handler and consumed at once, so the
            // keypress sub runs after the framework call has returned; other keys are handled
            // synchronously.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    if (new HandleKeyDelayed().runDirectly(keyCode))
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either from the handler queue (run) or directly
	 * (runDirectly).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key; false on Back finishes the activity, and false
		 * on any other key returns false so onKeyDown passes the key to the superclass. This
		 * class's _activity_keypress always returns false, so Back ends in finish() and other keys
		 * get default handling.
		 */
		public boolean runDirectly(int keyCode) {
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
    /**
     * Same pattern as onKeyDown for activity_keyup: hook first, then the sub if it exists, where a
     * null or true result consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Replaces the stored intent so later getIntent calls see the new one, then runs the
	 * onnewintent hook.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when the views were never built or when another instance is current, so a
     * stale instance raises no events. Otherwise it dismisses message boxes, raises activity_pause
     * with isFinishing as UserClosed and records itself in previousOne if it is not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // Only the log text differs between the two branches; the real difference is the paused
        // flag and mostCurrent handling further down.
        if (!dontPause)
            BA.LogInfo("** Activity (editsuccesses) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (editsuccesses) Pause event (activity is not paused). **");
	    if (editsuccesses.mostCurrent != null)
	        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
		// Only an instance that is not finishing is stored, so the next onCreate can close it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	
    /**
     * Clears previousOne whichever instance is being destroyed, then runs the ondestroy hook.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Reclaims mostCurrent, which onPause cleared, and posts ResumeMessage so activity_resume runs
     * after the framework's onResume has returned; the first resume after creation comes from
     * afterFirstLayout instead.
     */
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is only set after the first layout has been done
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button through reflection when activity_actionbarhomeclick
	 * exists, lets the oncreateoptionsmenu hook take over if it wants, and otherwise adds every
	 * registered item and returns true.
	 */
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
        // A true result from the hook skips the registered items entirely.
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
                    // On API 11 and above the show-as-action call is applied only to items marked
                    // addToBar; reflection failures are printed and the item stays in the overflow
                    // menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul and the listener appends _click, so an item
			// named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // One fixed item id raises activity_actionbarhomeclick and is consumed; every other item
        // goes to the superclass.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
        /**
         * Runs the onprepareoptionsmenu hook and always returns true, so the menu is shown
         * whatever the hook does.
         */
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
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
	/**
	 * Focus changes are forwarded only when activity_windowfocuschanged exists.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener that raises <eventName>_click on the UI path, with the item title as the
	 * sender, and always reports the click as handled.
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
     * processBA handles the result first so pending result callbacks fire; the hook then receives
     * only the two codes, not the data intent.
     */
    @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
    /**
     * Raising "globals" reaches _globals below, which creates fresh view wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission, pairing its name with whether its
     * grant result is 0, the platform's PackageManager.PERMISSION_GRANTED; two permissions give
     * two events. ResumableSub_Check_EXTERNAL_STORAGE waits on this event.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
        
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection; any failure
     * is rethrown unchecked.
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
 * With _path_image, names the local image to upload; _loadakscrop sets both to the image folder
 * and post_image.jpg, and a failed or oversized pick clears them. _lb_sabt_click uploads only when
 * _path_image is not blank.
 */
public static String _filename_image = "";
/**
 * Image address sent as "image" by _submit_insert. _build_views loads it from the ImageSuccesses
 * setting, so an edit without a new picture keeps the stored address, and _load_upload replaces it
 * with the new upload's URL.
 */
public static String _name_image_upload = "";
public static String _path_image = "";
/**
 * View and helper wrappers are created empty by _globals for each instance and are initialised
 * later in the create sub and _build_views.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll_view = null;
public de.amberhome.strefresh.AHSwipeToRefresh _swipe_refresh = null;
/**
 * Retrofit wrapper, initialised through the library in the create sub; it must be ready before any
 * upload or save.
 */
public aghajari.retrofit.Retrofit _job_new = null;
/**
 * Holds the most recently enqueued call, replaced by each upload or save, so that _cancel_call can
 * stop it when the screen closes.
 */
public aghajari.retrofit.Amir_CallBack _call_cancell = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_action_bar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sabt = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_sel_successes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_sel_successes = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_title_successes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_title_text_successes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_descr_text_successes = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_text_successes = null;
/**
 * Shows the stored image loaded from its URL; img_add2 has the same bounds and shows the cropped
 * local file, and the code keeps only one of the two visible.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _img_add = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_add2 = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Fields typed as the app's other modules; the code below reaches their members, such as _library,
 * _toastshow, _allurl, _starter and _moresuccesses, through them.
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
 * Resumable state machine that lets the user pick an image, copies it to _directory/_picturename,
 * and then either rejects it when it is too large or opens the crop screen. Each WaitFor stores a
 * resume state and returns, and resume is called again with the awaited event's values in result.
 */
public static class ResumableSub_Galeria extends BA.ResumableSub {
public ResumableSub_Galeria(com.garbelio.lifestyle.editsuccesses parent,String _directory,String _picturename) {
this.parent = parent;
this._directory = _directory;
this._picturename = _picturename;
}
com.garbelio.lifestyle.editsuccesses parent;
String _directory;
String _picturename;
anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
boolean _success = false;
String _dir = "";
String _filename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _input = null;

/**
 * The loop runs the case for the current state until a WaitFor returns or state -1 ends the sub;
 * each "if (true) break" leaves the switch to dispatch the next state.
 */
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
_cc.Show(processBA,"image/*","انتخاب تصویر");
// WaitFor makes cc_result resume this sub, so the empty _cc_result stub below has nothing to do.
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
// The chooser result arrives as success, folder and file name in that order.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 1:
this.state = 12;
// A cancelled or failed pick goes to state 11; a successful one goes to the copy in state 3.
if (_success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// Shows a non-cancelable progress dialog while the picked file is copied.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"درحال پردازش...").getObject()),anywheresoftware.b4a.keywords.Common.False);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_input = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
// The output is opened with append false, so any earlier file of that name is overwritten.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_directory,_picturename,anywheresoftware.b4a.keywords.Common.False);
// Copy2Async returns a task handle; this sub waits for its "complete" event and resumes in state
// 14 with the copy's success flag in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, anywheresoftware.b4a.keywords.Common.File.Copy2Async(processBA,(java.io.InputStream)(_input.getObject()),(java.io.OutputStream)(_out.getObject())));
this.state = 14;
return;
case 14:
this.state = 4;
_success = (Boolean) result[0];
// The output is closed before the size check so that File.Size sees the finished file.
_out.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

// _galeria_chooser passes the same image folder and post_image.jpg as target, so this check
// measures the file just copied; a 5,000,000-byte file exceeds 4194304 and goes to state 6.
case 4:
this.state = 9;
// images larger than 4 MB are rejected
if (anywheresoftware.b4a.keywords.Common.File.Size(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg")>4194304) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

// Oversized image: the copy is deleted, a toast is shown, the placeholder image is restored and
// both path fields are cleared, so saving will not upload anything.
case 6:
this.state = 9;
_delete_post_image();
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"ارسال عکس بیشتر از 4 مگ مجاز نمی\u200cباشد",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_add2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_add.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
mostCurrent._path_image = "";
mostCurrent._filename_image = "";
 if (true) break;

case 8:
this.state = 9;
// _return_activity is set before StartActivity so the value is in place when actimagecrop runs.
mostCurrent._actimagecrop._return_activity = editsuccesses.getObject();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._actimagecrop.getObject());
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

// No image chosen: shows a toast and resets the image and path fields the same way as the
// oversized case.
case 11:
this.state = 12;
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"تصویری انتخاب نشد",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_add2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_add.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_add.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
mostCurrent._path_image = "";
mostCurrent._filename_image = "";
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Builds the fixed parts of the screen: background, swipe-refresh area with a scroll view inside,
 * the top bar with lb_close and lb_onvan, keyboard-height events and the Retrofit client. It then
 * sleeps 100 ms and calls _build_views in a later step.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.garbelio.lifestyle.editsuccesses parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.garbelio.lifestyle.editsuccesses parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Everything up to the Sleep runs synchronously inside activity_create.
case 0:
this.state = 1;
mostCurrent._activity.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._swipe_refresh.Initialize(mostCurrent.activityBA,"STR");
// The refresh area starts 56dip down, below the bar, and fills the rest of the screen; on a 1920
// px screen at density 3, 56dip is 168 px, so its height is 1752 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swipe_refresh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._swipe_refresh.SetColorScheme2(mostCurrent._library._getgradientcolors(mostCurrent.activityBA));
// The scroll view gets the same height as the refresh area.
mostCurrent._scroll_view.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._swipe_refresh.AddView((android.view.View)(mostCurrent._scroll_view.getObject()));
mostCurrent._library._hidescrollbars(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll_view.getObject()))));
mostCurrent._panel_action_bar.Initialize(mostCurrent.activityBA,"ActionBar");
// The top bar is 56dip tall across the full width, matching the offset used for the refresh area.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_action_bar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._panel_action_bar.setColor(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// lb_close is a 56dip square at the right edge, with left = 100%x - 56dip.
mostCurrent._panel_action_bar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The character code is drawn with the Material Icons typeface set three lines below.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe315)))));
mostCurrent._lb_close.setTextColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
mostCurrent._lb_close.setTextSize((float) (30));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._panel_action_bar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("ویرایش موفقیت\u200c"));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float) (20));
mostCurrent._lb_onvan.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject());
// Keyboard height changes arrive as ime1_heightchanged events, which move lb_sabt and resize the
// refresh area.
mostCurrent._ime.Initialize("ime1");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._library._initializeretrofit(mostCurrent.activityBA,mostCurrent._job_new);
// Sleep hands control back and resumes this sub in state 1 about 100 ms later, so _build_views
// runs in a later message rather than inside activity_create.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_build_views();
if (true) break;

            }
        }
    }
}

/**
 * Posted by onResume to raise activity_resume later. It holds the activity weakly so a queued
 * message does not keep a finished activity alive, and it does nothing if another instance has
 * become current or none is current.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (editsuccesses) Resume **");
        if (mostCurrent != null)
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
/**
 * Passes a null parent; the sub reaches this screen only through mostCurrent.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Back cancels any pending request, finishes this screen and opens moresuccesses. The sub always
 * returns false, so HandleKeyDelayed also calls finish() for Back and every other key gets default
 * handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_cancel_call();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moresuccesses.getObject()));
}
return false;
}
/**
 * Empty handler; nothing happens on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Empty handler; permission results are consumed by the WaitFor in
 * ResumableSub_Check_EXTERNAL_STORAGE.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
   /**
    * Requests the write-storage permission and waits for the answer. If it is granted,
    * img_add_Click is called again and now passes the check; if it is denied,
    * _check_write_permission(False) finds the permission still missing and shows the explanation
    * dialog.
    */
   public static class ResumableSub_Check_EXTERNAL_STORAGE extends BA.ResumableSub {
public ResumableSub_Check_EXTERNAL_STORAGE(com.garbelio.lifestyle.editsuccesses parent) {
this.parent = parent;
}
com.garbelio.lifestyle.editsuccesses parent;
String _permission = "";
boolean _result = false;

/**
 * States: 0 request and wait, 7 read the result, 1 branch, 5 granted, 3 denied, 6 end.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// CheckAndRequest uses the starter module's runtime-permissions object, and the answer comes back
// through onRequestPermissionsResult.
mostCurrent._starter._runtimepermissions.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 7;
return;
// The event carries the permission name and the granted flag, in that order.
case 7:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 6;
if (_result) { 
this.state = 5;
}else {
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_check_write_permission(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

// CallSubNew calls the sub by name, so it runs img_add_Click again from the start with the
// permission now held.
case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,editsuccesses.getObject(),"img_add_Click");
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Stacks the form inside the scroll panel, top to bottom: image, title label, hint, title field,
 * text label, hint, text field. Each view's top is the previous view's top plus height plus a gap,
 * so the order of calls matters. Widths are percentages of the screen width, and lb_sabt is then
 * added to the activity as a fixed bottom bar.
 */
public static String  _build_views() throws Exception{
// The stored image address is read first so _load_image can show it and _submit_insert can send it
// back unchanged.
mostCurrent._name_image_upload = mostCurrent._library._getsetting(mostCurrent.activityBA,"ImageSuccesses");
mostCurrent._img_add.Initialize(mostCurrent.activityBA,"img_add");
// The image is a square 30%x wide at 35%x from the left, which centres it; on a 1080 px screen
// that is 324 px at x 378, top 108.
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._img_add.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._img_add.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// img_add is loaded from the stored URL; img_add2, in the same place, starts hidden with the
// placeholder picture.
_load_image(mostCurrent._name_image_upload,mostCurrent._img_add);
// Both image views share the img_add event name, so tapping either one runs _img_add_click.
mostCurrent._img_add2.Initialize(mostCurrent.activityBA,"img_add");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._img_add2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._img_add2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_add2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"addimage2.png").getObject()));
mostCurrent._img_add2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_title_sel_successes.Initialize(mostCurrent.activityBA,"lb_title_sel_successes");
// Labels start 10dip tall and are set to their measured text height right after, so the next
// view's top uses that measured height.
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._lb_title_sel_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._img_add.getTop()+mostCurrent._img_add.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_sel_successes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_sel_successes.setText(BA.ObjectToCharSequence("عنوان موفقیت\u200c"));
mostCurrent._lb_title_sel_successes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_sel_successes.setTextSize((float) (17));
mostCurrent._lb_title_sel_successes.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_title_sel_successes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_sel_successes,mostCurrent._lb_title_sel_successes.getText()));
mostCurrent._lb_descr_sel_successes.Initialize(mostCurrent.activityBA,"lb_descr_sel_successes");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_sel_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_title_sel_successes.getTop()+mostCurrent._lb_title_sel_successes.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_sel_successes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_sel_successes.setText(BA.ObjectToCharSequence("در عنوان به موارد مهم و چشمگیر اشاره کنید"));
mostCurrent._lb_descr_sel_successes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_sel_successes.setTextSize((float) (15));
mostCurrent._lb_descr_sel_successes.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_descr_sel_successes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_sel_successes,mostCurrent._lb_descr_sel_successes.getText()));
mostCurrent._ed_title_successes.Initialize(mostCurrent.activityBA,"ed_title_successes");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._ed_title_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_descr_sel_successes.getTop()+mostCurrent._lb_descr_sel_successes.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// The title field is prefilled from the TitleSuccesses setting, and the text field below from
// TextSuccesses.
mostCurrent._ed_title_successes.setText(BA.ObjectToCharSequence(mostCurrent._library._getsetting(mostCurrent.activityBA,"TitleSuccesses")));
mostCurrent._ed_title_successes.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_title_successes.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_title_successes.setWrap(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_title_successes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_title_successes.setTextSize((float) (15));
mostCurrent._ed_title_successes.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_title_successes.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
mostCurrent._lb_title_text_successes.Initialize(mostCurrent.activityBA,"lb_title_text_successes");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._lb_title_text_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._ed_title_successes.getTop()+mostCurrent._ed_title_successes.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_title_text_successes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_title_text_successes.setText(BA.ObjectToCharSequence("متن موفقیت"));
mostCurrent._lb_title_text_successes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (7)));
mostCurrent._lb_title_text_successes.setTextSize((float) (17));
mostCurrent._lb_title_text_successes.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_title_text_successes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_title_text_successes,mostCurrent._lb_title_text_successes.getText()));
mostCurrent._lb_descr_text_successes.Initialize(mostCurrent.activityBA,"lb_descr_text_successes");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._lb_descr_text_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_title_text_successes.getTop()+mostCurrent._lb_title_text_successes.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lb_descr_text_successes.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_descr_text_successes.setText(BA.ObjectToCharSequence("جزئیات و نکات قابل توجه را در این قسمت بنویسید"));
mostCurrent._lb_descr_text_successes.setTextColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (5)));
mostCurrent._lb_descr_text_successes.setTextSize((float) (15));
mostCurrent._lb_descr_text_successes.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_descr_text_successes.setHeight(mostCurrent._library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_descr_text_successes,mostCurrent._lb_descr_text_successes.getText()));
mostCurrent._ed_text_successes.Initialize(mostCurrent.activityBA,"ed_text_successes");
mostCurrent._scroll_view.getPanel().AddView((android.view.View)(mostCurrent._ed_text_successes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._lb_descr_text_successes.getTop()+mostCurrent._lb_descr_text_successes.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
mostCurrent._ed_text_successes.setText(BA.ObjectToCharSequence(mostCurrent._library._getsetting(mostCurrent.activityBA,"TextSuccesses")));
mostCurrent._ed_text_successes.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._ed_text_successes.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ed_text_successes.setWrap(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_text_successes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ed_text_successes.setTextSize((float) (15));
mostCurrent._ed_text_successes.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_text_successes.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// Panel height is the text field's bottom plus 56dip plus 20dip, so the last field can scroll
// clear of the 56dip lb_sabt bar that covers the bottom of the screen.
mostCurrent._scroll_view.getPanel().setHeight(mostCurrent._ed_text_successes.getHeight()+mostCurrent._ed_text_successes.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// lb_sabt is added to the activity, not the scroll panel, so it stays fixed at the bottom;
// ime1_heightchanged moves it up with the keyboard.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence("ویرایش"));
mostCurrent._lb_sabt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (18));
mostCurrent._lb_sabt.setTypeface(mostCurrent._library._loadtypefacebyweight(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._lb_sabt.setColor(mostCurrent._library._getthemecolor(mostCurrent.activityBA,(int) (1)));
return "";
}
/**
 * Cancels the last enqueued call; any exception from Cancel is stored as the last exception and
 * logged, so closing the screen carries on.
 */
public static String  _cancel_call() throws Exception{
try { 
mostCurrent._call_cancell.Cancel();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("3115212292",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Empty; the chooser result reaches ResumableSub_Galeria through its WaitFor, as does the copy
 * result for _complete below.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
public static void  _check_external_storage() throws Exception{
ResumableSub_Check_EXTERNAL_STORAGE rsub = new ResumableSub_Check_EXTERNAL_STORAGE(null);
rsub.resume(processBA, null);
}
/**
 * Returns true at once if write storage is already granted. Otherwise it returns false and, with
 * doAsk true, starts the asynchronous request (a grant later re-runs img_add_Click); with doAsk
 * false it shows the dialog that points to app settings.
 */
public static boolean  _check_write_permission(boolean _doask) throws Exception{
if (mostCurrent._starter._runtimepermissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
return true;
 }
if (_doask) { 
_check_external_storage();}
else {
_msg_runtimepermissions();};
return false;
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Removes post_image.jpg from the image folder if it exists; a missing file is skipped.
 */
public static String  _delete_post_image() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
 };
return "";
}
/**
 * Only the positive button acts, by opening this app's settings page; other buttons just close the
 * dialog.
 */
public static String  _dialogruntimepermissions_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _builder,String _action) throws Exception{
if ((_action).equals(de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) { 
_open_app_settings();
 };
return "";
}
/**
 * Deletes any earlier post_image.jpg before picking, so a cancelled pick leaves no old file
 * behind, then starts the picker with that file as the copy target.
 */
public static String  _galeria_chooser() throws Exception{
_delete_post_image();
_galeria_copy(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg");
return "";
}
/**
 * Starts ResumableSub_Galeria; the call returns at its first WaitFor while the chooser is open.
 */
public static void  _galeria_copy(String _directory,String _picturename) throws Exception{
ResumableSub_Galeria rsub = new ResumableSub_Galeria(null,_directory,_picturename);
rsub.resume(processBA, null);
}
/**
 * Runs on every creation through initializeGlobals, giving each instance new, uninitialised
 * wrappers and empty image strings before _build_views fills them.
 */
public static String  _globals() throws Exception{
mostCurrent._scroll_view = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._swipe_refresh = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._job_new = new aghajari.retrofit.Retrofit();
mostCurrent._call_cancell = new aghajari.retrofit.Amir_CallBack();
mostCurrent._panel_action_bar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._lb_title_sel_successes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_sel_successes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_title_successes = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lb_title_text_successes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_descr_text_successes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed_text_successes = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._img_add = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_add2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_path_image = "";
_filename_image = "";
_name_image_upload = "";
return "";
}
/**
 * Receives the visible height above the keyboard; the guard skips events that arrive before the
 * scroll view is built.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (mostCurrent._scroll_view.IsInitialized()) { 
// lb_sabt sits just above the keyboard; with a new height of 1100 px and a 168 px bar, its top
// becomes 932.
mostCurrent._lb_sabt.setTop(_newheight-mostCurrent._lb_sabt.getHeight());
// The expression reduces to newheight minus the area's top; with 100%y 1920, top 168 and new
// height 1100, that is 1920 - 168 - 820 = 932 px.
mostCurrent._swipe_refresh.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._swipe_refresh.getTop()-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_newheight));
 };
return "";
}
/**
 * Picks an image only when storage write access is already held; otherwise _check_write_permission
 * starts the request, and a grant calls this sub again.
 */
public static String  _img_add_click() throws Exception{
if (_check_write_permission(anywheresoftware.b4a.keywords.Common.True)) { 
// Creates the working folder when it is missing before picking, so the copy of post_image.jpg has
// a place to go.
mostCurrent._library._createdircustomlibrary(mostCurrent.activityBA,mostCurrent._library._getimagepath(mostCurrent.activityBA),"");
_galeria_chooser();
 };
return "";
}
/**
 * A cancelled save is only logged. A REFUSED_STREAM failure, or an exception while handling the
 * failure, resubmits the same save through _submit_insert; any other failure stops the refresh
 * spinner, shows a connection toast and hides the progress dialog.
 */
public static String  _job_insert_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _response) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3115081218","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3115081221",_response,0);
// The dialog stays open on the resubmit path, since the next response handler hides it.
if (_response.contains("REFUSED_STREAM")) { 
_submit_insert();
 }else {
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);};
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("3115081229",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_submit_insert();
 };
 };
return "";
}
/**
 * Parses the save response, taking the body on success and the error body otherwise, and expects
 * JSON like {"result":{"code":200,"message":"done"}}. The progress dialog is hidden at the end
 * whatever happened.
 */
public static String  _job_insert_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
String _resstr = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _txt = null;
anywheresoftware.b4a.objects.collections.Map _txt_result = null;
int _code = 0;
String _message = "";
if (mostCurrent._swipe_refresh.IsInitialized() && mostCurrent._swipe_refresh.getRefreshing()) { 
mostCurrent._swipe_refresh.setRefreshing(false);};
try { 
// An HTTP error still has its error body parsed, so a server code inside it is reported like any
// other.
if (_response.isSuccessful()) { 
_resstr = _responsebody.getString();
 }else {
_resstr = _response.ErrorBody().getString();
 };
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_resstr);
_txt = new anywheresoftware.b4a.objects.collections.Map();
_txt_result = new anywheresoftware.b4a.objects.collections.Map();
_txt = _json.NextObject();
// A missing "result" object or an unparsable body throws and lands in the catch, which shows the
// generic error toast.
_txt_result = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_txt.Get((Object)("result"))));
_code = (int)(BA.ObjectToNumber(_txt_result.Get((Object)("code"))));
// Code 200 with "done" hides the keyboard and leaves through _lb_close_click (cancel, finish, open
// moresuccesses) before the success toast; "nousername" gets its own toast; any other message with
// code 200 shows nothing; a non-200 code shows the generic error.
if (_code==200) { 
_message = BA.ObjectToString(_txt_result.Get((Object)("message")));
if (_message.equals("done")) { 
mostCurrent._library._hidekeyboard(mostCurrent.activityBA);
_lb_close_click();
mostCurrent._toastshow.showToastPosition1(mostCurrent.activityBA,"با موفقیت ثبت گردید.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_message.equals("nousername")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"کاربری یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3115015718",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Same pattern as the save failure handler, but a REFUSED_STREAM failure or an exception repeats
 * the upload through _load_upload, which makes a new file name each time.
 */
public static String  _job_upload_onfailure(aghajari.retrofit.Amir_CallBack _callback,String _response) throws Exception{
if (_callback.isCanceled()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3114884610","isCanceled",0);
 }else {
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3114884613",_response,0);
// On the non-retry path only the toast and dialog are handled; the save is not attempted.
if (_response.contains("REFUSED_STREAM")) { 
_load_upload();
 }else {
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("3114884621",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_load_upload();
 };
 };
return "";
}
/**
 * Only a body of exactly "ok" continues to _submit_insert, with the progress dialog left open for
 * the save; any other body or an exception hides the dialog and shows the upload-error toast.
 */
public static String  _job_upload_onresponse(aghajari.retrofit.Amir_CallBack _callback,aghajari.retrofit.Amir_RetrofitResponse _response,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
try { 
if (_responsebody.getString().equals("ok")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3114819075","Completed",0);
_submit_insert();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا در ارسال عکس، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"خطا در ارسال عکس، لطفا مجددا تلاش فرمائید",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3114819084",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the URL into the given image view through the Picasso wrapper, resized to the view's size
 * and centre-cropped, with a plain drawable in the screen's background colour shown until the
 * image arrives.
 */
public static String  _load_image(String _url_path,anywheresoftware.b4a.objects.ImageViewWrapper _iv) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_p = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(mostCurrent._library._getdefaultbackgroundcolor(mostCurrent.activityBA),(int) (0));
_p.Initialize(processBA);
_p.LoadUrl(_url_path).Resize(_iv.getWidth(),_iv.getHeight()).PlaceholderDrawable((android.graphics.drawable.Drawable)(_c.getObject())).CenterCrop().IntoImageView((android.widget.ImageView)(_iv.getObject()));
return "";
}
/**
 * Shared exit path used by lb_close, Back and a successful save: cancel the pending call, finish,
 * and open moresuccesses.
 */
public static String  _lb_close_click() throws Exception{
_cancel_call();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moresuccesses.getObject()));
return "";
}
/**
 * Checks that the title and then the text are not empty, showing a toast for the first one that
 * is; a field holding only spaces passes because the check compares to "" exactly. Then it shows a
 * non-cancelable progress dialog and starts the save.
 */
public static String  _lb_sabt_click() throws Exception{
if (mostCurrent._ed_title_successes.getText().equals("")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا عنوان موفقیت را وارد نمائید",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._ed_text_successes.getText().equals("")) { 
mostCurrent._toastshow.showToastPosition3(mostCurrent.activityBA,"لطفا متن موفقیت را وارد نمائید",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"لطفا کمی صبر کنید...").getObject()),anywheresoftware.b4a.keywords.Common.False);
// an image is uploaded first, the record is saved after a successful upload
if (_path_image.trim().equals("")==false) { 
_load_upload();}
else {
_submit_insert();};
 };
return "";
}
/**
 * Uploads the picked file under a new name built from the current time and a random number, then
 * lets job_upload_onresponse trigger the save.
 */
public static String  _load_upload() throws Exception{
String[] _list_tmp = null;
String _new_file_name = "";
// Year, day of month, month, hour, minute and second are joined as plain numbers with no padding
// or separators, followed by Rnd(1000, 99999).
_new_file_name = BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetYear(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetMonth(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetHour(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetMinute(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetSecond(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000),(int) (99999)));
_list_tmp = anywheresoftware.b4a.keywords.Regex.Split("/",_filename_image);
// The extension comes from library._getfileextension applied to the last "/"-separated part of
// _filename_image; for "post_image.jpg" the split gives one part, the whole name.
_new_file_name = _new_file_name+mostCurrent._library._getfileextension(mostCurrent.activityBA,_list_tmp[_list_tmp.length-1]);
// The new address is set before the upload finishes, so the _submit_insert that follows a
// successful upload sends the new image URL.
mostCurrent._name_image_upload = mostCurrent._allurl._baseurl+_new_file_name;
// The target name goes to the upload URL's FileName query, and the request body streams the file
// at _path_image/_filename_image. Progress and result events use the job_upload prefix, which
// leads to the handlers above.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().UploadFile(mostCurrent._allurl._upload_url+"?FileName="+_new_file_name,mostCurrent._job_new.getRB().WithProgressRequestBodyObservable(processBA,"job_upload","",_path_image,_filename_image,(int) (2048)));
mostCurrent._call_cancell.Enqueue(processBA,"job_upload",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Shows the cropped post_image.jpg in img_add2 in place of img_add and stores its folder and name,
 * which makes _lb_sabt_click upload it.
 */
public static String  _loadakscrop() throws Exception{
mostCurrent._img_add2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img_add.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_add2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The bitmap is loaded scaled to img_add2's size, with the final True keeping its aspect ratio,
// and centred by the gravity set just above.
mostCurrent._img_add2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(mostCurrent._library._getimagepath(mostCurrent.activityBA),"post_image.jpg",mostCurrent._img_add2.getWidth(),mostCurrent._img_add2.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._path_image = mostCurrent._library._getimagepath(mostCurrent.activityBA);
mostCurrent._filename_image = "post_image.jpg";
return "";
}
/**
 * Builds a light material dialog that explains the storage permission; its buttons raise
 * DialogRuntimePermissions events handled by _dialogruntimepermissions_buttonpressed.
 */
public static String  _msg_runtimepermissions() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"DialogRuntimePermissions");
_builder.Content(BA.ObjectToCharSequence(mostCurrent._library._buildregularcs(mostCurrent.activityBA,"برای ادامه نیاز است ابتدا مجوز حافظه را تایید نمائید.").getObject()));
_builder.PositiveText(BA.ObjectToCharSequence("تایید مجوز")).NegativeText(BA.ObjectToCharSequence("فعلا نه")).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_builder.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).ContentColor(mostCurrent._library._getgraycolor(mostCurrent.activityBA,(int) (6)));
_builder.Theme(_builder.THEME_LIGHT);
_builder.Typeface((android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadtypefacealt(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._library._setdialoggravity(mostCurrent.activityBA,_builder);
_builder.Show();
return "";
}
/**
 * Opens the platform's app-details settings screen for this package through a package: URI, where
 * the user can grant the permission by hand.
 */
public static String  _open_app_settings() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Pull-to-refresh just stops the spinner; nothing is reloaded.
 */
public static String  _str_refresh() throws Exception{
if (mostCurrent._swipe_refresh.IsInitialized()) { 
mostCurrent._swipe_refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Sends the edit as JSON {"request_params":{"username","title","text","image","id"}} to the
 * editSuccesses URL. username comes from the UserToken setting and id from IDSuccesses, and the
 * response arrives at the job_insert handlers.
 */
public static String  _submit_insert() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
anywheresoftware.b4a.objects.collections.Map _body = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = null;
aghajari.retrofit.RequestBodyCreate _create = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_body = new anywheresoftware.b4a.objects.collections.Map();
_body.Initialize();
_params.Initialize();
_params.Put((Object)("username"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"UserToken")));
_params.Put((Object)("title"),(Object)(mostCurrent._ed_title_successes.getText()));
_params.Put((Object)("text"),(Object)(mostCurrent._ed_text_successes.getText()));
_params.Put((Object)("image"),(Object)(_name_image_upload));
_params.Put((Object)("id"),(Object)(mostCurrent._library._getsetting(mostCurrent.activityBA,"IDSuccesses")));
// The parameters are nested under request_params in the body, not sent at the top level.
_body.Put((Object)("request_params"),(Object)(_params.getObject()));
_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_generator.Initialize(_body);
_create = new aghajari.retrofit.RequestBodyCreate();
// The returned call replaces _call_cancell, so Back or lb_close during the save can cancel it.
mostCurrent._call_cancell = mostCurrent._job_new.CallBack().PostBody(mostCurrent._allurl._buildurl(mostCurrent.activityBA,"editSuccesses"),_create.WithString("application/json",_generator.ToString()));
mostCurrent._call_cancell.Enqueue(processBA,"job_insert",anywheresoftware.b4a.keywords.Common.Null);
return "";
}
}
