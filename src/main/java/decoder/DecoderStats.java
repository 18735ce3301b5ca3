package decoder;

/**
 * Counts kept by a decoder.
 */
public final class DecoderStats {
}
