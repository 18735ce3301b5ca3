/*
 * Constraint controller for specs that require a metered network, judged from the NetworkState
 * values its tracker reports.
 */
package app.constraints;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * Holds back work that needs a connected metered network.
 */
public final class NetworkMeteredController extends ConstraintController {
    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // The work is held back when offline or on an unmetered connection; a connected, metered
        // state gives false, so the work may run.
        return !state.isConnected() || !state.isMetered();
    }
}
