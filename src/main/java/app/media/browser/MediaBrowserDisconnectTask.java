/*
 * Completes an asynchronously handled broadcast once media browser work is done.
 * disconnectAndFinish sends request 7 with the client messenger when a service binder exists,
 * disconnects the browser, and then finishes the PendingResult. The connection field must be
 * assigned before that call.
 */
package app.media.browser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.c_2;
import android.support.v4.media.d;
import android.support.v4.media.f_2;
import android.util.Log;

import binder.BrowserServiceBinder;

public final class MediaBrowserDisconnectTask extends c_2 {

    public final Context context;
    public final Intent intent;
    public final BroadcastReceiver.PendingResult pendingResult;

    public f_2 connection;

    public MediaBrowserDisconnectTask(BroadcastReceiver.PendingResult pendingResult, Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }

    public final void disconnectAndFinish() {
        // Throws NullPointerException if connection has not been set.
        final d browser = connection.a;
        final BrowserServiceBinder service = browser.f;
        if (service != null) {
            final Messenger messenger = browser.g;
            if (messenger != null) {
                try {
                    service.sendRequest(7, null, messenger);
                } catch (RemoteException e) {
                    Log.i("MediaBrowserCompat", "Remote error unregistering client messenger.");
                }
            }
        }
        browser.b.disconnect();
        // Called last, so the broadcast is reported finished only after the browser has
        // disconnected.
        pendingResult.finish();
    }

}
