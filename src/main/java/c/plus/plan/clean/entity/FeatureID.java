/*
 * Lists the feature kinds a Feature can carry; Feature parcels them by ordinal, so inserting or
 * reordering constants changes what a parcelled ordinal maps to.
 */
package c.plus.plan.clean.entity;

public enum FeatureID {

    Image,
    Video,
    Audio,
    DOC,
    APK,
    Recent,
    BIG,
    Screenshot,
    APP,
    File,

    Old_Screenshot,
    Junk,
    Download,
    Cache,
    Log,
    Similar,
    Scanner,
    Media,
    Others,

    APP_SYSTEM,
    APP_INSTALLED,
    APP_TOP_SIZE,
    APP_NOT_USE,
    APP_CACHE,
    DEEP_CLEAN,
    COMPRESSOR;

}
