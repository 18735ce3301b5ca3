/*
 * Drives the billing flow of the VIP purchase screen. After setup succeeds, it queries details for
 * one subscription product and hands the reply to VipProductDetailsListener. When purchases update
 * successfully, it posts a close-ad event, marks the activity to finish on resume, sets VIP status
 * and passes each unacknowledged purchase token to the billing client.
 */
package app.callback;

import ads.AdGate;

import billing.BillingParams;

import c.plus.plan.clean.ui.activity.VipActivity;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.common.collect.c1_2;

import org.greenrobot.eventbus.EventBus;

import events.CloseAdEvent;

import java.util.Iterator;
import java.util.List;

import app.tagged.TaggedHolder;

import query.ProductQuery;

public final class VipPurchaseListener implements PurchasesUpdatedListener, BillingClientStateListener {

    public final VipActivity activity;

    public VipPurchaseListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
        LogUtils.log(LogUtils.D, "FWFW", "onBillingServiceDisconnected");
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.a == 0) {
            int flag = VipActivity.unsetValue;
            VipActivity vipActivity = this.activity;
            vipActivity.getClass();
            // The product id literal and the type subs form one product entry, which is wrapped in
            // a TaggedHolder and a ProductQuery and sent through billingClient.b.
            TaggedHolder holder = new TaggedHolder(11, false);
            com.android.billingclient.api.r_2 subs = new com.android.billingclient.api.r_2();
            subs.b = "vip_sjgj_aio";
            subs.c = "subs";
            holder.setProducts(c1_2.of(subs.a()));
            ProductQuery params = new ProductQuery(holder);
            vipActivity.billingClient.b(params, new VipProductDetailsListener(vipActivity));
        }
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Any non-zero billingResult.a leaves the screen and VIP state untouched.
        if (billingResult.a == 0) {
            // This step and the next run for any successful update, even when the list is null or
            // empty.
            EventBus.getDefault().post(new CloseAdEvent());
            VipActivity vipActivity = this.activity;
            vipActivity.finishOnResume = true;
            if (CollectionUtils.isNotEmpty(list)) {
                // VIP is set once per non-empty update, before the purchases are walked.
                AdGate.setVip(true);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    // A missing acknowledged key counts as true, so only purchases explicitly
                    // marked false are sent on with their token. A null token throws and stops the
                    // loop.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        String token = purchase.a();
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        BillingParams params = new BillingParams(1);
                        params.value = token;
                        vipActivity.billingClient.d(params);
                    }
                }
            }
        }
    }
}
