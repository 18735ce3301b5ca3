// Stand-in for WorkManager's ListenableWorker as a delegate: starts its work and answers a future
// of its result.
package app.workbase;

import com.google.common.util.concurrent.e;

public interface DelegateWorker {
    e startWork();
}
