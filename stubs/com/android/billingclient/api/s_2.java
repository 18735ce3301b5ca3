// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

/**
 * A product to query: a id, b type.
 */
public final class s_2 {
    public final String a;
    public final String b;

    s_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
