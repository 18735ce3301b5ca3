package app.measurement;

/**
 * Keeps the measurement configuration.
 */
public final class ConfigStore extends AbstractInitializer {
    public ConfigStore(MeasurementApp app) {
        super(app);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }
}
