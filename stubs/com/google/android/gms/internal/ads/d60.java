// Stand-in for a Google Mobile Ads internal (named here by the build): the asset names of a
// native ad that count as clickable.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;

public final class d60 {
    public static final List t = Arrays.asList("1098", "3011", "3010", "2001", "2002", "2003", "2004", "2005", "2007", "2009");

    private d60() {
    }
}
