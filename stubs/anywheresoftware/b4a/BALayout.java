// Stand-in for the B4A runtime's BALayout: a ViewGroup that places each child at an absolute position and size.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    public BALayout(Context context) { super(context); }

    /** The display density that dip values are scaled by. */
    public static void setDeviceScale(double scale) { anywheresoftware.b4a.keywords.Common.Density = (float) scale; }

    /** Position (left, top) and size of a child in pixels; width/height may be MATCH_PARENT or WRAP_CONTENT. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }

        public LayoutParams() { this(0, 0, 0, 0); }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        int maxR = 0, maxB = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = params(c);
            c.measure(childSpec(lp.width, w - lp.left), childSpec(lp.height, h - lp.top));
            maxR = Math.max(maxR, lp.left + c.getMeasuredWidth());
            maxB = Math.max(maxB, lp.top + c.getMeasuredHeight());
        }
        setMeasuredDimension(ownSize(widthMeasureSpec, getLayoutParams() == null ? -1 : getLayoutParams().width, maxR),
                ownSize(heightMeasureSpec, getLayoutParams() == null ? -1 : getLayoutParams().height, maxB));
    }

    private static int childSpec(int size, int available) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST);
    }

    private static int ownSize(int spec, int own, int content) {
        if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY) return MeasureSpec.getSize(spec);
        if (own >= 0) return own;
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) return content;
        return own == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.getSize(spec) : Math.min(content, MeasureSpec.getSize(spec));
    }

    private static LayoutParams params(View c) {
        ViewGroup.LayoutParams lp = c.getLayoutParams();
        if (lp instanceof LayoutParams) return (LayoutParams) lp;
        LayoutParams p = new LayoutParams(0, 0, lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width, lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height);
        c.setLayoutParams(p);
        return p;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = params(c);
            c.layout(lp.left, lp.top, lp.left + c.getMeasuredWidth(), lp.top + c.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() { return new LayoutParams(); }
}
