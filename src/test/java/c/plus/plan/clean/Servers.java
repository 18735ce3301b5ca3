/*
 * Starts the local backend and the scanner's database server and writes their addresses into the
 * app's global preferences, so the code under test calls them instead of remote hosts. Tests build
 * one after Host and close it afterwards, either in an @After method or through
 * try-with-resources.
 */
package c.plus.plan.clean;

import android.content.Context;

import java.io.IOException;

import server.Backend;
import server.ScannerDatabase;

/**
 * The app's two servers as their stand-ins on this machine (stubs/server), each at a free loopback
 * port, and the app's settings pointed at them: API_SERVER at the backend, DATABASE_SERVER at the
 * scanner's database server.
 */
final class Servers implements AutoCloseable {
    final Backend backend = new Backend();
    final ScannerDatabase database = new ScannerDatabase();

    Servers(Context app) throws IOException {
        // commit writes synchronously, so the addresses are in place before the constructor
        // returns.
        app.getSharedPreferences("com.mobikeeper.global", Context.MODE_PRIVATE).edit()
                .putString("API_SERVER", backend.url()).putString("DATABASE_SERVER", database.url()).commit();
    }

    @Override
    public void close() {
        backend.close();
        database.close();
    }
}
