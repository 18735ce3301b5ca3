// Stand-in for androidx.core's ContextCompat under the name the code calls; hands on to it.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class ContextHelper {
    private ContextHelper() {
    }

    /** The app's no-backup files directory. */
    public static File getNoBackupDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
