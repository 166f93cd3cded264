package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lesson page's full-screen button plays the same video on, landscape or portrait by the lesson's direction; closing writes the position back and the lesson page goes on from there. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoTest {
    @Test
    public void fullScreenGoesOnAndWritesPositionBack() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(h.app);

        // a landscape lesson (home's slider course)
        LessonPageTest.openFromHome(h);
        long before = fullScreen(h, "معرفی برنامه روزانه", fullscreenvideo.class, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fullscreenvideo.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(learn.class));
        long saved = Long.parseLong(prefs.getString("16,1", "0"));
        assertTrue(saved >= before + 2000);
        assertTrue(learn._player.getIsPlaying() && learn._player.getPosition() >= saved);
        learn.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(menu.class));

        // a portrait lesson (a course card of the tutorials home), left with back
        ((menu) h.top())._page_home._img_education.getObject().performClick();
        assertTrue(h.untilTop(learnhome.class));
        assertTrue(h.until(() -> h.viewWithText("کوانتوم و ذهن") != null));
        ((View) h.viewWithText("کوانتوم و ذهن").getParent()).performClick();
        assertTrue(h.untilTop(learn.class));
        assertTrue(h.until(() -> h.viewWithText("ذهن و انتخاب") != null));
        before = fullScreen(h, "ذهن و انتخاب", fullscreenvideoportrait.class, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        h.back();
        assertTrue(h.untilTop(learn.class));
        assertTrue(Long.parseLong(prefs.getString("demo_user,7", "0")) >= before + 2000);
        h.stop();
    }

    /** Plays the lesson, shows the player's control, presses full screen and lets 2 s pass there; returns the position it opened at. */
    private static long fullScreen(Host h, String lesson, Class<? extends android.app.Activity> screen, int orientation) throws Exception {
        LessonPageTest.lesson(h, lesson).performClick();
        assertTrue(h.until(() -> learn._player.getIsPlaying()));
        // the control shows once the video is ready and hides after 5 s; a tap on the video shows it with the full-screen button
        h.run(5500);
        assertFalse(learn.mostCurrent._lb_enter_fullscreen.getVisible());
        learn._simpleexoplayerview1.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        learn._simpleexoplayerview1.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0));
        h.run(100);
        assertTrue(learn.mostCurrent._lb_enter_fullscreen.getVisible());
        long before = learn._player.getPosition();
        learn.mostCurrent._lb_enter_fullscreen.getObject().performClick();
        assertTrue(h.untilTop(screen));
        assertEquals(orientation, h.app.getPackageManager().getActivityInfo(h.top().getComponentName(), 0).screenOrientation);
        assertTrue(h.texts().contains(lesson));
        assertTrue(learn._player.getIsPlaying() && learn._player.getPosition() >= before);
        h.run(2000);
        return before;
    }
}
