/*
 * Drives the meditation flow on Robolectric against the test server held by Host. It seeds older
 * records under the signed-in token, then checks the form's validation order (title, then text)
 * and the fields of the saved record. It then checks that the own-meditations list pages as it is
 * scrolled. The assertion on get(0) relies on the server listing the newest record first, since
 * ten seeded records come before it.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.widget.EditText;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "New meditation" opens addmeditation, which checks title and text, posts the meditation and returns to the page; the history icon then lists the user's own meditations, a page at a time as the list is scrolled to its end. */
@RunWith(RobolectricTestRunner.class)
public class AddMeditationTest {
    @Test
    public void newMeditationListsUnderOwn() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // Ten seeded records make the own list longer than its first page, so the oldest one
        // appears only after scrolling.
        for (int i = 1; i <= 10; i++) h.server.addRecord(token, "meditation", new JSONObject().put("title", "مراقبه قدیمی " + i).put("text", "متن"));
        MeditationHubTest.open(h);
        h.tap("مراقبه جدید", true);
        assertTrue(h.untilTop(addmeditation.class));

        // With both fields empty, only the title message shows, because title is checked before
        // text.
        addmeditation.mostCurrent._lb_sabt.getObject().performClick();
        assertEquals("لطفا عنوان مراقبه را وارد نمائید", h.toast());
        ((EditText) addmeditation.mostCurrent._ed_title_meditation.getObject()).setText("مراقبه کنار دریا");
        addmeditation.mostCurrent._lb_sabt.getObject().performClick();
        assertEquals("لطفا متن مراقبه را وارد نمائید", h.toast());
        ((EditText) addmeditation.mostCurrent._ed_text_meditation.getObject()).setText("صدای موج را بشنوید.");
        addmeditation.mostCurrent._lb_sabt.getObject().performClick();
        // A valid form posts the record, then returns to the meditation page rather than staying
        // on the form.
        assertTrue(h.untilTop(meditation.class));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        JSONObject saved = h.server.records(token, "meditation").get(0);
        assertEquals("مراقبه کنار دریا", saved.getString("title"));
        assertEquals("صدای موج را بشنوید.", saved.getString("text"));

        // Waits for a hub item to show, so the page has finished loading before its history icon
        // is tapped.
        assertTrue(h.until(() -> h.viewWithText("مراقبه انرژی مثبت") != null));
        meditation.mostCurrent._lb_history.getObject().performClick();
        assertTrue(h.untilTop(moremeditation.class));
        assertTrue(h.until(() -> h.viewWithText("مراقبه کنار دریا") != null));
        // This title is on the hub but was not written by this user, so the own list must not show
        // it.
        assertNull(h.viewWithText("مراقبه پیش از خواب"));
        assertNull(h.viewWithText("مراقبه قدیمی 1"));
        android.view.View list = (android.view.View) moremeditation.mostCurrent._recycler.getObject();
        // Scrolling far past the end reaches the list's bottom, which triggers the next page in
        // which the oldest seeded record sits.
        list.scrollTo(0, 100000);
        assertTrue(h.until(() -> h.viewWithText("مراقبه قدیمی 1") != null));

        h.tap("مراقبه کنار دریا", true);
        assertTrue(h.untilTop(showmeditation.class));
        assertTrue(h.until(() -> h.viewWithText("صدای موج را بشنوید.") != null));
        h.stop();
    }
}
