// Stand-in for the crash reporter's clock (Firebase Crashlytics CurrentTimeProvider).
package zb;

/**
 * An empty class here, unlike Crashlytics' interface, which declares getCurrentTimeMillis.
 */
public class TransportConfig {
}
