// Stand-in for Firebase datatransport's SynchronizationGuard.CriticalSection: work run under the
// store's guard.
package guard;

public interface CriticalTask {
    Object execute();
}
