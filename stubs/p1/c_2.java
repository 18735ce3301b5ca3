// Stand-in for WorkManager's WorkConstraintsTracker under its short name: tracks work specs and
// tells whether the constraints of one are met. No constraint controllers run on this host, so a
// tracked spec's constraints count as met.
package p1;

import android.content.Context;

import app.workspec.WorkSpecRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class c_2 {
    public final Object callback;
    private final List<WorkSpecRecord> tracked = new ArrayList<>();

    /**
     * Context and taskExecutor are ignored, while WorkManager uses them to build its constraint
     * controllers.
     */
    public c_2(Context context, Executor taskExecutor, Object callback) {
        this.callback = callback;
    }

    /** Tracks specs instead of the ones tracked so far. */
    public synchronized void c(List<WorkSpecRecord> specs) {
        tracked.clear();
        tracked.addAll(specs);
    }

    /** True when workId is tracked and its constraints are met. */
    public synchronized boolean a(String workId) {
        for (WorkSpecRecord spec : tracked) {
            if (spec.id.equals(workId)) {
                return true;
            }
        }
        // An untracked id gives false here; WorkManager asks only its controllers, so it answers
        // true for any id that none of them constrains.
        return false;
    }
}
