// Stand-in for DRouter's ResultAgent (com.didi.drouter:drouter-api, not served) under its short
// name.
package com.didi.drouter.router;

/**
 * Releases the targets of requests.
 */
public final class j_2 {
    private j_2() {
    }

    /** Releases the request as a finished target, with the reason ("not_found", ...). */
    public static void c(h_2 request, String reason) {
        i_2 result;
        synchronized (i_2.OPEN) {
            result = i_2.OPEN.get(request.i);
        }
        if (result != null) {
            result.release(request, reason);
        }
    }
}
