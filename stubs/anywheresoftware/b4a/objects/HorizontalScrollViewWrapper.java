// Stand-in for the B4A runtime's HorizontalScrollViewWrapper: a HorizontalScrollView around one inner panel of a set width.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    /** HorizontalScrollView that gives its panel exactly the panel's own width and the scroll view's height. */
    static class B4AHorizontalScrollView extends HorizontalScrollView {
        B4AHorizontalScrollView(Context c) { super(c); }
        @Override
        protected void measureChildWithMargins(View child, int wSpec, int wUsed, int hSpec, int hUsed) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, lp.width), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(hSpec), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected HorizontalScrollView createView(Context context) { return new B4AHorizontalScrollView(context); }

    /** Creates the scroll view with an inner panel of the given width. */
    public void Initialize(BA ba, int innerWidth, String eventName) {
        super.Initialize(ba, eventName);
        getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(innerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public PanelWrapper getPanel() {
        return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
    }

    public void setScrollPosition(int x) { getObject().scrollTo(x, 0); }

    /** Scrolls to the right end (true) or the left end (false). */
    public void FullScroll(boolean right) { getObject().fullScroll(right ? View.FOCUS_RIGHT : View.FOCUS_LEFT); }
}
