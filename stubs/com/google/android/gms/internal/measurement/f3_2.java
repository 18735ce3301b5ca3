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
     * Lays out a self-rendered native ad: an empty RelativeLayout for the ad SDK to fill from the
     * material (the stand-in SDK's material holds nothing).
     */
    public static android.widget.RelativeLayout e(android.content.Context context,
            com.thinkup.nativead.api.TUNativeMaterial material, com.thinkup.nativead.api.TUNativePrepareExInfo prepareInfo) {
        return new android.widget.RelativeLayout(context);
    }

    /**
     * Encodes a qTESLA public key as an X.509 SubjectPublicKeyInfo (BouncyCastle's PQC
     * SubjectPublicKeyInfoFactory does the encoding).
     */
    public static x509.EncodedPublicKey A(keyparams.PublicKeyParameters keyInfo) throws java.io.IOException {
        return new x509.EncodedPublicKey(
                org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(keyInfo.toLibrary()));
    }

    /** A task already failed with e (Play services' Tasks.forException). */
    public static app.runtime.Task E(Exception e) {
        app.runtime.TaskCompletionSource source = new app.runtime.TaskCompletionSource();
        source.setException(e);
        return source.task;
    }
}
