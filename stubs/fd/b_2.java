// Stand-in for the ad viewability SDK's JSON helpers (IAB Open Measurement) under a short name;
// the same helper as jsonutil.JsonUtils.
package fd;

import jsonutil.JsonUtils;

import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    /** The bounds as {"x", "y", "width", "height"}. */
    public static JSONObject a(int x, int y, int width, int height) {
        return JsonUtils.bounds(x, y, width, height);
    }
}
