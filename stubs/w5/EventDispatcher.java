// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher: where DRM session events go.
package w5;

public class EventDispatcher {
}
