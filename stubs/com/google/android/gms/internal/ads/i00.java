// Stand-in for ExoPlayer's Cue as the ads SDK bundles it (Play services ads internals), under its
// short name: a text or bitmap cue with its placement on screen.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.text.Layout;

public final class i00 {
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final int windowColor;
    public final float shearDegrees;
    public final int verticalType;

    /**
     * Takes any text and bitmap, unlike ExoPlayer's Cue, which requires exactly one of them to be
     * set.
     */
    public i00(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
               float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
               float textSize, float size, float bitmapHeight, int windowColor, float shearDegrees, int verticalType) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColor = windowColor;
        this.shearDegrees = shearDegrees;
        this.verticalType = verticalType;
    }
}
