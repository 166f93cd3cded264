package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.View;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bottom bar switches the page shown in menu; the goals page loads the user's goals on pull to refresh and is timed for the growth chart while it shows; "more" opens the settings. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {
    @Test
    public void barSwitchesPages() throws Exception {
        Host h = new Host();
        String token = h.server.newUser("09121234567");
        h.server.addRecord(token, "purpose", new JSONObject().put("title", "خرید خانه").put("category", "81").put("image", "img/house.png"));
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("UserToken", token).commit();
        h.launch();
        assertTrue(h.untilTop(menu.class));
        assertTrue(h.until(() -> h.viewWithText("روتین روزانه") != null));
        menu m = (menu) h.top();

        tap(h, m, 1);
        assertTrue(h.texts().contains("به زودی..."));
        assertNull(h.viewWithText("روتین روزانه"));

        tap(h, m, 2);
        assertNull(h.viewWithText("خرید خانه"));
        h.pull(m._page_purpose._swipe_refresh.getObject());
        assertTrue(h.until(() -> h.viewWithText("خرید خانه") != null));
        assertNull(h.viewWithText("به زودی..."));
        assertTrue(h.until(() -> h.growth(token, "4") != null && !h.growth(token, "4").has("end")));

        tap(h, m, 0);
        assertTrue(h.until(() -> h.viewWithText("روتین روزانه") != null));
        assertTrue(h.until(() -> h.growth(token, "4").has("end")));

        tap(h, m, 5);
        assertTrue(h.untilTop(settingall.class));
        h.stop();
    }

    /** The time the user spent on the goals page, as starter's growth chart tracking stored it on the server. */

    private static void tap(Host h, menu m, int item) {
        ((View) m._lb_title_item[item].getObject().getParent()).performClick();
        h.run(500);
    }
}
