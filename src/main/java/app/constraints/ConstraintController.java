/*
 * Base for constraint controllers. replace filters the given work specs through hasConstraint into
 * matchingWorkSpecIds, and the controller listens to the tracker only while that list is
 * non-empty. Tracker reports arrive in onConstraintChanged, which stores the value and pushes the
 * id list to the callback, as setCallback and replace also do. The push is skipped whenever the
 * list is empty or no callback is set, so a replace that matches nothing is silent.
 */
package app.constraints;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;

/**
 * Follows one tracker for the work specs that need its constraint. It listens to the tracker only
 * while some spec matches, and reports the matching ids to its callback on every change.
 */
public abstract class ConstraintController implements ConstraintListener<Object> {
    /**
     * Holds the ids, not the specs, from the last replace call. It is cleared and refilled in
     * place, and the same list object is handed to the callback.
     */
    public final ArrayList matchingWorkSpecIds = new ArrayList();
    public final ConstraintTracker tracker;
    /** The tracker's last reported value; null until it reports one. */
    public Object currentValue;
    public ConstraintUpdateCallback callback;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object value);

    public void setCallback(ConstraintUpdateCallback callback) {
        if (this.callback != callback) {
            this.callback = callback;
            updateCallback();
        }
    }

    public void replace(Iterable iterable) {
        matchingWorkSpecIds.clear();
        for (Object spec : iterable) {
            WorkSpec workSpec = (WorkSpec) spec;
            if (hasConstraint(workSpec)) {
                matchingWorkSpecIds.add(workSpec.id);
            }
        }
        if (matchingWorkSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            // Adding a listener makes the tracker report its current value.
            tracker.addListener(this);
        }
        updateCallback();
    }

    @Override
    public void onConstraintChanged(Object value) {
        currentValue = value;
        updateCallback();
    }

    private void updateCallback() {
        if (!matchingWorkSpecIds.isEmpty() && callback != null) {
            callback.onConstraintsChanged(matchingWorkSpecIds);
        }
    }
}
