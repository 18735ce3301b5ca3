/*
 * Verifies a file against a detached OpenPGP signature using Bouncy Castle. It loads the key ring
 * from the key file, picks the public key whose id matches a, reads the signature list, and
 * streams the data file through the first signature made by that key. Each file is opened in its
 * own try-with-resources block, so it is closed on every return path, including the early false
 * returns.
 */
package androidx.emoji2.text;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPPublicKeyRingCollection;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPSignatureList;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.bc.BcPGPObjectFactory;
import org.bouncycastle.openpgp.operator.bc.BcKeyFingerprintCalculator;
import org.bouncycastle.openpgp.operator.bc.BcPGPContentVerifierBuilderProvider;

/**
 * Checks a signature database against its detached OpenPGP signature (.sig) and the signing key
 * (gpg.key). Only a signature made by the key with the expected id (16 hex digits) is accepted.
 * The same holder's b carries a session id where a response hands one on.
 */
public final class y_2 {

    public final String a;
    public String b;

    public y_2(String keyId) {
        this.a = keyId;
    }

    /**
     * True when the signature file holds a signature over the data by the expected key found in
     * the key file. A missing key or a bad signature gives false; unreadable files throw.
     */
    public boolean d(File data, File signature, File key) throws IOException, PGPException {
        // Unsigned parsing lets ids with the top bit set fit in a long. For example,
        // "FFFFFFFFFFFFFFFF" becomes -1L, matching what getKeyID reports. Input that is not hex,
        // or is longer than 16 digits, throws NumberFormatException.
        long keyId = Long.parseUnsignedLong(a, 16);
        PGPPublicKeyRingCollection keys;
        // getDecoderStream accepts both ASCII-armoured and binary input.
        try (InputStream in = PGPUtil.getDecoderStream(new BufferedInputStream(new FileInputStream(key)))) {
            keys = new PGPPublicKeyRingCollection(in, new BcKeyFingerprintCalculator());
        }
        PGPPublicKey publicKey = keys.getPublicKey(keyId);
        if (publicKey == null) {
            return false;
        }
        PGPSignatureList signatures;
        try (InputStream in = PGPUtil.getDecoderStream(new BufferedInputStream(new FileInputStream(signature)))) {
            Object object = new BcPGPObjectFactory(in).nextObject();
            // The first object read must be the signature list; a file that starts with any other
            // packet is rejected.
            if (!(object instanceof PGPSignatureList)) {
                return false;
            }
            signatures = (PGPSignatureList) object;
        }
        // Signatures by other keys are skipped. Only the first one by the expected key is checked,
        // and its result is returned even if a later one would pass.
        for (PGPSignature sig : signatures) {
            if (sig.getKeyID() != keyId) {
                continue;
            }
            sig.init(new BcPGPContentVerifierBuilderProvider(), publicKey);
            try (InputStream in = new BufferedInputStream(new FileInputStream(data))) {
                // The data is read in 8 KB chunks, so large files are never held in memory whole.
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at end of stream and, with a non-empty buffer, never returns 0.
                // So the loop ends only at the end of the data, and an empty file verifies over no
                // bytes.
                while ((n = in.read(buffer)) > 0) {
                    sig.update(buffer, 0, n);
                }
            }
            return sig.verify();
        }
        // Reached when no signature in the list carries the expected key id.
        return false;
    }
}
