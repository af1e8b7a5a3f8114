/*
 * Robolectric tests send broadcasts to MyBroadcast with the extras number, tt and msg, run the
 * main looper so the receiver handles them, and then read the posted notifications through the
 * shadow NotificationManager. They expect number to become the notification id, so a repeated id
 * replaces a notification instead of adding one. They also expect a missing or non-numeric number
 * to throw NumberFormatException before anything is posted.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import line.connect.puzzle.R;

@RunWith(RobolectricTestRunner.class)
public class MyBroadcastTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    private void alarm(String number, String title, String text) {
        app.sendBroadcast(new Intent(app, MyBroadcast.class)
                .putExtra("number", number).putExtra("tt", title).putExtra("msg", text));
        // The receiver runs only when the main looper is idled; an exception it throws comes out
        // of this call, which the second test relies on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertShown(int id, String title, String text) {
        Notification notification = notifications.getNotification(id);
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.ic_launcher1, notification.getSmallIcon().getResId());
        assertEquals(0xff1e88e5, notification.getLargeIcon().getBitmap().getPixel(24, 24));
        // With auto-cancel set, tapping the notification also dismisses it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The content intent must be a PendingIntent that starts an activity, and its saved intent
        // must target AppActivity.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        assertEquals(AppActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void alarmsBecomeNotificationsThatOpenTheApp() {
        alarm("7", "Come back", "A new puzzle waits");
        alarm("8", "Daily", "Your daily level");
        assertShown(7, "Come back", "A new puzzle waits");
        assertShown(8, "Daily", "Your daily level");

        // Reusing id 7 keeps the count at 2, and the id-7 notification now carries the new title
        // and text.
        alarm("7", "Again", "Replaced");
        assertEquals(2, notifications.size());
        assertShown(7, "Again", "Replaced");
    }

    @Test
    public void aMissingOrNonNumericNumberThrowsAndShowsNothing() {
        // A null and a non-numeric number both throw, and neither posts a notification, so the
        // count stays 0.
        assertThrows(NumberFormatException.class, () -> alarm(null, "t", "m"));
        assertThrows(NumberFormatException.class, () -> alarm("seven", "t", "m"));
        assertEquals(0, notifications.size());
    }
}
