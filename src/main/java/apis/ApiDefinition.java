/*
 * A value holder with final fields, set once by the constructor.
 */
package apis;

/**
 * A Play services API: its name, the factory of its client and the key its client is kept under.
 */
public final class ApiDefinition {
    public final String name;
    public final ClientFactory clientFactory;
    /**
     * Typed as Object, so any object can serve as the client key.
     */
    public final Object clientKey;

    public ApiDefinition(String name, ClientFactory clientFactory, Object clientKey) {
        this.name = name;
        this.clientFactory = clientFactory;
        this.clientKey = clientKey;
    }
}
