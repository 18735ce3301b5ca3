// Stand-in for a Google Mobile Ads internal (named here by the build): a step that turns one
// value into the next, or fails.
package com.google.android.gms.internal.ads;

public interface go0 {
    Object zza_5(Object input) throws Exception;
}
