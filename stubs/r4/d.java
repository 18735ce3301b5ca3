// Stand-in for the router's log switch (DRouter, not served): b turns the core's debug lines on.
package r4;

public final class d {
    public static boolean b;

    private d() {
    }
}
