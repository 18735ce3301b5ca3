// Stand-in for the security scanner's database server (the DATABASE_SERVER preference): serves
// each file of the folder stubs/server/scanner-db by its name, 404 for any other.
package server;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The folder holds small ClamAV-style databases (hash:size:name lines) and gpg.key and .sig files
 * that are placeholders: they are not the app's signing key or signatures and never verify.
 */
public final class ScannerDatabase extends LoopbackServer {
    static final File FOLDER = new File("stubs/server/scanner-db");

    public ScannerDatabase() throws IOException {
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            File file = new File(FOLDER, name);
            if (name.contains("/") || !file.isFile()) {
                answer(exchange, 404, null);
            } else {
                answer(exchange, 200, Files.readAllBytes(file.toPath()));
            }
        });
        server.start();
    }
}
