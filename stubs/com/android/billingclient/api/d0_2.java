// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

/**
 * The billing results the client answers with.
 */
public final class d0_2 {
    public static final BillingResult i = new BillingResult(0, "");
    public static final BillingResult j = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult k = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult s = new BillingResult(-1, "Billing client is not connected.");
    public static final BillingResult l = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult f = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult n = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult o = new BillingResult(-2, "Client does not support offer id token.");
    public static final BillingResult p = new BillingResult(-2, "Client does not support ProductDetails.");

    private d0_2() {
    }

    public static BillingResult a(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
