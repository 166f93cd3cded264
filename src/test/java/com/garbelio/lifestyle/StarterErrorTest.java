package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An error that no sub catches reaches starter's Application_Error, which reports it to the server with addError (user, message, trace, device, version). */
@RunWith(RobolectricTestRunner.class)
public class StarterErrorTest {
    @Test
    public void uncaughtErrorIsReported() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // a bottom-bar click event that arrives without its view: _pa_item_click fails reading the tag
        try {
            menu.processBA.raiseEvent(null, "pa_item_click");
            fail("the error should reach the caller after the report");
        } catch (RuntimeException expected) {
        }
        assertTrue(h.until(() -> !h.server.errors().isEmpty()));
        JSONObject e = h.server.errors().get(0);
        assertEquals(token, e.getString("username"));
        assertTrue(e.getString("longerror"), e.getString("longerror").contains("menu._pa_item_click"));
        assertFalse(e.getString("model").isEmpty());
        assertTrue(e.getString("version").startsWith("V1-C"));
        h.stop();
    }
}
