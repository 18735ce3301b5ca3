/*
 * Immutable description of an upload target; all four fields are fixed when the object is built.
 */
package support;

import java.util.Map;

/**
 * Where an upload goes: its URL, and the headers sent along when it goes to a server-side tag
 * manager. kind is the caller's code for the target; the one-argument form is the default target.
 */
public final class DialogActionListener {
    public final String url;
    public final int kind;
    public final Map headers;
    public final boolean flag;

    /**
     * The default target: kind 0, no headers and flag false.
     */
    public DialogActionListener(String url) {
        this(url, 0, null, false);
    }

    public DialogActionListener(String url, int kind, Map headers, boolean flag) {
        this.url = url;
        this.kind = kind;
        this.headers = headers;
        this.flag = flag;
    }
}
