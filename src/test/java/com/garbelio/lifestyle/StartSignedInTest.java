/*
 * Seeds a saved token for a registered user and launches. The splash must go straight to menu, and
 * the server's user record then holds the platform and device sent with the token.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A start with a saved token: the splash sends the token, platform and device, then opens the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartSignedInTest {
    @Test
    public void signedInUserReachesMenu() throws Exception {
        Host h = new Host();
        String token = h.server.newUser("09121234567");
        h.app.getSharedPreferences(h.app.getPackageName() + "_preferences", 0).edit().putString("UserToken", token).commit();
        h.launch();
        assertTrue(h.untilTop(menu.class));
        JSONObject user = h.server.users().get(0);
        // "1" is the android_ios value this app sends, and the device field must not be empty.
        assertEquals("1", user.getString("android_ios"));
        assertFalse(user.getString("device").isEmpty());
        h.stop();
    }
}
