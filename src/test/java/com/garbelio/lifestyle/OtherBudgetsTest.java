/*
 * Seeds two earlier investment purposes one day apart on the fake server's shifted clock. It then
 * walks from menu through abundance to the investment budget page, writes today's purpose, opens
 * the history and finally opens the forgiveness budget. The clock moves by −2, +1 and +1 days, so
 * the server ends on the present day: both seeded records fall on past days and today's purpose is
 * still unwritten. The history part rewrites one stored date and sets the JVM zone before opening
 * the list, so that the displayed date can be checked.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Investment: today's budget and the total so far; the day's purpose is written once (empty check), then shows read-only; its history lists the earlier purposes, dated in the Persian calendar in Tehran's zone; forgiveness has its own budget. */
@RunWith(RobolectricTestRunner.class)
public class OtherBudgetsTest {
    /**
     * Milliseconds in one day, used to move the server clock.
     */
    private static final long DAY = 86400000L;

    @Test
    public void investmentPurposeAndHistory() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // Two days back for the first record, one day forward for the second, then one more to
        // return to today.
        h.server.shiftClock(-2 * DAY);
        h.server.addRecord(token, "other", new JSONObject().put("type", "1").put("text", "خرید سهام"));
        h.server.shiftClock(DAY);
        h.server.addRecord(token, "other", new JSONObject().put("type", "1").put("text", "صندوق طلا"));
        h.server.shiftClock(DAY);
        assertTrue(h.until(() -> h.viewWithText("بازی فراوانی") != null));
        ((View) h.viewWithText("بازی فراوانی").getParent()).performClick();
        assertTrue(h.untilTop(abundance.class));
        ((View) h.viewWithText("سرمایه‌گذاری").getParent()).performClick();
        assertTrue(h.untilTop(showotherbudgeting.class));

        // 30% of 1,000,000 a day; two days written so far
        assertTrue(h.until(() -> h.texts().contains("هدف از سرمایه‌گذاری امروز")));
        assertTrue(h.texts().containsAll(List.of("سرمایه‌گذاری", "300,000 تومان", "600,000 تومان")));
        showotherbudgeting s = showotherbudgeting.mostCurrent;
        // Saving with an empty purpose only shows the warning toast; the total stays at 600,000
        // until the next save.
        s._lb_sabt.getObject().performClick();
        assertEquals("لطفا هدف خود را بنویسید", h.toast());
        s._ed_text_porpose.setText("سپرده بانکی");
        s._lb_sabt.getObject().performClick();
        // 900,000 is three written days of 300,000, counting today's new purpose.
        assertTrue(h.until(() -> h.texts().contains("900,000 تومان")));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        assertTrue(h.texts().contains("سپرده بانکی"));
        // Once today's purpose is saved, the save label is gone and the purpose is shown as text
        // only.
        assertFalse(h.texts().contains("ثبت"));

        // 2024/03/20, the new year's day after a leap day, is 1403/01/01
        for (JSONObject r : h.server.records(token, "other")) if (r.getString("text").equals("خرید سهام")) r.put("date", "2024/03/20 10:00");
        // TimeZone.setDefault changes the zone for the whole JVM, not just this screen. It is set
        // before the history opens so the date is formatted in that zone.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tehran"));
        s._lb_history.getObject().performClick();
        assertTrue(h.untilTop(historyotherbudgeting.class));
        assertTrue(h.until(() -> h.texts().contains("خرید سهام")));
        List<String> t = h.texts();
        assertTrue(t.contains("تاریخچه سرمایه‌گذاری"));
        // The history lists newest first: today's purpose, then the two seeded ones in reverse
        // order.
        assertTrue(t.indexOf("سپرده بانکی") < t.indexOf("صندوق طلا") && t.indexOf("صندوق طلا") < t.indexOf("خرید سهام"));
        assertTrue(t.contains("1403/01/01 10:00"));

        // forgiveness: 20% a day, nothing written yet
        historyotherbudgeting.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(showotherbudgeting.class));
        showotherbudgeting.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(abundance.class));
        ((View) h.viewWithText("بخشش").getParent()).performClick();
        assertTrue(h.untilTop(showotherbudgeting.class));
        assertTrue(h.until(() -> h.texts().contains("هدف از بخشش امروز")));
        // Forgiveness shows 200,000 for today and a total of 0, with the save label present
        // because nothing is written yet.
        assertTrue(h.texts().containsAll(List.of("200,000 تومان", "0 تومان", "ثبت")));
        h.stop();
    }
}
