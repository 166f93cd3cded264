/*
 * Adds a goal in category 81 with three action items, the first checked, opens the goals tab and
 * checks the placeholder text before any pull. goalsPage then taps the tab and pulls, after which
 * the goal, its category label, its first two actions, the forum block and a one-item slider show.
 * Tapping the forum's add opens addforum with setting TypeAddForum set to 3.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The goals page shows "coming soon" until a pull to refresh loads its slider, the goal cards with up to two action items each and the forum block, whose "add" opens addforum. */
@RunWith(RobolectricTestRunner.class)
public class GoalsPageTest {
    @Test
    public void pullLoadsGoalsAndForum() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        JSONArray actions = new JSONArray().put(new JSONObject().put("title", "پس‌انداز ماهانه").put("check", "1"))
                .put(new JSONObject().put("title", "خواندن کتاب سرمایه‌گذاری").put("check", "0")).put(new JSONObject().put("title", "مشاوره با بانک").put("check", "0"));
        h.server.addRecord(token, "purpose", new JSONObject().put("title", "خرید خانه").put("category", "81").put("actions", actions));
        menu m = (menu) h.top();
        ((android.view.View) m._lb_title_item[2].getObject().getParent()).performClick();
        h.run(500);
        // Until a pull loads it, the tab shows only the coming-soon text.
        assertTrue(h.texts().contains("به زودی..."));
        h.goalsPage();

        List<String> texts = h.texts();
        assertFalse(texts.contains("به زودی..."));
        assertTrue(texts.containsAll(List.of("خرید خانه", "دسته‌بندی اهداف مالی", "پس‌انداز ماهانه", "خواندن کتاب سرمایه‌گذاری", "ثبت هدف جدید")));
        // The third action item is left out, so a card shows at most two.
        assertFalse(texts.contains("مشاوره با بانک"));
        assertTrue(texts.containsAll(List.of("گفتگوی کاربران", "هدف سال جدید", "امسال هر ماه یک کتاب می‌خوانم.")));
        assertEquals(1, m._page_purpose._list_slider.getSize());

        ((android.view.View) h.viewWithText("ثبت نظر").getParent()).performClick();
        assertTrue(h.untilTop(addforum.class));
        assertEquals("3", library._getsetting(null, "TypeAddForum"));
        h.stop();
    }
}
