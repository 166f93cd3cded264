/*
 * Raises both server version numbers to 2, above the app's own, so launch shows the forced update
 * dialog. Only update remains on it; pressing it sends the download link out of the app, recorded
 * in h.outside, and leaves no activity on top.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A version below the server's minimum: the forced update dialog, whose update button opens the link and ends the app. */
@RunWith(RobolectricTestRunner.class)
public class StartForcedUpdateTest {
    @Test
    public void oldVersionMustUpdate() throws Exception {
        Host h = new Host();
        h.server.setVersions(2, 2);
        h.launch();
        assertTrue(h.until(() -> h.dialog() != null));
        assertTrue(h.dialogTexts().get(0).contains("قدیمی"));
        // The neutral "don't show again" choice of the optional dialog is hidden here.
        assertEquals(View.GONE, h.dialog().getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        h.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        h.run(500);
        assertEquals("https://app.example/download/", h.outside.get(0).getDataString());
        assertNull(h.top());
        h.stop();
    }
}
