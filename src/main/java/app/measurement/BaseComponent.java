/*
 * Base for components with a one-time prepare step. checkThread hands the check to the owner's
 * scheduler, so subclasses call it first in methods that need the worker thread.
 */
package app.measurement;

/**
 * A component that prepares its own state once, on the measurement worker thread.
 */
public abstract class BaseComponent extends LifecycleComponent {
    public BaseComponent(MeasurementApp app) {
        super(app);
    }

    /** Prepares the component's state; true when it finished preparing on its own. */
    public abstract boolean prepare();

    /** Throws unless called on the measurement worker thread. */
    public final void checkThread() {
        ((MeasurementApp) owner).scheduler.checkThread();
    }
}
