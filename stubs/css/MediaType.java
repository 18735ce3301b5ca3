// Small replacement for an SVG library's CSS support (AndroidSVG's CSSParser parts): the CSS media types.
package css;

public enum MediaType {
    all,
    aural,
    braille,
    embossed,
    handheld,
    print,
    projection,
    screen,
    speech,
    tty,
    tv
}
