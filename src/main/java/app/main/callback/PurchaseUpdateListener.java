/*
 * Receives product-detail and purchase-update callbacks from the billing client for a
 * MainFragment. Product details are copied into the fragment's list, and an ActionRunnable is
 * queued on the UI thread when that list is not empty. A successful, non-empty purchase update
 * turns premium on, and each purchase not yet flagged as acknowledged has its token sent through
 * the fragment's billing client.
 */
package app.main.callback;

import billing.BillingParams;

import c.plus.plan.clean.ui.fragment.MainFragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.callback.ActionRunnable;
import ads.AdGate;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener, ProductDetailsResponseListener {
    public final MainFragment fragment;

    public PurchaseUpdateListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult,
                                         List list) {
        if (billingResult.a == 0) {
            // The list is copied, so the fragment holds its own ArrayList; a failed status leaves
            // the previous list in place.
            fragment.list = new ArrayList<>(list);
            if (CollectionUtils.isNotEmpty(fragment.list)) {
                // Only a non-empty result schedules the runnable, and it runs on the UI thread
                // because this callback may arrive on another thread.
                ThreadUtils.runOnUiThread(new ActionRunnable(this, 4));
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                   List purchases) {
        // Unlike the purchase-query handler, an empty or failed update never turns premium off.
        if (billingResult.a == 0 && CollectionUtils.isNotEmpty(purchases)) {

            AdGate.setPremium(true);

            for (Purchase purchase : (List<Purchase>) purchases) {
                // Purchases lacking the "acknowledged" entry count as acknowledged, because the
                // default is true.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    String token = purchase.a();
                    if (token == null) {
                        // A null token throws here, and any purchases after it in the loop are not
                        // processed.
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    BillingParams params = new BillingParams(1);
                    params.value = token;
                    fragment.billingClient.d(params);
                }
            }
        }
    }
}
