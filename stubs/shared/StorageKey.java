// Stand-in for the consent SDK's (UMP) storage key: the preferences file and the key in it.
package shared;

public final class StorageKey {
    public final String file;
    public final String key;

    public StorageKey(String file, String key) {
        this.file = file;
        this.key = key;
    }
}
