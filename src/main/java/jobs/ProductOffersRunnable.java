/*
 * run replaces the screen adapter's items with a fresh list of the map's values and redraws every
 * row; the map's keys are not kept.
 */
package jobs;

import app.callback.VipProductDetailsListener;

import c.plus.plan.clean.ui.activity.VipActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hands the offers found in the product details to the VIP screen's list (kind 6), one row per
 * offer id.
 */
public final class ProductOffersRunnable implements Runnable {
    public final int kind;
    public final VipProductDetailsListener listener;
    public final HashMap offers;

    public ProductOffersRunnable(int kind, VipProductDetailsListener listener, HashMap offers) {
        this.kind = kind;
        this.listener = listener;
        this.offers = offers;
    }

    @Override
    public final void run() {
        VipActivity activity = listener.activity;
        // HashMap order is unspecified, so the rows need not follow the order in which the offers
        // were put in.
        activity.adapter.items = new ArrayList<>(offers.values());
        activity.adapter.notifyDataSetChanged();
    }
}
