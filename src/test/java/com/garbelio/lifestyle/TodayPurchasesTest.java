package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's abundance card opens the game's hub; today's purchases show the day's budget and what is left, and a deleted purchase gives its price back. */
@RunWith(RobolectricTestRunner.class)
public class TodayPurchasesTest {
    @Test
    public void budgetLeftAndDelete() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        h.server.addRecord(token, "buy", new JSONObject().put("type", "1").put("name", "کفش").put("price", "120000").put("image", "img/shoe.png"));
        assertTrue(h.until(() -> h.viewWithText("بازی فراوانی") != null));
        ((View) h.viewWithText("بازی فراوانی").getParent()).performClick();
        assertTrue(h.untilTop(abundance.class));
        assertTrue(h.texts().containsAll(List.of("بازی فراوانی", "خرید", "سرمایه‌گذاری", "بخشش")));

        ((View) h.viewWithText("خرید").getParent()).performClick();
        assertTrue(h.untilTop(showbuyabundance.class));
        assertTrue(h.until(() -> h.texts().contains("کفش")));
        // the game's budget is 50% of 1,000,000; the shoe took 120,000 of it
        assertTrue(h.texts().containsAll(List.of("500,000 تومان", "380,000 تومان", "120,000  تومان")));

        showbuyabundance.mostCurrent._lb_delete_item.getObject().performClick();
        h.run(300);
        assertTrue(h.dialogTexts().contains("آیا قصد حذف این خرید را دارید؟"));
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // what is left grows back to the whole budget
        assertTrue(h.until(() -> java.util.Collections.frequency(h.texts(), "500,000 تومان") == 2));
        assertFalse(h.texts().contains("کفش"));
        assertEquals("با موفقیت حذف گردید.", h.toast());
        assertTrue(h.server.records(token, "buy").isEmpty());

        showbuyabundance.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(abundance.class));
        h.stop();
    }
}
