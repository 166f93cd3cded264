package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** A purchase from Digikala: the shop opens in the WebView, a product page shows the virtual purchase, its price comes from the shop's API, the price dialog (or not, after "don't show again") records a type-2 purchase; back steps back in the WebView, then to today's purchases. */
@RunWith(RobolectricTestRunner.class)
public class DigikalaPurchaseTest {
    @Test
    public void buyFromDigikala() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        assertTrue(h.until(() -> h.viewWithText("بازی فراوانی") != null));
        ((View) h.viewWithText("بازی فراوانی").getParent()).performClick();
        assertTrue(h.untilTop(abundance.class));
        ((View) h.viewWithText("خرید").getParent()).performClick();
        assertTrue(h.untilTop(showbuyabundance.class));
        assertTrue(h.until(() -> h.viewWithText("خرید از دیجی‌کالا") != null));
        ((View) h.viewWithText("خرید از دیجی‌کالا").getParent()).performClick();
        assertTrue(h.untilTop(webdigikala.class));
        h.run(300);

        WebView web = webdigikala.mostCurrent._web_view.getObject();
        String home = h.server.baseUrl() + "digikala/";
        assertEquals(home, web.getUrl());
        browse(h, web, home);
        View buy = webdigikala.mostCurrent._lb_add.getObject();
        assertEquals(View.GONE, buy.getVisibility());

        // the shop's page links its products; the user opens the first
        String page = new String(new URL(home).openStream().readAllBytes(), "UTF-8");
        Matcher m = Pattern.compile("href=\"/([^\"]+)\"").matcher(page);
        assertTrue(m.find());
        browse(h, web, h.server.baseUrl() + m.group(1));
        assertEquals(View.VISIBLE, buy.getVisibility());

        buy.performClick();
        assertTrue(h.until(() -> h.dialogTexts().contains("ثبت")));
        // the shop's price is 2,500,000 rials, shown and stored in tomans
        assertTrue(String.join(" ", h.dialogTexts()), h.dialogTexts().get(0).contains("250,000"));
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h.until(() -> "با موفقیت ثبت گردید.".equals(h.toast())));
        JSONObject rec = h.server.records(token, "buy").get(0);
        assertEquals("2", rec.getString("type"));
        assertEquals("250000", rec.getString("price"));

        // "don't show again" records at once and is remembered
        browse(h, web, h.server.baseUrl() + "product/dkp-1002/");
        buy.performClick();
        assertTrue(h.until(() -> h.dialogTexts().contains("ثبت")));
        h.dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertTrue(h.until(() -> bought(h, token) == 2));
        // 500,000 - 250,000 - 180,000 leaves 70,000: the server answers "price", with no dialog first
        browse(h, web, h.server.baseUrl() + "product/dkp-1001/");
        buy.performClick();
        assertTrue(h.until(() -> "قیمت محصول از موجودی شما بیشتر است".equals(h.toast())));
        assertNull(h.dialog());
        assertEquals(2, h.server.records(token, "buy").size());

        h.back();
        assertEquals(h.server.baseUrl() + "product/dkp-1002/", web.getUrl());
        assertTrue(h.top() instanceof webdigikala);
        webdigikala.mostCurrent._lb_close.getObject().performClick();
        webdigikala.mostCurrent._lb_close.getObject().performClick();
        assertEquals(home, web.getUrl());
        h.back();
        assertTrue(h.untilTop(showbuyabundance.class));
        assertTrue(h.until(() -> h.texts().contains("70,000 تومان")));
        h.stop();
    }

    private static int bought(Host h, String token) {
        try {
            return h.server.records(token, "buy").size();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The WebView opens a page: it enters the history and finishes loading. */
    private static void browse(Host h, WebView web, String url) {
        ShadowWebView s = shadowOf(web);
        s.pushEntryToHistory(url);
        s.getWebViewClient().onPageFinished(web, url);
        h.run(100);
    }
}
