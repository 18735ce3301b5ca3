// Stand-in for a Google Mobile Ads internal (named here by the build): a state whose changes are
// posted to listeners; its monitor guards it.
package com.google.android.gms.internal.ads;

public class ne1 {
}
