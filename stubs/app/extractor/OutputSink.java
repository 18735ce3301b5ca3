// Stand-in for ExoPlayer's extractor output (a library internal under a readable name).
package app.extractor;

public interface OutputSink {
}
