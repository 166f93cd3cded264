/*
 * Gives the user one goal in category 81 and one in 82, opens the categories from the goals page,
 * then the financial category. It checks that only the 81 goal and the banner text show, and that
 * the choice is kept in setting IDCategory; back then returns to the category list.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The goals page's "more" opens the goal categories; a category shows its banner text and the user's goals in it, and back returns to the categories. */
@RunWith(RobolectricTestRunner.class)
public class GoalCategoryTest {
    @Test
    public void categoryListsItsGoals() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // Two categories are needed so the page's filtering can be seen: only the first goal may
        // show.
        h.server.addRecord(token, "purpose", new JSONObject().put("title", "خرید خانه").put("category", "81"));
        h.server.addRecord(token, "purpose", new JSONObject().put("title", "دویدن صبحگاهی").put("category", "82"));
        h.goalsPage();
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(category.class));
        assertTrue(h.until(() -> h.viewWithText("اهداف سلامتی") != null));
        assertTrue(h.texts().containsAll(java.util.List.of("دسته‌بندی اهداف", "اهداف مالی")));

        ((android.view.View) h.viewWithText("اهداف مالی").getParent()).performClick();
        assertTrue(h.untilTop(specialpurposecategory.class));
        assertTrue(h.until(() -> h.viewWithText("خرید خانه") != null));
        assertTrue(h.texts().contains("هدف‌های مالی خود را بنویسید و هر روز برایشان قدم بردارید."));
        assertNull(h.viewWithText("دویدن صبحگاهی"));
        assertEquals("81", library._getsetting(null, "IDCategory"));

        // Back must leave category with its list shown again, not an empty page.
        h.back();
        assertTrue(h.untilTop(category.class));
        assertTrue(h.until(() -> h.viewWithText("اهداف مالی") != null));
        h.stop();
    }
}
