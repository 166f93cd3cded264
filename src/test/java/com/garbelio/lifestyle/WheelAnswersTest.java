/*
 * Stores one wheel test of sixteen answers (eight parts of two, built by
 * WheelHistoryTest.answers), then goes from home's balance wheel through the history list and its
 * detail screen down to historyquestionswheel. The stage page shows each question with its answer
 * in words. The flattened view texts are read at fixed offsets after each question. "Next" swaps
 * stage one for stage two.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "More details" on a stored wheel test opens historyquestionswheel: its answers stage by stage with the answering guide and the stage strip. */
@RunWith(RobolectricTestRunner.class)
public class WheelAnswersTest {
    @Test
    public void answersByStage() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // The ninth and tenth values are 0, so part 5's two questions have no answer; part 1 gets
        // 4 and 3.
        h.server.addRecord(token, "wheel", WheelHistoryTest.answers(4, 3, 2, 2, 3, 3, 4, 4, 0, 0, 5, 4, 1, 2, 5, 5));
        ((menu) h.top())._page_home._img_balance_click();
        assertTrue(h.untilTop(balancewheel.class));
        ((View) h.viewWithText("تاریخچه چرخ تعادل").getParent()).performClick();
        assertTrue(h.untilTop(historylistquestionswheel.class));
        assertTrue(h.until(() -> h.viewWithText("مشاهده بیشتر") != null));
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(showhistorylistquestionswheel.class));
        assertTrue(h.until(() -> h.viewWithText("توضیحات بیشتر") != null));
        h.viewWithText("توضیحات بیشتر").performClick();
        assertTrue(h.untilTop(historyquestionswheel.class));
        assertTrue(h.until(() -> h.viewWithText("1-کسب و کار") != null));
        List<String> t = h.texts();
        assertTrue(t.containsAll(List.of("راهنمای پاسخ‌دهی", "کاملا صدق می‌کند عدد 5", "مرحله اول (کسب و کار )", "این مرحله شامل 2 سوال می‌باشد")));
        // answers 4 and 3 of stage one, in words; the unanswered question of stage five
        assertTrue(t.get(t.indexOf("چقدر از کار خود راضی هستید؟") + 6).trim().startsWith("\u200cکمی صدق"));
        // Each answer's text sits six entries after its question in the flattened view texts, so a
        // layout change breaks these offsets.
        assertTrue(t.get(t.indexOf("چقدر در کار خود پیشرفت می‌کنید؟") + 6).contains("فرقی ندارد"));
        // An answer of 0 is shown as this no-answer text instead of a scale word.
        assertEquals("بدون پاسخ", t.get(t.indexOf("چقدر احساس آرامش درونی دارید؟") + 6));
        ((View) h.viewWithText("بعدی").getParent()).performClick();
        assertTrue(h.until(() -> h.viewWithText("2-وضعیت جسمانی") != null));
        // After "next" the first stage's title is gone, not merely joined by the second.
        assertNull(h.viewWithText("1-کسب و کار"));
        h.stop();
    }
}
