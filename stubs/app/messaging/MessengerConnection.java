// Stand-in for Firebase cloud messaging's RPC connection: the channel to the messaging service
// and the service's clients, keyed by binder.
package app.messaging;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class MessengerConnection {
    /** The channel; messenger is an android.os.Messenger. */
    public static class Channel {
        public Object messenger;
    }

    /** The service side, with its clients keyed by their binder. */
    public static class Service {
        public final Map<IBinder, Object> clients = new HashMap<>();
    }

    public final Channel channel;
    public final Service service;

    public MessengerConnection(Channel channel, Service service) {
        this.channel = channel;
        this.service = service;
    }
}
