package app.measurement;

import android.os.IInterface;

/**
 * The measurement service's binder interface.
 */
public interface IMeasurementService extends IInterface {
}
