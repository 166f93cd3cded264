package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's affirmations card opens the emphatic hub with the server's affirmation categories; a category opens moreemphatic page by page with the user's affirmations in it, their total and done repetitions. */
@RunWith(RobolectricTestRunner.class)
public class EmphaticTest {
    @Test
    public void categoryListsAffirmations() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        h.server.addRecord(token, "emphatic", new JSONObject().put("category", "51").put("title", "من ثروتمندم").put("text", "پول به سوی من می‌آید").put("number", "21").put("number_go", "3"));
        for (int i = 1; i <= 10; i++) h.server.addRecord(token, "emphatic", new JSONObject().put("category", "51").put("title", "تاکید " + i).put("text", "متن").put("number", "5").put("number_go", "1"));
        h.server.addRecord(token, "emphatic", new JSONObject().put("category", "52").put("title", "من سالمم").put("text", "بدنم قوی است").put("number", "7").put("number_go", "0"));
        assertTrue(h.until(() -> h.viewWithText("عبارت تاکیدی ثروت  ( به زودی )") != null));
        ((View) h.viewWithText("عبارت تاکیدی ثروت  ( به زودی )").getParent()).performClick();
        assertTrue(h.untilTop(emphatic.class));
        assertTrue(h.until(() -> h.viewWithText("سلامتی") != null));
        assertTrue(h.texts().containsAll(List.of("عبارات تاکیدی", "عبارات تاکیدی آماده", "ثروت")));

        ((View) h.viewWithText("ثروت").getParent()).performClick();
        assertTrue(h.untilTop(moreemphatic.class));
        assertEquals("51", library._getsetting(null, "IDCategoryEmphatic"));
        assertTrue(h.until(() -> h.viewWithText("تاکید 1") != null));
        assertNull(h.viewWithText("من ثروتمندم"));
        // the eleventh affirmation comes with the next page, once the list is scrolled to its end
        moreemphatic.mostCurrent._recycler.getObject().scrollTo(0, 100000);
        assertTrue(h.until(() -> h.viewWithText("من ثروتمندم") != null));
        assertTrue(h.texts().containsAll(List.of("ثروت", "21  تا", "3  تا")));
        assertNull(h.viewWithText("من سالمم"));
        h.back();
        assertTrue(h.untilTop(emphatic.class));
        h.stop();
    }
}
