// Stand-in for a Google Mobile Ads internal (named here by the build): the value of a paid ad
// event: type, precision, currency and value in micros.
package com.google.android.gms.ads.internal.client;

public final class zzt {
    public final int type;
    public final int precision;
    public final String currency;
    public final long value;

    public zzt(int type, int precision, String currency, long value) {
        this.type = type;
        this.precision = precision;
        this.currency = currency;
        this.value = value;
    }
}
