// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

/**
 * Builder of the purchase flow parameters: a account id, b profile id, c and d flags, e the
 * subscription update, f the product parameters, g the older per-SKU parameters.
 */
public final class h_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;
}
