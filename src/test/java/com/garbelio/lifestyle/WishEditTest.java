/*
 * Checks that a category's list shows only that category's wishes, and that editing a wish saves
 * its title, picture and category. Two wishes are added, in categories 95 and 96. Opening سفر must
 * show پاریس with its picture loaded, and must not show باغ. The edit screen must open prefilled.
 * It then takes a new title, a 300 by 300 picked and cropped picture, and the second item of the
 * category dialog. It returns to the list with a toast, and the server record must carry the new
 * name, category 96 and a server-hosted image.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.ImageView;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A category's wishes listed by morewishes (name, picture); a wish's edit opens editwishes prefilled, which saves a new title, picture and category and returns to morewishes. */
@RunWith(RobolectricTestRunner.class)
public class WishEditTest {
    @Test
    public void listAndEditWish() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        shadowOf(h.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String id = h.server.addRecord(token, "wish", new JSONObject().put("name", "پاریس").put("image", "img/paris.png").put("category", "95"));
        h.server.addRecord(token, "wish", new JSONObject().put("name", "باغ").put("image", "img/garden.png").put("category", "96"));
        WishesHubTest.toCategories(h);

        WishesHubTest.row(h, "سفر");
        assertTrue(h.untilTop(morewishes.class));
        assertTrue(h.until(() -> h.viewWithText("پاریس") != null));
        assertNull(h.viewWithText("باغ"));
        // In a wish row, child 0 is the picture and child 2 is the edit button, as used below.
        ViewGroup row = (ViewGroup) h.viewWithText("پاریس").getParent();
        assertTrue(h.until(() -> ((ImageView) row.getChildAt(0)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable));

        row.getChildAt(2).performClick();
        assertTrue(h.untilTop(editwishes.class));
        h.run(500);
        assertEquals("پاریس", editwishes.mostCurrent._ed_title_wishes.getText());
        assertTrue(h.until(() -> editwishes.mostCurrent._img_add.getObject().getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        assertEquals("سفر", editwishes.mostCurrent._lb_shoow_select_category.getText());
        editwishes.mostCurrent._ed_title_wishes.setText("رم");
        editwishes.mostCurrent._img_add.getObject().performClick();
        h.run(200);
        h.pickAndCrop(300, 300, editwishes.class);
        editwishes.mostCurrent._p_select_category.getObject().performClick();
        h.run(200);
        // Picks the second item of the category dialog, which the next assertion expects to be
        // خانه and which the server must store as category 96.
        shadowOf(h.dialog()).clickOnItem(1);
        assertEquals("خانه", editwishes.mostCurrent._lb_shoow_select_category.getText());
        editwishes.mostCurrent._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(morewishes.class));
        assertEquals("با موفقیت ویرایش گردید.", h.toast());

        JSONObject wish = h.server.records(token, "wish").stream().filter(w -> w.optString("id").equals(id)).findFirst().get();
        assertEquals("رم", wish.getString("name"));
        assertEquals("96", wish.getString("category"));
        // The image must be a new upload on the server, not the old paris path.
        assertTrue(wish.getString("image").startsWith(h.server.baseUrl()) && !wish.getString("image").contains("paris"));
        h.stop();
    }
}
