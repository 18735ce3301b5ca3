/*
 * Immutable pair of the registry and the app id taken at creation; later changes to the registry
 * do not alter it.
 */
package app.measurement;

/**
 * The session of one channel in a ChannelRegistry, for the registry's app id at creation.
 */
public final class ChannelSession {
    public final ChannelRegistry registry;
    public final String appId;

    public ChannelSession(ChannelRegistry registry, String appId) {
        this.registry = registry;
        this.appId = appId;
    }
}
