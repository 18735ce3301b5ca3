// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): an element: its tag, id and classes.
package css;

import java.util.List;

public class ElementNode extends Node {
    public String id;
    public List classNames;
    public final String tagName;

    public ElementNode(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }
}
