// Stand-in for a Google Mobile Ads internal (named here by the build): the listener of an ad
// loader's requests.
package com.google.android.gms.internal.ads;

public class wo0 {
}
