/*
 * Shows the subscription screen backed by a client from the Play Billing library. onCreate binds
 * the views and builds the client with purchaseListener for purchase updates. It then passes a
 * SubscriptionBillingListener to the client and wires the manage and upgrade rows. While
 * queryOnStart is true, onStart sends a request marked "subs" through the same client.
 */
package c.plus.plan.clean.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import billing.BillingParams;


import app.callback.SubscriptionBillingListener;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseActivity;

import click.ViewClickListener;

import com.android.billingclient.api.e;
import com.didi.drouter.annotation.Router;
import com.yandex.div.internal.widget.tabs.g0_2;

import app.util.ObjectWrapper;

import views.SubscriptionBinding;

@Router(path = "/activity/subscription")
public class SubscriptionActivity extends BaseActivity {

    public SubscriptionBinding binding;
    public e billingClient;
    /**
     * Read on every onStart; while true, each start sends a new "subs" request.
     */
    public boolean queryOnStart;

    /**
     * Created with the activity, so it already exists when onCreate builds the client.
     */
    public final ObjectWrapper purchaseListener = new ObjectWrapper(this, 23);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // iv_back and tv_title are only checked for presence; the binding keeps expire, manage,
        // upgrade and vip.
        int id = R.id.expire;
        TextView expire = (TextView) b_2.v(id, view);
        if (expire != null) {
            id = R.id.iv_back;
            if ((ImageView) b_2.v(id, view) != null) {
                id = R.id.manage;
                LinearLayout manage = (LinearLayout) b_2.v(id, view);
                if (manage != null) {
                    id = R.id.tv_title;
                    if ((TextView) b_2.v(id, view) != null) {
                        id = R.id.upgrade;
                        LinearLayout upgrade = (LinearLayout) b_2.v(id, view);
                        if (upgrade != null) {
                            id = R.id.vip;
                            LinearLayout vip = (LinearLayout) b_2.v(id, view);
                            if (vip != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new SubscriptionBinding(root, expire, manage, upgrade, vip);
                                setContentView(root);
                                // The null check throws before any client exists without a
                                // purchase listener; purchaseListener is final and set at
                                // construction, so the constructor taking the listener is the one
                                // used.
                                BillingParams params = new BillingParams(3);
                                ObjectWrapper listener = this.purchaseListener;
                                if (listener == null) {
                                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                                }
                                e client;
                                if (listener != null) {
                                    client = new e(params, this, listener);
                                } else {
                                    client = new e(params, this);
                                }
                                billingClient = client;
                                // The client is stored in billingClient first, so onStart can
                                // reach it, then given a listener bound to this activity.
                                client.e(new SubscriptionBillingListener(this));
                                ((LinearLayout) binding.manage).setOnClickListener(new ViewClickListener(this, 14));
                                ((LinearLayout) binding.upgrade).setOnClickListener(new g0_2(8));
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (queryOnStart) {
            e client = this.billingClient;
            // Built from BillingParams(2) with value "subs"; billingClient must already be set by
            // onCreate, and each start gets a new SubscriptionBillingListener.
            BillingParams builder = new BillingParams(2);
            builder.value = "subs";
            client.c(builder.build(), new SubscriptionBillingListener(this));
        }
    }
}
