// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): a pseudo-class condition, such as :first-child.
package css;

public interface PseudoClass {
    /** Whether node, in the document svgObject, meets the condition. */
    boolean matches(Object svgObject, ElementNode node);
}
