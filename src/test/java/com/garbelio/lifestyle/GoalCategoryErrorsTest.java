package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** specialpurposecategory's server answers: a category the server no longer has builds nothing, and a user the server no longer knows gives "user not found" on refresh. */
@RunWith(RobolectricTestRunner.class)
public class GoalCategoryErrorsTest {
    @Test
    public void serverErrorsShowToasts() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        h.server.addRecord(token, "purpose", new JSONObject().put("title", "خرید خانه").put("category", "81"));
        h.goalsPage();
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(category.class));
        assertTrue(h.until(() -> h.viewWithText("اهداف سلامتی") != null));
        h.server.content().getJSONObject("categories").getJSONArray("purpose").remove(1);
        ((View) h.viewWithText("اهداف سلامتی").getParent()).performClick();
        assertTrue(h.untilTop(specialpurposecategory.class));
        // the server's "error" is a string message: nothing is built and no toast shows
        h.run(2000);
        assertNull(h.viewWithText("هدف جدید"));
        assertNull(h.toast());

        h.back();
        assertTrue(h.untilTop(category.class));
        assertTrue(h.until(() -> h.viewWithText("اهداف مالی") != null));
        ((View) h.viewWithText("اهداف مالی").getParent()).performClick();
        assertTrue(h.untilTop(specialpurposecategory.class));
        assertTrue(h.until(() -> h.viewWithText("خرید خانه") != null));
        for (JSONObject u : h.server.users()) if (u.getString("token").equals(token)) u.put("token", "signed-out");
        h.pull(specialpurposecategory.mostCurrent.swipeRefresh.getObject());
        assertTrue(h.until(() -> "کاربری یافت نشد".equals(h.toast())));
        h.stop();
    }
}
