// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): one part of a selector: tag, conditions and combinator.
package css;

import java.util.ArrayList;

public final class SimpleSelector {
    public Combinator combinator;
    /** Tag name, or null for any. */
    public String tag;
    public ArrayList attributes;
    public ArrayList pseudoClasses;

    public SimpleSelector(Combinator combinator, String tag) {
        this.combinator = combinator;
        this.tag = tag;
    }

    public void addAttribute(String name, String value) {
        if (attributes == null) {
            attributes = new ArrayList();
        }
        attributes.add(new Attribute(name, value));
    }
}
