/*
 * One controller class serves five constraints. The type picks both which spec requirement
 * hasConstraint matches and how isConstrained reads a tracker value. The type is fixed at
 * construction, so each constraint needs its own instance and tracker.
 */
package app.constraints;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * One controller for five constraints, chosen by type: 0 charging, 1 battery not low, 2 network
 * connected, 3 network unmetered, 4 storage not low.
 */
public final class TypedConstraintController extends ConstraintController {
    public final int type;

    public TypedConstraintController(ConstraintTracker tracker, int type) {
        super(tracker);
        this.type = type;
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        switch (type) {
            case 0:
                return workSpec.constraints.requiresCharging();
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
            // Any type outside 0 to 3, not only 4, is treated as storage not low.
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override
    public boolean isConstrained(Object value) {
        // Types 0, 1 and 4 share the default branch and expect a Boolean value; a null value would
        // throw when unboxed.
        switch (type) {
            case 2:
                return !((NetworkState) value).isConnected();
            case 3:
                NetworkState state = (NetworkState) value;
                return !state.isConnected() || state.isMetered();
            default:
                // The battery and storage trackers report TRUE when their condition holds.
                return !(Boolean) value;
        }
    }
}
