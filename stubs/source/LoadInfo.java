// Stand-in for ExoPlayer's LoadEventInfo: what a media load was.
package source;

public class LoadInfo {
}
