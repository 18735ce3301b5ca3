/*
 * One class plays many unrelated roles: `kind` picks the role, and the untyped fields `primary`
 * and `secondary` hold the two objects that role works on. Each constructor fills those fields for
 * one role, and each method casts them to the types it expects, so a method only works on an
 * instance built for a matching role. The roles include writing billing log records through a
 * transport, sending HTTP requests that follow redirects, forwarding media load and DRM events
 * after remapping period ids, and reading a transport stream program table. Others handle cleanup
 * and permission-dialog clicks, adding emoji spans, and passing ad and web view callbacks on to
 * the objects held in the two fields.
 */
package app.dispatch2;

import app.adsupport.AdDebugLog;
import app.adsupport.AdUtil;
import app.adsupport.MainViewModel;
import app.appset.IdClient;
import app.callback.ActionRunnable;
import app.compress.CompressionTask;
import feature.CacheFeatureConfig;
import app.crash.FileStore;
import app.destination.DestinationConfig;
import app.dialog.DialogCallback;
import app.drm.DrmEventListener;
import app.encoding.PayloadEncoding;
import app.exec.TaskRunnable;
import app.extractor.OutputSink;
import model.FeatureGroup;
import app.flags.FlagRegistry;
import util.ProcessNameProvider;
import app.listener.HostCallback;
import app.mediation.MediationError;
import app.misc.CompositeHandler;
import app.misc.NetworkLogger;
import app.misc.ScheduledTask;
import app.permission.PermissionIntents;
import app.runtime.Task;
import app.runtime.TaskCompletionSource;
import app.session.SessionTracker;
import app.source.LoadEventInfo;
import app.source.MediaEventListener;
import app.source.PeriodId;
import stream.StreamInfo;
import app.tasks.MultiAdapter;
import app.track.TrackEntry;
import app.transport.TransportHost;
import app.ts.FlagParser;
import app.ts.SectionReader;
import app.ts.TsReader;
import app.util.DefaultHandlerPoster;
import app.util.ParsableBytes;
import app.util.TimeAdjuster;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.emoji2.text.m0_2;
import androidx.emoji2.text.o0_2;
import androidx.emoji2.text.x_2;

import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.service.BaseAccessibilityService;
import c.plus.plan.clean.ui.activity.LargeFileActivity;
import c.plus.plan.clean.ui.activity.WidgetActivity;
import c.plus.plan.common.ui.view.TextDialog;

import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.e0_2;
import com.google.android.exoplayer2.d2_2;
import com.google.android.exoplayer2.k1_2;
import com.google.android.exoplayer2.l1_2;
import com.google.android.exoplayer2.m1_2;
import com.google.android.exoplayer2.n1_2;
import com.google.android.exoplayer2.p1_2;
import com.google.android.exoplayer2.r1_2;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.ce_2;
import com.google.android.gms.internal.ads.d21;
import com.google.android.gms.internal.ads.d60;
import com.google.android.gms.internal.ads.dg0;
import com.google.android.gms.internal.ads.dm;
import com.google.android.gms.internal.ads.g90;
import com.google.android.gms.internal.ads.go0;
import com.google.android.gms.internal.ads.io0;
import com.google.android.gms.internal.ads.k21;
import com.google.android.gms.internal.ads.kc0;
import com.google.android.gms.internal.ads.lc0;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.mo0;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.ne1;
import com.google.android.gms.internal.ads.ob_2;
import com.google.android.gms.internal.ads.om0;
import com.google.android.gms.internal.ads.p60;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.qv;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.s8_2;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.sz0;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.tg_2;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.ub1;
import com.google.android.gms.internal.ads.uo0;
import com.google.android.gms.internal.ads.w70;
import com.google.android.gms.internal.ads.yg_2;
import com.google.android.gms.internal.ads.zzaqk;
import com.google.android.gms.internal.ads.zzboj;
import com.google.android.gms.internal.ads.zzdwe;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.play_billing.g2_2;
import com.google.android.gms.internal.play_billing.j2;
import com.google.android.gms.internal.play_billing.l0;
import com.google.android.gms.internal.play_billing.p2_2;
import com.google.android.gms.internal.play_billing.q2_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.internal.play_billing.u2_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.collect.c1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Many callback interfaces are implemented at once, but a caller may only use those that fit how
 * the instance was built; dismissDialog, for example, casts primary to a dialog and throws
 * ClassCastException on any other role.
 */
