/*
 * Registers a user, marks it with status 2 and saves its token where a signed-in start finds it.
 * Launch must then show the block dialog, and its positive button opens contactus.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A blocked user: the block dialog, whose contact button opens the contact screen. */
@RunWith(RobolectricTestRunner.class)
public class StartBlockedUserTest {
    @Test
    public void blockedUserGetsContact() throws Exception {
        Host h = new Host();
        String token = h.server.newUser("09121234567");
        h.server.setStatus(token, "2");
        // The package name plus "_preferences" names the default shared preferences file. commit
        // writes synchronously, so the token is there before launch.
        h.app.getSharedPreferences(h.app.getPackageName() + "_preferences", 0).edit().putString("UserToken", token).commit();
        h.launch();
        assertTrue(h.until(() -> h.dialog() != null));
        assertTrue(h.dialogTexts().get(0).contains("مسدود"));
        h.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(h.untilTop(contactus.class));
        h.stop();
    }
}
