// Stand-in for the ad SDK's client state (Play services ads): the random source it shares.
package adconfig;

import java.util.Random;

/**
 * State shared by the ad client; random feeds click URL resolution.
 */
public final class ClientState {
    public static final ClientState INSTANCE = new ClientState();

    public final Random random = new Random();

    private ClientState() {
    }
}
