/*
 * A mutable holder whose single public field any caller may set or read.
 */
package app.ads;

/**
 * A response as it was received; value holds its parsed content.
 */
public class ResponseHolder {
    public Object value;
}
