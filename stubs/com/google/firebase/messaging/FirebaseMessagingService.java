// Stands in for Firebase Cloud Messaging's service: no push service is reached, so no token and no
// message ever arrives.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push service; the subclass hears of a new registration token.
 */
public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    /**
     * Returns null in this stub, while Firebase's messaging service binds through its own binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
