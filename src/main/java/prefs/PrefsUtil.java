/*
 * Thin static wrappers over MMKV's default instance, fetched again on each call, so no state is
 * kept here beyond the store itself.
 */
package prefs;

import com.tencent.mmkv.MMKV;

/**
 * App settings and timestamps, kept in the default MMKV store. A missing key reads as the default:
 * false, 0 or null.
 */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.g().decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.g().encode(key, value);
    }

    /**
     * An absent key reads as 0, so a stored timestamp of 0 cannot be told apart from none.
     */
    public static long getLong(String key) {
        return MMKV.g().decodeLong(key, 0L);
    }

    /** Stores the value under the key; note the value comes first. */
    public static void putLong(long value, String key) {
        MMKV.g().encode(key, value);
    }

    /**
     * Returns null for an absent key.
     */
    public static String getString(String key) {
        return MMKV.g().decodeString(key, null);
    }

    public static void putString(String key, String value) {
        MMKV.g().encode(key, value);
    }
}
