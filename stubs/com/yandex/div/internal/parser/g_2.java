// Stands in for the DivKit library's parser defaults under the short name g_2: the converter that
// keeps a value as it is (b) and the validator that accepts every value (a).
package com.yandex.div.internal.parser;

import kotlin.jvm.functions.Function1;

/**
 * Default converter and validator.
 */
public final class g_2 {
    /** Accepts every value. */
    public static final ValueValidator a = value -> true;
    /** Returns the value unchanged. */
    public static final Function1 b = value -> value;

    private g_2() {
    }
}
