/*
 * Registered listeners are kept in registration order. The list is unsynchronised, and registering
 * the same listener twice keeps it twice.
 */
package app.analytics;

import app.listeners.MeasurementListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects listeners to measurement events. The analytics stand-in sends none, so they are only
 * kept.
 */
public class MeasurementConnector {
    public final List<MeasurementListener> listeners = new ArrayList<>();

    public void registerOnMeasurementEventListener(MeasurementListener listener) {
        listeners.add(listener);
    }
}
