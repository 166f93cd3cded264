/*
 * Opens contactus from the bottom bar's sixth item and settingall, then opens private support
 * three times as conditions change. With only the 30-day subscription from signedIn it shows the
 * subscription dialog, and with a 365-day one the profile dialog. Once the server's user has a
 * name and family, the WebView loads the support address with name, about, phone and email
 * parameters.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import java.net.URLEncoder;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** contactus' private support: without a yearly subscription its dialog buys one (subscribe), with an incomplete profile its dialog opens profile, otherwise the support page opens in the WebView at the address built from the profile. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    @Test
    public void dialogsThenPage() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        menu m = (menu) h.top();
        ((View) m._lb_title_item[5].getObject().getParent()).performClick();
        assertTrue(h.untilTop(settingall.class));
        ((View) h.viewWithText("تماس با ما").getParent()).performClick();
        assertTrue(h.untilTop(contactus.class));

        open(h);
        assertTrue(h.dialogTexts().contains("خرید اشتراک"));
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h.untilTop(subscribe.class));
        h.back();
        assertTrue(h.untilTop(contactus.class));

        h.server.subscribe(token, 365, 9900000);
        open(h);
        assertTrue(h.dialogTexts().contains("تکمیل پروفایل"));
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h.untilTop(profile.class));
        h.back();
        h.top().finish();
        assertTrue(h.untilTop(contactus.class));

        // Edits the server's user objects in place, so the next profile fetch sees a full name.
        for (JSONObject u : h.server.users()) if (u.getString("token").equals(token)) u.put("name", "علی").put("family", "رضایی");
        open(h);
        String url = shadowOf((WebView) support.mostCurrent._webview.getObject()).getLastLoadedUrl();
        // Name and family are joined by a space and URL-encoded as one value.
        assertTrue(url, url.startsWith(h.server.baseUrl() + "?name=" + URLEncoder.encode("علی رضایی", "UTF-8") + "&about="));
        // With no email on the profile, the page gets a fixed placeholder word in its place.
        assertTrue(url, url.endsWith("&phone=09121234567&email=" + URLEncoder.encode("نامشخص", "UTF-8")));
        h.stop();
    }

    private static void open(Host h) {
        ((View) h.viewWithText("پشتیبانی خصوصی").getParent()).performClick();
        assertTrue(h.untilTop(support.class));
        // Gives support time to fetch the profile and then either show a dialog or load the page.
        h.run(1500);
    }
}
