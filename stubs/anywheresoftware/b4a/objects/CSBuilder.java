// Stand-in for the B4A runtime's CSBuilder: builds a styled SpannableStringBuilder with nested Color/Typeface/Size/... spans.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.UnderlineSpan;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object[]> open = new ArrayList<>();

    public CSBuilder Initialize() { setObject(new SpannableStringBuilder()); open.clear(); return this; }

    public CSBuilder Append(CharSequence text) { getObject().append(text); return this; }

    private CSBuilder push(Object span) { open.add(new Object[] {span, getObject().length()}); return this; }

    public CSBuilder Color(int color) { return push(new ForegroundColorSpan(color)); }
    public CSBuilder Underline() { return push(new UnderlineSpan()); }
    /** Text size in dip. */
    public CSBuilder Size(int size) { return push(new AbsoluteSizeSpan(size, true)); }

    public CSBuilder Typeface(final Typeface typeface) {
        return push(new MetricAffectingSpan() {
            public void updateMeasureState(TextPaint p) { p.setTypeface(typeface); }
            public void updateDrawState(TextPaint p) { p.setTypeface(typeface); }
        });
    }

    /** Text up to the matching Pop raises <event>_click(tag) through ba. */
    public CSBuilder Clickable(final BA ba, String eventName, final Object tag) {
        final String ev = eventName.toLowerCase(BA.cul) + "_click";
        return push(new ClickableSpan() {
            public void onClick(View v) { ba.raiseEvent(v, ev, tag); }
            public void updateDrawState(TextPaint p) { }
        });
    }

    /** Lets the label pass touches to its clickable spans. */
    public void EnableClickEvents(TextView label) { label.setMovementMethod(LinkMovementMethod.getInstance()); }

    /** Closes the most recently opened style at the current end of the text. */
    public CSBuilder Pop() {
        Object[] o = open.remove(open.size() - 1);
        getObject().setSpan(o[0], (Integer) o[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() { while (!open.isEmpty()) Pop(); return this; }
}
