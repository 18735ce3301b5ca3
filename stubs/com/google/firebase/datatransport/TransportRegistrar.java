// Plain stand-in for Firebase's TransportRegistrar (the analytics transport): the factory it builds
// sends nothing.
package com.google.firebase.datatransport;

import bg.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    /**
     * Builds the transport factory component; it sends nothing.
     */
    public static Object a(ComponentContainer container) {
        // Returns a bare TransportRegistrar here, not the TransportFactory that Firebase's
        // component provides.
        return new TransportRegistrar();
    }
}
