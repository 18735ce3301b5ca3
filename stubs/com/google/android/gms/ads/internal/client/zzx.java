// Stand-in for a Google Mobile Ads internal (named here by the build): an ad request's video
// options.
package com.google.android.gms.ads.internal.client;

public class zzx {
}
