// Stands in for MPAndroidChart's Entry: one value of a chart.
package com.github.mikephil.charting.data;

/**
 * A chart value b, with the object it was made from.
 */
public class Entry {

    public float b;

    public Object data;

    public Entry(float value, Object data) {
        this.b = value;
        this.data = data;
    }
}
