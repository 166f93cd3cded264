/*
 * Grants the storage permission up front so the picture button goes straight to the picker, then
 * checks the form's two guards, picture before title. After the post, the server's record gives
 * the image URL. The bitmap fetched from it must be square even though a 400 by 300 image was
 * picked. Finally the new row in categorywishes must load that picture into its image view.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new wish category: its checks (no picture, empty title), a picture picked, cropped and uploaded, the post, and the list showing it with its count and picture. */
@RunWith(RobolectricTestRunner.class)
public class WishCategoryAddTest {
    @Test
    public void addCategoryWithPicture() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        shadowOf(h.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WishesHubTest.toCategories(h);
        categorywishes.mostCurrent._lb_add.getObject().performClick();
        assertTrue(h.untilTop(addwishescategory.class));
        // Gives the form time to settle before its first submit.
        h.run(500);

        addwishescategory.mostCurrent._lb_sabt.getObject().performClick();
        assertEquals("لطفا عکسی را انتخاب نمائید", h.toast());

        addwishescategory.mostCurrent._img_add.getObject().performClick();
        h.run(200);
        // A landscape 400 by 300 pick, so the squareness checked below comes from the crop, not
        // from the source.
        h.pickAndCrop(400, 300, addwishescategory.class);

        addwishescategory.mostCurrent._lb_sabt.getObject().performClick();
        assertEquals("لطفا عنوان دسته‌بندی را وارد نمائید", h.toast());
        addwishescategory.mostCurrent._ed_title_wishes.setText("ماشین");
        addwishescategory.mostCurrent._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(categorywishes.class));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        assertTrue(h.until(() -> h.viewWithText("ماشین") != null));

        // The user has created just this one category, so index 0 is it.
        List<JSONObject> cats = h.server.records(token, "wishCategory");
        JSONObject made = cats.get(0);
        assertEquals("ماشین", made.getString("name"));
        Bitmap uploaded = BitmapFactory.decodeStream(new java.net.URL(made.getString("image")).openStream());
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
        View row = (View) h.viewWithText("ماشین").getParent();
        // The row's first child is its image view; polling waits for the picture to load as a
        // BitmapDrawable.
        assertTrue(h.until(() -> ((ImageView) ((android.view.ViewGroup) row).getChildAt(0)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        h.stop();
    }
}
