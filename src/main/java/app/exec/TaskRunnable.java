/*
 * Runnable that resolves source with a per-app identifier kept in SharedPreferences. It reads the
 * stored value first and writes a fresh random UUID only when none exists. It then records the
 * time of use before setting the result. A rejected commit completes the source with an
 * AppSetStorageException instead of throwing.
 */
package app.exec;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch2.AppSetStorageException;
import app.dispatch2.MultiTypeHandler;
import app.runtime.TaskCompletionSource;

import java.util.UUID;

/**
 * Gets the app set ID for the app set ID client (kind 8): the ID kept in the client's preferences,
 * or a new random one that is stored first. The time of use is recorded, then the source completes
 * with the ID; a failed write completes it with the error.
 */
public final class TaskRunnable implements Runnable {
    public final MultiTypeHandler client;
    public final int kind;
    public final TaskCompletionSource source;

    public TaskRunnable(MultiTypeHandler client, int kind, TaskCompletionSource source, boolean unused) {
        this.client = client;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        Context context = (Context) client.primary;
        SharedPreferences prefs = MultiTypeHandler.getAppSetIdPrefs(context);
        String id = prefs.getString("app_set_id", null);
        try {
            if (id == null) {
                id = UUID.randomUUID().toString();
                // commit writes at once and reports whether it succeeded, which apply would not
                // do. On failure the new id is not delivered and the last-used time is not stored.
                if (!prefs.edit().putString("app_set_id", id).commit()) {
                    throw new AppSetStorageException("Failed to store the app set ID.");
                }
            }
            MultiTypeHandler.storeAppSetIdLastUsed(context);
            source.setResult(id);
        } catch (AppSetStorageException e) {
            source.setException(e);
        }
    }
}
