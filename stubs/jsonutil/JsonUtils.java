// Stand-in for the ad viewability SDK's JSON helpers (IAB Open Measurement).
package jsonutil;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The bounds as {"x", "y", "width", "height"}. */
    public static JSONObject bounds(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            // Puts of numbers under fixed keys do not fail.
        }
        return json;
    }
}
