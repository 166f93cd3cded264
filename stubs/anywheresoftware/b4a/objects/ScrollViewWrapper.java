// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView around one inner panel of a set height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** ScrollView that gives its panel exactly the panel's own height and the scroll view's width. */
    static class B4AScrollView extends ScrollView {
        B4AScrollView(Context c) { super(c); }
        @Override
        protected void measureChildWithMargins(View child, int wSpec, int wUsed, int hSpec, int hUsed) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(wSpec), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, lp.height), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected ScrollView createView(Context context) { return new B4AScrollView(context); }

    /** Creates the scroll view with an inner panel of the given height (no events). */
    public void Initialize(BA ba, int innerHeight) {
        innerInitialize(ba, "", false);
        getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
    }

    public PanelWrapper getPanel() {
        return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
    }

    public void setScrollPosition(int y) { getObject().scrollTo(0, y); }

    /** Scrolls to the bottom (true) or the top (false). */
    public void FullScroll(boolean bottom) { getObject().fullScroll(bottom ? View.FOCUS_DOWN : View.FOCUS_UP); }
}
