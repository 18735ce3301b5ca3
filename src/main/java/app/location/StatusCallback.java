/*
 * Turns a status result from the location service into a Boolean outcome for the task it was built
 * with. There is no listener, so p() does nothing.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

import checks.Checks;

import tasks.TaskCompletion;

public final class StatusCallback extends com.google.android.gms.internal.location.b_2 {
    public final TaskCompletion taskCompletion;

    @Override
    public final void Y3(zzaa result) {
        Status status = result.b;
        TaskCompletion taskCompletion = this.taskCompletion;
        // A missing status fails the task with code 8. Code 0 resolves it with TRUE. Any other
        // code, negative ones included, fails it with an ApiException from the status, unlike
        // ListenerStatusCallback, which treats any code at or below zero as success.
        if (status == null) {
            taskCompletion.setException(new ApiException(new Status(8, "Got null status from location service", null, null)));
        } else if (status.b == 0) {
            taskCompletion.setResult(Boolean.TRUE);
        } else {
            taskCompletion.setException(Checks.toApiException(status));
        }
    }

    public StatusCallback(TaskCompletion taskCompletion) {
        super();
        this.taskCompletion = taskCompletion;
    }

    @Override
    public final void p() {
    }
}
