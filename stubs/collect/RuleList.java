// Small replacement for an SVG library's style sheet (AndroidSVG's CSSParser.Ruleset): its rules
// in order.
package collect;

import java.util.ArrayList;

public final class RuleList extends ArrayList<Object> {
    public RuleList(int capacity) {
        super(capacity);
    }
}
