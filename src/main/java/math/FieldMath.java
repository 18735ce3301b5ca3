/*
 * Multiplies field elements by shift-and-add, reducing as it goes so values never grow past the
 * field.
 */
package math;

/**
 * Arithmetic on elements of GF(2^m), each an int whose bits are polynomial coefficients.
 */
public final class FieldMath {

    private FieldMath() {}

    /**
     * Carry-less product of a and b, reduced modulo the field polynomial poly.
     */
    public static int multiply(int a, int b, int poly) {
        // Bit index of poly's top term, for example 4 for 0x13 (x^4+x+1); with poly 0 it is -1,
        // and no reduction happens.
        int degree = 31 - Integer.numberOfLeadingZeros(poly);
        int result = 0;
        while (b != 0) {
            if ((b & 1) != 0) {
                result ^= a;
            }
            b >>>= 1;
            a <<= 1;
            // With poly 0x13, 2 times 8 gives a = 4, then 8, then 16, which has bit 4 set and
            // becomes 3; b's last bit then adds 3, so the result is 3. Operands must be below
            // 2^degree.
            if (degree >= 0 && (a >>> degree & 1) != 0) {
                a ^= poly;
            }
        }
        return result;
    }
}
