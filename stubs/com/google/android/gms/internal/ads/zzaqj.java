// Stand-in for Volley's TimeoutError as the ads SDK bundles it (Play services ads
// internals): a request that timed out.
package com.google.android.gms.internal.ads;

public class zzaqj extends zzaqk {
}
