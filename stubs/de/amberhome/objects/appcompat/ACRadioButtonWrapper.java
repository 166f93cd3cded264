// Stand-in for the AppCompat library's RadioButton wrapper: a platform RadioButton.
package de.amberhome.objects.appcompat;

import android.widget.RadioButton;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACRadioButtonWrapper extends ViewWrapper<RadioButton> {
}
