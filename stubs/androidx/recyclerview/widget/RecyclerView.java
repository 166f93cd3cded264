// Stand-in for AndroidX RecyclerView: a vertical list on a platform ScrollView whose rows an Adapter creates and binds.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1, SCROLL_STATE_SETTLING = 2;

    /** Supplies the rows: their count, a new row of a view type, and the data of a position bound into a row. */
    public abstract static class Adapter {
        RecyclerView list;
        public abstract int getItemCount();
        public abstract View onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(View holder, int position);

        /** The rows are bound again at the next layout. */
        public final void notifyDataSetChanged() { if (list != null) list.invalidateFrom(0); }

        /** A row is added at position; it and the rows after it are bound again at the next layout. */
        public final void notifyItemInserted(int position) { if (list != null) list.invalidateFrom(position); }
    }

    /** Extra space around a row (asked for at every layout). */
    public interface ItemDecoration { void getItemOffsets(Rect outRect, View view, int position); }

    public interface OnScrollListener { void onScrollStateChanged(RecyclerView view, int newState); }

    private final Rows rows;
    private Adapter adapter;
    private ItemDecoration decoration;
    private OnScrollListener scrollListener;
    private int state = SCROLL_STATE_IDLE;
    private boolean touching;
    private int dirtyFrom = -1;
    private final Runnable settled = () -> setScrollState(SCROLL_STATE_IDLE);

    public RecyclerView(Context context) {
        super(context);
        rows = new Rows(context);
        addView(rows, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.list = this;
        rows.removeAllViews();
        invalidateFrom(0);
    }

    public Adapter getAdapter() { return adapter; }

    public void addItemDecoration(ItemDecoration decoration) { this.decoration = decoration; }

    public void addOnScrollListener(OnScrollListener listener) { scrollListener = listener; }

    void invalidateFrom(int position) {
        dirtyFrom = dirtyFrom < 0 ? position : Math.min(dirtyFrom, position);
        requestLayout();
    }

    /** Before measuring: makes the row count match the adapter and binds the rows that changed and the new ones (all rows look alike until bound). */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dirtyFrom >= 0 && adapter != null) {
            int count = adapter.getItemCount(), from = Math.min(dirtyFrom, rows.getChildCount());
            while (rows.getChildCount() < count) rows.addView(adapter.onCreateViewHolder(rows, 0));
            while (rows.getChildCount() > count) rows.removeViewAt(rows.getChildCount() - 1);
            for (int i = from; i < count; i++) adapter.onBindViewHolder(rows.getChildAt(i), i);
            dirtyFrom = -1;
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    private void setScrollState(int newState) {
        if (newState == state) return;
        state = newState;
        if (scrollListener != null) scrollListener.onScrollStateChanged(this, newState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) touching = true;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            removeCallbacks(settled);
            postDelayed(settled, 100);
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        setScrollState(touching ? SCROLL_STATE_DRAGGING : SCROLL_STATE_SETTLING);
        removeCallbacks(settled);
        if (!touching) postDelayed(settled, 100);
    }

    /** Stacks the rows top to bottom, each as wide as the list (less its offsets) and as high as it asks. */
    private class Rows extends ViewGroup {
        private final Rect offsets = new Rect();

        Rows(Context context) { super(context); }

        private Rect offsets(View child, int position) {
            offsets.setEmpty();
            if (decoration != null) decoration.getItemOffsets(offsets, child, position);
            return offsets;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int width = MeasureSpec.getSize(widthSpec), total = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                Rect o = offsets(c, i);
                int h = c.getLayoutParams() == null ? -2 : c.getLayoutParams().height;
                c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - o.left - o.right), MeasureSpec.EXACTLY),
                        h >= 0 ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                total += o.top + c.getMeasuredHeight() + o.bottom;
            }
            setMeasuredDimension(width, total);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int top = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                Rect o = offsets(c, i);
                top += o.top;
                c.layout(o.left, top, o.left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
                top += c.getMeasuredHeight() + o.bottom;
            }
        }
    }
}
