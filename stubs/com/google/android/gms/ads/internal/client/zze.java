// Stand-in for Google Mobile Ads' AdError parcel: code, message and domain.
package com.google.android.gms.ads.internal.client;

public final class zze {
    public final int a;
    public final String b;
    public final String c;
    public final Object d;
    public final Object e;

    public zze(int code, String message, String domain, Object cause, Object responseInfo) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = cause;
        this.e = responseInfo;
    }
}
