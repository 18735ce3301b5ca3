package app.components;

import com.google.android.gms.internal.ads.sz0;

/**
 * Receives the outcome of a batch of collection steps: a with the result once all are done (null
 * when there were none), E with a failure.
 */
public interface ComponentContainer extends sz0 {
}
