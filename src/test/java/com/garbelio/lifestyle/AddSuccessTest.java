/*
 * Drives writing a success on Robolectric against the test server. The form checks picture, title
 * and text in that order, one message per submit. The picture goes through the picker and crop
 * screens helped by Host, and the saved record's image URL is fetched to prove the upload reached
 * the server. openSuccesses is shared with other tests to reach the hub from home.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From home's "my successes" row and the successes hub, a success is written after the form's checks: picture (picker, crop, upload), title, text. */
@RunWith(RobolectricTestRunner.class)
public class AddSuccessTest {
    @Test
    public void addSuccessWithPicture() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // Granting storage first lets the image tap open the picker without the permission dialog.
        shadowOf(h.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openSuccesses(h);
        ThanksgivingCategoryTest.row(h, "نوشتن موفقیت‌ جدید").performClick();
        assertTrue(h.untilTop(addsuccesses.class));
        // Waits for the form's views, not just the activity, since both are clicked below.
        assertTrue(h.until(() -> addsuccesses.mostCurrent._lb_sabt.IsInitialized() && addsuccesses.mostCurrent._img_add.IsInitialized()));

        addsuccesses a = addsuccesses.mostCurrent;
        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا عکسی را انتخاب نمائید", h.toast());

        // the picture: picker, crop, back to the form
        a._img_add.getObject().performClick();
        h.run(200);
        // Picks and crops a 300×200 image, then waits until the form is back on top.
        h.pickAndCrop(300, 200, addsuccesses.class);
        // The cropped picture is kept in a static field under this file name, which the submit
        // later uploads.
        assertEquals("post_image.jpg", addsuccesses._filename_image);

        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا عنوان موفقیت را وارد نمائید", h.toast());
        ((EditText) a._ed_title_successes.getObject()).setText("اولین مشتری");
        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا متن موفقیت را وارد نمائید", h.toast());
        ((EditText) a._ed_text_successes.getObject()).setText("امروز اولین فروش را داشتم");
        a._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(successes.class));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        JSONObject rec = h.server.records(token, "successes").get(0);
        assertEquals("اولین مشتری", rec.getString("title"));
        assertEquals("امروز اولین فروش را داشتم", rec.getString("text"));
        // Fetching the stored URL shows the server kept the uploaded bytes and serves them as
        // JPEG.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(rec.getString("image")).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("image/jpeg", c.getContentType());
        h.stop();
    }

    /** Expands home's goals card and taps its "my successes" row, which opens the successes hub. */
    static void openSuccesses(Host h) {
        // Home's goals card must be loaded before it can be expanded.
        assertTrue(h.until(() -> h.viewWithText("اهداف") != null));
        View goals = (View) h.viewWithText("اهداف").getParent();
        goals.performClick();
        // Gives the card time to expand so its rows exist before one is looked up.
        h.run(1500);
        ((View) h.viewWithText("موفقیت‌های من").getParent()).performClick();
        assertTrue(h.untilTop(successes.class));
        h.run(300);
    }
}
