// Stand-in for Guava's Futures as the ads SDK bundles them (Play services ads internals), under
// their short name; hands on to Guava's Futures.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.e;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Future chaining.
 */
public final class is0 {
    private is0() {
    }

    /** The future of function applied to input's result, run on executor. */
    public static e I(e input, AsyncFunction function, Executor executor) {
        return of(Futures.transformAsync(input, function, executor));
    }

    /** input, or the future of fallback applied to its failure when that is of exceptionType. */
    public static e v(e input, Class exceptionType, AsyncFunction fallback, Executor executor) {
        return of(Futures.catchingAsync(input, exceptionType, fallback, executor));
    }

    /** future, failing with a TimeoutException when not done within timeout. */
    public static e J(e future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return of(Futures.withTimeout(future, timeout, unit, scheduler));
    }

    /** future as an e. */
    static e of(ListenableFuture future) {
        return new Wrapped(future);
    }

    /** A Guava future seen as an e. */
    private static final class Wrapped
            extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements e {
        Wrapped(ListenableFuture future) {
            super(future);
        }
    }
}
