// Stand-in for DivKit's ErrorsCollectorEnvironment: collects the errors met while parsing.
package com.yandex.div.data;

import java.util.ArrayList;
import java.util.List;

public class ErrorsCollectorEnvironment {
    public final List<Exception> errors = new ArrayList<>();

    /** Adds e to env's errors. */
    public static void a(ErrorsCollectorEnvironment env, Exception e) {
        env.errors.add(e);
    }
}
