/*
 * Holds the MeasurementApp that its measurement calls act on. It is set once by the constructor,
 * and the class keeps no other state.
 */
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementApp;

/**
 * The measurement service that answers the measurement API: b is the MeasurementApp it works on.
 */
public final class AppMeasurementDynamiteService {
    public final MeasurementApp b;

    public AppMeasurementDynamiteService(MeasurementApp b) {
        this.b = b;
    }
}
