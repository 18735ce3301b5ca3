// Stand-in for DRouter's Request (com.didi.drouter:drouter-api, not served) under its own name, as
// DRouter.build(path).putExtra(...).start(...) reads.
package com.didi.drouter.router;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;

/**
 * A route request; the same as h_2 under DRouter's names.
 */
public class Request extends h_2 {
    private Request(Uri uri) {
        super(uri);
    }

    public static Request build(String uri) {
        return new Request(Uri.parse(uri == null ? "" : uri));
    }

    public Request putExtra(String key, Parcelable value) {
        a(key, value);
        return this;
    }

    /**
     * The callback is never called, whereas DRouter hands its callback the result.
     */
    public void start(Context context, Object callback) {
        d(context, callback);
    }
}
