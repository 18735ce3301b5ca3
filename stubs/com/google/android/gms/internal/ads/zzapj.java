// Stand-in for Volley's AuthFailureError as the ads SDK bundles it (Play services ads
// internals): an answer of 401 or 403.
package com.google.android.gms.internal.ads;

public class zzapj extends zzaqk {
    public zzapj(o8_2 response) {
        super(response);
    }
}
