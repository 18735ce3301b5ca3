// Stand-in for DRouter's Request (com.didi.drouter:drouter-api, not served) under its short name:
// a request built from a path, with extras, started on a context. Targets come from RouterStore.
package com.didi.drouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.Utils;
import com.didi.drouter.store.RouterStore;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A route request: b holds the extras, d_3 the uri, e_3 the context it starts on, g the target
 * type (1 activity), i its serial id; j, when set, launches the activity for a result.
 */
public class h_2 {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    public Bundle b = new Bundle();
    public Map<String, Object> c;
    public final Uri d_3;
    public Context e_3;
    public Object f;
    public int g;
    public Object h;
    public String i;
    public ActivityResultLauncher<Intent> j;

    protected h_2(Uri uri) {
        this.d_3 = uri;
        this.i = "req_" + COUNTER.getAndIncrement();
    }

    /** A request for the path or uri. */
    public static h_2 c(String uri) {
        return new h_2(Uri.parse(uri == null ? "" : uri));
    }

    /** Adds a Parcelable extra. */
    public h_2 a(String key, Parcelable value) {
        b.putParcelable(key, value);
        return this;
    }

    /** Adds a String extra. */
    public h_2 b(String key, String value) {
        b.putString(key, value);
        return this;
    }

    /**
     * Starts the activity registered under the path, with the extras. A null context starts it
     * from the app context as a new task. callback is the caller's result callback; no caller's
     * callback takes a router result, so none is called.
     */
    public void d(Context context, Object callback) {
        Context from = context == null ? Utils.getApp() : context;
        e_3 = from;
        // Only the uri's path is matched and no interceptor runs; DRouter also matches scheme and
        // host and runs the target's interceptors first.
        Class<?> target = RouterStore.get(d_3.getPath());
        if (target == null) {
            Log.w("DRouterCore", "warning: there is no request target match: " + d_3);
            return;
        }
        // g is always 1 here, since only activities are started; DRouter also routes to fragments,
        // views and handlers.
        g = 1;
        Log.d("DRouterCore", "request \"" + i + "\" find target class \"" + target.getName() + "\"");
        Intent intent = new Intent(from, target);
        intent.putExtras(b);
        if (j != null) {
            j.launch(intent);
            return;
        }
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
