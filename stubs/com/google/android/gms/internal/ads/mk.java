// Stand-in for a Google Mobile Ads internal (named here by the build): a handler of web view
// messages of kind kind, with its context and parameters.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashMap;

public final class mk {
    public final int kind;
    public final Context context;
    public final HashMap params;

    public mk(int kind, Context context, HashMap params) {
        this.kind = kind;
        this.context = context;
        this.params = params;
    }
}
