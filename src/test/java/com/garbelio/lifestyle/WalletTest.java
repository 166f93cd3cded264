package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** earning's "go to wallet" opens the wallet: its withdrawable balance from the server, and rows that open the top-up and the withdrawal request (with that balance as its maximum), both of which return to it. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Test
    public void walletShowsBalanceAndOpensItsScreens() throws Exception {
        Host h = new Host();
        String token = invitedPayer(h, 2000000);
        toWallet(h);
        assertTrue(h.texts().contains("موجودی قابل برداشت:  400,000  تومان"));

        ((View) h.viewWithText("افزایش اعتبار").getParent()).performClick();
        assertTrue(h.untilTop(addwallet.class));
        addwallet.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(wallet.class));
        assertTrue(h.until(() -> h.viewWithText("موجودی قابل برداشت:  400,000  تومان") != null));

        ((View) h.viewWithText("درخواست برداشت").getParent()).performClick();
        assertTrue(h.untilTop(requestwithdrawal.class));
        assertEquals("400000", PreferenceManager.getDefaultSharedPreferences(h.app).getString("TotalMoneyRequest", null));
        assertTrue(h.texts().contains("حداقل مبلغ مورد درخواست  500,000  تومان و حداکثر مبلغ  400,000  تومان می‌باشد"));
        requestwithdrawal.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(wallet.class));

        wallet.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(earning.class));
        h.stop();
    }

    /** A signed-in user at the menu, whose invitee paid that much for a subscription (the user earns the server's referral share of it); returns the user's token. */
    static String invitedPayer(Host h, long paid) throws Exception {
        String token = h.signedIn(30);
        h.server.subscribe(h.server.newUser("09121111111", EarningTest.code(h, token)), 30, paid);
        return token;
    }

    /** From the menu to the wallet the way a user goes: "more", "introduce the app", "go to wallet"; waits for the balance. */
    static void toWallet(Host h) {
        ((View) ((menu) h.top())._lb_title_item[5].getObject().getParent()).performClick();
        assertTrue(h.untilTop(settingall.class));
        ((View) h.viewWithText("معرفی اپلیکیشن").getParent()).performClick();
        assertTrue(h.untilTop(earning.class));
        assertTrue(h.until(() -> h.viewWithText("ورود به کیف پول") != null));
        h.viewWithText("ورود به کیف پول").performClick();
        assertTrue(h.untilTop(wallet.class));
        assertTrue(h.until(() -> h.texts().stream().anyMatch(t -> t.startsWith("موجودی قابل برداشت"))));
    }
}
