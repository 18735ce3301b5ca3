// Stand-in for ExoPlayer's TrackGroup as a caller of MultiHandler type 28 sees it (the ads SDK
// bundles the player): size is the number of tracks.
package callbacks;

public class ExecutorCallback {
    public final int size;

    public ExecutorCallback(int size) {
        this.size = size;
    }
}
