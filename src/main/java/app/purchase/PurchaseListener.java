/*
 * Reacts to purchase updates of a billing client: the first paid purchase in an update turns ads
 * off through AdGate and posts a CloseAdEvent on the default EventBus.
 */
package app.purchase;

import ads.AdGate;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import events.CloseAdEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Purchase updates of the result screen's billing client. A paid purchase (any state but pending,
 * 4) makes the user ad-free, and the screens showing ads are told to hide them.
 */
public final class PurchaseListener implements PurchasesUpdatedListener {
    /**
     * Fixed at construction; onPurchasesUpdated does not read it.
     */
    public final int kind;

    public PurchaseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // A result whose a is not 0, or a missing purchase list, changes nothing.
        if (billingResult.a != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) purchases) {
            // A purchase with no purchaseState reads as 1, not 4, so it counts as paid. The method
            // returns after the first paid purchase, so one update posts at most one CloseAdEvent.
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                AdGate.setPurchased(true);
                EventBus.getDefault().post(new CloseAdEvent());
                return;
            }
        }
    }
}
