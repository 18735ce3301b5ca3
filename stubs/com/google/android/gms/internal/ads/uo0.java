// Stand-in for a Google Mobile Ads internal (named here by the build): a reader over a source.
package com.google.android.gms.internal.ads;

public class uo0 {
    public final ob_2 source;

    public uo0(ob_2 source) {
        this.source = source;
    }
}
