package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** historyemotional (dormant: home's emotion image is hidden, so Android starts it directly) lists the user's emotions page by page with the caption of their type; scrolling to the end loads the next page. */
@RunWith(RobolectricTestRunner.class)
public class HistoryEmotionalTest {
    @Test
    public void emotionsArePaged() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        for (int i = 1; i <= 12; i++) h.server.addRecord(token, "emotional", new JSONObject().put("type", String.valueOf(i % 5)).put("text", "یادداشت " + i));
        h.start(new Intent(h.app, historyemotional.class));
        assertTrue(h.until(() -> h.viewWithText("یادداشت 12") != null));
        java.util.List<String> t = h.texts();
        assertEquals("خیلی شادم و احساس خوبی دارم", t.get(t.indexOf("یادداشت 12") - 1)); // type 2
        assertEquals("به شما چه اصلا", t.get(t.indexOf("یادداشت 9") - 1)); // type 4
        assertNotNull(h.viewWithText("یادداشت 3"));
        assertNull(h.viewWithText("یادداشت 2"));

        View list = historyemotional.mostCurrent._recycler.getObject();
        list.scrollTo(0, 100000);
        assertTrue(h.until(() -> h.viewWithText("یادداشت 1") != null));
        h.stop();
    }
}
