// Stand-in for ExoPlayer's load event info (a library internal under a readable name).
package app.source;

public class LoadEventInfo {
}
