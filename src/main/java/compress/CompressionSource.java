/*
 * Holds one file path, fixed at construction, that the task decodes.
 */
package compress;

/**
 * An image to compress, by its file path.
 */
public final class CompressionSource {
    public final String path;

    public CompressionSource(String path) {
        this.path = path;
    }
}
