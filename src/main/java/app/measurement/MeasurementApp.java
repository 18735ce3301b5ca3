/*
 * Builds the measurement runtime in one pass: the constructor creates each component with this app
 * as owner and initializes most of them on the spot, in a fixed order, so each later component is
 * created after the earlier ones exist. Components reach one another through this object's public
 * fields or the ServiceComponents getters. The static require and ensure helpers are the shared
 * guard: they throw IllegalStateException for a component that is null or not yet initialized, so
 * getSessionTracker fails fast instead of returning a half-ready tracker.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import util.AnalyticsManager;

/**
 * The measurement runtime of one app: its context and the components it builds, each created
 * with this app as owner.
 */
public final class MeasurementApp implements ServiceComponents {
    public final Context context;
    /** Number of components built and number initialized; they match once setup is done. */
    public int componentCount;
    public int initializedCount;
    /** False in the lite build, where ProcessState.isLiteMode reports true. */
    public boolean fullMode;
    public String customLogTag;
    /** Whether collection is switched on; null while unset, which counts as off. */
    public Boolean enabledFlag;
    /**
     * One clock instance shared by every component through getClock.
     */
    public final Clock clock = DefaultClock.getInstance();
    public final AppLogger logger;
    public final AppPreferences preferences;
    public final ProcessState processState;
    public final ConfigStore2 configStore2;
    public final ConfigStore configStore;
    public final AnalyticsManager analyticsManager = new AnalyticsManager();
    public final CryptoUtils cryptoUtils;
    public final TaskScheduler scheduler;
    public final EventProcessor eventProcessor;
    public final RemoteService remoteService;
    /**
     * Left null until appInfo first builds it.
     */
    public AppRecord appRecord;
    public final SessionTracker sessionTracker;

    public MeasurementApp(Context context) {
        this.context = context;
        // The logger is created and initialized before everything else; ensureLogger throws for a
        // logger that is not initialized, so it must be ready before any component logs.
        this.logger = new AppLogger(this);
        logger.initialize();
        this.preferences = new AppPreferences(this);
        preferences.initialize();
        // ProcessState gets no initialize call; isSuppressed reads it directly.
        this.processState = new ProcessState(this);
        this.configStore2 = new ConfigStore2(this);
        configStore2.initialize();
        this.configStore = new ConfigStore(this);
        configStore.initialize();
        this.cryptoUtils = new CryptoUtils(this);
        cryptoUtils.initialize();
        this.scheduler = new TaskScheduler(this);
        scheduler.initialize();
        this.eventProcessor = new EventProcessor(this);
        eventProcessor.initialize();
        this.remoteService = new RemoteService(this);
        remoteService.initialize();
        // getSessionTracker throws unless this tracker's initialized flag is set, so this call
        // must stay ahead of any use of that getter.
        this.sessionTracker = new SessionTracker(this);
        sessionTracker.initialize();
    }

    public void onComponentInitialized() {
        initializedCount++;
    }

    /** Collection is suppressed when the manifest deactivates it. */
    public boolean isSuppressed() {
        return processState.isCollectionDeactivated();
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    @Override
    public AppLogger getAppLogger() {
        return logger;
    }

    @Override
    public ConfigStore getConfigStore() {
        return configStore;
    }

    @Override
    public ConfigStore2 getConfigStore2() {
        return configStore2;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Clock getClock() {
        return clock;
    }

    /**
     * Unlike getRemoteService, this getter checks first and throws IllegalStateException when the
     * tracker is missing or not initialized.
     */
    public SessionTracker getSessionTracker() {
        requireInitialized(sessionTracker);
        return sessionTracker;
    }

    public RemoteService getRemoteService() {
        return remoteService;
    }

    /** The record of this app's own package, made on first use. */
    public AppRecord appInfo() {
        // The context's package name fixes the record; once built it is returned on every later
        // call, including lookups from MeasurementDatabase.findAppRecord.
        if (appRecord == null) {
            appRecord = new AppRecord(this, context.getPackageName());
        }
        return appRecord;
    }

    /**
     * Throws unless the component was created and has been initialized.
     */
    public static void requireInitialized(AbstractInitializer component) {
        // Null is checked first, so a missing component reports "Component not created" rather
        // than failing on the flag read.
        requireNonNull(component);
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void requireNonNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * This helper and the five below all delegate to requireInitialized and differ only in
     * parameter type, so each throws exactly the same way.
     */
    public static void ensureLogger(AppLogger logger) {
        requireInitialized(logger);
    }

    public static void checkComponent(AbstractInitializer component) {
        requireInitialized(component);
    }

    public static void verifyInitialized(AbstractInitializer component) {
        requireInitialized(component);
    }

    public static void verifyPrepared(AbstractInitializer component) {
        requireInitialized(component);
    }

    public static void ensurePreferences(AppPreferences preferences) {
        requireInitialized(preferences);
    }

    public static void ensureEventProcessor(EventProcessor eventProcessor) {
        requireInitialized(eventProcessor);
    }
}
