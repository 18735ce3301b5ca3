// Stands in for the event-logging task of Google Analytics for Firebase (named here by the
// build): the event is dropped.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Logs one event, with its origin, name and parameters, through a client.
 */
public final class x0_2 implements Runnable {
    public final d1_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public x0_2(d1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
    }
}
