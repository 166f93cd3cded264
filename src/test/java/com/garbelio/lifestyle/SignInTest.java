package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user accepts the rules, asks for a code with a mobile number, gets it by SMS and reaches menu. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void newUserSignsInWithNumber() throws Exception {
        Host h = new Host();
        login l = askCode(h, "09121234567");
        assertEquals("کد تایید ارسال گردید", h.toast());
        assertNotNull(h.server.codeFor("09121234567"));

        h.sms(h.server.smsFor("09121234567"));
        assertTrue(h.untilTop(menu.class));
        JSONObject u = h.server.users().get(0);
        assertEquals("09121234567", u.getString("phone"));
        assertEquals(u.getString("token"), PreferenceManager.getDefaultSharedPreferences(h.app).getString("UserToken", null));
        assertTrue(l.isFinishing());
    }

    /** From the start to login's code page: accepts the rules and asks for a code for the number or address. */
    static login askCode(Host h, String username) {
        h.launch();
        assertTrue(h.untilTop(login.class));
        h.run(300);
        login l = (login) h.top();
        l._lb_check.getObject().performClick();
        l._ed_login.setText(username);
        l._btn_login.getObject().performClick();
        assertTrue(h.until(() -> l._asviewpager1._current == 1));
        return l;
    }
}
