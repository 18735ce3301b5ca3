// Stand-in for a Google Mobile Ads internal (named here by the build): a task of kind kind over a
// and b. Kind 0 tells the callback b the outcome of the done future a.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.e;

import java.util.concurrent.ExecutionException;

public class tz0 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public tz0(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                sz0 callback = (sz0) b;
                Object result;
                try {
                    result = ((e) a).get();
                } catch (ExecutionException error) {
                    callback.E(error.getCause());
                    return;
                } catch (Throwable error) {
                    callback.E(error);
                    return;
                }
                callback.a(result);
                return;
            }
            default:
                return;
        }
    }
}
