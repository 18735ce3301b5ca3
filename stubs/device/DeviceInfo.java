// Stand-in for the ad SDK's device facts (Play services ads): the device name, and which SDK
// variant runs (neither the lite SDK nor a Bstar device here).
package device;

import android.content.Context;
import android.os.Build;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The model, prefixed with the manufacturer unless the model already starts with it. */
    public static String deviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    public static boolean isLiteSdk(Context context) {
        return false;
    }

    public static boolean isBstar(Context context) {
        return false;
    }
}
