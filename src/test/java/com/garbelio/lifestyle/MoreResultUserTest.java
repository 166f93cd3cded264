/*
 * Starts moreresultuser twice with a plain Intent, each time after writing IdCategoryResultUser
 * through library._savesetting, and checks which results the list holds. The signed-in user is
 * given a name and one result in category 72. The category-71 list must leave that result out, and
 * the own-results list must show it under the user's name.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** moreresultuser (dormant: home's users' results image is hidden, so Android starts it with IdCategoryResultUser) lists the users' results of a category, or with "9000000000" the user's own; a result opens showresultuser with its fields. */
@RunWith(RobolectricTestRunner.class)
public class MoreResultUserTest {
    @Test
    public void usersAndOwnResults() throws Exception {
        Host h = new Host();
        String token = h.signedIn(30);
        // The name and family set here appear joined by a space on the own-results list.
        for (JSONObject u : h.server.users()) if (u.getString("token").equals(token)) u.put("name", "سارا").put("family", "کریمی");
        h.server.addRecord(token, "resultUser", new JSONObject().put("category", "72").put("title", "صبح‌خیزی").put("description", "یک ماه است ساعت پنج بیدار می‌شوم.")
                .put("sound", "null").put("images", new JSONArray().put("img/result2.png")).put("videos", new JSONArray()));
        library._savesetting(null, "IdCategoryResultUser", "71");
        h.start(new Intent(h.app, moreresultuser.class));
        assertTrue(h.until(() -> h.viewWithText("اولین پس‌انداز") != null));
        assertTrue(h.texts().containsAll(List.of("نتایج کاربران", "مریم")));
        assertNull(h.viewWithText("ده کیلو کمتر"));
        // The user's own result is in category 72, so the category-71 list leaves it out.
        assertNull(h.viewWithText("صبح‌خیزی"));
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(showresultuser.class));
        assertTrue(h.until(() -> h.viewWithText("توسط: مریم") != null));
        assertTrue(h.texts().containsAll(List.of("نمایش نتیجه", "اولین پس‌انداز", "دسته‌بندی: مالی", "با قانون ده درصد بعد از سه ماه اولین پس‌انداز خود را داشتم.")));
        h.top().finish();

        // This value switches the list from a category to the signed-in user's own results.
        library._savesetting(null, "IdCategoryResultUser", "9000000000");
        h.start(new Intent(h.app, moreresultuser.class));
        assertTrue(h.until(() -> h.viewWithText("صبح‌خیزی") != null));
        assertTrue(h.texts().containsAll(List.of("نتایج شما", "سارا کریمی")));
        assertNull(h.viewWithText("اولین پس‌انداز"));
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(showresultuser.class));
        assertTrue(h.until(() -> h.viewWithText("یک ماه است ساعت پنج بیدار می‌شوم.") != null));
        h.stop();
    }
}
