/*
 * Process-wide static settings: an initialized flag, a tag, a log level starting at 1, an Android
 * Context and a lazily built EV client.
 */
package net.torranor;

import android.content.Context;

import com.bytedance.sdk.component.MY.IlO.EV;

import java.util.concurrent.TimeUnit;

public abstract class ConfigHolder {
    public static boolean initialized;

    public static String tag;
    public static int logLevel = 1;
    public static Context context;
    public static EV client;

    public static EV getClient() {
        // Built on the first call from the "v_config" builder with three 10000 ms (10 s)
        // durations; later calls return that same instance until the field is reassigned.
        if (client == null) {
            client = new EV.IlO("v_config")
                    .IlO(10000L, TimeUnit.MILLISECONDS)
                    .MY(10000L, TimeUnit.MILLISECONDS)
                    .EO(10000L, TimeUnit.MILLISECONDS)
                    .IlO();
        }
        return client;
    }

}
