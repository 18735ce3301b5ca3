// Stand-in for androidx.webkit's WebMessagePortCompat: one end of a message channel.
package webmessage;

/**
 * Declares none of WebMessagePortCompat's methods, such as postMessage and close.
 */
public abstract class MessagePortCompat {
}
