package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "More" opens morequantum with the user's creations; a card opens showquantum; edit hands the creation to editquantum, whose save returns to the list with the change; delete asks first and removes it. */
@RunWith(RobolectricTestRunner.class)
public class MoreQuantumTest {
    /**
     * Seeds the fake server with two quantum records for the signed-in user, then opens quantum
     * and its "more" list. Cards are worked through their child views by position. Each change is
     * checked both on screen and in the server's records.
     */
    @Test
    public void listEditDelete() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        h.server.addRecord(token, "quantum", new JSONObject().put("title", "خانه رویایی").put("quantum", "خانه‌ای روشن"));
        h.server.addRecord(token, "quantum", new JSONObject().put("title", "شغل تازه").put("quantum", "کاری که دوست دارم"));
        QuantumHubTest.open(h);
        quantum.mostCurrent._lb_more_cm.getObject().performClick();
        assertTrue(h.untilTop(morequantum.class));
        assertTrue(h.until(() -> h.viewWithText("خانه رویایی") != null));
        assertTrue(h.texts().contains("شغل تازه"));

        h.tap("شغل تازه", true);
        assertTrue(h.untilTop(showquantum.class));
        assertTrue(h.until(() -> h.viewWithText("کاری که دوست دارم") != null));
        h.back();
        assertTrue(h.untilTop(morequantum.class));

        // Child 4 of a card is edit and child 2 is delete, as the outcomes below show; a change to
        // the card layout moves these indexes.
        card(h, "خانه رویایی").getChildAt(4).performClick();
        assertTrue(h.untilTop(editquantum.class));
        EditText title = (EditText) editquantum.mostCurrent._ed_title_quantum.getObject();
        assertEquals("خانه رویایی", title.getText().toString());
        assertEquals("خانه‌ای روشن", ((EditText) editquantum.mostCurrent._ed_text_quantum.getObject()).getText().toString());
        title.setText("خانه باغ‌دار");
        editquantum.mostCurrent._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(morequantum.class));
        assertTrue(h.until(() -> h.viewWithText("خانه باغ‌دار") != null));
        // The records are read only after the list shows the new title, so by then the save has
        // reached the server.
        assertEquals("خانه باغ‌دار", h.server.records(token, "quantum").get(1).getString("title"));

        card(h, "شغل تازه").getChildAt(2).performClick();
        h.run(300);
        // Delete asks first; the positive button confirms, and one of the two records remains.
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h.until(() -> h.viewWithText("شغل تازه") == null));
        assertEquals(1, h.server.records(token, "quantum").size());
        h.stop();
    }

    /**
     * A card is the parent of its title view, and its action views are reached through that
     * parent.
     */
    private static ViewGroup card(Host h, String title) {
        return (ViewGroup) h.viewWithText(title).getParent();
    }
}
