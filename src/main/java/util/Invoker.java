/*
 * Callback that receives, as a plain Object, the receiver an event goes to.
 */
package util;

/**
 * An event delivered to one listener at a time.
 */
public interface Invoker {
    void invoke(Object receiver);
}
