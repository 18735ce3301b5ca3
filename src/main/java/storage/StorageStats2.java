/*
 * Answers storage questions with fresh StatFs queries of the data directory, so each result
 * reflects the moment of the call. The aliases all come down to three queries.
 */
package storage;

import android.os.Environment;
import android.os.StatFs;

/**
 * Size figures of the device's internal storage, read from the data partition on each call.
 * Callers ask under several names; each name answers total, used or available bytes.
 */
public final class StorageStats2 {

    private StorageStats2() {}

    public static long getTotalSize() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    public static long getAvailableSize() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    /**
     * Total minus available, so space reserved for the system counts as used.
     */
    public static long getUsedSize() {
        // One StatFs supplies both figures, so they come from the same moment; for example, 128 GB
        // total and 40 GB available give 88 GB used.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getTotalBytes() - statFs.getAvailableBytes();
    }

    /**
     * The available bytes, as the storage widgets show them under "Available".
     */
    public static long getStorageSize() {
        return getAvailableSize();
    }

    /**
     * This and the aliases below return the same figures as the base methods, so a change to a
     * base method changes all of its aliases.
     */
    public static long totalBytes() {
        return getTotalSize();
    }

    public static long usedBytes() {
        return getUsedSize();
    }

    public static long availableBytes() {
        return getAvailableSize();
    }

    public static long b() {
        return getTotalSize();
    }

    public static long c() {
        return getUsedSize();
    }
}
