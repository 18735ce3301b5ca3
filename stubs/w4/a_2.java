// Stands in for MPAndroidChart's ChartData under its short name.
package w4;

import java.util.List;

/**
 * The data sets of a chart (i) with their value ranges: a/b largest and smallest value,
 * c/d largest and smallest x, e/f and g/h the value ranges of the LEFT and RIGHT sets.
 */
public class a_2 {

    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;

    public List<d> i;
}
