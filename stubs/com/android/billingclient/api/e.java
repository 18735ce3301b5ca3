// Stands in for Google Play Billing: it connects, lists no product and no purchase, and answers
// every purchase as unpaid. Only a test may put a purchase in (e.purchases).
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * The billing client. Listeners are answered on the main thread, after the current call, as Play
 * answers them. Play's features are all reported as unsupported, so a purchase flow ends unpaid.
 */
public class e {
    /**
     * Purchases that queries list. Empty unless a test adds one.
     */
    public static final List<Purchase> purchases = new ArrayList<>();

    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public g0_2 d;
    public final Context e_3;
    public final Object t = new Object();
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean u;

    public e(Object pendingPurchasesParams, Context context, PurchasesUpdatedListener listener) {
        this.e_3 = context.getApplicationContext();
        this.purchasesUpdatedListener = listener;
    }

    public e(Object pendingPurchasesParams, Context context) {
        this(pendingPurchasesParams, context, null);
    }

    /**
     * Connects; the listener hears that setup finished with OK.
     */
    public void e(BillingClientStateListener listener) {
        // Binds to no service and always posts OK, whereas Play Billing binds to Play's billing
        // service and can report it unavailable.
        d = new g0_2();
        d.d = t;
        c.post(() -> listener.onBillingSetupFinished(new BillingResult(0, "")));
    }

    /**
     * True once connected.
     */
    public boolean a() {
        return d != null && d.d != null;
    }

    /**
     * Queries product details; none is listed.
     */
    public void b(Object queryProductDetailsParams, ProductDetailsResponseListener listener) {
        c.post(() -> listener.onProductDetailsResponse(new BillingResult(0, ""), new ArrayList<>()));
    }

    /**
     * Queries the user's purchases: those a test added, else none.
     */
    public void c(Object queryPurchasesParams, PurchasesResponseListener listener) {
        // The list is copied at call time, so a purchase a test adds afterwards is missing from
        // this answer; Play Billing asks Play instead.
        List<Purchase> list = new ArrayList<>(purchases);
        c.post(() -> listener.onQueryPurchasesResponse(new BillingResult(0, ""), list));
    }

    /**
     * Acknowledges a purchase; nothing to do without Play.
     */
    public void d(Object acknowledgePurchaseParams) {
    }

    /**
     * Reports the result of a purchase flow that did not reach Play: no purchase.
     */
    public void g(BillingResult result) {
        if (purchasesUpdatedListener != null) {
            c.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        }
    }

    /**
     * Runs a call to Play. With no Play service no call is started, so there is no future.
     */
    public Future j(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return null;
    }

    /**
     * Logs a billing event.
     */
    public void k(Object event) {
    }
}
