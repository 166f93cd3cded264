package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import java.io.File;
import java.io.RandomAccessFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new success's picture: storage permission refused (the settings dialog), then granted; no picture chosen; a picture over 4 MB. */
@RunWith(RobolectricTestRunner.class)
public class AddSuccessPictureChecksTest {
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Test
    public void pictureChecks() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        AddSuccessTest.openSuccesses(h);
        ThanksgivingCategoryTest.row(h, "نوشتن موفقیت‌ جدید").performClick();
        assertTrue(h.untilTop(addsuccesses.class));
        assertTrue(h.until(() -> addsuccesses.mostCurrent._img_add.IsInitialized()));
        addsuccesses a = addsuccesses.mostCurrent;

        // refused: the dialog leads to the app's settings
        a._img_add.getObject().performClick();
        h.run(200);
        WishAddTest.answerPermission(h, false);
        assertTrue(h.dialogTexts().contains("برای ادامه نیاز است ابتدا مجوز حافظه را تایید نمائید."));
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        h.run(200);
        assertTrue(h.outside.stream().anyMatch(i -> "android.settings.APPLICATION_DETAILS_SETTINGS".equals(i.getAction())));

        // granted: the picker opens; choosing nothing gives its toast
        a._img_add.getObject().performClick();
        h.run(200);
        shadowOf(h.app).grantPermissions(WRITE);
        WishAddTest.answerPermission(h, true);
        Intent chooser = h.outside.get(h.outside.size() - 1);
        h.outside.remove(chooser);
        shadowOf(h.top()).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertTrue(h.until(() -> "تصویری انتخاب نشد".equals(h.toast())));

        // a picture over 4 MB is refused and the crop screen does not open
        File big = new File(h.app.getCacheDir(), "big.jpg");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) { f.setLength(4 * 1024 * 1024 + 1); }
        a._img_add.getObject().performClick();
        h.run(200);
        h.pick(big);
        assertTrue(h.until(() -> "ارسال عکس بیشتر از 4 مگ مجاز نمی‌باشد".equals(h.toast())));
        h.run(300);
        assertTrue(h.top() instanceof addsuccesses);
        a._lb_sabt.getObject().performClick();
        assertEquals("لطفا عکسی را انتخاب نمائید", h.toast());
        h.stop();
    }

    /** The user's answer to the system's permission request. */
}
