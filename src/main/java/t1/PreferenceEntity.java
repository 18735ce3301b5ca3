/*
 * Immutable row value; a null value is stored as SQL NULL by the insertion adapter.
 */
package t1;

/**
 * One row of the Preference table: a key and its long value, which may be null.
 */
public final class PreferenceEntity {
    public final String key;
    public final Long value;

    public PreferenceEntity(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
