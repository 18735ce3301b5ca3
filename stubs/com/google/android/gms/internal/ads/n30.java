// Stand-in for a Google Mobile Ads internal (named here by the build): the owner of an ad's web
// view page load.
package com.google.android.gms.internal.ads;

public class n30 {
}
