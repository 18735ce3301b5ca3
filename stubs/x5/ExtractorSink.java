// Stand-in for ExoPlayer's ExtractorOutput: takes the tracks and seek map an extractor finds.
package x5;

public interface ExtractorSink {
    TrackSink track(int index, int track);

    void endTracks();

    void bind(LifecycleComponent component);
}
