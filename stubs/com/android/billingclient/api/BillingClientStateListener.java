// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
