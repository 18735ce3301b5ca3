// Stand-in for Volley's NoConnectionError as the ads SDK bundles it (Play services ads
// internals): no answer at all.
package com.google.android.gms.internal.ads;

/**
 * Volley's NoConnectionError subclasses NetworkError; this stub extends zzaqk directly.
 */
public class zzapy extends zzaqk {
    public zzapy(Throwable cause) {
        super(cause);
    }
}
