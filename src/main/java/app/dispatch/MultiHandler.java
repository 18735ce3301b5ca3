/*
 * Packs many unrelated callbacks, builders and caches into one class: the final int data picks a
 * role, and the four Object slots kind, extra, tertiary and bool hold that role's state, cast back
 * to the needed type on each use. Every constructor either sets data directly or takes it as an
 * argument, and fills the slots in its own order. E and a switch on data to choose their
 * behaviour, but most other methods read the slots without checking data, so an instance must come
 * from the constructor that matches the method being called. Several methods cache lazily built
 * values back into the public slots, so all callers of one instance share that state.
 */
package app.dispatch;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;

import adconfig.AdFlags;
import adconfig.ClientState;
import adcore.AdRuntime;
import adcore.MultiTask;
import adutil.FormatUtil;
import callbacks.ExecutorCallback;
import compress.CompressListener;
import consent.ConsentCategory;
import consent.ConsentState;
import dao.RecordDao;
import dao.UpdateStatement;
import device.DeviceInfo;
import logging.LogUtil;
import pipeline.Stage;
import reporting.AdLog;
import reporting.JsonHelper;
import app.misc.JsonWritable;
import reporting.LoadResult;
import reporting.PingContext;
import shared.CuesOutput;
import shared.StorageKey;
import t1.ResultProducer;
import wrappers.PackageWrapper;

