package binding;

import com.google.android.gms.internal.ads.rc_2;

/**
 * The bound service of a client: client is the client it belongs to, service the proxy calls go
 * through.
 */
public final class ServiceAccessor {
    public final Object client;
    public final rc_2 service;

    public ServiceAccessor(Object client, rc_2 service) {
        this.client = client;
        this.service = service;
    }

    public rc_2 getService() {
        return service;
    }
}
