// Stand-in for the mediation adapter listener of the Google Mobile Ads SDK (a library internal
// under a readable name).
package app.listener;

import app.mediation.MediationError;

public interface HostCallback {
    /** The mediation ad failed to load. */
    void N(MediationError error);
}
