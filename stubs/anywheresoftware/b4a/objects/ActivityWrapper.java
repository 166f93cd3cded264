// Stand-in for the B4A runtime's ActivityWrapper: the activity's root BALayout, its views and its intent.
package anywheresoftware.b4a.objects;

import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() { }

    public ActivityWrapper(BA ba, String eventName) { reinitializeForShell(ba, eventName); }

    /** Binds this wrapper to the activity's layout and wires the activity's view events. */
    public void reinitializeForShell(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** Adds an options-menu item (shown in the action bar when addToBar) whose tap raises <eventName>_click; the activity template builds its menu from these. */
    public void AddMenuItem3(CharSequence title, String eventName, android.graphics.Bitmap bitmap, boolean addToBar) {
        android.graphics.drawable.Drawable icon = bitmap == null ? null : new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), bitmap);
        ((anywheresoftware.b4a.B4AActivity) ba.activity).addMenuItem(new anywheresoftware.b4a.B4AMenuItem(title, icon, eventName, addToBar));
    }

    public void Finish() { ba.activity.finish(); }

    public IntentWrapper GetStartingIntent() {
        IntentWrapper w = new IntentWrapper();
        w.setObject(ba.activity.getIntent());
        return w;
    }

    public anywheresoftware.b4a.BA.IterableList GetAllViewsRecursive() { return PanelWrapper.allViews(getObject()); }
}
