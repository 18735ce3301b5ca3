// Stand-in for Play services' sign-in connection: who is told how connecting ended.
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;

public class SignInSession {
    /** Told how connecting ended. */
    public interface Listener {
        void deliver(ConnectionResult result);
    }

    public final Listener listener;

    public SignInSession(Listener listener) {
        this.listener = listener;
    }
}
