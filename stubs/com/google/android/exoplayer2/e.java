// Stands in for ExoPlayer's Bundleable.Creator under its short name.
package com.google.android.exoplayer2;

import android.os.Bundle;

/**
 * Rebuilds an {@link f_2} from a Bundle.
 */
public interface e {
    f_2 fromBundle(Bundle bundle);
}
