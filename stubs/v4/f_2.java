// Stands in for MPAndroidChart's Legend.LegendForm under its short name.
package v4;

/**
 * Shape of a data set's legend mark.
 */
public enum f_2 {
    DEFAULT
}
