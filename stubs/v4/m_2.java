// Stands in for MPAndroidChart's YAxis.AxisDependency under its short name.
package v4;

/**
 * The axis a data set is drawn against.
 */
public enum m_2 {
    LEFT,
    RIGHT
}
