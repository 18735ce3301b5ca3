// Stand-in for ExoPlayer's timestamp adjuster (a library internal under a readable name).
package app.util;

public class TimeAdjuster {
}
