// Stand-in for a destination of Google's data transport (a library internal under a readable
// name).
package app.destination;

public final class DestinationConfig {
    /** The default destination. */
    public static final DestinationConfig DEFAULT = new DestinationConfig("cct");

    public final String name;

    public DestinationConfig(String name) {
        this.name = name;
    }
}
