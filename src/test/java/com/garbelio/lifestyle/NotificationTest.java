/*
 * Sends Firebase message broadcasts through deliver, then follows each notification's content
 * intent to the screen it opens. deliver cancels all earlier notifications first, so the one it
 * reads back belongs to the latest message. The type "3" message checks opennotification's texts
 * and that going back lands on menu. The type "2" message starts with BagdeNotific set to "false"
 * so the test can see the message change it.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Firebase message reaches firebasemessaging, which shows it as a big-text notification: type "3" opens opennotification with its title and body, type "2" saves the badge setting and opens main. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    @Test
    public void messagesOpenTheirScreens() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        Notification n = deliver(h, "3", "چالش جدید", "چالش پیاده‌روی از امروز شروع شد");
        assertEquals("چالش پیاده‌روی از امروز شروع شد", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // send fires the PendingIntent, just as tapping the notification would.
        n.contentIntent.send();
        assertTrue(h.untilTop(opennotification.class));
        assertTrue(h.texts().containsAll(java.util.List.of("چالش جدید", "چالش پیاده‌روی از امروز شروع شد")));
        h.back();
        assertTrue(h.untilTop(menu.class));

        // Setting "false" first means the "true" checked below can only come from handling the
        // type "2" message.
        android.preference.PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("BagdeNotific", "false").commit();
        n = deliver(h, "2", "پیام تازه", "یک پیام برای شما رسیده است");
        assertEquals("true", h.setting("BagdeNotific"));
        n.contentIntent.send();
        assertTrue(h.untilTop(main.class));
        h.stop();
    }

    /** Hands a message to the app as Firebase would and returns the notification it shows. */
    private static Notification deliver(Host h, String type, String title, String body) {
        NotificationManager nm = (NotificationManager) h.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing the manager makes get(0) below refer to this message's notification.
        nm.cancelAll();
        // setPackage makes the broadcast explicit to the app's own package. Every extra, including
        // an empty link, is supplied.
        h.app.sendBroadcast(new Intent(FirebaseNotificationsService.ACTION_MESSAGE).setPackage(h.app.getPackageName())
                .putExtra("title", title).putExtra("body", body).putExtra("type", type).putExtra("link", ""));
        // The notification is posted after the broadcast is handled, so the test polls instead of
        // reading it at once.
        assertTrue(h.until(() -> !shadowOf(nm).getAllNotifications().isEmpty()));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The title is checked here for every type; the body is checked by the caller.
        assertEquals(title, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        return n;
    }
}
