// Stand-in for Firebase Analytics' event listener of the build (bb.c_2): hands events to owner.
package bb;

public final class c_2 {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
