/*
 * Static table of ConfigFlag settings, each a key plus the default that ConfigFlag.get returns
 * when no value is supplied. These defaults set how the measurement code behaves when nothing
 * overrides them. For example, adIdCacheFlag defaults to 10000 ms, which is ten seconds, and
 * REFERRER_EXPIRY defaults to 86400000 ms, which is one day.
 */
package app.measurement;

/**
 * The measurement settings read through ConfigFlag, with their keys and defaults.
 */
public final class AppConstants {
    /**
     * Private constructor: the class only holds static flags.
     */
    private AppConstants() {
    }

    /** How long an advertising id stays cached, in milliseconds. */
    public static final ConfigFlag adIdCacheFlag = new ConfigFlag("measurement.ad_id_cache_time", 10000L);
    /** How long past expiry a cached id may still stand in for a failed lookup; 0 turns it off. */
    public static final ConfigFlag adIdRetryFlag = new ConfigFlag("measurement.ad_id_cache_retry_window", 0L);
    /** Whether the extra entry of an event is recorded as well. */
    public static final ConfigFlag extraFlag = new ConfigFlag("measurement.record_extra_entry", Boolean.FALSE);
    /** How long a stored install referrer stays fresh, in milliseconds. */
    public static final ConfigFlag REFERRER_EXPIRY = new ConfigFlag("measurement.deferred_attribution_cache_expiry", 86400000L);
    /** Whether uploads may go to an app's server-side tag manager. */
    public static final ConfigFlag sgtmFlag = new ConfigFlag("measurement.sgtm.service", Boolean.FALSE);
    /** Where uploads go by default. */
    public static final ConfigFlag defaultUrl = new ConfigFlag("measurement.upload.url", "https://app-measurement.com/a");
    /**
     * Test flags that cover each value type: Boolean, String, Long, Integer and Double defaults.
     */
    public static final ConfigFlag booleanFlag = new ConfigFlag("measurement.test.boolean_flag", Boolean.FALSE);
    public static final ConfigFlag stringFlag = new ConfigFlag("measurement.test.string_flag", "---");
    public static final ConfigFlag longFlag = new ConfigFlag("measurement.test.long_flag", -1L);
    /**
     * -2 is an int literal, so this default is an Integer, while longFlag's -1L is a Long; callers
     * that cast get's result must match the type.
     */
    public static final ConfigFlag intFlag = new ConfigFlag("measurement.test.int_flag", -2);
    public static final ConfigFlag doubleFlag = new ConfigFlag("measurement.test.double_flag", -3.0d);
    /** When on, going to the background is only logged, with its time, and no "_ab" event is sent. */
    public static final ConfigFlag BACKGROUND_FLAG = new ConfigFlag("measurement.background_timestamp_logging", Boolean.FALSE);
}
