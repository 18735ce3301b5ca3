/*
 * A Runnable that sets the vip_expired text on the subscription screen's expire view, reached
 * through listener.activity.binding. It touches a view, so it must run on the main thread.
 */
package app.callback;

import android.widget.TextView;

import c.plus.plan.clean.R;

/**
 * Shows on the subscription screen that no subscription is held any more (kind 2).
 */
public final class FlagParser implements Runnable {
    public final SubscriptionBillingListener listener;
    public final int kind;

    public FlagParser(SubscriptionBillingListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((TextView) listener.activity.binding.expire).setText(R.string.vip_expired);
    }
}
