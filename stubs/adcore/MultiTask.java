// Stand-in for a task of the ad SDK (Play services ads); kind selects what it computes. Kind 5:
// the device's network type, from the provider and context it is given.
package adcore;

import android.content.Context;

import com.google.android.gms.internal.ads.cq;

import java.util.concurrent.Callable;

public final class MultiTask implements Callable {
    public final int kind;
    public final Object source;
    public final Context context;

    public MultiTask(int kind, Object source, Context context) {
        this.kind = kind;
        this.source = source;
        this.context = context;
    }

    @Override
    public Object call() {
        return new cq(context).a();
    }
}
