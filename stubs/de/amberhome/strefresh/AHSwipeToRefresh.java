// Stand-in for the AHSwipeToRefresh library: a panel holding one child that raises <event>_refresh when pulled down at its top.
package de.amberhome.strefresh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHSwipeToRefresh extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) { return new SwipeLayout(context, this); }

    /** The view that fills the panel and is pulled (only one is kept). */
    public void AddView(View child) { ((SwipeLayout) getObject()).setContent(child); }

    public boolean getRefreshing() { return ((SwipeLayout) getObject()).refreshing; }

    public void setRefreshing(boolean refreshing) { ((SwipeLayout) getObject()).show(refreshing); }

    /** Colours of the spinner; the first one is used. */
    public void SetColorScheme2(int[] colors) {
        // Only colors[0] tints the spinner and any further colours are ignored, whereas the
        // SwipeRefreshLayout that the library wraps cycles through every colour passed to its
        // setColorSchemeColors while it spins.
        if (colors.length > 0) ((SwipeLayout) getObject()).spinner.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
    }

    void pulled() {
        setRefreshing(true);
        ba.raiseEvent(getObject(), eventName + "_refresh");
    }

    static class SwipeLayout extends ViewGroup {
        final ProgressBar spinner;
        final AHSwipeToRefresh owner;
        View content;
        boolean refreshing, dragging;
        float startY, pull;
        final int slop, size, trigger;

        SwipeLayout(Context context, AHSwipeToRefresh owner) {
            super(context);
            this.owner = owner;
            float d = context.getResources().getDisplayMetrics().density;
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
            size = (int) (40 * d);
            trigger = (int) (64 * d);
            spinner = new ProgressBar(context);
            spinner.setIndeterminate(true);
            spinner.setVisibility(GONE);
            spinner.setElevation(4 * d);
            addView(spinner);
        }

        void setContent(View child) {
            if (content != null) removeView(content);
            content = child;
            addView(child, 0);
        }

        void show(boolean on) {
            refreshing = on;
            pull = on ? trigger : 0;
            spinner.setVisibility(on ? VISIBLE : GONE);
            requestLayout();
        }

        private boolean atTop() { return content == null || !content.canScrollVertically(-1); }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (refreshing) return false;
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { startY = e.getY(); dragging = false; }
            else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && atTop() && e.getY() - startY > slop) dragging = true;
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: startY = e.getY(); return atTop() && !refreshing;
                case MotionEvent.ACTION_MOVE:
                    pull = Math.max(0, Math.min(e.getY() - startY, trigger * 1.5f));
                    spinner.setVisibility(pull > 0 ? VISIBLE : GONE);
                    requestLayout();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (e.getActionMasked() == MotionEvent.ACTION_UP && pull >= trigger) owner.pulled();
                    else show(false);
                    return true;
            }
            return false;
        }

        @Override
        protected void onMeasure(int w, int h) {
            int width = MeasureSpec.getSize(w), height = MeasureSpec.getSize(h);
            setMeasuredDimension(width, height);
            if (content != null) content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            spinner.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            if (content != null) content.layout(0, 0, r - l, b - t);
            int left = (r - l - size) / 2, top = (int) pull - size;
            spinner.layout(left, top, left + size, top + size);
        }
    }
}
