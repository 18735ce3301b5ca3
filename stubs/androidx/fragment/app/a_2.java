// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its short name;
// hands each operation on to a transaction of the served FragmentManager.
package androidx.fragment.app;

/**
 * A fragment transaction: g removes, e adds, d commits.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    /** Removes the fragment. */
    public void g(Fragment fragment) {
        transaction.remove(fragment);
    }

    /**
     * Adds the fragment under the tag into the container (0 for none). opcmd 1 is add, the only
     * one callers use.
     */
    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        // opcmd is ignored and every call adds, where BackStackRecord records the op that opcmd
        // names.
        transaction.add(containerViewId, fragment, tag);
    }

    /** Commits, allowing state loss when true. */
    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
