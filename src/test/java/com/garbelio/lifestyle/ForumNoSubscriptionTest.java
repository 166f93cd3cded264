/*
 * With signedIn(0) the user gets no subscription, since Host subscribes only for positive days.
 * The test opens moreforum from the goals page and expects both the add button and a card's reply
 * to give the same toast.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Without days left, moreforum's + and a card's reply give the "no active subscription" toast and open no form. */
@RunWith(RobolectricTestRunner.class)
public class ForumNoSubscriptionTest {
    @Test
    public void addAndReplyNeedDaysLeft() throws Exception {
        Host h = new Host();
        h.signedIn(0);
        menu m = (menu) h.top();
        ((View) m._lb_title_item[2].getObject().getParent()).performClick();
        h.run(500);
        h.pull(m._page_purpose._swipe_refresh.getObject());
        assertTrue(h.until(() -> h.viewWithText("مشاهده بیشتر") != null));
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(moreforum.class));
        assertTrue(h.until(() -> h.viewWithText("هدف سال جدید") != null));

        moreforum.mostCurrent._lb_add.getObject().performClick();
        assertEquals("شما اشتراک فعالی ندارید", h.toast());
        // Clears the first toast so the next check cannot pass on it.
        org.robolectric.shadows.ShadowToast.reset();
        h.viewWithText("پاسخ").performClick();
        assertEquals("شما اشتراک فعالی ندارید", h.toast());
        // After more time moreforum must still be on top, so no form opened.
        h.run(300);
        assertTrue(h.top() instanceof moreforum);
        h.stop();
    }
}
