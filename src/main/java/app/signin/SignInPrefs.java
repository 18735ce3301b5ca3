/*
 * Gives the process one shared wrapper around the sign-in SharedPreferences file. It is created
 * lazily under a static lock, and reads take a per-instance lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import checks.Checks;

public final class SignInPrefs {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPrefs instance;
    public final SharedPreferences prefs;
    public final ReentrantLock lock = new ReentrantLock();

    public static SignInPrefs getInstance(Context context) {
        Checks.requireNonNull(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            if (instance == null) {
                // The application context ties the preferences to the app, not to the caller. Once
                // the instance exists, any context passed later is only null-checked and otherwise
                // ignored.
                instance = new SignInPrefs(context.getApplicationContext());
            }
            return instance;
        } finally {
            reentrantLock.unlock();
        }
    }

    public SignInPrefs(Context applicationContext) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = applicationContext.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public final String getString(String key) {
        this.lock.lock();
        try {
            // Returns null when the key is absent.
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }

}
