/*
 * Holds the junk file dialog's views in mutable fields; each is null until assigned, so read them
 * only after setup.
 */
package ob;

import android.view.View;

/**
 * Views of the junk file dialog (dialog_junk_file), set one by one after construction.
 */
public final class ViewSet {
    public final int kind;
    public View root;
    public View btn;
    public View ivClose;
    public View tvBtn;
    public View tvFree;
    public View tvShow;

    public ViewSet(int kind) {
        this.kind = kind;
    }
}
