// Stand-in for Google Play Billing's log transport holder (com.android.billingclient, named here
// by the build): hands each entry to the transport, unless its setup failed (b).
package com.android.billingclient.api;

import app.transport.TransportHost;

import com.google.android.gms.internal.play_billing.u2_2;

public class e0_2 {
    public boolean b;
    public TransportHost.Transport c;

    public void g(u2_2 entry) {
        if (b) {
            return;
        }
        c.send(entry);
    }
}
