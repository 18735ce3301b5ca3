// Stands in for MPAndroidChart's PieData under its short name.
package w4;

/**
 * The data of a pie chart.
 */
public class b_2 extends a_2 {
}
