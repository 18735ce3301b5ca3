// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): an attribute condition of a selector.
package css;

public final class Attribute {
    public final String name;
    public final String value;

    public Attribute(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
