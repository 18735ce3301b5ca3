package app.text;

import java.util.Locale;

/**
 * Case changes that do not depend on the device's language.
 */
public final class TextCase {
    private TextCase() {
    }

    /** text in upper case, in the US locale; null stays null. */
    public static String toUpperCase(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
