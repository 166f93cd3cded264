package com.garbelio.lifestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A newer version on the server: the optional update dialog, whose "don't show again" saves CheckUpdateApp and goes on. */
@RunWith(RobolectricTestRunner.class)
public class StartOptionalUpdateTest {
    @Test
    public void newerVersionCanBeDeclined() throws Exception {
        Host h = new Host();
        h.server.setVersions(1, 2);
        h.launch();
        assertTrue(h.until(() -> h.dialog() != null));
        h.dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertTrue(h.untilTop(login.class));
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(h.app).getString("CheckUpdateApp", ""));
        assertTrue(h.outside.isEmpty());
        h.stop();
    }
}
