/*
 * Lets one class serve as many unrelated callbacks. An int kind is fixed at construction and an
 * untyped value holds the object that the methods act on. Each method casts value to the type it
 * needs, so an instance must be built with the constructor and kind that match the methods later
 * called on it; otherwise the cast throws ClassCastException. The methods c, j, k and l branch on
 * kind, and the rest depend only on what value holds. The covered jobs include ad signal setup,
 * view state and root-view walks, content info building, RTSP period loading and tracks, content
 * provider queries, router target resolution, swipe and page actions, billing results, database
 * migrations and Gson EnumSet creation.
 */
package app.tagged;

import a7.o_2;

import a8.h_2;
import a8.p_2;

import app.runtime.d;
import app.runtime.e;

import ad.f_2;
import ad.m_2;

import android.app.UiModeManager;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.a1_2;
import androidx.core.view.g_2;
import androidx.viewpager2.widget.ViewPager2;

import b7.a0_2;
import b7.f0_2;
import b7.q_2;
import b7.r_2;
import b7.t_2;
import b7.w_2;
import b7.y_2;

import b8.s_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.gms.ads.nonagon.signalgeneration.j_2;
import com.google.android.gms.internal.ads.b8_2;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.s8_2;
import com.google.android.gms.internal.ads.sz0;
import com.google.android.gms.internal.ads.w70;
import com.google.android.gms.internal.ads.yg_2;
import com.google.android.gms.internal.ads.zzaqk;
import com.google.android.gms.internal.consent_sdk.u0_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.play_billing.j0_2;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.collect.c1_2;
import com.google.gson.JsonIOException;

import f0.u_2;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import app.preference.b0_2;
import app.preference.e0_2;
import app.preference.z_2;

import v6.o0_2;

import v8.i_2;

import x5.l_2;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

/**
 * Shared callback holder; {@link #kind} selects which behaviour the shared methods use
 * and {@link #value} holds the object they act on.
 */
public final class TaggedHolder implements e, d, aa.b_2, androidx.core.view.d, u_2, l_2, z_2, o0_2, ActivityResultCallback, com.didi.drouter.router.c_2, sz0, u0_2, i_2, com.google.android.material.button.b_2, com.google.gson.internal.l_2, d0.b_2, dd.b_2, s8_2, f2.l_2 {

    public static volatile TaggedHolder instance;

    /**
     * Fixed per instance. It picks the branch in c, j, k and l, and the single-argument
     * constructor also uses it to choose value's initial type.
     */
    public final int kind;
    /**
     * Holds the object that each method casts and uses. Its runtime type depends on the
     * constructor, and setProducts replaces it.
     */
    public Object value;

