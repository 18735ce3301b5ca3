package app.location;

import android.os.IInterface;

/**
 * Binder interface of the platform's location service.
 */
public interface LocationService extends IInterface {
}
