// Stand-in for a native ad view helper of the ads SDK (Play services ads internals), under its
// short name.
package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Shows display on view.
 */
public interface q50 {
    void w(View view, qd0 display);
}
