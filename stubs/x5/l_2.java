// Stand-in for ExoPlayer's ExtractorOutput under its short name: takes the tracks and seek map an
// extractor finds.
package x5;

public interface l_2 {
    u_2 track(int id, int type);

    void endTracks();

    void z(r_2 seekMap);
}
