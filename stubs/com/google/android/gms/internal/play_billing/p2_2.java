// Stand-in for a protocol buffer builder inside Google Play Billing (built in under the build's
// names): the builder of q2_2.
package com.google.android.gms.internal.play_billing;

public class p2_2 extends l0 {
    public p2_2() {
        super(q2_2.DEFAULT);
    }
}
