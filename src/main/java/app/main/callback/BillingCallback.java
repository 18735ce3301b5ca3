/*
 * Handles billing-client setup and subscription-query results for a MainFragment. When setup
 * reports a zero status, it sends a ProductQuery for one subscription product to the fragment's
 * billing client, with a PurchaseUpdateListener, and then asks for existing "subs" purchases using
 * a fresh BillingCallback. That second instance receives the query result: any purchase turns
 * premium on, an empty list turns it off, and each purchase not yet flagged as acknowledged has
 * its token sent back through the client. Setup must therefore finish before either query runs,
 * and both queries share the fragment's billingClient.
 */
package app.main.callback;

import billing.BillingParams;

import c.plus.plan.clean.ui.fragment.MainFragment;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.e;
import com.android.billingclient.api.r_2;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.common.collect.c1_2;

import java.util.List;

import query.ProductQuery;
import app.tagged.TaggedHolder;
import ads.AdGate;

public final class BillingCallback implements BillingClientStateListener, PurchasesResponseListener {
    /**
     * Shared with every callback created here, so results land on the same fragment and billing
     * client.
     */
    public final MainFragment fragment;

    public BillingCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBillingServiceDisconnected() {
        LogUtils.log(LogUtils.D, "FWFW", "onBillingServiceDisconnected");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any non-zero status is ignored; neither query is sent and premium status is left
        // untouched.
        if (billingResult.a == 0) {
            MainFragment fragment = this.fragment;
            fragment.getClass();
            TaggedHolder taggedHolder = new TaggedHolder(11, false);
            r_2 pr = new r_2();
            pr.b = "vip_sjgj_aio";
            pr.c = "subs";
            // The query holds exactly one product, the subscription id built just above.
            taggedHolder.setProducts(c1_2.of(pr.a()));
            ProductQuery productQuery = new ProductQuery(taggedHolder);

            fragment.billingClient.b(productQuery, new PurchaseUpdateListener(fragment));

            e billingClient = fragment.billingClient;
            BillingParams queryParams = new BillingParams(2);
            queryParams.value = "subs";
            // The new BillingCallback serves only as the PurchasesResponseListener, so the result
            // arrives in its onQueryPurchasesResponse rather than back in setup.
            billingClient.c(queryParams.build(), new BillingCallback(fragment));
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult,
                                         List purchases) {
        if (billingResult.a == 0) {
            // Null and empty lists both count as empty here, and either one turns premium off.
            if (CollectionUtils.isNotEmpty(purchases)) {

                AdGate.setPremium(true);

                for (Purchase purchase : (List<Purchase>) purchases) {
                    // The flag defaults to true, so a purchase without an "acknowledged" entry is
                    // skipped.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        String token = purchase.a();
                        if (token == null) {
                            // A missing token aborts the loop, so purchases after it are not
                            // processed.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        BillingParams params = new BillingParams(1);
                        params.value = token;
                        fragment.billingClient.d(params);
                    }
                }
            } else {
                AdGate.setPremium(false);
            }
        }
    }
}
