// Stand-in for ExoPlayer's ID3 frame entries: a frame's id and its raw data.
package id3;

public final class Id3Frame {
    public final String id;
    public final byte[] data;

    public Id3Frame(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
