/*
 * Points the app at a port that refuses connections and waits for the connection dialog. It then
 * swaps in the test server's address and presses retry, which must reach login.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Button;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** No connection at start: the retry dialog, and a retry once the server answers goes on to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartRetryTest {
    @Test
    public void refusedConnectionRetries() throws Exception {
        Host h = new Host();
        // Binding port 0 takes a free port; closing it right after leaves nothing listening there,
        // so connections are refused.
        ServerSocket closed = new ServerSocket(0);
        System.setProperty("lifestyle.baseurl", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        closed.close();
        h.launch();
        assertTrue(h.until(() -> h.dialog() != null));
        assertTrue(h.dialogTexts().get(0).contains("اتصال اینترنت"));
        // Set before retry, so the retried request uses the working address.
        System.setProperty("lifestyle.baseurl", h.server.baseUrl());
        Button retry = h.dialog().getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("تلاش مجدد", retry.getText().toString());
        retry.performClick();
        assertTrue(h.untilTop(login.class));
        h.stop();
    }
}
