// Stand-in for Firebase datatransport's ClientHealthMetricsStore: the store's metrics side.
package store;

public interface EventStoreProvider {
}
