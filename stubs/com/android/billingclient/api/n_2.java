// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.List;

/**
 * A product's details: b its JSON, c product id, d product type, f title, g name, h details token,
 * i serialized doc id, j subscription offers (null for one-time products).
 */
public final class n_2 {
    /**
     * Nothing fills these fields from the JSON in b, unlike Play Billing's ProductDetails, which
     * parses them from it.
     */
    public JSONObject b;
    public String c;
    public String d;
    public String f;
    public String g;
    public String h;
    public String i;
    public List<m_2> j;
    public OneTimePurchaseOfferDetails oneTimeOffer;

    /**
     * The one-time purchase offer, null for subscriptions.
     */
    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    public static final class OneTimePurchaseOfferDetails {
        public String c;
    }
}
