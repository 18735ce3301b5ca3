/*
 * Shows the VIP purchase screen. It binds its layout views by hand and lists products through
 * ProductAdapter. On the buy button it builds purchase parameters from the first entry of
 * productDetailsList and the offer in selectedOffer. It then runs an ordered chain of checks on
 * the client in billingClient, where each failure produces a result object passed to the client's
 * k and g methods. If every check passes, it builds an extras Bundle, submits a task through j,
 * waits up to 5000 ms for a response Bundle, and on a zero response code starts
 * ProxyBillingActivity with the returned BUY_INTENT. selectedOffer is written by updateOfferUi,
 * which therefore has to run before the buy button is pressed, and a toast is shown whenever the
 * final result's field a is non-zero.
 */
package c.plus.plan.clean.ui.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseActivity;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.e;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.w_2;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.router.h_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.common.collect.c1_2;

import clean.notify.ShortcutsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.callback.VipPurchaseListener;
import app.callback.VipProductDetailsListener;

import app.clean.list.ProductAdapter;

import params.ParamsBuilder;

import update.UpdateParams;

import views.ScreenBinding;

/**
 * Registers the activity with the router annotation under the path /activity/vip, the path used to
 * open it through the router.
 */
@Router(path = "/activity/vip")
public class VipActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the view references collected in onCreate; click wiring and updateOfferUi cast its
     * fields back to TextView, ImageView or RecyclerView before use.
     */
    public ScreenBinding binding;
    /**
     * Starts with selectedPosition set to -1 and receives a VipProductDetailsListener for item
     * clicks.
     */
    public ProductAdapter adapter;
    /**
     * Only its first element is read by the buy button, so it must hold at least one entry before
     * that click or get(0) throws.
     */
    public ArrayList<n_2> productDetailsList;
    /**
     * Created once in onCreate from clientParams, this activity and purchaseListener; every
     * purchase step below reads its fields and calls its methods.
     */
    public e billingClient;
    /**
     * Offer stored by updateOfferUi; its c field becomes the offer token for the purchase and must
     * be non-empty.
     */
    public m_2 selectedOffer;
    /**
     * Final and set at construction with a reference to this activity, then passed to the client
     * constructor in onCreate.
     */
    public final VipPurchaseListener purchaseListener = new VipPurchaseListener(VipActivity.this);
    /**
     * When true, each onResume calls backToMaster.
     */
    public boolean finishOnResume;

    public static final int unsetValue = 0;

    /**
     * Inflates the layout, checks that each required view exists, stores them in a ScreenBinding,
     * wires clicks and the product list, then creates the client and calls its e method with a
     * second VipPurchaseListener.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the ScrollView root can be handed to setContentView
        // directly.
        View view = getLayoutInflater().inflate(R.layout.activity_vip, null, false);
        // id is reassigned before each lookup so that, if any lookup returns null, the throw at
        // the end names the view that was missing, for example R.id.rv when the RecyclerView is
        // absent.
        int id = R.id.agreement;
        TextView agreement = (TextView) androidx.appcompat.app.b_2.v(id, view);
        if (agreement != null) {
            id = R.id.btn;
            TextView btn = (TextView) androidx.appcompat.app.b_2.v(id, view);
            if (btn != null) {
                id = R.id.iv_back;
                ImageView ivBack = (ImageView) androidx.appcompat.app.b_2.v(id, view);
                if (ivBack != null) {
                    id = R.id.policy;
                    TextView policy = (TextView) androidx.appcompat.app.b_2.v(id, view);
                    if (policy != null) {
                        id = R.id.rv;
                        RecyclerView rv = (RecyclerView) androidx.appcompat.app.b_2.v(id, view);
                        if (rv != null) {
                            id = R.id.tv_free;
                            TextView tvFree = (TextView) androidx.appcompat.app.b_2.v(id, view);
                            if (tvFree != null) {
                                id = R.id.tv_title;
                                // tv_title only has to exist; its reference is not stored in the
                                // binding.
                                if (androidx.appcompat.app.b_2.v(id, view) != null) {
                                    ScrollView root = (ScrollView) view;
                                    // The binding is filled only after every lookup has succeeded,
                                    // so binding is never left partly set.
                                    ScreenBinding viewBinding = new ScreenBinding(0);
                                    viewBinding.agreement = agreement;
                                    viewBinding.btn = btn;
                                    viewBinding.iv_back = ivBack;
                                    viewBinding.policy = policy;
                                    viewBinding.rv = rv;
                                    viewBinding.tv_free = tvFree;
                                    binding = viewBinding;
                                    // The content view is set before the listeners are attached;
                                    // all four clickable views route to onClick on this activity.
                                    setContentView(root);
                                    ((ImageView) binding.iv_back).setOnClickListener(this);
                                    ((TextView) binding.agreement).setOnClickListener(this);
                                    ((TextView) binding.policy).setOnClickListener(this);
                                    ((TextView) binding.btn).setOnClickListener(this);
                                    adapter = new ProductAdapter();
                                    // The selection index starts at -1, before any row.
                                    adapter.selectedPosition = -1;
                                    LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                                    ((RecyclerView) binding.rv).setAdapter(adapter);
                                    ((RecyclerView) binding.rv).setLayoutManager(manager);
                                    // Item clicks go to a VipProductDetailsListener bound to this
                                    // activity.
                                    adapter.setOnItemClickListener(new VipProductDetailsListener(VipActivity.this));
                                    VipPurchaseListener listener = purchaseListener;
                                    // The ShortcutsManager built with 3 is passed as the first
                                    // constructor argument of the client.
                                    ShortcutsManager clientParams = new ShortcutsManager(3);
                                    if (listener == null) {
                                        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                                    }
                                    e client;
                                    if (listener != null) {
                                        // listener is non-null after the check above, so this
                                        // three-argument constructor is the one taken.
                                        client = new e(clientParams, this, listener);
                                    } else {
                                        client = new e(clientParams, this);
                                    }
                                    billingClient = client;
                                    // e is called on the new client with a fresh
                                    // VipPurchaseListener, a different instance from
                                    // purchaseListener.
                                    client.e(new VipPurchaseListener(VipActivity.this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the last stored id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Called each time the activity resumes; with finishOnResume set, it leaves through
     * backToMaster.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (finishOnResume) backToMaster();
    }

    /**
     * Dispatches by view id: back calls backToMaster, agreement and policy open the web view route
     * with a fixed extra.url, and btn runs the whole purchase flow inline.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            backToMaster();
        } else if (id == R.id.agreement) {
            // Builds a request for the /web/view/activity path with the agreement page in
            // extra.url and calls d with two nulls; the policy branch below does the same with a
            // different page.
            h_2.c("/web/view/activity").b("extra.url", "https://app.example/agreement").d(null, null);
        } else if (id == R.id.policy) {
            h_2.c("/web/view/activity").b("extra.url", "https://app.example/policy").d(null, null);
        } else if (id == R.id.btn) {
            // Read before any check; a null selectedOffer makes offerDetails.c below throw
            // NullPointerException.
            m_2 offerDetails = selectedOffer;
            ParamsBuilder productDetailsParamsBuilder = new ParamsBuilder(9, false);
            // Requires a non-empty productDetailsList; only index 0 is ever bought.
            n_2 productDetails = productDetailsList.get(0);
            productDetailsParamsBuilder.productDetails = productDetails;
            // A token from a() is stored first but is always overwritten below by the selected
            // offer's token, so the offer chosen through updateOfferUi decides what is bought.
            if (productDetails.a() != null) {
                String str = productDetails.a().c;
                if (str != null) {
                    productDetailsParamsBuilder.offerToken = str;
                }
            }

            // An empty or null token ends the click with IllegalArgumentException before any
            // client call.
            String offerToken = offerDetails.c;
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            productDetailsParamsBuilder.offerToken = offerToken;

            n_2 productDetails1 = (n_2) productDetailsParamsBuilder.productDetails;
            if (productDetails1 == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }

            // Check if offerToken is required
            if (productDetails1.j != null && offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            // The purchase list is built with exactly one g_2 wrapping the builder, then copied
            // into an ArrayList for the checks below.
            c1_2 productDetailsParamsList = c1_2.of(new g_2(productDetailsParamsBuilder));
            ArrayList<g_2> productDetailsParamsArrayList = new ArrayList<>(productDetailsParamsList);

            // Validate that the list is not empty
            boolean containsItemsToPurchase = !productDetailsParamsArrayList.isEmpty();
            if (!containsItemsToPurchase) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }

            g_2 firstParams = productDetailsParamsArrayList.get(0);
            // Every item after the first must have the same d as the first unless its own d is
            // play_pass_subs; with the single item built above, the loop only checks for null.
            for (int i = 0; i < productDetailsParamsArrayList.size(); i++) {
                g_2 productDetailsParams = productDetailsParamsArrayList.get(i);
                if (productDetailsParams == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    n_2 otherDetails = productDetailsParams.a;
                    if (!otherDetails.d.equals(firstParams.a.d) && !otherDetails.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }

            // Every item's packageName must match the first item's, and the check is skipped when
            // either side's d is play_pass_subs.
            String packageName = firstParams.a.b.optString("packageName");
            for (g_2 productDetailsParams : productDetailsParamsArrayList) {
                if (!firstParams.a.d.equals("play_pass_subs") &&
                        !productDetailsParams.a.d.equals("play_pass_subs") &&
                        !packageName.equals(productDetailsParams.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }

            com.android.billingclient.api.h_2 paramsBuilder = new com.android.billingclient.api.h_2();
            // c is true when the first item's packageName is non-empty; because c counts as an
            // extra param in the support check below, such an item can proceed only when the
            // client's k is true.
            paramsBuilder.c = containsItemsToPurchase && !productDetailsParamsArrayList.get(0).a.b.optString("packageName").isEmpty();
            paramsBuilder.a = null;
            paramsBuilder.b = null;

            boolean hasOldSku = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
            boolean hasProductId = !TextUtils.isEmpty(null);
            if (hasOldSku && hasProductId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }

            // No subscription replacement is requested: old token and external transaction id are
            // null and prorationMode is 0, so none of the matching extras are added later.
            UpdateParams subscriptionUpdateParamsBuilder = new UpdateParams();
            subscriptionUpdateParamsBuilder.oldPurchaseToken = null;
            subscriptionUpdateParamsBuilder.prorationMode = 0;
            subscriptionUpdateParamsBuilder.externalTransactionId = null;
            paramsBuilder.e = subscriptionUpdateParamsBuilder;

            paramsBuilder.g = new ArrayList<>();
            paramsBuilder.d = false;
            // f holds the list converted by zzj; the launch code iterates it and takes its first
            // element as the item to buy.
            paramsBuilder.f = com.google.android.gms.internal.play_billing.e.zzj(productDetailsParamsArrayList);
            e billingClient = this.billingClient;
            BillingResult paramsBuilder1;
            // The checks run in a fixed order and the first failing one decides the result.
            // Missing d or d.d gives s with code 12, and a() returning false gives j with code 2.
            // Subscription, extra-param, multi-item and ProductDetails support are checked after
            // that. Each failure passes b0_2.a(code, 2, result) to k and, except this first one,
            // also passes the result to g.
            if (billingClient.d == null || billingClient.d.d == null) {
                paramsBuilder1 = d0_2.s;
                billingClient.k(b0_2.a(12, 2, paramsBuilder1));
            } else if (!billingClient.a()) {
                paramsBuilder1 = d0_2.j;
                billingClient.k(b0_2.a(2, 2, paramsBuilder1));
                billingClient.g(paramsBuilder1);
            } else {
                // g was set to a new empty list above, so this copy is empty and the
                // ProductDetails branch further down is the one that builds the extras.
                ArrayList productDetailsParamsList1 = new ArrayList<>();
                productDetailsParamsList1.addAll((ArrayList) paramsBuilder.g);

                com.google.android.gms.internal.play_billing.e detailsParamsList = (com.google.android.gms.internal.play_billing.e) paramsBuilder.f;
                Iterator iterator1 = productDetailsParamsList1.iterator();
                a_2.A(iterator1.hasNext() ? iterator1.next() : null);

                // Retrieve the first product ID and type
                Iterator iterator2 = detailsParamsList.iterator();
                // Stays null only if f is empty, in which case reading itemGet.a below throws
                // NullPointerException.
                g_2 itemGet = null;

                if (iterator2.hasNext()) {
                    itemGet = (g_2) iterator2.next(); // Get the first element
                }

                // The product id in a.c and type in a.d of the first item are passed to whichever
                // task fetches the response Bundle.
                String productId = itemGet.a.c; // Get the product ID
                String productType = itemGet.a.d; // Get the product type

                // Type subs requires the client's i flag; otherwise the result is l with code 9.
                if (productType.equals("subs") && !billingClient.i) {
                    s_2.f("BillingClient",
                            "Current client doesn't support subscriptions.");
                    paramsBuilder1 = d0_2.l;
                    billingClient.k(b0_2.a(9, 2, paramsBuilder1));
                    billingClient.g(paramsBuilder1);
                } else {
                    // Any account id, profile id, external transaction id, non-zero prorationMode,
                    // c or d needs the client's k flag, else the result is f with code 18.
                    // Example: a non-empty packageName makes c true, so k false fails here.
                    if ((paramsBuilder.a != null || paramsBuilder.b != null
                            || ((UpdateParams) paramsBuilder.e).externalTransactionId != null
                            || ((UpdateParams) paramsBuilder.e).prorationMode != 0 || paramsBuilder.c || paramsBuilder.d)
                            && !billingClient.k) {
                        s_2.f("BillingClient",
                                "Current client doesn't support extra params for buy intent.");
                        paramsBuilder1 = d0_2.f;
                        billingClient.k(b0_2.a(18, 2, paramsBuilder1));
                        billingClient.g(paramsBuilder1);
                    } else if (productDetailsParamsList1.size() > 1 && !billingClient.o) {
                        s_2.f("BillingClient",
                                "Current client doesn't support multi-item purchases.");
                        paramsBuilder1 = d0_2.n;
                        billingClient.k(b0_2.a(19, 2, paramsBuilder1));
                        billingClient.g(paramsBuilder1);
                    } else if (!detailsParamsList.isEmpty() && !billingClient.p) {
                        s_2.f("BillingClient",
                                "Current client doesn't support purchases with ProductDetails.");
                        paramsBuilder1 = d0_2.p;
                        billingClient.k(b0_2.a(20, 2, paramsBuilder1));
                        billingClient.g(paramsBuilder1);
                    } else {
                        // The launch label lets the missing-m case below leave with its result
                        // already set and fall through to the toast check.
                        launch: {
                            int failureCode;
                            Future futureFuture;
                            // With k, the request carries an extras Bundle and a launch location;
                            // without it, a v_2 task with 3 and no extras is used. failureCode
                            // records which path was taken (78 or 80).
                            if (billingClient.k) {
                                boolean enablePendingPurchases = billingClient.l;
                                billingClient.t.getClass();
                                boolean enableAlternativeBilling = billingClient.u;
                                String libraryVersion = billingClient.b;
                                // Starts with the version string from the client's b; each
                                // optional key is added only when its source is set, so absent
                                // values never appear in the Bundle.
                                Bundle extras = new Bundle();
                                extras.putString("playBillingLibraryVersion", libraryVersion);
                                // prorationMode comes from UpdateParams and is 0 here, so the key
                                // is skipped.
                                int mode = ((UpdateParams) paramsBuilder.e).prorationMode;
                                if (mode != 0) {
                                    extras.putInt("prorationMode", mode);
                                }
                                if (!TextUtils.isEmpty(paramsBuilder.a)) {
                                    extras.putString("accountId", paramsBuilder.a);
                                }
                                if (!TextUtils.isEmpty(paramsBuilder.b)) {
                                    extras.putString("obfuscatedProfileId", paramsBuilder.b);
                                }
                                if (paramsBuilder.d) {
                                    extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty((String) ((UpdateParams) paramsBuilder.e).oldPurchaseToken)) {
                                    extras.putString("oldSkuPurchaseToken", (String) ((UpdateParams) paramsBuilder.e).oldPurchaseToken);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) ((UpdateParams) paramsBuilder.e).externalTransactionId)) {
                                    extras.putString("originalExternalTransactionId", (String) ((UpdateParams) paramsBuilder.e).externalTransactionId);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putString("paymentsPurchaseParams", null);
                                }

                                // The client's l and u flags become boolean extras only when true.
                                if (enablePendingPurchases) {
                                    extras.putBoolean("enablePendingPurchases", true);
                                }
                                if (enableAlternativeBilling) {
                                    extras.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!productDetailsParamsList1.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> tokenList = new ArrayList<>();
                                    ArrayList<String> additionalSkus = new ArrayList<>();
                                    ArrayList<String> serializedDocIdList = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();

                                    Iterator skuIterator = productDetailsParamsList1.iterator();
                                    if (skuIterator.hasNext()) {
                                        a_2.A(skuIterator.next());
                                        throw null;
                                    }

                                    if (!skuDetailsTokens.isEmpty()) {
                                        extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }

                                    // Handling additional products
                                    if (productDetailsParamsList1.size() > 1) {
                                        ArrayList<String> productIds = new ArrayList<>(productDetailsParamsList1.size() - 1);
                                        ArrayList<String> productTypes = new ArrayList<>(productDetailsParamsList1.size() - 1);

                                        if (1 < productDetailsParamsList1.size()) {
                                            a_2.A(productDetailsParamsList1.get(1));
                                            throw null;
                                        }

                                        // Put additional product IDs and types into the bundle
                                        extras.putStringArrayList("additionalSkus", productIds);
                                        extras.putStringArrayList("additionalSkuTypes", productTypes);
                                    }
                                } else {
                                    // Handle when productDetailsParamsList1 is empty, prepare tokens and additional SKUs
                                    ArrayList<String> additionalSkus = new ArrayList<>(detailsParamsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(detailsParamsList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokenList = new ArrayList<>();
                                    ArrayList<String> serializedDocIdList = new ArrayList<>();

                                    // Iterate through each product parameter to gather its details
                                    for (int i = 0; i < detailsParamsList.size(); i++) {
                                        g_2 product = (g_2) detailsParamsList.get(i);
                                        n_2 details = product.a;

                                        // Add SKU details tokens if present
                                        if (!details.h.isEmpty()) {
                                            skuDetailsTokens.add(details.h);
                                        }

                                        // Add the offer ID token
                                        String offerIdToken = product.b;
                                        offerIdTokenList.add(offerIdToken);

                                        // Add serialized doc id if present
                                        String serializedDocId = details.i;
                                        if (!TextUtils.isEmpty(serializedDocId)) {
                                            serializedDocIdList.add(serializedDocId);
                                        }

                                        // Additional SKUs and types for each product (besides the first one)
                                        if (i > 0) {
                                            additionalSkus.add(((g_2) detailsParamsList.get(i)).a.c);

                                            // Add the product type for additional SKU
                                            additionalSkuTypes.add(((g_2) detailsParamsList.get(i)).a.d);
                                        }
                                    }

                                    bundleOfferTokens:
                                    {
                                        // Put unconditionally in this branch, which makes the m
                                        // check below apply to every ProductDetails purchase.
                                        extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokenList);
                                    }

                                    // Add other optional parameters if present
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIdList.isEmpty()) {
                                        extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIdList);
                                    }

                                    // Ids and types are added together, so their two lists keep
                                    // the same length and order.
                                    if (!additionalSkus.isEmpty()) {
                                        extras.putStringArrayList("additionalSkus", additionalSkus);
                                        extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // An offer token list needs the client's m flag; without it the
                                // result is o with code 21 and the launch block is left.
                                if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST")) {
                                    if (!billingClient.m) {
                                        paramsBuilder1 = d0_2.o;
                                        billingClient.k(b0_2.a(21, 2, paramsBuilder1));
                                        billingClient.g(paramsBuilder1);
                                        break launch;
                                    }
                                }

                                // Records whether a package name was added, which is one condition
                                // for launch location 15.
                                boolean hasSkuPackageName = true;
                                if (!TextUtils.isEmpty(itemGet.a.b.optString("packageName"))) {
                                    extras.putString("skuPackageName", itemGet.a.b.optString("packageName"));
                                } else {
                                    hasSkuPackageName = false;
                                }
                                // Check if the deprecated account name is empty
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putString("accountName", null); // Include deprecated account name if set
                                }
                                // Get the current activity's intent
                                Intent intent = getIntent();

                                // A PROXY_PACKAGE extra on this activity's intent is copied along
                                // with its installed version name, read through the PackageManager
                                // of the client's e_3. A missing package stores a fixed text
                                // instead of failing.
                                if (intent == null) {
                                    s_2.f("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    // If package name is provided, add it to the bundle
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    extras.putString("proxyPackage", proxyPackage);

                                    try {
                                        // Get the version name of the package
                                        extras.putString("proxyPackageVersion",
                                                billingClient.e_3.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        // If the package is not found, add a fallback to the bundle
                                        extras.putString("proxyPackageVersion", "package not found");
                                    }
                                }

                                // Determine the purchase required launch location based on the conditions
                                int i_purchaseRequiredLaunchLocation = 6;
                                // The launch location defaults to 6, and the first true condition
                                // wins: p with a non-empty f gives 17, else n with a package name
                                // gives 15, else l gives 9. Example: p true with one item gives 17
                                // whatever n and l are.
                                if (billingClient.p && !detailsParamsList.isEmpty()) {
                                    i_purchaseRequiredLaunchLocation = 17;
                                } else if (billingClient.n && hasSkuPackageName) {
                                    i_purchaseRequiredLaunchLocation = 15;
                                } else if (billingClient.l) {
                                    i_purchaseRequiredLaunchLocation = 9;
                                }

                                // Prepare the task for the buy intent
                                w_2 bundleCallable = new w_2(
                                        billingClient, i_purchaseRequiredLaunchLocation, productId, productType, paramsBuilder, extras);
                                // Execute the task and process the result
                                futureFuture = billingClient.j(bundleCallable, 5000L, null, billingClient.c);
                                // 78 marks the extras path; it is the failure code reported when a
                                // non-zero response comes with a null Bundle.
                                failureCode = 78;
                            } else {
                                // The path without k sends only the id, the type and 3, with
                                // failure code 80.
                                v_2 callable = new v_2(billingClient, 3, productId, productType);
                                futureFuture = billingClient.j(callable, 5000L, null, billingClient.c);
                                failureCode = 80;
                            }
                            try {
                                // A null future from j gives result j with code 25 and skips the
                                // wait.
                                if (futureFuture == null) {
                                    paramsBuilder1 = d0_2.j;
                                    billingClient.k(b0_2.a(25, 2, paramsBuilder1));
                                    billingClient.g(paramsBuilder1);
                                } else {
                                    // Blocks the click handler, which runs on the UI thread, for
                                    // up to 5000 ms waiting for the response Bundle; a timeout or
                                    // cancellation is caught below.
                                    Bundle responseBundle = (Bundle) futureFuture.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = s_2.a(responseBundle, "BillingClient");
                                    String debugMessage = s_2.d(responseBundle, "BillingClient");
                                    // The code and message are read from the Bundle through s_2; a
                                    // non-zero code becomes d0_2.a(code, message) and is passed to
                                    // k and g.
                                    if (responseCode != 0) {
                                        s_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        paramsBuilder1 = d0_2.a(responseCode, debugMessage);
                                        // 23 is used when a Bundle came back; a null Bundle
                                        // reports the path's failureCode instead.
                                        billingClient.k(b0_2.a(responseBundle == null ? failureCode : 23, 2, paramsBuilder1));
                                        billingClient.g(paramsBuilder1);
                                    } else {
                                        // On code 0, the BUY_INTENT from the Bundle is forwarded
                                        // to ProxyBillingActivity, which this activity starts
                                        // itself, and the result is i.
                                        Intent proxyIntent = new Intent(VipActivity.this, ProxyBillingActivity.class);
                                        proxyIntent.putExtra("BUY_INTENT", (PendingIntent) responseBundle.getParcelable("BUY_INTENT"));
                                        startActivity(proxyIntent);
                                        paramsBuilder1 = d0_2.i;
                                    }
                                }
                            } catch (TimeoutException | CancellationException e) {
                                // Timeout and cancellation are caught first and give result k with
                                // code 4; any other exception gives j with code 5.
                                s_2.g("BillingClient",
                                        "Time out while launching billing flow. Try to reconnect", e);
                                paramsBuilder1 = d0_2.k;
                                billingClient.k(b0_2.a(4, 2, paramsBuilder1));
                                billingClient.g(paramsBuilder1);
                            } catch (Exception e2) {
                                s_2.g("BillingClient",
                                        "Exception while launching billing flow. Try to reconnect", e2);
                                paramsBuilder1 = d0_2.j;
                                billingClient.k(b0_2.a(5, 2, paramsBuilder1));
                                billingClient.g(paramsBuilder1);
                            }
                        }
                    }
                }
            }
            // Every branch above assigns paramsBuilder1, so a result always exists here; any
            // non-zero a shows the network toast.
            if (paramsBuilder1.a != 0) {
                showToast(c.plus.plan.common.R.string.network_not_good);
            }
        }
    }

    /**
     * Static hook called with the chosen offer; it stores the offer for the buy button and updates
     * the tv_free text and the button label from the offer's details.
     */
    public static void updateOfferUi(VipActivity vipActivity, m_2 offer) {
        vipActivity.selectedOffer = offer;
        // The lookup with 2 decides whether tv_free is shown; the lookup with 1 supplies the price
        // shown in that text.
        l_2 free = ProductAdapter.findDetailById(offer, 2);
        l_2 price = ProductAdapter.findDetailById(offer, 1);
        if (free == null) { // 没有免费
            ((TextView) vipActivity.binding.tv_free).setVisibility(View.GONE);
            ((TextView) vipActivity.binding.btn).setText(R.string.vip_btn);
        } else {
            ((TextView) vipActivity.binding.tv_free).setVisibility(View.VISIBLE);
            ((TextView) vipActivity.binding.btn).setText(R.string.vip_free_btn);
            // For ids vip-mon, vip-qua and vip-year, the price's a, a slash and the matching unit
            // string are formatted into vip_free_price_desc; for example, vip-year gives price.a +
            // "/" + vip_y_unit. Any other id leaves tv_free's previous text, and a null lookup
            // with 1 makes price.a throw.
            String id = offer.a;
            if (TextUtils.equals("vip-mon", id)) {
                ((TextView) vipActivity.binding.tv_free).setText(String.format(vipActivity.getString(R.string.vip_free_price_desc), price.a + "/" + vipActivity.getString(R.string.vip_m_unit)));
            } else if (TextUtils.equals("vip-qua", id)) {
                ((TextView) vipActivity.binding.tv_free).setText(String.format(vipActivity.getString(R.string.vip_free_price_desc), price.a + "/" + vipActivity.getString(R.string.vip_q_unit)));
            } else if (TextUtils.equals("vip-year", id)) {
                ((TextView) vipActivity.binding.tv_free).setText(String.format(vipActivity.getString(R.string.vip_free_price_desc), price.a + "/" + vipActivity.getString(R.string.vip_y_unit)));
            }
        }
    }
}
