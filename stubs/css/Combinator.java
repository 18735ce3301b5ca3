// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): how a selector part relates to the part before it.
package css;

public enum Combinator {
    DESCENDANT,
    CHILD,
    FOLLOWS
}
