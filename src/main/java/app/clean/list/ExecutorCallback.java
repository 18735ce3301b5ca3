package app.clean.list;

/**
 * Listener of WidgetAdapter's rows. Declares no methods: the row click reads the listener's
 * fragment and opens the widget screen itself.
 */
public interface ExecutorCallback {
}
