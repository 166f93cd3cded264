/*
 * Adds ten paid 30-day subscriptions and one record with no ref_id, then follows home's
 * subscription label into subscribe and on to historysubscribe. The first page holds ten rows: the
 * failed record and nine successes. Scrolling to the bottom loads the rest.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ScrollView;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's subscription label opens subscribe, whose one row lists the user's subscription payments (success or failure, price, tracking number, date, days and discount), a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {
    @Test
    public void subscriptionPaymentsListedByPage() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        for (int i = 0; i < 10; i++) h.server.subscribe(token, 30, 990000);
        // With ref_id null this row shows as failed with the no-tracking-number text. Its price
        // 490000 prints as 490,000.
        h.server.addRecord(token, "subscription", new JSONObject().put("payment_price", "490000").put("discount", "20").put("day", "90")
                .put("ref_id", JSONObject.NULL).put("status", "1"));
        home page = ((menu) h.top())._page_home;
        assertTrue(h.until(() -> page._lb_subscrip.IsInitialized() && page._lb_subscrip.getText().startsWith("از اشتراک شما")));
        page._lb_subscrip.getObject().performClick();
        assertTrue(h.untilTop(subscribe.class));
        ((View) h.viewWithText("تراکنش‌ها").getParent()).performClick();
        assertTrue(h.untilTop(historysubscribe.class));
        assertTrue(h.until(() -> h.texts().contains("ناموفق")));

        List<String> texts = h.texts();
        assertEquals(List.of("ناموفق", "490,000 تومان", "شماره پیگیری:", "بدون شماره پیگیری", "تاریخ تراکنش:"), texts.subList(texts.indexOf("ناموفق"), texts.indexOf("ناموفق") + 5));
        assertTrue(texts.contains("خرید اشتراک  90  روزه با  20 درصد تخفیف"));
        assertTrue(texts.contains("990,000 تومان"));
        // After scrolling the count reaches 11, one more than the loop adds, so the signedIn setup
        // contributes a successful payment as well.
        assertEquals(9, texts.stream().filter("موفق"::equals).count());

        ScrollView list = (ScrollView) historysubscribe.mostCurrent._recycler.getObject();
        // Child height minus view height is the largest scroll offset, which places the view at
        // the bottom of the list.
        list.scrollTo(0, list.getChildAt(0).getHeight() - list.getHeight());
        assertTrue(h.until(() -> h.texts().stream().filter("موفق"::equals).count() == 11));
        h.stop();
    }
}
