/*
 * Forwards package and application lookups to the held context's PackageManager; each call fetches
 * the manager again, and NameNotFoundException reaches the caller unchanged.
 */
package wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package manager lookups for a context, taking the flags first and the package name second.
 */
public final class PackageWrapper {
    public final Context context;

    public PackageWrapper(Context context) {
        this.context = context;
    }

    public static PackageWrapper of(Context context) {
        // Prefers the application context, so a long-kept wrapper does not hold an Activity; when
        // getApplicationContext returns null, the given context is kept.
        return new PackageWrapper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        // The order is swapped here: packageName goes first to the platform call and flags second.
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
