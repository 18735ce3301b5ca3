package app.mediation;

/**
 * An adapter that loads ads from a mediated network.
 */
public interface MediationAdapter {
}
