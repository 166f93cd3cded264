package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A thanksgiving is written after the form's checks (with a category made from the form), listed under its category and edited. */
@RunWith(RobolectricTestRunner.class)
public class ThanksgivingEntryTest {
    @Test
    public void writeListAndEditThanksgiving() throws Exception {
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
        assertTrue(h.until(() -> addthanksgiving.mostCurrent._list_category.IsInitialized() && addthanksgiving.mostCurrent._list_category.getSize() == 3));

        // the checks: category, title, text
        addthanksgiving a = addthanksgiving.mostCurrent;
        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا دسته‌بندی را انتخاب نمائید", h.toast());
        a._p_select_category.getObject().performClick();
        h.run(200);
        assertTrue(h.dialogTexts().containsAll(List.of("دوستان", "خانواده", "سلامتی")));
        shadowOf(h.dialog()).clickOnItem(0);
        h.run(200);
        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا عنوان شکرگزاری را وارد نمائید", h.toast());
        ((EditText) a._ed_title_thanksgiving.getObject()).setText("دوست خوب");
        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا متن شکرگزاری را وارد نمائید", h.toast());
        ((EditText) a._ed_text_thanksgiving.getObject()).setText("برای دوستانم سپاسگزارم");
        a._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(thanksgiving.class));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        JSONObject rec = h.server.records(token, "thanksgiving").get(0);
        String cat = h.server.records(token, "thanksCategory").get(0).getString("id");
        assertEquals(cat, rec.getString("category"));

        // the category's list shows it; its edit opens the filled form
        h.run(300);
        ThanksgivingCategoryTest.row(h, "دسته‌بندی‌ شکرگزاری").performClick();
        assertTrue(h.untilTop(categorythanksgiving.class));
        assertTrue(h.until(() -> h.viewWithText("دوستان") != null));
        assertTrue(h.texts().contains("1  شکرگزاری"));
        ThanksgivingCategoryTest.row(h, "دوستان").performClick();
        assertTrue(h.untilTop(listthanksgiving.class));
        assertTrue(h.until(() -> h.texts().contains("دوست خوب")));
        assertTrue(h.texts().contains("برای دوستانم سپاسگزارم"));
        listthanksgiving.mostCurrent._lb_edit_item_thanksgiving.getObject().performClick();
        assertTrue(h.untilTop(editthanksgiving.class));
        assertTrue(h.until(() -> editthanksgiving.mostCurrent._ed_title_thanksgiving.IsInitialized()
                && "دوست خوب".equals(((EditText) editthanksgiving.mostCurrent._ed_title_thanksgiving.getObject()).getText().toString())));
        assertTrue(h.texts().contains("دوستان"));
        ((EditText) editthanksgiving.mostCurrent._ed_title_thanksgiving.getObject()).setText("دوستان قدیمی");
        editthanksgiving.mostCurrent._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(thanksgiving.class));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        rec = h.server.records(token, "thanksgiving").get(0);
        assertEquals("دوستان قدیمی", rec.getString("title"));
        assertEquals("برای دوستانم سپاسگزارم", rec.getString("text"));
        h.stop();
    }
}
