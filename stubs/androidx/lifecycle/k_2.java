// Stand-in for androidx.lifecycle.LiveData under its short name; it is a LiveData.
package androidx.lifecycle;

/**
 * Observable data holder that respects the observers' lifecycles.
 */
public class k_2<T> extends LiveData<T> {
}
