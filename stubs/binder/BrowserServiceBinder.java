// Stands in for the media library's binder to a media browser service (MediaBrowserCompat's
// ServiceBinderWrapper): sends requests to the service's Messenger.
package binder;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Talks to a connected media browser service.
 */
public final class BrowserServiceBinder {
    /** The client version sent with each request. */
    public static final int CLIENT_VERSION = 1;

    private final Messenger messenger;

    public BrowserServiceBinder(IBinder target) {
        this.messenger = new Messenger(target);
    }

    /**
     * Sends request what with data; replies go to callbackMessenger.
     */
    public void sendRequest(int what, Bundle data, Messenger callbackMessenger) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = CLIENT_VERSION;
        message.setData(data);
        message.replyTo = callbackMessenger;
        messenger.send(message);
    }
}
