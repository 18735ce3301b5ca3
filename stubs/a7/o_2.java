// Stand-in for the router's interceptor callback (DRouter, not served): once the interceptors let
// the request on, it is released as complete; the router's request starts targets itself.
package a7;

import com.didi.drouter.router.h_2;
import com.didi.drouter.router.j_2;

import java.util.Map;

public final class o_2 {
    public final Object owner;
    public final int kind;
    public final Map.Entry entry;
    public final Object result;

    public o_2(Object owner, int kind, Map.Entry entry, Object result) {
        this.owner = owner;
        this.kind = kind;
        this.entry = entry;
        this.result = result;
    }

    public void onContinue() {
        j_2.c((h_2) entry.getKey(), "complete");
    }

    public void onInterrupt() {
        j_2.c((h_2) entry.getKey(), "request_interrupt");
    }
}
