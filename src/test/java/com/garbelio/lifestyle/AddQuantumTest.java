/*
 * Drives creating a quantum entry on Robolectric: the form's text check, the posted record and its
 * return to the quantum page's latest list.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.widget.EditText;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "New creation" opens addquantum, which checks title and text, posts the creation and returns to quantum, where it shows among the latest. */
@RunWith(RobolectricTestRunner.class)
public class AddQuantumTest {
    @Test
    public void newCreation() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        QuantumHubTest.open(h);
        // The add panel, not a labelled button, opens the form.
        quantum.mostCurrent._p_add_quantum.getObject().performClick();
        assertTrue(h.untilTop(addquantum.class));
        ((EditText) addquantum.mostCurrent._ed_title_quantum.getObject()).setText("سفر");
        // The title is already filled, so the text check is the one that fails.
        addquantum.mostCurrent._lb_sabt.getObject().performClick();
        assertEquals("لطفا متن آفرینش را وارد نمائید", h.toast());
        ((EditText) addquantum.mostCurrent._ed_text_quantum.getObject()).setText("سفر به کوهستان");
        addquantum.mostCurrent._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(quantum.class));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        assertTrue(h.until(() -> h.viewWithText("سفر") != null));
        JSONObject saved = h.server.records(token, "quantum").get(0);
        assertEquals("سفر", saved.getString("title"));
        // The body is posted under the key "quantum", not "text" as the meditation form uses.
        assertEquals("سفر به کوهستان", saved.getString("quantum"));
        h.stop();
    }
}
