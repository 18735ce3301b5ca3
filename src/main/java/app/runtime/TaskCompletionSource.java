package app.runtime;

/**
 * Completes its task with a result or an exception. setResult and setException throw when the
 * task is already complete; trySetException returns false instead.
 */
public class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        if (!task.trySet(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!task.trySet(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception exception) {
        return task.trySet(null, exception);
    }
}
