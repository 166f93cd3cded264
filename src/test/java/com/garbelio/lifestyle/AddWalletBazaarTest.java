/*
 * Drives the wallet top-up with main._which_platform set to "2". The first attempt gets the
 * default store answer, so the amount field ends disabled, a failure toast shows and the payment
 * record stays at status "1". Then an activity with a MAIN/LAUNCHER filter is registered under the
 * PATCHER package, and a second attempt is refused by toast. The static buy helper is also used by
 * the paid test: it walks from the wallet screen through the 50,000 preset to the submit button,
 * so callers must already be on wallet.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Top-up in the Cafe Bazaar build: presets only; the store stand-in answers not paid and the app shows its failure; with Lucky Patcher installed the app refuses to start the purchase. */
@RunWith(RobolectricTestRunner.class)
public class AddWalletBazaarTest {
    /**
     * Package name the app looks for; the test installs a launchable activity under it so a
     * package-manager query finds it.
     */
    static final String PATCHER = "com.android.vending.billing.InAppBillingService.LUCK";

    @Test
    public void bazaarPurchaseNotPaid() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // Set before reaching the wallet so addwallet takes the store purchase path rather than
        // the web gateway.
        main._which_platform = "2";
        WalletTest.toWallet(h);

        buy(h);
        assertFalse(addwallet.mostCurrent._ed_etebar.getObject().isEnabled());
        assertEquals("خطا در پرداخت، مجددا تلاش فرمائید", ShadowToast.getTextOfLatestToast());
        // The payment record is still created, with status "1"; the paid flow ends with "2"
        // instead.
        assertEquals("1", h.server.records(token, "payment").get(0).getString("status"));

        ComponentName patcher = new ComponentName(PATCHER, PATCHER + ".MainActivity");
        shadowOf(h.app.getPackageManager()).addActivityIfNotPresent(patcher);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without the launcher filter, a query for launchable activities would not list the
        // package.
        shadowOf(h.app.getPackageManager()).addIntentFilterForActivity(patcher, launcher);
        // Closing returns to wallet so buy can start again from the screen it expects.
        addwallet.mostCurrent._lb_close.getObject().performClick();
        assertTrue(h.untilTop(wallet.class));
        buy(h);
        assertEquals("برای ادامه پرداخت لطفا ابتدا برنامه لاکی پچر را حذف کنید", ShadowToast.getTextOfLatestToast());
        h.stop();
    }

    /** From the wallet: top-up, the 50,000 preset, "increase credit". */
    static void buy(Host h) {
        ((View) h.viewWithText("افزایش اعتبار").getParent()).performClick();
        assertTrue(h.untilTop(addwallet.class));
        ((View) h.viewWithText("50\nهزار تومان").getParent()).performClick();
        h.run(100);
        assertEquals("50,000", addwallet.mostCurrent._ed_etebar.getText());
        addwallet.mostCurrent._lb_sabt.getObject().performClick();
        // 1500 ms lets the purchase callback and the server call finish before callers read the
        // toast or the records.
        h.run(1500);
    }
}
