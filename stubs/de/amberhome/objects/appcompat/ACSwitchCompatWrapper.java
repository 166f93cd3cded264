// Stand-in for the AppCompat library's SwitchCompat wrapper: a platform Switch (raises _checkedchange).
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.widget.Switch;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACSwitchCompatWrapper extends TextViewWrapper<Switch> {
    @Override
    protected Switch createView(Context context) { return new Switch(context); }

    public boolean getChecked() { return getObject().isChecked(); }

    public void setChecked(boolean checked) { getObject().setChecked(checked); }
}
