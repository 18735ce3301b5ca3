// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): puts a declaration into a Style.
package css;

public final class PropertyParser {
    private PropertyParser() {
    }

    public static void applyProperty(Style style, String name, String value) {
        if (name != null) {
            // Keeps the raw trimmed text; AndroidSVG parses known properties into typed Style
            // fields.
            style.properties.put(name, value.trim());
        }
    }
}
