/*
 * Each method gets the loadable and two times; l also gets the error and error count and returns a
 * b8_2, such as e0_2.e or e0_2.f.
 */
package app.preference;

import com.google.android.gms.internal.ads.b8_2;

import java.io.IOException;

/**
 * Told how a Loader's load ended: c canceled, j completed, l failed (answering what to do next).
 */
public interface z_2 {
    void c(b0_2 loadable, long elapsedMs, long durationMs, boolean released);

    void j(b0_2 loadable, long elapsedMs, long durationMs);

    b8_2 l(b0_2 loadable, long elapsedMs, long durationMs, IOException error, int errorCount);
}
