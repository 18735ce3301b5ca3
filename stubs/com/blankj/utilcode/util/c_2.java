// Stand-in for UtilCode's ClipboardUtils under its short name.
package com.blankj.utilcode.util;

/**
 * Clipboard.
 */
public final class c_2 {
    private c_2() {
    }

    /** Puts the text on the clipboard (ClipboardUtils.copyText). */
    public static void a(CharSequence text) {
        ClipboardUtils.copyText(text);
    }
}
