// Stand-in for Volley's NetworkError as the ads SDK bundles it (Play services ads
// internals): a body that could not be read.
package com.google.android.gms.internal.ads;

public class zzapw extends zzaqk {
}
