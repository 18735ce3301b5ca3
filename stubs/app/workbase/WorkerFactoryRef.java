// Stand-in for WorkManager's WorkerFactory: makes the worker of a class name, or null.
package app.workbase;

import android.content.Context;

public interface WorkerFactoryRef {
    DelegateWorker a(Context context, String className, Object parameters);
}
