// Stand-in for the AVLoadingIndicatorView library: a loading indicator on a platform indeterminate ProgressBar.
package de.donmanfred;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected ProgressBar createView(Context context) {
        ProgressBar p = new ProgressBar(context);
        p.setIndeterminate(true);
        // A turning arc drawn here, as the library draws its own indicator.
        final float density = context.getResources().getDisplayMetrics().density;
        ShapeDrawable arc = new ShapeDrawable(new OvalShape() {
            public void draw(Canvas canvas, Paint paint) {
                RectF r = new RectF(rect());
                r.inset(2 * density, 2 * density);
                canvas.drawArc(r, 0, 270, false, paint);
            }
        });
        arc.getPaint().setStyle(Paint.Style.STROKE);
        arc.getPaint().setStrokeWidth(4 * density);
        arc.setIntrinsicWidth((int) (48 * density));
        arc.setIntrinsicHeight((int) (48 * density));
        RotateDrawable spin = new RotateDrawable();
        spin.setDrawable(arc);
        spin.setToDegrees(360);
        p.setIndeterminateDrawable(spin);
        return p;
    }

    /** Every indicator style shows as the one turning arc. */
    public void Initialize(BA ba, int style) { innerInitialize(ba, "", false); }

    public void setIndicatorColor(int color) { getObject().setIndeterminateTintList(ColorStateList.valueOf(color)); }
}
