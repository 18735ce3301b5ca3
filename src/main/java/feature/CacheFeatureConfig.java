/*
 * hasUsageStatsPermission asks AppOpsManager about the app's own uid and package, and
 * isAccessibilityEnabled reads the secure settings. Every other check is a one-line alias of one
 * of these two, chosen by signature: the no-argument forms mean usage access and the Context forms
 * mean the accessibility service. So isEnabled() and isEnabled(context) answer different
 * questions. castToSuppLibClass stands apart. Nothing is cached, so each call reads the current
 * system state.
 */
package feature;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * The two grants that the app-cache and deep-clean features rest on: usage access (the checks
 * without a context) and the deep clean accessibility service (the checks given a context).
 * Callers ask under several names; each name answers one of the two.
 */
public final class CacheFeatureConfig {

    private static final String DEEP_CLEAN_SERVICE =
            "c.plus.plan.clean.service.DeepCleanAccessibilityService";

    private CacheFeatureConfig() {}

    /**
     * True when the user has granted this app usage access (GET_USAGE_STATS).
     */
    public static boolean hasUsageStatsPermission() {
        // Uses the application context from Utils, not one from a caller.
        Context context = Utils.getApp();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName());
        // Any other mode, including MODE_DEFAULT and MODE_IGNORED, counts as not granted.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * True when the deep clean accessibility service is switched on in the system settings.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        // The global accessibility switch must be 1 before the service list is worth reading; 0 is
        // the default when the setting is absent.
        if (Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.ACCESSIBILITY_ENABLED, 0) != 1) {
            return false;
        }
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabled)) {
            return false;
        }
        // Built from this app's own package, so a service with the same class name in another
        // package doesn't match.
        ComponentName service = new ComponentName(context.getPackageName(), DEEP_CLEAN_SERVICE);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String name : splitter) {
            // The setting is a colon-separated list of flattened package/class names. An entry
            // that doesn't parse gives null, and equals(null) is false, so that entry is skipped.
            ComponentName component = ComponentName.unflattenFromString(name);
            if (service.equals(component)) {
                return true;
            }
        }
        return false;
    }

    // Usage access under the names its callers use.

    public static boolean isSupported() {
        return hasUsageStatsPermission();
    }

    public static boolean isEnabled() {
        return hasUsageStatsPermission();
    }

    public static boolean isAvailable() {
        return hasUsageStatsPermission();
    }

    public static boolean isActive() {
        return hasUsageStatsPermission();
    }

    public static boolean hasUsagePermission() {
        return hasUsageStatsPermission();
    }

    public static boolean hasUsageAccess() {
        return hasUsageStatsPermission();
    }

    public static boolean isUsageAccessGranted() {
        return hasUsageStatsPermission();
    }

    public static boolean isCacheEnabled() {
        return hasUsageStatsPermission();
    }

    public static boolean isCacheFeatureEnabled() {
        return hasUsageStatsPermission();
    }

    public static boolean isCacheScanAllowed() {
        return hasUsageStatsPermission();
    }

    // The accessibility service under the names its callers use.

    public static boolean isEnabled(Context context) {
        return isAccessibilityEnabled(context);
    }

    public static boolean isSupported(Context context) {
        return isAccessibilityEnabled(context);
    }

    public static boolean isAvailable(Context context) {
        return isAccessibilityEnabled(context);
    }

    public static boolean isGranted(Context context) {
        return isAccessibilityEnabled(context);
    }

    public static boolean isAllowed(Context context) {
        return isAccessibilityEnabled(context);
    }

    public static boolean hasPermission(Context context) {
        return isAccessibilityEnabled(context);
    }

    public static boolean hasAccessibility(Context context) {
        return isAccessibilityEnabled(context);
    }

    public static boolean isDeepCleanReady(Context context) {
        return isAccessibilityEnabled(context);
    }

    public static boolean isClearCacheEnabled(Context context) {
        return isAccessibilityEnabled(context);
    }

    /**
     * Views a WebView provider object (an InvocationHandler) as the boundary interface clazz; null
     * stays null.
     */
    public static Object castToSuppLibClass(Class<?> clazz, java.lang.reflect.InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        // The proxy uses this class's loader and implements clazz alone, so clazz must be an
        // interface visible to that loader. Every method call on the result goes to
        // handler.invoke.
        return java.lang.reflect.Proxy.newProxyInstance(CacheFeatureConfig.class.getClassLoader(), new Class<?>[] {clazz}, handler);
    }
}
