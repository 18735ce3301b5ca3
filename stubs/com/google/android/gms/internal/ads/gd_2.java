// Stand-in for a Google Mobile Ads internal (named here by the build): told of activity changes.
package com.google.android.gms.internal.ads;

public interface gd_2 {
}
