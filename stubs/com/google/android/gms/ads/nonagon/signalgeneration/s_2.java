// Stand-in for the ad SDK's collected signals (Google Mobile Ads).
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class s_2 {
}
