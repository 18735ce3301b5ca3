/*
 * Builds the PendingIntents that notifications open, with one static method per target screen,
 * plus a formatter with a fixed locale. Because of FLAG_UPDATE_CURRENT, asking again for the same
 * target refreshes the existing PendingIntent's extras instead of making a new one.
 */
package com.google.android.gms.internal.play_billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.activity.DeepCleanActivity;
import c.plus.plan.clean.ui.activity.DeepCleanSettingActivity;
import c.plus.plan.clean.ui.activity.FileListActivity;
import c.plus.plan.clean.ui.activity.QuickClearActivity;

import feature.CacheFeatureConfig;

/**
 * PendingIntents that the notifications open. Each target has its own request code; the flags
 * are those of the app's other PendingIntents.
 */
public final class j0_2 {
    private j0_2() {
    }

    /**
     * Opens the quick clear screen.
     */
    public static PendingIntent p(Context context) {
        Intent intent = new Intent(context, QuickClearActivity.class);
        // FLAG_IMMUTABLE stops the receiver from filling in the intent. Recent Android versions
        // require a mutability flag on every PendingIntent.
        return PendingIntent.getActivity(context, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Opens deep clean, or its settings while deep clean is not ready, as the shortcut does.
     */
    public static PendingIntent q(Context context) {
        // Readiness is checked when the notification is built, not when it is tapped. A
        // notification built before deep clean became ready therefore still opens the settings.
        Intent intent = new Intent(context, CacheFeatureConfig.isDeepCleanReady(context) ? DeepCleanActivity.class : DeepCleanSettingActivity.class);
        return PendingIntent.getActivity(context, 103, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Opens the file list of old screenshots.
     */
    public static PendingIntent r(Context context) {
        Intent intent = new Intent(context, FileListActivity.class);
        // The Feature extra names the old-screenshot category and the title shown for it.
        intent.putExtra("extra.feature", new Feature(FeatureID.Old_Screenshot, R.drawable.ic_battery_grid_image, context.getString(R.string.main_feature_old_screen), 0L));
        return PendingIntent.getActivity(context, 107, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The format filled with args, in the US locale. */
    public static String m(String format, Object[] args) {
        // The US locale fixes digits and separators, so %.1f with 1.5 gives 1.5 even on a device
        // whose locale writes 1,5.
        return String.format(java.util.Locale.US, format, args);
    }
}
