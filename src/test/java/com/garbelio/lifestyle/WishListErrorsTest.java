package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pulling the wish categories again: an unknown user and a lost connection each get their toast, and the spinner stops. */
@RunWith(RobolectricTestRunner.class)
public class WishListErrorsTest {
    @Test
    public void refreshErrors() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        WishesHubTest.toCategories(h);
        View refresh = categorywishes.mostCurrent._refresh.getObject();

        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("UserToken", "gone").commit();
        h.pull(refresh);
        assertTrue(h.until(() -> "کاربری یافت نشد".equals(h.toast())));

        h.stop();
        h.pull(refresh);
        assertTrue(h.until(() -> "لطفا اتصال اینترنت خود را بررسی کنید".equals(h.toast())));
        assertFalse(categorywishes.mostCurrent._refresh.getRefreshing());
    }
}
