package app.flags;

/**
 * The flags of the ads code.
 */
public final class FlagConfig {
    public static final FlagConfig INSTANCE = new FlagConfig();

    public final FlagStore flags = new FlagStore();

    private FlagConfig() {
    }
}
