/*
 * Opens one goal in showpurpose along three paths: the goal card on the goals page, the page's
 * more-actions label, and category followed by specialpurposecategory. The WithScrollToEnd setting
 * shows which entry was used: false from the card and true from the more-actions label. Back or
 * close must return to whichever screen opened it.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A goal card on the goals page and a goal in its category open showpurpose with its title, category and every action item; closing returns where it came from. */
@RunWith(RobolectricTestRunner.class)
public class ShowPurposeTest {
    @Test
    public void goalShowsItsActions() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // An action's check "1" renders with a ✔ prefix and "0" with ○, as the text assertions
        // below expect.
        JSONArray actions = new JSONArray().put(new JSONObject().put("title", "پس‌انداز ماهانه").put("check", "1"))
                .put(new JSONObject().put("title", "خواندن کتاب").put("check", "0")).put(new JSONObject().put("title", "مشاوره با بانک").put("check", "0"));
        // Category 81 is shown on showpurpose as the financial goals category label.
        h.server.addRecord(token, "purpose", new JSONObject().put("title", "خرید خانه").put("category", "81").put("actions", actions));
        h.goalsPage();
        ((View) h.viewWithText("خرید خانه").getParent()).performClick();
        assertTrue(h.untilTop(showpurpose.class));
        assertTrue(h.until(() -> h.viewWithText("خرید خانه") != null));
        assertTrue(h.texts().containsAll(List.of("دسته‌بندی اهداف مالی", "✔ پس‌انداز ماهانه", "○ خواندن کتاب", "○ مشاوره با بانک")));
        // Opened from the card, the goal does not ask to scroll to the end.
        assertEquals("false", library._getsetting(null, "WithScrollToEnd"));
        h.back();
        assertTrue(h.untilTop(menu.class));

        ((menu) h.top())._page_purpose._lb_more_action_item.getObject().performClick();
        assertTrue(h.untilTop(showpurpose.class));
        // Opened from the more-actions label, the setting flips to true.
        assertEquals("true", library._getsetting(null, "WithScrollToEnd"));
        showpurpose.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(menu.class));

        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(category.class));
        assertTrue(h.until(() -> h.viewWithText("اهداف مالی") != null));
        ((View) h.viewWithText("اهداف مالی").getParent()).performClick();
        assertTrue(h.untilTop(specialpurposecategory.class));
        assertTrue(h.until(() -> h.viewWithText("خرید خانه") != null));
        ((View) h.viewWithText("خرید خانه").getParent()).performClick();
        assertTrue(h.untilTop(showpurpose.class));
        // The last action showing confirms the whole list loaded on this path too.
        assertTrue(h.until(() -> h.viewWithText("○ مشاوره با بانک") != null));
        h.back();
        assertTrue(h.untilTop(specialpurposecategory.class));
        h.stop();
    }
}
