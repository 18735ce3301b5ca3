// Stand-in for a Google Mobile Ads internal (named here by the build): a stage of an ad request.
package com.google.android.gms.internal.ads;

public interface k21 {
}
