/*
 * Seeds the server with one category and eleven thanksgivings under the signed-in token, then goes
 * hub, categories, the category's list, the edit form and the post. The category row's count and
 * the list's size both rest on those eleven records, and the list reaches eleven only after a
 * second page loads. The edit is checked on the server side: the edited record must have its new
 * title while keeping its category and text.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.widget.EditText;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A category's thanksgivings are listed from the categories screen, page after page, and one is edited through the settings the list writes. */
@RunWith(RobolectricTestRunner.class)
public class ThanksgivingListTest {
    @Test
    public void listAndEditThanksgiving() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // addRecord returns the new record's id, which becomes each thanksgiving's category and is
        // compared again after the edit.
        String cat = h.server.addRecord(token, "thanksCategory", new JSONObject().put("name", "دوستان"));
        h.server.addRecord(token, "thanksgiving", new JSONObject().put("category", cat).put("title", "دوست خوب").put("text", "برای دوستانم سپاسگزارم"));
        // Ten more records make eleven in the category: the categories screen counts them, and the
        // list shows all eleven only after its second page.
        for (int i = 1; i <= 10; i++) h.server.addRecord(token, "thanksgiving", new JSONObject().put("category", cat).put("title", "دوست " + i).put("text", "سپاس " + i));
        assertTrue(h.until(() -> h.viewWithText("شکرگزاری") != null));
        ThanksgivingCategoryTest.row(h, "شکرگزاری").performClick();
        assertTrue(h.untilTop(thanksgiving.class));
        h.run(300);

        // the category's list shows it; its edit opens the filled form
        ThanksgivingCategoryTest.row(h, "دسته‌بندی‌ شکرگزاری").performClick();
        assertTrue(h.untilTop(categorythanksgiving.class));
        assertTrue(h.until(() -> h.viewWithText("دوستان") != null));
        // The expected text has two spaces between the count and the word, exactly as the row
        // writes it.
        assertTrue(h.texts().contains("11  شکرگزاری"));
        ThanksgivingCategoryTest.row(h, "دوستان").performClick();
        assertTrue(h.untilTop(listthanksgiving.class));
        // the oldest is on the second page, listed last
        assertTrue(h.until(() -> listthanksgiving.mostCurrent._list_item.getSize() == 11));
        // Gives the rows time to bind before their texts are read.
        h.run(300);
        assertTrue(h.texts().containsAll(java.util.List.of("دوست 10", "دوست خوب")));
        assertTrue(h.texts().contains("برای دوستانم سپاسگزارم"));
        // Clicks the edit label the activity holds in this field; the assertions below show it
        // belongs to the oldest thanksgiving.
        listthanksgiving.mostCurrent._lb_edit_item_thanksgiving.getObject().performClick();
        assertTrue(h.untilTop(editthanksgiving.class));
        // Both parts are polled: the field must exist and hold the title written through the
        // settings, since the form can fill after it opens.
        assertTrue(h.until(() -> editthanksgiving.mostCurrent._ed_title_thanksgiving.IsInitialized()
                && "دوست خوب".equals(((EditText) editthanksgiving.mostCurrent._ed_title_thanksgiving.getObject()).getText().toString())));
        assertTrue(h.texts().contains("دوستان"));
        ((EditText) editthanksgiving.mostCurrent._ed_title_thanksgiving.getObject()).setText("دوستان قدیمی");
        editthanksgiving.mostCurrent._lb_sabt.getObject().performClick();
        // A successful edit returns to the hub, not to the list.
        assertTrue(h.untilTop(thanksgiving.class));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        // The changed title, together with the unchanged category and text, shows that the post
        // sends every field.
        JSONObject rec = h.server.records(token, "thanksgiving").get(10);
        assertEquals("دوستان قدیمی", rec.getString("title"));
        assertEquals(cat, rec.getString("category"));
        assertEquals("برای دوستانم سپاسگزارم", rec.getString("text"));
        h.stop();
    }
}
