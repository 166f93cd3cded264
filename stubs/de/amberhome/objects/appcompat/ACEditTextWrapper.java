// Stand-in for the AppCompat library's EditText wrapper: a platform EditText.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACEditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context context) { return new EditText(context); }

    public void setHint(String hint) { getObject().setHint(hint); }

    /** false keeps the text on one scrolling line instead of wrapping it. */
    public void setWrap(boolean wrap) { getObject().setHorizontallyScrolling(!wrap); }

    public void setInputType(int type) { getObject().setInputType(type); }

    /** Shows the keyboard's Done action (which raises _enterpressed). */
    public void setForceDoneButton(boolean force) { getObject().setImeOptions(force ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_NULL); }

    public void setSelectionStart(int position) { getObject().setSelection(position); }
}
