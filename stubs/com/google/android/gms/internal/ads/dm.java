// Stand-in for a Google Mobile Ads internal (named here by the build): a reference to the
// JavaScript engine, let go with k.
package com.google.android.gms.internal.ads;

public class dm {
    public boolean released;

    public void k() {
        released = true;
    }
}
