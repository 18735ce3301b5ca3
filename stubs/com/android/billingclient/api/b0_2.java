// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

/**
 * A billing log event: why a call failed, which call, and its result.
 */
public final class b0_2 {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    private b0_2(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static b0_2 a(int reason, int operation, BillingResult result) {
        return new b0_2(reason, operation, result);
    }
}
