/*
 * Holds a single NoOpHistogramBridge, set once by the constructor and exposed as field a.
 */
package com.yandex.div.histogram;

public final class b_2 {
    public final NoOpHistogramBridge a;

    public b_2(NoOpHistogramBridge bridge) {
        this.a = bridge;
    }
}
