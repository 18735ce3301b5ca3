// Stand-in for Firebase datatransport's WorkScheduler: schedules the upload of a backend's events.
package scheduling;

import backend.BackendContext;

public interface WorkScheduler {
    void schedule(BackendContext context, int attempt, boolean force);
}
