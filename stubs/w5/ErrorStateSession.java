// Stand-in for ExoPlayer's ErrorStateDrmSession: a DRM session that failed from the start.
package w5;

import com.google.android.exoplayer2.drm.DrmSession$DrmSessionException;

public final class ErrorStateSession implements Session {
    public final DrmSession$DrmSessionException error;

    public ErrorStateSession(DrmSession$DrmSessionException error) {
        this.error = error;
    }
}
