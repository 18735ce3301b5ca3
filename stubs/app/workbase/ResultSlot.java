// Stand-in for WorkManager's SettableFuture of a worker result: j sets the result once.
package app.workbase;

public class ResultSlot {
    public Object result;
    public boolean set;

    /** Sets value as the result unless one is set already; true when this call set it. */
    public synchronized boolean j(Object value) {
        if (set) {
            return false;
        }
        result = value;
        set = true;
        return true;
    }
}
