// Stand-in for Volley's HttpResponse as the ads SDK bundles it (Play services ads internals),
// under its short name.
package com.google.android.gms.internal.ads;

import java.io.InputStream;
import java.util.List;

/**
 * An HTTP answer: status b, content length c, headers d_3 and body stream e (null when none).
 */
public class e4 {
    public int b;
    public int c;
    public List d_3;
    public InputStream e;

    /** Whether ch is CSS whitespace (space, tab, line feed, carriage return). */
    public static boolean q(int ch) {
        return ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r';
    }
}
