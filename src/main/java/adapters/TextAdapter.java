/*
 * A static data-binding helper that skips text writes that would change nothing.
 */
package adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Binding adapter for a TextView's text.
 */
public final class TextAdapter {

    private TextAdapter() {}

    /**
     * Leaves the view alone when it already shows the same characters, so a rebind keeps the
     * cursor and avoids a relayout.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // A null text counts as equal to an empty view. For example, null over "" returns early,
        // while null over "abc" clears the view.
        if (TextUtils.equals(old, text) || (text == null && old.length() == 0)) {
            return;
        }
        view.setText(text);
    }
}
