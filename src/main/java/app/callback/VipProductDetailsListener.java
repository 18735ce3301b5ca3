/*
 * Receives product details for VipActivity and stores a copy of the list on the activity. It also
 * builds a map from each offer's a field to the offer. The nested loops log every product, offer
 * and pricing phase along the way, and the finished map is handed to ProductOffersRunnable on the
 * UI thread.
 */
package app.callback;

import app.clean.list.ProductItemClickListener;

import c.plus.plan.clean.ui.activity.VipActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jobs.ProductOffersRunnable;

public final class VipProductDetailsListener implements ProductItemClickListener, ProductDetailsResponseListener {

    public final VipActivity activity;

    public VipProductDetailsListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        if (billingResult.a == 0) {
            // The list is copied before it is stored, so later changes to the incoming list do not
            // reach productDetailsList.
            ArrayList detailsCopy = new ArrayList(list);
            this.activity.productDetailsList = detailsCopy;
            HashMap hashMap = new HashMap();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                n_2 details = (n_2) it.next();
                LogUtils.log(LogUtils.D, "FWFW", "ProductDetails: ", details.c, details.f, details.g);
                Iterator<m_2> it2 = details.j.iterator();
                while (it2.hasNext()) {
                    m_2 offer = it2.next();
                    String offerLabel = offer.b;
                    String offerKey = offer.a;
                    LogUtils.log(LogUtils.D, "FWFW", "SubDetails: ", offerLabel, offerKey);
                    // Phases are only logged; they are not stored in the map.
                    Iterator<l_2> it3 = offer.d.c.iterator();
                    while (it3.hasNext()) {
                        l_2 phase = it3.next();
                        String phaseText = phase.a;
                        Integer recurrence = phase.f;
                        Integer cycleCount = phase.e;
                        Long priceMicros = phase.b;
                        LogUtils.log(LogUtils.D, "FWFW", "PricingPhase", phaseText, phase.d, recurrence, cycleCount, priceMicros, phase.c);
                    }
                    // The first offer seen for a key wins. With two products sharing key X, the
                    // offer from the earlier product is kept.
                    if (!hashMap.containsKey(offerKey)) {
                        hashMap.put(offerKey, offer);
                    }
                }
            }
            // Nothing is posted when billingResult.a is non-zero, so the activity keeps whatever
            // productDetailsList it had.
            ThreadUtils.runOnUiThread(new ProductOffersRunnable(6, this, hashMap));
        }
    }
}