public final class MultiTypeHandler
        implements IdClient, x_2, c0_2, MediaEventListener, DrmEventListener, ss, DialogCallback, d21, ti, qv,
        go0, sz0, UserMessagingPlatform.OnConsentFormLoadSuccessListener, u_2, s8_2,
        FlagParser, HostCallback {
    public static MultiTypeHandler instance;
    /**
     * Set once by every constructor; dismissDialog, handleClearClick and e switch on it, with 26
     * and 12 selecting their special branches.
     */
    public final int kind;
    /**
     * Role-dependent object whose type is only known from the constructor used; some methods
     * replace it later (logBillingResponse, z).
     */
    public Object primary;
    /**
     * Second role-dependent object, cast by methods in the same way as primary.
     */
    public Object secondary;

    /**
     * Stores the first object in primary and the second in secondary, in argument order.
     */
    public MultiTypeHandler(int i, Object obj, Object obj2) {
        kind = i;
        primary = obj;
        secondary = obj2;
    }

    /**
     * The argument order is reversed from the three-argument constructor: the first object goes to
     * secondary and the third to primary, and the boolean is not read, so it only selects this
     * overload.
     */
    public MultiTypeHandler(Object obj, int i, Object obj2, boolean z) {
        kind = i;
        secondary = obj;
        primary = obj2;
    }

    /**
     * Casts the request and delegates, so any zzdwe from sendHttpRequest reaches the caller
     * unchanged.
     */
    @Override
    public Object zza_5(Object obj) throws zzdwe {
        return sendHttpRequest((kc0) obj);
    }

    /**
     * Kind 16 builds one source object and hands that same object to the uo0 it stores in
     * secondary, so both fields share it; kind 23 leaves both fields null; every other kind gets
     * an in-memory byte stream.
     */
    public MultiTypeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                ob_2 source = new ob_2(28);
                this.primary = source;
                this.secondary = new uo0(source);
                return;
            case 23:
                return;
            default:
                // The stream starts with room for 512 bytes and grows as needed; bytes written
                // through the DataOutputStream in secondary collect in this buffer in primary.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
        }
    }

    /**
     * Kind 0 keeps the context in primary and a single-thread executor in secondary, which
     * executeTask later uses; the scheduled task starts with zero delay, so its first run happens
     * at once.
     */
    public MultiTypeHandler(Context context) {
        this.kind = 0;
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.secondary = Executors.newSingleThreadExecutor();
        this.primary = context;
        // runs once a day
        newSingleThreadScheduledExecutor.scheduleAtFixedRate(new ActionRunnable(this, 3), 0L, 86400L, TimeUnit.SECONDS);
    }

    /**
     * Kind 3 pairs the base proto record (primary) with a logger (secondary) used by the
     * logBilling methods.
     */
    public MultiTypeHandler(Context context, q2_2 proto) {
        this.kind = 3;
        e0_2 billingLogger = new e0_2();
        try {
            // The transport host is initialized with the context before getInstance is called on
            // it.
            TransportHost.initialize(context);
            billingLogger.c = TransportHost.getInstance().newFactory(DestinationConfig.DEFAULT)
                    .getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), new MultiAdapter(3));
        } catch (Throwable th) {
            // Any Throwable during transport setup only sets the logger's b flag, so the
            // constructor still completes and the logger is stored either way.
            billingLogger.b = true;
        }
        this.secondary = billingLogger;
        this.primary = proto;
    }

    /**
     * Kind 18 keeps the codec crypto info in primary and the value returned by
     * org.conscrypt.a_2.b() in secondary.
     */
    public MultiTypeHandler(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 18;
        this.primary = cryptoInfo;
        this.secondary = org.conscrypt.a_2.b();
    }

    /**
     * Kind 2 keeps the track entry in primary and the result of c1_2.copyOf on the list in
     * secondary.
     */
    public MultiTypeHandler(TrackEntry trackEntry, c1_2 list) {
        this.kind = 2;
        this.primary = trackEntry;
        this.secondary = c1_2.copyOf(list);
    }

    /**
     * Kind 24 keeps the stream reader in secondary and a 4-byte bit reader in primary;
     * parseSectionPayload refills that same buffer for each program entry.
     */
    public MultiTypeHandler(TsReader tsReader) {
        this.kind = 24;
        this.secondary = tsReader;
        this.primary = new t1_2(new byte[4], (byte) 0, 4, 4);
    }

    /**
     * Looks the enum up in the primary map; a missing key, or a key mapped to null, throws a
     * GeneralSecurityException that names the enum.
     */
    public Object convertToProtoEnum(Enum r3) throws GeneralSecurityException {
        Object obj = ((Map) this.primary).get(r3);
        if (obj != null) {
            return obj;
        }
        throw new GeneralSecurityException("Unable to convert proto enum: ".concat(String.valueOf(r3)));
    }

    /**
     * Reverse lookup through the secondary map; a missing or null-mapped value throws a
     * GeneralSecurityException that names the value.
     */
    public Enum convertFromEnum(Object obj) throws GeneralSecurityException {
        Enum r3 = (Enum) ((Map) this.secondary).get(obj);
        if (r3 != null) {
            return r3;
        }
        throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(obj)));
    }

    /**
     * A null event returns before any work. Otherwise the method builds a record holding the
     * current base proto from primary plus the event and passes it to the logger in secondary. Any
     * Throwable is logged under the BillingLogger tag, so callers never see a failure.
     */
    public void logBillingEvent(j2 event) {
        if (event == null) {
            return;
        }
        try {
            l0 builder = u2_2.r();
            q2_2 proto = (q2_2) this.primary;
            // builder.c() is called before each field write, the same order the other logging
            // methods use.
            builder.c();
            u2_2.o((u2_2) builder.c, proto);
            builder.c();
            u2_2.q((u2_2) builder.c, event);
            ((e0_2) this.secondary).g((u2_2) builder.a());
        } catch (Throwable th) {
            s_2.g("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same flow as logBillingEvent, but the record carries a request instead of an event, and a
     * null request logs nothing.
     */
    public void logBillingRequest(g2_2 request) {
        if (request == null) {
            return;
        }
        try {
            l0 builder = u2_2.r();
            q2_2 proto = (q2_2) this.primary;
            builder.c();
            u2_2.o((u2_2) builder.c, proto);
            builder.c();
            u2_2.p((u2_2) builder.c, request);
            ((e0_2) this.secondary).g((u2_2) builder.a());
        } catch (Throwable th) {
            s_2.g("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * The base proto in primary is rebuilt with the int set, and that new proto replaces primary,
     * so every later log call carries the value. If the request is null, the proto is still
     * updated, but logBillingRequest then returns without writing a record.
     */
    public void logBillingResponse(g2_2 request, int i) {
        try {
            q2_2 proto = (q2_2) this.primary;
            // m(5) gives a builder; when its base differs from the stored proto, the proto is
            // merged in, and e() is called first when builder.c.l() returns false.
            l0 builder = (l0) proto.m(5);
            if (!builder.b.equals(proto)) {
                if (!builder.c.l()) {
                    builder.e();
                }
                l0.f(builder.c, proto);
            }
            p2_2 protoBuilder = (p2_2) builder;
            protoBuilder.c();
            q2_2.p((q2_2) protoBuilder.c, i);
            // Replacing primary here changes the base proto for every later call on this instance,
            // not only for the record logged next.
            this.primary = (q2_2) protoBuilder.a();
            logBillingRequest(request);
        } catch (Throwable th) {
            s_2.g("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * The log prefix is the canonical class name of the b field of the ln in secondary,
     * concatenated without a space. The error goes to the listener in primary three ways, in the
     * order M0, W, a. A RemoteException from any of them skips the remaining calls and is logged
     * with an empty message.
     */
    @Override
    public void N(MediationError error) {
        try {
            String str = ((ln) this.secondary).b.getClass().getCanonicalName();
            int i = error.code;
            String str2 = error.message;
            ScheduledTask.logDebug(str + "failed to load mediation ad: ErrorCode = " + i + ". ErrorMessage = " + str2 + ". ErrorDomain = " + error.domain);
            an listener = (an) this.primary;
            listener.M0(error.toParcel());
            listener.W(i, str2);
            listener.a(i);
        } catch (RemoteException e) {
            ScheduledTask.logError("", e);
        }
    }

    @Override
    public void dismissDialog() {
        // Both branches dismiss the dialog held in primary, so kind does not change the behaviour
        // here.
        switch (kind) {
            case 26:
                ((TextDialog) this.primary).dismiss();
                return;
            default:
                ((TextDialog) this.primary).dismiss();
                return;
        }
    }

    @Override
    public void handleClearClick() {
        switch (kind) {
            // Kind 26: secondary is the large-file screen. The method shows the selected size,
            // then either finishes, reloads, or opens app settings pages, and always logs an
            // analytics event at the end.
            case 26:
                ((TextDialog) this.primary).dismiss();
                int i = LargeFileActivity.DEFAULT_COUNT;
                LargeFileActivity largeFileActivity = (LargeFileActivity) this.secondary;
                // The formatted size is split into number and unit. For example "12 MB" (length 5)
                // gives substring(0, 2) = "12" and substring(3) = "MB". A string shorter than
                // three characters throws StringIndexOutOfBoundsException, which the catch
                // swallows, so the labels keep their old text.
                String formatShortFileSize = Formatter.formatShortFileSize(largeFileActivity, largeFileActivity.selectedSize);
                try {
                    largeFileActivity.binding.sizeValue.setText(formatShortFileSize.substring(0, formatShortFileSize.length() - 3));
                    largeFileActivity.binding.sizeUnit.setText(formatShortFileSize.substring(formatShortFileSize.length() - 2));
                } catch (Exception unused) {
                }
                // 0 is View.VISIBLE, so the result area is shown before any of the branches below
                // run.
                largeFileActivity.binding.resultLayout.setVisibility(0);
                int selectedCount = largeFileActivity.selectedCount;
                // With nothing selected the screen finishes at once and returns the zero count
                // together with the selected size.
                if (selectedCount == 0) {
                    largeFileActivity.finishWithResult(selectedCount, largeFileActivity.selectedSize);
                } else {
                    // Only the first feature group is examined, and only when its feature id is
                    // APP_CACHE; entries that are apps and are selected give their package names.
                    FeatureGroup featureGroup = (FeatureGroup) largeFileActivity.adapter.features.get(0);
                    ArrayList arrayList = new ArrayList();
                    if (featureGroup != null && featureGroup.files != null && featureGroup.feature.getId() == FeatureID.APP_CACHE) {
                        for (FileElement fileElement : (List<FileElement>) featureGroup.files) {
                            if (fileElement.isApp() && fileElement.isSelected()) {
                                arrayList.add(fileElement.getPackageName());
                            }
                        }
                    }
                    // When no app package was collected, the items are reloaded instead of opening
                    // any settings page.
                    if (arrayList.size() == 0) {
                        largeFileActivity.loadItems();
                    } else {
                        // getInstance() is used only for its getClass call, which throws if
                        // getInstance returns null. The static instance, when set, gets its action
                        // string and connected flag before any settings page is opened.
                        BaseAccessibilityService.getInstance().getClass();
                        BaseAccessibilityService baseAccessibilityService = BaseAccessibilityService.instance;
                        if (baseAccessibilityService != null) {
                            baseAccessibilityService.action = "deep.clean.setting.clear.cache";
                            baseAccessibilityService.connected = true;
                        }
                        // opens each selected app's settings page so its cache can be cleared
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            // One app-details settings intent is built per package, using a
                            // "package:" URI. When several packages are selected, their pages are
                            // started one after another in the same loop.
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.parse("package:" + str));
                            if (intent.resolveActivity(largeFileActivity.getPackageManager()) != null) {
                                // awaitingCacheClear is set only when the intent resolves; a
                                // package whose page cannot be resolved triggers loadItems
                                // instead.
                                largeFileActivity.awaitingCacheClear = true;
                                largeFileActivity.startActivity(intent);
                            } else {
                                largeFileActivity.loadItems();
                            }
                        }
                    }
                }
                // This block runs whichever branch ran above, including after finishWithResult, so
                // the event is logged even when the screen is closing.
                Bundle bundle = new Bundle();
                boolean u = CacheFeatureConfig.hasUsageAccess();
                boolean t = CacheFeatureConfig.isAccessibilityEnabled(largeFileActivity);
                bundle.putBoolean("app_usage", u);
                bundle.putBoolean("accessibility", t);
                bundle.putBoolean("app_usage_and_accessibility", CacheFeatureConfig.hasUsageAccess());
                d1_2 analytics = FirebaseAnalytics.getInstance(largeFileActivity).a;
                analytics.getClass();
                // The bundle's three booleans are sent as the "click_quick_clear" event through
                // the analytics client's a field.
                analytics.d(new x0_2(analytics, null, "click_quick_clear", bundle, false));
                return;
            default:
                ((TextDialog) this.primary).dismiss();
                boolean isHuawei = com.blankj.utilcode.util.s_2.a[0].equals(com.blankj.utilcode.util.s_2.g().c);
                WidgetActivity widgetActivity = (WidgetActivity) this.secondary;
                Intent intent2;
                if (isHuawei) {
                    intent2 = new Intent();
                    intent2.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
                } else if (com.blankj.utilcode.util.s_2.c[0].equals(com.blankj.utilcode.util.s_2.g().c)) {
                    // reads the MIUI version, e.g. "V12"
                    String str2;
                    BufferedReader bufferedReader = null;
                    try {
                        // Runs a getprop query for a system property and reads the first line of
                        // its output. An IOException yields "", and the reader is closed in
                        // finally whether or not reading succeeded.
                        Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
                        bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                        str2 = bufferedReader.readLine();
                    } catch (IOException e) {
                        str2 = "";
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e2) {
                            }
                        }
                    }
                    // An empty or missing property value falls back to the generic app settings
                    // intent from PermissionIntents.
                    if (TextUtils.isEmpty(str2)) {
                        intent2 = PermissionIntents.settingsIntent(widgetActivity);
                    } else {
                        int i2;
                        try {
                            // The first character is dropped before parsing: "V12" becomes "12",
                            // so i2 = 12 and the explicit editor component is used. A non-numeric
                            // remainder prints the stack trace and sets i2 to 0, which selects the
                            // generic settings intent.
                            i2 = Integer.parseInt(str2.substring(1));
                        } catch (NumberFormatException e5) {
                            e5.printStackTrace();
                            i2 = 0;
                        }
                        // Version 9 or higher names an explicit editor component; 7 or 8 sends
                        // only the action and package extra; below 7 uses generic settings.
                        if (i2 >= 9) {
                            intent2 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            intent2.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"));
                            intent2.putExtra("extra_pkgname", widgetActivity.getPackageName());
                        } else if (i2 >= 7) {
                            intent2 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            intent2.putExtra("extra_pkgname", widgetActivity.getPackageName());
                        } else {
                            intent2 = PermissionIntents.settingsIntent(widgetActivity);
                        }
                    }
                } else if (com.blankj.utilcode.util.s_2.d[0].equals(com.blankj.utilcode.util.s_2.g().c)) {
                    intent2 = new Intent();
                    intent2.putExtra("packageName", widgetActivity.getPackageName());
                    intent2.setClassName("com.oppo.launcher", "com.oppo.launcher.shortcut.ShortcutSettingsActivity");
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY. When no activity answers the
                    // launcher shortcut component, the intent is switched to a second component,
                    // but it is still launched even if that one is also absent.
                    if (widgetActivity.getPackageManager().queryIntentActivities(intent2, 65536).size() <= 0) {
                        intent2.setComponent(new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity"));
                    }
                } else if (com.blankj.utilcode.util.s_2.b[0].equals(com.blankj.utilcode.util.s_2.g().c)) {
                    intent2 = new Intent();
                    intent2.putExtra("packagename", widgetActivity.getPackageName());
                    intent2.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
                    // Same fallback pattern as the branch above: if the first component does not
                    // resolve, the intent is retargeted to the second package's activity.
                    if (widgetActivity.getPackageManager().queryIntentActivities(intent2, 65536).size() <= 0) {
                        intent2.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.safeguard.SoftPermissionDetailActivity"));
                    }
                } else if (com.blankj.utilcode.util.s_2.n[0].equals(com.blankj.utilcode.util.s_2.g().c)) {
                    // On API 24 and later this vendor gets the generic settings intent; older
                    // versions get the vendor security activity with the package extra.
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent2 = PermissionIntents.settingsIntent(widgetActivity);
                    } else {
                        intent2 = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                        intent2.putExtra("packageName", widgetActivity.getPackageName());
                        intent2.setComponent(new ComponentName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity"));
                    }
                } else {
                    // Every device not matched above uses the generic app settings intent.
                    intent2 = PermissionIntents.settingsIntent(widgetActivity);
                }
                // If starting the chosen intent throws, for example because the activity is
                // missing or not exported, the generic settings intent is started instead. That
                // second start has no catch of its own.
                try {
                    widgetActivity.startActivity(intent2);
                    return;
                } catch (Exception e7) {
                    e7.printStackTrace();
                    widgetActivity.startActivity(PermissionIntents.settingsIntent(widgetActivity));
                    return;
                }
        }
    }

    /**
     * Empty implementation: the adjuster, sink and id generator are not used.
     */
    @Override
    public void init(TimeAdjuster timeAdjuster, OutputSink outputSink, u7_2 trackIdGenerator) {
    }

    @Override
    public void zza_2() {
        // Runs when the JavaScript engine could not be obtained: the result in primary is rejected
        // with zzboj, and only then is k() called on secondary.
        AdDebugLog.log("callJs > getEngine: Promise rejected");
        zzboj error = new zzboj("Unable to obtain a JavascriptEngine.");
        ((rs) this.primary).c(error);
        ((dm) this.secondary).k();
    }

    /**
     * Creates an empty file named by primary under the file store's root directory. If the file
     * already exists, createNewFile's false result is ignored, and an IOException is logged rather
     * than thrown.
     */
    public void createMarkerFile() {
        String str = (String) this.primary;
        try {
            FileStore fileStore = (FileStore) this.secondary;
            fileStore.getClass();
            new File((File) fileStore.rootDir, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + str, e);
        }
    }

    /**
     * The empty synchronized block blocks until no other thread holds the session's monitor. After
     * that, the update is posted to the handler in primary, and nothing is posted when that
     * handler is null.
     */
    public void postSessionUpdate(ne1 session) {
        synchronized (session) {
        }
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new om0(15, this, session));
        }
    }

    // maps a child period id to the playlist's id space and offsets the window index
    public Pair resolvePeriod(int i, PeriodId periodId) {
        // Looks in the holder's c list for the first period whose d matches, and rebuilds the id
        // with a Pair of the holder's b and the period's a. No match returns null, and every
        // dispatch method then drops its event. A null periodId skips the search and yields a null
        // id. The window index is offset by holder.d: i = 2 with d = 5 gives 7.
        p1_2 holder = (p1_2) this.primary;
        PeriodId resolvedId = null;
        if (periodId != null) {
            int i2 = 0;
            while (true) {
                if (i2 >= holder.c.size()) {
                    break;
                } else if (((PeriodId) holder.c.get(i2)).d == periodId.d) {
                    Object obj = holder.b;
                    int i3 = d2_2.l;
                    resolvedId = periodId.b(Pair.create(obj, periodId.a));
                    break;
                } else {
                    i2++;
                }
            }
            if (resolvedId == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(i + holder.d), resolvedId);
    }

    /**
     * Sends a request built from the url, the int passed on to configureConnection, the header
     * map, the body bytes and the content type, following redirects by hand. The elapsed time
     * since start is stored in the response's d field. Flag p8 decides whether a failure throws or
     * returns the response built so far.
     */
    public lc0 sendHttpRequest(kc0 request) throws zzdwe {
        String str = request.a;
        int i = request.b;
        Map map = request.c;
        byte[] bArr = request.d;
        String str2 = request.e;
        SessionTracker.instance.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        try {
            // Defaults used when a failure returns early: code 0, empty headers, empty body and
            // duration -1, unless a later step has already overwritten them.
            lc0 response = new lc0();
            response.a = 0;
            response.b = new HashMap();
            response.c = "";
            response.d = -1L;
            String str3 = (String) this.secondary;
            ScheduledTask.logInfo("SDK version: ".concat(String.valueOf(str3)));
            ScheduledTask.logDebug("AdRequestServiceImpl: Sending request: ".concat(String.valueOf(str)));
            URL url2 = new URL(str);
            // Headers are gathered across every redirect hop: a key seen again has its values
            // appended to the list kept from the earlier hop.
            HashMap hashMap = new HashMap();
            int i2 = 0;
            while (true) {
                // A new connection is opened for each hop and is always disconnected in the
                // finally block below.
                HttpURLConnection httpURLConnection = (HttpURLConnection) url2.openConnection();
                try {
                    SessionTracker.instance.util.configureConnection((Context) this.primary, str3, httpURLConnection, i);
                    // addRequestProperty keeps duplicate header names; the Content-Type set next
                    // replaces any Content-Type value from the map.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    if (!TextUtils.isEmpty(str2)) {
                        httpURLConnection.setRequestProperty("Content-Type", str2);
                    }
                    NetworkLogger networkLogger = new NetworkLogger();
                    try {
                        // A logging failure is reported but does not stop the request.
                        networkLogger.logRequest(httpURLConnection, bArr);
                    } catch (Throwable th) {
                        ScheduledTask.logError("Network request logging failed.", th);
                        SessionTracker.instance.errorReporter.h("HttpRequestFunction.logAdRequest", th);
                    }
                    // A non-empty body is streamed with a fixed length equal to its size; an empty
                    // array sends no body and leaves output disabled.
                    if (bArr.length > 0) {
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.setFixedLengthStreamingMode(bArr.length);
                        BufferedOutputStream bufferedOutputStream = null;
                        try {
                            bufferedOutputStream = new BufferedOutputStream(httpURLConnection.getOutputStream());
                            bufferedOutputStream.write(bArr);
                        } finally {
                            ProcessNameProvider.closeQuietly(bufferedOutputStream);
                        }
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    for (Map.Entry<String, List<String>> entry2 : httpURLConnection.getHeaderFields().entrySet()) {
                        String key = entry2.getKey();
                        List value = entry2.getValue();
                        if (hashMap.containsKey(key)) {
                            ((List) hashMap.get(key)).addAll(value);
                        } else {
                            hashMap.put(key, new ArrayList(value));
                        }
                    }
                    networkLogger.logResponse(httpURLConnection, responseCode);
                    response.a = responseCode;
                    response.b = hashMap;
                    response.c = "";
                    // Only a 2xx response reads the body; it is read in 2048-char chunks into a
                    // builder with an initial capacity of 8192.
                    if (responseCode >= 200 && responseCode < 300) {
                        Reader reader = null;
                        String body;
                        try {
                            reader = new InputStreamReader(httpURLConnection.getInputStream());
                            AdUtil adUtil = SessionTracker.instance.util;
                            StringBuilder sb2 = new StringBuilder(8192);
                            char[] cArr = new char[2048];
                            while (true) {
                                int read = reader.read(cArr);
                                if (read == -1) {
                                    break;
                                }
                                sb2.append(cArr, 0, read);
                            }
                            body = sb2.toString();
                        } finally {
                            ProcessNameProvider.closeQuietly(reader);
                        }
                        if (NetworkLogger.isEnabled() && body != null) {
                            networkLogger.dispatch("onNetworkResponseBody", new CompositeHandler(body.getBytes(), 0));
                        }
                        response.c = body;
                        // An empty 2xx body throws zzdwe(3) unless flag B5 is on. Because
                        // response.c was already set, the p8 catch below can still return this
                        // response.
                        if (TextUtils.isEmpty(body)) {
                            tg_2 allowEmptyFlag = yg_2.B5;
                            if (!(Boolean) FlagRegistry.instance.store.get(allowEmptyFlag)) {
                                throw new zzdwe(3);
                            }
                        }
                        SessionTracker.instance.clock.getClass();
                        response.d = SystemClock.elapsedRealtime() - elapsedRealtime;
                        return response;
                    }
                    // Any code outside 200–399 fails with zzdwe(1), and the message includes the
                    // code.
                    if (responseCode < 300 || responseCode >= 400) {
                        String str4 = "Received error HTTP response code: " + responseCode;
                        ScheduledTask.logWarning(str4);
                        throw new zzdwe(1, str4);
                    }
                    // A 3xx without a Location header cannot be followed and fails the same way.
                    String headerField = httpURLConnection.getHeaderField("Location");
                    if (TextUtils.isEmpty(headerField)) {
                        ScheduledTask.logWarning("No location header to follow redirect.");
                        throw new zzdwe(1, "No location header to follow redirect");
                    }
                    // Flag Q7 selects URI parsing, where a syntax error becomes zzdwe(1);
                    // otherwise the URL constructor is used, and its MalformedURLException reaches
                    // the IOException handler.
                    if ((Boolean) FlagRegistry.instance.store.get(yg_2.Q7)) {
                        try {
                            url2 = new URI(headerField).toURL();
                        } catch (URISyntaxException e) {
                            throw new zzdwe(1, e.getMessage(), e);
                        }
                    } else {
                        url2 = new URL(headerField);
                    }
                    // The counter rises after each redirect target is parsed. With limit k5 = 3,
                    // redirects one to three are followed, and the fourth sets i2 to 4, which is
                    // over 3, and fails.
                    i2++;
                    if (i2 > ((Integer) FlagRegistry.instance.store.get(yg_2.k5)).intValue()) {
                        ScheduledTask.logWarning("Too many redirects.");
                        throw new zzdwe(1, "Too many redirects");
                    }
                } catch (zzdwe requestError) {
                    tg_2 returnPartialFlag = yg_2.p8;
                    if (!(Boolean) FlagRegistry.instance.store.get(returnPartialFlag)) {
                        throw requestError;
                    }
                    SessionTracker.instance.clock.getClass();
                    response.d = SystemClock.elapsedRealtime() - elapsedRealtime;
                    return response;
                } finally {
                    httpURLConnection.disconnect();
                }
            }
        } catch (IOException e2) {
            // Any IOException, such as one from openConnection, getResponseCode or a stream, ends
            // the request as zzdwe(1) carrying the message and the cause.
            String sb4 = "Error while connecting to ad server: ".concat(String.valueOf(e2.getMessage()));
            ScheduledTask.logWarning(sb4);
            throw new zzdwe(1, sb4, e2);
        }
    }

    /**
     * Every dispatch method follows the same pattern: remap the window and period through
     * resolvePeriod, drop the event when that returns null, and otherwise post a runnable to the
     * handler poster stored in the k field of secondary.
     */
    @Override
    public void dispatchDrmKeysRemoved(int i, PeriodId periodId, int i2) {
        Pair pair = resolvePeriod(i, periodId);
        if (pair != null) {
            ((DefaultHandlerPoster) ((r1_2) this.secondary).k).post(new androidx.activity.f_2(this, pair, i2, 2));
        }
    }

    /**
     * l1_2 is shared by four methods; the last int (2 here) distinguishes which event it delivers.
     */
    @Override
    public void dispatchLoadCanceled(int i, PeriodId periodId) {
        Pair pair = resolvePeriod(i, periodId);
        if (pair != null) {
            ((DefaultHandlerPoster) ((r1_2) this.secondary).k).post(new l1_2(this, pair, 2));
        }
    }

    /**
     * k1_2 carries the load and stream info; variant 0 here, while dispatchLoadEnded uses 1 and
     * dispatchLoadStarted uses 2.
     */
    @Override
    public void dispatchLoadCompleted(int i, PeriodId periodId, LoadEventInfo loadEventInfo, StreamInfo streamInfo) {
        Pair pair = resolvePeriod(i, periodId);
        if (pair != null) {
            ((DefaultHandlerPoster) ((r1_2) this.secondary).k).post(new k1_2(this, pair, loadEventInfo, streamInfo, 0));
        }
    }

    /**
     * The IOException and the boolean are passed to the posted runnable together with the load and
     * stream info.
     */
    @Override
    public void dispatchLoadError(int i, PeriodId periodId, LoadEventInfo loadEventInfo, StreamInfo streamInfo, IOException iOException, boolean z) {
        Pair pair = resolvePeriod(i, periodId);
        if (pair != null) {
            ((DefaultHandlerPoster) ((r1_2) this.secondary).k).post(new n1_2(0, this, pair, loadEventInfo, streamInfo, iOException, z));
        }
    }

    /**
     * Same payload as dispatchLoadCompleted, posted with k1_2 variant 1.
     */
    @Override
    public void dispatchLoadEnded(int i, PeriodId periodId, LoadEventInfo loadEventInfo, StreamInfo streamInfo) {
        Pair pair = resolvePeriod(i, periodId);
        if (pair != null) {
            ((DefaultHandlerPoster) ((r1_2) this.secondary).k).post(new k1_2(this, pair, loadEventInfo, streamInfo, 1));
        }
    }

    /**
     * The exception is posted together with the resolved pair, using variant 6 of the shared
     * runnable.
     */
    @Override
    public void dispatchLoadException(int i, PeriodId periodId, Exception exc) {
        Pair pair = resolvePeriod(i, periodId);
        if (pair != null) {
            ((DefaultHandlerPoster) ((r1_2) this.secondary).k).post(new androidx.emoji2.text.s_2(this, 6, pair, exc));
        }
    }

    /**
     * Posted with k1_2 variant 2.
     */
    @Override
    public void dispatchLoadStarted(int i, PeriodId periodId, LoadEventInfo loadEventInfo, StreamInfo streamInfo) {
        Pair pair = resolvePeriod(i, periodId);
        if (pair != null) {
            ((DefaultHandlerPoster) ((r1_2) this.secondary).k).post(new k1_2(this, pair, loadEventInfo, streamInfo, 2));
        }
    }

    /**
     * Posted with l1_2 variant 1, the only variant besides 0, 2 and 3 used for this runnable.
     */
    @Override
    public void dispatchDrmSessionAcquired(int i, PeriodId periodId) {
        Pair pair = resolvePeriod(i, periodId);
        if (pair != null) {
            ((DefaultHandlerPoster) ((r1_2) this.secondary).k).post(new l1_2(this, pair, 1));
        }
    }

    /**
     * Posted with l1_2 variant 0.
     */
    @Override
    public void dispatchLoadRemoved(int i, PeriodId periodId) {
        Pair pair = resolvePeriod(i, periodId);
        if (pair != null) {
            ((DefaultHandlerPoster) ((r1_2) this.secondary).k).post(new l1_2(this, pair, 0));
        }
    }

    /**
     * Posted with l1_2 variant 3.
     */
    @Override
    public void dispatchLoadRetried(int i, PeriodId periodId) {
        Pair pair = resolvePeriod(i, periodId);
        if (pair != null) {
            ((DefaultHandlerPoster) ((r1_2) this.secondary).k).post(new l1_2(this, pair, 3));
        }
    }

    /**
     * m1_2 variant 0 carries only the stream info; dispatchUpstreamDiscarded uses variant 1.
     */
    @Override
    public void dispatchReadCompleted(int i, PeriodId periodId, StreamInfo streamInfo) {
        Pair pair = resolvePeriod(i, periodId);
        if (pair != null) {
            ((DefaultHandlerPoster) ((r1_2) this.secondary).k).post(new m1_2(this, pair, streamInfo, 0));
        }
    }

    /**
     * Posted with m1_2 variant 1 and the stream info.
     */
    @Override
    public void dispatchUpstreamDiscarded(int i, PeriodId periodId, StreamInfo streamInfo) {
        Pair pair = resolvePeriod(i, periodId);
        if (pair != null) {
            ((DefaultHandlerPoster) ((r1_2) this.secondary).k).post(new m1_2(this, pair, streamInfo, 1));
        }
    }

    /**
     * Opens the "app_set_id_storage" preferences file in mode 0, which is Context.MODE_PRIVATE.
     */
    public static final SharedPreferences getAppSetIdPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * commit() writes synchronously and returns false on failure; in that case the failure is
     * logged with the package name and AppSetStorageException is thrown, so callers learn the time
     * was not stored.
     */
    public static final void storeAppSetIdLastUsed(Context context) throws AppSetStorageException {
        SharedPreferences appSetIdPrefs = getAppSetIdPrefs(context);
        long currentTimeMillis = System.currentTimeMillis();
        if (!appSetIdPrefs.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String valueOf = String.valueOf(context.getPackageName());
            Log.e("AppSet", valueOf.length() != 0 ? "Failed to store app set ID last used time for App ".concat(valueOf) : new String("Failed to store app set ID last used time for App "));
            throw new AppSetStorageException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Forwards the touch to the ad view in primary with a null view argument.
     */
    @Override
    public void v(MotionEvent motionEvent) {
        ((p60) this.primary).onTouch(null, motionEvent);
    }

    @Override
    public JSONObject zza_3() {
        return ((p60) this.primary).n0();
    }

    @Override
    public JSONObject l() {
        return ((p60) this.primary).l0();
    }

    @Override
    public void E(Throwable th) {
        // Posts the failure to the executor reached through secondary; getClass throws at once if
        // that executor is null, before anything is posted.
        ub1 executor = ((mo0) ((ce_2) this.secondary).g).c;
        executor.getClass();
        executor.t1(new w70(7, (io0) this.primary, th));
    }

    @Override
    public void a(Object obj) {
        // Success path: the result object is ignored, and only the io0 in primary is posted to the
        // same executor.
        ub1 executor = ((mo0) ((ce_2) this.secondary).g).c;
        executor.getClass();
        executor.t1(new ob_2((io0) this.primary, 26));
    }

    @Override
    public lr k(com.google.android.gms.internal.measurement.n_2 n_) {
        // Calls Y with the string from secondary on the object in primary, and returns that same
        // object so calls can be chained.
        String str = (String) this.secondary;
        lr requestFactory = (lr) this.primary;
        requestFactory.Y(str, n_);
        return requestFactory;
    }

    @Override
    public boolean z(CharSequence charSequence, int i, int i1, androidx.emoji2.text.l0 metadata) {
        // When bit 4 of the metadata flags is set, no span is added, but true is still returned,
        // so processing goes on.
        if ((metadata.c & 4) > 0) {
            return true;
        }
        // The span wrapper is created lazily on the first match. A Spannable input is used
        // directly; any other text is copied into a SpannableString.
        if (((o0_2) this.primary) == null) {
            this.primary = new o0_2(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((androidx.emoji2.text.j_2) (androidx.emoji2.text.p_2) this.secondary).getClass();
        ((o0_2) this.primary).setSpan(new m0_2(metadata), i, i1, 33);
        return true;
    }

    @Override
    public void f(zzaqk zzaqk) {
        String errorText = zzaqk.toString();
        // The failing URL from primary and the error text are logged, then the result in secondary
        // completes with null rather than failing.
        ScheduledTask.logWarning("Failed to load URL: " + ((String) this.primary) + "\n" + errorText);
        ((MainViewModel) this.secondary).complete(null);
    }

    @Override
    public void m(ConsentForm consentForm) {
        // Shows the loaded form with the activity in primary and the dismiss listener in
        // secondary.
        consentForm.a((Activity) this.primary, (ConsentForm.OnConsentFormDismissedListener) this.secondary);
    }

    @Override
    public Task executeTask() {
        // The work runs on the single-thread executor from the Context constructor; the returned
        // task completes when TaskRunnable sets the result on the source.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        ((ExecutorService) this.secondary).execute(new TaskRunnable(this, 8, taskCompletionSource, false));
        return taskCompletionSource.task;
    }

    @Override
    public Object y() {
        // Returns the span wrapper that z creates, or null when z never added a span.
        return (o0_2) this.primary;
    }

    // reads the program association table and registers a reader for each program map PID
    @Override
    public void parseSectionPayload(ParsableBytes data) {
        // The first byte must be 0 and bit 0x80 of the second byte must be set; any other section
        // is ignored. After skipping 6 bytes, the rest is read as 4-byte entries, so 12 bytes left
        // give 3 entries.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 128) != 0) {
            data.skipBytes(6);
            int count = data.bytesLeft() / 4;
            TsReader tsReader = (TsReader) this.secondary;
            for (int i = 0; i < count; i++) {
                t1_2 bits = (t1_2) this.primary;
                data.readBytes(bits.b, 0, 4);
                bits.p(0);
                // Each entry is a 16-bit number, 3 skipped bits and a 13-bit PID; an entry whose
                // number is 0 has its PID skipped without registering a reader.
                int i2 = bits.i(16);
                bits.s(3);
                if (i2 == 0) {
                    bits.s(13);
                } else {
                    int i3 = bits.i(13);
                    // A PID that already has a reader is left alone, so a repeated PID registers
                    // only once and pmtCount rises once per new PID.
                    if (tsReader.readers.get(i3) == null) {
                        SparseArray sparseArray = tsReader.readers;
                        CompressionTask compressionTask = new CompressionTask();
                        compressionTask.owner = tsReader;
                        byte[] bArr = new byte[5];
                        compressionTask.bits = new t1_2(bArr, (byte) 0, 5, 4);
                        compressionTask.readers = new SparseArray();
                        compressionTask.indices = new SparseIntArray();
                        compressionTask.pid = i3;
                        sparseArray.put(i3, new SectionReader(compressionTask));
                        tsReader.pmtCount++;
                    }
                }
            }
            // Outside mode 2 the reader at key 0 is removed after one table, so later sections on
            // that key are not handled; mode 2 keeps it.
            if (tsReader.mode != 2) {
                tsReader.readers.remove(0);
            }
        }
    }

    @Override
    public void p() {
        // Fires the ad view's click with the ViewGroup from secondary as soon as any key from the
        // d60.t list has a non-null value in its map. It clicks at most once, and a null map does
        // nothing.
        List list = d60.t;
        p60 adView = (p60) this.primary;
        Map i0 = adView.i0();
        if (i0 != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (i0.get((String) list.get(i)) != null) {
                    adView.onClick((ViewGroup) this.secondary);
                    return;
                }
            }
        }
    }

    @Override
    public void e(int i, String str, String str2, boolean z) {
        switch (this.kind) {
            // Kind 12: on success, when flag i2 is on, the current time is stored in the primary
            // bundle under the load-end key, then the result resolves with null. On failure it is
            // rejected with a message giving the code, the description and the URL.
            case 12:
                rs result = (rs) this.secondary;
                if (z) {
                    tg_2 loadTimingFlag = yg_2.i2;
                    if ((Boolean) FlagRegistry.instance.store.get(loadTimingFlag)) {
                        String zza = g90.RENDERING_WEBVIEW_LOAD_HTML_END.zza();
                        SessionTracker.instance.clock.getClass();
                        ((Bundle) this.primary).putLong(zza, System.currentTimeMillis());
                    }
                    result.b(null);
                    return;
                }
                result.c(new Exception("Ad Web View failed to load. Error code: " + i + ", Description: " + str + ", Failing URL: " + str2));
                return;
            // Any other kind ignores every argument and calls f1, then U0 on the object returned
            // by x(), on the web view in secondary.
            default:
                ((n30) this.primary).getClass();
                av webView = (av) this.secondary;
                webView.f1();
                webView.x().U0();
                return;
        }
    }

    @Override
    public k21 zza_4() {
        // Takes the upstream value from the d21 in secondary and builds an mu from it, the b, r
        // and s fields of the params in primary, the params themselves and a dg0 callback made
        // with variant 12.
        k21 zza_4 = ((d21) this.secondary).zza_4();
        pu params = (pu) this.primary;
        dg0 callback = new dg0(params, 12);
        return new mu(params.b, zza_4, params.r, params.s, params, callback);
    }
}
