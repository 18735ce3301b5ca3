// Stand-in for a Google Mobile Ads internal (named here by the build): the response to a kc0.
package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * a: status code, b: headers, c: body, d: time taken in ms.
 */
public class lc0 {
    public int a;
    public Map b;
    public String c;
    public long d;
}
