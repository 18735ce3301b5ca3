/*
 * Implements many unrelated callback and factory interfaces in one class. The int type chosen at
 * construction selects the behaviour in the two methods that branch on it. It parses settings
 * JSON, refuses any format that needs a DRM session, compares module versions, decides media load
 * fallbacks and retry delays, decodes public keys, supplies empty collections and logs native ad
 * events. Most of the remaining interface methods are empty or throw
 * UnsupportedOperationException, so one instance can be shared across these roles without holding
 * any state beyond type.
 */
package app.tasks;

import app.runtime.Task;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import b7.LoadErrorInfo;

import com.blankj.utilcode.util.o_2;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.drm.DrmSession$DrmSessionException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.n0_2;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$CleartextNotPermittedException;
import com.google.android.exoplayer2.upstream.HttpDataSource$InvalidResponseCodeException;
import com.google.android.exoplayer2.upstream.Loader$UnexpectedLoaderException;
import com.google.android.gms.internal.ads.b8_2;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.gy;
import com.google.android.gms.internal.play_billing.u2_2;
import com.google.gson.internal.l_2;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.nativead.api.TUNativeAdView;
import com.thinkup.nativead.api.TUNativeEventListener;

import df.CurveParameters;
import df.ParametersHolder;

import e5.ObjectMapper;

import ef.ScheduledTask;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONException;
import org.json.JSONObject;

import w5.DrmProvider;
import w5.Session;

import x5.LifecycleComponent;
import x5.TrackSink;

public final class MultiAdapter implements ObjectMapper, l_2, app.runtime.ResultContinuation, i8.InstanceSupplier, o_2, k9.VersionPolicy, q4.CompletionCallback, qb.SettingsParser, TUNativeEventListener, DrmProvider, x5.ExtractorSink {
    public static MultiAdapter instance;
    /**
     * Read only by then, where 10 enables failure logging, and by r, where 5 and 6 pick the
     * collection kind; every other method ignores it.
     */
    public final int type;

    public MultiAdapter(int type) {
        this.type = type;
    }

    /**
     * The flag is ignored: this constructor always sets type 21, which r treats as its default
     * case.
     */
    public MultiAdapter(boolean flag) {
        this.type = 21;
    }

