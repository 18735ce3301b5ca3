// Stand-in for the network logger of the Google Mobile Ads SDK (a library internal under a
// readable name): logs ad requests and responses to logcat when verbose logging is on for "Ads".
package app.misc;

import android.util.JsonWriter;
import android.util.Log;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;

public class NetworkLogger {

    public static boolean isEnabled() {
        return Log.isLoggable("Ads", Log.VERBOSE);
    }

    public void logRequest(HttpURLConnection connection, byte[] body) {
        if (isEnabled()) {
            Log.v("Ads", "request " + connection.getRequestMethod() + " " + connection.getURL() + ", " + (body == null ? 0 : body.length) + " bytes");
        }
    }

    public void logResponse(HttpURLConnection connection, int code) {
        if (isEnabled()) {
            Log.v("Ads", "response " + code + " " + connection.getURL());
        }
    }

    /** Logs the event name with the fields that payload writes. */
    public void dispatch(String name, JsonWritable payload) {
        if (!isEnabled()) {
            return;
        }
        StringWriter out = new StringWriter();
        try {
            JsonWriter writer = new JsonWriter(out);
            writer.beginObject();
            writer.name("event").value(name);
            payload.writeTo(writer);
            writer.endObject();
            writer.flush();
        } catch (IOException | IllegalStateException e) {
            Log.w("Ads", "Network event not logged", e);
            return;
        }
        Log.v("Ads", out.toString());
    }
}
