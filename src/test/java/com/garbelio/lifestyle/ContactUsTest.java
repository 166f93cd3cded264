/*
 * Opens settings from the bottom-bar item at index 5, then contact us, then the FAQ row. In faq,
 * tapping a category tag filters out the cards of other categories, and another tag brings them
 * all back. Tapping a card expands it, and the card's tag records its index and open state. The
 * support button then returns to contactus.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings' "contact us" opens the contactus hub; its FAQ row opens faq, whose category tags filter the cards, a card expands to its answer, and "go to support" opens contactus again. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    @Test
    public void hubAndFaq() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        menu m = (menu) h.top();
        ((View) m._lb_title_item[5].getObject().getParent()).performClick();
        assertTrue(h.untilTop(settingall.class));
        ((View) h.viewWithText("تماس با ما").getParent()).performClick();
        assertTrue(h.untilTop(contactus.class));
        assertTrue(h.texts().containsAll(java.util.List.of("تماس با ما", "پرسش‌های متداول", "پشتیبانی خصوصی")));

        ((View) h.viewWithText("پرسش‌های متداول").getParent()).performClick();
        assertTrue(h.untilTop(faq.class));
        assertTrue(h.until(() -> h.viewWithText("چگونه وارد شوم؟") != null));
        assertNotNull(h.viewWithText("دوره رایگان چند روز است؟"));
        h.viewWithText("اشتراک").performClick();
        h.run(300);
        assertNull(h.viewWithText("چگونه وارد شوم؟"));
        // The card is the question label's parent view.
        View card = (View) h.viewWithText("دوره رایگان چند روز است؟").getParent();
        // The height before the tap is kept to prove the card grew afterwards.
        int closed = card.getLayoutParams().height;
        card.performClick();
        h.run(300);
        // The tag "p_item,0,true" marks the card as index 0 and open.
        assertEquals("p_item,0,true", card.getTag());
        assertTrue(card.getLayoutParams().height > closed);
        h.viewWithText("همه").performClick();
        h.run(300);
        assertNotNull(h.viewWithText("چگونه وارد شوم؟"));

        h.viewWithText("ورود به پشتیبانی").performClick();
        assertTrue(h.untilTop(contactus.class));
        h.stop();
    }
}
