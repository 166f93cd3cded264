/*
 * Drives goal creation on Robolectric against the test server. It checks the form's validation
 * order (title, then category) and the category chooser dialog. It then checks the posted record
 * and three places the goal is listed: the goals page, the category list and the chosen category's
 * own page.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "New goal" on the goals page opens addpurpose, which checks title and category, posts the goal and returns; the goal then shows on the goals page and in its category. */
@RunWith(RobolectricTestRunner.class)
public class AddPurposeTest {
    @Test
    public void newGoalIsPostedAndListed() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        h.goalsPage();
        h.viewWithText("ورود به هدف‌گذاری").performClick();
        assertTrue(h.untilTop(addpurpose.class));
        // Gives the form time to finish building its views before the submit taps.
        h.run(500);

        h.viewWithText("ثبت").performClick();
        assertEquals("لطفا عنوان هدف را وارد نمائید", h.toast());
        addpurpose.mostCurrent._ed_title.setText("دویدن ماراتن");
        h.viewWithText("ثبت").performClick();
        assertEquals("لطفا یک دسته‌بندی را انتخاب نمائید", h.toast());
        h.viewWithText("انتخاب دسته‌بندی").performClick();
        AlertDialog d = h.dialog();
        // Item 1 of the chooser is the health goals category; clicking it selects that category
        // for the form.
        assertEquals("اهداف سلامتی", d.getListView().getAdapter().getItem(1).toString());
        d.getListView().performItemClick(null, 1, 1);
        h.run(300);
        h.viewWithText("ثبت").performClick();
        // Saving returns to the menu, not the goals page, so the goals page is reopened below.
        assertTrue(h.untilTop(menu.class));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        // The record stores the value paired with the chosen item, not the label shown in the
        // dialog.
        assertEquals("82", h.server.records(token, "purpose").get(0).getString("category"));

        h.goalsPage();
        assertTrue(h.until(() -> h.viewWithText("دویدن ماراتن") != null));
        assertNotNull(h.viewWithText("دسته‌بندی اهداف سلامتی"));
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(category.class));
        assertTrue(h.until(() -> h.viewWithText("اهداف سلامتی") != null));
        ((View) h.viewWithText("اهداف سلامتی").getParent()).performClick();
        assertTrue(h.untilTop(specialpurposecategory.class));
        assertTrue(h.until(() -> h.viewWithText("دویدن ماراتن") != null));
        h.stop();
    }
}
