/*
 * Drives the app through consent and then through screen-on broadcasts, checking what it
 * publishes: three dynamic launcher shortcuts and one notification with id 101. setUp builds the
 * host, registers the media provider with files access, and taps agree before any test runs, so
 * every test starts after consent. Tests write files into shared storage first, then broadcast
 * ACTION_SCREEN_ON and poll for the notification, whose title, tap target and channel depend on
 * what the search finds. The preference notify.at holds "<time>:<count>", and its count tells how
 * many notifications the current day has seen.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.text.format.Formatter;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import c.plus.plan.clean.ui.activity.BatteryActivity;
import c.plus.plan.clean.ui.activity.DeepCleanSettingActivity;
import c.plus.plan.clean.ui.activity.LargeFileActivity;
import c.plus.plan.clean.ui.activity.QuickClearActivity;
import prefs.PrefsUtil;

/** Job 16: what consent sets up: the launcher shortcuts and the screen-on notification. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {

    private Host host;
    private SharedStorage storage;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Built before the launch so the media provider is registered and all-files access granted
        // before the app first starts.
        storage = new SharedStorage();
        // Robolectric's shadow records every posted notification by id, so tests can read id 101
        // back or find it absent.
        notifications = shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The person agrees on the privacy page.
        host.launch().findViewById(R.id.ll_agree_pp).performClick();
        host.settle();
    }

    private Notification awaitNotification() throws InterruptedException {
        // Polls up to 200 rounds of 20 ms, about 4 s in all; each round runs the main looper's
        // queued work, because the notification does not appear at once after the broadcast.
        for (int i = 0; i < 200 && notifications.getNotification(101) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Null when nothing was posted in time; callers assert on that.
        return notifications.getNotification(101);
    }

    @Test
    public void consentPublishesThreeShortcuts() {
        // Keyed by id so the checks do not depend on the order getDynamicShortcuts returns.
        Map<String, ShortcutInfo> shortcuts = new HashMap<>();
        for (ShortcutInfo shortcut : host.app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            shortcuts.put(shortcut.getId(), shortcut);
        }
        assertEquals(3, shortcuts.size());
        assertEquals(QuickClearActivity.class.getName(), shortcuts.get("feedback1").getIntent().getComponent().getClassName());
        // Deep clean needs the accessibility service, not on yet: the shortcut leads to its setting.
        assertEquals(DeepCleanSettingActivity.class.getName(), shortcuts.get("feedback2").getIntent().getComponent().getClassName());
        assertEquals(BatteryActivity.class.getName(), shortcuts.get("feedback4").getIntent().getComponent().getClassName());
        // The third shortcut opens the battery screen but carries the brightness label.
        assertEquals(host.app.getString(R.string.brightness_manage), shortcuts.get("feedback4").getShortLabel().toString());
    }

    @Test
    public void screenOnPostsJunkNotification() throws Exception {
        // A 64 KiB log file under Download, which the search counts as junk.
        storage.file("Download/app.log", 64 * 1024);
        host.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Notification notification = awaitNotification();
        assertNotNull(notification);
        // The expected size is formatted the same way the title is, so units and locale match.
        String size = Formatter.formatShortFileSize(host.app, 64 * 1024);
        assertEquals(String.format(host.app.getString(R.string.notify_junk_title), size),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(QuickClearActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertNotNull(host.app.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));
        // A count of 1 after the day's first post.
        assertTrue(PrefsUtil.getString("notify.at").endsWith(":1"));
    }

    @Test
    public void screenOnWithoutJunkPointsToLargeFilesAndRestartsDailyCount() throws Exception {
        // A 12 MiB video and a 4 KiB text file and no junk, so the large-file notification is
        // chosen and shows the 12 MiB size.
        storage.file("Download/movie.mkv", 12 << 20);
        storage.file("Download/notes.txt", 4 << 10);
        // Two notifications were posted two days ago: today's count starts again.
        PrefsUtil.putString("notify.at", (System.currentTimeMillis() - 2 * 86400000L) + ":2");
        host.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Notification notification = awaitNotification();
        assertNotNull(notification);
        String size = Formatter.formatShortFileSize(host.app, 12 << 20);
        assertEquals(String.format(host.app.getString(R.string.notify_large_file_title), size),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(LargeFileActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The count starts again at 1 instead of becoming 3.
        assertTrue(PrefsUtil.getString("notify.at").endsWith(":1"));
    }

    @Test
    public void screenOnPostsNothingWhenSwitchedOffOrWithoutStorageAccess() throws Exception {
        storage.file("Download/app.log", 64 * 1024);
        // First case: switch off while access is granted.
        PrefsUtil.putBoolean("notify.switch", false);
        host.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        PrefsUtil.putBoolean("notify.switch", true);
        // Second case: switch on again, but all-files access taken away.
        SharedStorage.allow(false);
        host.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Neither broadcast starts the search: nothing is recorded and nothing posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Gives any background work half a second before the last idle, so the absence checked
        // below is not just a race.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Null means notify.at was never written by either broadcast.
        assertEquals(null, PrefsUtil.getString("notify.at"));
        assertEquals(null, notifications.getNotification(101));
    }
}
