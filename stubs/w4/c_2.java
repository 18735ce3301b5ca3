// Stands in for MPAndroidChart's PieDataSet.ValuePosition under its short name.
package w4;

/**
 * Where a slice's value text goes.
 */
public enum c_2 {
    INSIDE_SLICE
}
