/*
 * Wraps one view binding so it can be passed on as a single value.
 */
package com.google.android.gms.internal.consent_sdk;

/**
 * Made from a view binding (d): keeps it for the screen that asked.
 */
public final class e {
    public final d binding;

    public e(d binding) {
        this.binding = binding;
    }
}
