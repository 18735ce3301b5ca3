package app.taskexecutor;

/**
 * WorkManager's task executor: the main-thread and background executors that trackers run on.
 */
public interface TaskExecutor extends androidx.work.impl.utils.taskexecutor.TaskExecutor {
}
