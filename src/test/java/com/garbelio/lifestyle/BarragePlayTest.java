/*
 * Seeds five blessings, opens barragethanksgiving and starts playback. The clock is then stepped
 * to check that the shown label changes only at each 3,000 ms mark and that five shows cover all
 * five names. A second press must stop the player and freeze the label. Finally, the delete on the
 * row held in _lb_item is confirmed through the dialog, leaving four rows on screen and four
 * server records, none with the deleted name.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Five blessings play over the music, one every 3 s without repeats until all have shown; pressing again pauses; one is deleted after the dialog. */
@RunWith(RobolectricTestRunner.class)
public class BarragePlayTest {
    @Test
    public void playPauseAndDelete() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // A 60 s media entry lets the player prepare this URL and report that it is playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(h.server.baseUrl() + "media/barrage.wav"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<String> names = List.of("سلامتی", "خانواده", "دوستان", "خانه", "آرامش");
        for (String n : names) h.server.addRecord(token, "barrage", new JSONObject().put("name", n));
        assertTrue(h.until(() -> h.viewWithText("شکرگزاری") != null));
        ThanksgivingCategoryTest.row(h, "شکرگزاری").performClick();
        assertTrue(h.untilTop(thanksgiving.class));
        h.run(300);
        ThanksgivingCategoryTest.row(h, "شکرگزاری فرکانسیک").performClick();
        assertTrue(h.untilTop(barragethanksgiving.class));
        assertTrue(h.until(() -> h.texts().containsAll(names)));

        // play: the music plays and each blessing shows once in the first five shows, one every 3 s
        barragethanksgiving b = barragethanksgiving.mostCurrent;
        b._lb_play_show.getObject().performClick();
        MediaPlayer player = b._mediaplayer.getObject();
        assertTrue(player.isPlaying());
        Set<String> shown = new HashSet<>();
        // The first name is read right after the press, before any time passes.
        shown.add(b._lb_asli_show.getText());
        for (int i = 0; i < 4; i++) {
            String before = b._lb_asli_show.getText();
            h.run(2900);
            // At 2,900 ms the label must be unchanged, so a change that comes early fails here.
            assertEquals(before, b._lb_asli_show.getText());
            // The next 100 ms crosses 3,000 ms, by which point the label must have moved on.
            h.run(100);
            shown.add(b._lb_asli_show.getText());
        }
        // Five shows equal the set of five names only if no name repeated.
        assertEquals(Set.copyOf(names), shown);

        // pressing again pauses: no music, no new blessing
        b._lb_play_show.getObject().performClick();
        assertFalse(player.isPlaying());
        String last = b._lb_asli_show.getText();
        // 6 s spans two intervals; the label must still not move while paused.
        h.run(6000);
        assertEquals(last, b._lb_asli_show.getText());

        // delete the last row after the dialog
        String gone = b._lb_item.getText();
        b._lb_delete_item.getObject().performClick();
        h.run(200);
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h.until(() -> "با موفقیت حذف گردید.".equals(h.toast())));
        // Four child views remain in the scroll panel after the delete.
        assertEquals(4, ((android.view.ViewGroup) b._svitems.getPanel().getObject()).getChildCount());
        assertEquals(4, h.server.records(token, "barrage").size());
        for (JSONObject r : h.server.records(token, "barrage")) assertNotEquals(gone, r.getString("name"));
        h.stop();
    }
}
