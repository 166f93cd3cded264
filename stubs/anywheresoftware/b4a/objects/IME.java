// Stand-in for the B4A runtime's IME: soft keyboard show/hide, length filters and keyboard height-change events.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) { this.eventName = eventName.toLowerCase(BA.cul); }

    /** Raises <event>_heightchanged(newHeight, oldHeight) when the activity's visible height changes (keyboard shown/hidden). */
    public void AddHeightChangedEvent(final BA ba) {
        final View root = ba.activityBA().vg;
        final int[] last = {-1};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int[] loc = new int[2];
            root.getLocationOnScreen(loc);
            int h = Math.min(root.getHeight(), r.bottom - loc[1]);
            if (h <= 0 || h == last[0]) return;
            int old = last[0];
            last[0] = h;
            if (old != -1) ba.raiseEvent(null, eventName + "_heightchanged", h, old);
        });
    }

    public void HideKeyboard(BA ba) {
        BA a = ba.activityBA();
        if (a == null || a.activity == null) return;
        InputMethodManager imm = (InputMethodManager) a.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(a.activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public void ShowKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void SetLengthFilter(EditText edit, int length) { edit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)}); }
}
