/*
 * Keeps one sampling record in the measurement preferences. The constructor derives three
 * preference keys from a prefix, and b() resets them through the AppPreferences held in e. The
 * keys are held as Object and cast back to String on each use.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import app.measurement.AppPreferences;

/**
 * A sample kept in the measurement preferences under one prefix: b holds when sampling started,
 * c how many records were offered and d the record kept; e is the AppPreferences that stores them.
 */
public final class xl {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public xl(AppPreferences preferences, String prefix) {
        this.e = preferences;
        // The keys share the prefix and differ only by suffix, so prefix x gives x:start, x:count
        // and x:value, and two samples with different prefixes never touch each other's keys.
        this.b = prefix + ":start";
        this.c = prefix + ":count";
        this.d = prefix + ":value";
    }

    /** Starts sampling afresh: stamps the start time and drops the count and kept record. */
    public final void b() {
        AppPreferences preferences = (AppPreferences) e;
        // The preferences object must pass its initialization check before its SharedPreferences
        // are read.
        preferences.ensureInitialized();
        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        // Both removals and the new stamp go through one editor, so a single apply writes them
        // together.
        editor.remove((String) c);
        editor.remove((String) d);
        editor.putLong((String) b, System.currentTimeMillis());
        editor.apply();
    }
}
