/*
 * A Runnable that does one of two jobs, chosen by taskType, which is set by the constructor used.
 * Type 0 formats a log record for an AppLogger and stores it in app preferences, keeping one
 * sampled record plus a count of records seen. Type 1 passes an upload result to an
 * UploadCallback. The two jobs share the same fields, so each field's meaning depends on the type:
 * for an upload, owner holds the map, kind the callback, body the exception and cause the byte
 * array.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.android.gms.internal.ads.xl;

import common.Preconditions;
import util.ProcessUtils;

import java.io.IOException;
import java.util.Map;

public final class ConfigLogTask implements Runnable {
    public final int index;
    public final Object kind;
    public final String message;
    public final Object owner;
    public final Object body;
    public final Object cause;
    public final int taskType;

    /**
     * Log task. index is a log priority that selects a level letter in run, and the three
     * arguments go to the message formatter.
     */
    public ConfigLogTask(AppLogger appLogger, int index, String message, Object firstArg, Object secondArg, Object thirdArg) {
        this.taskType = 0;
        this.owner = appLogger;
        this.index = index;
        this.message = message;
        this.kind = firstArg;
        this.body = secondArg;
        this.cause = thirdArg;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                AppPreferences appPreferences = ((MeasurementApp) ((AppLogger) this.owner).app).preferences;
                MeasurementApp.requireNonNull(appPreferences);
                // If preferences are not initialized, nothing is stored, and an error-priority
                // line goes to logcat instead.
                if (appPreferences.initialized) {
                    AppLogger logger = (AppLogger) this.owner;
                    // The process type is computed once per logger. Any value other than the null
                    // char skips this work on later runs.
                    if (logger.processType == '\0') {
                        ProcessState processState = ((MeasurementApp) logger.app).processState;
                        if (processState.isMainProcess == null) {
                            synchronized (processState) {
                                // Double-checked under the processState lock, so concurrent tasks
                                // compute isMainProcess only once.
                                if (processState.isMainProcess == null) {
                                    ApplicationInfo applicationInfo = ((MeasurementApp) processState.app).context.getApplicationInfo();
                                    String currentProcessName = ProcessUtils.getMyProcessName();
                                    if (applicationInfo != null) {
                                        String processName = applicationInfo.processName;
                                        // The process is treated as main when the manifest process
                                        // name equals the running process name. Example:
                                        // processName app and current name app:worker give false,
                                        // so the logger gets 'c'.
                                        processState.isMainProcess = processName != null && processName.equals(currentProcessName);
                                    }
                                    // A null applicationInfo leaves isMainProcess null. The code
                                    // then assumes the main process and logs a status line.
                                    if (processState.isMainProcess == null) {
                                        processState.isMainProcess = Boolean.TRUE;
                                        AppLogger appLogger = ((MeasurementApp) processState.app).logger;
                                        MeasurementApp.requireInitialized(appLogger);
                                        appLogger.statusLogger.log("My process not in the list of running processes");
                                    }
                                }
                            }
                        }
                        // 'C' marks the app's main process, 'c' any other process
                        if (processState.isMainProcess) {
                            logger.processType = 'C';
                        } else {
                            logger.processType = 'c';
                        }
                    }
                    // A negative gmsVersion triggers checkVersion once. The constant stored
                    // afterward makes later runs skip this step.
                    if (logger.gmsVersion < 0L) {
                        ((MeasurementApp) logger.app).processState.checkVersion();
                        logger.gmsVersion = 79000L;
                    }
                    // The string is indexed by log priority. Android priorities 2 through 7
                    // (VERBOSE to ASSERT) give V, D, I, W, E and A, so index 6 gives E. An index
                    // outside 0 to 8 throws.
                    char level = "01VDIWEA?".charAt(this.index);
                    char processType = logger.processType;
                    long gmsVersion = logger.gmsVersion;
                    String formatted = AppLogger.formatMessage(true, this.message, this.kind, this.body, this.cause);
                    String record = androidx.privacysandbox.ads.adservices.java.internal.a_2.p(new StringBuilder("2")
                            .append(level).append(processType).append(gmsVersion), ":", formatted);
                    // A record longer than 1024 chars is replaced by the raw message cut to its
                    // first 1024 chars.
                    if (record.length() > 1024) {
                        record = this.message.substring(0, Math.min(this.message.length(), 1024));
                    }
                    xl errorRecord = appPreferences.errorRecord;
                    // Without an errorRecord, no record is persisted and the count is not touched.
                    if (errorRecord != null) {
                        AppPreferences recordPreferences = (AppPreferences) errorRecord.e;
                        recordPreferences.ensureInitialized();
                        if (((AppPreferences) errorRecord.e).getPreferences().getLong((String) errorRecord.b, 0L) == 0L) {
                            errorRecord.b();
                        }
                        if (record == null) {
                            record = "";
                        }
                        SharedPreferences preferences = recordPreferences.getPreferences();
                        String countKey = (String) errorRecord.c;
                        long count = preferences.getLong(countKey, 0L);
                        String valueKey = (String) errorRecord.d;
                        // For the first record, or a stored count of 0 or less, the value is
                        // written and the count restarts at 1.
                        if (count <= 0L) {
                            SharedPreferences.Editor editor = recordPreferences.getPreferences().edit();
                            editor.putString(valueKey, record);
                            editor.putLong(countKey, 1L);
                            editor.apply();
                        } else {
                            // keeps one of all logged records, each with equal chance
                            CryptoUtils cryptoUtils = ((MeasurementApp) recordPreferences.app).cryptoUtils;
                            MeasurementApp.requireNonNull(cryptoUtils);
                            // Masking clears the sign bit, so random lies between 0 and
                            // Long.MAX_VALUE. Example: count 3 gives newCount 4 and a threshold of
                            // MAX/4, so the new record replaces the stored one about a quarter of
                            // the time.
                            long random = cryptoUtils.getRandom().nextLong() & 0x7fffffffffffffffL;
                            long newCount = count + 1L;
                            long threshold = Long.MAX_VALUE / newCount;
                            SharedPreferences.Editor editor = recordPreferences.getPreferences().edit();
                            if (random < threshold) {
                                editor.putString(valueKey, record);
                            }
                            // The count grows on every run whether or not the record is replaced.
                            // apply writes the change asynchronously.
                            editor.putLong(countKey, newCount);
                            editor.apply();
                        }
                    }
                } else {
                    Log.println(6, ((AppLogger) this.owner).getLogTag(), "Persisted config not initialized. Not logging error/warn");
                }
                return;
            }
            default: {
                // Upload task: reads the shared fields by their type-1 meaning. A null exception
                // casts to null without error.
                IOException exception = (IOException) (Throwable) this.body;
                ((UploadCallback) this.kind).onUploadComplete(this.message, this.index, exception, (byte[]) this.cause, (Map) this.owner);
                return;
            }
        }
    }

    /**
     * Upload constructor. Only the callback is checked for null; the exception, data and map are
     * stored unchecked.
     */
    public ConfigLogTask(String message, UploadCallback uploadCallback, int index, IOException exception, byte[] data, Map map) {
        this.taskType = 1;
        Preconditions.checkNotNull(uploadCallback);
        this.kind = uploadCallback;
        this.index = index;
        this.body = exception;
        this.cause = data;
        this.message = message;
        this.owner = map;
    }
}
