/*
 * Receives the finished registration task and logs a warning with its exception under the
 * "ApiManager" tag when it did not succeed.
 */
package calls;

import android.util.Log;

import tasks.CompletionListener;
import tasks.PendingTask;

import app.runtime.Task;

/**
 * Told how a listener registration went; a failure is only logged, as nobody waits for it.
 */
public final class RegistrationListener implements CompletionListener {
    @Override
    public void onComplete(PendingTask task) {
        // The PendingTask handed in must also be a Task, else this cast throws ClassCastException.
        Task outcome = (Task) task;
        if (!outcome.isSuccessful()) {
            Log.w("ApiManager", "Listener registration failed", outcome.getException());
        }
    }
}
