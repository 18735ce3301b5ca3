/*
 * Builds, for a polynomial over a FiniteField, the square matrix whose row i holds x^(2i) reduced
 * modulo that polynomial, then inverts it by Gauss-Jordan elimination. Rows are FieldPolynomial
 * objects whose coefficient j is the entry in column j. matrix keeps the squaring matrix and
 * inverse its inverse, both stored as Object and needing a cast to FieldPolynomial[]. Two more
 * constructors reuse the same four fields to hold view references, so what each field holds
 * depends on which constructor ran.
 */
package app.clean.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.preference.PreferenceStore;

import gf2m.FieldPolynomial;
import gf2m.FiniteField;
import math.FieldMath;

public final class MatrixInverter {

    /**
     * Declared as Object so the view-holding constructors can share them; after the first
     * constructor, field is the FiniteField, poly the modulus, and matrix and inverse are
     * FieldPolynomial arrays whose length equals the modulus degree.
     */
    public final Object field;
    public final Object poly;
    public final Object matrix;
    public final Object inverse;

    public MatrixInverter(FiniteField field, FieldPolynomial polys) {
        this.field = field;
        this.poly = polys;
        // The matrix gets one row and one column for each power of x below the modulus degree.
        int length = polys.getDegree();
        this.matrix = new FieldPolynomial[length];
        // For i below length/2, 2i is below the modulus degree, so x^(2i) is stored unreduced: an
        // array of 2i+1 coefficients with a single 1 at the top.
        for (int i = 0; i < length >> 1; i++) {
            int[] cs = new int[(i << 1) + 1];
            cs[(i << 1)] = 1;
            ((FieldPolynomial[]) this.matrix)[i] = new FieldPolynomial(field,
                cs);
        }
        // Example: with modulus degree 5, rows 0 and 1 are x^0 and x^2, and rows 2 to 4 start as
        // x^4, x^6 and x^8; x^4 already has degree below 5, so the division loop leaves it as it
        // is.
        for (int i = length >> 1; i < length; i++) {
            int[] cs = new int[(i << 1) + 1];
            cs[(i << 1)] = 1;
            FieldPolynomial p = new FieldPolynomial(field, cs);
            // x^(2i) reduced modulo the field polynomial by long division
            int[] dividend = p.coefficients;
            int[] divisor = polys.coefficients;
            int divisorDegree = FieldPolynomial.computeDegree(divisor);
            // computeDegree gives -1 when the divisor has no nonzero coefficient, and that case
            // throws instead of dividing.
            if (divisorDegree == -1) {
                throw new ArithmeticException("Division by zero");
            }
            int[] remainder = new int[dividend.length];
            int leadDegree = FieldPolynomial.computeDegree(divisor);
            // The inverse of the divisor's leading coefficient is found once, so each step turns
            // the remainder's leading coefficient into a multiplier with a single
            // FieldMath.multiply call.
            int leadInverse = field.inverse(leadDegree == -1 ? 0 : divisor[leadDegree]);
            System.arraycopy(dividend, 0, remainder, 0, dividend.length);
            // Each pass removes the remainder's current leading term; the loop ends once the
            // remainder's degree drops below the divisor's, leaving x^(2i) reduced modulo the
            // modulus.
            while (divisorDegree <= FieldPolynomial.computeDegree(remainder)) {
                int remainderDegree = FieldPolynomial.computeDegree(remainder);
                int factor = FieldMath.multiply(remainderDegree == -1 ? 0 : remainder[remainderDegree],
                    leadInverse, field.polynomial);
                // shift is how far the divisor is moved up: copying it into shifted at offset
                // shift multiplies it by x^shift, so its top term lines up with the remainder's.
                int shift = FieldPolynomial.computeDegree(remainder) - divisorDegree;
                int degree = FieldPolynomial.computeDegree(divisor);
                int[] shifted;
                if (degree == -1) {
                    shifted = new int[1];
                } else {
                    shifted = new int[degree + shift + 1];
                    System.arraycopy(divisor, 0, shifted, shift, degree + 1);
                }
                // The scaled, shifted divisor is combined with the remainder through add, which
                // this division relies on to cancel the matching leading terms.
                remainder = p.add(p.multiplyByElement(factor, shifted), remainder);
            }
            ((FieldPolynomial[]) this.matrix)[i] = new FieldPolynomial(field, remainder);
        }

        // length is recomputed from the same modulus, so it equals the row count built above.
        length = ((FieldPolynomial) this.poly).getDegree();

        // rows gets deep copies with fresh coefficient arrays because elimination rewrites
        // coefficients in place; this keeps matrix holding the unchanged squaring matrix.
        FieldPolynomial[] rows = new FieldPolynomial[length];
        int i;
        for (i = length - 1; i >= 0; i--) {
            FieldPolynomial source = ((FieldPolynomial[]) this.matrix)[i];
            FieldPolynomial copy = new FieldPolynomial();
            copy.field = source.field;
            copy.degree = source.degree;
            int[] cs = new int[source.coefficients.length];
            System.arraycopy(source.coefficients, 0, cs, 0, source.coefficients.length);
            copy.coefficients = cs;
            rows[i] = copy;
        }
        
        // start from the identity matrix
        this.inverse = new FieldPolynomial[length];
        i = length - 1;
        FiniteField baseField;
        while (true) {
            // baseField is assigned before the exit test, so it is set even when length is 0 and
            // the loop stops at once.
            baseField = (FiniteField) this.field;
            if (i < 0) {
                break;
            }
            FieldPolynomial unit = new FieldPolynomial();
            unit.field = baseField;
            // Each unit row is x^i, with degree i and a single coefficient set at index i.
            unit.degree = i;
            (unit.coefficients = new int[i + 1])[i] = 1;
            ((FieldPolynomial[]) this.inverse)[i] = unit;
            i--;
        }
        
        // Gauss-Jordan elimination
        for (i = 0; i < length; i++) {
            // A zero pivot is replaced by swapping in the first lower row with a nonzero entry in
            // column i; the same swap is applied to inverse so the two arrays stay in step.
            if (rows[i].getCoefficient(i) == 0) {
                boolean flag = false;
                for (int j = i + 1; j < length; j++) {
                    if (rows[j].getCoefficient(i) != 0) {
                        FieldPolynomial p = rows[i];
                        rows[i] = rows[j];
                        rows[j] = p;
                        p = ((FieldPolynomial[]) this.inverse)[i];
                        ((FieldPolynomial[]) this.inverse)[i] = ((FieldPolynomial[]) this.inverse)[j];
                        ((FieldPolynomial[]) this.inverse)[j] = p;
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    // No row at or below i has a nonzero entry in column i, so the matrix is
                    // singular and has no inverse.
                    throw new ArithmeticException("Squaring matrix is not invertible.");
                }
            }
            
            // scale is the inverse of the pivot; multiplying row i and its inverse row by it makes
            // the pivot 1, and updateDegree refreshes each stored degree after its coefficients
            // change.
            int scale = baseField.inverse(rows[i].getCoefficient(i));
            FieldPolynomial pivot = rows[i];
            if (!pivot.field.isElement(scale)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            pivot.coefficients = pivot.multiplyByElement(scale, pivot.coefficients);
            pivot.updateDegree();
            FieldPolynomial inversePivot = ((FieldPolynomial[]) this.inverse)[i];
            if (!inversePivot.field.isElement(scale)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            inversePivot.coefficients = inversePivot.multiplyByElement(scale, inversePivot.coefficients);
            inversePivot.updateDegree();
            // Column i is then cleared in every other row, both above and below the pivot; rows
            // whose entry is already 0 are skipped.
            for (int j = 0; j < length; j++) {
                if (j == i) {
                    continue;
                }
                int factor = rows[j].getCoefficient(i);
                if (factor == 0) {
                    continue;
                }
                FieldPolynomial row = rows[i];
                FiniteField rowField = row.field;
                if (!rowField.isElement(factor)) {
                    throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                }
                // The pivot row and its inverse row are scaled into new polynomials, so rows[i]
                // and inverse[i] stay unchanged for the remaining values of j.
                FieldPolynomial scaledRow = new FieldPolynomial(rowField,
                    row.multiplyByElement(factor, row.coefficients));
                FieldPolynomial inverseRow = ((FieldPolynomial[]) this.inverse)[i];
                FiniteField inverseField = inverseRow.field;
                if (!inverseField.isElement(factor)) {
                    throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                }
                FieldPolynomial scaledInverse = new FieldPolynomial(inverseField,
                    inverseRow.multiplyByElement(factor, inverseRow.coefficients));
                FieldPolynomial target = rows[j];
                // Row j gets factor times the normalized pivot row added, which this code relies
                // on to cancel its column-i entry; applying the same operation to inverse[j] keeps
                // inverse equal to the identity after all row operations so far, so it holds the
                // inverse once every column is done.
                target.coefficients = target.add(target.coefficients, scaledRow.coefficients);
                target.updateDegree();
                FieldPolynomial inverseTarget = ((FieldPolynomial[]) this.inverse)[j];
                inverseTarget.coefficients = inverseTarget.add(inverseTarget.coefficients,
                    scaledInverse.coefficients);
                inverseTarget.updateDegree();
            }
        }
    }

    /**
     * Stores a layout's views instead of field data: field holds root, poly the PreferenceStore,
     * matrix the ProgressBar and inverse the RecyclerView, so callers cast each back to that type.
     */
    public MatrixInverter(FrameLayout root, PreferenceStore included, ProgressBar progressBar,
            RecyclerView recyclerView) {
        this.field = root;
        this.poly = included;
        this.matrix = progressBar;
        this.inverse = recyclerView;
    }

    /**
     * The ScrollView root is not stored here; field gets the title, poly the input, matrix the
     * icon and inverse the RadioGroup.
     */
    public MatrixInverter(ScrollView root, TextView title, EditText input, ImageView icon, RadioGroup group) {
        this.field = title;
        this.poly = input;
        this.matrix = icon;
        this.inverse = group;
    }
}
