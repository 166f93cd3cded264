package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings' "about us" shows the text of the server's aboutUs; "rules" opens rules with its title; each closes back to the settings. */
@RunWith(RobolectricTestRunner.class)
public class AboutRulesTest {
    @Test
    public void aboutAndRules() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        SettingsUpdateTest.openSettings(h);
        ((View) h.viewWithText("درباره ما").getParent()).performClick();
        assertTrue(h.untilTop(about.class));
        String text = h.server.content().getJSONObject("about").getString("about");
        assertTrue(h.until(() -> h.texts().contains(text)));
        h.back();
        assertTrue(h.untilTop(settingall.class));

        ((View) h.viewWithText("قوانین").getParent()).performClick();
        assertTrue(h.untilTop(rules.class));
        assertTrue(h.texts().contains("قوانین"));
        rules.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(settingall.class));
        h.stop();
    }
}
