// Stand-in for the B4A runtime's PanelWrapper: a BALayout panel that holds views placed by left/top/width/height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import java.util.ArrayList;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) { return new BALayout(context); }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
    }

    public void RemoveAllViews() { getObject().removeAllViews(); }

    /** Every view inside this panel, depth first. */
    public BA.IterableList GetAllViewsRecursive() { return allViews(getObject()); }

    static BA.IterableList allViews(ViewGroup root) {
        final ArrayList<View> all = new ArrayList<>();
        addAll(root, all);
        return new BA.IterableList() {
            public int getSize() { return all.size(); }
            public Object Get(int index) { return all.get(index); }
        };
    }

    private static void addAll(ViewGroup g, ArrayList<View> out) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            out.add(v);
            if (v instanceof ViewGroup) addAll((ViewGroup) v, out);
        }
    }

    /** Loads assets/<layoutFile>.bal into this panel and binds its views to the module's fields. */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        // LoadLayout returns nothing in this stub, unlike B4A's Panel.LoadLayout, which returns
        // the LayoutValues of the loaded layout.
        LayoutBuilder.loadLayout(layoutFile, ba, getObject(), getWidth(), getHeight());
    }
}
