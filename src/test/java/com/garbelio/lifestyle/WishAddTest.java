/*
 * Walks addwishes through each of its branches before a successful post. It detours to the
 * category form and back, submits with nothing filled, refuses and then grants the storage
 * permission, passes the remaining field checks and posts. Permission answers go straight to the
 * top activity's onRequestPermissionsResult through answerPermission, and Host's pickAndCrop
 * completes the picture step. The server's records confirm the saved name, category and an image
 * URL on the server's own base address.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new wish: "new category" goes to addwishescategory and back, the storage permission (refused: the settings dialog; granted: the picker), the checks (no picture, no category, no title), the category from the dialog, the post. */
@RunWith(RobolectricTestRunner.class)
public class WishAddTest {
    /**
     * Shorthand for the storage permission the picture button asks for.
     */
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Test
    public void addWish() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        WishesHubTest.toWishes(h);
        WishesHubTest.row(h, "نوشتن آرزوی جدید");
        assertTrue(h.untilTop(addwishes.class));
        assertTrue(h.until(() -> h.viewWithText("دسته‌بندی جدید") != null));

        WishesHubTest.row(h, "دسته‌بندی جدید");
        assertTrue(h.untilTop(addwishescategory.class));
        h.run(300);
        addwishescategory.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(addwishes.class));
        assertTrue(h.until(() -> h.viewWithText("دسته‌بندی جدید") != null));

        addwishes.mostCurrent._lb_sabt.getObject().performClick();
        // With nothing filled, the picture check fires first.
        assertEquals("لطفا عکسی را انتخاب نمائید", h.toast());

        addwishes.mostCurrent._img_add.getObject().performClick();
        h.run(200);
        // A refusal brings up a dialog whose positive button sends the app-settings intent; Host
        // collects sent intents in outside.
        answerPermission(h, false);
        assertTrue(h.dialogTexts().contains("برای ادامه نیاز است ابتدا مجوز حافظه را تایید نمائید."));
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        h.run(200);
        assertTrue(h.outside.stream().anyMatch(i -> "android.settings.APPLICATION_DETAILS_SETTINGS".equals(i.getAction())));

        addwishes.mostCurrent._img_add.getObject().performClick();
        h.run(200);
        // The shadow grant makes the app's permission state agree with the granted answer passed
        // next.
        shadowOf(h.app).grantPermissions(WRITE);
        answerPermission(h, true);
        // Picks and crops a 240 by 320 image, ending back on addwishes.
        h.pickAndCrop(240, 320, addwishes.class);

        addwishes.mostCurrent._lb_sabt.getObject().performClick();
        assertEquals("لطفا دسته‌بندی را انتخاب نمائید", h.toast());
        addwishes.mostCurrent._p_select_category.getObject().performClick();
        h.run(200);
        // Item 0 is the category stored below as "95".
        shadowOf(h.dialog()).clickOnItem(0);
        addwishes.mostCurrent._lb_sabt.getObject().performClick();
        assertEquals("لطفا عنوان آرزو را وارد نمائید", h.toast());
        // The title field is a wrapper here, so setText is called on it directly, not on a cast
        // EditText.
        addwishes.mostCurrent._ed_title_wishes.setText("دیدن توکیو");
        addwishes.mostCurrent._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(wishes.class));

        List<JSONObject> made = h.server.records(token, "wish");
        assertEquals(1, made.size());
        assertEquals("دیدن توکیو", made.get(0).getString("name"));
        assertEquals("95", made.get(0).getString("category"));
        // The image URL points at the server, so the picture was uploaded before the wish was
        // posted.
        assertTrue(made.get(0).getString("image").startsWith(h.server.baseUrl()));
        h.stop();
    }

    /** The user's answer to the system's permission request. */
    static void answerPermission(Host h, boolean granted) {
        // Sends request code 1 with one result for WRITE; run then lets the activity react with
        // its dialog or the picker.
        h.top().onRequestPermissionsResult(1, new String[] {WRITE}, new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        h.run(300);
    }
}
