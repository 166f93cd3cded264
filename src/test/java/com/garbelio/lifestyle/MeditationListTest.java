/*
 * Signs in with 30 days, opens the meditation page, and follows two routes into moremeditation and
 * on to showmeditation. The sleep tile's list must hold its own meditation and not the morning
 * one, which belongs to another category. The "more" list must show meditations from several
 * categories. Each showmeditation is told apart by its body text, which is only awaited after the
 * page is on top.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A category tile and the latest list's "more" open moremeditation for that category or all; a meditation opens showmeditation with its own fields; its close returns to the meditation page. */
@RunWith(RobolectricTestRunner.class)
public class MeditationListTest {
    @Test
    public void categoryTileToMeditation() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        MeditationHubTest.open(h);
        h.tap("خواب", true);
        assertTrue(h.untilTop(moremeditation.class));
        assertTrue(h.until(() -> h.viewWithText("مراقبه پیش از خواب") != null));
        assertNull(h.viewWithText("مراقبه آرامش صبحگاهی"));
        h.tap("مراقبه پیش از خواب", true);
        assertTrue(h.untilTop(showmeditation.class));
        assertTrue(h.until(() -> h.viewWithText("بدن را از سر تا پا آرام کنید و به صدای نفس گوش دهید.") != null));
        assertTrue(h.texts().containsAll(List.of("نمایش مراقبه", "مراقبه پیش از خواب", "خواب")));
        showmeditation.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(meditation.class));

        // On returning, the list is awaited again before its "more" label is used.
        assertTrue(h.until(() -> h.viewWithText("مراقبه انرژی مثبت") != null));
        meditation.mostCurrent._lb_more_cm.getObject().performClick();
        assertTrue(h.untilTop(moremeditation.class));
        assertTrue(h.until(() -> h.viewWithText("مراقبه انرژی مثبت") != null));
        assertTrue(h.texts().containsAll(List.of("مراقبه آرامش صبحگاهی", "مراقبه پیش از خواب", "تمرین تنفس و تمرکز")));
        h.tap("مراقبه آرامش صبحگاهی", true);
        assertTrue(h.untilTop(showmeditation.class));
        assertTrue(h.until(() -> h.viewWithText("چشم‌ها را ببندید و ده نفس آرام و عمیق بکشید.") != null));
        h.stop();
    }
}
