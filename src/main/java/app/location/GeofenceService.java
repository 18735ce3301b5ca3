package app.location;

import android.os.IInterface;

/**
 * Binder interface of the platform's geofence service.
 */
public interface GeofenceService extends IInterface {
}
