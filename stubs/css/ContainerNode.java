// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): a document node that holds children.
package css;

import java.util.List;

public interface ContainerNode {
    List getChildren();
}
