// Stand-in for ExoPlayer's DrmSession: a DRM session of a playback.
package w5;

public interface Session {
}
