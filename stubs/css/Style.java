// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): the declarations of a rule, by property name.
package css;

import java.util.LinkedHashMap;

public final class Style {
    public final LinkedHashMap properties = new LinkedHashMap();
}
