/*
 * Lists the two storage consent kinds, each carrying its string name. ALL holds both in
 * declaration order.
 */
package app.measurement;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] ALL = {AD_STORAGE, ANALYTICS_STORAGE};
    public final String value;

    ConsentType(String value) {
        this.value = value;
    }
}
