// Stand-in for AndroidX DrawableCompat: drawable tinting on the platform Drawable API.
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }
}
