// Stand-in for androidx.core's WindowInsetsCompat under its short name; wraps the served one.
package androidx.core.view;

/**
 * Window insets; a is their implementation.
 */
public final class a2_2 {
    public final y1 a;

    public a2_2(WindowInsetsCompat insets) {
        this.a = new y1(insets);
    }
}
