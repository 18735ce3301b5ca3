package app.clean.list;

/**
 * Listener of AppAdapter's rows. Declares no methods: the row click reads the holder's listener
 * and opens the app's system details itself.
 */
public interface AppItemClickListener {
}
