/*
 * Keeps one Handler in a final field so the same handler travels as one object.
 */
package ui;

import android.os.Handler;

/**
 * Holds the handler that work for its looper is posted to.
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
