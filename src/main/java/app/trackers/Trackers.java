package app.trackers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import app.taskexecutor.TaskExecutor;

/**
 * The shared constraint trackers, taken from WorkManager's own and made once per process.
 */
public final class Trackers {
    private static Trackers instance;

    public final ConstraintTracker batteryChargingTracker;
    public final ConstraintTracker batteryNotLowTracker;
    public final ConstraintTracker networkStateTracker;
    public final ConstraintTracker storageNotLowTracker;

    private Trackers(androidx.work.impl.constraints.trackers.Trackers trackers) {
        this.batteryChargingTracker = trackers.getBatteryChargingTracker();
        this.batteryNotLowTracker = trackers.getBatteryNotLowTracker();
        this.networkStateTracker = trackers.getNetworkStateTracker();
        this.storageNotLowTracker = trackers.getStorageNotLowTracker();
    }

    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new Trackers(androidx.work.impl.constraints.trackers.Trackers.getInstance(context, taskExecutor));
        }
        return instance;
    }
}
