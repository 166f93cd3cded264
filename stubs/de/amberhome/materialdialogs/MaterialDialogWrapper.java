// Stand-in for the MaterialDialogs library's dialog: the shown platform AlertDialog and the button action names.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
    public static final String ACTION_POSITIVE = "POSITIVE";
    public static final String ACTION_NEGATIVE = "NEGATIVE";
    public static final String ACTION_NEUTRAL = "NEUTRAL";
}
