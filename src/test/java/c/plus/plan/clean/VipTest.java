/*
 * Exercises the VIP purchase screen and the subscription screen against billing that reports no
 * purchase unless a test adds one to e.purchases. Each test reaches home with consent stored and
 * opens a screen through h_2 by route path. It then either feeds the screen's billing listeners a
 * made-up Play response or preloads a held purchase. Finally it checks the front activity, the
 * texts and AdGate.isAdFree. The purchase list and AdGate's flags are static, so unpay resets them
 * after every test.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdGate;

import app.callback.VipProductDetailsListener;

import c.plus.plan.clean.ui.activity.MasterActivity;
import c.plus.plan.clean.ui.activity.SubscriptionActivity;
import c.plus.plan.clean.ui.activity.VipActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.e;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.didi.drouter.router.h_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsUtil;

/** Job 18: VIP and subscription against the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * Runs even when a test fails, so a purchase added by
     * aHeldPurchaseMakesTheUserAdFreeAndShowsItsDate, or a VIP flag set by a reported purchase, is
     * not seen by the next test.
     */
    @After
    public void unpay() {
        e.purchases.clear();
        AdGate.setVip(false);
        AdGate.setPremium(false);
    }

    private static Host home() {
        // Consent is stored before the Host exists, so launch passes the privacy page and ends on
        // home.
        PrefsUtil.putBoolean("agree.policy", true);
        Host host = new Host();
        host.launch();
        return host;
    }

    @Test
    public void unpaidSubscriptionSaysExpiredAndUpgradeOpensVip() {
        Host host = home();
        // Opens the subscription screen by its route path; settle runs before top() so the new
        // screen is the one read.
        h_2.c("/activity/subscription").d(null, null);
        host.settle();
        Activity subscription = host.top();
        assertEquals(SubscriptionActivity.class, subscription.getClass());
        // With no purchase held, the expiry line shows the vip_expired string in place of a date,
        // and ads stay on.
        assertEquals(subscription.getString(R.string.vip_expired),
                ((TextView) subscription.findViewById(R.id.expire)).getText().toString());
        assertFalse(AdGate.isAdFree());

        subscription.findViewById(R.id.upgrade).performClick();
        host.settle();
        assertEquals(VipActivity.class, host.top().getClass());
    }

    @Test
    public void buyingTheChosenOfferLeavesTheUserUnpaidWithAdsOn() throws Exception {
        Host host = home();
        h_2.c("/activity/vip").d(null, null);
        host.settle();
        VipActivity vip = (VipActivity) host.top();
        // Play's answer to the screen's product query: one monthly offer.
        l_2 price = new l_2();
        // One product whose single offer holds a pricing list with a single price entry; the
        // values go to the screen's listener below as the answer to its product query.
        price.a = "$4.99";
        price.b = 4_990_000L;
        price.f = 1;
        m_2 offer = new m_2();
        offer.a = "vip-mon";
        offer.c = "offer-token";
        offer.d = new m_2.PricingPhases();
        offer.d.c = new ArrayList<>(List.of(price));
        n_2 product = new n_2();
        product.b = new JSONObject();
        product.c = "vip_sjgj_aio";
        product.d = "subs";
        product.j = List.of(offer);
        // Response code 0 is Play Billing's OK, so the screen takes the list as a successful
        // answer and fills its offer list.
        new VipProductDetailsListener(vip).onProductDetailsResponse(new BillingResult(0, ""), List.of(product));
        host.settle();

        ((RecyclerView) vip.findViewById(R.id.rv)).getChildAt(0).performClick();
        // The first row of the offer list was tapped to choose the offer; the buy button then
        // reads vip_btn.
        assertEquals(vip.getString(R.string.vip_btn), ((TextView) vip.findViewById(R.id.btn)).getText().toString());
        // The purchase cannot complete here, so the tap ends in the common module's
        // network_not_good toast, with the VIP screen still in front and the user still unpaid.
        vip.findViewById(R.id.btn).performClick();
        host.settle();

        assertEquals(vip.getString(c.plus.plan.common.R.string.network_not_good), toast());
        assertEquals(vip, host.top());
        assertFalse(AdGate.isAdFree());
    }

    @Test
    public void aPurchaseReportedByPlayMakesTheUserVipAndTheScreenLeavesForHome() throws Exception {
        Host host = home();
        h_2.c("/activity/vip").d(null, null);
        host.settle();
        VipActivity vip = (VipActivity) host.top();
        // Play's purchase screen covers this one and reports the purchase before it closes.
        host.task.get(host.task.size() - 1).pause();
        // Response code 0 with one purchase holding only the token "t"; it arrives between pause
        // and resume, so the screen has to handle a result that comes while it is not resumed.
        vip.purchaseListener.onPurchasesUpdated(new BillingResult(0, ""), List.of(new Purchase("{\"purchaseToken\":\"t\"}", "")));
        host.task.get(host.task.size() - 1).resume();
        host.settle();

        // The reported purchase turns ads off, sends the VIP screen back to home, and home hides
        // its iv_close_ad view.
        assertTrue(AdGate.isAdFree());
        assertEquals(MasterActivity.class, host.top().getClass());
        assertEquals(View.GONE, host.top().findViewById(R.id.iv_close_ad).getVisibility());
    }

    @Test
    public void aHeldPurchaseMakesTheUserAdFreeAndShowsItsDate() throws Exception {
        long bought = 1_700_000_000_000L;
        // Added before home(), so the purchase is already held when the app starts; purchaseTime
        // is in milliseconds since the epoch.
        e.purchases.add(new Purchase("{\"purchaseToken\":\"t\",\"purchaseTime\":" + bought + "}", ""));
        Host host = home();
        // Ads are off from the held purchase alone, with no purchase flow run.
        assertTrue(AdGate.isAdFree());

        h_2.c("/activity/subscription").d(null, null);
        host.settle();
        // The expected text formats the same milliseconds with the JVM's default time zone and
        // locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(bought)),
                ((TextView) host.top().findViewById(R.id.expire)).getText().toString());
    }

    /** The text of the last toast, in UtilCode's toast view. */
    private static String toast() {
        // getLatestToast gives null when no toast was shown, and then this throws
        // NullPointerException rather than returning an empty string.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
