/*
 * Constraint controller for specs that require a network that is not roaming, judged from the
 * NetworkState values its tracker reports.
 */
package app.constraints;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * Holds back work that needs a connected network that is not roaming.
 */
public final class NetworkNotRoamingController extends ConstraintController {
    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // The work is held back when offline or roaming; only a state that is both connected and
        // not roaming returns false, letting the work run.
        return !state.isConnected() || !state.isNotRoaming();
    }
}
