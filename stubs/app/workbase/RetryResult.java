// Stand-in for WorkManager's ListenableWorker.Result.Retry: the work is to be run again later.
package app.workbase;

public final class RetryResult {
}
