// Stand-in for a Google Mobile Ads internal (named here by the build): an HTTP request of the ad
// SDK.
package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * a: URL, b: timeout in ms, c: headers, d: body, e: content type.
 */
public class kc0 {
    public String a;
    public int b;
    public Map c;
    public byte[] d;
    public String e;
}
