// Stand-in for the B4A runtime's Common keywords: constants, conversions, activity/service calls, dialogs, resumable subs.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final Bit Bit = new Bit();
    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final B4AApplication Application = new B4AApplication();
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;
    /** Activities that have been created (weakly), so ExitApplication can end them. */
    private static final ArrayList<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

    public static int DipToCurrent(int dip) { return (int) (Density * dip); }

    public static int PerXToCurrent(float percent, BA ba) { return (int) (layoutSize(ba, true) * percent / 100); }

    public static int PerYToCurrent(float percent, BA ba) { return (int) (layoutSize(ba, false) * percent / 100); }

    /** Width or height of the activity layout of ba (or its parent's), or of the display when there is none yet. */
    private static int layoutSize(BA ba, boolean width) {
        BA a = ba == null ? null : ba.activityBA();
        if (a != null && a.vg != null) {
            int s = width ? a.vg.getWidth() : a.vg.getHeight();
            if (s > 0) return s;
        }
        DisplayMetrics dm = (BA.applicationContext != null ? BA.applicationContext.getResources() : Resources.getSystem()).getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    public static char Chr(int code) { return (char) code; }

    public static boolean Not(boolean b) { return !b; }

    /** Random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) { return min + random.nextInt(max - min); }

    public static long Round(double d) { return Math.round(d); }

    public static double Floor(double d) { return Math.floor(d); }

    public static double Ceil(double d) { return Math.ceil(d); }

    public static boolean IsNumber(String s) {
        return s != null && s.trim().matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
    }

    /** Formats with at least minInt integer digits, at most maxFrac fraction digits and grouping. */
    public static String NumberFormat(double number, int minInt, int maxFrac) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(Locale.US);
        nf.setMinimumIntegerDigits(minInt);
        nf.setMaximumFractionDigits(maxFrac);
        return nf.format(number);
    }

    public static String GetType(Object o) { return o == null ? "java.lang.Object" : o.getClass().getName(); }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", String.valueOf(message));
        System.out.println(message);
    }

    /** The object that raised the running event. */
    public static Object Sender(BA ba) { return BA.senderHolder.get(); }

    public static B4AException LastException(BA ba) {
        B4AException w = new B4AException();
        w.setObject(ba == null ? null : ba.getLastException());
        return w;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeResize(dir, fileName, width, height, keepAspectRatio);
        return b;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        BA a = ba.activityBA();
        if (a == null || a.activity == null || a.activity.isFinishing()) return;
        progressDialog = new ProgressDialog(a.activity);
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        Msgbox.trackDialog(progressDialog);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    // ---- activities, services and calls between modules ----

    /** Records a created activity so that ExitApplication can end it. */
    public static void registerActivity(Activity a) {
        for (int i = activities.size() - 1; i >= 0; i--) if (activities.get(i).get() == null) activities.remove(i);
        activities.add(new WeakReference<Activity>(a));
    }

    private static Class<?> moduleClass(Object component) {
        if (component instanceof Class) return (Class<?>) component;
        try {
            return Class.forName(BA.packageName + "." + component.toString().toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("No module named " + component, e);
        }
    }

    private static Intent intentOf(BA ba, Object component) {
        if (component instanceof Intent) return (Intent) component;
        if (component instanceof IntentWrapper) return ((IntentWrapper) component).getObject();
        return new Intent(contextOf(ba), moduleClass(component));
    }

    private static Context contextOf(BA ba) {
        BA a = ba == null ? null : ba.activityBA();
        if (a != null && a.activity != null && !a.activity.isFinishing()) return a.activity;
        return ba != null && ba.context != null ? ba.context : BA.applicationContext;
    }

    public static void StartActivity(BA ba, Object activity) {
        Intent in = intentOf(ba, activity);
        Context c = contextOf(ba);
        if (!(c instanceof Activity)) in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(in);
    }

    private static void startService(BA ba, Object service) {
        contextOf(ba).startService(intentOf(ba, service));
    }

    /** Ends every activity of the app and stops its running services (the process itself stays). */
    public static void ExitApplication() {
        ProgressDialogHide();
        for (WeakReference<Activity> r : new ArrayList<WeakReference<Activity>>(activities)) {
            Activity a = r.get();
            if (a != null && !a.isFinishing()) a.finish();
        }
        activities.clear();
        for (Service s : ServiceHelper.running()) s.stopSelf();
    }

    private static Object staticField(Class<?> c, String name) {
        try {
            java.lang.reflect.Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** BA through which a module or class instance can run a sub now, or null when it is not running (or not resumed, if needResumed). */
    private static BA targetBA(Object component, boolean needResumed) {
        if (component instanceof B4AClass) return ((B4AClass) component).getBA();
        Class<?> c = moduleClass(component);
        BA pba = (BA) staticField(c, "processBA");
        if (pba == null) return null;
        if ((Activity.class.isAssignableFrom(c) || Service.class.isAssignableFrom(c)) && staticField(c, "mostCurrent") == null) return null;
        if (needResumed && Activity.class.isAssignableFrom(c) && pba.isActivityPaused()) return null;
        return pba;
    }

    private static Object callSub(BA target, String sub, Object... args) {
        return target.raiseEvent2(null, true, sub, false, args);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        BA t = targetBA(component, false);
        return t == null ? "" : callSub(t, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg1) {
        BA t = targetBA(component, false);
        return t == null ? "" : callSub(t, sub, arg1);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        BA t = targetBA(component, false);
        return t == null ? "" : callSub(t, sub, arg1, arg2);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) { callSubDelayed(ba, component, sub, new Object[0]); }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg1) { callSubDelayed(ba, component, sub, new Object[] {arg1}); }

    /** Posts the call; an activity or service that is not running is started first and the call waits until it is resumed/created. */
    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object[] args) {
        BA.handler.post(new Runnable() {
            int tries;
            boolean started;
            public void run() {
                BA t = targetBA(component, true);
                if (t != null) { callSub(t, sub, args); return; }
                if (component instanceof B4AClass || ++tries > 500) return;
                if (!started) {
                    started = true;
                    Class<?> c = moduleClass(component);
                    if (Service.class.isAssignableFrom(c)) startService(ba, c);
                    else if (staticField(c, "mostCurrent") == null && !pausedBelow(c)) StartActivity(ba, c);
                }
                BA.handler.postDelayed(this, 20);
            }
        });
    }

    /** An instance of the activity is paused below the top one (not finishing): Android resumes it when the top one finishes. */
    private static boolean pausedBelow(Class<?> c) {
        Object w = staticField(c, "previousOne");
        Activity a = w instanceof java.lang.ref.WeakReference ? (Activity) ((java.lang.ref.WeakReference<?>) w).get() : null;
        return a != null && !a.isFinishing();
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        if (component instanceof B4AClass) return ((B4AClass) component).getBA().subExists(sub);
        BA pba = (BA) staticField(moduleClass(component), "processBA");
        return pba != null && pba.subExists(sub);
    }

    public static boolean IsPaused(BA ba, Object component) {
        return targetBA(component, true) == null;
    }

    // ---- resumable subs ----

    /** Continues rs on the main thread after ms milliseconds; a sub of a paused activity waits until it resumes, one of an ended activity never continues. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                if (ba.activity != null && (ba.activity.isFinishing() || ba.activity.isDestroyed())) return;
                if (ba.isActivityPaused()) {
                    BA.handler.postDelayed(this, 100);
                    return;
                }
                try {
                    rs.resume(ba, null);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, Math.max(0, ms));
    }

    /** The next raise of event on ba (from senderFilter, when given) resumes rs with the event's parameters. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.waitFor(event, rs, senderFilter);
    }
}
