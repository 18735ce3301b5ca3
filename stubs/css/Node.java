// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): a document node and the container it sits in.
package css;

public abstract class Node {
    public ContainerNode parent;
}
