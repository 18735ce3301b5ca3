/*
 * Single callback reporting a mediated load failure with its error.
 */
package app.mediation;

/**
 * Told that a mediated ad failed to load.
 */
public interface MediationCallback {
    void onMediationFailed(MediationError failure);
}
