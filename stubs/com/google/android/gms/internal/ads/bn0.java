// Stand-in for a Google Mobile Ads internal (named here by the build): a server response for one
// ad.
package com.google.android.gms.internal.ads;

public class bn0 {
}
