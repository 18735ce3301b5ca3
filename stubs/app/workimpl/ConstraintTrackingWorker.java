// Stand-in for WorkManager's ConstraintTrackingWorker under the members the build renamed: it runs
// a delegate worker once the delegate's constraints are met.
package app.workimpl;

import android.content.Context;

import androidx.work.Data;

import app.workbase.DelegateWorker;
import app.workbase.ResultSlot;
import app.workbase.WorkerFactoryRef;

import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    /** The log tag. */
    public static final String l = "ConstraintTrkngWrkr";

    private final Context context;
    private final Data inputData;
    private final UUID id;
    private final Executor backgroundExecutor;
    private final WorkerFactoryRef workerFactory;
    /** The worker parameters handed to the delegate. */
    public final Object g;
    /** Guards i. */
    public final Object h = new Object();
    /** Set when the constraints became unmet while the delegate ran. */
    public volatile boolean i;
    /** Where this worker's result is set. */
    public final ResultSlot j = new ResultSlot();
    /** The delegate, once made. */
    public DelegateWorker k;

    public ConstraintTrackingWorker(Context context, Data inputData, UUID id, Object parameters,
            Executor backgroundExecutor, WorkerFactoryRef workerFactory) {
        this.context = context;
        this.inputData = inputData;
        this.id = id;
        this.g = parameters;
        this.backgroundExecutor = backgroundExecutor;
        this.workerFactory = workerFactory;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public Data getInputData() {
        return inputData;
    }

    public UUID getId() {
        return id;
    }

    public WorkerFactoryRef getWorkerFactory() {
        return workerFactory;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    /** The executor of WorkManager's own tasks; here the background executor. */
    public Executor getTaskExecutor() {
        return backgroundExecutor;
    }
}
