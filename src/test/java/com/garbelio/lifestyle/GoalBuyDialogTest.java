package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "New goal" in a category opens addpurpose during the free days; after them, without subscription days, it shows the buy dialog, whose "buy" ends the goals page's timing and opens subscribe. */
@RunWith(RobolectricTestRunner.class)
public class GoalBuyDialogTest {
    @Test
    public void newGoalNeedsDaysOrFreeTimes() throws Exception {
        Host h = new Host();
        String token = h.signedIn(0);
        h.server.addRecord(token, "purpose", new JSONObject().put("title", "خرید خانه").put("category", "81"));
        h.goalsPage();
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(category.class));
        assertTrue(h.until(() -> h.viewWithText("اهداف مالی") != null));
        ((View) h.viewWithText("اهداف مالی").getParent()).performClick();
        assertTrue(h.untilTop(specialpurposecategory.class));
        assertTrue(h.until(() -> h.viewWithText("هدف جدید") != null));
        ((View) h.viewWithText("هدف جدید").getParent()).performClick();
        assertTrue(h.untilTop(addpurpose.class));
        h.server.shiftClock(4 * 86400000L);
        h.back();
        assertTrue(h.untilTop(specialpurposecategory.class));
        assertTrue(h.until(() -> h.viewWithText("هدف جدید") != null));
        ((View) h.viewWithText("هدف جدید").getParent()).performClick();
        AlertDialog d = h.dialog();
        assertNotNull(d);
        assertTrue(h.dialogTexts().contains("برای ثبت هدف جدید نیاز است ابتدا اشتراک خریداری نمائید"));
        // the goals page is still being timed for the growth chart; "buy" ends that time
        assertFalse(h.server.records(token, "growth").get(0).has("end"));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h.untilTop(subscribe.class));
        assertTrue(h.server.records(token, "growth").get(0).has("end"));
        h.stop();
    }
}
