package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's meditation card opens the meditation page (categories, latest meditations, forum), timed for the growth chart while it shows; a pull reloads it with each meditation once; close goes back to menu. */
@RunWith(RobolectricTestRunner.class)
public class MeditationHubTest {
    @Test
    public void meditationPageFromHome() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        open(h);
        assertTrue(h.texts().containsAll(List.of("مراقبه", "دسته‌بندی موضوعی", "آرامش", "خواب", "تمرکز", "انرژی", "آخرین مراقبه‌ها", "مراقبه جدید", "گفتگوی کاربران", "تجربه اولین مراقبه")));
        assertEquals(1, h.count("مراقبه آرامش صبحگاهی"));
        assertTrue(h.until(() -> h.growth(token, "6") != null && !h.growth(token, "6").has("end")));

        h.pull(meditation.mostCurrent._swipe_refresh.getObject());
        assertTrue(h.until(() -> h.viewWithText("مراقبه انرژی مثبت") != null));
        assertEquals(1, h.count("مراقبه آرامش صبحگاهی"));
        assertEquals(1, h.count("آرامش"));

        meditation.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(menu.class));
        assertTrue(h.until(() -> h.growth(token, "6").has("end")));
        h.stop();
    }

    /** From home's meditation card to the loaded meditation page. */
    static void open(Host h) {
        assertTrue(h.until(() -> h.viewWithText("مراقبه  ( به زودی )") != null));
        h.tap("مراقبه  ( به زودی )", true);
        assertTrue(h.untilTop(meditation.class));
        assertTrue(h.until(() -> h.viewWithText("مراقبه انرژی مثبت") != null));
    }

    /** The time spent on the meditation page, as starter's growth chart tracking stored it (type 6). */
}
