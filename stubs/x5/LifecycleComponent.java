// Stand-in for ExoPlayer's SeekMap: where in a stream a seek can land.
package x5;

/**
 * Declares none of SeekMap's methods, such as isSeekable and getDurationUs.
 */
public interface LifecycleComponent {
}
