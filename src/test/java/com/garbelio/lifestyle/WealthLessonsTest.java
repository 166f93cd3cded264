/*
 * Shrinks the server's page size to 2 so the three lessons span two pages, writes category "0",
 * then starts morelearnwealth. Scrolling to the bottom makes the list fetch its next page, growing
 * it from 2 to 3 items. Clicking a lesson writes its ids to the preferences and opens showbelief
 * with that lesson's text.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wealth lessons of every category (IDCategoryWealth "0", as the dormant wealth page's "see all" writes) page on at their end; a lesson opens in the belief page. */
@RunWith(RobolectricTestRunner.class)
public class WealthLessonsTest {
    @Test
    public void lessonsPageOnAndOpen() throws Exception {
        Host h = new Host();
        // The page size is changed before sign-in and start, so the first page the list requests
        // is already limited to two.
        h.server.content().getJSONObject("settings").put("page_size", 2);
        h.signedIn(30);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(h.app);
        // commit writes synchronously, so the value is in place before the activity reads it on
        // start.
        prefs.edit().putString("IDCategoryWealth", "0").commit();
        h.start(new Intent(h.app, morelearnwealth.class));
        RecyclerView list = morelearnwealth.mostCurrent._recycler.getObject();
        assertTrue(h.until(() -> list.getAdapter().getItemCount() == 2));
        assertNotNull(h.viewWithText("پول انرژی است"));
        h.run(300);
        // A large offset scrolls past the last row, which is what asks for the next page.
        list.scrollTo(0, 100000);
        assertTrue(h.until(() -> list.getAdapter().getItemCount() == 3));

        ((View) h.viewWithText("قانون ده درصد").getParent()).performClick();
        assertTrue(h.untilTop(showbelief.class));
        // The clicked lesson's id and an IDShowBelief of "0" are what the list writes before
        // opening showbelief.
        assertEquals("203", prefs.getString("IDLearnBelief", null));
        assertEquals("0", prefs.getString("IDShowBelief", null));
        assertTrue(h.until(() -> h.viewWithText("ده درصد از هر درآمد را پس‌انداز کنید.") != null));
        h.stop();
    }
}
