/*
 * moremagazinechallenge reads its list type and category from the preferences TypeCatMagzChall and
 * IDCatMagzChall, so each run writes them before starting the activity. With page_size 2, the
 * challenge list first shows two rows and loads the third when scrolled to its end. Tapping a row
 * stores the challenge id under IDChallenge and opens showchallenge. The article list for category
 * "24" holds one row, whose tap stores IDMagazine and opens showmagazine.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list of challenges (TypeCatMagzChall "1", every category) pages on and opens a challenge; the list of articles (type "2", one category) opens an article. Both are opened only by the dormant challenge and magazine pages, so they are started directly. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeMagazineListTest {
    @Test
    public void challengesAndArticles() throws Exception {
        Host h = new Host();
        // With a page size of 2, the three challenges span two pages, so reaching the third needs
        // a scroll.
        h.server.content().getJSONObject("settings").put("page_size", 2);
        h.signedIn(30);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(h.app);

        // Type "1" with category "0" lists the challenges of every category.
        prefs.edit().putString("TypeCatMagzChall", "1").putString("IDCatMagzChall", "0").commit();
        h.start(new Intent(h.app, moremagazinechallenge.class));
        // Read right after start, so the lambdas below keep this instance's recycler.
        RecyclerView list = moremagazinechallenge.mostCurrent._recycler.getObject();
        assertTrue(h.until(() -> list.getAdapter().getItemCount() == 2));
        assertTrue(h.texts().containsAll(List.of("لیست چالش‌ها", "سلامتی", "چالش ۲۱ روز پیاده‌روی", "12  بازدید", "مالی", "چالش پس‌انداز روزانه")));
        // A short wait lets the first page settle before the scroll to its end.
        h.run(300);
        // Scrolling far past the end triggers the next-page request: 2 rows become 3.
        list.scrollTo(0, 100000);
        assertTrue(h.until(() -> list.getAdapter().getItemCount() == 3));
        assertNotNull(h.viewWithText("چالش یک هفته بدون گلایه"));
        ((View) h.viewWithText("چالش پس‌انداز روزانه").getParent()).performClick();
        assertTrue(h.untilTop(showchallenge.class));
        // The tapped row saved its id in the preferences before showchallenge opened.
        assertEquals("112", prefs.getString("IDChallenge", null));
        assertTrue(h.until(() -> h.viewWithText("هر روز مبلغی کوچک کنار بگذارید.") != null));
        showchallenge.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(moremagazinechallenge.class));
        moremagazinechallenge.mostCurrent._lb_close.getObject().performClick();
        // Closing the list returns to menu, which lies under the directly started activity.
        assertTrue(h.untilTop(menu.class));

        // Second run: type "2" with category "24" gives the one article.
        prefs.edit().putString("TypeCatMagzChall", "2").putString("IDCatMagzChall", "24").commit();
        h.start(new Intent(h.app, moremagazinechallenge.class));
        RecyclerView articles = moremagazinechallenge.mostCurrent._recycler.getObject();
        assertTrue(h.until(() -> articles.getAdapter().getItemCount() == 1));
        assertTrue(h.texts().containsAll(List.of("لیست‌ مجله و مقاله‌ها‌", "ثروت", "ذهنیت ثروت")));
        ((View) h.viewWithText("ذهنیت ثروت").getParent()).performClick();
        assertTrue(h.untilTop(showmagazine.class));
        assertEquals("122", prefs.getString("IDMagazine", null));
        h.stop();
    }
}
