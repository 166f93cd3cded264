// Stand-in for the AppCompat library's helpers: theme colours, system bar heights and the touch ripple.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import anywheresoftware.b4a.BA;

public class AppCompatBase {
    /** The colour the current theme gives the attribute (looked up in the app's package, then in android); 0 when none. */
    public int GetThemeAttribute(BA ba, String name) {
        Context c = ba.context;
        Resources r = c.getResources();
        int id = name.isEmpty() ? 0 : r.getIdentifier(name, "attr", c.getPackageName());
        if (id == 0 && !name.isEmpty()) id = r.getIdentifier(name, "attr", "android");
        TypedValue v = new TypedValue();
        if (id == 0 || !c.getTheme().resolveAttribute(id, v, true)) return 0;
        if (v.type >= TypedValue.TYPE_FIRST_COLOR_INT && v.type <= TypedValue.TYPE_LAST_COLOR_INT) return v.data;
        return v.resourceId != 0 ? c.getColor(v.resourceId) : v.data;
    }

    public int GetStatusBarHeight(BA ba) { return dimen(ba, "status_bar_height"); }

    public int GetNavigationBarHeight(BA ba) { return dimen(ba, "navigation_bar_height"); }

    private static int dimen(BA ba, String name) {
        Resources r = ba.context.getResources();
        int id = r.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : r.getDimensionPixelSize(id);
    }

    /** Draws the platform's touch ripple over the view (borderless: the unbounded one), keeping its background; it shows while a clickable view is pressed. */
    public void SetClickEffect(BA ba, View view, boolean borderless) {
        TypedValue v = new TypedValue();
        int attr = borderless ? android.R.attr.selectableItemBackgroundBorderless : android.R.attr.selectableItemBackground;
        view.getContext().getTheme().resolveAttribute(attr, v, true);
        view.setForeground(view.getContext().getDrawable(v.resourceId));
    }
}
