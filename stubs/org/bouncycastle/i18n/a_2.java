// Stands in for a vendor home-screen permission check (a library helper under a short name) that
// WidgetActivity asks before it pins a widget. Stock Android has no such permission: it answers
// granted. Robolectric loads org.bouncycastle.* outside its sandbox, so this class touches no
// Android type.
package org.bouncycastle.i18n;

/**
 * Home-screen permission of the app.
 */
public final class a_2 {
    /** PackageManager.PERMISSION_GRANTED. */
    private static final int PERMISSION_GRANTED = 0;

    private a_2() {
    }

    /** The permission state for the given context: granted on stock Android. */
    public static int g(Object context) {
        return PERMISSION_GRANTED;
    }
}
