/*
 * Seeds four barrage records on the server and walks from the menu through the thanksgiving hub to
 * barragethanksgiving. Pressing play there must be refused with a toast, because there are only
 * four items. A fifth item is then added through addbarragethanksgiving, and the test checks that
 * the list shows it and the server holds five records.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.widget.EditText;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The blessings barrage from the thanksgiving hub: play with fewer than five gives its toast; a fifth is added from its form. */
@RunWith(RobolectricTestRunner.class)
public class BarrageAddTest {
    @Test
    public void fewerThanFiveThenAdd() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // Registers a 60 s media entry for the barrage sound URL; the shadow player needs
        // registered info to prepare a data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(h.server.baseUrl() + "media/barrage.wav"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<String> names = List.of("سلامتی", "خانواده", "دوستان", "خانه");
        // Records are added before navigating so the list loads them on its first fetch.
        for (String n : names) h.server.addRecord(token, "barrage", new JSONObject().put("name", n));
        assertTrue(h.until(() -> h.viewWithText("شکرگزاری") != null));
        ThanksgivingCategoryTest.row(h, "شکرگزاری").performClick();
        assertTrue(h.untilTop(thanksgiving.class));
        h.run(300);
        ThanksgivingCategoryTest.row(h, "شکرگزاری فرکانسیک").performClick();
        assertTrue(h.untilTop(barragethanksgiving.class));
        // Waits for all four names, since the list fills only after the server answers.
        assertTrue(h.until(() -> h.texts().containsAll(names)));

        barragethanksgiving.mostCurrent._lb_play_show.getObject().performClick();
        assertEquals("برای شروع حداقل پنج نعمت الزامی می‌باشد", h.toast());

        // a fifth blessing from the form
        barragethanksgiving.mostCurrent._p_add_thanksgiving.getObject().performClick();
        assertTrue(h.untilTop(addbarragethanksgiving.class));
        h.run(300);
        ((EditText) addbarragethanksgiving.mostCurrent._ed_name.getObject()).setText("آرامش");
        addbarragethanksgiving.mostCurrent._lb_sabt.getObject().performClick();
        // Saving returns to the list, which must reload to include the new name.
        assertTrue(h.untilTop(barragethanksgiving.class));
        assertTrue(h.until(() -> h.texts().contains("آرامش")));
        assertEquals(5, h.server.records(token, "barrage").size());
        h.stop();
    }
}
