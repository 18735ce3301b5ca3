/*
 * Wraps PrivateKeyParameters as a java.security.PrivateKey whose encoded form is PKCS#8. It is
 * built either from parameters directly or from an EncodedPrivateKey, whose attributes are kept so
 * that getEncoded can pass them back when re-encoding. Equality and hashing use the algorithm id
 * and the array derived from the key data. Java serialization stores only the encoded bytes, which
 * readObject parses back into both fields.
 */
package app.crypto.keys;

import com.didi.drouter.router.g_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

import asn1.EncodableSet;
import keyparams.PrivateKeyParameters;
import params.KeyParameters;
import paramspec.AlgorithmParams;
import pkcs.EncodedPrivateKey;

/**
 * Java SE PrivateKey implementation backed by {@link PrivateKeyParameters}.
 */
public final class PrivateKeyImpl
        implements PrivateKey
{
    private static final long serialVersionUID = 1L;
    public transient PrivateKeyParameters    keyInfo;

    /**
     * Null when the key is built from PrivateKeyParameters; getEncoded then passes null as the
     * attributes.
     */
    public transient EncodableSet parameters;

    public PrivateKeyImpl(PrivateKeyParameters keyInfo) {
        this.keyInfo = keyInfo;
    }
    public PrivateKeyImpl(EncodedPrivateKey keyInfo) throws IOException {
        this.parameters = keyInfo.attributes;

        this.keyInfo = (PrivateKeyParameters)androidx.appcompat.app.b_2.p(keyInfo);
    }

    public KeyParameters getKeyParams() {
        return this.keyInfo;
    }

    public final String getAlgorithm() {
        return g_2.s(keyInfo.algorithmId);
    }

    public AlgorithmParams getParams() {
        // The getAlgorithm result is not used, and every call returns a new default
        // AlgorithmParams.
        getAlgorithm();
        return new AlgorithmParams();
    }


    public String getFormat() {
        return "PKCS#8";
    }

    public byte[] getEncoded() {
        try {
            EncodedPrivateKey info = g_2.l(keyInfo, parameters);

            return info.getEncoded();
        } catch (IOException e) {
            // A failed encoding yields null rather than an exception, and writeObject writes
            // whatever this returns.
            return null;
        }
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof PrivateKeyImpl) {
            PrivateKeyImpl other = (PrivateKeyImpl)o;

            return keyInfo.algorithmId == other.keyInfo.algorithmId
                    && Arrays.equals(androidx.appcompat.app.b_2.j(this.keyInfo.keyData),
                            androidx.appcompat.app.b_2.j(other.keyInfo.keyData));

        }

        return false;
    }

    public int hashCode() {
        // Example: if b_2.E yields 10 and algorithmId is 3, the hash is 10 * 37 + 3 = 373.
        return androidx.appcompat.app.b_2.E(androidx.appcompat.app.b_2.j(keyInfo.keyData)) * 37 + keyInfo.algorithmId;
    }

    private void readObject(
            ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        byte[]  enc = (byte[])in.readObject();

        EncodedPrivateKey seq = EncodedPrivateKey.getInstance(enc);

        this.parameters = seq.attributes;
        this.keyInfo = (PrivateKeyParameters)androidx.appcompat.app.b_2.p(seq);
    }

    private void writeObject(
            ObjectOutputStream out)
            throws IOException {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }
}
