// Stands in for the analytics client inside Google Analytics for Firebase (named here by the
// build): nothing is collected or sent.
package com.google.android.gms.internal.measurement;

/**
 * The client that runs analytics tasks. The stand-in runs each task at once.
 */
public final class d1_2 {

    public void d(x0_2 task) {
        task.run();
    }
}
