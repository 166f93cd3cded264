/*
 * Launches the app without signing in, so it lands on login, and visits the rules page and comes
 * back. It then checks the rules box and each input check through refusal, which submits one entry
 * and returns the toast it leaves. Every refusal is judged the same way: the pager stays on its
 * first page and the fake server has issued no code for that entry. Back on the login page ends
 * with no activity left.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first login page: the rules screen, the rules check and the field checks, each with its message; back leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class LoginChecksTest {
    @Test
    public void fieldChecks() throws Exception {
        Host h = new Host();
        h.launch();
        assertTrue(h.untilTop(login.class));
        h.run(300);
        login l = (login) h.top();
        l._lb_ruls.getObject().performClick();
        assertTrue(h.untilTop(rules.class));
        h.run(300);
        assertTrue(h.texts().contains("قوانین"));
        ((rules) h.top())._lb_close.getObject().performClick();
        assertTrue(h.untilTop(login.class));

        // The box starts unticked, so even a well-formed number is turned away for the rules.
        assertEquals("لطفا قوانین را مطالعه و تایید نمائید", refusal(h, l, "09121234567"));
        l._lb_check.getObject().performClick();
        assertEquals("\ue834", l._lb_check.getText());
        // Each tap swaps the glyph; after the third the box is ticked, which is why the refusals
        // below name the fields rather than the rules.
        l._lb_check.getObject().performClick();
        assertEquals("\ue835", l._lb_check.getText());
        l._lb_check.getObject().performClick();
        assertEquals("لطفا شماره موبایل / ایمیل را وارد نمائید", refusal(h, l, ""));
        // 101 characters is one past the 100-character limit that the message names.
        assertEquals("اجازه وارد کردن بیشتر از 100 کارکتر وجود ندارد", refusal(h, l, "0".repeat(101)));
        assertEquals("فرمت ایمیل وارد شده اشتباه می‌باشد", refusal(h, l, "sara@mail"));
        // One digit short; the next entry has the right length but a prefix other than 09.
        assertEquals("فرمت شماره تلفن وارد شده اشتباه می‌باشد", refusal(h, l, "0912123456"));
        assertEquals("فرمت شماره تلفن وارد شده اشتباه می‌باشد", refusal(h, l, "08121234567"));

        l.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(h.until(() -> h.top() == null));
    }

    // Taps "get code" with this entry; the page stays and nothing reaches the server.
    private static String refusal(Host h, login l, String entry) throws Exception {
        l._ed_login.setText(entry);
        l._btn_login.getObject().performClick();
        h.run(200);
        assertEquals(0, l._asviewpager1._current);
        assertNull(h.server.codeFor(entry));
        return h.toast();
    }
}
