/*
 * Walks from home's wealth affirmation label through emphatic and moreemphatic to showemphatic,
 * checking that the record added on the test server is the one shown. The id returned by addRecord
 * must equal the IDEmphatic setting written on the way. The number and number_go fields come back
 * inside the two repetition count texts.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An affirmation in moreemphatic writes IDEmphatic and opens showemphatic with its title, text and repetition counts; close returns to the list. */
@RunWith(RobolectricTestRunner.class)
public class ShowEmphaticTest {
    @Test
    public void affirmationShowsItsFields() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // number 21 and number_go 3 reappear below as the total and done counts in the repetition
        // texts.
        String id = h.server.addRecord(token, "emphatic", new JSONObject().put("category", "51").put("title", "من ثروتمندم").put("text", "پول به سوی من می‌آید").put("number", "21").put("number_go", "3"));
        assertTrue(h.until(() -> h.viewWithText("عبارت تاکیدی ثروت  ( به زودی )") != null));
        ((View) h.viewWithText("عبارت تاکیدی ثروت  ( به زودی )").getParent()).performClick();
        assertTrue(h.untilTop(emphatic.class));
        assertTrue(h.until(() -> h.viewWithText("ثروت") != null));
        ((View) h.viewWithText("ثروت").getParent()).performClick();
        assertTrue(h.untilTop(moreemphatic.class));
        assertTrue(h.until(() -> h.viewWithText("مشاهده بیشتر") != null));
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(showemphatic.class));
        // Checked as soon as showemphatic is on top, because the chosen record reaches it through
        // this saved setting.
        assertEquals(id, library._getsetting(null, "IDEmphatic"));
        assertTrue(h.until(() -> h.viewWithText("من ثروتمندم") != null));
        assertTrue(h.texts().containsAll(List.of("نمایش عبارت تاکیدی", "پول به سوی من می‌آید", "تعداد کل دفعات تکرار  21  تا", "تعداد دفعات تکرار شده  3  تا")));
        // Close must bring moreemphatic back to the top, not the category list before it.
        showemphatic.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(moreemphatic.class));
        h.stop();
    }
}
