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
        pull(specialpurposecategory.mostCurrent.swipeRefresh.getObject());
        assertTrue(h.until(() -> "کاربری یافت نشد".equals(h.toast())));
        h.stop();
    }

    private static void pull(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 60; y <= 300; y += 20) v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_UP, 100, 300, 0));
    }
}
