// Stand-in for com.google.android.gms.internal.ads.lr (Play services): a holder of a listener
// call. zza runs the held call once, when the listener's removal is confirmed.
package com.google.android.gms.internal.ads;

public class lr {
    public Object f;
    /** As a script scope: the enclosing scope, the interpreter and the values set by a0. */
    public lr parent;
    public w70 interpreter;
    public final java.util.HashMap<String, com.google.android.gms.internal.measurement.n_2> values = new java.util.HashMap<>();

    /** As a metrics builder; kind names what it builds. */
    public lr(int kind) {
    }

    public lr(lr parent, w70 interpreter) {
        this.parent = parent;
        this.interpreter = interpreter;
    }

    /** A new scope inside this one. */
    public lr B() {
        return new lr(this, interpreter);
    }

    /** Sets name to value in this scope. */
    public void a0(String name, com.google.android.gms.internal.measurement.n_2 value) {
        values.put(name, value);
    }

    /** Runs f when it is a Runnable, then lets it go. */
    public void zza() {
        Object held = f;
        f = null;
        if (held instanceof Runnable) {
            ((Runnable) held).run();
        }
    }

    /** The name and value set by Y. */
    public String name;
    public Object value;

    public void Y(String name, com.google.android.gms.internal.measurement.n_2 value) {
        this.name = name;
        this.value = value;
    }
}
