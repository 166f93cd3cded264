// Stand-in for the B4A runtime's TextViewWrapper: text members shared by labels, buttons and edit texts.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() { return getObject().getText().toString(); }
    public void setText(CharSequence text) { getObject().setText(text); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    /** Text size in sp (scaled points), as B4A code passes it. */
    public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
    public void setTypeface(Typeface t) { getObject().setTypeface(t); }
    public void setGravity(int gravity) { getObject().setGravity(gravity); }
    public void setSingleLine(boolean single) { getObject().setSingleLine(single); }
}
