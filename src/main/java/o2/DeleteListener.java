/*
 * Receives the single confirm action of the delete dialog.
 */
package o2;

/**
 * Told when delete is pressed in the delete dialog.
 */
public interface DeleteListener {

    void delete();
}
