package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** menu's GoToRoutineWealth opens the wealth routine with its education image, the user's routine beliefs and the forum; a belief opens showbelief with that belief; with days left a comment opens addforum for type 15; close returns to menu. */
@RunWith(RobolectricTestRunner.class)
public class RoutineWealthTest {
    @Test
    public void routinePage() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        h.server.addRecord(token, "routineWealth", new JSONObject().put("id_belief", "302").put("title", "پول به راحتی به زندگی من جاری می‌شود."));
        open(h);
        assertTrue(h.texts().containsAll(List.of("روتین مدار ثروت", "لیست باور‌ها", "گفتگوی کاربران")));
        assertTrue(routinewealth.mostCurrent._img_education.getObject().getDrawable() != null);

        h.tap("پول به راحتی به زندگی من جاری می‌شود.", true);
        assertTrue(h.untilTop(showbelief.class));
        assertTrue(h.until(() -> h.viewWithText("به فرصت‌هایی که امروز دیدید فکر کنید.") != null));
        h.back();
        assertTrue(h.untilTop(routinewealth.class));

        h.tap("ثبت نظر", true);
        assertTrue(h.untilTop(addforum.class));
        assertEquals("15", h.setting("TypeAddForum"));
        h.top().finish();
        assertTrue(h.untilTop(routinewealth.class));
        routinewealth.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(menu.class));
        h.stop();
    }

    /** From menu's GoToRoutineWealth to the loaded page. */
    static void open(Host h) throws Exception {
        menu._gotoroutinewealth();
        assertTrue(h.untilTop(routinewealth.class));
        assertTrue(h.until(() -> h.viewWithText("گفتگوی کاربران") != null));
    }
}
