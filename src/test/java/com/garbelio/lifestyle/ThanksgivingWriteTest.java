/*
 * Opens the add-thanksgiving form from the hub, detours to addthanksgivingcategory to create a
 * category, and returns to a form whose category list now holds three entries. Submit is then
 * clicked four times. Each of the first three raises the toast for the first field still missing,
 * in the order category, title, text, and filling that field moves the next click to the next
 * check. The fourth click posts. The stored records must link the thanksgiving to the new
 * category's id.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A thanksgiving is written from the hub after the form's checks (category, title, text), in a category made from the form's "new category". */
@RunWith(RobolectricTestRunner.class)
public class ThanksgivingWriteTest {
    @Test
    public void writeThanksgiving() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        assertTrue(h.until(() -> h.viewWithText("شکرگزاری") != null));
        ThanksgivingCategoryTest.row(h, "شکرگزاری").performClick();
        assertTrue(h.untilTop(thanksgiving.class));
        h.run(300);
        ThanksgivingCategoryTest.row(h, "نوشتن شکرگزاری جدید").performClick();
        assertTrue(h.untilTop(addthanksgiving.class));

        // "new category" makes one and comes back to the form
        assertTrue(h.until(() -> addthanksgiving.mostCurrent._p_add_category.IsInitialized()));
        addthanksgiving.mostCurrent._p_add_category.getObject().performClick();
        assertTrue(h.untilTop(addthanksgivingcategory.class));
        h.run(300);
        ((EditText) addthanksgivingcategory.mostCurrent._ed_title_category.getObject()).setText("دوستان");
        addthanksgivingcategory.mostCurrent._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(addthanksgiving.class));
        // Three choices means the new category plus the two names the dialog also lists below.
        assertTrue(h.until(() -> addthanksgiving.mostCurrent._list_category.IsInitialized() && addthanksgiving.mostCurrent._list_category.getSize() == 3));

        // the checks: category, title, text
        addthanksgiving a = addthanksgiving.mostCurrent;
        // Nothing is chosen yet, so the category check fires before the title and text checks.
        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا دسته‌بندی را انتخاب نمائید", h.toast());
        a._p_select_category.getObject().performClick();
        h.run(200);
        assertTrue(h.dialogTexts().containsAll(List.of("دوستان", "خانواده", "سلامتی")));
        // Item 0 must be the new category: the posted record's category is compared below with the
        // id of the user's first thanksCategory record.
        shadowOf(h.dialog()).clickOnItem(0);
        h.run(200);
        // A category is now set, so the same click stops at the missing title.
        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا عنوان شکرگزاری را وارد نمائید", h.toast());
        ((EditText) a._ed_title_thanksgiving.getObject()).setText("دوست خوب");
        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا متن شکرگزاری را وارد نمائید", h.toast());
        ((EditText) a._ed_text_thanksgiving.getObject()).setText("برای دوستانم سپاسگزارم");
        a._lb_sabt.getObject().performClick();
        // The fourth click passes all three checks; success returns to the hub with its toast.
        assertTrue(h.untilTop(thanksgiving.class));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        JSONObject rec = h.server.records(token, "thanksgiving").get(0);
        // The user's only created category is read back to get the id the form should have sent.
        String cat = h.server.records(token, "thanksCategory").get(0).getString("id");
        assertEquals(cat, rec.getString("category"));

        h.stop();
    }
}
