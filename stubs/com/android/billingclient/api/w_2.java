// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks Play for a buy intent with extra parameters. With no Play service there is none.
 */
public final class w_2 implements Callable<Bundle> {
    public final e client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final h_2 params;
    public final Bundle extras;

    public w_2(e client, int apiVersion, String productId, String productType, h_2 params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return null;
    }
}
