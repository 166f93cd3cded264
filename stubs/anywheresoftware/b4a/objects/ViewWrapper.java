// Stand-in for the B4A runtime's ViewWrapper: a platform View with its BALayout position, looks and events.
package anywheresoftware.b4a.objects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the platform view of this wrapper; each concrete wrapper makes its own kind. */
    protected T createView(Context context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot create a view");
    }

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Creates the view (unless keepOldObject) and wires the events whose subs the module has. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        if (!keepOldObject) setObject(createView(ba.context));
        final T v = getObject();
        if (v.getId() == View.NO_ID) v.setId(++lastId);
        if (eventName == null || eventName.length() == 0) return;
        // Only click, touch, focus, checked and text events are wired here; a long click raises
        // nothing in this stub, while B4A's views raise eventName_longclick when that sub exists.
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, eventName + "_click"));
        if (ba.subExists(eventName + "_touch"))
            v.setOnTouchListener((x, e) -> {
                Object r = ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                return !(r instanceof Boolean) || (Boolean) r;
            });
        if (ba.subExists(eventName + "_focuschanged"))
            v.setOnFocusChangeListener((x, has) -> ba.raiseEvent(v, eventName + "_focuschanged", has));
        if (v instanceof CompoundButton && ba.subExists(eventName + "_checkedchange"))
            ((CompoundButton) v).setOnCheckedChangeListener((x, c) -> ba.raiseEvent(v, eventName + "_checkedchange", c));
        if (v instanceof EditText && ba.subExists(eventName + "_textchanged"))
            ((EditText) v).addTextChangedListener(new TextWatcher() {
                String old = "";
                public void beforeTextChanged(CharSequence s, int a, int b, int c) { old = s.toString(); }
                public void onTextChanged(CharSequence s, int a, int b, int c) { }
                public void afterTextChanged(Editable s) { ba.raiseEvent(v, eventName + "_textchanged", old, s.toString()); }
            });
    }

    // --- position and size, kept in the layout params (BALayout.LayoutParams inside panels) ---
    public int getLeft() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) return ((BALayout.LayoutParams) lp).left;
        return lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).leftMargin : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) return ((BALayout.LayoutParams) lp).top;
        return lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).topMargin : getObject().getTop();
    }

    public int getWidth() { ViewGroup.LayoutParams lp = getObject().getLayoutParams(); return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth(); }
    public int getHeight() { ViewGroup.LayoutParams lp = getObject().getLayoutParams(); return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight(); }
    private int rawWidth() { ViewGroup.LayoutParams lp = getObject().getLayoutParams(); return lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width; }
    private int rawHeight() { ViewGroup.LayoutParams lp = getObject().getLayoutParams(); return lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height; }
    public void setLeft(int left) { SetLayout(left, getTop(), rawWidth(), rawHeight()); }
    public void setTop(int top) { SetLayout(getLeft(), top, rawWidth(), rawHeight()); }
    public void setWidth(int width) { SetLayout(getLeft(), getTop(), width, rawHeight()); }
    public void setHeight(int height) { SetLayout(getLeft(), getTop(), rawWidth(), height); }

    /** Places the view; in a panel (or with no parent yet) through BALayout params, else through the parent's own params. */
    public void SetLayout(int left, int top, int width, int height) {
        View v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof BALayout.LayoutParams || v.getParent() == null || v.getParent() instanceof BALayout) {
            v.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
            return;
        }
        lp.width = width;
        lp.height = height;
        if (lp instanceof ViewGroup.MarginLayoutParams) { ((ViewGroup.MarginLayoutParams) lp).leftMargin = left; ((ViewGroup.MarginLayoutParams) lp).topMargin = top; }
        v.setLayoutParams(lp);
    }

    private static final java.util.WeakHashMap<View, ValueAnimator> running = new java.util.WeakHashMap<>();

    /** Moves/resizes the view over duration ms (a running move of the same view stops where it is); ends exactly at the target. */
    public void SetLayoutAnimated(int duration, final int left, final int top, final int width, final int height) {
        ValueAnimator old = running.remove(getObject());
        if (old != null) { old.removeAllListeners(); old.cancel(); }
        if (duration <= 0) { SetLayout(left, top, width, height); return; }
        final int l0 = getLeft(), t0 = getTop(), w0 = getWidth(), h0 = getHeight();
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        a.addUpdateListener(an -> {
            float f = (Float) an.getAnimatedValue();
            SetLayout(Math.round(l0 + (left - l0) * f), Math.round(t0 + (top - t0) * f), Math.round(w0 + (width - w0) * f), Math.round(h0 + (height - h0) * f));
        });
        a.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator an) { running.remove(getObject()); SetLayout(left, top, width, height); }
        });
        running.put(getObject(), a);
        a.start();
    }

    // --- state ---
    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }

    public void SetVisibleAnimated(int duration, final boolean visible) {
        final View v = getObject();
        v.animate().cancel();
        if (duration <= 0) { v.setAlpha(1f); setVisible(visible); return; }
        if (visible) {
            if (!getVisible()) v.setAlpha(0f);
            setVisible(true);
            v.animate().alpha(1f).setDuration(duration).withEndAction(() -> v.setAlpha(1f)).start();
        } else {
            v.animate().alpha(0f).setDuration(duration).withEndAction(() -> { setVisible(false); v.setAlpha(1f); }).start();
        }
    }

    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }

    // --- looks ---
    /** Sets a solid colour; a rounded/bordered background keeps its shape and only changes its fill. */
    public void setColor(int color) {
        Drawable d = getObject().getBackground();
        if (d instanceof GradientDrawable) ((GradientDrawable) d.mutate()).setColor(color);
        else getObject().setBackgroundColor(color);
    }

    public Drawable getBackground() { return getObject().getBackground(); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }

    // --- tree ---
    public void BringToFront() { getObject().bringToFront(); View p = (View) getObject().getParent(); if (p != null) p.requestLayout(); }

    public void Invalidate() { getObject().invalidate(); }
}
