// Stand-in for the app's backend (api.CleanApi, api.CleanService): takes POST feedback and POST
// push/token, keeps each JSON body received, and answers a DataResult of code 0 (success).
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The feedback bodies (type, title, content) and push token bodies (pushId, enable) received, in
 * order of arrival.
 */
public final class Backend extends LoopbackServer {
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    public final List<JsonObject> pushTokens = new CopyOnWriteArrayList<>();

    public Backend() throws IOException {
        take("/feedback", feedback);
        take("/push/token", pushTokens);
        server.start();
    }

    private void take(String path, List<JsonObject> kept) {
        server.createContext(path, exchange -> {
            if (!"POST".equals(exchange.getRequestMethod()) || !path.equals(exchange.getRequestURI().getPath())) {
                answer(exchange, 404, null);
                return;
            }
            kept.add(JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                    .getAsJsonObject());
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            answer(exchange, 200, "{\"code\":0,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        });
    }
}
