/*
 * Wraps PublicKeyParameters as a java.security.PublicKey whose encoded form is X.509.
 * PublicParamsFactory turns an EncodedPublicKey into parameters, both in the constructor and in
 * readObject. readObject reads the bytes that writeObject stored from getEncoded. Equality and
 * hashing follow the same rule as PrivateKeyImpl: a matching algorithm id and equal arrays derived
 * from the key data.
 */
package app.crypto.keys;

import com.didi.drouter.router.g_2;
import com.google.android.gms.internal.measurement.f3_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

import factory.PublicParamsFactory;
import keyparams.PublicKeyParameters;
import params.KeyParameters;
import paramspec.AlgorithmParams;
import x509.EncodedPublicKey;

/**
 * Java SE PublicKey implementation backed by {@link PublicKeyParameters}.
 */
public final class PublicKeyImpl
        implements PublicKey
{
    private static final long   serialVersionUID = 1L;
    public transient PublicKeyParameters    keyInfo;

    public PublicKeyImpl(PublicKeyParameters keyInfo) {
        this.keyInfo = keyInfo;
    }

    public PublicKeyImpl(EncodedPublicKey keyInfo) throws IOException {
        this.keyInfo = (PublicKeyParameters)PublicParamsFactory.create(keyInfo);
    }

    public KeyParameters getKeyParams() {
        return this.keyInfo;
    }

    public final String getAlgorithm() {
        return g_2.s(keyInfo.algorithmId);
    }

    public AlgorithmParams getParams() {
        // The getAlgorithm result is discarded, and the method always returns a new default
        // AlgorithmParams.
        getAlgorithm();
        return new AlgorithmParams();
    }

    public String getFormat() {
        return "X.509";
    }

    public byte[] getEncoded() {
        try {
            return f3_2.A(keyInfo).getEncoded();
        } catch (IOException e) {
            // An encoding failure returns null instead of propagating the exception.
            return null;
        }
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof PublicKeyImpl) {
            PublicKeyImpl other = (PublicKeyImpl)o;

            return keyInfo.algorithmId == other.keyInfo.algorithmId
                    && Arrays.equals(androidx.appcompat.app.b_2.j(keyInfo.keyData),
                            androidx.appcompat.app.b_2.j(other.keyInfo.keyData));

        }

        return false;
    }

    public int hashCode() {
        return androidx.appcompat.app.b_2.E(androidx.appcompat.app.b_2.j(keyInfo.keyData)) * 37 + keyInfo.algorithmId;
    }

    private void readObject(
            ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        byte[]  enc = (byte[])in.readObject();

        // The field is transient, so defaultReadObject leaves it null and it has to be rebuilt
        // from the stored bytes here.
        this.keyInfo = (PublicKeyParameters)PublicParamsFactory.create(EncodedPublicKey.getInstance(enc));
    }

    private void writeObject(
            ObjectOutputStream out)
            throws IOException {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }
}
