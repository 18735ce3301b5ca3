// Small replacement for ExoPlayer's Id3Decoder: splits an ID3v2 tag into its frames, kept raw,
// skipping those the predicate rejects.
package id3;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class Id3TagDecoder {
    public final FramePredicate framePredicate;

    public Id3TagDecoder(FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    /** The frames of the tag in the first size bytes of data, or null when it is no ID3v2 tag. */
    public Metadata decode(int size, byte[] data) {
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int majorVersion = data[3];
        boolean shortIds = majorVersion == 2;
        int headerLength = shortIds ? 6 : 10;
        ArrayList<Object> frames = new ArrayList<>();
        // Frames are read from right after the 10-byte tag header; unlike ExoPlayer's Id3Decoder,
        // no extended header is skipped, no unsynchronization is undone, frame flags are ignored
        // and each frame stays raw bytes rather than a typed frame.
        int position = 10;
        while (position + headerLength <= size) {
            if (data[position] == 0) {
                break;
            }
            int idLength = shortIds ? 3 : 4;
            String id = new String(data, position, idLength, StandardCharsets.ISO_8859_1);
            int frameSize;
            if (shortIds) {
                frameSize = ((data[position + 3] & 0xFF) << 16) | ((data[position + 4] & 0xFF) << 8) | (data[position + 5] & 0xFF);
            } else if (majorVersion == 4) {
                frameSize = ((data[position + 4] & 0x7F) << 21) | ((data[position + 5] & 0x7F) << 14)
                        | ((data[position + 6] & 0x7F) << 7) | (data[position + 7] & 0x7F);
            } else {
                frameSize = ((data[position + 4] & 0xFF) << 24) | ((data[position + 5] & 0xFF) << 16)
                        | ((data[position + 6] & 0xFF) << 8) | (data[position + 7] & 0xFF);
            }
            int start = position + headerLength;
            if (frameSize < 0 || start + frameSize > size) {
                break;
            }
            int id3 = shortIds ? 0 : data[position + 3];
            if (framePredicate == null || framePredicate.evaluate(majorVersion, data[position], data[position + 1], data[position + 2], id3)) {
                byte[] frameData = new byte[frameSize];
                System.arraycopy(data, start, frameData, 0, frameSize);
                frames.add(new Id3Frame(id, frameData));
            }
            position = start + frameSize;
        }
        return frames.isEmpty() ? null : new Metadata(frames);
    }
}
