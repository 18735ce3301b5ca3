// Stand-in for Play services' TaskCompletionSource as the messaging RPC holds it: c fails the task
// with an exception unless it is already complete.
package aa;

public class h_2 extends app.runtime.TaskCompletionSource {
    /** True when this call completed the task. */
    public boolean c(Exception exception) {
        return trySetException(exception);
    }
}
