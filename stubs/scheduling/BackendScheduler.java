// Stand-in for Firebase datatransport's WorkInitializer: the event store and the scheduler that
// uploads its pending events.
package scheduling;

public class BackendScheduler {
    public final Object eventStore;
    public final WorkScheduler workScheduler;

    public BackendScheduler(Object eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
