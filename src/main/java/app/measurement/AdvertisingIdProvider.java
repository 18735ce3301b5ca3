/*
 * Looks up the device advertising id and its limit-ad-tracking flag for each app id, and keeps
 * each answer in memory until an expiry time on the elapsed-realtime clock. getHashedAdId builds
 * on getAdvertisingIdPair and turns the id into a fixed-width hex digest. The cache lifetime and
 * the retry window are read for each app from processState flags. The constructor also binds six
 * long values to keys in the app preferences, each defaulting to 0, and the methods in this class
 * never read or write them. Both public methods call ensureInitialized first.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import storage.PersistentLongField;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

public final class AdvertisingIdProvider extends InitializableComponent {
    /**
     * Maps each app id to its CachedAdId. A refresh replaces the entry, and this class never
     * removes entries.
     */
    public final HashMap adIdCache;
    public final PersistentLongField backoff;
    public final PersistentLongField lastDeleteStale;
    public final PersistentLongField lastUpload;
    public final PersistentLongField lastUploadAttempt;
    public final PersistentLongField midnightOffset;
    /** When the upload side first ran; 0 until it is stored. */
    public final PersistentLongField firstRunTime;

    /**
     * Each field reads the preferences from the host again and checks that it is non-null before
     * binding to it. The last field reuses appPreferences5 instead of reading it again.
     */
    public AdvertisingIdProvider(ServiceContext serviceContext) {
        super(serviceContext);
        this.adIdCache = new HashMap();
        AppPreferences appPreferences = ((MeasurementApp) this.host).preferences;
        MeasurementApp.requireNonNull(appPreferences);
        this.lastDeleteStale = new PersistentLongField(appPreferences, "last_delete_stale", 0L);
        AppPreferences appPreferences2 = ((MeasurementApp) this.host).preferences;
        MeasurementApp.requireNonNull(appPreferences2);
        this.backoff = new PersistentLongField(appPreferences2, "backoff", 0L);
        AppPreferences appPreferences3 = ((MeasurementApp) this.host).preferences;
        MeasurementApp.requireNonNull(appPreferences3);
        this.lastUpload = new PersistentLongField(appPreferences3, "last_upload", 0L);
        AppPreferences appPreferences4 = ((MeasurementApp) this.host).preferences;
        MeasurementApp.requireNonNull(appPreferences4);
        this.lastUploadAttempt = new PersistentLongField(appPreferences4, "last_upload_attempt", 0L);
        AppPreferences appPreferences5 = ((MeasurementApp) this.host).preferences;
        MeasurementApp.requireNonNull(appPreferences5);
        this.midnightOffset = new PersistentLongField(appPreferences5, "midnight_offset", 0L);
        this.firstRunTime = new PersistentLongField(appPreferences5, "first_open_time", 0L);
    }

    @Override
    public final void onInitialize() {
    }

    public final Pair getAdvertisingIdPair(String appId) {
        boolean limitAdTrackingEnabled;
        String advertisingId;
        ensureInitialized();
        MeasurementApp measurementApp = (MeasurementApp) this.host;
        measurementApp.clock.getClass();
        // Expiry and the retry window are measured against SystemClock.elapsedRealtime, which
        // counts milliseconds since boot. The clock field above is only touched by getClass, which
        // throws if the field is null.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        CachedAdId cachedAdId = (CachedAdId) this.adIdCache.get(appId);
        // On a cache hit, the entry is returned only while now is strictly before its expiry. When
        // now equals the expiry exactly, a fresh lookup runs.
        if (cachedAdId != null && elapsedRealtime < cachedAdId.expiryTime) {
            return new Pair(cachedAdId.advertisingId, Boolean.valueOf(cachedAdId.limitAdTrackingEnabled));
        }
        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
        // Expiry is computed before the lookup, as now plus the per-app cache flag. A slow lookup
        // therefore shortens the stored lifetime. Example: now 10,000 and flag 60,000 give an
        // expiry of 70,000.
        long expiryTime = measurementApp.processState.getLong(appId, AppConstants.adIdCacheFlag) + elapsedRealtime;
        CachedAdId cachedAdId2 = null;
        try {
            long retryWindow = measurementApp.processState.getLong(appId, AppConstants.adIdRetryFlag);
            Context context = measurementApp.context;
            AdvertisingIdClient.Info advertisingIdInfo = null;
            // With a positive retry window, a NameNotFoundException is caught here and a stale
            // entry can still be served. With a window of zero or less, the same exception reaches
            // the outer catch, where it is logged and cached as an empty id.
            if (retryWindow > 0) {
                try {
                    // lets the compiler accept the NameNotFoundException handler below
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (PackageManager.NameNotFoundException unused) {
                    // Example: a stale entry with expiry 70,000 and a window of 30,000 is served
                    // at now 90,000. At now 100,000 the code falls through with advertisingIdInfo
                    // still null.
                    if (cachedAdId != null && elapsedRealtime < cachedAdId.expiryTime + retryWindow) {
                        return new Pair(cachedAdId.advertisingId, Boolean.valueOf(cachedAdId.limitAdTrackingEnabled));
                    }
                }
            } else {
                advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            }
            // Reached when the retry branch found no usable entry. The zero id with false is
            // returned without caching, so the next call tries the lookup again.
            if (advertisingIdInfo == null) {
                return new Pair("00000000-0000-0000-0000-000000000000", Boolean.FALSE);
            }
            advertisingId = advertisingIdInfo.getId();
            if (advertisingId != null) {
                limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
                cachedAdId2 = new CachedAdId(expiryTime, advertisingId, limitAdTrackingEnabled);
            } else {
                // A null id is cached as an empty string, but the reported tracking flag is kept.
                cachedAdId2 = new CachedAdId(expiryTime, "", advertisingIdInfo.isLimitAdTrackingEnabled());
            }
        } catch (Exception e) {
            // Any other failure is logged and cached as an empty id with false until expiryTime,
            // so calls inside that window do not retry.
            AppLogger appLogger = measurementApp.logger;
            MeasurementApp.requireInitialized(appLogger);
            appLogger.error.logValue(e, "Unable to get advertising id");
            advertisingId = "";
            limitAdTrackingEnabled = false;
            cachedAdId2 = new CachedAdId(expiryTime, advertisingId, limitAdTrackingEnabled);
        }
        // Storing the entry before returning means a later call within expiryTime takes the hit
        // path at the top.
        this.adIdCache.put(appId, cachedAdId2);
        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
        return new Pair(cachedAdId2.advertisingId, Boolean.valueOf(cachedAdId2.limitAdTrackingEnabled));
    }

    /**
     * When useAdId is false, the zero id is hashed with no lookup, so every such call gets the
     * same digest. Returns null when CryptoUtils supplies no digest.
     */
    public final String getHashedAdId(String appId, boolean useAdId) {
        String adId;
        ensureInitialized();
        if (useAdId) {
            adId = (String) getAdvertisingIdPair(appId).first;
        } else {
            adId = "00000000-0000-0000-0000-000000000000";
        }
        MessageDigest messageDigest = CryptoUtils.getMessageDigest();
        if (messageDigest == null) {
            return null;
        }
        // With signum 1, BigInteger reads the digest bytes as an unsigned number. %032X prints it
        // in uppercase hex, left-padded with zeros to at least 32 digits, so digests with leading
        // zero bytes keep their width.
        return String.format(Locale.US, "%032X", new BigInteger(1, messageDigest.digest(adId.getBytes())));
    }
}
