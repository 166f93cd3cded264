/*
 * Creates a user and writes its token with hasAbundanceGame set to "false" before launching, so
 * menu starts without the abundance game card. card takes the clickable row as the parent of its
 * title text. Two cards are opened and backed out of to menu. Then the goals card is expanded, and
 * a row inside it is opened.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily routine cards open their screens through menu, with or without the abundance game; the goals card expands. */
@RunWith(RobolectricTestRunner.class)
public class RoutineCardTest {
    @Test
    public void cardsOpenTheirScreens() throws Exception {
        Host h = new Host();
        String token = h.server.newUser("09121234567");
        // Both settings are committed before launch, so menu starts with them already in place.
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("UserToken", token).putString("hasAbundanceGame", "false").commit();
        h.launch();
        assertTrue(h.untilTop(menu.class));
        assertTrue(h.until(() -> h.viewWithText("شکرگزاری") != null));
        assertNull(h.viewWithText("بازی فراوانی"));

        card(h, "شکرگزاری").performClick();
        assertTrue(h.untilTop(thanksgiving.class));
        h.back();
        assertTrue(h.untilTop(menu.class));

        card(h, "عبارت تاکیدی ثروت  ( به زودی )").performClick();
        assertTrue(h.untilTop(emphatic.class));
        h.back();
        assertTrue(h.untilTop(menu.class));

        View goals = card(h, "اهداف"), row = card(h, "موفقیت‌های من");
        // Before expanding, the inner row's bottom lies beyond the goals card's height.
        assertTrue(row.getBottom() > goals.getHeight());
        goals.performClick();
        // 1.5 s gives the expansion time to finish, after which the row fits inside the card.
        h.run(1500);
        assertTrue(row.getBottom() <= goals.getHeight());
        row.performClick();
        assertTrue(h.untilTop(successes.class));
        h.stop();
    }

    private static View card(Host h, String title) {
        return (View) h.viewWithText(title).getParent();
    }
}
