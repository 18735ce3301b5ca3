// Stand-in for com.google.android.gms.internal.measurement.f3_2, a class of the build that merges
// static helpers of unrelated callers; M is the image binding adapter of the app's file rows.
package com.google.android.gms.internal.measurement;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class f3_2 {

    private f3_2() {}

    /**
     * Binding adapter: loads the image or video frame at path into view; a null path clears it.
     */
    public static void M(String path, ImageView view) {
        if (path == null) {
            Glide.with(view).clear(view);
            return;
        }
        Glide.with(view).load(path).into(view);
    }

    /**
     * Encodes a qTESLA public key as an X.509 SubjectPublicKeyInfo (BouncyCastle's PQC
     * SubjectPublicKeyInfoFactory does the encoding).
     */
    public static x509.EncodedPublicKey A(keyparams.PublicKeyParameters keyInfo) throws java.io.IOException {
        return new x509.EncodedPublicKey(
                org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(keyInfo.toLibrary()));
    }
}