    /**
     * Leaves value null, so close and h do nothing, but any method that dereferences value fails
     * until value is set.
     */
    public TaggedHolder(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Handles a failure to set up the SDK webview. It reports an "sgf" event with the failure
     * message and the current retry count. It then retries through n4 only while flag K9 is on,
     * the generator has not yet succeeded (G is false), and the retry counter H is below limit L9.
     * For example, with L9 = 3, calls seeing H = 0, 1 and 2 retry, and the call seeing 3 stops.
     */
    @Override
    public void E(Throwable th) {
        p_2.C.h.i("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        j_2 generator = (j_2) value;
        dh.a_2.R(generator.p, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", w7.b_2.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.H.get())));
        f8.j_2.g("Failed to initialize webview for loading SDKCore. ", th);
        // Because of short-circuiting, H is incremented only when the flag is on and G is false.
        // Failures after a success therefore do not use up retries.
        if (!((Boolean) s_2.d.c.a(yg_2.K9)).booleanValue() || generator.G.get() || generator.H.getAndIncrement() >= ((Integer) s_2.d.c.a(yg_2.L9)).intValue()) {
            return;
        }
        generator.n4();
    }

    /**
     * Builds a JSON state for the view and adds a noOutputDevice flag. That flag is true only when
     * the device is a TV and the output device status is NOT_DETECTED.
     */
    @Override
    public final JSONObject a(View view) {
        JSONObject state = fd.b_2.a(0, 0, 0, 0);
        // Mode type 1 is the normal UI mode and 4 is television. A null UiModeManager or any other
        // mode falls back to OTHER.
        UiModeManager uiModeManager = dh.a_2.a;
        f_2 deviceCategory;
        if (uiModeManager != null) {
            int currentModeType = uiModeManager.getCurrentModeType();
            if (currentModeType == 1) {
                deviceCategory = f_2.MOBILE;
            } else if (currentModeType == 4) {
                deviceCategory = f_2.CTV;
            } else {
                deviceCategory = f_2.OTHER;
            }
        } else {
            deviceCategory = f_2.OTHER;
        }
        // The output device status is only known on connected TVs.
        ad.i_2 status = deviceCategory != f_2.CTV ? ad.i_2.UNKNOWN : fd.c_2.a;
        boolean noOutputDevice = false;
        switch (status) {
            case NOT_DETECTED:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        // A JSONException is only logged, so the state is still returned without the key.
        try {
            state.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            m9.f_2.a("Error with setting output device status", e);
        }
        return state;
    }

    /**
     * Requires value to be a ContentInfo.Builder, as built by the ClipData constructor.
     */
    @Override
    public void b(Uri uri) {
        androidx.core.os.l_2.u((ContentInfo.Builder) value, uri);
    }

    @Override
    public g_2 build() {
        // Wraps the finished ContentInfo twice. The builder in value stays usable, but the result
        // reflects only what was set before this call.
        return new g_2(new h_2(((ContentInfo.Builder) value).build()));
    }

    /**
     * Only casts the loadable to the type that matches kind (b7.e for 7, y_2 otherwise). No state
     * changes here, so a loadable of the other type just throws ClassCastException.
     */
    @Override
    public void c(b0_2 loadable, long elapsedMs, long durationMs, boolean released) {
        switch (kind) {
            default:
                y_2 chunkLoadable = (y_2) loadable;
                break;
            case 7:
                b7.e dataLoadable = (b7.e) loadable;
                break;
        }
    }

    @Override
    public void close() {
        // The client comes from the Context/Uri constructor and is null when no provider matched.
        // Null is skipped.
        ContentProviderClient contentProviderClient = (ContentProviderClient) value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Walks the root view of each visible ad session, in increasing Z order, passing value as the
     * child processor. A session counts only when its view is still referenced, attached, shown,
     * and neither it nor any ancestor has alpha 0. Root views shared by several sessions are
     * walked once. A null registry means nothing is walked. The unused flag is ignored.
     */
    @Override
    public final void d(View view, JSONObject state, dd.a_2 walker, boolean unused, boolean passThrough) {
        // Collect the root views of visible ad views, ordered by elevation.
        ArrayList rootViews = new ArrayList();
        cd.c_2 registry = cd.c_2.c;
        if (registry != null) {
            Collection sessions = Collections.unmodifiableCollection(registry.b);
            // Identity keys are used so that two distinct roots that compare equal are still both
            // kept.
            IdentityHashMap seen = new IdentityHashMap(sessions.size() * 2 + 3);
            outer:
            for (m_2 session : (Collection<m_2>) sessions) {
                View adView = (View) session.d_3.get();
                if (adView != null && adView.isAttachedToWindow() && adView.isShown()) {
                    View current = adView;
                    while (current != null) {
                        if (current.getAlpha() == 0.0f) {
                            // One fully transparent ancestor is enough to skip the whole session,
                            // not just this view.
                            continue outer;
                        }
                        ViewParent parent = current.getParent();
                        current = parent instanceof View ? (View) parent : null;
                    }
                    View rootView = adView.getRootView();
                    if (rootView != null && !seen.containsKey(rootView)) {
                        seen.put(rootView, rootView);
                        float rootZ = rootView.getZ();
                        int position;
                        // Scans back from the end to find the insertion point. For example, roots
                        // with Z values [0, 2] and a new root at 1 give position 1 and the list
                        // [0, 1, 2]. The strict greater-than test places an equal-Z root after
                        // existing ones, keeping discovery order.
                        for (position = rootViews.size(); position > 0 && ((View) rootViews.get(position - 1)).getZ() > rootZ; position--) {
                        }
                        rootViews.add(position, rootView);
                    }
                }
            }
        }
        for (Object rootView : rootViews) {
            // value must be a dd.b_2 for every root. A wrong type fails on the first root only if
            // at least one root was found.
            dd.b_2 childProcessor = (dd.b_2) value;
            ((gd.a_2) walker).a((View) rootView, childProcessor, state, passThrough);
        }
    }

    /**
     * Delivers the stored LocationAvailability to the given listener. A listener of any other type
     * throws ClassCastException.
     */
    @Override
    public void e(Object listener) {
        ((s9.b_2) listener).onLocationAvailability((LocationAvailability) value);
    }

    @Override
    public void endTracks() {
        t_2 period = (t_2) value;
        // Posts the work instead of running it, so it executes later on period.c's queue rather
        // than inside this callback. Tag 0 here differs from tag 1 in n.
        period.c.post(new b7.p_2(period, 0));
    }

    /**
     * Forwards the error to the rs held in value without changing it.
     */
    @Override
    public void f(zzaqk error) {
        ((rs) value).c(error);
    }

    /**
     * Resolves a router request into targets and runs each target through its interceptors. A
     * bundled Intent resolves through the package manager. Otherwise the URI is matched against
     * registered metas, with at most one activity, fragment or view plus every type 4 target.
     * Placeholders from scheme, host and path are injected into the extras. With several targets,
     * each gets a copy of the request. No match ends with "not_found".
     */
    @Override
    public void g() {
        e3_2 chain = (e3_2) value;
        ((com.didi.drouter.router.h_2) chain.c_4).getClass();
        com.didi.drouter.router.h_2 request = (com.didi.drouter.router.h_2) chain.c_4;
        Bundle bundle = request.b;
        Uri uri = request.d_3;
        Map map = null;
        if (uri != null) {
            map = new ArrayMap(0);
            for (String name : uri.getQueryParameterNames()) {
                ((Map<String, String>) map).put(name, uri.getQueryParameter(name));
            }
        } else {
            map = Collections.emptyMap();
        }
        // Copy the URI query parameters into the request extras.
        Set<Map.Entry> entrySet = map.entrySet();
        for (Map.Entry entry : entrySet) {
            // Query values overwrite any existing extra with the same key, and every value is
            // stored as a String.
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }
        LinkedHashMap targets = new LinkedHashMap();
        Parcelable parcelable = ((com.didi.drouter.router.h_2) chain.c_4).b.getParcelable("router_start_activity_via_intent");
        if (parcelable instanceof Intent) {
            ((com.didi.drouter.router.h_2) chain.c_4).b.remove("router_start_activity_via_intent");
            Intent intent = (Intent) parcelable;
            Object[] intentArgs = {((com.didi.drouter.router.h_2) chain.c_4).i, intent};
            if (r4.d.b) {
                Log.d("DRouterCore", j0_2.m("request %s, intent \"%s\"", intentArgs));
            }
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY. Only the first resolved activity is
            // used. An empty result leaves targets empty and leads to the "not_found" path.
            List<ResolveInfo> queryIntentActivities = ((com.didi.drouter.router.h_2) chain.c_4).e_3.getPackageManager().queryIntentActivities(intent, 65536);
            if (!queryIntentActivities.isEmpty()) {
                ((com.didi.drouter.router.h_2) chain.c_4).g = 1;
                Object[] targetArgs = {((com.didi.drouter.router.h_2) chain.c_4).i, queryIntentActivities.get(0).activityInfo.name, ((com.didi.drouter.router.h_2) chain.c_4).g};
                if (r4.d.b) {
                    Log.d("DRouterCore", j0_2.m("request \"%s\" find target class \"%s\", type \"%s\"", targetArgs));
                }
                q4.c_2 intentTarget = q4.c_2.c(1);
                intentTarget.m = intent;
                targets.put((com.didi.drouter.router.h_2) chain.c_4, intentTarget);
            }
        } else {
            ArrayList matched = new ArrayList();
            ArraySet found = q4.d.c(((com.didi.drouter.router.h_2) chain.c_4).d_3);
            ArrayList candidates = new ArrayList(found);
            String defaultSchemeHost = ((com.didi.drouter.router.h_2) chain.c_4).b.getString("router_start_activity_with_default_scheme_host");
            if (!(defaultSchemeHost == null || defaultSchemeHost.length() == 0) && ((com.didi.drouter.router.h_2) chain.c_4).d_3.toString().startsWith(defaultSchemeHost)) {
                Iterator pathMatches = q4.d.c(Uri.parse(((com.didi.drouter.router.h_2) chain.c_4).d_3.getPath())).iterator();
                while (pathMatches.hasNext()) {
                    q4.c_2 meta = (q4.c_2) pathMatches.next();
                    if (meta.a == 1) {
                        candidates.add(meta);
                    }
                }
            }

            // Sorting happens before selection, so for types 1 to 3 the first candidate in
            // comparator order is the one kept and later ones are only logged.
            Collections.sort(candidates, new androidx.viewpager.widget.a_2(4));

            // At most one activity, fragment and view target; every type 4 target is kept.
            SparseArray byType = new SparseArray();

            Iterator candidateIterator = candidates.iterator();
            while (candidateIterator.hasNext()) {
                q4.c_2 meta = (q4.c_2) candidateIterator.next();
                int type = meta.a;
                if (type == 1) {
                    if (byType.get(0) != null) {
                        Object[] ignoredArgs = {meta.d()};
                        if (r4.d.b) {
                            Log.w("DRouterCore", j0_2.m("warning: request match more than one activity and this \"%s\" will be ignored", ignoredArgs));
                        }
                    } else {
                        byType.put(0, meta);
                    }
                } else if (type == 2) {
                    if (byType.get(1) != null) {
                        Object[] ignoredArgs = {meta.d()};
                        if (r4.d.b) {
                            Log.w("DRouterCore", j0_2.m("warning: request match more than one fragment and this \"%s\" will be ignored", ignoredArgs));
                        }
                    } else {
                        byType.put(1, meta);
                    }
                } else if (type == 3) {
                    if (byType.get(2) != null) {
                        Object[] ignoredArgs = {meta.d()};
                        if (r4.d.b) {
                            Log.w("DRouterCore", j0_2.m("warning: request match more than one view and this \"%s\" will be ignored", ignoredArgs));
                        }
                    } else {
                        byType.put(2, meta);
                    }
                } else if (type == 4) {
                    matched.add(meta);
                }
            }
            // Only one of the three is added, preferring activity, then fragment, then view, and
            // it goes after all type 4 targets. For example, candidates of types 2, 4, 1, 4 give
            // matched [4, 4, 1], and the fragment is dropped.
            if (byType.get(0) != null) {
                matched.add(byType.get(0));
            } else if (byType.get(1) != null) {
                matched.add(byType.get(1));
            } else if (byType.get(2) != null) {
                matched.add(byType.get(2));
            }
            int index = 0;
            Iterator matchedIterator = matched.iterator();
            while (matchedIterator.hasNext()) {
                q4.c_2 meta = (q4.c_2) matchedIterator.next();
                com.didi.drouter.router.h_2 current = (com.didi.drouter.router.h_2) chain.c_4;
                Uri requestUri = current.d_3;
                Bundle requestExtras = current.b;
                // Scheme, host and path are checked in that order. A failure stops the later
                // checks, and the target is only logged, not added.
                if (meta.f(0, meta.e, requestUri.getScheme(), requestExtras)
                        && meta.f(1, meta.f, requestUri.getHost(), requestExtras)
                        && meta.f(2, meta.g, requestUri.getPath(), requestExtras)) {
                    com.didi.drouter.router.h_2 target = (com.didi.drouter.router.h_2) chain.c_4;
                    // multiple counts all matched metas, not only those whose injection succeeds.
                    // The shared request is set to -1 in that case, while each copy gets its own
                    // type.
                    boolean multiple = matched.size() > 1;
                    int type = meta.a;
                    target.g = multiple ? -1 : type;
                    if (multiple) {
                        // Each of several targets gets its own copy of the request.
                        com.didi.drouter.router.h_2 copy = com.didi.drouter.router.h_2.c(target.d_3.toString());
                        copy.b = target.b;
                        copy.c = target.c;
                        copy.e_3 = target.e_3;
                        copy.f = target.f;
                        copy.h = target.h;
                        // The suffix counts only successful targets. For example, request id "r"
                        // with three accepted targets gives "r_0", "r_1" and "r_2".
                        copy.i = target.i + "_" + index;
                        copy.g = type;
                        target = copy;
                    }
                    Object[] targetArgs = {target.i, meta.d(), type, meta.d_3};
                    if (r4.d.b) {
                        Log.d("DRouterCore", j0_2.m("request \"%s\" find target class \"%s\", type \"%s\", priority \"%s\"", targetArgs));
                    }
                    targets.put(target, meta);
                    index++;
                } else {
                    Object[] errorArgs = {meta.d(), ((com.didi.drouter.router.h_2) chain.c_4).d_3};
                    if (r4.d.b) {
                        Log.e("DRouterCore", j0_2.m("inject placeholder key value to bundle error, class=%s, uri=%s", errorArgs));
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            Object[] noArgs = new Object[0];
            if (r4.d.b) {
                Log.w("DRouterCore", j0_2.m("warning: there is no request target match", noArgs));
            }
            com.didi.drouter.router.h_2 unmatched = (com.didi.drouter.router.h_2) chain.c_4;
            Set unmatchedSet = Collections.singleton(unmatched);
            // The result object is created for the unmatched request before it is reported as
            // "not_found".
            new com.didi.drouter.router.i_2(unmatched, unmatchedSet, (f8.e) chain.d_3);
            com.didi.drouter.router.j_2.c((com.didi.drouter.router.h_2) chain.c_4, "not_found");
        } else {
            Set<com.didi.drouter.router.h_2> keySet = targets.keySet();
            targets.size();
            // A single result object is shared by every target, so callbacks from all targets
            // report into the same result.
            final com.didi.drouter.router.i_2 result = new com.didi.drouter.router.i_2((com.didi.drouter.router.h_2) chain.c_4, keySet, (f8.e) chain.d_3);
            if (targets.size() > 1) {
                Object[] countArgs = {Integer.valueOf(targets.size())};
                if (r4.d.b) {
                    Log.w("DRouterCore", j0_2.m("warning: request match %s targets", countArgs));
                }
            }
            final boolean[] stopped = {false};

            Set<Map.Entry> targetEntries = targets.entrySet();
            // LinkedHashMap keeps the order in which targets were added, so interceptors run per
            // target in matched order.
            for (Map.Entry targetEntry : targetEntries) {
                if (stopped[0]) {
                    com.didi.drouter.router.j_2.c((com.didi.drouter.router.h_2) targetEntry.getKey(), "stop_by_router_target");
                } else {
                    com.didi.drouter.router.h_2 targetRequest = (com.didi.drouter.router.h_2) targetEntry.getKey();
                    q4.c_2 meta = (q4.c_2) targetEntry.getValue();
                    o_2 callback = new o_2(this, 4, targetEntry, result);
                    Object[] enterArgs = {targetRequest.i};
                    if (r4.d.b) {
                        Log.d("DRouterCore", j0_2.m(">> Enter request \"%s\" (related) interceptors", enterArgs));
                    }
                    ArrayMap interceptorCache = com.didi.drouter.router.e.a;
                    // Interceptor classes come from the meta's class list plus registry lookups by
                    // name. q4.d.a() is called before each lookup. An unknown name adds null, and
                    // the ArraySet removes duplicates.
                    ArraySet interceptorClasses = new ArraySet(0);
                    Class[] classes = meta.j;
                    if (classes != null) {
                        interceptorClasses.addAll(Arrays.asList(classes));
                    }
                    String[] names = meta.k;
                    if (names != null) {
                        for (String interceptorName : names) {
                            q4.d.a();
                            q4.c_2 named = (q4.c_2) q4.d.b.get(interceptorName);
                            interceptorClasses.add(named != null ? named.b : null);
                        }
                    }
                    androidx.viewpager.widget.a_2 comparator = new androidx.viewpager.widget.a_2(3);
                    // The initial capacity of 5 only sizes the queue. Order comes from the
                    // comparator, and the queue, the request and the callback are then handed to
                    // z.
                    PriorityQueue priorityQueue = new PriorityQueue(5, comparator);
                    Iterator classIterator = interceptorClasses.iterator();
                    while (classIterator.hasNext()) {
                        priorityQueue.add(com.didi.drouter.router.e.a((Class) classIterator.next()));
                    }
                    com.google.common.util.concurrent.d.z(priorityQueue, targetRequest, callback);
                }
            }
        }
    }

    /**
     * Queries the provider with the selection "query = ?", filled from selectionArgs. It returns
     * null when there is no client or when the remote call throws RemoteException, so callers must
     * handle null.
     */
    @Override
    public Cursor h(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) value;
        if (contentProviderClient != null) {
            try {
                return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
            } catch (RemoteException e) {
                Log.w("FontsProvider", "Unable to query the content provider", e);
            }
        }
        return null;
    }

    @Override
    public void i() {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Handles a completed load. The default kind only casts the loadable. For kind 7, a period
     * with buffered position 0 either calls t_2.p (when z is false) or returns at once. Otherwise
     * the track whose loadable is this same object is found and a() is called on it. Then
     * period.e.s is set to 1.
     */
    @Override
    public void j(b0_2 loadable, long elapsedMs, long durationMs) {
        switch (kind) {
            default:
                y_2 chunkLoadable = (y_2) loadable;
                break;
            case 7:
                b7.e dataLoadable = (b7.e) loadable;
                t_2 period = (t_2) value;
                if (period.getBufferedPositionUs() == 0) {
                    if (!period.z) {
                        t_2.p(period);
                        return;
                    }
                    return;
                }
                int index = 0;
                while (true) {
                    ArrayList tracks = period.f;
                    if (index >= tracks.size()) {
                        break;
                    } else if (((r_2) tracks.get(index)).a.b == dataLoadable) {
                        r_2 track = (r_2) tracks.get(index);
                        track.a();
                        break;
                    } else {
                        index++;
                    }
                }
                period.e.s = 1;
                return;
        }
    }

    /**
     * For kind 6 this steps the pager back one page. Otherwise it dismisses the view through the
     * SwipeDismissBehavior held in value. It returns false only when the behavior refuses to
     * dismiss the view.
     */
    @Override
    public boolean k(View view) {
        switch (kind) {
            case 6:
                // The index is one below the current page. The result is true even when the pager
                // does not scroll because user input is off.
                int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
                ViewPager2 viewPager2 = (ViewPager2) ((lr) value).f;
                if (viewPager2.isUserInputEnabled()) {
                    viewPager2.setCurrentItem(currentItem, true);
                }
                return true;
        }
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) value;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap weakHashMap = a1_2.a;
        // Layout direction 1 is right-to-left.
        boolean rtl = view.getLayoutDirection() == 1;
        int swipeDirection = com.google.android.material.behavior.SwipeDirection.of(swipeDismissBehavior);
        // Shifts the view a full width off screen. It moves left when direction is 0 in
        // right-to-left layout or 1 in left-to-right layout, and right otherwise. For example,
        // width 300, left-to-right, direction 0 gives +300. It is then hidden with alpha 0.
        view.offsetLeftAndRight((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl) ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        return true;
    }

    /**
     * Chooses the loader's reaction to a load error. The default kind returns e0_2.f. For kind 7,
     * a failure while w is set stores an RtspPlaybackException built from the loadable's URI. A
     * BindException is the exception: it returns e0_2.e for the first three occurrences, counted
     * in y, and after that it returns e0_2.f without recording an error. When w is false, the
     * IOException is stored in l.
     */
    @Override
    public b8_2 l(b0_2 loadable, long elapsedMs, long durationMs, IOException iOException, int errorCount) {
        switch (kind) {
            default:
                y_2 chunkLoadable = (y_2) loadable;
                if (!((a0_2) value).g) {
                    ((a0_2) value).b.getClass();
                }
                return e0_2.f;
            case 7:
                b7.e dataLoadable = (b7.e) loadable;
                t_2 period = (t_2) value;
                if (period.w) {
                    if (!(iOException.getCause() instanceof BindException)) {
                        period.p = new RtspMediaSource.RtspPlaybackException(dataLoadable.c.b.toString(), iOException);
                    } else if (period.y++ < 3) {
                        return e0_2.e;
                    }
                } else {
                    period.l = iOException;
                }
                return e0_2.f;
        }
    }

    @Override
    public void m(int flags) {
        // Sets the ContentInfo flags on the builder in value. It must be called before build to
        // take effect.
        androidx.core.os.l_2.t((ContentInfo.Builder) value, flags);
    }

    @Override
    public void n() {
        t_2 period = (t_2) value;
        // Posts with tag 1, so it runs later on period.c's queue, after any work posted earlier.
        period.c.post(new b7.p_2(period, 1));
    }

    /**
     * Registers migrations in value, a HashMap keyed by start version whose entries are TreeMaps
     * keyed by end version. For example, 1→2 and 1→3 give {1: {2, 3}}, with end versions kept
     * sorted. A second migration with the same start and end replaces the first and logs a
     * warning.
     */
    public void addMigrations(y0.a_2... migrations) {
        for (y0.a_2 migration : migrations) {
            int startVersion = migration.a;
            HashMap hashMap = (HashMap) value;
            TreeMap treeMap = (TreeMap) hashMap.get(startVersion);
            if (treeMap == null) {
                treeMap = new TreeMap();
                hashMap.put(startVersion, treeMap);
            }
            int endVersion = migration.b;
            y0.a_2 existing = (y0.a_2) treeMap.get(endVersion);
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            treeMap.put(endVersion, migration);
        }
    }

    /**
     * Reads the billing response code from the result intent and sends it, with the intent's
     * extras, to the waiting ResultReceiver if there is one. Null data sends null extras.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) value;
        proxyBillingActivityV2.getClass();
        Intent data = activityResult.getData();
        int responseCode = com.google.android.gms.internal.play_billing.s_2.c(data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.d;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = activityResult.getResultCode();
        // A result code of -1 is Activity.RESULT_OK. Anything other than OK with response code 0
        // is logged, and the activity finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.s_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Only creating the view happens under the set's lock. The returned view reflects later
     * changes to the set, and reads through it are not synchronized.
     */
    public Set getUnmodifiableSet() {
        synchronized ((HashSet) value) {
            return Collections.unmodifiableSet((HashSet) value);
        }
    }

    public void setPlaybackError(RtspMediaSource.RtspPlaybackException error) {
        // An unsupported-UDP-transport error while z is false goes to t_2.p instead of being
        // stored. Every other error, or any error once z is set, replaces p.
        if (!(error instanceof RtspMediaSource.RtspUdpUnsupportedTransportException) || ((t_2) value).z) {
            ((t_2) value).p = error;
        } else {
            t_2.p((t_2) value);
        }
    }

    /**
     * Creates an empty EnumSet for the type in value. For EnumSet<Color> this returns
     * EnumSet.noneOf(Color.class). A raw EnumSet, or a type argument that is not a Class such as a
     * wildcard, throws JsonIOException.
     */
    @Override
    public Object r() {
        Type type = (Type) value;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    /**
     * Applies new track timings. Each listed track whose path is missing from the timings triggers
     * x(), plus a reset when k holds. Each timing then sets the timestamp and b value on the
     * loadable of the first non-d track with the same URI. Finally the period either finishes its
     * pending step or seeks to the stored position, depending on k and the compared positions.
     */
    public void updateTracks(long timeUs, c1_2 timings) {
        ArrayList paths = new ArrayList(timings.size());
        for (int index = 0; index < timings.size(); index++) {
            String path = ((f0_2) timings.get(index)).c.getPath();
            s7.a_2.l(path);
            paths.add(path);
        }
        t_2 period = (t_2) value;
        // The loop continues after a missing path, so x() and the reset can run once for each
        // missing track.
        for (int index = 0; index < t_2.i(period).size(); index++) {
            if (!paths.contains(((q_2) t_2.i(period).get(index)).a().getPath())) {
                t_2.j(period).x();
                if (t_2.k(period)) {
                    period.u = true;
                    t_2.c(period);
                    t_2.m(period);
                    t_2.h(period);
                }
            }
        }
        for (int index = 0; index < timings.size(); index++) {
            f0_2 timing = (f0_2) timings.get(index);
            Uri uri = timing.c;
            b7.e loadable = null;
            for (int trackIndex = 0; trackIndex < period.f.size(); trackIndex++) {
                // Tracks with d set are skipped, and the first URI match wins.
                if (!((r_2) period.f.get(trackIndex)).d) {
                    q_2 trackInfo = ((r_2) period.f.get(trackIndex)).a;
                    if (trackInfo.a().equals(uri)) {
                        loadable = trackInfo.b;
                        break;
                    }
                }
            }
            if (loadable != null) {
                long timestamp = timing.a;
                loadable.c(timestamp);
                loadable.b(timing.b);
                // The timing is only applied immediately when k holds and the two positions b and
                // l are equal.
                if (t_2.k(period) && t_2.b(period) == t_2.l(period)) {
                    loadable.a(timeUs, timestamp);
                }
            }
        }
        if (t_2.k(period)) {
            if (t_2.b(period) == t_2.l(period)) {
                t_2.c(period);
                t_2.m(period);
            } else {
                t_2.c(period);
                period.seekToUs(t_2.l(period));
            }
        } else if (t_2.d(period) != -9223372036854775807L && period.z) {
            period.seekToUs(t_2.d(period));
            t_2.h(period);
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        // Puts the bundle on the builder in value. It must be called before build to take effect.
        androidx.core.os.l_2.v((ContentInfo.Builder) value, bundle);
    }

    public void setLoadError(String message, IOException cause) {
        // Includes the cause only when one is given. The result replaces any earlier load error
        // stored in l.
        IOException error = cause == null ? new IOException(message) : new IOException(message, cause);
        ((t_2) value).l = error;
    }

    @Override // x5.l_2
    public x5.u_2 track(int id, int type) {
        // id indexes period.f directly, and type is ignored. An out-of-range id throws
        // IndexOutOfBoundsException.
        r_2 track = (r_2) ((t_2) value).f.get(id);
        track.getClass();
        return track.c;
    }

    @Override
    public void u(Exception exc) {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Creates one track for each entry in trackList, passing its position in that list, and
     * appends it to period.f before calling b() on it. y(sessionInfo) runs only after all tracks
     * are added.
     */
    public void addTracks(b7.e0_2 sessionInfo, c1_2 trackList) {
        for (int index = 0; index < trackList.size(); index++) {
            w_2 trackInfo = (w_2) trackList.get(index);
            r_2 track = new r_2((t_2) value, trackInfo, index, ((t_2) value).i);
            ((t_2) value).f.add(track);
            track.b();
        }
        t_2.j((t_2) value).y(sessionInfo);
    }

    public void setProducts(List list) {
        // A null or empty list is rejected before any other check.
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            com.android.billingclient.api.s_2 product = (com.android.billingclient.api.s_2) it.next();
            // "play_pass_subs" is excluded from the check. For example, [subs, subs,
            // play_pass_subs] gives {subs} and passes, while [inapp, subs] has two entries and
            // throws.
            if (!"play_pass_subs".equals(product.b)) {
                hashSet.add(product.b);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // Replaces value with the result of zzj on the whole list, including any "play_pass_subs"
        // products.
        value = com.google.android.gms.internal.play_billing.e.zzj(list);
    }

    @Override
    public void z(x5.r_2 seekMap) {
    }

    @Override
    public Object zza_3() {
        // value must be a consent d whose b field is also a consent d. The result is built from
        // that inner object, not from value itself.
        return new com.google.android.gms.internal.consent_sdk.e((com.google.android.gms.internal.consent_sdk.d) ((com.google.android.gms.internal.consent_sdk.d) value).b);
    }

    /**
     * The general constructor: value is stored as given, and no checks are made against kind.
     */
    public TaggedHolder(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    public TaggedHolder(c1_2 list) {
        this.kind = 9;
        // Kind 9 holds the result of c1_2.copyOf(list) rather than the list passed in.
        value = c1_2.copyOf(list);
    }

    /**
     * value is set before the listener is registered, so any callback that arrives through bb.c_2
     * during registration already sees it.
     */
    public TaggedHolder(v9.b_2 eventSource, w70 listener) {
        this.kind = 10;
        value = listener;
        eventSource.registerOnMeasurementEventListener(new bb.c_2(this, 1));
    }

    public TaggedHolder(Field field) {
        this.kind = 21;
        value = field;
        // Making the field accessible lets later reflective reads and writes skip Java access
        // checks.
        field.setAccessible(true);
    }

    public TaggedHolder(ClipData clipData, int source) {
        this.kind = 2;
        // Kind 2. b, build, m and setExtras all cast value to ContentInfo.Builder.
        value = androidx.core.os.l_2.k(clipData, source);
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kind 1 gets a single-count latch for i, onSuccess and u. Kind 15 gets a SparseArray.
        // Every other kind gets the HashSet that getUnmodifiableSet locks on.
        switch (kind) {
            case 1:
                value = new CountDownLatch(1);
                break;
            case 15:
                value = new SparseArray();
                break;
            default:
                value = new HashSet();
                break;
        }
    }

    /**
     * Handles successful webview setup. When flag K9 is on, it reports an "sgs" event with the
     * retry count and sets G, which stops E from retrying. With the flag off, G stays false.
     */
    @Override
    public void a(Object obj) {
        com.google.android.gms.ads.nonagon.signalgeneration.s_2 signals = (com.google.android.gms.ads.nonagon.signalgeneration.s_2) obj;
        f8.j_2.d("Initialized webview successfully for SDKCore.");
        if ((Boolean) s_2.d.c.a(yg_2.K9)) {
            j_2 generator = (j_2) value;
            dh.a_2.R(generator.p, "sgs", new Pair("se", "query_g"), new Pair("ad_format", w7.b_2.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.H.get())));
            generator.G.set(true);
        }
    }

    public TaggedHolder(Context context, Uri uri) {
        this.kind = 23;
        // An unstable client can be null when no provider matches the URI. h and close both check
        // for null.
        value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
