// Stands in for a crypto library's Ed25519 message buffer: collects the message, then checks
// a signature over it; BouncyCastle does the work.
package signers;

import java.io.ByteArrayOutputStream;

import keys.Ed25519PublicKey;

import org.bouncycastle.math.ec.rfc8032.Ed25519;

public final class Ed25519Buffer extends ByteArrayOutputStream {
    /** Whether signature is a valid Ed25519 signature of the buffered message; clears the buffer. */
    public synchronized boolean verify(Ed25519PublicKey key, byte[] signature) {
        try {
            if (signature.length != Ed25519.SIGNATURE_SIZE) {
                return false;
            }
            return Ed25519.verify(signature, 0, key.getEncoded(), 0, buf, 0, count);
        } finally {
            reset();
        }
    }
}
