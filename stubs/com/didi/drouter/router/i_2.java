// Stand-in for DRouter's Result (com.didi.drouter:drouter-api, not served) under its short name.
package com.didi.drouter.router;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The outcome of a request that went to one or more targets; it completes once j_2 has released
 * every target.
 */
public final class i_2 {
    /** Open results by the serial id of each target request. */
    static final Map<String, i_2> OPEN = new HashMap<>();

    private final Set<String> pending = new HashSet<>();

    /** Opens the result of the request for its targets; no caller's callback takes a result. */
    public i_2(h_2 request, Set<h_2> targets, Object callback) {
        synchronized (OPEN) {
            for (h_2 target : targets) {
                pending.add(target.i);
                OPEN.put(target.i, this);
            }
        }
    }

    /** Marks the target done; the last one completes the result. */
    void release(h_2 target, String reason) {
        synchronized (OPEN) {
            OPEN.remove(target.i);
            pending.remove(target.i);
            Log.d("DRouterCore", "request \"" + target.i + "\" complete, reason \"" + reason + "\"");
            if (pending.isEmpty()) {
                Log.d("DRouterCore", "Request finish ------------------------------------------------------------");
            }
        }
    }
}
