package media.playback;

/**
 * The listener that playback events are delivered to.
 */
public interface PlaybackTarget {
}
