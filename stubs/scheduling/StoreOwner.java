// Stand-in for Firebase datatransport's metrics uploader: holds the event store.
package scheduling;

public class StoreOwner {
    public final Object store;

    public StoreOwner(Object store) {
        this.store = store;
    }
}
