/*
 * Immutable triple of kind, first and second. The context constructor uses kind 0, with the
 * context as first and second null.
 */
package app.dispatch2;

import android.content.Context;

/**
 * Two values of a kind, first and second. Made from a context, it is the record kept for the
 * whole app (instance), holding the application context as first.
 */
public final class TaskRecord {
    /** The record of the app, made once from its context. */
    public static TaskRecord instance;

    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRecord(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Keeps the passed context itself; nothing here converts it to the application context.
     */
    public TaskRecord(Context context) {
        this(0, context, null);
    }
}
