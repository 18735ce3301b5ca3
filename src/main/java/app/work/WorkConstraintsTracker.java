/*
 * Tracks device conditions for scheduled work and answers whether a given work id is currently
 * blocked. Seven controllers watch the charging, battery, storage and network trackers.
 * replaceWorkSpecs hands every controller the current work specs, and the controllers report
 * changes through onConstraintsChanged, which forwards them to the callback. reset drops all
 * tracking. Every method except the constructor runs under one lock, so no method sees controller
 * state partway through another method's update.
 */
package app.work;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.constraints.ConstraintController;
import app.constraints.ConstraintUpdateCallback;
import app.constraints.NetworkMeteredController;
import app.constraints.NetworkNotRoamingController;
import app.constraints.TypedConstraintController;
import app.logging.Logger;
import app.taskexecutor.TaskExecutor;
import app.trackers.Trackers;

public final class WorkConstraintsTracker implements ConstraintUpdateCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsCallback callback;
    public final ConstraintController[] constraintControllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback workConstraintsCallback) {
        Context applicationContext = context.getApplicationContext();
        this.callback = workConstraintsCallback;
        // The network state tracker feeds four controllers: two typed ones built with 2 and 3,
        // plus the roaming and metered ones. Trackers.getInstance is called for each entry with
        // the application context.
        this.constraintControllers = new ConstraintController[]{new TypedConstraintController(Trackers.getInstance(applicationContext, taskExecutor).batteryChargingTracker, 0), new TypedConstraintController(Trackers.getInstance(applicationContext, taskExecutor).batteryNotLowTracker, 1), new TypedConstraintController(Trackers.getInstance(applicationContext, taskExecutor).storageNotLowTracker, 4), new TypedConstraintController(Trackers.getInstance(applicationContext, taskExecutor).networkStateTracker, 2), new TypedConstraintController(Trackers.getInstance(applicationContext, taskExecutor).networkStateTracker, 3), new NetworkNotRoamingController(Trackers.getInstance(applicationContext, taskExecutor).networkStateTracker), new NetworkMeteredController(Trackers.getInstance(applicationContext, taskExecutor).networkStateTracker)};
        this.lock = new Object();
    }

    public boolean allConstraintsMet(final String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.constraintControllers) {
                Object value = controller.currentValue;
                // A controller blocks a work id only when it has a non-null current value,
                // isConstrained accepts that value, and the id is among its matching ids. A null
                // value blocks nothing.
                if (value != null && controller.isConstrained(value) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, "Work " + workSpecId + " constrained by " + controller.getClass().getSimpleName());
                    return false;
                }
            }
            // True when no controller blocks the id, including when no controller tracks it at
            // all.
            return true;
        }
    }

    @Override // app.constraints.ConstraintUpdateCallback
    public void onConstraintsChanged(List list) {
        synchronized (this.lock) {
            WorkConstraintsCallback workConstraintsCallback = this.callback;
            // The callback comes straight from the constructor argument, so a null callback makes
            // constraint changes a no-op.
            if (workConstraintsCallback != null) {
                workConstraintsCallback.onWorkConstraintsChanged(list);
            }
        }
    }

    public void replaceWorkSpecs(Iterable iterable) {
        synchronized (this.lock) {
            // Callbacks are detached before any replace and reattached only after all of them.
            // That way, a change a controller reports during replace is not forwarded while other
            // controllers still hold the old specs.
            ConstraintController[] controllers = this.constraintControllers;
            for (ConstraintController controller : controllers) {
                controller.setCallback(null);
            }
            ConstraintController[] controllers2 = this.constraintControllers;
            for (ConstraintController controller2 : controllers2) {
                controller2.replace(iterable);
            }
            ConstraintController[] controllers3 = this.constraintControllers;
            for (ConstraintController controller3 : controllers3) {
                controller3.setCallback(this);
            }
        }
    }

    public void reset() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.constraintControllers) {
                ArrayList arrayList = controller.matchingWorkSpecIds;
                // Only controllers that had matching ids are cleared and unregistered from their
                // tracker; an already-empty controller is left as it is.
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
