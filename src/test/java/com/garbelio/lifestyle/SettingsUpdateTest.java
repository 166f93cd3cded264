/*
 * Opens settings from menu twice. The first time, the update row's dialog says the app is on the
 * newest version. Then setVersions makes a newer one known, and returning to menu lets it detect
 * the update. The dialog's positive button then sends an ACTION_VIEW intent, which is recorded in
 * h.outside. openSettings is shared with SettingsIconsTest.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings' update row: on the newest version it says so; once the server knows a newer one, its dialog opens the store link outside the app. */
@RunWith(RobolectricTestRunner.class)
public class SettingsUpdateTest {
    @Test
    public void noneThenFound() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        openSettings(h);
        ((View) h.viewWithText("بروزرسانی اپلیکیشن").getParent()).performClick();
        h.run(200);
        assertTrue(h.dialogTexts().contains("کاربر گرامی، شما از آخرین نسخه اپلیکیشن لایف استایل استفاده می‌نمائید."));
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        h.server.setVersions(1, 2);
        settingall.mostCurrent._lb_close.getObject().performClick();
        // Going back to menu lets it check the versions again.
        assertTrue(h.untilTop(menu.class));
        // The test waits for menu's _bol_download before reopening settings, so the update row
        // sees the found update.
        assertTrue(h.until(() -> menu._bol_download));
        openSettings(h);
        ((View) h.viewWithText("بروزرسانی اپلیکیشن").getParent()).performClick();
        h.run(200);
        assertTrue(h.dialogTexts().get(0).startsWith("بروزرسانی برای اپلیکیشن یافت شد."));
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        h.run(200);
        // The last intent recorded outside the app is the one the dialog just sent.
        Intent out = h.outside.get(h.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://app.example/download/", out.getDataString());
        h.stop();
    }

    /**
     * Title item 5's parent is the clickable element that opens settingall.
     */
    static void openSettings(Host h) {
        menu m = (menu) h.top();
        ((View) m._lb_title_item[5].getObject().getParent()).performClick();
        assertTrue(h.untilTop(settingall.class));
    }
}
