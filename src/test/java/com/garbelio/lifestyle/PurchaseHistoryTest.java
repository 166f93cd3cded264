/*
 * Seeds twelve purchases that alternate between types "1" and "2". The test opens the history from
 * the abundance purchase page and checks that it pages as the list reaches its end. The first page
 * holds the ten newest, items 12 down to 3. Scrolling to the end loads items 1 and 2.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ScrollView;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The purchase history lists the purchases of both types page by page as the list reaches its end. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseHistoryTest {
    @Test
    public void pagedHistory() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // Odd i is type "1" and even i is type "2", so six of each are stored.
        for (int i = 1; i <= 12; i++)
            h.server.addRecord(token, "buy", new JSONObject().put("type", i % 2 == 0 ? "2" : "1").put("name", "کالای " + i).put("price", "1000").put("image", "img/p" + i + ".png"));
        assertTrue(h.until(() -> h.viewWithText("بازی فراوانی") != null));
        ((View) h.viewWithText("بازی فراوانی").getParent()).performClick();
        assertTrue(h.untilTop(abundance.class));
        ((View) h.viewWithText("خرید").getParent()).performClick();
        assertTrue(h.untilTop(showbuyabundance.class));
        // The purchase page lists item 12, the newest, before the history is opened.
        assertTrue(h.until(() -> h.texts().contains("کالای 12")));
        showbuyabundance.mostCurrent._lb_history.getObject().performClick();
        assertTrue(h.untilTop(historybuyabundance.class));

        // the first page: the ten newest, of both types
        assertTrue(h.until(() -> h.texts().contains("کالای 12")));
        assertTrue(h.texts().contains("کالای 3"));
        assertFalse(h.texts().contains("کالای 2"));
        // Items 3 to 12 are five odd and five even, so each of the two labels appears five times.
        assertEquals(5, Collections.frequency(h.texts(), "خرید دستی"));
        assertEquals(5, Collections.frequency(h.texts(), "خرید از دیجی‌کالا"));

        ScrollView list = historybuyabundance.mostCurrent._recycler.getObject();
        // Scrolling far past the end reaches the last row, which requests page two.
        list.scrollTo(0, 100000);
        assertTrue(h.until(() -> h.texts().contains("کالای 1")));
        assertTrue(h.texts().contains("کالای 2"));
        // Page two adds item 1 and item 2, one of each type, so this label's count rises from five
        // to six.
        assertEquals(6, Collections.frequency(h.texts(), "خرید دستی"));
        h.stop();
    }
}
