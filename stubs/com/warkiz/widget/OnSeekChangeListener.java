// Stands in for IndicatorSeekBar's OnSeekChangeListener.
package com.warkiz.widget;

/**
 * Told when an IndicatorSeekBar moves. Every call does nothing unless overridden.
 */
public interface OnSeekChangeListener {

    default void onSeeking(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
    }

    default void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    default void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
