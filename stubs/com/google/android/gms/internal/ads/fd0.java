// Stand-in for a Google Mobile Ads internal (named here by the build): buffers clicks until the
// ad is shown. The stand-in only keeps them.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class fd0 {
    public final ArrayList buffered = new ArrayList();

    /** Keeps task for later. */
    public void c(Object task) {
        buffered.add(task);
    }
}
