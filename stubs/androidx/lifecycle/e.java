// Stand-in for the default methods of androidx.lifecycle.DefaultLifecycleObserver, which the build
// moved into a companion class under this short name. Like the defaults, each does nothing.
package androidx.lifecycle;

/**
 * The default lifecycle callbacks: a onCreate, e onStart, d onResume, c onPause, f onStop,
 * b onDestroy.
 */
public final class e {
    private e() {
    }

    public static void a(LifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void e(LifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void d(LifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void c(LifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void f(LifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void b(LifecycleObserver observer, LifecycleOwner owner) {
    }
}
