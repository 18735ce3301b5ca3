/*
 * Connects billing-client connection events and two permission-callback overrides to the result
 * screen. When billing setup finishes with a zero result field, it builds a subscription product
 * query for one product id and sends it through the activity's billing client, with a
 * CompositeHandler bound to the activity receiving the answer. A disconnect is only logged. Of the
 * two o_2 overrides, b() opens notification settings and onGranted() hides the permission tip.
 */
package app.callback;

import c.plus.plan.clean.ui.activity.ResultActivity;

import query.ProductQuery;
import app.misc.CompositeHandler;
import app.tagged.TaggedHolder;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.r_2;
import com.blankj.utilcode.util.o_2;
import com.blankj.utilcode.util.LogUtils;
import com.google.common.collect.c1_2;

public final class BillingResultListener
        implements BillingClientStateListener, o_2 {
    public final ResultActivity activity;

    public BillingResultListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override // com.blankj.utilcode.util.o_2
    public final void b() {
        int defaultValue = ResultActivity.DEFAULT_VALUE;

        this.activity.openNotificationSettings();
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
        LogUtils.log(LogUtils.D, "FWFW", "onBillingServiceDisconnected");
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Only a zero in billingResult.a starts the query. Any other value does nothing, and no
        // retry is made here.
        if (billingResult.a == 0) {
            int defaultValue = ResultActivity.DEFAULT_VALUE;

            ResultActivity resultActivity = this.activity;

            TaggedHolder params = new TaggedHolder(11, false);
            r_2 productBuilder = new r_2();
            // One product of type "subs" is wrapped in a single-element list for the query.
            productBuilder.b = "vip_sjgj_aio";
            productBuilder.c = "subs";
            params.setProducts(c1_2.of(productBuilder.a()));
            ProductQuery query = new ProductQuery(params);
            // Results go to a CompositeHandler of kind 18 bound to the activity.
            resultActivity.billingClient.b(query, new CompositeHandler(resultActivity, 18));
        }
    }

    @Override // com.blankj.utilcode.util.o_2
    public final void onGranted() {
        // 8 is View.GONE, so the permission tip disappears once the grant is reported.
        this.activity.binding.permissionTip.setVisibility(8);
    }
}
