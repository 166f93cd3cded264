/*
 * Signs in, starts categorylearnwealth by intent and waits for its rows from the server. Clicking
 * one must both store that category's id under IDCategoryWealth and open morelearnwealth showing
 * only that category's lessons.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wealth lesson categories (opened only by the dormant wealth page, so started directly) list from the server; a category opens its lessons. */
@RunWith(RobolectricTestRunner.class)
public class WealthCategoriesTest {
    @Test
    public void categoryOpensItsLessons() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        h.start(new Intent(h.app, categorylearnwealth.class));
        assertTrue(h.until(() -> h.viewWithText("کسب و کار") != null));
        assertTrue(h.texts().containsAll(List.of("دسته‌بندی", "باورهای پول", "پس‌انداز", "سرمایه‌گذاری")));

        ((View) h.viewWithText("کسب و کار").getParent()).performClick();
        assertTrue(h.untilTop(morelearnwealth.class));
        // "32" is the server's id for the clicked category; morelearnwealth is handed its category
        // through this preference.
        assertEquals("32", PreferenceManager.getDefaultSharedPreferences(h.app).getString("IDCategoryWealth", null));
        assertTrue(h.until(() -> h.viewWithText("ارزش آفرینی") != null));
        // A lesson from another category must be absent, showing that the list is filtered by the
        // stored id.
        assertNull(h.viewWithText("پول انرژی است"));
        h.stop();
    }
}
