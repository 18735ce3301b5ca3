// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.FallbackOptions: which fallbacks a failed load
// may use (1 location, 2 track).
package d8;

public interface FallbackOptions {
    boolean isFallbackAvailable(int type);
}
