// Stand-in for ExoPlayer's DASH RangedUri: where one media segment is.
package manifest;

public class SegmentUri {
}
