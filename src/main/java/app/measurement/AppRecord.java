/*
 * Holds the record for one app package: identifiers, tokens, version, consent text, counters and a
 * set of timestamps, plus a dirty flag that tracks whether a setter changed a stored value. Every
 * getter and setter repeats the constructor's checks: configStore2 must be initialized, and its
 * ensureInitialized is called before any field is touched. Setters compare the old and new values
 * and OR the result into dirty. Setting an unchanged value never marks the record, and nothing
 * here clears dirty once it is set. The cookie and version setters fold empty input into null
 * before comparing.
 */
package app.measurement;

import android.text.TextUtils;

import common.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class AppRecord {
    public String adIdToken;
    public String appCookie;
    public String appInstanceId;
    public String appInstanceIdToken;
    public String appVersion;
    public Boolean analyticsEnabled;
    public long dailyStatsTime;
    public boolean debugEnabled;
    /**
     * Becomes true when a setter changes a value. Nothing in this class resets it to false.
     */
    public boolean dirty;
    /**
     * A raw list. setEventList stores its own copy rather than the caller's list.
     */
    public ArrayList eventList;
    public long firstOpenTime;
    public String gmpAppId;
    public String consentState;
    public long installCount;
    public String installerPackage;
    public long lastAdIdTime;
    public long lastAppOpenTime;
    public long lastBundleTime;
    public long lastConfigFetchTime;
    public long lastEventCount;
    public long lastEventTime;
    public long lastLoginTime;
    public long lastLogTime;
    public long lastPerformanceTime;
    public long lastPurgeTime;
    public long lastSessionEnd;
    public long lastSessionTime;
    public long lastTrialStart;
    public boolean measurementEnabled;
    public boolean optedOut;
    /**
     * Fixed at construction and checked to be non-empty. Unlike the other identity fields, it has
     * no setter.
     */
    public final String packageName;
    public String remoteConfigId;
    /**
     * Supplies the configStore2 that every accessor checks before touching a field.
     */
    public final MeasurementApp service;
    public long sessionCounter;

    /**
     * The arguments are checked before the configStore2 checks, so a null service or empty
     * packageName fails first.
     */
    public AppRecord(MeasurementApp service, String packageName) {
        Preconditions.checkNotNull(service);
        Preconditions.checkNotEmpty(packageName);
        this.service = service;
        this.packageName = packageName;
        ConfigStore2 configStore2 = service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
    }

    /**
     * Returns the token and clears it in one call, so a second call returns null until a new token
     * is set. The clearing goes through setAppInstanceIdToken, so dirty is updated by the same
     * comparison as any other set.
     */
    public final String consumeAppInstanceIdToken() {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        String token = this.appInstanceIdToken;
        setAppInstanceIdToken(null);
        return token;
    }

    /**
     * Returns 0 until setLastEventTime stores a value, because long fields start at the Java
     * default.
     */
    public final long getLastEventTime() {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        return this.lastEventTime;
    }

    public final String getAdIdToken() {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        return this.adIdToken;
    }

    public final String getAppCookie() {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        return this.appCookie;
    }

    public final String getAppVersion() {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        return this.appVersion;
    }

    public final String getGmpAppId() {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        return this.gmpAppId;
    }

    /**
     * Runs the configStore2 checks even though packageName is final, so it fails in the same
     * places as the other accessors.
     */
    public final String getPackageName() {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        return this.packageName;
    }

    public final String getRemoteConfigId() {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        return this.remoteConfigId;
    }

    public final long getSessionCounter() {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        return this.sessionCounter;
    }

    /**
     * This class has no setter for debugEnabled, so it stays false unless the public field is
     * assigned directly.
     */
    public final boolean isDebugEnabled() {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        return this.debugEnabled;
    }

    public final boolean isMeasurementEnabled() {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        return this.measurementEnabled;
    }

    public final void setAdIdToken(String adIdToken) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        // Null is stored as given, with no empty-to-null folding. The OR-assign keeps an earlier
        // true: setting a new token and then the same token again leaves dirty true from the first
        // change.
        this.dirty |= !ObjectUtils.equal(this.adIdToken, adIdToken);
        this.adIdToken = adIdToken;
    }

    public final void setAppCookie(String appCookie) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        // Empty input is stored as null, so an empty cookie and a null cookie leave the same
        // stored value.
        if (true == TextUtils.isEmpty(appCookie)) {
            appCookie = null;
        }
        this.dirty |= !ObjectUtils.equal(this.appCookie, appCookie);
        this.appCookie = appCookie;
    }

    public final void setAppInstanceId(String appInstanceId) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= !ObjectUtils.equal(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    public final void setAppInstanceIdToken(String appInstanceIdToken) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= !ObjectUtils.equal(this.appInstanceIdToken, appInstanceIdToken);
        this.appInstanceIdToken = appInstanceIdToken;
    }

    public final void setAppVersion(String appVersion) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        // As with the cookie, an empty version becomes null before the comparison, so
        // getAppVersion never returns an empty string.
        if (true == TextUtils.isEmpty(appVersion)) {
            appVersion = null;
        }
        this.dirty |= !ObjectUtils.equal(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    /**
     * Stored exactly as given, empty strings included. Only the cookie and version setters fold
     * empty input into null.
     */
    public final void setConsentState(String consentState) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= !ObjectUtils.equal(this.consentState, consentState);
        this.consentState = consentState;
    }

    public final void setDailyStatsTime(long dailyStatsTime) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        // Primitive fields compare with !=, so any different value, including going back to 0,
        // marks the record dirty.
        this.dirty |= this.dailyStatsTime != dailyStatsTime;
        this.dailyStatsTime = dailyStatsTime;
    }

    public final void setFirstOpenTime(long firstOpenTime) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    /**
     * Stored as given, with no folding, so getGmpAppId returns this exact value, empty strings
     * included.
     */
    public final void setGmpAppId(String gmpAppId) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= !ObjectUtils.equal(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    public final void setInstallCount(long installCount) {
        // A negative count is rejected before the configStore2 checks and before any field
        // changes. 0 is allowed.
        Preconditions.checkArgument(installCount >= 0L);
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.installCount != installCount;
        this.installCount = installCount;
    }

    public final void setLastAdIdTime(long lastAdIdTime) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastAdIdTime != lastAdIdTime;
        this.lastAdIdTime = lastAdIdTime;
    }

    public final void setLastAppOpenTime(long lastAppOpenTime) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastAppOpenTime != lastAppOpenTime;
        this.lastAppOpenTime = lastAppOpenTime;
    }

    public final void setLastBundleTime(long lastBundleTime) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastBundleTime != lastBundleTime;
        this.lastBundleTime = lastBundleTime;
    }

    public final void setLastConfigFetchTime(long lastConfigFetchTime) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastConfigFetchTime != lastConfigFetchTime;
        this.lastConfigFetchTime = lastConfigFetchTime;
    }

    public final void setLastEventCount(long lastEventCount) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastEventCount != lastEventCount;
        this.lastEventCount = lastEventCount;
    }

    public final void setLastEventTime(long lastEventTime) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    public final void setLastLogTime(long lastLogTime) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastLogTime != lastLogTime;
        this.lastLogTime = lastLogTime;
    }

    public final void setLastLoginTime(long lastLoginTime) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastLoginTime != lastLoginTime;
        this.lastLoginTime = lastLoginTime;
    }

    public final void setLastPerformanceTime(long lastPerformanceTime) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastPerformanceTime != lastPerformanceTime;
        this.lastPerformanceTime = lastPerformanceTime;
    }

    public final void setLastPurgeTime(long lastPurgeTime) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastPurgeTime != lastPurgeTime;
        this.lastPurgeTime = lastPurgeTime;
    }

    /**
     * No check ties lastSessionEnd to lastSessionTime. An end before the start is stored
     * unchanged.
     */
    public final void setLastSessionEnd(long lastSessionEnd) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastSessionEnd != lastSessionEnd;
        this.lastSessionEnd = lastSessionEnd;
    }

    public final void setLastSessionTime(long lastSessionTime) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastSessionTime != lastSessionTime;
        this.lastSessionTime = lastSessionTime;
    }

    public final void setLastTrialStart(long lastTrialStart) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.lastTrialStart != lastTrialStart;
        this.lastTrialStart = lastTrialStart;
    }

    public final void setOptedOut(boolean optedOut) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        // Example: flipping false to true and back to false marks dirty both times. Dirty stays
        // true even though the final value matches the starting one.
        this.dirty |= this.optedOut != optedOut;
        this.optedOut = optedOut;
    }

    public final void setRemoteConfigId(String remoteConfigId) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= !ObjectUtils.equal(this.remoteConfigId, remoteConfigId);
        this.remoteConfigId = remoteConfigId;
    }

    /**
     * There is no bound or ordering check, so a smaller counter is accepted and marks dirty like
     * any other change.
     */
    public final void setSessionCounter(long sessionCounter) {
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        this.dirty |= this.sessionCounter != sessionCounter;
        this.sessionCounter = sessionCounter;
    }

    public final void setEventList(List list) {
        ArrayList arrayList;
        ConfigStore2 configStore2 = this.service.configStore2;
        MeasurementApp.requireInitialized(configStore2);
        configStore2.ensureInitialized();
        // An equal list returns early without touching dirty or replacing the stored copy.
        if (ObjectUtils.equal(this.eventList, list)) {
            return;
        }
        // Assigning true directly matches the OR used elsewhere, because the values are known to
        // differ here.
        this.dirty = true;
        if (list != null) {
            // Copies the list so later changes to the caller's list do not reach the record.
            // Passing null clears the stored list.
            arrayList = new ArrayList(list);
        } else {
            arrayList = null;
        }
        this.eventList = arrayList;
    }
}
