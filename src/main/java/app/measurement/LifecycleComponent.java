/*
 * Abstract layer that passes the MeasurementApp straight up to ContextComponent as its owner.
 */
package app.measurement;

import component.ContextComponent;

/**
 * A component owned by the MeasurementApp it is built with.
 */
public abstract class LifecycleComponent extends ContextComponent {
    public LifecycleComponent(MeasurementApp app) {
        super(app);
    }
}
