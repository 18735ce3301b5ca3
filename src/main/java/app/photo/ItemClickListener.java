package app.photo;

/**
 * Listener of PhotoAdapter's rows. Declares no methods: a check change reads the listener's group
 * adapter and refreshes the selection summary itself.
 */
public interface ItemClickListener {
}
