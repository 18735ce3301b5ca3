// Stands in for a crypto library's signer interface: bytes in, then a signature check; BouncyCastle does the work.
package crypto;

import java.io.IOException;

import keys.KeyParameters;

public interface Signer {
    void init(KeyParameters parameters);

    void writeByte(byte b) throws IOException;

    void writeBytes(int offset, int length, byte[] bytes) throws IOException;

    boolean verifySignature(byte[] signature);
}
