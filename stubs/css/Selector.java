// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): a selector: its simple parts, left to right.
package css;

import java.util.ArrayList;

public final class Selector {
    public final ArrayList parts = new ArrayList();
}
