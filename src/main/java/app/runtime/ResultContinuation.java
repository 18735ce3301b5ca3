/*
 * then receives the finished task itself, so it can read its result or failure.
 */
package app.runtime;

/**
 * Work run once a Task is complete; its return value is the outcome of the next step.
 */
public interface ResultContinuation {
    Object then(Task task);
}
