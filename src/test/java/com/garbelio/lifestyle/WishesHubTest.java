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
        toWishes(h);
        assertTrue(h.texts().containsAll(java.util.List.of("تابلو آرزوها", "دسته‌بندی‌ تابلو آرزوها", "نوشتن آرزوی جدید")));

        row(h, "دسته‌بندی‌ تابلو آرزوها");
        assertTrue(h.untilTop(categorywishes.class));
        assertTrue(h.until(() -> h.viewWithText("سفر") != null));
        categorywishes.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(wishes.class));
        h.run(300);

        row(h, "نوشتن آرزوی جدید");
        assertTrue(h.untilTop(addwishes.class));
        h.run(500);
        addwishes.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(wishes.class));
        h.run(300);
        wishes.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(menu.class));
        h.stop();
    }

    /** From the home page: the goals card, its wish-board row, and the hub. */
    static void toWishes(Host h) {
        assertTrue(h.until(() -> h.viewWithText("اهداف") != null));
        row(h, "اهداف");
        h.run(1500);
        row(h, "تابلوی آرزوها");
        assertTrue(h.untilTop(wishes.class));
        h.run(300);
    }

    /** From the home page to the list of wish categories. */
    static void toCategories(Host h) {
        toWishes(h);
        row(h, "دسته‌بندی‌ تابلو آرزوها");
        assertTrue(h.untilTop(categorywishes.class));
        assertTrue(h.until(() -> h.viewWithText("سفر") != null));
    }

    static void row(Host h, String text) {
        ((View) h.viewWithText(text).getParent()).performClick();
    }
}
