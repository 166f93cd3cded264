// Stand-in for the Amir_RecyclerView library: a RecyclerView whose rows come from the module's <event>_getitemcount / _oncreateviewholder / _onbindviewholder subs.
package com.aghajari.rv;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    public Initializer Initializer(BA ba, String eventName) { return new Initializer(ba, eventName.toLowerCase(BA.cul)); }

    /** Chooses the list's layout, then builds it. */
    public class Initializer {
        private final BA ba;
        private final String eventName;

        Initializer(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName;
        }

        /** A vertical list (the only layout the app uses). */
        public Initializer ListView() { return this; }

        /** Creates the list; scroll state changes raise <event>_onscrollstatechanged and row offsets come from <event>_getitemoffsets (none while the activity is paused, as B4A drops events then). */
        public void Build() {
            final RecyclerView list = new RecyclerView(ba.context);
            setObject(list);
            innerInitialize(ba, eventName, true);
            list.addOnScrollListener((v, state) -> ba.raiseEvent(list, eventName + "_onscrollstatechanged", state));
            list.addItemDecoration((rect, view, position) -> {
                CanvasWrapper.RectWrapper r = AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.RectWrapper(), rect);
                ba.raiseEvent2(list, false, eventName + "_getitemoffsets", false, r, view, position);
            });
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) { getObject().setAdapter(adapter); }

    /** An adapter that asks the module's subs for the count, new rows (a panel) and their data. */
    public AdapterWrapper DefaultAdapter() {
        final RecyclerView list = getObject();
        RecyclerView.Adapter a = new RecyclerView.Adapter() {
            public int getItemCount() {
                return (int) BA.ObjectToNumber(ba.raiseEvent2(list, true, eventName + "_getitemcount", false));
            }

            public View onCreateViewHolder(ViewGroup parent, int viewType) {
                PanelWrapper holder = new PanelWrapper();
                holder.Initialize(ba, "");
                holder.getObject().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ba.raiseEvent2(list, true, eventName + "_oncreateviewholder", false, holder, viewType);
                return holder.getObject();
            }

            public void onBindViewHolder(View holder, int position) {
                PanelWrapper p = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), holder);
                ba.raiseEvent2(list, true, eventName + "_onbindviewholder", false, p, position);
            }
        };
        return AbsObjectWrapper.ConvertToWrapper(new AdapterWrapper(), a);
    }

    public AdapterWrapper getAdapter2() { return AbsObjectWrapper.ConvertToWrapper(new AdapterWrapper(), getObject().getAdapter()); }

    public static class AdapterWrapper extends AbsObjectWrapper<RecyclerView.Adapter> {
        public void NotifyDataSetChanged() { getObject().notifyDataSetChanged(); }

        public void NotifyItemInserted(int position) { getObject().notifyItemInserted(position); }

        public int getItemCount() { return getObject().getItemCount(); }
    }
}
