/*
 * Sets IDChallenge before each start of showchallenge. Challenge 111 is active and gets joined;
 * challenge 113 is inactive. Joining writes one challengeUser record, and the button's label then
 * changes. Clicking it again only shows a toast, so the count stays at one. The inactive
 * challenge's button shows its own toast and writes nothing.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import android.preference.PreferenceManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A challenge (IDChallenge, as the dormant lists write it) shows its banner, views and state; joining it is stored, joining again and joining an inactive one give their warnings. */
@RunWith(RobolectricTestRunner.class)
public class ShowChallengeTest {
    @Test
    public void challengeShowsAndJoins() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("IDChallenge", "111").commit();
        h.start(new Intent(h.app, showchallenge.class));
        assertTrue(h.until(() -> h.viewWithText("چالش ۲۱ روز پیاده‌روی") != null));
        assertTrue(h.texts().containsAll(List.of("نمایش چالش", "دسته‌بندی: سلامتی", "هر روز دست کم سی دقیقه پیاده‌روی کنید و نتیجه را یادداشت کنید.", "چالش فعال", "می‌خواهم اضافه شوم")));
        // The banner slider holds one item for this challenge.
        assertEquals(1, showchallenge.mostCurrent._list_slider.getSize());

        h.viewWithText("می‌خواهم اضافه شوم").performClick();
        // The toast comes after the join is stored, so the test waits for it.
        assertTrue(h.until(() -> "با موفقیت در این چالش شرکت کرده‌اید".equals(h.toast())));
        assertEquals("111", h.server.records(token, "challengeUser").get(0).getString("challenge"));
        // After joining, the button shows the "joined" label in place of the join request.
        h.viewWithText("در چالش شرکت کرده‌اید").performClick();
        assertEquals("شما قبلا در این چالش شرکت کرده‌اید", h.toast());
        assertEquals(1, h.server.records(token, "challengeUser").size());
        showchallenge.mostCurrent._lb_close.getObject().performClick();
        // The screen is closed before restarting with another id.
        h.run(300);

        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("IDChallenge", "113").commit();
        h.start(new Intent(h.app, showchallenge.class));
        assertTrue(h.until(() -> h.viewWithText("چالش غیرفعال می‌باشد") != null));
        assertTrue(h.texts().contains("چالش غیرفعال"));
        h.viewWithText("چالش غیرفعال می‌باشد").performClick();
        assertEquals("چالش غیرفعال شده است", h.toast());
        // The count is still one, so the inactive challenge added no record.
        assertEquals(1, h.server.records(token, "challengeUser").size());
        h.stop();
    }
}