import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.CompressorActivity;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzt;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.a01;
import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.bn0;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.da1;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.ew0;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.f41;
import com.google.android.gms.internal.ads.fd0;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.fl0;
import com.google.android.gms.internal.ads.fn0;
import com.google.android.gms.internal.ads.go0;
import com.google.android.gms.internal.ads.h41;
import com.google.android.gms.internal.ads.h5_2;
import com.google.android.gms.internal.ads.h6_2;
import com.google.android.gms.internal.ads.i00;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.lm;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.lr0;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.ads.n11;
import com.google.android.gms.internal.ads.n31;
import com.google.android.gms.internal.ads.nn0;
import com.google.android.gms.internal.ads.o11;
import com.google.android.gms.internal.ads.ob_2;
import com.google.android.gms.internal.ads.ok1;
import com.google.android.gms.internal.ads.or;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.ow;
import com.google.android.gms.internal.ads.p31;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.px;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.ro0;
import com.google.android.gms.internal.ads.s00;
import com.google.android.gms.internal.ads.sz0;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.tg_2;
import com.google.android.gms.internal.ads.tz0;
import com.google.android.gms.internal.ads.up0;
import com.google.android.gms.internal.ads.v40;
import com.google.android.gms.internal.ads.v41;
import com.google.android.gms.internal.ads.vm0;
import com.google.android.gms.internal.ads.vo0;
import com.google.android.gms.internal.ads.w41;
import com.google.android.gms.internal.ads.w70;
import com.google.android.gms.internal.ads.wg_2;
import com.google.android.gms.internal.ads.wo0;
import com.google.android.gms.internal.ads.x41;
import com.google.android.gms.internal.ads.xd0;
import com.google.android.gms.internal.ads.xm0;
import com.google.android.gms.internal.ads.yg_2;
import com.google.android.gms.internal.ads.yh0;
import com.google.android.gms.internal.ads.yn0;
import com.google.android.gms.internal.ads.yr0;
import com.google.android.gms.internal.ads.zd0;
import com.google.android.gms.internal.ads.zf0;
import com.google.android.gms.internal.ads.zzegx;
import com.google.android.gms.internal.ads.zzfcv;
import com.google.android.gms.internal.ads.zzfei;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.consent_sdk.x0_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.internal.measurement.w2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.Inflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Shared implementation of several callbacks; {@link #data} selects the role of an instance
 * and how the generic fields are used.
 */
public final class MultiHandler implements k5_2, sz0, go0, g0_2, JsonWritable, CompressListener, RecordDao {
    /**
     * Shared instance created on first use by getInstance; it is never reset once set.
     */
    public static MultiHandler instance;
    /**
     * Role selector fixed at construction; E and a switch on it, and each constructor writes the
     * number its role expects.
     */
    public final int data;
    /**
     * First role-specific slot; its type changes by role, for example a String URL, an
     * Application, a HashMap of serializers, an Integer key size or a lock object.
     */
    public Object kind;
    public Object extra;
    public Object tertiary;
    /**
     * Despite its name this slot holds whatever fourth object a role needs, such as an ArrayDeque,
     * an Inflater, a CompressorActivity, a HashMap or an Executor, never necessarily a Boolean.
     */
    public Object bool;

    /**
     * Stores the slots in argument order; compare the other five-argument constructors, which take
     * the same values in different orders.
     */
    public MultiHandler(int type, Object first, Object second, Object third, Object fourth) {
        this.data = type;
        this.kind = first;
        this.extra = second;
        this.tertiary = third;
        this.bool = fourth;
    }

    /**
     * Synchronized, so concurrent first calls build only one instance; type 0 falls to the default
     * branch of the int constructor, leaving three slots null and bool an empty ArrayDeque.
     */
    public static synchronized MultiHandler getInstance() {
        if (instance == null) {
            instance = new MultiHandler(0);
        }
        return instance;
    }

    private final void ignoreFirstError(Throwable error) {
    }

    private final void ignoreSecondError(Throwable error) {
    }

    /**
     * Failure side of the async callback; each role reads a different set of slots, and the
     * default branch mirrors the default success path in a, always passing false.
     */
    @Override
    public void E(Throwable throwable) {
        switch (this.data) {
            // Role 5 only logs, using the Uri kept in tertiary; the failure is not passed on.
            case 5:
                AdLog.warn("Failed to parse gmsg params for: ".concat(String.valueOf((Uri) this.tertiary)));
                return;
            // Role 6 hands the failure to a du task run on the executor of the px kept in bool, so
            // the follow-up runs there rather than on the calling thread; this instance is passed
            // as well.
            case 6: {
                a01 executor = ((px) this.bool).e;
                String url = (String) this.kind;
                PingContext pingContext = (PingContext) this.tertiary;
                up0 pinger = (up0) this.extra;
                du task = new du(this, throwable, pinger, url, pingContext);
                ((ps) executor).a(task);
                return;
            }
            // Roles 8 and 13 ignore failures entirely.
            case 8:
            case 13:
                break;
            default: {
                // A null kind means there is nothing to mark, so the method returns without
                // touching extra or bool.
                ro0 lifecycle = (ro0) this.kind;
                if (lifecycle == null) {
                    break;
                }
                lifecycle.b(false);
                vo0 upgradeHandler = (vo0) this.extra;
                // Without an upgrade handler in extra, the result of i0 on the lifecycle goes to
                // field f of the up0 in bool instead.
                if (upgradeHandler == null) {
                    ((up0) this.bool).f.b(lifecycle.i0());
                    break;
                }
                upgradeHandler.a(lifecycle);
                upgradeHandler.h();
                break;
            }
        }
    }

    @Override
    public void a(Object result) {
        switch (this.data) {
            case 5: {
                // Role 5 passes the parsed parameter map plus the handler list from extra and the
                // path string from kind to N on the ov kept in bool.
                Map params = (Map) result;
                List handlers = (List) this.extra;
                String path = (String) this.kind;
                ((ov) this.bool).N(params, handlers, path);
                return;
            }
            case 6: {
                String resolvedUrl = (String) result;
                a01 executor = ((px) this.bool).e;
                PingContext pingContext = (PingContext) this.tertiary;
                up0 pinger = (up0) this.extra;
                f0_2 task = new f0_2(pinger, 5, resolvedUrl, pingContext);
                ((ps) executor).a(task);
                return;
            }
            case 8: {
                // Role 8 receives the av, applies the vm0 from kind and the xm0 from extra through
                // z0, then wires optional handlers onto its ov.
                av webView = (av) result;
                vm0 adConfig = (vm0) this.kind;
                webView.z0(adConfig, (xm0) this.extra);
                ov ovVar = webView.x();
                tg_2 flag = yg_2.fa;
                AdFlags flags = AdFlags.INSTANCE;
                // Gated by flag fa and a non-null ov; both calls reuse the px from tertiary and
                // fields i, j and d of the a80 in bool.
                if ((Boolean) flags.store.a(flag) && ovVar != null) {
                    a80 a80Var = (a80) this.bool;
                    fd0 buffer = a80Var.i;
                    up0 pinger = a80Var.j;
                    px pxVar = (px) this.tertiary;
                    ovVar.c(pxVar, buffer, pinger);
                    ovVar.e(pxVar, a80Var.i, a80Var.d);
                }
                flag = yg_2.Wc;
                // Gated by flag Wc: when the checker's e accepts the view's context, g is called
                // with "/logScionEvent" before a new mk handler built from the context and
                // adConfig.w0 is registered under that same path.
                if ((Boolean) flags.store.a(flag) && ovVar != null) {
                    or scionChecker = AdRuntime.INSTANCE.scionChecker;
                    av view = ovVar.b;
                    if (scionChecker.e(view.getContext())) {
                        ovVar.g("/logScionEvent");
                        new HashMap<>();
                        HashMap eventParams = adConfig.w0;
                        Context context = view.getContext();
                        ovVar.a("/logScionEvent", new mk(1, context, eventParams));
                    }
                }
                return;
            }
            case 13: {
                // Role 13 receives a URL; kind holds the av whose vm0 decides between pinging now
                // and buffering the click.
                String url = (String) result;
                av webView = (av) this.kind;
                vm0 adConfig = webView.i();
                // The direct ping path runs only when the vm0 exists and its i0 is false;
                // otherwise the else branch buffers the URL.
                if (adConfig != null && !adConfig.i0) {
                    PingContext pingContext = adConfig.x0;
                    AdFlags flags = AdFlags.INSTANCE;
                    // With flag ba on, a non-null px in extra and px.b accepting the URL, the URL
                    // is resolved asynchronously instead of being pinged directly.
                    if ((Boolean) flags.store.a(yg_2.ba)) {
                        px resolver = (px) this.extra;
                        if (resolver != null && px.b(url)) {
                            up0 pinger = (up0) this.tertiary;
                            Random random = ClientState.INSTANCE.random;
                            // An empty URL ends the call here, so it is neither resolved nor
                            // pinged.
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }
                            com.google.common.util.concurrent.e resolved = resolver.c(url, resolver.d.a, random);
                            // Timeout in milliseconds comes from flag oa; is0.J wraps the
                            // resolution so it ends after that time on the px scheduler g.
                            long timeoutMs = ((Integer) flags.store.a(yg_2.oa)).intValue();
                            ScheduledExecutorService scheduler = resolver.g;
                            com.google.common.util.concurrent.e timedEncoder = is0.J(resolved, timeoutMs, TimeUnit.MILLISECONDS, scheduler);
                            // Builds a role 6 callback; its a or E runs on the px executor e once
                            // the timed resolution completes or fails.
                            MultiHandler callback = new MultiHandler(resolver, pinger, url, pingContext, 6);
                            a01 executor = resolver.e;
                            timedEncoder.a(new tz0(0, timedEncoder, callback), executor);
                            return;
                        }
                    }
                    ((up0) this.tertiary).a(url, pingContext, null, null);
                } else {
                    xm0 commonConfig = webView.H0();
                    // Without the common xm0 no click can be buffered, so the problem is reported
                    // under that call-site name and nothing is queued.
                    if (commonConfig == null) {
                        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Common configuration cannot be null");
                        AdRuntime.INSTANCE.state.report("BufferingGmsgHandlers.getBufferingClickGmsgHandler", illegalArgumentException);
                    } else {
                        AdRuntime runtime = AdRuntime.INSTANCE;
                        long currentTimeMillis = System.currentTimeMillis();
                        boolean debugAdId = runtime.state.usesDebugAdId(webView.getContext());
                        // forced is 1 only when flag j6 is on, the vm0 exists and its S is true.
                        int forced = ((Boolean) AdFlags.INSTANCE.store.a(yg_2.j6)).booleanValue() && adConfig != null && adConfig.S ? 1 : 0;
                        int hasOverlay = adConfig != null && adConfig.d0 != null ? 1 : 0;
                        // Mode 1 needs all three of no debug ad id, forced 0 and no overlay d0;
                        // any one of them gives 2, e.g. debug id false, j6 on and S true make
                        // forced 1 and so mode 2.
                        int mode = !debugAdId && forced == 0 && hasOverlay == 0 ? 1 : 2;
                        String adUnit = commonConfig.b;
                        a9 pair = new a9(adUnit, mode, url, currentTimeMillis);
                        fd0 buffer = (fd0) this.bool;
                        // The a9 entry carries the ad unit, mode, URL and current time, and is
                        // queued on the fd0 kept in bool through c with a v40 task.
                        buffer.c(new v40(buffer, 15, pair, false));
                    }
                }
                return;
            }
            default: {
                // Default role: result is a LoadResult, and only SUCCESS marks the lifecycle as
                // successful.
                LoadResult loadResult = (LoadResult) result;
                up0 pinger = (up0) this.bool;
                ro0 lifecycle = (ro0) this.kind;
                if (lifecycle != null) {
                    lifecycle.b(loadResult == LoadResult.SUCCESS);
                    vo0 upgradeHandler = (vo0) this.extra;
                    if (upgradeHandler == null) {
                        pinger.f.b(lifecycle.i0());
                    } else {
                        upgradeHandler.a(lifecycle);
                        upgradeHandler.h();
                    }
                }
                i20 adapter = (i20) this.tertiary;
                if (adapter != null) {
                    // Paid-event JSON is read from field c of the up0's d; an empty string skips
                    // the paid event entirely.
                    String valueJson = pinger.d.c;
                    if (!TextUtils.isEmpty(valueJson)) {
                        try {
                            JSONObject object = new JSONObject(valueJson);
                            // optString returns an empty string, never null, for a missing field,
                            // so the String switches below cannot throw and fall to code 0.
                            String type = object.optString("type");
                            String precision = object.optString("precision");
                            String currency = object.optString("currency");
                            // value defaults to 0 when absent or not numeric.
                            long value = object.optLong("value", 0L);
                            int typeCode;
                            switch (type) {
                                case "CPM":
                                    typeCode = 1;
                                    break;
                                case "CPC":
                                    typeCode = 2;
                                    break;
                                case "ONE_PIXEL":
                                    // ONE_PIXEL divides by 1000 with integer division, so value
                                    // 2500 becomes 2 and 999 becomes 0.
                                    value /= 1000L;
                                    typeCode = 3;
                                    break;
                                default:
                                    typeCode = 0;
                                    break;
                            }
                            int precisionCode;
                            switch (precision) {
                                case "ESTIMATED":
                                    precisionCode = 1;
                                    break;
                                case "PUBLISHER_PROVIDED":
                                    precisionCode = 2;
                                    break;
                                case "PRECISE":
                                    precisionCode = 3;
                                    break;
                                default:
                                    precisionCode = 0;
                                    break;
                            }
                            // Example:
                            // {"type":"CPM","precision":"PRECISE","currency":"USD","value":15}
                            // yields type code 1, precision code 3, currency USD and value 15.
                            zzt adValue = new zzt(typeCode, precisionCode, currency, value);
                            // The value is passed to t1 only when the adapter's format is not 1
                            // and its d.B0 is true; otherwise it is built and dropped.
                            if (FormatUtil.formatOf((fn0) adapter.f.a.c) != 1 && adapter.d.B0) {
                                adapter.t1(new ob_2(adValue, 15));
                            }
                            return;
                        } catch (JSONException error) {
                            // Malformed JSON is reported under the ping call-site name and the
                            // method returns normally.
                            AdRuntime.INSTANCE.state.report("UrlPinger.pingUrl", error);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public boolean b(String action, JSONObject json) {
        int index;
        switch (action) {
            case "write":
                index = 0;
                break;
            case "clear":
                index = 1;
                break;
            default:
                index = -1;
                break;
        }
        // kind holds the Application used for the clear path; the write path uses the context
        // stored in the b0_2 instead.
        Application application = (Application) this.kind;
        if (index != 0) {
            if (index != 1) {
                return false;
            }
            // clear expects a non-empty "keys" array; otherwise the else case logs and still
            // returns true.
            JSONArray keys = json.optJSONArray("keys");
            if (keys != null && keys.length() != 0) {
                // A HashSet drops duplicate keys so each preference is removed once; empty entries
                // are logged by index and skipped.
                HashSet<String> keySet = new HashSet<>();
                int length = keys.length();
                for (int i = 0; i < length; i++) {
                    String key = keys.optString(i);
                    if (TextUtils.isEmpty(key)) {
                        Log.d("UserMessagingPlatform", "Action[clear]: empty key at index: " + i);
                    } else {
                        keySet.add(key);
                    }
                }
                b0_2 finalStorage = new b0_2(application);
                HashMap editors = finalStorage.c;
                for (String key : keySet) {
                    // f_2.a maps the external key to a preference file and key name; null means
                    // the key is not recognised, so it is logged and skipped.
                    StorageKey storeValue = com.google.android.gms.internal.consent_sdk.f_2.a(application, key);
                    if (storeValue == null) {
                        Log.d("UserMessagingPlatform", "clearKeys: unable to process key: ".concat(String.valueOf(key)));
                        continue;
                    }
                    String editorKey = storeValue.file;
                    // One editor per preference file is kept in the b0_2 map, so several keys in
                    // the same file share an editor and a single commit.
                    if (!editors.containsKey(editorKey)) {
                        editors.put(editorKey, finalStorage.b.getSharedPreferences(editorKey, 0).edit());
                    }
                    ((SharedPreferences.Editor) editors.get(editorKey)).remove(storeValue.key);
                }
                // commit writes synchronously, so the removals are on disk before true is
                // returned.
                for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) editors.values()) {
                    editor.commit();
                }
                return true;
            }
            Log.d("UserMessagingPlatform", "Action[clear]: wrong args.".concat(String.valueOf(json.toString())));
            return true;
        }
        b0_2 finalStorage = new b0_2(application);
        // write path: each top-level JSON key is mapped to a preference and stored by the runtime
        // type of its value.
        Iterator<String> iterator = json.keys();
        HashMap editors = finalStorage.c;
        HashMap consentValues = finalStorage.a;
        // extra holds the i_2 that records which external keys were written; its set c is
        // persisted below.
        com.google.android.gms.internal.consent_sdk.i_2 writtenKeys = (com.google.android.gms.internal.consent_sdk.i_2) this.extra;
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = json.opt(key);
            Log.d("UserMessagingPlatform", "Writing to storage: [" + key + "] " + value);
            Context context = finalStorage.b;
            StorageKey storeValue = com.google.android.gms.internal.consent_sdk.f_2.a(context, key);
            if (storeValue != null) {
                String editorKey = storeValue.file;
                if (!editors.containsKey(editorKey)) {
                    editors.put(editorKey, context.getSharedPreferences(editorKey, 0).edit());
                }
                SharedPreferences.Editor editor = (SharedPreferences.Editor) editors.get(editorKey);
                String prefKey = storeValue.key;
                // Integers are the only values also copied into the b0_2 map a, and only when the
                // preference key is in b0_2.d; that map feeds the Firebase consent update.
                if (value instanceof Integer) {
                    Integer integer = (Integer) value;
                    editor.putInt(prefKey, integer);
                    if (b0_2.d.contains(prefKey)) {
                        consentValues.put(prefKey, integer);
                    }
                    writtenKeys.c.add(key);
                    continue;
                }
                if (value instanceof Long) {
                    editor.putLong(prefKey, (Long) value);
                    writtenKeys.c.add(key);
                    continue;
                }
                // JSON doubles are stored as floats, so precision beyond float range is lost, e.g.
                // 0.1234567891 reads back as about 0.12345679.
                if (value instanceof Double) {
                    editor.putFloat(prefKey, ((Double) value).floatValue());
                    writtenKeys.c.add(key);
                    continue;
                }
                if (value instanceof Float) {
                    editor.putFloat(prefKey, (Float) value);
                    writtenKeys.c.add(key);
                    continue;
                }
                if (value instanceof Boolean) {
                    editor.putBoolean(prefKey, (Boolean) value);
                    writtenKeys.c.add(key);
                    continue;
                }
                if (value instanceof String) {
                    editor.putString(prefKey, (String) value);
                    writtenKeys.c.add(key);
                    continue;
                }
            }
            // Reached by unmapped keys and by values of any other type, such as JSONObject,
            // JSONArray or JSONObject.NULL.
            Log.d("UserMessagingPlatform", "Failed writing key: ".concat(String.valueOf(key)));
        }
        // The written-key set is saved under "written_values" and committed before the value
        // editors are committed.
        writtenKeys.b.edit().putStringSet("written_values", writtenKeys.c).commit();
        for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) editors.values()) {
            editor.commit();
        }
        // Firebase is updated only when the b0_2 map a has more than one entry; with a single
        // entry the update block is skipped and the map is left unchanged.
        if (consentValues.size() > 1) {
            x0_2 consentUpdater = (x0_2) this.tertiary;
            com.google.android.gms.internal.consent_sdk.f_2 firebaseBridge = consentUpdater.a;
            AtomicReference available = firebaseBridge.g;
            Object cached = available.get();
            AtomicReference typeValueOf = firebaseBridge.e;
            AtomicReference statusValueOf = firebaseBridge.d;
            AtomicReference setConsent = firebaseBridge.c;
            AtomicReference analyticsInstance = firebaseBridge.b;
            boolean firebaseAvailable;
            // Availability is cached in g as TRUE or FALSE, so the reflective lookup below runs at
            // most until a result is stored.
            if (cached != null) {
                firebaseAvailable = (Boolean) available.get();
            } else {
                Context bridgeContext = firebaseBridge.a;
                // A null context makes Firebase count as unavailable and caches FALSE.
                if (bridgeContext == null) {
                    available.set(Boolean.FALSE);
                    firebaseAvailable = false;
                } else {
                    // Firebase Analytics is optional, so it is reached through reflection.
                    try {
                        // Caches the analytics instance, its setConsent method and both enum
                        // valueOf methods; if any lookup throws, FALSE is cached and none are
                        // used.
                        analyticsInstance.set(FirebaseAnalytics.class.getDeclaredMethod("getInstance", Context.class)
                                .invoke(null, bridgeContext));
                        setConsent.set(FirebaseAnalytics.class.getDeclaredMethod("setConsent", Map.class));
                        Method statusMethod = ConsentState.class.getDeclaredMethod("valueOf", String.class);
                        Method typeMethod = ConsentCategory.class.getDeclaredMethod("valueOf", String.class);
                        statusValueOf.set(statusMethod);
                        typeValueOf.set(typeMethod);
                        available.set(Boolean.TRUE);
                        firebaseAvailable = true;
                    } catch (Exception error) {
                        Log.w("UserMessagingPlatform", "No Firebase class found. ", error);
                        available.set(Boolean.FALSE);
                        firebaseAvailable = false;
                    }
                }
            }
            if (firebaseAvailable) {
                Context appContext = consentUpdater.b;
                AtomicReference metaData = firebaseBridge.f;
                // Manifest meta-data is read once with flag 128 (PackageManager.GET_META_DATA) and
                // cached in f; on failure it stays null and is tried again next time.
                if (metaData.get() == null) {
                    try {
                        metaData.set(PackageWrapper.of(appContext).getApplicationInfo(128, appContext.getPackageName()).metaData);
                    } catch (PackageManager.NameNotFoundException | NullPointerException error) {
                        Log.w("UserMessagingPlatform", "Failed to get metadata. ", error);
                    }
                }
                // gdprApplies is kept aside because it is not a consent type itself; it only
                // decides the eu_consent_policy default below.
                Integer gdprApplies = (Integer) consentValues.get("IABTCF_gdprApplies");
                HashMap consentMap = new HashMap<>();
                for (String key : (Set<String>) consentValues.keySet()) {
                    if (key.equals("IABTCF_gdprApplies")) {
                        continue;
                    }
                    String metaKey;
                    String consentType;
                    // Only the four CoMo purpose keys map to a Firebase consent type and manifest
                    // meta-data key; every other key is skipped.
                    switch (key) {
                        case "UMP_CoMoAdStoragePurposeConsentStatus":
                            metaKey = "google_analytics_default_allow_ad_storage";
                            consentType = "AD_STORAGE";
                            break;
                        case "UMP_CoMoAdUserDataPurposeConsentStatus":
                            metaKey = "google_analytics_default_allow_ad_user_data";
                            consentType = "AD_USER_DATA";
                            break;
                        case "UMP_CoMoAdPersonalizationPurposeConsentStatus":
                            metaKey = "google_analytics_default_allow_ad_personalization_signals";
                            consentType = "AD_PERSONALIZATION";
                            break;
                        case "UMP_CoMoAnalyticsStoragePurposeConsentStatus":
                            metaKey = "google_analytics_default_allow_analytics_storage";
                            consentType = "ANALYTICS_STORAGE";
                            break;
                        default:
                            continue;
                    }
                    int status = (Integer) consentValues.get(key);
                    // Status codes: -1 skipped, 1 GRANTED, 2 DENIED, 5 falls back to the manifest
                    // default, 4 ignored without a log, anything else logged as invalid.
                    if (status == -1) {
                        continue;
                    }
                    if (status == 1) {
                        consentMap.put(consentType, "GRANTED");
                    } else if (status == 2) {
                        consentMap.put(consentType, "DENIED");
                    } else if (status == 5) {
                        // Fall back to the defaults declared in the manifest meta-data.
                        Object defaultValue = null;
                        if (metaData.get() != null) {
                            Object raw = ((Bundle) metaData.get()).get(metaKey);
                            // Only Boolean or String meta-data values count as a default; any
                            // other type is treated as missing.
                            if (raw instanceof Boolean || raw instanceof String) {
                                defaultValue = raw;
                            }
                        }
                        if (defaultValue == null) {
                            Log.w("UserMessagingPlatform", "No default metadata");
                        } else if (defaultValue instanceof Boolean) {
                            consentMap.put(consentType, ((Boolean) defaultValue) ? "GRANTED" : "DENIED");
                        } else if (defaultValue instanceof String && defaultValue.equals("eu_consent_policy")
                                && (consentType.equals("AD_PERSONALIZATION") || consentType.equals("AD_USER_DATA"))
                                && gdprApplies != null) {
                            // Example: status 5, meta-data "eu_consent_policy", key
                            // UMP_CoMoAdUserDataPurposeConsentStatus and gdprApplies 1 give
                            // AD_USER_DATA DENIED; gdprApplies 0 gives GRANTED.
                            consentMap.put(consentType, gdprApplies.intValue() == 1 ? "DENIED" : "GRANTED");
                        } else {
                            Log.w("UserMessagingPlatform", "Failed to get the default eu_consent_policy value.");
                        }
                    } else if (status != 4) {
                        LogUtil.logWithValue(status, "Invalid CoMo consent status: ", "UserMessagingPlatform");
                    }
                }
                Log.d("UserMessagingPlatform", "Update Firebase: ".concat(consentMap.toString()));
                // Converts the type and status strings to the Firebase enums through the cached
                // valueOf methods; an entry that fails is logged and left out, and the rest still
                // go through.
                HashMap firebaseConsent = new HashMap<>();
                for (String type : (Set<String>) consentMap.keySet()) {
                    try {
                        firebaseConsent.put((Enum) ((Method) typeValueOf.get()).invoke(null, type),
                                (Enum) ((Method) statusValueOf.get()).invoke(null, consentMap.get(type)));
                    } catch (Exception error) {
                        Log.w("UserMessagingPlatform", "Failed to invoke the Firebase static method.", error);
                    }
                }
                // setConsent is invoked only with at least one converted entry and a cached
                // method.
                if (setConsent.get() != null && !firebaseConsent.isEmpty()) {
                    try {
                        ((Method) setConsent.get()).invoke(analyticsInstance.get(), firebaseConsent);
                    } catch (Exception error) {
                        Log.w("UserMessagingPlatform", "Failed to invoke Firebase method. ", error);
                    }
                }
            }
            // Clears the consent map once the update block has run, whether or not Firebase was
            // available.
            consentValues.clear();
        }
        // Every write ends with true, even when some keys failed.
        return true;
    }

    @Override
    public void c(byte[] bytes, int offset, int length, CuesOutput output) {
        yh0 buffer = (yh0) this.kind;
        // Loads the bytes up to offset plus length into the buffer and moves its position to
        // offset, so data before offset is skipped.
        buffer.h(offset + length, bytes);
        buffer.j(offset);
        // The Inflater is created on first use and reused for later packets through bool.
        if ((Inflater) this.bool == null) {
            this.bool = new Inflater();
        }
        Inflater inflater = (Inflater) this.bool;
        yh0 inflated = (yh0) this.extra;
        // When fl0.f reports inflated output, the buffer is reloaded with the inflated bytes and
        // their length, replacing the raw data.
        if (fl0.f(buffer, inflated, inflater)) {
            byte[] inflatedData = inflated.a;
            buffer.h(inflated.c, inflatedData);
        }
        h6_2 parser = (h6_2) this.tertiary;
        // Clears the per-packet state (colours-set flag, rectangle and both field offsets) so
        // nothing leaks from the previous packet.
        parser.c = false;
        i00 cue = null;
        parser.g = null;
        parser.h = -1;
        parser.i = -1;
        int size = buffer.s();
        // Decoding needs at least two readable bytes and the first value read by E equal to that
        // readable count; otherwise an empty cue list is emitted.
        if (size >= 2 && buffer.E() == size) {
            int[] palette = parser.d;
            if (palette != null && parser.b) {
                // Moves the position to the second E value minus 2, then reads commands until the
                // position reaches the next E value or the data runs out.
                buffer.k(buffer.E() - 2);
                int end = buffer.E();
                while (buffer.b < end && buffer.s() > 0) {
                    int command = buffer.A();
                    int[] colors = parser.a;
                    switch (command) {
                        // Commands 0 to 2 carry no operands and are skipped.
                        case 0:
                        case 1:
                        case 2:
                            continue;
                        case 3:
                            if (buffer.s() >= 2) {
                                int first = buffer.A();
                                int second = buffer.A();
                                // Each nibble indexes the palette; an index beyond the palette
                                // falls back to entry 0, e.g. nibble 9 with a 4-entry palette uses
                                // palette[0].
                                int index = first >> 4;
                                if (index >= palette.length) {
                                    index = 0;
                                }
                                colors[3] = palette[index];
                                index = first & 0xf;
                                if (index >= palette.length) {
                                    index = 0;
                                }
                                colors[2] = palette[index];
                                index = second >> 4;
                                if (index >= palette.length) {
                                    index = 0;
                                }
                                colors[1] = palette[index];
                                index = second & 0xf;
                                if (index >= palette.length) {
                                    index = 0;
                                }
                                colors[0] = palette[index];
                                // Marks colours as set; command 4 and bitmap creation both require
                                // this.
                                parser.c = true;
                                continue;
                            }
                            break;
                        case 4:
                            // Command 4 blends a nibble into each colour with h6_2.a and is
                            // skipped unless command 3 has already set the colours.
                            if (buffer.s() >= 2 && parser.c) {
                                int first = buffer.A();
                                int second = buffer.A();
                                colors[3] = h6_2.a(colors[3], first >> 4);
                                colors[2] = h6_2.a(colors[2], first & 0xf);
                                colors[1] = h6_2.a(colors[1], second >> 4);
                                colors[0] = h6_2.a(colors[0], second & 0xf);
                                continue;
                            }
                            break;
                        case 5:
                            if (buffer.s() >= 6) {
                                int b0 = buffer.A();
                                int b1 = buffer.A();
                                int b2 = buffer.A();
                                int b3 = buffer.A();
                                int b4 = buffer.A();
                                int b5 = buffer.A();
                                // Six bytes give four 12-bit values: left, top, then right and
                                // bottom plus one. Example: bytes 01 23 45 gives left 0x012 = 18
                                // and right 0x345 + 1 = 838.
                                parser.g = new Rect(b0 << 4 | b1 >> 4, b3 << 4 | b4 >> 4, ((b1 & 0xf) << 8 | b2) + 1,
                                        ((b4 & 0xf) << 8 | b5) + 1);
                                continue;
                            }
                            break;
                        case 6:
                            if (buffer.s() >= 4) {
                                // Command 6 stores the two field offsets h and i that the two
                                // bitmap passes later start from.
                                parser.h = buffer.E();
                                parser.i = buffer.E();
                                continue;
                            }
                            break;
                        default:
                            break;
                    }
                    // Any unknown command, or a known one without enough bytes for its operands,
                    // ends the command loop.
                    break;
                }
            }
            if (parser.d != null && parser.b && parser.c) {
                Rect bounds = parser.g;
                // A bitmap is built only with a rectangle of at least 2x2 and both field offsets
                // set; narrower regions give no cue.
                if (bounds != null && parser.h != -1 && parser.i != -1 && bounds.width() >= 2 && parser.g.height() >= 2) {
                    Rect region = parser.g;
                    int width = region.width();
                    int[] pixels = new int[region.height() * width];
                    t1_2 bitReader = new t1_2(1);
                    // Two passes write into one pixel array: first from offset h with true, then
                    // from offset i with false.
                    buffer.j(parser.h);
                    bitReader.M(buffer);
                    parser.b(bitReader, true, region, pixels);
                    buffer.j(parser.i);
                    bitReader.M(buffer);
                    parser.b(bitReader, false, region, pixels);
                    Bitmap bitmap = Bitmap.createBitmap(pixels, region.width(), region.height(), Bitmap.Config.ARGB_8888);
                    // Positions and sizes are divided by the header size e and f; e.g. left 180
                    // with width 720 gives 0.25.
                    float left = (float) region.left / parser.e;
                    float top = (float) region.top / parser.f;
                    float relativeWidth = (float) region.width() / parser.e;
                    float relativeHeight = (float) region.height() / parser.f;
                    cue = new i00(null, null, null, bitmap, top, 0, 0, left, 0, Integer.MIN_VALUE, -3.4028235E38F,
                            relativeWidth, relativeHeight, Integer.MIN_VALUE, 0.0F, 0);
                }
            }
        }
        // Always emits exactly one h5_2, holding either the single cue or an empty list.
        h5_2 cues = new h5_2(cue != null ? ew0.zzo(cue) : ew0.zzn(), -9223372036854775807L, 5000000L);
        output.accept(cues);
    }

    /**
     * Checks once and caches the answer as a Boolean in tertiary; a result of 0 from
     * checkCallingOrSelfPermission means granted.
     */
    public boolean hasNetworkStatePermission(Context context) {
        if ((Boolean) this.tertiary == null) {
            this.tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        // When denied, the debug message is logged on every call, but only if debug logging (level
        // 3) is enabled for the tag.
        if (!(Boolean) this.tertiary && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.tertiary;
    }

    /**
     * Same caching scheme as the network check, stored in extra instead of tertiary.
     */
    public boolean hasWakeLockPermission(Context context) {
        if ((Boolean) this.extra == null) {
            this.extra = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean) this.extra && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.extra;
    }

    @Override
    public void onCompressed(File file) {
        String path = file.getPath();
        FileElement element = (FileElement) this.kind;
        String targetPath = element.getPath();
        File source = FileUtils.getFileByPath(path);
        File target = FileUtils.getFileByPath(targetPath);
        // A null source skips the copy, but the scan, the byte total and the count below still
        // run.
        if (source != null) {
            if (source.isDirectory()) {
                FileUtils.copy(source, target);
            } else {
                FileUtils.copy(source, target);
            }
        }
        Uri uri = Uri.fromFile(new File(element.getPath()));
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
        Utils.getApp().sendBroadcast(intent);
        // extra is a one-element long[] shared by all items; each success adds original size minus
        // compressed size, e.g. 5,000,000 and 1,200,000 add 3,800,000.
        long[] savedBytes = (long[]) this.extra;
        long previous = savedBytes[0];
        savedBytes[0] = element.getSize() - file.length() + previous;
        // tertiary is a one-element int[] shared with onError, so successes and failures both
        // count toward the total.
        int[] doneCount = (int[]) this.tertiary;
        int done = ++doneCount[0];
        CompressorActivity activity = (CompressorActivity) this.bool;
        // The result screen opens only when the count equals the activity's item list size, so the
        // list must not change while items are still running.
        if (done == activity.items.size()) {
            CompressorActivity.openResult(activity, doneCount[0], savedBytes[0]);
        }
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value((String) this.kind);
        writer.name("verb").value((String) this.extra);
        writer.endObject();
        JsonHelper.writeHeaders(writer, (Map) this.tertiary);
        byte[] body = (byte[]) this.bool;
        if (body != null) {
            // Base64 flag 0 is DEFAULT, which adds line breaks to long output; a null body omits
            // the field.
            writer.name("body").value(Base64.encodeToString(body, 0));
        }
        writer.endObject();
    }

    public lm getAdLoader(Context context, VersionInfoParcel versionInfoParcel, wo0 wo0Var) {
        lm loader;
        // Locks on kind, which the type 4 constructor sets to a plain Object, so concurrent
        // callers build at most one loader.
        synchronized (this.kind) {
            // Built once; later calls return the cached loader and ignore their arguments.
            if ((lm) this.tertiary == null) {
                String url;
                // The URL flag is chosen by fi.f.p(): yg_2.a when it is true, yg_2.b otherwise.
                if ((Boolean) fi.f.p()) {
                    url = (String) AdFlags.INSTANCE.store.a(yg_2.a);
                } else {
                    url = (String) AdFlags.INSTANCE.store.a(yg_2.b);
                }
                // Prefers the application context so the cached loader does not hold the caller's
                // context; falls back to the given one if that is null.
                Context applicationContext = context.getApplicationContext();
                this.tertiary = new lm(applicationContext != null ? applicationContext : context, versionInfoParcel, url, wo0Var);
            }
            loader = (lm) this.tertiary;
        }
        return loader;
    }

    /**
     * Runs the statements in order and returns the last result; with no statements it returns
     * n_2.I1.
     */
    public com.google.android.gms.internal.measurement.n_2 executeStatements(lr lrVar, w2... statements) {
        com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.I1;
        for (w2 statement : statements) {
            // The tertiary lr is passed to r0 after each statement, and results of type o_2 or m_2
            // go through the w70 in kind together with lrVar.
            result = com.didi.drouter.router.g_2.M(statement);
            androidx.appcompat.app.b_2.r0((lr) this.tertiary);
            if (result instanceof com.google.android.gms.internal.measurement.o_2
                    || result instanceof com.google.android.gms.internal.measurement.m_2) {
                result = ((w70) this.kind).h(lrVar, result);
            }
        }
        return result;
    }

    /**
     * Accepts only 12 or 16 bytes, e.g. 8 throws; the value is kept in extra for buildParameters.
     */
    public void setIvSize(int ivSize) throws GeneralSecurityException {
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
        }
        this.extra = ivSize;
    }

    /**
     * Registers into the extra map keyed by a v41 built from b and a; registering an equal parser
     * again is a no-op.
     */
    public void registerParser(n31 parser) throws GeneralSecurityException {
        v41 key = new v41(parser.b, parser.a);
        HashMap parsers = (HashMap) this.extra;
        if (parsers.containsKey(key)) {
            n31 existingParser = (n31) parsers.get(key);
            // Equality is checked in both directions, so a pair whose equals disagrees also counts
            // as a conflict and throws.
            if (!existingParser.equals(parser) || !parser.equals(existingParser)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(key.toString()));
            }
        } else {
            parsers.put(key, parser);
        }
    }

    /**
     * Same single-build pattern as getAdLoader, but locks on extra, caches in bool and takes its
     * URL from da1.k.p().
     */
    public lm getOrCreateAdLoader(Context context, VersionInfoParcel versionInfoParcel, wo0 wo0Var) {
        lm loader;
        synchronized (this.extra) {
            if ((lm) this.bool == null) {
                Context applicationContext = context.getApplicationContext();
                this.bool = new lm(applicationContext != null ? applicationContext : context, versionInfoParcel, (String) da1.k.p(), wo0Var);
            }
            loader = (lm) this.bool;
        }
        return loader;
    }

    @Override
    public void onError(Throwable th) {
        int[] doneCount = (int[]) this.tertiary;
        int done = ++doneCount[0];
        CompressorActivity activity = (CompressorActivity) this.bool;
        if (done == activity.items.size()) {
            CompressorActivity.openResult(activity, doneCount[0], ((long[]) this.extra)[0]);
        }
    }

    /**
     * Accepts 16, 24 or 32 bytes only, e.g. 20 throws; stored in kind.
     */
    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
        }
        this.kind = keySize;
    }

    /**
     * Same registration rule as registerParser, using the kind map keyed by a w41 built from a and
     * b.
     */
    public void registerSerializer(p31 serializer) throws GeneralSecurityException {
        w41 key = new w41(serializer.a, serializer.b);
        HashMap serializers = (HashMap) this.kind;
        if (serializers.containsKey(key)) {
            p31 existingSerializer = (p31) serializers.get(key);
            if (!existingSerializer.equals(serializer) || !serializer.equals(existingSerializer)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(key.toString()));
            }
        } else {
            serializers.put(key, serializer);
        }
    }

    /**
     * Sets the tag size to 16 in tertiary; without it, or some other value placed there,
     * buildParameters throws.
     */
    public void resetTagSize() {
        this.tertiary = 16;
    }

    /**
     * Same rule again, using the bool map for f41 parsers.
     */
    public void registerKeyParser(f41 parser) throws GeneralSecurityException {
        v41 key = new v41(parser.b, parser.a);
        HashMap parsers = (HashMap) this.bool;
        if (parsers.containsKey(key)) {
            f41 existingParser = (f41) parsers.get(key);
            if (!existingParser.equals(parser) || !parser.equals(existingParser)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(key.toString()));
            }
        } else {
            parsers.put(key, parser);
        }
    }

    /**
     * Same rule again, using the tertiary map for h41 serializers.
     */
    public void registerKeySerializer(h41 serializer) throws GeneralSecurityException {
        w41 key = new w41(serializer.a, serializer.b);
        HashMap serializers = (HashMap) this.tertiary;
        if (serializers.containsKey(key)) {
            h41 existingSerializer = (h41) serializers.get(key);
            if (!existingSerializer.equals(serializer) || !serializer.equals(existingSerializer)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(key.toString()));
            }
        } else {
            serializers.put(key, serializer);
        }
    }

    /**
     * Role 12: reads server parameters from the s00 in extra and request data from the nn0 in
     * kind, and builds a fresh cq each call for the device value j.
     */
    public yn0 buildConfig() {
        fn0 serverParameters = ((s00) this.extra).a0();
        zzfei requestInfo = (zzfei) ((nn0) this.kind).d;
        Context context = requestInfo.b;
        dq deviceInfo = new cq(context).a();
        String str = serverParameters.f;
        zzx zztVar = serverParameters.j;
        zzm zzmVar = serverParameters.d;
        int i = deviceInfo.j;
        String str2 = requestInfo.h;
        return new yn0(zzmVar, str, i, str2, zztVar);
    }

    /**
     * All four settings must be present or a GeneralSecurityException names the first missing one,
     * in the order key, IV, variant, tag.
     */
    public o11 buildParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) this.kind;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if ((Integer) this.extra == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        // The type 16 constructor sets the variant to n11.f, so this check fails only if bool was
        // cleared afterwards.
        if ((n11) this.bool == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        // The tag size is checked here but not passed to o11.
        if ((Integer) this.tertiary == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        int keySizeValue = keySize;
        int ivSize = (Integer) this.extra;
        n11 variant = (n11) this.bool;
        return new o11(keySizeValue, ivSize, variant);
    }

    /**
     * Returns the bool slot cast to Executor, so the role must have put an Executor there.
     */
    @Override
    public Executor zza() {
        return (Executor) this.bool;
    }

    /**
     * All four slots stay null.
     */
    public MultiHandler(int type, boolean unused) {
        this.data = type;
    }

    @Override
    public Object zza_5(Object input) throws zzegx, zzfcv {
        zd0 builder = (zd0) ((zf0) this.kind).e;
        vm0 adConfig = (vm0) this.tertiary;
        xd0 listener = (xd0) this.bool;
        return builder.b((bn0) this.extra, adConfig, listener);
    }

    /**
     * Role 12: the executor goes into tertiary and bool stays null.
     */
    public MultiHandler(nn0 nn0, s00 s00, Executor executor) {
        this.data = 12;
        this.kind = nn0;
        this.extra = s00;
        this.tertiary = executor;
    }

    /**
     * Role 18: the given flags array is kept as passed, and two boolean arrays of length source.a
     * start all false.
     */
    public MultiHandler(ok1 source, boolean[] flags) {
        this.data = 18;
        this.kind = source;
        this.extra = flags;
        int count = source.a;
        this.tertiary = new boolean[count];
        this.bool = new boolean[count];
    }

    /**
     * The first parameter goes to bool, so arguments are shifted one place from the slot order.
     */
    public MultiHandler(Object fourth, Object first, Object second, Object third, int type, boolean unused) {
        this.data = type;
        this.kind = first;
        this.extra = second;
        this.tertiary = third;
        this.bool = fourth;
    }

    public MultiHandler(Object fourth, Object second, String first, Object third, int type) {
        this.data = type;
        this.extra = second;
        this.kind = first;
        this.tertiary = third;
        this.bool = fourth;
    }

    /**
     * Role 25 keeps only the stage in kind.
     */
    public MultiHandler(Stage stage) {
        this.data = 25;
        this.extra = null;
        this.tertiary = null;
        this.bool = null;
        this.kind = stage;
    }

    /**
     * Role 3: builds a LinkedHashMap of report parameters that keeps insertion order, with the
     * report URL from ow.l.p() in kind, the context in tertiary and the given string in bool.
     */
    public MultiHandler(Context context, String string) {
        this.data = 3;
        this.tertiary = context;
        this.bool = string;
        this.kind = (String) ow.l.p();
        Map params = new LinkedHashMap<>();
        this.extra = params;
        params.put("s", "gmob_sdk");
        params.put("v", "3");
        params.put("os", Build.VERSION.RELEASE);
        params.put("api_v", Build.VERSION.SDK);
        AdRuntime runtime = AdRuntime.INSTANCE;
        params.put("device", DeviceInfo.deviceName());
        params.put("app",
                context.getApplicationContext() != null ? context.getApplicationContext().getPackageName() : context.getPackageName());
        boolean liteSdk = DeviceInfo.isLiteSdk(context);
        params.put("is_lite_sdk", liteSdk ? "1" : "0");
        ob_2 networkProvider = runtime.networkProvider;
        // Blocks on the future; get is called twice, but a completed future returns the same value
        // both times.
        Future future = qs.a.b(new MultiTask(5, networkProvider, context));
        try {
            params.put("network_coarse", Integer.toString(((dq) future.get()).j));
            params.put("network_fine", Integer.toString(((dq) future.get()).k));
        } catch (Exception error) {
            AdRuntime.INSTANCE.state.report("CsiConfiguration.CsiConfiguration", error);
        }
        AdFlags flags = AdFlags.INSTANCE;
        // is_bstar is added only when flag qb is on.
        if ((Boolean) flags.store.a(yg_2.qb)) {
            ((LinkedHashMap) this.extra).put("is_bstar", DeviceInfo.isBstar(context) ? "1" : "0");
        }
        wg_2 store = flags.store;
        // plugin is added only when flags v9 and r2 are both on and yr0.k rejects the stored
        // plugin value.
        if ((Boolean) store.a(yg_2.v9) && (Boolean) store.a(yg_2.r2)) {
            AdRuntime current = AdRuntime.INSTANCE;
            if (!yr0.k(current.state.plugin)) {
                ((LinkedHashMap) this.extra).put("plugin", current.state.plugin);
            }
        }
    }

    /**
     * Role 15: stores a list made from the source with zzl, or an empty list from zzn when the
     * source is null.
     */
    public MultiHandler(ew0 source, e3_2 trimmer, lr0 first, lr0 second) {
        this.data = 15;
        this.kind = source != null ? ew0.zzl(source) : ew0.zzn();
        this.extra = trimmer;
        this.tertiary = first;
        this.bool = second;
    }

    /**
     * Role 2: parses a text header from the first list element, decoded as UTF-8; palette and size
     * lines set up the h6_2 used by c.
     */
    public MultiHandler(List list) {
        this.data = 2;
        this.kind = new yh0();
        this.extra = new yh0();
        h6_2 parser = new h6_2();
        this.tertiary = parser;
        String header = new String((byte[]) list.get(0), StandardCharsets.UTF_8).trim();
        for (String line : header.split("\\r?\\n", -1)) {
            if (line.startsWith("palette: ")) {
                // Entries are hex after the 9-character prefix, e.g. "palette: 000000, ffffff"
                // gives [0, 16777215]; a bad entry becomes 0.
                String[] entries = line.substring(9).split(",", -1);
                parser.d = new int[entries.length];
                for (int i = 0; i < entries.length; i++) {
                    int[] palette = parser.d;
                    String entry = entries[i].trim();
                    int color = 0;
                    try {
                        color = Integer.parseInt(entry, 16);
                    } catch (RuntimeException ignored) {
                        // Unparsable palette entries stay 0.
                    }
                    palette[i] = color;
                }
            } else if (line.startsWith("size: ")) {
                // "size: 720x480" sets e to 720, f to 480 and b to true; a line without exactly
                // two parts is ignored silently.
                String[] dimensions = line.substring(6).trim().split("x", -1);
                if (dimensions.length == 2) {
                    try {
                        parser.e = Integer.parseInt(dimensions[0]);
                        parser.f = Integer.parseInt(dimensions[1]);
                        parser.b = true;
                    } catch (RuntimeException error) {
                        // A non-numeric size is logged and leaves b false, so c will produce no
                        // bitmaps.
                        ow.N("VobsubParser", "Parsing IDX failed", error);
                    }
                }
            }
        }
    }

    /**
     * Role 17 from an existing registry: each map is copied, so later registrations do not change
     * the registry's maps.
     */
    public MultiHandler(x41 registry) {
        this.data = 17;
        this.kind = new HashMap(registry.a);
        this.extra = new HashMap(registry.b);
        this.tertiary = new HashMap(registry.c);
        this.bool = new HashMap(registry.d);
    }

    /**
     * Role 26: captures message, class name and the trimmed stack from trimmer.q, then wraps each
     * cause the same way, giving a linked chain through bool.
     */
    public MultiHandler(Throwable error, e3_2 trimmer) {
        this.data = 26;
        this.kind = error.getLocalizedMessage();
        this.extra = error.getClass().getName();
        this.tertiary = trimmer.q(error.getStackTrace());
        Throwable cause = error.getCause();
        this.bool = cause != null ? new MultiHandler(cause, trimmer) : null;
    }

    /**
     * Role 27: keeps the database with one result producer and two update statements built on it.
     */
    public MultiHandler(androidx.room.v_2 database) {
        this.data = 27;
        this.kind = database;
        this.extra = new ResultProducer(database, 4);
        this.tertiary = new UpdateStatement(database, 1);
        this.bool = new UpdateStatement(database, 2);
    }

    /**
     * Sets up the slots a given role needs; types not listed fall to the default branch.
     */
    public MultiHandler(int type) {
        this.data = type;
        switch (type) {
            // Role 1 gets four int arrays of length 10.
            case 1:
                this.kind = new int[10];
                this.extra = new int[10];
                this.tertiary = new int[10];
                this.bool = new int[10];
                return;
            // Role 4 gets two plain Objects, which serve as the locks used by getAdLoader and
            // getOrCreateAdLoader.
            case 4:
                this.kind = new Object();
                this.extra = new Object();
                return;
            // Role 16 starts with no key, IV or tag size and the variant n11.f.
            case 16:
                this.kind = null;
                this.extra = null;
                this.tertiary = null;
                this.bool = n11.f;
                return;
            case 17:
                this.kind = new HashMap<>();
                this.extra = new HashMap<>();
                this.tertiary = new HashMap<>();
                this.bool = new HashMap<>();
                return;
            // Role 20 sets up an interpreter scope with a "require" function backed by a module
            // map holding "internal.platform", plus a "runtime.counter" value starting at 0.0.
            case 20: {
                w70 interpreter = new w70(18, (byte) 0);
                this.kind = interpreter;
                lr scope = new lr((lr) null, interpreter);
                this.tertiary = scope;
                this.extra = scope.B();
                n5_2 modules = new n5_2(3);
                this.bool = modules;
                scope.a0("require", new ha_2(modules));
                b1_2 platform = b1_2.a;
                ((HashMap) modules.c).put("internal.platform", platform);
                scope.a0("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
                return;
            }
            default:
                this.kind = null;
                this.extra = null;
                this.tertiary = null;
                this.bool = new ArrayDeque<>();
                return;
        }
    }

    /**
     * Role 28: the given flags array is kept as passed, with two boolean arrays of length
     * callback.size starting all false.
     */
    public MultiHandler(ExecutorCallback callback, boolean[] flags) {
        this.data = 28;
        this.kind = callback;
        this.extra = flags;
        int size = callback.size;
        this.tertiary = new boolean[size];
        this.bool = new boolean[size];
    }
}
