// Stands in for MPAndroidChart's MPPointF under its short name.
package c5;

/**
 * A point (b, c).
 */
public class b_2 {

    /**
     * The origin.
     */
    public static final b_2 d_3 = new b_2(0);

    public float b;
    public float c;

    /**
     * Both coordinates start at value.
     */
    public b_2(int value) {
        b = value;
        c = value;
    }
}
