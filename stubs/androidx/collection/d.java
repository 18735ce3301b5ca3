// Stand-in for a crypto library's WOTS+ parameters that the build placed under this short name.
package androidx.collection;

/**
 * WOTS+ parameters: a is the digest size in bytes, c the number of hash chains (len).
 */
public final class d {
    public final int a;
    public final int c;

    public d(int digestSize, int len) {
        this.a = digestSize;
        this.c = len;
    }
}
