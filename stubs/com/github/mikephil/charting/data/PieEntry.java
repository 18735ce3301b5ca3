// Stands in for MPAndroidChart's PieEntry: one slice of a pie chart.
package com.github.mikephil.charting.data;

/**
 * A slice: its value, its label and the object it was made from.
 */
public class PieEntry extends Entry {

    public String label;

    public PieEntry(float value, String label, Object data) {
        super(value, data);
        this.label = label;
    }
}
