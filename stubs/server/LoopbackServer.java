// Stand-in for a server of the app that can't be had here: an HTTP server on this machine's
// loopback address, at a free port; Backend and ScannerDatabase say which server and answer.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * A subclass starts it once its handlers are set; url() is the address to set in the app's
 * preference, close() stops it.
 */
public abstract class LoopbackServer implements AutoCloseable {
    final HttpServer server;

    LoopbackServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    }

    /** The server's root as the app's preferences hold it: "http://127.0.0.1:<port>/". */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** Sends status and body (none when null) and ends the exchange. */
    static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
