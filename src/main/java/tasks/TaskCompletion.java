package tasks;

import app.runtime.TaskCompletionSource;

/**
 * The completion source that location service callbacks complete.
 */
public class TaskCompletion extends TaskCompletionSource {
}
