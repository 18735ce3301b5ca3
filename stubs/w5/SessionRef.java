// Stand-in for ExoPlayer's DrmSessionReference: a claim on a DRM session; EMPTY holds none.
package w5;

public interface SessionRef {
    SessionRef EMPTY = () -> {
    };

    void release();
}
