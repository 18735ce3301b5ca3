/*
 * Keeps one Handler on the main looper that answers queued API calls. A message with what 13
 * carries an ApiMessage. handleMessage fails that message's registration completion with an
 * ApiException whose text names the API. get creates the shared instance lazily under the class
 * lock, and every client e built with a Context takes this same manager.
 */
package calls;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.e;

import java.util.concurrent.atomic.AtomicInteger;

import tasks.TaskCompletion;

/**
 * Carries API calls to Play services on its handler. Play services is not on this device, so
 * every registration fails with API_UNAVAILABLE (17).
 */
public final class ApiManager implements Handler.Callback {
    public static ApiManager instance;
    public final Handler handler;
    /** Counts the calls sent, starting from 1. */
    public final AtomicInteger callCounter = new AtomicInteger(1);

    public ApiManager(Looper looper) {
        this.handler = new Handler(looper, this);
    }

    /** The one manager, on the main looper. */
    public static synchronized ApiManager get(Context context) {
        // The test runs inside a synchronized static method, so two threads calling get at once
        // still create a single manager.
        if (instance == null) {
            instance = new ApiManager(Looper.getMainLooper());
        }
        return instance;
    }

    /** Readies a call of api; calls are not timed or counted per method here. */
    public void prepareCall(TaskCompletion completion, int methodKey, e api) {
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false for any other what lets Handler pass the message on to its own
        // handleMessage.
        if (message.what != 13) {
            return false;
        }
        ApiMessage apiMessage = (ApiMessage) message.obj;
        // The text is built from the client's ApiDefinition name, e.g. a definition named "Foo"
        // gives "API: Foo is not available on this device.".
        Status status = new Status(17, "API: " + apiMessage.api.b.name + " is not available on this device.", null, null);
        apiMessage.registration.completion.trySetException(new ApiException(status));
        return true;
    }
}
