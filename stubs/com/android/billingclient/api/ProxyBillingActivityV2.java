// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/**
 * Would show Play's alternative billing dialog; d receives its result.
 */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver d;
}
