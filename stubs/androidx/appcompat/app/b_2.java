// Stand-in for helpers that the build merged under one short name in androidx.appcompat.app:
// the view-binding lookup (ViewBindings.findChildViewById) and byte-array helpers of a crypto
// library (Arrays.clone, Arrays.hashCode, PrivateKeyFactory.createKey; handed on to BouncyCastle).
package androidx.appcompat.app;

import android.view.View;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLAPrivateKeyParameters;

import keyparams.PrivateKeyParameters;
import params.KeyParameters;
import pkcs.EncodedPrivateKey;

/**
 * View lookups for bindings and byte-array and key helpers.
 */
public final class b_2 {
    private b_2() {
    }

    /** The view with the id in the tree under root, or null. */
    public static View v(int id, View root) {
        // Unlike findChildViewById, this may return root itself and searches non-ViewGroup roots.
        return root.findViewById(id);
    }

    /** A copy of the array, or null for null. */
    public static byte[] j(byte[] data) {
        return data == null ? null : data.clone();
    }

    /** Hash of the array's content. */
    public static int E(byte[] data) {
        // Uses java.util.Arrays.hashCode, whose values differ from BouncyCastle's Arrays.hashCode
        // for the same bytes.
        return Arrays.hashCode(data);
    }

    /**
     * Decodes a qTESLA private key; any other algorithm throws IOException.
     */
    public static KeyParameters p(EncodedPrivateKey keyInfo) throws IOException {
        Object params = PrivateKeyFactory.createKey(keyInfo.info);
        if (!(params instanceof QTESLAPrivateKeyParameters)) {
            throw new IOException("not a qTESLA private key");
        }
        return new PrivateKeyParameters((QTESLAPrivateKeyParameters) params);
    }

    /**
     * Ends a statement of a measurement script run in scope; the stand-in's scopes keep nothing to
     * settle.
     */
    public static void r0(com.google.android.gms.internal.ads.lr scope) {
    }
}
