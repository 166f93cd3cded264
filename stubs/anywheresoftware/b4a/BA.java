// Stand-in for the B4A runtime's BA: process/activity context, event dispatch by sub name and value conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    public final Object eventsTarget;
    public final BA parentBA;
    public HashMap<String, Method> htSubs;
    public Service service;
    private OnActivityResultListener onActivityResultListener;
    private int nextRequestCode = 1;

    /** Process BA (processBA == null) of an activity or service, or the activity BA of one instance. */
    public BA(Context context, BALayout vg, BA processBA, String pkg, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.eventsTarget = null;
        this.parentBA = null;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA(null) : processBA.sharedProcessBA;
        if (processBA != null) htSubs = processBA.htSubs;
        if (context instanceof Service) { service = (Service) context; sharedProcessBA.isActivityPaused = false; }
        if (activity != null) anywheresoftware.b4a.keywords.Common.registerActivity(activity);
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        packageName = pkg;
    }

    /** BA of a class-module instance: events reach the instance's subs; context and activity come from the parent. */
    public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.parentBA = parentBA;
        this.context = parentBA.context;
        this.activity = parentBA.activity;
        this.vg = parentBA.vg;
        this.processBA = null;
        this.className = className;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.service = parentBA.service;
        this.sharedProcessBA = new SharedProcessBA(parentBA.sharedProcessBA);
    }

    /** State shared by a module's process BA and its activity BAs. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        final SharedProcessBA parent;
        Exception lastException;
        final HashMap<String, ArrayList<Object[]>> waiting = new HashMap<String, ArrayList<Object[]>>();
        SharedProcessBA(SharedProcessBA parent) { this.parent = parent; }
        boolean paused() { return parent != null ? parent.paused() : isActivityPaused; }
        SharedProcessBA root() { return parent != null ? parent.root() : this; }
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A list that can be walked by index (view and file listings). */
    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    /** A sub that can pause (Sleep / Wait For) and later continue from its saved state. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface OnActivityResultListener {
        void ResultArrived(int resultCode, Intent data);
    }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface ShortName { String value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface Version { float value(); }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** The activity BA this BA belongs to (its own, the live one of its process BA, or its parent's). */
    public BA activityBA() {
        if (parentBA != null) return parentBA.activityBA();
        if (vg != null) return this;
        return sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
    }

    public boolean runHook(String hook, Object target, Object[] args) { return false; }

    /**
     * Always false in this stub, so code that branches on it always takes the normal path; the B4A
     * runtime returns true when the app runs in the rapid debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }

    public void setActivityPaused(boolean value) { sharedProcessBA.isActivityPaused = value; }

    public boolean isActivityPaused() { return sharedProcessBA.paused(); }

    public void setLastException(Exception e) { sharedProcessBA.root().lastException = e; }

    public Exception getLastException() { return sharedProcessBA.root().lastException; }

    public static void LogInfo(String msg) { Log.i("B4A", msg); System.out.println(msg); }

    public static void LogError(String msg) { Log.e("B4A", String.valueOf(msg)); System.out.println(msg); }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        String name = event.toLowerCase(cul);
        if (params == null) params = new Object[0];
        if (!allowDuringPause && sharedProcessBA.paused()) {
            LogInfo("ignoring event: " + name);
            return null;
        }
        if (resumeWaiting(name, sender, params)) return null;
        Method m = htSubs == null ? null : htSubs.get(name);
        try {
            if (m == null) {
                if (eventsTarget instanceof SubDelegator) {
                    Object r = ((SubDelegator) eventsTarget).callSub(name, sender, params);
                    if (r != SubDelegator.SubNotFound) return r;
                }
                if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + name + " was not found.");
                return null;
            }
            senderHolder.set(sender);
            dispatchDepth++;
            try {
                return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, convertArgs(m, params));
            } finally {
                dispatchDepth--;
            }
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (dispatchDepth == 0) reportToStarter(t);
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static int dispatchDepth;

    /** An error that no sub caught reaches the starter service's Application_Error before the default handling. */
    private static void reportToStarter(Throwable t) {
        try {
            Method m = Class.forName(packageName + ".starter").getMethod("_application_error", anywheresoftware.b4a.objects.B4AException.class, String.class);
            anywheresoftware.b4a.objects.B4AException error = new anywheresoftware.b4a.objects.B4AException();
            error.setObject(t instanceof Exception ? (Exception) t : new RuntimeException(t));
            java.io.StringWriter trace = new java.io.StringWriter();
            t.printStackTrace(new java.io.PrintWriter(trace));
            m.invoke(null, error, trace.toString());
        } catch (Exception e) {
            LogError("Application_Error failed: " + e);
        }
    }

    /** Fits event arguments to the sub's parameter types (numbers, wrappers, missing trailing values). */
    private static Object[] convertArgs(Method m, Object[] params) throws Exception {
        Class<?>[] types = m.getParameterTypes();
        Object[] out = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object v = i < params.length ? params[i] : null;
            Class<?> t = types[i];
            if (v == null && t.isPrimitive()) v = t == boolean.class ? Boolean.FALSE : (Object) 0;
            if (t.isPrimitive() && t != boolean.class && t != char.class && v instanceof Number) {
                Number n = (Number) v;
                if (t == int.class) v = n.intValue(); else if (t == long.class) v = n.longValue();
                else if (t == double.class) v = n.doubleValue(); else if (t == float.class) v = n.floatValue();
                else if (t == short.class) v = n.shortValue(); else if (t == byte.class) v = n.byteValue();
            } else if (t == String.class && v != null && !(v instanceof String)) {
                v = ObjectToString(v);
            } else if (AbsObjectWrapper.class.isAssignableFrom(t) && v != null && !t.isInstance(v)) {
                if (v instanceof AbsObjectWrapper) v = ((AbsObjectWrapper<?>) v).getObjectOrNull();
                v = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<Object>) t.getDeclaredConstructor().newInstance(), v);
            }
            out[i] = v;
        }
        return out;
    }

    /** Hands the event to a resumable sub waiting for it (Common.WaitFor); true when one took it. */
    private boolean resumeWaiting(String name, Object sender, Object[] params) {
        ArrayList<Object[]> list = sharedProcessBA.waiting.get(name);
        if (list == null) return false;
        for (int i = 0; i < list.size(); i++) {
            Object[] w = list.get(i);
            if (w[2] != null && w[2] != sender) continue;
            list.remove(i);
            senderHolder.set(sender);
            try {
                ((ResumableSub) w[0]).resume((BA) w[1], params);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return true;
        }
        return false;
    }

    /** Registers rs to be resumed by the next raise of event on this BA (with the given sender, when not null). */
    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        String name = event.toLowerCase(cul);
        ArrayList<Object[]> list = sharedProcessBA.waiting.get(name);
        if (list == null) sharedProcessBA.waiting.put(name, list = new ArrayList<Object[]>());
        list.add(new Object[] {rs, this, senderFilter});
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() { raiseEvent2(sender, false, event, false, params); }
        });
    }

    public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                                final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() { raiseEvent2(sender, true, event, throwErrorIfMissingSub, params); }
        });
        return null;
    }

    /** Starts intent for a result that is handed to listener (content choosers and the like). */
    public void startActivityForResult(OnActivityResultListener listener, Intent intent) {
        BA a = activityBA();
        Activity act = a == null ? null : a.activity;
        if (act == null) throw new RuntimeException("No activity is running for this module.");
        BA owner = a.processBA != null ? a.processBA : a;
        owner.onActivityResultListener = listener;
        owner.nextRequestCode = (owner.nextRequestCode % 60000) + 1;
        act.startActivityForResult(intent, owner.nextRequestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        OnActivityResultListener l = onActivityResultListener;
        if (l == null || requestCode != nextRequestCode) return;
        onActivityResultListener = null;
        l.ResultArrived(resultCode, data);
    }

    // ---- conversions with B4A's meaning ----

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        String s = String.valueOf(d);
        return s.contains("E") ? new BigDecimal(d).toPlainString() : s;
    }

    public static String NumberToString(float f) {
        if (f == Math.rint(f) && Math.abs(f) < 1e15) return String.valueOf((long) f);
        String s = String.valueOf(f);
        return s.contains("E") ? new BigDecimal(s).toPlainString() : s;
    }

    public static String NumberToString(int i) { return String.valueOf(i); }

    public static String NumberToString(long l) { return String.valueOf(l); }

    public static String NumberToString(Number n) {
        if (n instanceof Double) return NumberToString(n.doubleValue());
        if (n instanceof Float) return NumberToString(n.floatValue());
        return String.valueOf(n.longValue());
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Number) return NumberToString((Number) o);
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o == null) return 0;
        if (o instanceof Character) return Double.parseDouble(String.valueOf(o));
        if (o instanceof Boolean) throw new NumberFormatException("Not a number: " + o);
        return Double.parseDouble(o.toString().trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        if (o == null) return 0;
        String s = o.toString().trim();
        try { return Long.parseLong(s); } catch (NumberFormatException e) { return (long) Double.parseDouble(s); }
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        if (o == null) return false;
        String s = o.toString();
        if (s.equalsIgnoreCase("true")) return true;
        if (s.equalsIgnoreCase("false")) return false;
        throw new RuntimeException("Cannot parse: " + s + " as boolean");
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character) return (Character) o;
        if (o instanceof Number) return (char) ((Number) o).intValue();
        return o.toString().charAt(0);
    }

    /** Index of the first case value equal to test (numbers by value), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue()) return i;
            } else if (test != null && v != null && (test.equals(v) || ObjectToString(test).equals(ObjectToString(v)))) {
                return i;
            }
        }
        return -1;
    }

    public static boolean fastSubCompare(String s1, String s2) { return s1.equalsIgnoreCase(s2); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String s) { return Enum.valueOf(cls, s); }

    /** "[field=value, ...]" from the public fields of a type's instance. */
    public static String TypeToString(Object o, boolean withClassName) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            if (sb.length() > 1) sb.append(", ");
            try { sb.append(f.getName()).append('=').append(ObjectToString(f.get(o))); } catch (IllegalAccessException e) { throw new RuntimeException(e); }
        }
        return (withClassName ? o.getClass().getSimpleName() : "") + sb.append(']');
    }
}
