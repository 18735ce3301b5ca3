/*
 * A main-thread task that shows or hides the result screen's no-ads row, according to the ad-free
 * state at the moment it runs.
 */
package actions;

import android.view.View;

import ads.AdGate;

import app.misc.CompositeHandler;

import c.plus.plan.clean.ui.activity.ResultActivity;

import java.util.ArrayList;

/**
 * UI work posted to the main thread; kind picks it. Kind 5: the result screen's products are
 * known, so its no-ads row is offered unless the user is already ad-free.
 */
public final class UiAction implements Runnable {
    public final int kind;
    public final CompositeHandler handler;
    public final ArrayList list;

    public UiAction(int kind, CompositeHandler handler, ArrayList list) {
        this.kind = kind;
        this.handler = handler;
        this.list = list;
    }

    @Override
    public final void run() {
        // handler.target must be a ResultActivity, or the cast throws a ClassCastException.
        ResultActivity activity = (ResultActivity) handler.target;
        // GONE rather than INVISIBLE, so the row takes no space while the user is ad-free.
        activity.binding.llNoAd.setVisibility(AdGate.isAdFree() ? View.GONE : View.VISIBLE);
    }
}
