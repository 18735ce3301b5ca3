// Stand-in for Play services' Api.Client under its short name: a connection to a service.
package com.google.android.gms.common.api;

public interface c_2 {
    /** Disconnects, giving reason. */
    void a(String reason);
}
