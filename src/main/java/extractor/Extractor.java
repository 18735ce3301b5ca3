package extractor;

/**
 * Reads samples out of a container format.
 */
public interface Extractor {
}
