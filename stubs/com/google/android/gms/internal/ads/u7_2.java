// Stand-in for a Google Mobile Ads internal (named here by the build): gives ids to the tracks of
// a stream.
package com.google.android.gms.internal.ads;

public class u7_2 {
}
