// Stand-in for Room's Migration under its short name: moves a database from version a to b.
package y0;

/**
 * Lacks Room's abstract migrate method, so subclasses need not implement it.
 */
public abstract class a_2 {
    public final int a;
    public final int b;

    public a_2(int startVersion, int endVersion) {
        this.a = startVersion;
        this.b = endVersion;
    }
}
