// Stand-in for Google Mobile Ads' VersionInfoParcel: the SDK version a caller reports.
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
}
