// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

import params.ParamsBuilder;

/**
 * Parameters for one product of a purchase: a its details, b the chosen offer token.
 */
public final class g_2 {
    public final n_2 a;
    public final String b;

    public g_2(ParamsBuilder builder) {
        this.a = (n_2) builder.productDetails;
        this.b = builder.offerToken;
    }
}
