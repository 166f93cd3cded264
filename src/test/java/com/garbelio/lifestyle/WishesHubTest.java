package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's wish-board row opens the wishes hub, whose rows open the categories and a new wish, which return to it. */
@RunWith(RobolectricTestRunner.class)
public class WishesHubTest {
    @Test
    public void hubOpensItsScreens() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        assertTrue(h.until(() -> h.viewWithText("اهداف") != null));
        ((View) h.viewWithText("اهداف").getParent()).performClick();
        h.run(1500);
        ((View) h.viewWithText("تابلوی آرزوها").getParent()).performClick();
        assertTrue(h.untilTop(wishes.class));
        h.run(300);
        assertTrue(h.texts().containsAll(java.util.List.of("تابلو آرزوها", "دسته‌بندی‌ تابلو آرزوها", "نوشتن آرزوی جدید")));

        ((View) h.viewWithText("دسته‌بندی‌ تابلو آرزوها").getParent()).performClick();
        assertTrue(h.untilTop(categorywishes.class));
        assertTrue(h.until(() -> h.viewWithText("سفر") != null));
        categorywishes.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(wishes.class));
        h.run(300);

        ((View) h.viewWithText("نوشتن آرزوی جدید").getParent()).performClick();
        assertTrue(h.untilTop(addwishes.class));
        h.run(500);
        addwishes.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(wishes.class));
        h.run(300);
        wishes.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(menu.class));
        h.stop();
    }
}
