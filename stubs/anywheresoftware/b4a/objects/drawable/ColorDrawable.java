// Stand-in for the B4A runtime's ColorDrawable: a solid (optionally rounded and bordered) background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<Drawable> {
    public void Initialize(int color, int cornerRadius) { Initialize2(color, cornerRadius, 0, 0); }

    public void Initialize2(int color, int cornerRadius, int borderWidth, int borderColor) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(cornerRadius);
        if (borderWidth > 0) d.setStroke(borderWidth, borderColor);
        setObject(d);
    }
}
