// Stand-in for a Google Mobile Ads internal (named here by the build): a part of a crash report
// that a type-15 MultiHandler carries.
package com.google.android.gms.internal.ads;

public class lr0 {
}
