/*
 * Signs in with 30 days and grants storage permission for the picture picker. It then walks from
 * home to the abundance game, its purchases and the manual purchase page. Each tap of the save
 * label is checked by the toast it leaves, and fields are filled one at a time so that the
 * picture, title and price checks fire in that order. The fake server's buy records show that
 * nothing is stored until a price within today's budget is sent.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A manual purchase: the picture (picker, crop, upload), title and price with live separators; the checks and the server's "price" answer with their toasts; success goes back to today's purchases, which list it. */
@RunWith(RobolectricTestRunner.class)
public class ManualPurchaseTest {
    @Test
    public void addManualPurchase() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        shadowOf(h.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(h.until(() -> h.viewWithText("بازی فراوانی") != null));
        ((View) h.viewWithText("بازی فراوانی").getParent()).performClick();
        assertTrue(h.untilTop(abundance.class));
        ((View) h.viewWithText("خرید").getParent()).performClick();
        assertTrue(h.untilTop(showbuyabundance.class));
        assertTrue(h.until(() -> h.viewWithText("خرید دستی") != null));
        h.viewWithText("خرید دستی").performClick();
        assertTrue(h.untilTop(addmanualbuyabundance.class));
        h.run(300);
        addmanualbuyabundance a = addmanualbuyabundance.mostCurrent;

        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا عکسی را انتخاب نمائید", h.toast());
        a._img_add.getObject().performClick();
        h.run(200);
        // pickAndCrop answers the picker and crop with a 64×48 image and comes back to
        // addmanualbuyabundance.
        h.pickAndCrop(64, 48, addmanualbuyabundance.class);

        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا عنوان محصول را وارد نمائید", h.toast());
        a._ed_product.setText("کفش");
        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا قیمت محصول را وارد نمائید", h.toast());

        // the budget left today is 500,000
        a._ed_price.setText("600000");
        // The field reformats itself as it changes, so a short run is needed before 600000 reads
        // 600,000.
        h.run(100);
        assertEquals("600,000", a._ed_price.getText());
        a._lb_sabt.getObject().performClick();
        assertTrue(h.until(() -> "قیمت محصول از موجودی شما بیشتر است".equals(h.toast())));
        // The refusal leaves the server's buy list empty, so no record was kept for the refused
        // price.
        assertTrue(h.server.records(token, "buy").isEmpty());

        a._ed_price.setText("120000");
        a._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(showbuyabundance.class));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        assertTrue(h.until(() -> h.texts().contains("کفش")));
        // Budget left after the purchase: 500,000 − 120,000 = 380,000, shown next to the new
        // item's 120,000.
        assertTrue(h.texts().containsAll(List.of("380,000 تومان", "120,000  تومان")));
        JSONObject rec = h.server.records(token, "buy").get(0);
        assertEquals("1", rec.getString("type"));
        // The stored image is a URL on the fake server, so the picture was uploaded before the
        // record was saved.
        assertTrue(rec.getString("image").startsWith(h.server.baseUrl()));
        h.stop();
    }
}
