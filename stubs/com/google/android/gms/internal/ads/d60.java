// Stand-in for a Google Mobile Ads internal (named here by the build): the names of the assets of
// a native ad that take a click.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;

public final class d60 {
    public static final List t = Arrays.asList("headline", "body", "call_to_action", "icon", "image");

    private d60() {
    }
}
