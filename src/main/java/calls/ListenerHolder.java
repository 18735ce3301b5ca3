/*
 * Pairs a listener with its type name; both references are final and set once at construction.
 */
package calls;

/**
 * A listener and the type name it is registered under.
 */
public final class ListenerHolder {
    public final Object listener;
    public final String listenerType;

    public ListenerHolder(Object listener, String listenerType) {
        this.listener = listener;
        this.listenerType = listenerType;
    }
}
