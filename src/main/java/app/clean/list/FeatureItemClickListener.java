package app.clean.list;

/**
 * Listener of FeatureAdapter's rows. Declares no methods: the row click reads the listener's
 * screen and opens the feature itself.
 */
public interface FeatureItemClickListener {
}
