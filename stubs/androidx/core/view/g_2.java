// Stand-in for androidx.core's ContentInfoCompat under its short name: holds the implementation
// that wraps the platform's ContentInfo.
package androidx.core.view;

/**
 * Content being inserted into a view; a is its implementation.
 */
public final class g_2 {
    public final Object a;

    public g_2(Object compat) {
        this.a = compat;
    }
}
