/*
 * Gives an owner a single close call to end a session.
 */
package session;

/**
 * An open session that its owner closes when done.
 */
public interface SessionHandle {
    void close();
}
