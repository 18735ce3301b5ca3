// Stand-in for Firebase Analytics' ConsentStatus, which the consent SDK (UMP) looks up by name.
package consent;

public enum ConsentState {
    GRANTED,
    DENIED
}
