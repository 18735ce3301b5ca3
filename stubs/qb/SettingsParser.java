// Stand-in for the crash reporter's settings JSON parser (Firebase Crashlytics).
package qb;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    Settings parseSettings(zb.TransportConfig config, JSONObject json) throws JSONException;
}
