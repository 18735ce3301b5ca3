/*
 * Reads process-level measurement configuration. Typed flag values come through the resolver, and
 * each getter falls back to flag.get(null) when the name is null, the resolved string is empty, or
 * parsing fails. Boolean switches come from the app's manifest metadata through getMetadata(),
 * which logs and returns null on failure, so callers treat null as unset. System properties are
 * read by reflection, and the lite-mode metadata result is cached after the first read.
 */
package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import common.Preconditions;
import component.ContextComponent;
import wrappers.PackageWrapper;

public final class ProcessState extends ContextComponent {
    /**
     * Maps a name and a flag key to a raw string; every typed getter and isEventSamplingEnabled
     * read through it.
     */
    public ValueResolver resolver;
    public Boolean appMeasurementLite;
    public Boolean cachedValue;
    /** Whether this is the app's main process; null until worked out. */
    public Boolean isMainProcess;

    public ProcessState(MeasurementApp app) {
        super(app);
    }

    /**
     * Calls android.os.SystemProperties.get(key, "") by reflection because that class is not part
     * of the public SDK; each reflection failure is logged as an error and an empty string is
     * returned instead of throwing.
     */
    public final String getSystemProperty(String s) {
        MeasurementApp app = (MeasurementApp) owner;
        try {
            Class<?> systemPropertiesClass =
                    Class.forName("android.os.SystemProperties");
            Method get = systemPropertiesClass.getMethod("get", String.class,
                    String.class);
            String systemProperty = (String) get.invoke(null, s, "");
            Preconditions.checkNotNull(systemProperty);
            return systemProperty;
        } catch (ClassNotFoundException e) {
            AppLogger logger = app.logger; MeasurementApp.checkComponent(logger);
            logger.error.logValue(e, "Could not find SystemProperties class");
        } catch (NoSuchMethodException e2) {
            AppLogger logger = app.logger; MeasurementApp.checkComponent(logger);
            logger.error.logValue(e2, "Could not find SystemProperties.get() method");
        } catch (IllegalAccessException e3) {
            AppLogger logger = app.logger; MeasurementApp.checkComponent(logger);
            logger.error.logValue(e3, "Could not access SystemProperties.get()");
        } catch (InvocationTargetException e4) {
            AppLogger logger = app.logger; MeasurementApp.checkComponent(logger);
            logger.error.logValue(e4, "SystemProperties.get() threw an exception");
        }
        return "";
    }

    /**
     * Each fallback passes null to flag.get, and a successful parse passes the number; for
     * example, a resolved "2.5" gives flag.get(2.5), while "abc" gives flag.get(null).
     */
    public final double getDouble(String s, ConfigFlag flag) {
        if (s == null) return (Double) flag.get(null);
        String string = resolver.resolve(s, flag.key);
        if (TextUtils.isEmpty(string)) return (Double) flag.get(null);
        try { return (Double) flag.get(Double.parseDouble(string)); } catch (NumberFormatException e) { return (Double) flag.get(null); }
    }

    /**
     * Same flow as getDouble; a value past int range such as "3000000000" throws
     * NumberFormatException and so falls back to flag.get(null).
     */
    public final int getInt(String s, ConfigFlag flag) {
        if (s == null) return (Integer) flag.get(null);
        String string = resolver.resolve(s, flag.key);
        if (TextUtils.isEmpty(string)) return (Integer) flag.get(null);
        try { return (Integer) flag.get(Integer.parseInt(string)); } catch (NumberFormatException e) { return (Integer) flag.get(null); }
    }

    /** The measurement library version that stored records carry. */
    public final long checkVersion() {
        return 79000L;
    }

    public final void requireConfig() {
        ((MeasurementApp) owner).getClass();
    }

