/*
 * Singleton that exposes the store of FlagRegistry.instance, read once when INSTANCE is created.
 */
package app.flags;

/**
 * The flags of the ads code, answered by FlagRegistry's store.
 */
public final class FlagConfig {
    public static final FlagConfig INSTANCE = new FlagConfig();

    public final FlagRegistry.Store flags = FlagRegistry.instance.store;

    private FlagConfig() {
    }
}
