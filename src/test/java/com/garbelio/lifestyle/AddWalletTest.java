/*
 * Walks the web top-up path. Invalid amounts are rejected by toast without creating any payment
 * record. A preset amount is then sent, and the server's payment token builds the URL in the
 * ACTION_VIEW intent captured in h.outside. The back helper imitates the gateway redirecting the
 * browser to the app's custom schemes: it resolves the declaring activity through the package
 * manager and starts it, so addwallet handles the failure or success address. The tap helper
 * clicks and returns the latest toast after 500 ms.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Top-up on the web path: preset and typed amounts with separators, the empty, not-a-number and minimum checks, walletSet's token opening the payment address in the browser, and the gateway's return addresses giving the error toast or the success dialog. */
@RunWith(RobolectricTestRunner.class)
public class AddWalletTest {
    @Test
    public void topUpThroughTheWebGateway() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        WalletTest.toWallet(h);
        ((View) h.viewWithText("افزایش اعتبار").getParent()).performClick();
        assertTrue(h.untilTop(addwallet.class));
        EditText amount = (EditText) addwallet.mostCurrent._ed_etebar.getObject();
        View send = addwallet.mostCurrent._lb_sabt.getObject();

        // With an empty field, the expected toast text ends with a zero-width non-joiner, so the
        // string must match exactly.
        assertEquals("لطفا مبلغی را وارد نمائید\u200c", tap(h, send));
        amount.setText("15000");
        h.run(100);
        // The field formats as it is set: "15000" becomes "15,000", while the stored price keeps
        // plain digits, as "100000" shows below.
        assertEquals("15,000", amount.getText().toString());
        // 15,000 is below the 20,000 minimum, so this gives the minimum toast rather than the
        // empty one.
        assertEquals("حداقل مبلغ برای افزایش اعتبار، مبلغ بیست هزار تومان می‌باشد", tap(h, send));
        amount.setText("20-000");
        h.run(100);
        // "20-000" is not a number, so the empty-field toast repeats rather than the minimum one.
        assertEquals("لطفا مبلغی را وارد نمائید\u200c", tap(h, send));
        // None of the three rejections reached the server.
        assertTrue(h.server.records(token, "payment").isEmpty());

        ((View) h.viewWithText("100\nهزار تومان").getParent()).performClick();
        h.run(100);
        assertEquals("100,000", amount.getText().toString());
        // The size is recorded first so the intent from this click is read at index before, even
        // if earlier intents were captured.
        int before = h.outside.size();
        send.performClick();
        assertTrue(h.until(() -> h.outside.size() > before));
        Intent browser = h.outside.get(before);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String paymentToken = h.server.records(token, "payment").get(0).getString("token");
        assertEquals("100000", h.server.records(token, "payment").get(0).getString("price"));
        assertEquals(h.server.baseUrl() + "api/v1/payment/" + paymentToken, browser.getDataString());

        // The failure address goes first; the success address then reaches the same addwallet
        // screen.
        back(h, "wallet_payment_failed://123");
        assertEquals("خطا در انجام تراکنش", h.toast());
        back(h, "wallet_payment_success://123");
        assertTrue(h.dialogTexts().contains("پرداخت با موفقیت صورت گرفت\nبا تشکر از پرداخت شما"));
        h.stop();
    }

    /** The gateway's page sends the browser to a return address; Android opens the app's screen that declares it. */
    static void back(Host h, String address) {
        // The BROWSABLE category matches only activities whose filters declare this scheme for
        // browser redirects.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(address)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo r = h.app.getPackageManager().resolveActivity(i, 0);
        assertNotNull(address, r);
        // An explicit class name makes h.start launch exactly the resolved activity.
        h.start(i.setClassName(r.activityInfo.packageName, r.activityInfo.name));
        assertTrue(h.untilTop(addwallet.class));
        h.run(500);
    }

    static String tap(Host h, View v) {
        v.performClick();
        h.run(500);
        return h.toast();
    }
}
