// Stand-in for Volley's ClientError as the ads SDK bundles it (Play services ads
// internals): an answer of 4xx other than 401 and 403.
package com.google.android.gms.internal.ads;

/**
 * Volley's ClientError subclasses ServerError; this stub extends zzaqk directly.
 */
public class zzapo extends zzaqk {
    public zzapo(o8_2 response) {
        super(response);
    }
}
