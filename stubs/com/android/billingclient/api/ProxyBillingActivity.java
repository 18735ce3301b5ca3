// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * Would show Play's purchase screen; with no Play service it closes at once.
 */
public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends no result back, unlike Play Billing's activity, which opens Play's purchase screen
        // and relays its result to the client.
        finish();
    }
}
