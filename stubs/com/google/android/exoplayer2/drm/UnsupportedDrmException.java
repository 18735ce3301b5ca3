// Stand-in for ExoPlayer's UnsupportedDrmException: the DRM scheme can't be used; reason says why.
package com.google.android.exoplayer2.drm;

public final class UnsupportedDrmException extends Exception {
    public final int reason;

    public UnsupportedDrmException(int reason) {
        this.reason = reason;
    }
}
