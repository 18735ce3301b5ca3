package app.location;

import android.os.IInterface;

/**
 * Binder interface of the platform's activity recognition service.
 */
public interface ActivityService extends IInterface {
}
