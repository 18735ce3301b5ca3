package app.photo;

/**
 * Listener of GroupAdapter's groups. Declares no methods: the delete click reads the listener's
 * screen and asks for the delete itself.
 */
public interface OnGroupClickListener {
}
