/*
 * Carries a purchase time to the main thread and writes it into the expiry view of the
 * subscription screen as a date.
 */
package tasks;

import android.widget.TextView;

import app.callback.SubscriptionBillingListener;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Shows on the subscription screen the date of the latest subscription purchase (kind 2).
 */
public final class PurchaseTimeRunnable implements Runnable {
    public final SubscriptionBillingListener listener;
    public final long purchaseTime;
    public final int kind;

    public PurchaseTimeRunnable(SubscriptionBillingListener listener, long purchaseTime, int kind) {
        this.listener = listener;
        this.purchaseTime = purchaseTime;
        this.kind = kind;
    }

    /**
     * Touches a view, so it must run on the main thread; the pattern yyyy-MM-dd keeps only year,
     * month and day.
     */
    @Override
    public final void run() {
        ((TextView) listener.activity.binding.expire).setText(TimeUtils.millis2String(purchaseTime, "yyyy-MM-dd"));
    }
}
