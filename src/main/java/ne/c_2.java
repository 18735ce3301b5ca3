/*
 * Anything that can give an n_2 through f; primitives answer with themselves.
 */
package ne;

/**
 * An ASN.1 value that can give its primitive form (BouncyCastle's ASN1Encodable).
 */
public interface c_2 {
    n_2 f();
}
