// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): where a rule came from.
package css;

public enum RuleSource {
    Document,
    RenderOptions
}
