package app.clean.list;

/**
 * Listener of ProductAdapter's rows. Declares no methods: the row click reads the listener's
 * screen and shows the offer itself.
 */
public interface ProductItemClickListener {
}
