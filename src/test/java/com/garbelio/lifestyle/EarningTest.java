/*
 * Builds on the local server an inviter, the signed-in user invited under the inviter's code, and
 * two users invited under the user's code, only one of them subscribed. The test then walks from
 * launch through menu and settings to earning. There it checks the invited count, the inviter
 * line, the earnings, the share intent carrying the user's code and the wallet button. code()
 * looks each referral code up in the server's user list by token.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings' "introduce the app" row opens earning: the user's code, the users they invited, who invited them, what they earned; share and "go to wallet". */
@RunWith(RobolectricTestRunner.class)
public class EarningTest {
    @Test
    public void earningShowsReferrals() throws Exception {
        Host h = new Host();
        String inviter = h.server.newUser("09120000001");
        // Passing a code as second argument registers the user as invited by that code's owner.
        String token = h.server.newUser("09121234567", code(h, inviter));
        h.server.subscribe(token, 30, 990000);
        h.server.subscribe(h.server.newUser("09121111111", code(h, token)), 30, 500000);
        h.server.newUser("09122222222", code(h, token));
        // commit() writes synchronously, so the token is stored before launch reads it.
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("UserToken", token).commit();
        h.launch();
        assertTrue(h.untilTop(menu.class));
        ((View) ((menu) h.top())._lb_title_item[5].getObject().getParent()).performClick();
        assertTrue(h.untilTop(settingall.class));
        ((View) h.viewWithText("معرفی اپلیکیشن").getParent()).performClick();
        assertTrue(h.untilTop(earning.class));
        assertTrue(h.until(() -> h.viewWithText(code(h, token)) != null));

        List<String> texts = h.texts();
        assertTrue(texts.toString(), texts.contains("تا کنون  2  کاربر توسط شما اضافه شده‌اند"));
        assertEquals(2, texts.stream().filter("نامشخص"::equals).count());
        assertTrue(texts.contains("کاربر عزیز شما توسط  " + code(h, inviter) + "  به اینجا دعوت شده‌اید"));
        assertTrue(texts.contains("تاکنون بابت دعوت افراد  100,000 تومان  کسب درآمد کرده‌اید"));

        // The share intent lands in Host.outside because it names no activity of the app; run lets
        // step hand it over.
        earning.mostCurrent._p_asli_code.getObject().performClick();
        h.run(300);
        Intent share = h.outside.get(h.outside.size() - 1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code(h, token)));

        h.viewWithText("ورود به کیف پول").performClick();
        assertTrue(h.untilTop(wallet.class));
        h.stop();
    }

    static String code(Host h, String token) {
        // Returns null when no user has that token.
        for (JSONObject u : h.server.users()) if (u.optString("token").equals(token)) return u.optString("code");
        return null;
    }
}
