// Stand-in for a request retry policy that the build placed under this short name: the current
// timeout and the attempts made so far.
package androidx.core.view;

/**
 * Retry state of a request: a is the timeout in ms, b the attempts made.
 */
public final class y_2 {
    public int a;
    public int b;
}
