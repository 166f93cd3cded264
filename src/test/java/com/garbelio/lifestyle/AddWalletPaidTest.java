package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import com.poolakey.core.Poolakey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Top-up in the Cafe Bazaar build when the store takes the payment: the app consumes the purchase, the server verifies it with the store (cafeVerify) and the app shows its success dialog. */
@RunWith(RobolectricTestRunner.class)
public class AddWalletPaidTest {
    @Test
    public void bazaarPurchasePaid() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        main._which_platform = "2";
        java.util.Map<String, String> sold = new java.util.HashMap<>();
        Poolakey.store = new Poolakey.Store() { // a store that takes the payment, for this test only
            public String pay(String productId, String payload) { String t = java.util.UUID.randomUUID().toString(); sold.put(t, payload); return t; }
            public boolean sold(String purchaseToken, String payload) { return payload.equals(sold.get(purchaseToken)); }
        };
        WalletTest.toWallet(h);
        AddWalletBazaarTest.buy(h);
        assertTrue(h.until(() -> h.dialogTexts().contains("پرداخت با موفقیت صورت گرفت\nبا تشکر از پرداخت شما")));
        assertEquals("2", h.server.records(token, "payment").get(0).getString("status"));
        assertEquals("50000", h.server.records(token, "payment").get(0).getString("price"));
        h.stop();
    }
}
