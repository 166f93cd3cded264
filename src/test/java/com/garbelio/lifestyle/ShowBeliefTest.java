/*
 * Seeds routine belief 301, opens it through RoutineWealthTest.open and works on showbelief's
 * result panel. An empty save only toasts. A saved result becomes a resultBelief record with
 * id_belief "301". The same editor then changes that record in place. The delete button removes
 * the record after the dialog is confirmed. Each step checks the screen and, where it writes, the
 * server record.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** showbelief, opened from a routine belief, shows the belief and the user's results: an empty result is refused, a new one is added, edited and deleted after the dialog. */
@RunWith(RobolectricTestRunner.class)
public class ShowBeliefTest {
    @Test
    public void beliefResults() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        h.server.addRecord(token, "routineWealth", new JSONObject().put("id_belief", "301").put("title", "من لایق ثروت هستم."));
        RoutineWealthTest.open(h);
        h.tap("من لایق ثروت هستم.", true);
        assertTrue(h.untilTop(showbelief.class));
        // The empty-list text shows that the belief has no results yet.
        assertTrue(h.until(() -> h.viewWithText("نتیجه‌ای وجود ندارد") != null));
        assertTrue(h.texts().contains("این باور را هر روز تکرار کنید و نتیجه‌اش را بنویسید."));

        // The add panel must be opened before its save button is clicked.
        showbelief.mostCurrent._p_add_quantum.getObject().performClick();
        showbelief.mostCurrent._lb_sabt_result.getObject().performClick();
        assertEquals("لطفا نتیجه را وارد نمائید", h.toast());
        EditText editor = (EditText) showbelief.mostCurrent._ed_title_result.getObject();
        editor.setText("امروز پیشنهاد کاری گرفتم");
        showbelief.mostCurrent._lb_sabt_result.getObject().performClick();
        // The panel hides after a save succeeds, which marks the record as written.
        assertTrue(h.until(() -> !showbelief.mostCurrent._p_asli_result.getVisible()));
        assertTrue(h.texts().contains("امروز پیشنهاد کاری گرفتم"));
        assertEquals("301", h.server.records(token, "resultBelief").get(0).getString("id_belief"));

        // Child 3 of the row is the edit button; it loads the row's text into the same editor used
        // for adding.
        row(h, "امروز پیشنهاد کاری گرفتم").getChildAt(3).performClick();
        assertEquals("امروز پیشنهاد کاری گرفتم", editor.getText().toString());
        editor.setText("دو پیشنهاد کاری گرفتم");
        showbelief.mostCurrent._lb_sabt_result.getObject().performClick();
        assertTrue(h.until(() -> !showbelief.mostCurrent._p_asli_result.getVisible()));
        assertTrue(h.texts().contains("دو پیشنهاد کاری گرفتم"));
        // The edit changes the existing record rather than adding another, so get(0) holds the new
        // text.
        assertEquals("دو پیشنهاد کاری گرفتم", h.server.records(token, "resultBelief").get(0).getString("text"));

        // Child 1 of the row is the delete button, which asks for confirmation first.
        row(h, "دو پیشنهاد کاری گرفتم").getChildAt(1).performClick();
        // Waits for the confirmation dialog to show.
        h.run(300);
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h.until(() -> h.viewWithText("دو پیشنهاد کاری گرفتم") == null));
        assertTrue(h.server.records(token, "resultBelief").isEmpty());
        h.stop();
    }

    /**
     * Returns the parent of the view showing the text, whose children include the row's buttons.
     */
    private static ViewGroup row(Host h, String text) {
        return (ViewGroup) h.viewWithText(text).getParent();
    }
}
