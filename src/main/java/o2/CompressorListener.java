/*
 * Receives the compressor dialog's choice: keep compressing or cancel.
 */
package o2;

/**
 * Told which button of the compressor dialog was pressed.
 */
public interface CompressorListener {

    void continueCompressing();

    void cancel();
}
