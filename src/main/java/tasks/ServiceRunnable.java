/*
 * Answers a measurement API call for a RemoteService by handing a result bundle to the receiver.
 */
package tasks;

import android.os.Bundle;

import app.measurement.RemoteService;

import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.measurement.internal.zzq;

/**
 * A request a RemoteService runs for the measurement API. Kind 22 asks for the app instance id:
 * with no measurement service bound there is none, so the receiver gets null under "r".
 */
public final class ServiceRunnable implements Runnable {
    public final RemoteService service;
    public final int kind;
    public final zzq request;
    public final j0_2 receiver;

    public ServiceRunnable(RemoteService service, int kind, zzq request, j0_2 receiver) {
        this.service = service;
        this.kind = kind;
        this.request = request;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        // run always builds the same bundle, whatever kind or request hold, so a caller reading
        // "r" gets null.
        bundle.putString("r", null);
        receiver.zzd(bundle);
    }
}
