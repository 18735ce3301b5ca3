package app.clean.list;

/**
 * Listener of RunningAppAdapter's force-stop button. Declares no methods: the click reads the
 * listener's screen and opens the app's system details itself.
 */
public interface RunningAppItemClickListener {
}
