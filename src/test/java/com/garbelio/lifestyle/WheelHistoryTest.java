package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's balance wheel (menu's GoToBalanceWheel) opens the hub; its history row lists the stored wheel tests (answered / total, first priority); one test shows as the radar chart with its priority list, and share hands the card's picture to the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class WheelHistoryTest {
    static JSONObject answers(int... a) throws Exception {
        JSONObject answer = new JSONObject();
        int k = 0;
        for (int p = 0; p < 8; p++) {
            JSONObject part = new JSONObject();
            for (int q = 0; q < 2; q++) part.put("question" + (q + 1), new JSONObject().put("answer", String.valueOf(a[k++])));
            answer.put("part" + (p + 1), part);
        }
        return new JSONObject().put("answer", answer);
    }

    @Test
    public void historyShowsChartAndShares() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        h.server.addRecord(token, "wheel", answers(4, 3, 2, 2, 3, 3, 4, 4, 0, 0, 5, 4, 1, 2, 5, 5));
        ((menu) h.top())._page_home._img_balance_click();
        assertTrue(h.untilTop(balancewheel.class));
        assertTrue(h.texts().contains("چرخ تعادل"));
        ((View) h.viewWithText("تاریخچه چرخ تعادل").getParent()).performClick();
        assertTrue(h.untilTop(historylistquestionswheel.class));
        assertTrue(h.until(() -> h.viewWithText("شماره 1") != null));
        // fourteen of the sixteen questions answered; the spiritual part (part 5) has the lowest sum
        assertTrue(h.texts().containsAll(List.of("14 / 16", "اولویت اول", "مسائل معنوی")));
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(showhistorylistquestionswheel.class));
        assertTrue(h.until(() -> h.viewWithText("مسائل معنوی  (مهمترین اولویت)") != null));
        List<String> t = h.texts();
        // priorities follow the chart: physical (40%) before social (60%) and financial (80%)
        assertTrue(t.indexOf("سبک زندگی") < t.indexOf("وضعیت جسمانی") && t.indexOf("وضعیت جسمانی") < t.indexOf("روابط اجتماعی") && t.indexOf("روابط اجتماعی") < t.indexOf("وضعیت مالی"));
        xchart chart = showhistorylistquestionswheel.mostCurrent._radarchart1;
        assertEquals(8, chart._points.size());
        assertEquals(70.0, chart._points.get(0).Values[0], 0); // part 1: (4 + 3) of 2 x 5
        assertEquals(40.0, chart._points.get(1).Values[0], 0);
        assertEquals(0.0, chart._points.get(4).Values[0], 0);

        showhistorylistquestionswheel.mostCurrent._lb_share_status.getObject().performClick();
        h.run(500);
        // the user allows the storage permission that the app asks for
        org.robolectric.Shadows.shadowOf(h.app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        h.top().onRequestPermissionsResult(0, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        h.run(500);
        Intent send = h.outside.get(h.outside.size() - 1);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        android.graphics.Bitmap card = android.graphics.BitmapFactory.decodeStream(h.app.getContentResolver().openInputStream(uri));
        assertTrue(card.getWidth() > 0);
        h.stop();
    }
}
