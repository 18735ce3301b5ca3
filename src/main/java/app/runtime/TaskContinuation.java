package app.runtime;

/**
 * Work run once a Task is complete; it may throw, and its return value is the next step's outcome.
 */
public interface TaskContinuation {
    Object then(Task task) throws Exception;
}
