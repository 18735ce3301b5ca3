// Stand-in for Play services' ListenerHolder.Notifier: tells one held listener of an event.
package aa;

public interface b_2 {
    void e(Object listener);
}
