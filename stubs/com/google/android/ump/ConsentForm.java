// Stand-in for the User Messaging Platform's ConsentForm (com.google.android.ump, with the build's
// method names): a consent form, shown with a.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    /** Shows the form over activity; listener hears when it is closed. */
    void a(Activity activity, OnConsentFormDismissedListener listener);

    /** Told when the form is closed. */
    interface OnConsentFormDismissedListener {
    }
}
