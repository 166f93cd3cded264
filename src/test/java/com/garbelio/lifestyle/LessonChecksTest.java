/*
 * Drives the app end to end through Host, waiting with until and untilTop after each tap for the
 * expected top activity or text before the next step. One course with an empty lessons array is
 * added to the fake server's content. The test then walks from home to education, the course list
 * and a course, and checks both ways the learn page refuses to play.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Without a subscription a special course's lesson is locked and shows the subscription dialog instead of playing; a course whose lesson list comes back empty gives the error toast. */
@RunWith(RobolectricTestRunner.class)
public class LessonChecksTest {
    @Test
    public void lockedLessonAndEmptyList() throws Exception {
        Host h = new Host();
        // The extra course is added before signedIn, so it is already in the content the app loads
        // once signed in; its lessons array is empty.
        h.server.content().getJSONArray("courses").put(new JSONObject().put("id", "409").put("section", "99").put("category", "62").put("title", "دوره بدون جلسه")
                .put("image", "img/course_intro.png").put("banner", "img/course_intro_banner.png").put("description", "-").put("special", false).put("date", "2024/01/18 10:00").put("lessons", new JSONArray()));
        // Zero subscription days is what locks the special course's lesson further on.
        h.signedIn(0);
        assertTrue(h.until(() -> h.viewWithText("شکرگزاری") != null));
        ((menu) h.top())._page_home._img_education.getObject().performClick();
        assertTrue(h.untilTop(learnhome.class));
        assertTrue(h.until(() -> h.viewWithText("کوانتوم و ذهن") != null));

        ((View) h.viewWithText("کوانتوم و ذهن").getParent()).performClick();
        assertTrue(h.untilTop(learn.class));
        assertTrue(h.until(() -> h.viewWithText("ذهن و انتخاب") != null));
        ((View) h.viewWithText("ذهن و انتخاب").getParent()).performClick();
        h.run(300);
        // The lock shows this dialog instead of starting playback, which is why the banner video
        // panel is still hidden.
        assertTrue(h.dialogTexts().contains("برای دسترسی به آموزش‌های اختصاصی، نیاز است یکی از اشتراک‌های آموزش تخصصی فعال باشد"));
        assertFalse(learn.mostCurrent._p_banner_video.getVisible());
        h.dialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        learn.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(learnhome.class));

        ((View) h.viewWithText("دوره بدون جلسه").getParent()).performClick();
        assertTrue(h.untilTop(learn.class));
        assertTrue(h.until(() -> "خطا، لطفا مجددا تلاش فرمائید".equals(h.toast())));
        h.stop();
    }
}
