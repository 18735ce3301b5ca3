// Stand-in for Play services' GoogleApiManager client connection: the client it manages.
package app.apiclient;

import com.google.android.gms.common.api.c_2;

public class ClientConnection {
    public final c_2 client;
    /** How many times the client was asked to connect again. */
    public int reconnects;

    public ClientConnection(c_2 client) {
        this.client = client;
    }

    /** Asks the client to connect again; no Play services are there to connect to. */
    public void reconnect() {
        reconnects++;
    }
}
