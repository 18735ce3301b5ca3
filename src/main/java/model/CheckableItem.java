/*
 * Base for selectable file rows; checked starts false until the user ticks it.
 */
package model;

/**
 * A list entry shown by its file path, with a check box.
 */
public class CheckableItem {

    public String path;
    public boolean checked;
}
