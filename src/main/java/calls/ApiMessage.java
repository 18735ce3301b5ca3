/*
 * Bundles what handleMessage needs into the message object. It holds the registration whose
 * completion gets the failure and the client e whose ApiDefinition names the API; callCount
 * travels with them.
 */
package calls;

import com.google.android.gms.common.api.e;

/**
 * A call handed to the ApiManager's handler: the registration, the call count it was sent with
 * and the API it is for.
 */
public final class ApiMessage {
    public final ListenerRegistration registration;
    public final int callCount;
    public final e api;

    public ApiMessage(ListenerRegistration registration, int callCount, e api) {
        this.registration = registration;
        this.callCount = callCount;
        this.api = api;
    }
}
