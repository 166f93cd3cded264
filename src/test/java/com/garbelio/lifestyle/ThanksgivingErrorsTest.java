/*
 * Walks from the menu to the add-thanksgiving form, picks a category and fills the title and text
 * once, then posts that same form twice under two different failures. The first post carries a
 * token the server does not know. The second carries the real token again but with Host stopped.
 * Both posts share the same activity, so the form's contents carry over from the first case to the
 * second.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Posting a filled thanksgiving form: an unknown user and a lost connection each get their toast, the wait dialog goes and the form stays. */
@RunWith(RobolectricTestRunner.class)
public class ThanksgivingErrorsTest {
    @Test
    public void postErrors() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // until polls the condition, so the test waits for the menu's rows to render before
        // clicking one.
        assertTrue(h.until(() -> h.viewWithText("شکرگزاری") != null));
        ThanksgivingCategoryTest.row(h, "شکرگزاری").performClick();
        assertTrue(h.untilTop(thanksgiving.class));
        h.run(300);
        ThanksgivingCategoryTest.row(h, "نوشتن شکرگزاری جدید").performClick();
        assertTrue(h.untilTop(addthanksgiving.class));
        // The category button is read only once the form has initialized it; before then getObject
        // has nothing to click.
        assertTrue(h.until(() -> addthanksgiving.mostCurrent._p_select_category.IsInitialized()));
        addthanksgiving a = addthanksgiving.mostCurrent;
        a._p_select_category.getObject().performClick();
        h.run(200);
        // Picks the choice dialog's second entry (index 1); any category satisfies the form's
        // first check.
        shadowOf(h.dialog()).clickOnItem(1);
        h.run(200);
        ((EditText) a._ed_title_thanksgiving.getObject()).setText("سلامتی");
        ((EditText) a._ed_text_thanksgiving.getObject()).setText("سپاس");

        // Overwriting UserToken makes the post carry a token the server never issued; the real one
        // returned by signedIn is kept to put back later.
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("UserToken", "gone").commit();
        a._lb_sabt.getObject().performClick();
        assertTrue(h.until(() -> "کاربری یافت نشد".equals(h.toast())));
        h.run(200);
        assertNull(h.dialog());
        assertTrue(h.top() instanceof addthanksgiving);

        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("UserToken", token).commit();
        // Stopping Host before the second post leaves the app without a connection, which is the
        // case the next toast covers.
        h.stop();
        a._lb_sabt.getObject().performClick();
        assertTrue(h.until(() -> "لطفا اتصال اینترنت خود را بررسی کنید".equals(h.toast())));
        h.run(200);
        assertNull(h.dialog());
        assertTrue(h.top() instanceof addthanksgiving);
    }
}
