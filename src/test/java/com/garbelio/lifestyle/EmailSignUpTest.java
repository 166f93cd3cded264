package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An e-mail address gets a code and the code page; an empty code is refused, the typed code signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class EmailSignUpTest {
    @Test
    public void emailSignUpReachesCodePage() throws Exception {
        Host h = new Host();
        login l = SignInTest.askCode(h, "sara@mail.example");
        String code = h.server.codeFor("sara@mail.example");
        assertNotNull(code);

        l._btn_code.getObject().performClick();
        assertEquals("لطفا کد تایید را وارد نمائید", h.toast());
        l._ed_code.setText(code);
        l._btn_code.getObject().performClick();
        assertTrue(h.untilTop(menu.class));
        h.run(1000);
        assertTrue(h.top() instanceof menu);
        JSONObject u = h.server.users().get(0);
        assertEquals("email", u.getString("type"));
        assertEquals("sara@mail.example", u.getString("email"));
    }
}
