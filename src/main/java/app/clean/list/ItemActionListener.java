/*
 * Callback with two argument-less actions, a primary and a secondary one.
 */
package app.clean.list;

public interface ItemActionListener {

    void onPrimaryAction();

    void onSecondaryAction();
}
