/*
 * Gson type token for HashMap<String, String>, used by listInstalledAppElements to read the
 * app-name cache.
 */
package app.clean;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AppNameMapTypeTokenB extends TypeToken<HashMap<String, String>> {
    public AppNameMapTypeTokenB() {}
}
