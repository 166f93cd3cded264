package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The categories' "more" opens categorymeditation, which lists the meditation categories from the server; a category opens moremeditation with its meditations, and a latest meditation opens showmeditation from the page itself. */
@RunWith(RobolectricTestRunner.class)
public class CategoryMeditationTest {
    @Test
    public void categoriesListAndOpen() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        MeditationHubTest.open(h);
        meditation.mostCurrent._lb_more_cat.getObject().performClick();
        assertTrue(h.untilTop(categorymeditation.class));
        assertTrue(h.until(() -> h.viewWithText("انرژی") != null));
        assertTrue(h.texts().containsAll(List.of("دسته‌بندی مراقبه", "آرامش", "خواب", "تمرکز", "انرژی")));
        h.tap("تمرکز", true);
        assertTrue(h.untilTop(moremeditation.class));
        assertTrue(h.until(() -> h.viewWithText("تمرین تنفس و تمرکز") != null));
        assertNull(h.viewWithText("مراقبه پیش از خواب"));
        h.back();
        assertTrue(h.untilTop(categorymeditation.class));
        h.back();
        assertTrue(h.untilTop(meditation.class));

        h.tap("مراقبه انرژی مثبت", true);
        assertTrue(h.untilTop(showmeditation.class));
        assertTrue(h.until(() -> h.viewWithText("روز خود را با تصور یک اتفاق خوب شروع کنید.") != null));
        h.stop();
    }
}
