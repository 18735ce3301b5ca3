/*
 * Final holder for the subscription layout: one TextView for the expiry text and four
 * LinearLayouts.
 */
package views;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the subscription screen (activity_subscription).
 */
public final class SubscriptionBinding {
    public final LinearLayout root;
    public final TextView expire;
    public final LinearLayout manage;
    public final LinearLayout upgrade;
    public final LinearLayout vip;

    /**
     * Four arguments are LinearLayouts, so root, manage, upgrade and vip must keep this order, or
     * views are swapped without any error.
     */
    public SubscriptionBinding(LinearLayout root, TextView expire, LinearLayout manage,
            LinearLayout upgrade, LinearLayout vip) {
        this.root = root;
        this.expire = expire;
        this.manage = manage;
        this.upgrade = upgrade;
        this.vip = vip;
    }
}
