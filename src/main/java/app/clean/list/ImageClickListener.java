package app.clean.list;

/**
 * Listener of ImageAdapter's rows. Declares no methods: the row click moves the selection and
 * hands the image to the listener's screen itself.
 */
public interface ImageClickListener {
}
