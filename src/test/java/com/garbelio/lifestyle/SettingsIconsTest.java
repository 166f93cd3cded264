/*
 * Opens settings from menu and switches the icon font through the dialog's positive button. It
 * checks that TypeIconFont becomes "1" and that the icon character of the "about us" row changes.
 * It then flips hasAbundanceGame twice with the game row and checks it returns to where it
 * started.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings' icon dialog saves the other icon font and the settings screen opens again with its icons; the abundance game row switches hasAbundanceGame. */
@RunWith(RobolectricTestRunner.class)
public class SettingsIconsTest {
    @Test
    public void iconFontAndGameSwitch() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        SettingsUpdateTest.openSettings(h);
        // 0x011c is the row's icon character before the font is switched.
        assertEquals(0x011c, icon(h, "درباره ما"));
        ((View) h.viewWithText("تغییر آیکن‌ها").getParent()).performClick();
        h.run(200);
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        h.run(500);
        // After the switch, settingall comes back to the top, rebuilt with the new icons.
        assertTrue(h.untilTop(settingall.class));
        assertEquals("1", h.setting("TypeIconFont"));
        assertEquals(0xe88f, icon(h, "درباره ما"));

        // The starting value is read rather than assumed; each click inverts it, so two clicks
        // restore it.
        String game = h.setting("hasAbundanceGame");
        ((View) h.viewWithText("بازی فراوانی").getParent()).performClick();
        assertEquals(String.valueOf(!game.equals("true")), h.setting("hasAbundanceGame"));
        ((View) h.viewWithText("بازی فراوانی").getParent()).performClick();
        assertEquals(String.valueOf(game.equals("true")), h.setting("hasAbundanceGame"));
        h.stop();
    }

    /**
     * Returns the first character code of the first child in the row that holds the given text.
     */
    private static int icon(Host h, String row) {
        ViewGroup p = (ViewGroup) h.viewWithText(row).getParent();
        return ((TextView) p.getChildAt(0)).getText().charAt(0);
    }
}
