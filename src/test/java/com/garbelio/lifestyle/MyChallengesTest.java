/*
 * Drives the "my challenges" list against the fake server. Four challengeUser records are seeded
 * for the user, and a page size of 2 is set. SharedPreferences choose the list's mode: each type
 * is committed before the activity that uses it is started. The test checks paging and opening a
 * challenge in mode "1", then opening an article in mode "2". Closing the challenge and then the
 * list leads back to menu between the two parts.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "My challenges" (opened only by the dormant challenge page, so started directly) pages through the challenges the user joined (TypeCatMagzChall "1") and opens one; with type "2" it lists the user's articles and opens one. */
@RunWith(RobolectricTestRunner.class)
public class MyChallengesTest {
    @Test
    public void joinedChallengesAndArticles() throws Exception {
        Host h = new Host();
        // A page size of 2 makes the records spread over more than one page, so the first load
        // binds exactly two rows.
        h.server.content().getJSONObject("settings").put("page_size", 2);
        String token = h.signedIn(30);
        // "121" is the record that mode "2" later shows and opens as an article with IDMagazine
        // "121".
        for (String id : new String[] {"111", "112", "113", "121"}) h.server.addRecord(token, "challengeUser", new JSONObject().put("challenge", id));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(h.app);

        prefs.edit().putString("TypeCatMagzChall", "1").putString("IDCatMagzChall", "0").commit();
        h.start(new Intent(h.app, listmechallenge.class));
        RecyclerView list = listmechallenge.mostCurrent._recycler.getObject();
        assertTrue(h.until(() -> list.getAdapter().getItemCount() == 2));
        assertTrue(h.texts().containsAll(List.of("چالش‌های من", "روابط", "چالش یک هفته بدون گلایه", "مالی", "چالش پس‌انداز روزانه")));
        // Gives the first page 300 ms to settle before the scroll that should request the next
        // page.
        h.run(300);
        // Scrolling far past the end reaches the last row. The count grows to 3, not 4, and the
        // next assert checks that the article title is absent from this list.
        list.scrollTo(0, 100000);
        assertTrue(h.until(() -> list.getAdapter().getItemCount() == 3));
        assertNull(h.viewWithText("عادت‌های افراد موفق"));
        ((View) h.viewWithText("چالش ۲۱ روز پیاده‌روی").getParent()).performClick();
        assertTrue(h.untilTop(showchallenge.class));
        // Opening a row stores its id in IDChallenge, which showchallenge then loads.
        assertEquals("111", prefs.getString("IDChallenge", null));
        assertTrue(h.until(() -> h.viewWithText("در چالش شرکت کرده‌اید") != null));
        showchallenge.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(listmechallenge.class));
        // Closing the list returns to menu, so the second start begins from the same place as the
        // first.
        listmechallenge.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(menu.class));

        // Only the type changes here; IDCatMagzChall keeps the "0" written earlier.
        prefs.edit().putString("TypeCatMagzChall", "2").commit();
        h.start(new Intent(h.app, listmechallenge.class));
        RecyclerView articles = listmechallenge.mostCurrent._recycler.getObject();
        // Mode "2" shows a single row, the "121" record.
        assertTrue(h.until(() -> articles.getAdapter().getItemCount() == 1 && h.viewWithText("عادت‌های افراد موفق") != null));
        ((View) h.viewWithText("عادت‌های افراد موفق").getParent()).performClick();
        assertTrue(h.untilTop(showmagazine.class));
        assertEquals("121", prefs.getString("IDMagazine", null));
        h.stop();
    }
}
