package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The meditation page's forum: with days left a new comment or a reply opens addforum for type 12; without, the buy dialog shows and "buy subscription" opens subscribe. */
@RunWith(RobolectricTestRunner.class)
public class MeditationForumTest {
    @Test
    public void forumNeedsSubscription() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        MeditationHubTest.open(h);
        h.tap("ثبت نظر", true);
        assertTrue(h.untilTop(addforum.class));
        assertEquals("0", h.setting("IDAddForum"));
        assertEquals("12", h.setting("TypeAddForum"));
        h.top().finish();
        assertTrue(h.untilTop(meditation.class));
        h.tap("پاسخ", false);
        assertTrue(h.untilTop(addforum.class));
        assertNotEquals("0", h.setting("IDAddForum"));
        h.stop();

        Host h2 = new Host();
        h2.signedIn(0);
        MeditationHubTest.open(h2);
        h2.tap("ثبت نظر", true);
        assertTrue(h2.dialogTexts().contains("خرید اشتراک"));
        h2.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h2.untilTop(subscribe.class));
        h2.stop();
    }
}
