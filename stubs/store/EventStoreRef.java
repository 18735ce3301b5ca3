// Stand-in for Firebase datatransport's EventStore interface: the store's events side.
package store;

public interface EventStoreRef {
}
