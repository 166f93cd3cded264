/*
 * Drives one wish category through editing and deleting against the test server. A signed-in user
 * with one wish in category 95 opens the category list and edits the سفر row. An empty title must
 * be refused with a toast. A new title and a cropped picture are then saved, and the server record
 * must show both. The renamed row is then deleted through the confirm dialog, and the test checks
 * that the server keeps one category and drops the wish filed under it.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wish category is edited (prefilled title, new title and picture) and deleted after the dialog's yes, with its wishes. */
@RunWith(RobolectricTestRunner.class)
public class WishCategoryEditTest {
    @Test
    public void editAndDeleteCategory() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // Granted before any screen opens, so the picture pick and crop below run with storage
        // write permission.
        shadowOf(h.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        h.server.addRecord(token, "wish", new JSONObject().put("name", "پاریس").put("image", "img/paris.png").put("category", "95"));
        WishesHubTest.toCategories(h);
        // The one wish added above is counted on its category row; the label has two spaces
        // between the number and the word.
        assertNotNull(h.viewWithText("1  آرزو"));

        button(h, "سفر", 6).performClick();
        assertTrue(h.untilTop(editcategorywishes.class));
        // Gives the edit screen a fixed half second before its prefilled title is read.
        h.run(500);
        assertEquals("سفر", editcategorywishes.mostCurrent._ed_title_wishes.getText());
        assertTrue(h.until(() -> editcategorywishes.mostCurrent._img_add.getObject().getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        // An emptied title is refused with a toast before anything is sent, and the screen stays
        // open for the next attempt.
        editcategorywishes.mostCurrent._ed_title_wishes.setText("");
        editcategorywishes.mostCurrent._lb_sabt.getObject().performClick();
        assertEquals("لطفا عنوان دسته\u200cبندی را وارد نمائید", h.toast());
        editcategorywishes.mostCurrent._ed_title_wishes.setText("سفرها");
        editcategorywishes.mostCurrent._img_add.getObject().performClick();
        h.run(200);
        h.pickAndCrop(200, 200, editcategorywishes.class);
        editcategorywishes.mostCurrent._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(categorywishes.class));
        assertTrue(h.until(() -> h.viewWithText("سفرها") != null));
        JSONObject travel = h.server.records(token, "wishCategory").stream().filter(c -> c.optString("id").equals("95")).findFirst().get();
        assertEquals("سفرها", travel.getString("name"));
        // The saved image must be a server-hosted URL and no longer the category's original
        // wish_travel picture, which proves the crop was uploaded.
        assertTrue(travel.getString("image").startsWith(h.server.baseUrl()) && !travel.getString("image").contains("img/wish_travel"));

        // The row is now found by its new title, which proves the list was refreshed after the
        // save.
        button(h, "سفرها", 4).performClick();
        h.run(300);
        assertTrue(h.dialogTexts().contains("آیا قصد حذف این دسته‌بندی را دارید؟"));
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h.until(() -> "با موفقیت حذف گردید.".equals(h.toast())));
        assertTrue(h.until(() -> h.viewWithText("خانه") != null));
        assertNull(h.viewWithText("سفرها"));
        // Only the renamed category is removed, so one category remains on the server.
        assertEquals(1, h.server.records(token, "wishCategory").size());
        // Deleting the category also removes the wish that was filed under category 95.
        assertTrue(h.server.records(token, "wish").isEmpty());
        h.stop();
    }

    /** The row's child at that index (4 delete, 6 edit). */
    static View button(Host h, String title, int index) {
        // The title's text view sits directly in the row, so its parent holds the buttons; a title
        // that is not shown makes this throw NullPointerException.
        ViewGroup row = (ViewGroup) h.viewWithText(title).getParent();
        return row.getChildAt(index);
    }
}
