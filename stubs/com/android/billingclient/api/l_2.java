// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

/**
 * One pricing phase of a subscription offer: a formatted price, b price in micros, c currency
 * code, d billing period, e billing cycle count, f recurrence mode.
 */
public final class l_2 {
    public String a;
    public long b;
    public String c;
    public String d;
    public Integer e;
    public Integer f;
}
