/*
 * Base for measurement components that are set up once: each construction bumps the owner's
 * component count, initialize() may notify the owner and set the flag, and checkInitialized()
 * throws until that flag is set.
 */
package app.measurement;

public abstract class AbstractInitializer extends LifecycleComponent {
    public boolean initialized;

    public AbstractInitializer(MeasurementApp app) {
        super(app);
        ((MeasurementApp) this.owner).componentCount++;
    }

    @Override
    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        // A second call throws, so the owner is notified at most once per component.
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Only when canInitialize() returns false does this method notify the owner and set the
        // flag; a true result leaves both untouched.
        if (!canInitialize()) {
            ((MeasurementApp) this.owner).onComponentInitialized();
            this.initialized = true;
        }
    }

    public abstract boolean canInitialize();

    /** Throws unless called on the measurement worker thread. */
    public final void verifyState() {
        ((MeasurementApp) this.owner).scheduler.checkThread();
    }
}
