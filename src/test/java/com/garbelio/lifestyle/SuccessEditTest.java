/*
 * Adds two successes on the server, opens moresuccesses, edits the newest and deletes the older
 * one. Rows are found by position inside the recycler's holders, so the child indexes in grid,
 * edit and delete must follow moresuccesses' row layout. Editing must keep the image URL on the
 * server record. Deleting waits in turn for the confirm dialog, the toast, the list shrinking and
 * the server count.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A listed success is edited through the settings the list writes (title checked, picture kept), then deleted after the dialog. */
@RunWith(RobolectricTestRunner.class)
public class SuccessEditTest {
    @Test
    public void editAndDeleteSuccess() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        String image = h.server.baseUrl() + "img/success.png";
        h.server.addRecord(token, "successes", new JSONObject().put("title", "کار اول").put("text", "شروع کار").put("image", image));
        // Added second, so it is listed first and is edited at row 0.
        h.server.addRecord(token, "successes", new JSONObject().put("title", "کار دوم").put("text", "ادامه کار").put("image", image));
        AddSuccessTest.openSuccesses(h);
        ThanksgivingCategoryTest.row(h, "لیست موفقیت‌های شما").performClick();
        assertTrue(h.untilTop(moresuccesses.class));
        assertTrue(h.until(() -> h.texts().contains("کار دوم")));

        // edit the first row (the newest)
        edit(h, 0).performClick();
        assertTrue(h.untilTop(editsuccesses.class));
        // The wait covers both the field being created and its text being filled from the record.
        assertTrue(h.until(() -> editsuccesses.mostCurrent._ed_title_successes.IsInitialized()
                && "کار دوم".equals(((EditText) editsuccesses.mostCurrent._ed_title_successes.getObject()).getText().toString())));
        editsuccesses e = editsuccesses.mostCurrent;
        assertEquals("ادامه کار", ((EditText) e._ed_text_successes.getObject()).getText().toString());
        ((EditText) e._ed_title_successes.getObject()).setText("");
        e._lb_sabt.getObject().performClick();
        assertEquals("لطفا عنوان موفقیت را وارد نمائید", h.toast());
        ((EditText) e._ed_title_successes.getObject()).setText("کار دوم، بهتر");
        e._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(moresuccesses.class));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        assertTrue(h.until(() -> h.texts().contains("کار دوم، بهتر")));
        // Only the title changes; the image must still be the URL it was created with, since no
        // new picture was picked.
        JSONObject rec = h.server.records(token, "successes").get(0);
        assertEquals("کار دوم، بهتر", rec.getString("title"));
        assertEquals(image, rec.getString("image"));

        // delete the second row after the dialog
        delete(h, 1).performClick();
        // Row 1 is the older success; the dialog needs a short run before it can be read.
        h.run(200);
        assertTrue(h.dialogTexts().contains("آیا قصد حذف این موفقیت را دارید؟"));
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h.until(() -> "با موفقیت حذف گردید.".equals(h.toast())));
        assertTrue(h.until(() -> moresuccesses.mostCurrent._list_id.getSize() == 1));
        // Lets the recycler redraw before its texts are read.
        h.run(300);
        assertFalse(h.texts().contains("کار اول"));
        assertEquals(1, h.server.records(token, "successes").size());
        h.stop();
    }

    // holder child 0 is p_grid; its child 4 is delete and 6 is edit (see moresuccesses' bind)
    private static ViewGroup grid(Host h, int row) {
        // The recycler's first child holds the row holders, and each holder's first child is the
        // grid.
        ViewGroup rows = (ViewGroup) ((ViewGroup) moresuccesses.mostCurrent._recyclerview.getObject()).getChildAt(0);
        return (ViewGroup) ((ViewGroup) rows.getChildAt(row)).getChildAt(0);
    }

    static View edit(Host h, int row) { return grid(h, row).getChildAt(6); }

    static View delete(Host h, int row) { return grid(h, row).getChildAt(4); }
}
