// Stand-in for the User Messaging Platform's entry class (com.google.android.ump, with the
// build's method names).
package com.google.android.ump;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** Told that a consent form has loaded. */
    public interface OnConsentFormLoadSuccessListener {
        void m(ConsentForm consentForm);
    }
}
