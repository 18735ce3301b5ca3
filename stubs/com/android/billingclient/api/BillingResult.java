// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

/**
 * Outcome of a billing call: a is the response code (0 OK), b the debug message.
 */
public final class BillingResult {
    public final int a;
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
