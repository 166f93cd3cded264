package com.garbelio.lifestyle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A first start: the splash shows its label and version, asks the server, and opens the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class StartNewUserTest {
    @Test
    public void newUserReachesLogin() throws Exception {
        Host h = new Host();
        h.launch();
        assertTrue(h.until(() -> h.texts().contains("Version 1.0")));
        assertTrue(h.texts().contains("اپلیکیشن بازی فراوانی"));
        assertTrue(h.untilTop(login.class));
        assertTrue(h.texts().contains("ورود"));
        h.stop();
    }
}