    /**
     * Same flow for longs; a decimal string like "1.5" is not a valid long and falls back to
     * flag.get(null).
     */
    public final long getLong(String s, ConfigFlag flag) {
        if (s == null) return (Long) flag.get(null);
        String string = resolver.resolve(s, flag.key);
        if (TextUtils.isEmpty(string)) return (Long) flag.get(null);
        try { return (Long) flag.get(Long.parseLong(string)); } catch (NumberFormatException e) { return (Long) flag.get(null); }
    }

    /**
     * Returns the package's manifest meta-data bundle, or null after logging when the package
     * manager or application info is missing or the package name is not found.
     */
    public final Bundle getMetadata() {
        MeasurementApp app = (MeasurementApp) owner;
        try {
            if (app.context.getPackageManager() == null) {
                AppLogger logger = app.logger; MeasurementApp.checkComponent(logger);
                logger.error.log("Failed to load metadata: PackageManager is null");
                return null;
            }
            // 128 = PackageManager.GET_META_DATA
            ApplicationInfo applicationInfo = PackageWrapper.of(app.context).getApplicationInfo(128, app.context.getPackageName());
            if (applicationInfo != null) {
                return applicationInfo.metaData;
            }
            AppLogger logger = app.logger; MeasurementApp.checkComponent(logger);
            logger.error.log("Failed to load metadata: ApplicationInfo is null");
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger logger = app.logger; MeasurementApp.checkComponent(logger);
            logger.error.logValue(e, "Failed to load metadata: Package name not found");
            return null;
        }
    }

    /**
     * The name must be non-empty. A missing bundle and a missing key both return null, so callers
     * cannot tell them apart; a present key is read with Bundle.getBoolean, which gives false for
     * a non-boolean value.
     */
    public final Boolean getMetadataBoolean(String name) {
        Preconditions.checkNotEmpty(name);
        Bundle metadata = getMetadata();
        if (metadata == null) {
            AppLogger logger = ((MeasurementApp) owner).logger; MeasurementApp.checkComponent(logger);
            logger.error.log("Failed to load metadata: Metadata bundle is null");
            return null;
        }
        if (!metadata.containsKey(name)) {
            return null;
        }
        return metadata.getBoolean(name);
    }

    public final boolean getBooleanFlag(String s, ConfigFlag flag) {
        if (s == null) {
            return (Boolean) flag.get(null);
        }
        String string = resolver.resolve(s, flag.key);
        if (TextUtils.isEmpty(string)) {
            return (Boolean) flag.get(null);
        }
        // Only the exact string "1" passes true; "true" or "0" both pass false.
        return (Boolean) flag.get("1".equals(string));
    }

    public final boolean isScreenReportingEnabled() {
        Boolean metaBoolean = getMetadataBoolean("google_analytics_automatic_screen_reporting_enabled");
        // Defaults to enabled: an absent entry returns true, and only an explicit false turns
        // reporting off.
        return metaBoolean == null || metaBoolean.booleanValue();
    }

    public final boolean isCollectionDeactivated() {
        ((MeasurementApp) owner).getClass();
        Boolean metaBoolean = getMetadataBoolean("firebase_analytics_collection_deactivated");
        // Defaults to not deactivated: only an explicit true entry returns true.
        return metaBoolean != null && metaBoolean.booleanValue();
    }

    public final boolean isEventSamplingEnabled(String s) {
        // True only when the resolved value is exactly "1"; s goes to the resolver even when null.
        return "1".equals(resolver.resolve(s, "measurement.event_sampling_enabled"));
    }

    public final boolean isLiteMode() {
        // The metadata is read once; an absent entry is stored as FALSE so later calls skip the
        // lookup.
        if (appMeasurementLite == null) {
            Boolean metaBoolean = getMetadataBoolean("app_measurement_lite");
            appMeasurementLite = metaBoolean;
            if (metaBoolean == null) {
                appMeasurementLite = Boolean.FALSE;
            }
        }
        // Lite mode also holds whenever the owner is not in full mode, whatever the metadata says.
        return appMeasurementLite || !((MeasurementApp) owner).fullMode;
    }
}
