// Stand-in for the B4A runtime's LayoutBuilder: loads assets/<name>.bal (a view per line: name|type|event|parent|left|top|width|height), binds fields, runs the designer script.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;

    /** A loaded view as the designer script sees it; pct marks left/top/width/height given in percent (never scaled). */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;
        final boolean[] pct;
        ViewWrapperAndAnchor(ViewWrapper<?> vw, boolean[] pct) { this.vw = vw; this.pct = pct; }
    }

    public static void setScaleRate(double rate) { scaleRate = rate; }

    /** Scales the dip-given bounds of every view by 1 + rate * (screen size / a 320x430 dip screen - 1). */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double s = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320.0 + 430.0) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.SetLayout(v.pct[0] ? w.getLeft() : (int) (w.getLeft() * s), v.pct[1] ? w.getTop() : (int) (w.getTop() * s),
                    v.pct[2] ? w.getWidth() : (int) (w.getWidth() * s), v.pct[3] ? w.getHeight() : (int) (w.getHeight() * s));
        }
    }

    /** Loads the layout into parent (width x height pixels) for the module that owns ba. */
    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        String file = null;
        for (String n : BA.applicationContext.getAssets().list(""))
            if (n.equalsIgnoreCase(name + ".bal")) file = n;
        if (file == null) throw new RuntimeException("Layout file not found: " + name + ".bal");
        ArrayList<String[]> lines = new ArrayList<>();
        // B4A's designer saves .bal layouts in a binary format; this stub instead reads a text
        // file with one view per line and fields split on "|", skipping blank lines and lines that
        // begin with "#".
        try (BufferedReader r = new BufferedReader(new InputStreamReader(BA.applicationContext.getAssets().open(file), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) continue;
                String[] f = line.split("\\|", -1);
                for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
                lines.add(f);
            }
        }
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Object callback = ba.eventsTarget != null ? ba.eventsTarget : ba.activity.getClass();
        float density = BA.applicationContext.getResources().getDisplayMetrics().density;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, int[]> sizes = new HashMap<>();
        for (String[] f : lines) {
            String vname = f[0].toLowerCase(BA.cul), type = f[1], event = f[2], parentName = f[3].toLowerCase(BA.cul);
            ViewGroup pg = parentName.length() == 0 ? parent : (ViewGroup) views.get(parentName).vw.getObject();
            int[] ps = parentName.length() == 0 ? new int[] {width, height} : sizes.get(parentName);
            boolean[] pct = new boolean[4];
            int[] b = new int[4];
            for (int i = 0; i < 4; i++) {
                String v = f[4 + i];
                pct[i] = v.endsWith("%");
                b[i] = pct[i] ? (int) (Double.parseDouble(v.substring(0, v.length() - 1)) / 100 * ps[i % 2]) : (int) (Double.parseDouble(v) * density);
            }
            sizes.put(vname, new int[] {b[2], b[3]});
            Field field = findField(module.getClass(), "_" + vname);
            Object target = field != null && Modifier.isStatic(field.getModifiers()) ? null : module;
            View view;
            if (type.startsWith("CustomView:")) {
                PanelWrapper base = new PanelWrapper();
                base.Initialize(ba, "");
                view = base.getObject();
                pg.addView(view, new BALayout.LayoutParams(b[0], b[1], b[2], b[3]));
                String cls = type.substring("CustomView:".length());
                Object cv = Class.forName(cls.contains(".") ? cls : module.getClass().getPackage().getName() + "." + cls).getDeclaredConstructor().newInstance();
                // The custom view gets a blank label and an empty properties map here, unlike B4A,
                // whose designer passes a label that carries the view's text and font settings and
                // a map filled with its designer properties.
                LabelWrapper label = new LabelWrapper();
                label.Initialize(ba, "");
                anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
                props.Initialize();
                call(cv, "_initialize", ba, callback, event);
                if (field != null) field.set(target, cv);
                call(cv, "_designercreateview", view, label, props);
            } else {
                Class<?> wc = field != null && ViewWrapper.class.isAssignableFrom(field.getType()) ? field.getType()
                        : Class.forName(type.contains(".") ? type : "anywheresoftware.b4a.objects." + type + "Wrapper");
                ViewWrapper<?> w = (ViewWrapper<?>) wc.getDeclaredConstructor().newInstance();
                wc.getMethod("Initialize", BA.class, String.class).invoke(w, ba, event);
                view = w.getObject();
                pg.addView(view, new BALayout.LayoutParams(b[0], b[1], b[2], b[3]));
                if (field != null) field.set(target, w);
            }
            views.put(vname, new ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view), pct));
        }
        Class<?> ls = Class.forName(module.getClass().getPackage().getName() + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
        ls.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, new LayoutValues(width, height, density), new HashMap<String, Object>(), views, width, height, density);
    }

    private static Field findField(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (f.getName().equalsIgnoreCase(name)) { f.setAccessible(true); return f; }
        return null;
    }

    /** Calls the class module's sub with the given name and arguments. */
    private static void call(Object o, String sub, Object... args) throws Exception {
        for (Method m : o.getClass().getMethods())
            if (m.getName().equals(sub) && m.getParameterTypes().length == args.length) { m.invoke(o, args); return; }
        throw new RuntimeException(o.getClass().getName() + " has no sub " + sub);
    }
}
