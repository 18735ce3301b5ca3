package app.dispatch2;

/**
 * Listens to a named task.
 */
public interface TaskListener {
}
