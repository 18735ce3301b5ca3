package app.dialog;

/**
 * Told which button of a TextDialog was tapped; the dialog stays open until the callback closes it.
 */
public interface DialogCallback {

    /**
     * The left button (cancel).
     */
    void dismissDialog();

    /**
     * The right button (confirm).
     */
    void handleClearClick();
}
