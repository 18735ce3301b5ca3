package app.clean.list;

/**
 * Listener of RunningAppAdapter's check boxes. Declares no methods: the click reads the
 * listener's screen and updates its selection itself.
 */
public interface RunningAppCheckedListener {
}
