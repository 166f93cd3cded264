package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The successes list from the hub: a page of ten, the next page when scrolled to the end, and pull to refresh from page one. */
@RunWith(RobolectricTestRunner.class)
public class SuccessListTest {
    @Test
    public void pagedListWithPullToRefresh() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        String image = h.server.baseUrl() + "img/success.png";
        for (int i = 1; i <= 12; i++)
            h.server.addRecord(token, "successes", new JSONObject().put("title", "موفقیت " + i).put("text", "متن " + i).put("image", image));
        AddSuccessTest.openSuccesses(h);
        ThanksgivingCategoryTest.row(h, "لیست موفقیت‌های شما").performClick();
        assertTrue(h.untilTop(moresuccesses.class));
        moresuccesses m = moresuccesses.mostCurrent;
        assertTrue(h.until(() -> m._list_id.IsInitialized() && m._list_id.getSize() == 10));
        h.run(300);
        assertTrue(h.texts().containsAll(java.util.List.of("موفقیت 12", "متن 12")));

        // scrolled to the end, the second page is added
        ((View) m._recyclerview.getObject()).scrollTo(0, 1000000);
        assertTrue(h.until(() -> m._list_id.getSize() == 12));
        assertEquals("موفقیت 1", m._list_title.Get(11));

        // a pull at the top loads page one again, with a success added meanwhile
        h.server.addRecord(token, "successes", new JSONObject().put("title", "موفقیت تازه").put("text", "متن").put("image", image));
        ((View) m._recyclerview.getObject()).scrollTo(0, 0);
        h.run(300);
        h.pull((View) m._swiperefresh.getObject());
        assertTrue(h.until(() -> m._list_id.getSize() == 10 && "موفقیت تازه".equals(m._list_title.Get(0))));
        assertFalse(m._swiperefresh.getRefreshing());
        h.stop();
    }
}
