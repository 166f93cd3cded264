/*
 * Walks the withdrawal form through each of its refusals in order, then sends a valid request.
 * Each refusal is the toast that AddWalletTest.tap returns for the send button. None of the
 * refusals may leave a withdrawal record on the server. The accepted request must be stored with
 * its amount and Sheba number. The screen must then return to the wallet, which shows the lowered
 * balance.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The withdrawal request: amount with separators and Sheba number, its checks in order with their toasts, and a valid request that the server records and that lowers the wallet's balance. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {
    @Test
    public void withdrawalChecksThenPosts() throws Exception {
        Host h = new Host();
        String token = WalletTest.invitedPayer(h, 5000000);
        WalletTest.toWallet(h);
        ((View) h.viewWithText("درخواست برداشت").getParent()).performClick();
        assertTrue(h.untilTop(requestwithdrawal.class));
        EditText price = (EditText) requestwithdrawal.mostCurrent._ed_price.getObject();
        EditText bank = (EditText) requestwithdrawal.mostCurrent._ed_bank.getObject();
        View send = h.viewWithText("ارسال درخواست");

        assertEquals("لطفا مبلغی را وارد نمائید\u200c", AddWalletTest.tap(h, send));
        price.setText("400000");
        h.run(100);
        // After a short run the amount field has reformatted the typed digits with thousands
        // separators.
        assertEquals("400,000", price.getText().toString());
        assertEquals("لطفا شماره شبا خود را وارد نمائید\u200c", AddWalletTest.tap(h, send));
        bank.setText("IR120170000000123456789012");
        // The checks run in this order: empty amount, empty Sheba number, below the 500 thousand
        // minimum, above the 1,000,000 maximum; each must be passed before the next one is
        // reached.
        assertEquals("حداقل مبلغ قابل درخواست، 500هزار تومان می‌باشد\u200c", AddWalletTest.tap(h, send));
        // Persian digits are accepted and shown as Latin digits with separators, 1,200,000.
        price.setText("۱۲۰۰۰۰۰");
        h.run(100);
        assertEquals("1,200,000", price.getText().toString());
        assertEquals("حداکثر مبلغ قابل درخواست،  \u200c1,000,000  تومان می‌باشد", AddWalletTest.tap(h, send));
        assertTrue(h.server.records(token, "withdrawal").isEmpty());

        price.setText("600000");
        assertEquals("درخواست شما با موفقیت ثبت گردید", AddWalletTest.tap(h, send));
        // The server receives the amount without separators.
        assertEquals("600000", h.server.records(token, "withdrawal").get(0).getString("price"));
        assertEquals("IR120170000000123456789012", h.server.records(token, "withdrawal").get(0).getString("bank"));
        assertTrue(h.untilTop(wallet.class));
        // The wallet's withdrawable balance line is rebuilt after the request.
        assertTrue(h.until(() -> h.viewWithText("موجودی قابل برداشت:  400,000  تومان") != null));
        h.stop();
    }
}
