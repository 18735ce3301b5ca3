// Stand-in for a Google Mobile Ads internal (named here by the build): the ad whose load the
// runtime reports on.
package com.google.android.gms.internal.ads;

public class io0 {
}
