/*
 * Joins a ListenerHolder with the TaskCompletion that ApiManager.handleMessage fails, so whoever
 * holds the completion learns the outcome.
 */
package calls;

import tasks.TaskCompletion;

/**
 * A request to register a listener with a service; completion learns how it went.
 */
public final class ListenerRegistration {
    public final ListenerHolder holder;
    public final TaskCompletion completion;

    public ListenerRegistration(ListenerHolder holder, TaskCompletion completion) {
        this.holder = holder;
        this.completion = completion;
    }
}
