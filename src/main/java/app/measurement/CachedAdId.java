/*
 * Immutable cache entry that pairs an advertising id and its limit-ad-tracking flag with the
 * elapsed-realtime millisecond at which it expires.
 */
package app.measurement;

public final class CachedAdId {
    public final String advertisingId;
    public final boolean limitAdTrackingEnabled;
    public final long expiryTime;

    public CachedAdId(long expiryTime, String advertisingId, boolean limitAdTrackingEnabled) {
        this.advertisingId = advertisingId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        this.expiryTime = expiryTime;
    }
}
