/*
 * Registers a LocationCallback with the API manager. The callback is wrapped in a holder keyed by
 * a type name, paired with a fresh task, and posted to the manager's handler as message 13. A
 * listener is attached to that task's result. The request, the queued message and the task are all
 * tied together by the one TaskCompletion.
 */
package app.location;

import android.content.Context;
import android.os.Handler;

import apis.ApiDefinition;

import calls.ApiManager;
import calls.ApiMessage;
import calls.ListenerHolder;
import calls.ListenerRegistration;
import calls.RegistrationListener;

import checks.Checks;

import tasks.PendingTask;
import tasks.TaskCompletion;
import tasks.TaskRunners;

public final class LocationClient extends com.google.android.gms.common.api.e {
    public final void registerListener(LocationCallback locationCallback) {
        String simpleName = LocationCallback.class.getSimpleName();
        Checks.checkNotNull(locationCallback, "Listener must not be null");
        // The type key is always the simple name of LocationCallback itself, whatever subclass is
        // passed, so every registration from here shares the same key.
        Checks.checkNotEmpty(simpleName, "Listener type must not be empty");
        ListenerHolder holder = new ListenerHolder(locationCallback, simpleName);
        TaskCompletion taskCompletion = new TaskCompletion();
        ApiManager apiManager = this.i;
        apiManager.getClass();
        // The task is given to prepareCall before the registration message is built around it.
        apiManager.prepareCall(taskCompletion, 0, this);
        ListenerRegistration registration = new ListenerRegistration(holder, taskCompletion);
        Handler handler = apiManager.handler;
        // The message carries the registration, the manager's current call counter value and this
        // client. Handler delivers it on the handler's own thread, not on the caller's.
        handler.sendMessage(handler.obtainMessage(13, new ApiMessage(registration, apiManager.callCounter.get(), this)));
        RegistrationListener registrationListener = new RegistrationListener();
        PendingTask task = taskCompletion.task;
        task.getClass();
        // registerListener returns without waiting. The outcome is seen only by the
        // RegistrationListener, which is added on the default runner.
        task.addListener(TaskRunners.defaultRunner, registrationListener);
    }

    public LocationClient(Context context, ApiDefinition api, com.google.android.gms.common.api.b_2 options,
            com.google.android.gms.common.api.d settings) {
        super(context, api, options, settings);
    }
}
