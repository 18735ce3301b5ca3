/*
 * Holds the two buttons of the compressor dialog, both fixed when the object is built.
 */
package p4;

import android.widget.TextView;

/**
 * Views of the compressor dialog (dialog_compressor): its left and right button.
 */
public final class ApiCreator {
    public final TextView leftBtn;
    public final TextView rightBtn;

    public ApiCreator(TextView leftBtn, TextView rightBtn) {
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
    }
}
