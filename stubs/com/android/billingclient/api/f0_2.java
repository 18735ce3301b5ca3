// Stand-in for a measurement upload worker of Play services, which the build placed under this
// billing name: it holds the upload service (d) that runs its pending work.
package com.android.billingclient.api;

import app.measurement.ServiceContext;

public class f0_2 {
    public final ServiceContext d;

    public f0_2(ServiceContext service) {
        this.d = service;
    }
}
