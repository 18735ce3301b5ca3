// Stand-in for Firebase Analytics' ConsentType, which the consent SDK (UMP) looks up by name.
package consent;

public enum ConsentCategory {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
