// Stand-in for androidx.core's WindowInsetsCompat.Impl under its short name; hands on to the
// served WindowInsetsCompat.
package androidx.core.view;

/**
 * The platform insets behind a2_2.
 */
public final class y1 {
    private final WindowInsetsCompat insets;

    public y1(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** True when the insets are consumed (isConsumed). */
    public boolean m() {
        return insets.isConsumed();
    }
}
