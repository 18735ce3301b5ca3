/*
 * Base of ASN.1 primitive values. f returns the object itself, so getting the primitive form of a
 * primitive costs nothing, and subclasses supply only the encoding.
 */
package ne;

import java.io.IOException;

import app.util.ObjectWrapper;

/**
 * An ASN.1 primitive (BouncyCastle's ASN1Primitive): it is its own primitive form and writes
 * itself to an ASN.1 output stream.
 */
public abstract class n_2 implements c_2 {
    @Override
    public n_2 f() {
        return this;
    }

    /** Writes this value to out, with its tag when withTag is set. */
    public abstract void m(ObjectWrapper out, boolean withTag) throws IOException;
}
