// Stand-in for the ad SDK's JSON helper (Play services ads): writes request headers.
package reporting;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class JsonHelper {
    private JsonHelper() {
    }

    /**
     * Writes "headers" as an array of {"name", "value"} objects; a header with a list of values
     * gives one object per value. Nothing is written for a null map.
     */
    public static void writeHeaders(JsonWriter writer, Map headers) throws IOException {
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Object entry : headers.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            Object value = header.getValue();
            for (Object one : value instanceof List ? (List) value : List.of(String.valueOf(value))) {
                writer.beginObject();
                writer.name("name").value(String.valueOf(header.getKey()));
                writer.name("value").value(String.valueOf(one));
                writer.endObject();
            }
        }
        writer.endArray();
    }
}
