/*
 * Signs in a fresh user by writing its token straight into the default preferences before launch,
 * so menu opens without the login flow. The goals row on home is tapped, then its review entry,
 * and the goals page is asserted. A trip to settings and back then checks that menu reopens on
 * goals rather than home, with one activity left on the stack.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page that a caller asks menu for is the one shown: home's goals row asks for the goals page, and menu reopens on it. */
@RunWith(RobolectricTestRunner.class)
public class MenuStartPageTest {
    @Test
    public void requestedPageIsShown() throws Exception {
        Host h = new Host();
        String token = h.server.newUser("09121234567");
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("UserToken", token).commit();
        h.launch();
        assertTrue(h.untilTop(menu.class));
        assertTrue(h.until(() -> h.viewWithText("روتین روزانه") != null));

        ((View) h.viewWithText("اهداف").getParent()).performClick();
        h.run(1500);
        ((View) h.viewWithText("\u200cمرور اهداف و اقدامک\u200cها").getParent()).performClick();
        h.run(500);
        assertGoalsPage(h);

        ((View) ((menu) h.top())._lb_title_item[5].getObject().getParent()).performClick();
        assertTrue(h.untilTop(settingall.class));
        h.back();
        assertTrue(h.untilTop(menu.class));
        h.run(500);
        assertGoalsPage(h);
        assertEquals(1, h.stack.size());
        h.stop();
    }

    private static void assertGoalsPage(Host h) {
        menu m = (menu) h.top();
        assertNull(h.viewWithText("روتین روزانه"));
        assertTrue(h.texts().contains("به زودی..."));
        int selected = m._lb_title_item[2].getObject().getCurrentTextColor();
        // Of the first five title items, only item 2 shares the selected colour.
        for (int i = 0; i < 5; i++) assertEquals(i == 2, m._lb_title_item[i].getObject().getCurrentTextColor() == selected);
    }
}
