// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {

    void onProductDetailsResponse(BillingResult billingResult, List productDetails);
}
