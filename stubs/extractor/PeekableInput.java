// Stand-in for ExoPlayer's ExtractorInput: media input that can be read ahead (peeked) without
// being consumed; peekPosition is how far ahead the peek is.
package extractor;

import java.io.IOException;

public abstract class PeekableInput {
    public int peekPosition;

    /** Peeks length bytes into target at offset; false at the end of input when that is allowed. */
    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /** Moves the peek position on by length bytes. */
    public abstract boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException;
}
