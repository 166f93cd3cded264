package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** menu's GoToQuantum opens quantum creation with the user's latest creations and the forum; a creation opens showquantum with its title and text; without days left a comment brings the buy dialog, whose "buy" opens subscribe. */
@RunWith(RobolectricTestRunner.class)
public class QuantumHubTest {
    @Test
    public void quantumPage() throws Exception {
        Host h = new Host();
        String token = h.signedIn(0);
        h.server.addRecord(token, "quantum", new JSONObject().put("title", "خانه رویایی").put("quantum", "خانه‌ای روشن کنار دریا"));
        open(h);
        assertTrue(h.texts().containsAll(List.of("آفرینش کوانتومی", "آخرین آفرینش‌های کوانتومی", "آفرینش جدید", "گفتگوی کاربران")));

        h.tap("خانه رویایی", true);
        assertTrue(h.untilTop(showquantum.class));
        assertTrue(h.until(() -> h.viewWithText("خانه‌ای روشن کنار دریا") != null));
        assertTrue(h.texts().contains("خانه رویایی"));
        h.back();
        assertTrue(h.untilTop(quantum.class));

        h.tap("ثبت نظر", true);
        assertTrue(h.dialogTexts().contains("خرید اشتراک"));
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h.untilTop(subscribe.class));
        h.stop();
    }

    /** From menu's GoToQuantum to the loaded quantum page. */
    static void open(Host h) throws Exception {
        menu._gotoquantum();
        assertTrue(h.untilTop(quantum.class));
        assertTrue(h.until(() -> h.viewWithText("گفتگوی کاربران") != null));
    }
}
