/*
 * A volatile flag, so a value set on one thread is seen by readers on any other thread.
 */
package settings;

/**
 * App-wide switch that the application turns on once its startup work has run.
 */
public final class FeatureSwitch {
    public static volatile boolean enabled;

    private FeatureSwitch() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
