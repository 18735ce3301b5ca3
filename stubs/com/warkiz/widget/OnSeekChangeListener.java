// Stands in for IndicatorSeekBar's OnSeekChangeListener.
package com.warkiz.widget;

/**
 * Told when an IndicatorSeekBar moves.
 */
public interface OnSeekChangeListener {

    void onSeeking(IndicatorSeekBar seekBar, int progress, boolean fromUser);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
