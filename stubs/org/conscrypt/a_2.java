// Stand-in for a helper that the build placed under org.conscrypt: b gives a new encryption
// pattern for a MediaCodec.CryptoInfo, with no encrypted or clear blocks.
package org.conscrypt;

import android.media.MediaCodec;

public final class a_2 {
    private a_2() {
    }

    public static MediaCodec.CryptoInfo.Pattern b() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
