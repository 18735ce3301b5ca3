// Stand-in for the error of a mediation ad of the Google Mobile Ads SDK (a library internal under
// a readable name).
package app.mediation;

import android.os.Bundle;

public class MediationError {
    public final int code;
    public final String message;
    public final String domain;

    public MediationError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error as a bundle, to hand across a binder. */
    public Bundle toParcel() {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("message", message);
        bundle.putString("domain", domain);
        return bundle;
    }
}
