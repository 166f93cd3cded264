package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the goals page's forum a subscriber posts (title and text, each checked for empty), the post lists in moreforum, a reply from its card lists in answerforum, the list keeps its posts after both, and its count shows on the page's card. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {
    @Test
    public void postAndReply() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        menu m = (menu) h.top();
        ((View) m._lb_title_item[2].getObject().getParent()).performClick();
        h.run(500);
        h.pull(m._page_purpose._swipe_refresh.getObject());
        assertTrue(h.until(() -> h.viewWithText("ثبت نظر") != null));
        ((View) h.viewWithText("ثبت نظر").getParent()).performClick();
        assertTrue(h.untilTop(addforum.class));
        addforum a = (addforum) h.top();
        h.viewWithText("ثبت").performClick();
        assertEquals("لطفا عنوان را وارد نمائید", h.toast());
        ((EditText) a._ed_title_forum.getObject()).setText("صبح زود");
        h.viewWithText("ثبت").performClick();
        assertEquals("لطفا متن را وارد نمائید", h.toast());
        ((EditText) a._ed_text_forum.getObject()).setText("هر روز ساعت شش بیدار می‌شوم.");
        h.viewWithText("ثبت").performClick();
        assertTrue(h.untilTop(menu.class));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        h.pull(m._page_purpose._swipe_refresh.getObject());
        assertTrue(h.until(() -> h.viewWithText("مشاهده بیشتر") != null));
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(moreforum.class));
        assertTrue(h.until(() -> h.viewWithText("صبح زود") != null));
        h.viewWithText("پاسخ").performClick();
        assertTrue(h.untilTop(addforum.class));
        a = (addforum) h.top();
        assertNull(h.viewWithText("عنوان"));
        ((EditText) a._ed_text_forum.getObject()).setText("آفرین، ادامه بده");
        h.viewWithText("ثبت").performClick();
        assertTrue(h.untilTop(moreforum.class));
        postsStay(h);

        ((View) h.viewWithText("صبح زود").getParent()).performClick();
        assertTrue(h.untilTop(answerforum.class));
        assertTrue(h.until(() -> h.viewWithText("آفرین، ادامه بده") != null));
        assertTrue(h.texts().contains("هر روز ساعت شش بیدار می‌شوم."));

        h.back();
        assertTrue(h.untilTop(moreforum.class));
        postsStay(h);
        h.back();
        assertTrue(h.untilTop(menu.class));
        h.pull(m._page_purpose._swipe_refresh.getObject());
        assertTrue(h.until(() -> h.viewWithText("مشاهده 1 پاسخ") != null));
        h.stop();
    }

    /** After a reply or an opened post, a pull still lists the section's posts, not that post's replies. */
    static void postsStay(Host h) {
        h.pull(moreforum.mostCurrent._str.getObject());
        assertTrue(h.texts().contains("صبح زود"));
        assertFalse(h.texts().contains("آفرین، ادامه بده"));
    }
}
