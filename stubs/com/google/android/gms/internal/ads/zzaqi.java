// Stand-in for Volley's ServerError as the ads SDK bundles it (Play services ads
// internals): an error answer outside 4xx.
package com.google.android.gms.internal.ads;

public class zzaqi extends zzaqk {
    public zzaqi(o8_2 response) {
        super(response);
    }
}
