/*
 * Restores subscription state when SubscriptionActivity connects to billing. After setup succeeds,
 * it sets queryOnStart and queries purchases of type subs, passing a new instance of this
 * listener. The purchase reply sets VIP status and passes the token of each purchase not marked
 * acknowledged to billingClient.d. It then posts the latest purchase time to the UI thread, or
 * posts a FlagParser when there are no purchases.
 */
package app.callback;

import ads.AdGate;

import billing.BillingParams;

import c.plus.plan.clean.ui.activity.SubscriptionActivity;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import tasks.PurchaseTimeRunnable;

public final class SubscriptionBillingListener implements BillingClientStateListener, PurchasesResponseListener {

    public final SubscriptionActivity activity;

    public SubscriptionBillingListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
        LogUtils.log(LogUtils.D, "FWFW", "onBillingServiceDisconnected");
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Nothing happens unless billingResult.a is 0, so a failed setup leaves queryOnStart
        // unchanged.
        if (billingResult.a == 0) {
            SubscriptionActivity subscriptionActivity = this.activity;
            subscriptionActivity.queryOnStart = true;
            com.android.billingclient.api.e client = subscriptionActivity.billingClient;
            BillingParams params = new BillingParams(2);
            params.value = "subs";
            client.c(params.build(), new SubscriptionBillingListener(subscriptionActivity));
        }
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // A non-zero billingResult.a drops the reply, and neither runnable is posted.
        if (billingResult.a == 0) {
            if (CollectionUtils.isNotEmpty(list)) {
                AdGate.setVip(true);
                LogUtils.log(LogUtils.D, "FWFW", "222222222222222");
                // Tracks the largest purchaseTime; a purchase with no such key reads as 0.
                // Example: times 100, 300 and 200 leave 300.
                long latestPurchaseTime = 0;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    long purchaseTime = purchase.c.optLong("purchaseTime");
                    JSONObject json = purchase.c;
                    if (latestPurchaseTime < purchaseTime) {
                        latestPurchaseTime = json.optLong("purchaseTime");
                    }
                    // A missing acknowledged key counts as true, so only purchases explicitly
                    // marked false are passed on with their token.
                    if (!json.optBoolean("acknowledged", true)) {
                        String token = purchase.a();
                        if (token == null) {
                            // The throw leaves the callback, so later purchases in the list are
                            // not examined and no runnable is posted.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        BillingParams params = new BillingParams(1);
                        params.value = token;
                        this.activity.billingClient.d(params);
                    }
                }
                // Both outcomes are handed to the UI thread; this one carries the maximum time
                // found above.
                ThreadUtils.runOnUiThread(new PurchaseTimeRunnable(this, latestPurchaseTime, 2));
                return;
            }
            ThreadUtils.runOnUiThread(new FlagParser(this, 2));
        }
    }
}
