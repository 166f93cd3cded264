/*
 * Reaches categorythanksgiving through home's card and the thanksgiving hub, then adds, renames
 * and deletes a category, checking the list, the toasts and the server records. An entry is added
 * on the server under the new category. That entry lets the rename show a count, and lets the
 * delete be seen removing entries along with their category. After h.stop a second delete gets no
 * answer, and the test expects the connection toast and no dialog left open.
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

/** From home's thanksgiving card: the hub opens the categories, where one is added, renamed and deleted with its entries; a delete that can't reach the server lets its wait dialog go. */
@RunWith(RobolectricTestRunner.class)
public class ThanksgivingCategoryTest {
    @Test
    public void addRenameAndDeleteCategory() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        assertTrue(h.until(() -> h.viewWithText("شکرگزاری") != null));
        row(h, "شکرگزاری").performClick();
        assertTrue(h.untilTop(thanksgiving.class));
        h.run(300);
        assertTrue(h.texts().containsAll(java.util.List.of("دسته‌بندی‌ شکرگزاری", "نوشتن شکرگزاری جدید", "شکرگزاری فرکانسیک")));
        row(h, "دسته‌بندی‌ شکرگزاری").performClick();
        assertTrue(h.untilTop(categorythanksgiving.class));
        // An existing category in the list shows that loading has finished before adding.
        assertTrue(h.until(() -> h.texts().contains("خانواده")));

        // add: the title is required, then it is posted and the list shows it
        categorythanksgiving.mostCurrent._lb_add.getObject().performClick();
        assertTrue(h.untilTop(addthanksgivingcategory.class));
        h.run(300);
        addthanksgivingcategory.mostCurrent._lb_sabt.getObject().performClick();
        // The title is checked before any request is sent.
        assertEquals("لطفا عنوان دسته‌بندی را وارد نمائید", h.toast());
        ((EditText) addthanksgivingcategory.mostCurrent._ed_title_category.getObject()).setText("کار");
        addthanksgivingcategory.mostCurrent._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(categorythanksgiving.class));
        assertTrue(h.until(() -> h.texts().contains("کار")));
        assertEquals("با موفقیت ثبت گردید.", h.toast());
        // get(0) is the category just added; its id ties the entry below to it.
        String id = h.server.records(token, "thanksCategory").get(0).getString("id");
        h.server.addRecord(token, "thanksgiving", new JSONObject().put("category", id).put("title", "t").put("text", "x"));

        // rename from the row's edit icon
        ((ViewGroup) row(h, "کار")).getChildAt(5).performClick();
        assertTrue(h.untilTop(editcategorythanksgiving.class));
        h.run(300);
        EditText name = (EditText) editcategorythanksgiving.mostCurrent._ed_title_category.getObject();
        assertEquals("کار", name.getText().toString());
        name.setText("کار روزانه");
        editcategorythanksgiving.mostCurrent._lb_sabt.getObject().performClick();
        assertTrue(h.untilTop(categorythanksgiving.class));
        assertTrue(h.until(() -> h.texts().contains("کار روزانه")));
        // The count label reflects the single entry added on the server under this category.
        assertTrue(h.texts().contains("1  شکرگزاری"));

        // delete after the dialog: the category and its entries go
        ((ViewGroup) row(h, "کار روزانه")).getChildAt(3).performClick();
        h.run(200);
        assertTrue(h.dialogTexts().contains("آیا قصد حذف این دسته‌بندی را دارید؟"));
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h.until(() -> "با موفقیت حذف گردید.".equals(h.toast())));
        assertTrue(h.until(() -> h.texts().contains("خانواده") && !h.texts().contains("کار روزانه")));
        // Two categories remain, and the entry under the deleted one is gone from the server too.
        assertEquals(2, h.server.records(token, "thanksCategory").size());
        assertTrue(h.server.records(token, "thanksgiving").isEmpty());
        h.stop();
        ((ViewGroup) row(h, "خانواده")).getChildAt(3).performClick();
        // This delete runs after h.stop, so its request fails; the wait dialog must still close
        // and the connection toast show.
        h.run(200);
        h.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(h.until(() -> "لطفا اتصال اینترنت خود را بررسی کنید".equals(h.toast())));
        h.run(200);
        // No dialog left means the failed request dismissed the wait dialog.
        assertNull(h.dialog());
    }

    /**
     * Returns the parent of the view holding the title, which is the clickable row; callers also
     * index its children to reach the row's icons.
     */
    static View row(Host h, String title) {
        return (View) h.viewWithText(title).getParent();
    }
}
