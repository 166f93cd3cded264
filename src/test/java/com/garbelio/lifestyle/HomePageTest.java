/*
 * Signs a user in with 2 days of subscription and one thanksgiving record, launches the app and
 * waits for home to show the server's tiles. It checks the days-left line, the tile titles and
 * each tile's done mark read by mark(). Then it opens the story panel, closes it with back, and a
 * second back empties Host's stack.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user opens the app on the home page, built from the server's reply, and leaves it with back. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    @Test
    public void signedInUserSeesHomeFromServer() throws Exception {
        Host h = new Host();
        String token = h.server.newUser("09121234567");
        h.server.subscribe(token, 2, 990000);
        // This record is what marks the thanksgiving tile as done for today.
        h.server.addRecord(token, "thanksgiving", new JSONObject().put("category", "91").put("title", "سلامتی").put("text", "سپاس"));
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("UserToken", token).commit();
        h.launch();
        assertTrue(h.untilTop(menu.class));
        assertTrue(h.until(() -> h.viewWithText("شکرگزاری") != null));

        List<String> texts = h.texts();
        assertTrue(texts.contains("از اشتراک شما 2 روز باقی مانده"));
        assertTrue(texts.contains("روتین روزانه"));
        assertTrue(texts.containsAll(List.of("بازی فراوانی", "اهداف", "شکرگزاری", "مراقبه  ( به زودی )", "عبارت تاکیدی ثروت  ( به زودی )")));
        // today's thanksgiving is marked done, the abundance game is not
        assertEquals(61770, mark(h, "شکرگزاری"));
        assertEquals(61640, mark(h, "بازی فراوانی"));

        menu m = (menu) h.top();
        m._page_home._p_asli_story.getObject().performClick();
        h.run(500);
        assertTrue(m._pa_story.getVisible());
        h.back();
        assertFalse(m._pa_story.getVisible());
        h.back();
        assertNull(h.top());
        h.stop();
    }

    /**
     * Returns the first character, as a char code, of the first child beside the title, the view
     * that carries the tile's mark.
     */
    private static int mark(Host h, String title) {
        return ((TextView) ((ViewGroup) h.viewWithText(title).getParent()).getChildAt(0)).getText().charAt(0);
    }
}
