/*
 * Checked I/O exception whose only state is the optional message handed to IOException.
 */
package app.error;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class AppIOException extends IOException {

    public AppIOException(@Nullable String str) {
        super(str);
    }
}
