/*
 * Lets the user pick a square part of a picture and save it. activity_create loads crop_layout and
 * the bitmap, and _show_source fits the bitmap into the crop area with a centred square frame and
 * a clear touch overlay. Drags move that frame inside the image, and _crop maps the frame back to
 * source pixels through _scale for both the preview and the saved file. Rotating replaces the
 * bitmap with a turned copy and rebuilds the area. The lifecycle plumbing follows the same pattern
 * as abundance: callbacks feed a shared processBA as named events, WaitForLayout delays creation
 * until the layout is measured, and all crop state lives in fields of mostCurrent, which the
 * static handlers assume is set.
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
public class actimagecrop extends Activity implements B4AActivity{
	// The instance that receives forwarded events. The crop code reads all of its view and bitmap
	// state through this static.
	public static actimagecrop mostCurrent;
	BALayout layout;
	// Process-wide BA built by the first onCreate. Its null state marks a fresh process, and
	// _lb_save_click passes it to CallSubDelayed.
	public static BA processBA;
	// Null until afterFirstLayout runs. onResume uses that to skip posting a resume during
	// creation.
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    // Weak handle on a paused instance that is not finishing, so the next onCreate can finish it.
    public static WeakReference<Activity> previousOne;
    // When set, this screen keeps counting as running through onPause.
    public static boolean dontPause;
    // Lets WaitForLayout start the create sequence once per onCreate.
    static boolean afterFirstLayout;
    // Only the process's first activity_create sees true.
    static boolean isFirst = true;

    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // A fresh process builds processBA and sets the device scale. Otherwise a previous
        // instance that is still alive is finished.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.lifestyle", "com.garbelio.lifestyle.actimagecrop");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actimagecrop).");
				p.finish();
			}
		}
        // Held as paused until afterFirstLayout completes the create sequence.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The layout poll is posted after 5 ms only when StarterHelper.startFromActivity returns
        // true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	// Retries every 5 ms while the layout width is 0. Once the layout is measured, it fixes the
	// layout params to that size and runs afterFirstLayout a single time.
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
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	// _globals must run before activity_create so that the wrappers it allocates exist when
	// Initialize and LoadLayout are called on them.
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.lifestyle", "com.garbelio.lifestyle.actimagecrop");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.lifestyle.actimagecrop", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (actimagecrop) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, the resume is left to that
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actimagecrop) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	// An oncreateoptionsmenu hook that returns true takes over. With no queued items, no menu is
	// shown.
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
				        // Mode 1 is the framework's show-if-room action mode.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	// Raises the lowercased event name with _click appended.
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
		return actimagecrop.class;
	}
	// Null until the first key event looks the sub up.
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Back on API 18 and later is posted and consumed. Other keys are handled synchronously
		// and reach super only on false.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Null or true means handled. False on Back finishes the activity. False on any other key
		 * returns false.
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
		// Only an explicit false from activity_keyup passes the key on.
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
		// Stored so that getIntent returns the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // Skipped before creation completes, or when another instance is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actimagecrop) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actimagecrop) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Without dontPause, the screen is marked paused and stops being current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept for the next onCreate to finish when the screen is not closing.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        // The resume event is posted, and it is skipped while activityBA is null because creation
        // raises its own resume.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    // Drops the resume if, when it runs, the current instance is not the one that was resumed.
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actimagecrop mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actimagecrop) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The framework result goes to processBA first, then the hook receives the two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
      private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
     }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One event is raised per permission, and a result of 0 means granted.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}
public static void initializeProcessGlobals() {
    try {
        // Reflective call to main.initializeProcessGlobals. Failures are rethrown unchecked.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
// Static, so it outlives any one instance. _process_globals resets it to null.
public static Object _return_activity = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pa_root = null;
// The crop area panel. Its size bounds the loaded bitmap, the shown image and the frame.
public anywheresoftware.b4a.objects.PanelWrapper _xresizeandcrop1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoolbox = null;
// Holds the crop preview. _show_cropped refills it on each refresh.
public anywheresoftware.b4a.objects.PanelWrapper _pnlcroppedimage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_save = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_rotate = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_source = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_cropped = null;
// The square frame. Its position relative to _img_source is what _crop converts into source
// pixels.
public anywheresoftware.b4a.objects.PanelWrapper _pa_frame = null;
// Clear overlay covering the crop area that receives the pa_touch drag events.
public anywheresoftware.b4a.objects.PanelWrapper _pa_touch = null;
// The bitmap being cropped. Each rotate replaces it with a turned copy.
public android.graphics.Bitmap _bmp_source = null;
// View pixels per source pixel, set by _show_source. _crop divides view distances by it, so it
// must match the current image view.
public float _scale = 0f;
// Finger offset from the frame's top-left corner, taken on touch down so the frame moves with the
// finger instead of jumping to it.
public float _touch_x = 0f;
public float _touch_y = 0f;
// Crops the picture the caller copied to post_image.jpg in the image folder. The caller sets
// _return_activity before starting this screen; Save writes the crop over the same file, closes
// this screen and calls the caller's loadakscrop, which reads the file back.
public static String  _activity_create(boolean _firsttime) throws Exception{
// A black backdrop with a full-screen panel that receives crop_layout. The toolbox and both
// buttons are styled only after that layout has loaded.
mostCurrent._activity.setColor(Common.Colors.Black);
mostCurrent._pa_root.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pa_root.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pa_root.LoadLayout("crop_layout",mostCurrent.activityBA);
mostCurrent._pnltoolbox.setColor(library._getdefaultbackgroundcolor(mostCurrent.activityBA));
_style_button(mostCurrent._lb_save,"\u0630\u062e\u06cc\u0631\u0647");
_style_button(mostCurrent._lb_rotate,"\u0686\u0631\u062e\u0634");
// The source is loaded already fitted to the crop area's size with its aspect ratio kept. _crop
// therefore works in those reduced pixels, and the crop area must have its final size when this
// line runs.
mostCurrent._bmp_source = Common.LoadBitmapResize(library._getimagepath(mostCurrent.activityBA),"post_image.jpg",mostCurrent._xresizeandcrop1.getWidth(),mostCurrent._xresizeandcrop1.getHeight(),Common.True).getObject();
_show_source();
return "";
}
// Finishes on Back without saving. Returning false makes runDirectly call finish() as well.
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
 };
return false;
}
// The part of the source under the frame, in source pixels.
public static android.graphics.Bitmap  _crop() throws Exception{
int _x = 0;
int _y = 0;
int _side = 0;
// Example: frame at (200, 100), image at (0, 25) and _scale 0.5 give x = 200 / 0.5 = 400, y = 75 /
// 0.5 = 150, and a 600 px frame becomes a side of 1200.
_x = (int) ((mostCurrent._pa_frame.getLeft()-mostCurrent._img_source.getLeft())/mostCurrent._scale);
_y = (int) ((mostCurrent._pa_frame.getTop()-mostCurrent._img_source.getTop())/mostCurrent._scale);
_side = (int) (mostCurrent._pa_frame.getWidth()/mostCurrent._scale);
// The side is capped at the bitmap's shorter side, and x and y are pulled back so the square fits.
// Truncating casts can otherwise push the edge a pixel past the bitmap, and createBitmap rejects a
// rectangle outside it.
_side = Math.min(_side,Math.min(mostCurrent._bmp_source.getWidth(),mostCurrent._bmp_source.getHeight()));
_x = Math.max(0,Math.min(_x,mostCurrent._bmp_source.getWidth()-_side));
_y = Math.max(0,Math.min(_y,mostCurrent._bmp_source.getHeight()-_side));
return android.graphics.Bitmap.createBitmap(mostCurrent._bmp_source,_x,_y,_side,_side);
}
public static String  _globals() throws Exception{
mostCurrent._pa_root = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xresizeandcrop1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltoolbox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcroppedimage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_save = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_rotate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_source = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_cropped = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pa_frame = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pa_touch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bmp_source = null;
mostCurrent._scale = 0f;
mostCurrent._touch_x = 0f;
mostCurrent._touch_y = 0f;
return "";
}
// Positive degrees turn clockwise. createBitmap with the matrix returns a copy with width and
// height swapped, so 2000x1500 becomes 1500x2000. _show_source then recomputes the scale and
// re-centres the frame, so any earlier frame position is lost.
public static String  _lb_rotate_click() throws Exception{
android.graphics.Matrix _matrix = null;
_matrix = new android.graphics.Matrix();
_matrix.postRotate((float) (90));
mostCurrent._bmp_source = android.graphics.Bitmap.createBitmap(mostCurrent._bmp_source,(int) (0),(int) (0),mostCurrent._bmp_source.getWidth(),mostCurrent._bmp_source.getHeight(),_matrix,Common.True);
_show_source();
return "";
}
public static String  _lb_save_click() throws Exception{
java.io.OutputStream _out = null;
// The stream opens before the try, so the finally closes only a stream that was opened. It is
// closed even if cropping or compressing throws, and such an exception then skips both the finish
// and the callback.
_out = new java.io.FileOutputStream(new java.io.File(library._getimagepath(mostCurrent.activityBA),"post_image.jpg"));
try { 
// JPEG quality 90 out of 100.
_crop().compress(android.graphics.Bitmap.CompressFormat.JPEG,(int) (90),_out);
 } 
       finally {
_out.close();
 };
// The screen closes before the caller is told. CallSubDelayed queues the call instead of running
// it inside this event. With no return target set, the crop is still saved.
mostCurrent._activity.Finish();
if (_return_activity!= null) { 
Common.CallSubDelayed(processBA,_return_activity,"loadakscrop");
 };
return "";
}
public static String  _process_globals() throws Exception{
_return_activity = null;
return "";
}
// Fits the source into the crop area and puts a square frame of 80% of its shorter side in the
// middle.
public static String  _show_source() throws Exception{
int _width = 0;
int _height = 0;
int _side = 0;
// Clearing first lets rotate rebuild the area without stacking the old image, frame and overlay.
mostCurrent._xresizeandcrop1.RemoveAllViews();
// Example: a 1000x800 px area and a 2000x1500 bitmap give min(0.5, 0.533) = 0.5, so the image
// shows at 1000x750.
mostCurrent._scale = (float) (Math.min(mostCurrent._xresizeandcrop1.getWidth()/(double)mostCurrent._bmp_source.getWidth(),mostCurrent._xresizeandcrop1.getHeight()/(double)mostCurrent._bmp_source.getHeight()));
_width = (int) (mostCurrent._bmp_source.getWidth()*mostCurrent._scale);
_height = (int) (mostCurrent._bmp_source.getHeight()*mostCurrent._scale);
mostCurrent._img_source.Initialize(mostCurrent.activityBA,"");
// Centred in the area: (1000 - 1000) / 2 = 0 and (800 - 750) / 2 = 25.
mostCurrent._xresizeandcrop1.AddView((android.view.View)(mostCurrent._img_source.getObject()),(int) ((mostCurrent._xresizeandcrop1.getWidth()-_width)/(double)2),(int) ((mostCurrent._xresizeandcrop1.getHeight()-_height)/(double)2),_width,_height);
mostCurrent._img_source.setGravity(Common.Gravity.FILL);
mostCurrent._img_source.setBitmap(mostCurrent._bmp_source);
// The frame is 80% of the shorter shown side, min(1000, 750) * 0.8 = 600, and is placed at (200,
// 100) in the area.
_side = (int) (Math.min(_width,_height)*0.8);
mostCurrent._pa_frame.Initialize(mostCurrent.activityBA,"");
mostCurrent._xresizeandcrop1.AddView((android.view.View)(mostCurrent._pa_frame.getObject()),(int) ((mostCurrent._xresizeandcrop1.getWidth()-_side)/(double)2),(int) ((mostCurrent._xresizeandcrop1.getHeight()-_side)/(double)2),_side,_side);
// Transparent fill with a 2 dip white border, so only an outline shows over the image.
library._setcolordrawablewithborder(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pa_frame.getObject()))),Common.Colors.Transparent,(int) (0),Common.DipToCurrent((int) (2)),Common.Colors.White);
// a clear panel over the area takes the drags
mostCurrent._pa_touch.Initialize(mostCurrent.activityBA,"pa_touch");
// Added last, so it lies above the image and the frame. Its origin at 0,0 keeps touch coordinates
// in the same space as their positions.
mostCurrent._xresizeandcrop1.AddView((android.view.View)(mostCurrent._pa_touch.getObject()),(int) (0),(int) (0),mostCurrent._xresizeandcrop1.getWidth(),mostCurrent._xresizeandcrop1.getHeight());
_show_cropped();
return "";
}
// Rebuilds the preview image so it fills pnlcroppedimage. Each call takes a new bitmap from _crop.
public static String  _show_cropped() throws Exception{
mostCurrent._pnlcroppedimage.RemoveAllViews();
mostCurrent._img_cropped.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlcroppedimage.AddView((android.view.View)(mostCurrent._img_cropped.getObject()),(int) (0),(int) (0),mostCurrent._pnlcroppedimage.getWidth(),mostCurrent._pnlcroppedimage.getHeight());
mostCurrent._img_cropped.setGravity(Common.Gravity.FILL);
mostCurrent._img_cropped.setBitmap(_crop());
return "";
}
// Shared look for the save and rotate labels: the given text, centred and white at size 16 in the
// library's weighted typeface, on a theme color 1 background drawn by library._setcolordrawable
// with an 8 dip value.
public static String  _style_button(anywheresoftware.b4a.objects.LabelWrapper _lb,String _text) throws Exception{
_lb.setText(BA.ObjectToCharSequence(_text));
_lb.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_lb.setTextColor(Common.Colors.White);
_lb.setTextSize((float) (16));
_lb.setTypeface((android.graphics.Typeface)(library._loadtypefacebyweight(mostCurrent.activityBA,Common.True).getObject()));
library._setcolordrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),library._getthemecolor(mostCurrent.activityBA,(int) (1)),Common.DipToCurrent((int) (8)));
return "";
}
// Dragging moves the frame inside the picture; the preview follows when the finger lifts.
public static String  _pa_touch_touch(int _action,float _x,float _y) throws Exception{
int _left = 0;
int _top = 0;
// Example: a finger at (350, 180) on a frame at (200, 100) stores the offset (150, 80).
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
mostCurrent._touch_x = (float) (_x-mostCurrent._pa_frame.getLeft());
mostCurrent._touch_y = (float) (_y-mostCurrent._pa_frame.getTop());
}else if(_action==android.view.MotionEvent.ACTION_MOVE) { 
// With that offset, a finger at (900, 200) asks for left 750 and top 120.
_left = (int) (_x-mostCurrent._touch_x);
_top = (int) (_y-mostCurrent._touch_y);
// Left is limited to 0 through 0 + 1000 - 600 = 400, so it becomes 400. Top is limited to 25
// through 25 + 750 - 600 = 175, so 120 stays. The frame therefore stays entirely on the image.
_left = Math.max(mostCurrent._img_source.getLeft(),Math.min(_left,mostCurrent._img_source.getLeft()+mostCurrent._img_source.getWidth()-mostCurrent._pa_frame.getWidth()));
_top = Math.max(mostCurrent._img_source.getTop(),Math.min(_top,mostCurrent._img_source.getTop()+mostCurrent._img_source.getHeight()-mostCurrent._pa_frame.getHeight()));
mostCurrent._pa_frame.SetLayout(_left,_top,mostCurrent._pa_frame.getWidth(),mostCurrent._pa_frame.getHeight());
}else if(_action==android.view.MotionEvent.ACTION_UP) { 
// The preview updates only when the finger lifts, so _crop does not allocate a bitmap on every
// move.
_show_cropped();
 };
return "";
}
}
