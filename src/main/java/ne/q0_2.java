/*
 * Adds nothing to ObjectWrapper but a constructor that passes the target stream and the kind
 * through.
 */
package ne;

import java.io.OutputStream;

import app.util.ObjectWrapper;

/**
 * An ASN.1 output stream (BouncyCastle's DEROutputStream, kind 0, and DLOutputStream, kind 1) on
 * out.
 */
public class q0_2 extends ObjectWrapper {
    public q0_2(OutputStream out, int kind) {
        super(out, kind);
    }
}
