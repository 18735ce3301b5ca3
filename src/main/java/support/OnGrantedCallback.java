/*
 * Gets a fresh boolean on each return, so it may fire several times for one dialog.
 */
package support;

/**
 * Told the usage-access state each time the user comes back to the permission dialog.
 */
public interface OnGrantedCallback {

    void onGranted(boolean granted);
}
