// Stands in for the ThinkUp SDK's notification-channel helper (used by the app as a library).
package com.thinkup.core.common.no.m;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Creates the notification channel and puts a builder on the last channel created.
 */
public final class c_2 {
    public static String channelId;

    public static void m() {
    }

    public static NotificationChannel f(String id) {
        channelId = id;
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel z(String id) {
        return f(id);
    }

    public static void A(Notification.Builder builder) {
        builder.setChannelId(channelId);
    }

    public static void n(Notification.Builder builder) {
        A(builder);
    }
}
