// Stand-in for WorkManager's ListenableWorker.Result.Failure: the work failed.
package app.workbase;

public final class FailureResult {
}
