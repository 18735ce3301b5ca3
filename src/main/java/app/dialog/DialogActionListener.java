/*
 * Holds a row's root and one child view, cast to ImageView for kind 27 or to FrameLayout for kind
 * 28. The other field stays null, and any other kind leaves both null.
 */
package app.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Views of a small list row, looked up once when the row is created; kind says which row:
 * 27 an image of the compressor strip, 28 a page of the widget pager.
 */
public final class DialogActionListener {

    public final View root;
    public final int kind;
    public final ImageView imageView;
    public final FrameLayout fl;

    public DialogActionListener(View root, int kind, View child, boolean unused) {
        this.root = root;
        this.kind = kind;
        this.imageView = kind == 27 ? (ImageView) child : null;
        this.fl = kind == 28 ? (FrameLayout) child : null;
    }
}
