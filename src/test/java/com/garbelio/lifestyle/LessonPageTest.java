package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's slider opens the lesson page: banner, shortened description whose "more" shows it all, lessons; a video plays inline and goes on from its saved position, a PDF opens outside. */
@RunWith(RobolectricTestRunner.class)
public class LessonPageTest {
    @Test
    public void lessonPagePlaysAndKeepsPosition() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        String description = h.server.content().getJSONArray("courses").getJSONObject(0).getString("description");
        openFromHome(h);
        List<String> texts = h.texts();
        assertTrue(texts.containsAll(List.of("آموزش", "لیست آموزش‌ها", "معرفی برنامه روزانه", "5  دقیقه", "راهنمای متنی", "3  صفحه")));
        assertTrue(texts.contains(description.substring(0, 150) + " ..." + "  بیشتر"));
        assertTrue(learn.mostCurrent._p_banner.getVisible());

        learn.mostCurrent._lb_description.getObject().performClick();
        h.run(300);
        assertTrue(h.dialogTexts().contains(description));
        h.dialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();

        // the video lesson plays in the page
        lesson(h, "معرفی برنامه روزانه").performClick();
        assertTrue(h.until(() -> learn._player.getIsPlaying()));
        assertTrue(learn.mostCurrent._p_banner_video.getVisible());
        h.run(3000);

        // the PDF lesson goes to another app
        lesson(h, "راهنمای متنی").performClick();
        h.run(100);
        Intent pdf = h.outside.get(h.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("https://app.example/guide.pdf", pdf.getDataString());

        // closing keeps the position under the lesson's key; played again it goes on from there
        learn.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(menu.class));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(h.app);
        assertEquals("16,1", prefs.getString("idLearnVideosPosition", null));
        long saved = Long.parseLong(prefs.getString("16,1", "0"));
        assertTrue(saved >= 3000);
        openFromHome(h);
        lesson(h, "معرفی برنامه روزانه").performClick();
        assertTrue(h.until(() -> learn._player.getIsPlaying()));
        assertTrue(learn._player.getPosition() >= saved);
        h.stop();
    }

    static void openFromHome(Host h) {
        assertTrue(h.until(() -> h.viewWithText("شکرگزاری") != null));
        TutorialsHomeTest.tap(((menu) h.top())._page_home._ximagesliderig1._mbase.getObject());
        assertTrue(h.untilTop(learn.class));
        assertTrue(h.until(() -> h.viewWithText("معرفی برنامه روزانه") != null));
    }

    static View lesson(Host h, String title) {
        return (View) h.viewWithText(title).getParent();
    }
}
