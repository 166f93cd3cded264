// Stand-in for the AVLoadingIndicatorView library: a loading indicator on a platform indeterminate ProgressBar.
package de.donmanfred;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected ProgressBar createView(Context context) {
        ProgressBar p = new ProgressBar(context);
        p.setIndeterminate(true);
        return p;
    }

    /** The platform has one spinner look, so every indicator style shows as that spinner. */
    public void Initialize(BA ba, int style) { innerInitialize(ba, "", false); }

    public void setIndicatorColor(int color) { getObject().setIndeterminateTintList(ColorStateList.valueOf(color)); }
}
