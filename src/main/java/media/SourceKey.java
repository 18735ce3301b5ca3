/*
 * Keys a period by its uid alone, so a SourceKey can serve as a map or set key.
 */
package media;

import java.util.Objects;

/**
 * Identifies a period of the media; two keys of the same period are equal.
 */
public final class SourceKey {
    public final Object periodUid;

    public SourceKey(Object periodUid) {
        this.periodUid = periodUid;
    }

    @Override
    public boolean equals(Object obj) {
        // Null-safe: two keys with null uids are equal, and both hash to 0, so hashCode stays
        // consistent with equals.
        return obj instanceof SourceKey && Objects.equals(periodUid, ((SourceKey) obj).periodUid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(periodUid);
    }
}
