package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course list of every category (tutorials home's history icon) pages on as it is scrolled to its end, starts over when pulled, and a card opens its course. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {
    @Test
    public void courseListPagesRefreshesAndOpensCourse() throws Exception {
        Host h = new Host();
        h.server.content().getJSONObject("settings").put("page_size", 3);
        h.signedIn(30);
        assertTrue(h.until(() -> h.viewWithText("شکرگزاری") != null));
        ((menu) h.top())._page_home._img_education.getObject().performClick();
        assertTrue(h.untilTop(learnhome.class));
        assertTrue(h.until(() -> h.viewWithText("شروع کار") != null));
        learnhome.mostCurrent._lb_history.getObject().performClick();
        assertTrue(h.untilTop(learnhomemore.class));
        RecyclerView list = learnhomemore.mostCurrent._recycler.getObject();
        assertTrue(h.until(() -> list.getAdapter().getItemCount() == 3));
        assertTrue(h.texts().containsAll(java.util.List.of("آشنایی با اپلیکیشن", "2  فایل", "شروع کار")));

        // scrolled to its end the list asks for the next pages, until the last
        for (int rows : new int[] {6, 8}) {
            h.run(300);
            list.scrollTo(0, 100000);
            assertTrue(h.until(() -> list.getAdapter().getItemCount() == rows));
        }
        h.run(300);
        list.scrollTo(0, 100000);
        h.run(1000);
        assertEquals(8, list.getAdapter().getItemCount());
        assertNotNull(h.viewWithText("روتین ثروت"));

        // pulled at its top it starts over from the first page
        list.scrollTo(0, 0);
        h.run(300);
        h.pull(learnhomemore.mostCurrent._swiperefresh.getObject());
        assertTrue(h.until(() -> list.getAdapter().getItemCount() == 3 && h.viewWithText("هدف‌گذاری درست") != null));
        assertNull(h.viewWithText("روتین ثروت"));

        // a card opens its course
        ((View) h.viewWithText("هدف‌گذاری درست").getParent()).performClick();
        assertTrue(h.untilTop(learn.class));
        assertTrue(h.until(() -> h.viewWithText("هدف هوشمند") != null));
        h.stop();
    }
}
