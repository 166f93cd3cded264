/*
 * Adds nine ready affirmations in category "51" to the fake server's content. It reaches
 * listreadyemphatic from menu's card through the emphatic hub, then checks paging, the category
 * dialog and choosing an item. Choosing writes an emphatic record for the user. The hub's category
 * page then lists that record.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hub's ready-made row opens listreadyemphatic: a paged list with "all" first in the category dialog, a category filters the list, "choose" adds the affirmation to the user's own, which then lists in moreemphatic for its category. */
@RunWith(RobolectricTestRunner.class)
public class ReadyEmphaticTest {
    @Test
    public void chosenAffirmationBecomesOwn() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // The ids run from 511 to 519; voice is the string "null", not a JSON null.
        for (int i = 1; i <= 9; i++) h.server.content().getJSONArray("emphatic").put(new JSONObject().put("id", "51" + i).put("category", "51").put("title", "تاکید آماده " + i)
                .put("text", "متن").put("number", "7").put("voice", "null").put("purpose", "").put("date", "2024/02/03 10:00"));
        // The card title is matched exactly, including its double spaces.
        assertTrue(h.until(() -> h.viewWithText("عبارت تاکیدی ثروت  ( به زودی )") != null));
        ((View) h.viewWithText("عبارت تاکیدی ثروت  ( به زودی )").getParent()).performClick();
        assertTrue(h.untilTop(emphatic.class));
        assertTrue(h.until(() -> h.viewWithText("عبارات تاکیدی آماده") != null));
        ((View) h.viewWithText("عبارات تاکیدی آماده").getParent()).performClick();
        assertTrue(h.untilTop(listreadyemphatic.class));
        assertTrue(h.until(() -> h.viewWithText("تاکید سلامتی") != null));
        assertNotNull(h.viewWithText("تاکید ثروت"));
        // eleven ready affirmations: the last one comes with the next page
        assertNull(h.viewWithText("تاکید آماده 9"));
        // Scrolling to the end requests the next page, which holds the ninth added item.
        listreadyemphatic.mostCurrent._recycler.getObject().scrollTo(0, 100000);
        assertTrue(h.until(() -> h.viewWithText("تاکید آماده 9") != null));

        listreadyemphatic.mostCurrent._p_select_category.getObject().performClick();
        AlertDialog d = h.dialog();
        // Entry 0 of the dialog's list is "all", and entry 2 is the category chosen next.
        assertEquals("همه", d.getListView().getAdapter().getItem(0).toString());
        assertEquals("سلامتی", d.getListView().getAdapter().getItem(2).toString());
        // Clicking position 2 selects that category; a null view is accepted for the click.
        d.getListView().performItemClick(null, 2, 2);
        // The filter removes the wealth item and keeps the health item.
        assertTrue(h.until(() -> h.viewWithText("تاکید ثروت") == null && h.viewWithText("تاکید سلامتی") != null));

        h.viewWithText("انتخاب عبارت").performClick();
        assertTrue(h.until(() -> "با موفقیت ثبت گردید".equals(h.toast())));
        // The user's new record takes category "52" from the chosen item, not "51" from the seeded
        // ones.
        assertEquals("52", h.server.records(token, "emphatic").get(0).getString("category"));
        listreadyemphatic.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(emphatic.class));
        ((View) h.viewWithText("سلامتی").getParent()).performClick();
        assertTrue(h.untilTop(moreemphatic.class));
        assertTrue(h.until(() -> h.viewWithText("تاکید سلامتی") != null));
        // The count text is matched exactly, with two spaces before the unit.
        assertNotNull(h.viewWithText("14  تا"));
        h.stop();
    }
}
