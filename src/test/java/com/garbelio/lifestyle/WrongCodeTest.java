/*
 * Requests a login code for one number and then sends two codes that must both be refused. First
 * it sends a code that differs from the server's. Then it moves the server clock ten minutes and
 * sends the right code. Each attempt gets its own toast, the login screen stays on top and no user
 * is created. The return label goes back to the first page with the number kept.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wrong code and an expired one are refused with their messages and no user is made; "correct the number" goes back. */
@RunWith(RobolectricTestRunner.class)
public class WrongCodeTest {
    @Test
    public void wrongAndOldCodesAreRefused() throws Exception {
        Host h = new Host();
        login l = SignInTest.askCode(h, "09351112233");

        String code = h.server.codeFor("09351112233");
        // Chooses a code that is sure to be wrong: 4321 when the real code is 1234, otherwise
        // 1234.
        l._ed_code.setText(code.equals("1234") ? "4321" : "1234");
        l._btn_code.getObject().performClick();
        assertTrue(h.until(() -> "کد تایید اشتباه می‌باشد".equals(h.toast())));

        // 10 * 60000 = 600000 ms, ten minutes, which is enough to make the earlier code count as
        // expired.
        h.server.shiftClock(10 * 60000);
        l._ed_code.setText(code);
        l._btn_code.getObject().performClick();
        assertTrue(h.until(() -> "کد تایید منقضی شده است".equals(h.toast())));
        assertSame(l, h.top());
        assertTrue(h.server.users().isEmpty());

        l._lb_return.getObject().performClick();
        assertEquals(0, l._asviewpager1._current);
        assertEquals("09351112233", l._ed_login.getText());
    }
}
