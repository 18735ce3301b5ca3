/*
 * Runs one of two operations, chosen by operation, against the service's MeasurementApp. Operation
 * 0 locks the remote service, checks that it is initialized, builds a request and submits a
 * ServiceRunnable with code 22 that carries params. Any other value uploads params through
 * cryptoUtils.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

import tasks.ServiceRunnable;

/** Runs one of two service operations for the given parameters, selected by operation. */
public final class ServiceTask implements Runnable {

  public final int operation;

  public final AppMeasurementDynamiteService service;

  public final com.google.android.gms.internal.measurement.j0_2 params;

  public ServiceTask(
      AppMeasurementDynamiteService service,
      com.google.android.gms.internal.measurement.j0_2 params,
      int operation) {
    this.operation = operation;
    this.service = service;
    this.params = params;
  }

  @Override
  public final void run() {
    switch (operation) {
      case 0:
        RemoteService s = service.b.getRemoteService();
        s.lock();
        s.checkInitialized();
        zzq q = s.createRequest(false);
        s.submit(new ServiceRunnable(s, 22, q, params));
        break;
      default:
        CryptoUtils c = service.b.cryptoUtils;
        MeasurementApp.requireNonNull(c);
        MeasurementApp z = service.b;
        // A null enabledFlag counts as false, so unboxing it cannot throw.
        boolean e = z.enabledFlag != null && z.enabledFlag;
        c.upload(params, e);
        break;
    }
  }
}
