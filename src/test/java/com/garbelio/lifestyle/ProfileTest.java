/*
 * Starting from a signed-in menu, the test first selects another page through the third title
 * item. It then fills a RoboMenu with menu's options to click the profile item. The test edits
 * name, family and e-mail in editprofile and checks that profile shows them. Closing profile must
 * bring menu back to page 0, even though another page was selected before.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The action bar's profile item opens profile (unknown fields say so); its pencil opens editprofile, whose saved name, family and e-mail profile then shows; close returns to menu's home page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Test
    public void showEditAndClose() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        menu m = (menu) h.top();
        ((View) m._lb_title_item[2].getObject().getParent()).performClick();
        h.run(300);
        RoboMenu bar = new RoboMenu(h.app);
        // onCreateOptionsMenu fills the RoboMenu, so the profile item can be found by its title
        // and clicked.
        m.onCreateOptionsMenu(bar);
        bar.findMenuItem("پروفایل").click();
        assertTrue(h.untilTop(profile.class));
        // The phone number appearing marks profile as loaded for the signed-in user.
        assertTrue(h.until(() -> h.viewWithText("09121234567") != null));
        assertTrue(h.texts().contains("نامشخص"));

        profile.mostCurrent._pa_edit.getObject().performClick();
        assertTrue(h.untilTop(editprofile.class));
        editprofile e = (editprofile) h.top();
        ((EditText) e._ed_name.getObject()).setText("علی");
        ((EditText) e._ed_family.getObject()).setText("رضایی");
        ((EditText) e._ed_email.getObject()).setText("ali@example.com");
        h.viewWithText("ثبت").performClick();
        assertTrue(h.untilTop(profile.class));
        assertTrue(h.until(() -> h.viewWithText("ali@example.com") != null));
        // Name and family are shown as one text joined by a space.
        assertTrue(h.texts().contains("علی رضایی"));
        assertEquals(2, h.count("نامشخص")); // gender and birthday never set

        profile.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(menu.class));
        assertTrue(h.until(() -> h.viewWithText("روتین روزانه") != null));
        assertEquals(0, menu._current_page);
        h.stop();
    }
}
