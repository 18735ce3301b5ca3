// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): a selector, the style it applies and its source.
package css;

public final class Rule {
    public Selector selector;
    public Style style;
    public RuleSource source;
}
