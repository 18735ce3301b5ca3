/*
 * Single-value enum that selects the fading mode of the card pager.
 */
package transformer;

/**
 * How CardPageTransformer changes the pages beside the current one.
 */
public enum TransformType {
    FADE
}
