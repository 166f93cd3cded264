package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's tutorials image opens the tutorials home: slider and one row of course cards per category; "see more", history, a card and the slider open their screens. */
@RunWith(RobolectricTestRunner.class)
public class TutorialsHomeTest {
    @Test
    public void tutorialsHomeListsCoursesByCategory() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        assertTrue(h.until(() -> h.viewWithText("شکرگزاری") != null));
        ((menu) h.top())._page_home._img_education.getObject().performClick();
        assertTrue(h.untilTop(learnhome.class));
        assertTrue(h.until(() -> h.viewWithText("شروع کار") != null));
        List<String> texts = h.texts();
        assertTrue(texts.containsAll(List.of("آموزش‌ها", "شروع کار", "دوره‌های تخصصی", "دوره‌های آینده", "آشنایی با اپلیکیشن", "2 جلسه", "کوانتوم و ذهن", "1 جلسه")));
        assertTrue(texts.contains("آموزشی وجود ندارد"));

        // "see more" of the first category lists only its courses
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(learnhomemore.class));
        assertTrue(h.until(() -> h.viewWithText("آشنایی با اپلیکیشن") != null));
        assertNull(h.viewWithText("کوانتوم و ذهن"));
        learnhomemore.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(learnhome.class));

        // the history icon lists the courses of every category
        learnhome.mostCurrent._lb_history.getObject().performClick();
        assertTrue(h.untilTop(learnhomemore.class));
        assertTrue(h.until(() -> h.viewWithText("کوانتوم و ذهن") != null));
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(h.app).getString("IDCategoryLearn", null));
        learnhomemore.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(learnhome.class));

        // a card opens its course
        ((View) h.viewWithText("هدف‌گذاری درست").getParent()).performClick();
        assertTrue(h.untilTop(learn.class));
        assertTrue(h.until(() -> h.viewWithText("هدف هوشمند") != null));
        learn.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(learnhome.class));

        // so does the slider
        tap(learnhome.mostCurrent._ximagesliderig1._mbase.getObject());
        assertTrue(h.untilTop(learn.class));
        assertTrue(h.until(() -> h.viewWithText("هدف هوشمند") != null));
        h.stop();
    }

    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
