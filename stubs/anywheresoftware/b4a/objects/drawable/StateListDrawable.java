// Stand-in for the B4A runtime's StateListDrawable: a background chosen by the view's state.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
    public void Initialize() { setObject(new android.graphics.drawable.StateListDrawable()); }

    /** Adds a drawable for one state (a negative value means "state not set"). */
    public void AddState(int state, Drawable drawable) { getObject().addState(new int[] {state}, drawable); }
}
