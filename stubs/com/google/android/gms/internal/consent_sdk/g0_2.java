// Stand-in for a consent SDK (UMP) internal (named here by the build): a handler of the actions
// that the consent form's page sends.
package com.google.android.gms.internal.consent_sdk;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public interface g0_2 {

    /** Where the handler runs. */
    Executor zza();

    /** Handles action with its arguments; false when the action is not this handler's. */
    boolean b(String action, JSONObject args);
}