    @Override
    public qb.Settings parseSettings(zb.TransportConfig config, JSONObject json) throws JSONException {
        // The version is read but its value is discarded.
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double onDemandUploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        gy settingsData;
        // Without a session object, the cap on custom exception events is read from an empty
        // object and so is always the default 8.
        if (json.has("session")) {
            JSONObject sessionJson = json.getJSONObject("session");
            settingsData = new gy(sessionJson.optInt("max_custom_exception_events", 8), 14);
        } else {
            JSONObject emptySession = new JSONObject();
            settingsData = new gy(emptySession.optInt("max_custom_exception_events", 8), 14);
        }
        JSONObject featuresJson = json.getJSONObject("features");
        boolean collectReportsEnabled = featuresJson.optBoolean("collect_reports", true);
        boolean collectLogcatEnabled = featuresJson.optBoolean("collect_anrs", false);
        boolean collectNdkCrashBuildIdEnabled = featuresJson.optBoolean("collect_build_ids", false);
        d4_2 featureFlagData = new d4_2(collectReportsEnabled, collectLogcatEnabled, collectNdkCrashBuildIdEnabled);
        long expiresAtSecs;
        // A given expires_at is taken as is. Otherwise the fallback is now in milliseconds plus
        // the cache duration scaled by 1000L, in long arithmetic so a large duration cannot
        // overflow an int; 3600 gives now + 3,600,000.
        if (json.has("expires_at")) {
            expiresAtSecs = json.optLong("expires_at");
        } else {
            // getClass throws NullPointerException when config is null, even though config
            // supplies nothing else to the result.
            config.getClass();
            expiresAtSecs = System.currentTimeMillis() + (cacheDuration * 1000L);
        }
        return new qb.Settings(expiresAtSecs, settingsData, featureFlagData, onDemandUploadRate, onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
    }

    @Override
    public w5.SessionRef preacquire(w5.EventDispatcher drmSessionManager, n0_2 format) {
        // Nothing is pre-acquired; the shared EMPTY reference is returned for every format.
        return w5.SessionRef.EMPTY;
    }

    @Override
    public int cryptoTypeFor(n0_2 format) {
        // Returns 1 when the format's s field is set and 0 otherwise, the same test acquire uses
        // to decide whether to fail.
        return format.s != null ? 1 : 0;
    }

    @Override
    public Session acquire(w5.EventDispatcher drmSessionManager, n0_2 format) {
        // A format with s null needs no session, so null is returned. Any other format gets a
        // session already in an error state, wrapping UnsupportedDrmException(1) with code 6001.
        if (format.s == null) {
            return null;
        }
        return new w5.ErrorStateSession(new DrmSession$DrmSessionException(new UnsupportedDrmException(1), 6001));
    }

    @Override
    public Object then(Task task) {
        // Only type 10 acts, logging a failed task together with its exception; the result is null
        // in every case.
        switch (this.type) {
            case 10:
                if (!task.isSuccessful()) {
                    Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public m_2 selectModule(Context context, String moduleName, k9.VersionSource dynamite) {
        m_2 result = new m_2();
        result.a = dynamite.getLocalVersion(context, moduleName);
        result.b = dynamite.getRemoteVersion(context, moduleName, true);
        // c is 0 when both versions are 0, -1 when the local version is at least the remote one,
        // and 1 when the remote is newer. For example, local 3 and remote 5 give 1, and local 5
        // and remote 5 give -1.
        result.c = result.a == 0 && result.b == 0 ? 0 : result.a >= result.b ? -1 : 1;
        return result;
    }

    public static b8_2 retryAfterError(d8.FallbackOptions loadErrorHandlingPolicy, LoadErrorInfo loadErrorInfo) {
        // The cast requires error to be an IOException; any other type throws ClassCastException.
        IOException exception = (IOException) loadErrorInfo.error;
        if (exception instanceof HttpDataSource$InvalidResponseCodeException) {
            int responseCode = ((HttpDataSource$InvalidResponseCodeException) exception).responseCode;
            // Only these HTTP statuses allow a fallback. Type 1 is preferred, with 300000 ms (5
            // min), and type 2 with 60000 ms (1 min) is the next choice. Null means no fallback is
            // offered, as it also is for every other error.
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                if (loadErrorHandlingPolicy.isFallbackAvailable(1)) {
                    return new b8_2(1, 300000L);
                }
                if (loadErrorHandlingPolicy.isFallbackAvailable(2)) {
                    return new b8_2(2, 60000L);
                }
                return null;
            }
        }
        return null;
    }

    public static long retryDelayMs(LoadErrorInfo loadErrorInfo) {
        IOException exception = (IOException) loadErrorInfo.error;
        // Parse errors, missing files, blocked cleartext, unexpected loader failures and
        // out-of-range reads are final. For these the sentinel Long.MIN_VALUE + 1 is returned
        // instead of a delay.
        boolean cannotRetry = exception instanceof ParserException
                || exception instanceof FileNotFoundException
                || exception instanceof HttpDataSource$CleartextNotPermittedException
                || exception instanceof Loader$UnexpectedLoaderException
                || DataSourceException.isCausedByPositionOutOfRange(exception);
        if (cannotRetry) {
            return -9223372036854775807L;
        }
        // Otherwise the delay grows by one second per earlier error and is capped at 5 s:
        // errorCount 1 gives 0, 3 gives 2000 and 9 gives 5000.
        return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public Object apply(Object input) {
        // The input must be a u2_2; its b() value is returned as the mapped result.
        return ((u2_2) input).b();
    }

    @Override
    public Object r() {
        // Each call builds a new empty collection. Types 5 and 6 are the only special cases, so
        // type 21 and every other value get a ConcurrentSkipListMap.
        switch (this.type) {
            case 5:
                return new ConcurrentHashMap();
            case 6:
                return new TreeSet();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    @Override
    public Object createInstance() {
        return new impl.CleanApiImpl();
    }

    public int mapStatus(int status) {
        // Status 7 maps to 6, and every other value, including 6 itself, maps to 3.
        if (status == 7) {
            return 6;
        }
        return 3;
    }

    @Override
    public void onGranted() {
    }

    public static mf.PublicKeyParams createKeyInfo(ScheduledTask scheduledTask) {
        ne.ObjectId keyId = scheduledTask.algorithm;
        // A supplier registered for the algorithm id takes precedence. The curve table is searched
        // only when no supplier exists or the supplier yields null.
        ParametersHolder blockFunction = (ParametersHolder) jf.ParameterRegistry.suppliers.get(keyId);
        CurveParameters keyInfo = null;
        if (blockFunction != null) {
            keyInfo = blockFunction.getParameters();
        }
        if (keyInfo == null) {
            keyInfo = t2.CurveTable.find(keyId);
        }
        // The domain parameters copy the curve, base point, order and cofactor with a null last
        // argument, then are tagged with the key's algorithm id.
        mf.DomainParams params = new mf.DomainParams(keyInfo.curve, keyInfo.basePoint.getPoint(), keyInfo.order, keyInfo.cofactor, null);
        params.algorithmId = keyId;
        // The key bytes are passed through a_2.a and then decoded as a point on the same curve, so
        // the point and its domain parameters always share one curve.
        vf.Point publicKey = keyInfo.curve.decodePoint(org.bouncycastle.util.a_2.a(scheduledTask.keyData));
        return new mf.PublicKeyParams(publicKey, params);
    }

    public static mf.AsymmetricKey decodePublicKey(cf.SubjectKeyInfo publicKeyInfoStructure) throws IOException {
        cf.AlgorithmInfo keyId = publicKeyInfoStructure.algorithm;
        HashMap factory = of.KeyConverterRegistry.converters;
        of.KeyConverter specificFactory =
                (of.KeyConverter) of.KeyConverterRegistry.converters.get(keyId.oid);
        // Converters are looked up by algorithm OID. An unregistered OID is rejected with an
        // IOException naming it, so callers never receive null.
        if (specificFactory == null) {
            throw new IOException("algorithm identifier in public key not recognised: " + String.valueOf(keyId.oid));
        }
        return specificFactory.convert(publicKeyInfoStructure);
    }

    /**
     * Both pool accessors cast to d0.PoolEntry, so any other object throws ClassCastException.
     */
    public int getSize(Object pool) {
        return ((d0.PoolEntry) pool).size;
    }

    public boolean isEnabled(Object pool) {
        return ((d0.PoolEntry) pool).enabled;
    }

    @Override
    public void bind(LifecycleComponent component) {
        // Extractor output is not supported: bind, track and endTracks all throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public TrackSink track(int index, int track) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    /**
     * prepare, attachPlayer and release do nothing, because the DRM methods above keep no state to
     * set up or free.
     */
    @Override
    public void prepare() {
    }

    @Override
    public void attachPlayer(Looper looper, media.playback.PlayerToken playerId) {
    }

    @Override
    public void release() {
    }

    @Override
    public void onAdClicked(TUNativeAdView view, TUAdInfo adInfo) {
        // Ad callbacks only log at debug level under tag d. Click and impression include adInfo's
        // toString, and video progress appends the progress value.
        LogUtils.log(LogUtils.D, "d", "native ad onAdClicked:\n" + adInfo.toString());
    }

    @Override
    public void onAdImpressed(TUNativeAdView view, TUAdInfo adInfo) {
        LogUtils.log(LogUtils.D, "d", "native ad onAdImpressed:\n" + adInfo.toString());
    }

    @Override
    public void onAdVideoEnd(TUNativeAdView view) {
        LogUtils.log(LogUtils.D, "d", "native ad onAdVideoEnd");
    }

    @Override
    public void onAdVideoProgress(TUNativeAdView view, int progress) {
        LogUtils.log(LogUtils.D, "d", androidx.privacysandbox.ads.adservices.java.internal.a_2.g(progress, "native ad onAdVideoProgress:"));
    }

    @Override
    public void onAdVideoStart(TUNativeAdView view) {
        LogUtils.log(LogUtils.D, "d", "native ad onAdVideoStart");
    }
}
