/*
 * Singleton front for functions in the native "common" library, which the static block loads when
 * the class initializes. getInstance runs the native init once, with the application context and
 * debug off, before it hands out the instance; the other methods are native calls.
 */
package c.plus.plan.common;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class NativeManager {

    static {
        System.loadLibrary("common");
    }

    public static NativeManager instance;

    private static native void initNativeLib(Context context, boolean debug);

    public static NativeManager getInstance() {
        // The second test inside the lock stops two racing threads from both running
        // initNativeLib.
        if (instance == null) {
            synchronized (NativeManager.class) {
                if (instance == null) {
                    initNativeLib(Utils.getApp(), false);
                    instance = new NativeManager();
                }
            }
        }
        return instance;
    }

    public native String getEncryptByKey(String key);

    public native String getUrlByKey(String key);

    public native int checkAuth();
}
