// Stand-in for Firebase datatransport's TransportContext: the backend, priority and extras that
// a group of events is sent with.
package backend;

public final class BackendContext {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public BackendContext(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
