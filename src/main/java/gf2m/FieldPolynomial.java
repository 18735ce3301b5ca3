/*
 * Coefficients are field elements held as ints. add and multiplyByElement return new arrays rather
 * than changing this polynomial. The no-argument constructor leaves field and coefficients null
 * and degree 0, so both must be set and updateDegree called before use.
 */
package gf2m;

import math.FieldMath;

/**
 * A polynomial over GF(2^m): coefficients[i] is the coefficient of x^i, and degree the index of
 * the highest nonzero one (-1 for the zero polynomial).
 */
public final class FieldPolynomial {

    public FiniteField field;
    public int degree;
    public int[] coefficients;

    public FieldPolynomial() {}

    public FieldPolynomial(FiniteField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
        updateDegree();
    }

    public int getDegree() {
        return degree;
    }

    public static int computeDegree(int[] coefficients) {
        // For {1, 0, 3, 0} the scan starts at index 3, skips the zero and stops at 2. An empty or
        // all-zero array gives -1.
        int d = coefficients.length - 1;
        while (d >= 0 && coefficients[d] == 0) {
            d--;
        }
        return d;
    }

    public void updateDegree() {
        degree = computeDegree(coefficients);
    }

    /**
     * 0 outside the stored coefficients.
     */
    public int getCoefficient(int i) {
        if (i < 0 || i >= coefficients.length) {
            return 0;
        }
        return coefficients[i];
    }

    /**
     * Coefficient-wise sum; in characteristic 2 this is XOR, and also the difference.
     */
    public int[] add(int[] a, int[] b) {
        // The result is as long as the longer input and is not trimmed. For example, {1, 2} plus
        // {3, 2} is {2, 0}, whose degree of 0 has to be found again with computeDegree.
        int[] sum = new int[Math.max(a.length, b.length)];
        for (int i = 0; i < sum.length; i++) {
            sum[i] = (i < a.length ? a[i] : 0) ^ (i < b.length ? b[i] : 0);
        }
        return sum;
    }

    /**
     * Each coefficient of a times the field element e.
     */
    public int[] multiplyByElement(int e, int[] a) {
        int[] product = new int[a.length];
        for (int i = 0; i < a.length; i++) {
            // Needs field to be set, because it passes field.polynomial to FieldMath.multiply.
            product[i] = FieldMath.multiply(a[i], e, field.polynomial);
        }
        return product;
    }
}
