package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pulling the wish categories again: an unknown user and a lost connection each get their toast, and the spinner stops. */
@RunWith(RobolectricTestRunner.class)
public class WishListErrorsTest {
    @Test
    public void refreshErrors() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        WishesHubTest.toCategories(h);
        View refresh = categorywishes.mostCurrent._refresh.getObject();

        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("UserToken", "gone").commit();
        pull(refresh);
        assertTrue(h.until(() -> "کاربری یافت نشد".equals(h.toast())));

        h.stop();
        pull(refresh);
        assertTrue(h.until(() -> "لطفا اتصال اینترنت خود را بررسی کنید".equals(h.toast())));
        assertFalse(categorywishes.mostCurrent._refresh.getRefreshing());
    }

    static void pull(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 60; y <= 400; y += 20) v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
    }
}
