/*
 * Settles a task from a status result sent back by the location service, and passes the p()
 * callback on to the listener it holds. The task and the listener are both fixed at construction.
 */
package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.location.zzaa;

import checks.Checks;

import tasks.TaskCompletion;

public final class ListenerStatusCallback extends com.google.android.gms.internal.location.b_2 {

    public final TaskCompletion taskCompletion;
    public final lr listener;

    @Override
    public final void Y3(zzaa result) {
        Status status = result.b;
        int statusCode = status.b;
        TaskCompletion taskCompletion = this.taskCompletion;
        // Codes of zero or below count as success, so the task gets a null result. Any positive
        // code fails the task with an ApiException built from the status.
        if (statusCode <= 0) {
            taskCompletion.setResult(null);
        } else {
            taskCompletion.trySetException(Checks.toApiException(status));
        }
    }

    public ListenerStatusCallback(TaskCompletion taskCompletion, lr listener) {
        this.taskCompletion = taskCompletion;
        this.listener = listener;
    }

    @Override
    public final void p() {
        // The p() callback is forwarded with no checks, so listener must be non-null.
        this.listener.zza();
    }
}
