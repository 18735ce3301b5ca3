/*
 * Unchecked exception whose only state is the optional message handed to RuntimeException.
 */
package app.error;

import androidx.annotation.Nullable;

public final class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(@Nullable String str) {
        super(str);
    }
}
