// Stand-in for the AppCompat library's Button wrapper: a platform Button.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.widget.Button;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button createView(Context context) { return new Button(context); }
}
