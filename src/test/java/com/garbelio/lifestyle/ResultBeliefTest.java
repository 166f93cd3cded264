/*
 * Stores a belief answer with values 301→"5", 302→"3" and 303→"0", puts its id in IDBelief and
 * starts resultbelief directly. Steps 3 and 5 each list only the belief whose value matches. The
 * routine button toggles a routineWealth record on the server and its own icon. Retest and
 * continue each open editquestionbelief after writing sTagNewBeliefID. The routine record left at
 * the end is what routinewealth shows.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** resultbelief, started as the dormant wealth page would with IDBelief: each step lists the answers of that value; a belief is added to and removed from the wealth routine (and then shows in routinewealth); retest and continue write sTagNewBeliefID and open editquestionbelief. */
@RunWith(RobolectricTestRunner.class)
public class ResultBeliefTest {
    @Test
    public void stepsRoutineAndRetest() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // addRecord returns the new record's id, which resultbelief reads from IDBelief.
        String id = h.server.addRecord(token, "beliefAnswer", new JSONObject().put("values", new JSONObject().put("301", "5").put("302", "3").put("303", "0")));
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("IDBelief", id).commit();
        h.start(new Intent(h.app, resultbelief.class));
        assertTrue(h.untilTop(resultbelief.class));
        assertTrue(h.until(() -> h.viewWithText("ادامه آزمون") != null));

        // Step 3 shows the belief with value 3 (302), and step 5 the one with value 5 (301).
        resultbelief.mostCurrent._lb_step3.getObject().performClick();
        h.run(300);
        assertTrue(h.texts().contains("1- پول به راحتی به زندگی من جاری می‌شود."));
        assertNull(h.viewWithText("1- من لایق ثروت هستم."));
        resultbelief.mostCurrent._lb_step5.getObject().performClick();
        h.run(300);
        assertTrue(h.texts().contains("1- من لایق ثروت هستم."));
        assertNull(h.viewWithText("1- پول به راحتی به زندگی من جاری می‌شود."));

        // The first tap adds, the second removes and the third adds again, which leaves one record
        // for routinewealth to show.
        h.tap("اضافه به روتین مدار ثروت", false);
        // The icon's first character code differs between the added and removed states; both
        // values are checked.
        assertTrue(h.until(() -> routines(h, token).size() == 1 && check(h) == 61770));
        h.tap("اضافه به روتین مدار ثروت", false);
        assertTrue(h.until(() -> routines(h, token).isEmpty() && check(h) == 61640));
        h.tap("اضافه به روتین مدار ثروت", false);
        assertTrue(h.until(() -> routines(h, token).size() == 1));

        // Retest writes "0" and continue writes "2" to sTagNewBeliefID.
        h.tap("تست مجدد", false);
        assertTrue(h.untilTop(editquestionbelief.class));
        assertEquals("0", h.setting("sTagNewBeliefID"));
        // resultbelief is started again because editquestionbelief is now on top.
        h.start(new Intent(h.app, resultbelief.class));
        assertTrue(h.until(() -> h.viewWithText("ادامه آزمون") != null));
        h.tap("ادامه آزمون", false);
        assertTrue(h.untilTop(editquestionbelief.class));
        assertEquals("2", h.setting("sTagNewBeliefID"));

        menu._gotoroutinewealth();
        assertTrue(h.untilTop(routinewealth.class));
        assertTrue(h.until(() -> h.viewWithText("من لایق ثروت هستم.") != null));
        h.stop();
    }

    /**
     * Rethrows unchecked, so the call can sit inside the until conditions.
     */
    private static java.util.List<JSONObject> routines(Host h, String token) {
        try {
            return h.server.records(token, "routineWealth");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static int check(Host h) {
        // The icon is the first child of the button label's parent, and the method returns its
        // first character's code.
        return ((TextView) ((android.view.ViewGroup) h.viewWithText("اضافه به روتین مدار ثروت").getParent()).getChildAt(0)).getText().charAt(0);
    }
}
