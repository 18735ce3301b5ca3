// Stand-in for a Google Mobile Ads internal (named here by the build): an ad request's
// parameters.
package com.google.android.gms.ads.internal.client;

public class zzm {
}
