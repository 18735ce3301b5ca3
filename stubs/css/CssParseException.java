// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): a style sheet that could not be parsed.
package css;

public final class CssParseException extends Exception {
    public CssParseException(String message) {
        super(message);
    }
}
