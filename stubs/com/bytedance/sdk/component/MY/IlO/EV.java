// Plain stand-in for the ad SDK's network client (short name EV) and its builder (EV.IlO): keeps the
// name and the three timeouts; it makes no request.
package com.bytedance.sdk.component.MY.IlO;

import java.util.concurrent.TimeUnit;

/**
 * A network client.
 */
public class EV {
    public final String name;
    public final long connectTimeoutMs;
    public final long readTimeoutMs;
    public final long writeTimeoutMs;

    EV(IlO builder) {
        this.name = builder.name;
        this.connectTimeoutMs = builder.connectTimeoutMs;
        this.readTimeoutMs = builder.readTimeoutMs;
        this.writeTimeoutMs = builder.writeTimeoutMs;
    }

    /**
     * Builds an EV.
     */
    public static class IlO {
        final String name;
        long connectTimeoutMs;
        long readTimeoutMs;
        long writeTimeoutMs;

        public IlO(String name) {
            this.name = name;
        }

        /** Sets the connect timeout. */
        public IlO IlO(long timeout, TimeUnit unit) {
            connectTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        /** Sets the read timeout. */
        public IlO MY(long timeout, TimeUnit unit) {
            readTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        /** Sets the write timeout. */
        public IlO EO(long timeout, TimeUnit unit) {
            writeTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public EV IlO() {
            return new EV(this);
        }
    }
}
