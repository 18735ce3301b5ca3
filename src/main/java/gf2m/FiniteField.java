/*
 * Elements are ints below 2^degree, for example 0 to 15 for degree 4. inverse is built from
 * repeated FieldMath.multiply calls with polynomial.
 */
package gf2m;

import math.FieldMath;

/**
 * The field GF(2^m) given by its reduction polynomial of degree m.
 */
public final class FiniteField {

    public final int degree;
    public final int polynomial;

    public FiniteField(int degree, int polynomial) {
        this.degree = degree;
        this.polynomial = polynomial;
    }

    public boolean isElement(int e) {
        return e >= 0 && e < (1 << degree);
    }

    /**
     * e^(2^m - 2), the multiplicative inverse; 0 maps to 0.
     */
    public int inverse(int e) {
        int result = 1;
        int base = e;
        // Square-and-multiply: for degree 3 the exponent 6 is binary 110, so result collects e^2
        // and e^4.
        int exponent = (1 << degree) - 2;
        while (exponent > 0) {
            if ((exponent & 1) != 0) {
                result = FieldMath.multiply(result, base, polynomial);
            }
            base = FieldMath.multiply(base, base, polynomial);
            exponent >>>= 1;
        }
        // For degree 1 the exponent is 0, the loop never runs and result stays 1, so 0 has to be
        // mapped to 0 here.
        return e == 0 ? 0 : result;
    }
}
