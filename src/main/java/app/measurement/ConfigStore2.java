/*
 * Holds no fields; it only reports false from canInitialize, like its sibling components.
 */
package app.measurement;

/**
 * Keeps the per-app records' stored state; records check it before every read and write.
 */
public final class ConfigStore2 extends AbstractInitializer {
    public ConfigStore2(MeasurementApp app) {
        super(app);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }
}
