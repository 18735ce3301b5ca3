// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

import java.util.List;

/**
 * One subscription offer of a product: a base plan id, b offer id, c offer token, d its pricing
 * phases.
 */
public final class m_2 {
    public String a;
    public String b;
    public String c;
    public PricingPhases d;

    public static final class PricingPhases {
        public List<l_2> c;
    }
}
