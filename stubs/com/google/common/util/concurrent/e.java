// Stands in for Guava's ListenableFuture under its short name; it is a ListenableFuture.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

/**
 * A future that runs listeners once it is done.
 */
public interface e<V> extends ListenableFuture<V> {

    /** Runs listener on executor once this future is done. */
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
