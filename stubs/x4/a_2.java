// Stands in for MPAndroidChart's DefaultValueFormatter under its short name.
package x4;

import java.text.DecimalFormat;

/**
 * Formats chart values with the pattern in b.
 */
public class a_2 {

    /**
     * Never set here, so b stays null; the library builds its format from a digit count.
     */
    public DecimalFormat b;
}
