// Stand-in for an ad request of the ads SDK (Play services ads internals), under its short name.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * A request with its extras d.
 */
public class i90 {
    public Bundle d = new Bundle();
}
