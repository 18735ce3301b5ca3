// Stand-in for ExoPlayer's Id3Decoder.FramePredicate: which ID3 frames to decode, by tag major
// version and the four bytes of the frame id (the fourth is 0 in version 2).
package id3;

public interface FramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
