package com.google.android.gms.internal.measurement;

/**
 * A callback of the app that the build merged under this short name; kind picks what d_3 (the
 * owner) and c_4 (the value handed on) are.
 */
public final class e3_2 {
    public final int kind;
    public final Object d_3;
    public final Object c_4;

    public e3_2(Object owner, int kind, Object value, boolean flag) {
        this.kind = kind;
        this.d_3 = owner;
        this.c_4 = value;
    }

    /**
     * A stack trace cut for a crash report: one longer than 1024 frames keeps its first and last
     * 512.
     */
    public StackTraceElement[] q(StackTraceElement[] trace) {
        if (trace.length <= 1024) {
            return trace;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(trace, 0, trimmed, 0, 512);
        System.arraycopy(trace, trace.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
