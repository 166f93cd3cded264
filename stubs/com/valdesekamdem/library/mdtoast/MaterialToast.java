// Stand-in for the MDToast library: a platform Toast with its text on a background coloured by type (info, success, warning, error).
package com.valdesekamdem.library.mdtoast;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;
import anywheresoftware.b4a.BA;

public class MaterialToast {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;
    private static final int[] TYPE_COLORS = {0xFF2196F3, 0xFF4CAF50, 0xFFFF9800, 0xFFF44336};

    /** Shows msg now; type 0 info, 1 success, 2 warning, 3 error. */
    public void Initialize2(BA ba, String msg, int duration, int type, Typeface typeface) {
        float d = ba.context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(ba.context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setTextSize(15);
        text.setTypeface(typeface);
        text.setPadding((int) (16 * d), (int) (10 * d), (int) (16 * d), (int) (10 * d));
        GradientDrawable background = new GradientDrawable();
        background.setColor(TYPE_COLORS[type]);
        background.setCornerRadius(8 * d);
        text.setBackground(background);
        Toast toast = new Toast(ba.context);
        toast.setView(text);
        toast.setDuration(duration);
        toast.show();
    }
}
