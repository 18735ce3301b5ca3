// Stand-in for the runtime of Google's data transport (a library internal under a readable
// name): events given to its transports are dropped, nothing is sent.
package app.transport;

import android.content.Context;

import app.destination.DestinationConfig;
import app.encoding.PayloadEncoding;

import e5.ObjectMapper;

public final class TransportHost {
    private static volatile TransportHost instance;
    public final Context context;

    private TransportHost(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportHost.class) {
                if (instance == null) {
                    instance = new TransportHost(context.getApplicationContext());
                }
            }
        }
    }

    /** Throws IllegalStateException before initialize. */
    public static TransportHost getInstance() {
        TransportHost host = instance;
        if (host == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return host;
    }

    public Factory newFactory(DestinationConfig destination) {
        return new Factory(destination);
    }

    /** Makes the transports of one destination. */
    public static final class Factory {
        public final DestinationConfig destination;

        Factory(DestinationConfig destination) {
            this.destination = destination;
        }

        public Transport getTransport(String name, PayloadEncoding encoding, ObjectMapper transformer) {
            return new Transport(name, encoding, transformer);
        }
    }

    /** Turns each event into its payload with transformer; the payload is dropped. */
    public static final class Transport {
        public final String name;
        public final PayloadEncoding encoding;
        public final ObjectMapper transformer;

        Transport(String name, PayloadEncoding encoding, ObjectMapper transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public void send(Object event) {
            transformer.apply(event);
        }
    }
}
