package util;

/**
 * The analytics entry that measurement components reach through ServiceComponents.
 */
public final class AnalyticsManager {
}
